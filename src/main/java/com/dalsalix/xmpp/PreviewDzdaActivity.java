/*
 * Finds which of the two sample pictures exist in the folder of the app's output media file path.
 * It stores them in the launching intent as the viewer's selection, with the example-view type.
 * Missing samples are left out, so the list may be empty.
 */
package com.dalsalix.xmpp;

import android.net.Uri;
import android.os.Bundle;

import com.dalsalix.messenger.utils.ImageUtils;
import com.dalsalix.xmpp.stu.DZDAViewerAct;

import java.io.File;
import java.util.ArrayList;

/**
 * The e-archive's example pictures (those DZDAActivity saved beside the device's pictures), shown
 * full size without replacing.
 */
public class PreviewDzdaActivity extends DZDAViewerAct {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<Uri> examples = new ArrayList<Uri>();
        // Only the parent folder of the returned path is used. The samples are looked up beside it
        // by fixed name.
        File folder = new File(ImageUtils.getOutputMediaFileUri().getPath()).getParentFile();
        for (String name : new String[] {"dzda_sample_1.png", "dzda_sample_2.png"}) {
            if (new File(folder, name).exists()) {
                examples.add(Uri.fromFile(new File(folder, name)));
            }
        }
        // These extras are written into the intent before super.onCreate runs, so they are already
        // there when the viewer starts.
        getIntent().putParcelableArrayListExtra("selectUris", examples).putExtra("type", DZDAActivity.REQUEST_VIEW_EXAMPLE);
        super.onCreate(savedInstanceState);
    }
}
