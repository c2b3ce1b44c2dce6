/*
 * Works like BaseCallback but parses into ArrayResult<T>. mClazz fills in T, so each element of
 * data is read as that class rather than as a generic JSON object.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

/**
 * A body {resultCode, resultMsg, data} with data read as a list of the given class.
 */
public abstract class ListCallback<T> extends AbstractCallback<ArrayResult<T>> {

    private final Class<T> mClazz;

    public ListCallback(Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    public ArrayResult<T> parse(String body) {
        return JSON.parseObject(body, new TypeReference<ArrayResult<T>>(mClazz) {
        });
    }
}
