/*
 * Shows text activity usage: a spinner of usage entries and, for the selected entry, a chart plus
 * a summary list. loadFragmentArguments pulls the fbTextActivity data result out of the macro
 * response in the arguments to get the common detail. initFragment then finds the views and calls
 * populateCommonDetail, which fills the spinner. Selecting an entry calls showUsageDetails to
 * redraw the chart and rebuild the list. The presenter is a static field set by newInstance, and
 * onLatestResponse writes fresh fbTextActivity data back into the macro response.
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
import com.cybemex.mobilefirst.smartfamily.models.CommonDetailModel;
import com.cybemex.mobilefirst.smartfamily.models.TextActivityResponseModel;
import com.cybemex.mobilefirst.smartfamily.models.UsageDetailsModel;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import java.util.List;

public class TextActivityFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "qyr";
    private LinearLayout chartContainer;

    List<UsageDetailsModel> usageDetails;

    private MFRecyclerView detailsRecycler;
    private MFTextView valuesCountText;
    private MFTextView startText;
    private MFTextView endText;
    private MFTextView sectionTitle;
    private MFTextView commentText;
    CommonDetailModel commonDetail;

    private MFTextView selectDayText;

    private MFSpinner dateSpinner;
    private TextActivityResponseModel textResponse;
    private ActivityMacroResponse macroResponse;
    View topDivider;
    /**
     * Static and assigned in newInstance, so the latest newInstance call sets it for all
     * instances; it is passed to each UsageDetailsAdapter.
     */
    static ActivityPresenter presenter;

    /**
     * A null response is rejected; the presenter is stored as given, even if null.
     */
    public static TextActivityFragment newInstance(ActivityMacroResponse response, ActivityPresenter presenter) {
        if (response == null) {
            throw new IllegalArgumentException("Text Activity screen can not be null");
        }
        TextActivityFragment fragment = new TextActivityFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_TEXT_MACRO_RESPONSE", response);
        fragment.setArguments(args);
        TextActivityFragment.presenter = presenter;
        return fragment;
    }


    @Override
    public void initFragment(View rootView) {

        chartContainer = rootView.findViewById(R.id.linear_chartContainer);
        valuesCountText = rootView.findViewById(R.id.tv_no_of_values);
        commentText = rootView.findViewById(R.id.tv_comment);
        startText = rootView.findViewById(R.id.tv_start_text);
        endText = rootView.findViewById(R.id.tv_end_text);
        sectionTitle = rootView.findViewById(R.id.tv_section_title);
        detailsRecycler = rootView.findViewById(R.id.rv_activity_details);

        dateSpinner = rootView.findViewById(R.id.date_container);
        selectDayText = rootView.findViewById(R.id.tv_select_day);

        topDivider = rootView.findViewById(R.id.section_top_divider);
        detailsRecycler.setNestedScrollingEnabled(false);

        populateCommonDetail();
    }


    public void populateCommonDetail() {

        // Without a common detail, the spinner gets no adapter and nothing below it is shown.
        if (commonDetail != null) {

            usageDetails = commonDetail.getUsageDetails();

            // The adapter wraps the usage list, and its getUsageDetail maps a spinner position
            // back to an entry.
            UsageSpinnerAdapter spinnerAdapter = new UsageSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, usageDetails);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            dateSpinner.setAdapter(spinnerAdapter);

            selectDayText.setTextWithVisibility(commonDetail.getSubHeading());
            commentText.setTextWithVisibility(commonDetail.getFooter());
            dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A null entry for the position leaves the current chart and list as they are.
                    UsageDetailsModel usageDetail = spinnerAdapter.getUsageDetail(position);
                    if (usageDetail != null) {
                        showUsageDetails(usageDetail);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }


    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {

        if (getArguments() != null) {
            macroResponse = getArguments().getParcelable("BUNDLE_TEXT_MACRO_RESPONSE");
            // Only the fbTextActivity entry of the macro response's data results is used; when it
            // is missing or holds no data, textResponse and commonDetail stay null.
            DataResult dataResult = (DataResult) macroResponse.getDataResults().get("fbTextActivity");

            if (dataResult != null && dataResult.isData()) {
                textResponse = (TextActivityResponseModel) dataResult.getData();
                commonDetail = textResponse.getCommonDetail();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_fragmant;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Puts macroResponse back into the arguments under the same key. Then, for a matching page
        // type compared ignoring case, it replaces the fbTextActivity entry with a DataResult
        // built from the new response; other page types leave the data as it was.
        if (getArguments() != null) {
            getArguments().putParcelable("BUNDLE_TEXT_MACRO_RESPONSE", macroResponse);
        }

        if ("fbTextActivity".equalsIgnoreCase(baseResponse.getPageType())) {
            macroResponse.getDataResults().put("fbTextActivity", DataResult.createDataResult(baseResponse));
        }
    }

    private void showUsageDetails(UsageDetailsModel usageDetailsModel) {

        // The count, start and end texts and the chart all come from chartData; without it, they
        // keep whatever an earlier selection set.
        if (usageDetailsModel.getChartData() != null) {
            valuesCountText.setTextWithVisibility(usageDetailsModel.getChartData().getValueText());
            startText.setTextWithVisibility(usageDetailsModel.getChartData().getStartText());
            endText.setTextWithVisibility(usageDetailsModel.getChartData().getEndText());

            // A new ActivityCharts is made for each selection and draws into chartContainer with
            // the label Texts.
            ActivityCharts activityCharts = new ActivityCharts(chartContainer);
            activityCharts.drawChart(usageDetailsModel.getChartData(), "Texts");
        }

        if (usageDetailsModel.getSummary() != null) {
            // The summary views become visible only when a summary exists; otherwise INVISIBLE
            // hides them but keeps their space in the layout, unlike GONE.
            topDivider.setVisibility(View.VISIBLE);
            sectionTitle.setVisibility(View.VISIBLE);
            detailsRecycler.setVisibility(View.VISIBLE);
            sectionTitle.setTextWithVisibility(usageDetailsModel.getSummary().getActivityHeader());
            // Each selection builds a new adapter from the summary rows and the shared static
            // presenter.
            UsageDetailsAdapter detailsAdapter = new UsageDetailsAdapter(usageDetailsModel.getSummary().getRows(), presenter);
            detailsRecycler.setHasFixedSize(true);
            detailsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            detailsRecycler.setAdapter(detailsAdapter);
            detailsRecycler.setNestedScrollingEnabled(false);
        } else {
            topDivider.setVisibility(View.INVISIBLE);
            sectionTitle.setVisibility(View.INVISIBLE);
            detailsRecycler.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public String getPageType() {
        // The same string is the data result key read in loadFragmentArguments and the page type
        // matched in onLatestResponse.
        return "fbTextActivity";
    }
}
