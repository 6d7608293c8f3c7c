// Stand-in for EasyHttp's GetRequest: a GET with query parameters.
package com.zhouyou.http.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest {
    private final Map<String, String> params = new LinkedHashMap<>();

    public GetRequest(HttpUrl url) {
        super(url);
    }

    public GetRequest params(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
