/*
 * Lets the user change their nickname. onCreate prefills the box from the "oldNick" extra, and the
 * action bar's save listener leads to submitNick. submitNick checks the trimmed text, disables the
 * button and hands ChgNickSaveTask to the shared executor. handleResponse turns the JSON reply
 * into a message for ChgNickHandler.
 */
package com.dalsalix.xmpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

import unnamed.ActionBarHelper;

public class ChgNickActivity extends BaseAuthenticatorActivity {
    final String TAG = this.getClass().getSimpleName();

    ActionBarHelper actionBar;


    @InjectView(R.id.et_nick)
    EditText nickEdit;

    @InjectView(R.id.tv_info)
    TextView infoView;

    /**
     * What values for messages posted to handler; handleResponse sends MSG_INVALID_TOKEN,
     * MSG_SUCCESS and MSG_ERROR.
     */
    private final int MSG_INVALID_TOKEN = 0x01;
    private final int MSG_SUCCESS = 0x03;
    private final int MSG_ERROR = 0x04;
    private final int MSG_WAIT = 0x05;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionBar = new ActionBarHelper(this);
        actionBar.init();
        setContentView(R.layout.activity_chg_nick);

        actionBar.bindViews();

        actionBar.setRightText(R.string.reg_finish);
        actionBar.setRightClickListener(new ChgNickSaveClickListener(this));

        actionBar.setTitle("昵称");
        actionBar.setBackEnabled();

        String oldNick = getIntent().getStringExtra("oldNick");
        nickEdit.setText(oldNick);
    }

    final void submitNick() {
        // Whitespace is trimmed first, so a nick made only of spaces gets the prompt and no
        // request is queued.
        String nick = nickEdit.getText().toString().trim();

        if (TextUtils.isEmpty(nick)) {
            infoView.setText("请输入昵称");
            return;
        }

        infoView.setText("正在修改昵称...");
        // The save button is disabled before the task is queued so a second tap cannot submit
        // again; nothing in this class enables it again.
        actionBar.setRightEnabled(false);

        try {
            XmppApplication.executor.execute(this.saveRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created during field initialization, before onCreate runs, with a reference to this
     * activity.
     */
    Runnable saveRunnable = new ChgNickSaveTask(this);

    Handler handler = new ChgNickHandler(this);


    /**
     * "invalid token" gets its own message; any other error posts MSG_ERROR, and a reply without
     * an error posts MSG_SUCCESS. If parsing fails, MSG_ERROR is posted.
     */
    final void handleResponse(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);

            // A missing or JSON-null "error" counts as success; only a present, non-null value is
            // compared with "invalid token".
            if (!json.isNull("error")) {
                if (json.getString("error").equals("invalid token")) {
                    // Token已经失效
                    Message message = new Message();
                    message.what = MSG_INVALID_TOKEN;
                    handler.sendMessage(message);
                    return;
                }
                handler.sendEmptyMessage(MSG_ERROR);
                return;
            }

            Message message = new Message();
            message.what = MSG_SUCCESS;
            handler.sendMessage(message);

        } catch (JSONException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_ERROR);
        }
    }
}
