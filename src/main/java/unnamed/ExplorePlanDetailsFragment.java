/*
 * newInstance stores the model as a parcelable in the fragment arguments. loadFragmentArguments
 * reads it back and takes its page, and initFragment then fills the layout's page_rows container
 * from both. The model alone feeds the details list. The page supplies the heading, message,
 * button actions, page type and analytics data. A model without a page still shows its list, but
 * gets no heading or message, and its buttons are bound with a null map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;

import java.util.Map;

/**
 * The plan details page of the prepay explore plans flow: the page's heading and
 * message, the plan details list (PlanDetailsAdapter2: the title, then one row per feature with its
 * details link) and the page's primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class ExplorePlanDetailsFragment extends PrepayBaseFragment {

    /**
     * Bundle key written by newInstance and read by loadFragmentArguments; both must use this same
     * string or the model is not found.
     */
    private static final String ARG_MODEL = "BUNDLE_EXPLORE_PLAN_DETAILS";
    /**
     * Both fields stay null when the arguments carry no model; pageModel is also null when the
     * model has no page.
     */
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
        // The page's own type wins, then the model's type, and null when neither exists.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model only the base setup runs, so the rows container stays empty.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setMessageText(pageModel.getMessage(), null);
        }
        // The list is created in code and appended to page_rows, after any views the layout
        // already holds there.
        MFRecyclerView details = new MFRecyclerView(getContext());
        details.setLayoutManager(new LinearLayoutManager(getContext()));
        details.setAdapter(new PlanDetailsAdapter2(model, getContext(), getBasePresenter()));
        rows.addView(details);
        // Each button is looked up under its key in the page's button map; without a page, null is
        // passed as the map.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics extras come only from the page, so there are none without one.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
