/*
 * Holds the do-not-disturb, sound and vibration switches for IM notifications in three booleans,
 * each set through its own setter; the constructor keeps nothing from its argument.
 */
package com.obsalor.wbzc_application.AliUtil;

/**
 * IM消息通知设置: 免打扰、声音、震动
 */
public class NotificationInitSampleHelper {
    /**
     * All three flags start false until their setters run.
     */
    private boolean needQuiet;
    private boolean needSound;
    private boolean needVibrator;

    /**
     * @param pointcut IM SDK的通知定制对象, 可为null
     */
    public NotificationInitSampleHelper(Object pointcut) {
    }

    /**
     * 向IM SDK注册通知定制; IM替代实现不发通知, 无需注册
     */
    public static void init() {
    }

    public void setNeedQuiet(boolean needQuiet) {
        this.needQuiet = needQuiet;
    }

    public void setNeedSound(boolean needSound) {
        this.needSound = needSound;
    }

    public void setNeedVibrator(boolean needVibrator) {
        this.needVibrator = needVibrator;
    }
}
