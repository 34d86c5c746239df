/*
 * Shows the values of a profile in a RecyclerView, fed by profile events on the shared RxBus
 * rather than by fragment arguments. onCreateView binds the views and subscribes to the bus. Each
 * ProfileEvent first waits for the current user from ValueModelHandler, stores it, and then
 * refreshes the empty state and the list. userProfile is only set by such an event, so
 * showEmptyState and updateRecyclerView must not run before one arrives. The bus subscription ends
 * in onDestroyView, and user lookups end when the fragment reaches DESTROY.
 */
package co.norrilin.android.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.modelhandler.ValueModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ValuesFragment extends BaseViewPagerFragment {

    private UserProfileViewModel userProfile;

    @BindView(co.norrilin.android.R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(co.norrilin.android.R.id.empty)
    protected View emptyView;

    private StringProvider stringProvider;
    private UserViewModel user;
    private Disposable eventSubscription;
    private ValueModelHandler valueHandler;

    /**
     * The page position goes into the arguments under a literal key string, so any code reading it
     * must use exactly the same string.
     */
    public static ValuesFragment newInstance(int position) {
        ValuesFragment fragment = new ValuesFragment();
        Bundle args = new Bundle();
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringProvider = StringProvider.getInstance();
        // The handler is built from the hosting activity, so it is created here, once the fragment
        // is attached.
        valueHandler = new ValueModelHandler(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_grid_view, container, false);
        // Binding comes before subscribing because event handling writes to recyclerView and
        // emptyView.
        ButterKnife.bind(this, mainView);

        // Subscribing per view pairs with the dispose in onDestroyView, so a recreated view gets a
        // fresh subscription.
        subscribeToEvents();

        return mainView;
    }

    /**
     * The texts depend on whether the shown profile belongs to the signed-in user. For another
     * user, the NoValueTitle string is used as a format pattern with the profile name as its
     * argument.
     */
    private void showEmptyState() {
        TextView title = (TextView)emptyView.findViewById(co.norrilin.android.R.id.text_view_title);
        TextView message = (TextView)emptyView.findViewById(co.norrilin.android.R.id.text_view_message);

        if(valueHandler.isCurrentUser(userProfile.getId())){
            title.setText(stringProvider.getString("NoValueMySelfTitle"));
            message.setText(stringProvider.getString("NoSkillMySelfMessage"));
        }else{
            title.setText(String.format(stringProvider.getString("NoValueTitle"), userProfile.getName()));
            message.setText(stringProvider.getString("NoValueMessage"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Disposing and clearing the field makes a repeated call harmless, and stops bus events
        // from reaching views that are gone.
        if (eventSubscription != null) {
            eventSubscription.dispose();
            eventSubscription = null;
        }
        super.onDestroyView();
    }

    public void subscribeToEvents() {
        // Events are delivered on the main thread because the handlers change views. An error is
        // only printed, and by Rx rules it also ends this subscription.
        eventSubscription = RxBus.getInstance()
                .getSubject()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEvent, Throwable::printStackTrace);
    }

    /**
     * Any bus object that is not a ProfileEvent is ignored.
     */
    private void handleEvent(Object e) throws Exception{
        if(e instanceof ProfileEvent){
            // Each profile event starts its own observation of the current user.
            runWhenUserReady(() -> handleProfileEvent(e));
        }
    }

    private void handleProfileEvent(Object entity) {
        userProfile = ((ProfileEvent) entity).getProfile();

        showEmptyState();
        updateRecyclerView();
    }

    /**
     * The runnable runs once per emission of the user stream, until the fragment reaches DESTROY.
     */
    private void runWhenUserReady(Runnable runnable){
        valueHandler.observeCurrentUser()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((model) -> setUserAndRun(runnable, model), Throwable::printStackTrace);
    }

    /**
     * The user is stored before the runnable runs, so the work it starts sees the new model.
     */
    private void setUserAndRun(Runnable runnable, UserViewModel model) throws Exception{
        user = model;
        runnable.run();
    }

    private void updateRecyclerView(){
        // Without key behaviours the values are shown as a grid, otherwise the key behaviours as a list
        if(userProfile.getHobbies().size() == 0){
            ProfileValueGridAdapter adapter = new ProfileValueGridAdapter(getContext(), userProfile.getTags());
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else{
            ProfileKeyBehaviourAdapter adapter = new ProfileKeyBehaviourAdapter(getContext(), userProfile.getHobbies());
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }
        // The empty view follows only the tag count, whichever adapter was chosen above.
        if(userProfile.getTags().size()==0){
            emptyView.setVisibility(View.VISIBLE);
        } else{
            emptyView.setVisibility(View.GONE);
        }
    }

}
