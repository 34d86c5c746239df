/*
 * Static setters that copy a view model, a list adapter and a layout manager into the matching
 * fields of a KeyBehaviorV2Activity. Each one only assigns, so the caller controls order and
 * timing.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter;

public final class KeyBehaviorV2Activity_MembersInjector {
  public static void injectViewModel(
      KeyBehaviorV2Activity instance,
      KeyBehaviorViewModel keyBehaviorViewModel) {
    instance.keyBehaviorViewModel = keyBehaviorViewModel;
  }

  public static void injectAdapter(
      KeyBehaviorV2Activity instance,
      ListKeyBehaviorAdapter listKeyBehaviorAdapter) {
    instance.listKeyBehaviorAdapter = listKeyBehaviorAdapter;
  }

  /**
   * Overwrites any layout manager the activity already holds.
   */
  public static void injectLayoutManager(
      KeyBehaviorV2Activity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
