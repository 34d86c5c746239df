/*
 * Declares the views of one leaderboard page that callers reach by name: an icon, the last-updated
 * row and its label, the ranking list and four header texts. It also holds the
 * LeaderboardItemViewModel variable. The subclass constructor passes the views in from its mapped
 * array. The view model field is written through the subclass's setViewModel, which also marks it
 * dirty and schedules a rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLeaderboardItemBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout lastUpdatedContainer;
    public final androidx.recyclerview.widget.RecyclerView rankingList;
    public final co.norrilin.android.v2.util.textfont.TextFont employeeNameText;
    public final co.norrilin.android.v2.util.textfont.TextFont pointsText;
    public final co.norrilin.android.v2.util.textfont.TextFont rankText;
    public final co.norrilin.android.v2.util.textfont.TextFont titleText;
    public final co.norrilin.android.v2.util.textfont.TextFont lastUpdatedLabel;
    /**
     * Read afresh by each rebind and by the click callback, so a new value takes effect on the
     * next pass or click.
     */
    protected co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel mViewModel;

    protected FragmentLeaderboardItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout lastUpdatedContainer
        , androidx.recyclerview.widget.RecyclerView rankingList
        , co.norrilin.android.v2.util.textfont.TextFont employeeNameText
        , co.norrilin.android.v2.util.textfont.TextFont pointsText
        , co.norrilin.android.v2.util.textfont.TextFont rankText
        , co.norrilin.android.v2.util.textfont.TextFont titleText
        , co.norrilin.android.v2.util.textfont.TextFont lastUpdatedLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.lastUpdatedContainer = lastUpdatedContainer;
        this.rankingList = rankingList;
        this.employeeNameText = employeeNameText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.titleText = titleText;
        this.lastUpdatedLabel = lastUpdatedLabel;
    }
}
