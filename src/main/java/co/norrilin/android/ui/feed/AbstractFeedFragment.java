/*
 * Serves as the shared base for feed screens. onCreate builds a FeedTimeLineViewModel, a
 * HighlightAdapter and a FeedListAdapter, reads the launch arguments and wires the row listeners;
 * onViewCreated binds the RecyclerView and asks the subclass for the first page through refresh
 * and the abstract onRefresh. Row taps reach OnFeedActionClickListener, which dispatches on a card
 * type code from -1 to 12 to one handler per card type, and those handlers open detail screens
 * whose request codes onActivityResult maps back to adapter flag updates and a reload. Opening a
 * row's option menu stores the row in feedPosition and its type in errorCount, which the
 * OptionMenuBSDFragment callbacks (save, pin, highlight, pop-up, share, delete, edit) read later.
 * Love taps flip the button at once and settle it through the on...Update methods; shares go
 * through the server, Facebook or the Twitter composer, and a repost waits for a group that
 * arrives on RxBus.
 */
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
import com.google.gson.Gson;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.life.android.R;
import com.facebook.CallbackManager;
import io.reactivex.disposables.Disposable;
import java.util.Objects;
import pub.devrel.easypermissions.EasyPermissions;
import android.widget.Toast;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity;
import android.annotation.SuppressLint;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.PinPostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import java.util.ArrayList;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.post.TaggedEmployeesDialogFragment;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import java.util.List;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import android.app.ProgressDialog;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.v2.util.ErrorUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import java.util.Locale;
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.report.ReportPostActivity;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.viewmodel.MentionViewModel;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import io.reactivex.ObservableEmitter;
import android.media.MediaScannerConnection;
import android.view.Window;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.SaveBitmapToFile;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.data.event.MultipleMediaData;
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment;
import co.norrilin.android.viewmodel.LabelViewModel;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;

/**
 * Base class for feed fragments.
 */
public abstract class AbstractFeedFragment extends Fragment implements
		ExternalShareDialogFragment.Callback, FeedTimeLineViewModel.Callback,
		FeedTimeLineViewModel.FeedTimeLineCallback,
		OptionMenuBSDFragment.Callback, HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks{
	/**
	 * Tag for the AppLogger calls in most of this class; the TAG constant further down holds the
	 * same text and the link, recognition, recognition group and feeling handlers log with that
	 * one instead.
	 */
	private static final String logTag = "AbstractFeedFragment";
	/**
	 * Looks up user-facing text by key, such as "Loading" or "Success Unsave Post". It is assigned
	 * in onCreate and assigned again in setupSwipeRefresh, both times from
	 * StringProvider.getInstance().
	 */
	protected StringProvider stringProvider;
	/**
	 * Source of most network calls here (love, unlove, pin, highlight, share, delete, pop-up,
	 * subscribe) and of the current user id and group id. It is built in onCreate from the host
	 * activity, so it must not be used before onCreate runs.
	 */
	protected MainFeedModelHandler modelHandler;
	/**
	 * Loads timeline pages and highlights; onCreateView binds it into the layout, and its
	 * load-state callbacks come back through the FeedTimeLineViewModel interfaces this class
	 * implements.
	 */
	public FeedTimeLineViewModel viewModel;
	/**
	 * Holds the highlighted posts shown above the feed. It is handed to FeedListAdapter when that
	 * adapter is built, and refreshFeed replaces its contents whenever highlights reload.
	 */
	protected HighlightAdapter highlightAdapter;
	/**
	 * Rows of the feed. Besides the items, it keeps per-post flags keyed by the post id string
	 * (loved, voted, hidden, endorsed, bookmarked, recognized, pinned, reported, commentsOpen)
	 * that detail intents read and result handlers and love callbacks write.
	 */
	protected FeedListAdapter feedAdapter;
	/**
	 * Filled from the ARG_IS_RECENT_GENERAL argument (default false). When true, refreshFeed also
	 * reloads the highlighted posts after asking for the first feed page.
	 */
	protected boolean hasMore;
	/**
	 * Filled from the ARG_IS_POPULAR argument, default false.
	 */
	protected boolean isRefreshing;
    /**
     * When true, setFeedItems scrolls back to lastChangedPosition after refilling.
     */
	protected boolean loadingMore;
	/**
	 * Filled from the isFeelings argument, default false.
	 */
	protected boolean isEmpty;
	/**
	 * Filled from isFromSavedPostList. It is forwarded on every detail intent, passed to the
	 * adapter's setLoading in onCreate, and decides the saved-post analytics source stored in
	 * pendingMessage.
	 */
	protected boolean fromSavedPostList;
	/**
	 * Set in onCreateView; setupRecyclerView, setFeedItems and some result handlers reach feedList
	 * through it, so they need the view to exist.
	 */
	public FragmentFeedBinding binding;
	/**
	 * The RxBus subscription made by subscribeToBus in onCreate; onDestroy disposes it and sets it
	 * to null.
	 */
	private Disposable voteSubscription;
	/**
	 * Disposed and cleared in onDestroy when it is set and not yet disposed.
	 */
	private Disposable feedSubscription;
	/**
	 * The host activity captured in onAttach; toasts, progress dialogs, share dialogs and
	 * permission checks use it as their context.
	 */
	private Context context;
	/**
	 * Holds the dialog last built by showConfirmDialog; each caller shows it right after building
	 * it, only if it is not already showing.
	 */
	private AlertDialog confirmDialog;
	/**
	 * Card type code of the row whose option menu was opened last; showOptionMenu stores it next
	 * to feedPosition. onSaveVideo, onShareFacebook, onShareTwitter, shareToFacebook and onEdit
	 * read it to pick per-type behaviour, for example 8 for a video row.
	 */
	private int errorCount;
	/**
	 * Id of the post last pinned, highlighted or unhighlighted by this fragment; a successful
	 * unpin sets it back to 0.
	 */
	protected int highlightedPostId;
	/**
	 * Post id waiting for a repost target group, stored by onRepost. 0 means nothing is pending;
	 * handleBusEvent sends the repost when a group arrives and then resets it to 0, so a second
	 * group event does nothing.
	 */
	protected int lastPosition;
	/**
	 * Row index recorded by onActivityResult, onSave and onUnsave for the row that changed;
	 * setFeedItems scrolls to this index when loadingMore is true at the time the list is
	 * refilled.
	 */
	protected int lastChangedPosition;
	/**
	 * Filled from the postId argument, default -1.
	 */
	protected int itemCount;
	/**
	 * Post id being shared to Twitter. It is set before the composer opens so that the request-900
	 * result in onActivityResult can record the share against that post.
	 */
	private int currentModelId;
	/**
	 * Filled from the groupId argument (default 0). It also seeds the view model's page, becomes
	 * pendingMessage outside the saved-post list and is logged with each repost.
	 */
	protected int pageIndex;
	/**
	 * Filled from the groupName argument; null when absent.
	 */
	protected String currentFilter;
	/**
	 * Target group id for a repost, taken from the last SelectGroupRepostEvent; requestRepost
	 * sends it and onRepostSuccess logs it.
	 */
	protected int feedType;
	/**
	 * Filled from the postType argument read as a string; null when absent or when the stored
	 * value is not a string.
	 */
	protected String categoryName;
	/**
	 * Filled from the hashtagName argument, "empty" when absent.
	 */
	protected String currentKey;
	/**
	 * Filled from the isHashtag argument, default false.
	 */
	protected boolean isHashtag;
	/**
	 * Filled from the labelIds argument, "empty" when absent.
	 */
	protected String pendingTitle;
	/**
	 * The parcelable stored under selectedLabel; null when absent.
	 */
	protected LabelSelected labelSelected;
	/**
	 * Filled from the employeeId argument, -1 when absent.
	 */
	protected Integer currentId;
	/**
	 * Facebook callback manager created in loadArguments. onActivityResult forwards every result
	 * to it, which lets the login started by FacebookUtil.loginWithFacebook complete and run its
	 * access-token callback.
	 */
	private CallbackManager callbackManager;
	/**
	 * Source label sent with saved-post analytics: "none" when this feed is the saved-post list,
	 * otherwise pageIndex as text, so pageIndex 12 gives "12".
	 */
	protected String pendingMessage;
	/**
	 * Filled from the postType argument read as an int. The same key is also read as a string into
	 * categoryName; a Bundle returns the default for the reading whose type does not match, so at
	 * most one of the two carries the stored value.
	 */
	protected Integer pendingTargetId;
	/**
	 * Filled from ARG_MEMBERSHIP_STATUS, "not_member" when absent.
	 */
	protected  String membershipStatus;
    /**
     * Filled by ButterKnife.bind in onCreateView; null before then, and released again by the
     * unbind in onDestroyView.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * Returned by ButterKnife.bind; onDestroyView calls unbind on it to drop the bound view
	 * references.
	 */
	private Unbinder butterKnifeUnbinder;
	/**
	 * Row index whose option menu was opened last; the menu callbacks act on this row. Where a
	 * post id, not this index, must locate the row (unsave, old pop-up), findFeedPosition searches
	 * the adapter instead.
	 */
	private int feedPosition;
	/**
	 * Built once per fragment instance from the stored organization name and logo URL; every
	 * SharePayload built by the row handlers and the Twitter share text in openTwitterShare use
	 * it.
	 */
	private Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());

	/**
	 * androidx calls this Activity overload from onAttach(Context), so context is set before
	 * onCreate runs.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Stored so later callbacks can build toasts and dialogs without calling getContext again.
		this.context = activity;
	}

	/**
	 * Order matters here: the view model and both adapters must exist before loadArguments sets
	 * the view model's page and before registerListeners configures feedAdapter.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stringProvider = StringProvider.getInstance();
		modelHandler = new MainFeedModelHandler(getActivity());
		viewModel = new FeedTimeLineViewModel();
		// The highlight adapter reports taps and tracking back to this fragment through
		// onItemSelected and onItemTracked.
		highlightAdapter = new HighlightAdapter();
		highlightAdapter.setCallback(this);
		// The current user id lets the adapter tell the viewer's own posts apart; the highlight
		// adapter is embedded so highlights can be shown inside the feed list.
		feedAdapter = new FeedListAdapter(getActivity(),
				modelHandler.getCurrentUserId(),
				highlightAdapter);
		// Timeline callbacks (end reached, refresh started, feed error) and load callbacks (load
		// started, load error) both come back to this fragment.
		viewModel.setTimelineCallback(this);
		viewModel.setCallback(this);
		// Objects.requireNonNull throws NullPointerException when the fragment has no context;
		// during onCreate the fragment is attached, so a context is present.
		viewModel.showSessionExpiredDialog(Objects.requireNonNull(getContext()));
		// Must run before the next three lines, which read fromSavedPostList and pageIndex.
		loadArguments();
		registerListeners();
		// The saved-post flag is what sets the adapter's loading state here.
		feedAdapter.setLoading(fromSavedPostList);
		// Example: outside the saved-post list with pageIndex 12, pendingMessage becomes "12";
		// inside it, "none".
		pendingMessage = fromSavedPostList ? "none" : String.valueOf(pageIndex);
		// The list starts empty; onViewCreated's refresh brings the first page.
		initFeed();
		// The group picked for a repost comes back on the bus (onDestroy disposes the subscription).
		subscribeToBus();
	}

	/**
	 * getArguments() must not be null; a fragment created without arguments throws
	 * NullPointerException on the first read.
	 */
	private void loadArguments(){
		currentKey = getArguments().getString("hashtagName", "empty");
		pendingTitle = getArguments().getString("labelIds", "empty");
		currentId = getArguments().getInt("employeeId", -1);
		labelSelected = getArguments().getParcelable("selectedLabel");
		isHashtag = getArguments().getBoolean("isHashtag", false);
		itemCount = getArguments().getInt("postId", -1);
		// groupId defaults to 0 and is handed to the view model as its page at the end of this
		// method.
		pageIndex = getArguments().getInt("groupId", 0);
		currentFilter = getArguments().getString("groupName");
		pendingTargetId = getArguments().getInt("postType", -1);
		categoryName = getArguments().getString("postType");
		// Each boolean read falls back to false when the key is missing.
		isRefreshing = getArguments().getBoolean("ARG_IS_POPULAR", false);
		isEmpty = getArguments().getBoolean("isFeelings", false);
		hasMore = getArguments().getBoolean("ARG_IS_RECENT_GENERAL", false);
		fromSavedPostList = getArguments().getBoolean("isFromSavedPostList", false);
		membershipStatus = getArguments().getString("ARG_MEMBERSHIP_STATUS", "not_member");
		// The view model pages from pageIndex, so this must follow the groupId read above.
		viewModel.setPage(pageIndex);
		// Created here, before any share can start a Facebook login; onActivityResult forwards
		// results to it.
		callbackManager = CallbackManager.Factory.create();
	}

	/**
	 * Each listener is an inner-class instance, so its callbacks reach this fragment's adapters,
	 * handlers and fields directly.
	 */
	private void registerListeners(){
		// All card taps arrive through this one listener, which dispatches on the card type code.
		feedAdapter.setOnActionClickListener(new OnFeedActionClickListener());
		feedAdapter.setOnEndorseListener(new OnEndorseListener());
		feedAdapter.setOnVoteListener(new OnVoteListenerImpl());
		feedAdapter.setOnHashtagClickListener(new OnHashtagListenerImpl());
		feedAdapter.setOnMentionClickListener(new OnMentionListenerImpl());
		feedAdapter.setOnSliderClickListener(new OnSliderClickListener());
		feedAdapter.setOnCommentClickListener(new OnCommentClickListener());
	}

	/**
	 * Package-level hook that passes a label filter string straight to the adapter's page token.
	 */
	void setLabelFilter(String labelFilterMap) {
		feedAdapter.setPageToken(labelFilterMap);
	}

	/**
	 * Package-level hook that passes a query filter string straight to the adapter's next-page
	 * token.
	 */
	void setQueryFilter(String queryFilter) {
		feedAdapter.setNextPageToken(queryFilter);
	}

	/**
	 * Called from onViewCreated, after onCreateView has set binding; it attaches feedAdapter to a
	 * vertical, non-reversed list.
	 */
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
					// Cleared so that the list refilled by this page is not scrolled back to
					// lastChangedPosition.
					loadingMore = false;
					// Each load-more asks for pages of 10 items.
					viewModel.setPageSize(10);
					// getFeedTimeline runs loadNextPage when the data arrives.
					// onScrollStateChanged fires on every state change (dragging, settling, idle),
					// so each change that happens while the list is at its bottom issues this
					// call.
					viewModel.getFeedTimeline(getContext(), this::loadNextPage);
				}
			}
			private void loadNextPage() {
				// setFeedItems rebuilds the whole list from every item the view model currently
				// holds, not only the new page.
				setFeedItems(viewModel.getFeedItems(), false);
			}
		});
	}

	/**
	 * Inflates through data binding so the layout can bind viewModel directly.
	 */
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_feed, container, false);
		// ButterKnife must bind before setupSwipeRefresh, because that method uses
		// mSwipeRefreshLayout, which this call fills.
		butterKnifeUnbinder = ButterKnife.bind(this, binding.getRoot());
		// Lets the layout observe the view model's state.
		binding.setViewModel(viewModel);
		setupSwipeRefresh();
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Gives the pull-to-refresh spinner its four colours; needs mSwipeRefreshLayout, so it runs
	 * after ButterKnife.bind.
	 */
	private void setupSwipeRefresh() {
		mSwipeRefreshLayout.setColorSchemeResources(
				R.color.swipe_color_1, R.color.swipe_color_2,
				R.color.swipe_color_3, R.color.swipe_color_4);
		stringProvider = StringProvider.getInstance();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The list gets its adapter first, so the first page from refresh lands in an attached
		// adapter.
		setupRecyclerView();
		// Starts the first load through refreshFeed and the subclass's onRefresh.
		refresh(true);
	}
	@Override public void onResume() {
		super.onResume();
	}

	/**
	 * A failed highlight load replaces the highlight spinner with the end marker.
	 */
	@Override
	public void onLoadError() {
		highlightAdapter.showEnd();
	}

	/**
	 * Shows the loading row in the highlight section while highlights load.
	 */
	@Override
	public void onLoadStarted() {
		highlightAdapter.showLoading();
	}

	/**
	 * No further pages: the adapter shows its end row, not a loading row.
	 */
	@Override
	public void onEndReached() {
		feedAdapter.showEnd();
	}

	/**
	 * A refresh empties the list and shows loading until setFeedItems refills it.
	 */
	@Override
	public void onRefreshStarted() {
		feedAdapter.clearAndShowLoading();
	}

	/**
	 * A failed feed load shows the adapter's empty state.
	 */
	@Override
	public void onFeedError() {
		feedAdapter.showEmpty();
	}

	/** Pull to refresh. */
	@Override
	public void onSwipeRefresh() {
		// Cleared so the pull-to-refresh reload opens at the top, not at the last changed row.
		loadingMore = false;
		refresh(false);
	}

	/**
	 * Every text argument is passed through stringProvider.getString before it reaches the dialog,
	 * and the dialog is stored in confirmDialog; it is not shown here, so each caller shows it
	 * afterwards.
	 */
	private void showConfirmDialog(String title, String message,
								   Runnable positiveClickListener,
								   String positiveButtonText,
								   Runnable negativeClickListener,
								   String negativeButtonText) {
		confirmDialog = co.norrilin.android.v2.util.ViewUtils.INSTANCE.createConfirmDialog(getContext(), stringProvider.getString(title), stringProvider.getString(message),
																true, stringProvider.getString(positiveButtonText), positiveClickListener,
															stringProvider.getString(negativeButtonText), negativeClickListener);
	}

	/**
	 * Receives reactions on rows; the position the adapter reports is sent to loadPosts, and the
	 * result is recorded back in the adapter.
	 */
	private class OnEndorseListener implements FeedListAdapter.OnEndorseListener {
		@Override
		public void onEndorse(final int position, final FeedListAdapter.ReactableContentView view, final int reactionId) {
			// Errors are only printed; the adapter is not updated when the call fails.
			modelHandler.loadPosts(position)
					.subscribe(result -> logViewAndAdvance(position, view, reactionId, result),
							Throwable::printStackTrace);
		}

        /**
         * Logs the view, then hands the adapter the row id, its view and the reaction id plus one.
         */
        private void logViewAndAdvance(int feedId, FeedListAdapter.ReactableContentView reactableContentView, int lastPositionNotVisible, Object o) throws Exception {
            AppLogger.instance.logVerbose("View", "feed with id "+ feedId + " viewed");
            // The adapter receives reactionId + 1, so a reactionId of 2 is recorded as 3.
            feedAdapter.recordBoundPosition(feedId, reactableContentView, lastPositionNotVisible+1);
        }
}

	/**
	 * Forwards a vote to modelHandler.loadFeedPage and reports the outcome to the caller's
	 * ApiListener.
	 */
	private class OnVoteListenerImpl implements FeedListAdapter.OnVoteListener {
        @Override
        public void onVote(int loveValue, int feedId, ApiListener apiListener) {
            // The result goes to apiListener.onSuccess as it is; failures go through
            // notifyVoteError.
            modelHandler.loadFeedPage(loveValue, feedId)
                    .subscribe(apiListener::onSuccess, e -> notifyVoteError(apiListener, e));

        }

        // A null result tells the listener that the vote failed.
        private void notifyVoteError(ApiListener apiListener, Throwable e) throws Exception {
            apiListener.onSuccess(null);
        }
}

	/**
	 * Opens the hashtag feed for a tapped hashtag, scoped to the model handler's current group.
	 */
	private class OnHashtagListenerImpl implements HashtagSpan.OnClickListener {

        @Override
        public void onClick(View view, String hashtagName) {
            Intent intent = new Intent(getActivity(), HashtagFeedActivity.class);
            intent.putExtra("EXTRA_HASHTAG_NAME", hashtagName);
            // The group id keeps the hashtag feed inside the group this feed shows.
            intent.putExtra("EXTRA_GROUP_ID", modelHandler.getGroupId());
            startActivity(intent);
        }
}

	/**
	 * Opens the profile of a mentioned user.
	 */
	public class OnMentionListenerImpl implements MentionUserSpan.OnClickListener {

        @Override
        public void onClick(View widget, String userId) {
            // userId arrives as text; a value that is not a decimal integer makes Integer.valueOf
            // throw NumberFormatException.
            Intent intent = UserProfileV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(userId));
            startActivity(intent);
        }
}

	/**
	 * Comment taps open the same detail screen as a row tap, optionally carrying the tapped
	 * comment.
	 */
	private class OnCommentClickListener implements FeedListAdapter.OnCommentClickListener {

		@Override public void onCommentClick(int feedPosition) {
			// Looks up the row again by position so the detail opens for the item currently at
			// that index.
			openPostDetail(feedPosition, feedAdapter.getItem(feedPosition));
		}

		@Override public void onCommentClick(int feedPosition, BaseCommentViewModel mention) {
			// The comment travels as the commentReplyCommentTargetName extra through
			// openPostDetailWithComment.
			openPostDetailWithComment(feedPosition, feedAdapter.getItem(feedPosition), mention);
		}
}

    /**
     * Results of every screen this class starts arrive here. Request codes pair with launchers: 7
     * photo or leaderboard, 8 link, 9 poll, 10 recognition, 12 feeling, 13 thought, file and some
     * recognition paths, 17 report, 18 leaderboard, 19 video, 20 repost composer, 22 unknown, 23
     * recognition group, 24 multiple media, 25 multiple content, 900 Twitter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded before the result-code check so the Facebook login flow also sees cancelled
        // results, not only RESULT_OK.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK leaves the feed untouched.
        if (resultCode == Activity.RESULT_OK) {

            // Cleared first; the cases below set it again only where a count, a loved flag or an
            // edit changed.
            loadingMore = false;

            switch (requestCode) {
                case 0:
                case 1:
                case 4:
                case 5:
                case 6:
                case 14:
                case REQUEST_CODE_REPORT_POST:
                case 20:
                    // These codes carry no extras worth reading; the spinner is shown and the
                    // whole feed reloads.
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh(true);
                    return;

                case 7:

                    // Position -1 means the detail screen sent no row; a deletion then skips
                    // removeItem but still reloads.
                    int likePosition = data.getIntExtra("position", -1);
                    boolean isLikeChange = false;
                    // A deleted post is removed from its row at once and the feed reloads; the
                    // early return skips every other extra of this result.
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (likePosition != -1) {
                            feedAdapter.removeItem(likePosition);
                        }
                        refresh(true);

                        return;
                    }
                    // The post id string keys the adapter's per-post flags.
                    String likeId = data.getStringExtra("id");

                    // A returned comment count is written to the adapter with setLikeCount; e.g.
                    // totalComments 5 for post "42" sets that post's count to 5 and marks the row
                    // as changed.
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setLikeCount(likeId, totalComments);
                        isLikeChange = true;
                        loadingMore = true;
                        lastChangedPosition = likePosition;
                    }
                    // The loved extra goes to setLoved, the same flag whose isLoved value was sent
                    // when the photo screen was opened.
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setLoved(likeId, loved);
                        loadingMore = true;
                        isLikeChange = true;
                        lastChangedPosition = likePosition;
                    }
                    // A pin change only marks the row; it does not set loadingMore.
                    if (data.getExtras().getBoolean("pin_post")) {
                        isLikeChange = true;
                        lastChangedPosition = likePosition;
                    }
                    // An edit marks the row changed and sets loadingMore, like a count change.
                    if (data.getExtras().getBoolean("edited", false)) {
                        isLikeChange = true;
                        loadingMore = true;
                        lastChangedPosition = likePosition;
                    }
                    // Any change reloads the feed once, however many extras were present.
                    if (isLikeChange) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        // Invalidates the list so its views redraw before the reload.
                        binding.feedList.invalidate();
                        refresh(true);
                    }
                    break;

                case 8:
                    // Link results: the same shape as photo results, written through setReplyCount
                    // and setVoted.
                    int replyLikePosition = data.getIntExtra("position", -1);
                    boolean isReplyLike = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (replyLikePosition != -1) {
                            feedAdapter.removeItem(replyLikePosition);
                        }
                        refresh(true);

                        return;
                    }
                    // Id string used as the key for the link's adapter flags.
                    String replyLikeId = data.getStringExtra("id");

                    // The comment count goes to setReplyCount for this link.
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setReplyCount(replyLikeId, totalComments);
                        isReplyLike = true;
                        loadingMore = true;
                        lastChangedPosition = replyLikePosition;
                    }
                    // The loved extra goes to setVoted, the flag isVoted read when the link detail
                    // was opened.
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setVoted(replyLikeId, loved);
                        loadingMore = true;
                        isReplyLike = true;
                        lastChangedPosition = replyLikePosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isReplyLike = true;
                        lastChangedPosition = replyLikePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isReplyLike = true;
                        loadingMore = true;
                        lastChangedPosition = replyLikePosition;
                    }
                    // Reloads once when any of the checks above matched.
                    if (isReplyLike) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;

                case 12:

                    // Feeling results: only deletion and the comment count are read.
                    int replyHidePosition = data.getIntExtra("position", -1);
                    boolean isReplyHide = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (replyHidePosition != -1) {
                            feedAdapter.removeItem(replyHidePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String replyHideId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // The feeling's comment count is stored with setHideCount.
                        feedAdapter.setHideCount(replyHideId, totalComments);
                        isReplyHide = true;
                        loadingMore = true;
                        lastChangedPosition = replyHidePosition;
                    }

                    // Without a count extra, a feeling result changes nothing and no reload
                    // happens.
                    if (isReplyHide) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);

                    }
                    break;

                case 19:
                    // Video results: counts go to setTotalCount and the loved extra to setHidden.
                    int votePosition = data.getIntExtra("position", -1);
                    boolean isVote = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (votePosition != -1) {
                            feedAdapter.removeItem(votePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String voteId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setTotalCount(voteId, totalComments);
                        isVote = true;
                        loadingMore = true;
                        lastChangedPosition = votePosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        // setHidden is the flag isHidden read when the video detail was opened,
                        // and the flag video love toggles write.
                        feedAdapter.setHidden(voteId, loved);
                        loadingMore = true;
                        isVote = true;
                        lastChangedPosition = votePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isVote = true;
                        loadingMore = true;
                        lastChangedPosition = votePosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isVote = true;
                        lastChangedPosition = votePosition;
                    }
                    // Reloads once when any check matched.
                    if (isVote) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 22:
                    // Unknown-post results: counts go to setShareCount and the loved extra to
                    // setEndorsed.
                    int sharePosition = data.getIntExtra("position", -1);
                    boolean isShare = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (sharePosition != -1) {
                            feedAdapter.removeItem(sharePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String shareId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // Stores the returned comment count for the unknown post.
                        feedAdapter.setShareCount(shareId, totalComments);
                        isShare = true;
                        loadingMore = true;
                        lastChangedPosition = sharePosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        // The unknown post's loved state is stored in the adapter's endorsed flag.
                        feedAdapter.setEndorsed(shareId, loved);
                        loadingMore = true;
                        isShare = true;
                        lastChangedPosition = sharePosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isShare = true;
                        lastChangedPosition = sharePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isShare = true;
                        loadingMore = true;
                        lastChangedPosition = sharePosition;
                    }
                    // Reloads once when any check matched.
                    if (isShare) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 24:
                    // Multiple-media results: counts go to setClickCount and the loved extra to
                    // setPinned.
                    int viewPosition = data.getIntExtra("position", -1);
                    boolean isFeedHome = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (viewPosition != -1) {
                            feedAdapter.removeItem(viewPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String viewFeedId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // Stores the returned comment count for the multiple-media post.
                        feedAdapter.setClickCount(viewFeedId, totalComments);
                        isFeedHome = true;
                        loadingMore = true;
                        lastChangedPosition = viewPosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        // The loved state is kept in the adapter's pinned flag for this post.
                        feedAdapter.setPinned(viewFeedId, loved);
                        loadingMore = true;
                        isFeedHome = true;
                        lastChangedPosition = viewPosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isFeedHome = true;
                        lastChangedPosition = viewPosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isFeedHome = true;
                        loadingMore = true;
                        lastChangedPosition = viewPosition;
                    }
                    // Reloads once when any check matched.
                    if (isFeedHome) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 10:

                    // Recognition results: counts go to setEndorseCount and the loved extra to
                    // setBookmarked.
                    int recognitionPosition = data.getIntExtra("position", -1);
                    boolean isRecognition = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (recognitionPosition != -1) {
                            feedAdapter.removeItem(recognitionPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String recognitionId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // Stores the returned comment count for the recognition.
                        feedAdapter.setEndorseCount(recognitionId, totalComments);
                        isRecognition = true;
                        loadingMore = true;
                        lastChangedPosition = recognitionPosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        // setBookmarked is the flag isBookmarked read when the recognition detail
                        // opened and the flag recognition love results write.
                        feedAdapter.setBookmarked(recognitionId, loved);
                        loadingMore = true;
                        isRecognition = true;
                        lastChangedPosition = recognitionPosition;
                    }
                    // The mere presence of "endorsed" forces a refresh; its value is never read.
                    // Unlike the count and loved changes, this and pin_post set neither
                    // loadingMore nor lastChangedPosition.
                    if (data.getExtras().containsKey("endorsed")) {
                        isRecognition = true;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isRecognition = true;
                    }
                    if (isRecognition) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    // Runs whether or not a refresh started, so rows redraw with the flags set
                    // above.
                    feedAdapter.notifyDataSetChanged();
                    break;
                case 23:

                    // This is handled like case 10: endorsed and pin_post refresh without updating
                    // loadingMore or lastChangedPosition, and the adapter is notified afterwards
                    // regardless.
                    int undoPosition = data.getIntExtra("position", -1);
                    boolean isEndorse = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (undoPosition != -1) {
                            feedAdapter.removeItem(undoPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String undoId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // Recognition-group counts are stored with setVoteCount.
                        feedAdapter.setVoteCount(undoId, totalComments);
                        isEndorse = true;
                        loadingMore = true;
                        lastChangedPosition = undoPosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        // setRecognized is the flag isRecognized read when the group recognition
                        // opened and the one its love results write.
                        feedAdapter.setRecognized(undoId, loved);
                        loadingMore = true;
                        isEndorse = true;
                        lastChangedPosition = undoPosition;
                    }
                    if (data.getExtras().containsKey("endorsed")) {
                        isEndorse = true;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isEndorse = true;
                    }
                    if (isEndorse) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    // Redraws every row after the flag updates, whether or not a reload started.
                    feedAdapter.notifyDataSetChanged();
                    break;
                case 9:

                    // Poll results: deletion and the comment count are read.
                    int reportCommentPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (reportCommentPosition != -1) {
                            feedAdapter.removeItem(reportCommentPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String reportCommentId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // The poll's count is stored with setReportCount and the rows redraw
                        // immediately.
                        feedAdapter.setReportCount(reportCommentId, totalComments);
                        feedAdapter.notifyDataSetChanged();
                        loadingMore = true;
                        lastChangedPosition = reportCommentPosition;
                    }

                    // Unlike the other detail results, the poll result reloads the feed whether or
                    // not any extra was present.
                    refresh(true);

                    break;
                case 18:
                    // Leaderboard results: deletion and the comment count are read.
                    int savePost = data.getIntExtra("position", -1);
                    boolean isSavePost = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (savePost != -1) {
                            feedAdapter.removeItem(savePost);
                        }
                        refresh(true);

                        return;
                    }
                    String savePostId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        // Stores the leaderboard's comment count with setFavoriteCount.
                        feedAdapter.setFavoriteCount(savePostId, totalComments);
                        isSavePost = true;
                        loadingMore = true;
                        lastChangedPosition = savePost;
                    }

                    // Without a count extra no reload happens.
                    if (isSavePost) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 13:
                    // Results from the v2 detail screens (thought, file, recognition through
                    // openPostDetail) use key names from BaseDetailV2Activity.Companion instead of
                    // literals.
                    int editPostPosition = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraResultPosition(), -1);
                    boolean isEditedPost = false;
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraDeleted()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraDeleted(), false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (editPostPosition != -1) {
                            feedAdapter.removeItem(editPostPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String editPostId = data.getStringExtra(BaseDetailV2Activity.Companion.getExtraResultPostId());

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraCommentsCount())) {
                        int totalComments = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraCommentsCount(), 0);
                        // The comment count is stored with setSaveCount.
                        feedAdapter.setSaveCount(editPostId, totalComments);
                        isEditedPost = true;
                        loadingMore = true;
                        lastChangedPosition = editPostPosition;
                    }

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraLoved())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraLoved(), false);
                        // The loved extra is stored with setCommentsOpen, the flag that thought
                        // and file love results write.
                        feedAdapter.setCommentsOpen(editPostId, loved);
                        isEditedPost = true;
                        loadingMore = true;
                        lastChangedPosition = editPostPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraPinned())) {
                        isEditedPost = true;
                        lastChangedPosition = editPostPosition;
                    }

                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraEdited(), false)) {
                        isEditedPost = true;
                        loadingMore = true;
                        lastChangedPosition = editPostPosition;
                    }

                    // Reloads once when any check matched.
                    if (isEditedPost) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 21:
                    // Request 21 is read the same way as 13, with the same v2 extra keys and
                    // adapter setters.
                    int editPostViewPosition = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraResultPosition(), -1);
                    boolean isEditViewPost = false;
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraDeleted()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraDeleted(), false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (editPostViewPosition != -1) {
                            feedAdapter.removeItem(editPostViewPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String editPostIdFromView = data.getStringExtra(BaseDetailV2Activity.Companion.getExtraResultPostId());

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraCommentsCount())) {
                        int totalComments = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraCommentsCount(), 0);
                        // Stores the comment count with setSaveCount, as for 13.
                        feedAdapter.setSaveCount(editPostIdFromView, totalComments);
                        isEditViewPost = true;
                        loadingMore = true;
                        lastChangedPosition = editPostViewPosition;
                    }

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraLoved())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraLoved(), false);
                        // Stores the loved extra with setCommentsOpen, as for 13.
                        feedAdapter.setCommentsOpen(editPostIdFromView, loved);
                        isEditViewPost = true;
                        loadingMore = true;
                        lastChangedPosition = editPostViewPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraPinned())) {
                        isEditViewPost = true;
                        lastChangedPosition = editPostViewPosition;
                    }

                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraEdited(), false)) {
                        isEditViewPost = true;
                        loadingMore = true;
                        lastChangedPosition = editPostViewPosition;
                    }

                    // Reloads once when any check matched.
                    if (isEditViewPost) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;

                case 25:
                    // Multiple-content results, read with the v2 extra keys.
                    int pinPostPosition = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraResultPosition(), -1);
                    boolean isPinPostSelected = false;
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraDeleted()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraDeleted(), false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (pinPostPosition != -1) {
                            feedAdapter.removeItem(pinPostPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String tagPeopleId = data.getStringExtra(BaseDetailV2Activity.Companion.getExtraResultPostId());

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraCommentsCount())) {
                        int totalComments = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraCommentsCount(), 0);
                        // Stores the comment count with setPinCount.
                        feedAdapter.setPinCount(tagPeopleId, totalComments);
                        isPinPostSelected = true;
                        loadingMore = true;
                        lastChangedPosition = pinPostPosition;
                    }
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraLoved())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraLoved(), false);
                        // setReported is also the flag that multiple-content love results write.
                        feedAdapter.setReported(tagPeopleId, loved);
                        loadingMore = true;
                        isPinPostSelected = true;
                        lastChangedPosition = pinPostPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraPinned())) {
                        isPinPostSelected = true;
                        lastChangedPosition = pinPostPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraEdited(), false)) {
                        isPinPostSelected = true;
                        loadingMore = true;
                        lastChangedPosition = pinPostPosition;
                    }
                    // Reloads once when any check matched.
                    if (isPinPostSelected) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 11:
                    // Logs the request code, then reloads from scratch.
                    AppLogger.instance.logVerbose(logTag, String.format("Search Activity : %s", requestCode));
                    if (!mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }

                    // Caches and items are cleared before the reload, so no old row survives it.
                    feedAdapter.clearCaches();
                    feedAdapter.clearItems();
                    refresh(true);
                    break;
                //twitter
                case REQUEST_CODE_TWITTER_SHARE: {
                    Toast.makeText(context, stringProvider.getString("SuccessShareTwitter"), Toast.LENGTH_SHORT).show();
                    // Records the share for currentModelId with platform code 1; the Facebook
                    // paths send 0.
                    modelHandler.shareToPlatform(currentModelId, 1)
                            .subscribe(this::onShareToPlatformSuccess, Throwable::printStackTrace);
                    return;
                }
                case 100: {
                    // Request 100 shows the spinner and reloads the whole feed.
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh(true);
                    return;
                }
                default:
                    // Codes not listed only log a warning.
                    AppLogger.instance.logWarning(logTag, String.format("Unhandled request code : %s", requestCode));
                    break;
            }

        }
    }


    /**
     * Public reload entry used by the result handlers, the option-menu callbacks and
     * onViewCreated; it delegates to refreshFeed.
     */
    public void refresh(boolean fromUnpin) {
        this.refreshFeed(fromUnpin);
    }

    @Override
    public void onDestroyView() {
        // Unbinds ButterKnife before the view goes away so mSwipeRefreshLayout no longer points at
        // a dead view.
        butterKnifeUnbinder.unbind();
        super.onDestroyView();
    }


    /**
     * Rebuilds the whole list from items; callers pass the full set held by the view model.
     */
    public void setFeedItems(ArrayList<FeedViewModel> items, boolean lastPage) {

        feedAdapter.clearItems();
        // Empty item in front of the loaded posts
        feedAdapter.getItems().add(new FeedViewModel());

        // With items A, B and C the rows become [blank, A, B, C], so A sits at position 1 and
        // every row index used by the handlers counts the blank row.
        feedAdapter.appendItems(items);
        // Stops the pull-to-refresh spinner once rows are in place.
        onFeedLoaded();

        // The list was just cleared and refilled, so it loses its place. During a load-more, it
        // jumps back to lastChangedPosition so the user stays where they were instead of landing at the
        // top.
        if (loadingMore) {
            binding.feedList.scrollToPosition(lastChangedPosition);
        }
    }

    @Override
    public void onItemSelected(int position, FeedViewModel itemViewModel) {
        // A tapped highlight opens the same detail screen and request code as a feed row of its
        // type.
        openPostDetail(position, itemViewModel);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onItemTracked(String categoryId, Integer id, String action, String categoryType, Boolean isInitial) {
        // A null id means nothing to track; no analytics call and no request are made.
        if (id != null) {
            // isInitial must not be null; unboxing a null Boolean with ! throws
            // NullPointerException.
            AnalyticProvider.trackPinPost(categoryId, id, action, categoryType, !isInitial, "highlight");
            AppLogger.INSTANCE.logVerbose("Track Pin", "Track Pin:" + id + ",first time:" + !isInitial);
            // Only a first-time view (isInitial false) is also sent to loadPosts.
            if (!isInitial) {
                modelHandler.loadPosts(id).subscribe(response -> {
                    handleTrackPinResult(response);
                }, Throwable::printStackTrace);
            }

        }
    }

    /**
     * Maps FeedViewModel.getType() to a detail screen and a request code; the code decides which
     * onActivityResult case reads the result. Type codes not listed only log a warning.
     */
    protected void openPostDetail(int position, FeedViewModel model) {
        switch (model.getType()) {
            case 0: { // thought
                model.getPost();
                int id = model.getId();
                // Thoughts use the v2 detail screen; its results come back as request 13.
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), id, position, false, fromSavedPostList), 13);
                break;
            }
            case 1: { // photo
                MediaViewModel media = model.getMedia();
                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                // The current loved flag goes along so the detail screen starts in the state the
                // feed shows.
                intent.putExtra("loved", feedAdapter.isLoved(media.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 7);
                break;
            }
            case 11: { // multi media
                MultipleMediaViewModel input = model.getMultipleMedia();
                Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                // For multiple media the flag sent as loved is the adapter's endorsed flag for
                // that post.
                intent.putExtra("loved", feedAdapter.isEndorsed(input.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 24);
                break;
            }
            case 2: { // link
                LinkViewModel link = model.getLink();
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", model.getId());
                // Links send the voted flag as loved.
                intent.putExtra("loved", feedAdapter.isVoted(link.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 8);
                break;
            }
            case 5: { // poll
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Polls send no loved flag.
                startActivityForResult(intent, 9);
                break;
            }
            case 6: { // leaderboard
                Intent intent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 18);

                break;
            }
            case 7: { // pinned post
                // A type-7 row must be a PinPostViewModel, or this cast throws ClassCastException.
                openPinnedPostDetail((PinPostViewModel) model, position);
                break;
            }
            case 4: { // recognition
                RecognitionViewModel recognition = model.getRecognition();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // From this path a recognition result arrives as request 13, read with the thought
                // and file results; taps on the recognition row's own buttons use request 10.
                startActivityForResult(intent, 13);
                break;
            }
            case 10: { // recognition group
                RecognitionGroupViewModel recognition = model.getRecognitionGroup();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Likewise, a recognition group opened here reports as request 13, while its row
                // buttons use 23.
                startActivityForResult(intent, 13);
                break;
            }

            case 8: { // video
                VideoViewModel video = model.getVideo();
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", model.getId());
                // Videos send the hidden flag as loved.
                intent.putExtra("loved", feedAdapter.isHidden(video.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 19);
                break;
            }
            case 9: { // file
                model.getFile();
                int id = model.getId();
                // Files use the v2 detail screen with request 13.
                Intent intent = FileDetailV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, false,
                        fromSavedPostList);
                startActivityForResult(intent, 13);
                break;
            }
            case -1: { // unknown
                UnknownViewModel unknown = model.getUnknown();
                Intent intent;
                intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", model.getId());
                // Unknown posts send the pinned flag as loved and come back as request 22.
                intent.putExtra("loved", feedAdapter.isPinned(unknown.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("position", position);
                startActivityForResult(intent, 22);
                break;
            }
            case 12: { // multiple content
                model.getMultipleContent();
                int id = model.getId();
                // Multiple content uses the basic intent builder and request 25.
                Intent intent = MultipleContentDetailActivity.Companion.createIntentBasic(getActivity(), Integer.valueOf(id), position, fromSavedPostList,
                        false);
                startActivityForResult(intent, 25);
                break;
            }
            default:
                AppLogger.INSTANCE.logWarning(logTag, String.format("Unrecognized view notificationType %s", model.getType()));
                break;
        }
    }


    /**
     * Same mapping and request codes as openPostDetail, with the tapped comment added so the
     * detail screen can open at it.
     */
    protected void openPostDetailWithComment(int position, FeedViewModel model, BaseCommentViewModel comment) {
        switch (model.getType()) {
            case 0: { // thought
                model.getPost();
                int id = model.getId();
                // The v2 builders take the comment as their last argument, after a 0.
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), id, position, false, fromSavedPostList, 0, comment), 13);
                break;
            }
            case 1: { // photo
                MediaViewModel media = model.getMedia();
                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isLoved(media.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // The legacy screens get the comment as the commentReplyCommentTargetName extra.
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 7);
                break;
            }
            case 11: { // multi media
                MultipleMediaViewModel input = model.getMultipleMedia();
                Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isEndorsed(input.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 24);
                break;
            }
            case 2: { // link
                LinkViewModel link = model.getLink();
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(link.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 8);
                break;
            }
            case 5: { // poll
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 9);
                break;
            }
            case 6: { // leaderboard
                Intent intent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 18);

                break;
            }
            case 7: { // pinned post
                // Pinned posts open without the comment.
                openPinnedPostDetail((PinPostViewModel) model, position);
                break;
            }
            case 4: { // recognition
                RecognitionViewModel recognition = model.getRecognition();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 13);

                break;
            }
            case 10: { // recognition group
                RecognitionGroupViewModel recognition = model.getRecognitionGroup();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 13);
                break;
            }

            case 8: { // video
                VideoViewModel video = model.getVideo();
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isHidden(video.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 19);
                break;
            }
            case 9: { // file
                model.getFile();
                int id = model.getId();
                Intent intent = FileDetailV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, false,
                        fromSavedPostList, 0, comment);
                startActivityForResult(intent, 13);

                break;
            }
            case -1: { // unknown
                UnknownViewModel unknown = model.getUnknown();
                Intent intent;
                intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isPinned(unknown.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("position", position);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 22);
                break;
            }
            case 12: { // multiple content
                model.getMultipleContent();
                int id = model.getId();
                Intent intent = MultipleContentDetailActivity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, fromSavedPostList,
                        false, 0, comment);
                startActivityForResult(intent, 25);
                break;
            }
            default:
                AppLogger.INSTANCE.logWarning(logTag, String.format("Unrecognized view notificationType %s", model.getType()));
                break;
        }
    }


    /**
     * Changes only the button's look; the adapter flag changes later in the love result callbacks.
     */
    private void setLoveButtonState(NewLoveButton button, boolean loved) {
        button.setLoved(loved);
    }

    private void openPostDetailAt(int position) {
        // Used for action type 7; the row must be a PinPostViewModel, or the cast throws
        // ClassCastException.
        PinPostViewModel model = (PinPostViewModel) feedAdapter.getItem(position);
        openPinnedPostDetail(model, position);
    }

    /**
     * Opens the detail screen that matches the content type of the pinned post.
     */
    private void openPinnedPostDetail(PinPostViewModel itemViewModel, int position) {
        // getPinPosition gives the content type of the pinned post, using the same codes as
        // getType.
        switch (itemViewModel.getPinPosition()) {
            case 1: { // photo
                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                // The loved flag for a pinned photo comes from the adapter's loved flag, as for a
                // regular photo.
                intent.putExtra("loved", feedAdapter.isLoved(itemViewModel.getMedia().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 7);
                break;
            }
            case 8: { // video
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isHidden(itemViewModel.getVideo().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 19);
                break;
            }
            case 9: { //file
                startActivityForResult(FileDetailV2Activity.Companion.createIntent(
                        getActivity(), Integer.valueOf(itemViewModel.getId()), position, false,
                        fromSavedPostList), 13);
                break;
            }
            case 2: { // link
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isVoted(itemViewModel.getLink().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 8);
                break;
            }
            case 5: { // poll
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                break;
            }
            case 4: { // recognition
                Intent intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isBookmarked(itemViewModel.getRecognition().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // A pinned recognition returns as request 10, matching the recognition row's own
                // buttons.
                startActivityForResult(intent, 10);
                break;
            }

            case 10: { // recognition group
                Intent intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isRecognized(itemViewModel.getRecognitionGroup().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // A pinned recognition group returns as request 23.
                startActivityForResult(intent, 23);
                break;
            }

            case -1: { // unknown
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isCommentsOpen(itemViewModel.getUnknown().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // A pinned unknown post returns as request 13, not 22 as from a feed row.
                startActivityForResult(intent, 13);
                break;
            }
            case 0: { // thought
                int id = itemViewModel.getId();
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), id, position, false, fromSavedPostList), 13);
                break;
            }

            case 11: { // multi media
                Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isEndorsed(itemViewModel.getMultipleMedia().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 24);
                break;
            }
            case 12: { // multiple content
                startActivityForResult(MultipleContentDetailActivity.Companion.createIntentBasic(
                        getActivity(), Integer.valueOf(itemViewModel.getId()), position, fromSavedPostList, false), 25);
                break;
            }
            default:
                // Any other pinned type opens nothing.
                break;
        }
    }

    /**
     * Handles taps on leaderboard cards (action type 6); the leaderboard content is read once for
     * all cases.
     */
    private void onPostActionClicked(View v, int position) {
        FeedViewModel item = feedAdapter.getItem(position);

        LeaderboardViewModel leaderboard = item.getLeaderboard();

        Intent intent;
        switch (v.getId()) {
            case co.norrilin.android.R.id.action_more_dialog:
                // Leaderboards open the option menu with both claim flags false.
                openOptionMenu(item.getId(), position, 6);
                break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                // Both delete-locked and remove buttons unsave the post and toast the given
                // message.
                requestUnsavePost(item.getId(),
                        stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.author_picture:
                // Tracked with post type 1.
                trackEvent("User Profile Tapped", 1);
                openUserProfile(leaderboard.getAuthor());
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent intentDetail = new Intent(getActivity(), LeaderboardDetailActivity.class);
                // The repost label opens the leaderboard by its index, not the row's post id.
                intentDetail.putExtra("id", leaderboard.getIndex());
                intentDetail.putExtra("position", position);
                intentDetail.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intentDetail, 7);
                break;

            case co.norrilin.android.R.id.image_view_1st:
                // The first-place user is used directly; the second and third places may be null
                // and are checked first.
                intent = UserProfileV2Activity.Companion.createIntent(getActivity(), leaderboard.getTopUser().getId());
                startActivity(intent);
                break;
            case co.norrilin.android.R.id.image_view_2nd:
                if (leaderboard.getSecondUser() != null) {
                    intent = UserProfileV2Activity.Companion.createIntent(getActivity(), leaderboard.getSecondUser().getId());
                    startActivity(intent);
                }
                break;
            case co.norrilin.android.R.id.image_view_3rd:
                if (leaderboard.getThirdUser() != null) {
                    intent = UserProfileV2Activity.Companion.createIntent(getActivity(), leaderboard.getThirdUser().getId());
                    startActivity(intent);
                }
                break;
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(item.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.group_info_container:
                // A group id of -1 opens the general feed instead of a group.
                openGroupFeed(leaderboard.getGroup().getGroupId());
                break;


            case co.norrilin.android.R.id.total_viewers:
                // Shows who viewed this post.
                showUsersDialog(item.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.comment_button:
                // The comment tap is tracked with type 1 before the shared detail intent below.
                onCommentTapped(1);
                // falls through to open the leaderboard detail
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                Intent leaderboardIntent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                // The row's post id, not the leaderboard index, opens the detail; the result comes
                // back as request 7.
                leaderboardIntent.putExtra("id", item.getId());
                leaderboardIntent.putExtra("position", position);
                leaderboardIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(leaderboardIntent, 7);
                break;
            case co.norrilin.android.R.id.share_button:
                // The share payload names the leaderboard as a "photo" post.
                Post post = new Post(leaderboard.getId(),
                        "photo");
                User user = new User(
                        leaderboard.getOwner().getUsername(),
                        leaderboard.getOwner().getPhotoUrl());

                Group group = new Group(leaderboard.getGroup().getGroupId(),
                        leaderboard.getGroup().getName());
                // Goes to the server for a share token; ShareUtil then shares it.
                submitShare(new SharePayload(organization, post, user, group));
                break;
            default:
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
                break;
        }
    }


    /**
     * -1 stands for the general feed; any other id opens that group's page. Both slide the new
     * screen up from the bottom.
     */
    private void openGroupFeed(int groupId) {
        if (groupId == -1) {
            Intent intent = GeneralFeedV2Activity.Companion.createIntent(
                    getActivity(),
                    false,
                    null
            );
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out);
        } else {
            Intent intent = GroupDetailV2Activity.Companion.createIntent(
                    getActivity(),
                    groupId,
                    false,
                    null);

            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out);
        }
    }

  protected boolean isLoading;



  /**
   * Handles taps on photo cards (action type 1).
   */
  private void handlePhotoAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    MediaViewModel mediaViewModel = dataModel.getMedia();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        // The post's favorited flag fills the isClaimAuthor slot of the option menu.
        showOptionMenu(dataModel.getId(), pos, 1,
            mediaViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        Intent repostIntent = new Intent(getActivity(), PhotoDetailActivity.class);
        repostIntent.putExtra("id", mediaViewModel.getIndex());
        repostIntent.putExtra("position", pos);
        repostIntent.putExtra("isFromSavedPostList", fromSavedPostList);
        // Opened without a result code, so returning from it does not reload the feed.
        startActivity(repostIntent);
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = mediaViewModel.getUserList();
        // Exactly one tagged user opens that profile; any other size, including an empty list,
        // opens the tagged-employees dialog.
        if (mUsers.size() == 1) {
          trackEvent("Tagged Employee Tapped",1);
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.createIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          trackEvent("Tagged Employees Tapped",1);
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          // The target fragment lets the dialog call back into this fragment.
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case co.norrilin.android.R.id.picture:
        // Opens the full-size image with the author's name and the formatted post date; the tapped
        // view is passed along.
        PictureViewActivity.start(getActivity(), view, mediaViewModel.getImageUrl(),
            mediaViewModel.getAuthor().getUsername(), Utils.formatDate(mediaViewModel.getDate()));
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(mediaViewModel.getLabel());
        // A String argument selects the String overload of findFeedPosition, which only records a
        // category click; the int overload searches rows.
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        // Without a group the tap does nothing.
        if (mediaViewModel.getGroup() != null)
          openGroupFeed(mediaViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        trackEvent("User Profile Tapped", 1);
        openUserProfile(mediaViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        // The button's current state decides the request: loved means unlove, otherwise love.
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        // Tracks the state the tap moves to, not the current one.
        trackLove(1, !isLoved);

        // The button flips before the request so the tap shows at once; the result callbacks then
        // set or restore the adapter's loved flag.
        setLoveButtonState(loveButton, !isLoved);
        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "media", mediaViewModel.getGroup().getName(), mediaViewModel.getGroup().getType())
              .subscribe(object -> onPhotoLoveResult(feedItem, isLoved, object), throwable -> onPhotoLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "media", mediaViewModel.getGroup().getName(), mediaViewModel.getGroup().getType())
              .subscribe(object -> onPhotoUnloveResult(feedItem, isLoved, object), throwable -> onPhotoUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.share_button:
        // The share payload names this post "photo".
        Post post = new Post(mediaViewModel.getId(), "photo");
        User user = new User(mediaViewModel.getOwner().getUsername(), mediaViewModel.getOwner().getPhotoUrl());
        Group group = new Group(mediaViewModel.getGroup().getId(), mediaViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
        trackCommentTapped(1);
        // falls through to open the detail screen

      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        // Comment button, comment count and card body all open the photo detail with request 7.
        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("position", pos);
        intent.putExtra("loved", feedAdapter.isLoved(mediaViewModel.getIdString()));
        intent.putExtra("isFromSavedPostList", fromSavedPostList);

        startActivityForResult(intent, 7);
        break;

      case co.norrilin.android.R.id.total_loves:
        // Lists who loved the post.
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * Each of these four passes !isLoved, the state the button now shows, to onHighlightUpdate,
   * which writes the adapter's loved flag; a Throwable instead makes it redraw and show the error.
   */
  private void onPhotoLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, null);
  }

  private void onPhotoLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onPhotoUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, null);
  }

  private void onPhotoUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Handles taps on multiple-media cards (action type 11); tracking uses post type 7.
   */
  private void handleMultipleMediaAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    MultipleMediaViewModel multipleMediaViewModel = dataModel.getMultipleMedia();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        // Opens the option menu as type 11, with the favorited flag in the isClaimAuthor slot.
        showOptionMenu(dataModel.getId(), pos, 11,
            multipleMediaViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        Intent repostIntent = new Intent(getActivity(), PhotoDetailActivity.class);
        // Opens the photo detail by the post's index, without a result code.
        repostIntent.putExtra("id", multipleMediaViewModel.getIndex());
        repostIntent.putExtra("position", pos);
        repostIntent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(repostIntent);
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = multipleMediaViewModel.getUserList();
        if (mUsers.size() == 1) {
          trackEvent("Tagged Employee Tapped", 7);
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.createIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          trackEvent("Tagged Employees Tapped", 7);
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(multipleMediaViewModel.getLabel());
        // String overload: only a category click is recorded.
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        if (multipleMediaViewModel.getGroup() != null)
          openGroupFeed(multipleMediaViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        trackEvent("User Profile Tapped", 7);
        openUserProfile(multipleMediaViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        // Tracks the state the button moves to, with post type 7.
        trackLove(7, !isLoved);

        // The button flips before the request; the result callbacks write or restore the adapter's
        // endorsed flag.
        setLoveButtonState(loveButton, !isLoved);
        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "multiple_media", multipleMediaViewModel.getGroup().getName(), multipleMediaViewModel.getGroup().getType())
              .subscribe(object -> onMultipleMediaLoveResult(feedItem, isLoved, object), throwable -> onMultipleMediaLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "multiple_media", multipleMediaViewModel.getGroup().getName(), multipleMediaViewModel.getGroup().getType())
              .subscribe(object -> onMultipleMediaUnloveResult(feedItem, isLoved, object), throwable -> onMultipleMediaUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.share_button:
        // The share payload names this post "multiple_media".
        Post post = new Post(multipleMediaViewModel.getId(), "multiple_media");
        User user = new User(multipleMediaViewModel.getOwner().getUsername(), multipleMediaViewModel.getOwner().getPhotoUrl());
        Group group = new Group(multipleMediaViewModel.getGroup().getId(), multipleMediaViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
        trackCommentTapped(7);
        // falls through to open the detail screen
      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("position", pos);
        // The endorsed flag is sent as loved, the flag multiple-media love results write.
        intent.putExtra("loved", feedAdapter.isEndorsed(multipleMediaViewModel.getIdString()));
        intent.putExtra("isFromSavedPostList", fromSavedPostList);

        startActivityForResult(intent, 24);
        break;

      case co.norrilin.android.R.id.total_loves:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * These four pass !isLoved to onLockUpdate, which writes the adapter's endorsed flag on success
   * and redraws with the error on failure.
   */
  private void onMultipleMediaLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleMediaLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onMultipleMediaUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleMediaUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Handles taps on multiple-content cards (action type 12); tracking uses post type 8.
   */
  private void handleMultipleContentAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    MultipleContentViewModel multipleContentViewModel = dataModel.getMultipleContent();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        showOptionMenu(dataModel.getId(), pos, 12,
            multipleContentViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        // The repost label opens the original by its index, without a result code.
        startActivity(MultipleContentDetailActivity.Companion.createIntentBasic(
            getActivity(),
            multipleContentViewModel.getIndex(),
            pos,
            fromSavedPostList,
            false
            ));
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = multipleContentViewModel.getUserList();
        if (mUsers.size() == 1) {
          trackEvent("Tagged Employee Tapped",8);
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.createIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          trackEvent("Tagged Employees Tapped", 8);
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(multipleContentViewModel.getLabel());
        // String overload: only a category click is recorded.
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        if (multipleContentViewModel.getGroup() != null)
          openGroupFeed(multipleContentViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        trackEvent("User Profile Tapped", 8);
        openUserProfile(multipleContentViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        trackLove(8, !isLoved);

        // The button flips before the request; the result callbacks write or restore the adapter's
        // reported flag.
        setLoveButtonState(loveButton, !isLoved);
        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "multiple_content", multipleContentViewModel.getGroup().getName(), multipleContentViewModel.getGroup().getType())
              .subscribe(object -> onMultipleContentLoveResult(feedItem, isLoved, object), throwable -> onMultipleContentLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "multiple_content", multipleContentViewModel.getGroup().getName(), multipleContentViewModel.getGroup().getType())
              .subscribe(object -> onMultipleContentUnloveResult(feedItem, isLoved, object), throwable -> onMultipleContentUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.share_button:
        // The share payload names this post "multiple_content".
        Post post = new Post(multipleContentViewModel.getId(), "multiple_content");
        User user = new User(multipleContentViewModel.getOwner().getUsername(), multipleContentViewModel.getOwner().getPhotoUrl());
        Group group = new Group(multipleContentViewModel.getGroup().getId(), multipleContentViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
        trackCommentTapped(8);
        // falls through to open the detail screen
      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        // Comment button, comment count and card body open the detail with request 25.
        startActivityForResult(MultipleContentDetailActivity.Companion.createIntentBasic(
                getActivity(),
                Integer.valueOf(dataModel.getId()),
                pos,
                fromSavedPostList,
                false
            ), 25
        );
        break;

      case co.norrilin.android.R.id.total_loves:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * These four pass !isLoved to onHideUpdate, which writes the adapter's reported flag on success
   * and redraws with the error on failure.
   */
  private void onMultipleContentLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleContentLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onMultipleContentUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleContentUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Handles taps on video cards (action type 8).
   */
  private void handleVideoAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    VideoViewModel videoViewModel = dataModel.getVideo();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
          requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        // Opens the option menu as type 8, which enables video saving in onSaveVideo.
        showOptionMenu(dataModel.getId(), pos, 8,
            videoViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        Intent repostIntent = new Intent(getActivity(), VideoDetailActivity.class);
        repostIntent.putExtra("id", videoViewModel.getIndex());
        repostIntent.putExtra("position", pos);
        repostIntent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(repostIntent);
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = videoViewModel.getUserList();
        // Exactly one tagged user opens that profile; otherwise the dialog opens. No tap is
        // tracked on video cards.
        if (mUsers.size() == 1) {
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.createIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(videoViewModel.getLabel());
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        if (videoViewModel.getGroup() != null)
          openGroupFeed(videoViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        openUserProfile(videoViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        // The button flips before the request; no reaction is tracked for video cards.
        setLoveButtonState(loveButton, !isLoved);

        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "media", videoViewModel.getGroup().getName(), videoViewModel.getGroup().getType())
              .subscribe(object -> onVideoLoveResult(feedItem, isLoved, object), throwable -> onVideoLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "media", videoViewModel.getGroup().getName(), videoViewModel.getGroup().getType())
              .subscribe(object -> onVideoUnloveResult(feedItem, isLoved, object), throwable -> onVideoUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.photo_play_button:
      case co.norrilin.android.R.id.picture:
        // The play button and the picture both open the player with the poster's name, the
        // formatted date, the video URL, the post id and the group's id and type.
        startActivity(
            VideoPlayerV2Activity.Companion.createIntent(
                getActivity(),
                dataModel.getUser().getUsername(),
                Utils.formatDate(videoViewModel.getDate()).toString(),
                videoViewModel.getUrl(),
                Integer.valueOf(dataModel.getId()),
                Integer.valueOf(videoViewModel.getGroup().getId()),
                videoViewModel.getGroup().getType()));
        break;

      case co.norrilin.android.R.id.share_button:
        // The share payload names this post "video".
        Post post = new Post(videoViewModel.getId(), "video");
        User user = new User(videoViewModel.getOwner().getUsername(), videoViewModel.getOwner().getPhotoUrl());
        Group group = new Group(videoViewModel.getGroup().getId(), videoViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("position", pos);
        // The hidden flag is sent as loved; video love results write that same flag.
        intent.putExtra("loved", feedAdapter.isHidden(videoViewModel.getIdString()));
        intent.putExtra("isFromSavedPostList", fromSavedPostList);

        startActivityForResult(intent, 19);
        break;

      case co.norrilin.android.R.id.total_loves:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUsersDialog(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * These four pass !isLoved to onPinUpdate, which writes the adapter's hidden flag on success and
   * redraws with the error on failure.
   */
  private void onVideoLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, null);
  }

  private void onVideoLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onVideoUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, null);
  }

  private void onVideoUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Protected so a subclass can open label feeds differently; called with a null label when a
   * poll, thought, file or unknown post has none.
   */
  protected void openLabelFeed(LabelSelected label) {
    startActivity(LabelFeedV2Activity.Companion.createIntent(getActivity(), null, label));
  }


    /**
     * Same text as logTag; used by the link, recognition, recognition group and feeling handlers.
     */
    private static final String TAG = "AbstractFeedFragment";

    private int lastOffset;
    protected String currentFrom;
    protected String currentTitle;

    /**
     * These four link-love callbacks pass !reaction to onMuteUpdate, which writes the adapter's
     * voted flag on success and redraws with the error on failure.
     */
    private void onLoveSuccess(FeedViewModel item, boolean reaction, Object value) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, null);
    }

    private void onLoveFailure(FeedViewModel item, boolean reaction, Throwable t) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, t);
    }

    private void onUnloveSuccess(FeedViewModel item, boolean reaction, Object value) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, null);
    }

    private void onUnloveFailure(FeedViewModel item, boolean reaction, Throwable t) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, t);
    }

    /**
     * handle when click on link's feed item feature
     */
    private void handleLinkAction(View view, final int position) {
        FeedViewModel linkViewModel = feedAdapter.getItem(position);
        LinkViewModel linkCard = linkViewModel.getLink();
        switch (view.getId()) {
            case R.id.label_container:
                LabelSelected labelSelected = new LabelSelected(linkCard.getLabel());

                // Records a category click by label name before the label feed opens.
                selectLabel(labelSelected.getName());

                openLabelFeed(labelSelected);
                break;
            case co.norrilin.android.R.id.author_picture:
                trackTap("User Profile Tapped", 2);
                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), linkCard.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.comment_button:
                // The comment tap is tracked with this card's type code before the detail screen
                // opens. Removing it also changes what a comment tap does compared with a plain
                // container tap.
                trackCommentTapped(2);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                // Body, count and comment taps are tracked with the link's id string before the
                // detail opens.
                trackTap("link comment  tapped", linkCard.getIdString());
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", linkViewModel.getId());
                intent.putExtra("position", position);
                // The voted flag is sent as loved; link love results write that same flag.
                intent.putExtra("loved", feedAdapter.isVoted(linkCard.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 8);
                break;
            case co.norrilin.android.R.id.tag_with_container:
                List<UserViewModel> tagged = linkCard.getUserList();
                if (tagged.size() == 1) {
                    trackTap("Tagged Employee Tapped", 2);

                    UserViewModel user = tagged.get(0);
                    startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), user.getId()));
                } else {
                    trackTap("Tagged Employees Tapped", 2);
                    TaggedEmployeesDialogFragment dialogFragment =
                            TaggedEmployeesDialogFragment.ForFragment.newInstance(null,
                                    AppUtils.toEmployeeSelected(tagged));

                    dialogFragment.setTargetFragment(this, 0);
                    dialogFragment.show(getFragmentManager(), "taggedDialog");
                }
                break;
            case co.norrilin.android.R.id.share_button:
                Post post = new Post(linkCard.getId(), "link");
                User from = new User(linkCard.getOwner().getUsername(),
                        linkCard.getOwner().getPhotoUrl());
                Group group = new Group(linkCard.getGroup().getId(),
                        linkCard.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.love_button:
                NewLoveButton love = (NewLoveButton) view;
                boolean isLoved = love.isLoved();
                // Tracks the state the button moves to, with post type 2.
                setReactionState(2, !isLoved);
                setLoveButtonState(love, !isLoved);
                // The request is chosen from the state before the tap; the callbacks then confirm
                // or restore the voted flag.
                if (isLoved) {
                    modelHandler.unlove(linkViewModel.getId(), "link", linkCard.getGroup().getName(),
                            linkCard.getGroup().getType())
                            .subscribe(o -> onUnloveSuccess(linkViewModel, isLoved, o),
                                    t -> onUnloveFailure(linkViewModel, isLoved, t));
                } else {
                    modelHandler.love(linkViewModel.getId(), "link", linkCard.getGroup().getName(),
                            linkCard.getGroup().getType())
                            .subscribe(o -> onLoveSuccess(linkViewModel, isLoved, o),
                                    t -> onLoveFailure(linkViewModel, isLoved, t));
                }
                break;
            case co.norrilin.android.R.id.link_info:
            case co.norrilin.android.R.id.picture:
                try {
                    // withHttpScheme prepares the stored URL before parsing, so Intent.ACTION_VIEW
                    // can route it to a browser.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.withHttpScheme(linkCard.getLinkUrl())));
                    startActivity(i);
                    // Runs only when startActivity did not throw, so an open is recorded only when
                    // some app took the link.
                    AnalyticProvider.trackOpen(
                            "link",
                            linkCard.getId(),
                            linkCard.getGroup().getName(),
                            linkCard.getGroup().getType(),
                            linkCard.getLinkUrl());
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case co.norrilin.android.R.id.total_loves:
                showUsersDialog(linkViewModel.getId(), getActivity().getString(R.string.likers));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), LinkDetailActivity.class);
                // Opens the link detail by index without a result code, so no reload follows.
                loveIntent.putExtra("id", linkCard.getIndex());
                loveIntent.putExtra("position", position);

                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(linkViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.group_info_container:
                if (linkCard.getGroup() != null){

                    openGroupFeed(linkCard.getGroup().getId());
                }
                break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(linkViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(linkViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                // Links open the option menu with both claim flags false.
                openOptionMenu(linkViewModel.getId(), position, 2);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * handle when click on recognition's feed item feature
     */
    private void handleRecognitionAction(View view, final int position) {
        final FeedViewModel feedViewModel = feedAdapter.getItem(position);
        final RecognitionViewModel recognizedViewModel = feedViewModel.getRecognition();

        switch (view.getId()) {
            case co.norrilin.android.R.id.image_view_remove:
                // This button unsaves by the recognition's own id; the delete-locked button
                // further down uses the row's id.
                requestUnsavePost(recognizedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.total_loves:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                break;
            case co.norrilin.android.R.id.love_button:
                NewLoveButton love = (NewLoveButton) view;
                boolean isLoved = love.isLoved();
                // Tracks the state the button moves to, with post type 5.
                setReactionState(5, !isLoved);
                setLoveButtonState(love, !isLoved);

                if (isLoved) {
                    // Love requests send "recognition" as the content type.
                    modelHandler.unlove(recognizedViewModel.getId(), "recognition", recognizedViewModel.getGroup().getName(),
                            recognizedViewModel.getGroup().getType())
                            .subscribe(o -> onRecognitionUnloveSuccess(recognizedViewModel, isLoved, o),
                                    t -> onRecognitionUnloveFailure(recognizedViewModel, isLoved, t));
                } else {
                    modelHandler.love(recognizedViewModel.getId(), "recognition", recognizedViewModel.getGroup().getName(),
                            recognizedViewModel.getGroup().getType())
                            .subscribe(o -> onRecognitionLoveSuccess(recognizedViewModel, isLoved, o),
                                    t -> onRecognitionLoveFailure(recognizedViewModel, isLoved, t));
                }

                break;
            case co.norrilin.android.R.id.comment_button:
                trackCommentTapped(5);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                trackTap("recognition comment tapped", recognizedViewModel.getIdString());

                Intent intent = new Intent(getActivity(), RecognitionDetailActivity.class);

                intent.putExtra("id", recognizedViewModel.getId());
                intent.putExtra("position", position);
                // The bookmarked flag is sent as loved; recognition love results write that same
                // flag, and the result comes back as request 10.
                intent.putExtra("loved", feedAdapter.isBookmarked(recognizedViewModel.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 10);
                break;
            case co.norrilin.android.R.id.author_picture:

                trackTap("User Profile Tapped", 5);
                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), recognizedViewModel.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), RecognitionDetailActivity.class);
                // Opens the recognition by its index without a result code.
                loveIntent.putExtra("id", recognizedViewModel.getIndex());
                loveIntent.putExtra("position", position);
                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.share_button:
                Post post = new Post(recognizedViewModel.getId(), "recognition");
                User from = new User(recognizedViewModel.getOwner().getUsername(),
                        recognizedViewModel.getOwner().getPhotoUrl());
                Group group = new Group(recognizedViewModel.getGroup().getId(),
                        recognizedViewModel.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.group_info_container:

                if (recognizedViewModel.getGroup() != null) {

                    openGroupFeed(recognizedViewModel.getGroup().getId());
                }

                break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                // Recognitions open the option menu as type 4 with both claim flags false.
                openOptionMenu(feedViewModel.getId(), position, 4);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * These four pass !reaction to onFollowUpdate, which writes the adapter's bookmarked flag on
     * success and redraws with the error on failure.
     */
    private void onRecognitionLoveSuccess(RecognitionViewModel item, boolean reaction, Object value) throws Exception {
            onFollowUpdate(item.getIdString(), !reaction, null);
    }

    private void onRecognitionLoveFailure(RecognitionViewModel item, boolean reaction, Throwable t) throws Exception {
            onFollowUpdate(item.getIdString(), !reaction, t);
    }

    private void onRecognitionUnloveSuccess(RecognitionViewModel item, boolean reaction, Object value) throws Exception {
        onFollowUpdate(item.getIdString(), !reaction, null);
    }

    private void onRecognitionUnloveFailure(RecognitionViewModel item, boolean reaction, Throwable t) throws Exception {
            onFollowUpdate(item.getIdString(), !reaction, t);
    }

    /**
     * handle when click on recognitionGroup's feed item feature
     */
    private void handleRecognitionGroupAction(View view, final int position) {
        final FeedViewModel feedViewModel = feedAdapter.getItem(position);
        final RecognitionGroupViewModel recognitionGroupViewModel = feedViewModel.getRecognitionGroup();

        switch (view.getId()) {
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(recognitionGroupViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.total_loves:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                break;
            case co.norrilin.android.R.id.love_button:
                NewLoveButton love = (NewLoveButton) view;
                boolean isLoved = love.isLoved();
                setReactionState(5, !isLoved);
                setLoveButtonState(love, !isLoved);

                if (isLoved) {
                    // Love requests for group recognitions also send "recognition" as the content
                    // type.
                    modelHandler.unlove(recognitionGroupViewModel.getId(), "recognition", recognitionGroupViewModel.getGroup().getName(),
                            recognitionGroupViewModel.getGroup().getType())
                            .subscribe(o -> onGroupRecognitionUnloveSuccess(recognitionGroupViewModel, isLoved, o),
                                    t -> onGroupRecognitionUnloveFailure(recognitionGroupViewModel, isLoved, t));
                } else {
                    modelHandler.love(recognitionGroupViewModel.getId(), "recognition", recognitionGroupViewModel.getGroup().getName(),
                            recognitionGroupViewModel.getGroup().getType())
                            .subscribe(o -> onGroupRecognitionLoveSuccess(recognitionGroupViewModel, isLoved, o),
                                    t -> onGroupRecognitionLoveFailure(recognitionGroupViewModel, isLoved, t));
                }

                break;
            case co.norrilin.android.R.id.comment_button:
                trackCommentTapped(5);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                trackTap("recognition comment tapped", recognitionGroupViewModel.getIdString());

                Intent intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);

                intent.putExtra("id", recognitionGroupViewModel.getId());
                intent.putExtra("position", position);
                // The recognized flag is sent as loved and the result comes back as request 23.
                intent.putExtra("loved", feedAdapter.isRecognized(recognitionGroupViewModel.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 23);
                break;
            case co.norrilin.android.R.id.author_picture:

                trackTap("User Profile Tapped", 5);

                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), recognitionGroupViewModel.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                loveIntent.putExtra("id", recognitionGroupViewModel.getIndex());
                loveIntent.putExtra("position", position);

                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.share_button:
                // The share payload names this post "group_recognition".
                Post post = new Post(recognitionGroupViewModel.getId(), "group_recognition");
                User from = new User(recognitionGroupViewModel.getOwner().getUsername(),
                        recognitionGroupViewModel.getOwner().getPhotoUrl());
                Group group = new Group(recognitionGroupViewModel.getGroup().getId(),
                        recognitionGroupViewModel.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.group_info_container:
                if (recognitionGroupViewModel.getGroup() != null){
                    openGroupFeed(recognitionGroupViewModel.getGroup().getId());
                }
            break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                // Opens the option menu as type 10.
                openOptionMenu(feedViewModel.getId(), position, 10);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * These four pass !reaction to onMarkUpdate, which writes the adapter's recognized flag on
     * success and redraws with the error on failure.
     */
    private void onGroupRecognitionLoveSuccess(RecognitionGroupViewModel item, boolean reaction, Object value) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, null);
    }

    private void onGroupRecognitionLoveFailure(RecognitionGroupViewModel item, boolean reaction, Throwable t) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, t);
    }

    private void onGroupRecognitionUnloveSuccess(RecognitionGroupViewModel item, boolean reaction, Object value) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, null);
    }

    private void onGroupRecognitionUnloveFailure(RecognitionGroupViewModel item, boolean reaction, Throwable t) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, t);
    }

    /**
     * handle when click on feeling's feed item feature  box
     */
    private void handleFeelingAction(View view, final int position) {
        final FeedViewModel feedViewModel = feedAdapter.getItem(position);
        final FeelingViewModel feelingViewModel = feedViewModel.getFeeling();

        switch (view.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.comment_button:
                trackCommentTapped(4);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
                // The body and the comment button open the feeling detail with request 12, tracked
                // with the feeling's id string.
                trackTap("feeling comment tapped", feelingViewModel.getIdString());
                Intent intent = new Intent(getActivity(), FeelingDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 12);
                break;
            case co.norrilin.android.R.id.author_picture:
                trackTap("User Profile Tapped", 4);
                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), feelingViewModel.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.share_button:
                // The share payload uses the row's id and names the post "link".
                Post post = new Post(feedViewModel.getId(), "link");
                User from = new User(feelingViewModel.getOwner().getUsername(),
                        feelingViewModel.getOwner().getPhotoUrl());
                Group group = new Group(feelingViewModel.getGroup().getId(),
                        feelingViewModel.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.tap_to_share_feeling:
            case co.norrilin.android.R.id.tap_to_share_feeling_container:
                // The group is stored before FeelingTypeActivity opens, and its id, name and type
                // go along so the new feeling is posted in the same group.
                modelHandler.saveGroup(feelingViewModel.getGroup());
                Intent feelingIntent = FeelingTypeActivity.Companion.createIntent(getActivity(), "direct",  false, feelingViewModel.getGroup().getId(), feelingViewModel.getGroup().getName(),  feelingViewModel.getGroup().getType());
                startActivity(feelingIntent);
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), FeelingDetailActivity.class);
                loveIntent.putExtra("id", feelingViewModel.getIndex());
                loveIntent.putExtra("position", position);
                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.group_info_container:
                if (feelingViewModel.getGroup() != null){
                    openGroupFeed(feelingViewModel.getGroup().getId());
                }
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                // Feelings open the option menu as type 3.
                openOptionMenu(feedViewModel.getId(), position, 3);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * Handles taps on poll cards (action type 5); every case returns after acting.
     */
    private void handleFeedViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        PollViewModel pollViewModel = feedViewModel.getPoll();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                // The delete-locked button toasts "Success Delete Saved Post"; the remove button
                // toasts "Success Unsave Post".
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Delete Saved Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.tag_with_container: {
                List<UserViewModel> userList = pollViewModel.getUserList();
                if (userList.size() == 1) {
                    trackFeedEvent("Tagged Employee Tapped", 3);

                    UserViewModel userViewModel = userList.get(0);
                    startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), userViewModel.getId()));
                } else {
                    trackFeedEvent("Tagged Employees Tapped", 3);

                    TaggedEmployeesDialogFragment dialog =
                            TaggedEmployeesDialogFragment.ForFragment.newInstance(stringProvider.getString("Participants"),
                                    AppUtils.toEmployeeSelected(userList));

                    dialog.setTargetFragment(AbstractFeedFragment.this, 0);
                    dialog.show(getFragmentManager(), "taggedDialog");
                }

                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 3);

                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), pollViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (pollViewModel.getGroup() != null) {
                    openGroupFeed(pollViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                // Without a label, only openLabelFeed runs, with a null label; the category click
                // is recorded only when a label exists.
                if (pollViewModel.getLabel() != null) {
                    label = new LabelSelected(pollViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.main_content:
            case co.norrilin.android.R.id.total_comments:
            case co.norrilin.android.R.id.container: {
                // Main content, comment count and body all open the poll detail with request 9.
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                // Opens the poll by index without a result code.
                intent.putExtra("id", pollViewModel.getIndex());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                // The share payload names the poll "link".
                Post post = new Post(pollViewModel.getId(), "link");
                User author = new User(pollViewModel.getOwner().getUsername(), pollViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(pollViewModel.getGroup().getId(), pollViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                // Tracked with post type 3 before the same detail intent as a body tap.
                onCommentButtonTapped(3);
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                // Polls open the option menu as type 5.
                openOptionMenu(feedViewModel.getId(), position, 5);
                return;
            }

            default: {
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
            }
        }

    }

    /**
     * Handles taps on thought cards (action type 0); every case returns after acting.
     */
    private void handlePostViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        PostViewModel postViewModel = feedViewModel.getPost();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Delete Saved Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.tag_with_container: {
                List<UserViewModel> userList = postViewModel.getUserList();
                if (userList.size() == 1) {
                    trackFeedEvent("Tagged Employee Tapped", 0);

                    UserViewModel userViewModel = userList.get(0);
                    startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), userViewModel.getId()));
                } else {
                    trackFeedEvent("Tagged Employees Tapped", 0);

                    TaggedEmployeesDialogFragment dialog = TaggedEmployeesDialogFragment.ForFragment
                            .newInstance(null, AppUtils.toEmployeeSelected(userList));
                    dialog.setTargetFragment(AbstractFeedFragment.this, 0);
                    dialog.show(getFragmentManager(), "taggedDialog");
                }

                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 0);

                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), postViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (postViewModel.getGroup() != null) {
                    openGroupFeed(postViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                if (postViewModel.getLabel() != null) {
                    label = new LabelSelected(postViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments: {
                // Body and count taps are tracked with the post's id string; the v2 detail comes
                // back as request 13.
                trackPostEvent("post comment tapped", postViewModel.getIdString());
                startActivityForResult(
                        ThoughtDetailV2Activity.Companion.createIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList),
                        13
                );
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                // The repost label opens the detail without a result code, so no reload follows.
                startActivity(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList));
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                // The share payload names this post "thought".
                Post post = new Post(postViewModel.getId(), "thought");
                User author = new User(postViewModel.getOwner().getUsername(), postViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(postViewModel.getGroup().getId(), postViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.love_button: {
                NewLoveButton loveButton = (NewLoveButton) v;
                boolean isLoved = loveButton.isLoved();
                // Tracks the state the button moves to, with post type 0.
                onLoveToggled(0, !isLoved);

                setLoveButtonState(loveButton, !isLoved);

                // The request is chosen from the state before the tap; the result callbacks
                // confirm or restore the adapter's commentsOpen flag.
                if (isLoved) {
                    modelHandler
                            .unlove(feedViewModel.getId(), "thought",
                                    postViewModel.getGroup().getName(), postViewModel.getGroup().getType())
                            .subscribe(unloveThoughtResult -> {
                                onThoughtUnlikeResult(feedViewModel, isLoved, unloveThoughtResult);
                            }, unloveThoughtError -> {
                                onThoughtUnlikeResult(feedViewModel, isLoved, unloveThoughtError);
                            });
                } else {
                    modelHandler
                            .love(feedViewModel.getId(), "thought",
                                    postViewModel.getGroup().getName(), postViewModel.getGroup().getType())
                            .subscribe(loveThoughtResult -> {
                                onThoughtLikeResult(feedViewModel, isLoved, loveThoughtResult);
                            }, loveThoughtError -> {
                                onThoughtLikeResult(feedViewModel, isLoved, loveThoughtError);
                            });
                }

                return;
            }

            case co.norrilin.android.R.id.total_loves: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                // The comment button adds a comment-tap event to the tracking done for a body tap.
                onCommentButtonTapped(0);
                trackPostEvent("post comment tapped", postViewModel.getIdString());
                startActivityForResult(
                        ThoughtDetailV2Activity.Companion.createIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList),
                        13
                );
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                // Opens the option menu as type 0 with the favorited flag in the isClaimAuthor
                // slot.
                showOptionMenu(feedViewModel.getId(), position, 0, postViewModel.isFavorited(), false);
                return;
            }

            default:
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        }
    }

    /**
     * These four pass !isLoved to onShareUpdate, which writes the adapter's commentsOpen flag on
     * success and redraws with the error on failure.
     */
    private void onThoughtUnlikeResult(FeedViewModel feedViewModel, boolean isLoved, Object unloveThoughtResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onThoughtUnlikeResult(FeedViewModel feedViewModel, boolean isLoved, Throwable unloveThoughtError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, unloveThoughtError);
    }

    private void onThoughtLikeResult(FeedViewModel feedViewModel, boolean isLoved, Object loveThoughtResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onThoughtLikeResult(FeedViewModel feedViewModel, boolean isLoved, Throwable loveThoughtError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, loveThoughtError);
    }

    /**
     * Handles taps on file cards (action type 9); tracking uses post type 0, like thoughts.
     */
    private void handleFileViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        FileViewModel fileViewModel = feedViewModel.getFile();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 0);

                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), fileViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.tag_with_container: {
                List<UserViewModel> userList = fileViewModel.getUserList();
                if (userList.size() == 1) {
                    trackFeedEvent("Tagged Employee Tapped", 0);

                    UserViewModel userViewModel = userList.get(0);
                    startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), userViewModel.getId()));
                } else {
                    trackFeedEvent("Tagged Employees Tapped", 0);

                    TaggedEmployeesDialogFragment dialog =
                            TaggedEmployeesDialogFragment.ForFragment.newInstance(null, AppUtils.toEmployeeSelected(userList));

                    dialog.setTargetFragment(AbstractFeedFragment.this, 0);
                    dialog.show(getFragmentManager(), "taggedDialog");
                }

                return;
            }

            case co.norrilin.android.R.id.frame_file_container: {
                // The attachment URL decides how the file opens.
                String path = fileViewModel.getFileUrl();

                // Checked in order: FileUtil's allowed types open directly; otherwise the
                // lower-cased path's ending picks the viewer, so "scan.JPG" opens the picture
                // viewer and "clip.MP4" the player; anything else goes to openFile as well.
                if (FileUtil.INSTANCE.isAllowedFileType(path)) {
                    FileUtil.INSTANCE.openFile(context, path);
                } else if (path.toLowerCase().endsWith(".png") || path.toLowerCase().endsWith(".jpg")) {
                    PictureViewActivity.open(getActivity(), v, path, fileViewModel.getAuthor().getUsername(),
                            Utils.formatDate(fileViewModel.getDate()));
                } else if (path.toLowerCase().endsWith(".mp4")) {
                    startActivity(VideoPlayerV2Activity.Companion.createIntent(getActivity(),
                            feedViewModel.getUser().getUsername(),
                            Utils.formatDate(fileViewModel.getDate()).toString(),
                            path,
                            feedViewModel.getId(),
                            fileViewModel.getGroup().getId(),
                            fileViewModel.getGroup().getType()));
                } else {
                    FileUtil.INSTANCE.openFile(context, path);
                }

                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (fileViewModel.getGroup() != null) {
                    openGroupFeed(fileViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                if (fileViewModel.getLabel() != null) {
                    label = new LabelSelected(fileViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments: {
                trackPostEvent("post comment tapped", fileViewModel.getIdString());
                startActivityForResult(FileDetailV2Activity.Companion.createIntent(getActivity(),
                        feedViewModel.getId(), position, false, fromSavedPostList),
                        13);
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                // Opens the file by its index without a result code.
                startActivity(FileDetailV2Activity.Companion.createIntent(getActivity(), fileViewModel.getIndex(), position, false, fromSavedPostList));
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                // The share payload names this post "attachment".
                Post post = new Post(fileViewModel.getId(), "attachment");
                User author = new User(fileViewModel.getOwner().getUsername(), fileViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(fileViewModel.getGroup().getId(), fileViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.love_button: {
                NewLoveButton loveButton = (NewLoveButton) v;
                boolean isLoved = loveButton.isLoved();
                // Tracks the state the button moves to, with post type 0.
                onLoveToggled(0, !isLoved);

                setLoveButtonState(loveButton, !isLoved);

                // The request is chosen from the state before the tap; the result callbacks
                // confirm or restore the commentsOpen flag.
                if (isLoved) {
                    modelHandler
                            .unlove(feedViewModel.getId(), "attachment", fileViewModel.getGroup().getName(),
                                    fileViewModel.getGroup().getType())
                            .subscribe(unloveAttachmentResult -> {
                                onAttachmentUnlikeResult(feedViewModel, isLoved, unloveAttachmentResult);
                            }, unloveAttachmentError -> {
                                onAttachmentUnlikeResult(feedViewModel, isLoved, unloveAttachmentError);
                            });

                } else {
                    modelHandler
                            .love(feedViewModel.getId(), "attachment", fileViewModel.getGroup().getName(),
                                    fileViewModel.getGroup().getType())
                            .subscribe(loveAttachmentResult -> {
                                onAttachmentLikeResult(feedViewModel, isLoved, loveAttachmentResult);
                            }, loveAttachmentError -> {
                                onAttachmentLikeResult(feedViewModel, isLoved, loveAttachmentError);
                            });
                }

                return;
            }

            case co.norrilin.android.R.id.total_loves: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                onCommentButtonTapped(0);
                trackPostEvent("post comment tapped", fileViewModel.getIdString());
                startActivityForResult(
                        FileDetailV2Activity.Companion.createIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList),
                        13
                );
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                // Opens the option menu as type 9.
                showOptionMenu(feedViewModel.getId(), position, 9, fileViewModel.isFavorited(), false);
                return;
            }

            default: {
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
            }
        }
    }

    /**
     * These four pass !isLoved to onShareUpdate, the same commentsOpen flag thoughts use.
     */
    private void onAttachmentUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                          Object unloveAttachmentResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onAttachmentUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                          Throwable unloveAttachmentError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, unloveAttachmentError);
    }

    private void onAttachmentLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                        Object loveAttachmentResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onAttachmentLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                        Throwable loveAttachmentError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, loveAttachmentError);
    }

    /**
     * Handles taps on posts of an unknown type (action type -1); every case returns after acting.
     */
    private void handleUnknownViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        UnknownViewModel unknownViewModel = feedViewModel.getUnknown();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));

                return;
            }

            // The update button opens the app's store page through the store's own scheme and
            // falls back to the web page when no app handles that scheme.
            case co.norrilin.android.R.id.button_update: {
                try {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=co.norrilin.life.android")
                    ));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=co.norrilin.life.android")
                    ));
                }

                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 6);

                startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), unknownViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (unknownViewModel.getGroup() != null) {
                    openGroupFeed(unknownViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                if (unknownViewModel.getLabel() != null) {
                    label = new LabelSelected(unknownViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments: {
                trackPostEvent("post comment tapped", unknownViewModel.getIdString());

                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                // The commentsOpen flag is sent as loved; the result comes back as request 22.
                intent.putExtra("loved", feedAdapter.isCommentsOpen(unknownViewModel.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 22);
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                // Opens the unknown post by its index without a result code.
                intent.putExtra("id", unknownViewModel.getIndex());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                Post post = new Post(unknownViewModel.getId(), "unknown");
                User author = new User(unknownViewModel.getOwner().getUsername(), unknownViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(unknownViewModel.getGroup().getId(), unknownViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.love_button: {
                NewLoveButton loveButton = (NewLoveButton) v;
                boolean isLoved = loveButton.isLoved();
                // Tracks the state the button moves to, with post type 6.
                onLoveToggled(6, !isLoved);

                setLoveButtonState(loveButton, !isLoved);

                // The request is chosen from the state before the tap; the callbacks confirm or
                // restore the adapter's pinned flag.
                if (isLoved) {
                    modelHandler
                            .unlove(feedViewModel.getId(), "unknown", unknownViewModel.getGroup().getName(),
                                    unknownViewModel.getGroup().getType())
                            .subscribe(unloveUnknownResult -> {
                                onUnknownUnlikeResult(feedViewModel, isLoved, unloveUnknownResult);
                            }, unloveUnknownError -> {
                                onUnknownUnlikeResult(feedViewModel, isLoved, unloveUnknownError);
                            });
                } else {
                    modelHandler
                            .love(feedViewModel.getId(), "unknown", unknownViewModel.getGroup().getName(),
                                    unknownViewModel.getGroup().getType())
                            .subscribe(loveUnknownResult -> {
                                onUnknownLikeResult(feedViewModel, isLoved, loveUnknownResult);
                            }, loveUnknownError -> {
                                onUnknownLikeResult(feedViewModel, isLoved, loveUnknownError);
                            });
                }

                return;
            }

            case co.norrilin.android.R.id.total_loves: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                onCommentButtonTapped(6);

                trackPostEvent("post comment tapped", unknownViewModel.getIdString());
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("loved", feedAdapter.isCommentsOpen(unknownViewModel.getIdString()));
                startActivityForResult(intent, 22);
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                // Unknown posts open the option menu as type -1 with the favorited flag in the
                // isClaimAuthor slot.
                showOptionMenu(feedViewModel.getId(), position, -1, unknownViewModel.isFavorited(), false);
                return;
            }

            default: {
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
            }
        }
    }

    /**
     * These four pass !isLoved to onSaveUpdate, which writes the adapter's pinned flag on success
     * and redraws with the error on failure.
     */
    private void onUnknownUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                       Object unloveUnknownResult) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onUnknownUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                       Throwable unloveUnknownError) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, unloveUnknownError);
    }

    private void onUnknownLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                     Object loveUnknownResult) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onUnknownLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                     Throwable loveUnknownError) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, loveUnknownError);
    }

    /**
     * Asks the server for a share token for the payload's post; on success ShareUtil shares it, on
     * failure a toast shows the error.
     */
    private void submitShare(SharePayload payload) {
        this.modelHandler.sharePost(payload.getPost().getId(), payload)
                .subscribe(response -> onShareTokenReceived(payload, response), error -> handleError(error));
    }

    private void onShareTokenReceived(SharePayload payload, DataModel response) throws Exception {
        // The response data must be a TokenDataModel, or this cast throws ClassCastException.
        ShareUtil.share((TokenDataModel) response.getData(), context, payload.getPost().getId());
    }

    /**
     * ErrorUtil turns the throwable into the text shown.
     */
    private void handleError(Throwable throwable) {
        Toast.makeText(getContext(), ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the list of users for a post, titled for likers or viewers.
     */
    private void showUsersDialog(int feedId, String title) {
        UsersDialog.Companion.newInstance(feedId, title).show(getFragmentManager(), "UsersDialog");
    }

    private void openUserProfile(UserViewModel userViewModel) {
        startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), userViewModel.getId()));
        // Passing 0 for both animations opens the profile without a transition.
        getActivity().overridePendingTransition(0, 0);
    }
    protected String currentType;

    /**
     * Each update callback sets one adapter flag for the entry named by action: true on success,
     * false on failure. A non-null ex leaves the flag untouched, redraws the rows so the button
     * shows that flag, the state from before the tap, again, and shows the error.
     */
    public void onPinUpdate(String action, boolean isSuccess, Throwable ex) {
        getActivity();
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setHidden(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setHidden(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Photo love results write the adapter's loved flag.
     */
    public void onHighlightUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setLoved(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setLoved(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Multiple-media love results write the adapter's endorsed flag.
     */
    public void onLockUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setEndorsed(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setEndorsed(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Multiple-content love results write the adapter's reported flag.
     */
    public void onHideUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setReported(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setReported(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Link love results write the adapter's voted flag.
     */
    public void onMuteUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setVoted(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setVoted(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Recognition love results write the adapter's bookmarked flag.
     */
    public void onFollowUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setBookmarked(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setBookmarked(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Group recognition love results write the adapter's recognized flag, passing isSuccess
     * straight through.
     */
    public void onMarkUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (ex == null) {
            feedAdapter.setRecognized(action, isSuccess);
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unknown-post love results write the adapter's pinned flag.
     */
    public void onSaveUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setPinned(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setPinned(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Thought and file love results write the adapter's commentsOpen flag.
     */
    public void onShareUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex != null) {
            feedAdapter.notifyDataSetChanged();
            handleError(ex);
            return;
        }
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setCommentsOpen(action, true);
                feedAdapter.notifyDataSetChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setCommentsOpen(action, false);
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The content of the row at position for its card type (the menu item id is that type): the
     * post, photo, link, feeling, recognition, poll, leaderboard, video, file, group recognition,
     * multiple media, multiple content or unknown post. Its flags carry what the post allows,
     * as Happy5DataBridge fills them from the post: archived = deletable, promoted = saved,
     * public = notifications on, starred = repostable, locked = pinnable, anonymous = pinned,
     * muted = highlightable, blocked = highlighted, verified = pop-up able, offline = current
     * pop-up.
     */
    private BaseFeedViewModel rowContent(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case FeedListAdapter.VIEW_TYPE_POST_LIST: return model.getPost();
            case FeedListAdapter.VIEW_TYPE_PHOTO_LIST: return model.getMedia();
            case FeedListAdapter.VIEW_TYPE_LINK_LIST: return model.getLink();
            case FeedListAdapter.VIEW_TYPE_HABIT_LIST: return model.getFeeling();
            case FeedListAdapter.VIEW_TYPE_AWESOME_LIST: return model.getRecognition();
            case FeedListAdapter.VIEW_TYPE_POLL_LIST: return model.getPoll();
            case FeedListAdapter.VIEW_TYPE_LEADERBOARD: return model.getLeaderboard();
            case FeedListAdapter.VIEW_TYPE_VIDEO_LIST: return model.getVideo();
            case FeedListAdapter.VIEW_TYPE_FILE_LIST: return model.getFile();
            case FeedListAdapter.VIEW_TYPE_RECOGNITION_GROUP: return model.getRecognitionGroup();
            case FeedListAdapter.VIEW_TYPE_MULTIPLE_MEDIA: return model.getMultipleMedia();
            case FeedListAdapter.VIEW_TYPE_MULTIPLE_CONTENT: return model.getMultipleContent();
            default: return model.getUnknown();
        }
    }

    /** Whether the post may be deleted by this user. */
    private boolean isOptionEnabled(int position, int menuItemId) {
        return rowContent(position, menuItemId).isArchived();
    }

    /** The post was saved (true) or unsaved: the row is redrawn. */
    private void setOptionEnabled(int position, int menuItemId, boolean enabled) {
        rowContent(position, menuItemId).setPromoted(enabled);
        // Only this row redraws, so the option state shows without reloading the feed.
        feedAdapter.notifyItemChanged(position);
    }

    /** Whether the post has been saved by this user. */
    private boolean isOptionChecked(int position, int menuItemId) {
        return rowContent(position, menuItemId).isPromoted();
    }

    /** Notifications of the post were turned on (true) or off. */
    private void setOptionChecked(int position, int menuItemId, boolean checked) {
        rowContent(position, menuItemId).setPublic(checked);
        // Redraws only this row.
        feedAdapter.notifyItemChanged(position);
    }

    /** The post became (true) or stopped being the organization's pop-up. */
    private void setOptionSelected(int position, int menuItemId, boolean selected) {
        rowContent(position, menuItemId).setOffline(selected);
        // Redraws only this row.
        feedAdapter.notifyItemChanged(position);
    }

    /** Whether this user gets notifications of the post. */
    private boolean isOptionVisible(int position, int menuItemId) {
        return rowContent(position, menuItemId).isPublic();
    }

    /** Whether the post may be saved. */
    private boolean isOptionLocked(int position, int menuItemId) {
        return rowContent(position, menuItemId).isSaveable();
    }

    /** Whether the post may be reposted. */
    private boolean isOptionPinned(int position, int menuItemId) {
        return rowContent(position, menuItemId).isStarred();
    }

    /** Whether this user may pin the post. */
    private boolean isOptionDisabled(int position, int menuItemId) {
        return rowContent(position, menuItemId).isLocked();
    }

    /** Whether the post is pinned. */
    private boolean isOptionHidden(int position, int menuItemId) {
        return rowContent(position, menuItemId).isAnonymous();
    }

    /** Whether this user may highlight the post. */
    private boolean isOptionHighlighted(int position, int menuItemId) {
        return rowContent(position, menuItemId).isMuted();
    }

    /** Whether the post is highlighted. */
    private boolean isOptionAllowed(int position, int menuItemId) {
        return rowContent(position, menuItemId).isBlocked();
    }

    /** Whether this user may make the post the pop-up. */
    private boolean isOptionAvailable(int position, int menuItemId) {
        return rowContent(position, menuItemId).isVerified();
    }

    /** Whether the post is the current pop-up. */
    private boolean isOptionShared(int position, int menuItemId) {
        return rowContent(position, menuItemId).isOffline();
    }

    /**
     * Opens the menu for card types that pass no favorited flag; both claim flags are false.
     */
    private void openOptionMenu(int id, int position, int menuItemId) {
        showOptionMenu(id, position, menuItemId, false, false);
    }

    private void showOptionMenu(
            int id,
            int position,
            int menuItemId,
            boolean isClaimAuthor,
            boolean isClaimAssistant
    ) {
        // The deletable flag of the row decides whether the manage option shows.
        boolean isManageVisible = isOptionEnabled(position, menuItemId);
        boolean isBlockShowable = false;
        // Only thought, photo, multiple media, multiple content, video and link rows can show the
        // block option, and only when the stored user object says the user is an admin; every
        // other type passes false.
        switch (menuItemId) {
            case 0:
            case 1:
            case 11:
            case 12:
            case 8:
            case 2: {
                // Gson parses the stored user JSON into UserDataModel on every menu open.
                isBlockShowable = new Gson().fromJson(PrefShareUtil.INSTANCE.getUserObject(), UserDataModel.class).isAdmin();
            }
            break;
        }
        OptionMenuBSDFragment optionMenuBSDFragment = OptionMenuBSDFragment.Companion.newInstance(
                id,
                isOptionLocked(position, menuItemId),
                isOptionChecked(position, menuItemId),
                isOptionPinned(position, menuItemId),
                isBlockShowable,
                isOptionDisabled(position, menuItemId),
                isManageVisible,
                isOptionHidden(position, menuItemId),
                isClaimAuthor,
                isOptionVisible(position, menuItemId),
                isOptionHighlighted(position, menuItemId),
                isOptionAllowed(position, menuItemId),
                false,
                menuItemId,
                isOptionAvailable(position, menuItemId),
                isOptionShared(position, menuItemId)
        );
        // Menu choices come back to this fragment's onHighlight, onPin, onSave and the other
        // option callbacks.
        optionMenuBSDFragment.setCallback(this);
        // Both fields must be set before the menu shows; every callback that acts on a row reads
        // them.
        feedPosition = position;
        errorCount = menuItemId;
        // Shown through the activity's fragment manager, not this fragment's child manager.
        optionMenuBSDFragment.show(getActivity().getSupportFragmentManager(), "DialogFragment");
    }

    @Override
    public void onHighlight(Integer key) {
        // The pinned state is read before the request, because the 422 dialog below depends on it.
        boolean isUnpinVisible = isOptionHidden(feedPosition, feedAdapter.getItemViewType(feedPosition));
        final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            modelHandler.highlightPost(key)
                    .subscribe(
                            item -> onHighlightSuccess(loadProgress, key, item),
                            throwable -> onHighlightError(loadProgress, isUnpinVisible, key, throwable)
                    );
    }

    /**
     * On success the dialog closes, the feed reloads, a toast shows and the key is recorded.
     */
    private void onHighlightSuccess(ProgressDialog loadProgress, Integer key, Object item) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context, stringProvider.getString("Success Highlight Post"), Toast.LENGTH_SHORT).show();
        highlightedPostId = key;
        AnalyticProvider.logPostAction(key, "highlighted post");
    }

    private void onHighlightError(ProgressDialog loadProgress, boolean isUnpinVisible, Integer key, Throwable throwable) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        // Errors that are not HttpException only close the progress dialog.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // A 422 shows the server's message in a confirmation dialog; any other HTTP status
            // shows it as a toast.
            if (httpException.code() == 422) {
                final String title = isUnpinVisible ? "Can\u2019t Highlight" : "Can\u2019t Highlight";
                final String message = ErrorUtil.instance.getErrorMessage(throwable);
                showConfirmDialog(title,
                        message,
                        isUnpinVisible? null : () -> pinPostFromDialog(key),
                        isUnpinVisible? "OK" : "Pin Only",
                        null,
                        null);
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                Toast.makeText(context, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void pinPostFromDialog(Integer key) {
        pinPost(key);
    }

    /**
     * Unhighlights the post with a progress dialog; any error, HTTP or not, ends in a toast.
     */
    @Override
    public void onUnhighlight(final Integer key) {
            final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            modelHandler.unhighlightPost(key)
                    .subscribe(
                            item -> onUnhighlightSuccess(loadProgress, key, item),
                            throwable -> onUnhighlightError(loadProgress, throwable)
                    );
    }

    private void onUnhighlightSuccess(ProgressDialog loadProgress, Integer key, Object item) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context, stringProvider.getString("Success Unhighlight Post"), Toast.LENGTH_SHORT).show();
        // The unhighlighted post's key is stored in highlightedPostId as well.
        highlightedPostId = key;
        AnalyticProvider.logPostAction(key, "unhighlighted post");
    }

    private void onUnhighlightError(ProgressDialog loadProgress, Throwable throwable) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        Toast.makeText(context, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPin(Integer key) {
        // The highlightable flag of the row decides whether pinning offers highlighting too.
        final boolean isHighlightVisible = isOptionHighlighted(feedPosition, feedAdapter.getItemViewType(feedPosition));
             if(isHighlightVisible) {
                 // Builds the title "Pin & Highlight", used for both the dialog title and its
                 // second button.
                 String title = String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight");
                 String message = "If you choose Pin & Highlight, this post will be pinned in this group and highlighted on homepage banner.";
                 // The positive "Pin Only" button pins; the negative button, labelled with the
                 // title, calls onHighlight instead.
                 showConfirmDialog(title,
                         message,
                         () -> pinPostOnly(key),
                         "Pin Only",
                         () -> highlightPostOnly(key),
                         title
                 );
                 if (!confirmDialog.isShowing()) {
                     confirmDialog.show();
                 }
             }
             else {
                 // Rows that cannot be highlighted are pinned without asking.
                 pinPost(key);
             }
    }

    /**
     * Callback of the dialog's Pin Only button.
     */
    private void pinPostOnly(Integer key) {
        pinPost(key);
    }

    /**
     * Callback of the dialog's Pin & Highlight button; onHighlight may itself offer pinning after
     * a 422.
     */
    private void highlightPostOnly(Integer key) {
        onHighlight(key);
    }

    /**
     * Public so other code can pin a post by key with the same progress and result handling.
     */
    public void pinPost(final Integer key) {
        final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            // The pin request is sent through pinPost with the post key. Success refreshes the
            // feed, and failure goes to onPinError.
            modelHandler.pinPost(key)
                    .subscribe(
                            item -> onPinSuccess(loadProgress, key, item),
                            throwable -> onPinError(loadProgress, throwable)
                    );
    }

    /**
     * On success the feed reloads, a toast shows and the pinned key is recorded.
     */
    private void onPinSuccess(ProgressDialog loadProgress, Integer key, Object item) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context, stringProvider.getString("SuccessPinPost"), Toast.LENGTH_SHORT).show();
        highlightedPostId = key;
        AnalyticProvider.logPostAction(key, "pin post");
    }

    private void onPinError(ProgressDialog loadProgress, Throwable throwable) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        // Errors that are not HttpException only close the dialog; a 422 shows the server's
        // message with an OK button, other codes a toast.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 422) {
                showConfirmDialog("Can\u2019t Pin",
                        ErrorUtil.instance.getErrorMessage(throwable),
                        null,
                        "OK",
                        null,
                        null);
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                Toast.makeText(context, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onUnpin(Integer key) {
            // The confirmation dialog is always built, but it is shown only when the row is
            // highlighted.
            showConfirmDialog("UnpinPost",
                    "This post is being highlighted. If you unpin this post, it also will be removed from highlighted post.",
                    () -> unpinPostConfirmed(key),
                    "Unpin",
                    null,
                    "Cancel"
            );
            // The highlighted flag of the row decides between asking and unpinning at once.
            boolean isHighlightVisible = isOptionAllowed(feedPosition, feedAdapter.getItemViewType(feedPosition));
            if (isHighlightVisible) {
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                performUnpin(key);
            }
    }

    /**
     * Callback of the dialog's Unpin button.
     */
    private void unpinPostConfirmed(Integer key) {
        performUnpin(key);
    }

    /**
     * Sends the unpin with a progress dialog that both result handlers close.
     */
    private void performUnpin(Integer key) {
        final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            // The unpin request goes through unpinPost. A progress dialog is created before it
            // and passed to both handlers.
            modelHandler.unpinPost(key)
                    .subscribe(
                            item -> onUnpinPostSuccess(loadProgress, key, item),
                            throwable -> onUnpinPostError(loadProgress, throwable)
                    );
    }


    /**
     * Request code of ReportPostActivity; a RESULT_OK back reloads the feed.
     */
    private static final int REQUEST_CODE_REPORT_POST = 17;

    /**
     * Request code for the storage permission asked before saving or sharing media.
     */
    public static final int REQ_CODE_STORAGE_PERMISSION = 901;

    /**
     * The subscription of the last repost request.
     */
    private Disposable repostDisposable;
    // The last share or save image load; Picasso holds its targets only weakly.
    private Target imageTarget;

    protected int lastReallyPosition;

    /**
     * Lets showDeleteConfirmation report the Yes and No buttons to its caller.
     */
    public interface DeleteConfirmationCallback {
        void onConfirm();

        void onCancel();
}

    private void onUnpinPostSuccess(ProgressDialog dialog, Integer postId, Object ignored)
            throws Exception {
        // Unlike the other handlers, the dialog is dismissed without checking isShowing.
        dialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context,
                stringProvider.getString("SuccessUnpinPost"),
                Toast.LENGTH_SHORT)
                .show();
        // Nothing is highlighted or pinned by this fragment after an unpin, so the record resets
        // to 0.
        highlightedPostId = 0;
        AnalyticProvider.logPostAction(postId.intValue(), "unpin post");
    }

    /**
     * Failure prints the stack trace and shows a generic error toast.
     */
    private void onUnpinPostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSave(Integer postId) {
        AnalyticProvider.logPostAction(postId.intValue(), "save post");
        // Marks the row changed before the save request; requestSavePost then marks the row saved
        // on success.
        loadingMore = true;
        lastChangedPosition = feedPosition;
        requestSavePost(postId.intValue());
    }

    @Override
    public void onUnsave(Integer postId) {
        AnalyticProvider.logPostAction(postId.intValue(), "unsave post");
        // Same bookkeeping as onSave before the unsave request.
        loadingMore = true;
        lastChangedPosition = feedPosition;
        requestUnsavePost(postId.intValue(), stringProvider.getString("Success Unsave Post"));
    }

    @Override
    public void onSaveVideo(Integer postId) {
        // Only video rows (type 8) can be saved; for every other type this method does nothing.
        if (errorCount == 8 && AppUtils.isMarshmallowOrLater()) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // This branch only asks for permission. startVideoDownload is not called here.
                EasyPermissions.requestPermissions(this,
                        stringProvider.getString("PermissionReadStorage"),
                        REQ_CODE_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // Permission is held, so the video at feedPosition is downloaded.
                startVideoDownload(postId, feedPosition);
            }
        } else if (errorCount == 8) {
            startVideoDownload(postId, feedPosition);
        }
    }

    @Override
    public void onEdit(Integer postId) {
        AnalyticProvider.logPostAction(
                postId.intValue(),
                "edit"
        );

        // Editing opens the row's detail screen, with the stored row and type.
        openEditor(postId.intValue(), feedPosition, errorCount);
    }

    @Override
    public void onRepost(Integer postId) {
        AnalyticProvider.logPostAction(
                postId.intValue(),
                "repost to other group"
        );

        // Stores the post id until a group is picked; handleBusEvent sends the repost.
        lastPosition = postId;
        // Started without a result code: the chosen group comes back on RxBus as a
        // SelectGroupRepostEvent.
        startActivity(SelectGroupV2Activity.Companion.createIntent(getActivity(), 4));
    }

    @Override
    public void onShareFacebook(Integer postId) {
        // Photo, video and multiple-media rows need storage permission first on runtime-permission
        // platforms; when it is missing, only the request is made and no share dialog opens.
        if ((errorCount == 1 ||
                errorCount == 8 ||
                errorCount == 11) && AppUtils.isMarshmallowOrLater()) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this,
                        stringProvider.getString("PermissionReadStorage"),
                        REQ_CODE_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                // The share dialog asks the user to confirm before anything goes to Facebook.
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                        getContext(),
                        R.style.ThemeDialogCustom
                ).setMessage(
                                stringProvider.getString("ExternalShareMessage")
                        ).setPositiveButton(
                                stringProvider.getString("Continue"),
                                (dialogInterface, which) -> shareToFacebook(postId, dialogInterface, which)
                        ).setNegativeButton(
                                stringProvider.getString("Cancel"),
                                (dialog12, which) -> {
                                }
                        ).create();
                // The button colours are set in the show listener because AlertDialog creates its
                // buttons only when shown.
                dialog.setOnShowListener((dialogInterface) -> colorDialogButtons(dialog, dialogInterface));
                dialog.show();
                // The width is set after show, making the dialog the screen width less
                // ViewUtils.dpToPx(32).
                dialog.getWindow()
                      .setLayout(
                              ViewUtils.getScreenWidth(getContext()) - ViewUtils.dpToPx(32, getContext()),
                              ViewGroup.LayoutParams.WRAP_CONTENT
                      );

            }
        } else {
            // All other rows get the same confirmation dialog without a permission check.
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                    getContext(),
                    R.style.ThemeDialogCustom
            ).setMessage(
                            stringProvider.getString("ExternalShareMessage")
                    ).setPositiveButton(
                            stringProvider.getString("Continue"),
                            (dialogInterface, which) -> shareToFacebook(postId, dialogInterface, which)
                    ).setNegativeButton(
                            stringProvider.getString("Cancel"),
                            (dialog12, which) -> {
                            }
                    ).create();
            dialog.setOnShowListener((dialogInterface) -> colorDialogButtons(dialog, dialogInterface));
            dialog.show();
            dialog.getWindow()
                  .setLayout(
                          ViewUtils.getScreenWidth(getContext()) - ViewUtils.dpToPx(32, getContext()),
                          ViewGroup.LayoutParams.WRAP_CONTENT
                  );

        }
    }

    private void shareToFacebook(Integer postId, DialogInterface dialog, int which) {
        // Opens the caption dialog for the row and type stored by showOptionMenu; the caption
        // comes back through onShareRequested.
        showExternalShareDialog(feedPosition, errorCount, 0);
        AnalyticProvider.logPostAction(postId.intValue(), "share to facebook");
    }

    /**
     * Colours both buttons from the primaryColor preference, or from the app's primary_color
     * resource when it is unset; Color.parseColor throws IllegalArgumentException on text it
     * cannot parse.
     */
    private void colorDialogButtons(android.app.AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    @Override
    public void onShareTwitter(Integer postId) {
        // Same media-type permission gate as onShareFacebook.
        if ((errorCount == 1 ||
                errorCount == 8 ||
                errorCount == 11) && AppUtils.isMarshmallowOrLater()) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this,
                        stringProvider.getString("PermissionReadStorage"),
                        REQ_CODE_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                // Same confirmation dialog as the Facebook path, built on the stored activity
                // context.
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                        context,
                        R.style.ThemeDialogCustom
                ).setMessage(
                                stringProvider.getString("ExternalShareMessage")
                        ).setPositiveButton(
                                stringProvider.getString("Continue"),
                                (dialogInterface, which) -> shareToTwitter(postId, dialogInterface, which)
                        ).setNegativeButton(
                                stringProvider.getString("Cancel"),
                                (dialog12, which) -> {
                                }
                        ).create();
                dialog.setOnShowListener((dialogInterface) -> colorConfirmDialogButtons(dialog, dialogInterface));
                dialog.show();
                dialog.getWindow()
                      .setLayout(
                              ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(32, context),
                              ViewGroup.LayoutParams.WRAP_CONTENT
                      );

            }
        } else {
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                    context,
                    R.style.ThemeDialogCustom
            ).setMessage(
                            stringProvider.getString("ExternalShareMessage")
                    ).setPositiveButton(
                            stringProvider.getString("Continue"),
                            (dialogInterface, which) -> shareToTwitter(postId, dialogInterface, which)
                    ).setNegativeButton(
                            stringProvider.getString("Cancel"),
                            (dialog12, which) -> {
                            }
                    ).create();
            dialog.setOnShowListener((dialogInterface) -> colorConfirmDialogButtons(dialog, dialogInterface));
            dialog.show();
            dialog.getWindow()
                  .setLayout(
                          ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(32, context),
                          ViewGroup.LayoutParams.WRAP_CONTENT
                  );

        }
    }

    private void shareToTwitter(Integer postId, DialogInterface dialog, int which) {
        // The Twitter app must be installed: getApplicationInfo throws NameNotFoundException when
        // it is not, and the install dialog shows instead.
        PackageManager manager = context.getPackageManager();
        try {
            manager.getApplicationInfo("com.twitter.android", 0);
            openTwitterShare(feedPosition, errorCount);
        } catch (PackageManager.NameNotFoundException e) {
            Utils.showTwitterInstallDialog(context);
        }

        // The share is logged whether or not the Twitter app was found.
        AnalyticProvider.logPostAction(postId.intValue(), "share to twitter");
    }

    /**
     * Same colouring as colorDialogButtons.
     */
    private void colorConfirmDialogButtons(android.app.AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    @Override
    public void onReport(Integer postId) {
        AnalyticProvider.logPostAction(
                postId.intValue(),
                "report post"
        );

        // ReportPostActivity expects the post id as text.
        String convertId = String.valueOf(postId);

        Intent intent = new Intent(getActivity(), ReportPostActivity.class);
        intent.putExtra("postId", convertId);
        // A RESULT_OK back through REQUEST_CODE_REPORT_POST reloads the feed.
        startActivityForResult(intent, REQUEST_CODE_REPORT_POST);
    }

    @Override
    public void onSubscribe(Integer postId) {
        // Turns on notifications for the post; success marks the row, failure shows a generic
        // error.
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        modelHandler.subscribePost(postId.intValue())
                .subscribe(
                        payload -> onNotificationsOnSuccess(dialog, postId, payload),
                        throwable -> onNotificationsOnError(dialog, throwable)
                );
    }

    private void onNotificationsOnSuccess(ProgressDialog dialog,
            Integer postId,
            Object ignored) throws Exception {
        dialog.dismiss();
        // The row's notifications flag is set through setOptionChecked, which redraws only that
        // row.
        setOptionChecked(feedPosition, feedAdapter.getItemViewType(feedPosition), true);
        Toast.makeText(context,
                stringProvider.getString("SuccessSubscribePost"),
                Toast.LENGTH_SHORT).show();
        AnalyticProvider.logPostAction(postId.intValue(), "turn on notifications");
    }

    private void onNotificationsOnError(ProgressDialog dialog, Throwable throwable)
            throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnsubscribe(Integer postId) {
        // Turns notifications off; success clears the row's flag.
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        modelHandler.unsubscribePost(postId.intValue())
                .subscribe(
                        payload -> onNotificationsOffSuccess(dialog, postId, payload),
                        throwable -> onNotificationsOffError(dialog, throwable)
                );
    }

    private void onNotificationsOffSuccess(ProgressDialog dialog,
            Integer postId,
            Object ignored) throws Exception {
        dialog.dismiss();
        // Clears the row's notifications flag and redraws that row.
        setOptionChecked(feedPosition, feedAdapter.getItemViewType(feedPosition), false);
        Toast.makeText(context,
                stringProvider.getString("SuccessUnsubscribePost"),
                Toast.LENGTH_SHORT).show();
        AnalyticProvider.logPostAction(postId.intValue(), "turn off notifications");
    }

    private void onNotificationsOffError(ProgressDialog dialog, Throwable throwable)
            throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDelete(Integer postId) {
        // The post is deleted only after the user confirms; cancelling does nothing.
        showDeleteConfirmation(
                new DeleteConfirmationCallback() {
                    @Override
                    public void onConfirm() {
                        // feedPosition is read when Yes is tapped, not when the dialog opens.
                        deletePost(postId, feedPosition);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onTurnOnPopup(Integer postId) {
        // Checks first whether a pop-up slot is free before turning this post into the pop-up.
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        dialog.show();
        modelHandler.getPopupAvailability()
                .subscribe(
                        model -> onPopUpAvailabilityChecked(dialog, postId, model),
                        throwable -> onPopUpAvailabilityError(dialog, throwable)
                );
    }

    private void onPopUpAvailabilityChecked(ProgressDialog dialog,
            Integer postId,
            DataModel<PopupAvailabilityDataModel> model) throws Exception {
        dialog.dismiss();
        // When a slot is free the post becomes the pop-up at once; otherwise the user is asked to
        // replace the current pop-up, whose id comes with the answer.
        if (model.getData().getPopUpAvailability()) {
            // pop up is available
            startPopUpFlow(postId, null);
        } else {
            // pop up is not available
            confirmReplacePopUp(postId, model.getData().getPopUpPostId());
        }
    }

    /**
     * A failed availability check closes the dialog and shows a generic error.
     */
    private void onPopUpAvailabilityError(ProgressDialog dialog, Throwable throwable)
            throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * With a null popUpPostId, a single enablePostPopup call is made. With a non-null one, removePostPopupAvailability
     * must finish before enablePostPopup starts, and an error in either step goes to onPopUpPostError
     * without running the other.
     */
    private void startPopUpFlow(Integer postId, Integer popUpPostId) {
        // Shown here because both branches end in handlers that dismiss it.
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        dialog.show();
        if (popUpPostId != null) {
            // flatMap starts enablePostPopup only after the old pop-up's removal succeeds.
            modelHandler.removePostPopupAvailability(popUpPostId)
                    .flatMap(
                            postIdParam -> fetchPopUpPostObservable(postId, postIdParam)
                    )
                    .subscribe(
                            payload -> onPopUpPostSuccess(dialog, popUpPostId, payload),
                            throwable -> onPopUpPostError(dialog, throwable)
                    );
        } else {
            modelHandler.enablePostPopup(postId.intValue())
                    .subscribe(
                            payload -> onPopUpReplaceSuccess(dialog, payload),
                            throwable -> onPopUpReplaceError(dialog, throwable)
                    );
        }
    }

    /**
     * The removal's result is not used; only its completion starts enablePostPopup for the new
     * post.
     */
    private Observable<Object> fetchPopUpPostObservable(Integer postId, Object ignored) throws Exception {
        return modelHandler.enablePostPopup(postId.intValue());
    }

    private void onPopUpPostSuccess(ProgressDialog dialog,
            Integer popUpPostId,
            Object ignored) throws Exception {
        dialog.dismiss();
        // The int overload searches the rows for the old pop-up's id; e.g. old post 55 at row 6
        // and new row 2 end with row 6 cleared and row 2 set.
        int position = findFeedPosition(popUpPostId.intValue());
        // When the old pop-up is not in this feed, only the new row changes.
        if (position != -1) {
            setOptionSelected(position, feedAdapter.getItemViewType(position), false);
        }
        setOptionSelected(feedPosition, feedAdapter.getItemViewType(feedPosition), true);
        Toast.makeText(context,
                stringProvider.getString("Success Pop Up Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpPostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context, ErrorUtil.INSTANCE.getErrorMessage(throwable),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Path where no pop-up had to be replaced: only the current row is marked.
     */
    private void onPopUpReplaceSuccess(ProgressDialog dialog, Object ignored) throws Exception {
        dialog.dismiss();
        setOptionSelected(feedPosition, feedAdapter.getItemViewType(feedPosition), true);
        Toast.makeText(context,
                stringProvider.getString("Success Pop Up Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpReplaceError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context, ErrorUtil.INSTANCE.getErrorMessage(throwable),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Linear search over every row, the blank first row included; returns the first row whose id
     * matches, or -1 when none does.
     */
    private Integer findFeedPosition(int feedId) {
        List<FeedViewModel> feeds = feedAdapter.getItems();
        for (int position = 0; position < feeds.size(); position++) {
            if (feeds.get(position).getId() == feedId) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Asks before replacing; only the positive Pop Up button continues, and Cancel does nothing.
     */
    private void confirmReplacePopUp(Integer postId, Integer popUpPostId) {
        showConfirmDialog(
                stringProvider.getString("Pop Up this Post?"),
                stringProvider.getString("You already have another pop-up post. Are you sure to replace it with this post?"),
                () -> beginPopUp(postId, popUpPostId),
                stringProvider.getString("Pop Up"),
                null,
                stringProvider.getString("Cancel")
        );
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Callback of the Pop Up button: runs the remove-then-enable chain.
     */
    private void beginPopUp(Integer postId, Integer popUpPostId) {
        startPopUpFlow(postId, popUpPostId);
    }

    @Override
    public void onTurnOffPopup(Integer postId) {
        // Removes this post's pop-up; success clears the flag on the stored row.
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        dialog.show();
        modelHandler.removePostPopupAvailability(postId)
                .subscribe(
                        payload -> onPopUpTurnOffSuccess(dialog, payload),
                        throwable -> onPopUpTurnOffError(dialog, throwable)
                );
    }

    private void onPopUpTurnOffSuccess(ProgressDialog dialog, Object ignored) throws Exception {
        dialog.dismiss();
        // Clears the current pop-up flag on the menu's row and redraws it.
        setOptionSelected(feedPosition, feedAdapter.getItemViewType(feedPosition), false);
        Toast.makeText(context,
                stringProvider.getString("Success Turn Off Pop Up Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpTurnOffError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context, ErrorUtil.INSTANCE.getErrorMessage(throwable),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves through FeedProvider, doing the work on the io scheduler and delivering the result on
     * the main thread.
     */
    private void requestSavePost(int postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        FeedProvider.getInstance(getContext())
                .savePost(
                        new SavedPostRequestModel()
                                .setSavedPost(new SavedPostItemRequestModel().setPostId(postId))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payload -> onSavePostSuccess(dialog, postId, payload),
                        throwable -> onSavePostError(dialog, throwable)
                );
    }

    private void onSavePostSuccess(ProgressDialog dialog, int postId, Object ignored)
            throws Exception {
        dialog.dismiss();
        // Marks the stored row saved and redraws it.
        setOptionEnabled(feedPosition, feedAdapter.getItemViewType(feedPosition), true);
        // pendingMessage tells analytics where the save happened.
        AnalyticProvider.logSavedPost("save post", postId, pendingMessage);
        Toast.makeText(context,
                stringProvider.getString("Success Save Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onSavePostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Used by the option menu and by the rows' remove and delete-locked buttons; the toast text
     * comes from the caller.
     */
    private void requestUnsavePost(int postId, String successMessage) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        FeedProvider.getInstance(getContext())
                .unsavePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payload -> onUnsavePostSuccess(dialog, postId, successMessage, payload),
                        throwable -> onUnsavePostError(dialog, throwable)
                );
    }

    private void onUnsavePostSuccess(ProgressDialog dialog,
            int postId,
            String successMessage,
            Object ignored) throws Exception {
        dialog.dismiss();
        // The row is found by post id because row buttons call this without opening the menu, so
        // feedPosition may point at another row.
        int position = findFeedPosition(postId);
        // When the post is no longer in the list, only analytics and the toast follow.
        if (position != -1) {
            setOptionEnabled(position, feedAdapter.getItemViewType(position), false);
        }
        AnalyticProvider.logSavedPost("unsave post", postId, pendingMessage);
        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
    }

    private void onUnsavePostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Reposts the post into the group in feedType, which the last SelectGroupRepostEvent set.
     */
    private void requestRepost(int postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        repostDisposable = FeedProvider.getInstance(getContext())
                .repostPost(
                        postId,
                        new RepostRequestModel().setRepost(
                                new RepostItemRequestModel().setGroupId(feedType)
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payload -> onRepostSuccess(dialog, postId, payload),
                        throwable -> onRepostError(dialog, throwable)
                );
    }

    private void onRepostSuccess(ProgressDialog dialog, int postId, Object ignored)
            throws Exception {
        dialog.dismiss();
        // A successful repost reloads the feed so the new post shows.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        // Logs the post with pageIndex and the target group.
        AnalyticProvider.logRepost(postId, pageIndex, feedType);
        Toast.makeText(context,
                stringProvider.getString("Success Repost"),
                Toast.LENGTH_SHORT).show();
    }

    private void onRepostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }


    /**
     * Result code of the Twitter composer; onActivityResult records the share when it returns
     * RESULT_OK, and openTwitterShare passes the literal 900, which equals it.
     */
    private static final int REQUEST_CODE_TWITTER_SHARE = 900;



    /**
     * Shares a post to Twitter.
     *
     * @param position Position of the selected feed.
     */
    private void shareToTwitter(int position, int optionShare) {
        FeedViewModel model = feedAdapter.getItem(position);
        // Stored so the request-900 result can record the share for this post.
        currentModelId = model.getId();

        switch (optionShare) {
            case 0:
                // Thoughts tweet their text only.
                Intent intent = new TweetComposer.Builder(context)
                        .text(model.getPost().getText())
                        .createIntent();
                startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                break;
            case 1:
                ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
                // Picasso keeps its targets only weakly, so the target is also kept in imageTarget
                // until the image arrives.
                Picasso.get().load(model.getMedia().getMediaTitle()).into(imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        imageDialog.dismiss();
                        // The bitmap is saved to the pictures folder so the composer can attach it
                        // by URI.
                        Uri imageUri = Utils.saveBitmapToPictures(context, bitmap);

                        Intent intent = new TweetComposer.Builder(context)
                                .text(model.getMedia().getMediaThumbnailUrl())
                                .image(imageUri)
                                .createIntent();
                        startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }
                });
                break;
            case 2:
                Intent linkIntent = new TweetComposer.Builder(context)
                        .text(model.getLink().getTitle() + '\n' + model.getLink().getUrl())
                        .createIntent();
                startActivityForResult(linkIntent, REQUEST_CODE_TWITTER_SHARE);
                break;
            case 8:
                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

                // The video is downloaded on the io scheduler before the composer opens on the
                // main thread.
                Observable.create(emitter -> emitVideoUriForTwitter(model, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(uri -> onTwitterVideoReady(dialog, model, (Uri) uri),
                                throwable -> onTwitterVideoFailed(dialog, throwable));
                break;
            case 11:
                ProgressDialog multipleMediaDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
                // Multiple media tweet the first media item's image with the post's text.
                Picasso.get().load(((MediaViewModel) model.getMultipleMedia().getMediaList().get(0)).getMediaTitle()).into(imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        multipleMediaDialog.dismiss();
                        Uri imageUri = Utils.saveBitmapToPictures(context, bitmap);

                        Intent intent = new TweetComposer.Builder(context)
                                .text(model.getMultipleMedia().getText())
                                .image(imageUri)
                                .createIntent();
                        startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }
                });
                break;
            case 12:
                ProgressDialog multipleContentDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
                // Multiple content tweets its first content item, cast to MediaViewModel, so that
                // item must be a media item or the cast throws ClassCastException.
                Picasso.get().load(((MediaViewModel) model.getMultipleContent().getContentList().get(0)).getMediaTitle()).into(imageTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        multipleContentDialog.dismiss();
                        Uri imageUri = Utils.saveBitmapToPictures(context, bitmap);

                        Intent intent = new TweetComposer.Builder(context)
                                .text(model.getMultipleContent().getText())
                                .image(imageUri)
                                .createIntent();
                        startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }
                });
                break;
        }
    }

    private void emitVideoUriForTwitter(FeedViewModel model, ObservableEmitter emitter) throws Exception {
        // Utils.downloadVideo runs on the io thread and its result is emitted as the file's URI.
        emitter.onNext(Utils.downloadVideo(context, model.getVideo().getVideoUrl()));
    }

    private void onTwitterVideoReady(ProgressDialog dialog, FeedViewModel model, Uri uri) throws Exception {
        // The dialog closes before the composer opens with the video's title and the downloaded
        // file.
        dialog.dismiss();

        Intent videoIntent = new TweetComposer.Builder(context)
                .text(model.getVideo().getVideoTitle())
                .image(uri)
                .createIntent();
        startActivityForResult(videoIntent, REQUEST_CODE_TWITTER_SHARE);
    }

    /**
     * A failed download prints the error, closes the dialog and toasts the failure.
     */
    private void onTwitterVideoFailed(ProgressDialog dialog, Throwable throwable) throws Exception {
        throwable.printStackTrace();

        dialog.dismiss();

        Toast.makeText(context, stringProvider.getString("FailToShareTwitter"), Toast.LENGTH_SHORT).show();
    }

    private void showExternalShareDialog(int position, int optionShare, int type) {
        // Picks the content object that matches the row's type and hands it to the caption dialog.
        FeedViewModel model = feedAdapter.getItem(position);

        switch (optionShare) {
            case 0:
                ExternalShareDialogFragment dialogFragment = ExternalShareDialogFragment.ForFragment
                        .newInstance(position, optionShare, model.getPost(), type);
                // The target fragment is how the dialog calls onShareRequested back on this
                // fragment.
                dialogFragment.setTargetFragment(this, 0);
                dialogFragment.show(getFragmentManager(), "dialog");
                break;
            case 1:
                ExternalShareDialogFragment mediaShareDialog =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getMedia(), type);
                mediaShareDialog.setTargetFragment(this, 0);
                mediaShareDialog.show(getFragmentManager(), "dialog");
                break;
            case 2:
                ExternalShareDialogFragment linkShareDialog =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getLink(), type);
                linkShareDialog.setTargetFragment(this, 0);
                linkShareDialog.show(getFragmentManager(), "dialog");
                break;
            case 8:
                ExternalShareDialogFragment shareDialogFragment =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getVideo(), type);
                shareDialogFragment.setTargetFragment(this, 0);
                shareDialogFragment.show(getFragmentManager(), "dialog");
                break;
            case 11:
                ExternalShareDialogFragment multipleMediaShareDialog =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getMultipleMedia(), type);
                multipleMediaShareDialog.setTargetFragment(this, 0);
                multipleMediaShareDialog.show(getFragmentManager(), "dialog");
                break;
            case 12:
                ExternalShareDialogFragment multipleContentShareDialog =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getMultipleContent(), type);
                multipleContentShareDialog.setTargetFragment(this, 0);
                multipleContentShareDialog.show(getFragmentManager(), "dialog");
                break;
        }
    }

    @Override
    public void onShareRequested(int optionShare, int position, int type, String text) {

        // The caption dialog's arguments arrive as type then position; the Facebook share takes
        // position first.
        shareToFacebook(position, optionShare, text);
    }

    /**
     * Shares a post to Facebook.
     *
     * @param position Position of the selected feed.
     */
    private void shareToFacebook(int position, int optionShare, String text) {
        // Every type starts with a Facebook login; the login result reaches callbackManager
        // through onActivityResult before the chosen share runs with the token.
        FeedViewModel model = feedAdapter.getItem(position);

        switch (optionShare) {
            case 0:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> postFeedToFacebook(model, text, accessToken));
                break;
            case 1:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> sharePhotoToFacebook(model, text, accessToken));
                break;
            case 2:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> postLinkToFacebook(model, text, accessToken));
                break;
            case 8:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> shareVideoToFacebook(model, text, accessToken));
                break;
            case 11:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> shareFirstMediaToFacebook(model, text, accessToken));
                break;
            case 12:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> shareSecondMediaToFacebook(model, text, accessToken));
                break;
        }
    }

    /**
     * Posts a text message to Facebook.
     *
     * @param accessToken Facebook access token.
     */
    private void postFeedToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        // Posts the caption as a feed message through the Graph API with the given token.
        ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

        GraphRequest request = GraphRequest.newPostRequest(
                accessToken,
                "me/feed",
                null,
                response -> onFacebookFeedPosted(dialog, model, response)
        );

        Bundle parameters = new Bundle();
        parameters.putString("message", text);
        request.setParameters(parameters);
        // The request runs asynchronously and reports to onFacebookFeedPosted.
        request.executeAsync();
    }

    private void onFacebookFeedPosted(ProgressDialog dialog, FeedViewModel model, GraphResponse response) {
        dialog.dismiss();

        // A success toast and the platform record follow only when response.getError() returns null. Any
        // other value counts as a failure.
        if (response.getError() == null) {
            Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            // Records the share on the server with platform code 0; its result is ignored and
            // errors are printed.
            modelHandler.shareToPlatform(model.getId(), 0).subscribe(result -> {
            }, Throwable::printStackTrace);
        } else {
            Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a photo to Facebook.
     *
     * @param model Feed view model.
     * @param accessToken Facebook access token.
     */
    private void sharePhotoToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        // Loads the photo, then posts it with the caption through ShareApi.
        ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        // The target is kept in imageTarget because Picasso holds targets only weakly.
        Picasso.get().load(model.getMedia().getMediaTitle()).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageDialog.dismiss();

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(text)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();

                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

                // ShareApi.share publishes the content directly, without a Facebook dialog.
                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                        // A successful Facebook share is also recorded on the server with platform
                        // code 0.
                        modelHandler.shareToPlatform(model.getId(), 0)
                                .subscribe(o -> {
                                }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled share only closes the progress dialog.
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // A failed share prints the error and toasts the failure.
                        dialog.dismiss();

                        error.printStackTrace();
                        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });
    }

    /**
     * Shares the first item of a multiple-media post, cast to MediaViewModel, as a photo with the
     * caption.
     */
    private void shareFirstMediaToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        Picasso.get().load(((MediaViewModel) model.getMultipleMedia().getMediaList().get(0)).getMediaTitle()).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageDialog.dismiss();

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(text)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();

                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                        modelHandler.shareToPlatform(model.getId(), 0)
                                .subscribe(o -> {
                                }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dialog.dismiss();

                        error.printStackTrace();
                        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });
    }

    /**
     * Shares the first item of a multiple-content post, cast to MediaViewModel, as a photo with
     * the caption.
     */
    private void shareSecondMediaToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        Picasso.get().load(((MediaViewModel) model.getMultipleContent().getContentList().get(0)).getMediaTitle()).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageDialog.dismiss();

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(text)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();

                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                        modelHandler.shareToPlatform(model.getId(), 0)
                                .subscribe(o -> {
                                }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dialog.dismiss();

                        error.printStackTrace();
                        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });
    }

    /**
     * Posts a video to Facebook.
     *
     * @param model Feed view model.
     * @param accessToken Facebook access token.
     */
    private void shareVideoToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        // Downloads the video on the io scheduler, then shares the local file on the main thread.
        ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        Observable.create(emitter -> emitVideoUriForFacebook(model, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> onFacebookVideoReady(dialog, text, model, (Uri) uri),
                        throwable -> onFacebookVideoFailed(dialog, throwable));
    }

    private void emitVideoUriForFacebook(FeedViewModel model, ObservableEmitter emitter) throws Exception {
        // The downloaded file's URI is emitted for onFacebookVideoReady.
        emitter.onNext(Utils.downloadVideo(context, model.getVideo().getVideoUrl()));
    }

    private void onFacebookVideoReady(ProgressDialog dialog, String text, FeedViewModel model, Uri uri) throws Exception {
        dialog.dismiss();

        // ShareVideo points at the downloaded local file; the caption becomes the content
        // description.
        ShareVideo video = new ShareVideo.Builder()
                .setLocalUrl(uri)
                .build();
        ShareVideoContent content = new ShareVideoContent.Builder()
                .setVideo(video)
                .setContentDescription(text)
                .build();

        ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

        ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                progressDialog.dismiss();
                Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                // Success is recorded on the server with platform code 0, as for photos.
                modelHandler.shareToPlatform(model.getId(), 0)
                        .subscribe(o -> {
                        }, Throwable::printStackTrace);
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                progressDialog.dismiss();

                error.printStackTrace();
                Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A failed download prints the error, closes the dialog and toasts the Facebook failure.
     */
    private void onFacebookVideoFailed(ProgressDialog dialog, Throwable throwable) throws Exception {
        throwable.printStackTrace();

        dialog.dismiss();

        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts a link to Facebook.
     *
     * @param model Feed view model.
     * @param accessToken Facebook access token.
     */
    private void postLinkToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        // Posts the caption with the link URL and its image through the Graph API.
        ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

        GraphRequest request = GraphRequest.newPostRequest(
                accessToken,
                "me/feed",
                null,
                response -> onFacebookLinkPosted(dialog, model, response)
        );

        Bundle parameters = new Bundle();
        parameters.putString("message", text);
        parameters.putString("link", model.getLink().getUrl());
        parameters.putString("picture", model.getLink().getImageUrl());

        request.setParameters(parameters);
        request.executeAsync();
    }

    private void onFacebookLinkPosted(ProgressDialog dialog, FeedViewModel model, GraphResponse response) {
        dialog.dismiss();

        // Only a response without an error counts as success; any error shows the failure toast.
        if (response.getError() == null) {
            Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            modelHandler.shareToPlatform(model.getId(), 0).subscribe(result -> {
            }, Throwable::printStackTrace);
        } else {
            Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies each user's id and username; an empty array yields an empty list.
     */
    private ArrayList<UserDataModel> toUserDataModels(UserViewModel[] users) {
        ArrayList<UserDataModel> list = new ArrayList<>();
        for (UserViewModel user : users) {
            list.add(new UserDataModel(user.getId(), user.getUsername()));
        }
        return list;
    }

    /**
     * Copies each mention's id, name and username in order.
     */
    private ArrayList<MetaMentionDataModel> toMetaMentionDataModels(ArrayList<MentionViewModel> users) {
        ArrayList<MetaMentionDataModel> list = new ArrayList<>();
        for (MentionViewModel mention : users) {
            list.add(new MetaMentionDataModel(mention.getId(), mention.getName(), mention.getUsername()));
        }
        return list;
    }

    /**
     * Collects the post's text, labels, group name, tagged users and mentions for the composer; a
     * type not listed returns without opening it.
     */
    private void startRepostComposer(int source, int position, int type) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        ArrayList<Integer> feedLabelIds = new ArrayList<>();
        String groupName = "";
        String message;
        ArrayList<UserDataModel> users;
        ArrayList<MetaMentionDataModel> metaMentionList;
        switch (type) {
            case 0:
                message = feedViewModel.getTextPost().getMessage();
                // Label ids and group name are collected only when the post has a group; e.g. a
                // post in group "Design" with labels 3 and 5 gives ids [3, 5] and "Design", while
                // a post without a group keeps an empty list and "".
                if (feedViewModel.getTextPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getTextPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getTextPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getTextPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getTextPost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getTextPost().getMetaMentions());
                break;
            case 1:
                message = feedViewModel.getPhotoPost().getMessage();
                if (feedViewModel.getPhotoPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getPhotoPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getPhotoPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getPhotoPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getPhotoPost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getPhotoPost().getMetaMentions());
                break;
            case 2:
                message = feedViewModel.getLinkPost().getMessage();
                if (feedViewModel.getLinkPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getLinkPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getLinkPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getLinkPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getLinkPost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getLinkPost().getMetaMentions());
                break;
            case 8:
                message = feedViewModel.getVideoPost().getMessage();
                if (feedViewModel.getVideoPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getVideoPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getVideoPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getVideoPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getVideoPost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getVideoPost().getMetaMentions());
                break;
            case 9:
                message = feedViewModel.getFilePost().getMessage();
                if (feedViewModel.getFilePost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getFilePost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getFilePost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getFilePost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getFilePost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getFilePost().getMetaMentions());
                break;
            case 11:
                message = feedViewModel.getMultiplePhotoPost().getMessage();
                if (feedViewModel.getMultiplePhotoPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getMultiplePhotoPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getMultiplePhotoPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getMultiplePhotoPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getMultiplePhotoPost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getMultiplePhotoPost().getMetaMentions());
                break;
            case 12:
                message = feedViewModel.getMultipleContentPost().getMessage();
                if (feedViewModel.getMultipleContentPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getMultipleContentPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getMultipleContentPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getMultipleContentPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getMultipleContentPost().getTaggedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getMultipleContentPost().getMetaMentions());
                break;
            default:
                return;
        }
        // The composer's RESULT_OK comes back as request 20, which reloads the feed.
        startActivityForResult(PostComposerV2Activity.Companion.createIntent(getActivity(),
                feedAdapter.getItem(position).getId(),
                modelHandler.getGroupId(),
                modelHandler.getGroupName(),
                modelHandler.getSelectedGroupType(),
                feedLabelIds,
                groupName,
                false,
                false,
                true,
                true,
                message,
                users,
                metaMentionList,
                new ArrayList<MultipleMediaData>(),
                null,
                ""), 20);
    }

    /**
     * Builds the Yes/No delete confirmation, colours its buttons on show and sizes it after
     * showing.
     */
    private void showDeleteConfirmation(DeleteConfirmationCallback callback) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity())
                .setTitle(stringProvider.getString("Delete") + " " + stringProvider.getString("Post"))
                .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
                .setPositiveButton(stringProvider.getString("Yes"), (dialogInterface, which) -> onConfirmDelete(callback, dialogInterface, which))
                .setNegativeButton(stringProvider.getString("No"), (dialog12, which) -> onCancelDelete(callback, dialog12, which))
                .create();
        dialog.setOnShowListener(dialogInterface -> colorDialogButtons(dialog, dialogInterface));
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewUtils.getScreenWidth(getContext()) - ViewUtils.dpToPx(32, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null callback makes Yes do nothing but close the dialog.
     */
    private static void onConfirmDelete(DeleteConfirmationCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * Calls onCancel when a callback exists, then dismisses the dialog.
     */
    private static void onCancelDelete(DeleteConfirmationCallback callback, DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.onCancel();
        }
        dialogInterface.dismiss();
    }

    private void startVideoDownload(Integer feedId, int position) {
        // The row must be a video; its URL goes to DownloadService with the post id.
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        getActivity().startService(DownloadService.Companion.createIntent(context, feedId, feedViewModel.getVideoPost().getVideoUrl()));
        Toast.makeText(context, R.string.downloading_video, Toast.LENGTH_SHORT).show();
    }

    private void deletePost(Integer feedId, final int position) {
        // Shows deleting progress and removes the row once the server confirms.
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(getActivity(), stringProvider.getString("MessageDeleting"));
        modelHandler.deletePost(feedId)
                .subscribe(o -> onDeleteSuccess(progressDialog, position, feedId, o), e -> onDeleteError(progressDialog, e));
    }

    private void onDeleteSuccess(ProgressDialog progressDialog, int position, Integer feedId, Object o) throws Exception {
        progressDialog.dismiss();
        // The row is removed locally; the feed is not reloaded.
        removeFeedItemAt(position);
        AnalyticProvider.logAction(feedId, "delete");
    }

    /**
     * Failure logs at debug level and shows a generic error toast.
     */
    private void onDeleteError(ProgressDialog progressDialog, Throwable throwable) throws Exception {
        progressDialog.dismiss();
        AppLogger.instance.logDebug(logTag, "Failed deleting feed");
        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    private void removeFeedItemAt(int position) {
        // Removes the item, then tells the list that exactly this row went away.
        feedAdapter.removeItem(position);
        feedAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onFeedClick(FeedViewModel feedViewModel) {
    }

    public void subscribeToBus() {
        // Listens for RxBus events on the main thread; onDestroy disposes the subscription.
        voteSubscription = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleBusEvent, Throwable::printStackTrace);
    }

    private void handleBusEvent(Object object) throws Exception {
        if (object instanceof SelectGroupRepostEvent) {
            // Every SelectGroupRepostEvent sets the target group, even with no repost pending.
            feedType = ((SelectGroupRepostEvent) object).getGroupId();
            // 0 means no post is waiting; e.g. lastPosition 42 and an event for group 7 repost
            // post 42 into group 7, then reset lastPosition.
            if (lastPosition != 0) {
                requestRepost(lastPosition);
                lastPosition = 0;
            }
        }
    }

    private void trackLabel(String label) {
        Map<String, String> params = new HashMap<>();
        params.put("label", label);
    }

    private void trackObjectId(String name, String objectId) {
        Map<String, String> params = new HashMap<>();
        params.put("objectId", objectId);
    }

    private void trackSourceOf(String name, int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
    }
    private void trackLoved(int source, boolean isLoved) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("isLoved", isLoved);
    }

    private void trackSource(int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Both permission callbacks are empty, so a grant does not itself start the download or share
     * that asked for it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onDestroy() {
        // Each subscription is disposed only when set and still active, then cleared.
        if (feedSubscription != null && !feedSubscription.isDisposed()) {
            feedSubscription.dispose();
        }
        if (voteSubscription != null && !voteSubscription.isDisposed()) {
            voteSubscription.dispose();
        }
        feedSubscription = null;
        voteSubscription = null;
        super.onDestroy();
    }

    // TEMPLATE METHODS
    protected void onLoadingChanged(boolean isLoading) { }

    /**
     * Empty hook a subclass may override.
     */
    protected void onViewReady() { }

    /**
     * No-op handlers shaped like dialog and Rx callbacks.
     */
    private static void onDialogIgnored(DialogInterface dialog, int which) { }

    private static void onIgnoredError(Throwable error) throws Exception { }

    private static void onDialogDismissed(DialogInterface dialog, int which) { }

    private static void onIgnoredResult(Object object) throws Exception { }

    private static void onIgnoredResultOne(Object object) throws Exception { }
    private static void onIgnoredResultTwo(Object object) throws Exception { }
    private static void onIgnoredResultThree(Object object) throws Exception { }


    /**
     * Dispatches a row tap by card type: -1 unknown, 0 thought, 1 photo, 2 link, 3 feeling, 4
     * recognition, 5 poll, 6 leaderboard, 7 pinned, 8 video, 9 file, 10 group recognition, 11
     * multiple media, 12 multiple content.
     */
    private class OnFeedActionClickListener implements FeedListAdapter.OnActionClickListener {

        @Override
        public void onActionClick(View view, int position, int actionType) {
            // Every tap is logged with its type code before dispatch.
            AppLogger.instance.logInfo(logTag, "onClick: " + actionType);
            switch (actionType) {
                case -1:
                    handleUnknownViewClick(view, position);
                    break;

                case 0:
                    handlePostViewClick(view, position);
                    break;

                case 1:
                    handlePhotoAction(view, position);
                    break;

                case 2:
                    handleLinkAction(view, position);
                    break;

                case 3:
                    handleFeelingAction(view, position);
                    break;

                case 4:
                    handleRecognitionAction(view, position);
                    break;

                case 5:
                    handleFeedViewClick(view, position);
                    break;

                case 6:
                    onPostActionClicked(view, position);
                    break;

                case 7:
                    // A pinned row opens its detail whatever view inside it was tapped.
                    openPostDetailAt(position);
                    break;

                case 8:
                    handleVideoAction(view, position);
                    break;

                case 9:
                    handleFileViewClick(view, position);
                    break;

                case 10:
                    handleRecognitionGroupAction(view, position);
                    break;

                case 11:
                    handleMultipleMediaAction(view, position);
                    break;

                case 12:
                    handleMultipleContentAction(view, position);
                    break;

                default:
                    // A type code outside -1 to 12 only logs a warning.
                    AppLogger.instance.logWarning(logTag, "Unrecognized click");
                    break;
            }
        }
}

    /**
     * Opens the download sheet for a media item tapped in a multiple-content slider.
     */
    private class OnSliderClickListener implements FeedListAdapter.OnSliderClickListener {

        @Override
        public void onSliderClick(String picture, String video, MultipleContentViewModel multipleContentViewModel) {
            openSliderDialog(picture, video, multipleContentViewModel);
        }

        private void openSliderDialog(String pictureUrl, String videoUrl, MultipleContentViewModel multipleContentViewModel) {
            // The sheet offers the video and picture URLs of the tapped item.
            DownloadMediaBSDFragment downloadMediaBSDFragment = DownloadMediaBSDFragment.Companion.newInstance(videoUrl, pictureUrl);
            // The sheet's choice comes back through a callback bound to this post.
            downloadMediaBSDFragment.setCallback(createSliderCallback(multipleContentViewModel));
            downloadMediaBSDFragment.show(getActivity().getSupportFragmentManager(), "DialogFragment");
        }

        private DownloadMediaBSDFragment.Callback createSliderCallback(MultipleContentViewModel multipleContentViewModel) {
            return new DownloadMediaBSDFragment.Callback() {
                @Override
                public void onPictureSelected(String picturePath) {
                    // A picture choice passes null for the video, and a video choice null for the
                    // picture, so saveSliderImage knows which to save.
                    saveSliderImage(null, picturePath, multipleContentViewModel);
                }

                @Override
                public void onVideoSelected(String videoPath) {
                    saveSliderImage(videoPath, null, multipleContentViewModel);
                }
            };
        }

        private void saveSliderImage(String video, String picture, MultipleContentViewModel multipleContentViewModel) {

            // On runtime-permission platforms storage permission is required; without it only the
            // request is made.
            if (AppUtils.isMarshmallowOrLater()) {
                if (EasyPermissions.hasPermissions(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // A video URL wins over a picture URL when both are present.
                    if (video != null) {
                        downloadVideo(video, multipleContentViewModel);
                    } else if (picture != null) {
                        Picasso.get()
                                .load(picture)
                                .into(imageTarget = new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        saveBitmapToStorage(bitmap);
                                    }

                                    @Override
                                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                                    }
                                });
                    }

                }
                else {
                    // The request is made on the activity, so its result reaches the activity
                    // rather than this fragment's onRequestPermissionsResult.
                    EasyPermissions.requestPermissions(getActivity(), stringProvider.getString("PermissionReadStorage"), REQ_CODE_STORAGE_PERMISSION, "android.permission.WRITE_EXTERNAL_STORAGE");
                }

            } else if (video != null) {
                // Without runtime permissions the download or save starts at once.
                downloadVideo(video, multipleContentViewModel);
            } else if (picture != null) {
                Picasso.get()
                        .load(picture)
                        .into(imageTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                saveBitmapToStorage(bitmap);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
            }
        }

        private void saveBitmapToStorage(Bitmap bitmap) {
            // SaveBitmapToFile writes the bitmap and reports the file to onFileSaved.
            SaveBitmapToFile.Companion.create(getActivity(), bitmap, this::onFileSaved)
                    .execute();
        }

        /**
         * A saved file is handed to the media scanner so galleries can list it; a null file shows
         * a failure toast. Returns Unit to fit the Kotlin callback type.
         */
        private Unit onFileSaved(File file) {
            if (file != null) {
                MediaScannerConnection.scanFile(getActivity(),
                        new String[] { file.getAbsolutePath() }, null,
                        this::onMediaScanned);
            } else {
                Toast.makeText(getActivity(), StringProvider.getInstance().getString("SavePictureFail"), Toast.LENGTH_SHORT).show();
            }
            return null;
        }

        /**
         * Logs the scanned path and URI, then posts the toast to the UI thread through
         * runOnUiThread.
         */
        private void onMediaScanned(String path, Uri uri) {
            AppLogger.instance.logVerbose(logTag, String.format("Path %s", path));
            AppLogger.instance.logVerbose(logTag, String.format("Uri %s", uri));
            getActivity().runOnUiThread(() -> showSavedToast(path));
        }

        private void showSavedToast(String path) {
            Toast.makeText(getActivity(), String.format("Photo saved in %s", path), Toast.LENGTH_SHORT).show();
        }

        private void downloadVideo(String videoUrl, MultipleContentViewModel multipleContentViewModel) {
            // Logs the download with the post id and the group's id and type before the service
            // starts.
            AnalyticProvider.logEvent(multipleContentViewModel.getId(), multipleContentViewModel.getGroup().getId(), multipleContentViewModel.getGroup().getType());
            // DownloadService does the download; this only starts it and toasts.
            getActivity().startService(DownloadService.Companion.createIntent(getActivity(), multipleContentViewModel.getId(), videoUrl));
            Toast.makeText(getActivity(), "Downloading video...", Toast.LENGTH_SHORT).show();
        }
}

    // ---- The feed's own steps that the handlers above call ----

    /**
     * Loads the first page of this feed (isLoadMore false) or the next one; each feed sets its
     * source on the view model in onCreate.
     */
    protected abstract void onRefresh(boolean isLoadMore);

    /** The list starts empty; the first page comes with onViewCreated's refresh. */
    private void initFeed() {
        feedAdapter.clearItems();
    }

    /**
     * Reloads the feed from its first page and, on the first tab of a feed that shows them, the
     * highlighted posts above it.
     */
    private void refreshFeed(boolean fromUnpin) {
        // Cleared so the first page is not scrolled to an old row.
        loadingMore = false;
        // The subclass loads page one; isLoadMore false means a fresh load.
        onRefresh(false);
        // Highlights reload only when hasMore is true.
        if (hasMore) {
            viewModel.loadHighlights(getContext(), () -> {
                // The highlight list is emptied before the new highlights are added, so none
                // repeat.
                highlightAdapter.clearItems();
                highlightAdapter.addItems(viewModel.getHighlights());
            });
        }
    }

    /** A page has been put into the adapter: the spinner stops. */
    private void onFeedLoaded() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A highlighted post was seen for the first time and its view is recorded; as on Home, nothing
     * changes on screen (reloading would bind the highlight again and record it again, endlessly).
     */
    private void handleTrackPinResult(Object response) {
    }

    /** Feeds that follow single posts override this; the others ignore it. */
    public void onItemReceived(FeedViewModel feedItem) {
    }

    private void trackEvent(String action, int postType) {
        // Logs the action with the card's type code.
        AnalyticProvider.logEvent(action, postType);
    }

    private void trackFeedEvent(String action, int postType) {
        AnalyticProvider.logEvent(action, postType);
    }

    private void trackPostEvent(String action, String postId) {
        // Logs the action with the post's id string.
        AnalyticProvider.logPostAction(postId, action);
    }

    private void trackTap(String action, String postId) {
        AnalyticProvider.logPostAction(postId, action);
    }

    private void trackTap(String action, int postType) {
        AnalyticProvider.logEvent(action, postType);
    }

    private void trackLove(int postType, boolean loved) {
        // true is recorded as "love", false as "unlove".
        AnalyticProvider.trackReaction(postType, loved ? "love" : "unlove");
    }

    private void setReactionState(int postType, boolean loved) {
        // Tracks only; the button and adapter change elsewhere.
        trackLove(postType, loved);
    }

    private void onLoveToggled(int postType, boolean loved) {
        trackLove(postType, loved);
    }

    private void trackCommentTapped(int postType) {
        // Every comment-tap wrapper ends here with the same event name and the card type.
        AnalyticProvider.logEvent("comment tapped", postType);
    }

    private void onCommentTapped(int postType) {
        trackCommentTapped(postType);
    }

    private void onCommentButtonTapped(int postType) {
        trackCommentTapped(postType);
    }

    private void onLabelSelected(int labelId) {
        // Records a category click by label id.
        AnalyticProvider.trackCategoryClick(labelId);
    }

    private void selectLabel(String labelName) {
        // Records a category click by label name.
        AnalyticProvider.trackCategoryClick(labelName);
    }

    private void findFeedPosition(String labelName) {
        // This String overload only records a category click; the int overload returns a row
        // index.
        AnalyticProvider.trackCategoryClick(labelName);
    }

    /** Editing happens on the post's own screen, which the row opens. */
    private void openEditor(int postId, int position, int postType) {
        openPostDetail(position, feedAdapter.getItem(position));
    }

    /**
     * The post at position goes to the Twitter composer; its result (request 900) records the
     * share for currentModelId.
     */
    private void openTwitterShare(int position, int postType) {
        FeedViewModel item = feedAdapter.getItem(position);
        currentModelId = item.getId();
        // The tweet text is "Shared from" followed by the organization's team name.
        startActivityForResult(new TweetComposer.Builder(getActivity())
                .text(stringProvider.getString("Shared from") + " " + organization.getTeam_name()).createIntent(), 900);
    }

    /** The server counted the share: the row shows it. */
    private void onShareToPlatformSuccess(Object result) {
        feedAdapter.notifyItemChanged(feedPosition);
    }
}
