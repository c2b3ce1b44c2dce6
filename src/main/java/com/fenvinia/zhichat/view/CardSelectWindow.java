/*
 * Builds a full-width drop-down below an anchor, with one inflated row per model. A tapped row
 * first dismisses the window and then passes its captured model to the listener. With no listener
 * set, a tap only closes the window, and an empty list gives an empty window.
 */
package com.fenvinia.zhichat.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvinia.zhichat.R;
import com.fenvinia.zhichat.bean.redpacket.SelectWindowModel;

import java.util.List;

/**
 * A popup with one row a card; a tap on a row hands its model to the listener and closes it.
 */
public class CardSelectWindow extends PopupWindow {

    private OnSelectListener onSelectListener;

    public CardSelectWindow(Context context, List<SelectWindowModel> models) {
        // The last argument makes the popup focusable, so it takes the back key and closes on it.
        super(LayoutInflater.from(context).inflate(R.layout.window_card_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is what lets a tap outside close the popup on older platform
        // versions, which ignore outside touches without one.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        LinearLayout cardsLayout = getContentView().findViewById(R.id.ll_cards);
        for (final SelectWindowModel model : models) {
            // The row is inflated against cardsLayout but not attached, so it keeps the layout
            // params that addView then applies.
            View row = LayoutInflater.from(context).inflate(R.layout.item_card_select, cardsLayout, false);
            ((ImageView) row.findViewById(R.id.iv_bank_icon)).setImageResource(model.icon);
            ((TextView) row.findViewById(R.id.tv_bank_name)).setText(model.name);
            ((TextView) row.findViewById(R.id.tv_card_num)).setText(model.cardNumShow);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(model);
                    }
                }
            });
            cardsLayout.addView(row);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnSelectListener {
        void onSelect(SelectWindowModel model);
    }
}
