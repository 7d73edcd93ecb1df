/*
 * Lists greetings from nearby parents using a CursorLoader on
 * NearContentProvider.HELLO_CONTENT_URI, shown through NearHelloAdapter. On create, a Form fetches
 * greetings from the server; MyHandler stores them through NearHelloDao and calls refreshData to
 * make the loader reload. The title-bar menu clears all greetings on the server and locally, and
 * marks each listed jid read. A long-press menu closes a session or drops one entry from recent
 * chats. Any load that returns no rows posts a ClearNearByEvent on backgroundBus. Server callbacks
 * only send codes to MyHandler, which runs on the activity's looper and holds the activity weakly.
 */
package com.dalsalix.fj.activity;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalsalix.fj.db.NearContentProvider;
import com.dalsalix.fj.db.NearHelloDao;
import com.dalsalix.fj.http.Form;
import com.dalsalix.fj.utils.SystemParams;
import com.dalsalix.fj.widget.CustomAlertDialog;
import com.dalsalix.fj.widget.PopupWinDialog;
import com.dalsalix.xmpp.BackgroundBus;
import com.dalsalix.messenger.ui.conversation.IMEConversationDetailController;
import com.dalsalix.xmpp.ChatListController;
import com.dalsalix.xmpp.ChatSessionManager;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.controllers.message.MessageAggregator;
import com.dalsalix.xmpp.controllers.message.SetReadStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import roboguice.activity.RoboActivity;

import com.dalsalix.fj.ui.NearHelloAdapter;
import unnamed.ClearNearByEvent;
import unnamed.BareJid;
import unnamed.PeerInfoCenter;
import unnamed.TitleBar;
import com.google.inject.Inject;
import com.dalsalix.messenger.ApplicationC;

public class NearHelloActivity extends RoboActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	CursorAdapter mAdapter;

	private ListView mListView;
	/**
	 * Message codes used: 1000 means new server data in obj, 2000 means the clear succeeded, and
	 * -2000 means the clear failed, with the server text in obj.
	 */
	Handler startHandler = new MyHandler(NearHelloActivity.this);

	@Inject
	PeerInfoCenter peerInfoCenter;

	CursorLoader cursorLoader;

	TitleBar titleBar;

	@Inject
	MessageAggregator aggregateMessageShowing;

	@Inject
	protected BackgroundBus backgroundBus;

	@SuppressWarnings("deprecation")
	private void clearHellos() {
		Form form = new Form(NearHelloActivity.this) {
			@SuppressWarnings("unchecked")
			@Override
			public void handle(HashMap<String, Object> response) {
				// On success the local greeting table is emptied as well, and 2000 triggers a
				// reload and a toast. Otherwise the server's "info" becomes the toast text.
				if (Boolean.TRUE.equals(response.get("success"))) {
					NearHelloDao.delete(NearHelloActivity.this);
					startHandler.sendEmptyMessage(2000);
				} else {
					Message message = new Message();
					message.what = -2000;
					message.obj = response.get("info");
					startHandler.sendMessage(message);
				}
			}
		};

		String posturl = "m/Greet/delete.htm";
		form.setUrl(posturl);
		form.addParam("recuid", SystemParams.getInstance().getJid(this));
		ApplicationC.executor.submit(form);
	}
	
	
	/**
	 * Posted whenever the list ends up empty or is cleared; what happens next is up to the bus
	 * subscribers.
	 */
	final void clearNearByInSession() {
		ClearNearByEvent clnbe = new ClearNearByEvent();
		clnbe.jid = BareJid.parse("1");
		backgroundBus.post(clnbe);
	}
	
	@SuppressWarnings("deprecation")
	private void closeRecentchat(BareJid jid) {
		// A null jid does nothing. Otherwise the row's source type is set to -1, the jid is marked
		// read, and the loader reloads so the list shows the change.
		if (jid != null) {
			NearHelloDao.updateSourceType(NearHelloActivity.this, jid.toString(), -1);
			setReadState(jid);
			refreshData();
		}
	}
	private void initAdapter() {
		mAdapter = new NearHelloAdapter(this, null, true);
		// Uses loader id 0. The adapter starts with no cursor and receives one in onLoadFinished.
		// cursorLoader is kept so refreshData can force a reload.
		getLoaderManager().initLoader(0, null, new LoaderManager.LoaderCallbacks<Cursor>() {

			@Override
			public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
				Log.d("listview", "on create loader");
				cursorLoader = new CursorLoader(NearHelloActivity.this,
						NearContentProvider.HELLO_CONTENT_URI, null, null, null,
						null);
				return cursorLoader;
			}

			@Override
			public void onLoadFinished(Loader<Cursor> arg0, Cursor cursor) {
				Log.d("listview", "on create finished");
				// swapCursor does not close the old cursor; the loader owns it.
				mAdapter.swapCursor(cursor);
				mAdapter.notifyDataSetChanged();
				// Any empty result, including the one after a clear, tells the session layer that
				// nothing nearby is left.
				if(mAdapter.getCount() == 0){
				      clearNearByInSession();
				}
			}

			@Override
			public void onLoaderReset(Loader<Cursor> arg0) {
				Log.d("listview", "on create reset");
				// Drops the adapter's reference so it never reads a cursor the loader has
				// released.
				mAdapter.swapCursor(null);
			}

		});
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

	}

	private void initTitleBar() {
		titleBar.setTitle("附件家长的消息");
		titleBar.showBackButton();
		titleBar.setRightButton(R.drawable.ic_title_more);
		titleBar.showRightButton();
		titleBar.setOnRightClickListener(this);
	}

	final void refreshData() {
		// Does nothing until the loader has been created. After that, onContentChanged makes the
		// running loader query the provider again.
		if (cursorLoader != null) {
			cursorLoader.onContentChanged();
		}
	}

	/**
	 * Marks the jid read both through a bus event and directly on ChatSessionManager, then zeroes
	 * its unread count.
	 */
	final void setReadState(BareJid jid) {
		SetReadStateEvent srs = new SetReadStateEvent();
		srs.jid = jid;
		backgroundBus.post(srs);
		ChatSessionManager.getInstance().markRead(jid);
		ChatSessionManager.getInstance().clearUnread(jid);
	}

	public static void show(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, NearHelloActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.title_bar_right:
				// Popup with a single item; position 0 is the clear-all action.
				final PopupWinDialog p = new PopupWinDialog(this, "");
				p.addItems(new String[] { "清除全部" });
				p.setItemOnClickListener(new PopupWinDialog.OnClickListener() {
					@Override
					@SuppressWarnings("deprecation")
					public void onClick(int position, View view) {
						switch (position) {
							case 0:
								final CustomAlertDialog cd = new CustomAlertDialog(NearHelloActivity.this);
								cd.setTitle("系统提示");
								cd.setMessage("是否清空所有附近家长的消息？");
								cd.setNegativeButton(R.id.submit_butt, "确认",
										new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												// The greetings are cleared (on the server, then
												// here) while the jids are read from the adapter's
												// current cursor, which holds them until it reloads.
												clearHellos();
												// Each row's bare_jid is marked read and its unread
												// count cleared, then the loader reloads.
												int count = mAdapter.getCount();
												for (int i = 0; i < count; i++) {
													Cursor cursor = (Cursor) mAdapter.getItem(i);
													BareJid jid = BareJid
															.parse(cursor.getString(cursor
																	.getColumnIndex("bare_jid")));
													setReadState(jid);
												}
												refreshData();
												cd.dismiss();
												clearNearByInSession();
											}
										});
								// Confirm and cancel are both attached through setNegativeButton,
								// told apart by their view ids.
								cd.setNegativeButton(R.id.cancel_butt, "取消",
										new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												cd.dismiss();
											}
										});
								break;
						}
						p.dismiss();
					}
				});
				p.show(v);
				break;
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.menu_close:
				AdapterView.AdapterContextMenuInfo closeMenuInfo = (AdapterView.AdapterContextMenuInfo) menuItem
						.getMenuInfo();
				// getItem returns the adapter's cursor moved to that row, or null if there is no
				// cursor, which the check skips.
				Cursor closeCursor = (Cursor) mAdapter.getItem(closeMenuInfo.position);
				if (closeCursor != null) {
					BareJid jid = BareJid.parse(closeCursor.getString(closeCursor
							.getColumnIndex("bare_jid")));
					// Closes the session for that jid through ChatListController, passing true.
					ChatListController.closeSession(backgroundBus, jid, true);
				}
				break;
			case R.id.menu_cancel:
				AdapterView.AdapterContextMenuInfo cancelMenuInfo = (AdapterView.AdapterContextMenuInfo) menuItem
						.getMenuInfo();
				Cursor cancelCursor = (Cursor) mAdapter.getItem(cancelMenuInfo.position);
				if (cancelCursor != null) {
					closeRecentchat(BareJid.parse(cancelCursor.getString(cancelCursor
							.getColumnIndex("bare_jid"))));
				}
				break;
		}
		return super.onContextItemSelected(menuItem);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleBar = new TitleBar(this);
		titleBar.initialize();
		setContentView(R.layout.near_hello_list);
		titleBar.attach();
		initTitleBar();
		mListView = (ListView) findViewById(R.id.lv_nears);
		initAdapter();
		Form form = new Form(this) {

			@SuppressWarnings({ "unchecked" })
			@Override
			public void handle(HashMap<String, Object> response) {
				if (Boolean.TRUE.equals(response.get("success"))) {
					Message msg = new Message();
					// The handler casts data to ArrayList<HashMap<String, Object>> before storing
					// it.
					msg.obj = response.get("data");
					msg.what = 1000;
					startHandler.sendMessage(msg);
				}
			}
		};

		String posturl = "m/Greet/find.htm";
		form.setUrl(posturl);
		form.addParam("recuid", SystemParams.getInstance().getJid(this));
		ApplicationC.executor.submit(form);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
			ContextMenu.ContextMenuInfo menuInfo) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		Cursor c = (Cursor) mAdapter.getItem(info.position);
		if (c != null) {
			BareJid jid = BareJid.parse(c.getString(c.getColumnIndex("bare_jid")));
			// A type column value of 1 means a group, which changes how the header name is looked
			// up.
			boolean isGroup = c.getInt(c.getColumnIndex("type")) == 1;
			menu.setHeaderTitle(peerInfoCenter.getDisplayName(jid, isGroup));

			getMenuInflater().inflate(R.menu.chat_list_context_menu, menu);
			// The first inflated menu item is retitled with the settop string.
			MenuItem menuItem = menu.getItem(0);
			menuItem.setTitle(getResources().getString(R.string.settop));
		}
		super.onCreateContextMenu(menu, view, menuInfo);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor c = (Cursor) mAdapter.getItem(position);
		if (c != null) {
			BareJid jid = BareJid.parse(c.getString(c.getColumnIndex("bare_jid")));
			// Marks the jid read like setReadState, but leaves the unread count alone before
			// opening the conversation.
			SetReadStateEvent srs = new SetReadStateEvent();
			srs.jid = jid;
			backgroundBus.post(srs);
			ChatSessionManager.getInstance().markRead(jid);
		  startActivity(new Intent(this, IMEConversationDetailController.class).putExtra("toJid", jid.toString()));
		}
	}

	@Override
	protected void onResume() {
		// Registration here is paired with unregistration in onStop. Reloading on resume picks up
		// changes made on other screens.
		registerForContextMenu(mListView);
		refreshData();
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		unregisterForContextMenu(mListView);
		getLoaderManager().destroyLoader(1);
	}

	static class MyHandler extends Handler {
		WeakReference<NearHelloActivity> mActivity;

		public MyHandler(NearHelloActivity activity) {
			mActivity = new WeakReference<NearHelloActivity>(activity);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			NearHelloActivity theActivity = mActivity.get();
			if (theActivity == null) {
				return;
			}
			switch (msg.what) {
				case -1000:
					Toast.makeText(theActivity, (String) msg.obj, Toast.LENGTH_LONG)
							.show();
				case 1000:
					// Stores the list of greeting maps from the server, then reloads the list from
					// the provider.
					NearHelloDao.addNearInfo(theActivity,
							(ArrayList<HashMap<String, Object>>) msg.obj);
					theActivity.refreshData();
					break;
				case -2000:
					Toast.makeText(theActivity, (String) msg.obj, Toast.LENGTH_LONG)
							.show();
					break;
				case 2000:
					// Reloads after a successful clear, so the empty result also triggers
					// clearNearByInSession.
					theActivity.refreshData();
					Toast.makeText(theActivity, "操作完成", Toast.LENGTH_LONG).show();
					break;
			}
		}
	}
}
