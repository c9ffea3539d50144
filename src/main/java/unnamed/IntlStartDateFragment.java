/*
 * Lets the user choose the start date for an international plan page. bindPageData fills the date
 * field with the page model's minimum date, or with "Today" when there is none. Tapping the field
 * opens a DatePickerDialog bounded by that minimum and a maximum 30 or 45 days out. Each change to
 * the field text turns the day into an ordinal inside the page's date message and refreshes the
 * primary button state, while the shared calendar carries the picked day between picker and field.
 * When the primary action builds its request, getRequestParams converts the field text to
 * MM/dd/yyyy, stores it in PlanChangeParams according to the page type, and adds the checkbox
 * flag. initViews must run before bindPageData, because binding writes into the views it looks up.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlStartDatePageModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IntlStartDateFragment extends SetupBaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener,PlanActionListener {


	MFTextView renewText;
	FloatingEditText dateEditText;

	RoundRectCheckBox termsCheckBox;

	LinearLayout renewContainer;

	MFTextView dateText;

	/**
	 * Set by bindPageData; the date helpers and getRequestParams read it without a null check, so
	 * they may only run after binding.
	 */
	IntlStartDatePageModel pageModel;
	/**
	 * Page minimum date parsed in bindPageData, or null when the model has none or it fails to
	 * parse; showDatePicker uses it as the lower bound only when it lies in the future.
	 */
	Date minDate;
	/**
	 * Midnight of the latest pickable day, recorded each time showDatePicker applies a maximum.
	 */
	Date maxDate;
	/**
	 * Holds the day last chosen in the picker; created at the current time in bindPageData and
	 * used to preselect the dialog's day.
	 */
	Calendar calendar;

	public static IntlStartDateFragment newInstance(BaseResponse response) {
		IntlStartDateFragment fragment = new IntlStartDateFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		renewText = (MFTextView) view.findViewById(R.id.renewText);
		dateEditText = (FloatingEditText) view.findViewById(R.id.dateEditText);
		termsCheckBox = (RoundRectCheckBox) view.findViewById(R.id.checkBox);
		renewContainer = (LinearLayout) view.findViewById(R.id.renewTextContainer);
		dateText = (MFTextView) view.findViewById(R.id.dateText);

		setButton();

	}

	/**
	 * Shows the primary button with the PrimaryButton action's title when that action exists and
	 * hides it otherwise; the secondary button keeps its visibility and takes the SecondaryButton
	 * title when present, and is hidden when absent.
	 */
	private void setButton() {
		if (getButtonAction2("PrimaryButton") != null) {
			primaryButton.setText(getButtonAction2("PrimaryButton").getTitle());
			primaryButton.setVisibility(View.VISIBLE);
		} else {
			primaryButton.setVisibility(View.GONE);
		}

		if (getButtonAction2("SecondaryButton") != null) {
			secondaryButton.setText(getButtonAction2("SecondaryButton").getTitle());
		} else {
			secondaryButton.setVisibility(View.GONE);
			secondaryButton.setOnClickListener(this);
		}
	}

	@Override
	public void addextraAnalytics(HashMap<String, String> analyticsData) {
		super.addextraAnalytics(analyticsData);
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		final Map<String, Object> analyticsData = new HashMap<>();
		// Copies the page analytics into a fresh map, so callers can add entries without touching
		// the model's map; a null model or null data yields an empty map.
		if (pageModel != null && pageModel.getAnalyticsData() != null)
			analyticsData.putAll(pageModel.getAnalyticsData());
		return analyticsData;
	}

	@Override
	public int getLayout() {
		return R.layout.setup_intl_start_date;
	}

	@Override
	public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
		// Unchecked cast: the page data must be an IntlStartDatePageModel or this throws
		// ClassCastException.
		pageModel = (IntlStartDatePageModel) pageData;
		// The start date text is hint, helper and floating label at once; updateButtonState treats
		// that same text as no date chosen.
		dateEditText.setHint(pageModel.getStartDateText());
		dateEditText.setHelperText(pageModel.getStartDateText());
		dateEditText.setFloatingLabelText(pageModel.getStartDateText());

		calendar = Calendar.getInstance();
		// Writes the picked year, month and day into the shared calendar and keeps its time of
		// day, then renders the result into the field.
		final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

			@Override
			public void onDateSet(DatePicker view, int year,
								  int monthOfYear, int dayOfMonth) {
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, monthOfYear);
				calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateDateText();
			}

		};

		dateEditText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDatePicker(date);
			}
		});

		// The page minimum arrives as MM/dd/yyyy in the default locale; a parse failure is
		// swallowed and handled like a missing date.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		Date resultdate = null;

		try {
			resultdate = pageModel.getMinDate()!=null?sdf.parse(pageModel.getMinDate()):null;
		} catch (ParseException e) {
		}

		Calendar calendar1 = Calendar.getInstance();
		if(resultdate!=null){
			calendar1.setTime(resultdate);
			minDate = resultdate;
			// Full US month name, two-digit day, comma and year with no space: the same pattern
			// updateDateSuffix splits and getRequestParams parses back.
			String dateString = new SimpleDateFormat("MMMM dd,yyyy", Locale.US).format(new Date(calendar1.getTimeInMillis()));
			dateEditText.setText(dateString);
		}else{
			// "Today" is a sentinel text that updateDateSuffix and getRequestParams recognise and
			// replace with the current date.
			dateEditText.setText("Today");
		}

		// Called directly because the text watcher is attached only below, so it never saw the
		// initial setText.
		updateDateSuffix();
		updateRenewVisibility();
		// From here on every change to the field text, including setText from the picker,
		// recomputes the ordinal message and the button state.
		dateEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				updateDateSuffix();
			}


			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

		});


	}

	@Override
	public void onBackPressed() {
		// Uses the page's BackButton action when one exists, otherwise the default back handling.
		if (getButtonAction2("BackButton") != null) {
			performAction(getButtonAction2("BackButton"));
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
						  int dayOfMonth) {


	}

    /**
     * The dialog opens on the calendar's day: now on first use, the last picked day afterwards.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener date) {
        DatePickerDialog datePickerDialog = new
                DatePickerDialog(getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		// The lower bound is the page minimum date when it is later than now, else one second
		// before now, so today is the earliest day the picker allows.
		datePickerDialog.getDatePicker().setMinDate(minDate != null && minDate.getTime() > System.currentTimeMillis()
				? minDate.getTime() : System.currentTimeMillis() - Integer.parseInt("1000"));

		// The maximum is counted from today; the page's max date only decides whether a maximum is
		// set at all: 30 days ahead for selectStartDateForChangeMdn, 45 for any other page type.
		String format = "dd/MM/yyyy";
        Date resultdate = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(format);

		try {
			if (pageModel.getMaxDate() != null) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(resultdate);
				if (pageModel.getPageType().equals("selectStartDateForChangeMdn"))
					cal.add(Calendar.DATE, Integer.parseInt("30"));
				else
					cal.add(Calendar.DATE, Integer.parseInt("45"));
                // Formatting to dd/MM/yyyy and parsing back drops the time of day, so the bound
                // becomes local midnight of that day, e.g. today plus 45 days at 00:00.
                resultdate = sdf.parse(sdf.format(cal.getTime()));
                datePickerDialog.getDatePicker().setMaxDate(resultdate.getTime());
				maxDate = resultdate;
            }
		} catch (ParseException e) {
			e.printStackTrace();
		}
		datePickerDialog.show();
	}

	/**
	 * State 2 when the field holds text other than the start date prompt; state 3 when it is empty
	 * or still shows the prompt, so "Today" or a picked date gives 2.
	 */
	private void updateButtonState() {

		if (!(TextUtils.isEmpty(dateEditText.getText().toString()))
				&& !dateEditText.getText().toString().equals(pageModel
				.getStartDateText())) {
			primaryButton.setButtonState(2);
		} else {
			primaryButton.setButtonState(3);
		}

	}

	/**
	 * Hides the renew row when the page disables it, otherwise labels it; setPlanFlag checks the
	 * same flag, so a hidden row never sends a true flag.
	 */
	private void updateRenewVisibility() {
		if (!pageModel.isDateEnabled()) {
			renewContainer.setVisibility(View.GONE);
		} else {
			renewText.setText(pageModel.getDateLabel());
		}



	}


	/**
	 * Expects the field to hold "Today" or text in the form "Month dd,yyyy". The day is the part
	 * before the comma, then the token after the first space; "Today" uses the current date
	 * formatted in the default locale, and any other shape fails in split or parseInt.
	 */
	private void updateDateSuffix() {
		String format = "MMMM dd,yyyy";

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String finalDay = null;
		String day = "";

		if (dateEditText.getText().toString().equals("Today")) {
			day = sdf.format(new Date()).split(",")[0]
					.split(" ")[1];
		} else
			day = dateEditText.getText().toString().split(",")[0]
					.split(" ")[1];

		int dayNumber = Integer.parseInt(day);

		// English ordinals: a last digit of 1, 2 or 3 gives st, nd or rd, except 11 to 13, which
		// get th like every other day; 1→1st, 12→12th, 22→22nd, 23→23rd, 30→30th.
		if (dayNumber % Integer.parseInt("10") == Integer.parseInt("1")
				&& !(dayNumber >= Integer.parseInt("11") && dayNumber <= Integer.parseInt("13"))) {
			finalDay = dayNumber + "st";
		} else if (dayNumber % Integer.parseInt("10") == Integer.parseInt("2")
				&& !(dayNumber >= Integer.parseInt("11") && dayNumber <= Integer.parseInt("13"))) {
			finalDay = dayNumber + "nd";
		} else if (dayNumber % Integer.parseInt("10") == Integer.parseInt("3")
				&& !(dayNumber >= Integer.parseInt("11") && dayNumber <= Integer.parseInt("13"))) {
			finalDay = dayNumber + "rd";
		} else {
			finalDay = dayNumber + "th";
		}

		// The message is rewritten first and the button state second, on every text change.
		setDisplayDate(finalDay);
		updateButtonState();
	}

	/**
	 * Puts the ordinal day into the page's date message, in the {placeholderDate} token if present
	 * and otherwise in any {1} token; with no message, dateText is left unchanged.
	 */
	private void setDisplayDate(String date) {

		if (pageModel.getDateError() != null
				&& pageModel.getDateError().contains("{placeholderDate}")) {
			dateText.setText(pageModel.getDateError().replace("{placeholderDate}", date));

		} else if (pageModel.getDateError() != null
				&& !pageModel.getDateError().contains("{placeholderDate}")) {

			dateText.setText(pageModel.getDateError()
					.replace("{1}", date));

		}

		// Switches to the clementine color when the selected-date value reads "red" in any letter
		// case; nothing here switches it back.
		if (pageModel.getSelectedDate() != null
				&& (pageModel.getSelectedDate()
				.toLowerCase().equals("red"))) {
			dateText.setTextColor(ResourceUtils2.getColor(
					getContext(), R.color.clementine));

		}

	}

	private void updateDateText() {
		String dateFormat = "MMMM dd,yyyy";

		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);

		if (pageModel.getDateError() != null
				&& pageModel.getDateError().contains("{placeholderDate}")) {
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd", Locale.US);

			dateText.setText(pageModel.getDateError().replace("{placeholderDate}",
					sdf1.format(calendar.getTime())));

		}

		// Rendered with the US pattern that getRequestParams parses; the change fires the watcher,
		// which recomputes the ordinal message and the button state.
		dateEditText.setText(sdf.format(calendar.getTime()));
	}

	/**
	 * The checkbox counts only when the page enables the renew row. On intlSelectEffectiveDate
	 * pages it is sent as the boolean autoRenew, on all other page types as the string isSelected
	 * "true" or "false".
	 */
	private void setPlanFlag(PlanChangeParams params) {

		if (pageModel.getPageType().equals("intlSelectEffectiveDate")) {
			if (pageModel.isDateEnabled() && termsCheckBox.isChecked()) {
				params.setAutoRenew(true);
			} else
				params.setAutoRenew(false);
		} else {
			if (pageModel.isDateEnabled() && termsCheckBox.isChecked()) {
				params.setIsSelected("true");
			} else
				params.setIsSelected("false");
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected <T> T getRequestParams(String action) {

		// Same pattern the field is written with in bindPageData and updateDateText, so a picked
		// date parses back to the day shown.
		SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd,yyyy", Locale.US);
		PlanChangeParams planChangeParams = new PlanChangeParams();
		// A parse failure skips the date field entirely; the request still carries its source,
		// flag and extra params.
		try {
			if (dateEditText.getText().toString() != null) {
				if (dateEditText.getText().toString().equals("Today")) {
					// "Today" resolves to the current date at request time, formatted as
					// MM/dd/yyyy.
					String planStartDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
					// The page type picks the target field: selectStartDateForChangeMdn →
					// selectedDate, intlSelectEffectiveDate → effectiveDate, any other type →
					// planStartDateLabel.
					if (pageModel.getPageType().equals("selectStartDateForChangeMdn")) {
						planChangeParams.setSelectedDate(planStartDate);
					} else if (pageModel.getPageType().equals("intlSelectEffectiveDate")) {
						planChangeParams.setEffectiveDate(planStartDate);
					} else {
						planChangeParams.setPlanStartDateLabel(planStartDate);
					}
				} else {
					Date dt = sdf.parse(dateEditText.getText().toString());
					String planStartDate = DateFormatHelper.formatDate(dt, "MM/dd/yyyy");
					if (pageModel.getPageType().equals("selectStartDateForChangeMdn")) {
						planChangeParams.setSelectedDate(planStartDate);
					} else if (pageModel.getPageType().equals("intlSelectEffectiveDate")) {
						planChangeParams.setEffectiveDate(planStartDate);
					} else {
						planChangeParams.setPlanStartDateLabel(planStartDate);
					}
				}
			}
		} catch (ParseException e) {

		}


		// Requires a PrimaryButton action on the page; without one, this call throws.
		planChangeParams.setRequestFrom(getButtonAction2("PrimaryButton").getPageType());

		setPlanFlag(planChangeParams);
		// The primary action's extra params are forwarded only when present.
		if (getButtonAction2("PrimaryButton").getExtraParams()!=null)
			planChangeParams.setExtraParameters(getButtonAction2("PrimaryButton").getExtraParams());
		return (T) planChangeParams;
	}

	@Override
	public void onPrimaryButtonClicked(View v) {
		super.onPrimaryButtonClicked(v);
	}

	@Override
	public void onItemSelected(int position, String nameOfPlan) {

	}

	@Override
	public void onCancel() {
		
	}

	@Override
	public void onClick(View v) {
		
	}
}
