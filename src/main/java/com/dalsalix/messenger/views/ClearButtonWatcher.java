package com.dalsalix.messenger.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Shows an input's clear button while the input holds text and hides it when the input is empty.
 */
public class ClearButtonWatcher implements TextWatcher {
    private final EditText input;
    private final View clearButton;

    public ClearButtonWatcher(EditText input, View clearButton) {
        this.input = input;
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearButton.setVisibility(s.length() > 0 && input.hasFocus() ? View.VISIBLE : View.GONE);
    }
}
