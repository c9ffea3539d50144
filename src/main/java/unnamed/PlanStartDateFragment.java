/*
 * Lets the user pick a plan start date and sends it formatted as MM/dd/yyyy in the request params.
 * selectedDate starts as today from the injected dateProvider, and initViews shows it, with
 * "Today" displayed when it falls on the current day. Tapping the field opens a DatePickerFragment
 * bounded by today and the page's max date. While the fragment is resumed it is registered on the
 * event bus, and onEventMainThread takes the DateHolder it receives as the new selection.
 * bindPageData supplies the hint, the label and the click handler, and updateContentDescription
 * rebuilds the accessibility text whenever the date changes.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.utils.DateFormatHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.PlanStartDatePageModel;

import java.util.Calendar;
import java.util.Date;

public class PlanStartDateFragment extends SetupBaseFragment {

    private static final String TAG = "qsq";
    private PlanStartDatePageModel pageModel;
    private MFTextView dateEditText;
    private MFTextView dateLabel;
    /**
     * Package-visible so that PlanStartDateFragmentMembersInjector can assign it; it must be set
     * before initFragmentCreation reads it.
     */
    DateProvider dateProvider;

    protected Date selectedDate;

    public static PlanStartDateFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        PlanStartDateFragment fragment = new PlanStartDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext())
                .visit(this);
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        // The default selection is today, so getRequestParams sends today's date if the user never
        // opens the picker.
        selectedDate = dateProvider.today().getTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause limits date events to the time the
        // fragment is in the foreground; the isRegistered checks prevent registering twice.
        if (!getEventBus().isRegistered(this)) {
            getEventBus().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getEventBus().isRegistered(this)) {
            getEventBus().unregister(this);
        }
    }

    @Override
    protected void initViews(View currentView) {
        super.initViews(currentView);
        dateEditText = currentView.findViewById(AppResources10.Id.planStartDateEditText);
        dateLabel = currentView.findViewById(AppResources10.Id.planStartDateLabel);
        // Relies on selectedDate having been set in initFragmentCreation.
        dateEditText.setText(formatSelectedDate(selectedDate));
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.setup_plan_start_date;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageModel) {
        this.pageModel = (PlanStartDatePageModel) pageModel;
        if (this.pageModel != null) {
            dateEditText.setHint(this.pageModel.getStartDate());
            dateLabel.setText(this.pageModel.getStartDate());
            updateContentDescription();

            dateEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Date today = dateProvider.today().getTime();
                    // Passes today for the first two arguments and the page's max date parsed with
                    // the "MM/dd/yyyy" pattern for the third.
                    DatePickerFragment.newInstance(today,
                                                   today,
                                CommonUtils.convertStringToDate(PlanStartDateFragment.this.pageModel.getMaxDate(), "MM/dd/yyyy") ).show(getActivity().getSupportFragmentManager(), "datePickerFragmentTag");
                }
            });
        }
    }

    /**
     * Replaces the selection, refreshes the displayed text and then rebuilds the content
     * description, which reads that new text.
     */
    public void onEventMainThread(DateHolder dateHolder) {
        selectedDate = dateHolder.getDate();
        this.dateEditText.setText(formatSelectedDate(selectedDate));
        updateContentDescription();
    }

    /**
     * Truncates both dates to the day, and it also overwrites this.selectedDate with the truncated
     * value as a side effect. For example, today at 10:00 and a selection at 15:30 on the same day
     * both become midnight and compare equal, so "Today" is returned; any other day goes through
     * DateFormatHelper.formatDate1.
     */
    private String formatSelectedDate(Date selectedDate) {
        Date today = DateUtil.truncate(dateProvider.today().getTime(), Calendar.DATE);
        this.selectedDate = DateUtil.truncate(selectedDate, Calendar.DATE);

        if (today.compareTo(this.selectedDate) == 0) {
            return "Today";
        }
        return DateFormatHelper.formatDate1(this.selectedDate);
    }

    @Override
    protected <T> T getRequestParams(String action) {
        AccountUpdateParams requestParams = new AccountUpdateParams();
        // When no date is set, the params go out without a start date label.
        if (this.selectedDate != null) {
            requestParams.setPlanStartDateLabel(DateFormatHelper.formatDate(this.selectedDate, "MM/dd/yyyy"));
        }
        return (T) requestParams;
    }

    private void updateContentDescription() {
        // Joins the start date label, the picker_item string, the displayed date text and the
        // double_tap_edit string with spaces. It is skipped until a page model with a start date
        // has been bound.
        if (pageModel != null && pageModel.getStartDate() != null) {
            dateEditText.setContentDescription(pageModel.getStartDate() + " " + getContext().getString(AppResources10.Font2.picker_item) + " " + dateEditText.getText().toString() + " " + getContext().getString(AppResources10.Font2.double_tap_edit));
        }
    }
}
