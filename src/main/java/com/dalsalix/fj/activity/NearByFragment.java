/*
 * Shows a list of nearby users that is filled from a server search and cached in a local table. A
 * "location_code" broadcast supplies longitude and latitude, uploads the user's profile with that
 * position, and starts a first-page search. Results reach startHandler, which writes them through
 * NearInfoDao and tells the CursorLoader to re-query NearContentProvider, and the loader's cursor
 * then refills the adapter. A pull-up gesture requests the next page, and the title-bar menu
 * switches the school filter held in sid. onCreateView must set up the list before the receiver
 * and adapter, because both use mListView.
 */
package com.dalsalix.fj.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dalsalix.fj.db.NearContentProvider;
import com.dalsalix.fj.db.NearInfoDao;
import com.dalsalix.fj.http.Form;
import com.dalsalix.fj.ui.NearByAdapter;
import com.dalsalix.fj.utils.StringUtils;
import com.dalsalix.fj.utils.SystemParams;
import com.dalsalix.fj.widget.CustomAlertDialog;
import com.dalsalix.fj.widget.PopupWinDialog;
import com.dalsalix.fj.widget.PullToRefreshListView;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.messenger.IMEMainWindowController;
import com.dalsalix.xmpp.R;

import unnamed.AccountManager;
import unnamed.BareJid;
import unnamed.PeerInfoCenter;
import com.squareup.otto.Subscribe;
import unnamed.TitleBar;
import unnamed.PeerInfo;
import unnamed.VCardUpdateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import com.google.inject.Inject;
import unnamed.MainThreadDispatcher;
import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.stu.ManagerStuAct;

public class NearByFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/** 经纬度 */
	String longitude;
	String latitude;
	PullToRefreshListView mListView;
	CursorAdapter mAdapter;
	CursorLoader cursorLoader;
	public static final String KEY_POSITION_INFO = "position_info";
	private BroadcastReceiver locationReceiver;
	/**
	 * School filter for searches: null means all schools, and menu item 0 sets it to the user's
	 * school id.
	 */
	String sid = null;
	@Inject
	AccountManager accountController;
	@Inject
	protected PeerInfoCenter peerInfoCenter;
	@Inject
	protected MainThreadDispatcher uiBus;
	/**
	 * Built by the plain Handler constructor, so it runs messages on the thread that created the
	 * fragment; Form callbacks post here so that database writes and list updates happen on that
	 * thread.
	 */
	Handler startHandler = new MyHandler(this);
	/**
	 * Offset of the page last requested; a value of 0 tells the handler to clear the cached table,
	 * and onLoadFinished scrolls to this position.
	 */
	int start = 0;
	BareJid bareJID ;
	/**
	 * Holds the fragment only weakly, so queued messages do not keep a destroyed fragment alive;
	 * once it has been collected, messages are dropped.
	 */
	static class MyHandler extends Handler {

		WeakReference<NearByFragment> mActivity;

		public MyHandler(NearByFragment activity) {
			mActivity = new WeakReference<NearByFragment>(activity);
		}

		@Override
		public void handleMessage(final Message msg) {
			NearByFragment theActivity = mActivity.get();
			if (theActivity == null) {
				return;
			}
			switch (msg.what) {
			// Success: a first page (start 0) deletes the cached rows so a new search replaces the
			// list, while later pages are appended; refreshData then makes the loader re-query.
			case 1000:
				ArrayList data = (ArrayList) msg.obj;
				if (theActivity.start == 0) {
					NearInfoDao.delete(theActivity.getActivity());
				}
				NearInfoDao.addNearInfo(theActivity.getActivity(), data);
				theActivity.refreshData();
				break;
			// Failure only stops the refresh indicator; any other code, such as 2000 from the
			// profile upload, falls to default and is ignored.
			case -1000:
				theActivity.mListView.onRefreshComplete();
				break;
			default:
				break;
			}
		}
	}
	/**
	 * The adapter starts with no cursor and receives one from loader -100 on the activity's
	 * LoaderManager whenever a load finishes.
	 */
	private void initAdapter() {
		mAdapter = new NearByAdapter(getActivity(), null, true);
		getActivity().getLoaderManager().initLoader(-100, null,
				new LoaderManager.LoaderCallbacks<Cursor>() {

					@Override
					public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
						Log.d("listview", "on create loader");
						cursorLoader = new CursorLoader(getActivity(),
								NearContentProvider.LIST_CONTENT_URI, null,
								null, null, null);
						return cursorLoader;
					}

					@Override
					public void onLoadFinished(Loader<Cursor> loader,
							Cursor cursor) {
						Log.d("listview", "on create finished");
						// swapCursor returns the old cursor instead of closing it, and the loader
						// owns and closes the cursors it delivers.
						mAdapter.swapCursor(cursor);
						mAdapter.notifyDataSetChanged();
						// After a page is appended this keeps the list at the first new row, for
						// example position 30 after a second page of 30.
						mListView.setSelection(start);
						mListView.onRefreshComplete();
						// An empty result shows a decorative background, and any rows clear it
						// again.
						if(mAdapter.getCount()==0){
							mListView.setBackgroundResource(R.drawable.nearby_decorate);
						}else {
							mListView.setBackgroundResource(0);
						}
						
					}

					@Override
					public void onLoaderReset(Loader<Cursor> arg0) {
						Log.d("listview", "on create reset");
						mAdapter.swapCursor(null);

					}
				});
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

	}
	private void initListView(View mLayout) {
		mListView = (PullToRefreshListView) mLayout.findViewById(R.id.lv_nears);

		//设置下拉刷新和上滑加载的标志
		mListView.setDivider(null);
		mListView.setOnSlideListener(new PullToRefreshListView.OnSlideListener() {

			@Override
			public void onSlide(int slide) {
				switch (slide) {
				case PullToRefreshListView.SLIDE_UP:// 上滑加载更多
					// The next offset is the item count minus one, floored at 0: a count of 31
					// requests start 30, and a count of 0 or 1 requests 0, which replaces the
					// table.
					int number = mListView.getCount() - 1;
					number = number <= 0 ? 0 : number;
					searchLocation(longitude, latitude, sid, number);
					break;
				}
			}
		});
	}

	/**
	 * onContentChanged makes a started CursorLoader reload; before initAdapter creates the loader
	 * there is nothing to reload, so only the indicator is reset.
	 */
	final void refreshData() {
		if (cursorLoader != null) {
			cursorLoader.onContentChanged();
		}
		mListView.onRefreshComplete();
	}
	/**
	 * Records the offset, then submits a paged request of 30 rows on the shared executor; handle
	 * turns the reply into message 1000 with the data list, or into -1000.
	 */
	final void searchLocation(String longitude,String latitude,String sid,int start){
		this.start = start;
		Form form = new Form(getActivity()) {
			@Override
			public void handle(HashMap<String, Object> result) {
				Message msg = new Message();
				// A missing or non-Boolean "success" counts as failure.
				if (Boolean.TRUE.equals(result.get("success"))) {
					msg.obj = result.get("data");
					msg.what = 1000;
					startHandler.sendMessage(msg);
				} else {
					startHandler.sendEmptyMessage(-1000);
				}
			}
		};
		form.setUrl("m/User/find.htm");
		form.addParam("uid", SystemParams.getInstance()
				.getJid(getActivity()));
		// Leaving out blank sids is how a null filter asks for all schools.
		if (StringUtils.isNotBlank(sid)) {
			form.addParam("sid", sid);
		}
		// String.valueOf turns a null coordinate into the text "null" instead of throwing.
		form.addParam("pointx", String.valueOf(longitude));
		form.addParam("pointy", String.valueOf(latitude));
		form.addParam("start", start + "");
		form.addParam("row", "30");
		ApplicationC.executor.submit(form);
	}
	final void updateVCard(PeerInfo vCard) {

	}
	/**
	 * 注册广播
	 */
	protected void initReceiver() {
		// A receiver that is already registered is removed first, so at most one receiver from
		// this fragment stays registered.
		if (locationReceiver != null)
			getActivity().unregisterReceiver(locationReceiver);
		locationReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// A broadcast flagged slideStart only asks the list to slide down and carries no
				// coordinates to process.
				boolean slideStart = intent.getBooleanExtra("slideStart", false);
				if (slideStart) {
					mListView.onSlideDown();
				} else {
					longitude = intent.getStringExtra("longitude");
					latitude = intent.getStringExtra("latitude");
					// Only a positive longitude triggers the upload and search; otherwise the
					// pending refresh is ended.
					if (Float.valueOf(longitude) > 0) {// 判断是否大于0
						Form form = new Form(getActivity()) {

							@Override
							public void handle(HashMap<String, Object> result) {

								if (Boolean.TRUE.equals(result
										.get("success"))) {// 经纬度信息已上传到服务器
									// Message 2000 has no case in MyHandler, so this success
									// signal has no visible effect.
									startHandler
											.sendEmptyMessage(2000);
								}
							}

						};
						form.setUrl("m/User/update.htm");
						form.addParam("uid", SystemParams
								.getInstance().getJid(getActivity()));
						form.addParam("uname", SystemParams.getInstance()
								.getUserName(getActivity()));
						form.addParam("headurl", SystemParams.getInstance()
								.getHead(getActivity()));
						form.addParam(
								"identity",
								SystemParams.getInstance().getUserRole(
										getActivity()));
						form.addParam("sid", SystemParams.getInstance()
								.getSchoolId(getActivity()));
						form.addParam("sname", SystemParams.getInstance()
								.getSchoolName(getActivity()));
						form.addParam("cid", SystemParams.getInstance()
								.getClassId(getActivity()));
						form.addParam("cname", SystemParams.getInstance()
								.getClassName(getActivity()));
						form.addParam("pointx",
								String.valueOf(longitude));
						form.addParam("pointy",
								String.valueOf(latitude));
						form.addParam(
								"studentName",
								SystemParams.getInstance().getStudentName(
										getActivity()));
						ApplicationC.executor.submit(form);
						// The first-page search is submitted straight away and does not wait for
						// the upload's reply.
						searchLocation(longitude, latitude, sid, 0);
					} else {
						mListView.onRefreshComplete();
					}
				}
			}
		};
		IntentFilter filters = new IntentFilter();
		filters.addAction("location_code");
		getActivity().registerReceiver(locationReceiver, filters);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The menu entries are, in order, the user's school, all, messages from nearby parents,
		// and clear position and exit, matching indexes 0 to 3 below.
		case R.id.title_bar_right:// 显示更多菜单
			final PopupWinDialog dialog = new PopupWinDialog(getActivity(),
					"");
			dialog.addItems(new String[] {
					SystemParams.getInstance().getSchoolName(getActivity()),
					"查看全部", "附近家长的消息", "清除位置信息并退出" });
			final PopupWinDialog popupDialog = dialog;
			dialog.setItemOnClickListener(new PopupWinDialog.OnClickListener() {

				@Override
				public void onClick(int index, View view) {
					switch (index) {
					// Indexes 0 and 1 set or clear the school filter, then slide the list down to
					// show a refresh.
					case 0:
						sid = SystemParams.getInstance().getSchoolId(
								getActivity());
						mListView.onSlideDown();
						break;
					case 1:
						sid = null;
						mListView.onSlideDown();
						break;
					case 2:
						NearHelloActivity.show(getActivity());
						break;
					case 3:
						// Confirming deletes the cached rows, reloads the now-empty list, and
						// clears the stored nearby info in SystemParams.
						final CustomAlertDialog cdialog = new CustomAlertDialog(
								getActivity());
						cdialog.setTitle("系统提示");
						cdialog.setMessage("确认清除位置信息吗？");
						// Both buttons are wired through setNegativeButton and are told apart by
						// their view ids.
						cdialog.setNegativeButton(R.id.submit_butt, "确认",
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										NearInfoDao.delete(getActivity());
										refreshData();
										cdialog.dismiss();
										SystemParams.getInstance()
												.clearNearByInfo(getActivity());
									}
								});
						cdialog.setNegativeButton(R.id.cancel_butt, "取消",
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										cdialog.dismiss();
									}
								});
						break;

					default:
						break;
					}
					// The popup closes after any choice, including indexes it does not handle.
					popupDialog.dismiss();
				}
			});
			dialog.show(v);
			break;

		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mLayout = inflater.inflate(R.layout.fragment_nearby, container,
				false);
		initListView(mLayout);
		initReceiver();
		initAdapter();
		return mLayout;
	}

	@Override
	public void onDestroy() {
		// Pairs with registerReceiver in initReceiver, so the broadcast does not reach a destroyed
		// fragment.
		if (locationReceiver != null)
			getActivity().unregisterReceiver(locationReceiver);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Column 0 of each cached row holds the user id that opens the detail screen.
		String uid = ((Cursor) parent.getItemAtPosition(position)).getString(0);// 跳转到NearDetailActivity
		NearDetailActivity.show(getActivity(), uid);
	}

	@Override
	public void onResume() {
	    // The bus listener is registered only when a current JID exists, and the flag lets onPause
	    // unregister it only in that case.
	    BareJid mJid = peerInfoCenter.getCurrentJid();
	    if(mJid != null){
	      PeerInfo vCard = peerInfoCenter.getVCard(mJid);
	      uiBus.register(onVCardChangeListener);
	      vCardListenerRegistered = true;
	      // An uncached card is requested, and its arrival comes back later as a VCardUpdateEvent.
	      if (vCard == null) {
	        peerInfoCenter.requestVCard(mJid);
	      } else {
	        updateVCard(vCard);
	      }
	    }
		super.onResume();
	}
	@Override
	public void onPause() {
		if (vCardListenerRegistered) {
			uiBus.unregister(onVCardChangeListener);
			vCardListenerRegistered = false;
		}
		super.onPause();
	}
	private boolean vCardListenerRegistered = false;
	 private Object onVCardChangeListener = new Object() {
	    @Subscribe
	    public void onVCardUpdated(VCardUpdateEvent e) {
	      // Events are filtered to cards whose jid equals bareJID before they are passed to
	      // updateVCard.
	      if (e.vCard != null && bareJID != null && bareJID.equals(e.vCard.jid)) {
	        updateVCard(e.vCard);
	      }
	    }
	  };
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			TitleBar mTitleBar  = ((IMEMainWindowController)getActivity()).getTitleBar();
			mTitleBar.setRightIcon(R.drawable.ic_title_more);
			mTitleBar.reset();
			mTitleBar.setTitle("附近的家长");
			mTitleBar.update();
			mTitleBar.setRightClickListener(NearByFragment.this);
			mTitleBar.show();
			// Parent accounts also get a left button that opens ManagerStuAct.
			if (SystemParams.getInstance().isParent(getActivity())) {
				mTitleBar.setLeftIcon(R.drawable.more_to_stu);
				mTitleBar.update();
				mTitleBar.showLeft();
				mTitleBar.setLeftClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(),
								ManagerStuAct.class);
						startActivity(intent);

					}
				});
			}
		}
	}
}
