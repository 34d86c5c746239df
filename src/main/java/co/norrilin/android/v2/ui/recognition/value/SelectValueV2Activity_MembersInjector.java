/*
 * Static setters that place the view model, the values adapter and the layout manager into the
 * matching fields of a SelectValueV2Activity. Each method only assigns and replaces any earlier
 * value.
 */
package co.norrilin.android.v2.ui.recognition.value;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter;

public final class SelectValueV2Activity_MembersInjector {
  public static void injectViewModel(
      SelectValueV2Activity instance,
      SelectValueViewModel viewModel) {
    instance.selectValueViewModel = viewModel;
  }

  public static void injectAdapter(
      SelectValueV2Activity instance,
      ListSelectValueAdapter valuesAdapter) {
    instance.listValuesAdapter = valuesAdapter;
  }

  public static void injectLayoutManager(
      SelectValueV2Activity instance,
      LinearLayoutManager layoutManager) {
    instance.linearLayoutManager = layoutManager;
  }
}
