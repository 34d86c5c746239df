/*
 * Lets a signed-in user pick a group, then opens either the recognition target screen or employee
 * selection for that choice. onCreate reads the recognition source from the intent, tints the
 * spinner and checks the current user. A missing user or an error leads to logout. Otherwise
 * groups are loaded, wrapped as list items, given to a new adapter and revealed. A bus
 * subscription, disposed in onDestroy, refreshes the list on integer events.
 */
package co.norrilin.android.ui.selection;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.group.SelectGroupModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.appreciation.RecognitionTargetActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectGroupForRecognitionActivity extends BaseActivity implements SelectGroupAdapter.Callback {

    /**
     * Passed on unchanged to whichever screen onGroupSelected opens, and null when the intent
     * lacks the extra.
     */
    private String recognitionSource;

    @BindView(R.id.list)
    RecyclerView mList;

    @BindView(R.id.loading)
    ProgressBar mLoading;

    @BindView(R.id.content)
    View mContent;

    private boolean contentShown;
    private SelectGroupAdapter adapter;

    private SelectGroupModelHandler modelHandler;
    private FeedProvider feedProvider;

    private Disposable subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group);

        recognitionSource = getIntent().getStringExtra("EXTRA_RECOGNITION_SOURCE");
        setTitle(stringProvider.getString("Select Group"));

        modelHandler = new SelectGroupModelHandler(this);
        feedProvider = Happy5Application.getApp().getFeedProvider();

        // Tinted with the same primary colour preference the adapter uses for the highlighted row.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
        loadCurrentUser();
        subscribeToBus();
    }

    private void subscribeToBus() {
        // Events are observed on the main thread because the handler touches the adapter.
        subscription = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusEvent, Throwable::printStackTrace);
    }

    private void onBusEvent(Object event) throws Exception {
        // Only integer events matter here: their payload is ignored and every row rebinds.
        if (event instanceof IntegerEvent) {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadCurrentUser() {
        modelHandler.observeCurrentUser()
                .subscribe(this::onUserLoaded, this::onUserError);
    }

    private void onUserLoaded(UserViewModel userViewModel) throws Exception {
        // A null user counts as signed out.
        if (userViewModel == null) {
            redirectToLogin();
        } else {
            loadGroupItems();
        }
    }

    private void onUserError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        redirectToLogin();
    }

    private void loadGroupItems() {
        modelHandler.loadGroups()
                .map(SelectGroupForRecognitionActivity::toGroupItems)
                .subscribe(this::onGroupsLoaded, this::onGroupsError);
    }

    /**
     * Wraps each group, in order, in an item of view type 2. The raw cast assumes every element is
     * a group view model, so any other element throws ClassCastException. For example, three
     * groups give three items.
     */
    private static ArrayList toGroupItems(ArrayList groups) throws Exception {
        ArrayList<SelectGroupItem> temp = new ArrayList<>();
        for (CoreGroupViewModel group : (ArrayList<CoreGroupViewModel>) groups) {
            SelectGroupItem item = new SelectGroupItem(2);
            item.setGroup(group);
            temp.add(item);
        }
        return temp;
    }

    /**
     * The adapter is created only here, once the groups arrive.
     */
    private void onGroupsLoaded(ArrayList items) throws Exception {
        setupList(items);
        showContent();
    }

    private void onGroupsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    private void redirectToLogin() {
        Toast.makeText(this, stringProvider.getString("PleaseLoginFirst"), Toast.LENGTH_SHORT).show();
        AppUtils.deleteFcmTokenAndLogout(this, null);
    }

    protected void showContent() {
        // The flag makes the reveal animation run at most once, even if groups load again.
        if (!contentShown) {
            contentShown = true;
            new CommonContentShownAnimation(this, mContent, mLoading).start();
        }
    }

    private void setupList(ArrayList<SelectGroupItem> groups) {
        adapter = new SelectGroupAdapter(this, groups);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null if the subscription was never made. Disposing it stops bus events from reaching
        // this activity after it is destroyed.
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onGroupSelected(SelectGroupItem clickData) {
        if (clickData == null) return;
        int groupId = clickData.getGroup().getGroupId();
        String groupName = clickData.getGroup().getName();
        // Highlights the choice and hands the group to saveGroup before navigating. A group id of
        // -1 opens the recognition target screen with the group name, and any other id opens
        // employee selection with just the id.
        adapter.setSelectedGroupId(groupId);
        modelHandler.saveGroup(clickData.getGroup());

        if (groupId == -1) {
            RecognitionTargetActivity.Companion.start(this, recognitionSource, groupId, groupName);
        } else {
            SelectEmployeesForRecognitionActivity.start(this, recognitionSource, groupId);
        }
    }
}
