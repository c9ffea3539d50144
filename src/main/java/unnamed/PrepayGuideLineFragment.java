/*
 * Shows a guideline page from a parcelable model kept in the fragment arguments.
 * loadFragmentArguments reads the model and its page back. initFragment sets the page's heading,
 * title and message, binds the two buttons from the page's button map, and then appends the
 * model's text to page_rows: headline, steps, tips, notes and footnote, in that order. Page type
 * and analytics come from the page when there is one.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayGuideLineModel;

import java.util.Map;

/**
 * A prepay guideline page: the page's heading, title and message, then its headline, steps, tips,
 * notes and footnote as rows, and the page's primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayGuideLineFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_GUIDE_LINE";
    private PrepayGuideLineModel model;
    private PrepayPageModel pageModel;

    /**
     * The model goes into the arguments bundle under ARG_MODEL and is read back under the same key
     * in loadFragmentArguments, so it survives the fragment being recreated.
     */
    public static PrepayGuideLineFragment newInstance(PrepayGuideLineModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayGuideLineFragment fragment = new PrepayGuideLineFragment();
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
        // The page's type is preferred. The model's type is the fallback, and null is returned
        // when both are missing.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model, nothing is bound and no rows are added.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // Both buttons use the page's button map, or null when there is no page, under the keys
        // "PrimaryButton" and "SecondaryButton".
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // The single headline and footnote go through addTextRow, while steps, tips and notes go
        // through addTextRows; rows appear in call order.
        PrepayPageRows.addTextRow(this, rows, model.getHeadline());
        PrepayPageRows.addTextRows(this, rows, model.getSteps());
        PrepayPageRows.addTextRows(this, rows, model.getTips());
        PrepayPageRows.addTextRows(this, rows, model.getNotes());
        PrepayPageRows.addTextRow(this, rows, model.getFootnote());
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
