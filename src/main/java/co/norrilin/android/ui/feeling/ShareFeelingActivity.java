/*
 * Lets the user customise and post a feeling. onCreate reads the reason, the type and some flags
 * from the launching intent, then loads the feeling type through ShareFeelingModelHandler; that
 * result in turn loads the sticker choices for the grid. The type's default sticker preselects
 * selectedSticker, and a grid tap replaces it. The Share action calls submitFeeling, which is
 * guarded by the submitting flag and posts through the model handler; on success it broadcasts an
 * update and rebuilds the back stack toward the matching feed. Every Rx subscription is bound to
 * DESTROY, so it is disposed when the activity is destroyed.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.view.MenuItemCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import co.norrilin.android.modelhandler.ShareFeelingModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.widget.progress.LoadToastDialog;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.FeelingStickerViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ShareFeelingActivity extends BaseActivity {

    private static final String logTag = "ShareFeelingActivity";

    private ShareFeelingModelHandler modelHandler;

    /**********
     * Values
     ********/
    private boolean submitting = false;
    /**
     * Set in onCreate when the intent has no feelingReasonId extra, and forwarded unchanged to
     * createFeelingPost.
     */
    private boolean hasNoReasonId = false;
    /**
     * Becomes true only after a grid tap, so a post that keeps the type's default sticker is sent
     * with false.
     */
    private boolean stickerChosen = false;
    private boolean postFromHome = false;
    private boolean anonymous = false;
    /**
     * Defaults to "direct" when the intent omits analyticFrom, and is forwarded to
     * createFeelingPost.
     */
    private String analyticFrom;


    /********
     * Views
     *******/
    @BindView(R.id.feeling_header)
    LinearLayout mFeelingHeader;

    @BindView(co.norrilin.android.R.id.feeling_icon)
    ImageView mFeelingIcon;

    @BindView(co.norrilin.android.R.id.feeling_name)
    TextView mFeelingName;

    @BindView(co.norrilin.android.R.id.sticker_grid)
    GridView mStickerGrid;

    @BindView(co.norrilin.android.R.id.reason_text)
    TextView mReasonText;

    @BindView(co.norrilin.android.R.id.text_view_group_name)
    TextView mGroupNameText;

    @BindView(co.norrilin.android.R.id.progress_bar)
    RelativeLayout mProgressDialogLayout;


    /*********
     * Params
     ********/
    private String feelingReason;
    private String feelingTypeId;
    private String feelingTypeText;

    /**
     * Created only once the stickers have loaded; the grid has no items to click until it is set.
     */
    private StickerGridAdapter stickerAdapter;
    /**
     * Holds either the type's default sticker from showFeelingType or the last grid tap;
     * submitFeeling refuses to post while it is null.
     */
    private Sticker selectedSticker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_feeling);

        modelHandler = new ShareFeelingModelHandler(this);

        ButterKnife.bind(this);

        setTitle(stringProvider.getString("CustomizeShare"));

        // getExtras() must be non-null, so the activity has to be started with extras or this line
        // throws a NullPointerException.
        feelingReason = getIntent().getExtras().getString("feelingReason");

        // Only the presence of the id is checked; its value is not stored here.
        if(getIntent().getExtras().getString("feelingReasonId", null) == null) {
            hasNoReasonId = true;
        }

        feelingTypeText = getIntent().getExtras().getString("feelingTypeText", "");
        feelingTypeId = getIntent().getExtras().getString("feelingTypeId");
        // postFromHome, anonymous and analyticFrom are read after the load starts, which works
        // because they are used only at submit time.
        loadFeelingType(feelingTypeId);

        postFromHome = getIntent().getExtras().getBoolean("postFromHome", false);
        anonymous = getIntent().getExtras().getBoolean("anonymous", false);
        analyticFrom = getIntent().getExtras().getString("analyticFrom", "direct");
    }

    private void loadFeelingType(String feelingTypeId) {

        // The group name comes from the handler, not from the intent, and is shown at once, before
        // the type has loaded.
        String groupName = modelHandler.getGroupName();
        mGroupNameText.setText(groupName);

        // Success goes to onFeelingTypeLoaded and failure to onFeelingTypeError;
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed.
        modelHandler.getFeelingType(feelingTypeId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((Consumer<FeelingTypeViewModel>) feelingType -> {
                    onFeelingTypeLoaded(feelingType);
                }, (Consumer<Throwable>) e -> {
                    onFeelingTypeError(e);
                });
    }

    private void onFeelingTypeLoaded(FeelingTypeViewModel feelingType) throws Exception {

        // Skips the view updates if the activity is already finishing, for example when the user
        // backed out while the type was loading.
        if (isFinishing())
            return;

        showFeelingType(feelingType);
    }

    private void onFeelingTypeError(Throwable e) throws Exception {

        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        AppLogger.Companion.error(logTag, "Failed getting feeling notificationType");
    }


    private void showFeelingType(FeelingTypeViewModel feelingType) {


        // load stickers
        loadFeelingReasons(feelingType);


        // update view
        mFeelingHeader.setBackgroundResource(R.drawable.shape_feeling_rounded);

        // setBackgroundResource must come first, because this cast expects the rounded shape
        // drawable to resolve to a GradientDrawable, whose fill is then set per feeling.
        GradientDrawable bgShape = (GradientDrawable) mFeelingHeader.getBackground();
        // getTypeDescription is treated as a hex colour without the leading '#', so "FF8800"
        // becomes "#FF8800".
        bgShape.setColor(Color.parseColor("#" + feelingType.getTypeDescription()));

        mFeelingName.setText(feelingType.getTypeName().toUpperCase());

        // When the type has a default sticker, its image is shown and it becomes the preselected
        // sticker, so the user can share without tapping the grid.
        if(feelingType.getSticker() != null) {
            Picasso.get()
                    .load(feelingType.getSticker().getStickerName())
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                    .centerInside()
                    .into(mFeelingIcon);
            selectedSticker = new Sticker(1, feelingType.getSticker().getStickerId(), feelingType.getSticker().getStickerName());
        }

        // reason
        mReasonText.setText(feelingReason);

    }

    private void loadFeelingReasons(FeelingTypeViewModel feelingType) {

        // Stickers are fetched by the loaded type's id rather than by the intent's feelingTypeId.
        modelHandler.getFeelingStickers(feelingType.getTypeId())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((Consumer<ArrayList>) feelingStickers -> {
                    showStickers(feelingStickers);
                }, (Consumer<Throwable>) e -> {
                    onFeelingReasonsError(e);
                });
    }

    private void onFeelingReasonsError(Throwable e) throws Exception {

        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        AppLogger.Companion.error(logTag, "Failed getting feeling reasons");
    }

    /**
     * Wraps each sticker view model in a Sticker, keeping list order, so grid position n maps to
     * feelingStickers[n]; an empty list gives an empty grid.
     */
    private void showStickers(ArrayList<FeelingStickerViewModel> feelingStickers) {

        List<Sticker> stickers = new ArrayList<>();

        for(final FeelingStickerViewModel viewModel : feelingStickers) {
            stickers.add(new Sticker(1, viewModel.getStickerId(), viewModel.getStickerName()));
        }

        stickerAdapter = new StickerGridAdapter(this, stickers);
        mStickerGrid.setAdapter(stickerAdapter);
    }

    @Override
    public void onBackPressed() {
        // Ignore back presses while the feeling is being submitted.
        if(submitting) return;

        // RESULT_CANCELED tells the caller that no post was made.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnItemClick
    protected void onStickerClick(int position) {
        // position indexes the adapter list that showStickers built.
        selectedSticker = stickerAdapter.getSticker(position);

        Picasso.get()
                .load(selectedSticker.getImageUrl())
                .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                .centerInside()
                .into(mFeelingIcon);

        stickerChosen = true;
    }

    private void submitFeeling() {

        // Ignores repeat Share taps while a post is in flight; the flag is reset only in
        // onSubmitFailed, so after a success further taps do nothing.
        if(submitting) return;

        // show alert, if no sticker is selected yet
        if(selectedSticker == null) {
            Toast.makeText(this, stringProvider.getString("SelectSticker"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Set before the request starts, so a second tap or a back press during the request is
        // ignored.
        submitting = true;
        final LoadToastDialog progressDialog = LoadToastDialog.Companion.create(this, stringProvider.getString("MessageSubmitting") + "...");
        progressDialog.show();

        // The posted sticker is always selectedSticker, whether it is the default or a tapped one;
        // stickerChosen tells the handler which it is.
        modelHandler.createFeelingPost(feelingTypeId, feelingReason, selectedSticker.getId(), feelingTypeText,
                    hasNoReasonId, stickerChosen, postFromHome, anonymous, analyticFrom)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((Consumer<Object>) o -> {
                    onFeelingSubmitted(progressDialog, o);
                }, (Consumer<Throwable>) e -> {
                    onSubmitError(progressDialog, e);
                });
    }

    private void onFeelingSubmitted(final LoadToastDialog progressDialog, Object o) throws Exception {
        // The follow-up steps run only when the dialog's success display calls back.
        progressDialog.showSuccess(new Runnable() {
            @Override
            public void run() {
                onFeelingShared();
            }
        });
    }

    /**
     * Shows the dialog's error state, then onSubmitFailed clears submitting so the user can retry.
     */
    private void onSubmitError(LoadToastDialog progressDialog, Throwable e) throws Exception {
        progressDialog.showError();
        onSubmitFailed(e);
    }

    private void onFeelingShared() {
        Toast.makeText(this, stringProvider.getString("FeelingShared"), Toast.LENGTH_SHORT).show();
        // Broadcasting and navigation are posted to run 500 ms later on the current thread's
        // looper.
        new Handler().postDelayed(() -> broadcastAndOpenFeed(), 500);
    }

    private void broadcastAndOpenFeed() {
        // announce the shared feeling to local listeners
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("co.norrilin.android.intent.action.FEELING_UPDATED"));

        // rebuild the back stack: main screen, then the feed the post belongs to
        TaskStackBuilder builder = TaskStackBuilder.create(this);
        // MainActivity is added first, so pressing back from the feed leads to the main screen.
        builder.addNextIntent(MainActivity.Companion.createIntent(this));

        // A group id of -2 adds no feed, leaving the main screen on top; -1 opens the general
        // feed; any other id opens that group's detail screen.
        if (modelHandler.getGroupId() != -2) {

            final Intent backIntent;
            if (modelHandler.getGroupId() == -1) {
                backIntent = GeneralFeedV2Activity.Companion.createIntent(this, true, null);
            } else {
                backIntent = GroupDetailV2Activity.Companion.createIntent(this, modelHandler.getGroupId(), false, null);
            }

            builder.addNextIntent(backIntent);
        }
        // Starts the whole stack at once; the last intent added is the screen the user sees.
        builder.startActivities();
    }

    private void onSubmitFailed(Throwable e) {
        submitting = false;
        AppLogger.Companion.error(logTag, "Failed submitting feeling");
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        // Get the action view and use it as the share button
        TextView v = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        v.setText(stringProvider.getString("Share"));
        // The text colour follows the primaryColor preference and falls back to the app's
        // primary_color resource.
        v.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        v.setOnClickListener((View view) -> {
            onSubmitClick(view);
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void onSubmitClick(View view) {
        submitFeeling();
    }
}
