/*
 * parse runs on OkHttp's thread and may throw; HttpUtils then calls onResponse or onError on the
 * main thread.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import okhttp3.Call;

/**
 * Reads a response body as R, and takes the result or the error of a call on the main thread.
 */
public abstract class AbstractCallback<R> {

    public abstract R parse(String body) throws Exception;

    public abstract void onResponse(R result);

    public abstract void onError(Call call, Exception e);
}
