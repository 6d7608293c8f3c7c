package com.elnetec.szbsgd.entity;

/**
 * productAgreement answer: data is the agreement page URL.
 */
public class PrivacyEntity {
    private int code;
    private String msg;
    private String data;

    public String getData() {
        return data;
    }
}
