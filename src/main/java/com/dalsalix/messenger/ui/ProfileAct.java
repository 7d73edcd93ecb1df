/*
 * Drives a contact profile screen and reacts to bus events received through the ConfigManager2
 * provider that BaseAct registers with. onCreate reads the extras, builds the title bar and views,
 * shows any cached profile, and then asks ProfileManager to fetch the profile. showUserInfo fills
 * in the fields and decides which of the more-menu, add and send controls appear, depending on
 * whether the jid belongs to the signed-in user, a contact, or neither. The more-menu leads to
 * remark editing and a deletion confirmation. The bus handlers update the contact and conversation
 * caches held by ClientRequestManager.clientContext.
 */
package com.dalsalix.messenger.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.messenger.ui.group.EditTextContextAct;
import com.dalsalix.messenger.ui.personal.AvatarEditorAct;
import com.dalsalix.messenger.ui.personal.AvatarShowAct;
import com.dalsalix.messenger.utils.PhoneUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import unnamed.AddUserResponse;
import unnamed.ChatHistoryManager;
import unnamed.ClientRequestManager;
import unnamed.ContactEvents;
import unnamed.ContactSync;
import unnamed.ConfigManager2;
import unnamed.ConversationStore;
import unnamed.DeleteFriendEvent;
import unnamed.DialogFactory;
import unnamed.HexUtil;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.MessageDialog;
import unnamed.MessageModels;
import unnamed.NamePair;
import unnamed.ProfileManager;
import unnamed.UserInfo;
import com.squareup.otto.Subscribe;
import unnamed.UserEvents;
import unnamed.ContactInfo;
import unnamed.UserSyncer;

/**
 * Shows the profile for the "self_jid" extra. profileJid holds the jid of the profile on screen,
 * which may or may not be the signed-in user. Cached data is shown first and refreshed when a
 * matching VCardShowEvent arrives.
 */
public class ProfileAct extends BaseAct {

	ImageView avatarView;
	String profileJid;
	private TextView remarkView;
	private TextView nameView;
	private TextView accountView;
	private TextView departmentView;
	private TextView phoneView;
	private TextView mailView;
	private RelativeLayout departmentLayout;
	private RelativeLayout phoneLayout;
	private RelativeLayout mailLayout;
	Button addAgainButton;
	Button sendButton;
	private LeftBackRightImageTitleBar titleBar;
	private Dialog moreDialog;
	/**
	 * This is the last contact passed to showUserInfo, and showBigAvator reads its photo URLs. It
	 * stays null until a profile has been shown.
	 */
	private ContactInfo userInfo;
	/**
	 * Comes from the canOperate extra, which defaults to false, and decides whether initTitleBar
	 * shows the more button.
	 */
	private Boolean canOperate;
	private MessageDialog deleteDialog = null;
	private Boolean isFromScan = false;
	/**
	 * The contact's local nickname, shown as a remark. An empty string, never null, means there is
	 * none; getNicknameByJid and setRemarkSuccess both map null to empty.
	 */
	private String remark = "";


	/**
	 * A null user leaves the screen unchanged. Each optional row is hidden when its value is
	 * empty, so no blank rows appear.
	 */
	private void showUserInfo(ContactInfo user) {

		if (user != null) {
			userInfo = user;
			// The avatar is loaded only when thumbUrl is present; otherwise avatarView keeps
			// whatever image it already had.
			if (!TextUtils.isEmpty(user.thumbUrl)) {
				ImageOptions options = new ImageOptions.ImageOptionsBuilder()
						.placeholder(R.drawable.ic_contact_used)
						.errorImage(R.drawable.ic_contact_used)
						.placeholder(R.drawable.ic_contact_used)
						.size(120, 120).build();
				ImageLoader2.getInstance().displayImage(user.thumbUrl,
						avatarView, options);
			}
			// With no remark, the name becomes the main line at 17dip in the dark color. With a
			// remark, the remark leads and the name switches to the muted color.
			if (TextUtils.isEmpty(remark)) {
				remarkView.setText("");
				remarkView.setVisibility(View.GONE);
				nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17.0F);
				nameView.setTextColor(getResources().getColor(R.color.color_333333));
			} else {
				remarkView.setText(remark);
				remarkView.setVisibility(View.VISIBLE);
				nameView.setTextColor(getResources().getColor(R.color.color_9194A6));
			}
			if (TextUtils.isEmpty(user.name)) {
				nameView.setText("");
			} else
				nameView.setText(""+user.name);

			if (TextUtils.isEmpty(user.jid)) {
				accountView.setVisibility(View.GONE);
			} else {
				accountView.setVisibility(View.VISIBLE);
				// The account row shows the jid converted by HexUtil.jidToAccount, not the raw
				// jid.
				accountView.setText(""+ HexUtil.jidToAccount(user.jid));
			}

			if(TextUtils.isEmpty(user.orgName)){
				departmentLayout.setVisibility(View.GONE);
			}else {
				departmentLayout.setVisibility(View.VISIBLE);
				departmentView.setText(user.orgName);
			}

			if (TextUtils.isEmpty(user.email)) {
				mailLayout.setVisibility(View.GONE);
			} else {
				mailLayout.setVisibility(View.VISIBLE);
				mailView.setText(user.email);
			}

			if (TextUtils.isEmpty(user.phone)) {
				phoneLayout.setVisibility(View.GONE);
			} else {
				phoneLayout.setVisibility(View.VISIBLE);
				// The phone number is masked by PhoneUtils.hideMiddlePhone before it is shown.
				phoneView.setText(PhoneUtils.hideMiddlePhone(user.phone));
			}
            //若是自己
            if (user.jid.equals(ClientRequestManager.clientContext.loginInfo.user.getJid())) {
                // On the user's own profile, the more button, add and send are all hidden.
                titleBar.hideImageButton();
                addAgainButton.setVisibility(View.GONE);
                sendButton.setVisibility(View.GONE);
            } else {
                //是朋友
                if (isFriend(user.jid)) {
                    // For a contact, the more-menu and send are offered, but add is not.
                    titleBar.showImageButton();
                    addAgainButton.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);
                } else { //不是朋友
                    titleBar.hideImageButton();
                    // For a non-contact, add is always offered. Send appears only when
                    // ProfileManager.isSameAccount matches this profile against the signed-in
                    // user's cached profile.
                    ContactInfo selfProfile = ProfileManager.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.user.getJid());
                    if (ProfileManager.getInstance().isSameAccount(user, selfProfile)){
                        addAgainButton.setVisibility(View.VISIBLE);
                        sendButton.setVisibility(View.VISIBLE);
                    }else{
                        addAgainButton.setVisibility(View.VISIBLE);
                        sendButton.setVisibility(View.GONE);
                    }
                }
            }
		}
	}


	/**
	 * 删除好友弹框
	 */
	private void showDeleteDialog() {
		// The more-menu is closed first so the two dialogs don't stack.
		if (moreDialog != null && moreDialog.isShowing()) {
			moreDialog.dismiss();
		}
		String message = getString(R.string.dialog_delUser_pro, ProfileManager.getInstance().getDisplayName(profileJid, false));
		// The confirmation dialog is built on first use and reused afterwards; confirming passes
		// profileJid to deleteFriend.
		if(deleteDialog == null) {
			deleteDialog = DialogFactory.createSimpleDialog(this,"",message,new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					deleteFriend(profileJid);
				}
			});
		}
        deleteDialog.show();
	}

    /**
     * 编辑备注页面
     */
	private void editRemark(String remark) {
		// Same as for deletion: the more-menu is closed before the remark editor opens.
		if (moreDialog != null && moreDialog.isShowing()) {
			moreDialog.dismiss();
		}
		EditTextContextAct.startEditRemark(ProfileAct.this,profileJid, remark);
	}

	@Subscribe
	public void AddUserRequestSuccess(final AddUserResponse userResponse) {
		ToastAlone.showToast(this, "好友请求已成功发送！");
	}

	@Subscribe
	public void DeleteFriendSuccess(final DeleteFriendEvent deleteFriendEvent) {
		addAgainButton.setVisibility(View.VISIBLE);
		ToastAlone.showToast(this,"已成功删除好友！");
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				new ContactSync().fetchUserList();
			}
		});

		// Each cached conversation whose other party is the deleted jid gets display 0. That value
		// is sent through ChatHistoryManager.sendDisplayUpdate, written through ConversationStore,
		// and followed by a ConversationListChanged post, once per matching item.
		if (ClientRequestManager.clientContext.getConversationCache().items != null) {
			for (int i = 0; i < ClientRequestManager.clientContext.getConversationCache().items.size(); i++) {
				if (ClientRequestManager.clientContext.getConversationCache().items.get(i).conversationBuilder.getOtherid().equals(deleteFriendEvent.jid)) {
					ClientRequestManager.clientContext.getConversationCache().items.get(i).conversationBuilder.setDisplay(0);
					ChatHistoryManager.sendDisplayUpdate(0, ClientRequestManager.clientContext.getConversationCache().items.get(i).conversationBuilder.getOtherid());
					new ConversationStore(this).upsertConversation(ClientRequestManager.clientContext.getConversationCache().items.get(i));
	                ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
				}
			}
		}
		// The screen closes only after the caches have been updated.
		finish();
	}

	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent vCard) {
		// Events for other jids are ignored, so a fetch for another profile cannot overwrite this
		// screen; this relies on profileJid being non-null.
		if(vCard.contact!=null && profileJid.equals(vCard.contact.jid)){
			showUserInfo(vCard.contact);
		}
		
	}

	/**
	 * 是否是属于当前用户的好友
	 */
	public Boolean isFriend(String jid) {
		try {
			if (TextUtils.isEmpty(jid) || jid.equals(ClientRequestManager.clientContext.loginInfo.user.getJid()))
				return false;
			if (ClientRequestManager.clientContext.getContactManager().contacts != null && ClientRequestManager.clientContext.getContactManager().contacts.size() > 0) {
				for (UserInfo contact : ClientRequestManager.clientContext.getContactManager().contacts) {
					if (contact.user.getJid().equals(jid))
						return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * onCreate calls onRreActivityLayout before setContentView and this method's
	 * onPostActivityLayout after it, the same bracketing EditPictureActivity uses.
	 */
	void initTitleBar() {
		titleBar.onPostActivityLayout();
		if (canOperate){
			titleBar.showImageButton();
		}else{
			titleBar.hideImageButton();
		}
		titleBar.setRightImage(R.drawable.personal_more_operataion);
		titleBar.setTitle("详细信息");
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAct();
			}
		});
		titleBar.setRightEnabled(true);
		// The more-menu opens only when ProfileManager holds a cached profile for profileJid, and
		// the dialog is created on the first click. Its remark listener reads the remark field at
		// click time, so a remark changed by setRemarkSuccess is the one passed on.
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactInfo currentProfile = ProfileManager.getInstance().getChat(profileJid);
				if (currentProfile!=null) {
					if (moreDialog == null) {
						moreDialog = DialogFactory.createProfileMoreDialog(ProfileAct.this,
								new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										editRemark(remark);
									}
								},
								new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										showDeleteDialog();
									}
								});
					}
					moreDialog.show();
				}
			}
		});
	}

	public void addAgain(View view){
		EditTextContextAct.startAddFriendMessage(this,profileJid);
	}

	/**
	 * All three action controls start hidden, and showUserInfo later decides which to show.
	 * Because findViews runs after initTitleBar, its hideImageButton overrides the canOperate
	 * choice until a profile is shown.
	 */
	void findViews() {
		avatarView = (ImageView) findViewById(R.id.profile_avator);
		remarkView = (TextView) findViewById(R.id.profile_remark);
		nameView = (TextView) findViewById(R.id.profile_name);
		accountView = (TextView) findViewById(R.id.profile_account);
		departmentView = (TextView) findViewById(R.id.profile_department);
		phoneView = (TextView) findViewById(R.id.profile_phone);
		mailView = (TextView) findViewById(R.id.profile_mail);
		departmentLayout = (RelativeLayout) findViewById(R.id.profile_l_department);
		phoneLayout = (RelativeLayout) findViewById(R.id.profile_l_phone);
		mailLayout = (RelativeLayout) findViewById(R.id.profile_l_mail);
		sendButton = (Button) findViewById(R.id.profile_send_message);
		addAgainButton = (Button) findViewById(R.id.profile_add_again);
		titleBar.hideImageButton();
		addAgainButton.setVisibility(View.GONE);
		sendButton.setVisibility(View.GONE);
	}

	/**
	 * Hides every action for the signed-in user's jid and for the system group jid, leaving other
	 * jids to showUserInfo. A null jid throws here, so the self_jid extra is required.
	 */
	public void updateButtons(String jid){
		if(jid.equals(ClientRequestManager.clientContext.loginInfo.user.getJid())||jid.equals("system.group@chatapp.example")){
			titleBar.hideImageButton();
			sendButton.setVisibility(View.GONE);
			addAgainButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns an empty string when the contact list is missing, no contact matches, or the
	 * matching contact's nickname is null.
	 */
	String getNicknameByJid(String jid) {
		if (ClientRequestManager.clientContext.getContactManager().contacts == null)
			return "";
		for (UserInfo contact : ClientRequestManager.clientContext.getContactManager().contacts) {
			if (contact.user.getJid().equals(jid)) {
				return contact.user.getNickname()==null?"":contact.user.getNickname();
			}
		}
		return "";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on requestCode 2004 with resultCode 2003 and non-null data, passing the jid
		// and msg4send extras to UserSyncer.sendFriendRequest on the thread pool. Any other result
		// is ignored.
		if (requestCode == 2004 && resultCode == 2003 && data != null) {
			ApplicationC.threadPool.execute(new Runnable() {
				@Override
				public void run() {
					new UserSyncer().sendFriendRequest(data.getStringExtra("jid"), data.getStringExtra("msg4send"));
				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_profile);
		profileJid = getIntent().getStringExtra("self_jid");
		isFromScan = getIntent().getBooleanExtra("isFromScan",false);
		canOperate = getIntent().getBooleanExtra("canOperate",false);
		initTitleBar();
		findViews();
		updateButtons(profileJid);
		// remark has to be set before showUserInfo runs, because showUserInfo reads it to lay out
		// the name and remark rows.
		remark = getNicknameByJid(profileJid);
		ContactInfo currentUser = ProfileManager.getInstance().getChat(profileJid);
		if (currentUser!=null)
			showUserInfo(currentUser);
		ProfileManager.getInstance().fetchChat(profileJid);
	}

	void closeAct(){
		finish();
	}

	/**
	 * The UserSyncer call runs on the shared thread pool, so the dialog callback returns at once.
	 */
	void deleteFriend(String jid) {
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				new UserSyncer().fetchUserInfo(profileJid);
			}
		});
	}

	public void sendMsg(View view){
		Intent sendMessageIntent = new Intent(this, IMEConversationDetailController.class);
		sendMessageIntent.putExtra("toJid",profileJid);
		startActivity(sendMessageIntent);
	}


	@Subscribe
	public void setRemarkSuccess (NamePair namePair) {
		Toast.makeText(this, "设置备注成功!", Toast.LENGTH_SHORT).show();
		remark = TextUtils.isEmpty(namePair.second) ? "":namePair.second;
		remarkView.setText(remark);
		remarkView.setVisibility(View.VISIBLE);
		nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		for (int i=0;i<ClientRequestManager.clientContext.getContactManager().contacts.size();i++){
			if (ClientRequestManager.clientContext.getContactManager().contacts.get(i).user.getJid().equals(profileJid)){
				ClientRequestManager.clientContext.getContactManager().contacts.get(i).user.setNickname(namePair.second);
				ConfigManager2.getProvider().post(new UserEvents.UserDataChangedEvent());
                ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
			}
		}
	}

	/**
	 * With a photo URL, opens the viewer with both the photo and thumbnail URLs. Without one, only
	 * the signed-in user's own profile opens the avatar editor; for other profiles nothing
	 * happens.
	 */
	public void showBigAvator(View view){
		if (userInfo!=null&&userInfo.photoUrl!=null){
			Intent intent = new Intent(this, AvatarShowAct.class);
			intent.putExtra("picture_url",userInfo.photoUrl);
			intent.putExtra("thumbnail_url",userInfo.thumbUrl);
			startActivity(intent);
		}else {
			if (ClientRequestManager.clientContext.loginInfo.user.getJid().equals(profileJid)){
				Intent intent = new Intent(this, AvatarEditorAct.class);
				if (userInfo!=null&&userInfo.photoUrl!=null){
					intent.putExtra("photo_url",userInfo.photoUrl);
				}
				startActivity(intent);
			}
		}

	}

}
