// Stand-in for EasyHttp's request base: runs the call with OkHttp 3, parses the JSON answer with Gson
// into the callback's type argument and calls back on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    protected static final Gson GSON = new Gson();

    protected final HttpUrl url;
    /** When set, answers arriving after this owner is destroyed are dropped. */
    protected LifecycleOwner owner;

    protected BaseRequest(HttpUrl url) {
        this.url = url;
    }

    protected abstract Request buildRequest();

    public <T> void execute(SimpleCallBack<T> callBack) {
        if (url == null) {
            fail(callBack, "invalid url", null);
            return;
        }
        Type type = dataType(callBack.getClass());
        CLIENT.newCall(buildRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, String.valueOf(e.getMessage()), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        fail(callBack, "HTTP " + response.code() + " " + response.message(), null);
                        return;
                    }
                    // The whole answer is parsed into T, unlike EasyHttp, which by default reads
                    // an ApiResult wrapper (code, msg, data), fails on a nonzero code and passes
                    // on only data.
                    T data = GSON.fromJson(text, type);
                    if (data == null) {
                        fail(callBack, "empty answer", null);
                        return;
                    }
                    deliver(() -> callBack.onSuccess(data));
                } catch (IOException | RuntimeException e) {
                    fail(callBack, String.valueOf(e.getMessage()), e);
                }
            }
        });
    }

    private void fail(SimpleCallBack<?> callBack, String message, Throwable cause) {
        ApiException e = new ApiException(message, cause);
        deliver(() -> callBack.onError(e));
    }

    private void deliver(Runnable action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                action.run();
            }
        });
    }

    /** Follows the generic superclass chain up to SimpleCallBack and returns what its T stands for. */
    private static Type dataType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        while (cls != null && cls != SimpleCallBack.class) {
            Type sup = cls.getGenericSuperclass();
            Class<?> raw = cls.getSuperclass();
            Map<TypeVariable<?>, Type> next = new HashMap<>();
            if (sup instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    Type arg = args[i];
                    next.put(vars[i], bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            bound = next;
            cls = raw;
        }
        Type t = cls == null ? null : bound.get(SimpleCallBack.class.getTypeParameters()[0]);
        return t == null ? Object.class : t;
    }
}
