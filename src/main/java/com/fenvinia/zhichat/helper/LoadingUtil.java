/*
 * Keeps at most one loading dialog in a static field. showLoading closes any earlier dialog before
 * it opens a new, non-cancelable one, and dismissLoading closes the dialog and clears the field,
 * so calling it twice does nothing harmful.
 */
package com.fenvinia.zhichat.helper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.fenvinia.zhichat.util.ToastUtil;

public class LoadingUtil {

    private static Dialog loadingDialog;

    public static void showLoading(Context context) {
        dismissLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void showMessage(Context context, String message) {
        ToastUtil.showToast(context, message);
    }
}
