/*
 * Shows a form for assigning a time limit: start and end times, days of the week and, when
 * offered, a time zone, and then submits the completed view model to the presenter. The response
 * arrives as a fragment argument, and its view model is the shared state that every part of the
 * screen reads and changes. The pickers send back TimeSelectedEvent through the event bus, and the
 * days grid calls back through DaySelectionListener. Both paths update the view model and recheck
 * whether the add button can be used. Restore page types in the response open a confirmation
 * dialog whose buttons are routed to the presenter.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFDropDown
import com.cybemex.android.component.ui.MFDropDownAdapter
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.events.TimeSelectedEvent
import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.commonviews.models.TimePickerData
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.familybase.models.Day
import com.cybemex.mobilefirst.familybase.models.TimeLimit
import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationResponse
import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationViewModel
import com.cybemex.mobilefirst.familybase.presenters.AssignTimeLimitsPresenter
import com.cybemex.mobilefirst.familybase.views.layouts.ExpandableGridView
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class AssignTimeLimitsFragment : BaseFragment(), DayLimitAdapter.DaySelectionListener {

    /**
     * Replaced by onLatestResponse and processServerResponse. Those paths rebind only the alert
     * and the dialog, so viewModel keeps the instance read from the arguments.
     */
    private var timeLimitsResponse: TimeLimitsAssignationResponse? = null
    private var viewModel: TimeLimitsAssignationViewModel? = null
    private var startTimeEditText: FloatingEditText? = null
    private var endTimeEditText: FloatingEditText? = null
    private var endTimeDropDown: MFDropDown? = null
    private var dropDownAdapter: MFDropDownAdapter? = null
    private var dayTitleView: MFTextView? = null
    private var dayDivider: View? = null
    private var timeZoneTitleView: MFTextView? = null
    private var timeZoneDivider: View? = null
    /**
     * Set from the response's e911TopAlert info. onPause reads it to decide whether the top
     * notification should be hidden.
     */
    private var topAlertError: BusinessError? = null

    @Inject
    @JvmField
    var presenter: AssignTimeLimitsPresenter? = null

    @Inject
    @JvmField
    var eventBus: EventBus2? = null


    private var addRestrictionButton: RoundRectButton? = null

    companion object {

        /**
         * Shared by newInstance, which writes the parcel, and loadFragmentArguments, which reads
         * it back.
         */
        val timeLimitsKey = "timeLimitsResponse"
        /**
         * The two request codes tell the picker results apart. onEventMainThread checks only the
         * start code, so any other id is treated as the end time.
         */
        private val startTimeRequestCode = 23
        private val endTimeRequestCode = 11
        private val timePickerTag = "timePicker"
        /**
         * Compared with the default zone's long display name in setupTimeZoneDropDown to pick the
         * name matched against the dropdown entries.
         */
        private val mountainTimeZoneName = "Mountain Daylight Time"

        // Dialog values
        private val restoreErrorPageType = "fbE911RestoreLimitError"
        private val restoreConfirmPageType = "fbE911RestoreLimitConfirm"


        /**
         * The response travels as a Parcelable argument, so the fragment can rebuild its state
         * from arguments after being recreated.
         */
        fun newInstance(timeLimitsAssignationResponse: TimeLimitsAssignationResponse): AssignTimeLimitsFragment {

            val fragment = AssignTimeLimitsFragment()
            val arguments = Bundle()
            arguments.putParcelable(timeLimitsKey, timeLimitsAssignationResponse)
            fragment.arguments = arguments;
            return fragment
        }


    }

    override fun getLayout(): Int {
        return R.layout.family_assign_time_limits_fragment
    }

    override fun injectFragment() {
        context?.applicationContext?.let { ComponentLocator.getComponent(it).inject(this) }
    }

    /**
     * Must run before initFragment, which dereferences viewModel with !! when it checks the time
     * zones.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            timeLimitsResponse = arguments?.getParcelable(timeLimitsKey)
            viewModel = timeLimitsResponse?.timeLimitsAssignationViewModel
            timeLimitsResponse?.e911TopAlert?.apply {
                topAlertError = info
            }
        }
    }

    override fun initFragment(rootView: View) {

        setTitle(timeLimitsResponse?.header)

        val headerView = rootView.findViewById<MFHeaderView>(R.id.headerContainer)
        headerView.setTitle(viewModel?.title)
        setupHeader(headerView)

        val startTimeView = rootView.findViewById<View>(R.id.startTimeView)


        startTimeEditText = rootView.findViewById<FloatingEditText>(R.id.startTimeEditText)
        dayTitleView = rootView.findViewById<MFTextView>(R.id.tvDayTitle)
        dayDivider = rootView.findViewById<View>(R.id.divide1)
        timeZoneTitleView = rootView.findViewById<MFTextView>(R.id.tvTimeZoneTitle)
        timeZoneDivider = rootView.findViewById<View>(R.id.divide2)


        //sub titles should disappear if no text
        val dayLabel = viewModel?.dayLabel
        // A null label hides both the title and its divider. An empty but non-null label still
        // shows them.
        if (dayLabel != null) {
            dayTitleView?.visibility = View.VISIBLE
            dayDivider?.visibility = View.VISIBLE
            dayTitleView?.text = dayLabel
        } else {
            dayTitleView?.visibility = View.GONE
            dayDivider?.visibility = View.GONE
        }

        val recurrenceLabel = viewModel?.recurrenceLabel
        if (recurrenceLabel != null) {
            timeZoneTitleView?.visibility = View.VISIBLE
            timeZoneDivider?.visibility = View.VISIBLE
            timeZoneTitleView?.text = recurrenceLabel
        } else {
            timeZoneTitleView?.visibility = View.GONE
            timeZoneDivider?.visibility = View.GONE
        }

        // floating edit text
        startTimeEditText?.hint = viewModel?.startTimeLabel
        startTimeEditText?.helperText = viewModel?.startTimeLabel
        startTimeEditText?.floatingLabelText = viewModel?.startTimeLabel
        startTimeView.contentDescription = viewModel?.startTimeLabel
        // The picker opens at the time already chosen, or at the current time if none is set yet.
        startTimeView.setOnClickListener {
            showTimePickerDialog(startTimeRequestCode, viewModel?.startTime, false)
        }


        val endtimeView = rootView.findViewById<View>(R.id.endTimeView)
        endTimeEditText = rootView.findViewById<FloatingEditText>(R.id.endTimeEditText)
        endTimeEditText?.hint = viewModel?.endTimeLabel
        endTimeEditText?.helperText = viewModel?.endTimeLabel
        endTimeEditText?.floatingLabelText = viewModel?.endTimeLabel
        endtimeView.contentDescription = viewModel?.endTimeLabel
        endtimeView.setOnClickListener {
            showTimePickerDialog(endTimeRequestCode, viewModel?.endTime, false)
        }

        // The dropdown is found and filled only when time zones exist, so endTimeDropDown stays
        // null otherwise. The submit click uses the same check before it reads the selected zone.
        // A null viewModel or a null timeZones list throws here.
        if (!viewModel!!.timeZones!!.isEmpty()) {
            endTimeDropDown = rootView.findViewById(R.id.endTimeDropDown)
            endTimeDropDown?.setLabel(viewModel?.repeatMode)
            endTimeDropDown?.visibility = View.VISIBLE
            setupTimeZoneDropDown()
        }




        // bindResponse may show a top notification and a dialog. The button and the grid are set
        // up after it, and day callbacks reach updateAddButtonState through null-safe calls.
        bindResponse()
        setupAddRestrictionButton(rootView)
        setupDaysGrid(rootView)

    }

    /**
     * When an action is present, its title is appended as a clickable link after the message, and
     * a tap on it goes to the presenter through executeAction. A null message becomes an empty
     * string.
     */
    private fun setupHeader(headerView: MFHeaderView) {
        val action = viewModel?.action
        val message = viewModel?.message ?: ""
        if (null != action) {
            val textView = headerView.message
            textView.text = message
            val context = context
            // The link colour needs a context, so without one the message is shown with no link.
            if (context != null) {
                SpannableTextUtils.appendLinkAtTextEnd(headerView.message, action.title, ResourceUtils.getColor(context, R.color.black),
                        false,
                        object : SpannableTextUtils.ClickableLinkCallback {
                            override fun onClick() {
                                executeAction(action);
                            }

                        })
            }

        } else {
            headerView.message?.text = message

        }

    }

    override fun executeAction(action: Action) {
        presenter?.executeAction(action)
    }

    /**
     * Runs at init and again for each newer response of this type, so every call can show the
     * notification and the dialog again.
     */
    private fun bindResponse() {

        timeLimitsResponse?.e911TopAlert?.let {
            topAlertError = it.info
            if (topAlertError != null) showTopNotification(topAlertError)
        }


        timeLimitsResponse?.let {
            // Here it is the non-null response, and confirmOperation is its own confirmOperation.
            timeLimitsResponse?.confirmOperation?.let { confirmOperation ->
                if (isConfirmPageRestore(it))
                    showConfirmationDialog(confirmOperation, it)
            }
        }
    }

    private fun isConfirmPageRestore(response: TimeLimitsAssignationResponse): Boolean {
        // Both confirmOperation and its pageType are asserted non-null. Callers only reach this
        // when confirmOperation exists.
        val pageType = response.confirmOperation!!.pageType!!
        return (pageType == restoreErrorPageType) || (pageType == restoreConfirmPageType)
    }

    /**
     * Tracks the page view with a single entry whose key is the response's page type and whose
     * value is the confirm page type. For example, response "A" with "fbE911RestoreLimitConfirm"
     * gives {A=fbE911RestoreLimitConfirm}.
     */
    private fun showConfirmationDialog(confirmOperation: ConfirmOperation, response: TimeLimitsAssignationResponse): ConfirmationDialogFragment {
        val dialogFragment = ConfirmationDialogFragment.newInstance(createDataDialog(confirmOperation, null))
        val actionData = HashMap<String, Any>()
        actionData[response.pageType] = confirmOperation.pageType
        analyticsUtil?.let {
            it.trackPageView(confirmOperation.pageType, actionData)
        }
        dialogFragment.setOnConfirmationDialogEventListener(object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
            // A primary action whose pageType is "cancel" (case ignored) only dismisses. Any other
            // primary action is run first and then dismissed. With no primary action the press
            // does nothing and the dialog stays open.
            override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment) {
                confirmOperation.primaryAction?.let {
                    if (it.pageType.equals("cancel", ignoreCase = true)) {
                        dialogFragment.dismiss()
                    } else {
                        presenter?.executeAction(it)
                        dialogFragment.dismiss()
                    }
                }
            }

            // The secondary action goes through executeActionRequest with its extraParams, unlike
            // the primary action, which goes through executeAction.
            override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment) {
                if (confirmOperation.secondaryAction != null) {
                    val action = confirmOperation.secondaryAction!!
                    if (action.pageType.equals("cancel", ignoreCase = true)) {
                        dialogFragment.dismiss()
                    } else {
                        presenter?.let {
                            it.executeActionRequest(confirmOperation.secondaryAction!!, confirmOperation.secondaryAction!!.extraParams)
                        }
                        dialogFragment.dismiss()
                    }
                }
            }
        })
        dialogFragment.show(activity?.supportFragmentManager, "FAMILYBASE_POPUP")
        return dialogFragment
    }

    /**
     * When a primary action exists, secondaryAction is also asserted non-null for the cancel
     * label. Otherwise the dialog is built with no cancel button.
     */
    private fun createDataDialog(confirmOperation: ConfirmOperation, stylesDataDialog: StylesDataDialog?): DataDialog {
        val builder =
                if (confirmOperation.primaryAction != null)
                    DataDialog.Builder(confirmOperation.confirmationId, confirmOperation.title,
                            confirmOperation.message)
                            .okLabel(confirmOperation.primaryAction!!.title)
                            .cancelLabel(confirmOperation.secondaryAction!!.title)
                else
                    DataDialog.Builder(confirmOperation.confirmationId, confirmOperation.title,
                            confirmOperation.message)
                            .withCancel(false)

        builder.styles(stylesDataDialog)
        return builder.build()
    }

    private fun setupTimeZoneDropDown() {
        // displayName is the long standard-time name in the default locale. The daylight-aware
        // name replaces it only when it equals the mountain constant, for example while Mountain
        // Time is observing daylight saving in an English locale.
        var timeZoneName = TimeZone.getDefault().displayName
        val inDaylightTime = TimeZone.getDefault().inDaylightTime(Calendar.getInstance().time)
        val standardName = TimeZone.getDefault().getDisplayName(inDaylightTime, TimeZone.LONG)
        if (standardName == mountainTimeZoneName) timeZoneName = standardName

        val descriptions = arrayListOf<String>()
        // The adapter entries are built in the same order as timeZones, which lets
        // updateSelectedTimeZone map a dropdown position straight back to a model index. A null
        // desc throws.
        viewModel!!.timeZones!!.forEach {
            descriptions.add(it.desc!!)
        }
        dropDownAdapter = MFDropDownAdapter(context, descriptions)
        endTimeDropDown!!.setAdapter(dropDownAdapter)
        val selectedIndex = findSelectedTimeZonePosition(dropDownAdapter!!, timeZoneName)
        endTimeDropDown!!.setSelection(selectedIndex)
    }

    /**
     * Matches by substring and keeps scanning, so the last matching index wins, and 0 is returned
     * when nothing matches. For example, ["Pacific", "Mountain Daylight Time (MT)"] with "Mountain
     * Daylight Time" gives 1.
     */
    private fun findSelectedTimeZonePosition(adapter: MFDropDownAdapter, selection: String): Int {
        var position = 0
        for (i in 0 until adapter.getCount()) {
            val obj: Any? = adapter.getItem(i)
            if (obj.toString().contains(selection)) {
                position = i
            }
        }
        return position
    }

    override fun getPageType(): String? {
        return timeLimitsResponse?.pageType
    }

    /**
     * The bus registration is bracketed by onResume and onPause, so picker results posted while
     * the fragment is paused are not delivered here.
     */
    override fun onResume() {
        super.onResume()
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }

        // The notification is hidden only when the alert has a non-empty messageStyle.
        if (topAlertError != null && !TextUtils.isEmpty(topAlertError!!.messageStyle)) {
            hideTopNotification()
        }
    }

    /**
     * The day argument is not read. The grid is rebuilt from viewModel.days and completeness is
     * checked again.
     */
    override fun onDaySelected(day: Day) {
        setupDaysGrid(view)
        updateAddButtonState()
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        // Adds a flag whose value is the string "1" to each analytics log map.
        logMap?.put("vzwi.mvmapp.flowcompleted", 1.toString())
    }

    /**
     * Both branches build a TimeLimit from the picker's am/pm flag, hour and minute. They store it
     * in the view model and show its formatted text.
     */
    fun onEventMainThread(event: TimeSelectedEvent) {
        if(event.requestId == startTimeRequestCode) {
            val startDate = TimeLimit(event.isAm, event.hour, event.minute);
            viewModel?.startTime = startDate
            startTimeEditText?.setText(startDate.format())
            updateAddButtonState()
        } else {
            val endDate = TimeLimit(event.isAm, event.hour, event.minute);
            viewModel?.endTime = endDate
            endTimeEditText?.setText(endDate.format())
            updateAddButtonState()
        }

    }

    /**
     * The button exists only when the view model has an addRestrictionAction. It starts in state 3
     * and changes only through updateAddButtonState.
     */
    private fun setupAddRestrictionButton(view: View) {
        viewModel?.addRestrictionAction?.let { resource ->

            addRestrictionButton = view.findViewById<RoundRectButton>(R.id.addRestrictionButton)
            addRestrictionButton?.text = resource.title
            addRestrictionButton?.visibility = View.VISIBLE
            addRestrictionButton?.setButtonState(3)

            addRestrictionButton?.setOnClickListener {
                viewModel?.let { viewModel ->
                    if (viewModel.isComplete()) {
                        analyticsActionCall(resource)
                        if (!viewModel.timeZones!!.isEmpty()) {
                            updateSelectedTimeZone()
                        }
                        presenter?.assignTimeLimits(viewModel)
                    }
                }
            }
        }
    }

    /**
     * Reads the dropdown position and stores the matching zone's code on the view model. A null
     * zone or a null code throws.
     */
    private fun updateSelectedTimeZone() {//Converts list position to time zone code
        val timeZoneModelIndex = endTimeDropDown?.selectedItemPosition
        val timeZone = viewModel?.timeZones?.get(timeZoneModelIndex!!)
        val timeZoneCode = timeZone!!.code!!
        viewModel?.timeZone = timeZoneCode
    }

    /**
     * Creates a new adapter on every call, so every cell is rebound from the current days list.
     * The view must be non-null.
     */
    private fun setupDaysGrid(view: View?) {
        //Day click logic is implemented in the DaySelectionListener.
        val dayLimitAdapter = DayLimitAdapter(this,viewModel?.days)
        val timeLimitDaysRecyclerView: ExpandableGridView = view!!.findViewById<View>(R.id.timeLimitDaysRecyclerView) as ExpandableGridView
        timeLimitDaysRecyclerView.setExpanded(true)
        timeLimitDaysRecyclerView.setAdapter(dayLimitAdapter)
    }

    /**
     * State 2 is used only when the view model exists and reports complete. Every other case falls
     * back to state 3, the same state the button starts in.
     */
    private fun updateAddButtonState() {
        val model = viewModel
        if (model != null && model.isComplete()) {
            addRestrictionButton?.setButtonState(2)
        } else {
            addRestrictionButton?.setButtonState(3)
        }
    }

    /**
     * The requestCode passed in comes back in TimeSelectedEvent.requestId, which tells
     * onEventMainThread which field to update.
     */
    private fun showTimePickerDialog(requestCode:Int,timeLimit:TimeLimit?,fromSDKBundle: Boolean) {
        val hours: Int?
        val minutes: Int?
        val calendar: Calendar? = Calendar.getInstance()
        val pickerDialogNew: TimePickerFragment
        if (timeLimit == null) {
            hours = calendar!!.get(Calendar.HOUR_OF_DAY)
            minutes = calendar.get(Calendar.MINUTE)
        } else {
            hours = timeLimit.hour
            minutes = timeLimit.minutes
        }
        pickerDialogNew = TimePickerFragment.newInstance(TimePickerData(false, requestCode, hours, minutes, fromSDKBundle))
        pickerDialogNew.show(fragmentManager, timePickerTag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both response callbacks keep only TimeLimitsAssignationResponse and rebind it, and other
     * response types go only to the superclass.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        super.onLatestResponse(baseResponse)
        if (baseResponse is TimeLimitsAssignationResponse) {
            timeLimitsResponse = baseResponse
            bindResponse()
        }
    }

    override fun processServerResponse(baseResponse: BaseResponse) {
        super.processServerResponse(baseResponse)
        if (baseResponse is TimeLimitsAssignationResponse) {
            timeLimitsResponse = baseResponse
            bindResponse()
        }
    }

}
