package com.dalsalix.xmpp.imagepicker;

import android.content.Intent;
import android.os.Bundle;

import com.dalsalix.xmpp.BaseFragmentActivity;
import com.dalsalix.xmpp.R;

/**
 * The picker's full-size preview (CImagePreviewFragment) of a folder from a position, or of the
 * selection: it answers the grid RESULT_OK with the pictures to use, or RESULT_CANCELED with the
 * selection as it was left.
 */
public class CImagePreviewActivity extends BaseFragmentActivity {
    /** The most pictures that may be selected ("imageNum"). */
    int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_frame);
        maxCount = getIntent().getIntExtra("imageNum", 1);
        if (savedInstanceState == null) {
            CImagePreviewFragment fragment = new CImagePreviewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }

    void backWithResult(Intent data) {
        setResult(RESULT_CANCELED, data);
        finish();
    }

    void sendWithResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }
}
