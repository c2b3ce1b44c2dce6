/*
 * Shows short toasts. showMessage does the same as showToast, and showNetError shows
 * LanguageHelper's JXServer_ErrorNetwork text, which AddCardsActivity shows from its onError.
 */
package com.fenvinia.zhichat.util;

import android.content.Context;
import android.widget.Toast;

import com.fenvinia.zhichat.language.LanguageHelper;

public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static void showNetError(Context context) {
        showToast(context, LanguageHelper.getString("JXServer_ErrorNetwork"));
    }
}
