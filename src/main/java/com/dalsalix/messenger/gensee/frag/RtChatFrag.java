/*
 * Shows the public chat of a live room and sends new public messages through the room SDK. The SDK
 * handle, the no-message flag and the session key are set by newInstance. onViewCreated copies the
 * session's stored messages into the list. onChatWithPublic turns each incoming public message
 * into a PublicChatMessage and hands it to addMessage, which stores it and then posts the list
 * update to the UI thread. A child RtSmileysFrag under the tag rt_emoji_smiley serves as the
 * smiley panel, and whether that tag is found is what the open and close logic tests.
 */
package com.dalsalix.messenger.gensee.frag;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.gensee.callback.IChatCallBack;
import com.gensee.room.RtSdk;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.dalsalix.messenger.gensee.rt.chat.ChatMessage;
import com.dalsalix.messenger.gensee.rt.chat.ChatMessageStore;
import com.dalsalix.messenger.gensee.rt.chat.PublicChatMessage;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.ToastAlone;
import unnamed.AndroidUtils;
import com.dalsalix.xmpp.R;

import java.util.LinkedList;
import java.util.List;

import unnamed.ChatListAdapter;
import unnamed.ChatResource;
import unnamed.Logger2;

public class RtChatFrag extends BaseFrag implements View.OnClickListener, IChatCallBack {

	/**
	 * These three fields are static, so each newInstance call overwrites them for every instance,
	 * including ones already shown; onClick sends nothing while sdk is null.
	 */
	private static RtSdk sdk;
	/**
	 * 0 shows the no-message hint when the view is created and 1 hides it; any other value leaves
	 * the layout's own visibility.
	 */
	private static int emptyState;
	/**
	 * Key under which ChatMessageStore keeps this chat's messages, used both to read them at view
	 * creation and to store them in addMessage.
	 */
	private static int sessionKey;
	private ImageButton smileyButton;
	boolean enabled = true;
	/** 输入框 */
	ChatEditText editText;
	/** 聊天记录列表 */
	ListView chatList;
	/** 聊天列表的适配器 */
	ChatListAdapter chatAdapter;
	/** 没有消息提示 */
	private RelativeLayout noChatLayout;
	/**
	 * Set in onViewCreated; showSmileys and hideSmileys use it, so neither may run before the view
	 * is created.
	 */
	FragmentManager childFragmentManager;

	/**
	 * 构造器
	 */
	public static RtChatFrag newInstance(RtSdk sdk, int emptyState,
										 int sessionId) {
		RtChatFrag.sdk = sdk;
		RtChatFrag.emptyState = emptyState;
		RtChatFrag.sessionKey = sessionId;
		RtChatFrag fragment = new RtChatFrag();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Reuses the panel found by tag when there is one, else creates one whose listener writes into
	 * this fragment's input, then puts it into layout_emoji.
	 */
	private void showSmileys() {
		RtSmileysFrag smileys = (RtSmileysFrag) childFragmentManager
				.findFragmentByTag("rt_emoji_smiley");
		if (smileys == null) {
			smileys = RtSmileysFrag
					.newInstance(new ChatSmileyListener(this));
			childFragmentManager.beginTransaction().add(smileys,
					"rt_emoji_smiley");
		}
		childFragmentManager.beginTransaction()
				.replace(R.id.layout_emoji, smileys).commit();
	}

	/**
	 * executePendingTransactions makes the removal take effect at once, so a findFragmentByTag
	 * right after, as in the smiley-button toggle, already finds no panel. With no panel open this
	 * does nothing.
	 */
	final void hideSmileys() {
		RtSmileysFrag smileys = (RtSmileysFrag) childFragmentManager
				.findFragmentByTag("rt_emoji_smiley");
		if (smileys != null) {
			FragmentTransaction transaction = childFragmentManager
					.beginTransaction();
			transaction.remove(smileys);
			transaction.commitAllowingStateLoss();
			childFragmentManager.executePendingTransactions();

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_rt_chat, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ChatResource.init(getActivity());
		chatList = (ListView) view.findViewById(R.id.chat_listview);
		editText = (ChatEditText) view.findViewById(R.id.edit);
		smileyButton = (ImageButton) view.findViewById(R.id.rt_open_smiley);
		noChatLayout = (RelativeLayout) view.findViewById(R.id.layout_nochat);
		// 0：显示无消息提示，1：隐藏无消息提示
		switch (emptyState) {
			case 0:
				noChatLayout.setVisibility(View.VISIBLE);
				break;
			case 1:
				noChatLayout.setVisibility(View.GONE);
				break;
		}

		// The adapter gets its own copy of the stored list, so messages stored later reach the
		// screen only through AddMessageTask or a fresh onViewCreated.
		List<ChatMessage> list = new LinkedList<ChatMessage>();
		List<ChatMessage> tempList = ChatMessageStore.getInstance().getMessages(sessionKey);
		list.addAll(tempList);
		chatAdapter = new ChatListAdapter(getActivity(), list);
		chatList.setAdapter(chatAdapter);
		// Scrolls to the newest message.
		chatList.setSelection(chatAdapter.getCount() - 1);
		// Assigned before the scroll and touch listeners below are set, since both call
		// hideSmileys.
		childFragmentManager = getChildFragmentManager();
		view.findViewById(R.id.rt_chat_send).setOnClickListener(this);
		smileyButton.setOnClickListener(this);
		editText.setOnClickListener(this);
		chatList.setOnScrollListener(new ChatScrollListener(this));
		chatList.setOnTouchListener(new ChatTouchListener(this));
	}

	/**
	 * The message is stored first and always, even with no view, so a view created later still
	 * shows it; the list update is posted to the UI thread only while the fragment is attached and
	 * its adapter exists.
	 */
	public synchronized void addMessage(ChatMessage message) {
		Logger2.log("debug", "新增一条消息：" + message.getContent());
		ChatMessageStore.getInstance().addMessage(sessionKey, message);
		if (getActivity() != null && chatAdapter != null) {
			getActivity().runOnUiThread(new AddMessageTask(this, message));
		}
	}

	public interface SmileySelectListener {
		void onDeleteClick();

		void onSmileySelected(String code, Drawable drawable);
	}

	@Override
	public void onChatWithPublic(UserInfo uInfo, String chat, String richText) {
		PublicChatMessage chatMessage = new PublicChatMessage();
		chatMessage.setContent(chat);
		chatMessage.setRichText(richText);
		chatMessage.setSenderName(uInfo.getName());
		chatMessage.setUserInfo(uInfo);
		// The type is stored as the enum's ordinal, an int.
		chatMessage.setMsgType(ChatMessage.MsgType.PUBLIC_MSG_TYPE.ordinal());
		addMessage(chatMessage);
	}

	@Override
	public void onChatJoinConfirm(boolean isToPersonal) {

	}

	@Override
	public void onChatWithPersion(UserInfo from, String to, String chat) {

	}

	@Override
	public void onChatToPersion(long fromId, String from, String chat) {

	}

	@Override
	public void onChatEnable(boolean enable) {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rt_chat_send) {
			// The emptiness check reads the plain text, while the send below uses ChatEditText's
			// chat text and rich text.
			String text = editText.getText().toString();
			if (TextUtils.isEmpty(text)) {
				ToastAlone.showToast(getActivity(), "请输入聊天信息");
			} else {
				// With no SDK nothing is sent, yet the input is still cleared and the keyboard
				// hidden; a refused send is reported later by SendChatCallback.
				if (null != sdk) {
					sdk.chatWithPublic(editText.getChatText(),
							editText.getRichText(), new SendChatCallback(this));
				}
				editText.setText("");
				AndroidUtils.hideKeyboard(getActivity());
			}

		} else if (id == R.id.rt_open_smiley) {
			// The button toggles: a panel found by tag is closed; otherwise the keyboard is hidden
			// and then the panel is opened.
			RtSmileysFrag smileys = (RtSmileysFrag) childFragmentManager
					.findFragmentByTag("rt_emoji_smiley");
			if (smileys == null) {
				AndroidUtils.hideKeyboard(getActivity());
				showSmileys();
			} else {
				hideSmileys();
			}

		} else if (id == R.id.edit) {
			// Tapping the input focuses it and closes the smiley panel.
			editText.requestFocus();
			hideSmileys();

		}
	}

	public void hideNoChat() {
		if (noChatLayout != null) {
			noChatLayout.setVisibility(View.GONE);
		}
	}

	/** A smiley picked in the panel goes into the input at the cursor; the delete cell deletes back. */
	static class ChatSmileyListener implements SmileySelectListener {
		private final RtChatFrag frag;

		ChatSmileyListener(RtChatFrag frag) {
			this.frag = frag;
		}

		@Override
		public void onDeleteClick() {
			// A DEL press followed by its release acts on the input as the keyboard's delete key
			// would.
			frag.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
			frag.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
		}

		@Override
		public void onSmileySelected(String code, Drawable drawable) {
			SpannableString span = new SpannableString(code);
			// The image span covers the whole code, so the input shows the drawable while its text
			// still holds the code.
			span.setSpan(new ImageSpan(drawable), 0, code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// getSelectionStart gives -1 when the input has no selection; clamping turns that into
			// 0, the start. With the cursor at 5, the code goes in at 5.
			int at = Math.max(frag.editText.getSelectionStart(), 0);
			frag.editText.getText().insert(at, span);
		}
	}

	/** Shows a new message at the bottom of the list. */
	static class AddMessageTask implements Runnable {
		private final RtChatFrag frag;
		private final ChatMessage message;

		AddMessageTask(RtChatFrag frag, ChatMessage message) {
			this.frag = frag;
			this.message = message;
		}

		@Override
		public void run() {
			// Runs on the UI thread: hides the no-message hint, appends, then selects index count
			// − 1, the message just added.
			frag.hideNoChat();
			frag.chatAdapter.addMessage(message);
			frag.chatList.setSelection(frag.chatAdapter.getCount() - 1);
		}
	}

	/** Scrolling the list puts the keyboard and the smiley panel away. */
	static class ChatScrollListener implements AbsListView.OnScrollListener {
		private final RtChatFrag frag;

		ChatScrollListener(RtChatFrag frag) {
			this.frag = frag;
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Only a finger drag acts; flings and the idle state do not. The activity check guards
			// hideKeyboard, which needs the activity.
			if (scrollState == SCROLL_STATE_TOUCH_SCROLL && frag.getActivity() != null) {
				AndroidUtils.hideKeyboard(frag.getActivity());
				frag.hideSmileys();
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		}
	}

	/** Touching the list puts the smiley panel away; the touch goes on to the list. */
	static class ChatTouchListener implements View.OnTouchListener {
		private final RtChatFrag frag;

		ChatTouchListener(RtChatFrag frag) {
			this.frag = frag;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				frag.hideSmileys();
			}
			// Returning false leaves the event unconsumed, so the list still scrolls and handles
			// clicks.
			return false;
		}
	}

	/** A message the room refused is told to the user. */
	static class SendChatCallback implements OnTaskRet {
		private final RtChatFrag frag;

		SendChatCallback(RtChatFrag frag) {
			this.frag = frag;
		}

		@Override
		public void onTaskRet(boolean ret, int id, String desc) {
			// Success is silent; a failure shows a toast only while the fragment is attached.
			if (!ret && frag.getActivity() != null) {
				ToastAlone.showToast(frag.getActivity(), "发送失败");
			}
		}
	}
}
