/*
 * Each HttpUtils is a one-off request builder over one shared OkHttpClient. url and params only
 * store values, build turns them into a Request, and execute enqueues it, so build must come after
 * url and params and before execute. The params map is kept by reference and read only in build.
 * The callback's parse runs on an OkHttp thread, and its onResponse or onError is then handed to
 * the main thread through the one shared Handler.
 */
package com.xuan.xuanhttplibrary.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.xuan.xuanhttplibrary.okhttp.callback.AbstractCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Server calls: HttpUtils.get() or post(), then url, params, build and execute. A GET sends the
 * params in the query, a POST as a form. The callback is always called on the main thread.
 */
public class HttpUtils {

    /**
     * RechargeActivityTest.settle reads this field by its name through reflection to wait on its
     * dispatcher, so renaming it breaks the tests.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final boolean post;
    private String url;
    private Map<String, String> params;
    private Request request;

    private HttpUtils(boolean post) {
        this.post = post;
    }

    public static HttpUtils get() {
        return new HttpUtils(false);
    }

    public static HttpUtils post() {
        return new HttpUtils(true);
    }

    public HttpUtils url(String url) {
        this.url = url;
        return this;
    }

    public HttpUtils params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    /**
     * Params with a null value are left out.
     */
    public HttpUtils build() {
        // HttpUrl.get throws IllegalArgumentException for a URL it can't parse, for POST as well,
        // because this runs before the method is chosen.
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Example: {access_token=null, cardNo=6222} as a GET gives only ?cardNo=6222, and
                // as a POST gives a form with only cardNo.
                if (param.getValue() != null) {
                    query.addQueryParameter(param.getKey(), param.getValue());
                    form.add(param.getKey(), param.getValue());
                }
            }
        }
        request = post
                ? new Request.Builder().url(url).post(form.build()).build()
                : new Request.Builder().url(query.build()).build();
        return this;
    }

    /**
     * A failed call, or a body that the callback can't read, reaches its onError.
     */
    public <R> void execute(final AbstractCallback<R> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed on OkHttp's thread whatever the HTTP status is.
                    final R result = callback.parse(response.body().string());
                    // A null parse result is turned into an error, so onResponse never receives
                    // null.
                    if (result == null) {
                        throw new IOException("empty body");
                    }
                    // An exception thrown inside onResponse happens on the main thread, outside
                    // this try, so it never reaches onError.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    fail(call, e);
                }
            }

            private void fail(final Call call, final Exception e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e);
                    }
                });
            }
        });
    }
}
