/*
 * Declares the abstract binding for the poll-creation screen, holding the views the layout exposes
 * and the CreatePollViewModel variable while leaving observation and view updates to a subclass.
 * The constructor only stores the views it is given, and the local field count goes to
 * ViewDataBinding to size its observable slots.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.poll.CreatePollViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityCreatePollBinding extends ViewDataBinding {
  public final LinearLayout addOptionLayout;

  public final LinearLayout frameMainLayout;

  public final LinearLayout restrictionLayout;

  public final LinearLayout participantsLayout;

  public final LinearLayout optionsLayout;

  public final EditTextFont questionEditText;

  public final SwitchCompat notifySwitch;

  public final TextFont allOptionText;

  public final TextFont addMoreText;

  /**
   * Written by setViewModel in V2ActivityCreatePollBindingImpl, which also schedules a rebind;
   * null until then.
   */
  protected CreatePollViewModel viewModel;

  /**
   * The subclass casts each view out of the inflated bindings array before passing it here.
   */
  protected V2ActivityCreatePollBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addOptionLayout, LinearLayout frameMainLayout,
      LinearLayout restrictionLayout, LinearLayout participantsLayout, LinearLayout optionsLayout,
      EditTextFont questionEditText, SwitchCompat notifySwitch, TextFont allOptionText,
      TextFont addMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOptionLayout = addOptionLayout;
    this.frameMainLayout = frameMainLayout;
    this.restrictionLayout = restrictionLayout;
    this.participantsLayout = participantsLayout;
    this.optionsLayout = optionsLayout;
    this.questionEditText = questionEditText;
    this.notifySwitch = notifySwitch;
    this.allOptionText = allOptionText;
    this.addMoreText = addMoreText;
  }
}
