/*
 * Lets the user pick an international travel start date. bindPageData shows progress, sets the
 * field to "Today", and wires a DatePickerDialog bounded by the page's min and max dates; each
 * text change then refreshes the primary button state. The date patterns live in static fields
 * shared by every instance: initViews sets DATE_FORMAT_PATTERN, used to parse the bounds, and
 * bindPageData replaces dateFormat, the display pattern. The primary button sends the field's date
 * as travelStartDate, through CommonUtils.formatDate, with the footer's PrimaryButton action, so
 * updateFooter must have run before any button click.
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
import com.cybemex.mobilefirst.setup.models.plans.international.IntlStartDatePageModelNew;
import com.cybemex.mobilefirst.setup.presenters.IntlCountryListPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class IntlStartDateNewFragment extends SetupBaseFragment implements DatePickerDialog.OnDateSetListener,PlanActionListener {

	FloatingEditText dateEditText;
	RoundRectCheckBox termsCheckBox;

	IntlStartDatePageModelNew pageModel;
	Calendar calendar;
	private ProgressBar progressBar;
	/**
	 * Captured by updateFooter; both button handlers look up their actions in it and fail while it
	 * is still null.
	 */
	SetupFooterModel footerModel;
	IntlCountryListPresenter countryListPresenter;
	public static String DEFAULT_DATE_FORMAT =  "MM/dd/yyyy";
	/**
	 * Display pattern of the field; bindPageData overwrites it with the page's pattern, and
	 * updateDateSuffix, updateDateText and the primary handler read it.
	 */
	public static String dateFormat = "MMM dd,yyyy";
	/**
	 * Pattern for the page's min and max date strings; empty until initViews sets it to
	 * DEFAULT_DATE_FORMAT.
	 */
	public static  String DATE_FORMAT_PATTERN = "";


	public static IntlStartDateNewFragment newInstance(BaseResponse response) {
		IntlStartDateNewFragment fragment = new IntlStartDateNewFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void updateFooter(SetupFooterModel footer) {
		super.updateFooter(footer);
		footerModel=footer;
	}

	@Override
	protected void initViews(View view) {
		super.initViews(view);
		dateEditText = (FloatingEditText) view.findViewById(R.id.dateEditText);
		termsCheckBox = (RoundRectCheckBox) view.findViewById(R.id.checkBox);
		progressBar = (ProgressBar) view.findViewById(R.id.bottomProgressBar);
		DATE_FORMAT_PATTERN = DEFAULT_DATE_FORMAT;
	}

	@Override
	public void onPrimaryButtonClicked(View view) {
		// Looked up by name in the footer's button map; a missing entry gives a null action.
		Action action=footerModel.getButtonActionMap().get("PrimaryButton");
		Map<String, Object> extraParams = new HashMap<String, Object>();
		if (dateEditText.getText().toString() != null) {
			if (dateEditText.getText().toString().equals("Today")) {
				// "Today" is first rendered in the display pattern, so formatDate receives the
				// same shape as a picked date.
				String currDate = new SimpleDateFormat(IntlStartDateNewFragment.dateFormat).format(new Date());
				extraParams.put("travelStartDate", CommonUtils.formatDate(IntlStartDateNewFragment.DEFAULT_DATE_FORMAT,dateFormat,currDate));
			} else {
				extraParams.put("travelStartDate", CommonUtils.formatDate(IntlStartDateNewFragment.DEFAULT_DATE_FORMAT,dateFormat,dateEditText.getText().toString()));
			}
		}
		// The request params hold only the travelStartDate entry.
		ObjectMapRequest mapRequest = new ObjectMapRequest();
		mapRequest.setRequestParams(extraParams);
		getPresenter().dispatchAction(action,mapRequest,false);
	}

	@Override
	public void onSecondaryButtonClicked(View v) {
		// Runs the footer's SecondaryButton action directly, with no request params.
		performAction(footerModel.getButtonActionMap().get("SecondaryButton"));
	}

	@Override
	public void addextraAnalytics(HashMap<String, String> analyticsData) {
		super.addextraAnalytics(analyticsData);
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		final Map<String, Object> analyticsData = new HashMap<>();
		if (pageModel != null && pageModel.getAnalyticsData() != null)
			analyticsData.putAll(pageModel.getAnalyticsData());
		return analyticsData;
	}

	@Override
	public int getLayout() {
		return R.layout.setup_intl_start_date_new;
	}

	@Override
	public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
		// Unchecked cast: the page data must be an IntlStartDatePageModelNew or this throws
		// ClassCastException.
		pageModel = (IntlStartDatePageModelNew) pageData;
		progressBar.setProgress(25);
		progressBar.setVisibility(View.VISIBLE);
		// The page's end-date text is the prompt; updateButtonState treats it as no date chosen.
		dateEditText.setHint(pageModel.getEndDate());
		dateEditText.setHelperText(pageModel.getEndDate());
		dateEditText.setFloatingLabelText(pageModel.getEndDate());

		calendar = Calendar.getInstance();
		// Overwrites the shared static pattern; this must happen before the updateDateSuffix call
		// below, which formats with it.
		dateFormat = pageModel.getDateFormat();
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

		dateEditText.setOnClickListener(v -> onDateTextClicked(date,v));

		// Sentinel text that updateDateSuffix recognises and the primary handler turns into the
		// current date.
		dateEditText.setText("Today");

		// Called directly because the watcher is attached only afterwards and so never saw the
		// "Today" text.
		updateDateSuffix();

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

	private void onDateTextClicked(DatePickerDialog.OnDateSetListener date,View view) {
		showDatePicker(date);
	}

	@Override
	public void onBackPressed() {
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

    private void showDatePicker(DatePickerDialog.OnDateSetListener date) {
        DatePickerDialog datePickerDialog = new
                DatePickerDialog(getContext(), date, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

		// Bounds are parsed with DATE_FORMAT_PATTERN, MM/dd/yyyy after initViews; a missing or
		// unparsable bound leaves that side of the picker unlimited.
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
		Date minDate = null,maxDate = null;

		try {
			if (pageModel.getMinDate() != null) {
				minDate =  sdf.parse(pageModel.getMinDate());
			}
		} catch (ParseException e) {
		}
		try {
			if (pageModel.getMaxDate() != null) {
				maxDate =  sdf.parse(pageModel.getMaxDate());
			}
		} catch (ParseException e) {
		}

		if(minDate!=null){
			datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
		}

		if(maxDate!=null){
			datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
		}

		if (pageModel.getMaxDate() != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
		}

		datePickerDialog.show();
	}

	/**
	 * State 2 when the field holds text other than the end-date prompt, state 3 when it is empty
	 * or shows the prompt.
	 */
	private void updateButtonState() {

		if (!(TextUtils.isEmpty(dateEditText.getText().toString()))
				&& !dateEditText.getText().toString().equals(pageModel
				.getEndDate())) {
			primaryButton.setButtonState(2);
		} else {
			primaryButton.setButtonState(3);
		}

	}

	/**
	 * Expects "Today" or text in the display pattern whose day is the second space-separated token
	 * before the first comma, as in "MMM dd,yyyy".
	 */
	private void updateDateSuffix() {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		String finalDay = null;
		String day = "";
		String sdf1 = sdf.format(new Date());
		if (dateEditText.getText().toString().equals("Today")) {
			day = sdf1.split(",")[0].split(" ")[1];
		} else if (dateEditText.getText().toString().equals(sdf1)) {
			day =  new SimpleDateFormat(dateFormat).format(new Date()).split(",")[0]
					.split(" ")[1];
			dateEditText.setText("Today");
		}
		else
			day = dateEditText.getText().toString().split(",")[0]
					.split(" ")[1];

		int dayNumber = Integer.parseInt(day);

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

		// The primary button state is refreshed after each text change.
		updateButtonState();
	}






	/**
	 * Renders the picked day with the shared display pattern in US English; the watcher then runs
	 * updateDateSuffix, which may replace it with "Today".
	 */
	private void updateDateText() {
		String dateFormat = IntlStartDateNewFragment.dateFormat;

		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
		dateEditText.setText(sdf.format(calendar.getTime()));
	}

	@Override
	protected <T> T getRequestParams(String action) {
		return null;
	}






	@Override
	public void onItemSelected(int position, String nameOfPlan) {

	}

	@Override
	public void onCancel() {

	}

}
