/*
 * Connects the skill-selection screen's layout to SelectSkillsActivity: each view found by id in
 * the source view is stored in the matching activity field. Three views also forward events to the
 * activity: focus and text changes on the search input, and clicks on the chips layout and on the
 * add-skill container. The constructor keeps its own references to those three views so unbind can
 * detach their listeners later. unbind may run only once; it nulls the activity's view fields,
 * removes the listeners and the text watcher, and then lets the base binding clear its own views.
 */
package co.norrilin.android.ui.skill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.android.ui.widget.DetectEndScrollView;

import com.anton46.collectionitempicker.CollectionPicker;

import org.apmem.tools.layouts.FlowLayout;

public class SelectSkillsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields; it is set to null on the first unbind, and
   * that null is what makes a second unbind throw.
   */
  private SelectSkillsActivity target;

  private View searchInputView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only removes the object
   * that was added, so a new watcher could not detach this one.
   */
  private TextWatcher searchInputTextWatcher;

  private View chipsView;

  private View addSkillContainerView;

  public SelectSkillsActivity_ViewBinding(SelectSkillsActivity target, View source) {
    // The base binding runs first, so fields declared by the base activity are filled before this
    // screen's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the quoted field name appears in the error message.
    target.mChipsContainer = Utils.findRequiredViewAsType(source, R.id.chips_container, "field 'mChipsContainer'", ScrollView.class);
    target.mLayoutSkillOthers = Utils.findRequiredViewAsType(source, R.id.layout_skill_others, "field 'mLayoutSkillOthers'", LinearLayout.class);
    target.mLayoutSkillImportant = Utils.findRequiredViewAsType(source, R.id.layout_skill_important, "field 'mLayoutSkillImportant'", LinearLayout.class);
    target.mCollectionPicker = Utils.findRequiredViewAsType(source, R.id.chips_view, "field 'mCollectionPicker'", CollectionPicker.class);
    target.mCollectionPickerImpSkill = Utils.findRequiredViewAsType(source, R.id.chips_view_imp_skill, "field 'mCollectionPickerImpSkill'", CollectionPicker.class);
    // One lookup serves the field and two listener methods, which is why the description names all
    // three.
    View view = Utils.findRequiredView(source, R.id.search_input, "field 'mSearchInput', method 'searchInputFocusChange', and method 'searchInputTextChanged'");
    target.mSearchInput = Utils.castView(view, R.id.search_input, "field 'mSearchInput'", EditText.class);
    searchInputView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.searchInputFocusChange(hasFocus);
      }
    });
    // Only onTextChanged forwards anything; it passes the whole current text, not just the changed
    // range, so the activity sees the full query on each keystroke.
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.searchInputTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.chips, "field 'mChipsLayout' and method 'chipsClick'");
    target.mChipsLayout = Utils.castView(view, R.id.chips, "field 'mChipsLayout'", FlowLayout.class);
    chipsView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a fast double tap calls chipsClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chipsClick();
      }
    });
    target.mSearchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'mSearchHint'", TextView.class);
    target.mTextViewOtherSkill = Utils.findRequiredViewAsType(source, R.id.text_view_other_skill, "field 'mTextViewOtherSkill'", TextView.class);
    target.mTextViewImportantSkill = Utils.findRequiredViewAsType(source, R.id.text_view_important_skill, "field 'mTextViewImportantSkill'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mAddSkillName = Utils.findRequiredViewAsType(source, R.id.add_skill_name, "field 'mAddSkillName'", TextView.class);
    target.mAddSkillMessage = Utils.findRequiredViewAsType(source, R.id.add_skill_message, "field 'mAddSkillMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_skill_container, "field 'mAddSkillContainer' and method 'addNewSkillClick'");
    target.mAddSkillContainer = Utils.castView(view, R.id.add_skill_container, "field 'mAddSkillContainer'", RelativeLayout.class);
    addSkillContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewSkillClick();
      }
    });
    target.mDetectEndScrollView = Utils.findRequiredViewAsType(source, R.id.detect_end_scroll_view, "field 'mDetectEndScrollView'", DetectEndScrollView.class);
  }

  @Override
  public void unbind() {
    SelectSkillsActivity target = this.target;
    // Guards against double unbind; the local copy lets the fields be cleared after this.target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChipsContainer = null;
    target.mLayoutSkillOthers = null;
    target.mLayoutSkillImportant = null;
    target.mCollectionPicker = null;
    target.mCollectionPickerImpSkill = null;
    target.mSearchInput = null;
    target.mChipsLayout = null;
    target.mSearchHint = null;
    target.mTextViewOtherSkill = null;
    target.mTextViewImportantSkill = null;
    target.mContent = null;
    target.mLoading = null;
    target.mAddSkillName = null;
    target.mAddSkillMessage = null;
    target.mAddSkillContainer = null;
    target.mDetectEndScrollView = null;

    // Listeners are removed through the saved view references, not the activity fields, because
    // those fields were nulled just above.
    searchInputView.setOnFocusChangeListener(null);
    ((TextView) searchInputView).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    searchInputView = null;
    chipsView.setOnClickListener(null);
    chipsView = null;
    addSkillContainerView.setOnClickListener(null);
    addSkillContainerView = null;

    // Base views are released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
