/*
 * Colors the activity's status bar with colorPrimaryDark; Window.setStatusBarColor exists only
 * from API level 21.
 */
package com.fenvinia.zhichat.util;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.fenvinia.zhichat.R;

public class StatusBarUtil {

    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }
}
