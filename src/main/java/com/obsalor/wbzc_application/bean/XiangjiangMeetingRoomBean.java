/*
 * Serializable meeting-room record storing an image URL, an int room id, a plain name and a raw
 * room name, and building a display name from the raw one. getMeetingRoomName passes the raw name
 * to getFloorName, which checks it against this instance's regex and maps its first digit to a
 * floor label, then prefixes that label when one is found. Because the regex is a settable field,
 * replacing it changes which names receive a label.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.regex.Pattern;

public class XiangjiangMeetingRoomBean implements Serializable {
    private String meetingRoomImageUrl;
    private int roomId;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Accepts an optional leading + or - followed by zero or more digits; the empty string also
     * matches, which is why getFloorName tests isEmpty before calling charAt(0).
     */
    private Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");

    public Pattern getPattern() {
        return pattern;
    }

    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public String getMeetingRoomNomalName() {
        return MeetingRoomNomalName;
    }

    public void setMeetingRoomNomalName(String meetingRoomNomalName) {
        MeetingRoomNomalName = meetingRoomNomalName;
    }

    private String MeetingRoomNomalName;

    public String getMeetingRoomImageUrl() {
        return meetingRoomImageUrl;
    }

    public void setMeetingRoomImageUrl(String meetingRoomImageUrl) {
        this.meetingRoomImageUrl = meetingRoomImageUrl;
    }

    /**
     * Returns the floor label from getFloorName for the stored name, if any, followed by the stored name itself.
     */
    public String getMeetingRoomName() {
        String floorName = getFloorName(meetingRoomName);
        return (floorName == null ? "" : floorName)+meetingRoomName;
    }

    public void setMeetingRoomName(String meetingRoomName) {
        this.meetingRoomName = meetingRoomName;
    }

    private String meetingRoomName;

    // Numeric room names start with the floor digit; returns null for other names
    public String getFloorName(String meetingRoomName) {
        String floorName = null;
        if (meetingRoomName != null && !meetingRoomName.isEmpty() && pattern.matcher(meetingRoomName).matches()){
            // For "305" this gives 3, so the case-3 label is chosen; a leading sign yields -1, and
            // digits 0, 8 or 9 match no case, all leaving null.
            int num = Character.digit(meetingRoomName.charAt(0), 10);
            switch (num){
                case 1:
                    floorName="一楼会议室";
                    break;
                case 2:
                    floorName="二楼会议室";
                    break;
                case 3:
                    floorName="三楼会议室";
                    break;
                case 4:
                    floorName="四楼会议室";
                    break;
                case 5:
                    floorName="五楼会议室";
                    break;
                case 6:
                    floorName="六楼会议室";
                    break;
                case 7:
                    floorName="七楼会议室";
                    break;
            }
        }
        return floorName;
    }
}
