/*
 * Builds a poll composer screen with a question box that suggests hashtags, two to five option
 * rows, selectable labels, an optional restricted participant list and an expiry deadline, then
 * sends everything to WritePollModelHandler.createPoll. Shared fields carry the draft between
 * callbacks: the dialogs fill calendar and expiryDateSet, the member picker fills
 * selectedEmployees, label clicks set selectedLabel, and the intent, saved state or a
 * SelectGroupEvent set groupId. submitPoll validates before showing a progress dialog, and on
 * success it starts a new back stack of main screen plus feed. An onboarding overlay steps through
 * three hints on top of the form.
 */
package co.norrilin.android.ui.poll;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.norrilin.android.modelhandler.WritePollModelHandler;
import co.norrilin.android.ui.AlertDialogFragment;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.composer.QueryHashtagAdapter;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.widget.DatePickerDialog;
import co.norrilin.android.ui.widget.LabelView;
import co.norrilin.android.ui.widget.TimePickerDialog;
import co.norrilin.android.ui.widget.progress.LoadToastDialog;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.HashtagTokenizer;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.data.event.SelectGroupEvent;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import uudashr.labs.android.common.util.ViewUtils;

/**
 * Implements three dialog callbacks that chain: the duration chooser calls onDurationPicked, its
 * custom choice opens the date picker, and the date result opens the time picker. All three write
 * into calendar.
 */
public class WritePollActivity extends BaseActivity implements TimeExpirationDialogFragment.Callback, DatePickerDialog.OnDateSelectListener, TimePickerDialog.OnTimeSelectListener {

  private static final String logTag = "WritePollActivity";
  /**
   * Holds one inflated row per option, so its child count is the option count that is checked
   * against the limit of five.
   */
  @BindView(R.id.options) LinearLayout mOptions;
  @BindView(R.id.label_container) LinearLayout mLabelContainer;
  @BindView(R.id.add_option) ViewGroup mAddOptionFrame;
  @BindView(R.id.text_view_add_option) TextView mAddOptionTextView;
  @BindView(R.id.expired_date) TextView mExpiredDate;
  @BindView(R.id.question_input) MultiAutoCompleteTextView mQuestionInput;
  @BindView(R.id.tag_with) TextView mTagWith;
  @BindView(R.id.frame_main) View mMainFrame;
  @BindView(R.id.progress_bar) RelativeLayout mProgressDialogLayout;
  /**
   * When checked, the participants frame is shown and selectedEmployees is sent. When unchecked,
   * null is sent instead.
   */
  @BindView(R.id.switch_select_all) SwitchCompat mRestrictedSwitch;
  @BindView(R.id.frame_participants) View mParticipantsFrame;

  // onboarding views
  @BindView(R.id.frame_text_participants) View mOnboardingText1;
  @BindView(R.id.frame_text_deadline) View mOnboardingText2;
  @BindView(R.id.frame_text_label) View mOnboardingText3;
  @BindView(R.id.frame_onboarding_toolbar) View mOnboardingToolbarFrame;
  @BindView(R.id.frame_onboarding_bottom) View mOnboardingBottomFrame;
  @BindView(R.id.frame_onboarding_participants) View mOnboardingParticipantsFrame;
  @BindView(R.id.frame_onboarding_deadline) View mOnboardingDeadlineFrame;
  @BindView(R.id.frame_onboarding_label) View mOnboardingLabelFrame;

  /**
   * Maps each option row's delete button to the row it removes. addOptionField and
   * onDeleteOptionClicked update it together with mOptions, so its size equals the row count, and
   * insertion order follows display order.
   */
  private LinkedHashMap<View, View> optionViewsByDeleteButton = new LinkedHashMap<>();

  /**
   * Null when no label is chosen, and createPoll receives it as it is.
   */
  private LabelSelected selectedLabel;

  /**
   * Holds the chosen expiry. Preset durations replace it with a fresh instance, the date and time
   * pickers edit it in place, and submit reads it as milliseconds.
   */
  private Calendar calendar;
  private DateFormat dateFormat;
  private SimpleDateFormat timeFormat;

  /**
   * Becomes true the first time any expiry is picked and is never reset, so submitPoll only checks
   * that some expiry was chosen.
   */
  private boolean expiryDateSet;

  private QueryHashtagAdapter hashtagAdapter;

  private Disposable rxBusSubscription;

  /**
   * Stays 0 while waiting for the group picker, or is -1 when the groupId extra is absent. The
   * value -1 chooses the general feed in navigateToHome.
   */
  private int groupId;
  /**
   * False when this screen launched the group picker itself, and passed on to createPoll.
   */
  private boolean hasGroup;

  /**
   * Either null or non-empty, because onEmployeesSelected turns an empty result into null. In that
   * case updateTagWithText shows the All text.
   */
  private EmployeeSelected[] selectedEmployees;

  /**
   * Raw string from the labelIds extra, compared against String.valueOf of each label id.
   */
  private String preselectedLabelId;

  private boolean asHr;

  private boolean backBlocked = false;

  private int onboardingStep;

  /**
   * Label rows kept in the same order as the mLabelContainer children, so a child index doubles as
   * a list index in highlightLabel.
   */
  private List<View> labelViews = new ArrayList<>();

  private WritePollModelHandler modelHandler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_write_poll);
    modelHandler = new WritePollModelHandler(this);
    // Binding must happen before setupTextsAndColors, which touches the bound views.
    ButterKnife.bind(this);
    setTitle(stringProvider.getString("CreateSurvey"));
    setupTextsAndColors();

    // When a group must be picked, the picker is launched once and groupId stays 0 until a
    // SelectGroupEvent sets it or a saved state restores it. Otherwise a missing "groupId" extra gives -1.
    if (getIntent().getBooleanExtra("EXTRA_SELECT_GROUP", false)) {
      if (savedInstanceState == null) {
        Intent intent = SelectGroupV2Activity.Companion.createIntent(this, 1);
        this.startActivity(intent);
      } else {
        this.groupId = savedInstanceState.getInt("groupId", 0);
      }
      hasGroup = false;
    } else {
      this.groupId = this.getIntent().getIntExtra("groupId", -1);
      hasGroup = true;
    }
    asHr = this.getIntent().getBooleanExtra("asHr", false);
    preselectedLabelId = getIntent().getStringExtra("labelIds");

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The subtitle starts from modelHandler's group name, and a SelectGroupEvent later replaces it
    // with the picked group's name.
    getSupportActionBar().setSubtitle(modelHandler.getGroupName());

    // Only the chosen employees and the group id survive recreation; onSaveInstanceState stores nothing else.
    if (savedInstanceState != null) {
      Parcelable[] savedEmployees = savedInstanceState.getParcelableArray("employeeTags");
      if (savedEmployees != null) {
        this.selectedEmployees = EmployeeSelected.fromParcelables(savedEmployees);
      }
      // Runs even when no employees were saved, so the tag text falls back to All.
      updateTagWithText();
    }

    hashtagAdapter = new QueryHashtagAdapter(this, android.R.layout.simple_spinner_dropdown_item, this::queryHashtags);
    mQuestionInput.setAdapter(hashtagAdapter);
    mQuestionInput.setTokenizer(HashtagTokenizer.getInstance());
    // A threshold of 1 asks for suggestions after a single typed character, and the tokenizer
    // decides which token reaches queryHashtags.
    mQuestionInput.setThreshold(1);

    // Starts at the current time. Until an expiry is picked, expiryDateSet stays false, so
    // submitPoll rejects the form before this value is ever sent.
    calendar = Calendar.getInstance();

    dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    // Expiry text shows 24-hour time first, followed by the locale's long date.
    timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    Utils.addErrorClearer(mQuestionInput);

    // Labels load asynchronously, and any preselected label is matched as each row is built in
    // createLabelView.
    loadLabels();

    // add options
    addInitialOptions();

    // Showing the participants frame only while the switch is on matches submitPoll, which ignores
    // selectedEmployees when the switch is off.
    mRestrictedSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          mParticipantsFrame.setVisibility(View.VISIBLE);
        } else {
          mParticipantsFrame.setVisibility(View.GONE);
        }
      }
    });

    // Resumes onboarding at the step modelHandler reports. A value above 2 hides the overlay and
    // enables the form.
    showOnboardingStep(modelHandler.getSurveyOnboardingIndex());

    // Listens for SelectGroupEvent, which sets groupId and the subtitle, until onDestroy disposes
    // the subscription.
    subscribeToRxBus();
  }


  /**
   * Each query replaces the adapter's list. Results arriving after destroy are dropped by
   * bindUntilEvent, and errors are only printed.
   */
  private void queryHashtags(String query) {
    modelHandler.searchHashtagsWithoutPage(query)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(this::updateHashtagAdapter, Throwable::printStackTrace);
  }

  /**
   * Clears the list before adding, so suggestions from an earlier query do not mix with the new
   * ones.
   */
  private void updateHashtagAdapter(ArrayList hashtags) throws Exception {
    hashtagAdapter.clearHashtags();
    hashtagAdapter.addHashtags(hashtags);
    hashtagAdapter.notifyDataSetChanged();
  }

  private void setupTextsAndColors() {
    mExpiredDate.setText(stringProvider.getString("PollComposerSetExpirationDateLabel"));
    mQuestionInput.setHint(stringProvider.getString("AskQuestion"));
    mAddOptionTextView.setText(stringProvider.getString("AddMoreOption"));
    mTagWith.setText(stringProvider.getString("All"));

    // Tints the question underline with the primaryColor preference, falling back to the app's
    // color resource when the preference is unset.
    mQuestionInput.getBackground().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
        PorterDuff.Mode.SRC_ATOP);
    ColorUtil.setPrimaryTextColor(mAddOptionTextView);
    ColorUtil.tintSwitchPrimary(mRestrictedSwitch);
    ColorUtil.setPrimaryTextColor(mQuestionInput);
  }

  /**
   * Unlike the other streams, this one is not bound to the lifecycle, so it must be disposed in
   * onDestroy. Events are delivered on the main thread because the handler touches the action bar.
   */
  public void subscribeToRxBus() {
    rxBusSubscription = RxBus.getInstance()
        .getSubject()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onBusEvent, Throwable::printStackTrace);
  }

  /**
   * Other event types on the shared bus are ignored.
   */
  private void onBusEvent(Object busEvent) throws Exception {
    if (busEvent instanceof SelectGroupEvent) {
      SelectGroupEvent groupEvent = (SelectGroupEvent) busEvent;
        groupId = groupEvent.getGroupId();
        getSupportActionBar().setSubtitle(groupEvent.getGroupName());
    }
  }

  /**
   * Two rows start on screen, matching the minimum of two filled options that submitPoll requires.
   * With exactly two rows, both delete buttons stay hidden.
   */
  private void addInitialOptions() {
    addOptionField();
    addOptionField();
  }

  /**
   * Repaints every label row: the row at labelViewIndex gets labelSelected's parsed color and all
   * others turn silver. For example, index 1 among three rows colors the second row and resets the
   * first and third. Passing -1 matches no row, so labelSelected is never read and may be null.
   */
  private void highlightLabel(int labelViewIndex, LabelSelected labelSelected) {
    for (int i = 0; i < labelViews.size(); i++) {
      if (i != labelViewIndex) {
        // unselected label
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ViewUtils.dpToPx(3, this));
        drawable.setColor(getResources().getColor(R.color.silver));
        LabelView labelView = new LabelView(labelViews.get(i));
        labelView.labelContainer.setBackground(drawable);

      } else {
        // selected label
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ViewUtils.dpToPx(3, this));
        drawable.setColor(Color.parseColor(labelSelected.getColor()));
        LabelView labelView = new LabelView(labelViews.get(i));
        labelView.labelContainer.setBackground(drawable);
      }
    }
  }

  /**
   * Errors only print the stack trace, leaving the label row empty.
   */
  private void loadLabels() {
    modelHandler.getLabels()
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(this::showLabels, Throwable::printStackTrace);
  }

  /**
   * Clears both the container and labelViews first, so their indices stay aligned after a reload.
   */
  private void showLabels(ArrayList<LabelViewModel> labelViewModels) throws Exception {
    mLabelContainer.removeAllViews();
    labelViews.clear();

    for (LabelViewModel labelViewModel : labelViewModels) {
      View view = createLabelView(new LabelSelected(labelViewModel));
      mLabelContainer.addView(view);
      labelViews.add(view);
    }
  }

  /**
   * Rows start silver. Selection state lives in selectedLabel and is shown only through
   * highlightLabel.
   */
  private View createLabelView(final LabelSelected label) {
    // label list item
    View view = View.inflate(this, R.layout.row_label, null);
    view.setClickable(true);

    final LabelView labelView = new LabelView(view);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setCornerRadius(ViewUtils.dpToPx(3, this));
    drawable.setColor(getResources().getColor(R.color.silver));
    labelView.labelContainer.setBackground(drawable);
    labelView.mLabelName.setText(label.getName());
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The index is read from the container at click time, and it equals the row's position in
        // labelViews.
        int labelViewIndex = mLabelContainer.indexOfChild(v);
        if (selectedLabel != null) {
          // Labels are compared by id. Clicking the label already chosen clears the choice, while
          // clicking another label moves the highlight and the selection to it.
          if (selectedLabel.getId() != label.getId()) {
            // select another label
            highlightLabel(labelViewIndex, label);
            selectedLabel = label;
          } else {
            // unselect this label
            highlightLabel(-1, null);
            selectedLabel = null;
          }
        } else {
          // no label selected previously, select this label
          highlightLabel(labelViewIndex, label);
          selectedLabel = label;
        }
      }
    });

    // A label whose id matches the labelIds extra becomes selectedLabel as its row is built,
    // without a call to highlightLabel.
    if (preselectedLabelId != null) {
      if (String.valueOf(label.getId()).equals(preselectedLabelId)) {
        selectedLabel = label;
      }
    }

    return view;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The employee array is saved only when set. groupId is always saved, but onCreate reads it
    // back only in the group-picker branch.
    if (selectedEmployees != null) {
      outState.putParcelableArray("employeeTags", selectedEmployees);
    }
    outState.putInt("groupId", groupId);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Disposes the bus subscription, which bindUntilEvent does not cover.
    if (rxBusSubscription != null) {
      rxBusSubscription.dispose();
    }
    super.onDestroy();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_textview, menu);
    // The Done item uses a TextView as its action view, so its click is handled by this listener
    // rather than by onOptionsItemSelected.
    TextView textView = (TextView) menu.findItem(co.norrilin.android.R.id.action_textview).getActionView();
    textView.setText(stringProvider.getString("Done"));
    textView.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    textView.setOnClickListener(view -> onDoneClicked(view));

    return super.onCreateOptionsMenu(menu);
  }

  private void onDoneClicked(View view) {
    submitPoll();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The up arrow goes through onBackPressed, so it follows backBlocked the same way the back key
    // does.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    if (backBlocked) {
      return;
    }
    super.onBackPressed();
  }

  /**
   * Passes the current selection so the picker can start from it. The result arrives in
   * onActivityResult with request code 0.
   */
  private void openEmployeePicker() {
    Intent intent = new Intent(this, SelectGroupMemberForSurveyActivity.class);
    intent.putExtra("group_id", groupId);
    if (selectedEmployees != null) {
      intent.putExtra("selectedEmployees", selectedEmployees);
    }
    startActivityForResult(intent, 0);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only a successful result for request code 0 is handled, so a cancelled picker keeps the
      // previous selection.
      if (resultCode == RESULT_OK && requestCode == 0) {
          onEmployeesSelected(data);
      } else{
          super.onActivityResult(requestCode, resultCode, data);
      }
  }

  private void updateTagWithText() {
    if (selectedEmployees != null && selectedEmployees.length > 0) {
      // The tag text is built from the selection, with 3 passed as the limit to
      // buildSimpleTagText.
      mTagWith.setText(AppUtils.buildSimpleTagText(this, selectedEmployees, 3));
    } else {
      mTagWith.setText(stringProvider.getString("All"));
    }
  }

  private void onEmployeesSelected(Intent data) {
    Parcelable[] parcelables = data.getParcelableArrayExtra("selectedEmployees");
    // A missing or empty array is stored as null, which keeps selectedEmployees either null or
    // non-empty.
    if (parcelables != null && parcelables.length > 0) {
      selectedEmployees = EmployeeSelected.fromParcelables(parcelables);
    } else {
      selectedEmployees = null;
    }
    updateTagWithText();
  }

  private void addOptionField() {
    // Counts the rows already in mOptions. For example, with five rows the toast appears and
    // nothing is added.
    if (mOptions.getChildCount() >= 5) {
      Toast.makeText(this, stringProvider.getString("Max5Option"), Toast.LENGTH_LONG).show();
      return;
    }

    LayoutInflater inflater = LayoutInflater.from(this);
    View view = inflater.inflate(R.layout.layout_poll_option, null);

    EditText editText = (EditText) view.findViewById(co.norrilin.android.R.id.option_input);
    editText.setHint(stringProvider.getString("PollComposerOptionCellPlaceholder"));
    ColorUtil.tintCursorPrimary(editText);
    ImageView deleteButton = (ImageView) view.findViewById(co.norrilin.android.R.id.delete);

    deleteButton.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    // After any delete the count is below five, so the add-option frame can always be shown again.
    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onDeleteOptionClicked(v);
        mAddOptionFrame.setVisibility(View.VISIBLE);
      }
    });

    // Registered before refreshOptionDeleteButtons runs, so the new row counts toward the map size
    // it checks.
    optionViewsByDeleteButton.put(deleteButton, view);

    mOptions.addView(view);
    refreshOptionDeleteButtons();

    // Adding the fifth row hides the add frame, and deleting a row brings it back through the
    // delete listener.
    if (mOptions.getChildCount() >= 5) {
      mAddOptionFrame.setVisibility(View.GONE);
    } else {
      mAddOptionFrame.setVisibility(View.VISIBLE);
    }
  }

  private void onDeleteOptionClicked(View v) {
    // delete button clicked
    View viewToRemove = optionViewsByDeleteButton.get(v);
    mOptions.removeView(viewToRemove);
    optionViewsByDeleteButton.remove(v);

    refreshOptionDeleteButtons();
  }

  /**
   * Visibility depends on the map's size, not the view tree. With two or fewer rows every delete
   * button is hidden, so the UI never goes below two rows; for example, deleting from three rows
   * to two hides the remaining two buttons.
   */
  private void refreshOptionDeleteButtons() {
    for (View button : optionViewsByDeleteButton.keySet()) {
      if (optionViewsByDeleteButton.size() <= 2) {
        button.setVisibility(View.GONE);
      } else {
        button.setVisibility(View.VISIBLE);
      }
    }
  }

  @OnClick void addOptionClick() {
    addOptionField();
  }

  @OnClick void tagWithContainerClick() {
    openEmployeePicker();
  }

  @OnClick void expiredDateClick() {
    showExpiryDialog();
  }

  private void showExpiryDialog() {
    // The chosen duration comes back through onDurationPicked.
    TimeExpirationDialogFragment dialog = TimeExpirationDialogFragment.ForActivity.newInstance();
    dialog.show(getSupportFragmentManager(), "Option_Dialog");
  }

  private void showDatePicker() {
    // Opens on the date currently in calendar, so a second custom pick starts from the previous
    // choice. The result goes to onDateSelected.
    DatePickerDialog datePickerDialog =
        DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
    datePickerDialog.show(getFragmentManager(), "datePicker");
  }

  private void showTimePicker() {
    TimePickerDialog timePickerDialog =
        TimePickerDialog.newInstance(this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    timePickerDialog.show(getFragmentManager(), "timePicker");
  }

  /**
   * Validation stops at the first failure, in the order question, then at least two non-empty
   * options, then expiry. Nothing is sent until all three pass.
   */
  private void submitPoll() {
    if (TextUtils.isEmpty(mQuestionInput.getText())) {
      mQuestionInput.setError(stringProvider.getString("Required"));
      Toast.makeText(this, stringProvider.getString("QuestionRequired"), Toast.LENGTH_SHORT).show();
      return;
    }

    List<String> options = new ArrayList<>();
    // Reads rows in display order and skips blank ones. For example, three rows with an empty
    // middle row submit two options.
    for (int i = 0; i < mOptions.getChildCount(); i++) {
      View view = mOptions.getChildAt(i);
      EditText editText = (EditText) view.findViewById(co.norrilin.android.R.id.option_input);

      if (!TextUtils.isEmpty(editText.getText())) {
        options.add(editText.getText().toString());
      }
    }

    if (options.size() < 2) {
      // must not submit this poll
      AlertDialogFragment
          .newInstance(stringProvider.getString("PleaseFillMinimum2Options"))
          .show(getSupportFragmentManager(), "validation");
      return;
    }

    if (!expiryDateSet) {
      AlertDialogFragment
          .newInstance( stringProvider.getString("InputExpiryDate") )
          .show(getSupportFragmentManager(), "validation");
      return;
    }

    // Hides the keyboard before the progress dialog appears.
    ViewUtils.hideSoftInput(this);

    final LoadToastDialog d = LoadToastDialog.Companion.create(this, stringProvider.getString("MessageSubmitting") + "...");
    d.show();

    // Participants are sent only while the restricted switch is on, and the expiry is sent as
    // epoch milliseconds taken from calendar.
    modelHandler.createPoll(mQuestionInput.getText().toString(), options, mRestrictedSwitch.isChecked() ? selectedEmployees : null,
        calendar.getTimeInMillis(), groupId, selectedLabel, asHr, hasGroup)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(response -> {
          onPollSubmitted(d, response);
        }, throwable -> {
          onPollSubmitFailed(d, throwable);
        });
  }

  /**
   * Navigation runs only from the Runnable passed to dismissWithSuccess.
   */
  private void onPollSubmitted(final LoadToastDialog d, Object response) throws Exception {
    d.dismissWithSuccess(new Runnable() {
      @Override
      public void run() {
        onSubmitted();
      }
    });
  }

  /**
   * The form is left as it is, so pressing Done again resends the same draft.
   */
  private void onPollSubmitFailed(final LoadToastDialog d, Throwable e) throws Exception {
    d.dismissWithError();
    AppLogger.Companion.logDebug(logTag, "Failed submitting poll");
    AlertDialogFragment
        .newInstance( stringProvider.getString("FailSubmitPoll") )
        .show(getSupportFragmentManager(), "alertDialog");
  }

  /**
   * Writes HH:mm, a comma and then the long date, so a preset deadline shows 23:59 before the
   * date. It also sets expiryDateSet, so any pick satisfies submitPoll.
   */
  private void updateExpiryText() {
    String formattedTime = timeFormat.format(calendar.getTime()) + ", " +
        dateFormat.format(calendar.getTime());
    mExpiredDate.setText(formattedTime);
    expiryDateSet = true;
  }

  @Override
  public void onDateSelected(int year, int month, int day) {
    // Only year, month and day change here. Hour and minute keep their old values until the time
    // picker, opened right after, sets them.
    calendar.set(year, month, day);
    updateExpiryText();
    showTimePicker();
  }

  @Override
  public void onTimeSelected(int hourOfDay, int minute) {
    // Seconds and milliseconds keep whatever calendar already held.
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    calendar.set(Calendar.MINUTE, minute);
    updateExpiryText();
    expiryDateSet = true;
  }

  @Override
  public void onDurationPicked(int which) {
    // Values 1, 3 and 7 are day counts passed straight to setExpiryInDays. 40 opens the custom
    // date picker, and any other value is ignored.
    switch (which) {
      case 1:
      case 3:
      case 7:
        setExpiryInDays(which);
        break;

      // custom date
      case 40:
        showDatePicker();
        break;
    }
  }

  /**
   * Starts from the current moment, adds the days and moves to 23:59 of that day. For example,
   * calling it on Monday at 10:15 with 3 gives Thursday at 23:59, with seconds kept from the
   * current time.
   */
  public void setExpiryInDays(int days) {
    resetCalendar();

    calendar.add(Calendar.DAY_OF_MONTH, days);
    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    updateExpiryText();
  }

  public void resetCalendar() {
    // Replaces the instance, discarding any earlier custom date or time.
    calendar = Calendar.getInstance();
  }

  private void onSubmitted() {
    Toast.makeText(this, stringProvider.getString("MessageSubmitted"), Toast.LENGTH_SHORT).show();
    // Navigation waits 500 ms after the toast, and the Handler posts on the main thread's looper
    // where this runs.
    new Handler().postDelayed(() -> navigateToHome(), 500);
  }

  private void navigateToHome() {
    // Starts main screen then feed as a new stack, so going back from the feed leads to the main
    // screen.
    TaskStackBuilder builder = TaskStackBuilder.create(this);

    Intent mainIntent = MainActivity.Companion.createIntent(this);
    Intent parentIntent;

    // -1 is onCreate's default when no groupId extra was given. Any other id opens that group's
    // detail feed.
    if (groupId == -1) {
      parentIntent = GeneralFeedV2Activity.Companion.createIntent(this, false, null);
    } else {
      parentIntent = GroupDetailV2Activity.Companion.createIntent(this, groupId, false, null);
    }

    builder.addNextIntent(mainIntent);
    builder.addNextIntent(parentIntent);
    builder.startActivities();
  }

  /**
   * Each Okay button advances one step, from 1 to 2 to 3, and step 3 closes the overlay.
   */
  @OnClick void buttonOnboarding1() {
    showOnboardingStep(1);
  }

  @OnClick void buttonOnboarding2() {
    showOnboardingStep(2);
  }

  @OnClick void buttonOnboarding3() {
    showOnboardingStep(3);
  }

  /**
   * Hands the step to modelHandler before changing any views. Steps 0, 1 and 2 disable the form,
   * show one hint text and hide one overlay frame (participants, deadline or label in turn). Any
   * other value enables the form and hides everything.
   */
  public void showOnboardingStep(int step) {
    onboardingStep = step;
    modelHandler.setSurveyOnboardingIndex(step);

    if (step == 0) {
      ViewUtils.setEnabledRecursive(mMainFrame, false);
      mOnboardingText1.setVisibility(View.VISIBLE);
      mOnboardingText2.setVisibility(View.GONE);
      mOnboardingText3.setVisibility(View.GONE);
      // Only step 0 hides the toolbar overlay frame, while steps 1 and 2 show it.
      mOnboardingToolbarFrame.setVisibility(View.GONE);
      mOnboardingBottomFrame.setVisibility(View.VISIBLE);
      mOnboardingParticipantsFrame.setVisibility(View.GONE);
      mOnboardingDeadlineFrame.setVisibility(View.VISIBLE);
      mOnboardingLabelFrame.setVisibility(View.VISIBLE);

      // Each step sets its own button's text from the string provider.
      Button button = (Button) findViewById(co.norrilin.android.R.id.button_onboarding_1);
      button.setText(stringProvider.getString("Okay"));

      scheduleHideOnboarding();
    } else if (step == 1) {
      ViewUtils.setEnabledRecursive(mMainFrame, false);
      mOnboardingText2.setVisibility(View.VISIBLE);
      mOnboardingText1.setVisibility(View.GONE);
      mOnboardingText3.setVisibility(View.GONE);

      mOnboardingToolbarFrame.setVisibility(View.VISIBLE);
      mOnboardingBottomFrame.setVisibility(View.VISIBLE);
      mOnboardingParticipantsFrame.setVisibility(View.VISIBLE);
      mOnboardingDeadlineFrame.setVisibility(View.GONE);
      mOnboardingLabelFrame.setVisibility(View.VISIBLE);

      Button button = (Button) findViewById(co.norrilin.android.R.id.button_onboarding_2);
      button.setText(stringProvider.getString("Okay"));

      scheduleHideOnboarding();
    } else if (step == 2) {
      ViewUtils.setEnabledRecursive(mMainFrame, false);
      mOnboardingText3.setVisibility(View.VISIBLE);
      mOnboardingText2.setVisibility(View.GONE);
      mOnboardingText1.setVisibility(View.GONE);

      mOnboardingToolbarFrame.setVisibility(View.VISIBLE);
      mOnboardingBottomFrame.setVisibility(View.VISIBLE);
      mOnboardingParticipantsFrame.setVisibility(View.VISIBLE);
      mOnboardingDeadlineFrame.setVisibility(View.VISIBLE);
      mOnboardingLabelFrame.setVisibility(View.GONE);

      Button button = (Button) findViewById(co.norrilin.android.R.id.button_onboarding_3);
      button.setText(stringProvider.getString("Okay"));

      scheduleHideOnboarding();
    } else {
      // Reached for any step other than 0 to 2, including 3 from buttonOnboarding3.
      ViewUtils.setEnabledRecursive(mMainFrame, true);
      mOnboardingText1.setVisibility(View.GONE);
      mOnboardingText2.setVisibility(View.GONE);
      mOnboardingText3.setVisibility(View.GONE);

      mOnboardingToolbarFrame.setVisibility(View.GONE);
      mOnboardingBottomFrame.setVisibility(View.GONE);
      mOnboardingParticipantsFrame.setVisibility(View.GONE);
      mOnboardingDeadlineFrame.setVisibility(View.GONE);
      mOnboardingLabelFrame.setVisibility(View.GONE);
    }
  }

  /**
   * Posts a keyboard hide 350 ms later. The overlay itself stays until the next step changes it.
   */
  private void scheduleHideOnboarding() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        hideKeyboard();
      }
    }, 350);
  }

  private void hideKeyboard() {
    ViewUtils.hideSoftInput(this);
  }

}
