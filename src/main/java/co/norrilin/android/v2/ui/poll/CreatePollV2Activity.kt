/*
 * Collects a new poll (question, 2 to 10 answer rows, expiry, labels and an optional member
 * restriction) and passes the values to CreatePollViewModel, which calls back through the
 * CreatePollNavigator overrides here to show errors, gather options, pick members and leave the
 * screen. A single Calendar holds the chosen expiry. The preset handler writes it directly, or the
 * date picker and then the time picker write it in two steps, and updateExpiryLabel then copies it
 * into the view model as display text plus epoch millis. The dialogs are lateinit and are built in
 * onCreate, so any navigator callback that shows one must not run before onCreate has finished.
 */
package co.norrilin.android.v2.ui.poll

import android.app.DatePickerDialog
import android.app.TaskStackBuilder
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.R
import co.norrilin.android.databinding.V2ItemLabelBinding
import co.norrilin.android.databinding.V2ItemPollOptionBinding
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.v2_activity_create_poll.*
import kotlinx.android.synthetic.main.layout_choose_label.label_container

class CreatePollV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), CreatePollNavigator {
    companion object {

        /**
         * Packs the arguments under the keys that onCreate reads back. onCreate treats a group_id
         * of 0 as "no group chosen yet".
         */
        fun createIntent(
            context: Context,
            isAdminPost: Boolean,
            isFromHome: Boolean,
            groupId: Int?,
            groupName: String?,
            groupType: String?
        ): Intent {
            val intent = Intent(context, CreatePollV2Activity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("group_type", groupType)
            intent.putExtra("is_admin", isAdminPost)
            intent.putExtra("is_from_home", isFromHome)
            return intent
        }
    }

    /**
     * getViewModel returns this field directly, so it must be assigned before onCreate runs,
     * because onCreate immediately calls setNavigator on it.
     */
    lateinit var createPollViewModel: CreatePollViewModel
    private lateinit var expiryOptionsDialog: AlertDialog
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var timePickerDialog: TimePickerDialog
    private lateinit var errorExpiredDialog: AlertDialog
    private lateinit var errorOptionsDialog: AlertDialog
    /**
     * The one mutable expiry value. The preset handler and both picker listeners all write into
     * it, and updateExpiryLabel reads it.
     */
    private lateinit var calendar: Calendar
    /**
     * Null means the poll is open to everyone, and the privacy label then reads "All".
     * handleSelectedEmployees turns an empty picker result into null, so this is never an empty
     * array.
     */
    private var selectedEmployees: Array<EmployeeSelected>? = null

    // Binding variable id of the view model in the layout
    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_create_poll
    }

    override fun getViewModel(): CreatePollViewModel {
        return createPollViewModel
    }


    override fun setGroupName(groupName: String) {
        // Uses a fixed "Create Polling" title and passes the group name as the extra toolbar
        // argument.
        setUpToolbar(stringProvider.getString("Create Polling"), true, groupName)
    }


    override fun openExpirationPicker() {
        // Opens the date step directly. Choosing a date then chains into the time picker through
        // the date listener.
        showDatePickerDialog()
    }

    private fun showDatePickerDialog() {
        // The isShowing check keeps repeated taps from stacking a second copy of the same dialog.
        // The same pattern guards the other three dialogs.
        if (!datePickerDialog.isShowing) {
            datePickerDialog.show()
        }
    }

    private fun showTimePickerDialog() {
        if (!timePickerDialog.isShowing) {
            timePickerDialog.show()
        }
    }

    override fun showMinOptionsError() {
        if (!errorOptionsDialog.isShowing) {
            errorOptionsDialog.show()
        }
    }

    override fun showExpirationRequired() {
        if (!errorExpiredDialog.isShowing) {
            errorExpiredDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().setNavigator(this)
        // Must be created before initTimePicker and initDatePicker, which read it once to set the
        // pickers' starting values to the current date and time.
        calendar = Calendar.getInstance()

        val extras = intent
        if (extras != null && extras.extras != null) {
            val args = extras.extras
            if (args != null) {
                getViewModel().adminPost = args.getBoolean("is_admin", false)
                // A group_id of 0 (missing) sends the user to group selection. Any other value is
                // stored on the view model and shown in the toolbar.
                if (args.getInt("group_id", 0) == 0) {
                    startActivity(SelectGroupV2Activity.createIntent(this, 1))
                }else{
                    getViewModel().setGroup(
                        args.getInt("group_id", 0),
                        args.getString("group_name", null),
                        args.getString("group_type", null),
                        args.getBoolean("is_from_home", false)
                    )
                    setGroupName(args.getString("group_name", null))
                }
            }
        }

        // Builds every lateinit dialog before any view-model callback can show one of them.
        initExpiryOptionsDialog()
        initTimePicker()
        initDatePicker()
        applyColors()
        initExpiryErrorDialog()
        initMinOptionsDialog()

        getViewModel().loadLabels()
        // Starts with two rows to match the two-option minimum. With exactly two rows,
        // updateRemoveButtons hides both remove buttons.
        addOptionRow()

        addOptionRow()

    }

    private fun applyColors() {
        ColorUtil.tintSwitchPrimary(switch_restricted)
        ColorUtil.tintCursorPrimary(question_input)
        // The colour comes from the "primaryColor" preference, or from the primary_color string
        // resource when that preference is absent. SRC_ATOP tints the input's background drawable.
        question_input.background.setColorFilter(
            Color.parseColor(
                Prefs.getString(
                    "primaryColor",
                    getString(co.norrilin.life.android.R.string.primary_color)
                )
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun initMinOptionsDialog() {
        errorOptionsDialog = ViewUtils.createNeutralDialog(
            this,
            "",
            stringProvider.getString("Please fill minimum 2 options"),
            false,
            stringProvider.getString("Ok")
        )
    }

    private fun initExpiryErrorDialog() {
        errorExpiredDialog = ViewUtils.createNeutralDialog(
            this,
            "",
            stringProvider.getString("Please select poll expiry time"),
            false,
            stringProvider.getString("Ok")
        )
    }

    private fun initExpiryOptionsDialog() {
        val options = arrayOf<CharSequence>(
            stringProvider.getString("Three Days"),
            stringProvider.getString("A Week"),
            stringProvider.getString("Custom Time")
        )

        // Items are told apart by their localized text rather than by index, so each branch key
        // must match the string used in the options array.
        expiryOptionsDialog = AlertDialog.Builder(this)
            .setCancelable(true)
            .setItems(options) { dialog, which ->
                dialog.dismiss()
                when (options[which]) {
                    stringProvider.getString("Three Days") -> {
                        // Moves the expiry three days past today's date and sets
                        // the time to 23:59.
                        addDaysToExpiry(3)
                    }
                    stringProvider.getString("A Week") -> {
                        // Works the same way as the three-day case. A preset chosen at 10:15 on
                        // the 3rd gives 23:59 on the 10th.
                        addDaysToExpiry(7)
                    }
                    stringProvider.getString("Custom Time") -> {
                        showDatePickerDialog()
                    }
                }
            }.create()
    }

    private fun initDatePicker() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            setCalendarDate(year, monthOfYear, dayOfMonth)
            showTimePickerDialog()
        }

        datePickerDialog = DatePickerDialog(
            this, dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Setting the minimum one second before now keeps today selectable while blocking earlier
        // days. The time of day is not limited here.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
    }

    private fun initTimePicker() {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            setCalendarTime(hourOfDay, minute)
            updateExpiryLabel()
        }

        // The final false sets a 12-hour display, while the expiry label below always uses 24-hour
        // HH:mm.
        timePickerDialog = TimePickerDialog(
            this, timeSetListener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        )
    }

    private fun addDaysToExpiry(days: Int) {
        // Starts from the current moment, so seconds and milliseconds carry over from now and only
        // the hour and minute are forced to 23:59.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        updateExpiryLabel()
    }

    private fun setCalendarDate(year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, as DatePickerDialog delivers it and as Calendar expects.
        calendar.set(year, month, dayOfMonth)
    }

    private fun setCalendarTime(hour: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
    }

    private fun updateExpiryLabel() {
        // The display text is the 24-hour time, a comma, and then the locale's long date form.
        // Both parts are formatted from the same calendar instant.
        getViewModel().expirationText.set("${SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar
            .time)}, ${DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(calendar.time)}")
        // The millis value stored here matches the text set just above, and both come from the
        // current calendar state.
        getViewModel().expirationDate = calendar.timeInMillis
    }

    override fun showLabels(labels: ArrayList<LabelDataModel>) {
        // Rebuilds every chip on each call. Each chip starts silver with no selection state of its
        // own, and its selection is read back from the view model's labelIds.
        label_container.removeAllViews()
        for (model in labels) {
            val itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                co.norrilin.life.android.R.layout.v2_item_label, label_container, false
            ) as V2ItemLabelBinding
            val itemViewModel = ItemLabelV2ViewModel()
            itemViewModel.labelName.set(model.getTitle())
            // The announcement icon depends on the label type equalling the lowercased localized
            // "Announcement" string.
            itemViewModel.announcement.set(model.getLabelType() == stringProvider.getString("Announcement").toLowerCase())
            itemBinding.setViewModel(itemViewModel)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewUtils.dpToPx(28)
            )
            params.setMargins(0, 0, ViewUtils.dpToPx(8), 0)
            itemBinding.container.setLayoutParams(params)
            itemBinding.container.setOnClickListener(View.OnClickListener {

                // When labelIds is null or empty, a tap always selects. Otherwise, membership of
                // the label id decides whether the tap deselects (silver, inactive icon) or
                // selects (the label's own colour, active icon).
                if (getViewModel().labelIds != null && !getViewModel().labelIds.isNullOrEmpty()) {
                    if (getViewModel().labelIds != null && getViewModel().labelIds!!.contains(model.getId())) {
                        ColorUtil.setBackgroundColor(
                            itemBinding.container,
                            ContextCompat.getColor(this, co.norrilin.life.android.R.color.silver)
                        )
                        removeLabelFromSelection(model)
                        setAnnouncementIcon(itemBinding, false)
                        return@OnClickListener
                    } else {
                        // The chip background comes from parsing the label's colour code.
                        ColorUtil.setBackgroundColor(itemBinding.container, Color.parseColor(model.getColorCode()))
                        addLabelToSelection(model)
                        setAnnouncementIcon(itemBinding, true)
                        return@OnClickListener
                    }
                } else {
                    ColorUtil.setBackgroundColor(itemBinding.container, Color.parseColor(model.getColorCode()))
                    addLabelToSelection(model)
                    setAnnouncementIcon(itemBinding, true)
                }
            })
            ColorUtil.setBackgroundColor(itemBinding.container, resources.getColor(co.norrilin.life.android.R.color.silver))
            label_container.addView(itemBinding.getRoot())
        }
    }

    private fun setAnnouncementIcon(binding: V2ItemLabelBinding, check: Boolean) {
        val vectorDrawableCompat = VectorDrawableCompat.create(
            resources,
            if (check) co.norrilin.life.android.R.drawable.ic_announcement_active
            else co.norrilin.life.android.R.drawable.ic_announcement_inactive, theme
        )
        binding.icon.setImageDrawable(vectorDrawableCompat)
    }


    private fun addLabelToSelection(labelModel: LabelDataModel) {

        // The safe calls mean that when either list is null, the selection is not recorded in that
        // list even though the chip still changes colour.
        getViewModel().labelIds?.add(labelModel.getId())
        getViewModel().labelNames?.add(labelModel.getTitle())
    }

    private fun removeLabelFromSelection(labelModel: LabelDataModel) {
        // Removes by value: the id is passed as an object, and for the names only the first entry
        // with an equal title is dropped.
        getViewModel().labelIds?.remove(labelModel.getId())
        getViewModel().labelNames?.remove(labelModel.getTitle())
    }

    override fun addOptionRow() {
        // Caps the list at 10 rows. A request for an 11th row only shows a message.
        if (options.childCount >= 10) {
            showMessage(stringProvider.getString("Maximum poll option is 10"))
        } else {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                co.norrilin.life.android.R.layout.v2_item_poll_option, null, false) as V2ItemPollOptionBinding
            // Each remove listener captures its own row, so a tap removes exactly that row and
            // then recomputes button visibility for all remaining rows.
            binding.buttonRemoveOption.setOnClickListener {
                options.removeView(binding.getRoot())
                updateRemoveButtons()
            }
            ColorUtil.tintCursorPrimary(binding.editTextOption)
            binding.buttonRemoveOption.setColorFilter(Color.parseColor(Prefs.getString("primaryColor",
                getString(co.norrilin.life.android.R.string.primary_color))))
            options.addView(binding.getRoot())
            updateRemoveButtons()
        }
    }

    override fun collectOptions() {
        // Reads each row's text in on-screen order and drops only zero-length entries, so text
        // made only of spaces is kept. For example, rows "Yes", "" and "No" become ["Yes", "No"].
        val edittextList = (0 until options.childCount)
            .map { options.getChildAt(it).findViewById<EditText>(R.id.edit_text_option) }
            .filterIsInstance<EditText>()
            .filterNot { TextUtils.isEmpty(it.text.toString()) }
            .map { it.text.toString() } as ArrayList<String>

        getViewModel().options = edittextList
    }

    private fun updateRemoveButtons() {
        val optionCount = options.childCount

        (0 until optionCount)
            .map { options.getChildAt(it).findViewById<ImageView>(R.id.button_remove_option) }
            .filterIsInstance<ImageView>()
            .forEach { it.visibility = if (optionCount > 2) View.VISIBLE else View.GONE }
    }

    override fun openMemberPicker() {
        val intent = Intent(this, SelectGroupMemberForSurveyActivity::class.java)
        intent.putExtra("group_id", getViewModel().groupId)
        // Passes the current selection so the picker can start from it. The request code 100 is
        // matched in onActivityResult.
        selectedEmployees?.let { intent.putExtra("selectedEmployees", it) }
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Only a successful result for request 100 is handled here. Cancelled or other results
            // go to the superclass and leave the current selection unchanged.
            resultCode == RESULT_OK && requestCode == 100 -> handleSelectedEmployees(data)

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleSelectedEmployees(data: Intent?) {
        // A missing extra or an empty array both become null, which resets the poll to everyone.
        selectedEmployees = data?.getParcelableArrayExtra("selectedEmployees")?.run {
            if (isNotEmpty()) EmployeeSelected.fromParcelableArray(this) else null
        }
        updateEmployeeLabel()
    }

    private fun updateEmployeeLabel() {

        // Non-empty selections are rendered through AppUtils.buildSimpleTagText, and the same
        // array (or null) is passed on to the view model as the participants.
        getViewModel().privacyText.set(if (selectedEmployees != null && selectedEmployees!!.isNotEmpty())
            AppUtils.buildSimpleTagText(this, selectedEmployees, 3).toString() else stringProvider.getString("All"))

        getViewModel().setParticipants(selectedEmployees)
    }

    override fun returnToFeed() {
        // Runs after a 500 ms delay and starts a new back stack of MainActivity followed by a feed
        // screen. A groupId of -1 picks the general feed, and any other value opens that group's
        // detail screen.
        Handler().postDelayed({
            val builder = TaskStackBuilder.create(this)
            val home = MainActivity.createIntent(this)
            val next = if (getViewModel().groupId == -1) {
                GeneralFeedV2Activity.createIntent(this)
            } else {
                GroupDetailV2Activity.createIntent(this, getViewModel().groupId, false, null)
            }
            builder.addNextIntent(home)
            builder.addNextIntent(next)
            builder.startActivities()
        }, 500)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.life.android.R.menu.menu_textview, menu)
        // The menu item's action view is a TextView used as the Done button. Tapping it hands off
        // to submitPoll on the view model.
        val btnDone = menu?.findItem(R.id.action_textview)?.actionView as TextView
        btnDone.text = stringProvider.getString("Done")

        btnDone.setOnClickListener {
            getViewModel().submitPoll()
        }

        // The text colour is applied only when the view model's themeColor holds a value.
        getViewModel().themeColor.get()?.let { btnDone.setTextColor(it) }
        return super.onCreateOptionsMenu(menu)
    }
}
