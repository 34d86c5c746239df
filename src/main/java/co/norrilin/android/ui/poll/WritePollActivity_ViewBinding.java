/*
 * Binds the poll-writing screen's views from a source view hierarchy onto fields of a
 * WritePollActivity and wires six click targets to its handler methods. The constructor calls the
 * base binding first. Each lookup then either returns a view or throws IllegalStateException
 * naming the field or method, so a layout without one of these ids fails at bind time. Views that
 * received a listener are also kept in this binding, because unbind needs them to detach listeners
 * after the activity's fields are cleared. unbind may run once per instance; it clears this
 * binding's state before handing off to the base.
 */
package co.norrilin.android.ui.poll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.life.android.R;

public class WritePollActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WritePollActivity activity;

  /**
   * This and the five fields below hold click targets only so unbind can remove their listeners;
   * each is null after unbind.
   */
  private View addOptionView;

  private View participantsFrameView;

  private View expiredDateView;

  private View onboardingButton1View;

  private View onboardingButton2View;

  private View onboardingButton3View;

  public WritePollActivity_ViewBinding(final WritePollActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step; a view of the wrong type also
    // throws IllegalStateException.
    activity.mQuestionInput = Utils.findRequiredViewAsType(source, R.id.question_input, "field 'mQuestionInput'", MultiAutoCompleteTextView.class);
    activity.mOptions = Utils.findRequiredViewAsType(source, R.id.options, "field 'mOptions'", LinearLayout.class);
    activity.mExpiredDate = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.expired_date, "field 'mExpiredDate'", TextView.class);
    activity.mTagWith = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.tag_with, "field 'mTagWith'", TextView.class);
    activity.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'mLabelContainer'", LinearLayout.class);
    activity.mProgressDialogLayout = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.progress_bar, "field 'mProgressDialogLayout'", RelativeLayout.class);
    activity.mAddOptionTextView = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.text_view_add_option, "field 'mAddOptionTextView'", TextView.class);
    // The add-option frame is found as a plain View so the same reference can take the listener,
    // then cast to ViewGroup for the activity field; castView throws if the view is not a
    // ViewGroup.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.add_option, "field 'mAddOptionFrame' and method 'addOptionClick'");
    activity.mAddOptionFrame = Utils.castView(view, co.norrilin.android.R.id.add_option, "field 'mAddOptionFrame'", ViewGroup.class);
    addOptionView = view;
    // ButterKnife's DebouncingOnClickListener drops any further debounced click, on this or
    // another view, until the main thread runs the re-enable it posts, so a double tap calls
    // addOptionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addOptionClick();
      }
    });
    activity.mRestrictedSwitch = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.switch_select_all, "field 'mRestrictedSwitch'", SwitchCompat.class);
    // Stored on the activity as the found View with no cast, so no type check is made here.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_participants, "field 'mParticipantsFrame' and method 'tagWithContainerClick'");
    activity.mParticipantsFrame = view;
    participantsFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.tagWithContainerClick();
      }
    });
    activity.mOnboardingToolbarFrame = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_onboarding_toolbar, "field 'mOnboardingToolbarFrame'");
    activity.mOnboardingParticipantsFrame = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_onboarding_participants, "field 'mOnboardingParticipantsFrame'");
    activity.mOnboardingDeadlineFrame = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_onboarding_deadline, "field 'mOnboardingDeadlineFrame'");
    activity.mOnboardingLabelFrame = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_onboarding_label, "field 'mOnboardingLabelFrame'");
    activity.mOnboardingBottomFrame = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_onboarding_bottom, "field 'mOnboardingBottomFrame'");
    activity.mOnboardingText1 = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_text_participants, "field 'mOnboardingText1'");
    activity.mOnboardingText2 = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_text_deadline, "field 'mOnboardingText2'");
    activity.mOnboardingText3 = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_text_label, "field 'mOnboardingText3'");
    activity.mMainFrame = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_main, "field 'mMainFrame'");
    // The deadline frame is only a click target; the activity gets no field for it, so this
    // binding holds the sole reference used to detach its listener.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.frame_survey_deadline, "method 'expiredDateClick'");
    expiredDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.expiredDateClick();
      }
    });
    // The three onboarding buttons are also click-only, each calling its own numbered handler.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.button_onboarding_1, "method 'buttonOnboarding1'");
    onboardingButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.buttonOnboarding1();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.button_onboarding_2, "method 'buttonOnboarding2'");
    onboardingButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.buttonOnboarding2();
      }
    });
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.button_onboarding_3, "method 'buttonOnboarding3'");
    onboardingButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.buttonOnboarding3();
      }
    });
  }

  /**
   * Reads and clears the activity reference first, so a repeated call throws before touching any
   * field.
   */
  @Override
  public void unbind() {
    WritePollActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mQuestionInput = null;
    activity.mOptions = null;
    activity.mExpiredDate = null;
    activity.mTagWith = null;
    activity.mLabelContainer = null;
    activity.mProgressDialogLayout = null;
    activity.mAddOptionTextView = null;
    activity.mAddOptionFrame = null;
    activity.mRestrictedSwitch = null;
    activity.mParticipantsFrame = null;
    activity.mOnboardingToolbarFrame = null;
    activity.mOnboardingParticipantsFrame = null;
    activity.mOnboardingDeadlineFrame = null;
    activity.mOnboardingLabelFrame = null;
    activity.mOnboardingBottomFrame = null;
    activity.mOnboardingText1 = null;
    activity.mOnboardingText2 = null;
    activity.mOnboardingText3 = null;
    activity.mMainFrame = null;

    // Removing the listeners matters because each anonymous listener captures the activity; left
    // attached, any view outliving the activity would keep it reachable.
    addOptionView.setOnClickListener(null);
    addOptionView = null;
    participantsFrameView.setOnClickListener(null);
    participantsFrameView = null;
    expiredDateView.setOnClickListener(null);
    expiredDateView = null;
    onboardingButton1View.setOnClickListener(null);
    onboardingButton1View = null;
    onboardingButton2View.setOnClickListener(null);
    onboardingButton2View = null;
    onboardingButton3View.setOnClickListener(null);
    onboardingButton3View = null;

    // Runs last so the base binding clears its own fields and listeners after this subclass is
    // done.
    super.unbind();
  }
}
