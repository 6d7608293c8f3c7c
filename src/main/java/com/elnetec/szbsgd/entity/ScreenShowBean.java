/*
 * Carries five int settings together as one Serializable value. The constructor sets all five at
 * once, and each has its own getter and setter. No value is checked, so zero or a negative number
 * is stored as given.
 */
package com.elnetec.szbsgd.entity;

import java.io.Serializable;

public class ScreenShowBean implements Serializable {
    private int colorNum;
    private int customColor;
    private int flashCorner;
    private int screenWidth;
    private int flashSpeed;

    /**
     * All five parameters are int, so swapping two arguments still compiles but stores them in the
     * wrong fields; callers must follow this exact order.
     */
    public ScreenShowBean(int colorNum, int customColor, int flashCorner, int screenWidth, int flashSpeed) {
        this.colorNum = colorNum;
        this.customColor = customColor;
        this.flashCorner = flashCorner;
        this.screenWidth = screenWidth;
        this.flashSpeed = flashSpeed;
    }

    public int getColorNum() {
        return colorNum;
    }

    public void setColorNum(int colorNum) {
        this.colorNum = colorNum;
    }

    public int getCustomColor() {
        return customColor;
    }

    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    public int getFlashCorner() {
        return flashCorner;
    }

    public void setFlashCorner(int flashCorner) {
        this.flashCorner = flashCorner;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getFlashSpeed() {
        return flashSpeed;
    }

    public void setFlashSpeed(int flashSpeed) {
        this.flashSpeed = flashSpeed;
    }
}
