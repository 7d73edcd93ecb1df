/*
 * Builds a shared title bar from one layout and inserts it into the activity's window next to the
 * content view. onPostActivityLayout inflates the layout, looks up every child view once and
 * installs the default back action. Every other method only reads or changes those looked-up
 * views, so none of them works before that call. Subclasses only choose the starting state of the
 * right-hand button.
 */
package com.dalsalix.messenger.widget;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

/**
 * A screen's title bar: back on the left, the title in the middle, one or two buttons on the
 * right (the right button shows an image or a text). A screen calls onRreActivityLayout before
 * setContentView and onPostActivityLayout after it; the bar then stands above the content, in the
 * window's own frame (getTitleContainer's parent also holds android.R.id.content).
 */
public abstract class AbstractTitleBar {
    protected final Activity activity;
    private View container;
    private ImageView backButton;
    private View titleCenter;
    private TextView titleView;
    private ImageView titleRightImage;
    private View rightButton;
    private ImageView rightImage;
    private TextView rightText;
    private ImageView rightTwoButton;

    protected AbstractTitleBar(Activity activity) {
        this.activity = activity;
    }

    /** Before setContentView: the window shows no title of its own. */
    public void onRreActivityLayout() {
        // The platform throws if a window feature is requested after content has been set, which
        // is why this call must come first.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** After setContentView: puts the bar above the content. Back closes the screen. */
    public void onPostActivityLayout() {
        View content = activity.findViewById(android.R.id.content);
        // The parent is the window frame that holds the content view, so the bar is added there
        // rather than into the screen's own layout.
        ViewGroup parent = (ViewGroup) content.getParent();
        // the app's own layout, also when the activity shows another package's resources (a plug-in's screen)
        container = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.title_bar_left_back_right, parent, false);
        // Inserting at the content's index puts the bar before the content among the parent's
        // children.
        parent.addView(container, parent.indexOfChild(content));
        backButton = (ImageView) container.findViewById(R.id.title_bar_back);
        titleCenter = container.findViewById(R.id.title_bar_center);
        titleView = (TextView) container.findViewById(R.id.title_bar_title);
        titleRightImage = (ImageView) container.findViewById(R.id.title_bar_title_right);
        rightButton = container.findViewById(R.id.title_bar_right);
        rightImage = (ImageView) container.findViewById(R.id.title_bar_right_image);
        rightText = (TextView) container.findViewById(R.id.title_bar_right_text);
        rightTwoButton = (ImageView) container.findViewById(R.id.title_bar_right_two);
        // Default back action; setOnBackClickListener replaces it.
        setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public View getTitleContainer() {
        return container;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /** An image beside the title; -1 removes it. */
    public void setTitleRightImage(int resId) {
        // Any other value is taken as a drawable id and makes the image visible.
        if (resId == -1) {
            titleRightImage.setVisibility(View.GONE);
        } else {
            titleRightImage.setImageResource(resId);
            titleRightImage.setVisibility(View.VISIBLE);
        }
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        titleCenter.setOnClickListener(listener);
    }

    public void setTilteBarShowing(boolean showing) {
        // GONE rather than INVISIBLE, so the bar takes no space while hidden. isTitleBarShowing
        // then reports false, as it does for any state other than VISIBLE.
        container.setVisibility(showing ? View.VISIBLE : View.GONE);
    }

    public boolean isTitleBarShowing() {
        return container.getVisibility() == View.VISIBLE;
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setBackImage(int resId) {
        backButton.setImageResource(resId);
    }

    public void showBackButton() {
        backButton.setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        // INVISIBLE keeps the button's space, so the rest of the bar does not shift.
        backButton.setVisibility(View.INVISIBLE);
    }

    public void setRightImage(int resId) {
        rightImage.setImageResource(resId);
        showRightImage();
    }

    public void setRightImage(Drawable drawable) {
        rightImage.setImageDrawable(drawable);
        showRightImage();
    }

    /**
     * Image and text share the right button: showing one hides the other.
     */
    private void showRightImage() {
        rightImage.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightImage.setVisibility(View.GONE);
    }

    public void setRightText(int resId) {
        // Resolved through the activity's getText, so styled text in the resource is kept.
        setRightText(activity.getText(resId));
    }

    public void setRightTextColor(ColorStateList color) {
        rightText.setTextColor(color);
    }

    public void setRightEnabled(boolean enabled) {
        // The button and both of its children are switched together so their enabled states, and
        // any state-based colours, agree.
        rightButton.setEnabled(enabled);
        rightImage.setEnabled(enabled);
        rightText.setEnabled(enabled);
    }

    public void setOnImageClickListener(View.OnClickListener listener) {
        // Sets the same view's listener as setOnRightClickListener, so whichever is called last
        // wins.
        rightButton.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    public void showImageButton() {
        // showImageButton and showRightButton, and their hide counterparts, act on the same view.
        rightButton.setVisibility(View.VISIBLE);
    }

    public void hideImageButton() {
        rightButton.setVisibility(View.GONE);
    }

    public void showRightButton() {
        rightButton.setVisibility(View.VISIBLE);
    }

    public void hideRightButton() {
        rightButton.setVisibility(View.GONE);
    }

    public void setRightTwoImage(int resId) {
        // The second right button is separate from the first and has its own image, listener and
        // visibility.
        rightTwoButton.setImageResource(resId);
    }

    public void setOnRightTwoClickListener(View.OnClickListener listener) {
        rightTwoButton.setOnClickListener(listener);
    }

    public void showRightTwoButton() {
        rightTwoButton.setVisibility(View.VISIBLE);
    }

    public void hideRightTwoButton() {
        rightTwoButton.setVisibility(View.GONE);
    }
}
