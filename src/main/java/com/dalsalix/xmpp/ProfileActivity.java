/*
 * Shows the profile of one chat peer, named by the "bareJID" intent extra, and lets the user
 * message, add, favorite or invite that peer. onCreate parses the jid, builds the layout and calls
 * refreshView. refreshView renders any cached PeerInfo through onPeerInfoReady and asks
 * peerInfoCenter for fresh data. Actions are posted as events on backgroundBus. Replies come back
 * through the @Subscribe methods, which dismiss progress dialogs, show toasts and re-render. The
 * jid and peerInfo fields are the state shared by all of these paths.
 */
package com.dalsalix.xmpp;

import java.util.List;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.api.utils.picure.IMEPicOptions;
import com.dalsalix.api.utils.picure.ImageLoader;
import com.dalsalix.xmpp.contact.SendAddReqAct;
import com.dalsalix.xmpp.providers.ContactJidsUri;
import com.dalsalix.xmpp.utils.DialogUtils;
import com.dalsalix.xmpp.views.QuitMenuDialog;

import unnamed.ChatConfigManager;
import unnamed.ChatConfigUpdate;
import unnamed.AddResultEvent;
import unnamed.DeleteContactEvent;
import unnamed.RemoveRosterEvent;
import unnamed.VCardRequest;
import unnamed.SetRosterResultEvent;
import unnamed.FavoriteToggleEvent;
import unnamed.RosterUpdateEvent;
import unnamed.RefreshEvent;
import unnamed.VCardUpdateEvent;
import unnamed.PeerInfo;
import unnamed.ToastUtils;
import unnamed.TextFormatter;
import unnamed.ChatTitleBar;
import com.squareup.otto.Subscribe;
import com.google.inject.Inject;
import unnamed.BareJid;
import unnamed.PeerStatus;

public class ProfileActivity extends AvatarUploadActivity implements View.OnClickListener {

	/**
	 * Ids for the managed progress dialogs built in onCreateDialog and cleared with removeDialog
	 * by the result handlers.
	 */
	private static final int DIALOG_ADD_CONTACT = 2;
	private static final int DIALOG_REMOVE_CONTACT = 3;
	private static final int DIALOG_SET_ROSTER = 4;

	/**
	 * Simple class name, computed once per instance.
	 */
	final String tag = getClass().getSimpleName();

	private BareJid jid;
	private TextView jidNameView;
	private ChatTitleBar titleBar;
	private XmppApplication app;
	/**
	 * Set by onPeerInfoReady. isOfficialAccount, isXaiAccount and isXaiPublisher read it, so they
	 * rely on onPeerInfoReady having run.
	 */
	private PeerInfo peerInfo;
	private boolean fromClick;// 从点击事件进来的
	/**
	 * Passed unchanged to SendAddReqAct as the "search_type" extra.
	 */
	private int searchType = 2;
	/**
	 * Built lazily by showInviteDialog and reused on later calls.
	 */
	QuitMenuDialog inviteDialog;

	@Inject
	ChatConfigManager configManager;
	Dialog loadingDialog;
	/**
	 * Static, so every ProfileActivity shares one value, and each onCreate overwrites it from the
	 * "qrcodeAddFriendType" extra.
	 */
	public static boolean qrCodeAddFriend = false;

	private void showToast(int resId) {
		ToastUtils.show(this, resId, Toast.LENGTH_SHORT);
	}

	/**
	 * Posts a per-jid "notify" setting as a string, "true" or "false". Another bus subscriber
	 * stores it, and configManager later reads it back in onPeerInfoReady.
	 */
	private void setMessageNotify(BareJid jid, boolean notify) {
		ChatConfigUpdate update = new ChatConfigUpdate();
		update.targetType = "JID";
		update.target = jid.toString();
		update.key = "notify";
		update.valueType = "boolean";
		update.value = String.valueOf(notify);
		backgroundBus.post(update);
	}

	@Subscribe
	public void deleteRoster(RemoveRosterEvent event) {
		refreshView();
		removeDialog(DIALOG_REMOVE_CONTACT);
		showToast(isXaiPublisher() ? R.string.profile_unfollow_success : R.string.profile_remove_participants_success);
	}

	/**
	 * Any loading dialog is dismissed first so the two dialogs never overlap. The group dialog
	 * gets the current remark name as its starting label.
	 */
	final void showAddToGroupDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		AddToGroupDialog dialog = new AddToGroupDialog(ProfileActivity.this, backgroundBus, jid,
				peerInfoCenter.getRemarkName(jid));
		dialog.show();
	}

	/**
	 * The progress dialog is shown and the delete event is posted before finish(), so the request
	 * is already on the bus when the screen closes.
	 */
	final void removeContact() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		showDialog(DIALOG_REMOVE_CONTACT);
		DeleteContactEvent deleteContactEvent = new DeleteContactEvent();
		deleteContactEvent.bareJid = jid;
		backgroundBus.post(deleteContactEvent);
		finish();
	}

	/**
	 * Does a linear scan of every row in the contact-jids provider, comparing the "bare_jid"
	 * column. One fixed jid is always treated as absent. Any query error is printed and gives
	 * false. The finally block closes the cursor on every path, including the early true return.
	 */
	private boolean isInContacts(String barejid) {
		Cursor mcontactCursor = null;
		try {
			if (barejid.equals("xm_file_assistant@chat.example")) {
				return false;
			}
			mcontactCursor = getContentResolver().query(ContactJidsUri.CONTENT_URI, null, null, null, null);
			if (mcontactCursor != null) {
				// Moves to before the first row, so the first moveToNext lands on row 0.
				mcontactCursor.moveToPosition(-1);
				while (mcontactCursor.moveToNext()) {
					String bareJID = mcontactCursor.getString(mcontactCursor
							.getColumnIndex("bare_jid"));
					if (bareJID.equals(barejid))
						return true;
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (mcontactCursor != null) {
				mcontactCursor.close();
			}
		}
		return false;
	}

	/**
	 * onPeerInfoReady also sets these two views from orgName. Because refreshView calls this
	 * method afterwards, the platform rule wins over the data-driven setting.
	 */
	private void updateOrgVisibility() {
		String platformName = app.getPlatformName();
		/*
		 * 家长端不显示单位信息
		 */
		if ("parent".equals(platformName)) {
			findViewById(R.id.view_org).setVisibility(View.GONE);
			findViewById(R.id.divider_above_org).setVisibility(View.GONE);
		} else {
			findViewById(R.id.view_org).setVisibility(View.VISIBLE);
			findViewById(R.id.divider_above_org).setVisibility(View.VISIBLE);
		}
	}

	private void refreshView() {
		if (null == jid) {
			finish();
		}

		// Cached info is drawn at once, and refreshPeerInfo then asks for fresh data. That fresh
		// data arrives later as a VCardUpdateEvent and redraws the screen through onUpdateVCard.
		PeerInfo peerInfo = peerInfoCenter.getPeerInfo(jid);
		if (peerInfo != null) {
			onPeerInfoReady(peerInfo);
			if (this.isXaiAccount()) {
				peerInfoCenter.refreshStrangerInfo(jid, true);
			}
		} else {
			// With nothing cached, the whole info block stays hidden until a vCard update arrives.
			findViewById(R.id.personal_info_layout).setVisibility(View.GONE);
		}
		peerInfoCenter.refreshPeerInfo(jid, true);

		// 判断是否是家长端还是教师端
		updateOrgVisibility();
	}

	/**
	 * 发送好友邀请
	 */
	private void sendAddRequest() {
		Intent intent = new Intent(ProfileActivity.this, SendAddReqAct.class);
		// The greeting is built from the signed-in user's own nickname, looked up by getSelfJid.
		String send_msg = "你好，我是" + peerInfoCenter.getPeerInfo(peerInfoCenter.getSelfJid()).nickname + "。保存我为你的联系人吧";
		intent.putExtra("send_msg", send_msg);
		intent.putExtra("search_type", searchType);
		intent.putExtra("jid", jid.toString());
		startActivity(intent);
	}

	private boolean isOfficialAccount() {
		// Counts as official when assumeType is 1 or the type starts with "xai". Every Xai account
		// is therefore also official.
		return peerInfo.assumeType == 1 || peerInfo.type.startsWith("xai");
	}

	private boolean isXaiAccount() {
		return peerInfo.type.startsWith("xai");
	}

	private boolean isXaiPublisher() {
		return TextUtils.equals("xai_publisher", peerInfo.type);
	}

	private void openChat() {
		Intent intent = new Intent(this, ChatActivity.class);
		intent.putExtra("bareJID", jid.toString());
		startActivity(intent);
		finish();
	}

	/**
	 * Items come from a string-array resource, and InviteDialogListener handles the picks.
	 */
	private void showInviteDialog() {
		if (null == inviteDialog) {
			inviteDialog = new QuitMenuDialog(this);
			inviteDialog.setItems(getResources().getStringArray(R.array.profile_invite_dialog_items));
			inviteDialog.setOnItemClickListener(new InviteDialogListener(this));
		}
		inviteDialog.show();
	}

	final void sendSms() {
		if (peerInfo != null) {

			String capableString = null;
			// The body is attached only if at least one activity can handle the smsto intent. With
			// no phone number the recipient is left empty, "smsto:".
			PackageManager pm = this.getPackageManager();
			String mobileCon = null;
			if (!TextUtils.isEmpty(peerInfo.phone)) {
				mobileCon = peerInfo.phone.trim();
			}
			Uri uri = null;
			if (!TextUtils.isEmpty(mobileCon)) {
				uri = Uri.parse("smsto:" + mobileCon);
			} else {
				uri = Uri.parse("smsto:");
			}
			Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
			sendIntent.setType("vnd.android-dir/mms-sms");
			List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
			// The loop sets the marker on any match, so it only records whether the list is
			// non-empty.
			for (ResolveInfo info : resInfo) {
				capableString = "ok";
			}
			if (capableString != null) {
				sendIntent.putExtra("sms_body", "大家都在使用【知行学堂】，我也在用，赶快加入吧，有你在讨论才会更精彩，猛戳下载>>"
						+ "http://client.example/");
				startActivity(Intent.createChooser(sendIntent, "Send SMS"));
			}
		}
	}

	final void sendEmail() {
		if (null != jid) {
			StringBuffer sb = new StringBuffer("mailto:");
			sb.append(jid.toString());
			Uri uri = Uri.parse(sb.toString());
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			intent.putExtra(Intent.EXTRA_SUBJECT, "【知行学堂平台】");
			intent.putExtra(Intent.EXTRA_TEXT, "大家都在使用【知行学堂】，我也在用，赶快加入吧，有你在讨论才会更精彩，猛戳下载>>"
					+ "http://client.example/");
			startActivity(Intent.createChooser(intent, "Send email"));
		}
	}

	/**
	 * A "backUrl" extra other than empty or "back" is parsed as an intent URI and launched before
	 * this screen finishes. A parse or start failure falls through to a plain finish. All three
	 * paths use the same slide-out animation.
	 */
	void goBack() {
		String backUrl = this.getIntent().getStringExtra("backUrl");
		try {
			if (!TextUtils.isEmpty(backUrl) && !TextUtils.equals(backUrl, "back")) {
				Intent it = Intent.parseUri(backUrl, 0);
				it.addCategory(Intent.CATEGORY_BROWSABLE);
				// Clearing the component and selector makes the intent resolve only through its
				// action, data and the added BROWSABLE category.
				it.setComponent(null);
				it.setSelector(null);
				// Strips the read and write URI-grant flags the parsed URI may carry, so launching
				// it does not pass those grants on.
				it.setFlags(it.getFlags()
						& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
				startActivity(it);
				ProfileActivity.this.finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			} else {
				ProfileActivity.this.finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ProfileActivity.this.finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}

	}

	@Override
	protected void onPeerInfoReady(PeerInfo peerInfo) {
		findViewById(R.id.personal_info_layout).setVisibility(View.VISIBLE);

		// Despite its name, remarkName holds the real name, or the jid localpart when no real name
		// is known.
		String remarkName = peerInfoCenter.getRealName(jid);
		if (TextUtils.isEmpty(remarkName)) {
			remarkName = jid.getLocalpart();
		}
		TextView realName = (TextView) findViewById(R.id.real_name);
		jidNameView = (TextView) findViewById(R.id.jid_name);
		TextView realRemarkName = (TextView) findViewById(R.id.real_remark_name);
		Button contact = (Button) findViewById(R.id.contact);
		ImageView photo = (ImageView) findViewById(R.id.photo);
		TextView phone = (TextView) findViewById(R.id.phone);
		TextView email = (TextView) findViewById(R.id.email);
		TextView orgName = (TextView) findViewById(R.id.org_name);
		TextView description = (TextView) findViewById(R.id.description);
		if (jid.equals(peerInfoCenter.getSelfJid())) {
			realRemarkName.setText(remarkName);
			realName.setVisibility(View.GONE);
			contact.setVisibility(View.GONE);// 不能添加自己...
			findViewById(R.id.send_message).setVisibility(View.GONE);
		} else if (peerInfoCenter.isContact(jid)) {
			// 是联系人的情况
			findViewById(R.id.send_message).setVisibility(View.VISIBLE);
			if(jid.toString().equals("xm_file_assistant@chat.example")){
				contact.setVisibility(View.GONE);
			}
			// A contact with a remark shows the remark as the main name and the real name on a
			// second line. Without a remark, only the real name is shown.
			String realRemarkNameStr = peerInfoCenter.getRemarkName(jid);
			if (!TextUtils.isEmpty(realRemarkNameStr)) {
				realRemarkName.setText(realRemarkNameStr);
				realName.setText(this.getString(R.string.profile_realname, remarkName));
				realName.setVisibility(View.VISIBLE);
			} else {
				realRemarkName.setText(remarkName);
				realName.setVisibility(View.GONE);
			}
		} else {
			realRemarkName.setText(remarkName);
			realName.setVisibility(View.GONE);
			contact.setVisibility(View.VISIBLE);
			findViewById(R.id.send_message).setVisibility(View.GONE);

			contact.setText(R.string.profile_add_participant);
		}

		// Must be set before isXaiAccount and the other type checks below, which read this field
		// rather than the parameter.
		this.peerInfo = peerInfo;
		// 显示头像
		PeerInfo mPeerInfo = peerInfoCenter.getPeerInfo(peerInfo.jid);

		// The avatar comes from the cached record, not the argument. No cached record gives the
		// "used" icon. A "user" with assumeType 0 and no avatar URL gives the "unused" icon. Any
		// other missing URL gives the "used" icon.
		if (null == mPeerInfo || TextUtils.isEmpty(mPeerInfo.avatarUrl)) {
			if (null == mPeerInfo) {
				// 如果此时查数据库没查找到数据，就先用这张
				photo.setImageResource(R.drawable.ic_contact_used);
			} else if ("user".equals(peerInfo.type) && 0 == peerInfo.assumeType) {// user
																		// 的
																		// assume_type
																		// = 0
				photo.setImageResource(R.drawable.ic_contact_unused);// 使用后缀为unused的图标.
			} else {
				// 用这一张
				photo.setImageResource(R.drawable.ic_contact_used);// 使用后缀为used的图标.
			}
		} else {
			IMEPicOptions options = new IMEPicOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used).resize( 120, 120)//宽高最小设置120
					.build();
			ImageLoader.getInstance().displayImage(mPeerInfo.avatarUrl, photo, options);
		}

		if (peerInfo.phone != null) {
			peerInfo.phone = peerInfo.phone.trim();
		}

		if (!TextUtils.isEmpty(peerInfo.jid.toString())) {
			jidNameView.setText("帐号:"+peerInfo.jid.toString().replace("@chat.example",""));

		} else {
			jidNameView.setText("");
		}

		if (!TextUtils.isEmpty(peerInfo.phone)) {
			// 11位手机号显示为 xxx-xxxx-xxxx
			StringBuilder sb = new StringBuilder();
			// Only exactly 11 digits are split 3-4-4: "13812345678" becomes "138-1234-5678". Any
			// other length is shown as it is.
			if (peerInfo.phone.length() == 11) {
				sb.append(peerInfo.phone.substring(0, 3)).append("-").append(peerInfo.phone.substring(3, 7)).append("-")
						.append(peerInfo.phone.substring(7));
			} else {
				sb.append(peerInfo.phone);
			}
			phone.setText(sb.toString());
			findViewById(R.id.divider_above_phone).setVisibility(View.VISIBLE);
			findViewById(R.id.view_phone).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.divider_above_phone).setVisibility(View.GONE);
			findViewById(R.id.view_phone).setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(peerInfo.email)) {
			email.setText(peerInfo.email);
			findViewById(R.id.divider_above_email).setVisibility(View.VISIBLE);
			findViewById(R.id.view_email).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.divider_above_email).setVisibility(View.GONE);
			findViewById(R.id.view_email).setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(peerInfo.orgName)) {
			orgName.setText(peerInfo.orgName);
			findViewById(R.id.view_org).setVisibility(View.VISIBLE);
			findViewById(R.id.divider_above_org).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.view_org).setVisibility(View.GONE);
			findViewById(R.id.divider_above_org).setVisibility(View.GONE);
		}

		description.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(peerInfo.description)) {
			// A non-empty description goes through TextFormatter. An empty one shows a default
			// string while the view stays visible.
			TextFormatter formatter = new TextFormatter();
			CharSequence descr = formatter.format(peerInfo.description);
			description.setText(descr);
		} else {
			description.setText(R.string.profile_default_description);
		}

		// Xai accounts hide the org row, which overrides the orgName block above.
		if (isXaiAccount()) {
			((TextView) findViewById(R.id.description_label)).setText(R.string.profile_description);
			findViewById(R.id.view_org).setVisibility(View.GONE);
			findViewById(R.id.divider_above_org).setVisibility(View.GONE);
			// With no description, the Xai branch hides only the description row when a phone
			// number exists. With no phone either, it hides the whole info block.
			if (TextUtils.isEmpty(peerInfo.description)) {
				if (null != peerInfo.phone && !TextUtils.isEmpty(peerInfo.phone.trim())) {
					// 有手机,隐藏.
					findViewById(R.id.view_description).setVisibility(View.GONE);
				} else {
					findViewById(R.id.personal_info_layout).setVisibility(View.GONE);
				}
			}

			CheckBox checkBox = (CheckBox) findViewById(R.id.message_notify_checkbox);
			// The checkbox reflects the stored notify setting, the same one setMessageNotify
			// posts.
			checkBox.setChecked(configManager.isNotifyEnabled(jid));

			if (isXaiPublisher()) {
				int label = peerInfoCenter.isContact(jid) ? R.string.profile_unfollow : R.string.profile_follow;
				contact.setText(label);
			}

			findViewById(R.id.actions_layout).setVisibility(View.VISIBLE);
			if (!(jid.toString().equals("xm_file_assistant@chat.example"))) {
				findViewById(R.id.send_message).setVisibility(View.VISIBLE);
			}
		} else {
			// Non-Xai accounts never show the actions row, and the invite button is hidden in both
			// sub-branches.
			findViewById(R.id.actions_layout).setVisibility(View.GONE);
			if (jid.equals(peerInfoCenter.getSelfJid())) {
				// 自己的资料.
				findViewById(R.id.send_message).setVisibility(View.GONE);
			} else if (peerInfoCenter.isContact(jid)) {
				findViewById(R.id.send_message).setVisibility(View.VISIBLE);
			}
			if (isOfficialAccount()) {
				findViewById(R.id.invite).setVisibility(View.GONE);// 官方的不允许邀请.
				if (!jid.equals(peerInfoCenter.getSelfJid())) {// 邀请自己当我没说...
					if (peerInfoCenter.isContact(jid)) {
						// 有加过....
						findViewById(R.id.send_message).setVisibility(View.VISIBLE);
					}
				}
			} else {
				findViewById(R.id.invite).setVisibility(View.GONE);// 隐藏邀请按钮
				// For ordinary peers, messaging is offered only when a roster status exists.
				PeerStatus peerStatus = peerInfoCenter.getPeerStatus(jid);
				if (null != peerStatus) {
					findViewById(R.id.send_message).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.send_message).setVisibility(View.GONE);
				}
			}
		}

		// The star is hidden when there is no roster status or the status type is "xai_publisher".
		// Otherwise its icon mirrors isFavorite.
		PeerStatus status = peerInfoCenter.getPeerStatus(jid);
		if (null != status) {
			if (TextUtils.equals(status.getType(), "xai_publisher")) {
				// 不允许收藏教育号
				findViewById(R.id.favorite).setVisibility(View.GONE);
			} else {
				findViewById(R.id.favorite).setVisibility(View.VISIBLE);
				int img = status.isFavorite() ? R.drawable.ic_profile_star_checked : R.drawable.ic_profile_star_unchecked;
				((ImageView) findViewById(R.id.favorite)).setImageResource(img);
			}
		} else {
			findViewById(R.id.favorite).setVisibility(View.GONE);
		}

		// 从点击进来的非联系人也可以发消息
		if (!peerInfoCenter.isContact(jid) && fromClick) {
			findViewById(R.id.send_message).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.invite).setVisibility(View.GONE);
		}
		// ////////////自己的资料要对外屏蔽一些内容////////
		if (jid.equals(peerInfoCenter.getSelfJid())) {
			// 自己的资料.
			contact.setVisibility(View.GONE);
			findViewById(R.id.send_message).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo:
			// Opening the viewer depends on avatarUrl, but it is passed pictureUrl. Without an
			// avatar, only one's own profile opens the avatar editor.
			if ((null != peerInfo) && (null != peerInfo.avatarUrl)) {
				// 跳转到大图查看界面
				Intent intent = new Intent(this, AvatarShowActivity.class);
				intent.putExtra("picture_url", peerInfo.pictureUrl);
				startActivity(intent);
			} else if ((null != peerInfoCenter.getSelfJid()) && jid.equals(peerInfoCenter.getSelfJid())) {
				// 自己才能修改头像
				Intent intent = new Intent(this, AvatarEditorActivity.class);
				if ((null != peerInfo) && (null != peerInfo.avatarUrl)) {
					intent.putExtra("picture_url", peerInfo.pictureUrl);// 原图
				}
				startActivity(intent);
			}
			break;
		case R.id.message_notify:
		case R.id.message_notify_checkbox:
			// A tap on the row inverts what the box shows; a tap on the box has already toggled it.
			// The new state is posted, then written back to the box.
			boolean checked = ((CheckBox) findViewById(R.id.message_notify_checkbox)).isChecked();
			if (v.getId() == R.id.message_notify) {
				checked = !checked;
			}
			setMessageNotify(jid, checked);
			((CheckBox) findViewById(R.id.message_notify_checkbox)).setChecked(checked);
			break;

		case R.id.contact:
			// Tapping the button for an existing contact does nothing here. Only non-contacts
			// start the add-request screen.
			if (!peerInfoCenter.isContact(jid)) {
				sendAddRequest();
			}
			break;
		case R.id.send_message:// 发消息
		case R.id.show_message:
			if (peerInfo != null && isOfficialAccount()) {
				openChat();
			} else {
				openChat();
			}
			break;
		case R.id.invite:// 邀请
			if (!isOfficialAccount())
				showInviteDialog();
			break;
		case R.id.view_phone:
			if (peerInfo != null) {
				if(!TextUtils.isEmpty(peerInfo.phone)){
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + peerInfo.phone));
					startActivity(intent);		
				}
			}
			break;
		case R.id.favorite:
			// The progress dialog is shown first and removed by onSetRosterResult. The posted
			// event asks for the inverse of the current favorite flag.
			showDialog(DIALOG_SET_ROSTER);

			PeerStatus status = peerInfoCenter.getPeerStatus(jid);
			if (null != status) {
				FavoriteToggleEvent favoriteToggleEvent = new FavoriteToggleEvent();
				favoriteToggleEvent.jid = jid;
				favoriteToggleEvent.favorite = !status.isFavorite();
				backgroundBus.post(favoriteToggleEvent);
			}

			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle icicle) {
		// The title bar asks for its custom title before super.onCreate and setContentView, and is
		// only set up after the layout exists.
		titleBar = new ChatTitleBar(this);
		titleBar.requestCustomTitle();
		super.onCreate(icicle);

		jid = BareJid.parse(getIntent().getStringExtra("bareJID"));
		qrCodeAddFriend = getIntent().getBooleanExtra("qrcodeAddFriendType", false);
		fromClick = getIntent().getBooleanExtra("CLICK", false);
		setContentView(R.layout.activity_profile);
		titleBar.setup();
		titleBar.showLeftButton();
		titleBar.setRightIcon(R.drawable.ic_title_more);
		titleBar.setTitle(R.string.title_text_profile);
		titleBar.setRightButtonListener(new TitleMoreListener(this));
		// app has to be assigned before refreshView, because updateOrgVisibility reads it.
		app = (XmppApplication) this.getApplication();
		titleBar.setLeftButtonListener(new TitleBackListener(this));
		// 填充已有的资料
		refreshView();
	}

	/**
	 * Posts a vCard fetch for any jid, not only the one on screen.
	 */
	void requestVCard(BareJid jid) {
		VCardRequest request = new VCardRequest();
		request.jid = jid;
		backgroundBus.post(request);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The right "more" button is shown only when the jid is in the contact provider. Nothing
		// here hides it again.
		if (isInContacts(jid.toString())) {
			titleBar.showRightButton();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_SET_ROSTER:
			ProgressDialog dialog = new ProgressDialog(ProfileActivity.this, R.style.NoBackgroundDimDialog);

			dialog.setMessage(getString(R.string.profile_edit_roster_wait));
			return dialog;
		case DIALOG_ADD_CONTACT:
			dialog = new ProgressDialog(ProfileActivity.this, R.style.NoBackgroundDimDialog);
			dialog.setMessage(this.getString(this.isXaiPublisher() ? R.string.profile_follow_wait
					: R.string.profile_add_participant_wait));
			return dialog;
		case DIALOG_REMOVE_CONTACT:
			dialog = new ProgressDialog(ProfileActivity.this, R.style.NoBackgroundDimDialog);
			dialog.setMessage(this.getString(this.isXaiPublisher() ? R.string.profile_unfollow_wait
					: R.string.profile_remove_participant_wait));
			return dialog;
		}

		return super.onCreateDialog(id);
	}

	@Subscribe
	public void onResult(AddResultEvent result) {
		// The dialog is removed before the jid check, so a result for another peer still clears
		// it.
		removeDialog(DIALOG_ADD_CONTACT);
		if (jid != null) {
			if (result.jid.equals(jid)) {
				switch (result.result) {
				case SUCCESS: {
					// On success, except on one's own profile, the button turns red with remove or
					// unfollow text. A toast is shown in every case.
					if (!jid.equals(peerInfoCenter.getSelfJid())) {// 不是自己
						Button contact = (Button) findViewById(R.id.contact);
						contact.setText(isXaiPublisher() ? R.string.profile_unfollow
								: R.string.profile_remove_participant);
						contact.setBackgroundResource(R.drawable.btn_style_red);
					}
					int prompt = this.isXaiPublisher() ? R.string.profile_follow_success
							: R.string.profile_add_participant_success;
					showToast(prompt);
				}
					break;
				case ERROR: {
					int prompt = this.isXaiPublisher() ? R.string.profile_follow_error
							: R.string.profile_add_participant_error;
					showToast(prompt);
				}
					break;
				case TIMEOUT: {
					int prompt = this.isXaiPublisher() ? R.string.profile_follow_timeout
							: R.string.profile_add_participant_timeout;
					showToast(prompt);
				}
					break;
				}
			}
		}
	}

	@Subscribe
	public void onSetRosterResult(SetRosterResultEvent result) {
		// Removed before the jid checks, matching onResult.
		removeDialog(DIALOG_SET_ROSTER);
		if (jid == null) {
			return;
		}
		if (result.jid.equals(jid)) {

			switch (result.result) {
			case SUCCESS:
				// The refresh is posted before the name views are updated locally. A non-empty
				// remark shows remark plus real name, and an empty remark falls back to the real
				// name or the localpart alone.
				backgroundBus.post(new RefreshEvent());//设置联系人备注成功后,出发刷新操作
				((TextView) findViewById(R.id.real_name)).setVisibility(View.VISIBLE);// 显示真名字段
				if (!TextUtils.isEmpty(result.remarkName)) {
					((TextView) findViewById(R.id.real_remark_name)).setText(result.remarkName);
					String name = peerInfoCenter.getRealName(jid);
					if (TextUtils.isEmpty(name)) {
						name = jid.getLocalpart();
					}
					((TextView) findViewById(R.id.real_name)).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.real_name)).setText(this.getString(R.string.profile_realname, name));
				} else {
					String name = peerInfoCenter.getRealName(jid);
					if (TextUtils.isEmpty(name)) {
						name = jid.getLocalpart();
					}
					((TextView) findViewById(R.id.real_remark_name)).setText(name);
					((TextView) findViewById(R.id.real_name)).setVisibility(View.GONE);
				}
				break;
			case ERROR:
				DialogUtils.showMessage(ProfileActivity.this, "", "设置联系人信息失败了");
				break;
			case TIMEOUT:
				showToast(R.string.profile_edit_roster_timeout);
				break;
			}
		}
	}

	@Subscribe
	public void onUpdateVCard(VCardUpdateEvent event) {
		// Events without PeerInfo or for other jids are ignored. A match redraws the whole
		// profile, not only the avatar.
		if ((null != event.peerInfo) && event.peerInfo.jid.equals(jid)) {
			// 更新头像
			onPeerInfoReady(event.peerInfo);
		}
	}

	@Subscribe
	public void updateRoster(RosterUpdateEvent event) {
		refreshView();
	}

	@Override
	protected BareJid getCurrentPeer() {
		// Returns the jid parsed in onCreate, or null before onCreate has run.
		return jid;
	}

	@Override
	protected void showPeerAvatar(PeerInfo peerInfo) {
		ImageView photo = (ImageView) findViewById(R.id.photo);
		if ((null != peerInfo) && (!TextUtils.isEmpty(peerInfo.avatarUrl))) {
			IMEPicOptions options = new IMEPicOptions.Builder()
					.placeholder(R.drawable.ic_contact_used)
					.error(R.drawable.ic_contact_used).resize(120, 120)//宽高最小设置120
					.build();
			ImageLoader.getInstance().displayImage(peerInfo.avatarUrl, photo, options);
		} else {
			photo.setImageResource(R.drawable.ic_contact_used);// 使用后缀为used的图标.
		}
	}

}
