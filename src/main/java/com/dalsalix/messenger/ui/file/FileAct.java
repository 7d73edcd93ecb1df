/*
 * Shows a received file described by the FileTransferInfo in the intent. A local file with the
 * text MIME type goes to TxtViewerFragment. Any other local file goes to FileDownloadFragment with
 * its name as the title, and a file that is not local goes to FileDownloadFragment as well.
 * Fragments replace one another in android.R.id.content. As that fragment's DownloadCallback, the
 * activity rebuilds its more-actions dialog when a download finishes, and for text switches to the
 * viewer. The dialog opens from the title bar image or a menu key release, and closes on a menu
 * key release.
 */
package com.dalsalix.messenger.ui.file;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.dalsalix.messenger.ui.BaseFragmentAct;
import com.dalsalix.messenger.utils.ToastAlone;
import com.dalsalix.messenger.widget.LeftBackRightImageTitleBar;
import com.dalsalix.xmpp.R;

import java.io.File;

import unnamed.FileMoreDialog;
import unnamed.FileTransferInfo;

public class FileAct extends BaseFragmentAct implements FileDownloadFragment.DownloadCallback {

    /**
     * Name of the SharedPreferences file in which FileDownloadFragment maps a download URL to its
     * local path.
     */
    public static String PREFS_NAME = "file_download";
    private LeftBackRightImageTitleBar titleBar;
    private FileTransferInfo fileInfo = new FileTransferInfo();
    private FileMoreDialog dialog;

    private void showTxtViewer() {
        titleBar.setTitle(fileInfo.fileName);
        TxtViewerFragment fragment = TxtViewerFragment.newInstance(fileInfo);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    private void showTitleAndDownload() {
        titleBar.setTitle(fileInfo.fileName);
        showDownloadFragment();
    }

    private void showDownloadFragment() {
        FileDownloadFragment fragment = FileDownloadFragment.newInstance(fileInfo);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    private boolean localFileExists() {
        File file = new File(fileInfo.localPath);
        return file.exists();
    }

    /**
     * The dialog is rebuilt on every call. Its open-with-another-app entry appears only if the
     * file exists at that moment, which is why onTextReady and onFileReady call this again after a
     * download.
     */
    private void setupDialog() {
        dialog = new FileMoreDialog(this, R.style.DownToUpSlideDialog);
        if (localFileExists()) {
            dialog.showOpenOther();
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Only a menu key release while the dialog is showing closes it and consumes the
                // event. onKeyUp below shows the dialog on the same key when it is hidden.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU
                        && dialog.isShowing()) {
                    dialog.dismiss();
                    return true;
                }

                return false;
            }
        });

        dialog.setListener(new FileMoreDialog.OnFileActionListener() {
            @Override
            public void onAction(int action) {
                // Only action 0 is handled, and every other action is ignored. It opens the local
                // file with ACTION_VIEW and the stored MIME type. An exception such as having no
                // activity to handle the intent shows the no-app toast.
                switch (action) {
                    case 0:
                        File file=new File(fileInfo.localPath);
                        if(file.exists()){
                            try {
                                Uri uri = Uri.fromFile(file);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, fileInfo.mimeType);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastAlone.showToast(FileAct.this, R.string.file_no_app_for_opening, Toast.LENGTH_SHORT);
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onTextReady() {
        setupDialog();
        showTxtViewer();
    }

    @Override
    public void onFileReady() {
        setupDialog();
        titleBar.setTitle(fileInfo.fileName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.black)));
        titleBar = new LeftBackRightImageTitleBar(this);
        // The title bar's two layout hooks wrap setContentView, one before it and one after.
        titleBar.onRreActivityLayout();
        setContentView(R.layout.act_file);
        titleBar.onPostActivityLayout();
        titleBar.setTitle(R.string.file_download_title);
        titleBar.setRightImage(R.drawable.ic_file_more_actions);

        titleBar.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog != null) {
                    dialog.show();
                }
            }
        });

        // Anything thrown while reading the extra or choosing a fragment is only printed, which
        // leaves just the title bar on screen.
        try {
            if (getIntent() != null) {
                fileInfo = (FileTransferInfo) getIntent().getSerializableExtra(FileTransferInfo.EXTRA_FILE_INFO);
            }

            setupDialog();

            if (localFileExists()) { // 文件已经存在本地, 直接显示即可
                if (TextUtils.equals(FileTransferInfo.MIME_TYPE_TEXT, fileInfo.mimeType)) {
                    showTxtViewer();
                } else {
                    // A local non-text file still gets the download fragment, which then labels
                    // its button as Open because the file exists.
                    showTitleAndDownload();
                }
            } else { // 文件不存在本地，要先下载
                showDownloadFragment();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The dialog is shown only when it has been built and is hidden. Returning true consumes
        // the key so the default handling does not run.
        if(keyCode == KeyEvent.KEYCODE_MENU && dialog != null && !dialog.isShowing()) {
            dialog.show();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }
}
