package unnamed;

import android.app.Activity;

import com.dalsalix.messenger.widget.AbstractTitleBar;

/**
 * The older screens' title bar: initialize before setContentView, attach after it; the right
 * button shows an image.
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

    public void setRightButton(int resId) {
        setRightImage(resId);
    }
}
