/*
 * Makes links inside the text tappable. onTouchEvent turns each touch into a character offset and
 * looks for a ClickableSpan there. Pressing a link highlights it and schedules a delayed
 * long-press runnable. Lifting the finger either runs the span's own onClick or opens http(s) URLs
 * in WebViewActivity and then tells the registered OnLinkClickListener. The suppressClick flag and
 * the pending runnable carry state between the down and up events.
 */
package com.dalsalix.xmpp.views;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.dalsalix.xmpp.utils.StringUtils2;
import com.dalsalix.messenger.ui.webact.WebViewActivity;

public class LinkTextView extends TextView {

    /**
     * Notified with the final URL, query parameter included, and only for http or https links that
     * were opened in WebViewActivity.
     */
    private OnLinkClickListener linkClickListener = null;

    /**
     * Created on first use and reused for every later press, so removeCallbacks always targets the
     * same instance.
     */
    private LongPressRunnable longPressRunnable;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * One runnable is reused and posted after the system long-press timeout. It is removed again
     * on ACTION_UP or ACTION_CANCEL.
     */
    private void scheduleLongPress() {
        if (longPressRunnable == null)
            longPressRunnable = new LongPressRunnable(this);
        postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }

    /**
     * Runs the standard cancellation and also removes this view's pending long-press runnable, so
     * both kinds of long press are stopped together.
     */
    public void cancelLongPress() {
        super.cancelLongPress();
        if (longPressRunnable != null) {
            removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Reset to false on every ACTION_DOWN over a link; while it is true, ACTION_UP over a link
     * neither opens the link nor calls its onClick.
     */
    boolean suppressClick;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Removes the pending long-press first on every up or cancel, even when the touch is not
        // over a link, so a quick tap never fires it.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && longPressRunnable != null) {
            removeCallbacks(longPressRunnable);
        }
        CharSequence text = getText();
        if (text instanceof Spannable) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates. For example, a touch at x=120
                // with 20 px left padding and no scroll gives layout x=100.
                x -= getTotalPaddingLeft();
                y -= getTotalPaddingTop();

                x += getScrollX();
                y += getScrollY();

                Layout layout = getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length range returns the spans covering this offset; only the first one
                // found is acted on.
                ClickableSpan[] link = ((Spannable) text).getSpans(off, off, ClickableSpan.class);

                // Only down and up events over a link are consumed here. Moves, and touches
                // outside links, fall through to the default TextView handling.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        setPressed(false);
                        if (!suppressClick) {

                            cancelLongPress();

                            String url = null;
                            // Only URLSpan exposes a URL; other ClickableSpans leave url null and
                            // take the onClick branch below.
                            if (link[0] instanceof URLSpan) {
                                URLSpan urlSpan = (URLSpan) link[0];
                                url = urlSpan.getURL();
                            }
                            // Non-web schemes such as tel:123 or mailto: run the span's own
                            // onClick. Any exception it throws is printed rather than propagated.
                            if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
                                try {
                                    link[0].onClick(this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Intent intent = new Intent(getContext(), WebViewActivity.class);
                                // Links to the app's own site get a from=android parameter
                                if (url.indexOf("chatapp.example") >= 0) {
                                    url = StringUtils2.normalize(url);
                                    if (url.indexOf("?") != -1) {
                                        url += "&from=android";
                                    } else if (!url.equals("http://www.chatapp.example/") && !url.equals("https://www.chatapp.example/")) {
                                        url += "/?from=android";
                                    } else {
                                        url += "?from=android";
                                    }
                                }
                                intent.putExtra("link_url", url);
                                getContext().startActivity(intent);

                                if (linkClickListener != null) {
                                    linkClickListener.onLinkClick(url);
                                }
                            }
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        suppressClick = false;
                        setPressed(true);
                        scheduleLongPress();
                        // Selecting the span's start to end range highlights the pressed link.
                        Selection.setSelection((Spannable) text, ((Spannable) text).getSpanStart(link[0]),
                                ((Spannable) text).getSpanEnd(link[0]));
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

}
