/*
 * Shows the images of one media bucket in a grid, tracks which ones the user checks, and returns
 * the choice through ImagePickActivity. onCreate reads the bucket id and name, onActivityCreated
 * starts loader -2, and onLoadFinished hands the resulting MediaStore cursor to ImageGridAdapter.
 * ImageItemListener callbacks from the grid cells update selectedUris, and the size of that list
 * sets the enabled state and count label of the preview, pick and edit buttons. Preview (request
 * 2) and edit (request 0) run as separate activities, and their results either finish the picker
 * or replace the selection.
 */
package com.dalsalix.xmpp.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.EditPictureActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.views.ConfirmDialogBuilder;

import java.util.ArrayList;

import roboguice.inject.InjectView;

import unnamed.ContactCursorLoader;

public class ImageGridFragment extends BaseFragment implements
		LoaderCallbacks<Cursor> , OnClickListener,ImageItemListener{

	@InjectView(R.id.gridview)
	private GridView gridView;
	@InjectView(R.id.preview)
	private Button previewButton;
	@InjectView(R.id.pick)
	private Button pickButton;
	@InjectView(R.id.edit)
	private Button editButton;
	@InjectView(R.id.rl_choose_complete)
	private RelativeLayout chooseCompleteLayout;
	
	private LoaderManager loaderManager;
	private String bucketId;
	private String bucketName;
	private ImageGridAdapter adapter;
	/**
	 * Checked image Uris in the order they were checked; the whole list is replaced when a
	 * cancelled preview sends back its selection.
	 */
	ArrayList<Uri> selectedUris = new ArrayList<Uri>();
	
	/**
	 * Reuses the grid's empty view if there is one; otherwise it creates a small TextView, adds it
	 * to the grid's parent and registers it, so later calls only change the text.
	 */
	public void setEmptyText(int resId) {
        TextView emptyView = (TextView) gridView.getEmptyView();
        if (emptyView == null) {
            emptyView = new TextView(getActivity());
            emptyView.setTextAppearance(getActivity(), android.R.style.TextAppearance_Small);
            ((ViewGroup) gridView.getParent()).addView(emptyView);
            gridView.setEmptyView(emptyView);
        }
        emptyView.setText(resId);
    }
	
	public void updateCursor(Loader<Cursor> loader, Cursor cursor){
		// Only the bucket loader (-2) feeds the adapter: the first result creates the adapter and
		// later results swap the new cursor in.
		if (loader.getId() == -2) {
	        if (adapter == null) {
	        	adapter = new ImageGridAdapter(this, getActivity(), cursor);
	            gridView.setAdapter(adapter);
	        } else {
	            adapter.swapCursor(cursor);
	        }
        }
		// Passing true hides the progress container, because setProgressVisible maps true to GONE.
		setProgressVisible(true);
	}
	
	@Override
	public void onItemChecked(CompoundButton button, int position, long itemId, Uri uri, boolean value) {
		// Adds on check and removes on uncheck, and ignores events that match the current state,
		// so the list never holds a Uri twice.
		if(selectedUris.contains(uri)){
			if(!value){
				selectedUris.remove(uri);
			}
		}else {
			if(value){
				selectedUris.add(uri);
			}
		}
		int size = selectedUris.size();
		// Edit needs exactly one image; pick and preview need at least one.
		editButton.setEnabled(size == 1);
		if(size == 0){
			pickButton.setText(R.string.image_pick);
			pickButton.setEnabled(false);
			previewButton.setEnabled(false);
		} else if (size >9) {
			ConfirmDialogBuilder builder = new ConfirmDialogBuilder(button.getContext());
			builder.setMessage(getString(R.string.image_pick_count_prompt));
			builder.setPositiveButton("我知道了", new GridPickLimitListener(this));
			builder.create().show();
			button.setChecked(false);
			selectedUris.remove(uri);
		} else {
			previewButton.setEnabled(true);
			pickButton.setEnabled(true);
			// The label carries the count, e.g. three checked images give the pick text followed
			// by (3).
			pickButton.setText(getString(R.string.image_pick)+ "(" + selectedUris.size() + ")");
		}
	}
	
	/**
	 * true hides the progressContainer view and false shows it; nothing happens once the fragment
	 * has no view.
	 */
	public void setProgressVisible(boolean visible) {
	    View v = getView();
	    if (v != null) {
	    	v.findViewById(R.id.progressContainer).setVisibility(
	                visible ? View.GONE : View.VISIBLE);
	    }
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loaderManager stays null when onCreate cancelled because of a missing bucket, so no load
        // starts in that case.
        if (loaderManager != null) {
            loaderManager.initLoader(-2, null, this);
        }
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 2 is the preview activity, started either from the preview button or from a
		// tapped image.
		if(2 == requestCode){
			if(resultCode == Activity.RESULT_OK){
				((ImagePickActivity) getActivity()).finishWithResult(data);
			} else if(resultCode == Activity.RESULT_CANCELED){
				// A cancelled preview sends back its current selection under EXTRA_STREAM. That
				// list replaces the local one, and the grid is invalidated so its cells rebind.
				selectedUris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				adapter.notifyDataSetInvalidated();
				int size = selectedUris.size();
				editButton.setEnabled(size == 1);
				if(size == 0){
					pickButton.setText(R.string.image_pick);
					pickButton.setEnabled(false);
					previewButton.setEnabled(false);
				} else{
					previewButton.setEnabled(true);
					pickButton.setEnabled(true);
					pickButton.setText(getString(R.string.image_pick)+ "(" + selectedUris.size() + ")");
				}
			}
		} else if (REQUEST_CODE == requestCode) {
			if (Activity.RESULT_OK == resultCode) {
				if (data != null) {
					Uri uri = data.getParcelableExtra("picture_uri");
					if (uri != null) {
						selectedUris.clear();
						selectedUris.add(uri);
						Intent result = new Intent();
						result.setDataAndType(selectedUris.get(0), "image/*");
						result.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
						((ImagePickActivity)getActivity()).finishWithResult(result);
					}
				}
			}
		}
	}
	
	private static final int REQUEST_CODE = 0;
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		switch (vid) {
		case R.id.preview:
			Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
			intent.putParcelableArrayListExtra("selectUris", selectedUris);
			startActivityForResult(intent, 2);
			break;
		case R.id.pick:
			Intent result = new Intent();
			// get(0) needs a non-empty list; the pick button is disabled whenever the selection
			// becomes empty.
			result.setDataAndType(selectedUris.get(0), "image/*");
			result.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
			((ImagePickActivity)getActivity()).finishWithResult(result);
			break;
		case R.id.edit:
			Intent intentEdit = new Intent(this.getActivity(), EditPictureActivity.class);
			// Edit is enabled only when exactly one image is selected, so get(0) is that image.
			intentEdit.putExtra("picture_uri", selectedUris.get(0));
			startActivityForResult(intentEdit, REQUEST_CODE);
			break;
		default:
			break;
		}
		
	}

	@Override
	public void onClick(View view, int position, long itemId, Uri uri) {
		// In QR code mode a tapped image is returned at once as a single Uri extra, not as a list.
		if (ImagePickActivity.chooseQrcodeMode) {
			Intent result = new Intent();
			result.putExtra(Intent.EXTRA_STREAM, uri);
			((ImagePickActivity)getActivity()).finishWithResult(result);
		}else {
			Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
			intent.putParcelableArrayListExtra("selectUris", selectedUris);
			// bucketId and position let the preview page through the whole bucket, starting at the
			// tapped image. The preview button sends neither, so that preview pages only through
			// the selection.
			intent.putExtra("bucketId", bucketId);
			intent.putExtra("position", position);
			startActivityForResult(intent, 2);
		}				
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments supply the bucket on first creation, and saved state supplies it after
		// recreation.
		if(savedInstanceState == null) {
			bucketId = getArguments().getString("bucketId");
			bucketName = getArguments().getString("bucketName");
		} else {
			bucketId = savedInstanceState.getString("bucketId");
			bucketName = savedInstanceState.getString("bucketName");
		}
		// If either the id or the name is missing, the whole picker is cancelled and no loader
		// manager is kept, which stops onActivityCreated from loading.
		if(TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)) {
			((ImagePickActivity)getActivity()).cancel();
		} else {
			loaderManager = getLoaderManager();
		}
		
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		if(id == -2) {
			String[] projection = {
			        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA
			};
			// Selects images in this bucket whose DATA value sorts after '/0' as a string, reads
			// only _ID and DATA, and orders by _ID, highest first.
			return new ContactCursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, 
			        MediaStore.Images.Media.BUCKET_ID + "=?"+ " AND " + MediaStore.Images.Media.DATA + ">'/0'", new String[] { bucketId }, 
			        MediaStore.Images.Media._ID + " DESC");
		} else {
			return null;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_image_grid, null);
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Releases the old cursor from the adapter when the loader resets.
		if(adapter != null) {
			adapter.swapCursor(null);
		}
		setProgressVisible(true);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		updateCursor(loader, cursor);
	}

	/**
	 * Saves the bucket so onCreate can read it back after recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("bucketId", bucketId);
		outState.putString("bucketName", bucketName);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getActivity().setTitle(bucketName);
		((ImagePickActivity) getActivity()).setProgressVisible(true);
		// false makes the progress container visible; the first load result hides it again.
		setProgressVisible(false);
		setEmptyText(R.string.image_not_found);
		previewButton.setOnClickListener(this);
		pickButton.setOnClickListener(this);
		// Edit starts disabled because nothing is selected yet.
		editButton.setEnabled(false);
		editButton.setOnClickListener(this);
		// In QR code mode the choose-complete bar is hidden, because tapping an image returns it
		// directly.
		if (ImagePickActivity.chooseQrcodeMode) {
			chooseCompleteLayout.setVisibility(View.GONE);
		} else {
			chooseCompleteLayout.setVisibility(View.VISIBLE);
		}
	}
	
}
