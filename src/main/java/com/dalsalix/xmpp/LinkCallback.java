package com.dalsalix.xmpp;

/**
 * Told how the loading of a web page's title (LinkPresenter) goes, on the main thread.
 */
public interface LinkCallback {
    void showLoading();

    void showLinkPreview(String title);

    void showLoadError();
}
