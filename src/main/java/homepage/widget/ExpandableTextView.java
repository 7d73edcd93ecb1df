/*
 * TextView that collapses to a minimum number of lines and grows or shrinks between that and its
 * full text height, either animated or at once. The first onMeasure records the full and collapsed
 * heights and tells an optional listener whether the text is long enough to need an expand button.
 * expand, collapse and toggle switch the state, and ExpandAnimation steps the view height between
 * the two recorded values. Its listener clears the animating flag and sends the expand or collapse
 * notice when the animation ends. The expanded and minLines defaults can come from layout
 * attributes.
 */
package homepage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.dalsalix.xmpp.R;

public class ExpandableTextView extends TextView {
    private boolean expanded = false;
    private int collapsedHeight;
    private int fullHeight;
    private int width;
    private OnExpandListener expandListener;
    private OnCollapseListener collapseListener;
    /**
     * Set while an animation runs; expand and collapse return early while it is true, so a tap
     * during the animation is ignored.
     */
    private boolean animating;
    private boolean measured;
    private int minLines = 3;
    private OnExpandBtnShowListener expandBtnShowListener;
    private long animationDuration = 200;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Writes fixed pixel sizes into the layout params, so the view must already have params from a
     * parent; width is the value recorded in onMeasure.
     */
    private void setViewHeight(int viewHeight) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = viewHeight;
        this.setLayoutParams(layoutParams);
    }

    private void init(Context context, AttributeSet attrs) {
        // attrs is null for the one-argument constructor, in which case the defaults below apply:
        // collapsed, with 3 lines.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        expanded = a.getBoolean(R.styleable.ExpandableTextView_expanded, false);
        minLines = a.getInteger(R.styleable.ExpandableTextView_minLines, 3);
        a.recycle();
    }

    private void notifyExpanded() {
        if (expandListener != null) {
            expandListener.onExpand(this);
        }
    }

    private void notifyCollapsed() {
        if (collapseListener != null) {
            collapseListener.onCollapse(this);
        }
    }

    /**
     * Toggles the expanded state of this {@link ExpandableTextView} instance with a default animation.
     *
     * @see #toggle(boolean animate)
     */
    public void toggle() {
        this.toggle(true);
    }

    /**
     * Toggles the expanded state of this {@link ExpandableTextView} instance. If animate is set to true a default animation
     * will be used for collapsing/expanding the view.
     *
     * @param animate whether to animate the change
     */
    public void toggle(boolean animate) {
        if (expanded) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand(boolean animate) {
        if (animating) {
            return;
        }

        if (animate) {
            animating = true;
            // The animation is built before expanded is updated below, so its constructor still
            // sees the old state and picks collapsed-to-full heights here.
            Animation animation = new ExpandAnimation();
            this.startAnimation(animation);
        } else {
            this.setMaxLines(Integer.MAX_VALUE);
            notifyExpanded();
        }
        expanded = true;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void collapse(boolean animate) {
        if (animating) {
            return;
        }

        if (animate) {
            animating = true;
            // This is the same ExpandAnimation as in expand; because expanded is still true, it
            // runs from full height down to collapsed height.
            Animation animation = new ExpandAnimation();
            this.startAnimation(animation);
        } else {
            this.setMaxLines(minLines);
            notifyCollapsed();
        }
        expanded = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!measured) {
            // The +1 appears on both sides, so this reduces to having more lines than minLines;
            // for example, 5 lines against a minLines of 3 shows the button.
            if (getLineHeight() * getLineCount() + 1 > getLineHeight() * minLines + 1) {
                if (expandBtnShowListener != null) {
                    expandBtnShowListener.onExpandBtnShow(true);
                }
            } else {
                if (expandBtnShowListener != null) {
                    expandBtnShowListener.onExpandBtnShow(false);
                }
            }
            this.width = getMeasuredWidth();
            this.fullHeight = this.getMeasuredHeight();
            // Measures a second time with the line cap applied to capture the collapsed height,
            // then lifts the cap again if the view starts expanded.
            this.setMaxLines(minLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            this.collapsedHeight = this.getMeasuredHeight();
            if (expanded) {
                this.setMaxLines(Integer.MAX_VALUE);
            }
            measured = true;
            this.setMeasuredDimension(width, expanded ? fullHeight : collapsedHeight);
        } else if (!animating) {
            this.width = getMeasuredWidth();
            int singleLineHeight = getLineHeight();
            this.fullHeight = singleLineHeight * getLineCount() + 1;
            this.collapsedHeight = singleLineHeight * minLines + 1;
            this.setMeasuredDimension(width, expanded ? fullHeight : collapsedHeight);
        }
    }

    private class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int heightDelta;

        public ExpandAnimation() {
            int startHeight;
            int endHeight;
            if (expanded) {
                startHeight = fullHeight;
                endHeight = collapsedHeight;
            } else {
                startHeight = collapsedHeight;
                endHeight = fullHeight;
                // Lines are uncapped before growing, so the extra text is already laid out while
                // the height increases.
                setMaxLines(Integer.MAX_VALUE);
            }
            this.startHeight = startHeight;
            this.heightDelta = endHeight - startHeight;
            setDuration(animationDuration);
            setAnimationListener(new ExpandAnimationListener());
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear step over the animation: going from 121 towards 201 gives a delta of 80, so
            // an interpolated time of 0.5 gives 161.
            int newHeight = startHeight + Math.round(heightDelta * interpolatedTime);
            setViewHeight(newHeight);
        }
    }

    private class ExpandAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {
            animating = false;
            if (!expanded) {
                // The line cap is restored only after shrinking ends, so the text stays visible
                // while the height falls.
                setMaxLines(minLines);
                notifyCollapsed();
            } else {
                notifyExpanded();
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
            animating = true;
        }
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * 展开收起按钮显示与隐藏监听
     */
    public interface OnExpandBtnShowListener {
        void onExpandBtnShow(boolean show);
    }

    /**
     * 收起监听
     */
    public interface OnCollapseListener {
        void onCollapse(ExpandableTextView view);
    }

    /**
     * 展开监听
     */
    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);
    }

    /**
     * 设置展开收起按钮显示与隐藏监听
     *
     * @param onExpandBtnBtnShowListener 按钮显示监听
     */
    public void setExpandBtnBtnShowListener(OnExpandBtnShowListener onExpandBtnBtnShowListener) {
        expandBtnShowListener = onExpandBtnBtnShowListener;
    }

    /**
     * Changes the state without animating or calling the expand and collapse listeners, and lifts
     * the line cap whatever value is passed.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        animating = false;
        this.setMaxLines(Integer.MAX_VALUE);
    }
}
