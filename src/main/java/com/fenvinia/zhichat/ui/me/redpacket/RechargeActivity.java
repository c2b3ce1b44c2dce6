/*
 * Runs a bank-card recharge screen: the user picks or types an amount, chooses a saved card,
 * requests an SMS verification code from the server, then submits that code to confirm the
 * recharge. The card list is reloaded on every onResume and turned into SelectWindowModel entries,
 * and the first entry is preselected. sendVerifyCode needs a valid amount and a selected card, and
 * its success stores ncountOrderId and orderNo, which submitRecharge requires before it will post.
 * A Handler counts down on the send button after each successful code request. The screen closes
 * on a confirmed recharge or when an EventPaySuccess arrives over EventBus; helpers for WeChat and
 * web payment requests sit alongside.
 */
package com.fenvinia.zhichat.ui.me.redpacket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvinia.zhichat.R;
import com.fenvinia.zhichat.ChatConstants;
import com.fenvinia.zhichat.bean.EventPaySuccess;
import com.fenvinia.zhichat.bean.redpacket.Balance;
import com.fenvinia.zhichat.bean.redpacket.CardBean;
import com.fenvinia.zhichat.bean.redpacket.SelectWindowModel;
import com.fenvinia.zhichat.helper.LoadingUtil;
import com.fenvinia.zhichat.language.LanguageHelper;
import com.fenvinia.zhichat.ui.base.BaseActivity;
import com.fenvinia.zhichat.ui.tool.WebViewActivity;
import com.fenvinia.zhichat.util.StatusBarUtil;
import com.fenvinia.zhichat.util.ToastUtil;
import com.fenvinia.zhichat.util.BankUtil;
import com.fenvinia.zhichat.view.CardSelectWindow;
import com.fenvinia.zhichat.view.MessageDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ListCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.StringCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.jsoup.helper.StringUtil;

public class RechargeActivity extends BaseActivity {

    /**
     * The three values the pay-option rows write into selectedPayType; no other value is ever
     * assigned to it.
     */
    private static final int ALIPAY1_TYPE = 0; // 支付宝支付
    private static final int ALIPAY2_TYPE = 1; // 支付宝支付
    private static final int WEIXIN_TYPE = 2; // 微信支付
    private RelativeLayout selectCardLayout;
    private TextView bankNameView;
    /**
     * Built only in loadBankCards when at least one card comes back; showCardSelector calls show
     * only when selectWindowModels is non-empty, which is the same condition.
     */
    private CardSelectWindow selectWindow;
    private EditText authCodeEdit;
    private Button sendAgainButton;
    /**
     * ncountOrderId and orderNo are filled from a successful send-code response, and become ""
     * when a key is absent; submitRecharge refuses to post while either is blank.
     */
    private String ncountOrderId;
    private String orderNo;
    private IWXAPI wxApi;
    private LinearLayout rootLayout;
    private RelativeLayout topLayout;
    private LinearLayout bottomLayout;
    private EditText amountEdit;
    private TextView defaultRechargeView;
    private Button amount50Button;
    private Button amount100Button;
    private Button amount200Button;
    private Button amount500Button;
    private Button amount1000Button;
    private Button amount2000Button;
    private LinearLayout alipay1Layout;
    private LinearLayout alipay2Layout;
    private LinearLayout weixinLayout;
    private ImageView alipay1CheckView;
    private ImageView alipay2CheckView;
    private ImageView weixinCheckView;
    /**
     * Filled in initViews with the six preset buttons; selectAmountButton matches entries by
     * reference, not by text.
     */
    private List<Button> amountButtons = new ArrayList<>();
    /**
     * Starts as ALIPAY2_TYPE and changes only when one of the pay-option rows is clicked.
     */
    private int selectedPayType = ALIPAY2_TYPE;

    /**
     * Replaced on every card load; selectWindowModels is rebuilt from it one-to-one, in the same
     * order.
     */
    private ArrayList<CardBean> cards = new ArrayList<CardBean>();
    private ArrayList<SelectWindowModel> selectWindowModels = new ArrayList<SelectWindowModel>();
    /**
     * Null until a load returns at least one card; sendVerifyCode treats null as no card chosen.
     */
    private SelectWindowModel selectedModel = null;

    /**
     * Asks the server to send an SMS code for charging the typed amount to the selected card. The
     * loading indicator is shown first, so every early return must dismiss it: checkAmount does
     * that itself on rejection, and the card check does it below. On resultCode 1 it disables the
     * send button, starts the countdown and keeps the two order ids from the response for
     * submitRecharge.
     */
    private void sendVerifyCode() {
        LoadingUtil.showLoading(this);
        String payMoney = amountEdit.getText().toString();
        if (!checkAmount(payMoney)) {
            return;
        }
        // A null selection yields a null card number, which isBlank reports as blank, so both
        // cases get the same prompt asking the user to pick a card.
        String cardNum = selectedModel == null ? null : selectedModel.cardNum;
        if (StringUtil.isBlank(cardNum)) {
            ToastUtil.showMessage(RechargeActivity.this, "请选择银行卡");
            LoadingUtil.dismissLoading();
            return;
        }

        // Amount, card number and a fixed goods description travel with the access token as query
        // parameters of a GET request.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", coreManager.getSelf().accessToken);
        map.put("tranAmount", payMoney);
        map.put("cardNo", cardNum);
        map.put("goodsInfo", "充值");

        HttpUtils
                .get()
                .url(coreManager.getConfig().rechargeSendCodeUrl)
                .params(map)
                .build()
                .execute(new BaseCallback<Void>(
                        Void.class) {
                    public void onResponse(
                            ObjectResult<Void> result) {
                        LoadingUtil.dismissLoading();
                        // A resultCode of 1 is treated as success here and in the other server
                        // calls of this class.
                        if (result.getResultCode() == 1) {
                            // success
                            sendAgainButton.setEnabled(false);
                            // Message 1 starts the countdown loop in countdownHandler; the button
                            // stays disabled until that loop sends message 2.
                            countdownHandler.sendEmptyMessage(1);

                            System.out.print(result);

                            String resultMsg = result.getResultMsg();

                            // On success, resultMsg carries a JSON object rather than display
                            // text, so it is parsed into a Map to read the two order ids. A
                            // missing key gives "", which keeps submitRecharge's blank check
                            // blocking.
                            Map resultMap = (Map) JSONObject.parse(resultMsg);
                            ncountOrderId = resultMap.get("ncountOrderId") == null ? "" : resultMap.get("ncountOrderId").toString();
                            orderNo = resultMap.get("orderNo") == null ? "" : resultMap.get("orderNo").toString();


                            Toast.makeText(RechargeActivity.this, R.string.verification_code_send_success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RechargeActivity.this, R.string.verification_code_send_failed, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(
                            Call call, Exception e) {
                        LoadingUtil.dismissLoading();
                        Toast.makeText(RechargeActivity.this, LanguageHelper.getString("JXServer_ErrorNetwork"), Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Confirms the recharge by posting the SMS code together with both order ids from the latest
     * successful sendVerifyCode. The ids are checked before the code, so a user who never
     * requested a code is asked to fetch one rather than to type one. A failure message containing
     * the specific phrase tested below is replaced by a prompt to request a new code; other
     * failures show the server text as is.
     */
    private void submitRecharge() {
        // Trimmed, so a code made only of spaces counts as empty and is rejected below.
        String code = authCodeEdit.getText().toString().trim();

        if (StringUtil.isBlank(orderNo) || StringUtil.isBlank(ncountOrderId)) {
            Toast.makeText(RechargeActivity.this, "请获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(code)) {
            Toast.makeText(RechargeActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", coreManager.getSelf().accessToken);
        map.put("ncountOrderId", ncountOrderId);
        map.put("smsCode", code);
        map.put("orderNo", orderNo);

        HttpUtils.post()
                .url(coreManager.getConfig().rechargeConfirmUrl)
                .params(map)
                .build()
                .execute(new BaseCallback<Void>(
                        Void.class) {
                    public void onResponse(final ObjectResult<Void> result) {
                        System.out.print(result);
                        // Wrapped in runOnUiThread so the toasts, setResult and finish run on the
                        // main thread whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (result.getResultCode() == 1) {
                                    ToastUtil.showToast(
                                            RechargeActivity.this,
                                            result.getResultMsg());

                                    // RESULT_OK tells the launching activity that the recharge
                                    // went through before this screen closes.
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (result.getResultMsg().indexOf("订单状态已是终态") >= 0) {
                                    ToastUtil.showToast(RechargeActivity.this, "验证码已失效，请重新获取验证码");
                                } else {
                                    ToastUtil.showToast(RechargeActivity.this, result.getResultMsg());
                                }
                            }
                        });
                    }

                    public void onError(Call call,
                                        Exception e) {
                        LoadingUtil.dismissLoading();
                        ToastUtil.showNetError(RechargeActivity.this);
                    }
                });

    }

    /**
     * Anchors the card popup to the card row when at least one card is loaded. With none, it opens
     * AddCardsActivity; on return, onResume reloads the list so the new card can appear and be
     * preselected.
     */
    private void showCardSelector() {

        if (selectWindowModels.size() > 0) {
            selectWindow.show(selectCardLayout);
        } else {
            ToastUtil.showToast(this, "你还未添加任何充值方式");
            startActivity(new Intent(this, AddCardsActivity.class));
        }
    }

    /**
     * Reloads cards on every return to the screen, including the first start right after onCreate,
     * so cards added elsewhere show up; each successful reload resets the selection to the first
     * card.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadBankCards();
    }

    /**
     * Fetches the user's cards and rebuilds both lists on the UI thread. Both lists are cleared
     * before refilling, so repeated resumes do not duplicate entries; a non-1 result or null data
     * leaves them empty. The selection, label and popup are replaced only when at least one card
     * comes back, so an empty reply leaves the previous selectedModel and selectWindow in place.
     */
    private void loadBankCards() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", coreManager.getSelf().accessToken);
        HttpUtils
                .get()
                .url(coreManager.getConfig().bankCardListUrl)
                .params(map)
                .build()
                .execute(new ListCallback<CardBean>(CardBean.class) {
                    @Override
                    public void onResponse(ArrayResult<CardBean> result) {
                        LoadingUtil.dismissLoading();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cards.clear();
                                selectWindowModels.clear();

                                if (result.getResultCode() == 1 && result.getData() != null) {
                                    cards.addAll(result.getData());
                                }
                                for (int i = 0; i < cards.size(); i++) {
                                    SelectWindowModel selectWindowModel = new SelectWindowModel();
                                    // The icon is looked up with the raw brand name, while the
                                    // display name below goes through the ChatConstants.bankNames
                                    // mapping first.
                                    selectWindowModel.icon = BankUtil.getBankIcon(cards.get(i).getBankBrandName());
                                    selectWindowModel.cardNum = cards.get(i).getCardNo();
                                    selectWindowModel.cardNumShow = BankUtil.formatCardNumber(cards.get(i).getCardNo());
                                    selectWindowModel.cardId = cards.get(i).getId();
                                    selectWindowModel.id = cards.get(i).getBankBrandId();

                                    String bankName = cards.get(i).getBankBrandName();

                                    // A blank brand name leaves selectWindowModel.name unset. A
                                    // brand with no entry in bankNames keeps its raw name; for
                                    // example, a brand "X" with no mapping displays as "X".
                                    if (!StringUtil.isBlank(bankName)) {
                                        Object name = ChatConstants.bankNames.get(bankName);
                                        if (name != null) {
                                            bankName = name.toString();
                                        }
                                        selectWindowModel.name = bankName;
                                    }

                                    selectWindowModels.add(selectWindowModel);
                                }

                                // 选中第一张
                                if (selectWindowModels.size() > 0) {
                                    // Preselects the first card so a code can be requested without
                                    // opening the popup; a new CardSelectWindow is built so it
                                    // always shows the freshly loaded list.
                                    selectedModel = selectWindowModels.get(0);
                                    bankNameView.setText(selectedModel.name);
                                    selectWindow = new CardSelectWindow(
                                            RechargeActivity.this,
                                            selectWindowModels);
                                    selectWindow
                                            .setOnSelectListener(new CardSelectWindow.OnSelectListener() {
                                                @Override
                                                public void onSelect(SelectWindowModel model) {
                                                    // The popup's choice replaces selectedModel, which
                                                    // the next sendVerifyCode reads for the card number.
                                                    selectedModel = model;
                                                    bankNameView.setText(selectedModel.name);
                                                }
                                            });
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingUtil.dismissLoading();
                        ToastUtil.showNetError(RechargeActivity.this.mContext);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup order: WeChat API registration, title bar, initData, then initViews wiring every
        // listener. Cards are not loaded here because onResume always follows onCreate and loads
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        initTitleBar();
        initData();
        initViews();

        StatusBarUtil.setStatusBar(this);
        // Registration is paired with the unregister in onDestroy so the bus stops delivering to
        // this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; any EventPaySuccess posted while this activity is registered
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPaySuccess(EventPaySuccess event) {
        finish();
    }

    /**
     * Hides the action bar in favour of the layout's own title row, whose left icon finishes the
     * activity.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });
        ((TextView) findViewById(R.id.tv_title_center))
                .setText(getString(R.string.recharge));
    }

    /**
     * Binds all views and attaches listeners. Tapping the three container layouts hides the
     * keyboard, preset buttons fill the amount, the pay rows switch pay type, the card row opens
     * the picker, and defaultRechargeView submits the recharge.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.lin_root);
        topLayout = findViewById(R.id.rel_top);
        bottomLayout = findViewById(R.id.lin_root_bottom);
        amountEdit = findViewById(R.id.tixianmoney);
        defaultRechargeView = findViewById(R.id.recharge_defult);
        alipay1CheckView = findViewById(R.id.cb_alipay1);
        alipay2CheckView = findViewById(R.id.cb_alipay2);
        weixinCheckView = findViewById(R.id.cb_weixin);
        amount50Button = findViewById(R.id.tv_50);
        amount100Button = findViewById(R.id.tv_100);
        amount200Button = findViewById(R.id.tv_200);
        amount500Button = findViewById(R.id.tv_500);
        amount1000Button = findViewById(R.id.tv_1000);
        amount2000Button = findViewById(R.id.tv_2000);
        alipay1Layout = findViewById(R.id.lin_alipay1);
        alipay2Layout = findViewById(R.id.lin_alipay2);
        weixinLayout = findViewById(R.id.lin_weixin);
        selectCardLayout = findViewById(R.id.rel_selectCard);
        bankNameView = findViewById(R.id.tv_bankName);
        sendAgainButton = findViewById(R.id.send_again_btn);
        // Each tap starts a new send-code request; the button is disabled only after the server
        // reports success, so taps before the reply can overlap.
        sendAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
            }
        });
        authCodeEdit = findViewById(R.id.auth_code_edit);

        authCodeEdit.setHint(LanguageHelper.getString("ENTER_VERIFICATION_CODE"));

        amountButtons.add(amount50Button);
        amountButtons.add(amount100Button);
        amountButtons.add(amount200Button);
        amountButtons.add(amount500Button);
        amountButtons.add(amount1000Button);
        amountButtons.add(amount2000Button);
        // Tapping outside an input hides the soft keyboard. When nothing has focus, a new View is
        // created so getWindowToken is never called on null.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                View currentFocus = getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(RechargeActivity.this);
                }
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        });
        // Same keyboard-hiding behaviour as rootLayout, for taps on the bottom area.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                View currentFocus = getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(RechargeActivity.this);
                }
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        });
        // Same keyboard-hiding behaviour as rootLayout, for taps on the top area.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) RechargeActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm == null) {
                    return;
                }
                View currentFocus = getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = new View(RechargeActivity.this);
                }
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        });
        amountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            // Strips leading zeros, then picks the submit control's background by whether the
            // amount is empty. Examples: "0050" gives i = 2 and becomes "50"; "0" becomes "";
            // "0.5" becomes ".5". The delete and the setText both re-enter this watcher, but the
            // re-entry finds no leading '0', leaves i at 0 and stops.
            @Override
            public void afterTextChanged(Editable editable) {

                // strip leading zeros
                int i = 0;
                for (; i < editable.length(); i++) {
                    if (editable.charAt(i) == '0')
                        continue;
                    break;
                }
                if (i > 0) {
                    editable.delete(0, i);
                    amountEdit.setText(editable);
                }

                // Only the background changes; the click listener on defaultRechargeView calls
                // submitRecharge whether or not the amount is empty.
                if (TextUtils.isEmpty(amountEdit.getText().toString())) {
                    defaultRechargeView.setBackgroundResource(R.drawable.weixin_text_yuanjiao_no);
                } else {
                    defaultRechargeView.setBackgroundResource(R.drawable.weixin_text_yuanjiao);
                }
            }
        });
        // Each preset highlights itself through selectAmountButton, then sets the text, which runs
        // the amount watcher above.
        amount50Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectAmountButton(amount50Button);
                amountEdit.setText("50");

            }
        });
        amount100Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectAmountButton(amount100Button);
                amountEdit.setText("100");

            }
        });
        amount200Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectAmountButton(amount200Button);
                amountEdit.setText("200");

            }
        });
        amount500Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectAmountButton(amount500Button);
                amountEdit.setText("500");

            }
        });
        amount1000Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectAmountButton(amount1000Button);
                amountEdit.setText("1000");

            }
        });
        amount2000Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectAmountButton(amount2000Button);
                amountEdit.setText("2000");

            }
        });
        // Each pay row marks its own check image and clears the other two, so exactly one of the
        // three shows as checked, then records its type in selectedPayType.
        findViewById(R.id.lin_alipay1).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        alipay1CheckView.setImageResource(R.drawable.ic_muc_file_checked);
                        alipay2CheckView.setImageResource(R.drawable.ic_muc_file_check);
                        weixinCheckView.setImageResource(R.drawable.ic_muc_file_check);
                        selectedPayType = ALIPAY1_TYPE;
                    }
                });
        alipay2Layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alipay1CheckView.setImageResource(R.drawable.ic_muc_file_check);
                alipay2CheckView.setImageResource(R.drawable.ic_muc_file_checked);
                weixinCheckView.setImageResource(R.drawable.ic_muc_file_check);

                selectedPayType = ALIPAY2_TYPE;
            }
        });
        findViewById(R.id.lin_weixin).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        alipay1CheckView.setImageResource(R.drawable.ic_muc_file_check);
                        alipay2CheckView.setImageResource(R.drawable.ic_muc_file_check);
                        weixinCheckView.setImageResource(R.drawable.ic_muc_file_checked);

                        selectedPayType = WEIXIN_TYPE;
                    }
                });
        // Opens the card picker, or sends the user to add a card when none are loaded.
        selectCardLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showCardSelector();
            }
        });
        // defaultRechargeView is the confirm control; it submits the code and the ids from the
        // last code request.
        defaultRechargeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submitRecharge();
            }
        });
    }

    /**
     * Called from onCreate between initTitleBar and initViews; the body is empty.
     */
    private void initData() {


    }

    /**
     * Accepts a decimal amount from 3 to 1000 inclusive. Empty text, text Double.valueOf cannot
     * parse, values below 3 and values above 1000 each show a message, dismiss the loading
     * indicator and return false, so the caller only has to return. Examples: "2.5" fails the
     * minimum, "3" and "1000" pass, "1000.01" fails the maximum.
     */
    private boolean checkAmount(String amountStr) {
        if (TextUtils.isEmpty(amountStr)) {
            LoadingUtil.showMessage(this, "请输入充值金额");
            LoadingUtil.dismissLoading();
            return false;
        }
        try {
            Double.valueOf(amountStr);
        } catch (NumberFormatException e) {
            LoadingUtil.showMessage(this, "请输入充值金额");
            LoadingUtil.dismissLoading();
            return false;
        }
        if (Double.valueOf(amountStr) < 3.0) {
            LoadingUtil.showMessage(this, "充值金额至少为3元");
            LoadingUtil.dismissLoading();
            return false;
        }
        if (Double.valueOf(amountStr) > 1000.0) {
            LoadingUtil.showMessage(this, getString(R.string.tip_balance_recharge_max));
            LoadingUtil.dismissLoading();
            return false;
        }

        return true;
    }

    /**
     * Seconds left in the resend countdown; message 2 resets it to 60 for the next run.
     */
    private int countdownSeconds = 60;
    /**
     * Created while the activity is constructed, so it runs on the main thread and may touch
     * sendAgainButton. Message 1 shows "(n)", decrements and reposts itself after 1000 ms; once
     * the count falls below 0 it sends message 2 at once, which restores the label, re-enables the
     * button and resets the count. Trace: labels 60, 59, ..., 0 appear, 61 ticks; after showing 0
     * the count becomes -1, which triggers message 2.
     */
    private Handler countdownHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                sendAgainButton.setText("(" + countdownSeconds + ")");
                countdownSeconds--;
                if (countdownSeconds < 0) {
                    countdownHandler.sendEmptyMessage(2);
                } else {
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                sendAgainButton
                        .setText(LanguageHelper.getString("JX_Send"));
                sendAgainButton.setEnabled(true);
                countdownSeconds = 60;
            }
        }
    };

    /**
     * Gives the button passed in the highlighted background with white text and resets every other
     * preset to the plain style with black text. Passing a button not in the list resets all six.
     */
    private void selectAmountButton(Button button) {
        for (int i = 0; i < amountButtons.size(); i++) {
            if (button == amountButtons.get(i)) {
                amountButtons.get(i).setBackgroundResource(
                        R.drawable.bg_select_recharge_amount);
                amountButtons.get(i).setTextColor(Color.WHITE);
            } else {
                amountButtons.get(i).setBackgroundResource(
                        R.drawable.bg_select_amount);
                amountButtons.get(i).setTextColor(Color.BLACK);
            }
        }
    }

    /**
     * Requests a WeChat prepay order for the given price with payType "2", copies the returned
     * fields into a PayReq and hands it to the WeChat app through wxApi. The loading indicator is
     * dismissed on both success and error.
     */
    private void requestWxPay(String money) {
        LoadingUtil.showLoading(this);
        Map<String, String> map = new HashMap<>();
        map.put("access_token", coreManager.getSelf().accessToken);
        map.put("price", money);
        map.put("payType", "2");
        HttpUtils.get()
                .url(coreManager.getConfig().wxPayUrl)
                .params(map)
                .build()
                .execute(new BaseCallback<Balance>(
                        Balance.class) {
                    public void onResponse(ObjectResult<Balance> result) {
                        LoadingUtil.dismissLoading();
                        if (Result.checkSuccess(mContext, result)) {
                            PayReq req = new PayReq();

                            req.appId = result.getData().getAppId();
                            req.partnerId = result.getData().getPartnerId();
                            req.prepayId = result.getData().getPrepayId();

                            // The package value is the fixed "Sign=WXPay" string that the WeChat
                            // SDK expects for app payments; the other fields come from the server.
                            req.packageValue = "Sign=WXPay";
                            req.nonceStr = result.getData().getNonceStr();
                            req.timeStamp = result.getData().getTimeStamp();
                            req.sign = result.getData().getSign();

                            wxApi.sendReq(req);
                        }
                    }

                    public void onError(Call call, Exception e) {
                        LoadingUtil.dismissLoading();
                        ToastUtil.showNetError(RechargeActivity.this);
                    }
                });

    }

    /**
     * Asks the server for a web payment for the given money and payType and parses the raw
     * response with fastjson. A non-null "data" string is passed to WebViewActivity.start;
     * otherwise resultMsg is shown in a dialog whose confirm button only closes it. Parse errors
     * are printed and nothing is shown to the user.
     */
    private void requestWebPay(String money, String payType) {
        LoadingUtil.showLoading(this);
        Map<String, String> map = new HashMap<>();
        map.put("access_token", coreManager.getSelf().accessToken);
        map.put("money", money);
        map.put("payType", payType);
        HttpUtils.get()
                .url(coreManager.getConfig().webPayUrl)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        LoadingUtil.dismissLoading();
                        try {
                            JSONObject res = JSON.parseObject(response);
                            String data = res.getString("data");
                            String resultMsg = res.getString("resultMsg");
                            if (data != null) {
                                WebViewActivity.start(mContext, data);
                            } else {
                                final MessageDialog mMessageDialog = new MessageDialog(RechargeActivity.this);
                                mMessageDialog.setContent(resultMsg, new MessageDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mMessageDialog.dismiss();
                                    }
                                });
                                mMessageDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingUtil.dismissLoading();
                        ToastUtil.showNetError(RechargeActivity.this);
                    }
                });
    }
}
