/*
 * Keeps one leaderboard row's views in step with an ItemLeaderboardViewModel, using one bit per
 * source in a shared dirty mask. A new view model, a full invalidation or a change in any of its
 * nine registered observables ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the mask and reads only the getters whose bits are set. It writes to a
 * view only where a matching bit is set. The mask is read and written under the instance lock, so
 * notifications from other threads can set bits while a bind is running.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.norrilin.life.android.R;

/**
 * Binds ten views found by mapBindings and tracks nine observable local fields; each field id n
 * owns dirty bit 1 << n.
 */
public class ItemLeaderboardBindingImpl extends ItemLeaderboardBinding  {

	/**
	 * Both stay null, so mapBindings resolves views by their binding tags alone, with no included
	 * layouts or extra id lookups.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	// views
	private final co.norrilin.android.v2.util.textfont.TextFont rankText;
	/**
	 * Views read only by executeBindings, so they stay private here and are not exposed on the
	 * abstract binding.
	 */
	private final co.norrilin.android.v2.util.textfont.TextFont pointsText;
	private final co.norrilin.android.v2.util.textfont.TextFont nicknameText;
	private final co.norrilin.android.v2.util.textfont.TextFont levelText;

	/**
	 * The 10 is the number of tagged views; their indices in the returned array are the ones cast
	 * in the next constructor.
	 */
	public ItemLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	/**
	 * The 9 passed up is the local field count, which must cover ids 0 through 8 used by
	 * updateRegistration and onFieldChange.
	 */
	private ItemLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 9
			,(RelativeLayout) bindings[0]
			,(ImageView) bindings[7]
			,(ImageView) bindings[5]
			,(ImageView) bindings[3]
			,(ImageView) bindings[1]
			,(co.norrilin.android.v2.util.textfont.TextFont) bindings[6]
			);
		// Each tagged view's tag is cleared once it is mapped, so the binding tags are not left on
		// the views.
		this.rootLayout.setTag(null);
		this.badgeIcon.setTag(null);
		this.avatarImage.setTag(null);
		this.crownIcon.setTag(null);
		this.levelIcon.setTag(null);
		this.rankText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
		this.rankText.setTag(null);
		this.pointsText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
		this.pointsText.setTag(null);
		this.nicknameText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[8];
		this.nicknameText.setTag(null);
		this.levelText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
		this.levelText.setTag(null);
		this.nameText.setTag(null);
		// Links the root view back to this binding so the binding can later be looked up from the
		// inflated view.
		setRootTag(root);
		// Sets the dirty mask so the first executeBindings runs every branch.
		invalidateAll();
	}
	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
	 * in the constructor.
	 */
	private long mDirtyFlags = -1;
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: bit 0x400 lies inside every branch mask below, so it forces
			// a full rebind whatever was pending.
			mDirtyFlags = 0x400L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		// Any set bit counts as pending, including bits from observables whose values turn out to
		// be unchanged.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 1 is the only variable this layout accepts; any other id returns false, so a caller
		// can tell the value was ignored.
		if (1 == variableId) {
			setViewModel((co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel viewModel) {
		// The field is written before the flag is set, so a rebind triggered by the flag reads the
		// new model.
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x200 is part of every branch mask in executeBindings, so a new model refreshes
			// all views and re-registers all nine observables.
			mDirtyFlags |= 0x200L;
		}
		// Passes the same id 1 that setVariable uses.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids map to observables as registered in executeBindings, not by handler name: 0
		// pictureUrl, 1 league, 2 isCurrentUser, 3 isTopThree, 4 name, 5 isUnchanged, 6 scoreText,
		// 7 displayName, 8 badge.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelCurrent((ObservableBoolean) object, fieldId);
			case 3 :
				return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
			case 4 :
				return onChangeViewModelRank((ObservableField<java.lang.String>) object, fieldId);
			case 5 :
				return onChangeViewModelHighlight((ObservableBoolean) object, fieldId);
			case 6 :
				return onChangeViewModelAvatar((ObservableField<java.lang.String>) object, fieldId);
			case 7 :
				return onChangeViewModelLevel((ObservableField<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeViewModelBadge((ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
		// Only fieldId 0 marks the field dirty; any other id returns false and leaves the mask
		// alone.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCurrent(ObservableBoolean ViewModelCurrent, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Reached for local id 4, which executeBindings registers to getName(); bit 0x10 drives both
	 * the avatar and nameText updates.
	 */
	private boolean onChangeViewModelRank(ObservableField<java.lang.String> ViewModelRank, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelHighlight(ObservableBoolean ViewModelHighlight, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAvatar(ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLevel(ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelBadge(ObservableField<java.lang.String> ViewModelBadge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and cleared in one locked step, so a change arriving mid-bind sets
		// fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel.getPictureUrl()
		ObservableField<java.lang.String> viewModelAvatar = null;
		// viewModel.getPictureUrl().get()
		java.lang.String viewModelAvatar1 = null;
		// viewModel.getName()
		ObservableField<java.lang.String> viewModelName2 = null;
		// viewModel.getName().get()
		java.lang.String viewModelName2B = null;
		// viewModel.getLeague()
		ObservableField<java.lang.String> viewModelSubtitle = null;
		// viewModel.getLeague().get()
		java.lang.String viewModelSubtitleB = null;
		// viewModel.isCurrentUser()
		ObservableBoolean viewModelCurrent = null;
		// viewModel.isCurrentUser().get()
		boolean viewModelCurrentB = false;
		// background color of rootLayout
		int viewModelCurrent1 = 0;
		// viewModel.isTopThree()
		ObservableBoolean viewModelVisible = null;
		// viewModel.isTopThree().get()
		boolean viewModelVisibleB = false;
		// crownIcon visibility
		int viewModelVisibleInt = 0;
		// pointsText visibility
		int viewModelVisibleViewGONE = 0;
		// viewModel.isUnchanged()
		ObservableBoolean viewModelHighlight = null;
		// viewModel.isUnchanged().get()
		boolean viewModelHighlightB = false;
		// levelIcon visibility
		int viewModelHighlightInt = 0;
		// rankText visibility
		int viewModelHighlightViewGONE = 0;
		// viewModel.getScoreText()
		ObservableField<java.lang.String> viewModelScoreText = null;
		// viewModel.getScoreText().get()
		java.lang.String viewModelScoreTextB = null;
		// viewModel.getDisplayName()
		ObservableField<java.lang.String> viewModelRankLevel = null;
		// viewModel.getDisplayName().get()
		java.lang.String viewModelRankLevelB = null;
		// viewModel.getMedalResource()
		int viewModelMedalResource = 0;
		// viewModel.getRankArrowResource()
		int viewModelRankArrowResource = 0;
		// viewModel.getBadge()
		ObservableField<java.lang.String> viewModelBadge = null;
		// viewModel.getBadge().get()
		java.lang.String viewModelBadgeB = null;
		// viewModel
		co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel viewModel = this.viewModel;

		// 0x7ff covers bits 0 through 10, that is all nine field bits plus 0x200 and 0x400, so
		// nothing is read unless something is dirty.
		if ((dirtyFlags & 0x7ffL) != 0) {


			// 0x611 joins the pictureUrl bit 0x1, the name bit 0x10 and the model bits. For
			// example, a change to only the name gives 0x10, and 0x10 & 0x611 is nonzero, so both
			// values are reread.
			if ((dirtyFlags & 0x611L) != 0) {

					if (viewModel != null) {
						// read viewModel.getPictureUrl()
						viewModelAvatar = viewModel.getPictureUrl();
						// read viewModel.getName()
						viewModelName2 = viewModel.getName();
					}
					// Passing a null observable when the model is null drops any listener left
					// from an earlier model.
					updateRegistration(0, viewModelAvatar);
					updateRegistration(4, viewModelName2);


					if (viewModelAvatar != null) {
						// read viewModel.getPictureUrl().get()
						viewModelAvatar1 = viewModelAvatar.get();
					}
					if (viewModelName2 != null) {
						// read viewModel.getName().get()
						viewModelName2B = viewModelName2.get();
					}
			}
			if ((dirtyFlags & 0x602L) != 0) {

					if (viewModel != null) {
						// read viewModel.getLeague()
						viewModelSubtitle = viewModel.getLeague();
					}
					updateRegistration(1, viewModelSubtitle);


					if (viewModelSubtitle != null) {
						// read viewModel.getLeague().get()
						viewModelSubtitleB = viewModelSubtitle.get();
					}
			}
			if ((dirtyFlags & 0x604L) != 0) {

					if (viewModel != null) {
						// read viewModel.isCurrentUser()
						viewModelCurrent = viewModel.isCurrentUser();
					}
					updateRegistration(2, viewModelCurrent);


					if (viewModelCurrent != null) {
						// read viewModel.isCurrentUser().get()
						viewModelCurrentB = viewModelCurrent.get();
					}


					// Repeats the enclosing test; the extra bits it sets are not tested later in
					// this method.
					if((dirtyFlags & 0x604L) != 0) {
						if(viewModelCurrentB) {
								dirtyFlags |= 0x100000L;
						}
						else {
								dirtyFlags |= 0x80000L;
						}
					}

					// A null model or null observable leaves the flag false, so the row gets the
					// white background.
					viewModelCurrent1 = viewModelCurrentB ? getColorFromResource(rootLayout, R.color.current_employee_bg_color) : getColorFromResource(rootLayout, R.color.white);
			}
			if ((dirtyFlags & 0x608L) != 0) {

					if (viewModel != null) {
						// read viewModel.isTopThree()
						viewModelVisible = viewModel.isTopThree();
					}
					updateRegistration(3, viewModelVisible);


					if (viewModelVisible != null) {
						// read viewModel.isTopThree().get()
						viewModelVisibleB = viewModelVisible.get();
					}


					if((dirtyFlags & 0x608L) != 0) {
						if(viewModelVisibleB) {
								dirtyFlags |= 0x1000L;
								dirtyFlags |= 0x10000L;
						}
						else {
								dirtyFlags |= 0x800L;
								dirtyFlags |= 0x8000L;
						}
					}

					// With a false or missing flag the crown is INVISIBLE, so it still keeps its
					// space, while pointsText is shown; with a true flag pointsText is GONE.
					viewModelVisibleInt = (viewModelVisibleB) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
					viewModelVisibleViewGONE = (viewModelVisibleB) ? android.view.View.GONE : android.view.View.VISIBLE;
			}
			if ((dirtyFlags & 0x620L) != 0) {

					if (viewModel != null) {
						// read viewModel.isUnchanged()
						viewModelHighlight = viewModel.isUnchanged();
					}
					updateRegistration(5, viewModelHighlight);


					if (viewModelHighlight != null) {
						// read viewModel.isUnchanged().get()
						viewModelHighlightB = viewModelHighlight.get();
					}


					if((dirtyFlags & 0x620L) != 0) {
						if(viewModelHighlightB) {
								dirtyFlags |= 0x4000L;
								dirtyFlags |= 0x40000L;
						}
						else {
								dirtyFlags |= 0x2000L;
								dirtyFlags |= 0x20000L;
						}
					}

					// isUnchanged true shows rankText and hides levelIcon as INVISIBLE; false
					// removes rankText with GONE and shows levelIcon.
					viewModelHighlightViewGONE = (viewModelHighlightB) ? android.view.View.VISIBLE : android.view.View.GONE;
					viewModelHighlightInt = (viewModelHighlightB) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
			}
			if ((dirtyFlags & 0x640L) != 0) {

					if (viewModel != null) {
						// read viewModel.getScoreText()
						viewModelScoreText = viewModel.getScoreText();
					}
					updateRegistration(6, viewModelScoreText);


					if (viewModelScoreText != null) {
						// read viewModel.getScoreText().get()
						viewModelScoreTextB = viewModelScoreText.get();
					}
			}
			if ((dirtyFlags & 0x680L) != 0) {

					if (viewModel != null) {
						// read viewModel.getDisplayName()
						viewModelRankLevel = viewModel.getDisplayName();
					}
					updateRegistration(7, viewModelRankLevel);


					if (viewModelRankLevel != null) {
						// read viewModel.getDisplayName().get()
						viewModelRankLevelB = viewModelRankLevel.get();
					}
			}
			// The two resource ids are plain ints with no registration, so they are reread only on
			// invalidateAll or a new model. With a null model both stay 0.
			if ((dirtyFlags & 0x600L) != 0) {

					if (viewModel != null) {
						// read viewModel.getMedalResource()
						viewModelMedalResource = viewModel.getMedalResource();
						// read viewModel.getRankArrowResource()
						viewModelRankArrowResource = viewModel.getRankArrowResource();
					}
			}
			// 0x700 is the badge bit 0x100 plus the model bits.
			if ((dirtyFlags & 0x700L) != 0) {

					if (viewModel != null) {
						// read viewModel.getBadge()
						viewModelBadge = viewModel.getBadge();
					}
					updateRegistration(8, viewModelBadge);


					if (viewModelBadge != null) {
						// read viewModel.getBadge().get()
						viewModelBadgeB = viewModelBadge.get();
					}
			}
		}
		// Writes to views follow all the reads, and each uses the same mask as its read, so a view
		// never gets a value that was not computed in this pass.
		if ((dirtyFlags & 0x604L) != 0) {


			ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewModelCurrent1));
		}
		if ((dirtyFlags & 0x602L) != 0) {


			// The league string is passed in the fourth argument and R.drawable.ic_no_badge in the
			// eighth; every other argument is null.
			co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.badgeIcon, (java.lang.Integer) null, (android.graphics.Bitmap) null, viewModelSubtitleB, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, co.norrilin.life.android.R.drawable.ic_no_badge, (android.net.Uri) null);
		}
		if ((dirtyFlags & 0x611L) != 0) {

			// Driven by 0x611, so a name change alone also redraws the avatar with the current
			// picture URL.
			co.norrilin.android.v2.util.binding.ImageViewBinding.setAvatar(this.avatarImage, viewModelAvatar1, viewModelName2B, (android.net.Uri) null);
		}
		if ((dirtyFlags & 0x608L) != 0) {

			// Only these visibility calls depend on isTopThree; the crown image itself is set
			// separately under 0x600.
			this.crownIcon.setVisibility(viewModelVisibleInt);
			this.pointsText.setVisibility(viewModelVisibleViewGONE);
		}
		if ((dirtyFlags & 0x600L) != 0) {


			// Only the first argument carries a value, which is the resource id read above; it is
			// 0 when the model is null.
			co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.crownIcon, viewModelMedalResource, (android.graphics.Bitmap) null, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null, (android.net.Uri) null);
			co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.levelIcon, viewModelRankArrowResource, (android.graphics.Bitmap) null, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, (java.lang.Integer) null, (android.net.Uri) null);
		}
		if ((dirtyFlags & 0x620L) != 0) {

			// Both visibilities come from the single isUnchanged read, so they always change
			// together.
			this.levelIcon.setVisibility(viewModelHighlightInt);
			this.rankText.setVisibility(viewModelHighlightViewGONE);
		}
		if ((dirtyFlags & 0x640L) != 0) {

			TextViewBindingAdapter.setText(this.pointsText, viewModelScoreTextB);
		}
		if ((dirtyFlags & 0x700L) != 0) {

			// nicknameText shows the string from getBadge(), not from the name observable.
			TextViewBindingAdapter.setText(this.nicknameText, viewModelBadgeB);
		}
		if ((dirtyFlags & 0x680L) != 0) {

			TextViewBindingAdapter.setText(this.levelText, viewModelRankLevelB);
		}
		// 0x610 leaves out the pictureUrl bit 0x1, so a change to the picture alone never resets
		// this text.
		if ((dirtyFlags & 0x610L) != 0) {

			TextViewBindingAdapter.setText(this.nameText, viewModelName2B);
		}
	}
}
