/*
 * Reacts to phone call-state changes by driving the shared flash timer and posting full-screen
 * flash events. Every callback first reloads all settings from the application's MMKV store and
 * recomputes the time-window and battery gates, so a changed setting takes effect on the next
 * state change. Ringing and off-hook start flashing or post a screenShow event only when all four
 * gates pass, and idle stops any running timer and posts screenClose. One FlashTimer lives on the
 * application object; it is created on first use and reconfigured with setData for later calls.
 */
package com.elnetec.szbsgd.custom;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.entity.ScreenShowBean;
import com.elnetec.szbsgd.flash.FlashTimer;
import com.elnetec.szbsgd.util.BatteryHelper;

import java.util.Calendar;

public class MyPhoneStateListener extends PhoneStateListener {

    private int teleComeSecond;
    private int teleComeNum;
    private boolean teleComeAllFlash;
    private int teleGoSecond;
    private int teleGoNum;
    private boolean teleGoAllFlash;
    private boolean openTeleGo;
    private boolean openTeleCome;
    private int colorNum;
    private int customColor;
    private boolean openScreen;
    private boolean productOpenTeleCome;
    private boolean productOpenTeleGo;
    private int screenWidth;
    private int flashSpeed;
    private int flashCorner;
    private boolean teleStop;

    /**
     * Set by initTimeLimit on every callback; true only when now lies strictly between today's
     * start and end times.
     */
    private boolean isInTime;
    private boolean isPowerAgree;//是否已达到来电闪烁要求的电量
    private boolean colseLamp;//是否关闭闪光灯
    private int powerLimit;//电量限制

    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Must run before the switch, because every gate and flash parameter below comes from the
        // fields it refills; without it the first call would see false and zero.
        initLimit();
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                Log.i("周", "新方法: 电话状态: 空闲");
                //来电挂断或者去电挂断闪光灯都关闭
                MyApplication.getInstance().setTeleCalling(false);
                turnScreenOver();
                // Posted on every idle state, even when no screenShow was posted for the call.
                LiveEventBus.get("screenClose").post("");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                Log.i("周", "新方法: 电话状态: 通话中");
                //通话中
                MyApplication.getInstance().setTeleCalling(true);
                // OFFHOOK is also reported when an incoming call is answered, so the outgoing
                // settings apply then too.
                if (isInTime && isPowerAgree && !teleStop && !colseLamp) {
                    if (openTeleGo) {
                        phoneOut();
                    }
                    if (openScreen && productOpenTeleGo) {
                        // The bean carries the colour choice, custom colour, corner, width and
                        // speed exactly as read by initLimit.
                        LiveEventBus.get("screenShow").post(new ScreenShowBean(colorNum, customColor, flashCorner, screenWidth, flashSpeed));
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                Log.i("周", "新方法: 电话状态: 来电, 来电号码: " + phoneNumber);
                Log.i("周", "新方法: isInTime: " + isInTime);
                Log.i("周", "新方法: isPowerAgree: " + isPowerAgree);
                Log.i("周", "新方法: !colseLamp: " + !colseLamp);
                Log.i("周", "新方法: openTeleCome: " + openTeleCome);
                // As in the OFFHOOK branch, teleStop blocks flashing for the call.
                if (isInTime && isPowerAgree && !teleStop && !colseLamp) {
                    //在时间范围内检测是否需要闪烁
                    if (openTeleCome) {
                        phoneIn();
                    }
                    if (openScreen && productOpenTeleCome) {
                        LiveEventBus.get("screenShow").post(new ScreenShowBean(colorNum, customColor, flashCorner, screenWidth, flashSpeed));
                    }
                }
                break;
        }
    }

    //来电闪烁
    private void phoneIn() {
        // The first flash creates the application-wide timer with the incoming settings; later
        // calls overwrite its settings with setData instead of making a new one.
        if (MyApplication.getInstance().getFlashTimer() == null) {
            Log.i("周", "phoneIn1: " + (MyApplication.getInstance().getFlashTimer() == null));
            MyApplication.getInstance().setFlashTimer(new FlashTimer(teleComeSecond, teleComeNum, teleComeAllFlash));
        } else {
            Log.i("周", "phoneIn2: " + (MyApplication.getInstance().getFlashTimer() == null));
            MyApplication.getInstance().getFlashTimer().setData(teleComeSecond, teleComeNum, teleComeAllFlash);
        }
        // Both branches leave a timer in place, so this call never sees null.
        MyApplication.getInstance().getFlashTimer().startFlashing();
    }

    //去电闪烁
    private void phoneOut() {
        // Same as phoneIn but with the outgoing duration, count and all-flash values.
        if (MyApplication.getInstance().getFlashTimer() == null) {
            MyApplication.getInstance().setFlashTimer(new FlashTimer(teleGoSecond, teleGoNum, teleGoAllFlash));
        } else {
            MyApplication.getInstance().getFlashTimer().setData(teleGoSecond, teleGoNum, teleGoAllFlash);
        }
        MyApplication.getInstance().getFlashTimer().startFlashing();
    }

    //来电挂断或者去电挂断 停止闪烁
    private void turnScreenOver() {
        Log.i("周", "turnScreenOver(null == flashTimer): " + (null == MyApplication.getInstance().getFlashTimer()));
        // Nothing to stop when no timer has been created yet.
        if (null != MyApplication.getInstance().getFlashTimer()) {
            MyApplication.getInstance().getFlashTimer().stopFlashing();
        }
    }

    //每次来电/去电都从mmkv重新读取本地存储的设置
    private void initLimit() {
        // Keys never saved fall back to defaults: both call kinds off, 100 for the second value,
        // 20 for the count, and all-flash off.
        openTeleCome = MyApplication.getInstance().getMmkv().getBoolean("openTeleCome", false);
        teleComeSecond = MyApplication.getInstance().getMmkv().getInt("teleComeSecond", 100);
        teleComeNum = MyApplication.getInstance().getMmkv().getInt("teleComeNum", 20);
        teleComeAllFlash = MyApplication.getInstance().getMmkv().getBoolean("teleComeAllFlash", false);
        openTeleGo = MyApplication.getInstance().getMmkv().getBoolean("openTeleGo", false);
        teleGoSecond = MyApplication.getInstance().getMmkv().getInt("teleGoSecond", 100);
        teleGoNum = MyApplication.getInstance().getMmkv().getInt("teleGoNum", 20);
        teleGoAllFlash = MyApplication.getInstance().getMmkv().getBoolean("teleGoAllFlash", false);

        //全屏闪烁开关
        openScreen = MyApplication.getInstance().getMmkv().getBoolean("openScreen", false);
        productOpenTeleCome = MyApplication.getInstance().getMmkv().getBoolean("productOpenTeleCome", false);
        productOpenTeleGo = MyApplication.getInstance().getMmkv().getBoolean("productOpenTeleGo", false);
        screenWidth = MyApplication.getInstance().getMmkv().getInt("screenWidth", 20);
        flashSpeed = MyApplication.getInstance().getMmkv().getInt("flashSpeed", 20);
        flashCorner = MyApplication.getInstance().getMmkv().getInt("flashCorner", 20);
        colorNum = MyApplication.getInstance().getMmkv().getInt("colorNum", 0);
        customColor = MyApplication.getInstance().getMmkv().getInt("customColor", 0);

        //时间限制
        startHour = MyApplication.getInstance().getMmkv().getInt("startHour", 0);
        startMinute = MyApplication.getInstance().getMmkv().getInt("startMinute", 0);
        // Hour 24 is rolled by the lenient Calendar to midnight of the next day, so with the 0:00
        // start default the window spans the whole current day.
        endHour = MyApplication.getInstance().getMmkv().getInt("endHour", 24);
        endMinute = MyApplication.getInstance().getMmkv().getInt("endMinute", 0);
        //电量限制
        powerLimit = MyApplication.getInstance().getMmkv().getInt("powerLimit", 20);
        //来电/去电关闭
        teleStop = MyApplication.getInstance().getMmkv().getBoolean("teleStop", false);
        //闪光灯关闭
        colseLamp = MyApplication.getInstance().getMmkv().getBoolean("colseLamp", false);

        initTimeLimit(startHour, startMinute, endHour, endMinute);
        // Example: with the default limit of 20, a battery at 19 percent gives false and blocks
        // flashing, while 20 percent passes.
        isPowerAgree = BatteryHelper.getBatteryPercentage(MyApplication.getInstance()) >= powerLimit;
    }

    //获取当前时间判断是否需要闪烁
    private void initTimeLimit(int startHour, int startMinute, int endHour, int endMinute) {
        // Start and end keep today's date and the current second and millisecond; only hour and
        // minute are replaced.
        Calendar currentTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, startHour);
        startTime.set(Calendar.MINUTE, startMinute);

        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.HOUR_OF_DAY, endHour);
        endTime.set(Calendar.MINUTE, endMinute);

        // Both comparisons are strict. Example: start 8:30, end 22:00, now 21:15 gives true. A
        // window crossing midnight, such as 22:00 to 6:00, puts the end before the start on the
        // same date, so the test is false at every time.
        if (currentTime.after(startTime) && currentTime.before(endTime)) {
            isInTime = true;
        } else {
            isInTime = false;
        }
    }
}
