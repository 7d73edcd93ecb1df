/*
 * Shows pictures full screen in a pager, taken either from a MediaStore bucket or from the
 * passed-in list, with back and delete buttons. onCreate fills bucketId, selectUris, position and
 * type from the arguments or saved state. onActivityCreated then builds the pager or starts the
 * loader. Each page's picture is decoded on ApplicationC.executor and handed to ViewerHandler on
 * the main looper, which puts it into the page. photoViews holds the pages currently created, so
 * selecting a page can reset the zoom of the others.
 */
package com.dalsalix.xmpp.imagepicker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore.Images;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsalix.messenger.ApplicationC;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.MemoryUtil;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.DZDAActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.ContactCursorLoader;

public class CImageViewerFragment extends BaseFragment implements LoaderCallbacks, OnPageChangeListener, OnClickListener, PhotoViewAttacher.OnPhotoTapListener {
	
	@InjectView(R.id.pager)
	private ViewPager pager;
	
	@InjectView(R.id.back)
	private ImageView backView;
	@InjectView(R.id.del_iv)
	private ImageView deleteView;	
	/**
	 * Pages currently instantiated by the adapter: show adds them and destroyItem removes them.
	 */
	List<PhotoView> photoViews;
	private String bucketId;
	private ArrayList<Uri> selectUris;
	private int position = 0;
	/**
	 * Decides whether the delete button shows; it is read from the arguments or saved state and
	 * defaults to 0.
	 */
	private int type;
	private boolean barsVisible = true;
	/**
	 * When getMaxMemory reports at least 16777216, tries getBitmapAsLargeAsPossible and writes the
	 * result with saveBitmap under one fixed file name. A null result, or lower memory, falls back
	 * to the 640 and 1000 compressed decode.
	 */
	public static Bitmap decodeImage(Context context, Uri uri) {
		Bitmap b = null;
		if (MemoryUtil.getMaxMemory() >= 16777216) {
			b = ImageUtils.getBitmapAsLargeAsPossible(context, uri, 1, 4);
			AppConstants.saveBitmap(b, "shilitu.jpg");
		}
		if (b == null) {
			b = ImageUtils.getCompressBitmapByUri(context, uri, 640, 1000);
		}
		return b;
	}
	
	private void setupPager(ArrayList<Uri> uris) {
		backView.setOnClickListener(this);
		deleteView.setOnClickListener(this);
		if (pager.getAdapter() == null) {
			pager.setAdapter(new ViewerAdapter(this, uris));
		}		
		pager.setCurrentItem(position, false);
		pager.setOnPageChangeListener(this);
		// REQUEST_PREVIEW_EDIT shows delete and REQUEST_VIEW_EXAMPLE hides it; any other type
		// leaves the layout's own visibility.
		if(type == DZDAActivity.REQUEST_PREVIEW_EDIT){
			deleteView.setVisibility(View.VISIBLE);
		}else if(type == DZDAActivity.REQUEST_VIEW_EXAMPLE){
			deleteView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds file URIs from each row's DATA path, skipping files that no longer exist, after
	 * rewinding the cursor to before its first row.
	 */
	public void onImagesLoaded(Loader<Cursor> loader, Cursor cursor) {
		ArrayList<Uri> uris = new ArrayList<Uri>(cursor.getCount());
		cursor.moveToPosition(-1);
		while (cursor.moveToNext()) {
			File f = new File(cursor.getString(cursor.getColumnIndex(Images.Media.DATA)));
			if (f!=null && f.exists()) {
				uris.add(Uri.fromFile(f));
			}			
		}
		setupPager(uris);
	}
	
	@Override
	public void onPhotoTap(View view, float x, float y) {
		barsVisible = !barsVisible;
		if (barsVisible) {
			getView().findViewById(R.id.title).setVisibility(View.VISIBLE);
			getView().findViewById(R.id.bottom).setVisibility(View.VISIBLE);
		} else {
			getView().findViewById(R.id.title).setVisibility(View.GONE);
			getView().findViewById(R.id.bottom).setVisibility(View.GONE);
		}
	}

	int currentPosition() {
		return position;
	}

	public void close() {
		getActivity().finish();
	}
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// An empty bucketId pages through a copy of selectUris; otherwise the bucket is queried
		// through the loader.
		if (TextUtils.isEmpty(bucketId)) {
			setupPager(new ArrayList<Uri>(selectUris));
		} else {
			getLoaderManager().initLoader(0, null, this);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			close();
			break;
		case R.id.del_iv:
			((CImageViewerActivity)getActivity()).deleteImage();
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (bundle == null) {
			bucketId = getArguments().getString("bucketId");	
			selectUris = getArguments().getParcelableArrayList("selectUris");
			position = getArguments().getInt("position", 0);
			type = getArguments().getInt("type", 0);
		} else {
			bucketId = bundle.getString("bucketId");
			selectUris = bundle.getParcelableArrayList("selectUris");
			position = bundle.getInt("position", 0);
			type = bundle.getInt("type", 0);
		}
		
		// Created fresh on every creation, since pages are not kept across recreation.
		photoViews = new ArrayList<PhotoView>();
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {				
		String[] projection = {Images.Media._ID, Images.Media.DATA};
		return new ContactCursorLoader(getActivity(), Images.Media.EXTERNAL_CONTENT_URI, projection, Images.Media.BUCKET_ID + "=? AND " + Images.Media.DATA + ">'/0'", new String[]{bucketId}, Images.Media._ID + " DESC");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_image_viewer, null);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		onImagesLoaded(loader, (Cursor)data);
	}
	
	@Override
	public void onLoaderReset(Loader loader) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {			
	}

	/**
	 * Stores the page, then resets the zoom of every other live page to 1.
	 */
	@Override
	public void onPageSelected(int page) {
		position = page;
		((ViewerAdapter)pager.getAdapter()).selectPage(page);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		bundle.putString("bucketId", bucketId);
		bundle.putParcelableArrayList("selectUris", selectUris);
		bundle.putInt("position", position);
		bundle.putInt("type", type);
	}
	
	/**
	 * Created with the fragment, so it exists before any page is shown and its decode results can
	 * be posted.
	 */
	Handler handler = new ViewerHandler(this);


	/**
	 * The pictures one to a page, each decoded off the main thread and put in its page by the
	 * handler; a page moved away from is shown whole again.
	 */
	static class ViewerAdapter extends PhotoPagerAdapter {
		private final CImageViewerFragment fragment;

		ViewerAdapter(CImageViewerFragment fragment, ArrayList<Uri> uris) {
			super(uris, fragment);
			this.fragment = fragment;
		}

		void selectPage(int position) {
			for (PhotoView page : fragment.photoViews) {
				// Tags are set as Integer in show; the cast unboxes them, so this compares values.
				if ((Integer) page.getTag() != position) {
					page.setScale(1f);
				}
			}
		}

		@Override
		protected void show(final PhotoView page, final int position) {
			// The tag records which position this view shows, so selectPage can tell it apart from
			// the others.
			page.setTag(position);
			fragment.photoViews.add(page);
			// The application context is passed so the background task does not hold the page's
			// own context.
			final Context context = page.getContext().getApplicationContext();
			ApplicationC.executor.execute(new Runnable() {
				@Override
				public void run() {
					// The decode runs off the main thread; the page and the bitmap travel together
					// in msg.obj to the main-looper handler.
					fragment.handler.obtainMessage(0, new Object[] {page, decodeImage(context, uris.get(position))}).sendToTarget();
				}
			});
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Drops the view so that selectPage no longer rescales a page the pager has removed.
			fragment.photoViews.remove(object);
			super.destroyItem(container, position, object);
		}
	}

	/** A decoded picture (obj: its page and the bitmap) put in its page on the main thread. */
	static class ViewerHandler extends Handler {
		ViewerHandler(CImageViewerFragment fragment) {
			// Bound to the main looper, so handleMessage, and with it setImageBitmap, always runs
			// on the main thread whichever thread posts.
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			Object[] decoded = (Object[]) msg.obj;
			((PhotoView) decoded[0]).setImageBitmap((Bitmap) decoded[1]);
		}
	}
}
