// Stand-in for EasyHttp's SimpleCallBack: its type argument is the class the JSON answer is parsed into.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {
    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
