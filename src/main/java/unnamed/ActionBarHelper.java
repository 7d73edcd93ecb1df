package unnamed;

import android.app.Activity;
import android.view.View;

import com.dalsalix.messenger.widget.AbstractTitleBar;

/**
 * The older screens' title bar: onRreActivityLayout (or init) before setContentView,
 * onPostActivityLayout (or bind) after it. The right button shows only once a screen gives it a text.
 */
public class ActionBarHelper extends AbstractTitleBar {
    public ActionBarHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void onPostActivityLayout() {
        super.onPostActivityLayout();
        hideRightButton();
    }

    /** The names the link, log, calendar and other older screens give the bar's calls. */
    public void init() {
        onRreActivityLayout();
    }

    public void bind() {
        onPostActivityLayout();
    }

    public void setRightClickListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
    }

    @Override
    public void setRightText(CharSequence text) {
        super.setRightText(text);
        showRightButton();
    }

    /** A busy mark beside the title while the screen loads. */
    public void showProgress() {
        setTitleRightImage(android.R.drawable.ic_popup_sync);
    }

    public void hideProgress() {
        setTitleRightImage(-1);
    }
}
