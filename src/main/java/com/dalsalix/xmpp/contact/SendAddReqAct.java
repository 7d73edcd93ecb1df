package com.dalsalix.xmpp.contact;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;

import roboguice.inject.InjectView;

import unnamed.ActionBarHelper;
import unnamed.ToastUtils;

/**
 * send add request activity.
 */
public class SendAddReqAct extends BaseFragmentActivity implements TextWatcher, View.OnClickListener {

    /**
     * search type.
     */
    public static final String EXTRA_SEARCH_TYPE = "search_type";
    /**
     * target jid.
     */
    public static final String EXTRA_JID = "jid";
    /**
     * extra for send message.
     */
    public static final String EXTRA_SEND_MSG = "send_msg";
    /**
     * code id extra.
     */
    public static final String EXTRA_CODE_ID = "code_id";
    /**
     * capture room param extra.
     */
    public static final String EXTRA_CAPTURE_ROOM = "capture_room";
    public final String tag = getClass().getSimpleName();
    /**
     * target jid.
     */
    String targetJid = "";
    /**
     * search by user by default.
     */
    int searchType = 2;
    /**
     * room code.
     */
    String codeId;
    /**
     * capture room flag from the intent.
     */
    boolean captureRoom;
    Runnable sendTask = new SendRequestTask(this);
    Handler handler = new SendResultHandler(this);
    @InjectView(R.id.description)
    EditText descriptionInput;
    /**
     * text before the last change.
     */
    private String lastText;
    @InjectView(R.id.btn_clear)
    private Button clearButton;
    @InjectView(R.id.tv_contact_prompt)
    private TextView promptView;
    private ActionBarHelper actionBarHelper;

    /**
     * runs the send task in the background.
     */
    final void submitRequest() {
        // Runs the send task on XmppApplication.executor, off the calling thread.
        XmppApplication.executor.execute(sendTask);
    }

    /**
     * restores the previous text when the input exceeds 50 characters.
     */
    @Override
    public void afterTextChanged(Editable arg0) {
        // Caps the input at 50 characters. Text that goes past 50 is replaced by lastText, taken
        // just before the edit and cut to 50. Pasting 7 characters into 48 gives 55, so the 48 are restored.
        // Restoring the text calls this method again, but the length is then at most 50.
        int leftNum = 50
                - descriptionInput.getText().toString().length();
        if (leftNum < 0) {
            descriptionInput.setText(lastText.length() > 50 ? lastText.substring(0, 50) : lastText);
            ToastUtils.show(getApplicationContext(),
                    getString(R.string.message_max_input, 50),
                    0);
        }
    }

    /**
     * store text string before.
     */
    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
        // Saved before every edit so that afterTextChanged can roll back.
        lastText = arg0.toString();
    }

    /**
     * clears the input on the clear button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                descriptionInput.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarHelper = new ActionBarHelper(this);
        actionBarHelper.init();
        setContentView(R.layout.act_send_add_req);
        actionBarHelper.bindViews();
        actionBarHelper.setTitle("验证信息");
        actionBarHelper.setActionText("发送");
        actionBarHelper.setActionListener(new SendClickListener(this));
        // A missing EXTRA_JID gives null, which replaces the "" default.
        targetJid = getIntent().getStringExtra(EXTRA_JID);
        captureRoom = getIntent().getBooleanExtra(EXTRA_CAPTURE_ROOM, false);
        codeId = getIntent().getStringExtra(EXTRA_CODE_ID);
        // Type 2, the default, shows the person prompt. Any other value shows the room prompt.
        searchType = getIntent().getIntExtra(EXTRA_SEARCH_TYPE, 2);
        if (searchType == 2) {
            promptView.setText(getString(R.string.add_contact_validate_person_prompt));
        } else {
            promptView.setText(getString(R.string.add_contact_validate_room_prompt));
        }
        String msg = getIntent().getStringExtra(EXTRA_SEND_MSG);
        // The initial message is set before the watcher is registered, so it is not checked
        // against the 50-character limit.
        descriptionInput.setText(msg);
        clearButton.setOnClickListener(this);
        descriptionInput.addTextChangedListener(this);
        descriptionInput.setOnKeyListener(new EnterKeyListener(this));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
