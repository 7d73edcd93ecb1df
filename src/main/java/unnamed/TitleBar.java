package unnamed;

import android.app.Activity;
import android.view.View;

import com.dalsalix.messenger.widget.AbstractTitleBar;

/**
 * The older screens' title bar: initialize (or beforeContent) before setContentView, attach (or
 * afterContent) after it; the right button shows an image.
 */
public class TitleBar extends AbstractTitleBar {
    public TitleBar(Activity activity) {
        super(activity);
    }

    public void initialize() {
        onRreActivityLayout();
    }

    public void attach() {
        onPostActivityLayout();
    }

    /** The names the about screen gives the bar's calls. */
    public void beforeContent() {
        onRreActivityLayout();
    }

    public void afterContent() {
        onPostActivityLayout();
    }

    public void setTitleText(int resId) {
        setTitle(resId);
    }

    public void showBack() {
        showBackButton();
    }

    public void setRightButton(int resId) {
        setRightImage(resId);
    }

    /** The names the main window's pages (NearByFragment) give the bar's calls. */
    public void reset() {
        hideBackButton();
        hideRightButton();
    }

    public void update() {
    }

    public void show() {
        setTilteBarShowing(true);
    }

    public void setRightIcon(int resId) {
        setRightImage(resId);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        setOnRightClickListener(listener);
        showRightButton();
    }

    public void setLeftIcon(int resId) {
        setBackImage(resId);
    }

    public void showLeft() {
        showBackButton();
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        setOnBackClickListener(listener);
    }
}
