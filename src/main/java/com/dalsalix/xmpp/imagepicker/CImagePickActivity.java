/*
 * Hosts the picker: it shows the folder list first, then a folder's image grid in the R.id.content
 * container, and returns the selection to the caller. The caller's "imageNum" extra sets
 * imageLimit, which the grid fragment reads for every check. Results leave through
 * finishWithResult, cancelAndFinish, or confirmSelection, which the title bar's right-hand action
 * calls. The shared ImageLoader is attached in onCreate and detached in onDestroy.
 */
package com.dalsalix.xmpp.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.dalsalix.messenger.imagepicker.ImageBucketFragment;
import com.dalsalix.messenger.imagepicker.ImageLoader;
import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

import unnamed.ToastUtil;
import unnamed.ActionBarHelper;

public class CImagePickActivity extends BaseFragmentActivity {
    /**
     * Assigned only by showPickerFragment. confirmSelection reads the shown fragment from the manager.
     */
    Fragment fragment;
    private ActionBarHelper titleBar;
    /**
     * Taken from the caller's "imageNum" extra; 0 if the extra bundle lacks that key.
     */
    public int imageLimit;

    /**
     * Call to cancel the current operation and finish this activity.
     */
    public void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Finishes the activity and delivers a result to the
     * caller.
     */
    public void finishWithResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Shows the image picker fragment.
     */
    public void showPickerFragment(Bundle args) {
        // The title bar's action text appears only when a grid is shown; onCreate leaves it blank
        // for the folder list.
        titleBar.setRightText("使用图片");

        fragment = new CImageGridFragment();
        fragment.setArguments(args);
        // Adding to the back stack lets Back return from the grid to the folder list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment).addToBackStack(null)
                .commit();
    }

    public void setProgressVisible(boolean visible) {
        // Calls that arrive before onCreate creates the title bar are ignored.
        if (titleBar == null) return;

        if (visible) titleBar.showProgress();
        else titleBar.hideProgress();
    }

    public void confirmSelection() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.content);
        // Does nothing while the folder list is on screen.
        if (!(current instanceof CImageGridFragment)) return;
        CImageGridFragment gridFragment = (CImageGridFragment) current;
        ArrayList<Uri> selectedUris = gridFragment.getSelectedUris();
        // With nothing selected, a toast is shown and the activity stays open.
        if (selectedUris.size() == 0) {
            ToastUtil.show(this, "您还没有选择");
        } else {
            Intent intent = new Intent();
            intent.setDataAndType(selectedUris.get(0), "image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = new ActionBarHelper(this);
        titleBar.onRreActivityLayout();
        setContentView(R.layout.activity_fragment_frame);

        // getExtras() must be non-null, so the caller has to pass at least one extra.
        imageLimit = getIntent().getExtras().getInt("imageNum");

        titleBar.onPostActivityLayout();
        titleBar.setRightText("");
        titleBar.setOnRightClickListener(new ToolbarMenuListener(this));

        ImageLoader.getInstance().attach(CImagePickActivity.this);

        // Only on a fresh start; after recreation the fragment manager restores the shown
        // fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new CImageBucketFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        ImageLoader.getInstance().detach();
        super.onDestroy();
    }

    @Override
    public void setTitle(int resId) {
        if (titleBar != null) titleBar.setTitle(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleBar != null) titleBar.setTitle(title);
    }

    /** The title bar's "use the pictures": confirmSelection. */
    static class ToolbarMenuListener implements View.OnClickListener {
        private final CImagePickActivity act;

        ToolbarMenuListener(CImagePickActivity act) {
            this.act = act;
        }

        @Override
        public void onClick(View v) {
            act.confirmSelection();
        }
    }

    /** The device's picture folders, as the current picker lists them; a tap opens the folder's grid here. */
    public static class CImageBucketFragment extends ImageBucketFragment {
        @Override
        protected void openBucket(Bundle arguments) {
            ((CImagePickActivity) getActivity()).showPickerFragment(arguments);
        }
    }
}
