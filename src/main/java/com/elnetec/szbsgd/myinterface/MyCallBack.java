package com.elnetec.szbsgd.myinterface;

import android.content.Context;
import android.widget.Toast;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * EasyHttp callback of the app: a failure is shown to the user as a toast; subclasses handle the
 * answer in onSuccess.
 */
public abstract class MyCallBack<T> extends SimpleCallBack<T> {

    private final Context context;

    public MyCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onError(ApiException e) {
        Toast.makeText(context, "请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
