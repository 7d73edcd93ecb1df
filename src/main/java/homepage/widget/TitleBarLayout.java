package homepage.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalix.messenger.qrcode.QRCodeCaptureActivity;
import com.dalsalix.xmpp.R;

/**
 * Title bar of the main window's tabs and the home screens: a back button on the left, the title
 * in the centre and an action button on the right.
 */
public class TitleBarLayout extends RelativeLayout {
    private ImageView backButton;
    private TextView titleView;
    private ImageView rightButton;
    private ImageView centerImage;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        backButton = (ImageView) findViewById(R.id.titlebar_back);
        titleView = (TextView) findViewById(R.id.titlebar_title);
        rightButton = (ImageView) findViewById(R.id.titlebar_right);
        centerImage = (ImageView) findViewById(R.id.titlebar_center);
        // a fixed title, where the layout gives one (android:text)
        android.content.res.TypedArray given = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(given.getText(0));
        given.recycle();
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

    // The home screens: a back button, a logo or picture in the centre, and a bar that fades in
    // over a header as it scrolls away (alpha 0 is see-through, 255 opaque).

    public void setOnBackClickListener(View.OnClickListener listener) {
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(listener);
    }

    public void setRightImage(int resId) {
        rightButton.setImageResource(resId);
        rightButton.setVisibility(View.VISIBLE);
    }

    public void hideRightButton() {
        rightButton.setVisibility(View.GONE);
    }

    public void hideRightImage() {
        hideRightButton();
    }

    /** The action button becomes the scan icon, which opens the QR code scanner. */
    public void showScanIcon() {
        rightButton.setContentDescription(getContext().getString(R.string.titlebar_scan));
        setRightImage(R.drawable.ic_titlebar_scan);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), QRCodeCaptureActivity.class));
            }
        });
    }

    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
    }

    public void setCenterImage(int resId) {
        centerImage.setImageResource(resId);
    }

    /** The centre shows the logo instead of the title. */
    public void showLogo() {
        titleView.setVisibility(View.GONE);
        centerImage.setVisibility(View.VISIBLE);
    }

    public void setCenterImageAlpha(int alpha) {
        centerImage.setImageAlpha(clamp(alpha));
    }

    public void setTitleAlpha(float alpha) {
        titleView.setAlpha(clamp((int) alpha) / 255f);
    }

    public void setBackgroundAlpha(int alpha) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(clamp(alpha));
        }
    }

    public void showBackground() {
        setBackgroundAlpha(255);
    }

    /** The background and the title together; values past 255 count as 255. */
    public void setAllBackgroundAlpha(int alpha) {
        setBackgroundAlpha(alpha);
        setTitleAlpha(alpha);
    }

    private static int clamp(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
