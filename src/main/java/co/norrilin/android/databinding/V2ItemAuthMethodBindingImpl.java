/*
 * Shows or hides the inner card of an auth method item from a single Boolean. setVisible stores
 * the value and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits
 * under the lock and then sets the inner card to VISIBLE or GONE. No observable fields are
 * tracked, so onFieldChange always returns false.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.font.HappyTextView;

public class V2ItemAuthMethodBindingImpl extends V2ItemAuthMethodBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views located by id: image, title and phone land at binding indices 2, 3 and 4, the
		// slots the constructor reads them from.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.phone, 4);
	}

	// views
	private final CardView innerCard;

	// runtime
	private long mDirtyFlags = -1L;

	public V2ItemAuthMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private V2ItemAuthMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CardView) bindings[0]
				, (AppCompatImageView) bindings[2]
				, (HappyTextView) bindings[4]
				, (HappyTextView) bindings[3]
		);
		this.rootCard.setTag(null);
		// The inner card at index 1 is held only by this class, and it is the view whose
		// visibility is bound.
		this.innerCard = (CardView) bindings[1];
		this.innerCard.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		// Variable id 3 is the visibility flag; other ids return false.
		if (3 == variableId) {
			setVisible((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVisible(Boolean Visible) {
		this.mVisible = Visible;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// visible
		Boolean visible = mVisible;
		// visible ? VISIBLE : GONE
		int visibleViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x3L) != 0) {
			// safeUnbox turns null into false, so setVisible(null) hides the inner card just as
			// false does.
			boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
			if ((dirtyFlags & 0x3L) != 0) {
				if (visibleUnboxed) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			if (!visibleUnboxed) {
				// 8 is View.GONE. The default 0 is View.VISIBLE, used when visible is true.
				visibleViewVISIBLEViewGONE = 8;
			}
		}

		if ((dirtyFlags & 0x3L) != 0) {
			this.innerCard.setVisibility(visibleViewVISIBLEViewGONE);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	/* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
