/*
 * Edits one profile name, either the nickname or the other name depending on the "title" extra, on
 * a screen whose save button is enabled only while the text box is non-empty. onCreate fills the
 * box from the "oldName" extra, caps it at 20 characters and registers the activity as its own
 * TextWatcher, so afterTextChanged keeps the remaining-count label and the button state current.
 * Saving runs through ChgNameSaveTask and ChgNameHandler, both built with this activity.
 * handleResponse turns the server's JSON reply into a message for that handler.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

import unnamed.ActionBarHelper;
import com.google.inject.Inject;
import unnamed.MaxLengthInputFilter;
import unnamed.PeerInfoCenter;

/**
 * 修改个人信息里面的昵称或者名称
 */
public class ChgNameActivity extends BaseFragmentActivity implements TextWatcher {
    final String TAG = this.getClass().getSimpleName();
    String title; // title 为 "昵称" 时修改昵称，否则修改名称

    ActionBarHelper actionBar;


    @InjectView(R.id.et_name)
    EditText nameEdit;

    @Inject
    protected PeerInfoCenter peerInfoCenter;

    private final int MSG_INVALID_TOKEN = 0x01;
    private final int MSG_SUCCESS = 0x03;
    private final int MSG_ERROR = 0x04;
    private final int MSG_WAIT = 0x05;
    private final int MSG_FAILED = 0x06;

    /**
     * Upper bound shared by the input filter set in onCreate and the remaining-count arithmetic in
     * afterTextChanged, so changing it changes both.
     */
    private final int maxNameLength = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar = new ActionBarHelper(this);
        actionBar.init();
        setContentView(R.layout.activity_chg_name);

        actionBar.bindViews();

        title = getIntent().getStringExtra("title");
        actionBar.setTitle(title);
        actionBar.setRightText(R.string.reg_finish);
        actionBar.setRightClickListener(new ChgNameSaveClickListener(this));

        // Registered before the prefill below, so setText on the old name already runs
        // afterTextChanged and updates the remaining-count label.
        nameEdit.addTextChangedListener(this);

        String oldName = getIntent().getStringExtra("oldName");

        // An empty or absent old name leaves the box empty, so saving starts disabled with the
        // dimmed text color.
        if (!TextUtils.isEmpty(oldName)) {
            nameEdit.setText(oldName);
            // Places the cursor after the prefilled text so that typing appends to it.
            nameEdit.setSelection(oldName.length());
            actionBar.setRightEnabled(true);
            actionBar.setRightTextColor(getResources().getColor(R.color.white));
        } else {
            actionBar.setRightEnabled(false);
            actionBar.setRightTextColor(getResources().getColor(R.color.titlebar_right_not_enabled_color));
        }

        InputFilter[] filter = {new MaxLengthInputFilter(maxNameLength)};
        nameEdit.setFilters(filter);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        switch (id) {
            case 0:
                ProgressDialog dlg = new ProgressDialog(this);
                // Picks the wait message with the same title check that decides nickname versus
                // name; id 0 is the only id built here, and every other id goes to the superclass.
                if (title.equals("昵称")) {
                    dlg.setMessage(getString(R.string.vcard_set_nickname_wait));
                } else {
                    dlg.setMessage(getString(R.string.vcard_set_name_wait));
                }

                dialog = dlg;
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;
        }

        return dialog;
    }

    Runnable saveRunnable = new ChgNameSaveTask(this);

    Handler handler = new ChgNameHandler(this);


    /**
     * Maps the server reply to one handler message: "invalid token" gives MSG_INVALID_TOKEN, any
     * other non-null error gives MSG_FAILED, and no error gives MSG_SUCCESS. If the reply is not
     * valid JSON, MSG_FAILED is sent.
     */
    final void handleResponse(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);

            // isNull is true both when "error" is missing and when it holds JSON null, so either
            // case counts as success.
            if (!json.isNull("error")) {
                if (json.getString("error").equals("invalid token")) {
                    // Token已经失效
                    Message message = new Message();
                    message.what = MSG_INVALID_TOKEN;
                    handler.sendMessage(message);
                    return;
                } else {
                    Message message = new Message();
                    message.what = MSG_FAILED;
                    handler.sendMessage(message);
                    return;
                }
            }

            Message message = new Message();
            message.what = MSG_SUCCESS;
            handler.sendMessage(message);

        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_FAILED);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView v = (TextView) this.findViewById(R.id.tv_nameLength);
        String input = ((EditText) findViewById(R.id.et_name)).getText().toString();

        try {
            // Remaining characters: 7 typed gives 20 - 7 = 13, and a longer text clamps to 0
            // rather than showing a negative count.
            int len = maxNameLength - input.length();
            if (len < 0) {
                len = 0;
            }

            v.setText(len + "");
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }

        // The color is decided from the label text, so red appears exactly when the shown
        // remaining count is 0, that is, at or beyond the 20-character limit.
        if (v.getText().toString().equals("0")) {
            v.setTextColor(Color.RED);
        } else {
            v.setTextColor(getResources().getColor(R.color.dark_gray));
        }


        // Same enable rule as in onCreate, applied without trimming, so text made only of spaces
        // also enables the save button.
        if (nameEdit.getText().toString().length() > 0) {
            actionBar.setRightEnabled(true);
            actionBar.setRightTextColor(getResources().getColor(R.color.white));
        } else {
            actionBar.setRightEnabled(false);
            actionBar.setRightTextColor(getResources().getColor(R.color.titlebar_right_not_enabled_color));
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before,
                                  int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
