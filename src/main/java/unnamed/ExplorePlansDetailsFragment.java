/*
 * newInstance parcels the purchase-flow model into the arguments. loadFragmentArguments restores
 * it and takes its details page, and initFragment builds the page_rows content from both. The
 * details page supplies the heading, message, page type and button actions. The model alone feeds
 * the list, and no analytics extras are reported.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansDetailsPageModelPRS;

import java.util.Map;

/**
 * The plan details page of the prepay purchase flow: the page's heading and
 * message, the plan details list (PlanDetailsAdapter3: the title, then one row per feature with its
 * details link) and the page's primary and secondary buttons.
 * Built by ExplorePlansDetailsPageModelPRS.buildResponseHandlingEven.
 */
public class ExplorePlansDetailsFragment extends PrepayBaseFragment {

    /**
     * Key written by newInstance and read by loadFragmentArguments.
     */
    private static final String ARG_MODEL = "BUNDLE_EXPLORE_PLANS_DETAILS_PRS";
    /**
     * Null when the arguments carry no model; pageModel is also null when the model has no details
     * page.
     */
    private ExplorePlansDetailsPageModelPRS model;
    private PageModel pageModel;

    public static ExplorePlansDetailsFragment newInstance(ExplorePlansDetailsPageModelPRS model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        ExplorePlansDetailsFragment fragment = new ExplorePlansDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getDetailsPageModel();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The details page's type is preferred, then the model's own type, else null.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // With no model only the base setup runs and page_rows stays empty.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setMessageText(pageModel.getMessage(), null);
        }
        MFRecyclerView details = new MFRecyclerView(getContext());
        details.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter takes the whole model rather than the details page, so the list is still
        // built when the details page is missing.
        details.setAdapter(new PlanDetailsAdapter3(model, getContext(), getBasePresenter()));
        rows.addView(details);
        // Buttons are bound by key from the details page's button map, or with a null map when
        // there is no details page.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // This page reports no extra analytics data in any case.
        return null;
    }
}
