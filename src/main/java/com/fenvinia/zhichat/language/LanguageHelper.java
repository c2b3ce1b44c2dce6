/*
 * Looks texts up by key in a fixed map that is filled once, when the class loads; getString
 * returns null for a key that isn't in the map.
 */
package com.fenvinia.zhichat.language;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's texts by key.
 */
public class LanguageHelper {

    private static final Map<String, String> texts = new HashMap<>();

    static {
        texts.put("JXServer_ErrorNetwork", "网络异常，请稍后重试");
        texts.put("ENTER_VERIFICATION_CODE", "请输入验证码");
        texts.put("JX_Send", "发送");
    }

    public static String getString(String key) {
        return texts.get(key);
    }
}
