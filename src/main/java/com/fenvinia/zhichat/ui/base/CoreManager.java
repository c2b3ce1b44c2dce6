/*
 * Reads the user and the server's endpoints fresh from the app's preferences and resources on
 * every call, so nothing is cached here.
 */
package com.fenvinia.zhichat.ui.base;

import android.content.Context;

import com.fenvinia.zhichat.AppConfig;
import com.fenvinia.zhichat.R;
import com.fenvinia.zhichat.bean.User;

public class CoreManager {

    /**
     * Sign-in is not part of this app: it leaves the user's access token in these preferences.
     */
    public static final String USER_PREFERENCES = "user";
    public static final String ACCESS_TOKEN_KEY = "access_token";

    private final Context context;

    public CoreManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a new User on each call, so a token changed in the preferences is used by the very
     * next request. With no stored token, accessToken is null.
     */
    public User getSelf() {
        User self = new User();
        self.accessToken = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)
                .getString(ACCESS_TOKEN_KEY, null);
        return self;
    }

    public AppConfig getConfig() {
        return new AppConfig(context.getString(R.string.api_url));
    }
}
