/*
 * Binds the root LinearLayout to a BaseFeedDetailViewModel so that a tap on the layout calls the
 * view model's onShareButtonClick. setViewModel and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the instance lock
 * and attaches or removes the click listener. One OnClickListenerImpl is created on first need and
 * reused for later view models.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public class V2IncludeShareEndBindingImpl extends V2IncludeShareEndBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// listeners
	private OnClickListenerImpl mOnClickListener;

	// runtime
	private long mDirtyFlags = -1L;

	public V2IncludeShareEndBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Maps one view, the root at index 0, with no included layouts and no id table, so
		// bindings[0] is the LinearLayout handed to the superclass.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private V2IncludeShareEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[0]
		);
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-refresh bit. It replaces the initial -1, so the first
			// executeBindings still sees a dirty mask and installs the listener.
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Variable id 1 is the view model. Any other id returns false, telling the caller nothing
		// was stored.
		if (1 == variableId) {
			setViewModel((co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel
		BaseFeedDetailViewModel viewModel = this.viewModel;
		// viewModel::onShareButtonClick
		OnClickListenerImpl viewModelOnShareButtonClickViewAndroidViewView = null;

		// Mask 0x3 covers a new view model (0x1) or a full refresh (0x2). With a null view model
		// the listener stays null, so the setter below clears any handler set earlier.
		if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
			if (mOnClickListener == null) {
				mOnClickListener = new OnClickListenerImpl();
			}
			viewModelOnShareButtonClickViewAndroidViewView = mOnClickListener.setValue(viewModel);
		}

		if ((dirtyFlags & 0x3L) != 0) {
			this.root.setOnClickListener(viewModelOnShareButtonClickViewAndroidViewView);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public static class OnClickListenerImpl implements View.OnClickListener {
		private BaseFeedDetailViewModel value;

		public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
			this.value = value;
			// Returns null for a null view model, so no listener is installed that has nothing to
			// forward to.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onShareButtonClick(arg0);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
