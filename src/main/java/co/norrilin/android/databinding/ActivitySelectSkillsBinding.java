/*
 * Holds typed references to the views of the skill selection layout for a data-binding subclass.
 * That subclass finds the views and passes each one to the constructor, which stores it in a
 * public final field. Callers then reach the views through these fields instead of looking them up
 * by id.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the skill selection screen (layout activity_select_skills); it has no variables.
 */
public abstract class ActivitySelectSkillsBinding extends ViewDataBinding {
  // views
  public final android.widget.RelativeLayout addSkillContainer;
  public final co.norrilin.android.ui.widget.font.HappyTextView addSkillMessage;
  public final co.norrilin.android.ui.widget.font.HappyTextView addSkillName;
  /**
   * chips is a FlowLayout, while chipsView and chipsViewImpSkill are two separate CollectionPicker
   * views; each field points to its own view.
   */
  public final org.apmem.tools.layouts.FlowLayout chips;
  public final android.widget.ScrollView chipsContainer;
  public final com.anton46.collectionitempicker.CollectionPicker chipsView;
  public final com.anton46.collectionitempicker.CollectionPicker chipsViewImpSkill;
  public final android.widget.LinearLayout content;
  public final co.norrilin.android.ui.widget.DetectEndScrollView detectEndScrollView;
  public final android.widget.ImageView imageViewSearch;
  public final android.widget.LinearLayout layoutSkillImportant;
  public final android.widget.LinearLayout layoutSkillOthers;
  public final android.widget.ProgressBar loading;
  public final co.norrilin.android.ui.widget.font.HappyTextView othersLabel;
  /**
   * Typed as the app's CustomEditText rather than a plain EditText, so its own methods can be
   * called without a cast.
   */
  public final co.norrilin.android.ui.widget.CustomEditText searchInput;
  public final co.norrilin.android.ui.widget.font.HappyTextView searchLabel;
  public final co.norrilin.android.ui.widget.font.HappyTextView suggestionLabel;
  /**
   * Typed as plain View, so code that needs a specific toolbar type has to cast.
   */
  public final android.view.View toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observable slots a subclass registers;
   * the view arguments follow the field order.
   */
  protected ActivitySelectSkillsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.RelativeLayout addSkillContainer
      , co.norrilin.android.ui.widget.font.HappyTextView addSkillMessage
      , co.norrilin.android.ui.widget.font.HappyTextView addSkillName
      , org.apmem.tools.layouts.FlowLayout chips
      , android.widget.ScrollView chipsContainer
      , com.anton46.collectionitempicker.CollectionPicker chipsView
      , com.anton46.collectionitempicker.CollectionPicker chipsViewImpSkill
      , android.widget.LinearLayout content
      , co.norrilin.android.ui.widget.DetectEndScrollView detectEndScrollView
      , android.widget.ImageView imageViewSearch
      , android.widget.LinearLayout layoutSkillImportant
      , android.widget.LinearLayout layoutSkillOthers
      , android.widget.ProgressBar loading
      , co.norrilin.android.ui.widget.font.HappyTextView othersLabel
      , co.norrilin.android.ui.widget.CustomEditText searchInput
      , co.norrilin.android.ui.widget.font.HappyTextView searchLabel
      , co.norrilin.android.ui.widget.font.HappyTextView suggestionLabel
      , android.view.View toolbar
      ) {
    // super must run first; each field is then set exactly once, and a null argument stays null in
    // its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSkillContainer = addSkillContainer;
    this.addSkillMessage = addSkillMessage;
    this.addSkillName = addSkillName;
    this.chips = chips;
    this.chipsContainer = chipsContainer;
    this.chipsView = chipsView;
    this.chipsViewImpSkill = chipsViewImpSkill;
    this.content = content;
    this.detectEndScrollView = detectEndScrollView;
    this.imageViewSearch = imageViewSearch;
    this.layoutSkillImportant = layoutSkillImportant;
    this.layoutSkillOthers = layoutSkillOthers;
    this.loading = loading;
    this.othersLabel = othersLabel;
    this.searchInput = searchInput;
    this.searchLabel = searchLabel;
    this.suggestionLabel = suggestionLabel;
    this.toolbar = toolbar;
  }
}
