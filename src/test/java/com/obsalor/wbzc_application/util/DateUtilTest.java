/*
 * Plain JUnit tests of DateUtil's relative-time text, its day-group key and its
 * string-to-millisecond parsing.
 */
package com.obsalor.wbzc_application.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The time rules the neighbour feed (relative times) and the invoice list (day groups) rest on. */
public class DateUtilTest {
    private static final long SECOND = 1000L, MINUTE = 60 * SECOND, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    @Test
    public void relativeTimeStepsFromMomentsToFullDate() {
        // now is read once and each case sits inside its bucket, not on a boundary: 5 minutes 10
        // seconds ago gives 5分钟之前, and 3 days 1 hour ago already falls back to the full yyyy-MM-dd
        // HH:mm:ss text.
        long now = System.currentTimeMillis();
        assertEquals("片刻之前", DateUtil.getSpaceTime(now - 30 * SECOND));
        assertEquals("5分钟之前", DateUtil.getSpaceTime(now - 5 * MINUTE - 10 * SECOND));
        assertEquals("3小时之前", DateUtil.getSpaceTime(now - 3 * HOUR - MINUTE));
        assertEquals("2天之前", DateUtil.getSpaceTime(now - 2 * DAY - HOUR));
        long old = now - 3 * DAY - HOUR;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(old)), DateUtil.getSpaceTime(old));
        long future = now + HOUR;
        // A time in the future is not made relative; it gets getDateTimeFromMillisecond's text.
        assertEquals(DateUtil.getDateTimeFromMillisecond(future), DateUtil.getSpaceTime(future));
    }

    @Test
    public void ordersOfOneDayShareAGroupAndOtherDaysDoNot() throws Exception {
        long morning = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-03-05 08:10").getTime();
        long evening = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-03-05 21:40").getTime();
        assertEquals("26/03/05", DateUtil.getDateTimeClass(morning));
        assertEquals(DateUtil.getDateTimeClass(morning), DateUtil.getDateTimeClass(evening));
        // Three hours after 21:40 is 00:40 of the next day, so the group key must differ.
        assertNotEquals(DateUtil.getDateTimeClass(morning), DateUtil.getDateTimeClass(evening + 3 * HOUR));
        assertEquals(morning, (long) DateUtil.StrToData("2026-03-05 08:10"));
        // A slash-separated date without a time gives null instead of a value.
        assertNull(DateUtil.StrToData("2026/03/05"));
    }
}
