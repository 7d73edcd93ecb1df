package com.dalsalix.xmpp.imagepicker;

import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

/** Told of a grid cell's tap and of its check box (CImageGridItem), with the cell's cover to show or hide. */
public interface ImagePickListener {
    void onClick(View v, int position, long itemId, Uri uri);

    void onItemChecked(CompoundButton buttonView, int position, long itemId, Uri uri, boolean isChecked, ImageView coverView);
}
