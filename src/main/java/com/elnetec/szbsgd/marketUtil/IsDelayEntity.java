package com.elnetec.szbsgd.marketUtil;

/**
 * Is-commented answer: data is true once this device has rated the app.
 */
public class IsDelayEntity {
    private int code;
    private String msg;
    private boolean data;

    public boolean getData() {
        return data;
    }
}
