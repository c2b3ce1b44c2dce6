/*
 * Base of ObjectResult and ArrayResult, filled through its setters. AddCardsActivity passes each
 * answer to checkSuccess before acting on it.
 */
package com.xuan.xuanhttplibrary.okhttp.result;

import android.content.Context;

import com.fenvinia.zhichat.util.ToastUtil;

/**
 * The server's answer: result code 1 is success, any other a refusal that resultMsg explains.
 */
public class Result {

    private int resultCode;
    private String resultMsg;

    /**
     * True for result code 1; otherwise shows the result's message.
     */
    public static boolean checkSuccess(Context context, Result result) {
        // A body without resultCode leaves it at 0, which counts as a refusal.
        if (result.getResultCode() == 1) {
            return true;
        }
        // The text is whatever the server sent, such as "验证码错误" for a wrong code in the tests.
        ToastUtil.showToast(context, result.getResultMsg());
        return false;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
