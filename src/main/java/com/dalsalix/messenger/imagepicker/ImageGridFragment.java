/*
 * Shows the images of one media bucket in a grid and tracks which ones the user selects. onCreate
 * reads the bucket id, bucket name and photo limit from the arguments or the saved state.
 * onActivityCreated starts loader -2, which queries MediaStore for that bucket. Each finished load
 * replaces the cursor of ImageGridAdapter, whose ImageGridItem cells report taps and check changes
 * back through ImageGridListener. selectedUris is the shared state. It is bound into each cell,
 * passed to preview (request 2) and edit (request 0), and handed to ImagePickActivity.returnResult
 * when the user confirms.
 */
package com.dalsalix.messenger.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.ui.EditPictureActivity;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageCursorLoader;
import unnamed.MessageDialog;

public class ImageGridFragment extends BaseFrag implements LoaderManager.LoaderCallbacks,
		View.OnClickListener, ImageGridItem.ImageGridListener{
	
	private ImageGridAdapter gridAdapter;
	private GridView imageGrid;
	private Button previewButton;
	private Button pickButton;
	private Button editButton;
	private LoaderManager loaderManager;
	private String bucketId;
	private String bucketName;
    private ArrayList<Uri> selectedUris = new ArrayList<Uri>();
    private RelativeLayout completeBar;

    //以下控制选择照片数量
    private int photoLimit   ; //用于跟踪和限制选择的照片数

	
	/**
	 * On the first call this builds a small TextView, adds it to the grid's parent and registers
	 * it as the empty view. Later calls only change its text. imageGrid must already be set, as it
	 * is in onViewCreated.
	 */
	public void setEmptyText(int stringId) {
		TextView empty = (TextView) imageGrid.getEmptyView();
		if (empty == null) {
			empty = new TextView(getActivity());
			empty.setTextAppearance(getActivity(),
					android.R.style.TextAppearance_Small);
			((ViewGroup) imageGrid.getParent()).addView(empty);
			imageGrid.setEmptyView(empty);
		}
		
		empty.setText(stringId);
	}
	
	public void updateCursor(Loader<Cursor> loader, Cursor data) {
		// Only loader -2 is served. The adapter is created on the first result and gets its cursor
		// swapped after that. swapCursor does not close the old cursor, which stays with the
		// loader.
		if (loader.getId() == -2) {
			if (gridAdapter == null){
				gridAdapter = new ImageGridAdapter(getActivity(), data);
				imageGrid.setAdapter(gridAdapter);
			} else {
				gridAdapter.swapCursor(data);
			}
		}
		
		setProgressVisible(true);
	}
	
	@Override
	public void onItemChecked(CompoundButton buttonView, final int position,
			final long itemId, final Uri imageUri, boolean isChecked) {
		// A duplicate event is a no-op: a check adds the URI only if it is absent, and an uncheck
		// removes it only if it is present.
		if (selectedUris.contains(imageUri)) {
			if (!isChecked) {
				selectedUris.remove(imageUri);
			}
		} else {
			if (isChecked) {
				selectedUris.add(imageUri);
			}
		}
		int seletedNum = selectedUris.size();
		// Edit needs exactly one selected image.
		editButton.setEnabled(seletedNum == 1 );
		// For example, photoLimit 0 gives a cap of 9, and photoLimit 3 gives 3.
		int photoNum = photoLimit != 0 ? photoLimit : 9 ;
		if (seletedNum == 0) {
			pickButton.setText(R.string.image_pick);
			pickButton.setEnabled(false);
			previewButton.setEnabled(false);
		} else if ( seletedNum > photoNum ){

            MessageDialog.Builder builder = new MessageDialog.Builder(buttonView.getContext());
            builder.setMessage(getString(R.string.image_pick_count_prompt,photoNum));
            builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            MessageDialog dialog = builder.create();
            dialog.show();

			// The cell's suppressCallback is false here, so this call re-enters onItemChecked with
			// isChecked false. For example, with a limit of 3 and a fourth image checked, that
			// nested call removes the URI, counts 3 and sets the pick text to "(3)". The remove on
			// the next line then finds nothing.
			buttonView.setChecked(false);
			selectedUris.remove(imageUri); // 清除掉
			
		} else {
			previewButton.setEnabled(true);
			pickButton.setEnabled(true);
			pickButton.setText(getString(R.string.image_pick) + "(" + seletedNum
					+ ")");
		}
	}
	
	/**
	 * The flag works in reverse of its name: true hides the progress container and false shows it.
	 * It does nothing before the view exists.
	 */
	public void setProgressVisible(boolean visible) {
		View v = getView();
		if (v != null) {
			v.findViewById(R.id.progressContainer).setVisibility(visible ? View.GONE
					: View.VISIBLE);
		}
	}
	
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		if (loaderManager != null) {
			// loaderManager stays null when onCreate found no bucket information, so no query
			// starts in that case.
			loaderManager.initLoader(-2, null, this);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// On OK, the preview's intent is returned unchanged. On cancel, the preview's current
		// selection replaces the local list, and invalidating the adapter rebinds every cell so
		// the check marks match that list.
		if (2 == requestCode) {//如果是预览的返回界面
			//如果是确认发送
			if (resultCode == Activity.RESULT_OK ) {

                ((ImagePickActivity) getActivity()).returnResult(data);
			} else if (Activity.RESULT_CANCELED == resultCode) { //如果是返回，则恢复原来的选项
				selectedUris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				gridAdapter.notifyDataSetInvalidated();
				int seletedNum = selectedUris.size();
				editButton.setEnabled(seletedNum == 1 );
				
				if (seletedNum == 0) {
					pickButton.setText(R.string.image_pick);
					pickButton.setEnabled(false);
					previewButton.setEnabled(false);
				}  else {
					previewButton.setEnabled(true);
					pickButton.setEnabled(true);
					pickButton.setText(getString(R.string.image_pick) + "(" + seletedNum
							+ ")");
				}
			}
		}

        // A successful edit replaces the whole selection with the edited image and returns it at
        // once, without going back to the grid.
        if (requestCode == 0) { //编辑界面
            if (resultCode == Activity.RESULT_OK && data != null){

                // 如果不为空 则将此数据处理
                Uri uri = data.getParcelableExtra("picture_uri");
                if (uri != null){
                    selectedUris.clear();
                    selectedUris.add(uri);

                    //返回编辑后的图片
                    Intent intent = new Intent();
                    intent.setDataAndType(selectedUris.get(0), "image/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                    ((ImagePickActivity)getActivity()).returnResult(intent);
                }
            }

        }
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			// The first URI is sent as the data and the full list in EXTRA_STREAM. Pick is
			// disabled whenever the selection drops to empty, so get(0) has an element when the
			// button is enabled.
			case R.id.pick:
                Intent data = new Intent();
                data.setDataAndType(selectedUris.get(0), "image/*");
                data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                ((ImagePickActivity)getActivity()).returnResult(data);
                break;

			case R.id.preview:

				Intent intentFromPickToPreview = new Intent(getActivity(), ImagePreviewActivity.class);
				intentFromPickToPreview.putParcelableArrayListExtra("selectUris", selectedUris);
                intentFromPickToPreview.putExtra("choose_photo_num",photoLimit);
                startActivityForResult(intentFromPickToPreview, 2);
                break;

            // Edit is enabled only when exactly one image is selected, so get(0) is that image.
            case R.id.edit:
                Intent intent = new Intent(getActivity(), EditPictureActivity.class);
                intent.putExtra("picture_uri", selectedUris.get(0));
                startActivityForResult(intent, 0);
                break;
		}
	}

	@Override
	public void onClick(View v, int position, long itemId, Uri imageUri) {

		// In QR-code mode the tapped image is returned at once as a single EXTRA_STREAM
		// Parcelable, not as a list.
		if (ImagePickActivity.isQrcodeMode) {

            Intent data = new Intent();
			data.putExtra(Intent.EXTRA_STREAM, imageUri);
			((ImagePickActivity) getActivity()).returnResult(data);
		} else { // 普通

            // In normal mode the preview opens at the tapped cursor position and also receives the
            // current selection and the limit.
            Intent intent = new Intent(getActivity(),ImagePreviewActivity.class);
            intent.putParcelableArrayListExtra("selectUris", selectedUris);
            intent.putExtra("bucketId",bucketId);
            intent.putExtra("position", position);
            intent.putExtra("choose_photo_num",photoLimit);
            startActivityForResult(intent,2);
		}

	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		// A first start reads the fragment arguments. A recreation reads the values
		// onSaveInstanceState wrote, so the bucket and the limit survive. Missing bucket
		// information cancels the whole picker.
		if (state == null){
			bucketId = getArguments().getString("bucketId");
			bucketName = getArguments().getString("bucketName");
            photoLimit = getArguments().getInt("choose_photo_num", 0);
		} else {
			bucketId = state.getString("bucketId");
			bucketName = state.getString("bucketName");
            photoLimit = state.getInt("choose_photo_num", 0);
		}
		
		if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)){
			((ImagePickActivity)getActivity()).cancelAndFinish();
		} else {
			loaderManager = getLoaderManager();
		}
		

	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Returns the bucket's images with the largest _ID first. Any other loader id gets null.
		if ( id == -2 ){
			String[] projection = new String[] {MediaStore.Images.Media._ID, 
		            MediaStore.Images.Media.DATA};
			String selection = MediaStore.Images.Media.BUCKET_ID + "=? "
					+ "AND " + MediaStore.Images.Media.DATA + ">'/0'";
			String[] selectedArgs = new String[] {bucketId};
			String order = MediaStore.Images.Media._ID + " DESC";
			return new ImageCursorLoader(getActivity(), 
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, 
					selection, selectedArgs, order);
		}
		
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.frag_image_grid, null);
		return content;
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		updateCursor(loader, (Cursor)data);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// Drops the adapter's cursor so it no longer holds one the loader is releasing.
		if (gridAdapter != null)
			gridAdapter.swapCursor(null);
		setProgressVisible(true);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		outState.putString("bucketId", bucketId);
		outState.putString("bucketName", bucketName);
        outState.putInt("choose_photo_num",photoLimit);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The back button is shown because showImageGrid pushes this fragment onto the back stack.
		getActivity().setTitle(bucketName);
		((ImagePickActivity)getActivity()).setBackButtonVisible(true);
		// The spinner shows until the first load finishes.
		setProgressVisible(false);
		imageGrid = (GridView)view.findViewById(R.id.gridview);
		pickButton = (Button)view.findViewById(R.id.pick);
        editButton = (Button)view.findViewById(R.id.edit);
		previewButton = (Button)view.findViewById(R.id.preview);
        completeBar = (RelativeLayout)view.findViewById(R.id.rl_choose_complete);

		setEmptyText(R.string.image_not_found);
		previewButton.setOnClickListener(this);
		pickButton.setOnClickListener(this);
		// Only edit is disabled here. The starting state of pick and preview comes from the
		// layout.
		editButton.setEnabled(false);// 进入界面时默认为否
		editButton.setOnClickListener(this);
		// QR-code mode returns on a single tap, so the completion bar is hidden.
		if (ImagePickActivity.isQrcodeMode) {

			completeBar.setVisibility(View.GONE);

		} else {

			completeBar.setVisibility(View.VISIBLE);
		}


	}
	
	/**
	 * newView creates cells wired back to this fragment, and bindView fills them from the current
	 * cursor row.
	 */
	private class ImageGridAdapter extends CursorAdapter {

		public ImageGridAdapter(Context context, Cursor c) {
			super(context, c, false);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			long itemId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
	        String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
	        File imageFile = new File(imagePath);
	        
	        // A row whose file is gone is made invisible, not removed, so grid positions stay
	        // equal to cursor positions.
	        if (imageFile == null || !imageFile.exists()){
	        	view.setVisibility(View.INVISIBLE);
	        	return;
	        }
	        view.setVisibility(View.VISIBLE);
	        
	        Uri imageUri = Uri.fromFile(imageFile);
	        ImageGridItem item = (ImageGridItem)view;
			// The check state comes from selectedUris on every bind, so a recycled cell shows the
			// current selection.
			item.setData(cursor.getPosition(), itemId, imageUri, selectedUris.contains(imageUri));
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			ImageGridItem item = new ImageGridItem(context);
			item.setListener(ImageGridFragment.this);
			return item;
		}
	}
}
