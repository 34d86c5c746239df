/*
 * Lists a group's members in one RecyclerView: an Admin section fetched in one request, then a
 * Members section filled page by page as the user scrolls. While the search box has text, a
 * debounced search replaces the list. Tapping a row opens an action dialog, whose chosen index
 * comes back through onActionSelected and is mapped to profile, chat, admin or removal calls. The
 * admin and removal calls end by clearing the search text, which makes the text watcher reload the
 * whole list. Load, page, search and bus subscriptions share one CompositeDisposable that
 * onDestroy disposes and nulls; the member actions are bound to the DESTROY event instead.
 */
package co.norrilin.android.ui.group;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.SelectEmployeeModelHandler;
import co.norrilin.android.modelhandler.group.GroupMembersFragmentModelHandler;
import co.norrilin.android.provider.ConversationProvider;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.adapter.GroupItem;
import co.norrilin.android.ui.adapter.GroupMembersSectionAdapterV2;
import co.norrilin.android.ui.profile.GroupMemberActionsDialogfragment;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.event.InviteUserEvent;
import co.norrilin.android.v2.data.hawk.AppHawkHelper;
import co.norrilin.android.v2.data.model.Conversation;
import co.norrilin.android.v2.data.model.Metadata;
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest;
import co.norrilin.android.v2.ui.conversation.ConversationActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class GroupMembersFragment extends RxFragment implements
    GroupMemberActionsDialogfragment.Callback {

  /**
   * Looks up display text by key, such as the section headings and the error toast.
   */
  private StringProvider stringProvider;

  /**
   * Boxed flag, set from the arguments with true as the default when the key is missing; it
   * decides whether the dialog offers chat.
   */
  private Boolean isAllowedChatting;
  /**
   * Set from the arguments in onCreate, with 0 when the key is missing; every load and search for
   * this screen uses it.
   */
  private int groupId;
  /**
   * Compared with each tapped user's id to tell the dialog whether that user is someone else.
   */
  private int currentUserId;
  private boolean isUserAdmin;
  /**
   * showMembers replaces this adapter with a new one each time the admins load. The adapter made
   * in onCreateView only shows the loading footer until then.
   */
  private GroupMembersSectionAdapterV2 membersAdapter;
  private SelectEmployeeModelHandler selectEmployeeModelHandler;
  private GroupMembersFragmentModelHandler modelHandler;
  private ProgressDialog progressDialog;
  /**
   * Set to null by onDestroy, and the admin load callbacks check it for null before touching the
   * list.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * The member whose action dialog was opened last. The action methods read it once the dialog
   * reports a choice.
   */
  private UserViewModel selectedUser;
  private View rootView;

  @BindView(android.R.id.list)
  RecyclerView mListView;

  @BindView(R.id.search_input)
  CustomEditText mSearchInput;

  @BindView(R.id.swipeRefresh)
  SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the admin list from the latest load, because onMembersLoaded stores the admins here.
   * isMember therefore checks against admins only.
   */
  private ArrayList<UserViewModel> members;
  /**
   * Delays the search after typing. Each edit cancels and replaces it, and onDestroy cancels it.
   */
  private Timer searchTimer;

  /**
   * The values go into the argument bundle under the keys that onCreate reads, so they survive the
   * system recreating the fragment.
   */
  public static GroupMembersFragment newInstance(int groupId, boolean isUserAdmin,
      boolean isAllowedChatting, int userId) {

    GroupMembersFragment fragment = new GroupMembersFragment();
    Bundle args = new Bundle();
    args.putInt("EXTRA_GROUP_ID", groupId);
    args.putBoolean("IS_USER_ADMIN", isUserAdmin);
    args.putBoolean("EXTRA_IS_ALLOWED_CHATTING", isAllowedChatting);
    args.putInt("EXTRA_USER_ID", userId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      groupId = getArguments().getInt("EXTRA_GROUP_ID", 0);
      isUserAdmin = getArguments().getBoolean("IS_USER_ADMIN", false);
      isAllowedChatting = getArguments().getBoolean("EXTRA_IS_ALLOWED_CHATTING", true);
      currentUserId = getArguments().getInt("EXTRA_USER_ID", 0);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_group_members, container, false);

    ButterKnife.bind(this, rootView);

    // Both handlers need the activity, so they are made once the view exists.
    modelHandler = new GroupMembersFragmentModelHandler(getActivity(), groupId);
    selectEmployeeModelHandler = new SelectEmployeeModelHandler(getActivity());
    stringProvider = StringProvider.getInstance();
    members = new ArrayList<>();

    // The adapter must be attached before loadMembers, which adds a loading footer to it.
    membersAdapter = new GroupMembersSectionAdapterV2();
    mListView.setAdapter(membersAdapter);
    loadMembers();
    subscribeToBus();
    setupSearch();
    swipeRefresh.setOnRefreshListener(this::onRefresh);
    return rootView;
  }

  private void onRefresh() {
    loadMembers();
  }

  /**
   * An InviteUserEvent on the app-wide bus reloads the whole list. A bus error is only printed,
   * and under Rx rules that error ends this subscription.
   */
  public void subscribeToBus() {
    disposables.add(RxBus.getInstance().getSubject()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> GroupMembersFragment.this.onBusEvent(event),
            e -> e.printStackTrace()));
  }

  private void onBusEvent(Object object) throws Exception {
    if (object instanceof InviteUserEvent) {
      loadMembers();
    }
  }

  /**
   * First of two loading stages: it fetches the admins, and on success showMembers builds the
   * sections and starts paging the regular members.
   */
  public void loadMembers() {
    // runOnUiThread runs the spinner update at once when already on the main thread and posts it
    // otherwise.
    getActivity().runOnUiThread(this::showRefreshing);
    membersAdapter.addLoadingFooter();

    disposables.add(FeedProvider.getInstance(getContext())
        .getAdminGroupMembers(groupId, 100)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(admins -> GroupMembersFragment.this.onMembersLoaded(admins),
            this::onLoadMembersError));
  }

  private void showRefreshing() {
    swipeRefresh.setRefreshing(true);
  }

  /**
   * Clears the current adapter before showMembers swaps in a new one. A null container means
   * onDestroy has run, so the list is left alone.
   */
  private void onMembersLoaded(ArrayList admins) throws Exception {
    getActivity().runOnUiThread(GroupMembersFragment.this::stopRefreshing);

    membersAdapter.clearItems();

    if (disposables != null) {
      members = admins;
      showMembers(admins);
    }
  }

  private void stopRefreshing() {
    swipeRefresh.setRefreshing(false);
  }

  /**
   * When the fragment has been destroyed, only the spinner is stopped. Otherwise the error is
   * printed and a toast is shown if an activity is still attached.
   */
  private void onLoadMembersError(Throwable t) throws Exception {
    getActivity().runOnUiThread(GroupMembersFragment.this::stopRefreshingOnError);

    if (disposables != null) {
      t.printStackTrace();
      if (getActivity() != null) {
        Toast.makeText(getActivity(), StringProvider.getInstance()
            .getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void stopRefreshingOnError() {
    swipeRefresh.setRefreshing(false);
  }

  /**
   * The pending search is cancelled first so a delayed search does not fire after teardown.
   * Disposing then ends every load subscription, and the null left behind tells the load callbacks
   * that the fragment is gone.
   */
  @Override
  public void onDestroy() {
    if (searchTimer != null) {
      searchTimer.cancel();
    }

    if (disposables != null && !disposables.isDisposed()) {
      disposables.dispose();
      disposables = null;
    }

    super.onDestroy();
  }

  /**
   * reset is passed straight to the provider. showMembers passes true for the first page and
   * loadNextPage passes false for each later page.
   */
  public void loadMembersPage(boolean reset, final int groupId) {
    disposables.add(FeedProvider.getInstance(getContext())
        .getAcceptedGroupMembers(groupId, reset)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(users -> GroupMembersFragment.this.showPage(groupId, users),
            e -> GroupMembersFragment.this.onLoadPageError(e)));
  }

  /**
   * A non-empty page is added at the end, under the Members heading, and pagination is re-armed so
   * reaching the end calls loadNextPage. An empty page sets end of list. For example, pages of 20,
   * 20 and 0 members add 40 rows and then stop paging. Nothing happens if the fragment is no
   * longer attached.
   */
  private void showPage(final int groupId, ArrayList users) throws Exception {
    if (isAdded()) {
      if (users.size() > 0) {
        membersAdapter.finishLoading();
        membersAdapter.addItems(GroupItem.Companion.createMembers(users));
        membersAdapter.enablePagination(mListView,
            () -> GroupMembersFragment.this.loadNextPage(groupId));
      } else {
        membersAdapter.setEndOfList(true);
        membersAdapter.finishLoading();
      }
    }
  }

  private void loadNextPage(final int groupId) {
    loadMembersPage(false, groupId);
  }

  private void onLoadPageError(Throwable e) throws Exception {
    e.printStackTrace();
    Toast.makeText(getActivity(), StringProvider.getInstance()
        .getString("MessageSometingWrong"), Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * reset true starts a new query and clears the rows. loadSearchPage passes false to add the next
   * page of the same query.
   */
  public void searchMembers(String query, boolean reset) {
    membersAdapter.addLoadingFooter();

    if (reset) {
      getActivity().runOnUiThread(this::clearAdapter);
    }

    disposables.add(selectEmployeeModelHandler.searchEmployeesByIdFiltered(query,
        groupId, reset)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(results -> GroupMembersFragment.this.showSearchResults(query, results),
            e -> GroupMembersFragment.this.onSearchError(e)));
  }

  private void clearAdapter() {
    membersAdapter.clearItems();
  }

  /**
   * Follows the same paging pattern as showPage, but results have no section headings. The
   * next-page callback re-runs the captured query with reset false.
   */
  private void showSearchResults(String query, ArrayList results) throws Exception {
    if (isAdded()) {
      if (results.size() > 0) {
        membersAdapter.finishLoading();
        membersAdapter.addItems(GroupItem.Companion.createMembers(results));
        membersAdapter.enablePagination(mListView,
            () -> GroupMembersFragment.this.loadSearchPage(query));
      } else {
        membersAdapter.setEndOfList(true);
        membersAdapter.finishLoading();
      }
    }
  }

  private void loadSearchPage(String query) {
    searchMembers(query, false);
  }

  private void onSearchError(Throwable e) throws Exception {
    e.printStackTrace();
    if (getActivity() != null) {
      Toast.makeText(getActivity(), StringProvider.getInstance()
          .getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Rebuilds the list from scratch in this order: Admin heading, admin rows, Members heading.
   * Pages from loadMembersPage are then added at the end. A member action's progress dialog is
   * dismissed here, because those actions finish by clearing the search box, which reloads the
   * list and comes back through here.
   */
  public void showMembers(ArrayList<UserViewModel> members) {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    membersAdapter = new GroupMembersSectionAdapterV2();
    membersAdapter.addItems(GroupItem.Companion.createSection(stringProvider.getString("Admin")));
    membersAdapter.addItems(GroupItem.Companion.createMembers(members));
    mListView.setAdapter(membersAdapter);
    membersAdapter.addItems(GroupItem.Companion.createSection(stringProvider.getString("Members")));
    loadMembersPage(true, groupId);

    // Only this adapter gets the row callback, so taps open the action dialog for the tapped user.
    membersAdapter.setCallback(user -> {
      showMemberActions(user);
    });

    mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  /**
   * isMember tells the dialog whether the tapped user is among the loaded admins, and
   * isNotCurrentUser tells it whether the user is someone else. The target fragment sends the
   * dialog's choice back to onActionSelected here. selectedUser records whom that choice applies
   * to.
   */
  private void showMemberActions(UserViewModel model) {
    GroupMemberActionsDialogfragment dialogFragment =
        GroupMemberActionsDialogfragment.ForFragment.newInstance(
            model.getUsername(), isUserAdmin, isMember(model), isAllowedChatting,
            isNotCurrentUser(model));
    dialogFragment.setTargetFragment(this, 0);
    dialogFragment.show(getFragmentManager(), "dialog");
    selectedUser = model;
  }

  private void setupSearch() {
    mSearchInput.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unused
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Unused
      }

      // Each edit clears the list at once and restarts a 300 ms timer. Typing three letters
      // quickly therefore runs one search, 300 ms after the last key. The Editable is read when
      // the timer fires, so it holds the text as it is then. Non-empty text searches from the
      // first page, and empty text reloads the admins and members.
      @Override
      public void afterTextChanged(final Editable editable) {
        membersAdapter.clearItems();

        if (searchTimer != null) {
          searchTimer.cancel();
        }
        searchTimer = new Timer();
        searchTimer.schedule(new TimerTask() {
          @Override
          public void run() {
            // This runs on the Timer's thread, so the work is posted to the UI thread.
            mSearchInput.post(() -> {
              if (!TextUtils.isEmpty(editable)) {
                searchMembers(editable.toString(), true);
              } else {
                loadMembers();
              }
            });
          }
        }, 300L);
      }
    });
  }

  /**
   * Scans the latest admin list by id. Before the first load finishes the list is empty, so the
   * result is false.
   */
  public boolean isMember(UserViewModel given) {
    for (int i = 0; i < members.size(); i++) {
      if (given.getId() == members.get(i).getId()) {
        return true;
      }
    }
    return false;
  }

  /**
   * With no arguments currentUserId is 0, so every real user counts as someone else.
   */
  private boolean isNotCurrentUser(UserViewModel given) {
    Log.d("GroupMembersFragment", "isUserUser: " + given.getId() + " ha : " + currentUserId);
    return given.getId() != currentUserId;
  }

  // The position of each action depends on which options the dialog showed.
  @Override
  public void onActionSelected(int action, boolean isUserAdmin, boolean isTargetAdmin,
      boolean isAllowedChatting, boolean isAnotherUser) {
    // Menu order for this case: profile, chat, remove admin, remove member. Chat appears only when chatting is
    // allowed and the target is another user, and without it every later index shifts down by one.
    // For example, remove admin is 2 with chat and 1 without. Any index not listed here does nothing.
    if (isUserAdmin && isTargetAdmin) {
      // These flags are the dialog's parameters, which shadow the fields of the same name.
      if (isAllowedChatting && isAnotherUser) {
        switch (action) {
          case 0:
            openProfile();
            break;
          case 1:
            startConversation();
            break;
          case 2:
            removeAdmin();
            break;
          case 3:
            removeMember();
            break;
        }
      } else {
        switch (action) {
          case 0:
            openProfile();
            break;
          case 1:
            removeAdmin();
            break;
          case 2:
            removeMember();
            break;
        }
      }
    } else if (isUserAdmin && !isTargetAdmin) {
      // An admin viewing a non-admin sees the same order, with make admin in place of remove
      // admin.
      if (isAllowedChatting && isAnotherUser) {
        switch (action) {
          case 0:
            openProfile();
            break;
          case 1:
            startConversation();
            break;
          case 2:
            markAdmin();
            break;
          case 3:
            removeMember();
            break;
        }
      } else {
        switch (action) {
          case 0:
            openProfile();
            break;
          case 1:
            markAdmin();
            break;
          case 2:
            removeMember();
            break;
        }
      }
    } else {
      // A viewer who is not an admin is offered only profile and, when the flags allow it, chat.
      if (isAllowedChatting && isAnotherUser) {
        switch (action) {
          case 0:
            openProfile();
            break;
          case 1:
            startConversation();
            break;
        }
      } else {
        switch (action) {
          case 0:
            openProfile();
            break;
        }
      }
    }
  }

  /**
   * Shows a progress dialog and promotes selectedUser, with the call ending at DESTROY. On success
   * the search text is cleared, the list reloads and showMembers closes the dialog. On failure the
   * dialog is closed in the error handler.
   */
  private void markAdmin() {
    progressDialog = ViewUtils.createProgressDialog(getActivity(),
        stringProvider.getString("MessageSubmitting"));
    modelHandler.addAdmin(selectedUser.getId())
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(o -> GroupMembersFragment.this.onMarkAdminSuccess(o),
            e -> GroupMembersFragment.this.onMarkAdminError(e));
  }

  private void onMarkAdminSuccess(Object o) throws Exception {
    mSearchInput.setText("");
  }

  private void onMarkAdminError(Throwable e) throws Exception {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    e.printStackTrace();
    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"),
        Toast.LENGTH_SHORT).show();
  }

  /**
   * Follows the same flow as markAdmin, but removes selectedUser from the group.
   */
  private void removeMember() {
    progressDialog = ViewUtils.createProgressDialog(getActivity(),
        stringProvider.getString("MessageSubmitting"));
    modelHandler.removeMember(selectedUser.getId())
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(o -> GroupMembersFragment.this.onRemoveSuccess(o),
            e -> GroupMembersFragment.this.onRemoveError(e));
  }

  /**
   * If the removed user is the viewer, the viewer has left the group. The app then opens the main
   * screen in a new task with the old task cleared, so back navigation cannot return to this
   * group.
   */
  private void onRemoveSuccess(Object o) throws Exception {
    boolean isSameUser = modelHandler.isCurrentUser(selectedUser.getId());

    if (isSameUser) {
      Intent intent = MainActivity.Companion.createIntent(getActivity());
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      getActivity().startActivity(intent);
    }

    mSearchInput.setText("");
  }

  private void onRemoveError(Throwable e) throws Exception {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    e.printStackTrace();
    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"),
        Toast.LENGTH_SHORT)
        .show();
  }

  private void removeAdmin() {
    progressDialog = ViewUtils.createProgressDialog(getActivity(),
        stringProvider.getString("MessageSubmitting"));

    modelHandler.removeAdmin(selectedUser.getId())
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(o -> GroupMembersFragment.this.onRemoveAdminSuccess(o),
            e -> GroupMembersFragment.this.onRemoveAdminError(e));
  }

  private void onRemoveAdminSuccess(Object o) throws Exception {
    mSearchInput.setText("");
  }

  private void onRemoveAdminError(Throwable e) throws Exception {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    e.printStackTrace();
    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"),
        Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Builds metadata for both participants, the stored current user and the selected member, then
   * creates the conversation and opens it. A missing profile picture or URL leaves the current
   * user's image empty. Errors are only printed.
   */
  private void startConversation() {
    if (selectedUser == null) return;
    AppHawkHelper appHawkHelper = new AppHawkHelper();
    UserDataModel user = appHawkHelper.getUserData();

    String image = "";
    if (user.getProfilePicture() != null && user.getProfilePicture().getSecureUrl() != null) {
      image = user.getProfilePicture().getSecureUrl();
    }

    Metadata currentUserMetadata = new Metadata(image, user.getLayerId(), user.getFullName());

    Metadata memberMetadata = new Metadata(selectedUser.getPhotoUrl(),
        selectedUser.getWebsite(), selectedUser.getName());

    // The selected member's layer id (the view model keeps it as website) is the conversation's
    // recipient.
    CreateConversationRequest createConversationRequest = new CreateConversationRequest(
        selectedUser.getWebsite(), java.util.Arrays.asList(currentUserMetadata, memberMetadata));

    // This call is not added to disposables or bound to the lifecycle.
    ConversationProvider.getInstance(getContext())
        .createConversation(createConversationRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(conversation -> openConversation(conversation),
            e -> e.printStackTrace());
  }

  private void openConversation(Conversation conversation) throws Exception {
    startActivity(ConversationActivity.Companion.newIntent(getContext(), conversation));
  }

  /**
   * Only the selected member's id is passed to the profile screen.
   */
  private void openProfile() {
    if (selectedUser == null) return;
    startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), selectedUser.getId()));
  }
}
