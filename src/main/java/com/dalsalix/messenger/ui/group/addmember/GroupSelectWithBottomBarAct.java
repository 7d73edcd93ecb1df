/*
 * Base activity for member selection: a content fragment above a bottom bar of selected avatars
 * and a confirm button that shows how many are picked. It owns the selected and disabled JID sets
 * that subclasses hand to their fragments. Fragments change the sets and then call onText, which
 * toggles the avatar and updates the button count. Pressing confirm disables the button and calls
 * the onConfirmSelection hook, which subclasses override. Results from child activities with
 * request code 0 or 3076 toggle a JID here.
 */
package com.dalsalix.messenger.ui.group.addmember;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.views.VCardViewI;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import java.util.HashSet;

import unnamed.OrgListView;
import unnamed.RosterView;
import unnamed.TextCallback;

/*
* 带底部已选头像栏的成员选择界面
* */
public class GroupSelectWithBottomBarAct extends BaseFragmentAct implements View.OnClickListener, TextCallback {
    private LeftBackRightTextTitleBar titleBar;
    /**
     * Created hidden in onCreate; showProgress, showFailure and dismissProgress depend on that.
     */
    ProgressDialog progressDialog;
    protected HashSet<String> selectedJids = new HashSet<String>();
    protected HashSet<String> disabledJids = new HashSet<String>();

    String processingMessage;
    String failedMessage;

    /**
     * AddGroupMemberAct compares its "from" extra against ACTION_FROM_GROUP.
     */
    public final int ACTION_FROM_ORG = 1;
    public final int ACTION_FROM_GROUP = 2;
    public final int ACTION_FROM_ROSTER = 3;

    /**
     * Message codes: 1 toasts obj's text (obj must be non-null), 2 makes the confirm button
     * clickable again, 3 closes the progress dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String result = msg.obj.toString();
                    if (!TextUtils.isEmpty(result)) {
                        ToastAlone.showToast(GroupSelectWithBottomBarAct.this.getApplicationContext(), result);
                    }
                    break;
                case 2:
                    findViewById(R.id.confirm_btn).setClickable(true);
                    break;
                case 3:
                    dismissProgress();

                    break;
                default:
                    break;
            }
        }
    };
    //把单个被选中用户的头像加入动态显示栏
    private void toggleSelectedAvatar(String jid) {
        // Each avatar is tagged with its JID, so whether a tagged view exists decides removal or
        // addition, not what selectedJids contains.
        ViewGroup layout = (ViewGroup) findViewById(R.id.selected_avatar);//被选中头像容器
        View view = layout.findViewWithTag(jid);
        if (view != null) {
            //如果已经选中
            layout.removeView(view);
        } else {
            //创建类获得VCard，实现图标显示
            VCardViewI avatar = new VCardViewI(this);
            //用户头像和用户名加载
            avatar.setJid(jid);
            avatar.setTag(jid);
            //头像单击事件处理
            avatar.setOnClickListener(avatarClickListener);
            //头像样式设置
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = getResources().getDimensionPixelSize(R.dimen.selected_avatar_height);
            params.width = getResources().getDimensionPixelSize(R.dimen.selected_avatar_width);
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.selected_avatar_margin);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.selected_avatar_margin);

            Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            animation.setDuration(1000);
            avatar.startAnimation(animation);
            // Callers toggle selectedJids before onText, so a size of 1 means this is the first
            // pick; the container is emptied so the row starts clean.
            if (selectedJids.size() == 1) {
                layout.removeAllViews();
            }
            layout.addView(avatar, params);

            // Posted so the scroll runs after the new avatar has been laid out, bringing the right
            // end of the row into view.
            new Handler().post(new Runnable() {
                public void run() {
                    HorizontalScrollView scrollView = (HorizontalScrollView) GroupSelectWithBottomBarAct.this.findViewById(R.id.scroll_view);
                    scrollView.smoothScrollTo(scrollView.getWidth(), 0);
                }
            });
        }
    }

    /**
     * Tapping an avatar deselects that JID, refreshes check marks in an OrgListView fragment,
     * updates the count and removes the avatar.
     */
    private View.OnClickListener avatarClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewGroup layout = (ViewGroup) findViewById(R.id.selected_avatar);
            String jid = (String) v.getTag();
            if (selectedJids.contains(jid)) {
                selectedJids.remove(jid);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);

                //刷新当前列表的勾选状态
                if (fragment instanceof OrgListView) {
                    ((OrgListView)fragment).refresh();
                }
            }
            updateConfirmButton();
            layout.removeView(v);
        }
    };

    /**
     * update current selection count in the confirm_btn
     */
    private void updateConfirmButton() {
        Button button = (Button) findViewById(R.id.confirm_btn);
        int size = selectedJids.size();
        // The label is the btn_ok text followed by the count; with 3 picked it ends in "(3)", and
        // with 0 picked the button is disabled.
        String content = getString(R.string.btn_ok)+"("+size+")";
        button.setText(content);
        if (size > 0) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    /**
     * The dialog is shown only if hidden, and the message is set each time, so repeated calls just
     * change the text.
     */
    protected void showProgress(String msg) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setMessage(msg);
    }


    /**
     * Empty hook; subclasses decide what confirming does, and they must enable the button again
     * themselves if they stay open.
     */
    protected void onConfirmSelection(HashSet<String> selectedJids) {

    }

    protected void setConfirmEnabled(boolean enabled) {
        findViewById(R.id.confirm_btn).setEnabled(enabled);
    }

    /**
     * Shows the failure text in the progress dialog, which stays open until dismissProgress or
     * handler message 3.
     */
    protected void showFailure() {
        showProgress(failedMessage);
    }


    /**
     * TextCallback entry point used by the fragments after they have already updated the selected
     * set.
     */
    @Override
    public void onText(String text) {
        toggleSelectedAvatar(text);
        updateConfirmButton();
    }

    protected void dismissProgress() {
        progressDialog.dismiss();
    }

    public LeftBackRightTextTitleBar getTitleBar() {
        return titleBar;
    }

    public void hideSelectedBar() {
        if (findViewById(R.id.selected_bar).getVisibility() != View.GONE) {
            findViewById(R.id.selected_bar).setVisibility(View.GONE);
        }
    }
    //fragment中startActivityForResult触发
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3076 is also accepted. A disabled JID is left out of the set, but onText
        // still runs for it.
        if ((requestCode == 0 || requestCode == 3076) && data != null && data.hasExtra("jid")) {
            String jid = data.getStringExtra("jid");
            if (!TextUtils.isEmpty(jid)) {
                if (!disabledJids.contains(jid)) {
                    if (selectedJids.contains(jid)) {
                        selectedJids.remove(jid);
                    } else {
                        selectedJids.add(jid);
                    }
                }
                onText(jid);
            }
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // Disabled before the hook so a second tap cannot start another confirm while one
                // is in progress.
                findViewById(R.id.confirm_btn).setEnabled(false);
                onConfirmSelection(selectedJids);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new LeftBackRightTextTitleBar(this);
        // The title bar's pre and post layout calls surround setContentView.
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_select_with_bottombar);
        titleBar.onPostActivityLayout();

        titleBar.setTitle(R.string.title_text_add_participant);
        titleBar.hideRightButton();
        // Tapping the title scrolls the current fragment to the top when it is a RosterView.
        titleBar.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
                if (fragment instanceof RosterView)
                    ((RosterView) fragment).scrollToTop();
            }
        });
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.dismiss();
        processingMessage = getString(R.string.request_processing);
        failedMessage = getString(R.string.request_failed);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Updated on every start so the count and enabled state match the selection, including
        // changes made while stopped.
        updateConfirmButton();
    }
}
