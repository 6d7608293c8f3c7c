/*
 * Gson fills the fields by name from the JSON answer, so the field names must match its keys; only
 * data has a getter.
 */
package com.elnetec.szbsgd.adUtil;

import java.util.List;

/**
 * Ad config answer: one entry per ad position, status 1 = on.
 */
public class ADConfigInfoEntity {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String position;
        private String adId;
        private int status;

        public String getPosition() {
            return position;
        }

        public String getAdId() {
            return adId;
        }

        public int getStatus() {
            return status;
        }
    }
}
