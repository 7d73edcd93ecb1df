package homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * Title bar of the main window's tabs and the home screens: a back button on the left, the title
 * in the centre and an action button on the right.
 */
public class TitleBarLayout extends RelativeLayout {
    private ImageView backButton;
    private TextView titleView;
    private ImageView rightButton;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        backButton = (ImageView) findViewById(R.id.titlebar_back);
        titleView = (TextView) findViewById(R.id.titlebar_title);
        rightButton = (ImageView) findViewById(R.id.titlebar_right);
    }

    /**
     * Sets the bar up for a main-window tab: no back button, the action button shown.
     */
    public void init() {
        backButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }
}
