/*
 * Shows a progress bar and a formatted text for one task id. bind sets the id and format and shows
 * the last known value; ProgressEvents for that id arrive on UiBus while the view is attached;
 * each value goes through setProgress into a static map keyed by id, so any view bound later to
 * the same id starts from the latest value.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.R;
import com.dalsalix.xmpp.UiBus;

import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;

import com.google.inject.Inject;
import unnamed.ProgressEvent;
import com.squareup.otto.Subscribe;

public class ProgressLayout extends RelativeLayout {

    /**
     * Shared by all instances and never cleared; holds the latest progress for every id ever set.
     */
    private static final Map<String, Integer> progressCache = new HashMap<String, Integer>();
    private String progressId;
    private String format;
    private ProgressBar progressBar;
    private TextView progressText;
    @Inject
    private UiBus uiBus;

    public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectMembers(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectMembers(context);
    }

    public ProgressLayout(Context context) {
        super(context);
        injectMembers(context);
    }


    private void injectMembers(Context context) {
        RoboGuice.injectMembers(context, this);
    }

    private ProgressBar getProgressBar() {
        if (progressBar == null) {
            progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        }

        if (progressBar == null) {
            throw new IllegalStateException("Must have an ProgressBar with id : progress_bar");
        }

        return progressBar;
    }

    private TextView getProgressText() {
        if (progressText == null) {
            progressText = (TextView) findViewById(R.id.progress_text);
        }

        if (progressText == null) {
            throw new IllegalStateException("Must have an TextView with id : progress_text");
        }

        return progressText;
    }

    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void bind(String progressId, String format) {
        this.progressId = progressId;
        this.format = format;
        Integer value = progressCache.get(progressId);
        // An id with no stored value starts at 0.
        setProgress(value == null ? 0 : value.intValue());
    }

    public void hide() {
        if (getVisibility() != INVISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        uiBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {

            uiBus.unregister(this);

        } catch (Exception e) {
            // In case some class didn't do register.
            e.printStackTrace();
        }

        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onProgress(ProgressEvent event) {
        // event.id is dereferenced, so it must be non-null; events for other ids are ignored.
        if (event.id.equals(progressId)) {
            this.setProgress(event.progress);
        }
    }

    /**
     * bind must have set the format first, as String.format throws on a null format; an unbound
     * view stores its value under the null key.
     */
    public void setProgress(int progress) {
        progressCache.put(progressId, progress);
        // The format takes one integer, e.g. "%d%%" with 42 gives "42%".
        getProgressText().setText(String.format(format, Integer.valueOf(progress)));
        // The maximum is fixed at 100, so progress values are percentages.
        getProgressBar().setMax(100);
        getProgressBar().setProgress(progress);
    }

}
