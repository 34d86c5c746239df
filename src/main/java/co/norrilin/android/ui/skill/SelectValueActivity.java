/*
 * Lists the values that can be given to the employees chosen on earlier screens, lets the user
 * pick one, and opens the next step of the recognition flow. onCreate reads the flow's intent
 * extras and starts an asynchronous load on an IO thread; the result is delivered on the main
 * thread to showValues, which builds a new adapter each time it runs. A subscription on the shared
 * RxBus listens for IntegerEvent, stores its value as selectedId, and redraws the list so the
 * matching row is highlighted. Tapping a row copies the model into a ValueSelected and opens the
 * key-behaviour screen, the skills screen or the composer, chosen by two boolean extras.
 */
package co.norrilin.android.ui.skill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import uudashr.labs.android.common.util.ViewUtils;

public class SelectValueActivity extends BaseActivity {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.text_view_title)
    protected TextView textViewTitle;
    @BindView(R.id.text_view_message)
    protected TextView textViewMessage;
    @BindView(R.id.empty)
    protected View emptyView;
    @BindView(R.id.loading)
    ProgressBar mProgressBar;
    private Disposable loadDisposable;
    private BaseModelHandler modelHandler;
    private Disposable eventDisposable;
    /**
     * Starts empty so a bus event that arrives before loading finishes still renders an empty
     * list; it is replaced by the loaded list.
     */
    private ArrayList<AttributeViewModel> values;
    /**
     * Stays 0 until an IntegerEvent arrives; the row whose getId equals it is drawn highlighted.
     */
    private int selectedId;
    private String recognitionSource;
    private GroupSelected groupTarget;
    /**
     * Raw parcelables from the intent; they are converted with
     * EdiscardEmployeeSelected.fromParcelables each time they are needed, both for the load and
     * for every forward navigation.
     */
    private Parcelable[] selectedEmployees;
    /**
     * Together with showSkill, this flag decides which screen a row tap opens; when both are true,
     * the key-behaviour screen wins.
     */
    private boolean showKeyBehaviour;
    private boolean showSkill;
    private ValueSelected selectedValue;
    private ValueAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_select_value);
        values = new ArrayList<>();
        modelHandler = new BaseModelHandler(this);
        setTitle(stringProvider.getString("Add Value"));
        // Tints the spinner with the "primaryColor" preference, falling back to the primary_color
        // resource; MULTIPLY blends that color with the drawable's own color.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
        getSupportActionBar().setSubtitle(modelHandler.getGroupName());
        // These extras are passed through unchanged to whichever screen a row tap opens, so their
        // keys must match what the previous screen puts in the intent.
        recognitionSource = getIntent().getStringExtra("recognition_source");
        groupTarget = getIntent().getParcelableExtra("group_target_id");
        selectedEmployees = getIntent().getParcelableArrayExtra("employee_selected");
        showKeyBehaviour = getIntent().getBooleanExtra("is_show_key_behavour", false);
        showSkill = getIntent().getBooleanExtra("is_show_skill", false);
        loadValues();
        // The delay of 350 ms lets the window settle before hiding the keyboard; the Handler posts
        // to the main looper of the thread running onCreate.
        new Handler().postDelayed(this::hideKeyboard, 350);
        subscribeToEvents();
    }

    private void hideKeyboard() {
        ViewUtils.hideKeyboard(this);
    }

    private void loadValues() {
        // The employee ids are computed on the calling thread before the request is made, so a bad
        // id fails here rather than inside the stream.
        loadDisposable = FeedProvider.getInstance(this).getParentValues(getEmployeeIds(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onValuesLoaded(list),
                        error -> onLoadError(error));
    }

    /**
     * The list arrives raw and is stored as the current values; the spinner is hidden only if its
     * view field is still set.
     */
    private void onValuesLoaded(ArrayList list) throws Exception {
        values = list;
        showValues(values);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the spinner is hidden, the error is logged and a toast is shown; values keeps its
     * previous contents, so the list is not redrawn.
     */
    private void onLoadError(Throwable error) throws Exception {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        error.printStackTrace();
        Toast.makeText(SelectValueActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each selected employee's string id is parsed to an int, so ids "12" and "7" give [12, 7]; a
     * non-numeric id throws NumberFormatException.
     */
    private ArrayList<Integer> getEmployeeIds() {
        ArrayList<Integer> list = new ArrayList<>();
        EmployeeSelected[] selecteds = EmployeeSelected.fromParcelables(selectedEmployees);

        for (EmployeeSelected selected : selecteds) {
            list.add(Integer.parseInt(selected.getId()));
        }
        return list;
    }

    /**
     * Every object posted to the bus reaches onBusEvent; the disposable is kept so onDestroy can
     * stop the redraws.
     */
    public void subscribeToEvents() {
        eventDisposable = RxBus.getInstance().getSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onBusEvent(event),
                        Throwable::printStackTrace);
    }

    /**
     * Any event that is not an IntegerEvent is ignored; an IntegerEvent rebuilds the whole list
     * rather than updating just the affected rows.
     */
    private void onBusEvent(Object event) throws Exception {
        if (event instanceof IntegerEvent) {
            selectedId = ((IntegerEvent) event).getValue();
            showValues(values);
        }
    }

    @Override
    public void onBackPressed() {
        // Posts the group target's id to the bus before closing; every bus subscriber that handles
        // IntegerEvent receives this value.
        if (groupTarget != null)
            RxBus.getInstance().post(new IntegerEvent().setValue(groupTarget.getId()));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null-checked because the subscription is created only at the end of onCreate.
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Each call creates a new layout manager and adapter, which resets the scroll position and
     * takes a fresh snapshot of selectedId.
     */
    private void showValues(ArrayList<AttributeViewModel> list) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        mList.setLayoutManager(layoutManager);
        adapter = new ValueAdapter(this, list, selectedId);
        mList.setAdapter(adapter);
        // The click listener has to be set again on every new adapter, otherwise a tap would reach
        // a null listener.
        setupAdapterListener();
        // An empty result shows the empty view and sets its title text; any other size hides it.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            textViewTitle.setText(stringProvider.getString("Can't find the value you are looking for?"));
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void setupAdapterListener() {
        adapter.setOnItemClickListener((view, position) -> onValueClicked(view, position));
    }

    /**
     * The field mapping mirrors how the adapter shows a row: the label becomes the name, getName
     * becomes the description, and getTitle is used as the image URL.
     */
    private void onValueClicked(View view, int position) {
        AttributeViewModel model = adapter.getItem(position);
        selectedValue = new ValueSelected();
        selectedValue.setId(model.getIdString());
        selectedValue.setName(model.getLabel());
        selectedValue.setDescription(model.getName());
        selectedValue.setImageUrl(model.getTitle());
        // When neither flag is set, the composer opens directly with an empty skill array and
        // "none" in place of the skill argument.
        if (showKeyBehaviour) {
            SelectKeyBehaviorActivity.start(this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, selectedValue, showSkill, recognitionSource);
        } else if (showSkill) {
            SelectSkillsActivity.start(this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, selectedValue, selectedValue.getName(), "none", recognitionSource);
        } else {
            RecognitionComposerActivity.start(this, EmployeeSelected.fromParcelables(selectedEmployees), groupTarget, selectedValue, new SkillSelected[0], selectedValue.getName(), "none", recognitionSource);
        }
    }

    /**
     * Receives selectedId once through its constructor, so a change in highlight needs a new
     * adapter, which showValues creates.
     */
    class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ViewHolder> {

        private final Context context;
        private ArrayList<AttributeViewModel> values;
        private RecyclerViewItemClickListener itemClickListener;
        private int selectedId;

        public ValueAdapter(Context context, ArrayList<AttributeViewModel> values, int selectedId) {
            this.context = context;
            this.values = values;
            this.selectedId = selectedId;
        }

        public void setOnItemClickListener(RecyclerViewItemClickListener listener) {
            this.itemClickListener = listener;
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the list.
         */
        public AttributeViewModel getItem(int position) {
            return values.get(position);
        }

        @Override
        public ValueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_value_list, parent, false);
            ValueAdapter.ViewHolder viewHolder = new ValueAdapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ValueAdapter.ViewHolder holder, int position) {
            AttributeViewModel model = getItem(position);
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground so unselected rows get the standard
            // touch feedback; recycled holders lose any highlight color because the background is
            // reset here.
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true);

            // The lambda captures the position at bind time; it stays correct because the list is
            // rebuilt rather than changed in place.
            holder.container.setOnClickListener(view -> onItemClick(position, view));
            // For example, with selectedId 3 only the row whose model id is 3 gets the
            // primary-color background and white text; every other row gets black and slate-gray
            // text.
            if (selectedId == model.getId()) {
                holder.container.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.description.setTextColor(ContextCompat.getColor(context, R.color.white));

            } else {
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.description.setTextColor(ContextCompat.getColor(context, R.color.slate_gray));
                holder.container.setBackgroundResource(outValue.resourceId);
            }

            holder.name.setText(model != null ? model.getLabel() : "");
            holder.description.setText(model != null ? model.getName() : "");
            // The title holds the image URL; the image is resized to a square of
            // ImageTransform.getMaxPixels, center-cropped, and shows a gray circle while loading
            // or on error.
            if (model.getTitle() != null) {
                Picasso.get()
                        .load(model.getTitle())
                        .transform(new ImageTransform())
                        .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                        .centerCrop()
                        .placeholder(R.drawable.gray_circle)
                        .error(R.drawable.gray_circle)
                        .into(holder.picture);
                // The tag records which URL this ImageView was last asked to show.
                holder.picture.setTag(model.getTitle());
            } else {
                // Loading the placeholder through Picasso instead of setting it directly makes
                // Picasso drop any earlier request still targeting this recycled view.
                Picasso.get()
                        .load(R.drawable.gray_circle)
                        .into(holder.picture);
            }
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        /**
         * Forwards the view and position to the listener installed by setupAdapterListener, with
         * the arguments in the order that listener expects.
         */
        private void onItemClick(int position, View view) {
            itemClickListener.onItemClick(view, position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_view_value)
            ImageView picture;
            @BindView(R.id.text_view_value_name)
            TextView name;
            @BindView(R.id.text_view_value_description)
            TextView description;
            @BindView(R.id.container)
            View container;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the four annotated fields from this row's own view, not from the activity.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
