package com.dalsalix.xmpp.stu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.DZDAActivity;
import com.dalsalix.xmpp.R;

import java.util.ArrayList;

/**
 * Shows e-archive pictures full size (DZDAViewerFragment: "selectUris" from "position"); in edit
 * mode ("type" DZDAActivity.REQUEST_PREVIEW_EDIT) the picture shown can be replaced: the caller
 * gets RESULT_OK with its path under "uri" and takes it out of its slot.
 */
public class DZDAViewerAct extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_frame);
        DZDAOneAct.canReplace = getIntent().getIntExtra("type", 0) == DZDAActivity.REQUEST_PREVIEW_EDIT;
        if (savedInstanceState == null) {
            DZDAViewerFragment fragment = new DZDAViewerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    public void replace() {
        DZDAViewerFragment fragment = (DZDAViewerFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("selectUris");
        setResult(RESULT_OK, new Intent().putExtra("uri", uris.get(fragment.currentPosition()).getPath()));
        finish();
    }
}
