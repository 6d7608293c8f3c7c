/*
 * Blinks the camera torch from the main thread. startFlashing posts a Runnable that toggles the
 * torch and reposts itself every interval seconds, where interval is 10 divided by flashTime. The
 * Runnable, toggleFlashLight and stopFlashing share isFlashing, isOpen and localWorkNum. Unless
 * flashToLast is true, the tick count ends the run and posts a screenClose event. setData resets
 * the count and the interval between runs.
 */
package com.elnetec.szbsgd.flash;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.elnetec.szbsgd.MyApplication;

public class FlashTimer {
    private int flashTime;
    private int flashNum;
    private boolean flashToLast;
    private int localWorkNum;
    private double interval;
    public boolean isFlashing;
    private Handler handler;
    private Runnable flashRunnable;
    /**
     * Holds what the next tick writes to the torch: true turns it on, false turns it off. It
     * starts false, so the first tick switches the torch off and the second switches it on.
     */
    private boolean isOpen;
    private Camera camera;
    public FlashTimer(int flashTime,int flashNum,boolean flashToLast) {

        this.flashTime = flashTime;
        this.flashNum = flashNum;
        this.flashToLast = flashToLast;
        localWorkNum = 0;
        // Double division: flashTime 5 gives 2.0 s between ticks, and flashTime 20 gives 0.5 s.
        // With flashTime 0 the result is Infinity, and the delay cast to long becomes
        // Long.MAX_VALUE, so no second tick arrives.
        interval=10.0/flashTime;
        Log.i("dev","interval: "+interval);


        handler = new Handler(Looper.getMainLooper());
        flashRunnable = new Runnable() {
            @Override
            public void run() {
                // This check ends the chain when stopFlashing ran after the post was queued,
                // because a run already dequeued is not removed by removeCallbacks.
                if (isFlashing) {
                    toggleFlashLight();
                    handler.postDelayed(this,(long) (interval*1000));
                }
            }
        };
    }

    /**
     * localWorkNum is reset only here and in the constructor. After a counted run has ended, the
     * count stays above flashNum, so a restart without setData stops again on its first tick.
     */
    public void setData(int flashTime,int flashNum,boolean flashToLast) {
        this.flashTime = flashTime;
        this.flashNum = flashNum;
        this.flashToLast = flashToLast;
        interval=10.0/flashTime;
        localWorkNum=0;

        Log.i("dev","setData interval: "+interval);

    }

    /**
     * Each call posts another self-reposting chain; two calls without a stop run two chains at
     * once and double the toggle rate.
     */
    public void startFlashing(){
        isFlashing = true;
        handler.post(flashRunnable);
    }

    /**
     * The torch is switched off on the first id returned by getCameraIdList. An empty id list
     * throws ArrayIndexOutOfBoundsException, and CameraAccessException is rethrown unchecked.
     */
    public void stopFlashing() {
        isFlashing = false;
        isOpen = false;
        handler.removeCallbacks(flashRunnable);
        CameraManager cameraManager = (CameraManager) MyApplication.getInstance().getSystemService(Context.CAMERA_SERVICE);
        try {
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0],false);
        } catch (CameraAccessException e) {
            throw new RuntimeException(e);
        }
    }
    private void toggleFlashLight() {
        if (isFlashing) {
            // Each tick counts once, on and off alike. With flashNum 4, the fifth tick calls
            // stopFlashing and closes the screen edge.
            localWorkNum++;
            // With flashToLast true, nothing here stops the run; it blinks until stopFlashing is
            // called from outside.
            if (!flashToLast) {
                if (localWorkNum>flashNum) {
                    stopFlashing();
                    Log.i("dev","执行1: "+interval*flashTime);

                    LiveEventBus.get("screenClose").post("");
                }
            }
        }

        // The code from here on also runs on the tick that just called stopFlashing. That sets
        // isOpen to false, so the torch is written off and isOpen flips to true, and the next
        // run's first tick turns the torch on.
        if (isOpen) {
            CameraManager cameraManager = (CameraManager) MyApplication.getInstance().getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0],true);
            } catch (CameraAccessException e) {
                throw new RuntimeException(e);
            }
        }else {
            CameraManager cameraManager = (CameraManager) MyApplication.getInstance().getSystemService(Context.CAMERA_SERVICE);
            try {
                cameraManager.setTorchMode(cameraManager.getCameraIdList()[0],false);
            } catch (CameraAccessException e) {
                throw new RuntimeException(e);
            }
        }
        isOpen = !isOpen;
    }

}
