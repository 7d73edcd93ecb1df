package com.dalsalix.messenger.ui.file;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.blueware.agent.android.instrumentation.webview.WebViewInstrumentation;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.messenger.utils.CharsetDetectorUtils;
import com.dalsalix.xmpp.R;

import java.io.File;
import java.io.IOException;

import unnamed.FileTransferInfo;

public class TxtViewerFragment extends BaseFrag {

    protected ProgressBar progressBar;
    protected WebView webView;
    protected View centerProgress;
    private FileTransferInfo fileInfo = new FileTransferInfo();

    public static TxtViewerFragment newInstance(FileTransferInfo fileInfo) {
        TxtViewerFragment fragment = new TxtViewerFragment();
        Bundle args = new Bundle();
        args.putSerializable(FileTransferInfo.EXTRA_FILE_INFO, fileInfo);
        fragment.setArguments(args);
        return fragment;
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Progress below 100 only moves the top bar. The center progress view stays visible
            // until loading completes, and the null checks cover callbacks that arrive before the
            // views are bound.
            if (newProgress == 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (centerProgress != null) {
                    centerProgress.setVisibility(View.GONE);
                }
            } else {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
            }
        }
    }

    private String detectEncoding(File file) {
        // "gb2312" is used only when detectCharset throws IOException; otherwise its result
        // replaces this value.
        String charset = "gb2312";

        try {
            charset = CharsetDetectorUtils.detectCharset(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return charset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(FileTransferInfo.EXTRA_FILE_INFO)) {
            fileInfo = (FileTransferInfo) getArguments().getSerializable(FileTransferInfo.EXTRA_FILE_INFO);
        }

        getActivity().getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_txt_viewer, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FileTransferInfo.EXTRA_FILE_INFO, fileInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = (ProgressBar) view.findViewById(R.id.top_progress);
        webView = (WebView) view.findViewById(R.id.webview);
        centerProgress = view.findViewById(R.id.center_progress);

        webView.setHorizontalScrollBarEnabled(false);
        // The chrome client is attached through WebViewInstrumentation, which receives both the
        // WebView and the client.
        WebViewInstrumentation.setWebChromeClient(webView, new ProgressChromeClient());

        File file = new File(fileInfo.localPath);
        // The encoding must be set before loadUrl below so the file is decoded with it.
        webView.getSettings().setDefaultTextEncodingName(detectEncoding(file)); // 检测txt文档的编码格式

        if (file.exists()) {
            webView.loadUrl(Uri.fromFile(file).toString());
        }
    }
}
