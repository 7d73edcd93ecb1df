/*
 * Pages through images full-screen and lets the user check up to nine of them, choose original
 * size, edit one, and send the result. The pages come either from the passed selection, when there
 * is no bucketId, or from a bucket query whose cursor collectImages turns into file Uris before
 * setupViews builds the pager. onCreate reads bucketId, selectedUris and position, and
 * onSaveInstanceState writes them back. The select box, send label and edit button follow
 * selectedUris. Back hands the selection to cancelWithSelection, while send and edit finish with a
 * result that carries EXTRA_STREAM and use_original_image.
 */
package com.dalsalix.xmpp.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.EditPictureActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.utils.FileSizeUtils;
import com.dalsalix.xmpp.utils.ImageUtils;
import com.dalsalix.xmpp.utils.MemoryUtils;
import com.dalsalix.xmpp.views.ConfirmDialogBuilder;

import java.io.File;
import java.util.ArrayList;

import roboguice.inject.InjectView;

import unnamed.ContactCursorLoader;

public class ImagePreviewFragment extends BaseFragment implements LoaderCallbacks<Cursor>,OnPageChangeListener, OnClickListener, OnCheckedChangeListener, uk.co.senab.photoview.j{

	@InjectView(R.id.back)
	private ImageView backButton;
	@InjectView(R.id.select)
	private CompoundButton selectCheckBox;
	@InjectView(R.id.original_image)
	private CompoundButton originalCheckBox;
	@InjectView(R.id.send)
	private Button sendButton;
	@InjectView(R.id.edit)
	private Button editButton;
	@InjectView(R.id.pager)
	private ViewPager pager;
	private String bucketId;
	private ArrayList<Uri> selectedUris;
	private int position = 0;
	private boolean controlsVisible = true;
	public static final int ITEM_COUNT_MAX = 9;
	public static final int REQUEST_CODE = 0;
	/**
	 * Decodes with decodeBitmapBySampleSize(1, 4) when MemoryUtils.getMaxMemory() reports at least
	 * 16777216. If that step is skipped or returns null, it falls back to decodeBitmapBySize with
	 * 640 and 1000.
	 */
	public static Bitmap loadBitmap(Context context, Uri uri) {
		Bitmap result = null;
		if (MemoryUtils.getMaxMemory() >= 16777216L) {
			result = ImageUtils.decodeBitmapBySampleSize(context, uri, 1, 4);
		}
		if (result == null) {
			result = ImageUtils.decodeBitmapBySize(context, uri, 640, 1000);
		}
		return result;
	}

    private void setupViews(ArrayList<Uri> allUris) {
    	// The send label is plain when nothing is selected and otherwise carries the count, e.g.
    	// image_send text followed by (2).
    	if(selectedUris.size() == 0){
    		sendButton.setText(R.string.image_send);
    	}else {
    		sendButton.setText(getString(R.string.image_send)+ "(" + selectedUris.size()+ ")");
		}
    	updateEditButton();
    	backButton.setOnClickListener(this);
    	sendButton.setOnClickListener(this);
    	editButton.setOnClickListener(this);
    	// The pager adapter is built only once; a later loader delivery keeps the existing pages
    	// and only moves to position.
    	if(pager.getAdapter() == null){
    		pager.setAdapter(new ImagePagerAdapter(this, allUris));	
    	}
    	// position comes from the tapped grid item or from saved state; false skips the scroll
    	// animation.
    	pager.setCurrentItem(position, false);
        pager.setOnPageChangeListener(this);
        Uri uri = allUris.get(position);
        // The check state is set before the listener is attached, so restoring it is not treated
        // as a user toggle.
        selectCheckBox.setChecked(selectedUris.contains(uri));
        selectCheckBox.setOnCheckedChangeListener(this);
        originalCheckBox.setOnCheckedChangeListener(this);
    }
    
    /**
     * Each call switches the title and bottom bars between visible and gone.
     */
    @Override
	public void a(View view, float x, float y) {
		controlsVisible = !controlsVisible;
        if (controlsVisible) {
        	getView().findViewById(R.id.title).setVisibility(View.VISIBLE);
        	getView().findViewById(R.id.bottom).setVisibility(View.VISIBLE);
        } else {
        	getView().findViewById(R.id.title).setVisibility(View.GONE);
        	getView().findViewById(R.id.bottom).setVisibility(View.GONE);
        }
    	
	}
    
    /**
     * Takes the larger of the per-axis bitmap-to-view ratios and divides it by the width ratio
     * when the bitmap is narrower than the view. A null input gives 1, and so does a zero view
     * size on that axis. Example: a 500x1800 bitmap in a 1000x1000 view has ratios 0.5 and 1.8;
     * the larger is 1.8, and because the bitmap is narrower the result is 1.8/0.5 = 3.6. A
     * 2000x1000 bitmap gives max(2, 1) = 2, unchanged.
     */
    static float calculateScale(View view, Bitmap bitmap) {
        float scale = 1;
        if (view == null || bitmap == null) {
            return scale;
        }

        float vw = view.getMeasuredWidth();
        float vh = view.getMeasuredHeight();
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();

        float vScale = (vw != 0) ? bw / vw : 1;
        float hScale = (vh != 0) ? bh / vh : 1;

        scale = Math.max(vScale, hScale);

        if (bw < vw) {
            scale /= vScale;
        }

        return scale;
    }

	private void updateEditButton() {
		// Edit is blocked when more than one image is selected or original is checked; an edit
		// result is always sent with use_original_image false.
		if(selectedUris.size() > 1 || originalCheckBox.isChecked()){
			editButton.setEnabled(false);
		} else {
			editButton.setEnabled(true);
		}
	}
	
	private void updateOriginalSize() {
		if (originalCheckBox.isChecked()) {
			// Shows the size of the current page's file, found by its Uri path; a missing file
			// shows as size 0.
			Uri uri = ((ImagePagerAdapter) pager.getAdapter()).getUri(position);
			File file = new File(uri.getPath());
			long fileSize = 0;
			if(file!=null && file.exists()){
				fileSize = file.length();
			}
			String fileSizeStr = FileSizeUtils.format(fileSize);
			originalCheckBox.setText(getString(R.string.original_image) + "(" + fileSizeStr + ")");
		} else {
			originalCheckBox.setText(R.string.original_image);
		}
	}

	public void collectImages(Loader<Cursor> loader, Cursor cursor) {
		// Rows whose DATA path no longer names an existing file are skipped, so allUris can be
		// shorter than the cursor.
		ArrayList<Uri> allUris = new ArrayList<Uri>(cursor.getCount());
		// Rewinds first, so a cursor delivered again after earlier iteration is read from the
		// start.
		cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
        	String uri = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        	File file = new File(uri);
        	if(file!=null && file.exists()){
        		allUris.add(Uri.fromFile(file));
        	}
		}
        setupViews(allUris);
	}

	public void finishWithSelection() {
		Intent intent = new Intent();
		// Uses EXTRA_STREAM, the key the grid reads back on a cancelled preview, so the grid keeps
		// what was checked here.
		intent.setType("image/*");
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
		((ImagePreviewActivity)getActivity()).cancelWithSelection(intent);
	}
	@Override      
	public void onActivityCreated(Bundle savedInstanceState) {      
	    super.onActivityCreated(savedInstanceState);      
	    // With no bucketId only the selection is paged. It is copied, so unchecking a page does
	    // not remove that page from the pager's list.
	    if (TextUtils.isEmpty(bucketId)) {
	    	setupViews(new ArrayList<Uri>(selectedUris));
	    } else {
	    	// Otherwise loader 0 queries the whole bucket, and onLoadFinished passes the cursor on
	    	// to collectImages.
	    	getLoaderManager().initLoader(0, null, this); 
	    }
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful edit replaces the selection with the edited Uri and sends it as a
		// non-original image.
		if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
			if (data != null) {
				Uri uri = data.getParcelableExtra("picture_uri");
				if (uri != null) {
					selectedUris.clear();
					selectedUris.add(uri);
					Intent result = new Intent();
					result.setDataAndType(selectedUris.get(0), "image/*");
					result.putExtra("use_original_image", false);
					result.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
					((ImagePreviewActivity)getActivity()).finishWithResult(result);
				}
			}
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton view, boolean value) {
		int id = view.getId();
		switch (id) {
		case R.id.select:
			// Applies the same rules as the grid: a Uri is never added twice, and the limit is
			// ITEM_COUNT_MAX.
			Uri uri = ((ImagePagerAdapter) pager.getAdapter()).getUri(position);
			if(selectedUris.contains(uri)){
				if(!value){
					selectedUris.remove(uri);
				}
			}else {
				if(value){
					selectedUris.add(uri);
				}
			}
			updateEditButton();
			int size = selectedUris.size();
			if(size == 0){
				sendButton.setText(R.string.image_send);
			} else if (size > ITEM_COUNT_MAX) {
				ConfirmDialogBuilder builder = new ConfirmDialogBuilder(view.getContext());
				builder.setMessage(getString(R.string.image_pick_count_prompt));
				builder.setPositiveButton("我知道了", new PreviewPickLimitListener(this));
				builder.create().show();
				selectCheckBox.setChecked(false);
				selectedUris.remove(uri);
			} else {
				sendButton.setText(getString(R.string.image_send)+ "(" + selectedUris.size() + ")");
			}
			break;
		case R.id.original_image:
			// Toggling original changes both whether edit is allowed and the size text.
			updateEditButton();
			updateOriginalSize();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		switch (vid) {
		case R.id.back:
			finishWithSelection();
			break;
		case R.id.send:
			// Sending with nothing checked sends the image on the current page.
			if(selectedUris.size() == 0){
				Uri uri = ((ImagePagerAdapter) pager.getAdapter()).getUri(position);
				selectedUris.add(uri);
			}
			Intent result = new Intent();
			result.setDataAndType(selectedUris.get(0), "image/*");
			// Carries the state of the original check box to the caller.
			result.putExtra("use_original_image", originalCheckBox.isChecked());
			result.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
			((ImagePreviewActivity)getActivity()).finishWithResult(result);
			break;
		case R.id.edit:
			Uri uri = ((ImagePagerAdapter) pager.getAdapter()).getUri(position);
			Intent intent = new Intent(this.getActivity(), EditPictureActivity.class);
			// Edits the first selected image if there is one; otherwise it edits the current page.
			intent.putExtra("picture_uri", selectedUris.size() != 0 ? selectedUris.get(0) : uri);
			startActivityForResult(intent, REQUEST_CODE);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(savedInstanceState == null) {
			bucketId = getArguments().getString("bucketId");
			selectedUris = getArguments().getParcelableArrayList("selectUris");
			position = getArguments().getInt("position", 0);
		} else {
			bucketId = savedInstanceState.getString("bucketId");
			selectedUris = savedInstanceState.getParcelableArrayList("selectUris");
			position = savedInstanceState.getInt("position", 0);
		}
	}


	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String[] projection = {
		        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA
		};
		// Uses the same bucket query and ordering as ImageGridFragment's loader.
		return new ContactCursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, 
		        MediaStore.Images.Media.BUCKET_ID + "=?" +" AND " + MediaStore.Images.Media.DATA + ">'/0'", new String[] { bucketId }, 
		        MediaStore.Images.Media._ID + " DESC");
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_image_preview, null);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		collectImages(loader, cursor);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int state, float scroll, int page) {

	}

	@Override
	public void onPageSelected(int index) {
		// The listener is detached while the select box shows the new page's state, so changing
		// pages never adds or removes a Uri; the original size is then recalculated for that page.
		position = index;
		Uri uri = ((ImagePagerAdapter) pager.getAdapter()).getUri(index);
		selectCheckBox.setOnCheckedChangeListener(null);
		selectCheckBox.setChecked(selectedUris.contains(uri));
		selectCheckBox.setOnCheckedChangeListener(this);
		updateOriginalSize();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Persists the three values that onCreate reads back after recreation.
		outState.putString("bucketId", bucketId);
		outState.putParcelableArrayList("selectUris", selectedUris);
		outState.putInt("position", position);
	}

}
