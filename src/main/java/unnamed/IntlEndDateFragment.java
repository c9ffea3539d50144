/*
 * Lets the user pick a travel end date for an international plan and submits it. bindPageData
 * fills the date field from the page model, either with the model's minimum date reformatted for
 * display or with the literal "Today". It also wires a click that opens a DatePickerDialog bounded
 * from that minimum date to 180 days after it. Picker choices go through setCalendarDate and
 * updateDateFromCalendar into the field, whose text watcher calls refreshDateLabel and so updates
 * the primary button state. initViews must run before bindPageData, and bindPageData must run
 * before any picker or button handler, because it sets calendar and endDatePage.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlEndDatePageModel;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class IntlEndDateFragment extends SetupBaseFragment implements DatePickerDialog.OnDateSetListener, PlanActionListener {

    /**
     * Static, so shared by every instance; initViews sets it to INPUT_DATE_FORMAT, and
     * showDatePickerDialog parses the minimum date with it.
     */
    public static String DATE_FORMAT_PATTERN = "";
    public static String INPUT_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Static and overwritten by bindPageData with the page model's format, so all instances use
     * whichever page was bound last; it drives both parsing and formatting of the field text.
     */
    static public String displayDateFormat = "MMMM dd,yyyy";

    private ProgressBar progressBar;

    FloatingEditText dateField;

    RoundRectCheckBox checkBox;

    /**
     * Created in bindPageData and holds the date the picker opens on; setCalendarDate writes
     * picked values into it.
     */
    Calendar calendar;
    SetupFooterModel footerModel;

    IntlCountryListPresenter countryPresenter;

    IntlEndDatePageModel endDatePage;

    public IntlEndDateFragment() {
    }

    /**
     * Packs the response under "BUNDLE_SCREEN_INFO" as the fragment's arguments.
     */
    public static IntlEndDateFragment newInstance(
            BaseResponse bundleData) {
        IntlEndDateFragment baseFragment = new IntlEndDateFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("BUNDLE_SCREEN_INFO", bundleData);
        baseFragment.setArguments(arguments);
        return baseFragment;

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        dateField = (FloatingEditText) view.findViewById(AppResources10.Id.dateEditText);
        checkBox = (RoundRectCheckBox) view.findViewById(AppResources10.Id.checkBox);
        progressBar = (ProgressBar)view.findViewById(AppResources10.Id.bottomProgressBar);
        // Copied here so the picker parses the minimum date with the same pattern that
        // bindPageData uses.
        DATE_FORMAT_PATTERN = INPUT_DATE_FORMAT;
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> pageMap) {
        super.addextraAnalytics(pageMap);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics(){
        // Returns an empty map when no page is bound or the page has no analytics data.
        Map cd = new HashMap();
        if(endDatePage!=null && endDatePage.getAnalyticsData()!=null) {
            cd.putAll(endDatePage.getAnalyticsData());
        }
        return cd;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_intl_start_date_new;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        // Cast without a check, so the page data must be an IntlEndDatePageModel.
        endDatePage = (IntlEndDatePageModel) pageData;

        progressBar.setProgress(50);
        progressBar.setVisibility(View.VISIBLE);
        dateField.setHint(endDatePage.getDateLabel());
        dateField.setHelperText(endDatePage.getDateLabel());
        dateField.setFloatingLabelText(endDatePage.getDateLabel());
        calendar = Calendar.getInstance();

        displayDateFormat = endDatePage.getDateFormat();

        // Both callbacks are created only after calendar exists, because setCalendarDate writes
        // into it.
        DatePickerDialog.OnDateSetListener listener = (view, year, month, day) -> setCalendarDate(view, year, month, day);
        dateField.setOnClickListener(view -> showDatePickerFromView(listener, view));

        // The minimum date arrives as INPUT_DATE_FORMAT text and is shown in displayDateFormat; if
        // it fails to parse, the field keeps whatever text it had. Without a minimum date the
        // field shows "Today".
        if (endDatePage.getMinDate()!= null) {
            SimpleDateFormat sdf = new SimpleDateFormat(INPUT_DATE_FORMAT);
            Date date = null;
            try {
                date = sdf.parse(endDatePage.getMinDate());
            } catch (ParseException e) {
                // an unparsable min date leaves the field unset
            }
            // This local calendar shadows the field, so the field stays at the current time and
            // the picker still opens on today.
            Calendar calendar = Calendar.getInstance();

            if (date != null) {
                calendar.setTime(date);
                SimpleDateFormat sd = new SimpleDateFormat(displayDateFormat);
                Date format = new Date(calendar.getTimeInMillis());
                String setDate = sd.format(format);
                dateField.setText(setDate);
            }
        } else {
            dateField.setText("Today");
        }

        // Runs once by hand because the text watcher is attached only afterwards and does not see
        // the setText calls above.
        refreshDateLabel();

        dateField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshDateLabel();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
   }

    /**
     * The month is the zero-based value the picker reports, matching Calendar.MONTH.
     */
    private void setCalendarDate(DatePicker view, int year, int month, int day) {

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        updateDateFromCalendar();
    }

    private void showDatePickerFromView(DatePickerDialog.OnDateSetListener listener, View view) {
        showDatePickerDialog(listener);
    }

    /**
     * Uses the page's "BackButton" action when there is one, and the default back behaviour
     * otherwise.
     */
    @Override
    public void onBackPressed() {
        if(getButtonAction2("BackButton")!=null)
            performAction(getButtonAction2("BackButton"));
        else
            super.onBackPressed();
    }

    /**
     * The picker opens on the calendar field's date. With a parsable minimum date D it allows D
     * through D plus 180 days; without one, the local calendar stays at now, so only a maximum of
     * the current moment is set.
     */
    private void showDatePickerDialog(DatePickerDialog.OnDateSetListener listener) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener,calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        Date date = null;
        try {
            if (endDatePage.getMinDate() != null) {
                date = sdf.parse(endDatePage.getMinDate());
            }
        } catch (ParseException e) {
            // without a parsable min date the picker starts from today
        }
        Calendar calendar = Calendar.getInstance();

        if (date != null) {
            // setMinDate and setMaxDate need API level HONEYCOMB or later, so older devices get no
            // bounds.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                datePickerDialog.getDatePicker().setMinDate(date.getTime());
            }
            calendar.setTime(date);
            calendar.add(Calendar.DATE, 180);
        }
        Date format = new Date(calendar.getTimeInMillis());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            datePickerDialog.getDatePicker().setMaxDate(format.getTime());
        }
        datePickerDialog.show();
    }

    private void updatePrimaryButtonState() {
        // State 3 when the field is empty or still shows the date label, state 2 otherwise.
        if (TextUtils.isEmpty(dateField.getText().toString()) || dateField.getText().toString().equals(endDatePage.getDateLabel())) {
            primaryButton.setButtonState(3);
        } else {
            primaryButton.setButtonState(2);
        }
    }

    /**
     * Derives an ordinal suffix from the day in the field text, then updates the button state.
     * "Today" is resolved to the current date. Text that equals today's formatted date is replaced
     * with "Today", which runs this method again through the text watcher.
     */
    private void refreshDateLabel() {
        if (TextUtils.isEmpty(dateField.getText().toString())) {
            updatePrimaryButtonState();
            return;
        }
        String[] day;
        SimpleDateFormat sdf = new SimpleDateFormat(displayDateFormat);
        String currentDate = sdf.format(new Date());

        if (dateField.getText().toString().equals("Today") ) {
            day = currentDate.split(",");
        } else if (dateField.getText().toString().equals(currentDate)) {
            SimpleDateFormat datefortoday = new SimpleDateFormat(displayDateFormat);
            String date = datefortoday.format(new Date());
            day = date.split(",");
            dateField.setText("Today");

        } else {
            day = dateField.getText().toString().split(",");
        }
        // The day is the second space-separated word before the first comma: text whose part
        // before the comma is "Month 21" gives "21".
        String d = day[0].split(" ")[1];
        String superScript = new String();
        int dayInt = Integer.parseInt(d);
        // Example: 21 gives ending 1 and "21st"; 12 hits the 11 to 13 check first and gives
        // "12th", not "12nd".
        int ending = dayInt % Integer.parseInt("10");
        if (dayInt >= Integer.parseInt("11") && dayInt <= Integer.parseInt("13")) {
            superScript = dayInt + "th";
        }
        else if (ending == Integer.parseInt("1")) {
            superScript = dayInt + "st";
        }
        else if (ending == Integer.parseInt("2")) {
            superScript = dayInt + "nd";
        }
        else if (ending == Integer.parseInt("3")) {
            superScript = dayInt + "rd";
        } else
            superScript = dayInt + "th";

        updatePrimaryButtonState();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }

    /**
     * Writes the picked date in displayDateFormat; the setText triggers refreshDateLabel through
     * the text watcher.
     */
    private void updateDateFromCalendar() {
        // Month names are formatted with the device locale, as elsewhere on this screen.
        SimpleDateFormat sdf = new SimpleDateFormat(displayDateFormat);
        dateField.setText(sdf.format(calendar.getTime()));
    }


    @Override
    public void onPrimaryButtonClicked(View view) {
        Action action = getButtonAction2("PrimaryButton");
        Map<String, Object> requestParams = new HashMap<String, Object>();
        if(dateField.getText().toString()!=null) {
            // "Today" is first replaced by the current date in displayDateFormat, so
            // CommonUtils.formatDate gets a real date string to convert between the two patterns.
            if (dateField.getText().toString().equals("Today")) {
                SimpleDateFormat sdf = new SimpleDateFormat(displayDateFormat);
                String currentDate = sdf.format(new Date());
                requestParams.put("travelEndDate", CommonUtils.formatDate(INPUT_DATE_FORMAT, displayDateFormat, currentDate));
            }
            else {
                requestParams.put("travelEndDate", CommonUtils.formatDate(INPUT_DATE_FORMAT, displayDateFormat, dateField.getText().toString()));
            }
        }
        // The start date is sent unchanged, as INPUT_DATE_FORMAT text, and only when the page has
        // one.
        if(endDatePage.getMinDate()!= null)
            requestParams.put("travelStartDate", endDatePage.getMinDate());
        ObjectMapRequest objectMapRequest = new ObjectMapRequest();
        objectMapRequest.setRequestParams(requestParams);
        getPresenter().dispatchAction(action, objectMapRequest, false);
    }

    @Override
    protected void updateFooter(SetupFooterModel footerModel){
        super.updateFooter(footerModel);
        // Kept so onSecondaryButtonClicked can look up the "SecondaryButton" action; that handler
        // relies on updateFooter having run first.
        this.footerModel = footerModel;
    }

    @Override
    public void onSecondaryButtonClicked(View view) {
        Action action = this.footerModel.getButtonActionMap().get("SecondaryButton");
        getPresenter().executeAction(action);
    }

    @Override
    public void onCancel() {

    }

    @Override
    protected <T> T getRequestParams(String buttonId) {
        return null;
    }

    @Override
    public void onItemSelected(int position, String id) {

    }
}
