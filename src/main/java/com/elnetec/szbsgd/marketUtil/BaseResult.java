package com.elnetec.szbsgd.marketUtil;

/**
 * Plain server answer: code 0 means success, msg says why otherwise.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
