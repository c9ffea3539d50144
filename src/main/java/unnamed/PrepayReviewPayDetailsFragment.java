package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewPayDetailsModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

/**
 * The payment details review page of the prepay bill flow: the page's heading and message, the
 * payment's rows drawn by PastPayDetailsAdapter (its header row carries the title, its footer
 * button runs the review details' "PrimaryButton" action) and the page's primary and secondary
 * buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayReviewPayDetailsFragment extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_REVIEW_PAY_DETAILS";
    private PrepayReviewPayDetailsModel model;
    private PrepayPageModel pageModel;

    public static PrepayReviewPayDetailsFragment newInstance(PrepayReviewPayDetailsModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayReviewPayDetailsFragment fragment = new PrepayReviewPayDetailsFragment();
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
            setMessageText(pageModel.getMessage(), null);
        }
        if (model.getPaymentDetailsModule() != null && model.getPaymentDetailsModule().getReviewDetails() != null) {
            PrepayPageRows.addList(rows, new PastPayDetailsAdapter(model, new PastPayDetailsAdapter.ActionListener() {
                @Override
                public void onClick() {
                    getBasePresenter().executeAction(model.getPaymentDetailsModule().getReviewDetails().getButtonMap().get("PrimaryButton"));
                }
            }));
        }
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
