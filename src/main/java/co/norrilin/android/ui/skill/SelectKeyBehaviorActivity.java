/*
 * Shows the behaviours under one chosen parent value so the user can pick one while building a
 * recognition. The static start helper packs the selected employees, an optional group, the parent
 * value, a skill flag and a source string into the intent. onCreate unpacks them and builds the
 * view model from the parent value and the employee ids. It then starts the load with reload as
 * the callback, which draws the list with no id selected. Bus IntegerEvents redraw the list with
 * the carried id highlighted, and onBackPressed posts this screen's value id on the same bus
 * before leaving.
 */
package co.norrilin.android.ui.skill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.databinding.ActivitySelectKeyBehaviorBinding;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.appreciation.RecognitionComposerActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.SelectKeyBehaviourViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectKeyBehaviorActivity extends BaseActivity {

    private SelectKeyBehaviourViewModel viewModel;

    private ActivitySelectKeyBehaviorBinding binding;

    private SelectKeyBehaviourAdapter adapter;

    private GroupSelected groupTarget;

    private Parcelable[] employees;

    private int valueId;

    private String valueTitle;

    private boolean showSkill;

    private String recognitionSource;

    private Disposable subscription;

    private boolean backPressed;

    /**
     * The group extra is added only when non-null, so onCreate then reads a null groupTarget. The
     * keys written here must match the ones read in onCreate and onValueClicked.
     */
    public static void start(Context startingContext, EmployeeSelected[] employeeSelected, GroupSelected groupSelected, ValueSelected valueSelected, boolean isShowSkill, String recognitionSource) {
        Intent intent = new Intent(startingContext, SelectKeyBehaviorActivity.class);
        intent.putExtra("employee_selected", employeeSelected);

        if (groupSelected != null) {
            intent.putExtra("group_target_id", groupSelected);
        }

        intent.putExtra("selected_parent_value", valueSelected);
        intent.putExtra("is_show_skill", isShowSkill);
        intent.putExtra("recognition_source", recognitionSource);

        startingContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_key_behavior);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_key_behavior);

        // get data
        groupTarget = getIntent().getParcelableExtra("group_target_id");
        // Kept as raw Parcelables and converted to EmployeeSelected where needed, both in
        // getEmployeeIds and when a row is tapped.
        employees = getIntent().getParcelableArrayExtra("employee_selected");

        ValueSelected value = (ValueSelected) getIntent().getSerializableExtra("selected_parent_value");
        // The parent value's id travels as a string; a non-numeric id makes parseInt throw and
        // onCreate fails.
        valueId = Integer.parseInt(value.getId());
        valueTitle = value.getName();
        String valueDescription = value.getDescription();
        String valueImageUrl = value.getImageUrl();
        recognitionSource = getIntent().getStringExtra("recognition_source");
        // Defaults to false when the extra is absent, which sends taps straight to the composer.
        showSkill = getIntent().getBooleanExtra("is_show_skill", false);

        viewModel = new SelectKeyBehaviourViewModel(valueTitle,
                                                    valueDescription,
                                                    valueImageUrl,
                                                    getEmployeeIds());

        binding.setViewModel(viewModel);

        setTitle(stringProvider.getString("Add Value"));
        getSupportActionBar().setSubtitle(new BaseModelHandler(this).getGroupName());

        // reload is the completion callback, so the first drawing passes -1 as the selected id and
        // a row is highlighted only if its id equals -1.
        viewModel.load(this ::reload, this, valueId);

        loadPicture(valueImageUrl);

        // Subscribes only after the view model exists, because bus events read
        // viewModel.attributes.
        subscribeBus();
    }

    private void reload() {
        showValues(-1);
    }

    /**
     * Parses each selected employee's string id in order; for example ids "12" and "7" give [12,
     * 7], and a non-numeric id throws.
     */
    private ArrayList<Integer> getEmployeeIds() {
        ArrayList<Integer> employeeIds = new ArrayList<>();
        EmployeeSelected[] employeeList = EmployeeSelected.fromParcelables(employees);

        for (EmployeeSelected employeeItem : employeeList) {
            employeeIds.add(Integer.parseInt(employeeItem.getId()));
        }
        return employeeIds;
    }

    /**
     * Observes on the main thread so onBusEvent can rebuild the list views; an error is only
     * printed, and it ends the subscription, so later events are no longer received. The
     * Disposable is kept for onDestroy.
     */
    public void subscribeBus() {
        subscription = RxBus.getInstance().getSubject()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Consumer<Object>)o -> onBusEvent(o),
                                               Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops bus events from reaching a destroyed activity; the null check covers a
        // destroy before subscribeBus ran.
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    private void onBusEvent(Object o) throws Exception {
        // Objects other than IntegerEvent are ignored, and once back was pressed IntegerEvents are
        // ignored too, so the value id this screen posts while leaving does not redraw its own
        // list.
        if (o instanceof IntegerEvent && !backPressed) {
            IntegerEvent event = (IntegerEvent) o;
            showValues(event.getValue());
        }
    }

    /**
     * Builds a new layout manager and adapter on every call instead of updating the old ones, so
     * the click listener must be attached again each time; for example an event carrying 5
     * highlights the row whose id is 5.
     */
    public void showValues(int selectedValueId) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.list.setLayoutManager(linearLayoutManager);
        adapter = new SelectKeyBehaviourAdapter(this, viewModel.attributes, selectedValueId);
        binding.list.setAdapter(adapter);
        setupItemClick();

        if (viewModel.attributes.size() == 0){
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.textViewEmptyText.setText(stringProvider.getString("Can't find the value you are looking for?"));
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before posting so that onBusEvent ignores this screen's own event.
        backPressed = true;
        RxBus.getInstance().post(new IntegerEvent().setValue(valueId));
        super.onBackPressed();
    }

    /**
     * Needs the adapter created by showValues, since it dereferences the adapter field.
     */
    public void setupItemClick() {
        adapter.setItemClickListener(this::onValueClicked);
    }

    /**
     * Copies the tapped row into a ValueSelected using the same field mapping the adapter
     * displays: label becomes the name, name becomes the description, title becomes the image URL.
     * The parent title and the chosen behaviour's name are forwarded as the two display labels.
     */
    private void onValueClicked(View card, int position) {
        AttributeViewModel value = adapter.getItem(position);
        ValueSelected valueSelected = new ValueSelected();
        valueSelected.setId(value.getIdString());
        valueSelected.setName(value.getLabel());
        valueSelected.setDescription(value.getName());
        valueSelected.setImageUrl(value.getTitle());

        // Reads the employees from the intent again; this local hides the field that holds the
        // same extra.
        Parcelable[] employees = getIntent().getParcelableArrayExtra("employee_selected");
        if (showSkill) {
            SelectSkillsActivity.start(this,
                                        EmployeeSelected.fromParcelables(employees),
                                        groupTarget,
                                        valueSelected,
                                        valueTitle,
                                        valueSelected.getName(),
                                        recognitionSource);
        } else {
            // Without the skill step no skills were chosen, so an empty SkillSelected array is
            // passed.
            RecognitionComposerActivity.start(this,
                                               EmployeeSelected.fromParcelables(employees),
                                               groupTarget,
                                               valueSelected,
                                               new SkillSelected[0],
                                               valueTitle,
                                               valueSelected.getName(),
                                               recognitionSource);
        }
    }

    /**
     * A null URL shows the plain gray circle; otherwise the image is center-cropped to 100 by 100
     * and passed through ImageTransform, with the gray circle as placeholder and error image.
     */
    public void loadPicture(String imageURL) {
            if (imageURL != null) {
                Picasso.get().load(imageURL).transform(new ImageTransform())
                                             .resize(100, 100).centerCrop()
                                             .placeholder(R.drawable.gray_circle)
                                             .error(R.drawable.gray_circle)
                                             .into(binding.imageViewValue);
            } else {
                Picasso.get().load(R.drawable.gray_circle)
                                             .into(binding.imageViewValue);
            }
        }
}
