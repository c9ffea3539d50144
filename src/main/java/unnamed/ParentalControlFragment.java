/*
 * Lets the user edit a parental-control schedule, made of a start time, an end time and a set of
 * days, prefilled from a ParentalControlModel in the fragment arguments. initFragment binds the
 * header, then the time fields, day grid and buttons. Each edit, whether a day tap or a time
 * delivered by a TimeSelectedEvent from TimePickerFragment, ends in updateButtonState, which
 * enables the primary button only when isSaveEnabled sees a complete, changed schedule. The
 * primary button submits through the injected presenter. The header button opens a confirmation
 * dialog, and an OnConfirmDialogEvent runs the confirm operation's primary action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.events.TimeSelectedEvent;
import com.cybemex.mobilefirst.commonviews.models.TimePickerData;
import com.cybemex.mobilefirst.commonviews.views.dialogues.TimePickerFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlDayModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlPageModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;
import com.cybemex.mobilefirst.routermanagement.views.layouts.ExpandableGridView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.util.TextUtils;

public class ParentalControlFragment extends BaseFragment4 implements View.OnClickListener{
    public DeviceLandingPresenter presenter;
    /**
     * Bundle key shared by newInstance and loadFragmentArguments.
     */
    private static final String KEY = "nua";
    private ParentalControlModel pageModel;
    private RoundRectButton headerButton;

    private MFHeaderView headerView;
    private TextView selectDaysMessage;

    private View startTimeView;
    private FloatingEditText startTimeEdit;
    private View endTimeView;
    private FloatingEditText endTimeEdit;

    private ExpandableGridView daysGrid;

    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private String timeFormatPattern = "HH:mm";
    private String amPmFormatPattern = "hh:mm a";

    /**
     * timeParser reads the "hour:minute" text built from picker values, while displayFormat
     * produces and re-reads the 12-hour text shown in the fields. For example, hour 21 and minute
     * 5 become "21:5", which displays as "09:05 PM" in an English locale. Both formatters use the
     * default locale.
     */
    private SimpleDateFormat timeParser = new SimpleDateFormat(timeFormatPattern);
    private SimpleDateFormat displayFormat = new SimpleDateFormat(amPmFormatPattern);

    /**
     * Android fragments need a public no-argument constructor so the framework can recreate them;
     * state arrives through the arguments instead.
     */
    public ParentalControlFragment() {

    }

    public static Fragment newInstance(ParentalControlModel model) {
        ParentalControlFragment fragment = new ParentalControlFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // getArguments() is read without a null check, so this relies on the fragment having been
        // built through newInstance.
        pageModel = getArguments().getParcelable(KEY);
    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.device_fg_parental_control_fragment;
    }

    @Override
    public String getPageType() {
        // An empty string is returned when no model was loaded.
        return pageModel != null? pageModel.getPageType() : "";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        headerView = view.findViewById(AppResources13.Id.headerContainer);
        // Without a page model only the header view is looked up, and nothing else is bound.
        if(pageModel.getPageModel() == null)
            return;

        // The cast requires getPageModel to hold a ParentalControlPageModel.
        ParentalControlPageModel model = (ParentalControlPageModel)pageModel.getPageModel();
        headerView.setTitle(model.getTitle());
        if(!TextUtils.isEmpty(model.getMessage())) {
            headerView.setMessage(model.getMessage());
        }

        // headerButton is assigned only when the header exposes a CTA button. Below it stays
        // visible in state 1 if a "HeaderButton" action exists, and is hidden otherwise.
        if(headerView.getCTAButton() != null) {
            headerButton = headerView.getCTAButton();
            headerButton.setVisibility(View.VISIBLE);
        }

        Action action = null;

        if(model.getButtonMap() != null) {
            action = model.getButtonMap().get("HeaderButton");
        }

        if(headerButton != null && action != null) {
            headerButton.setButtonState(1);
            headerButton.setText(action.getTitle());
            headerButton.setOnClickListener(this);
            headerButton.setVisibility(View.VISIBLE);
        } else if(headerButton != null) {
            headerButton.setVisibility(View.GONE);
        }

        // Looked up here because bindTimeFields writes the select-days message into it.
        selectDaysMessage = view.findViewById(AppResources13.Id.select_days_message);

        // With no section, none of the three binders run, so daysGrid and the primary and
        // secondary buttons stay unset.
        if(model.getSection() != null) {
            bindTimeFields(view, model);
            bindDays(view, model);
            bindButtons(view, model);
        }

    }

    /**
     * The edit texts are disabled, so taps go to the wrapping views, which open the time picker. A
     * wrapper is found and made clickable only when its label is non-empty.
     */
    private void bindTimeFields( View view, ParentalControlPageModel model) {
        selectDaysMessage.setText(model.getSection().getSelectDaysMessage());

        startTimeEdit = view.findViewById(AppResources13.Id.startTimeEditText);
        endTimeEdit = view.findViewById(AppResources13.Id.endTimeEditText);
        if(!TextUtils.isEmpty(model.getSection().getStartTimeLabel())) {
            startTimeView = view.findViewById(AppResources13.Id.startTimeView);
            startTimeEdit.setHint(model.getSection().getStartTimeLabel());
            startTimeEdit.setHelperText(model.getSection().getStartTimeLabel());
            startTimeEdit.setFloatingLabelText(model.getSection().getStartTimeLabel());
            startTimeEdit.setEnabled(false);
            startTimeView.setContentDescription(model.getSection().getStartTimeLabel());
            startTimeView.setOnClickListener(this);
        }

        if(!TextUtils.isEmpty(model.getSection().getEndTimeLabel())) {
            endTimeView = view.findViewById(AppResources13.Id.endTimeView);
            endTimeEdit.setHint(model.getSection().getEndTimeLabel());
            endTimeEdit.setHelperText(model.getSection().getEndTimeLabel());
            endTimeEdit.setFloatingLabelText(model.getSection().getEndTimeLabel());
            endTimeEdit.setEnabled(false);
            endTimeView.setContentDescription(model.getSection().getEndTimeLabel());
            endTimeView.setOnClickListener(this);
        }

        // These prefilled server times are the baseline that isSaveEnabled compares against to
        // detect changes.
        if(!TextUtils.isEmpty(model.getSection().getStartTime())) {
            startTimeEdit.setText(model.getSection().getStartTime());
        }

        if(!TextUtils.isEmpty(model.getSection().getEndTime())) {
            endTimeEdit.setText(model.getSection().getEndTime());
        }
    }

    private void bindDays(View view, ParentalControlPageModel model) {
        daysGrid = view.findViewById(AppResources13.Id.parental_control_days);
        if(model.getSection() != null && model.getSection().getDays() != null) {

            // Each tap flips one day's selection, redraws the grid, and then re-evaluates whether
            // saving is allowed.
            final ParentalControlDayAdapter dayAdapter = new ParentalControlDayAdapter(model.getSection().getDays());
            daysGrid.setExpanded(true);
            daysGrid.setAdapter(dayAdapter);
            daysGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    ParentalControlDayModel day = dayAdapter.getDay(position);
                    day.setSelected(!day.isSelected());
                    dayAdapter.notifyDataSetChanged();
                    updateButtonState();
                }
            });
        }
    }

    /**
     * With no button map both buttons are hidden; a missing individual action hides only its own
     * button.
     */
    private void bindButtons(View view, ParentalControlPageModel model) {
        primaryButton = view.findViewById(AppResources13.Id.primaryButton);
        secondaryButton = view.findViewById(AppResources13.Id.secondaryButton);
        if(model.getButtonMap() != null) {
            Action primary = model.getButtonMap().get("PrimaryButton");
            if(primary != null) {
                primaryButton.setText(primary.getTitle());
                primaryButton.setOnClickListener(this);
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            Action secondary = model.getButtonMap().get("SecondaryButton");
            if(secondary != null) {
                secondaryButton.setText(secondary.getTitle());
                secondaryButton.setOnClickListener(this);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        } else {
            primaryButton.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
        }

        // This sets the initial primary state. When the prefilled values show no change, the
        // button starts in state 3.
        updateButtonState();
    }

    // requestId 2378 picks the start time, 2379 the end time
    private void showTimePicker(int requestId) {
        // The picker defaults to the current time and is replaced by the field's time when it
        // parses. For example, "09:05 PM" opens at hour 21, minute 5. A parse failure prints the
        // stack trace and keeps the current time.
        Calendar calendar = Calendar.getInstance();
        if(requestId == 2378 && !TextUtils.isEmpty(startTimeEdit.getText())) {
            try {
                Date d = displayFormat.parse(startTimeEdit.getText().toString());
                calendar.setTime(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if(requestId == 2379 && !TextUtils.isEmpty(endTimeEdit.getText())) {
            try {
                Date d = displayFormat.parse(endTimeEdit.getText().toString());
                calendar.setTime(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // requestId travels with the picker data so the resulting TimeSelectedEvent can be routed
        // back to the right field.
        TimePickerFragment fragment = TimePickerFragment.newInstance(new TimePickerData(false, requestId, hour, min, false));
        fragment.show(getFragmentManager(), "TimePickerFragment");

    }

    /**
     * The picked hour and minute are rebuilt as "H:m" text, parsed with timeParser and written
     * back in display form. A ParseException leaves the field unchanged.
     */
    public void onEventMainThread(TimeSelectedEvent event) {
        int requestId = event.getRequestId();
        if(requestId == 2378) {
            try {
                Date d = timeParser.parse(event.getHour() + ":" + event.getMinute());
                startTimeEdit.setText(displayFormat.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(requestId == 2379) {
            try {
                Date d = timeParser.parse(event.getHour() + ":" + event.getMinute());
                endTimeEdit.setText(displayFormat.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // This runs after every TimeSelectedEvent, including ones whose request id matches neither
        // field.
        updateButtonState();
    }

    public void onEventMainThread(OnConfirmDialogEvent event) {
        // The action runs through the base presenter rather than the injected one, on each
        // OnConfirmDialogEvent received.
        getBasePresenter().executeAction(this.pageModel.getConfirmOperation().getPrimaryAction());
    }

    /**
     * State 2 marks the save button as allowed. State 3 is used when saving is not allowed or when
     * the grid has no adapter, which happens when the model supplied no days.
     */
    private void updateButtonState() {
        if(daysGrid.getAdapter() != null) {
            if(isSaveEnabled()) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }
        } else {
            primaryButton.setButtonState(3);
        }
    }

    /**
     * Saving requires both times filled in and different from each other (ignoring case), at least
     * one day selected, and at least one change against the model. For example, with a model of
     * "09:00 PM" to "06:00 AM" and the end changed to "07:00 AM" with a day selected, saving is
     * enabled. Setting the start to "07:00 AM" as well would disable it.
     */
    private boolean isSaveEnabled() {
        ParentalControlPageModel model = (ParentalControlPageModel)pageModel.getPageModel();
        boolean hasStartTimeChanges = !TextUtils.isEmpty(startTimeEdit.getText().toString())
                && !startTimeEdit.getText().toString().equalsIgnoreCase(model.getSection().getStartTime());
        boolean hasEndTimeChanges = !TextUtils.isEmpty(endTimeEdit.getText().toString())
                && !endTimeEdit.getText().toString().equalsIgnoreCase(model.getSection().getEndTime());
        boolean startTimeIsNotEndTime = !TextUtils.isEmpty(startTimeEdit.getText().toString())
                && !TextUtils.isEmpty(endTimeEdit.getText().toString())
                && !startTimeEdit.getText().toString().equalsIgnoreCase(endTimeEdit.getText().toString());

                boolean hasDaysAndTimes = hasSelectedDay((ParentalControlDayAdapter)daysGrid.getAdapter()) && !TextUtils.isEmpty(startTimeEdit.getText().toString())
                        && !TextUtils.isEmpty(endTimeEdit.getText().toString());

        boolean hasTimeChanges = hasDayChanges() || hasStartTimeChanges || hasEndTimeChanges;
        return hasDaysAndTimes && hasTimeChanges && startTimeIsNotEndTime;
    }

    /**
     * Copies and days are compared index by index, and the first mismatch ends the loop. The
     * result also requires at least one day to be selected, so clearing every day never counts as
     * a change.
     */
    private boolean hasDayChanges() {
        ParentalControlDayAdapter adapter = (ParentalControlDayAdapter) daysGrid.getAdapter();
        boolean result = false;

        for(int i = 0; i < adapter.getDayCopies().size(); i++) {
            if(adapter.getDayCopies().get(i).isSelected() != adapter.getDays().get(i).isSelected()) {
                result = true;
                break;
            }
        }

        boolean selectDay = hasSelectedDay(adapter);

        return result && selectDay;
    }

    private boolean hasSelectedDay(ParentalControlDayAdapter adapter) {
        for(int i = 0; i < adapter.getDays().size(); i++) {
            if(adapter.getDays().get(i).isSelected() ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks are routed by comparing view identity with the stored views. A view that was never
     * bound stays null and matches nothing.
     */
    @Override
    public void onClick(View view) {
        if(view == headerButton) {
            if(pageModel.getConfirmOperation() != null) {
                // The confirmation id is set on the operation before the dialog is shown. The
                // header action is then tracked and its page type logged as a page view.
                pageModel.getConfirmOperation().setConfirmationId(23789);
                displayConfirmationDialog(pageModel.getConfirmOperation());
                Action action = ((ParentalControlPageModel)pageModel.getPageModel()).getButtonMap()
                        .get("HeaderButton");

                presenter.trackAction(action);
                getAnalyticsUtil().trackPageView(action.getPageType(), null);
            }
        } else if(view == startTimeView) {
            showTimePicker(2378);
        } else if(view == endTimeView) {
            showTimePicker(2379);
        } else if(view == primaryButton) {
            submitSchedule();
        } else if(view == secondaryButton) {
            Action action = ((ParentalControlPageModel)pageModel.getPageModel()).getButtonMap()
                    .get("SecondaryButton");
            // A "back" value in either the action type or the page type, ignoring case, is tracked
            // and handled locally by going back. Any other action goes to the injected presenter.
            if ("back".equalsIgnoreCase(action.getActionType())
                    || "back".equalsIgnoreCase(action.getPageType())) {
                getBasePresenter().trackAction(action);
                onBackPressed();
            }else{
                presenter.executeAction(action);
            }
        }
    }

    /**
     * The request carries both times exactly as displayed and the selected days as zero-based
     * positions in adapter order. For example, with the first and third days selected,
     * selectedDays is [0, 2].
     */
    private void submitSchedule() {

        Action action = ((ParentalControlPageModel)pageModel.getPageModel()).getButtonMap()
                .get("PrimaryButton");

        ExtenderRequestWrapper requestWrapper = new ExtenderRequestWrapper();
        ParentalTimeSlot timeSlot = new ParentalTimeSlot();
        timeSlot.setStartTime(startTimeEdit.getText().toString());
        timeSlot.setEndTime(endTimeEdit.getText().toString());
        // Without an adapter no day list is set on the time slot.
        if(daysGrid.getAdapter() != null) {
            List<Integer> selectedDays =  new ArrayList<>();
            List<ParentalControlDayModel> days =   ((ParentalControlDayAdapter)daysGrid.getAdapter()).getDays();

            for(int i =0; i < days.size(); i++) {
                if(days.get(i).isSelected()) {
                    selectedDays.add(i);
                }
            }
            timeSlot.setSelectedDays(selectedDays);
        }
        requestWrapper.setRequestParams(timeSlot);

        // The PrimaryButton action is executed with the wrapper as its request parameters.
        presenter.executeAction(action, requestWrapper);
    }
}
