/*
 * Builds an installation-scheduling screen from an OrderScheduleDetailModel held in the fragment
 * arguments: a month calendar of dates, up to two time-slot buttons or a list of effective dates
 * for the chosen day, a reminder panel with a contact-mode spinner and a phone or email field, and
 * a free-text instruction panel. CalendarAdapter and PlanCycleAdapter report picks through the two
 * onDateSelected methods, which fill the slot views, and slot or effective-date clicks set
 * selectedTimeSlot. Text watchers and the spinner move the submit button between states 2 and 3
 * and attach its click listener. Submit sends date, slot, instructions, reminder mode code and
 * contact to the presenter. initFragment reads orderScheduleDetail, so loadFragmentArguments must
 * have filled it first.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FlexibleSpinner;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.routermanagement.models.AvailableDates;
import com.cybemex.mobilefirst.routermanagement.models.DateClientModel;
import com.cybemex.mobilefirst.routermanagement.models.EffectiveDateData;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleDetailModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleModuleMapModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleReminderModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderSplInstructionsModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.http.util.TextUtils;

/**
 * Shows a calendar for picking an installation date and time slot, together
 * with reminder and special instruction sections.
 */
public class OrderScheduleFragment extends BaseFragment4 implements View.OnClickListener , CalendarAdapter.DateSelectionListener ,PlanCycleAdapter.OnDateSelectedListener  {
    /**
     * Bundle key under which newInstance stores the detail model and loadFragmentArguments reads
     * it back; both sides must use this same field.
     */
    private static String KEY = "5GOrderschedule";
    private LinearLayout timeScheduleContainer;
    private MFHeaderView headerView;

    /**
     * Month being shown, 1-based (January is 1) because it starts from Calendar.MONTH + 1; onClick
     * steps it and wraps it at 1 and 12 together with year.
     */
    private int month;
    private MFTextView privacyPolicyView;
    private RoundRectButton submitButton;
    private OrderSplInstructionsModel instructionsModel;
    /**
     * First dash-separated field of the default date, set in setupDateFields.
     */
    private String selectedDatePrefix;
    private boolean titlePrefixEnabled;
    private boolean titlePostfixEnabled;
    /**
     * Type code of the chosen reminder mode, sent on submit; applyReminderValues sets it from
     * prefilled options, and applyReminderMode overwrites it, with an empty string when no
     * option's type matches the spinner label.
     */
    private String reminderModeValue;
    /**
     * Contact sent on submit: the phone number with its dots removed, or the email text when the
     * spinner is on the email label.
     */
    private String reminderContact;

    /**
     * Presenter for this fragment
     */
    DeviceLandingPresenter devicePresenter;


    /**
     * Lists the effective dates of a picked day when that day carries them; onDateSelected2 gives
     * it a new PlanCycleAdapter on each matching pick.
     */
    LinearListView effectiveDateList;


    PlanCycleAdapter effectiveDateAdapter;
    private MFTextView installationDescView;
    private MFTextView installationDateView;
    private MFTextView installationTimeView;
    private OrderScheduleDetailModel orderScheduleDetail;
    private OrderScheduleModuleMapModel scheduleModuleMap;
    private MFTextView currentMonthView;
    private MFTextView disclaimerView;
    private MFTextView bottomMessageView;
    private MFTextView reminderTitleView;
    private ImageView reminderArrowView;
    private ImageView instructionArrowView;
    private LinearLayout calendarItemContainer;
    private LinearLayout reminderItemContainer;
    private LinearLayout instructionItemContainer;
    private View calendarItemView;
    private View instructionItemView;
    private MFTextView selectDateTitleView;
    private MFTextView reminderMessageView;
    private FloatingEditText instructionEditText;
    private MFTextView instructionSubMessageView;
    private MFTextView instructionsTitleView;
    private MFTextView instructionMessageView;
    private MFTextView subTextMessageView;
    private RelativeLayout privacyPolicyContainer;
    private MFTextView reminderSpinnerTextView;
    private FlexibleSpinner reminderModeSpinner;
    private MFTextView reminderMessageInputView;
    private FloatingEditText reminderPhoneInput;
    private View reminderItemView;
    private FloatingEditText reminderEmailInput;
    private ArrayAdapter<String> reminderModeAdapter;
    private ImageView prevMonthButton;
    private ImageView nextMonthButton;
    private GridView calendarGrid;
    private RecyclerView dateRecyclerView;
    private LinearLayout slotEndContainer;
    private LinearLayout slotLeftContainer;
    /**
     * Rebuilt in initFragment and on every month change with the month, year, module map, date to
     * highlight and firstLoad.
     */
    private CalendarAdapter calendarAdapter;
    /**
     * Shared calendar moved by changeMonth; the header text set in initFragment comes from its
     * time at start.
     */
    private Calendar calendar;
    private TextView dateOneView;
    private TextView dateTwoView;
    /**
     * Month whose slot availability and arrow limits are checked; changeMonth keeps it equal to
     * month.
     */
    private int displayMonth;
    /**
     * Date sent on submit; starts as the default date when the page has a start time and is
     * replaced by each calendar pick.
     */
    private String selectedDate;
    /**
     * Start time sent on submit, taken from the chosen slot's start or from an effective date's
     * start time.
     */
    private String selectedTimeSlot;
    private MFTextView leftButtonView;
    private MFTextView rightButtonView;
    private ImageView expandArrowView;

    private String reminderValue;

    // Reminder default text
    private String reminderDefaultText;
    /**
     * Year paired with month; onClick decrements it when stepping back from January and increments
     * it when stepping past December.
     */
    private int year;

    /**
     * Two-line label and start time of the first slot; onClick shows the label on one line in
     * installationTimeView and stores the start as selectedTimeSlot.
     */
    private String slotLeftTime = "";
    private String slotLeftStart = "";

    /**
     * Same label and start pair for the second slot, used when the right slot container is tapped.
     */
    private String slotEndStart = "";
    private String slotEndTime = "";

    // Array of Months
    private String[] monthNames = {"January", "February", "March", "April",
            "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Passed to every CalendarAdapter; the shown code only ever sets it to true.
     */
    private boolean firstLoad = true;
    /**
     * Date that changeMonth hands to the rebuilt CalendarAdapter to highlight; empty until a date
     * is picked, and changeMonth then substitutes the default date.
     */
    private String pendingDate = "";
    // Spinner Option Values
    private String selectOneLabel = "Select one";
    /**
     * These labels are compared with the spinner's selected item, which is an option's
     * getCommunicationType, so a mode is recognised only when its type text equals one of them;
     * case is ignored everywhere except the selectOneLabel check in updateReminderState.
     */
    private String text = "Text me";
    private String callLabel = "Call me";
    private String emailLabel = "Email me";

    //Flag to capture the expand state
    private boolean calendarExpanded = false;
    /**
     * Open state of the reminder and instruction panels; each click stores toggleExpand's result
     * back here.
     */
    private boolean reminderExpanded = false;
    private boolean instructionExpanded = false;
    /**
     * isValidContact requires this before an email counts as valid; findReminderValue and
     * applyReminderMode set it to true, and nothing in this class sets it back to false.
     */
    private boolean emailReminderSelected = false;

    /**
     * Creates the fragment for the given schedule details.
     *
     * @param mEarsModel the schedule details
     * @return fragment
     */
    public static OrderScheduleFragment newInstance(OrderScheduleDetailModel mEarsModel) {
        // The model travels as a Parcelable in the arguments bundle, so a recreated fragment gets
        // it back from the same arguments.
        OrderScheduleFragment fragment = new OrderScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, mEarsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments both models stay null, while initFragment expects orderScheduleDetail
        // to be set.
        if (getArguments() != null) {
            orderScheduleDetail = getArguments().getParcelable(KEY);
            // Kept in its own field so calendar, slot and reminder code read the module map from
            // one place.
            this.scheduleModuleMap = orderScheduleDetail.getModuleMap();
        }

    }

    @Override
    public void injectFragment() {
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);

    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        headerView = (MFHeaderView) view.findViewById(AppResources13.Id.headerContainer);
        // Without a schedule page only the header view is looked up; every later view field stays
        // null and no click, text or spinner handler is attached.
        if( orderScheduleDetail.getSchedulePage() == null ){
          return;
        }
        headerView.setTitle(orderScheduleDetail.getSchedulePage().getTitle());
        if (!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getMessage())) {
            headerView.getMessage().setText(Html.fromHtml(orderScheduleDetail.getSchedulePage().getMessage()));
        }
        calendarItemContainer= (LinearLayout)view.findViewById(AppResources13.Id.child_item_continaer);
        // The calendar body is inflated into its container hidden; expandArrowView's listener
        // shows and hides it.
        calendarItemView =  LayoutInflater.from(getContext()).inflate(AppResources13.Layout2.order_schedule_calendar_item,null,false);
        calendarItemContainer.addView(calendarItemView);
        calendarItemView.setVisibility(View.GONE);

        privacyPolicyContainer = (RelativeLayout)view.findViewById(AppResources13.Id.privacy_policy_Container);
        privacyPolicyContainer.setVisibility(View.GONE);
        // The month is turned 1-based so it can be compared directly with the integers parsed from
        // getSelectedDate and from the first field of minDate and maxDate.
        calendar = Calendar.getInstance(Locale.getDefault());
        month = calendar.get(Calendar.MONTH)+1;
        displayMonth = month;
        year = calendar.get(Calendar.YEAR);
        installationDescView = (MFTextView) view.findViewById(AppResources13.Id.installationDesc);
        installationDateView = (MFTextView) view.findViewById(AppResources13.Id.installationDate);
        installationTimeView= (MFTextView) view.findViewById(AppResources13.Id.installationTime);


        leftButtonView = (MFTextView) view.findViewById(AppResources13.Id.left_button);
        rightButtonView = (MFTextView) view.findViewById(AppResources13.Id.right_button);
        subTextMessageView = (MFTextView) view.findViewById(AppResources13.Id.subTxtMsg);

        selectDateTitleView = (MFTextView) view.findViewById(AppResources13.Id.selectDateTitle);
        if(orderScheduleDetail.getSchedulePage().getSubTitle()!= null){
            selectDateTitleView.setText(orderScheduleDetail.getSchedulePage().getSubTitle());
        }
        currentMonthView = (MFTextView) view.findViewById(AppResources13.Id.currentMonth);
        // "MMMM yyyy" gives the full month name and the year; changeMonth later writes the same
        // shape from monthNames.
        currentMonthView.setText(DateFormat.format("MMMM yyyy", calendar.getTime()));
        disclaimerView = (MFTextView) view.findViewById(AppResources13.Id.disclaimerMsg);
        bottomMessageView = (MFTextView) view.findViewById(AppResources13.Id.bottomMsg);
        submitButton =(RoundRectButton)view.findViewById(AppResources13.Id.btn_right);
        RoundRectButton btnLeft = (RoundRectButton)view.findViewById(AppResources13.Id.btn_left);
        btnLeft.setVisibility(View.GONE);
        prevMonthButton  = (ImageView) view.findViewById(AppResources13.Id.prevMonth);
        prevMonthButton.setOnClickListener(this);
        nextMonthButton  = (ImageView) view.findViewById(AppResources13.Id.nextMonth);
        nextMonthButton.setOnClickListener(this);
        privacyPolicyView = (MFTextView) view.findViewById(AppResources13.Id.privacy_policy);
        if(orderScheduleDetail.getSchedulePage().getPrivacyLink() != null ){
            bindPrivacyLink(privacyPolicyView,orderScheduleDetail.getSchedulePage().getPrivacyLink());
        }
        // Calendar View Elements
        calendarGrid = (GridView) view.findViewById(AppResources13.Id.calendar);
        dateRecyclerView = (RecyclerView) view. findViewById(AppResources13.Id.recylerdate);
        // seven columns, one per weekday
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        dateRecyclerView.setLayoutManager(layoutManager);


        slotLeftContainer =  (LinearLayout) view.findViewById(AppResources13.Id.slot_left_container);
        slotEndContainer =  (LinearLayout) view.findViewById(AppResources13.Id.slot_end_container);
        effectiveDateList=(LinearListView)view.findViewById(AppResources13.Id.effectiveDateList);


        // Both slot containers route to onClick, which tells them apart by view id.
        slotLeftContainer.setOnClickListener(this);
        slotEndContainer.setOnClickListener(this);
        if( scheduleModuleMap != null) {
            // The page's default date is the first date to highlight; after a month change
            // pendingDate is passed instead.
            calendarAdapter = new CalendarAdapter(getContext(), month, year, this, scheduleModuleMap, orderScheduleDetail.getSchedulePage().getDefaultDate(), firstLoad);
            dateRecyclerView.setAdapter(calendarAdapter);
        }
        timeScheduleContainer = (LinearLayout)view. findViewById(AppResources13.Id.timeSchedule);

        // Assign the values for UI elements before triggering the slot view
        setupDateFields();

        // Hides an arrow when the starting month equals the min or max month.
        updateMonthArrows();

        // setupDateFields has to run before this: it fills leftButtonView and rightButtonView, and
        // setSlotVisibility shows each slot container only when that label has text.
        updateSlotVisibility(scheduleModuleMap, displayMonth);


        expandArrowView= (ImageView) view.findViewById(AppResources13.Id.iv_arrow_expand);
        expandArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the calendar panel also shows the privacy-policy row, and closing it
                // hides the row.
                calendarExpanded = toggleExpand(calendarItemView,calendarExpanded,expandArrowView);
                if(calendarExpanded){
                    privacyPolicyContainer.setVisibility(View.VISIBLE);

                }
                else{
                    privacyPolicyContainer.setVisibility(View.GONE);
                }
            }
        });


        reminderArrowView= (ImageView) view.findViewById(AppResources13.Id.iv_reminder_arrow_expand);
        reminderArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reminderExpanded = toggleExpand(reminderItemView,reminderExpanded,reminderArrowView);

            }
        });
        instructionArrowView= (ImageView) view.findViewById(AppResources13.Id.instruction_arrow_expand);
        instructionArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On collapse, any typed instruction replaces the summary line; on expand the
                // summary goes back to the model's note, when there is one.
                instructionExpanded = toggleExpand(instructionItemView,instructionExpanded,instructionArrowView);
                if(!instructionExpanded){
                    if(!instructionEditText.getText().toString().equals(""))
                        instructionMessageView.setText(instructionEditText.getText().toString());
                }else {
                    if(instructionsModel != null && instructionsModel.getNote() != null ) {
                        instructionMessageView.setText(instructionsModel.getNote());
                    }
                }
            }
        });




        reminderTitleView = (MFTextView) view.findViewById(AppResources13.Id.reminderTitle);
        reminderMessageView = (MFTextView) view.findViewById(AppResources13.Id.reminderMsg);
        reminderItemContainer= (LinearLayout)view.findViewById(AppResources13.Id.thirty_min_item_continaer);

        // The reminder panel is inflated hidden in the same way as the calendar panel and opened
        // by reminderArrowView.
        reminderItemView =  LayoutInflater.from(getContext()).inflate(AppResources13.Layout2.order_schedule_remainder_dropdown,null,false);
        reminderItemContainer.addView(reminderItemView);
        reminderItemView.setVisibility(View.GONE);
        reminderSpinnerTextView = (MFTextView) view.findViewById(AppResources13.Id.spinnerText);
        reminderModeSpinner = (FlexibleSpinner)view.findViewById(AppResources13.Id.reminderModeSelection);

        reminderMessageInputView = (MFTextView) view.findViewById(AppResources13.Id.reminder_message);
        reminderPhoneInput = (FloatingEditText) view.findViewById(AppResources13.Id.reminder_phone_number);
        reminderEmailInput = (FloatingEditText) view.findViewById(AppResources13.Id.textInput);
        // Spinner and input listeners are attached only when the module map carries a reminder
        // list; otherwise the reminder fields get no handlers.
        if(scheduleModuleMap.getReminder() != null && scheduleModuleMap.getReminder().getReminders()!= null){
            setupReminder(scheduleModuleMap.getReminder().getReminders(),scheduleModuleMap.getReminder());
        }

        instructionsTitleView = (MFTextView) view.findViewById(AppResources13.Id.instructionsTitle);
        instructionMessageView = (MFTextView) view.findViewById(AppResources13.Id.instructionMsg);
        instructionItemContainer= (LinearLayout)view.findViewById(AppResources13.Id.instructions_item_continaer);
        instructionItemView =  LayoutInflater.from(getContext()).inflate(AppResources13.Layout2.order_schedule_instruction_item,null,false);
        instructionItemContainer.addView(instructionItemView);
        instructionItemView.setVisibility(View.GONE);

        // Instruction views are looked up inside the inflated item rather than the fragment root.
        instructionEditText =(FloatingEditText)instructionItemView.findViewById(AppResources13.Id.fg_instructions_dtl);
        instructionSubMessageView=(MFTextView) instructionItemView.findViewById(AppResources13.Id.fg_instructions_sub_msg);

        if (orderScheduleDetail.getModuleMap() != null && orderScheduleDetail.getModuleMap().getInstructions() != null) {
            instructionsModel = orderScheduleDetail.getModuleMap().getInstructions();
            bindInstructions(instructionsModel);
        }
        // Runs last, so the submit title is set and the button starts in state 3 after all
        // prefills above.
        setButton();
    }

    private void setupReminder(final List<CommunicationOption > options,OrderScheduleReminderModel model) {

        // With an empty list the spinner gets no adapter and no preselection, yet the memo,
        // frequency and listeners below are still set.
        if (options != null && options.size() > 0) {


            // Spinner entries are the options' communication types in list order, so spinner
            // position i matches options index i.
            List<String> obtionStrList = toLabelList(options);
            reminderModeAdapter = new ArrayAdapter<>(getActivity(),
                    AppResources13.Layout2.spinner_list_item, obtionStrList);
            reminderModeSpinner.setAdapter(reminderModeAdapter);
            // The first option flagged selected is preselected; with none flagged, position 0.
            int selectedIndex = findSelectedIndex(model.getReminders());
            reminderModeSpinner.setSelection(selectedIndex);
            // Prefills the inputs from option values, then sets the summary line;
            // reminderDefaultText keeps the extra memo, or "", so updateReminderState can restore
            // it when no contact is given.
            applyReminderValues(model.getReminders());
            if(model.getExtraMemo() != null){
                showReminderText(model.getReminders(), model.getExtraMemo());
                reminderDefaultText = model.getExtraMemo();
            }else{
                showReminderText(model.getReminders(),"");
                reminderDefaultText = "";
            }
        }
        if(model.getMemo()!= null){
            reminderTitleView.setText(model.getMemo());
        }
        reminderMessageInputView.setText( model.getFrequency());

        // Each selection change re-derives the mode code and which input is visible, then
        // re-checks the contact and the button.
        reminderModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applyReminderMode(options);
                updateReminderState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Ten characters while editing; formatPhoneNumber raises the limit to 12 for the dotted
        // form.
        reminderPhoneInput.setMaxLength(10);
        reminderPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // updateReminderState runs second, so the button state it sets replaces the one
                // just set by updatePhoneButtonState.
                updatePhoneButtonState(s);
                updateReminderState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        reminderPhoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field shows the digits dotted, e.g. 1234567890 as 123.456.7890;
                // entering it lowers the limit back to 10 and strips the dots, returning to
                // 1234567890.
                if (hasFocus == false) {
                    formatPhoneNumber(reminderPhoneInput.getText().toString());
                }else{
                    reminderPhoneInput.setMaxLength(10);
                    reminderPhoneInput.setText(reminderPhoneInput.getText().toString().replaceAll("\\.",""));
                }
            }
        });


        reminderEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the phone field, updateReminderState runs last and its button state is
                // the one that stays.
                if (isValidContact(s)) {
                    submitButton.setButtonState(2);
                } else {
                    submitButton.setButtonState(3);
                }
                updateReminderState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The first option that is selected and has a non-empty value writes "<type> at <value>" and
     * ends the scan. Each option checked before that writes the extra memo when it is non-empty.
     * Example: options A (not selected) and B (selected, value v) show the memo, then "B at v".
     * With no such option the line ends as the memo, or unchanged if the memo is empty.
     */
    private void showReminderText(List<CommunicationOption > options,String extraMemo) {
        List<String> obtionStrList = new ArrayList<>();
        for (CommunicationOption option: options) {
            if(option.isSelected() && CommonUtils.checkNullOrEmptyString(option.getValue()) == false){
                reminderMessageView.setText(option.getCommunicationType()+ " at "+option.getValue());
                return;
            }
            if(CommonUtils.checkNullOrEmptyString(extraMemo) == false){
                reminderMessageView.setText(extraMemo);
            }

        }
    }

    private void formatPhoneNumber(String phoneNumber) {
        // Only text of exactly ten characters is reformatted; other lengths stay as typed.
        if (phoneNumber != null && phoneNumber.length() == 10) {
            String phoneText = phoneNumber;
            String regex = "(\\d{3})(\\d{3})(\\d+)";
            // The pattern splits the text 3-3-rest, so 1234567890 becomes 123.456.7890, twelve
            // characters, which is why the limit is raised to 12 before setText.
            phoneText = phoneText.replaceFirst(regex, "$1.$2.$3");
            reminderPhoneInput.setMaxLength(12);
            reminderPhoneInput.setText(phoneText);
        }
    }

    /**
     * Returns true when the input is a valid e-mail address and e-mail reminders are selected.
     * @param input contact text
     * @return whether the contact is valid
     */
    private boolean isValidContact(CharSequence input) {
        // Empty or whitespace-only text fails before the email check.
        if (isBlank(input.toString())) {
            return false;
        }

        // A well-formed address still fails while emailReminderSelected is false, that is before
        // an email option has been seen or picked.
        if (ValidationUtils.isValidEmail(input.toString())  && emailReminderSelected) {
            return true;
        }

        return false;
    }

    /**
     * @param str
     *            : string
     * @return Returns true, if string is blank
     */
    public boolean isBlank(final String str) {
        return str == null || str.trim().length() == 0;
    }


    private void updatePhoneButtonState(CharSequence s) {
        // Dots are removed before counting, so 1234567890 and 123.456.7890 both count 10 and give
        // state 2; any other count, such as 12345, gives state 3.
        if (s.toString().replaceAll("\\.", "").length() == 10) {
            submitButton.setButtonState(2);
        } else {
            submitButton.setButtonState(3);
        }

    }


    /**
     * Update Reminder screen fields when selection is any option
     * @param options
     */
    private void applyReminderMode(final List<CommunicationOption> options) {
        // Resolves the chosen label to its type code; findReminderValue may also prefill the input
        // fields while scanning.
        reminderModeValue = findReminderValue(reminderModeSpinner.getSelectedItem().toString(),options);
        if(reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(selectOneLabel)){
            reminderEmailInput.setVisibility(View.GONE);
            reminderPhoneInput.setVisibility(View.GONE);
        }

        // Text and call both use the phone input; a label matching none of the four constants
        // leaves both inputs' visibility as it was.
        if(reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(text) || reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(callLabel)){
            reminderPhoneInput.setVisibility(View.VISIBLE);
            reminderEmailInput.setVisibility(View.GONE);

        }
        if(reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(emailLabel) ){
            reminderPhoneInput.setVisibility(View.GONE);
            reminderEmailInput.setVisibility(View.VISIBLE);
            // Switching later to another mode leaves this flag true.
            emailReminderSelected = true;
        }
    }

    /**
     * Returns the type code of the first option whose type equals selectedMode, ignoring case, or
     * "" when none does. Options before the match are not just skipped: each one with a value
     * copies it into the phone or email input by its isEmail flag and into reminderValue, and an
     * email option sets emailReminderSelected. Example: options "Text me" with value v and "Email
     * me", with "Email me" chosen: the first pass puts v in the phone input, the second returns
     * the email code.
     */
    private String findReminderValue(String selectedMode, final List<CommunicationOption> options) {
        List<String> obtionStrList = new ArrayList<>();
        for (CommunicationOption option: options) {
            if(option.getCommunicationType().equalsIgnoreCase(selectedMode)){

                return option.getCommunicationTypeCode();
            }
            if(!option.isEmail() && option.getValue()!= null){
                reminderPhoneInput.setText(option.getValue());

            }
            if(option.isEmail() && option.getValue()!= null){
                reminderEmailInput.setText(option.getValue());
            }


            if(option.getValue() != null){
                reminderValue = option.getValue();
            }
            if( option.isEmail()){
                emailReminderSelected = true;
            }
        }
        return "";
    }

    private  List<String> toLabelList(final List<CommunicationOption> options ){
        List<String> labelList =  new ArrayList<String>();
        for (CommunicationOption option: options) {
            labelList.add(option.getCommunicationType());
        }

        return labelList;
    }
    private int findSelectedIndex(List<CommunicationOption> options){
        // Index 0 is the fallback when no option is flagged or the list is empty.
        int index = 0;
        for(int i =0; i < options.size();i++) {
            CommunicationOption option = options.get(i);
            if (option.isSelected()) {
                return i;
            }
        }
        return index;
    }

    /**
     * Copies every option's value into its input: non-email values into the phone field with the
     * limit at 12, room for a dotted number, and email values into the email field. Each option
     * with a value overwrites reminderModeValue, so the last such option's code wins; with a
     * valued phone option followed by a valued email option, the email code remains.
     */
    private void applyReminderValues(final List<CommunicationOption>options){
        List<String> obtionStrList = new ArrayList<>();
        for(CommunicationOption option: options){
            if(!option.isEmail()){
                if(option.getValue()!= null){
                    reminderPhoneInput.setMaxLength(12);
                    reminderPhoneInput.setText(option.getValue());;
                    reminderModeValue = option.getCommunicationTypeCode();
                }
            }
            if(option.isEmail() && option.getValue()!= null){
                reminderEmailInput.setText(option.getValue());;
                reminderModeValue = option.getCommunicationTypeCode();

            }
        }
    }

    /**
     * Submit gets this fragment as its click listener only here and in updateInstructionState.
     * Until one of them accepts input, tapping submit does nothing. Email mode needs an address
     * that passes isValidContact. Any other mode needs a 10-digit phone entry, dotted or not. With no
     * contact, or with "Select one", the default reminder text comes back and the button drops to
     * state 3.
     */
    private void updateReminderState() {

        // Unlike applyReminderMode, this check on selectOneLabel is case-sensitive.
        if (!reminderModeSpinner.getSelectedItem().toString().equals(selectOneLabel)) {

            // Email branch: any non-empty address rewrites the summary line, while the submit
            // listener is attached only when the address validates.
            if(reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(emailLabel)
                    && CommonUtils.checkNullOrEmptyString(reminderEmailInput.getText().toString()) == false){
                reminderContact =   reminderEmailInput.getText().toString();
                if(CommonUtils.checkNullOrEmptyString(reminderContact) == false ){
                    reminderMessageView.setText(reminderModeSpinner.getSelectedItem().toString() + " at " + reminderContact);
                    if (isValidContact(reminderEmailInput.getText().toString())) {
                        submitButton.setButtonState(2);
                        // Nothing here removes the listener, so once attached, submit stays
                        // clickable and only the button state follows later input.
                        submitButton.setOnClickListener(this);
                    } else {
                        submitButton.setButtonState(3);
                    }
                }
            }else if(!reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(emailLabel)
                    && CommonUtils.checkNullOrEmptyString(reminderPhoneInput.getText().toString()) == false ){
                reminderContact =  reminderPhoneInput.getText().toString();
                if(CommonUtils.checkNullOrEmptyString(reminderContact) == false ){
                    reminderMessageView.setText(reminderModeSpinner.getSelectedItem().toString() + " at " + reminderContact);
                    updatePhoneButtonState(reminderPhoneInput.getText().toString());
                    submitButton.setOnClickListener(this);
                }
            }else{
                if(reminderDefaultText != null){
                    reminderMessageView.setText(reminderDefaultText);
                }
                submitButton.setButtonState(3);
            }
        }else{
            if (reminderModeSpinner.getSelectedItem().toString().equals(selectOneLabel)) {
                if(reminderDefaultText != null){
                    reminderMessageView.setText(reminderDefaultText);
                }
            }
            submitButton.setButtonState(3);
        }

    }

    /**
     * Enables the submit button when the instruction text differs from the saved one.
     * @param s current instruction text
     * @param mfTextView instruction message view
     */
    private void updateInstructionState(CharSequence s, MFTextView mfTextView) {

        // An empty field sets state 3, as does any text when instructionsModel is null.
        if(s.length()>0 && instructionsModel!= null ){

            // Text equal to the model's header, which bindInstructions prefills, returns early and
            // leaves the button state as it was.
            if(instructionsModel.getHeader() != null && instructionsModel.getHeader().equals(s.toString())){
                return;

            }
            submitButton.setButtonState(2);
            submitButton.setOnClickListener(this);
        }else{
            submitButton.setButtonState(3);
        }

    }


    private void bindInstructions(OrderSplInstructionsModel model) {
        // The link text becomes the panel title and the note the summary line; a non-null header
        // then replaces that summary and prefills the edit field.
        if(model.getLink()!= null){
            instructionsTitleView.setText(model.getLink());
        }
        if(model.getNote()!= null) {
            instructionMessageView.setText(model.getNote());
        }
        // Footer is the hint and body the line under the field.
        instructionEditText.setHint(model.getFooter());
        if(model.getHeader() != null){
            instructionMessageView.setText(model.getHeader());
            instructionEditText.setText(model.getHeader());
        }

        instructionSubMessageView.setText(model.getBody());
        // The watcher is added after the header prefill, so that setText does not run
        // updateInstructionState.
        instructionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateInstructionState(s,instructionMessageView);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void bindPrivacyLink(MFTextView infoTxtView, final OpenURLAction link) {
        if (link != null) {

            // Only the link title is shown, with empty text around it and a black link colour;
            // tapping hands the OpenURLAction and its page type to the presenter.
            ClickableTextUtils.setLinkText("", link.getTitle(), "",
                    infoTxtView.getContext().getResources()
                            .getColor(AppResources13.Color2.mf_styleguide_black),
                    infoTxtView, new ClickableTextUtils.LinkClickListener() {
                        @Override
                        public void onClick() {
                            devicePresenter.dispatchAction(link,
                                    link.getPageType());
                        }
                    });
        }
    }



    private void updateMonthArrows() {

        // Both arrows are shown first and then hidden as needed, so moving away from a limit month
        // brings its arrow back.
        prevMonthButton.setVisibility(View.VISIBLE);
        nextMonthButton.setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getMinDate())){
            // Only the first dash-separated field is parsed as a month and no year is compared; a
            // minDate whose first field is 04 hides the back arrow whenever displayMonth is 4, and
            // a non-numeric field makes parseInt throw NumberFormatException.
            String[] minDates = orderScheduleDetail.getSchedulePage().getMinDate().split("-");
            int minMonth = Integer.parseInt(minDates[0]);
            if(displayMonth  == minMonth){
                prevMonthButton.setVisibility(View.GONE);
            }
        }
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getMaxDate())){
            String[] maxDates = orderScheduleDetail.getSchedulePage().getMaxDate().split("-");
            int maxMonth = Integer.parseInt(maxDates[0]);
            if(displayMonth  == maxMonth){
                nextMonthButton.setVisibility(View.GONE);
            }
        }

    }

    private void setButton() {
        // The title comes from the page's button action when present; the button always starts in
        // state 3.
        if( orderScheduleDetail.getSchedulePage().getButtonAction()!= null ){
            submitButton.setText(orderScheduleDetail.getSchedulePage().getButtonAction().getTitle());
        }

        submitButton.setButtonState(3);
    }

    /**
     * Fills the date, slot and effective-date views for a tapped date that is not the default one.
     */
    private void onDateSelected2(String date) {

        List<String> obtionStrList = new ArrayList<>();
        List<Integer> integerList = new ArrayList<>();

        List<DateClientModel> clientModels = this.orderScheduleDetail.getModuleMap().getDates();

            // Every model and every available date inside it is checked, and the scan does not
            // stop at a match, so a later matching entry overwrites what an earlier one set.
            for (int i1 = 0; i1 < clientModels.size() ; i1++) {

                // As in updateSlotVisibility, an entry whose getSelectedDate does not parse as
                // an integer is skipped.
                try {
                    Integer.parseInt( clientModels.get(i1).getSelectedDate());
                } catch (NumberFormatException e) {
                    continue;
                }

                for (int i = 0; i< clientModels.get(i1).getAvailableDates().size() ;i++){
                if( date !=null && date.equalsIgnoreCase(clientModels.get(i1).getAvailableDates().get(i).getDate() ) ){

                    // A match clears the time line and drops submit to state 3 until a slot or
                    // effective date is chosen.
                    installationTimeView.setText("");
                    submitButton.setButtonState(3);


                    installationDateView.setText(com.cybemex.mobilefirst.homesetup.utils.CommonUtils.reformatDate( this.orderScheduleDetail.getSchedulePage().getSourceDateFormat(),
                            this.orderScheduleDetail.getSchedulePage().getDateFormat(),date) );
                    List<AvailableDates> timeSlotValues = clientModels.get(i1).getAvailableDates().get(i).getAvailableDates();
                    // The first slot fills the left button and a second, if present, the right
                    // one; with exactly one slot the right container is hidden, and a null or
                    // empty slot list leaves both buttons as they were.
                    if( timeSlotValues != null && timeSlotValues.size() > 0 ){
                        String  startTime = timeSlotValues.get(0).getStartTime();
                        String endTime = timeSlotValues.get(0).getEndTime();
                        if(startTime != null && endTime != null ){
                            // The two-line label is kept in slotLeftTime for onClick, which
                            // flattens it into installationTimeView.
                            slotLeftTime =formatTimeRange(startTime,endTime, true);

                            leftButtonView.setText(slotLeftTime);
                            leftButtonView.setVisibility(View.VISIBLE);

                            slotLeftContainer.setVisibility(View.VISIBLE);
                            timeScheduleContainer.setVisibility(View.VISIBLE);
                            slotLeftStart = startTime;

                        }
                        if( timeSlotValues.size() > 1) {


                         startTime = timeSlotValues.get(1).getStartTime();  // 2nd item
                         endTime = timeSlotValues.get(1).getEndTime();
                        if(startTime != null && endTime != null ) {
                            slotEndTime = formatTimeRange(startTime, endTime, true);

                            rightButtonView.setText(slotEndTime);
                            rightButtonView.setVisibility(View.VISIBLE);

                            slotEndContainer.setVisibility(View.VISIBLE);
                            slotEndStart = startTime;
                        }
                    } else {
                        rightButtonView.setText("");
                        slotEndContainer.setVisibility(View.GONE);
                    }
                    }
                   // With effective dates, a new PlanCycleAdapter replaces the list's adapter and
                   // reports picks through onDateSelected(EffectiveDateData, int), while a row tap
                   // marks that row selected; without them the list is hidden.
                   if( clientModels.get(i1).getAvailableDates().get(i).getEffectiveDates() != null   ){

                        effectiveDateAdapter=new PlanCycleAdapter(getContext(), clientModels.get(i1).getAvailableDates().get(i).getEffectiveDates(),getPageType());
                        effectiveDateAdapter.setOnDateSelectedListener(this);
                        effectiveDateList.setAdapter(effectiveDateAdapter);
                        effectiveDateList.setVisibility(View.VISIBLE);
                        effectiveDateList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                            @Override
                            public void onItemClick(LinearListView linearListView, View view,
                                                    int i, long l) {
                                effectiveDateAdapter.setSelectedPosition(i);
                            }
                        });

                    }else {
                       effectiveDateList.setVisibility(View.GONE);

                    }


                }
            }
          }

    }

    private String formatTimeRange(String slotLeftTime, String slotLeftEnd,   boolean newLine) {
        // An empty start or end returns null.
        if(TextUtils.isEmpty(slotLeftTime) ||TextUtils.isEmpty(slotLeftEnd) ){
            return null;
        }else if(newLine){
            // Builds prefix, space, start, then a newline or a space, then postfix, space, end.
            // With prefix P, postfix Q, start 8:00 and end 12:00 it gives "P 8:00\nQ 12:00" when
            // newLine is true and "P 8:00 Q 12:00" otherwise; onClick turns the first into the
            // second by replacing the newline.
            return (orderScheduleDetail.getSchedulePage().getTitlePrefix()+" "+ slotLeftTime+ "\n"+ orderScheduleDetail.getSchedulePage().getTitlePostfix()+" "+ slotLeftEnd);
        }else{
            return (orderScheduleDetail.getSchedulePage().getTitlePrefix()+" "+ slotLeftTime+" "+  orderScheduleDetail.getSchedulePage().getTitlePostfix()+" "+ slotLeftEnd);
        }

    }


    /**
     * Restores the page's default date and default slots; also called from onDateSelected when the
     * default date is picked again.
     */
    private void setupDateFields() {
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getDefaultDate())){

            String[] selectedDates = orderScheduleDetail.getSchedulePage().getDefaultDate().split("-");
            selectedDatePrefix = selectedDates[0];
            // Without a start time the slot labels and the selected date and slot are left
            // untouched.
            if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getStartTime())){

                installationTimeView.setText(formatTimeRange(orderScheduleDetail.getSchedulePage().getStartTime(),orderScheduleDetail.getSchedulePage().getEndTime(),false) );
                leftButtonView.setText(formatTimeRange(orderScheduleDetail.getSchedulePage().getStartTime(),orderScheduleDetail.getSchedulePage().getEndTime(),true));
                // The second slot label pairs the second start time with the same getEndTime used
                // for the first slot.
                rightButtonView.setText(formatTimeRange(orderScheduleDetail.getSchedulePage().getSecondStartTime(),orderScheduleDetail.getSchedulePage().getEndTime(),true));
                slotLeftTime = leftButtonView.getText().toString();
                slotLeftStart = orderScheduleDetail.getSchedulePage().getStartTime();
                slotEndTime = rightButtonView.getText().toString();
                slotEndStart = orderScheduleDetail.getSchedulePage().getSecondStartTime();
                timeScheduleContainer.setVisibility(View.VISIBLE);
                // Preselects the left slot and its start time; submit stays in state 3 until other
                // input changes it.
                selectedTimeSlot = orderScheduleDetail.getSchedulePage().getStartTime();
                selectedDate  = orderScheduleDetail.getSchedulePage().getDefaultDate();
                slotLeftContainer.setSelected(true);
                submitButton.setButtonState(3);
            }
        }
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getInstallationDesc())) {
            installationDescView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getInstallationDesc());
        }
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getDefaultDate())) {
            installationDateView.setTextWithVisibility(com.cybemex.mobilefirst.homesetup.utils.CommonUtils.reformatDate( this.orderScheduleDetail.getSchedulePage().getSourceDateFormat(),
                    this.orderScheduleDetail.getSchedulePage().getDateFormat(),orderScheduleDetail.getSchedulePage().getDefaultDate()));

        }

        // A non-empty sub-message is written into installationDateView after the reformatted date,
        // so it replaces that date.
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getSubMessage())) {
            installationDateView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getSubMessage());
        }
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getSubTextMessage())) {
            subTextMessageView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getSubTextMessage());
        }
        if(!TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getBottomMessage())) {
            bottomMessageView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getBottomMessage());
        }
    }

    private void setSlotVisibility(boolean visibles) {

        // The disclaimer shows the sub-message, and each slot container appears only if its label
        // has text.
        if(visibles){
            // Show disclaimer and bottom message
            disclaimerView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getSubMessage());
            disclaimerView.setVisibility(View.VISIBLE);
            bottomMessageView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(leftButtonView.getText())){
                slotLeftContainer.setVisibility(View.VISIBLE); }
            if(!TextUtils.isEmpty(rightButtonView.getText())){
                slotEndContainer.setVisibility(View.VISIBLE); }

        }else{
            // With no slots the disclaimer shows the page disclaimer, or the sub-message when no
            // default date exists; the bottom message and both slot containers end hidden.
            disclaimerView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getDisclaimer());
            if(TextUtils.isEmpty(orderScheduleDetail.getSchedulePage().getDefaultDate())){
                disclaimerView.setTextWithVisibility(orderScheduleDetail.getSchedulePage().getSubMessage());
                disclaimerView.setVisibility(View.VISIBLE);
                bottomMessageView.setVisibility(View.VISIBLE);
            }


            bottomMessageView.setVisibility(View.GONE);
            slotLeftContainer.setVisibility(View.GONE);
            slotEndContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.order_schedule_fragment;
    }

    @Override
    public String getPageType() {

        // Returns the model's page type, or null when it has none.
        if( orderScheduleDetail.getPageType()!= null ){
            return orderScheduleDetail.getPageType();
        }

        return null;
    }

    private void changeMonth(int month, int year) {
        // Calendar months are 0-based while month is 1-based, hence month-1; the current day of
        // month is carried over.
        calendar.set(year, month-1 , calendar.get(Calendar.DAY_OF_MONTH));
        // monthNames is indexed the same way: month 1 gives "January".
        String monthText = monthNames[month-1] + " " + year ;
        currentMonthView.setText(monthText);
        displayMonth = month;


        updateMonthArrows();
        // Arrow limits and slot visibility are rechecked for the new month before the calendar
        // adapter is rebuilt.
        updateSlotVisibility(scheduleModuleMap,displayMonth);
        // An empty pendingDate is replaced by the default date, so the rebuilt calendar highlights
        // it; a null pendingDate is passed as null.
        if( this.pendingDate !=null && this.pendingDate.equalsIgnoreCase("") ){
            this.pendingDate =  orderScheduleDetail.getSchedulePage().getDefaultDate();
        }
        calendarAdapter = new CalendarAdapter(getContext(),month,year,this,scheduleModuleMap,this.pendingDate,firstLoad);
        dateRecyclerView.setAdapter(calendarAdapter);
    }


    private void updateSlotVisibility(OrderScheduleModuleMapModel scheduleMap, int displayMonth) {

        boolean selected = false;
        // Slots are shown when some model's getSelectedDate parses to displayMonth and has at
        // least one available date. Example: displayMonth 5 with a model "5" or "05" holding two
        // dates shows them; a non-numeric value is skipped by the catch.
        for (Iterator<DateClientModel> iterator = scheduleMap.getDates().iterator(); iterator.hasNext(); ) {
            DateClientModel model =  iterator.next();

            try{
                if( displayMonth != Integer.parseInt(model.getSelectedDate())){
                    //Invalid month
                    continue;
                }
                if(model.getAvailableDates().size() <= 0 ){
                    continue;
                }
                selected = true;
                break;

            }catch(NumberFormatException e) {
                continue;
            }


        }
        if(selected){
            setSlotVisibility(true);
        }else{
            setSlotVisibility(false);
        }

    }

    /**
     * Handles month navigation, time slot selection and the submit button.
     *
     */
    @Override
    public void onClick(View view) {


        // Month count used for wrapping in both directions.
        int totalMonth = Integer.parseInt("12");


        if(view == prevMonthButton){

            // Back from January gives December of the previous year.
            if (month <= 1) {
                month = totalMonth;
                year--;
            } else {
                month--;
            }

            changeMonth(month,year);
        }

        if(view == nextMonthButton){

            // Forward from December gives January of the next year, e.g. month 12 becomes 1 and
            // year rises by one.
            if(month > totalMonth-1) {
                month = 1;
                year++;
            }else{
                month++;
            }


            changeMonth(month,year);

        }

        // The two date views swap selected and normal backgrounds.
        if(view == dateOneView){
            view.setBackground(ResourceUtils2.getDrawable(getContext(), AppResources13.Drawable2.day_selector_selected));
            dateTwoView.setBackground(ResourceUtils2.getDrawable(getContext(), AppResources13.Drawable2.day_selector_normal));
        }

        if(view == dateTwoView){

            view.setBackground(ResourceUtils2.getDrawable(getContext(), AppResources13.Drawable2.day_selector_selected));
            dateOneView.setBackground(ResourceUtils2.getDrawable(getContext(), AppResources13.Drawable2.day_selector_normal));
        }

        if(view == submitButton){
            // The title is saved before applyReminderTitle may prefix it and restored after the
            // request, so only the request sees the prefixed title and the stored action keeps its
            // plain one.
            Action buttonAction  = orderScheduleDetail.getSchedulePage().getButtonAction();
            String title = buttonAction.getTitle();
             applyReminderTitle(buttonAction);
            // The phone number goes out without dots; an email replaces it only while the spinner
            // is on the email label, and with both fields empty reminderContact keeps its earlier
            // value.
            if(CommonUtils.checkNullOrEmptyString(reminderPhoneInput.getText().toString()) == false ){
                 reminderContact =  reminderPhoneInput.getText().toString().replaceAll("\\.", "");
            }
            if(CommonUtils.checkNullOrEmptyString(reminderEmailInput.getText().toString()) == false){
                if(reminderModeSpinner.getSelectedItem().toString().equalsIgnoreCase(emailLabel)){
                    reminderContact = reminderEmailInput.getText().toString();
                }

            }
            devicePresenter.requestBillDetails(orderScheduleDetail.getSchedulePage().getButtonAction(),selectedDate,selectedTimeSlot,instructionEditText.getText().toString(),reminderModeValue,reminderContact);
            buttonAction.setTitle(title);
        }
        // Runs for every clicked view, arrows and submit included, flipping its selected state.
        int id = view.getId();
        boolean newState = !view.isSelected();
        view.setSelected(newState);
        // Only a slot container that becomes selected deselects the other slot and sets the time
        // line and selectedTimeSlot; tapping a selected slot again clears its selection and leaves
        // selectedTimeSlot as it was.
        if (newState) {

            if (id == AppResources13.Id.slot_left_container) {
                // Set to false the other option of selection
                slotEndContainer.setSelected(false);
                installationTimeView.setText(slotLeftTime.replace("\n"," "));
                selectedTimeSlot = slotLeftStart;

            }else if(id == AppResources13.Id.slot_end_container){
                slotLeftContainer.setSelected(false);
                installationTimeView.setText(slotEndTime.replace("\n"," "));
                selectedTimeSlot = slotEndStart;

            }

        }

    }
    /**
     * Returns the new state, which the caller has to store; opening sets the arrow to the minus
     * icon and closing leaves the icon unchanged.
     */
    private boolean toggleExpand(View screenView,boolean expanded, ImageView arrowView){

        if (!expanded) {
            screenView.setVisibility(View.VISIBLE);
            arrowView.setImageResource(AppResources13.Drawable2.expand_minus);
            expanded = true;
        } else {
            screenView.setVisibility(View.GONE);

            expanded = false;
        }
        return expanded;
    }


    @Override
    public void onDateSelected(String date) {

        // Also kept as pendingDate so a month change rebuilds the calendar with this date
        // highlighted.
        selectedDate = date;
        pendingDate = date;
        // Both slots are cleared because the slot labels are about to be rebound for the new date.
        slotLeftContainer.setSelected(false);
        slotEndContainer.setSelected(false);

        // Picking the default date again restores its slots through setupDateFields, which
        // reselects the left slot when a start time exists; any other date goes through
        // onDateSelected2.
        if(!date.equals(orderScheduleDetail.getSchedulePage().getDefaultDate())){
            firstLoad = true;
            onDateSelected2(date);

        }else {
            setupDateFields();
        }

    }

    /**
     * Prefixes the button title with the reminder date or label when the matching flag is enabled.
     * @param buttonAction
     */
    public void applyReminderTitle(Action buttonAction) {
        if( orderScheduleDetail.getModuleMap()!= null && orderScheduleDetail.getModuleMap().getReminder()!= null ){
           OrderScheduleReminderModel model =  orderScheduleDetail.getModuleMap().getReminder();
            // The date or label is joined with a colon, e.g. date D and title Submit give
            // "D:Submit"; the prefix flag is checked before the postfix flag, so it wins when both
            // apply.
            String actionTitle = ":"+buttonAction.getTitle();
           if(titlePrefixEnabled & !TextUtils.isEmpty(model.getDate())  ){
               buttonAction.setTitle(model.getDate()+actionTitle);
           }else if(titlePostfixEnabled & !TextUtils.isEmpty(model.getLabel())){
               buttonAction.setTitle(model.getLabel()+actionTitle);
           }
        }
    }


    @Override
    public void onDateSelected(EffectiveDateData data, int pos) {
        // The effective date's start time becomes the submitted slot, its date text fills the time
        // line, and submit drops to state 3.
        selectedTimeSlot = data.getStartTime();
        installationTimeView.setTextWithVisibility(data.getEffectiveDate());
        submitButton.setButtonState(3);


    }
}
