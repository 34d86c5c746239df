/*
 * Concrete binding for the phone card, whose layout binds no variables. The only state is the
 * dirty flag. The constructor maps the views and marks the binding dirty through invalidateAll,
 * and the next executeBindings just clears the flag. setVariable and onFieldChange return false
 * because nothing can be bound or observed.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.font.HappyTextView;

public class V2ItemPhoneBindingImpl extends V2ItemPhoneBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Puts the phone view in slot 1 of the array that mapBindings fills; the card is the root in
	 * slot 0, so it needs no entry.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.phone, 1);
	}

	/**
	 * Starts with every bit set, so hasPendingBindings is true before the constructor's
	 * invalidateAll narrows the flag to 0x1.
	 */
	private long mDirtyFlags = -1L;

	public V2ItemPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 2 is the number of view slots mapBindings allocates: the root card and the phone text.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private V2ItemPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CardView) bindings[0]
				, (HappyTextView) bindings[1]
		);
		this.rootCard.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
