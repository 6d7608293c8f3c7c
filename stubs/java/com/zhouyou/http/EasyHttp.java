// Stand-in for EasyHttp (com.zhouyou.http): a shared base URL and GET/POST requests run with OkHttp 3.
package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import okhttp3.HttpUrl;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();

    private volatile String baseUrl;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static GetRequest get(String path) {
        return new GetRequest(INSTANCE.resolve(path));
    }

    public static PostRequest post(String path) {
        return new PostRequest(INSTANCE.resolve(path));
    }

    /** "/x" resolves from the host root, "x" relative to the base URL; null when it cannot. */
    private HttpUrl resolve(String path) {
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        return base == null ? HttpUrl.parse(path) : base.resolve(path);
    }
}
