/*
 * A single screen for editing one line of text, whose title, hint, length limits and submit action
 * are chosen by an integer goal read from the launching intent. configureByGoal sets up the views
 * from the intent extras, and the TextWatcher keeps the remaining-length counter and the enabled
 * state of both save controls in step with the input. submit then branches on goal: some goals
 * hand the text back to the caller with setResult, some run a task on ApplicationC.threadPool that
 * reports to resultHandler by message code, and the remark goal posts an Account2 through
 * ConfigManager2's provider to the @Subscribe methods at the end. The static start methods fill in
 * the extras that each goal reads.
 */
package com.dalsalix.messenger.ui.group;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blueware.agent.android.instrumentation.JSONObjectInstrumentation;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseAct;
import com.dalsalix.messenger.utils.MaxLengthFilter;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightTextTitleBar;
import com.dalsalix.xmpp.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.Account2;
import unnamed.ApiEndpoints;
import unnamed.ClientRequestManager;
import unnamed.ChatCache;
import unnamed.ConfigManager2;
import unnamed.ContactEvents;
import unnamed.ContactInfo;
import unnamed.CreateGroupTask;
import unnamed.LoadingDialogHelper;
import unnamed.HttpClient2;
import unnamed.NamePair;
import unnamed.RenameGroupTask;
import com.squareup.otto.Subscribe;
import unnamed.UserSyncer;

/**
 * 输入或修改文本的页面（例如 群名称、群我的名片）
 */
public class EditTextContextAct extends BaseAct implements View.OnClickListener {
	private EditText nameEdit;
	private TextView lengthView;// 剩余可输入长度
	private Button submitButton;
	private LeftBackRightTextTitleBar titleBar;
	private Dialog loadingDialog;// 等待框
	/**
	 * Codes 101/102 mark name and email success and 301/302 their failure; resultHandler also
	 * handles 0, 1, 3 and 4, which it reports as group name and group card results.
	 */
	private final int nameSuccessCode = 101;
	private final int emailSuccessCode = 102;
	private final int nameFailCode = 301;
	private final int emailFailCode = 302;
	private String groupJid;
	private String jid;// 被修改的联系人jid、发送add_friend请求给jid
	/**
	 * A value of -1 or 0 means no limit: no filter is installed and the counter is hidden.
	 */
	private int maxLength = -1;// 最大长度限制
	private int minLength = 0;// 最小长度要求
	/**
	 * Stays -1 until configureByGoal reads the "goal" extra; 1201 to 1208 select the mode.
	 */
	private int goal = -1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new LeftBackRightTextTitleBar(this);
		titleBar.onRreActivityLayout();
		super.setContentView(R.layout.act_edit_contenttext);
		titleBar.onPostActivityLayout();
		titleBar.setRightText(getString(R.string.common_save));
		// Save starts disabled, and only the TextWatcher enables it once the input is non-empty
		// and within the limits.
		titleBar.setRightEnabled(false);
		titleBar.setTitle(getString(R.string.title_groupname_update));

		titleBar.setOnRightClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				submit();

			}
		});
		// initViews must follow setContentView, because its findViewById calls need the inflated
		// layout.
		initViews();
	}

	private void initViews() {
		nameEdit = (EditText) findViewById(R.id.et_name);
		submitButton = (Button) findViewById(R.id.btn_sumit);
		this.lengthView = (TextView) findViewById(R.id.tv_maxLength);
		submitButton.setOnClickListener(this);
		// The dialog cannot be cancelled, so it stays up until resultHandler or setRemarkSuccess
		// dismisses it.
		loadingDialog = LoadingDialogHelper.createLoadingDialog(this, "正在加载...");
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);
		// Runs after submitButton and lengthView are found, because it shows or hides both.
		configureByGoal();

		nameEdit.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged( Editable edt) {
				// 发送好友验证消息时不做长度校验
				if ( goal != 1208) {
					try {
						// The counter shows maxLength minus the untrimmed length, clamped at 0;
						// for example, with maxLength 10, seven characters show 3.
						if (EditTextContextAct.this.maxLength > 0) {
							final String filterStr = nameEdit.getText().toString();
							int remaining = maxLength - filterStr.length();
							if (remaining < 0) {
								remaining = 0;
							}
							lengthView.setText(remaining + "");
							// Zero remaining is shown in red.
							if (lengthView.getText().toString().equals("0")) {
								lengthView.setTextColor(Color.RED);
							} else {
								lengthView.setTextColor(getResources()
										.getColor(R.color.color_999999));
							}
						} else {
							if (lengthView.getVisibility() != View.GONE) {
								lengthView.setVisibility(View.GONE);
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Enabling uses the trimmed length while the counter uses the raw one; with
					// maxLength 10 and minLength 2, " a " trims to length 1, so both controls are
					// disabled while the counter shows 7.
					if (TextUtils.isEmpty(edt.toString().trim())) {
						submitButton.setEnabled(false);
						titleBar.setRightEnabled(false);
					} else {
						final int submitLength = edt.toString().trim().length();
						// minLength is only checked when maxLength is positive, so without a
						// maximum any non-blank text enables saving.
						if (EditTextContextAct.this.maxLength > 0
								&& (submitLength > EditTextContextAct.this.maxLength
										|| submitLength < EditTextContextAct.this.minLength)) {
							submitButton.setEnabled(false);
							titleBar.setRightEnabled(false);
						} else {
							submitButton.setEnabled(true);
							titleBar.setRightEnabled(true);
						}
					}

				}
			}
		});
	}

	/**
	 * Created while the activity is being constructed, so it runs on the main thread; pool tasks
	 * send their outcome here, and every code first dismisses the loading dialog.
	 */
	Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int result = msg.what;
			if (loadingDialog != null)
				loadingDialog.dismiss();
			switch (result) {
			case 0:
				ToastAlone.showToast(getApplicationContext(), "修改群名称成功");
				finish();
				break;
			case 1:
				ToastAlone.showToast(getApplicationContext(), "修改群名称失败");
				break;
			case 3:
				ToastAlone.showToast(getApplicationContext(), "修改我的群名片失败");
				break;
			case 4:
				ToastAlone.showToast(getApplicationContext(), "修改我的群名片成功");
				finish();
				break;
			case nameSuccessCode:
				ToastAlone.showToast(EditTextContextAct.this, "保存姓名成功");
				// msg.obj holds the trimmed text that saveNameTask sent, so the local copy matches
				// the server value.
				String name = (String) msg.obj;
				saveUserName(name);
				finish();
				break;
			case emailSuccessCode:
				ToastAlone.showToast(EditTextContextAct.this, "保存邮箱成功");
				String email = (String) msg.obj;
				saveEmail(email);
				finish();
				break;
			case nameFailCode:
				ToastAlone.showToast(EditTextContextAct.this, "保存姓名失败");
				break;
			case emailFailCode:
				ToastAlone.showToast(EditTextContextAct.this, "保存邮箱失败");
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Looks up the user's own contact in ChatCache by account jid and also calls fetchChat for it.
	 * Only when the contact is cached is the nickname changed, persisted through contactLoader and
	 * put back into the cache under its jid; otherwise nothing is stored locally.
	 */
	private void saveUserName(String name) {
		final ContactInfo info = ChatCache.getInstance().getChat(
				ClientRequestManager.clientContext.loginInfo.account.getJid());
		ChatCache.getInstance().fetchChat(
				ClientRequestManager.clientContext.loginInfo.account.getJid());
		if (info != null) {
			info.nickname = name;
			ClientRequestManager.clientContext.contactLoader.saveContact(info);
			ChatCache.getInstance().cache.put(info.jid, info);
		}
	}

	/**
	 * Same steps as saveUserName, writing the email field instead of the nickname.
	 */
	private void saveEmail(String email) {
		final ContactInfo info = ChatCache.getInstance().getChat(
				ClientRequestManager.clientContext.loginInfo.account.getJid());
		ChatCache.getInstance().fetchChat(
				ClientRequestManager.clientContext.loginInfo.account.getJid());
		if (info != null) {
			info.email = email;
			ClientRequestManager.clientContext.contactLoader.saveContact(info);
			ChatCache.getInstance().cache.put(info.jid, info);
		}
	}

	/**
	 * Branches on goal. The emptiness checks use the untrimmed text, so input that is only spaces
	 * passes here, although the TextWatcher keeps the save controls disabled for it.
	 */
	private void submit() {
		String content = nameEdit.getText().toString();
		switch (goal) {
		case 1201:
			if (!TextUtils.isEmpty(content)) {
				loadingDialog.show();
				ApplicationC.threadPool.execute(new RenameGroupTask(groupJid,
						content, resultHandler));
			} else {
				ToastAlone.showToast(getApplicationContext(), "请填写群名称");
			}
			break;
		case 1202:
			if (!TextUtils.isEmpty(content)) {
				loadingDialog.show();
				ApplicationC.threadPool.execute(new CreateGroupTask(
						resultHandler, groupJid, content));
			} else {
				ToastAlone.showToast(getApplicationContext(), "请填写群名片");
			}
			break;
		case 1203:
			if (!TextUtils.isEmpty(content)) {
				Intent intent = new Intent();
				// Goals 1203 and 1204 do no network work; the caller reads the text from the
				// "grade_name" or "school_name" extra.
				intent.putExtra("grade_name", content);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} else {
				ToastAlone.showToast(this, "请输入班级名称");
			}
			break;
		case 1204:
			if (!TextUtils.isEmpty(content)) {
				Intent intent = new Intent();
				intent.putExtra("school_name", content);
				setResult(Activity.RESULT_OK, intent);
				finish();
			} else {
				ToastAlone.showToast(this, "请输入学校名称");
			}
			break;
		case 1205:
			if (!TextUtils.isEmpty(content)) {
				loadingDialog.show();
				ApplicationC.threadPool.execute(saveNameTask);
			} else {
				ToastAlone.showToast(this, "名字输入有误");
			}
			break;
		case 1206:
			// The email goal does no emptiness check of its own and relies on the TextWatcher's
			// gating.
			loadingDialog.show();
			ApplicationC.threadPool.execute(saveEmailTask);
			break;
		case 1207:
			// The dialog stays up until a NamePair event reaches setRemarkSuccess.
			loadingDialog.show();
			String remark = nameEdit.getText().toString();
			Account2 account = new Account2();
			account.jid = jid;
			account.remarkName = remark;

			ConfigManager2.getProvider().post(account);
			break;
		case 1208:
			// Empty input falls back to the trimmed hint, which configureByGoal set to the
			// greeting with the user's own nickname when one is known.
			String msg = !TextUtils.isEmpty(nameEdit.getText().toString()) ? nameEdit
					.getText().toString().trim() : nameEdit.getHint()
					.toString().trim();
			Intent intent = new Intent();
			intent.putExtra("jid", jid);
			intent.putExtra("msg4send", msg);
			// Result code 2003 carries the target "jid" and "msg4send"; startAddFriendMessage
			// starts this screen with request code 2004.
			setResult(2003, intent);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Runs on the thread pool. An empty reply, ERROR_RESPONSE, a non-null "error" field or a parse
	 * exception all report nameFailCode.
	 */
	private Runnable saveNameTask = new Runnable() {

		@Override
		public void run() {

			final Map<String, String> params = new HashMap<String, String>();
			params.put("xsid",
					ClientRequestManager.clientContext.loginInfo.xsid);
			// "t-name" selects the field the setUserInfoUrl request updates; the value is the
			// trimmed input.
			params.put("name", "t-name");
			params
					.put("value", nameEdit.getText().toString().trim() + "");
			final String result = HttpClient2.request(ApiEndpoints
					.getInstance().setUserInfoUrl(), params);
			if (!TextUtils.isEmpty(result)
					&& !HttpClient2.ERROR_RESPONSE
							.equals(result)) {
				try {
					final JSONObject json = JSONObjectInstrumentation.init(result);
					if (!json.isNull("error")) {
						resultHandler.sendEmptyMessage(nameFailCode);
					} else {
						Message msg = new Message();
						msg.obj = nameEdit.getText().toString().trim();
						msg.what = nameSuccessCode;
						resultHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					resultHandler.sendEmptyMessage(nameFailCode);
				}
			} else {
				resultHandler.sendEmptyMessage(nameFailCode);
			}

		}
	};

	/**
	 * Mirrors saveNameTask with "t-email" and the email codes, except that the value is sent and
	 * stored untrimmed.
	 */
	private Runnable saveEmailTask = new Runnable() {

		@Override
		public void run() {

			final Map<String, String> params = new HashMap<String, String>();
			params.put("xsid",
					ClientRequestManager.clientContext.loginInfo.xsid);
			params.put("name", "t-email");
			params.put("value", nameEdit.getText().toString() + "");
			final String result = HttpClient2.request(ApiEndpoints
					.getInstance().setUserInfoUrl(), params);
			if (!TextUtils.isEmpty(result)
					&& !HttpClient2.ERROR_RESPONSE
							.equals(result)) {
				try {
					final JSONObject json = JSONObjectInstrumentation.init(result);
					if (!json.isNull("error")) {
						resultHandler.sendEmptyMessage(emailFailCode);
					} else {
						Message msg = new Message();
						msg.obj = nameEdit.getText().toString();
						msg.what = emailSuccessCode;
						resultHandler.sendMessage(msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					resultHandler.sendEmptyMessage(emailFailCode);
				}
			} else {
				resultHandler.sendEmptyMessage(emailFailCode);
			}

		}
	};

	/**
	 * When the extra is missing, goal defaults to 1201 (group name). Every goal except 1208 hides
	 * the bottom button and uses the title bar's right button; 1208 reverses this.
	 */
	private void configureByGoal() {
		goal = getIntent().getIntExtra("goal", 1201);
		submitButton.setVisibility(View.GONE);
		titleBar.showRightButton();
		switch (goal) {
		case 1201:
			titleBar.setTitle(getString(R.string.title_groupname_update));
			nameEdit.setHint(getString(R.string.hint_edit_groupName));

			break;
		case 1202:
			titleBar.setTitle(getString(R.string.title_groupmyname_update));
			nameEdit.setHint(getString(R.string.hint_edit_groupMyName));
			break;
		case 1203:
			titleBar.setTitle(getString(R.string.title_className));
			nameEdit.setHint(getString(R.string.hint_edit_className));
			break;
		case 1204:
			titleBar.setTitle(getString(R.string.title_schoolName));
			nameEdit.setHint(getString(R.string.hint_edit_schoolName));
			break;
		case 1205:
			titleBar.setTitle(getString(R.string.title_UserName));
			nameEdit.setHint(getString(R.string.hint_edit_userName));
			break;
		case 1206:
			titleBar.setTitle(getString(R.string.title_Email));
			nameEdit.setHint(getString(R.string.hint_edit_userEmail));
			break;
		case 1207:
			titleBar.setTitle(getString(R.string.title_EditMarkName));
			nameEdit.setHint(getString(R.string.hint_edit_userMarkName));
			break;
		case 1208:
			submitButton.setVisibility(View.VISIBLE);
			titleBar.hideRightButton();
			submitButton.setEnabled(true);
			submitButton.setText(getString(R.string.image_send));
			titleBar.setTitle(getString(R.string.title_AddFriend_ValidationMessage));
			nameEdit.setHint(getString(R.string.hint_edit_AddFriend_ValidationMessage, ""));
			break;

		default:
			break;
		}

		// Hints are applied in order: first the goal's default hint, then a non-empty "content"
		// extra replaces it, and for 1208 the nickname greeting replaces both.
		Intent intent = this.getIntent();
		if (intent != null) {
			if (intent.hasExtra("content")) {
				String hint = intent.getStringExtra("content");
				if (!TextUtils.isEmpty(hint)) {
					nameEdit.setHint(hint);
				}
			}
			// 发送对方 好友验证消息，需要显示自己的昵称
			if (goal == 1208) {
				final String nickName = ChatCache.getInstance()
						.getNameByJid(ClientRequestManager.clientContext.loginInfo.account
								.getJid());
				if (!TextUtils.isEmpty(nickName)) {
					nameEdit.setHint(getString(R.string.hint_edit_AddFriend_ValidationMessage,"我是" + nickName + "。"));
				} else {
					nameEdit.setHint(getString(R.string.hint_edit_AddFriend_ValidationMessage,""));
				}
			}
			if (intent.hasExtra("jid")) {
				jid = intent.getStringExtra("jid");
			}

			// 最大长度限制
			if (intent.hasExtra("maxLenth")) {
				// The extras keys are spelled "maxLenth" and "minLenth", and the start methods
				// must use the same spelling.
				maxLength = intent.getIntExtra("maxLenth", -1);
			}

			// 最小 长度要求
			if (intent.hasExtra("minLenth")) {
				minLength = intent.getIntExtra("minLenth", -1);
			}

			if (intent.hasExtra("groupJID")) {
				groupJid = intent.getStringExtra("groupJID");
			}

			// A positive maximum installs a MaxLengthFilter, which replaces any existing filters,
			// and shows the counter starting at the full maximum.
			if (maxLength > 0) {
				nameEdit.setFilters(new InputFilter[] { new MaxLengthFilter(
						maxLength) });
				lengthView.setVisibility(View.VISIBLE);
				lengthView.setText(String.valueOf(maxLength));
			} else {
				lengthView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Started for a result with request code 0; the name comes back in the "school_name" extra.
	 */
	public static void startEditSchoolName(Activity act, String schoolName) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1204);
		intent.putExtra("content", schoolName);
		act.startActivityForResult(intent, 0);
	}

	/**
	 * Started without a result; success or failure is only shown by the toast from resultHandler.
	 */
	public static void startEditGroupName(Activity act, String groupName,
			String groupJid) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1201);
		intent.putExtra("content", groupName);
		intent.putExtra("groupJID", groupJid);
		act.startActivity(intent);
	}

	public static void startEditGroupMyName(Activity act, String groupName,
			String groupJid) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1202);
		intent.putExtra("content", groupName);
		intent.putExtra("groupJID", groupJid);
		act.startActivity(intent);
	}

	/**
	 * Request code 1; the name comes back in the "grade_name" extra.
	 */
	public static void startEditClassName(Activity act, String className) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1203);
		intent.putExtra("content", className);
		act.startActivityForResult(intent, 1);
	}
	
	/**
	 * 添加 好友及其他类型好友及陌生人验证 发送好友验证消息
	 * @param act
	 * @param tojid
	 */
	public static void startAddFriendMessage(Activity act, String tojid) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1208);
		intent.putExtra("jid", tojid);
		act.startActivityForResult(intent, 2004);
	}

	public static void startEditUserName(Activity act, String userName,
			int maxLength, int minlength) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1205);
		intent.putExtra("content", userName);
		intent.putExtra("maxLenth", maxLength);
		intent.putExtra("minLenth", minlength);
		act.startActivity(intent);
	}

	public static void startEditEmail(Activity act, String email,
			int maxLength, int minlength) {
		// "content" is put only when it is non-empty, so an empty email leaves the default email
		// hint.
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1206);
		if (!TextUtils.isEmpty(email))
			intent.putExtra("content", email);
		intent.putExtra("maxLenth", maxLength);
		intent.putExtra("minLenth", minlength);
		act.startActivity(intent);
	}

	/**
	 * 进入修改备注界面
	 * @param act
	 * @param jid
	 * @param content
	 */
	public static void startEditRemark(Activity act, String jid, String content) {
		Intent intent = new Intent(act, EditTextContextAct.class);
		intent.putExtra("goal", 1207);
		intent.putExtra("jid", jid);
		if (!TextUtils.isEmpty(content)) {
			intent.putExtra("content", content);
		}
		// Remarks are limited to 10 characters, and the screen is started with request code 10.
		intent.putExtra("maxLenth", 10);
		act.startActivityForResult(intent, 10);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sumit:
			submit();
			break;
		}
	}

	/**
	 * 输入框为空时，用联系人昵称显示好友验证提示
	 * 
	 * @param info
	 */
	private void showValidationHint(ContactInfo info) {
		// Changes the hint only while the field is blank and the contact has a nickname, so text
		// already typed is never touched.
		if (info != null && info.nickname != null
				&& TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
			nameEdit.setHint(getString(R.string.hint_edit_AddFriend_ValidationMessage,
					"我是" + info.nickname + "。"));
		}
	}

	@Subscribe
	public void ShowVCardEvent(ContactEvents.ContactEvent event) {
		// the request message's hint only: a card arriving while a name is edited left it there
		if (event.contact != null && goal == 1208) {
			showValidationHint(event.contact);
		}

	}

	@Subscribe
	public void setUserRemarkName(final Account2 account) {
		// Each Account2 event runs setRemarkName on the pool with a new UserSyncer.
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				UserSyncer manager = new UserSyncer();
				manager.setRemarkName(account.jid, account.remarkName);
			}
		});
	}

	@Subscribe
	public void setRemarkSuccess(NamePair name) {
		// A NamePair event closes the screen, after dismissing the dialog left showing by goal
		// 1207.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		finish();
	}
}
