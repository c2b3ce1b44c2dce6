/*
 * Shows a text and a confirm button. setContent sets both, and it must be called after the
 * constructor, which creates the views. The button only calls the listener and never dismisses, so
 * closing the dialog is the listener's job, and a null listener fails on the tap.
 */
package com.fenvinia.zhichat.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvinia.zhichat.R;

/**
 * A message with one confirm button.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
    }

    public void setContent(String content, final OnConfirmListener listener) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
