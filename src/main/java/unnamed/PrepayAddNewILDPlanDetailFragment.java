/*
 * Shows one plan detail page from a parcelled module model. newInstance stores the model in the
 * arguments, loadFragmentArguments reads it back with its page model, and initFragment fills the
 * texts, the buttons and the rows. Before the open-URL links are handed to PrepayPageRows as
 * module rows, each one with an action gets a one-entry button map under "OpenURL". Page type and
 * analytics come from the page model, and the module model supplies the page type when the page
 * model has none.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDPlanDetailModuleOpenUrlModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import java.util.Map;

/**
 * The international long distance plan detail page of the prepay bill flow: the page's heading,
 * title and message, one row per link of the plan (a tap opens the link) and the page's primary
 * and secondary buttons.
 * Built by PrepayAddNewILDPlanDetailModuleModel.buildResponseHandlingEven, which adds it over the
 * current page.
 */
public class PrepayAddNewILDPlanDetailFragment extends PrepayBaseFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments; both must use the same string,
     * or the model reads back as null.
     */
    private static final String ARG_MODEL = "BUNDLE_ADD_NEW_ILD_PLAN_DETAIL";
    private PrepayAddNewILDPlanDetailModuleModel model;
    private PrepayPageModel pageModel;

    public static PrepayAddNewILDPlanDetailFragment newInstance(PrepayAddNewILDPlanDetailModuleModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayAddNewILDPlanDetailFragment fragment = new PrepayAddNewILDPlanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // pageModel stays null when the bundle or the model is missing, and the later methods
            // check for that.
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getPageModel();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // Prefers the page model's type, falls back to the module model's, and returns null when
        // neither exists.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model nothing is bound, and the view keeps only what super set up.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // When there is no page model, null is passed as the button map for both buttons.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        if (model.getOpenUrlModels() != null) {
            List<ModuleListModel> links = new ArrayList<ModuleListModel>();
            // Every link is added as a row, even one with no open-URL action; such a link keeps
            // the button map it already had.
            for (PrepayAddNewILDPlanDetailModuleOpenUrlModel link : model.getOpenUrlModels()) {
                if (link.getOpenURLAction() != null) {
                    Map<String, Action> actions = new HashMap<String, Action>();
                    // Replaces the link's button map with a new map that holds only this action
                    // under "OpenURL"; the link object itself is changed.
                    actions.put("OpenURL", link.getOpenURLAction());
                    link.setButtonMap(actions);
                }
                links.add(link);
            }
            PrepayPageRows.addModuleRows(this, rows, links);
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
