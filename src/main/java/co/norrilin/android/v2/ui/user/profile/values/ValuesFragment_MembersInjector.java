/*
 * Puts a ValuesFragment's three dependencies into its fields. Each static method sets one field by
 * direct assignment: the view model, the values adapter and the parent values adapter.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter;

/**
 * Nothing checks for null here. Calling a method twice replaces the earlier value, and the
 * fragment sees whatever was assigned last.
 */
public final class ValuesFragment_MembersInjector {
  public static void injectViewModel(ValuesFragment instance, ValuesViewModel valuesViewModel) {
    instance.valuesViewModel = valuesViewModel;
  }

  public static void injectValuesAdapter(ValuesFragment instance, ValuesAdapter valuesAdapter) {
    instance.valuesAdapter = valuesAdapter;
  }

  public static void injectParentValuesAdapter(ValuesFragment instance,
      ParentValuesV2Adapter parentValuesAdapter) {
    instance.parentValuesAdapter = parentValuesAdapter;
  }
}
