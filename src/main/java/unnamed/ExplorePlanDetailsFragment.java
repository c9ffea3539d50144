package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;

import java.util.Map;

/**
 * The plan details page of the prepay explore plans flow: the page's heading, title and message,
 * the plan details' title, subtitle and one row per feature (a tap runs its action), and its
 * primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class ExplorePlanDetailsFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_EXPLORE_PLAN_DETAILS";
    private PrepayExplorePlansDetailsPageModel model;
    private PrepayPageModel pageModel;

    public static ExplorePlanDetailsFragment newInstance(PrepayExplorePlansDetailsPageModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        ExplorePlanDetailsFragment fragment = new ExplorePlanDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        PrepayExplorePlanModel.ExplorePlanDetails details = model.getPlanDetails();
        if (details != null) {
            PrepayPageRows.addTextRow(this, rows, details.getTitle());
            PrepayPageRows.addTextRow(this, rows, details.getSubtitle());
            if (details.getFeatures() != null) {
                for (PrepayExplorePlanModel.PlanFeatureModel feature : details.getFeatures()) {
                    PrepayPageRows.addLinkRow(this, rows, feature.getButtonMap(), feature.getTitle(), feature.getDescription());
                }
            }
        }
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
