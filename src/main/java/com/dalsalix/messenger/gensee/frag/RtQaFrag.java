/*
 * Shows the room's votes and questionnaires in a list and reacts to the vote events of the room
 * SDK. The SDK handle and the Action run on a new vote are static, set by newInstance for every
 * instance. Each vote event that changes the list is posted to the UI thread as a small task that
 * calls the matching VoteListAdapter method. A global layout listener on the frame is attached
 * only while the fragment is visible to the user. It compares the visible window area with the
 * root height to tell the adapter when the soft keyboard opens or closes.
 */
package com.dalsalix.messenger.gensee.frag;

import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gensee.callback.IVoteCallBack;
import com.gensee.card.Card;
import com.gensee.room.RtSdk;
import com.gensee.vote.VoteGroup;
import com.dalsalix.messenger.gensee.rt.RtPlayActivity;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

import unnamed.Logger2;
import unnamed.VoteListAdapter;

/**
 * 直播-投票和问卷
 *
 */
public class RtQaFrag extends BaseFrag implements
		ViewTreeObserver.OnGlobalLayoutListener, IVoteCallBack  {

	private static RtSdk sdk;

	private LinearLayout frameLayout;

	/**
	 * Run on each published vote, before the list update and even when no view exists.
	 */
	private static RtPlayActivity.Action voteListener;
	/** 投票列表的适配器 */
	VoteListAdapter voteAdapter;
	/** 投票ListView */
	private ListView voteList;

	public static RtQaFrag newInstance(RtSdk sdk, RtPlayActivity.Action voteListener) {
		RtQaFrag.voteListener = voteListener;
		RtQaFrag.sdk = sdk;
		RtQaFrag fragment = new RtQaFrag();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.frag_rt_vote, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view,
			Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		frameLayout = (LinearLayout) view.findViewById(R.id.ll_qa_frame);
		voteList = (ListView) view.findViewById(R.id.lv_vote);
		// Assigned only here and never set back to null in this class; the posted vote tasks rely
		// on that.
		voteAdapter = new VoteListAdapter(getActivity(), sdk, null);
		voteList.setAdapter(voteAdapter);
		// Attached here only if the fragment is already visible; otherwise setUserVisibleHint
		// attaches it once it becomes visible.
		if (getUserVisibleHint()) {
			frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
					this);
		}
	}

	/**
	 * removeOnGlobalLayoutListener exists only from API level 16, Jelly Bean.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onDestroyView() {
		// Detaches the keyboard watcher so it is not left registered on the frame's observer after
		// the view is destroyed.
		if (null != frameLayout) {
			frameLayout.getViewTreeObserver()
					.removeOnGlobalLayoutListener(this);
		}
		super.onDestroyView();
	}

	@Override
	public void onVotePublish(VoteGroup voteGroup) {
		Logger2.log("debug","onVotePublish: ");
		// perform runs on whichever thread delivers the callback; only the adapter update is
		// posted to the UI thread.
		if(voteListener!=null){
			voteListener.perform();
		}
		// When detached or before the view exists the update is skipped, and the vote does not
		// enter the list.
		if (getActivity() != null && null != voteAdapter) {
			getActivity().runOnUiThread(new VotePublishTask(this, voteGroup));
		}
	}

	@Override
	public void onVoteJoinConfirm(boolean isSuccess) {
		Logger2.log("debug","onVoteJoinConfirm: " + isSuccess);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Hidden detaches the keyboard watcher and shown attaches it; before onViewCreated the
		// frame is null, so only onViewCreated can attach it then.
		if (!isVisibleToUser) {
			if (null != frameLayout) {
				frameLayout.getViewTreeObserver()
						.removeOnGlobalLayoutListener(this);
			}

		} else if (null != frameLayout) {
			frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(
					this);
		}
	}

	@Override
	public void onVotePostUrl(String arg0, long arg1) {
		Logger2.log("debug","onVotePostUrl: ");
	}

	@Override
	public void onVoteAdd(VoteGroup arg0) {

	}

	@Override
	public void onVoteDel(VoteGroup voteGroup) {
		// Only logs the vote's id.
		Logger2.log("debug","onVoteDel: " + voteGroup.getM_strId());
	}

	@Override
	public void onVoteDeadline(VoteGroup voteGroup) {
		Logger2.log("debug","onVoteDeadline: ");
		if (getActivity() != null && null != voteAdapter) {
			getActivity().runOnUiThread(new VoteDeadlineTask(this, voteGroup));
		}

	}

	@Override
	public void onVotePublishResult(VoteGroup voteGroup) {
		Logger2.log("debug","onVotePublishResult: ");
		if (getActivity() != null && null != voteAdapter) {
			getActivity().runOnUiThread(new VotePublishResultTask(this, voteGroup));
		}

	}

	@Override
	public void onVoteSubmit(VoteGroup voteGroup) {
		Logger2.log("debug","onVoteSubmit: ");
		if (getActivity() != null && null != voteAdapter) {
			getActivity().runOnUiThread(new VoteSubmitTask(this, voteGroup));
		}
	}

	@Override
	public void onGlobalLayout() {
		// heightDiff is the root height minus the visible frame bottom. For example, 1920 − 1100 =
		// 820, which is treated as keyboard shown. A difference of up to 15% of the root height (an
		// on-screen navigation bar) counts as hidden.
		Rect r = new Rect();
		// r will be populated with the coordinates of your view that area still
		// visible.
		getActivity().getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(r);
		int heightDiff = getActivity().getWindow().getDecorView()
				.getRootView()
				.getHeight()
				- (r.bottom);
		if (heightDiff > getActivity().getWindow().getDecorView().getRootView().getHeight() * 0.15) {
			Logger2.log("debug","onGlobalLayout--" + "弹起软键盘");
			if (null != voteAdapter) {
				// heightDiff is passed in pixels, the same value compared above.
				voteAdapter.onKeyboardShow(heightDiff);
			}

		} else {
			Logger2.log("debug","onGlobalLayout--" + "关闭软键盘");
			if (null != voteAdapter) {
				voteAdapter.onKeyboardHide();
			}

		}
	}

	@Override
	public void onCardEnd() {
		
	}

	@Override
	public void onCardPublish(Card arg0) {
		
	}

	@Override
	public void onCardSubmit(long arg0, int[] arg1) {
		
	}

	@Override
	public void onCardResultPublish(int arg0, int arg1, int[] arg2,
			int[] arg3) {
		
	}

	/** A published vote joins the list, open. */
	static class VotePublishTask implements Runnable {
		private final RtQaFrag frag;
		private final VoteGroup vote;

		VotePublishTask(RtQaFrag frag, VoteGroup vote) {
			this.frag = frag;
			this.vote = vote;
		}

		@Override
		public void run() {
			// The caller checked voteAdapter before posting, and it is never cleared, so this call
			// does not meet a null adapter.
			frag.voteAdapter.publish(vote);
		}
	}

	/** A vote reached its deadline: it is closed. */
	static class VoteDeadlineTask implements Runnable {
		private final RtQaFrag frag;
		private final VoteGroup vote;

		VoteDeadlineTask(RtQaFrag frag, VoteGroup vote) {
			this.frag = frag;
			this.vote = vote;
		}

		@Override
		public void run() {
			frag.voteAdapter.deadline(vote);
		}
	}

	/** The teacher published a vote's result. */
	static class VotePublishResultTask implements Runnable {
		private final RtQaFrag frag;
		private final VoteGroup vote;

		VotePublishResultTask(RtQaFrag frag, VoteGroup vote) {
			this.frag = frag;
			this.vote = vote;
		}

		@Override
		public void run() {
			frag.voteAdapter.publishResult(vote);
		}
	}

	/** A vote was handed in. */
	static class VoteSubmitTask implements Runnable {
		private final RtQaFrag frag;
		private final VoteGroup vote;

		VoteSubmitTask(RtQaFrag frag, VoteGroup vote) {
			this.frag = frag;
			this.vote = vote;
		}

		@Override
		public void run() {
			frag.voteAdapter.submitted(vote);
		}
	}
}
