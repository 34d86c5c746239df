package co.norrilin.android.ui.profile;

import android.content.Context;

import androidx.fragment.app.Fragment;

import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener;
import co.norrilin.android.ui.widget.pager.ScrollableListener;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * A page of the profile's pager (v1). Its position comes from the arguments under
 * "BaseFragment.BUNDLE_FRAGMENT_INDEX"; the hosting fragment or activity, when it listens for its
 * pages' scrollables, is told when the page comes and goes.
 */
public abstract class BaseViewPagerFragment extends RxFragment implements ScrollableListener {

    private ScrollableFragmentListener host;

    protected int getFragmentIndex() {
        return getArguments() != null ? getArguments().getInt("BaseFragment.BUNDLE_FRAGMENT_INDEX") : 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof ScrollableFragmentListener) {
            host = (ScrollableFragmentListener) parent;
            host.onScrollableChanged(this, getFragmentIndex());
        } else if (context instanceof ScrollableFragmentListener) {
            host = (ScrollableFragmentListener) context;
            host.onScrollableAttached(this, getFragmentIndex());
        }
    }

    @Override
    public void onDetach() {
        if (host != null) {
            host.onScrollableRemoved(this, getFragmentIndex());
            host.onScrollableDetached(this, getFragmentIndex());
            host = null;
        }
        super.onDetach();
    }
}
