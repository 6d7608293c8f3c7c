/*
 * A serializable pair of a colour number and a chosen flag, with plain getters and setters.
 */
package com.elnetec.szbsgd.custom;

import java.io.Serializable;

public class ColorBean implements Serializable {

    /**
     * Stored as given; no range is checked.
     */
    private int colorNum;
    private boolean isChoose;

    public ColorBean(int colorNum, boolean isChoose) {
        this.colorNum = colorNum;
        this.isChoose = isChoose;
    }

    public int getColorNum() {
        return colorNum;
    }

    public void setColorNum(int colorNum) {
        this.colorNum = colorNum;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
