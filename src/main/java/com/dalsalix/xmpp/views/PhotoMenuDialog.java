package com.dalsalix.xmpp.views;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.dalsalix.xmpp.DZDAActivity;
import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.imagepicker.CImageViewerActivity;

import java.util.ArrayList;

/**
 * The e-archive slot's menu, sliding up from the bottom: take a photo, choose pictures from the
 * device (the CPICK picker), see the slot's picture (and take it out), or cancel.
 */
public class PhotoMenuDialog extends Dialog implements View.OnClickListener {
    private final DZDAActivity act;

    public PhotoMenuDialog(DZDAActivity act, int theme) {
        super(act, theme);
        this.act = act;
        setContentView(R.layout.dialog_photo_menu);
        getWindow().setGravity(Gravity.BOTTOM);
        for (int id : new int[] {R.id.photo_menu_camera, R.id.photo_menu_album, R.id.photo_menu_view, R.id.photo_menu_cancel}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /** The slot's picture, for the pending slot; null when it is empty. */
    private Uri slotPicture() {
        ImageView slot = (ImageView) act.findViewById(act.pendingSlot == 2 ? R.id.dzda2_iv : R.id.dzda1_iv);
        return (Uri) slot.getTag();
    }

    public void showMenu() {
        findViewById(R.id.photo_menu_view).setVisibility(slotPicture() == null ? View.GONE : View.VISIBLE);
        show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.photo_menu_camera) {
            act.openCamera();
        } else if (v.getId() == R.id.photo_menu_album) {
            act.openPicker();
        } else if (v.getId() == R.id.photo_menu_view) {
            ArrayList<Uri> shown = new ArrayList<Uri>();
            shown.add(slotPicture());
            act.startActivityForResult(new Intent(act, CImageViewerActivity.class).putParcelableArrayListExtra("selectUris", shown)
                    .putExtra("type", DZDAActivity.REQUEST_PREVIEW_EDIT), DZDAActivity.REQUEST_PREVIEW_EDIT);
        }
    }
}
