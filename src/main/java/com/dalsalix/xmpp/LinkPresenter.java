/*
 * Finds a web page's title for a link preview. loadTitle calls showLoading on the caller's thread,
 * then fetches the page with HttpClient2 on ApplicationC.executor. It takes the first title
 * element and posts the result to the main looper, where the callback gets either showLinkPreview
 * or showLoadError. load is another name for loadTitle.
 */
package com.dalsalix.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;

import com.dalsalix.messenger.ApplicationC;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.HttpClient2;

/**
 * Loads a web page and finds its title, for a link to be sent as a rich card.
 */
public class LinkPresenter {
    /**
     * The match is lazy and uses DOTALL, so a title that spans lines still matches and stops at
     * the first closing tag; attributes and upper-case tags are allowed.
     */
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LinkPresenter(Context context) {
    }

    /** The name LinkActivity loads by. */
    public void load(String url, LinkCallback callback) {
        loadTitle(url, callback);
    }

    public void loadTitle(final String url, final LinkCallback callback) {
        callback.showLoading();
        ApplicationC.executor.execute(new Runnable() {
            @Override
            public void run() {
                String page = HttpClient2.get(url);
                // A null page is matched as an empty string, which finds no title and leads to the
                // error callback.
                Matcher title = TITLE.matcher(page == null ? "" : page);
                // fromHtml decodes entities before trimming, so "  A &amp; B \n" becomes "A & B".
                final String found = title.find() ? Html.fromHtml(title.group(1)).toString().trim() : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // No match and a title that is empty after trimming both end in
                        // showLoadError.
                        if (TextUtils.isEmpty(found)) {
                            callback.showLoadError();
                        } else {
                            callback.showLinkPreview(found);
                        }
                    }
                });
            }
        });
    }
}
