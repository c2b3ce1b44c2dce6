/*
 * Collects a card number and a bank code and posts them, with the user's token, to addBankCardUrl.
 * A modal loading dialog covers the request and the answer closes it either way. Only result code
 * 1 finishes the screen: a refusal shows the server's message and a network failure shows the
 * generic network text, and in both cases the entries stay for another try.
 */
package com.fenvinia.zhichat.ui.me.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvinia.zhichat.R;
import com.fenvinia.zhichat.helper.LoadingUtil;
import com.fenvinia.zhichat.ui.base.BaseActivity;
import com.fenvinia.zhichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Adds a card: its number and its bank's code (a key of ChatConstants.bankNames). Closes once the
 * server has stored it.
 */
public class AddCardsActivity extends BaseActivity {

    private EditText cardNoEdit;
    private EditText bankEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cards);
        // The layout has its own title bar, so the platform's action bar is hidden.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.add_card));
        cardNoEdit = findViewById(R.id.card_no_edit);
        bankEdit = findViewById(R.id.bank_edit);
        findViewById(R.id.add_card_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                addCard();
            }
        });
    }

    private void addCard() {
        LoadingUtil.showLoading(this);
        Map<String, String> map = new HashMap<>();
        // With no stored token this value is null, and HttpUtils.build leaves the parameter out,
        // so the request goes without it.
        map.put("access_token", coreManager.getSelf().accessToken);
        // Entries are only trimmed: an empty number or bank code is still sent, and any refusal
        // comes back as the server's message.
        map.put("cardNo", cardNoEdit.getText().toString().trim());
        map.put("bankBrandName", bankEdit.getText().toString().trim());
        HttpUtils.post()
                .url(coreManager.getConfig().addBankCardUrl)
                .params(map)
                .build()
                .execute(new BaseCallback<Void>(Void.class) {
                    public void onResponse(ObjectResult<Void> result) {
                        // The dialog is dismissed before the check, so it also closes on a
                        // refusal.
                        LoadingUtil.dismissLoading();
                        if (Result.checkSuccess(mContext, result)) {
                            finish();
                        }
                    }

                    public void onError(Call call, Exception e) {
                        LoadingUtil.dismissLoading();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }
}
