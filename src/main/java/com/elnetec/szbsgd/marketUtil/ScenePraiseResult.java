package com.elnetec.szbsgd.marketUtil;

/**
 * scene/praise answer: data is the suggested rating text.
 */
public class ScenePraiseResult {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
