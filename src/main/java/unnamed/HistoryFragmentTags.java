/*
 * Shows a prepay payment history page from a PrepayPaymentHistoryModel carried in the fragment's
 * arguments. getTag builds the fragment with the model, and loadFragmentArguments reads the model
 * back together with its page model. initFragment fills the header texts and passes the buttons
 * and history rows to PrepayPageRows. The page model is optional throughout: without it, the page
 * type falls back to the model's own type, the analytics extras are null and the buttons get a
 * null button map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentHistoryModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

/**
 * The payment history page of the prepay bill flow: the page's heading, title and message, one row
 * per payment in the history module and the page's primary and secondary buttons.
 * PrepayPaymentHistoryModel.buildResponseHandlingEven gets it from getTag.
 */
public class HistoryFragmentTags extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_PAYMENT_HISTORY";
    private PrepayPaymentHistoryModel model;
    private PrepayPageModel pageModel;

    /**
     * Creates a new fragment whose only argument is the model, stored under ARG_MODEL.
     */
    public static HistoryFragmentTags getTag(PrepayPaymentHistoryModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        HistoryFragmentTags fragment = new HistoryFragmentTags();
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
        // The page type comes from the page model when it has one, otherwise from the model,
        // otherwise it is null.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // With no model nothing is bound here, though the base initFragment has already run.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        // The map key chooses which button entry each view shows. With no page model, both buttons
        // get a null map.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // A missing history module gives addModuleRows a null list.
        PrepayPageRows.addModuleRows(this, rows, model.getHistoryModule() != null ? model.getHistoryModule().getModuleList() : null);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
