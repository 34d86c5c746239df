/*
 * Lets the user pick up to three skills for a recognition and then passes them, together with the
 * data it was started with, to RecognitionComposerActivity. Skills load from FeedProvider into two
 * pickers, an important list and an other list, which are rebuilt by refreshPickers from
 * importantSkills and otherSkills. Text typed in the search box is debounced and sent to
 * SelectSkillsModelHandler, and the results replace the important list. When the first result does
 * not match the query, an entry is offered for creating the query as a new skill. Every chosen
 * skill becomes a chip tagged with its id and is stored in selectedChips under that id; the same
 * map is handed to both pickers as their checked items.
 */
package co.norrilin.android.ui.skill;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import co.norrilin.android.datamodel.item.EntireSkillItem;
import co.norrilin.android.datamodel.item.SkillItem;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.SelectSkillsModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.ui.widget.DetectEndScrollView;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import com.anton46.collectionitempicker.CollectionPicker;
import com.anton46.collectionitempicker.Item;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apmem.tools.layouts.FlowLayout;

import uudashr.labs.android.common.util.ViewUtils;

public class SelectSkillsActivity extends BaseActivity {
    private static final String logTag = "SelectSkillsActivity";

    @BindView(R.id.chips_container)
    ScrollView mChipsContainer;
    @BindView(R.id.chips)
    FlowLayout mChipsLayout;
    @BindView(R.id.search_input)
    EditText mSearchInput;
    @BindView(R.id.chips_view)
    com.anton46.collectionitempicker.CollectionPicker mCollectionPicker;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    private boolean contentShown;
    @BindView(R.id.search_hint)
    TextView mSearchHint;
    @BindView(R.id.add_skill_container)
    RelativeLayout mAddSkillContainer;
    @BindView(R.id.text_view_important_skill)
    TextView mTextViewImportantSkill;
    @BindView(R.id.text_view_other_skill)
    TextView mTextViewOtherSkill;
    @BindView(R.id.add_skill_name)
    TextView mAddSkillName;
    @BindView(R.id.add_skill_message)
    TextView mAddSkillMessage;
    @BindView(R.id.layout_skill_important)
    LinearLayout mLayoutSkillImportant;
    @BindView(R.id.layout_skill_others)
    LinearLayout mLayoutSkillOthers;
    @BindView(R.id.chips_view_imp_skill)
    CollectionPicker mCollectionPickerImpSkill;
    @BindView(R.id.detect_end_scroll_view)
    DetectEndScrollView mDetectEndScrollView;

    private Timer searchTimer;
    private boolean postCreated;

    /**
     * Selection limit handed to both pickers in onCreate.
     */
    private static int maxSelectedSkills = 3;

    private String recognitionSource;
    private GroupSelected groupTarget;
    private ValueSelected valueSelected;

    /**
     * Keyed by skill id string, holding SkillSelected values; chips carry the same id as their
     * view tag, so a chip's tag finds its entry here.
     */
    protected HashMap<String, Object> selectedChips = new HashMap<>();

    private SelectSkillsModelHandler modelHandler;

    private Disposable skillsDisposable;

    private EntireSkillItem entireSkill;

    /**
     * True while item 0 of the important picker is the add-new entry, which shifts every real
     * skill one position to the right.
     */
    private boolean addNewItemShown;

    /**
     * Trimmed, lowercased text of the last search, or null while the full skill lists are shown.
     */
    private String searchQuery;

    /**
     * Scratch list reused by the populate methods and by showAddNewSkillItem; populatePicker
     * clears it before each fill.
     */
    private List<Item> pickerItems = new ArrayList<Item>();

    private List<SkillItem> importantSkills = new ArrayList<SkillItem>();
    private List<SkillItem> otherSkills = new ArrayList<SkillItem>();

    private ChipSelectedViewClickListener chipClickListener = new ChipSelectedViewClickListener();

    private Set<String> selectedSkillIds = new HashSet<>();

    /**
     * The extras written here are read back under the same keys in onCreate and
     * openRecognitionComposer; the group extra is only added when a group is given, so groupTarget
     * can be null.
     */
    public static void start(Context context, EmployeeSelected[] employees, GroupSelected group,
                             ValueSelected valueSelected,  String parentValueName,
                             String keyBehaviorName, String recognitionSource) {
        Intent starter = new Intent(context, SelectSkillsActivity.class);

        starter.putExtra("employee_selected", employees);

        if (group != null) {
            starter.putExtra("group_target_id", group);
        }

        starter.putExtra("value_selected", valueSelected);
        starter.putExtra("recognition_source", recognitionSource);
        starter.putExtra("parent_value_name", parentValueName);
        starter.putExtra("key_behavior_name", keyBehaviorName);


        context.startActivity(starter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before any of the setup below touches them, and the pickers are
        // configured before loadSkills so that the loaded results draw with the selection limit
        // already in place.
        setContentView(R.layout.activity_select_skills);
        ButterKnife.bind(this);

        modelHandler = new SelectSkillsModelHandler(this);

        entireSkill = new EntireSkillItem();

        setTitle(stringProvider.getString("Add Skills"));
        getSupportActionBar().setSubtitle(modelHandler.getGroupName());

        mLoading.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))),
                PorterDuff.Mode.MULTIPLY);

        ColorUtil.tintCursorPrimary(mSearchInput);


        recognitionSource = getIntent().getStringExtra("recognition_source");
        groupTarget = getIntent().getParcelableExtra("group_target_id");
        valueSelected = (ValueSelected) getIntent().getSerializableExtra("value_selected");

        setupPicker(mCollectionPicker);
        setupPicker(mCollectionPickerImpSkill);
        // Both pickers get the selection limit. addNewSkillClick enforces the same limit of
        // three with its own check.
        mCollectionPicker.setLimitSelected(maxSelectedSkills);
        mCollectionPickerImpSkill.setLimitSelected(maxSelectedSkills);

        setPickerClickListeners();

        loadSkills();
    }

    private void setupPicker(CollectionPicker picker) {
        // Shares the selection map so each picker can mark which skills are already chosen.
        picker.setCheckedItems(selectedChips);
        picker.setErrorMessage(stringProvider.getString("Max3Skills"));

        // Each draw notification rebuilds both pickers from the current skill lists.
        picker.setDrawItemObserver(() -> refreshPickers());
    }

    private void setPickerClickListeners() {
        mCollectionPickerImpSkill.setOnItemClickListener(this::onImportantSkillClicked);
        mCollectionPicker.setOnItemClickListener(this::onOtherSkillClicked);
    }

    private void onImportantSkillClicked(Item item, int position) {
        // The picker flips the item's selection before this callback runs, so true means the tap
        // selected it.
        boolean isAdded = item.isSelected;

        if (isAdded) {
            // The add-new entry only opens the confirmation dialog and never becomes a chip
            // itself.
            if (item.id.equals("-1")) {
                addNewSkillClick();
                return;
            }

            if (!TextUtils.isEmpty(mSearchInput.getText())) {
                mSearchInput.setText(null);
            }

            // Skips the add-new entry when it occupies slot 0; for example, tapping position 2
            // while it is shown picks importantSkills index 1.
            position = addNewItemShown ? position - 1 : position;
            SkillItem skill = importantSkills.get(position);

            // The current time becomes the chip's creation time, which later sets the order of
            // skills passed to the composer.
            addChip(new SkillSelected(String.valueOf(skill.getId()), skill.getTitle(), System.currentTimeMillis()));

            if (mSearchHint.getVisibility() != View.GONE) {
                mSearchHint.setVisibility(View.GONE);
            }

        } else {
            if (!TextUtils.isEmpty(mSearchInput.getText())) {
                mSearchInput.setText(null);
            }

            // Chips are tagged with the skill id string in addChip. If no chip has that tag, the
            // lookup returns null and the exception from removeChip is swallowed by the
            // catch.
            try {
                LinearLayout view = (LinearLayout) mChipsLayout.findViewWithTag(String.valueOf(importantSkills.get(addNewItemShown ? position - 1 : position).getId()));
                removeChip(view);
            } catch (Exception ex) {
                // Do nothing
            }

            // The hint returns only when the search box is focused, empty and nothing is selected.
            if (mSearchInput.hasFocus() && TextUtils.isEmpty(mSearchInput.getText()) && selectedChips.isEmpty()
                    && mSearchHint.getVisibility() != View.VISIBLE) {
                mSearchHint.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onOtherSkillClicked(Item item, int position) {
        boolean isAdded = item.isSelected;

        if (isAdded) {
            if (item.id.equals("-1")) {
                addNewSkillClick();
                return;
            }

            if (!TextUtils.isEmpty(mSearchInput.getText())) {
                mSearchInput.setText(null);
            }

            // refreshPickers resets addNewItemShown, and the add-new entry is only placed in the
            // important picker, so outside a search this offset is zero.
            position = addNewItemShown ? position - 1 : position;
            SkillItem skill = otherSkills.get(position);

            addChip(new SkillSelected(String.valueOf(skill.getId()), skill.getTitle(), System.currentTimeMillis()));

            if (mSearchHint.getVisibility() != View.GONE) {
                mSearchHint.setVisibility(View.GONE);
            }

        } else {
            if (!TextUtils.isEmpty(mSearchInput.getText())) {
                mSearchInput.setText(null);
            }

            // Deselection looks up the chip by its id tag; a missing chip makes removeChip throw,
            // and the catch ignores that.
            try {
                LinearLayout view = (LinearLayout) mChipsLayout.findViewWithTag(String.valueOf(otherSkills.get(position).getId()));
                removeChip(view);
            } catch (Exception ex) {
                // Do nothing
            }

            if (mSearchInput.hasFocus() && TextUtils.isEmpty(mSearchInput.getText()) && selectedChips.isEmpty()
                    && mSearchHint.getVisibility() != View.VISIBLE) {
                mSearchHint.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Text-change events that arrive before this point are ignored by the search timer task.
        postCreated = true;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        // The menu's action view is a TextView that acts as the Next button.
        TextView textView = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        textView.setText(stringProvider.getString("Next"));
        textView.setOnClickListener(this::onNextClicked);

        ColorUtil.setPrimaryTextColor(textView);

        return true;
    }

    private void onNextClicked(View view) {

        openRecognitionComposer();
    }

    private void showAddNewSkillItem() {

        // Marks that positions in the important picker must be shifted by one.
        addNewItemShown = true;

            // "-1" marks the entry that offers to add the searched text as a new skill
            Item item = new Item("-1", searchQuery);
            // prepareSearchResults has just cleared pickerItems, so this entry is always first and
            // the search results are appended after it.
            pickerItems.add(0, item);

        // Keeps the important section visible even when the search returned no skills, so the
        // add-new entry can be tapped.
        mLayoutSkillImportant.setVisibility(View.VISIBLE);

    }

    /**
     * searchQuery is already trimmed and lowercased, so the match ignores case. For example, the
     * query "java" does not show the add-new entry when the first result is titled "Java".
     */
    private boolean shouldShowAddNewItem() {
        return searchQuery != null && (importantSkills.size() == 0 || !importantSkills.get(0).getTitle().equalsIgnoreCase(searchQuery));
    }

    private void loadSkills() {
        // Disposes the previous load so an older response cannot overwrite the lists after a newer
        // request.
        if (skillsDisposable != null) {
            skillsDisposable.dispose();
        }
        // The fetch runs on the io scheduler and the result is delivered on the main thread, where
        // the views are changed.
        skillsDisposable = FeedProvider.getInstance(this)
                .getSkillTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSkillsLoaded, this::onLoadSkillsError);
    }

    private void onSkillsLoaded(EntireSkillItem skills) throws Exception {
        entireSkill = skills;
        // Both lists are replaced wholesale, which also discards any search results held in
        // importantSkills.
        importantSkills = skills.getImportant();
        otherSkills = skills.getOthers();

        mCollectionPicker.setSelectedItemColor(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
        mCollectionPickerImpSkill.setSelectedItemColor(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));

        mCollectionPicker.setItemColor(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
        mCollectionPickerImpSkill.setItemColor(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
        refreshPickers();
        // revealContent runs its animation only on the first call, so later reloads skip it.
        revealContent();

        // Each section is hidden when its list is empty.
        if (skills.getImportant().size() == 0){
            mLayoutSkillImportant.setVisibility(View.GONE);
        } else {
            mTextViewImportantSkill.setVisibility(View.VISIBLE);
            mLayoutSkillImportant.setVisibility(View.VISIBLE);
            mTextViewImportantSkill.setVisibility(View.VISIBLE);
        }

        if (skills.getOthers().size() == 0){
            mLayoutSkillOthers.setVisibility(View.GONE);
        } else {
            mLayoutSkillOthers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * revealContent is not called here, so after a failed first load the loading indicator keeps
     * showing.
     */
    private void onLoadSkillsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppLogger.instance.logDebug(logTag, "Failed getting skills");
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    private void searchSkills(String query) {
        // Normalizes the text, for example "  Java " becomes "java", so repeated queries and the
        // add-new match compare consistently.
        if (query != null) {
            query = query.trim().toLowerCase();
        }

        // A query equal to the current one sends no request; searchQuery is set to null on the
        // empty-text path so the same text can be searched again later.
        if (query != null && searchQuery != null && query.equals(searchQuery)) {
            return;
        }

        searchQuery = query;

        modelHandler.searchSkills(query)
                .subscribe(this::onSearchResults, this::onSearchError);
    }

    private void onSearchResults(ArrayList skills) throws Exception {
        // Search results take the place of the important skills and are shown in the important
        // picker.
        importantSkills = skills;

        if (importantSkills.size() == 0) { // hide header if calculated service return an empty result
            mLayoutSkillImportant.setVisibility(View.GONE);
        } else {
            mLayoutSkillImportant.setVisibility(View.VISIBLE);
        }

        prepareSearchResults();
        revealContent();
        mCollectionPicker.setItemColor(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
        mCollectionPickerImpSkill.setItemColor(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
        // During a search only the result picker stays visible, without the important-skills
        // heading.
        mLayoutSkillOthers.setVisibility(View.GONE);
        mTextViewImportantSkill.setVisibility(View.GONE);
    }

    private void onSearchError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppLogger.instance.logDebug(logTag, "Failed getting skills");

        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void refreshPickers(){
        // Skips rebuilding while the activity is finishing, because draw callbacks can still
        // arrive.
        if (isFinishing()) {
            return;
        }
        mCollectionPickerImpSkill.clearItems();
        mCollectionPicker.clearItems();
        // The full lists never contain the add-new entry, so positions need no offset after this
        // rebuild.
        addNewItemShown = false;
        populatePicker(importantSkills, mCollectionPickerImpSkill);
        populatePicker(otherSkills, mCollectionPicker);
    }

    private void prepareSearchResults() {
        if (isFinishing()) {
            return;
        }
        // Must be cleared before showAddNewSkillItem inserts at index 0 and before
        // populateImportantPicker appends.
        pickerItems.clear();

        mCollectionPickerImpSkill.clearItems();
        mCollectionPicker.clearItems();
        if (shouldShowAddNewItem()) {
            showAddNewSkillItem();
        } else {
            addNewItemShown = false;
        }

        populateImportantPicker();
    }

    public void populatePicker(List<SkillItem> items, CollectionPicker collectionPicker){

        // The same list object is refilled for each picker, so one picker's items are replaced
        // when the next picker is populated.
        pickerItems.clear();

        if (items.size() > 0) {
            for (SkillItem skillItem: items) {
                Item item = new Item(String.valueOf(skillItem.getId()), skillItem.getTitle());
                pickerItems.add(item);
            }
        }
        // Each Item keeps the skill id as a string, so the id matches the chip tags and the keys
        // of selectedChips.
        collectionPicker.setItems(pickerItems);
        collectionPicker.drawItemView();
        collectionPicker.setLockedAnimation(true);
    }

    /**
     * Appends to pickerItems without clearing it, so it relies on prepareSearchResults having
     * cleared the list and possibly inserted the add-new entry.
     */
    public void populateImportantPicker(){

        if (importantSkills.size() > 0) {
            for (SkillItem skillItem: importantSkills) {
                Item item = new Item(String.valueOf(skillItem.getId()), skillItem.getTitle());
                pickerItems.add(item);
            }
        }
        mCollectionPickerImpSkill.setItems(pickerItems);
        mCollectionPickerImpSkill.drawItemView();
        mCollectionPickerImpSkill.setLockedAnimation(true);
    }

    private void addChip(SkillSelected skill) {
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.view_skill, null);
        view.setOnClickListener(chipClickListener);

        ImageView iv = (ImageView) view.findViewById(co.norrilin.android.R.id.iv);
        TextView tv = (TextView) view.findViewById(co.norrilin.android.R.id.text);
        tv.setText(skill.getTitle());
        // This tag lets the click handlers find the chip with findViewWithTag and lets removeChip
        // remove its map entry.
        view.setTag(skill.getId());

        ColorUtil.setPrimaryBackgroundColor(view);

        VectorDrawableCompat closeIcon = VectorDrawableCompat.create(
                getResources(), R.drawable.ic_cancel_accent, getTheme());
        if (closeIcon != null) {
            // Tints the close icon with the configured primary color, or with the app's default
            // when none is stored.
            closeIcon.setColorFilter(Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
        }
        iv.setImageDrawable(closeIcon);

        // Inserts before the current last child, so that child stays at the end of the flow.
        mChipsLayout.addView(view, mChipsLayout.getChildCount() - 1);
        mChipsContainer.fullScroll(View.FOCUS_DOWN);
        // Stored under the same id as the view tag, keeping the chip view and the map entry in
        // step.
        selectedChips.put(skill.getId(), skill);

        // Replaces the listener set at inflation, so tapping a chip removes it.
        view.setOnClickListener(v -> onChipClicked(view, skill,v));
    }

    private void onChipClicked(LinearLayout view, SkillSelected skill, View v) {
        mChipsLayout.removeView(view);
        selectedChips.remove(skill.getId());
        // Rebuilding the pickers makes them redraw with the updated selection map.
        refreshPickers();
    }

    private void removeChip(View view) {
        // Throws when no chip matched the tag, because the view is null; the picker click handlers
        // catch this.
        view.setOnClickListener(null);
        mChipsLayout.removeView(view);
        // Removing by the view's tag works because the tag is the same id string used as the map
        // key.
        selectedChips.remove(view.getTag());
        mChipsContainer.fullScroll(View.FOCUS_DOWN);
    }

    protected void revealContent() {
        if (!contentShown) {
            contentShown = true;
            new CommonContentShownAnimation(this, mContent, mLoading).start();
        }
    }

    private void openRecognitionComposer() {
        // HashMap iteration order is not the order of selection, so the chips are sorted by the
        // time addChip stamped on them; skills chosen A then B reach the composer as A, B.
        SkillSelected[] skillSelected = selectedChips.values().toArray(new SkillSelected[selectedChips.size()]);
        Arrays.sort(skillSelected, new SkillSelectedByCreatedTimeComparator());

        // The employee array is read back from the extra written in start.
        Parcelable[] employees = getIntent().getParcelableArrayExtra("employee_selected");

        String parentValueName = getIntent().getStringExtra("parent_value_name");
        String keyBehaviorName = getIntent().getStringExtra("key_behavior_name");

        RecognitionComposerActivity.start(this, EmployeeSelected.toEmployees(employees), groupTarget,
                valueSelected, skillSelected, parentValueName,keyBehaviorName, recognitionSource);
    }

    @OnClick void chipsClick() {
        mSearchInput.requestFocus();
        ViewUtils.showSoftInput(mSearchInput);
    }

    /**
     * On blur the hint is shown again only when the box is empty and no chip is selected.
     */
    @OnFocusChange(R.id.search_input) void searchInputFocusChange(boolean focused) {
        if (focused) {
            mSearchHint.setVisibility(View.GONE);

        } else if (TextUtils.isEmpty(mSearchInput.getText()) && selectedChips.size() == 0) {
            mSearchHint.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.search_input) void searchInputTextChanged(CharSequence text) {
        // Debounces typing: each change cancels the pending timer and starts a new 500 ms wait, so
        // typing "j", "ja" and "jav" in quick succession searches only "jav".
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        searchTimer = new Timer();

        // TimerTask runs on the timer's own thread, so every view change and search call is posted
        // to the UI thread.
        searchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!postCreated) {
                    return;
                }

                runOnUiThread(() -> clearPicker());

                if (!TextUtils.isEmpty(text)) {
                    runOnUiThread(() -> hideSearchHint());

                    runOnUiThread(() -> searchSkills(text.toString()));

                } else {

                    // Clearing searchQuery before reloading lets a later search for the previous
                    // text go through the duplicate check in searchSkills.
                    runOnUiThread(() -> {
                        searchQuery = null;
                        loadSkills();
                    });
                }
            }

            private void clearPicker() {
                mCollectionPicker.clearItems();
            }

            private void hideSearchHint() {
                mSearchHint.setVisibility(View.GONE);
            }
        }, 500L);
    }

    @OnClick void addNewSkillClick() {
        // Checks the same limit of three as the pickers before offering to create a skill.
        if (selectedChips.size() < 3) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(String.format(stringProvider.getString("Add new skill") + " \"%s\"?", searchQuery))
                .setPositiveButton(stringProvider.getString("Add"), (dialogInterface, which) -> onAddSkillConfirmed(dialogInterface, which))
                .setNegativeButton(stringProvider.getString("Cancel"), SelectSkillsActivity::onCancelClick)
                .create();
            // The button colors are set from the show listener, after the dialog has been shown
            // and its buttons exist.
            dialog.setOnShowListener(shownDialog -> tintDialogButtons(dialog, shownDialog));
            dialog.show();
            // Sets the dialog width to the screen width minus 32 dp; for example, a 1080 px screen
            // at density 3 gives 1080 - 96 = 984 px.
            dialog.getWindow().setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this)
                    - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            Toast.makeText(this, stringProvider.getString("You reached your maximum selected skills"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog closes by itself, so no action is needed.
     */
    private static void onCancelClick(DialogInterface dialog, int which) {
        // do nothing
    }

    private void onAddSkillConfirmed(DialogInterface dialog, int which) {
        submitNewSkill();
    }

    private void tintDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                Color.parseColor(Prefs.get("primaryColor", getString(R.string.primary_color))));
    }

    private void submitNewSkill() {
        // The subscription ends on DESTROY, so no result is delivered to a destroyed activity.
        modelHandler.createSkill(searchQuery)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onSkillAdded, this::onSubmitError);
    }

    private void onSkillAdded(SkillSelected skill) throws Exception {
        // The created skill is selected right away as a chip.
        addChip(skill);
        // Clearing the text also schedules the debounced empty-text path, which reloads the full
        // lists once more.
        mSearchInput.setText("");

        // Reloads the lists so that the new skill appears in them.
        loadSkills();
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.getString("Something went wrong"), Toast.LENGTH_SHORT).show();
    }

    @Override protected void onDestroy() {
        // Stops a pending skill load and the pending search timer so that neither reaches the
        // views after destroy.
        if (skillsDisposable != null && !skillsDisposable.isDisposed()) {
            skillsDisposable.dispose();
            skillsDisposable = null;
        }

        if (searchTimer != null) {
            searchTimer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Requires valueSelected to be present and its id to be numeric, because Integer.parseInt
        // throws otherwise.
        RxBus.getInstance().post(new IntegerEvent().setValue(Integer.parseInt(valueSelected.getId())));
        super.onBackPressed();
    }

    /**
     * Its click handler has an empty body, and addChip replaces it on every chip with a listener
     * that removes the chip.
     */
    private class ChipSelectedViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

}
