package com.elnetec.szbsgd.entity;

/**
 * uploadApp answer: where the uploaded picture is kept.
 */
public class PicUpdateEntity {
    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
