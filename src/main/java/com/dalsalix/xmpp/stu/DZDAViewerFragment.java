/*
 * Pages through images in a ViewPager, taken either from a URI list in the arguments or from a
 * media-store query on one bucket. onCreate reads bucketId, selectUris, position and type from the
 * arguments, or from the bundle that onSaveInstanceState wrote. onActivityCreated then picks the
 * source: an empty bucketId builds the pager at once, otherwise the loader's cursor goes through
 * collectImages to setupPager. The selected page is kept in position and passed to the adapter.
 * The back button finishes the host activity, and the replace button defers to the activity's
 * replace().
 */
package com.dalsalix.xmpp.stu;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.MemoryUtil;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.imagepicker.PhotoPagerAdapter;
import com.dalsalix.xmpp.DZDAActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;

import roboguice.inject.InjectView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.ContactCursorLoader;

/**
 * Pages through images from one of two sources: a fixed URI list from the arguments, or the photos
 * in a media bucket queried through a loader. Taps on a photo arrive through onPhotoTap(View, float,
 * float).
 */
public class DZDAViewerFragment extends BaseFragment implements LoaderManager.LoaderCallbacks,
		ViewPager.OnPageChangeListener, View.OnClickListener, PhotoViewAttacher.OnPhotoTapListener {
	/**
	 * When null or empty, selectUris is paged instead of running the media query.
	 */
	private String bucketId;

	private ArrayList<Uri> selectUris;

	/**
	 * Current page index: restored on creation, updated in onPageSelected and saved in
	 * onSaveInstanceState.
	 */
	private int position = 0;

	private boolean barsVisible = true;
	/**
	 * Only REQUEST_PREVIEW_EDIT and REQUEST_VIEW_EXAMPLE change the replace button; any other
	 * value leaves it as the layout set it.
	 */
	private int type;

	@InjectView(R.id.pager)
	private ViewPager pager;

	@InjectView(R.id.back)
	private ImageView backButton;

	@InjectView(R.id.replace)
	private TextView replaceButton;

	/**
	 * Frees memory before decoding, then passes the bitmap through AppConstants.limitSize with a
	 * 1500 by 1500 bound; the work runs synchronously on the caller's thread.
	 */
	public static Bitmap loadThumbnail(Context context, Uri uri) {
		MemoryUtil.freeMemory();
		return AppConstants.limitSize(ImageUtils.getTargetBitmapByUri(context, uri), 1500, 1500);
	}

	private void setupPager(ArrayList<Uri> uris) {
		backButton.setOnClickListener(this);
		replaceButton.setOnClickListener(this);
		// The adapter is set only once, so a later cursor delivery keeps the first URI list; only
		// the position and listener are applied again.
		if (pager.getAdapter() == null) {
			pager.setAdapter(new ImagePagerAdapter(this, uris));
		}
		// Passing false jumps straight to the restored page without a scroll animation.
		pager.setCurrentItem(position, false);
		pager.setOnPageChangeListener(this);
		if (type == DZDAActivity.REQUEST_PREVIEW_EDIT) {
			// 编辑状态
			replaceButton.setVisibility(View.VISIBLE);
		} else if (type == DZDAActivity.REQUEST_VIEW_EXAMPLE) {
			// 查看示例
			replaceButton.setVisibility(View.GONE);
		}
	}

	public void collectImages(Loader<Cursor> loader, Cursor c) {
		final ArrayList<Uri> uris = new ArrayList<>(c.getCount());
		// Rewinds before the loop so every row is read, even if this cursor was already moved on
		// an earlier delivery.
		c.moveToPosition(-1);
		while (c.moveToNext()) {
			String filepath = c.getString(c.getColumnIndex(Media.DATA));
			File file = new File(filepath);
			// Rows whose file is gone from disk are skipped, so page indexes can differ from
			// cursor row indexes.
			if (file != null && file.exists()) {
				Uri uri = Uri.fromFile(file);
				uris.add(uri);
			}
		}
		setupPager(uris);
	}

	// A tap on the photo toggles the title bar
	@Override
	public void onPhotoTap(View v, float x, float y) {
		// Flips the flag first, then applies it to both the title and bottom views.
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

	public void finishViewer() {
		getActivity().finish();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// TextUtils.isEmpty treats null and "" alike; the pager gets a copy of selectUris, not the
		// saved list itself.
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
			finishViewer();
			break;
		case R.id.replace:
			// A static flag on DZDAOneAct gates replacing; the cast assumes the host activity is a
			// DZDAViewerAct.
			if (DZDAOneAct.canReplace) {
				((DZDAViewerAct) getActivity()).replace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A first creation reads the fragment arguments, a recreation reads the saved bundle; in
		// both cases position and type default to 0.
		if (savedInstanceState == null) {
			bucketId = getArguments().getString("bucketId");
			selectUris = getArguments().getParcelableArrayList("selectUris");
			position = getArguments().getInt("position", 0);
			type = getArguments().getInt("type", 0);
		} else {
			bucketId = savedInstanceState.getString("bucketId");
			selectUris = savedInstanceState.getParcelableArrayList("selectUris");
			position = savedInstanceState.getInt("position", 0);
			type = savedInstanceState.getInt("type", 0);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Selects id and path from external images in the given bucket, keeps only rows whose path
		// compares greater than '/0' as a string, and orders by descending id.
		String[] projection = { Media._ID, Media.DATA };
		return new ContactCursorLoader(getActivity(), Media.EXTERNAL_CONTENT_URI, projection, Media.BUCKET_ID + "=? AND " + Media.DATA + ">'/0'",
				new String[] { bucketId }, Media._ID + " DESC");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_dzda_viewer, null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onLoadFinished(Loader loader, Object cursor) {
		// The cast relies on onCreateLoader returning a cursor loader.
		collectImages(loader, (Cursor) cursor);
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

	@Override
	public void onPageSelected(int position) {
		// Kept in the field so onSaveInstanceState persists it; the cast relies on setupPager
		// having installed an ImagePagerAdapter.
		this.position = position;
		((ImagePagerAdapter) pager.getAdapter()).setCurrentPosition(this.position);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("bucketId", bucketId);
		outState.putParcelableArrayList("selectUris", selectUris);
		outState.putInt("position", position);
		outState.putInt("type", type);
	}

	/** The pictures one to a page, each decoded at a bounded size (loadThumbnail). */
	static class ImagePagerAdapter extends PhotoPagerAdapter {
		private int currentPosition;

		ImagePagerAdapter(DZDAViewerFragment fragment, ArrayList<Uri> uris) {
			super(uris, fragment);
		}

		void setCurrentPosition(int position) {
			currentPosition = position;
		}

		@Override
		protected void show(PhotoView page, int position) {
			// Each page is decoded from its URI when shown, at the size bound that loadThumbnail
			// applies.
			page.setImageBitmap(loadThumbnail(page.getContext(), uris.get(position)));
		}
	}
}
