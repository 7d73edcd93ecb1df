/*
 * Shows the images of one media-store folder in a grid, lets the user check some of them, and
 * hands the chosen URIs back through the hosting CImagePickActivity. onCreate reads the folder id
 * and name, onActivityCreated starts loader -2, and onLoadFinished passes its cursor to the grid
 * adapter, newest images first. Every check change updates selectedUris and brings the pick,
 * preview and edit buttons in line with the count and the host's imageLimit. Preview and edit run
 * as separate activities for request codes 2 and 0, and their results either replace the selection
 * or finish the picker with it.
 */
package com.dalsalix.xmpp.imagepicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.messenger.ui.EditPictureActivity;
import com.dalsalix.xmpp.BaseFragment;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import roboguice.inject.InjectView;

import unnamed.ContactCursorLoader;
import unnamed.MessageDialog;

public class CImageGridFragment extends BaseFragment implements LoaderManager.LoaderCallbacks,
        View.OnClickListener, ImagePickListener {

    @InjectView(R.id.gridview)
    private GridView gridView;
    @InjectView(R.id.pick)
    private Button pickButton;
    @InjectView(R.id.preview)
    private Button previewButton;
    @InjectView(R.id.edit)
    private Button editButton;
    /**
     * Stays null when onCreate cancels because the folder id or name is missing, and then
     * onActivityCreated starts no loader.
     */
    private LoaderManager loaderManager;
    private String bucketId;
    private String bucketName;
    private ImageGridAdapter adapter;
    /**
     * Holds the URIs in the order they were checked; a cancelled preview replaces the whole list,
     * and getSelectedUris exposes the same list to the activity.
     */
    ArrayList<Uri> selectedUris = new ArrayList<Uri>();

    public CImageGridFragment() {
    }

    /**
     * Call this to show a message in the empty view.
     */
    public void showEmptyMessage(int id) {
        // Reuses the grid's empty view if one exists; only the first call creates a TextView and
        // adds it to the grid's parent, which must be a ViewGroup.
        TextView empty = (TextView) gridView.getEmptyView();
        if (empty == null) {
            empty = new TextView(getActivity());
            empty.setTextAppearance(getActivity(),
                    android.R.style.TextAppearance_Small);
            ((ViewGroup) gridView.getParent()).addView(empty);
            gridView.setEmptyView(empty);
        }
        empty.setText(id);
    }

    /**
     * Called when the cursor has been loaded.
     */
    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
        // Only loader -2 feeds the grid: the first cursor creates the adapter and later ones are
        // swapped in. The progress view is hidden for any loader id.
        if (loader.getId() == -2) {
            if (adapter == null) {
                adapter = new ImageGridAdapter(this, getActivity(), cursor);
                gridView.setAdapter(adapter);
            } else {
                adapter.swapCursor(cursor);
            }
        }
        setLoaded(true);
    }

    @Override
    public void onItemChecked(CompoundButton buttonView, int position,
                              long item, Uri uri, boolean isChecked, ImageView coverView) {
        // Both membership and isChecked are tested, so a repeated callback with an unchanged state
        // neither adds a duplicate nor removes anything.
        if (selectedUris.contains(uri)) {
            if (!isChecked) {
                selectedUris.remove(uri);
                coverView.setVisibility(View.VISIBLE);
            }
        } else {
            if (isChecked) {
                selectedUris.add(uri);
                coverView.setVisibility(View.GONE);
            }
        }
        int checkedNum = selectedUris.size();
        // Editing works on exactly one picture, so the edit button is enabled only at a count of
        // 1.
        if (checkedNum == 1) {
            editButton.setEnabled(true);
        } else {
            editButton.setEnabled(false);
        }
        // The limit is read from the host on every change, so the host must be a
        // CImagePickActivity.
        int imageLimit = ((CImagePickActivity) getActivity()).imageLimit;
        if (checkedNum == 0) {
            pickButton.setText(R.string.image_pick);
            pickButton.setEnabled(false);
            previewButton.setEnabled(false);
        } else if (checkedNum > imageLimit) {
            MessageDialog.Builder builder = new MessageDialog.Builder(
                    buttonView.getContext());
            builder.setMessage("最多只能选择" + imageLimit + "张");
            builder.setPositiveButton("我知道了", new DialogAckListener(this));
            builder.create().show();

            buttonView.setChecked(false);
            selectedUris.remove(uri);
            coverView.setVisibility(View.VISIBLE);
        } else {
            previewButton.setEnabled(true);
            pickButton.setEnabled(true);
            // For example, with three images selected the label is the pick text followed by
            // "(3)".
            pickButton.setText(getString(R.string.image_pick) + "("
                    + checkedNum + ")");
        }
    }

    /**
     * Hides the progress indicator when true, shows it otherwise.
     */
    public void setLoaded(boolean loaded) {
        // getView is null before the view exists and after it is destroyed, so the call does
        // nothing then.
        View view = getView();
        if (null != view)
            view.findViewById(R.id.progressContainer).setVisibility(loaded ? View.GONE : View.VISIBLE);
    }

    public ArrayList<Uri> getSelectedUris() {
        return selectedUris;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skipped when onCreate has already cancelled the picker.
        if (loaderManager != null) {
            loaderManager.initLoader(-2, null, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 is the preview. RESULT_OK finishes the picker with whatever intent the preview
        // returned.
        if (2 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                ((CImagePickActivity) getActivity()).finishWithResult(data);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel the preview sends back its edited selection under EXTRA_STREAM. The
                // list is replaced, and the grid is invalidated so each cell is rebound with its
                // new checked state. The buttons are then reset in the same way as in
                // onItemChecked, without the limit check.
                selectedUris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                adapter.notifyDataSetInvalidated();
                int checkedNum = selectedUris.size();
                if (checkedNum == 1) {
                    editButton.setEnabled(true);
                } else {
                    editButton.setEnabled(false);
                }
                if (checkedNum == 0) {
                    pickButton.setText(R.string.image_pick);
                    pickButton.setEnabled(false);
                    previewButton.setEnabled(false);
                } else {
                    previewButton.setEnabled(true);
                    pickButton.setEnabled(true);
                    pickButton.setText(getString(R.string.image_pick) + "("
                            + checkedNum + ")");
                }
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getParcelableExtra("picture_uri");
                if (uri != null) {
                    selectedUris.clear();
                    selectedUris.add(uri);
                    Intent intent = new Intent();
                    intent.setDataAndType(selectedUris.get(0), "image/*");
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                    ((CImagePickActivity) getActivity()).finishWithResult(intent);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.preview:
                intent = new Intent(getActivity(), CImagePreviewActivity.class);
                // Previews the whole selection; a tap on a cell also passes the folder id and that
                // cell's position.
                intent.putParcelableArrayListExtra("selectUris", selectedUris);
                intent.putExtra("imageNum", ((CImagePickActivity) getActivity()).imageLimit);
                startActivityForResult(intent, 2);
                break;
            case R.id.pick:
                intent = new Intent();
                intent.setDataAndType(selectedUris.get(0), "image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                ((CImagePickActivity) getActivity()).finishWithResult(intent);
                break;
            case R.id.edit:
                intent = new Intent(getActivity(), EditPictureActivity.class);
                // Reads only the first uri, which the edit button's enabling at exactly one
                // checked image makes the only one.
                intent.putExtra("picture_uri", selectedUris.get(0));
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v, int position, long item, Uri u) {
        // A thumbnail tap opens the preview at that cell's grid position within this folder,
        // passing the current selection and limit.
        Intent intent = new Intent(getActivity(), CImagePreviewActivity.class);
        intent.putParcelableArrayListExtra("selectUris", selectedUris);
        intent.putExtra("imageNum", ((CImagePickActivity) getActivity()).imageLimit);
        intent.putExtra("bucketId", bucketId);
        intent.putExtra("position", position);

        startActivityForResult(intent, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are used on first creation and the saved state on recreation;
        // onSaveInstanceState writes both keys.
        if (savedInstanceState == null) {
            bucketId = getArguments().getString("bucketId");
            bucketName = getArguments().getString("bucketName");
        } else {
            bucketId = savedInstanceState.getString("bucketId");
            bucketName = savedInstanceState.getString("bucketName");
        }
        // An empty folder id or name cancels the whole picker instead of showing an empty grid.
        if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(bucketName)) {
            ((CImagePickActivity) getActivity()).cancelAndFinish();
        } else {
            loaderManager = getLoaderManager();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == -2) {
            // Only the row id and the file path are queried.
            String[] cols = new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,};
            // Rows must match the folder id and have a DATA path that sorts after '/0' as a
            // string; ordering by _ID descending puts the newest images first.
            return new ContactCursorLoader(getActivity(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols,
                    MediaStore.Images.Media.BUCKET_ID + "=? AND "
                            + MediaStore.Images.Media.DATA + ">'/0'",
                    new String[]{bucketId},
                    MediaStore.Images.ImageColumns._ID + " DESC");
        }
        // Any loader id other than -2 gets no loader.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_cimage_grid,
                null);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // The adapter drops its cursor when the loader resets, so it no longer reads from it.
        if (adapter != null) {
            adapter.swapCursor(null);
        }
        setLoaded(true);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("bucketId", bucketId);
        outState.putString("bucketName", bucketName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(bucketName);
        ((CImagePickActivity) getActivity()).setProgressVisible(true);
        // The progress view stays until the first cursor arrives, and the empty-grid message is
        // set up in advance for a folder with no images.
        setLoaded(false);
        showEmptyMessage(R.string.image_not_found);
        previewButton.setOnClickListener(this);
        pickButton.setOnClickListener(this);
        // Edit starts disabled because nothing is checked yet.
        editButton.setEnabled(false);
        editButton.setOnClickListener(this);
    }

    /** The limit's notice: closes it. */
    static class DialogAckListener implements DialogInterface.OnClickListener {
        DialogAckListener(CImageGridFragment fragment) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
