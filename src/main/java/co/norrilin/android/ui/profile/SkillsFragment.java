/*
 * Shows a profile's skills, each with its count and the avatars of the users who endorsed it, or
 * an empty-state message when there are none. Nothing is drawn until a ProfileEvent arrives on the
 * shared RxBus subject. The fragment then loads the current user and stores the event's profile.
 * Next it fills the empty view and hands the profile, the user and the tags to SkillAdapter. The
 * bus subscription lasts from onViewCreated to onDestroyView, while each user lookup ends at the
 * fragment's DESTROY event.
 */
package co.norrilin.android.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.modelhandler.SkillModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.delegate.AbsListViewDelegate;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SkillsFragment extends BaseViewPagerFragment {

    @BindView(R.id.listView) protected ListView mListView;
    @BindView(R.id.recyclerView) protected RecyclerView mRecyclerView;
    @BindView(R.id.empty) protected View emptyView;

    private AbsListViewDelegate listViewDelegate = new AbsListViewDelegate();
    private SkillModelHandler skillModelHandler;
    private UserProfileViewModel profile;
    private UserViewModel user;
    private StringProvider stringProvider;
    private SkillAdapter adapter;
    private Disposable disposable;

    public static SkillsFragment newInstance(int index) {
        SkillsFragment fragment = new SkillsFragment();

        Bundle args = new Bundle();
        // Arguments survive fragment recreation, so the page index is stored there under this
        // literal key rather than in a field.
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", index);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up in onCreate so it exists before any event arrives, because loadUser and
        // bindEmptyView both use it.
        skillModelHandler = new SkillModelHandler(this.getActivity());
        stringProvider = StringProvider.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_view, container, false);
        // The bound fields must be filled before subscribeToEvents, because its handler reaches
        // emptyView and mRecyclerView.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapter is created before subscribing, so setupRecyclerView always finds it.
        adapter = new SkillAdapter(this.getActivity());

        subscribeToEvents();
    }

    @Override
    public void onDestroyView() {
        // Stops bus events from reaching views that are going away, and nulling the field makes a
        // repeated call do nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }

    /**
     * The runnable runs once per emitted user, so if observeCurrentUser emits more than once, the
     * profile event is handled again each time. Errors are only printed, and the subscription
     * lasts until DESTROY, not onDestroyView.
     */
    private void loadUser(final Runnable runnable) {
        skillModelHandler
                .observeCurrentUser()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(model -> {
                    this.setUserAndRun(runnable, model);
                }, Throwable::printStackTrace);
    }

    /**
     * The user is stored before the runnable runs, so setupRecyclerView hands the adapter the
     * fresh user.
     */
    private void setUserAndRun(Runnable runnable, UserViewModel user) throws Exception {
        this.user = user;
        runnable.run();
    }

    /**
     * Needs profile to be set. For the current user's own profile the MySelf strings are used. For
     * anyone else, NoSkillTitle serves as a String.format pattern with the profile's name as its
     * argument.
     */
    private void bindEmptyView() {
        TextView textViewTitle = (TextView) emptyView.findViewById(co.norrilin.android.R.id.text_view_title);
        TextView textViewMessage = (TextView) emptyView.findViewById(co.norrilin.android.R.id.text_view_message);

        if (skillModelHandler.isCurrentUser(profile.getId())) {
            textViewTitle.setText(stringProvider.getString("NoSkillMySelfTitle"));
            textViewMessage.setText(stringProvider.getString("NoSkillMySelfMessage"));
        } else {
            textViewTitle.setText(String.format(stringProvider.getString("NoSkillTitle"), profile.getName()));
            textViewMessage.setText(stringProvider.getString("NoSkillMessage"));
        }
    }

    /**
     * Runs on every profile event, so each time it installs a new layout manager and reassigns the
     * same adapter, and setSkills refreshes the rows.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.mRecyclerView.setLayoutManager(layoutManager);

        this.adapter.setProfile(this.profile);
        this.adapter.setUser(this.user);
        this.adapter.setSkills(this.profile.getTags());

        this.mRecyclerView.setAdapter(this.adapter);

        // The empty view is visible only for zero tags, and getTags must not return null here.
        if (profile.getTags().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void subscribeToEvents() {
        // Handlers run on the main thread because they update views, and an error ends this
        // subscription after it is printed.
        disposable = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    onEvent(event);
                }, Throwable::printStackTrace);
    }

    /**
     * Events of other types are ignored; for a ProfileEvent the user is loaded first, so the
     * adapter gets both profile and user.
     */
    private void onEvent(Object event) throws Exception {
        if (event instanceof ProfileEvent) {
            loadUser(() -> {
                handleProfileEvent(event);
            });
        }
    }

    /**
     * The profile must be assigned first, because bindEmptyView and setupRecyclerView both read
     * the field.
     */
    private void handleProfileEvent(Object event) {
        profile = ((ProfileEvent) event).getProfile();

        bindEmptyView();
        setupRecyclerView();
    }

    /**
     * Static, so the adapter holds no reference to the fragment; the inflater is built once from
     * the context and reused for every avatar view.
     */
    protected static class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {

        UserProfileViewModel profile;
        UserViewModel user;
        /**
         * Starts empty so the count is 0 before setSkills, which then swaps in the caller's list
         * by reference.
         */
        ArrayList<AttributeViewModel> skills = new ArrayList<>();
        Context context;
        private final LayoutInflater inflater;

        public SkillAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(this.context);
        }

        public void setSkills(ArrayList<AttributeViewModel> skills) {
            this.skills = skills;
            this.notifyDataSetChanged();
        }

        public void setProfile(UserProfileViewModel profile) {
            this.profile = profile;
        }

        public void setUser(UserViewModel user) {
            this.user = user;
        }

        public AttributeViewModel getSkill(int position) {
            return skills.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return skills.size();
        }

        /**
         * Inner rather than static, so each holder references its adapter; ButterKnife.bind fills
         * its three fields.
         */
        public class SkillViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.skill_text) TextView skillTextView;
            @BindView(R.id.skill_count) TextView skillCount;
            @BindView(R.id.frame_people_endorsed) ViewGroup endorseFrame;

            public SkillViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.row_skills, parent, false);

            return new SkillViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SkillViewHolder holder, int position) {
            final AttributeViewModel model = getSkill(position);

            holder.skillTextView.setText(model.getLabel());
            holder.skillCount.setText(String.valueOf(model.getCount()));
            holder.endorseFrame.removeAllViews();   // clear avatars left from a recycled row.

            // A null user list leaves the frame empty. The first endorser gets
            // item_rounded_user_normal and each later one gets item_rounded_user_clipped, so three
            // endorsers give one normal avatar followed by two clipped ones, in list order.
            if (model.getUsers() != null) {
                for (int i = 0; i < model.getUsers().size(); i++) {
                    if (i == 0) {
                        ImageView roundedView2 = (ImageView) inflater.inflate(R.layout.item_rounded_user_normal, holder.endorseFrame, false);

                        ViewUtils.loadAvatar(model.getUsers().get(i).getUsername(), model.getUsers().get(i).getPhotoUrl(), roundedView2);

                        holder.endorseFrame.addView(roundedView2);
                    } else {

                        ImageView roundedUser = (ImageView) inflater.inflate(R.layout.item_rounded_user_clipped, holder.endorseFrame, false);

                        ViewUtils.loadAvatar(model.getUsers().get(i).getUsername(), model.getUsers().get(i).getPhotoUrl(), roundedUser);

                        holder.endorseFrame.addView(roundedUser);
                    }
                }
            }
        }
    }
}
