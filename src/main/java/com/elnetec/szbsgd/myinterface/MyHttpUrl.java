/*
 * Key names for the server's request fields, one nested class per request; each constant's value
 * is exactly its own name, so a key is sent as spelled here and changing a value changes the field
 * the server receives.
 */
package com.elnetec.szbsgd.myinterface;

/**
 * Request field names sent to the server, grouped by request.
 */
public class MyHttpUrl {

    /**
     * productAgreement query.
     */
    public static class getPosivacyAndUserAndVip_2 {
        public static final String packageName = "packageName";
        public static final String channel = "channel";
        public static final String agreementType = "agreementType";
    }

    /**
     * getAppInfo body.
     */
    public static class getBeianNum {
        public static final String packageName = "packageName";
    }

    /**
     * getSysPdf body.
     */
    public static class getPdf {
        /**
         * Capital A here, unlike the packageName key of the other requests; the getSysPdf body
         * uses this spelling.
         */
        public static final String packAgeName = "packAgeName";
    }

    /**
     * uploadApp form parts.
     */
    public static class UploadFile {
        public static final String name = "name";
        public static final String file = "file";
    }

    /**
     * feedback/save body.
     */
    public static class pullWenti {
        public static final String packageName = "packageName";
        public static final String deviceId = "deviceId";
        public static final String agentId = "agentId";
        public static final String picUrl = "picUrl";
        public static final String deviceVersion = "deviceVersion";
        /**
         * The double n is part of the key and is sent as written.
         */
        public static final String feedbackContennt = "feedbackContennt";
        public static final String contactInformation = "contactInformation";
        public static final String type = "type";
        public static final String fileId = "fileId";
    }
}
