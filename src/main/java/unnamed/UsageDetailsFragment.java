/*
 * Shows usage details from the landing activity response: a spinner of usage entries where
 * choosing one draws its chart and lists its summary rows. The arguments carry an
 * ActivityMacroResponse. loadFragmentArguments pulls the landing result and its common detail,
 * initFragment binds the views and fills the spinner, and each spinner selection calls
 * showUsageDetails. The presenter sits in a static field set by newInstance and is passed to the
 * row adapter. onLatestResponse stores a newer landing response in the macro response's map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.smartfamily.models.ActivityMacroResponse;
import com.cybemex.mobilefirst.smartfamily.models.ActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.CommonDetailModel;
import com.cybemex.mobilefirst.smartfamily.models.UsageDetailsModel;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import java.util.List;

public class UsageDetailsFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so all instances share the presenter given to the most recent newInstance call.
     */
    static ActivityPresenter presenter;
    CommonDetailModel commonDetail;
    List<UsageDetailsModel> usageDetails;
    View sectionTopDivider;
    private LinearLayout chartContainer;
    private MFTextView valuesCountText;
    private MFTextView commentText;
    private MFTextView startText;
    private MFTextView endText;
    private MFTextView sectionTitleText;
    private MFSpinner dateSpinner;
    private MFTextView selectDayText;
    private ActivityMacroResponse macroResponse;
    private ActivityResponseModel activityResponse;
    private MFRecyclerView detailsRecycler;

    public UsageDetailsFragment() {

    }

    /**
     * A null response is rejected. The response goes into a fresh bundle per instance, but the
     * presenter is written to the shared static field.
     */
    public static UsageDetailsFragment newInstance(ActivityMacroResponse macroResponse,
                                                   ActivityPresenter presenter) {

        if (macroResponse == null) {
            throw new IllegalArgumentException("Call Activity screen can not be null");
        }

        UsageDetailsFragment activityInsightsCommonFragment = new UsageDetailsFragment();
        Bundle argumentBundle = new Bundle();
        argumentBundle.putParcelable("BUNDLE_CALL_MACRO_RESPONSE", macroResponse);
        UsageDetailsFragment.presenter = presenter;

        activityInsightsCommonFragment.setArguments(argumentBundle);
        return activityInsightsCommonFragment;
    }

    @Override
    public void initFragment(View view) {
        chartContainer = view.findViewById(R.id.linear_chartContainer);
        valuesCountText = view.findViewById(R.id.tv_no_of_values);
        commentText = view.findViewById(R.id.tv_comment);
        startText = view.findViewById(R.id.tv_start_text);
        endText = view.findViewById(R.id.tv_end_text);
        sectionTitleText = view.findViewById(R.id.tv_section_title);
        detailsRecycler = view.findViewById(R.id.rv_activity_details);
        dateSpinner = view.findViewById(R.id.date_container);
        selectDayText = view.findViewById(R.id.tv_select_day);
        sectionTopDivider = view.findViewById(R.id.section_top_divider);

        // Stops the list from handling nested scrolling on its own.
        detailsRecycler.setNestedScrollingEnabled(false);
        setupDateSpinner();
    }

    public void setupDateSpinner() {
        // Without a common detail (no landing result, or one without data) the spinner gets no
        // adapter and nothing is shown.
        if (commonDetail != null) {
            usageDetails = commonDetail.getUsageDetails();

            selectDayText.setTextWithVisibility(commonDetail.getSubHeading());
            final UsageSpinnerAdapter adapter = new UsageSpinnerAdapter(getContext(),
                    android.R.layout.simple_spinner_item, usageDetails);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dateSpinner.setAdapter(adapter);

            dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(AdapterView<?> adapterView, final View view,
                                                     final int position, final long id) {
                    UsageDetailsModel usageDetail = adapter.getUsageDetail(position);
                    // Entries the adapter returns as null are skipped, leaving the previous
                    // display in place.
                    if (usageDetail != null) {
                        showUsageDetails(usageDetail);
                    }
                }

                @Override public void onNothingSelected(final AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);

    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_CALL_MACRO_RESPONSE");
            // The landing result is looked up by its page-type key, and its data is cast to
            // ActivityResponseModel.
            DataResult activityDataResult =
                    (DataResult) macroResponse.getDataResults().get("fbActivityInsightsLanding");
            // Only a result that carries data sets activityResponse and commonDetail; otherwise
            // both stay null.
            if (activityDataResult != null && activityDataResult.isData()) {
                activityResponse =
                        (ActivityResponseModel) activityDataResult.getData();
                commonDetail = activityResponse.getCommonDetail();
            }
        }

    }

    /**
     * First writes the current macroResponse back into the arguments. A response whose page type
     * matches the landing type case-insensitively then replaces activityResponse and the map
     * entry; commonDetail and the spinner are not reloaded here.
     */
    @Override public void onLatestResponse(BaseResponse baseResponse) {
        if (getArguments() != null) {
            getArguments().putParcelable("BUNDLE_CALL_MACRO_RESPONSE",
                    macroResponse);
        }
        if ("fbActivityInsightsLanding".equalsIgnoreCase(baseResponse.getPageType())) {
            activityResponse = (ActivityResponseModel) baseResponse;
            macroResponse.getDataResults()
                    .put("fbActivityInsightsLanding", DataResult.<ActivityResponseModel>createDataResult(activityResponse));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_fragmant;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * The texts and chart are set only when chart data exists; otherwise the previous selection's
     * chart and texts stay. A new ActivityCharts on the container draws the data labelled "Calls".
     */
    private void showUsageDetails(UsageDetailsModel usageDetail) {
        if (usageDetail.getChartData() != null) {
            valuesCountText.setTextWithVisibility(usageDetail.getChartData().getValueText());
            commentText.setTextWithVisibility(usageDetail.getChartData().getTotalDescription());
            startText.setTextWithVisibility(usageDetail.getChartData().getStartText());
            endText.setTextWithVisibility(usageDetail.getChartData().getEndText());

            ActivityCharts activityCharts = new ActivityCharts(chartContainer);
            activityCharts.drawChart(usageDetail.getChartData(), "Calls");
        }

        // With a summary, the divider, title and list are shown with a new adapter over its rows.
        // Without one they turn INVISIBLE, which hides them but keeps their layout space.
        if (usageDetail.getSummary() != null) {
            sectionTopDivider.setVisibility(View.VISIBLE);
            sectionTitleText.setVisibility(View.VISIBLE);
            detailsRecycler.setVisibility(View.VISIBLE);
            sectionTitleText.setTextWithVisibility(usageDetail.getSummary().getActivityHeader());
            UsageDetailsAdapter detailsAdapter = new UsageDetailsAdapter(usageDetail.getSummary().getRows(), presenter);
            // Tells the RecyclerView that its own size does not change with the adapter's
            // contents.
            detailsRecycler.setHasFixedSize(true);
            detailsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            detailsRecycler.setAdapter(detailsAdapter);
            detailsRecycler.setNestedScrollingEnabled(false);
        } else {
            sectionTopDivider.setVisibility(View.INVISIBLE);
            sectionTitleText.setVisibility(View.INVISIBLE);
            detailsRecycler.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getPageType() {
        return "fbActivityInsightsLanding";
    }
}
