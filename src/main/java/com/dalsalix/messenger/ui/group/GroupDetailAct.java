/*
 * Runs the details screen for one group chat, identified by the "groupJID" intent extra: avatar,
 * name, member grid, notice, the user's own nickname, the top and mute switches, sharing, and
 * exit. On start, initViews shows a loading dialog and fills what it can from the local database.
 * It also applies the stored conversation flags and starts GroupMembersTask on the shared thread
 * pool. The full picture arrives later through the GroupInfoEvent subscriber showGroupInfo, which
 * rebuilds the labels, permissions and member grid, then closes the loading dialog. Background
 * work reports back through the main-thread handler's numeric message codes. Screens that return
 * data report through onActivityResult by request code; these cover the notice, invites, transfer,
 * upgrade and avatar pick or crop. The cached groupInfo and selfMember rows drive every isAdmin
 * and isOwner check, and showGroupInfo clears them so roles are re-read.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.codec.protobuf.v3.PIMEGroup;
import com.dalsalix.messenger.selectPerson.SelectPersonAct;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.ui.ProfileAct;
import com.dalsalix.messenger.ui.group.addmember.AddGroupMemberAct;
import com.dalsalix.messenger.ui.group.grade.UpgradeClassAct;
import com.dalsalix.messenger.utils.EscapeUnescape;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.CircleImageView;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.messenger.widget.SlideSwitchView;
import com.dalsalix.xmpp.R;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

import unnamed.ApiEndpoints;
import unnamed.CacheUtils;
import unnamed.ChatCache;
import unnamed.ChoosePictureDialog;
import unnamed.ClassPromptDialog;
import unnamed.ClientRequestManager;
import unnamed.ConfigManager2;
import unnamed.ContactInfo;
import unnamed.ConversationFlags;
import unnamed.DatabaseManager;
import unnamed.LoadingDialogHelper;
import unnamed.GroupActionItem;
import unnamed.GroupAvatarTask;
import unnamed.GroupDatabase;
import unnamed.GroupEvents;
import unnamed.GroupExitTask;
import unnamed.GroupMember;
import unnamed.GroupMembersTask;
import unnamed.GroupMessageTask;
import unnamed.GroupNotice;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.Logger2;
import unnamed.MediaUploader;
import unnamed.MessageDialog;
import unnamed.MessageModels;
import unnamed.QqShareHelper;
import com.squareup.otto.Subscribe;
import unnamed.WeChatHelper;
import unnamed.WeiboShareHelper;

/**
 * Acts as the click listener for every detail row and receives Weibo share responses through
 * onResponse after SinaShare sends a request.
 */
@SuppressWarnings("unchecked")
public class GroupDetailAct extends BaseAct implements OnClickListener, IWeiboHandler.Response {

	private final int modeNormal = 0;
	private final int modeOwner = 1;
	/**
	 * Declared final with a constant initializer so it can be used as a case label in
	 * onActivityResult. It must not clash with the other request codes handled there: 0, 1, 2, 3,
	 * 101, 102, 10103 and 10104.
	 */
	private final int cropRequestCode = 20;

	private LeftBackRightImageTitleBar titleBar = null;

	private CircleImageView groupAvatarView;
	private TextView groupNameText;
	private TextView forbidText;
	private TextView memberCountText;
	private GridView memberGrid;
	private TextView emptyText;
	private TextView myNickNameText;
	private TextView noticeText;
	private TextView ownerTransferText;
	private TextView upgradeText;
	private TextView adminsManageText;
	private SlideSwitchView topSwitch;
	private SlideSwitchView disturbSwitch;
	private TextView authText;
	private TextView exitGroupText;

	private Dialog loadingDialog;
	private IWeiboShareAPI weiboApi;

	/**
	 * Read from the intent in initViews and used as the key for every database, cache and task
	 * call. Incoming events are matched against it by equals.
	 */
	private String groupJid;
	/**
	 * Lazily filled by getGroupInfo from the group table. Stays null while the group is not stored
	 * locally, and showGroupInfo resets it to force a fresh read.
	 */
	private GroupActionItem groupInfo = null;
	/**
	 * Set from each GroupInfoEvent and passed to the upgrade screen. It is null if the user taps
	 * upgrade before the first event arrives.
	 */
	private String groupBigAvatar;

	/**
	 * The current account's membership row in this group, loaded lazily by getSelfMember. isAdmin
	 * and isOwner both return false while it is null.
	 */
	private GroupMember selfMember = null;

	/**
	 * Built on the first exit tap and reused afterwards, so its button handlers can refer to the
	 * field itself.
	 */
	private Dialog exitDialog = null;

	private Dialog noPermissionDialog = null;

	/**
	 * File URI shared by the picture dialog, the camera branch and the crop output. It is created
	 * once, on the first avatar picker open, and then reused.
	 */
	private Uri tempImageUri = null;

	private ChoosePictureDialog avatarPickDialog;

	/**
	 * exitGroup picks the handler-reporting exit task unless this equals 1.
	 */
	private int quitMode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The two title-bar calls bracket setContentView, and the title and back listener are set
		// only after the layout exists.
		titleBar = new LeftBackRightImageTitleBar(GroupDetailAct.this);
		titleBar.onRreActivityLayout();
		setContentView(R.layout.act_groupdetail);
		titleBar.onPostActivityLayout();
		titleBar.hideImageButton();

		titleBar.setTitle(getString(R.string.title_groupDetail));
		titleBar.setOnBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The Weibo API is created and registered here so that SinaShare can later send through
		// weiboApi; the outcome comes back to onResponse.
		weiboApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
		weiboApi.registerApp();

		// Must follow setContentView, since initViews looks up every view by id.
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The member grid's adapter registers itself on the event bus when the detail first builds it.
		if (memberGrid.getAdapter() != null) {
			ConfigManager2.getProvider().unregister(memberGrid.getAdapter());
		}
	}

	/**
	 * The same group placeholder is used while loading and on failure, so a missing URL still
	 * leaves a group icon in place.
	 */
	private void loadGroupAvatar(String avatarUrl) {
		ImageOptions.ImageOptionsBuilder optionsBuilder = new ImageOptions.ImageOptionsBuilder();
		optionsBuilder.setFailureImage(R.drawable.ic_groupchat_holo);
		optionsBuilder.setLoadingImage(R.drawable.ic_groupchat_holo);
		ImageLoader2.getInstance().displayImage(avatarUrl, groupAvatarView, optionsBuilder.build());
	}

	/**
	 * Binds the views, reads the group jid and fills the screen from local data before any network
	 * result arrives. Listeners are attached last on purpose, as explained below.
	 */
	private void initViews() {
		groupAvatarView = (CircleImageView) findViewById(R.id.iv_groupAvatar);
		groupNameText = (TextView) findViewById(R.id.tv_gName);
		forbidText = (TextView) findViewById(R.id.tv_Forbidtext);
		memberCountText = (TextView) findViewById(R.id.tv_groupMemberCount);
		memberGrid = (GridView) findViewById(R.id.gridView_gMember);
		this.emptyText = (TextView) this.findViewById(R.id.tv_empty);
		myNickNameText = (TextView) findViewById(R.id.tv_gUserNickName);
		noticeText = (TextView) findViewById(R.id.tv_gNotice);
		ownerTransferText = (TextView) findViewById(R.id.tv_gOwnerTransfer);
		upgradeText = (TextView) findViewById(R.id.tv_gUpgrade);
		adminsManageText = (TextView) findViewById(R.id.tv_gAdminsManage);
		topSwitch = (SlideSwitchView) findViewById(R.id.check_isTop);
		disturbSwitch = (SlideSwitchView) findViewById(R.id.check_isNotDisturb);
		authText = (TextView) findViewById(R.id.tv_gAuth);
		exitGroupText = (TextView) findViewById(R.id.tv_ExitGroup);


		groupJid = getIntent().getStringExtra("groupJID");

		// Message 10001 shows the loading dialog with a 30-second auto-close. showGroupInfo
		// normally closes it earlier with 10002.
		handler.sendEmptyMessage(10001);
		getGroupInfo();
		getSelfMember();
		// Null when the group is not yet in the local table; showGroupInfo sets the name once the
		// event arrives.
		if (groupInfo != null) {
			groupNameText.setText(groupInfo.nickname);
		}

		ConversationFlags flags = DatabaseManager.conversationSettingDao.getFlags(groupJid);

		disturbSwitch.setChecked(flags.isNotDisturb());
		topSwitch.setChecked(flags.isTop());
		// The switches are set before initListeners runs, so setChecked fires no listener. These
		// explicit calls therefore push the stored flags into the conversation manager and the
		// conversation table, and post ConversationListChanged.
		setNotDisturb(groupJid, flags.isNotDisturb());
		setTop(groupJid, flags.isTop());
		// Kept hidden until showGroupInfo has a valid group, which makes it visible with the owner
		// or member label.
		exitGroupText.setVisibility(View.GONE);
		// Loads the member list in the background with the handler attached. The resulting group
		// details reach the screen through showGroupInfo.
		ApplicationC.threadPool.execute(new GroupMembersTask(this.groupJid, this.handler, true));

		initListeners();
	}

	private void initListeners() {
		groupAvatarView.setOnClickListener(this);
		groupNameText.setOnClickListener(this);
		noticeText.setOnClickListener(this);
		exitGroupText.setOnClickListener(this);
		myNickNameText.setOnClickListener(this);
		ownerTransferText.setOnClickListener(this);
		upgradeText.setOnClickListener(this);
		adminsManageText.setOnClickListener(this);
		findViewById(R.id.li_groupMember).setOnClickListener(this);
		findViewById(R.id.Re_groupmember).setOnClickListener(this);
		// Each toggle writes the settings cache, the conversation table and the conversation
		// setting table, then posts ConversationListChanged.
		topSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setTop(GroupDetailAct.this.groupJid, isChecked);

			}
		});

		disturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setNotDisturb(GroupDetailAct.this.groupJid, isChecked);

			}
		});
		// Grid items are GroupMember rows. Two sentinel jids mark the add tile and the remove
		// tile; every other item opens that member's profile.
		memberGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// 每个item关联一个contact
				GroupMember contact = (GroupMember) parent.getItemAtPosition(position);
				if (contact != null) {

					boolean isAdmin = GroupDetailAct.this.isAdmin();
					// Add tile: only members whose role is above plain member may open the
					// add-member screen; others get a permission toast.
					if (contact.jid.equals("add@group.example")) {
						if (isAdmin) {
							AddGroupMemberAct.startForGroupResult(GroupDetailAct.this, GroupDetailAct.this.groupJid);
						} else {
							ToastAlone.showToast(GroupDetailAct.this.getApplicationContext(), GroupDetailAct.this.getString(R.string.groupDetail_Toast_PermissionDenied));
						}
					} else if (contact.jid.equals("del@group.example")) {
						// Remove tile: opens the member list in multi-choice mode under request
						// code 2. onActivityResult then either invites the returned jids or
						// refreshes the grid.
						if (isAdmin) {
							Intent i = new Intent(GroupDetailAct.this, GroupMemberAct.class);
							i.putExtra("groupJID", groupJid);
							i.putExtra("isAdmin", isAdmin);
							i.putExtra("isMultiChoiceMode", true);
							i.putExtra("from", 2);
							startActivityForResult(i, 2);
						} else {
							ToastAlone.showToast(GroupDetailAct.this.getApplicationContext(), GroupDetailAct.this.getString(R.string.groupDetail_Toast_PermissionDenied));
						}
					} else {
						Intent intent = new Intent(GroupDetailAct.this, ProfileAct.class);
						intent.putExtra("self_jid", contact.jid);
						GroupDetailAct.this.startActivity(intent);
					}
				}

			}
		});

	}

	/**
	 * Created during construction on the main thread, so every case runs on the UI thread.
	 * Background tasks and local code talk to the screen through these message codes.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// The upload result is a boolean under "result" in the message data. On success the
			// new big avatar URL is re-read from the client group cache; if that lookup throws,
			// the URL stays null and the placeholder is shown.
			case 419:// 修改头像成功
				if (!msg.getData().getBoolean("result")) {
					ToastAlone.showToast("上传头像失败");
					handler.sendEmptyMessage(10002);
					break;
				}
				String avatarUrl = null;
				try {
					GroupActionItem groupActionItem = ClientRequestManager.clientContext.getGroupCache().getGroup(groupJid);
					avatarUrl = groupActionItem.actionBuilder.getGroup().getBigAvatar();
				} catch (Exception e) {
					e.printStackTrace();
				}
				ToastAlone.showToast("修改头像成功");
				loadGroupAvatar(avatarUrl);
				handler.sendEmptyMessage(10002);
				break;
			// The dialog is created once and reused. Each show queues a delayed 30000 message, so
			// the dialog closes after 30 s even if no result ever arrives.
			case 10001:// 显示加载框，30秒后自动关闭
				if (loadingDialog == null) {
					loadingDialog = LoadingDialogHelper.createLoadingDialog(GroupDetailAct.this, getString(R.string.loading));
				}
				loadingDialog.show();
				handler.sendEmptyMessageDelayed(30000, 30000);
				break;
			// Both the explicit close and the timeout remove every pending 30000 message, so an
			// old timeout cannot close a dialog shown later.
			case 10002:
			case 30000:
				if (loadingDialog != null) {
					loadingDialog.dismiss();
				}
				handler.removeMessages(30000);
				break;
			// obj is a list of notices and only the first one's content is displayed. A null or
			// empty list clears the text.
			case 5:// 群公告
				if (msg.obj != null) {
					ArrayList<GroupNotice> noticeList = (ArrayList<GroupNotice>) msg.obj;
					if (noticeList != null && noticeList.size() > 0) {
						noticeText.setText(noticeList.get(0).content);
					} else {
						noticeText.setText("");
					}
				} else {
					noticeText.setText("");
				}
				break;
			// Invite succeeded, and obj carries the invited jids. For groups other than type
			// number 2, the avatar is regenerated from member photos plus invitees.
			case 0:// 邀请发送成功
				ToastAlone.showToast(getApplicationContext(), "邀请发送成功");
				getGroupInfo();
				if (msg.obj == null || groupInfo == null) {
					handler.sendEmptyMessage(10002);
					break;
				}
				// Type number 2 is the branch that showGroupInfo labels with the class strings;
				// such groups keep an uploaded avatar, so none is generated.
				if (PIMEGroup.GroupType.valueOf(groupInfo.actionBuilder.getGroup().getCategory()).getNumber() == 2) {
					handler.sendEmptyMessage(10002);
					break;
				} else {
					ArrayList<String> invitedJids = (ArrayList<String>) msg.obj;
					ArrayList<GroupMember> groupMembers = DatabaseManager.groupDao.getMembers(groupJid);
					if (groupMembers == null) {
						handler.sendEmptyMessage(10002);
						break;
					}
					// 最多尝试5次收集全部成员地址，用于生成群头像
					for (int k = 0; k < 5; k++) {
						// Counts jids with no entry in ChatCache. The retry condition below uses
						// this count to decide whether another pass might find them.
						int jidInvalid = 0;
						ArrayList<String> photoUrls = new ArrayList<String>();
						photoUrls.clear();
						for (GroupMember member : groupMembers) {
							ContactInfo contactInfo = ChatCache.getInstance().getChat(member.jid);
							if (contactInfo != null) {
								String photoUrl = contactInfo.photoUrl;
								if (TextUtils.isEmpty(photoUrl)) {
									// An empty photo URL is replaced by a placeholder string so
									// the entry still counts toward the total compared below.
									photoUrl = "空地址";
								}
								photoUrls.add(photoUrl);
							} else {
								jidInvalid++;
							}
						}
						for (String jid : invitedJids) {
							ContactInfo contactInfo = ChatCache.getInstance().getChat(jid);
							if (contactInfo != null) {
								String photoUrl = contactInfo.photoUrl;
								if (TextUtils.isEmpty(photoUrl)) {
									photoUrl = "空地址";
								}
								photoUrls.add(photoUrl);
							} else {
								jidInvalid++;
							}
						}
						// Example: 3 members plus 2 invitees is 5. If one contact is missing,
						// photoUrls has only 4 entries, so the loop tries again. On the fifth pass (k
						// == 4) it goes ahead with whatever photoUrls it collected.
						if (groupMembers.size() + invitedJids.size() != photoUrls.size() && k < 4 && jidInvalid > 0) {
							continue;
						}
						// Avatar generation runs on the thread pool with the handler. The break
						// ends the retry loop once it has been handed off.
						ApplicationC.threadPool.execute(new GroupAvatarTask(handler, groupJid, photoUrls));
						break;
					}

				}
				break;
			case 1:// 邀请发送失败
				handler.sendEmptyMessage(10002);
				ToastAlone.showToast(getApplicationContext(), "邀请发送失败");

				break;
			// Exit succeeded, so the screen returns RESULT_OK to its caller and closes.
			case 2:// 退出发送成功
				handler.sendEmptyMessage(10002);
				ToastAlone.showToast(getApplicationContext(), "退群成功");
				setResult(RESULT_OK);
				finish();
				break;
			case 3:// 退出发送失败
				handler.sendEmptyMessage(10002);
				ToastAlone.showToast(getApplicationContext(), "退群失败");
				break;
			// Builds the share link and shows a bottom sheet of share targets. The title is "<own
			// name> invites you to join the group chat:<group nickname>", or just the account
			// username when the own contact name is empty.
			case 21:// 群分享
				String groupJid = GroupDetailAct.this.groupJid.split("@")[0];
				String url = ApiEndpoints.shareGroupUrl();
				ContactInfo myselfInfo = ChatCache.getInstance().getChat(ClientRequestManager.clientContext.loginInfo.account.getJid());
				final GroupActionItem groupActionItem = ClientRequestManager.clientContext.getGroupCache().getGroup(GroupDetailAct.this.groupJid);
				String title;
				if (TextUtils.isEmpty(myselfInfo.name)) {
					title = ClientRequestManager.clientContext.loginInfo.account.getUsername();
				} else {
					title = myselfInfo.name + "邀请你加入群聊:" + (TextUtils.isEmpty(groupActionItem.nickname) ? "" : groupActionItem.nickname);
				}
				final String shareDesc = title;
				String groupImg = groupActionItem.actionBuilder.getGroup().getBigAvatar();
				try {
					// Each query value is URL-encoded as UTF-8 and then passed through
					// EscapeUnescape.escape. For the image, the big avatar is used if present,
					// otherwise the small one, otherwise an empty string. Example: big "" and
					// small "s.png" gives "s.png".
					final String realUrl = url + "groupJid=" + EscapeUnescape.escape(URLEncoder.encode(GroupDetailAct.this.groupJid, "utf-8")) + "&groupName="
							+ EscapeUnescape.escape(URLEncoder.encode(groupActionItem.actionBuilder.getGroup().getName(), "utf-8")) + "&groupImg="
							+ EscapeUnescape.escape(URLEncoder.encode(TextUtils.isEmpty(groupActionItem.actionBuilder.getGroup().getBigAvatar()) ? TextUtils.isEmpty(groupActionItem.actionBuilder.getGroup().getSmallAvatar()) ? "" : groupActionItem.actionBuilder.getGroup().getSmallAvatar() : groupActionItem.actionBuilder.getGroup().getBigAvatar(), "utf-8"));
					Logger2.debug("realUrl" + realUrl);
					// Full-width, wrap-height dialog anchored at the bottom, which can be
					// dismissed by back or by an outside touch.
					final Dialog dialog = new Dialog(GroupDetailAct.this, R.style.loadingDialog);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_group_share);
					Window window = dialog.getWindow();
					WindowManager.LayoutParams lp = window.getAttributes();
					lp.width = WindowManager.LayoutParams.MATCH_PARENT;
					lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
					window.setAttributes(lp);
					window.setGravity(Gravity.BOTTOM);
					dialog.setCancelable(true);
					dialog.setCanceledOnTouchOutside(true);
					// Opens the contact picker with shareMsgType 2 and the group's jid, name and
					// big avatar, so the share can be sent as a chat message.
					dialog.findViewById(R.id.shareSendFriend).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							GroupDetailAct.this.startActivity(new Intent(GroupDetailAct.this, SelectPersonAct.class).putExtra("shareMsgType", 2)
									.putExtra("shareGroupJid", GroupDetailAct.this.groupJid)
									.putExtra("shareGroupName", groupActionItem.actionBuilder.getGroup().getName())
									.putExtra("shareGroupImg", groupActionItem.actionBuilder.getGroup().getBigAvatar()));
							dialog.dismiss();
						}

					});
					dialog.findViewById(R.id.shareWX).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							WeChatHelper.getInstance(GroupDetailAct.this).shareWebpage(0, realUrl, "示例应用", shareDesc, groupImg);
							dialog.dismiss();
						}

					});

					// Same WeChat call as the previous button, except the first argument is 1
					// instead of 0.
					dialog.findViewById(R.id.shareWXG).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							WeChatHelper.getInstance(GroupDetailAct.this).shareWebpage(1, realUrl, "示例应用", shareDesc, groupImg);
							dialog.dismiss();
						}

					});
					dialog.findViewById(R.id.shareQQ).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							QqShareHelper.getInstance().shareToQQ(GroupDetailAct.this, "示例应用", shareDesc, realUrl, groupImg, "示例应用");
							dialog.dismiss();
						}

					});
					// Goes through SinaShare, which checks that the Weibo app is installed before
					// sending.
					dialog.findViewById(R.id.shareSina).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							SinaShare(realUrl, "示例应用", shareDesc);
							dialog.dismiss();
						}
					});
					dialog.findViewById(R.id.shareQrCode).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							GroupDetailAct.this.startActivity(new Intent(GroupDetailAct.this, GroupQrAct.class).putExtra("groupJid", GroupDetailAct.this.groupJid)
									.putExtra("groupName", groupActionItem.actionBuilder.getGroup().getName()).putExtra("groupImg", groupActionItem.actionBuilder.getGroup().getBigAvatar()));
							dialog.dismiss();

						}
					});
					// Copies the full share URL, not the description text, to the clipboard.
					dialog.findViewById(R.id.shareClipBoard).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							ToastAlone.showToast("群分享已经复制!");
							ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							cmb.setText(realUrl + "");
							dialog.dismiss();
						}
					});
					dialog.findViewById(R.id.webOperateCancel).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				} catch (Exception e) {
				}
				break;
			// Cases 22, 2000 and 2001 only show toasts for share failure, friend-share success and
			// friend-share failure.
			case 22:
				ToastAlone.showToast("获取群信息失败,暂无法分享!");
				break;
			case 2000:
				ToastAlone.showToast("已成功分享给好友");
				break;
			case 2001:
				ToastAlone.showToast("分享失败");
				break;

			default:
				break;

			}
		}
	};

	/**
	 * Counts unique jids, so duplicate rows are counted once. Example: jids [a, b, a] give "2".
	 */
	private String countDistinctMembers(ArrayList<GroupMember> groupMembers) {
		ArrayList<String> allJids = new ArrayList<String>();
		for (GroupMember member : groupMembers) {
			if (!allJids.contains(member.jid)) {
				allJids.add(member.jid);
			}
		}
		return String.valueOf(allJids.size());
	}

	/**
	 * A null or empty selection is ignored without showing the loading dialog. Otherwise
	 * GroupMessageTask sends the invites, and the handler's cases 0 and 1 report the result and
	 * close the dialog.
	 */
	private void inviteMembers(ArrayList<String> selectAddresses) {
		if (selectAddresses == null || selectAddresses.size() == 0) {
			return;
		}
		handler.sendEmptyMessage(10001);
		ApplicationC.threadPool.execute(new GroupMessageTask(groupJid, selectAddresses, handler));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results arriving while the screen is closing are dropped, so no upload or dialog starts
		// on a finishing activity.
		if (isFinishing()) {
			return;
		}
		Uri sourceUri = null;
		Bitmap photo = null;

		switch (requestCode) {
		// The notice list screen may return the latest notice title, which replaces the text
		// shown.
		case 3:
			if ((null != data) && data.hasExtra("noticeTitle")) {
				String title = data.getStringExtra("noticeTitle");
				noticeText.setText(title);
			}

			break;
		// The member screen returns either a set of jids to invite or nothing. With nothing, the
		// grid is refreshed from the database only when the row count differs from the adapter's.
		case 2:
			if (data != null && data.hasExtra("inviteList")) {
				HashSet<String> sels = (HashSet<String>) data.getSerializableExtra("inviteList");
				ArrayList<String> selectAddresses = new ArrayList<String>();
				for (String string : sels) {
					selectAddresses.add(string);
				}
				this.inviteMembers(selectAddresses);
			} else {

				ArrayList<GroupMember> groupMembers = DatabaseManager.groupDao.getMembers(groupJid);
				// The adapter exists here because request 2 can only be started from a grid tile,
				// and the grid has tiles only after showGroupInfo has set the adapter.
				GroupMemberAdapter adapter = (GroupMemberAdapter) memberGrid.getAdapter();
				if (groupMembers != null && groupMembers.size() != adapter.getCount()) {
					adapter.setEditable(isAdmin(), true);
					adapter.setMembers(groupMembers);
					memberCountText.setText(groupMembers.size() + "人");
				}
			}
			break;

		// Request 0 expects a file written at tempImageUri. The file is registered with the media
		// scanner, then decoded within 360×360. If that fails, the returned data URI is tried, and
		// then a bitmap in the "data" extra.
		case 0:
			if ((resultCode == RESULT_OK)) {
				if (tempImageUri != null && CacheUtils.isFileExists(tempImageUri.getSchemeSpecificPart())) {
					String saveHeadImPath = tempImageUri.getSchemeSpecificPart();
					MediaScannerConnection.scanFile(this, new String[] { saveHeadImPath }, new String[] { "image/jpeg",
							"image/png" }, null);
					photo = ImageUtils.getCompressBitmapByUri(this, tempImageUri, 360, 360);

					sourceUri = tempImageUri;
					if (photo == null) {
						sourceUri = null;
					}
				}

				if (photo == null && data != null) {
					if (data.getData() != null) {
						sourceUri = data.getData();
						photo = ImageUtils.getCompressBitmapByUri(this, sourceUri, 360, 360);
						if (photo == null) {
							sourceUri = null;
						}
					}

					if (photo == null && data != null && data.getExtras() != null) {
						photo = data.getExtras().getParcelable("data");
						if (photo != null) {
							sourceUri = tempImageUri;
							FileOutputStream fos = null;
							try {
								// The extra bitmap is written as a JPEG at quality 100 to the temp
								// file, so the crop step has a file to read.
								fos = new FileOutputStream(new File(sourceUri.getSchemeSpecificPart()));
								photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
							} catch (Exception e) {
								e.printStackTrace();
								sourceUri = null;
							} finally {
								IOUtils.closeQuietly(fos);
							}
						}
					}

				}

				// Tries to launch a 120×120 crop that writes to tempImageUri, with its result
				// returning under cropRequestCode. If no crop can be launched, the decoded bitmap
				// is uploaded directly and case 419 reports the outcome.
				boolean isCropInvoked = ImageUtils.cropImageUri(GroupDetailAct.this, sourceUri, tempImageUri, cropRequestCode, 120, 120);
				if (!isCropInvoked) {
					handler.sendEmptyMessage(10001);
					new MediaUploader().uploadGroupAvatar(handler, photo, groupJid);
				}
			}

			break;
		// Request 1 expects a content URI in data. It is cropped the same way, and if no crop can
		// be launched, it is decoded within 360×360 and uploaded.
		case 1:
			if ((resultCode == RESULT_OK)) {
				if (data == null) {
					break;
				}
				sourceUri = data.getData();

				boolean isCropInvoked = ImageUtils.cropImageUri(GroupDetailAct.this, sourceUri, tempImageUri, cropRequestCode, 120, 120);
				if (!isCropInvoked) {
					photo = ImageUtils.getCompressBitmapByUri(this, sourceUri, 360, 360);
					new MediaUploader().uploadGroupAvatar(handler, photo, groupJid);
				}
			}

			break;

		// The crop result is read first from tempImageUri, then from the data URI, then from the
		// "data" extra. Whatever was found is uploaded, and handler case 419 shows the outcome.
		case cropRequestCode:
			if ((resultCode == RESULT_OK)) {
				if (tempImageUri != null && CacheUtils.isFileExists(tempImageUri.getSchemeSpecificPart())) {
					photo = ImageUtils.getCompressBitmapByUri(this, tempImageUri, 360, 360);
				}

				if (photo == null && data != null) {
					if (data.getData() != null) {
						photo = ImageUtils.getCompressBitmapByUri(this, data.getData(), 360, 360);
					}

					if (photo == null && data.getExtras() != null) {
						photo = data.getExtras().getParcelable("data");
					}
				}

				new MediaUploader().uploadGroupAvatar(handler, photo, groupJid);
			}
			break;
		// After the transfer screen returns, with any result code, members are refreshed in the
		// background with no handler and this screen closes, because the user's role has changed.
		case 101:
			// 群转让后刷新成员并关闭
			ApplicationC.threadPool.execute(new GroupMembersTask(this.groupJid, null, true));
			finish();
			break;
		// After a successful upgrade, a prompt dialog is shown with the avatar and name returned
		// by the upgrade screen.
		case 102:
			if (resultCode == RESULT_OK && data != null) {
				// 班级创建成功提示
				String groupAvatar = data.getStringExtra("groupAvatar");
				String groupName = data.getStringExtra("groupName");
				ClassPromptDialog promptDialog = new ClassPromptDialog(GroupDetailAct.this, R.style.msgDialog, groupAvatar, groupName);
				promptDialog.show();
			}
			break;
		case 10103:
		case 10104:
			if (resultCode == RESULT_OK) {
				ToastAlone.showToast("success");
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Routes row taps. Role checks are done here or in the helper that is called, and each check
	 * re-reads the cached membership.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_groupAvatar:
			showAvatarPicker();
			break;

		// 修改群名称
		case R.id.tv_gName:
			// Only roles above plain member may rename the group; others get a permission toast.
			if (!isAdmin()) {
				ToastAlone.showToast(getApplicationContext(), getString(R.string.groupDetail_Toast_PermissionDenied));
				break;
			}
			EditTextContextAct.startEditGroupName(GroupDetailAct.this, groupNameText.getText().toString(), groupJid);
			break;

		// 群成员
		case R.id.li_groupMember:
		case R.id.Re_groupmember:
			// The full member list opens only when the grid holds more than one item.
			if (memberGrid.getAdapter() != null && memberGrid.getAdapter().getCount() > 1) {
				Intent i = new Intent(GroupDetailAct.this, GroupMemberAct.class);
				i.putExtra("groupJID", groupJid);
				i.putExtra("isAdmin", isAdmin());
				startActivity(i);
			}
			break;

		// 修改当前用户昵称
		case R.id.tv_gUserNickName:
			EditTextContextAct.startEditGroupMyName(GroupDetailAct.this, myNickNameText.getText().toString(), groupJid);
			break;

		// 进入群公告编辑界面
		case R.id.tv_gNotice:
			// Anyone may open the notice list. The isAdmin flag is passed along, and the latest
			// title comes back under request code 3.
			Intent intent = new Intent(GroupDetailAct.this, GroupNoticeListAct.class);
			intent.putExtra("groupJID", groupJid);
			intent.putExtra("isAdmin", isAdmin());
			startActivityForResult(intent, 3);
			break;

		// 群转让
		case R.id.tv_gOwnerTransfer:
			// Non-owners get no feedback. Owners pick the new owner from the member list, and the
			// result returns under request code 101.
			if (!isOwner()) {
				break;
			}
			Intent transferIntent = new Intent(GroupDetailAct.this, GroupMemberAct.class);
			transferIntent.putExtra("groupJID", groupJid);
			transferIntent.putExtra("isAdmin", isAdmin());
			transferIntent.putExtra("isOwner", isOwner());
			transferIntent.putExtra("from", 101);
			startActivityForResult(transferIntent, 101);
			break;

		// 群升级
		case R.id.tv_gUpgrade:
			// No role check is made here; the row is visible only for groups other than type
			// number 2, as set in showGroupInfo.
			Intent upgradeIntent = new Intent(GroupDetailAct.this, UpgradeClassAct.class);
			upgradeIntent.putExtra("groupJID", groupJid);
			upgradeIntent.putExtra("bigAvatar", groupBigAvatar);
			startActivityForResult(upgradeIntent, 102);
			break;

		// 管理员管理
		case R.id.tv_gAdminsManage:
			Intent adminIntent = new Intent(GroupDetailAct.this, GroupAdminsManageAct.class);
			adminIntent.putExtra("groupJID", groupJid);
			startActivity(adminIntent);
			break;

		// 退出群聊
		case R.id.tv_ExitGroup:
			// The confirmation dialog is built once and reused. Only its positive button calls
			// exitGroup.
			if (exitDialog == null) {
				MessageDialog.Builder mdb = new MessageDialog.Builder(this);
				mdb.setMessage("确认要退出群聊吗？退出群聊后，将不再接收此群聊任何消息。");
				mdb.setMessageGravity(19);
				mdb.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitDialog.dismiss();
					}
				});
				mdb.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitDialog.dismiss();
						GroupDetailAct.this.exitGroup();
					}
				});
				exitDialog = mdb.create();
			}
			exitDialog.show();
			break;

		default:
			break;
		}

	}

	/**
	 * Shows the loading dialog before leaving. With quitMode 1, the task gets no handler, so the
	 * dialog closes on the 30-second timeout or when a matching JidEvent finishes the screen.
	 * Otherwise, handler cases 2 and 3 report the result, and the owner flag is passed to the
	 * task.
	 */
	private void exitGroup() {
		handler.sendEmptyMessage(10001);
		if (quitMode == 1) {
			ApplicationC.threadPool.execute(new GroupExitTask(groupJid, true));
		} else {
			ApplicationC.threadPool.execute(new GroupExitTask(handler, groupJid, isOwner()));
		}
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		if (baseResp != null) {
			switch (baseResp.errCode) {
			case 0:
				Toast.makeText(this, "ERR_OK", Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(this, "CANCEL", Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(this, "FAIL" + "Error Message: " + baseResp.errMsg, Toast.LENGTH_LONG).show();
				break;
			}
		}
	}

	/**
	 * Hands the work to handler case 21, which builds and shows the share sheet on the main
	 * thread.
	 */
	public void shareGroup(View view) {
		String groupJid = this.groupJid.split("@")[0];
		handler.obtainMessage(21).sendToTarget();
	}

	/**
	 * Without the Weibo app, only a toast is shown. Otherwise a webpage object is sent, with the
	 * launcher icon as thumbnail, a random UUID as identify, and the current time in milliseconds
	 * as the transaction id, plus a text object holding the title.
	 */
	public void SinaShare(String shareUrl, String title, String shareDesc) {
		if (!WeiboShareHelper.getInstance().isAppInstalled()) {
			ToastAlone.showToast(getString(R.string.vcard_no_sina));
		} else {
			// 1. 初始化微博的分享消息
			WebpageObject mediaObject = new WebpageObject();
			mediaObject.setThumbImage(BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_launcher));

			mediaObject.title = title;
			mediaObject.actionUrl = shareUrl;
			mediaObject.description = shareDesc;
			mediaObject.identify = UUID.randomUUID().toString();
			mediaObject.defaultText = "Webpage 默认文案";

			TextObject textObject = new TextObject();
			textObject.text = title;

			// 2. 初始化微博的分享消息
			WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
			weiboMessage.mediaObject = mediaObject;
			weiboMessage.textObject = textObject;

			// 3. 发送请求消息到微博，唤起微博分享界面
			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
			request.transaction = String.valueOf(System.currentTimeMillis());
			request.multiMessage = weiboMessage;
			weiboApi.sendRequest(this, request);
		}
	}

	/**
	 * The setting table stores top as 1 or 0. ConversationListChanged is posted so other screens can refresh.
	 */
	void setTop(String jid, Boolean istop) {
		// Updates three stores in this order: the in-memory conversation manager, the conversation
		// row keyed by the own account jid and the group jid, and the setting table. The
		// list-changed event goes out last, so listeners see all three updated.
		ClientRequestManager.clientContext.getConversationManager().setTop(jid, istop);
		DatabaseManager.conversationDao.setTop(ClientRequestManager.clientContext.loginInfo.account.getJid(), jid, istop);
		DatabaseManager.conversationSettingDao.setTop(jid, istop ? 1 : 0);
		ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
	}

	/**
	 * Any role other than ROLE_MEMBER counts, so owners pass too. getSelfMember queries the
	 * database only while the cached row is still null.
	 */
	boolean isAdmin() {
		getSelfMember();
		if (selfMember != null) {
			if (selfMember == null || selfMember.role == GroupDatabase.ROLE_MEMBER) {
				return false;
			}
			return true;
		}

		return false;
	}

	/**
	 * Same three stores as setTop, but the setting table gets -1 when muted and 0 otherwise.
	 * Example: muting stores -1, unmuting stores 0.
	 */
	void setNotDisturb(String jid, Boolean isDisturb) {
		ClientRequestManager.clientContext.getConversationManager().setMuted(jid, isDisturb);
		DatabaseManager.conversationDao.setNotDisturb(ClientRequestManager.clientContext.loginInfo.account.getJid(), jid, isDisturb);
		DatabaseManager.conversationSettingDao.setNotDisturb(jid, isDisturb ? -1 : 0);
		ConfigManager2.getProvider().post(new MessageModels.ConversationListChanged());
	}

	/**
	 * True for ROLE_OWNER, and also for ROLE_ADMIN when the group's category is 0. Example: an
	 * admin of a category-0 group sees the transfer row and the owner exit label.
	 */
	boolean isOwner() {
		boolean result = false;
		getSelfMember();
		if (this.selfMember != null) {
			GroupActionItem groupActionItem = getGroupInfo();
			if (selfMember == null || selfMember.role == GroupDatabase.ROLE_OWNER || (groupActionItem != null && groupActionItem.actionBuilder.getGroup().getCategory() == 0 && selfMember.role == GroupDatabase.ROLE_ADMIN)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * A null result is not remembered, so each later call queries the database again until the row
	 * exists.
	 */
	GroupMember getSelfMember() {
		if (selfMember == null) {
			selfMember = DatabaseManager.groupDao.getMember(groupJid, ClientRequestManager.clientContext.loginInfo.account.getJid());
		}
		return selfMember;
	}

	/**
	 * Same lazy pattern as getSelfMember. showGroupInfo sets the field to null to force a fresh
	 * read.
	 */
	GroupActionItem getGroupInfo() {
		if (groupInfo == null) {
			groupInfo = DatabaseManager.groupDao.getGroup(groupJid);
		}
		return groupInfo;
	}

	/**
	 * Only roles above plain member may pick an avatar. The temp URI is created before the dialog,
	 * and both are kept, so every pick writes to the same file that onActivityResult reads. The
	 * dialog receives request codes 0 and 1.
	 */
	void showAvatarPicker() {
		if (!this.isAdmin()) {
			ToastAlone.showToast(getResources().getString(R.string.groupDetail_Toast_PermissionDenied));
		} else {
			if (avatarPickDialog == null) {
				if (tempImageUri == null) {
					tempImageUri = ImageUtils.getOutputMediaFileUri();
				}
				avatarPickDialog = new ChoosePictureDialog(this, R.style.DownToUpSlideDialog, tempImageUri, 0, 1);
			}
			avatarPickDialog.show();
		}
	}

	@Subscribe
	public void onReceiveExitGroupEvent(final GroupEvents.JidEvent event) {
		// The event may be posted from any thread, so the check and finish run on the main thread
		// through the handler. They only run if the screen is not already closing.
		handler.post(new Runnable() {

			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				if (event != null) {
					// Only an event for this group closes the screen, after closing the loading
					// dialog and returning RESULT_OK.
					if (event.jid.equals(GroupDetailAct.this.groupJid)) {
						handler.sendEmptyMessage(10002);
						setResult(RESULT_OK);
						finish();
					}
				}
			}
		});
	}

	@Subscribe
	public void showGroupInfo(GroupEvents.GroupInfoEvent event) {
		// Ignores events for other groups, a missing jid on either side, and events that arrive
		// while the screen is closing.
		if (event == null || TextUtils.isEmpty(this.groupJid) || TextUtils.isEmpty(event.jid) || !this.groupJid.equals(event.jid) || isFinishing()) {
			return;
		}
		// Both caches are cleared and reloaded, so roles and group data reflect the latest
		// database state before the event's group is copied into the cached builder.
		groupInfo = null;
		selfMember = null;
		getSelfMember();
		getGroupInfo();
		if (groupInfo != null) {
			groupInfo.actionBuilder.setGroup(event.group);
		}
		// A non-zero ret or a deleted group shows a no-permission dialog once. Its button runs the
		// exit task with no handler, and the screen stops here without filling the views.
		if (event.ret != 0 || event.group.getIsDeleted() == 1) {
			try {
				handler.sendEmptyMessage(10002);
				if (noPermissionDialog == null) {
					MessageDialog.Builder builder = new MessageDialog.Builder(this);
					builder.setTitle("暂无权限查看");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							noPermissionDialog.dismiss();
							ApplicationC.threadPool.execute(new GroupExitTask(groupJid, true));
						}
					});
					noPermissionDialog = builder.create();
				}
				noPermissionDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		try {
			// Returns early if the views have not been bound yet.
			if (groupNameText == null) {
				return;
			}
			if (event.group != null) {// 普通群和班级
										// 根据category区分群普通群还是班级
				if (PIMEGroup.GroupType.valueOf(event.group.getCategory()).getNumber() == 2) {
					findViewById(R.id.view_line_sub).setVisibility(View.GONE);
					groupAvatarView.setVisibility(View.VISIBLE);
					findViewById(R.id.iv_edit).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.tv_itemTitle_gName)).setText(getResources().getString(R.string.groupDetail_ItemTitle_className));
					((TextView) findViewById(R.id.tv_itemTitle_gMember)).setText(getResources().getString(R.string.groupDetail_ItemTitle_classMember));
					ownerTransferText.setText(getResources().getString(R.string.groupDetail_ItemTitle_classOwnerTransfer));
					upgradeText.setVisibility(View.GONE);
					adminsManageText.setVisibility(View.VISIBLE);

				} else {
					findViewById(R.id.view_line_sub).setVisibility(View.VISIBLE);
					groupAvatarView.setVisibility(View.GONE);
					findViewById(R.id.iv_edit).setVisibility(View.GONE);
					((TextView) findViewById(R.id.tv_itemTitle_gName)).setText(getResources().getString(R.string.groupDetail_ItemTitle_groupName));
					((TextView) findViewById(R.id.tv_itemTitle_gMember)).setText(getResources().getString(R.string.groupDetail_ItemTitle_groupMember));
					ownerTransferText.setText(getResources().getString(R.string.groupDetail_ItemTitle_groupOwnerTransfer));
					upgradeText.setVisibility(View.VISIBLE);
					adminsManageText.setVisibility(View.GONE);
				}

				groupBigAvatar = event.group.getBigAvatar();
				// The avatar is loaded only when it is visible, which is the type-number-2 branch.
				if (groupAvatarView.getVisibility() == View.VISIBLE) {
					loadGroupAvatar(event.group.getBigAvatar());
				}
				groupNameText.setText(event.group.getName());

				myNickNameText.setText(TextUtils.isEmpty(selfMember.name) ? "" : selfMember.name);
				final boolean isAdmin = isAdmin();
				boolean isOwner = isOwner();
				// The row holding transfer and related owner actions appears only when isOwner
				// holds.
				if (isOwner) {// 群转让和解散
					findViewById(R.id.linear_owner).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.linear_owner).setVisibility(View.GONE);
				}
				// The adapter is created once, with the application context. Later events only
				// update its editable flag and rows, and onDestroy unregisters it.
				if (memberGrid.getAdapter() == null) {
					memberGrid.setAdapter(new GroupMemberAdapter(getApplicationContext(), isAdmin));
				}
				ArrayList<GroupMember> groupMembers = DatabaseManager.groupDao.getMembers(groupJid);
				GroupMemberAdapter adapter = ((GroupMemberAdapter) memberGrid.getAdapter());
				adapter.setEditable(isAdmin, true);
				adapter.setMembers(groupMembers);
				// With no rows, the count is cleared and an empty notice is shown. Otherwise the
				// count shows unique jids from the database list rather than the adapter's item
				// count.
				if (adapter.getCount() == 0) {
					memberCountText.setText("");
					emptyText.setText("暂无群成员");
					emptyText.setVisibility(View.VISIBLE);
				} else {
					memberCountText.setText(countDistinctMembers(groupMembers) + "人");
					emptyText.setVisibility(View.GONE);
				}
				exitGroupText.setVisibility(View.VISIBLE);
				if (isOwner) {
					exitGroupText.setText(getString(R.string.btn_admin_exitgroup));
				} else {
					exitGroupText.setText(getString(R.string.btn_user_exitgroup));
				}
			}
			// An exception skips this line, so on that path the loading dialog closes on the
			// 30-second timeout instead.
			handler.sendEmptyMessage(10002);
		} catch (Exception e) {
			e.printStackTrace();
			// After a failure, the error text is shown only if the grid is still empty; otherwise
			// the current rows stay visible.
			GroupMemberAdapter adapter = ((GroupMemberAdapter) memberGrid.getAdapter());
			if (adapter != null && adapter.getCount() == 0) {
				emptyText.setText("获取群成员出错");
				emptyText.setVisibility(View.VISIBLE);
			} else {
				emptyText.setVisibility(View.GONE);
			}
		}

	}

	@Subscribe
	public void updateGMyName(GroupEvents.NameAndValue nv) {
		// first is a jid and second is the new nickname. Only a change for the own account updates
		// the nickname label and that member's grid entry.
		if (nv.first.equals(ClientRequestManager.clientContext.loginInfo.account.getJid())) {

			if (myNickNameText != null) {

				myNickNameText.setText(nv.second);

				if (memberGrid != null && memberGrid.getAdapter() != null) {
					GroupMemberAdapter gmAdapter = (GroupMemberAdapter) memberGrid.getAdapter();
					gmAdapter.updateNickname(nv.first, nv.second);
				}

			}
		}

	}

}
