package com.dalsalix.xmpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import unnamed.RoomConfigCode;
import unnamed.RoomConfigResult;
import unnamed.SaveRoomNameRequest;
import com.squareup.otto.Subscribe;
import unnamed.ToastUtils;

public class MUCModifyNameActivity extends BaseActivity {
    TextView roomNameCount;

    BareJid roomJid;

    ActionBarHelper titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = new ActionBarHelper(this);
        this.titleBar.beforeContentView();
        this.setContentView(R.layout.activity_modify_name);
        this.titleBar.afterContentView();
        titleBar.setTitle(R.string.title_text_muc_modify);
        titleBar.setRightButtonText(R.string.button_text_muc_save);
        roomNameCount = (TextView) findViewById(R.id.room_name_text_num);

        final EditText roomName = (EditText) this.findViewById(R.id.room_name);


        roomName.setOnEditorActionListener(new RoomNameEditorActionListener(this));


        titleBar.setLeftButtonListener(new BackClickListener2(this));
        titleBar.setRightButtonListener(new SaveClickListener(this));

        if (getIntent().hasExtra("room")) {
            roomJid = BareJid.parse(getIntent().getStringExtra("room"));
            String nameStr = getIntent().getStringExtra("roomname");
            if (!TextUtils.isEmpty(nameStr)) {
                roomName.setText(nameStr);
                // Selects the whole name so that typing replaces it.
                roomName.setSelection(0, nameStr.length());
                // characters left of the 20-character limit
                if (nameStr.length()>20){
                    roomNameCount.setText("0");
                }else{
                    // For example, a 3-character name shows 17.
                    roomNameCount.setText(""+(20-nameStr.length()));
                }
            }

        }
        // Without a room JID there is nothing to rename, so the screen is closed.
        if (roomJid == null) {
            this.finish();
        }

        ((EditText) findViewById(R.id.room_name)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        ((EditText) findViewById(R.id.room_name)).addTextChangedListener(new RoomNameTextWatcher(this));

    }

    final void submitRoomName() {
        final EditText roomName = (EditText) this.findViewById(R.id.room_name);
        // Leading and trailing spaces are dropped before checking, so a name made only of spaces
        // counts as empty.
        String text = roomName.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(MUCModifyNameActivity.this, "请填写群组名称！", Toast.LENGTH_SHORT);
        } else if (text.length() > 20) {
            ToastUtils.show(MUCModifyNameActivity.this, "群组名称最长不能超过20个字符！", Toast.LENGTH_SHORT);
        } else {
            SaveRoomNameRequest request = new SaveRoomNameRequest();
            request.room = this.roomJid;
            request.name = text;
            // The outcome comes back as a RoomConfigResult in onSaveRoomNameResult.
            backgroundBus.post(request);
        }
    }

    @Subscribe
    public void onSaveRoomNameResult(RoomConfigResult e) {
        // Only results for this room are handled; a failure keeps the screen open so the user can
        // retry.
        if (e.room.equals(this.roomJid)) {
            if (e.status == RoomConfigCode.SUCCESS) {
                this.setResult(RESULT_OK);
                this.finish();
            } else {
                ToastUtils.show(MUCModifyNameActivity.this, "网络有问题哦，请求失败了", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing, while the focused view and its window token are
        // still available.
        hideKeyboard();
        super.finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        View focus = this.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * requestCode is passed through so the caller can match the RESULT_OK that this screen sets
     * after a successful save.
     */
    public static void start(Activity activity, String roomJid, String roomName, int requestCode) {
        Intent i = new Intent(activity, MUCModifyNameActivity.class);
        i.putExtra("room", roomJid);
        i.putExtra("roomname", roomName);
        activity.startActivityForResult(i, requestCode);
    }
}
