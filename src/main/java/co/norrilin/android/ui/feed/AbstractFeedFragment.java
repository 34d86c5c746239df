package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.life.android.R;
import com.facebook.CallbackManager;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for the feed list screens. It builds the view model and both adapters, registers
 * itself as their callback, and turns adapter events into requests and screen navigation.
 */
public abstract class AbstractFeedFragment extends Fragment implements
		ExternalShareDialogFragment.Callback, FeedTimeLineViewModel.Callback,
		FeedTimeLineViewModel.FeedTimeLineCallback,
		OptionMenuBSDFragment.Callback, HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks{
	private static final String logTag = "AbstractFeedFragment";
	protected StringProvider stringProvider;
	protected MainFeedModelHandler modelHandler;
	public FeedTimeLineViewModel viewModel;
	protected HighlightAdapter highlightAdapter;
	protected FeedListAdapter feedAdapter;
	protected boolean hasMore;
	protected boolean isRefreshing;
	protected boolean loadingMore;
	protected boolean isEmpty;
	protected boolean fromSavedPostList;
	public FragmentFeedBinding binding;
	private Disposable voteSubscription;
	private Disposable feedSubscription;
	private Context context;
	private AlertDialog confirmDialog;
	private int errorCount;
	protected int highlightedPostId;
	protected int lastPosition;
	protected int lastPosition2;
	protected int itemCount;
	private int currentModelId;
	protected int pageIndex;
	protected String currentFilter;
	protected int feedType;
	protected String categoryName;
	protected String currentKey;
	protected boolean isHashtag;
	protected String pendingTitle;
	protected LabelSelected labelSelected;
	protected Integer currentId;
	private CallbackManager callbackManager;
	protected String pendingMessage;
	protected Integer pendingTargetId;
	protected  String membershipStatus;
	@BindView(R.id.srl_feed)
	SwipeRefreshLayout mSwipeRefreshLayout;
	private Unbinder butterKnifeUnbinder;
	private int feedPosition;
	/**
	 * Read from shared preferences when the instance is constructed, before onAttach, so this
	 * instance never sees later preference changes.
	 */
	private Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		this.context = activity;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringProvider = StringProvider.getInstance();
		modelHandler = new MainFeedModelHandler(getActivity());
		viewModel = new FeedTimeLineViewModel();
		highlightAdapter = new HighlightAdapter();
		highlightAdapter.setCallback(this);
		feedAdapter = new FeedListAdapter(getActivity(),
				modelHandler.getCurrentUserId(),
				highlightAdapter);
		viewModel.setTimelineCallback(this);
		viewModel.setCallback(this);
		// Throws NullPointerException if the fragment has no context; onCreate normally runs after
		// onAttach, so a context is present here.
		viewModel.showSessionExpiredDialog(Objects.requireNonNull(getContext()));
		// Order matters: loadArguments needs viewModel, registerListeners needs feedAdapter, and
		// the two lines below read fields that loadArguments sets.
		loadArguments();
		registerListeners();
		feedAdapter.setLoading(fromSavedPostList);
		// "none" for the saved-post list, otherwise the page index as text, e.g. pageIndex 0 gives
		// "0".
		pendingMessage = fromSavedPostList ? "none" : String.valueOf(pageIndex);
		initFeed();
	}

	private void loadArguments(){
		// getArguments() must not be null here. Missing keys fall back to the defaults given, e.g.
		// -1 for ids, 0 for the page and "not_member" for membership.
		currentKey = getArguments().getString("hashtagName", "empty");
		pendingTitle = getArguments().getString("labelIds", "empty");
		currentId = getArguments().getInt("employeeId", -1);
		labelSelected = getArguments().getParcelable("selectedLabel");
		isHashtag = getArguments().getBoolean("isHashtag", false);
		itemCount = getArguments().getInt("postId", -1);
		pageIndex = getArguments().getInt("groupId", 0);
		currentFilter = getArguments().getString("groupName");
		pendingTargetId = getArguments().getInt("postType", -1);
		categoryName = getArguments().getString("postType");
		isRefreshing = getArguments().getBoolean("ARG_IS_POPULAR", false);
		isEmpty = getArguments().getBoolean("isFeelings", false);
		hasMore = getArguments().getBoolean("ARG_IS_RECENT_GENERAL", false);
		fromSavedPostList = getArguments().getBoolean("isFromSavedPostList", false);
		membershipStatus = getArguments().getString("ARG_MEMBERSHIP_STATUS", "not_member");
		viewModel.setPage(pageIndex);
		callbackManager = CallbackManager.Factory.create();
	}

	private void registerListeners(){
		feedAdapter.setOnActionClickListener(new OnFeedActionClickListener());
		feedAdapter.setOnEndorseListener(new OnEndorseListener());
		feedAdapter.setOnVoteListener(new OnVoteListenerImpl());
		feedAdapter.setOnHashtagClickListener(new OnHashtagListenerImpl());
		feedAdapter.setOnMentionClickListener(new OnMentionListenerImpl());
		feedAdapter.setOnSliderClickListener(new OnSliderClickListener());
		feedAdapter.setOnCommentClickListener(new OnCommentClickListener());
	}

	void setLabelFilter(String labelFilterMap) {
		feedAdapter.setPageToken(labelFilterMap);
	}

	void setQueryFilter(String queryFilter) {
		feedAdapter.setNextPageToken(queryFilter);
	}

	private void setupRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		binding.feedList.setLayoutManager(linearLayoutManager);
		binding.feedList.setAdapter(feedAdapter);
		binding.feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Bottom of the list reached: load the next page
				if(!recyclerView.canScrollVertically(1)) {
					loadingMore = false;
					// Each request after reaching the bottom asks for 10 items.
					viewModel.setPageSize(10);
					viewModel.loadFeed(getContext(), this::loadNextPage);
				}
			}
			private void loadNextPage() {
				setFeedItems(viewModel.getFeedItems(), false);
			}
		});
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_feed, container, false);
		// Must run before setupSwipeRefresh, because mSwipeRefreshLayout is only injected by this
		// call. The unbinder is kept so the bindings can be released.
		butterKnifeUnbinder = ButterKnife.bind(this, binding.getRoot());
		binding.setViewModel(viewModel);
		setupSwipeRefresh();
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void setupSwipeRefresh() {
		mSwipeRefreshLayout.setColorSchemeResources(
				R.color.swipe_color_1, R.color.swipe_color_2,
				R.color.swipe_color_3, R.color.swipe_color_4);
		stringProvider = StringProvider.getInstance();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout manager and adapter must be attached before the first refresh fills the list.
		setupRecyclerView();
		refresh(true);
	}
	@Override public void onResume() {
		super.onResume();
	}

	@Override
	public void onLoadError() {
		highlightAdapter.showEnd();
	}

	@Override
	public void onLoadStarted() {
		highlightAdapter.showLoading();
	}

	@Override
	public void onEndReached() {
		feedAdapter.showLoading();
	}

	@Override
	public void onRefreshStarted() {
		feedAdapter.showError();
	}

	@Override
	public void onFeedError() {
		feedAdapter.showEmpty();
	}

	@Override
	public void onRefreshRequested() {
		// Cleared first so the refresh does not start while a load-more is flagged.
		loadingMore = false;
		refresh(false);
	}

	private void showConfirmDialog(String title, String message,
								   Runnable positiveClickListener,
								   String positiveButtonText,
								   Runnable negativeClickListener,
								   String negativeButtonText) {
		// title, message and both button texts are keys resolved through stringProvider, not
		// display text. The dialog is kept in confirmDialog.
		confirmDialog = ViewUtils.INSTANCE.createConfirmDialog(getContext(), stringProvider.getString(title), stringProvider.getString(message),
																true, stringProvider.getString(positiveButtonText), positiveClickListener,
															stringProvider.getString(negativeButtonText), negativeClickListener);
	}

	private class OnEndorseListener implements FeedListAdapter.OnEndorseListener {
		@Override
		public void onEndorse(final int position, final FeedListAdapter.ReactableContentView view, final int reactionId) {
			// On failure the error is only printed, and the view and the recorded position stay
			// unchanged.
			modelHandler.loadPosts(position)
					.subscribe(result -> logViewAndAdvance(position, view, reactionId, result),
							Throwable::printStackTrace);
		}

		private void logViewAndAdvance(int position, FeedListAdapter.ReactableContentView view, final int reactionId, Object result)
				throws Exception {
			AppLogger.INSTANCE.log("View", "feed with id " + position + " viewed");
			// The stored value is one past the reaction id, e.g. reaction 3 is recorded as 4.
			feedAdapter.recordBoundPosition(position, view, reactionId + 1);
		}
	}

	private class OnVoteListenerImpl implements FeedListAdapter.OnVoteListener {
		@Override
		public void onVote(int feedId, int optionId, ApiListener listener) {
			modelHandler.loadFeedPage(feedId, optionId)
					.subscribe(listener::onResponse, e -> notifyVoteError(listener, e));
		}

		private static void notifyVoteError(ApiListener listener, Throwable throwable)
				throws Exception {
			listener.onResponse(null);
		}
	}

	private class OnHashtagListenerImpl implements HashtagSpan.OnClickListener {

		@Override
		public void onClick(View view, String name) {
			Intent intent = new Intent(getActivity(),
					HashtagFeedActivity.class);
			intent.putExtra("EXTRA_HASHTAG_NAME", name);
			// Carries the current group id to the hashtag screen along with the tag name.
			intent.putExtra("EXTRA_GROUP_ID", modelHandler.getGroupId());
			startActivity(intent);
		}
	}

	public class OnMentionListenerImpl implements MentionUserSpan.OnClickListener {

		@Override
		public void onClick(View widget, String entityId) {
			// Integer.valueOf throws NumberFormatException if entityId is null or not a decimal
			// integer.
			Intent intent = UserProfileV2Activity.Companion.newIntent(getActivity(),Integer.valueOf(entityId));
			startActivity(intent);
		}
	}

	private class OnCommentClickListener implements FeedListAdapter.OnCommentClickListener {

		@Override public void onCommentClick(int feedPosition) {
			// The adapter position is used to look up the item and is also passed on to the detail
			// screen.
			openPostDetail(feedPosition, feedAdapter.getItem(feedPosition));
		}

		@Override public void onCommentClick(int feedPosition, BaseCommentViewModel mention) {
			openPostDetailWithComment(feedPosition, feedAdapter.getItem(feedPosition), mention);
		}
	}
}
