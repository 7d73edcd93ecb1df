package unnamed;

import android.app.Activity;

import com.dalsalix.messenger.widget.AbstractTitleBar;

/**
 * The older screens' title bar: onRreActivityLayout before setContentView, onPostActivityLayout
 * after it. The right button shows only once a screen gives it a text.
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
