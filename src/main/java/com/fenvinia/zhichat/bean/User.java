/*
 * Carries only the access token that CoreManager.getSelf reads from preferences; it is null when
 * none is stored.
 */
package com.fenvinia.zhichat.bean;

public class User {

    public String accessToken;
}
