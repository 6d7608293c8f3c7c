/*
 * Answer of getAppInfo; only data has a getter, so callers reach the registration code through
 * getData().getRegisterCode().
 */
package com.elnetec.szbsgd.entity;

/**
 * getAppInfo answer: the app's registration code.
 */
public class BeianNumEntity {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String registerCode;

        public String getRegisterCode() {
            return registerCode;
        }
    }
}
