package unnamed;

import android.app.Activity;
import android.view.View;

import com.dalsalix.messenger.widget.AbstractTitleBar;

/**
 * The title bar of the older screens about one chat: prepare (or init) before setContentView, setup
 * after it; its title is the chat's name (setSubtitle); its right button shows an icon once given
 * one; back closes the screen unless a listener takes it.
 */
public class ChatTitleBar extends AbstractTitleBar {
    public ChatTitleBar(Activity activity) {
        super(activity);
    }

    public void prepare() {
        onRreActivityLayout();
    }

    public void init() {
        prepare();
    }

    public void setup() {
        onPostActivityLayout();
        hideRightButton();
    }

    /** Shows the back button (the bar keeps what it was given). */
    public void refresh() {
        showBackButton();
    }

    public void setSubtitle(String text) {
        setTitle(text);
    }

    public void setRightIcon(int resId) {
        setRightImage(resId);
        showRightButton();
    }

    public void setRightClickListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    public void setListener(View.OnClickListener backListener) {
        setOnBackClickListener(backListener);
    }
}
