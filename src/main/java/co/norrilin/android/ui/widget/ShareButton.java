/*
 * A compound button with an icon and a title, inflated from its own layout, whose icon tint and
 * title color switch between an active pink and gray. init reads the icon and title from XML
 * attributes. ButterKnife bindings are released on detach and rebuilt on the next attach, where
 * the stored active flag is applied again. updateActiveState checks each field for null because
 * unbinding clears them.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.life.android.R;

public class ShareButton extends RelativeLayout {
    @BindView(co.norrilin.android.R.id.icon)
    protected ImageView mIcon;
    @BindView(co.norrilin.android.R.id.text_view_title)
    protected TextView mTitleTextView;

    /**
     * Kept so the look can be applied again after rebinding on attach.
     */
    private boolean active;

    private Unbinder unbinder;
    private String title;
    private int activeColor;
    private int inactiveColor;

    public ShareButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr);
    }

    // your custom initialisation here instead of constructor
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates the layout into this view and binds the returned root, keeping the Unbinder for
        // onDetachedFromWindow.
        this.unbinder = ButterKnife.bind(this, View.inflate(getContext(), R.layout.layout_share_button, this));

        final TypedArray a = context.obtainStyledAttributes(attrs, co.norrilin.android.R.styleable.ShareButton, defStyleAttr, 0);
        // Index 3 holds the icon resource, and 0 keeps the layout's own image; index 2 holds the
        // title.
        int icon = a.getResourceId(3, 0);
        if (icon != 0) {
            mIcon.setImageResource(icon);
        }

        this.title = a.getString(2);

        mTitleTextView.setText(this.title);
        this.activeColor = getContext().getResources().getColor(R.color.primary_pink);
        this.inactiveColor = Color.GRAY;
        // The icon starts with the gray filter; the title color is not set here.
        mIcon.setColorFilter(this.inactiveColor);

        a.recycle();
    }

    public void setTitleText(String titleText) {
        mTitleTextView.setText(titleText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // unbinder is null only after a detach, so this rebinds and restores the active look when
        // the view returns.
        if (this.unbinder == null) {
            this.unbinder = ButterKnife.bind(this);
            updateActiveState(this.active);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.unbinder != null) {
            // Unbinding nulls mIcon and mTitleTextView, and the null checks in updateActiveState
            // depend on that.
            this.unbinder.unbind();
            this.unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    public void setIsActive(boolean isActive) {
        this.active = isActive;
        updateActiveState(isActive);
    }

    public void updateActiveState(boolean isActive) {
        if (mIcon != null) {
            // Full opacity, 255, is the only alpha passed.
            applyIconTint(255, isActive);
        }

        // change text color. toggle between primary color and gray
        if (mTitleTextView == null) return;
        if (isActive) {
            mTitleTextView.setTextColor(
                    getResources().getColor(R.color.primary_pink)
            );
        } else {
            // default text color
            mTitleTextView.setTextColor(
                    getResources().getColor(R.color.slate_gray)
            );
        }
    }

    private void applyIconTint(int alpha, boolean isActive) {
        if (isActive) {
            mIcon.setColorFilter(this.activeColor);
        }
        else {
            mIcon.setColorFilter(this.inactiveColor);
        }

        // setImageAlpha exists from API 16. Older versions fold the alpha into a filter built from
        // the current tint color, which replaces the filter set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mIcon.setImageAlpha(alpha);
        } else {
            int color = isActive ? this.activeColor : this.inactiveColor;
            mIcon.setColorFilter(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }
}
