/*
 * Shows a local text file in a WebView, decoding it with an encoding detected from the file's
 * bytes. The FileInfo arrives through newInstance arguments, is saved again in
 * onSaveInstanceState, and onViewCreated sets the encoding and then loads the file URI.
 */
package com.dalsalix.xmpp;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dalsalix.xmpp.utils.TextEncodingUtils;

import java.io.File;
import java.io.IOException;

import roboguice.inject.InjectView;

import unnamed.FileInfo;

public class TxtViewerFragment extends BaseFragment {
    @InjectView(R.id.webview)
    protected WebView webView;
    @InjectView(R.id.center_progress)
    protected View centerProgress;
    @InjectView(R.id.top_progress)
    protected ProgressBar topProgress;
    /**
     * Starts as an empty FileInfo and is replaced only when the arguments carry FileInfo.KEY.
     */
    private FileInfo textItem = new FileInfo();

    public static TxtViewerFragment newInstance(FileInfo textItem) {
        TxtViewerFragment f = new TxtViewerFragment();
        Bundle args = new Bundle();
        args.putSerializable(FileInfo.KEY, textItem);
        f.setArguments(args);
        return f;
    }

    // falls back to gb2312 when the encoding cannot be detected
    private String detectEncoding(File file) {
        try {
            // Any IOException during detection takes the gb2312 path below.
            return TextEncodingUtils.detect(file);
        } catch (IOException e) {
            e.printStackTrace();
            return "gb2312";
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(FileInfo.KEY)) {
            this.textItem = (FileInfo) getArguments().getSerializable(FileInfo.KEY);
        }
        getActivity().getWindow().setFormat(1);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_txt_viewer, null);
    }

    public void onSaveInstanceState(Bundle outState) {
        // The current FileInfo is written back so the state bundle holds the same item the view
        // was built from.
        outState.putSerializable(FileInfo.KEY, this.textItem);
        super.onSaveInstanceState(outState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setWebChromeClient(new TxtViewerChromeClient(this));
        // Detection runs even for a missing file. The encoding has to be set on WebSettings before
        // loadUrl so the page is decoded with it.
        File file = new File(this.textItem.getLocalPath());
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setDefaultTextEncodingName(detectEncoding(file));
        // A missing file leaves the WebView empty, with no error shown.
        if (file.exists()) {
            this.webView.loadUrl(Uri.fromFile(file).toString());
        }
    }
}
