/*
 * Shows a dialog anchored at the bottom of the screen, whose rows are TextViews in one vertical
 * LinearLayout. setItems rebuilds the rows: one per item, then a final cancel row. A click passes
 * the row's index to the listener or dismisses the dialog. The listener can be set before or after
 * setItems, because clicks read it only when they happen.
 */
package com.dalsalix.xmpp.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * A list of choices that rises from the bottom of the screen: one row each, then "取消".
 */
public class ActionSheet extends Dialog {
    private final LinearLayout rows;
    private ActionSheetListener listener;

    public ActionSheet(Context context) {
        super(context, R.style.BackgroundTranslateDialog);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        setContentView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    public void setItems(String[] items) {
        rows.removeAllViews();
        // The loop runs one past the last item to add the cancel row, labelled with the platform's
        // cancel string.
        for (int i = 0; i <= items.length; i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(i < items.length ? items[i] : getContext().getString(android.R.string.cancel));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(17);
            row.setPadding(0, 30, 0, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last child is the cancel row, and any other row also just dismisses when
                    // no listener is set. Choosing an item does not dismiss the dialog by itself.
                    if (index < rows.getChildCount() - 1 && listener != null) {
                        listener.onActionItemClick(index);
                    } else {
                        dismiss();
                    }
                }
            });
            rows.addView(row);
        }
    }

    public void setOnItemClickListener(ActionSheetListener listener) {
        this.listener = listener;
    }
}
