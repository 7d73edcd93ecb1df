package com.dalsalix.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import za.co.immedia.pinnedheaderlistview.LettersIndexSelectionBar;

/**
 * The letter index at the side of a sorted list (LettersIndexSelectionBar) that also shows the
 * touched letter in a text view until the finger is lifted.
 */
public class SideBar extends LettersIndexSelectionBar {

    public interface OnTouchingLetterChangedListener extends za.co.immedia.pinnedheaderlistview.OnTouchingLetterChangedListener {
    }

    private TextView textView;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(final OnTouchingLetterChangedListener listener) {
        super.setOnTouchingLetterChangedListener(new za.co.immedia.pinnedheaderlistview.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (textView != null) {
                    textView.setText(s);
                    textView.setVisibility(View.VISIBLE);
                }
                listener.onTouchingLetterChanged(s);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (textView != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            textView.setVisibility(View.INVISIBLE);
        }
        return super.dispatchTouchEvent(event);
    }
}
