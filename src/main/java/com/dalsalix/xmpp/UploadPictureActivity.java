/*
 * Previews a picture passed in the intent (picture_uri, bare_jid, stanza_type, sourceType) and
 * lets the user send it, send it at original size after a confirmation, or edit it first in
 * EditPictureActivity. The title bar's more icon opens an ActionSheet whose item clicks come back
 * to onActionItemClick. Every send path here builds an ImageSendTask with content type image/url
 * and posts it on backgroundBus. A guide dialog is shown the first time the screen opens and is
 * then remembered in preferences.
 */
package com.dalsalix.xmpp;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalsalix.xmpp.controllers.message.ImageSendTask;
import com.dalsalix.xmpp.utils.PrefsCommitter;
import com.dalsalix.xmpp.views.ActionSheet;
import com.dalsalix.xmpp.views.ActionSheetListener;

import java.io.File;

import unnamed.ToastUtil;
import unnamed.PreferenceStore;
import unnamed.ChatTitleBar;
import unnamed.BareJid;
import unnamed.MessageType;
import com.dalsalix.messenger.ui.EditPictureActivity;
import com.dalsalix.messenger.utils.ImageUtils;
import unnamed.CacheUtils;
import unnamed.MessageDialog;

public class UploadPictureActivity extends BaseActivity implements ActionSheetListener {
    ActionSheet actionSheet;
    private ChatTitleBar titleBar;
    /**
     * Read from the intent in onCreate and copied into every ImageSendTask this activity posts.
     */
    private int sourceType = 0;

    final void sendPictureMessage(Uri pictureUri, BareJid contactJid, MessageType msgType, boolean isOrigin) {
        ImageSendTask imageSendTask = new ImageSendTask();
        imageSendTask.contentType = "image/url";
        imageSendTask.content = pictureUri;
        imageSendTask.recipient = contactJid;
        imageSendTask.messageType = msgType;
        imageSendTask.useOriginal = isOrigin;
        imageSendTask.sourceType = this.sourceType;
        backgroundBus.post(imageSendTask);
    }

    private void setupActionSheet() {
        this.actionSheet = new ActionSheet(this);
        // Item order matters: onActionItemClick treats index 0 as the original-size send and index
        // 1 as edit.
        this.actionSheet.setItems(getResources().getStringArray(R.array.picture_upload_items));
        this.actionSheet.setOnItemClickListener(this);
    }

    private void showEditGuideOnce() {
        PreferenceStore preferences = PreferenceStore.get(this);
        // The flag is saved right after the dialog is shown, so the guide appears only once per
        // preference store.
        if (!preferences.getBoolean("has_shown_edit_picture_guide_dialog", false)) {
            Dialog dialog = new Dialog(this, R.style.BackgroundTranslateDialog);
            dialog.setContentView(R.layout.edit_picture_guide);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Moves the dialog up from the screen centre by half the display height, then down by
            // a margin. For example, a 1920-pixel display with a 100-pixel margin gives y = -960 +
            // 100 = -860.
            params.y = ((-getWindowManager().getDefaultDisplay().getHeight()) / 2) + getResources().getDimensionPixelSize(R.dimen.edit_picture_guide_margintop);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.onWindowAttributesChanged(params);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            PrefsCommitter.commit(preferences.edit().putBoolean("has_shown_edit_picture_guide_dialog", true));
        }
    }

    public void showOriginalSizeConfirm() {
        Intent intent = getIntent();
        if (intent != null) {
            Uri imageUri = intent.getParcelableExtra("picture_uri");
            BareJid barejid = BareJid.parse(intent.getStringExtra("bare_jid"));
            MessageType type = MessageType.valueOf(intent.getStringExtra("stanza_type"));
            // The size shown in the prompt is the file length found through the path resolved from
            // the URI.
            long size = new File(ImageUtils.getPathFromUri(this, imageUri)).length();
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            builder.setMessage(getString(R.string.original_image_send_prompt, new Object[]{CacheUtils.formatSize(size)}));
            builder.setNegativeButton("取消", new OriginalImageCancelListener(this));
            // The confirm listener gets the URI, JID and message type parsed here, so the actual
            // send happens only after the positive button.
            builder.setPositiveButton("确定", new OriginalImageConfirmListener(this, imageUri, barejid, type));
            builder.create().show();
        }
    }

    @Override
    public void onActionItemClick(int itemIndex) {
        // Index 0 asks to confirm an original-size send, and index 1 opens the editor with the
        // same extras. The sheet is dismissed in every case, including any other index.
        switch (itemIndex) {
            case 0:
                showOriginalSizeConfirm();
                break;
            case 1:
                Intent intent = getIntent();
                if (intent != null) {
                    Intent editIntent = new Intent(this, EditPictureActivity.class);
                    editIntent.putExtra("picture_uri", (Parcelable) intent.getParcelableExtra("picture_uri"));
                    editIntent.putExtra("bare_jid", intent.getStringExtra("bare_jid"));
                    editIntent.putExtra("stanza_type", intent.getStringExtra("stanza_type"));
                    // Request code 0 is what onActivityResult matches to handle the edited
                    // picture.
                    startActivityForResult(editIntent, 0);
                    break;
                }
                break;
        }
        this.actionSheet.dismiss();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the editor is handled. It sends the returned URI as a
        // non-original image, and the activity finishes even when no URI came back.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Uri imageUri = null;
            if (data != null) {
                imageUri = data.getParcelableExtra("picture_uri");
            }
            if (imageUri != null) {
                Intent intent = getIntent();
                sendPictureMessage(imageUri, BareJid.parse(intent.getStringExtra("bare_jid")), MessageType.valueOf(intent.getStringExtra("stanza_type")), false);
            }
            finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.titleBar = new ChatTitleBar(this);
        this.titleBar.prepare();
        setContentView(R.layout.activity_upload_picture);
        this.titleBar.setup();
        this.titleBar.setRightIcon(R.drawable.ic_title_more);
        setupActionSheet();
        Intent intent = getIntent();
        this.sourceType = intent.getIntExtra("sourceType", 0);
        Uri pictureUri = intent.getParcelableExtra("picture_uri");
        intent.getBooleanExtra("use_original_image", false);
        BareJid barejid = BareJid.parse(intent.getStringExtra("bare_jid"));
        MessageType type = MessageType.valueOf(intent.getStringExtra("stanza_type"));
        // The bitmap is only for the on-screen preview; sends use the URI, not this bitmap.
        Bitmap bitmap = ImageUtils.getCompressBitmapByUri(this, pictureUri, 640, 10000);
        // When the picture cannot be decoded, both the finish button and the title bar's more
        // button are disabled, so no send path is reachable.
        if (bitmap == null) {
            ToastUtil.show(this, "哪儿去了？找不到图片了~快报Bug啊~");
            findViewById(R.id.finish).setEnabled(false);
            this.titleBar.setRightEnabled(false);
        } else {
            ((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
            // Both listeners exist only when the preview loaded; the finish listener gets the same
            // URI, JID and type as the other send paths.
            findViewById(R.id.finish).setOnClickListener(new UploadFinishClickListener(this, pictureUri, barejid, type));
            this.titleBar.setRightClickListener(new TitleMoreClickListener(this));
        }
        // The first-run guide check runs whether or not the picture loaded.
        showEditGuideOnce();
    }
}
