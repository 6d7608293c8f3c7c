// Stand-in for EasyHttp's PostRequest: a POST whose body is the JSON object built by json(),
// or a given RequestBody.
package com.zhouyou.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final JsonObject json = new JsonObject();
    private RequestBody requestBody;

    public PostRequest(HttpUrl url) {
        super(url);
    }

    public PostRequest bindLife(LifecycleOwner owner) {
        this.owner = owner;
        return this;
    }

    public PostRequest json(String key, Object value) {
        json.add(key, GSON.toJsonTree(value));
        return this;
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected Request buildRequest() {
        RequestBody body = requestBody != null ? requestBody : RequestBody.create(JSON, json.toString());
        return new Request.Builder().url(url).post(body).build();
    }
}
