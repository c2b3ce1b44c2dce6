/*
 * Parses with fastjson. The anonymous TypeReference subclass keeps the generic type, and mClazz
 * fills in T, so data becomes that class rather than a generic JSON object.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

/**
 * A body {resultCode, resultMsg, data} with data read as the given class.
 */
public abstract class BaseCallback<T> extends AbstractCallback<ObjectResult<T>> {

    private final Class<T> mClazz;

    public BaseCallback(Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    public ObjectResult<T> parse(String body) {
        return JSON.parseObject(body, new TypeReference<ObjectResult<T>>(mClazz) {
        });
    }
}
