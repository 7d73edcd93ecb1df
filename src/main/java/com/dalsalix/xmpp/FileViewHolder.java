package com.dalsalix.xmpp;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a local file picker's row.
 */
class FileViewHolder {
    ImageView icon;
    TextView title;
    TextView size;
    CheckBox checkBox;
}
