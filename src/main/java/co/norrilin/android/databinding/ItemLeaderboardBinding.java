package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

/**
 * Binding for the item_leaderboard layout. It holds the views that carry ids and the bound view
 * model. ItemLeaderboardBindingImpl supplies the update logic.
 */
public abstract class ItemLeaderboardBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;
	public final ImageView badgeIcon;
	public final ImageView avatarImage;
	public final ImageView crownIcon;
	public final ImageView levelIcon;
	public final TextFont nameText;
	/**
	 * This is written only through setViewModel and stays null until a view model is bound.
	 */
	protected ItemLeaderboardViewModel viewModel;
	@SuppressWarnings({"unchecked", "ConstantConditions"})
	protected ItemLeaderboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
									 RelativeLayout rootLayout, ImageView badgeIcon, ImageView avatarImage, ImageView crownIcon, ImageView levelIcon,
									 TextFont nameText) {
		// localFieldCount sets how many observable fields the subclass may register.
		// ItemLeaderboardBindingImpl passes 9.
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.badgeIcon = badgeIcon;
		this.avatarImage = avatarImage;
		this.crownIcon = crownIcon;
		this.levelIcon = levelIcon;
		this.nameText = nameText;
	}

	public ItemLeaderboardViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(ItemLeaderboardViewModel viewModel);

	/**
	 * Inflates the view and obtains the binder, using the default data binding component.
	 *
	 * @param inflater the LayoutInflater that is used to inflate the view
	 * @param container the optional parent view
	 * @param useAttachToParent whether the inflated view is attached to the container
	 * @return the bound view
	 */
	public static ItemLeaderboardBinding inflate(LayoutInflater inflater,
												 ViewGroup container, boolean useAttachToParent) {
		return inflate(inflater, container, useAttachToParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the view and obtains the binder.
	 *
	 * @param inflater the LayoutInflater that is used to inflate the view
	 * @param container the optional parent view
	 * @param useAttachToParent whether the inflated view is attached to the container
	 * @param bindingComponent the data binding component to fulfill data binding dependencies.
	 * @return the bound view
	 */
	public static ItemLeaderboardBinding inflate(LayoutInflater inflater,
												 ViewGroup container, boolean useAttachToParent,
												 DataBindingComponent bindingComponent) {
		// The cast holds only while R.layout.item_leaderboard generates this binding class. If the
		// layout id points at another layout, this line throws ClassCastException.
		return (ItemLeaderboardBinding) DataBindingUtil.inflate(inflater, R.layout.item_leaderboard, container, useAttachToParent, bindingComponent);
	}
}
