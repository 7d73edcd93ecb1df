package com.dalsalix.base.view;

import android.os.Bundle;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import unnamed.ToastUtil2;

/**
 * Base of the home screens: onCreate sets the content view, looks the views up, sets the
 * listeners and then starts the screen's work, each in its own step.
 */
public abstract class BaseActivity extends BaseFragmentAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        findViews();
        setListeners();
        init();
    }

    protected abstract void setContentView();

    protected abstract void findViews();

    protected void setListeners() {
    }

    protected void init() {
    }

    protected void showToast(String text) {
        ToastUtil2.show(this, text);
    }
}
