/*
 * Drives RechargeActivity under Robolectric against an AppServer started on api_url's port for
 * every test. The tests cover the title bar, card listing and selection, amount checks, the code
 * countdown, confirmation and the pay requests. Answers come back through HttpUtils on OkHttp
 * threads, so after any server call a test runs settle. openSignedIn stores a token and gives the
 * server cards before the screen opens, because the screen fetches its list while it starts.
 */
package com.fenvinia.zhichat.ui.me.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvinia.zhichat.AppConfig;
import com.fenvinia.zhichat.R;
import com.fenvinia.zhichat.bean.EventPaySuccess;
import com.fenvinia.zhichat.helper.LoadingUtil;
import com.fenvinia.zhichat.language.LanguageHelper;
import com.fenvinia.zhichat.ui.base.CoreManager;
import com.fenvinia.zhichat.ui.tool.WebViewActivity;
import com.fenvinia.zhichat.view.MessageDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;

import de.greenrobot.event.EventBus;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /**
     * Cards from addCard always belong to this token, so a screen opened with no token or with
     * another token has its requests refused.
     */
    private static final String TOKEN = "token-1";
    private final Context app = RuntimeEnvironment.getApplication();
    private final String apiUrl = app.getString(R.string.api_url);
    private AppServer server;
    private ActivityController<RechargeActivity> controller;
    private RechargeActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new AppServer();
        // URI.getPort gives -1 when api_url has no explicit port, so the address must name one for
        // the server to listen where the app sends its calls.
        server.start(URI.create(apiUrl).getPort());
    }

    @After
    public void stopServer() {
        // LoadingUtil keeps its dialog in a static field that outlives the test, so the dialog is
        // cleared here before the next test.
        LoadingUtil.dismissLoading();
        server.stop();
    }

    @Test
    public void opensWithItsOwnTitleBar() throws Exception {
        open();
        assertEquals(app.getString(R.string.recharge), text(R.id.tv_title_center));
        // The screen hides the platform's action bar and uses its own title bar, whose left arrow
        // finishes the screen.
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
        click(R.id.iv_title_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsTheCardsAndSelectsTheFirst() throws Exception {
        openSignedIn("6222000011112222", "ICBC", "6228000033334444", "XYZ");
        // The first card is selected on open, and its bank code is shown by name.
        assertEquals("中国工商银行", text(R.id.tv_bankName));
    }

    @Test
    public void withNoTokenTheListIsRefusedAndNoCardSelected() throws Exception {
        addCard("6222000011112222", "ICBC");
        open();
        assertEquals("", text(R.id.tv_bankName));
        amount("50");
        click(R.id.send_again_btn);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        // The refusal must not leave any dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChosenCardIsNamedAndSent() throws Exception {
        openSignedIn("6222000011112222", "ICBC", "6228000033334444", "XYZ");
        click(R.id.rel_selectCard);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout rows = (LinearLayout) popup.getContentView().findViewById(R.id.ll_cards);
        // There is one row per card; the first row shows the masked number and ICBC's icon.
        assertEquals(2, rows.getChildCount());
        assertEquals("**** **** **** 2222", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_card_num)).getText().toString());
        assertEquals(R.drawable.ic_bank_icbc, resId(((ImageView) rows.getChildAt(0).findViewById(R.id.iv_bank_icon)).getDrawable()));
        // Tapping the second row closes the popup and selects that card; its unknown code XYZ is
        // shown as it is.
        rows.getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertEquals("XYZ", text(R.id.tv_bankName));
        requestCode();
        // The code request carries the selected card's number, as the server recorded it.
        assertEquals("6228000033334444", server.lastOrder.cardNo);
    }

    @Test
    public void withNoCardsAddCardsOpens() throws Exception {
        openSignedIn();
        click(R.id.rel_selectCard);
        // With an empty list, tapping the card row shows a toast and starts AddCardsActivity
        // instead of opening a popup.
        assertEquals("你还未添加任何充值方式", ShadowToast.getTextOfLatestToast());
        assertEquals(AddCardsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAddedCardIsListedOnResume() throws Exception {
        openSignedIn();
        AddCardsActivity add = Robolectric.buildActivity(AddCardsActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.card_no_edit)).setText("6217000055556666");
        add.findViewById(R.id.add_card_btn).performClick();
        settle();
        // With no bank code the server refuses, checkSuccess shows its message, and the screen
        // stays open.
        assertEquals("请填写卡号和银行", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((TextView) add.findViewById(R.id.bank_edit)).setText("CCB");
        add.findViewById(R.id.add_card_btn).performClick();
        settle();
        assertTrue(add.isFinishing());
        // The list is fetched again on resume, and the new CCB card becomes the selected one.
        controller.pause().resume();
        settle();
        assertEquals("中国建设银行", text(R.id.tv_bankName));
    }

    @Test
    public void presetsFillTheAmountAndLeadingZerosGo() throws Exception {
        open();
        // A preset fills the amount and is the only preset with the selected background.
        click(R.id.tv_100);
        assertEquals("100", text(R.id.tixianmoney));
        for (int id : new int[] {R.id.tv_50, R.id.tv_100, R.id.tv_200, R.id.tv_500, R.id.tv_1000, R.id.tv_2000}) {
            assertEquals(id == R.id.tv_100 ? R.drawable.bg_select_recharge_amount : R.drawable.bg_select_amount,
                    resId(activity.findViewById(id).getBackground()));
        }
        assertEquals(R.drawable.weixin_text_yuanjiao, resId(activity.findViewById(R.id.recharge_defult).getBackground()));
        // Leading zeros are dropped as the text changes: "0050" becomes "50", and "000" empties
        // the field and gives the button its inactive background.
        amount("0050");
        assertEquals("50", text(R.id.tixianmoney));
        amount("000");
        assertEquals("", text(R.id.tixianmoney));
        assertEquals(R.drawable.weixin_text_yuanjiao_no, resId(activity.findViewById(R.id.recharge_defult).getBackground()));
    }

    @Test
    public void theCodeRequestChecksTheAmount() throws Exception {
        openSignedIn("6222000011112222", "ICBC");
        // Empty text and "." count as no amount, 2.99 is below the minimum of 3, and 1000.01 is
        // above the maximum; each one is refused with its own toast.
        String[][] refusals = {{"", "请输入充值金额"}, {".", "请输入充值金额"}, {"2.99", "充值金额至少为3元"},
                {"1000.01", app.getString(R.string.tip_balance_recharge_max)}};
        for (String[] refusal : refusals) {
            amount(refusal[0]);
            click(R.id.send_again_btn);
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        settle();
        // None of these reached the server, since no order was recorded.
        assertEquals(null, server.lastOrder);
    }

    @Test
    public void aSentCodeStartsTheCountdown() throws Exception {
        openSignedIn("6222000011112222", "ICBC");
        requestCode();
        assertEquals(app.getString(R.string.verification_code_send_success), ShadowToast.getTextOfLatestToast());
        // After a code is sent, the button is disabled and counts down from 60, showing "(60)".
        assertFalse(activity.findViewById(R.id.send_again_btn).isEnabled());
        assertEquals("(60)", text(R.id.send_again_btn));
        // idleFor moves Robolectric's clock past the countdown, so all its timer callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(LanguageHelper.getString("JX_Send"), text(R.id.send_again_btn));
        assertTrue(activity.findViewById(R.id.send_again_btn).isEnabled());
    }

    @Test
    public void aRefusedOrFailedCodeRequestSaysSo() throws Exception {
        openSignedIn("6222000011112222", "ICBC");
        // The code request is then made under token-2, which doesn't own the selected card, and is
        // refused; the button stays enabled.
        signIn("token-2");
        requestCode();
        assertEquals(app.getString(R.string.verification_code_send_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.send_again_btn).isEnabled());
        // With the server stopped, the call fails outright and the screen shows the network error
        // text.
        server.stop();
        click(R.id.send_again_btn);
        settle();
        assertEquals(LanguageHelper.getString("JXServer_ErrorNetwork"), ShadowToast.getTextOfLatestToast());
        // The server is restarted so that @After finds it running when it stops it.
        server.start(URI.create(apiUrl).getPort());
    }

    @Test
    public void confirmNeedsAnOrderAndTheRightCodeAndIsUnpaid() throws Exception {
        openSignedIn("6222000011112222", "ICBC");
        click(R.id.recharge_defult);
        // A confirm before any code request is refused with a toast.
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());
        requestCode();
        click(R.id.recharge_defult);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // A wrong code is refused but doesn't use the code up, since the right code still works
        // next.
        confirm(server.lastOrder.smsCode + "1");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        confirm(server.lastOrder.smsCode);
        // The right code, while the server reports the order as unpaid, gives a message that
        // starts with "未付款" and keeps the screen open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未付款"));
        assertFalse(activity.isFinishing());
        // The same code is refused as expired on a second try, so a code works for one confirm
        // only.
        confirm(server.lastOrder.smsCode);
        assertEquals("验证码已失效，请重新获取验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidConfirmClosesWithResultOk() throws Exception {
        server.setPaid(true);
        openSignedIn("6222000011112222", "ICBC");
        requestCode();
        confirm(server.lastOrder.smsCode);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // A confirm of a paid order sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedPaymentRowIsTheOneChecked() throws Exception {
        open();
        int[][] rows = {{R.id.lin_alipay1, R.id.cb_alipay1}, {R.id.lin_alipay2, R.id.cb_alipay2}, {R.id.lin_weixin, R.id.cb_weixin}};
        for (int[] tapped : rows) {
            click(tapped[0]);
            for (int[] row : rows) {
                // row == tapped compares the very arrays taken from rows, so comparing by identity
                // is correct here.
                assertEquals(row == tapped ? R.drawable.ic_muc_file_checked : R.drawable.ic_muc_file_check,
                        resId(((ImageView) activity.findViewById(row[1])).getDrawable()));
            }
        }
    }

    @Test
    public void tapsOnTheAreasHideTheKeyboard() throws Exception {
        open();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int id : new int[] {R.id.rel_top, R.id.lin_root, R.id.lin_root_bottom}) {
            // The keyboard is shown on the amount field before each tap, so that every area is
            // tested on its own.
            imm.showSoftInput(activity.findViewById(R.id.tixianmoney), 0);
            assertTrue(shadowOf(imm).isSoftInputVisible());
            click(id);
            assertFalse(shadowOf(imm).isSoftInputVisible());
        }
    }

    @Test
    public void paySuccessClosesTheScreen() throws Exception {
        open();
        // The screen listens on the default EventBus; idling the main looper lets a delivery
        // posted there run.
        EventBus.getDefault().post(new EventPaySuccess());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePayRequestsReachTheServer() throws Exception {
        openSignedIn();
        // The pay requests are private methods reached through reflection, so renaming them or
        // changing their String parameters breaks this test.
        Method webPay = RechargeActivity.class.getDeclaredMethod("requestWebPay", String.class, String.class);
        webPay.setAccessible(true);
        // Amount 50 with type "1" opens WebViewActivity on the server's pay page for a new order.
        webPay.invoke(activity, "50", "1");
        settle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url.startsWith(apiUrl + "pay/page?orderNo="));
        // The page itself is fetched directly and reports the order as unpaid.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("未支付"));
        // Type "9" is refused by the server and shown in a MessageDialog, whose confirm button
        // closes it.
        webPay.invoke(activity, "50", "9");
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog && dialog.isShowing());
        assertEquals("不支持的支付方式", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        Method wxPay = RechargeActivity.class.getDeclaredMethod("requestWxPay", String.class);
        wxPay.setAccessible(true);
        wxPay.invoke(activity, "50");
        settle();
        // A WeChat pay request leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void open() throws Exception {
        // setup runs create through resume, which starts the card list request that settle then
        // waits for.
        controller = Robolectric.buildActivity(RechargeActivity.class).setup();
        activity = controller.get();
        settle();
    }

    private void signIn(String token) {
        // commit writes synchronously, so the screen's next CoreManager.getSelf sees the token.
        app.getSharedPreferences(CoreManager.USER_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(CoreManager.ACCESS_TOKEN_KEY, token).commit();
    }

    /** Signs in, gives the stand-in these cards (number, bank code, …) and opens the screen. */
    private void openSignedIn(String... cards) throws Exception {
        signIn(TOKEN);
        // Cards come in pairs of number and bank code; an odd count reads past the end of the
        // array and throws.
        for (int i = 0; i < cards.length; i += 2) {
            addCard(cards[i], cards[i + 1]);
        }
        open();
    }

    private void addCard(String cardNo, String bank) throws Exception {
        // Posts synchronously with its own client instead of HttpUtils, so no settle is needed;
        // the response is closed to release its connection.
        new OkHttpClient().newCall(new Request.Builder().url(new AppConfig(apiUrl).addBankCardUrl)
                .post(new FormBody.Builder().add("access_token", TOKEN).add("cardNo", cardNo)
                        .add("bankBrandName", bank).build()).build()).execute().close();
    }

    /**
     * Setting the text fires the screen's text watchers, as typing would.
     */
    private void amount(String amount) {
        ((TextView) activity.findViewById(R.id.tixianmoney)).setText(amount);
    }

    private void requestCode() throws Exception {
        amount("50");
        click(R.id.send_again_btn);
        settle();
    }

    private void confirm(String code) throws Exception {
        ((TextView) activity.findViewById(R.id.auth_code_edit)).setText(code);
        click(R.id.recharge_defult);
        settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric records which resource a drawable was created from, so backgrounds and icons
        // can be compared by resource id.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Waits until no server call is running and every answer has reached the main thread. */
    private static void settle() throws Exception {
        Field client = HttpUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        // Allows up to 500 passes of 10 ms, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            // OkHttp marks a call finished only after its callback returns, and HttpUtils posts to
            // the main looper inside that callback. So when no calls are running, every answer is
            // already queued on the main looper.
            if (calls.runningCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                // Idling can run callbacks that start further calls, such as the list reload after
                // a card is added, so the count is checked again.
                if (calls.runningCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("server calls still running");
    }
}
