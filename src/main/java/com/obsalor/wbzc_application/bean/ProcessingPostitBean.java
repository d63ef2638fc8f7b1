/*
 * Complaint or repair ticket prepared for display. Type and status arrive as int codes and are
 * turned into fixed Chinese labels by the private type and status helpers at set time. The image,
 * text, handler name, time and handler phone image are stored as the strings given. Because those
 * two setters take an int but the getters return a String, only the label can be read back, never
 * the original code.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class ProcessingPostitBean implements Serializable {
    private String processingpostit_type, processingpostit_type_status, processingpostit_complaint_image;
    private String processingpostit_complaint_word, processingpostit_handle_name, processingpostit_handle_time;
    private String processingpostit_handle_phoneImage;

    public String getProcessingpostit_type() {
        return processingpostit_type;
    }

    /**
     * Stores the label, not the code: 1 maps to the suggestion label and 2 to the repair-request
     * label, and any other value stores null.
     */
    public void setProcessingpostit_type(int processingpostit_type) {
        this.processingpostit_type = type(processingpostit_type);
    }

    public String getProcessingpostit_type_status() {
        return processingpostit_type_status;
    }

    /**
     * For example, passing 2 stores the awaiting-evaluation label, while 7 falls to default and
     * stores null.
     */
    public void setProcessingpostit_type_status(int processingpostit_type_status) {
        this.processingpostit_type_status = status(processingpostit_type_status);
    }

    public String getProcessingpostit_complaint_image() {
        return processingpostit_complaint_image;
    }

    public void setProcessingpostit_complaint_image(String processingpostit_complaint_image) {
        this.processingpostit_complaint_image = processingpostit_complaint_image;
    }

    public String getProcessingpostit_complaint_word() {
        return processingpostit_complaint_word;
    }

    public void setProcessingpostit_complaint_word(String processingpostit_complaint_word) {
        this.processingpostit_complaint_word = processingpostit_complaint_word;
    }

    public String getProcessingpostit_handle_name() {
        return processingpostit_handle_name;
    }

    public void setProcessingpostit_handle_name(String processingpostit_handle_name) {
        this.processingpostit_handle_name = processingpostit_handle_name;
    }

    public String getProcessingpostit_handle_time() {
        return processingpostit_handle_time;
    }

    public void setProcessingpostit_handle_time(String processingpostit_handle_time) {
        this.processingpostit_handle_time = processingpostit_handle_time;
    }

    public String getProcessingpostit_handle_phoneImage() {
        return processingpostit_handle_phoneImage;
    }

    public void setProcessingpostit_handle_phoneImage(String processingpostit_handle_phoneImage) {
        this.processingpostit_handle_phoneImage = processingpostit_handle_phoneImage;
    }

    /**
     * Maps 0 to awaiting assignment, 1 to in progress, 2 to awaiting evaluation and 3 to
     * completed. Anything else, including negatives, leaves result null. The parameter is named
     * type though it carries a status code.
     */
    private String status(int type) {
        String result = null;
        switch (type) {
            case 0: {
                result = "待分配";
                break;
            }
            case 1: {
                result = "处理中";
                break;
            }
            case 2: {
                result = "待评价";
                break;
            }
            case 3: {
                result = "已完成";
                break;
            }

            default:
                break;
        }
        return result;
    }

    /**
     * Has no default branch, so any code other than 1 or 2 falls through the switch and returns
     * null, the same outcome status gives for unknown codes.
     */
    private String type(int type) {
        String result = null;
        switch (type) {
            case 1: {
                result = "建议";
                break;
            }
            case 2: {
                result = "报修";
                break;
            }
        }
        return result;
    }
}
