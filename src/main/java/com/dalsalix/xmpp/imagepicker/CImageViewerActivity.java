package com.dalsalix.xmpp.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

/**
 * Shows pictures full size (CImageViewerFragment: "selectUris" from "position", or a folder's);
 * in edit mode ("type" DZDAActivity.REQUEST_PREVIEW_EDIT) the picture shown can be taken out: the
 * caller gets RESULT_OK with its path under "uri".
 */
public class CImageViewerActivity extends BaseFragmentActivity {
    private CImageViewerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_frame);
        if (savedInstanceState == null) {
            fragment = new CImageViewerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        } else {
            fragment = (CImageViewerFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
    }

    void deleteImage() {
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("selectUris");
        Uri shown = uris.get(fragment.currentPosition());
        setResult(RESULT_OK, new Intent().putExtra("uri", shown.getPath()));
        finish();
    }
}
