/*
 * Holds the text sections of an about screen and its list of value entries as observable fields
 * for data binding. populateValues turns that list into child views: it clears a LinearLayout and
 * inflates one item_about_us_value binding for each visible entry, in list order.
 */
package co.norrilin.android.viewmodel;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import co.norrilin.android.databinding.ItemAboutUsValueBinding;
import co.norrilin.life.android.R;

import java.io.Serializable;
import java.util.ArrayList;

public class AboutUsViewModel implements Serializable {

    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<String> mission;
    public ObservableField<String> vision;
    public ObservableField<String> history;
    public ObservableField<String> footer;
    public ObservableArrayList<AboutUsItemValueViewModel> values;

    /**
     * Leaves every text field holding null and the value list empty.
     */
    public AboutUsViewModel() {
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.mission = new ObservableField<>();
        this.vision = new ObservableField<>();
        this.history = new ObservableField<>();
        this.footer = new ObservableField<>();
        this.values = new ObservableArrayList<>();
    }

    public AboutUsViewModel(String title,
                            String subtitle,
                            String mission,
                            String vision,
                            String history,
                            String footer,
                            ArrayList<AboutUsItemValueViewModel> values) {
        this.title = new ObservableField<>(title);
        this.subtitle = new ObservableField<>(subtitle);
        this.mission = new ObservableField<>(mission);
        this.vision = new ObservableField<>(vision);
        this.history = new ObservableField<>(history);
        this.footer = new ObservableField<>(footer);
        // The entries are copied into a new observable list, so later adds or removes on the
        // caller's list are not seen here.
        this.values = new ObservableArrayList<>();
        if (!values.isEmpty()) {
            this.values.addAll(values);
        }
    }

    public static void populateValues(LinearLayout view, ArrayList<AboutUsItemValueViewModel> values) {
        // Clearing first makes repeated calls replace the rows instead of adding to them; a null
        // list leaves the layout empty.
        view.removeAllViews();
        if (values != null) {
            for (AboutUsItemValueViewModel value : values) {
                // Hidden entries get no row at all.
                if (!value.getHidden().get()) {
                    // attachToParent is false so the root is added exactly once, by addView below,
                    // which keeps the list order.
                    ItemAboutUsValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_about_us_value, view, false);
                    binding.setViewModel(value);
                    view.addView(binding.getRoot());
                }

            }
        }
    }
}
