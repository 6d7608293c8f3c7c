package com.elnetec.szbsgd.entity;

import java.util.List;

/**
 * getSysPdf answer: the documents by name, each with its URL.
 */
public class PdfEntity {
    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
