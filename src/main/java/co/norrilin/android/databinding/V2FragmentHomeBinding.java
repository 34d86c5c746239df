/*
 * Abstract base for the home-tab binding that holds typed references to eleven views of the layout
 * and the nullable HomeViewModel. The subclass constructor casts entries of its mapBindings array
 * and passes them to this constructor, which only stores them. Setting the model is left abstract
 * so the subclass can mark its dirty bits and schedule a rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.home.HomeViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of R.layout.v2_fragment_home, the home tab: highlights, labels, the post-type tiles
 * and the groups grid under a pull-to-refresh.
 */
public abstract class V2FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final ImageView feelingIcon;
    @NonNull
    public final LinearLayout feelingTile;
    @NonNull
    public final LinearLayout labelContainer;
    @NonNull
    public final ImageView recognitionIcon;
    @NonNull
    public final LinearLayout recognitionTile;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvHighlight;
    @NonNull
    public final RecyclerView rvHome;
    @NonNull
    public final ImageView surveyIcon;
    @NonNull
    public final LinearLayout surveyTile;

    @Nullable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sizes the observed-slot table;
     * the view arguments arrive already cast from the subclass's bindings array.
     */
    protected V2FragmentHomeBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , AppBarLayout appbarLayout, ImageView feelingIcon, LinearLayout feelingTile, LinearLayout labelContainer
        , ImageView recognitionIcon, LinearLayout recognitionTile, SwipeRefreshLayout refreshLayout
        , RecyclerView rvHighlight, RecyclerView rvHome, ImageView surveyIcon, LinearLayout surveyTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.feelingIcon = feelingIcon;
        this.feelingTile = feelingTile;
        this.labelContainer = labelContainer;
        this.recognitionIcon = recognitionIcon;
        this.recognitionTile = recognitionTile;
        this.refreshLayout = refreshLayout;
        this.rvHighlight = rvHighlight;
        this.rvHome = rvHome;
        this.surveyIcon = surveyIcon;
        this.surveyTile = surveyTile;
    }

    /**
     * Implementations must store the model in mViewModel, because their binding and click code
     * reads it from there.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
