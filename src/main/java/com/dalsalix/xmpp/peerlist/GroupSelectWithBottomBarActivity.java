/*
 * Hosts a peer picker above a bottom bar that shows the avatars of selected peers and a confirm
 * button labelled with the count. Each onPeerSelected from a fragment refreshes the count and adds
 * or removes that jid's avatar. Confirm disables the button and passes the count to
 * onSelectionCount, which is protected and empty here. startWith sets the target jid, then
 * loadSelectedPeers queues one MemberRequestTask per jid (the selection plus the "user" extra), or
 * posts a SUCCESS SelectResultEvent at once when there are none.
 */
package com.dalsalix.xmpp.peerlist;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.XmppApplication;
import com.dalsalix.xmpp.utils.LogUtils;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.ActionBarHelper;
import unnamed.BareJid;
import com.google.inject.Inject;
import unnamed.Jid;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.PeerSelectionListener;
import unnamed.SelectRequestEvent;
import unnamed.SelectResultCode;
import unnamed.SelectResultEvent;

public class GroupSelectWithBottomBarActivity extends BaseFragmentActivity implements PeerSelectionListener, View.OnClickListener {
    @Inject
    protected PeerInfoCenter peerInfoCenter;

    /**
     * Set by startWith and carried in both SelectRequestEvent and the immediate SelectResultEvent.
     */
    protected BareJid targetJid; // 选择对象所属的Jid
    /**
     * Counted by updateConfirmButton and copied by loadSelectedPeers; fragments are expected to
     * toggle it before calling onPeerSelected.
     */
    protected HashSet<Jid> selectedJids = new HashSet<>();

    ProgressDialog progressDialog;
    String processingText;
    String failedText;
    private ActionBarHelper toolbar;

    private View.OnClickListener avatarClickListener = new AvatarClickListener(this);

    // 已有该头像时移除，否则添加
    private void addAvatar(Jid jid) {

        ViewGroup avatarGroup = (ViewGroup) findViewById(R.id.selected_avatar);
        View view = avatarGroup.findViewWithTag(jid);
        if (view != null) {
            avatarGroup.removeView(view);
        } else {
            ImageView iv = new ImageView(this);
            iv.setAdjustViewBounds(true);
            PeerInfo peer = peerInfoCenter.getPeerInfo(jid.toBareJid());
            if (peer != null) {
                if (peer.avatarUrl != null) {
                    IMEPicOptions options = new IMEPicOptions.Builder().placeholder(R.drawable.ic_contact_used).error(R.drawable.ic_contact_used).resize(120, 120).build();
                    ImageLoader.getInstance().displayImage(peer.avatarUrl, iv, options);
                } else {
                    iv.setImageResource(peer.status == 0 ? R.drawable.ic_contact_unused
                            : R.drawable.ic_contact_used);
                }
            } else {
                iv.setImageResource(R.drawable.ic_contact_used);
            }
            iv.setTag(jid);
            iv.setOnClickListener(avatarClickListener);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = getResources().getDimensionPixelSize(
                    R.dimen.selected_avatar_height);
            lp.width = getResources().getDimensionPixelSize(
                    R.dimen.selected_avatar_width);
            lp.leftMargin = getResources().getDimensionPixelSize(
                    R.dimen.selected_avatar_margin);
            lp.rightMargin = getResources().getDimensionPixelSize(
                    R.dimen.selected_avatar_margin);

            Animation an = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
            an.setDuration(1000);
            iv.startAnimation(an);
            // When this jid is the only selection, every view already in the bar is removed before
            // its avatar is added.
            if (selectedJids.size() == 1) {
                avatarGroup.removeAllViews();
            }

            avatarGroup.addView(iv, lp);

            // The scroll is posted, so it runs after this method returns rather than in the middle
            // of adding the view.
            new Handler().post(new ScrollAvatarsTask(this));
        }
    }

    /**
     * The label is btn_ok followed by the count in parentheses; for three selected jids, the text
     * ends with "(3)".
     */
    final void updateConfirmButton() {
        Button btn = (Button) findViewById(R.id.confirm_btn);

        String oStr = getString(R.string.btn_ok);
        int count = selectedJids.size();
        btn.setText(oStr + "(" + count + ")");
    }

    protected void sendSelectRequest() {
        SelectRequestEvent event = new SelectRequestEvent();
        event.target = targetJid;
        backgroundBus.post(event);
    }

    protected void onSelectionCount(int count) {

    }


    /**
     * Works on a copy, so adding the "user" extra leaves selectedJids unchanged, and the HashSet
     * drops it when it is already selected. doneFlag becomes 1 just before the last task is
     * queued; with two jids, i=0 queues the first, and i=1 sets the flag and then queues the
     * second, in HashSet order. membersArg is not read.
     */
    protected void loadSelectedPeers(String membersArg) {
        HashSet<Jid> peers = new HashSet<>(selectedJids);

        String incursJid = getIntent().getStringExtra("user");
        if (!TextUtils.isEmpty(incursJid)) {
            Jid jid = Jid.fromString(incursJid);
            if (jid != null) {
                peers.add(jid);
            }
        }

        Iterator<Jid> iterator = peers.iterator();
        if (peers.size() == 0) {
            SelectResultEvent event = new SelectResultEvent(targetJid, SelectResultCode.SUCCESS);
            uiBus.post(event);
        } else {
            for (int i = 0; i < peers.size(); i++) {
                if (i == peers.size() - 1) {
                    doneFlag = 1;
                }
                queueRequest(iterator.next().toString());
            }
        }
    }

    /**
     * targetJid has to be set before loadSelectedPeers, because the SUCCESS event it may post
     * carries it.
     */
    protected void startWith(String type, String targetJidStr) {
        this.targetJid = BareJid.fromString(targetJidStr);
        loadSelectedPeers(type);
    }

    /**
     * Called after the fragment has toggled the shared set, so the count is already up to date and
     * addAvatar mirrors the toggle.
     */
    @Override
    public void onPeerSelected(final Jid jid) {
        updateConfirmButton();
        addAvatar(jid);
    }

    protected void showFailedProgress() {
        showProgress(this.failedText);
    }

    String pendingJid = "";

    /**
     * Hands one MemberRequestTask per jid string to XmppApplication.executor.
     */
    public void queueRequest(final String jidStr) {
        XmppApplication.executor.execute(new MemberRequestTask(this, jidStr));
    }

    Handler uiHandler6 = new RequestHandler(this);

    int doneFlag = 0;

    /**
     * show is skipped when the dialog is already up, so repeated calls only replace the message.
     */
    protected void showProgress(final String text) {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setMessage(text);
    }

    protected void hideProgress() {
        progressDialog.dismiss();
    }


    public ActionBarHelper getToolbar() {
        return toolbar;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn) {
            // A disabled button ignores further taps, so onSelectionCount runs once while the
            // button stays disabled.
            findViewById(R.id.confirm_btn).setEnabled(false);
            LogUtils.log("tag====点击提交确定====GroupSelectWithBottomBarActivity==");
            onSelectionCount(selectedJids.size());
        }
    }

    GroupSelectWithBottomBarActivity self = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = new ActionBarHelper(this);
        toolbar.prepare();

        setContentView(R.layout.activity_select_with_bottom_bar);

        toolbar.setup();
        toolbar.setTitle(R.string.title_text_add_participant);
        toolbar.showBack();
        toolbar.setBackClickListener(new BackClickListener(this));

        findViewById(R.id.confirm_btn).setOnClickListener(this);
        // The dialog and both texts exist only after onCreate, so showProgress, showFailedProgress
        // and hideProgress depend on it having run.
        progressDialog = new ProgressDialog(this);
        processingText = getString(R.string.request_processing);
        failedText = getString(R.string.request_failed);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the label on every start, so even an empty selection shows "(0)".
        updateConfirmButton();
    }
}
