/*
 * Stand-in for the CollectionPicker library (com.anton46.collectionitempicker), which no registry
 * here serves. A view that lays its items out as chips, flowing into as many rows as the width
 * needs, and lets the user select and deselect them. Its members carry the library's names where
 * its documentation shows them, else names that say what they do.
 */
package com.anton46.collectionitempicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionPicker extends ViewGroup {

    /** Told when an item was tapped, after its selection has changed. */
    public interface OnItemClickListener {
        void onClick(Item item, int position);
    }

    /** Asked to rebuild the items when the picker's width changes. */
    public interface DrawItemObserver {
        void onDrawItemRequested();
    }

    private final List<Item> items = new ArrayList<>();
    private Map<String, ?> checkedItems;
    private OnItemClickListener onItemClickListener;
    private DrawItemObserver drawItemObserver;
    private String errorMessage;
    private int limitSelected = Integer.MAX_VALUE;
    private boolean lockedAnimation;
    private int gravity = Gravity.START;
    private int itemColor = Color.DKGRAY;
    private int selectedColor = Color.DKGRAY;
    private final int spacing;

    public CollectionPicker(Context context) {
        this(context, null);
    }

    public CollectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(4);
    }

    public void setItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /** Items whose id is a key of the map show as selected when drawn; the map is read, not changed. */
    public void setCheckedItems(Map<String, ?> checkedItems) {
        this.checkedItems = checkedItems;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDrawItemObserver(DrawItemObserver observer) {
        this.drawItemObserver = observer;
    }

    /** Shown when a selection would pass the limit. */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** How many items may be selected at once (counting the checked items when a map is set). */
    public void setLimitSelected(int limit) {
        this.limitSelected = limit;
    }

    /** True turns off the press animation of the items. */
    public void setLockedAnimation(boolean locked) {
        this.lockedAnimation = locked;
    }

    /** Horizontal placement of each row: Gravity.START, CENTER(_HORIZONTAL) or END. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    /** Colour of the items: their outline and text, and the fill of selected ones unless setSelectedItemColor set another. */
    public void setItemColor(int color) {
        this.itemColor = color;
        refreshItemViews();
    }

    /** Fill colour of selected items. */
    public void setSelectedItemColor(int color) {
        this.selectedColor = color;
        refreshItemViews();
    }

    /** Draws the items set with setItems, marking those found among the checked items. */
    public void drawItemView() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (checkedItems != null) {
                item.isSelected = checkedItems.containsKey(item.id);
            }
            addView(createItemView(item, i));
        }
    }

    /** Removes every item. */
    public void clearItems() {
        items.clear();
        removeAllViews();
    }

    private TextView createItemView(Item item, int position) {
        TextView view = new TextView(getContext());
        view.setText(item.text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(dp(12), dp(6), dp(12), dp(6));
        view.setTag(item);
        style(view, item);
        view.setOnClickListener(v -> onItemClicked(view, item, position));
        return view;
    }

    private void onItemClicked(TextView view, Item item, int position) {
        if (!item.isSelected && selectedCount() >= limitSelected) {
            if (errorMessage != null) {
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        item.isSelected = !item.isSelected;
        style(view, item);
        if (!lockedAnimation) {
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onClick(item, position);
        }
    }

    private int selectedCount() {
        if (checkedItems != null) {
            return checkedItems.size();
        }
        int count = 0;
        for (Item item : items) {
            if (item.isSelected) {
                count++;
            }
        }
        return count;
    }

    private void refreshItemViews() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof Item) {
                style((TextView) child, (Item) child.getTag());
            }
        }
    }

    private void style(TextView view, Item item) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        background.setStroke(dp(1), item.isSelected ? selectedColor : itemColor);
        background.setColor(item.isSelected ? selectedColor : Color.TRANSPARENT);
        view.setBackground(background);
        view.setTextColor(item.isSelected ? Color.WHITE : itemColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth() + spacing * 2;
            int h = child.getMeasuredHeight() + spacing * 2;
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Collects one row, then places it by the gravity.
            int end = start;
            int rowWidth = 0;
            int rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                int w = child.getMeasuredWidth() + spacing * 2;
                if (end > start && rowWidth + w > maxWidth) {
                    break;
                }
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + spacing * 2);
                end++;
            }
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left += (maxWidth - rowWidth) / 2;
            } else if (horizontal == Gravity.RIGHT) {
                left += maxWidth - rowWidth;
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                child.layout(left + spacing, top + spacing, left + spacing + child.getMeasuredWidth(),
                        top + spacing + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + spacing * 2;
            }
            top += rowHeight;
            start = end;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw != 0 && w != oldw && drawItemObserver != null) {
            post(drawItemObserver::onDrawItemRequested);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
