/*
 * An empty body reaches onResponse as "", not onError.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

/**
 * The raw body.
 */
public abstract class StringCallback extends AbstractCallback<String> {

    @Override
    public String parse(String body) {
        return body;
    }
}
