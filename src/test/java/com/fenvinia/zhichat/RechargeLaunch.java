/*
 * Opens RechargeActivity under Robolectric as a signed-in user, against whatever server api_url
 * points to, and prints the text of its main views instead of asserting anything.
 */
package com.fenvinia.zhichat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.fenvinia.zhichat.ui.base.CoreManager;
import com.fenvinia.zhichat.ui.me.redpacket.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: launches RechargeActivity against the running server (or its stand-in) and
 * prints what the screen shows. Not a test: surefire runs it only when asked, with -Dtest=.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeLaunch {

    @Test
    public void launch() throws Exception {
        // Where a sign-in would leave the user's token.
        RuntimeEnvironment.getApplication().getSharedPreferences(CoreManager.USER_PREFERENCES, 0).edit()
                .putString(CoreManager.ACCESS_TOKEN_KEY, System.getProperty("token", "demo")).commit();
        // setup() runs the lifecycle up to resumed, which sends the card list request. The token
        // comes from -Dtoken and defaults to "demo".
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Waits about one second at most: each pass sleeps 20 ms while the answer arrives on
        // OkHttp's thread, then idles the main looper so that a posted callback runs.
        for (int i = 0; i < 50; i++) { // let the card list arrive
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] shown = {R.id.tv_title_center, R.id.tv_bankName, R.id.tv_50, R.id.tv_100, R.id.tv_200,
                R.id.tv_500, R.id.tv_1000, R.id.tv_2000, R.id.recharge_defult};
        for (int id : shown) {
            TextView view = (TextView) activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
    }
}
