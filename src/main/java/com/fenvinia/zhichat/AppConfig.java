/*
 * Turns one base address into the fixed endpoint URLs, all in the constructor, and
 * CoreManager.getConfig builds a fresh instance on each call. The base is joined by plain
 * concatenation, so it must end with a slash: "x/" gives "x/user/bankCard/list", while "x" would
 * give "xuser/bankCard/list".
 */
package com.fenvinia.zhichat;

/**
 * The server's URLs, all built on the one address that the app's resources give (api_url).
 */
public class AppConfig {

    public final String bankCardListUrl;
    public final String addBankCardUrl;
    public final String rechargeSendCodeUrl;
    public final String rechargeConfirmUrl;
    public final String wxPayUrl;
    public final String webPayUrl;

    public AppConfig(String apiUrl) {
        bankCardListUrl = apiUrl + "user/bankCard/list";
        addBankCardUrl = apiUrl + "user/bankCard/add";
        rechargeSendCodeUrl = apiUrl + "user/recharge/sendCode";
        rechargeConfirmUrl = apiUrl + "user/recharge/confirm";
        wxPayUrl = apiUrl + "user/recharge/wxPay";
        webPayUrl = apiUrl + "user/recharge/webPay";
    }
}
