/*
 * Rebuilds the travel pass page from the parcelable model stored by newInstance.
 * loadFragmentArguments reads the model back and takes the travel pass page out of it, and
 * initFragment fills the shared rows layout from both. Each part is skipped when its piece of the
 * model is null, so a partial response gives a partial page instead of an exception.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayIntlExploreTravelPassModel;

import java.util.Map;

/**
 * The travel pass page of the prepay international plans: the page's heading, title and message,
 * one row per description line, one row per link of the links module and the page's primary and
 * secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayIntlExploreTravelPassFragment extends PrepayBaseFragment {

    /**
     * Bundle key shared by newInstance and loadFragmentArguments; both must use the same string or
     * the model is not found.
     */
    private static final String ARG_MODEL = "BUNDLE_INTL_EXPLORE_TRAVEL_PASS";
    private PrepayIntlExploreTravelPassModel model;
    private PrepayPageModel pageModel;

    public static PrepayIntlExploreTravelPassFragment newInstance(PrepayIntlExploreTravelPassModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayIntlExploreTravelPassFragment fragment = new PrepayIntlExploreTravelPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                pageModel = model.getTravelPassPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page's own type wins; the model's type is the fallback, and the result is null when
        // there is no model.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model nothing is bound, and the layout stays as the base class set it up.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // The buttons are bound even when pageModel is null, handing PrepayPageRows a null button
        // map for each key.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // Description lines are added before the links, so rows appear in that order below the
        // page text.
        if (model.getModuleMap() != null) {
            if (model.getModuleMap().getDescriptionModule() != null) {
                PrepayPageRows.addTextRows(this, rows, model.getModuleMap().getDescriptionModule().getDescriptionList());
            }
            if (model.getModuleMap().getLinksModule() != null) {
                PrepayPageRows.addModuleRows(this, rows, model.getModuleMap().getLinksModule().getModuleLinks());
            }
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
