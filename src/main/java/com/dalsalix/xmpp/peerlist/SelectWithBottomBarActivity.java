/*
 * Lets the user pick contacts for a multi-user room, shows each picked contact as a small avatar
 * in a bottom strip, and keeps a confirm button labelled with the number picked.
 * PeerSelectionListener callbacks reach onContactSelected, which refreshes the button and toggles
 * that contact's avatar. A confirm click passes the count to onSelectedCountChanged. createRoom
 * and inviteMembers post events on backgroundBus and share the room field. The progress dialog is
 * built in onCreate, so it must exist before showProgress or hideProgress run.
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
import com.dalsalix.xmpp.utils.LogUtils;

import java.util.HashSet;
import java.util.UUID;

import unnamed.ActionBarHelper;
import unnamed.AccountManager;
import unnamed.BareJid;
import unnamed.CreateRoomEvent;
import com.google.inject.Inject;
import unnamed.InviteMembersEvent;
import unnamed.Jid;
import unnamed.PeerInfo;
import unnamed.PeerInfoCenter;
import unnamed.PeerSelectionListener;
import unnamed.SelectRequestEvent;

/**
 * 选择联系人的界面
 */
public class SelectWithBottomBarActivity extends BaseFragmentActivity
		implements PeerSelectionListener, View.OnClickListener {
	/**
	 * The selection read by the button label, the first-avatar check and the invite list; avatars
	 * are matched to its entries by Jid equality through view tags.
	 */
	protected HashSet<Jid> selectedContacts = new HashSet<Jid>();
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	/**
	 * Dialog texts loaded in onCreate; they are null before that.
	 */
	String processingMessage;
	String failedMessage;
	/**
	 * Null until createRoom makes a room; once it is set, later createRoom calls invite members
	 * instead of creating another room.
	 */
	protected BareJid room;
	ProgressDialog progressDialog;
	private ActionBarHelper topBar;

	/**
	 * Posts only a room-creation request, naming the room and the current user's own Jid as
	 * creator; no member list goes with it.
	 */
	private void sendInvite(BareJid room) {

		CreateRoomEvent sr = new CreateRoomEvent();
		sr.room = room;
		sr.creator = peerInfoCenter.getSelfJid().toString();
		backgroundBus.post(sr);

	}

	private View.OnClickListener avatarClickListener = new AvatarClickListener(this);

	/**
	 * Removes the avatar tagged with jid if one exists, otherwise builds and adds one, so two
	 * calls for the same contact leave the strip as it was.
	 */
	private void toggleSelectedAvatar(Jid jid) {
		final int usedId = R.drawable.ic_contact_used;
		ViewGroup avatars = (ViewGroup) findViewById(R.id.selected_avatar);
		// findViewWithTag compares tags with equals, so any Jid equal to the stored one finds the
		// view.
		View avatar = avatars.findViewWithTag(jid);
		if (null != avatar) {
			avatars.removeView(avatar);
		} else {
			avatar = new ImageView(this);
			((ImageView) avatar).setAdjustViewBounds(true);
			// A peer with an avatar URL gets a remote image loaded at 120 by 120, with the used
			// icon as placeholder and error image. A peer without a URL gets the unused icon when
			// activeState is 0 and the used icon otherwise. An unknown peer gets the used icon.
			PeerInfo peerInfo = peerInfoCenter.getPeerInfo(jid.getBareJid());
			if (peerInfo != null) {
				if (!TextUtils.isEmpty(peerInfo.avatarUrl)) {
					IMEPicOptions options = new IMEPicOptions.Builder()
							.placeholder(usedId).error(usedId)
							.resize(120, 120).build();
					ImageLoader.getInstance().displayImage(
							peerInfo.avatarUrl, (ImageView) avatar, options);
				} else {
					((ImageView) avatar)
							.setImageResource(peerInfo.activeState == 0 ? R.drawable.ic_contact_unused
									: usedId);
				}
			} else {
				((ImageView) avatar).setImageResource(R.drawable.ic_contact_used);
			}

			// The removal branch looks views up by this tag, so it must be the same Jid that was
			// passed in.
			avatar.setTag(jid);
			avatar.setOnClickListener(avatarClickListener);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.height = getResources().getDimensionPixelSize(
					R.dimen.selected_avatar_height);
			params.width = getResources().getDimensionPixelSize(
					R.dimen.selected_avatar_width);
			params.leftMargin = getResources().getDimensionPixelSize(
					R.dimen.selected_avatar_margin);
			params.rightMargin = getResources().getDimensionPixelSize(
					R.dimen.selected_avatar_margin);
			Animation ani = AnimationUtils.loadAnimation(this,
					android.R.anim.fade_in);

			ani.setDuration(1000);
			avatar.startAnimation(ani);
			// When the set holds exactly one contact this is the first avatar, so anything already
			// in the strip is cleared and the new avatar stands alone.
			if (selectedContacts.size() == 1) {
				avatars.removeAllViews();
			}

			avatars.addView(avatar, params);
			// Posted rather than run at once, so AvatarAddedRunnable runs after the current
			// callback, when the new view is already in the hierarchy.
			new Handler().post(new AvatarAddedRunnable(this));
		}
	}

	/**
	 * Labels the button with the btn_ok text and the count in parentheses, so 3 picks add "(3)".
	 * The button is enabled only when the count is above zero.
	 */
	final void updateConfirmButton() {
		Button confirmBtn = (Button) findViewById(R.id.confirm_btn);
		int count = selectedContacts.size();
		confirmBtn.setText(getString(R.string.btn_ok) + "(" + count + ")");
		if (count > 0) {
			confirmBtn.setEnabled(true);
		} else {
			confirmBtn.setEnabled(false);
		}
	}

	@Override
	public void onContactSelected(Jid jid) {
		updateConfirmButton();
		toggleSelectedAvatar(jid);
	}

	/**
	 * Empty here; onClick calls it with the selection size after disabling the confirm button.
	 */
	protected void onSelectedCountChanged(int cnt) {

	}

	/**
	 * Reuses one dialog: it is shown only if hidden, then its message is swapped, so the failed
	 * text replaces the processing text in place.
	 */
	protected void showProgress(String message) {
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
		progressDialog.setMessage(message);

	}

	protected void leaveRoom() {
		SelectRequestEvent sr = new SelectRequestEvent();
		sr.room = room;
		backgroundBus.post(sr);

	}

	/**
	 * Shows the processing message. With no room yet, it names a new one with a lowercase random
	 * UUID under the muc subdomain of the account's domain and sends the creation request.
	 * Otherwise it invites the selected members to the existing room.
	 */
	protected void createRoom() {
		showProgress(processingMessage);
		if (null == room) {
			room = BareJid.create(
					UUID.randomUUID().toString().toLowerCase(),
					"muc." + AccountManager.getInstance().getDomain());
			sendInvite(room);

		} else {
			inviteMembers();
		}

	}

	protected void inviteMembers() {
		// Copies the selection so that adding the intent's user leaves the selection unchanged; a
		// user extra that is empty or does not parse to a Jid is skipped.
		HashSet<Jid> members = new HashSet<Jid>(selectedContacts);

		String user = getIntent().getStringExtra("user");
		if (!TextUtils.isEmpty(user)) {
			Jid userJid = Jid.from(user);
			if (null != userJid) {
				members.add(userJid);
			}
		}

		InviteMembersEvent ird = new InviteMembersEvent();
		ird.room = room;
		ird.members = members;
		backgroundBus.post(ird);

	}

	protected void showFailedMessage() {
		showProgress(failedMessage);
	}

	protected void hideProgress() {
		progressDialog.dismiss();
	}

	public ActionBarHelper getTopBar() {
		return topBar;
	}

	public void hideSelectedBar() {
		// Visibility is set only when it differs from the current state.
		if (findViewById(R.id.selected_bar).getVisibility() != View.GONE)
			findViewById(R.id.selected_bar).setVisibility(View.GONE);
	}

	public void showSelectedBar() {
		if (findViewById(R.id.selected_bar).getVisibility() != View.VISIBLE)
			findViewById(R.id.selected_bar).setVisibility(View.VISIBLE);
	}

	/**
	 * Returns the live set, not a copy, so changes made by a caller alter the selection.
	 */
	public HashSet getSelectedContacts() {
		return selectedContacts;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm_btn) {
			// Disabled at once so that repeated taps do nothing; updateConfirmButton turns it back
			// on at the next selection change or onStart.
			findViewById(R.id.confirm_btn).setEnabled(false);
			LogUtils.log("tag====点击提交确定====SelectWithBottomBarActivity==");
			onSelectedCountChanged(this.selectedContacts.size());

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		topBar = new ActionBarHelper(this);

		topBar.init();
		setContentView(R.layout.activity_select_with_bottom_bar);

		topBar.showBackButton();
		topBar.setTitle(R.string.title_text_add_participant);

		topBar.hideRightButton();
		topBar.setBackListener(new TopBarBackListener(this));

		findViewById(R.id.confirm_btn).setOnClickListener(this);

		// The dialog and its texts are created here, so the progress methods must not run before
		// onCreate.
		progressDialog = new ProgressDialog(this);
		processingMessage = getString(R.string.request_processing);
		failedMessage = getString(R.string.request_failed);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Sets the label and enabled state each time the activity becomes visible, so an empty
		// selection starts as a disabled "(0)" button.
		updateConfirmButton();
	}

}
