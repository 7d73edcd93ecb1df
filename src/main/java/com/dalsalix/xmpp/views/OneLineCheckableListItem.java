/*
 * A list row that implements Checkable by keeping its own flag and forwarding every change to the
 * child view with id checkbox. The row's layout must contain a Checkable with that id. setChecked
 * sets both values to the same state, while toggle flips each one independently.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.dalsalix.xmpp.R;

/**
 * 单行列表项，具备状态效果
 */
public class OneLineCheckableListItem extends LinearLayout implements Checkable {

    private boolean checked;

    public OneLineCheckableListItem(Context context) {
        super(context);
    }

    public OneLineCheckableListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneLineCheckableListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        ((Checkable) findViewById(R.id.checkbox)).setChecked(checked);
    }

    @Override
    public void toggle() {
        // The flag and the child are flipped separately; they stay equal only if they were equal
        // before, as setChecked makes them.
        checked = !checked;
        ((Checkable) findViewById(R.id.checkbox)).toggle();
    }

}
