/*
 * Holds one online résumé row and converts raw values inside its setters, so each getter returns
 * display text. Position, location and company name are stored unchanged. Sex goes through getSex,
 * work experience through a null check and getYear, and an integer education code through
 * getEducation. Every conversion runs at set time, so a getter returns null until its setter has
 * been called.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * desc:人才的业务类
 */

public class GetTalentBean implements Serializable {

    /**
     * 在线简历的职位名
     */
    private String item_gettalent_position;

    public String getItem_gettalent_position() {
        return item_gettalent_position;
    }

    public void setItem_gettalent_position(String item_gettalent_position) {
        this.item_gettalent_position = item_gettalent_position;
    }

    //在线简历的地址
    public String getItem_gettalent_location() {
        return item_gettalent_location;
    }

    public void setItem_gettalent_location(String item_gettalent_location) {
        this.item_gettalent_location = item_gettalent_location;
    }

    //在线简历的地址
    private String item_gettalent_location;

    //在线简历的性别
    public String getItem_gettalent_sex() {
        return item_gettalent_sex;
    }

    public void setItem_gettalent_sex(String item_gettalent_sex) {
        // The field stores getSex's result, not the argument: "1" becomes 男, "2" becomes 女, null
        // or "null" become a single space, and any other text becomes null.
        this.item_gettalent_sex = getSex(item_gettalent_sex);
    }

    //在线简历的性别
    private String item_gettalent_sex;

    //在线简历的工作经验
    public String getItem_gettalent_workinglife() {
        return item_gettalent_workinglife;
    }

    /**
     * The null test has to come first, because the matcher and equals calls below would throw on
     * null. Traced results: null gives " ", "null" gives "", "3" gives 三, "3年" gives 三, and "10年"
     * gives 一十.
     */
    public void setItem_gettalent_workinglife(String item_gettalent_workinglife) {

        //判断传入的是否为null
        if (item_gettalent_workinglife != null) {
            //匹配单个数字（可带正负号）
            Pattern p = Pattern.compile("^[-+]?[0-9]"); //匹配的模式
            //判断字符串是否为单个数字
            if (p.matcher(item_gettalent_workinglife).matches()) {
                //传入的是数字
                this.item_gettalent_workinglife = getYear(item_gettalent_workinglife);
            } else {//传入的是字符串或者数字和字符串混合
                // Only the exact lowercase text "null" is caught here. "NULL" falls through to
                // getYear, whose digit filter leaves nothing, so the result is the empty string
                // anyway.
                if (!item_gettalent_workinglife.equals("null")) {
                    //传入的字符串带有年，那么去掉年
                    if (item_gettalent_workinglife.contains("年")) {
                        this.item_gettalent_workinglife = getYear(item_gettalent_workinglife.replace("年", ""));
                    } else {
                        //不带年，直接解析
                        this.item_gettalent_workinglife = getYear(item_gettalent_workinglife);
                    }
                } else {
                    //内容为"null"
                    this.item_gettalent_workinglife = "";
                }
            }
        } else {//直接为null
            // Null is stored as a single space, unlike the empty string used for the text "null"
            // above.
            this.item_gettalent_workinglife = " ";
        }

    }

    //在线简历的工作经验
    private String item_gettalent_workinglife;

    //在线简历的教育程度
    public String getItem_gettalent_education() {
        return item_gettalent_education;
    }

    /**
     * Takes the numeric code but stores the Chinese label, so the getter returns a String. Any
     * code outside 1 to 5 leaves the field null.
     */
    public void setItem_gettalent_education(int item_gettalent_education) {
        this.item_gettalent_education = getEducation(item_gettalent_education);
    }

    //在线简历的教育程度
    private String item_gettalent_education;

    //在线简历的公司名称
    public String getItem_gettalent_companyname() {
        return item_gettalent_companyname;
    }

    public void setItem_gettalent_companyname(String item_gettalent_companyname) {
        this.item_gettalent_companyname = item_gettalent_companyname;
    }

    //在线简历的公司名称
    private String item_gettalent_companyname;

    //解析学历的实体对象
    private String getEducation(int type) {
        //创建一个显示类型
        String education;

        // Every case ends in break, so exactly one label is chosen. Codes such as 0, 6 or a
        // negative number reach default.
        switch (type) {
            case 1://类型为其他
                education = "其他";
                break;
            case 2://类型为大专
                education = "大专";
                break;
            case 3://类型为本科
                education = "本科";
                break;
            case 4://类型为硕士（研究生）
                education = "硕士";
                break;
            case 5://类型为博士
                education = "博士";
                break;
            default:
                education = null;
                break;
        }
        return education;

    }

    //解析性别的实体对象
    private String getSex(String type) {
        //创建一个显示类型
        String sex = null;

        //匹配单个数字（可带正负号）
        Pattern p = Pattern.compile("^[-+]?[0-9]"); //匹配的模式

        // Null and the text "null" both become a single space before the pattern is tried, so the
        // matcher never receives null.
        if (type == null) {
            sex = " ";
        } else if (type.equals("null")) {
            sex = " ";
        } else if (p.matcher(type).matches()) {

            // parseInt runs only after the pattern has confirmed one optional sign followed by one
            // digit, so it cannot throw here. "+1" parses to 1 and gives 男, while "-1", "0" or "3"
            // match no case and leave sex null.
            switch (Integer.parseInt(type)) {
                case 1://类型为男
                    sex = "男";
                    break;
                case 2://类型为女
                    sex = "女";
                    break;
            }
        }

        return sex;

    }

    //将数字字符串转换为中文数字
    private String getYear(String string) {

        //汉语中数字大写
        String str1[] = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        //汉语中数字单位
        String str2[] = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        //转化后的字符串
        String result = "";

        // Characters other than digits are dropped, and each remaining digit is read via
        // charAt(i) - '0'. A non-final, non-zero digit gets the unit str2[n - 2 - i]. For example,
        // "12" gives 一十二 and "205" gives 二百零五.
        string = string.replaceAll("[^0-9]", "");
        // n counts the digits that remain. Position i takes the unit str2[n - 2 - i]; since str2
        // holds 11 units, that index stays in range only while n is at most 12.
        int n = string.length();
        for (int i = 0; i < n; i++) {
            int num = string.charAt(i) - '0';//转化为整型
            // A zero digit never takes a unit. It is written as 零 only when it is the whole number
            // or the next digit is non-zero, so "10" ends as 一十 and "1005" becomes 一千零五.
            if (i != n - 1 && num != 0) {
                result += str1[num] + str2[n - 2 - i];
            } else if (num != 0 || n == 1 || (i != n - 1 && string.charAt(i + 1) != '0')) {
                result += str1[num];
            }
        }

        // An input with no digits, such as "" or "abc", returns the empty string.
        return result;
    }


}
