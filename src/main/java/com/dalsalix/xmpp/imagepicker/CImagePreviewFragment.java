/*
 * Shows a swipeable, full-screen preview of pictures and lets the user tick pictures, ask for the
 * original image, edit one picture or send the selection. The pictures are either one MediaStore
 * bucket, loaded through a cursor loader, or a copy of the passed-in selection. onCreate reads
 * bucketId, selectUris and position from the arguments or from saved state. onActivityCreated then
 * either builds the pager at once or starts the loader, whose cursor is turned into file URIs
 * before setupPager runs. selectUris is the shared selection that the check box, send, edit and
 * back handlers all read and change, while position tracks the page shown.
 */
package com.dalsalix.xmpp.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;

import com.dalsalix.messenger.ui.EditPictureActivity;
import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.messenger.utils.MemoryUtil;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.util.ArrayList;

import roboguice.inject.InjectView;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.CacheUtils;
import unnamed.ContactCursorLoader;
import unnamed.MessageDialog;

public class CImagePreviewFragment extends BaseFragment implements LoaderCallbacks, OnPageChangeListener,  OnClickListener, OnCheckedChangeListener, PhotoViewAttacher.OnPhotoTapListener {	
	@InjectView(R.id.pager)
	private ViewPager pager;	
	@InjectView(R.id.back)
	private ImageView backView;
	@InjectView(R.id.select)
	private CompoundButton selectCheckBox;	
	@InjectView(R.id.original_image)
	private CompoundButton originalImageCheckBox;
	@InjectView(R.id.edit)
	private Button editButton;	
	@InjectView(R.id.send)
	private Button sendButton;
	
	/**
	 * Empty or null means the pager shows the passed-in selection; otherwise it is the MediaStore
	 * bucket id used as the loader's query argument.
	 */
	private String bucketId;	
	/**
	 * Pictures currently ticked, in the order they were ticked; its first entry becomes the data
	 * URI of the send intent.
	 */
	private ArrayList<Uri> selectUris;
	private int position = 0;
	
	/**
	 * Whether the title and bottom bars are shown; onPhotoTap flips it.
	 */
	private boolean barsVisible = true;
	
	/**
	 * Returns the result of ImageUtils.getCompressBitmapByUri with 640 and 1000 for the given URI.
	 */
	public static Bitmap decodeImage(Context context, Uri uri) {
		Bitmap b = null;	
		if (MemoryUtil.getMaxMemory() >= 16777216) {
		}
		if (b == null) {
			b = ImageUtils.getCompressBitmapByUri(context, uri, 640, 1000);
		}
		return b;
	}
	
	/**
	 * Labels the send button with the selection count, wires the listeners and shows the page at
	 * position; uris must hold an entry at position, or uris.get(position) throws.
	 */
	private void setupPager(ArrayList<Uri> uris) {		
		if (selectUris.size() == 0) {
			sendButton.setText(R.string.image_send);
		} else {
			sendButton.setText(getString(R.string.image_send) + "(" + selectUris.size() + ")");
		}
		updateSendButton();
		backView.setOnClickListener(this);
		sendButton.setOnClickListener(this);	
		editButton.setOnClickListener(this);
		// An adapter already set is kept, so a second call leaves the first list in place and only
		// re-selects the page.
		if (pager.getAdapter() == null) {
			pager.setAdapter(new PreviewAdapter(this, uris));
		}		
		pager.setCurrentItem(position, false);
		pager.setOnPageChangeListener(this);	
		// Syncs the tick before the listener is attached, so this setChecked does not change
		// selectUris.
		selectCheckBox.setChecked(selectUris.contains(uris.get(position)));
		selectCheckBox.setOnCheckedChangeListener(this);
		originalImageCheckBox.setOnCheckedChangeListener(this);
	}
	
	/**
	 * Returns the larger of the bitmap-to-view ratios for width and height, divided by the width
	 * ratio when the bitmap is narrower than the view. For example, a 540x3840 bitmap in a
	 * 1080x1920 view gives s1 0.5 and s2 2, so s is 2 and then 4. A view measured as zero in one
	 * dimension uses 1 for that ratio.
	 */
	static float computeScale(View holder, Bitmap b) {
		if (holder == null || b == null) {
			return 1;
		}
		float w = holder.getMeasuredWidth();
		float h = holder.getMeasuredHeight();
		float bw = b.getWidth();
		float bh = b.getHeight();
		float s1 = w != 0 ? bw / w : 1;
		float s2 = h != 0 ? bh / h : 1;
		float s = Math.max(s1, s2);
		if (bw < w)  {
			s = s / s1;
		}
		return s;
	}
	
	/**
	 * Enables edit only when at most one picture is ticked and the original-image box is off; any
	 * other case disables it.
	 */
	private void updateSendButton() {
		if (selectUris.size() <= 1 && !originalImageCheckBox.isChecked()) {
			editButton.setEnabled(true);
		} else {
			editButton.setEnabled(false);
		}
	}
	
	/**
	 * Appends the current page's file size to the original-image label. The URI's path is read as
	 * a local file, and a missing file shows size 0.
	 */
	private void updateOriginalImageLabel() {		
		if (originalImageCheckBox.isChecked()) {			
			Uri uri = ((PreviewAdapter)pager.getAdapter()).getUri(position);			
			File f = new File(uri.getPath());
			long length = 0;
			if (f!=null && f.exists()) {
				length = f.length();
			}			
			originalImageCheckBox.setText(getString(R.string.original_image) + "(" + CacheUtils.formatSize(length)  + ")");
		} else {
			originalImageCheckBox.setText(R.string.original_image);
		}
	}
	
	/**
	 * Turns each cursor row's DATA path into a file URI, skipping rows whose file does not exist,
	 * so the pager may hold fewer pages than the cursor has rows.
	 */
	public void onImagesLoaded(Loader<Cursor> loader, Cursor cursor) {		
		ArrayList<Uri> uris = new ArrayList<Uri>(cursor.getCount());
		// Rewinds to before the first row so the loop visits every row, whatever position the
		// cursor was left at.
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

	/**
	 * Returns the current selection, with no original-image flag, through the activity's
	 * backWithResult; back therefore keeps the ticks rather than discarding them.
	 */
	public void sendImages() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectUris);
		((CImagePreviewActivity)getActivity()).backWithResult(intent);
	}
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// The list is copied so that unticking pictures changes selectUris without removing pages
		// from the pager.
		if (TextUtils.isEmpty(bucketId)) {
			setupPager(new ArrayList<Uri>(selectUris));
		} else {
			getLoaderManager().initLoader(0, null, this);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the edit screen started in onClick. The edited picture replaces the
		// whole selection and is sent at once with use_original_image false.
		if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
			Uri uri = data.getParcelableExtra("picture_uri");
			if (uri != null) {
				selectUris.clear();
				selectUris.add(uri);			
				Intent intent = new Intent();
				intent.setDataAndType(selectUris.get(0), "image/*");
				intent.putExtra("use_original_image", false);
				intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectUris);
				((CImagePreviewActivity)getActivity()).sendWithResult(intent);
			}			
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		// Adds or removes the current page's URI to match the tick, then relabels send. The
		// contains checks keep selectUris free of duplicates.
		case R.id.select:
			Uri uri = ((PreviewAdapter)pager.getAdapter()).getUri(position);
			if (selectUris.contains(uri)) {
				if (!isChecked) {
					selectUris.remove(uri);
				}
			} else {
				if (isChecked) {
					selectUris.add(uri);
				}
			}
			updateSendButton();
			int size = selectUris.size();
			int max = ((CImagePreviewActivity)getActivity()).maxCount;
			if (size == 0) {
				sendButton.setText(R.string.image_send);
			} else if (size > max) {//超过最大数含有后的弹框处理
				MessageDialog.Builder d = new MessageDialog.Builder(buttonView.getContext());
				d.setMessage("最多只能选择" + max + "张");
				d.setPositiveButton("我知道了", new SelectLimitClickListener(this));
				d.create().show();
				selectCheckBox.setChecked(false);
				selectUris.remove(uri);
			} else {
				sendButton.setText(getString(R.string.image_send) + "(" + size + ")");				
			}
			break;
		case R.id.original_image:
			updateSendButton();
			updateOriginalImageLabel();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			sendImages();
			break;
		// With nothing ticked, the current page is added and sent alone; use_original_image
		// carries the original-image box state.
		case R.id.send:
			if (selectUris.size() == 0) {
				Uri uri = ((PreviewAdapter)pager.getAdapter()).getUri(position);
				selectUris.add(uri);				
			}
			Intent intent = new Intent();
			intent.setDataAndType(selectUris.get(0), "image/*");
			intent.putExtra("use_original_image", originalImageCheckBox.isChecked());
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectUris);
			((CImagePreviewActivity)getActivity()).sendWithResult(intent);
			break;
		case R.id.edit:
			// Edits the first ticked picture, or the current page when none is ticked; the result
			// returns to onActivityResult with request code 0.
			Uri uri = ((PreviewAdapter)pager.getAdapter()).getUri(position);
			intent = new Intent(getActivity(), EditPictureActivity.class);
			intent.putExtra("picture_uri", selectUris.size() != 0 ? selectUris.get(0) : uri);
			startActivityForResult(intent, 0);
			break;
		}
	}

	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Arguments are read on the first creation; a recreated fragment uses the keys written by
		// onSaveInstanceState instead.
		if (bundle == null) {
			bucketId = getArguments().getString("bucketId");	
			selectUris = getArguments().getParcelableArrayList("selectUris");
			position = getArguments().getInt("position", 0);
		} else {
			bucketId = bundle.getString("bucketId");
			selectUris = bundle.getParcelableArrayList("selectUris");
			position = bundle.getInt("position", 0);
		}
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {				
		String[] projection = {Images.Media._ID, Images.Media.DATA};
		// Selects the bucket's pictures whose DATA path sorts after '/0', newest _ID first; the
		// projection's DATA column is what onImagesLoaded reads.
		return new ContactCursorLoader(getActivity(), Images.Media.EXTERNAL_CONTENT_URI, projection, Images.Media.BUCKET_ID + "=? AND " + Images.Media.DATA + ">'/0'", new String[]{bucketId}, Images.Media._ID + " DESC");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_cimage_preview, null);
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
	 * The listener is detached while the tick is synced to the newly shown page, so moving between
	 * pages never adds or removes selections.
	 */
	@Override
	public void onPageSelected(int page) {
		position = page;
		Uri uri = ((PreviewAdapter)pager.getAdapter()).getUri(page);
		selectCheckBox.setOnCheckedChangeListener(null);
		selectCheckBox.setChecked(selectUris.contains(uri));
		selectCheckBox.setOnCheckedChangeListener(this);		
		updateOriginalImageLabel();
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		bundle.putString("bucketId", bucketId);
		bundle.putParcelableArrayList("selectUris", selectUris);
		bundle.putInt("position", position);
	}
	

	/** The pictures one to a page, each decoded as it is shown (decodeImage). */
	static class PreviewAdapter extends PhotoPagerAdapter {
		PreviewAdapter(CImagePreviewFragment fragment, ArrayList<Uri> uris) {
			super(uris, fragment);
		}

		/**
		 * Throws when position is outside the list the adapter was built with.
		 */
		Uri getUri(int position) {
			return uris.get(position);
		}

		@Override
		protected void show(PhotoView page, int position) {
			page.setImageBitmap(decodeImage(page.getContext(), uris.get(position)));
		}
	}

	/** The limit's notice: closes it. */
	static class SelectLimitClickListener implements DialogInterface.OnClickListener {
		SelectLimitClickListener(CImagePreviewFragment fragment) {
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
}
