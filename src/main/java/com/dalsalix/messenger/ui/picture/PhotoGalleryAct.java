/*
 * Shows a chat's image messages as a swipeable pager, with an "n/total" title and a slide-up
 * dialog of picture operations. onCreate sets up the title bar and dialog, reads the chat jid and
 * calls loadPhotos. loadPhotos queries MessageDatabase on the application thread pool and posts
 * the packets to uiHandler as message 100. The handler turns each packet into a PhotoInfo, fills
 * PhotoPagerAdapter, which makes one PhotoShowFragment per photo, and jumps to the photo whose id
 * came in the intent. currentIndex is shared by the handler and onPageSelected.
 */
package com.dalsalix.messenger.ui.picture;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatMessage;
import unnamed.MessageDatabase;
import unnamed.PhotoInfo;
import unnamed.SavePictureDialog;

/**
 * 图片浏览器
 */
public class PhotoGalleryAct extends BaseFragmentAct implements
		ViewPager.OnPageChangeListener {
	// 图片操作对话框
	private SavePictureDialog operationDialog;
	// 当前页码
	private int currentIndex = 0;
	// 图片列表
	private List<PhotoInfo> photoList = new ArrayList<PhotoInfo>();

	/**
	 * Read from the "jid" extra in onCreate and used as the query key in loadPhotos.
	 */
	private String jid;

	private LeftBackRightImageTitleBar titleBar;

	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and may touch views.
	 */
	Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100:
				List<ChatMessage> packets = (List<ChatMessage>) msg.obj;
				// -1 when absent, so position then stays 0 and the first photo is shown.
				long id = getIntent().getIntExtra("id", -1);
				int position = 0;
				// If several packets match the requested id, the last match decides the start
				// page.
				for (int i = 0; i < packets.size(); i++) {
					ChatMessage packet = packets.get(i);
					PhotoInfo photoInfo = new PhotoInfo();
					long currentId = packet.id;
					if (id == currentId) {
						position = i;
					}
					photoInfo.setPosition(i);
					photoInfo.setId(currentId);
					photoInfo.setImageUrl(packet.getImageBody().getImgurl());
					photoList.add(photoInfo);
				}
				ViewPager photoPager = (ViewPager) findViewById(R.id.pager);
				// The first load creates the adapter; any later load passes the list to setPhotos
				// instead.
				if (photoPager.getAdapter() == null) {
					photoPager.setAdapter(new PhotoPagerAdapter(
							getSupportFragmentManager(), photoList));
				} else {
					((PhotoPagerAdapter) photoPager.getAdapter())
							.setPhotos(photoList);
				}
				// currentIndex is 1-based, and 0 means no page has been shown yet, so the jump
				// happens once. With position 2 the title reads "3/N".
				if (currentIndex == 0) {
					currentIndex = position + 1;
					photoPager.setCurrentItem(position, false);
				}
				titleBar.setTitle(currentIndex + "/" + photoList.size());
				// The listener is attached after the first setCurrentItem, so that jump does not
				// call onPageSelected.
				photoPager.setOnPageChangeListener(PhotoGalleryAct.this);
				break;

			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar is prepared before super.onCreate and setContentView and completed after
		// them; its right image then opens the operation dialog.
		titleBar = new LeftBackRightImageTitleBar(this);
		titleBar.onRreActivityLayout();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_picture_gallery);
		titleBar.onPostActivityLayout();
		titleBar.setRightImage(R.drawable.personal_more_operataion);
		operationDialog = new SavePictureDialog(this,
				R.style.DownToUpSlideDialog);
		// When the dialog is open it receives the key events, so this listener closes it on menu
		// release; onKeyUp opens it only while it is closed.
		operationDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				boolean handled = false;
				if (event.getAction() == KeyEvent.ACTION_UP
						&& keyCode == KeyEvent.KEYCODE_MENU) {
					if (operationDialog.isShowing()) {
						operationDialog.dismiss();
						handled = true;
					}
				}
				return handled;
			}
		});
		titleBar.setOnImageClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				operationDialog.show();
			}
		});

		// The title container is moved into the android.R.id.content frame as its last child, so
		// it is drawn above the gallery layout.
		View titleContainer = titleBar.getTitleContainer();
		if (titleContainer != null) {
			ViewGroup parent = (ViewGroup) titleContainer.getParent();
			parent.removeView(titleContainer);
			ViewGroup contentFrameLayout = (ViewGroup) parent
					.findViewById(android.R.id.content);
			contentFrameLayout.addView(titleContainer);
		}

		jid = this.getIntent().getStringExtra("jid");
		loadPhotos();
	}

	private void loadPhotos() {
		// The database query runs on the pool thread, off the main thread.
		ApplicationC.threadPool.execute(new Runnable() {
			@Override
			public void run() {
				MessageDatabase.PacketListResultCallback callback = new MessageDatabase.PacketListResultCallback() {

					@Override
					public void onPackets(List<ChatMessage> packets) {

						// The callback's thread is not fixed here, so the packets go through
						// uiHandler to build views on the main thread.
						Message msg = uiHandler.obtainMessage();
						msg.what = 100;
						msg.obj = packets;
						uiHandler.sendMessage(msg);
					}
				};
				MessageDatabase.loadVoicePackets(jid, callback);

			}
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_MENU && operationDialog != null
				&& !operationDialog.isShowing()) {
			operationDialog.show();
			handled = true;
		} else {
			handled = super.onKeyUp(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Stores the page 1-based: page 4 of 10 gives "5/10".
		currentIndex = position + 1;
		titleBar.setTitle(currentIndex + "/" + photoList.size());
	}

	/**
	 * Keeps its own copy of the list, so later changes to photoList reach the pager only through
	 * setPhotos.
	 */
	public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
		private List<PhotoInfo> photos = new ArrayList<PhotoInfo>();

		public PhotoPagerAdapter(FragmentManager fm, List<PhotoInfo> photos) {
			super(fm);
			this.photos.addAll(photos);
		}

		public void setPhotos(List<PhotoInfo> photos) {
			this.photos.clear();
			this.photos.addAll(photos);
			// Makes the pager read getCount again and rebuild its pages.
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return photos != null ? photos.size() : 0;
		}

		@Override
		public Fragment getItem(int position) {
			// Each page gets a new PhotoShowFragment with its PhotoInfo serialized into the
			// arguments under "photo".
			PhotoInfo photo = photos.get(position);
			Bundle args = new Bundle();
			args.putSerializable("photo", photo);
			android.support.v4.app.Fragment fragment = new PhotoShowFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * Both getters return objects created in onCreate and return null before it has run.
	 */
	public LeftBackRightImageTitleBar getTitleBar() {
		return titleBar;
	}

	public SavePictureDialog getOperationDialog() {
		return operationDialog;
	}

}
