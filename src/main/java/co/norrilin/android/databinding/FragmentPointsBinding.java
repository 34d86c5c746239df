/*
 * Abstract binding for the points layout: it exposes the leaderboard, history and learning
 * RecyclerViews and the national TextFont as public final fields, and holds the PointsViewModel in
 * a protected field that the implementing class sets and binds.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.points.PointsViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class FragmentPointsBinding extends ViewDataBinding {

    // variables
    protected PointsViewModel viewModel;

    // views
    public final RecyclerView leaderboardList;
    public final RecyclerView historyList;
    public final RecyclerView learningList;
    public final TextFont nationalText;

    /**
     * localFieldCount is how many observables the implementing class tracks; the views come from
     * its mapped bindings array.
     */
    protected FragmentPointsBinding(DataBindingComponent bindingComponent, View root,
                                     int localFieldCount, RecyclerView leaderboardList,RecyclerView historyList,RecyclerView learningList,TextFont nationalText) {
        super(bindingComponent, root, localFieldCount);

        this.leaderboardList = leaderboardList;
        this.historyList = historyList;
        this.learningList = learningList;
        this.nationalText = nationalText;
    }
}
