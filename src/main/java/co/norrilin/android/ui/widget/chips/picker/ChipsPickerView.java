/*
 * Arranges a list of Chip objects as wrapped rows of tappable labels inside a vertical
 * LinearLayout, each row a RelativeLayout whose chips are chained left to right. Nothing is built
 * until the first global layout callback sets laidOut; after that, layoutChips rebuilds every row
 * from the chips list, using the width recorded in onSizeChanged to decide where a row wraps.
 * Tapping a chip flips its checked flag, redraws its background and icon, plays a short scale
 * pulse and tells the click listener. Changes made through getChips or the setters show only after
 * layoutChips runs again.
 */
package co.norrilin.android.ui.widget.chips.picker;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.norrilin.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChipsPickerView extends LinearLayout {
	/**
	 * Live list handed out by getChips; layoutChips walks it in order, so list order is display
	 * order.
	 */
	private List<Chip> chips = new ArrayList<Chip>();

	int lineMargin;
	int chipMargin;
	int textPaddingLeft;
	int textPaddingRight;
	int textPaddingTop;
	int textPaddingBottom;
	/**
	 * Width in pixels from the last onSizeChanged; it is the row budget in layoutChips and stays 0
	 * until the view is first sized.
	 */
	private int viewWidth;
	private LayoutInflater inflater;
	private OnChipsClickListener clickListener;
	private OnChipsDeleteListener deleteListener;
	private RelativeLayout currentRow;
	/**
	 * Chips whose id is in this set are marked checked on the next layoutChips; chips not in it
	 * keep their current state, so removing an id does not uncheck a chip.
	 */
	private Set<String> checkedItems;
	int cornerRadius;
	private ViewTreeObserver treeObserver;
	/**
	 * Stays false until the first global layout, and layoutChips does nothing while it is false.
	 */
	private boolean laidOut = false;
	
	public ChipsPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ChipsPickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The listener stays registered and fires on every layout pass, so layoutOnce lets only
		// the first call build the chips.
		treeObserver = this.getViewTreeObserver();
		treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				layoutOnce();
			}
		});

		// Load attributes
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ChipsPickerView, defStyle, defStyle);

		// Attributes are read by styleable index, each falling back to a dp default converted to
		// pixels: 5dp for the margins and vertical padding, 8dp for the horizontal padding.
		lineMargin = (int) a.getDimension(1,
				Utils.dpToPx(getContext(), 5f));

		chipMargin = (int) a.getDimension(0,
				Utils.dpToPx(getContext(), 5f));

		textPaddingLeft = (int) a
				.getDimension(
						3,
						Utils.dpToPx(getContext(), 8f));

		textPaddingRight = (int) a
				.getDimension(
						4,
						Utils.dpToPx(getContext(), 8f));

		textPaddingTop = (int) a
				.getDimension(
						5,
						Utils.dpToPx(getContext(), 5f));

		textPaddingBottom = (int) a
				.getDimension(
						2,
						Utils.dpToPx(getContext(), 5f));

		a.recycle();
		setOrientation(LinearLayout.VERTICAL);

		cornerRadius = Utils.dpToPx(getContext(), 15f);
	}

	private void layoutOnce() {
		if (!laidOut) {
			laidOut = true;
			layoutChips();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
	}

	public void setCheckedItems(final Set<String> checkedItems) {
		this.checkedItems = checkedItems;
	}

	@SuppressLint("InflateParams") 
	public void layoutChips() {
		// Calls made before the first global layout are dropped; the pass triggered then builds
		// from the chips as they are at that moment.
		if (!laidOut) {
			return;
		}
		removeAllViews();
		currentRow = null;
		setGravity(Gravity.CENTER_HORIZONTAL);
		int x = 1;
		// widthForLine counts the pixels used on the current row, starting from the view's
		// horizontal padding.
		float widthForLine = getPaddingLeft() + getPaddingRight();
		int firstChipInLine = 1;
		for(final Chip chip : chips){
			if(checkedItems != null && checkedItems.contains(chip.id)){
				chip.checked = true;
			}
			// x is the 1-based view id of the current chip, and i = x - 1 serves two uses: it is
			// the chip's 0-based index for the click listener and the id of the previous chip for
			// RIGHT_OF.
			final int i = x - 1;
			View v = inflater.inflate(co.norrilin.life.android.R.layout.item_chipsview, null);
			v.setId(x);

			//noinspection deprecation
			v.setBackgroundDrawable(createBackground(chip));

			TextView chipText = (TextView) v.findViewById(R.id.item_name);
			chipText.setText(chip.name);
			chipText.setPadding(textPaddingLeft, textPaddingTop,
					textPaddingRight, textPaddingBottom);
			chipText.setTextColor(chip.textColor);

			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					onChipClicked(chip, v, i, view);
				}
			});

			// The width estimate is the measured name plus left and right padding, added to the
			// measured iconMeasureText plus left and right padding.
			float widthRequiredForChip = 0;
			{
				float chipTextWidth = chipText.getPaint().measureText(chip.name);
				widthRequiredForChip += chipTextWidth + textPaddingLeft + textPaddingRight;
			}
			{
				TextView chipIcon = (TextView) v.findViewById(R.id.item_icon);
				chipIcon.setText(chip.getIconText());
				chipIcon.setPadding(0, textPaddingTop, textPaddingRight, textPaddingBottom);
				chipIcon.setTextColor(chip.iconColor);
				float chipIconWidth = chipIcon.getPaint().measureText(chip.iconMeasureText);
				widthRequiredForChip += chipIconWidth + textPaddingLeft + textPaddingRight;
			}

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.bottomMargin = chipMargin;
			lp.topMargin = chipMargin;

			final int screenSpace = viewWidth;
			// Wrap test example: with viewWidth 300, 250 already used and a chip needing 48, at a
			// density where 2dp is 2px, 300 <= 250 + 48 + 2, so the chip opens a new row. A
			// viewWidth of 0 puts every chip on its own row.
			if (screenSpace <= widthForLine + widthRequiredForChip + Utils.dpToPx(getContext(), 2f)) {
				widthForLine = getPaddingLeft() + getPaddingRight();
				addChipView(v, lp, true);
				firstChipInLine = x;
			} else {
				// Only the very first chip skips this branch; every later chip on a row sits right
				// of the previous chip with chipMargin between them, and that margin is also
				// counted in widthForLine.
				if (x != firstChipInLine) {
					lp.addRule(RelativeLayout.RIGHT_OF, i);
					lp.leftMargin = chipMargin;
					widthForLine += chipMargin;
				}
				addChipView(v, lp, false);
			}
			// Added after the branch so that a chip which opened a new row is counted on that row.
			widthForLine += widthRequiredForChip;

			x++;
		}
	}

	/**
	 * view is the chip view captured during layout and v is the view the click came from; for the
	 * chip's own listener they are the same view, and i is the chip's position in chips.
	 */
	private void onChipClicked(Chip chip, View view, int i, View v){
		popView(v);
		chip.checked = !chip.checked;
		//noinspection deprecation
		view.setBackgroundDrawable(createBackground(chip));
		((TextView)view.findViewById(R.id.item_icon)).setText(chip.getIconText());
		if(clickListener!=null){
			clickListener.onChipClick(chip, i);
		}
	}

	/**
	 * A row is created when none exists yet or when the caller asks to wrap; rows fill the width
	 * and centre their contents, so each line of chips is centred.
	 */
	private void addChipView(View v, ViewGroup.LayoutParams lp, boolean startNewLine) {
		if (currentRow == null || startNewLine) {
			currentRow = new RelativeLayout(getContext());
			currentRow.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams rowLp = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			currentRow.setLayoutParams(rowLp);
			addView(currentRow);
		}

		currentRow.addView(v, lp);
	}

	/**
	 * Checked chips swap the two colours: selectedBackgroundColor when idle and backgroundColor
	 * when pressed, the reverse of unchecked chips. Both are colour resource ids resolved through
	 * the resources.
	 */
	private StateListDrawable createBackground(Chip chip) {

		if(chip.checked){
			return createCheckedBackground(chip);
		}else{
			return createUncheckedBackground(chip);
		}
	}

	private StateListDrawable createUncheckedBackground(Chip chip){
		StateListDrawable bg = new StateListDrawable();

		GradientDrawable backgroundNormal = new GradientDrawable();
		backgroundNormal.setColor(getContext().getResources().getColor(
				chip.backgroundColor));
		backgroundNormal.setCornerRadius(chip.cornerRadius);

		GradientDrawable backgroundPressed = new GradientDrawable();
		backgroundPressed.setColor(getContext().getResources().getColor(
				chip.selectedBackgroundColor));
		backgroundPressed.setCornerRadius(chip.cornerRadius);
		// The pressed state is added first because a StateListDrawable uses the first matching
		// entry, and the empty state set matches every state.
		bg.addState(new int[] { android.R.attr.state_pressed }, backgroundPressed);
		bg.addState(new int[] {  }, backgroundNormal);

		return bg;
	}

	private StateListDrawable createCheckedBackground(Chip chip){
		StateListDrawable bg = new StateListDrawable();

		GradientDrawable backgroundNormal = new GradientDrawable();
		backgroundNormal.setColor(getContext().getResources().getColor(
				chip.selectedBackgroundColor));
		backgroundNormal.setCornerRadius(chip.cornerRadius);

		GradientDrawable backgroundPressed = new GradientDrawable();
		backgroundPressed.setColor(getContext().getResources().getColor(
				chip.backgroundColor));
		backgroundPressed.setCornerRadius(chip.cornerRadius);
		bg.addState(new int[] { android.R.attr.state_pressed }, backgroundPressed);
		bg.addState(new int[] {  }, backgroundNormal);

		return bg;
	}

	public List<Chip> getChips() {
		return chips;
	}

	public int getLineMargin() {
		return lineMargin;
	}

	/**
	 * The setters take dp and store pixels while the getters return pixels; none of them lays the
	 * chips out again.
	 */
	public void setLineMargin(float lineMargin) {
		this.lineMargin = Utils.dpToPx(getContext(), lineMargin);
	}

	public int getchipMargin() {
		return chipMargin;
	}

	public void setchipMargin(float chipMargin) {
		this.chipMargin = Utils.dpToPx(getContext(), chipMargin);
	}

	public int getTextPaddingLeft() {
		return textPaddingLeft;
	}

	public void setTextPaddingLeft(float textPaddingLeft) {
		this.textPaddingLeft = Utils.dpToPx(getContext(), textPaddingLeft);
	}

	public int getTextPaddingRight() {
		return textPaddingRight;
	}

	public void setTextPaddingRight(float textPaddingRight) {
		this.textPaddingRight = Utils.dpToPx(getContext(), textPaddingRight);
	}

	public int getTextPaddingTop() {
		return textPaddingTop;
	}

	public void setTextPaddingTop(float textPaddingTop) {
		this.textPaddingTop = Utils.dpToPx(getContext(), textPaddingTop);
	}

	public int getTexPaddingBottom() {
		return textPaddingBottom;
	}

	public void setTexPaddingBottom(float texPaddingBottom) {
		this.textPaddingBottom = Utils.dpToPx(getContext(), texPaddingBottom);
	}

	public void setOnChipClickListener(OnChipsClickListener listener){
		clickListener = listener;
	}

	public void setOnChipDeleteListener(OnChipsDeleteListener listener){
		deleteListener = listener;
	}

	/**
	 * Scales the chip up to 1.2 over 100 ms, and when that ends restoreView shrinks it back over
	 * another 100 ms.
	 */
	public void popView(final View v){
		v.setScaleY(1.0f);
		v.setScaleX(1.0f);
		v.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				restoreView(v);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		}).start();
	}

	public void restoreView(View v){
		v.setScaleY(1.2f);
		v.setScaleX(1.2f);
		// Clearing the listener matters because a ViewPropertyAnimator keeps its listener for
		// later animations; leaving the pop listener in place would call restoreView again each
		// time this animation ends.
		v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setListener(null).start();
	}

}
