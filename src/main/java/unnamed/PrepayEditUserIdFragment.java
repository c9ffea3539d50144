/*
 * Builds the edit user ID page from a parcelled model. newInstance stores the model under
 * ARG_MODEL, and loadFragmentArguments reads it back along with its page model. initFragment fills
 * the header and buttons from the page model, then adds rows to the layout's page_rows container
 * through the PrepayPageRows helpers. The guideline rows come from the model's page map, not the
 * page model, so they are added even when the page model is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdPageModel;

import java.util.Map;

/**
 * The edit user ID page of the prepay settings: the page's heading, title and message, the current
 * user ID under its label, the guideline label and one row per user ID guideline, and the page's
 * primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayEditUserIdFragment extends PrepayBaseFragment {

    /**
     * newInstance and loadFragmentArguments must share this key; without it, model stays null and
     * initFragment binds nothing.
     */
    private static final String ARG_MODEL = "BUNDLE_EDIT_USER_ID";
    private PrepayEditUserIdModel model;
    private PrepayEditUserIdPageModel pageModel;

    public static PrepayEditUserIdFragment newInstance(PrepayEditUserIdModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayEditUserIdFragment fragment = new PrepayEditUserIdFragment();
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
        // The page model's type is preferred, with the outer model's type as the fallback; null is
        // returned when neither is set.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Only a missing outer model stops binding. With a model but no page model, the buttons
        // are still handed a null map and the guideline rows are still added.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // Each button helper gets this fragment, the button and the same map, or null, and picks
        // out its own key.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        if (pageModel != null) {
            // The user ID row is added with a null label, followed by the guideline label and then
            // each guideline from the page map.
            PrepayPageRows.addValueRow(this, rows, null, pageModel.getUserId());
            PrepayPageRows.addTextRow(this, rows, pageModel.getGuidelineLbl());
        }
        if (model.getPageMap() != null && model.getPageMap().getGuidelineModel() != null) {
            PrepayPageRows.addTextRows(this, rows, model.getPageMap().getGuidelineModel().getGuidelines());
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics extras come from the page model only, and are null without one.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
