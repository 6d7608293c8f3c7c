package com.elnetec.szbsgd.service;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.flash.FlashTimer;

/**
 * Stops the shared FlashTimer when the phone is shaken and UseSetActivity's "shakeStop" switch is
 * on, read at the shake. PhoneStateService and NotificationMonitorService each keep one registered
 * while they run. A shake is two accelerometer readings above 2.5 g within a second.
 */
class ShakeStopListener implements SensorEventListener {

    private static final double SHAKE_G = 2.5;
    private static final long SHAKE_WINDOW_MS = 1000;

    private final SensorManager sensorManager;
    private long lastStrongAt = -SHAKE_WINDOW_MS - 1;

    ShakeStopListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH < SHAKE_G) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        boolean shake = now - lastStrongAt <= SHAKE_WINDOW_MS;
        lastStrongAt = now;
        FlashTimer flashTimer = MyApplication.getInstance().getFlashTimer();
        if (shake && flashTimer != null && flashTimer.isFlashing
                && MyApplication.getInstance().getMmkv().getBoolean("shakeStop", false)) {
            flashTimer.stopFlashing();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
