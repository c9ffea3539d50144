/*
 * Shows the autopay review page from a model passed in through the fragment arguments. newInstance
 * stores the model under ARG_MODEL, loadFragmentArguments reads it back and pulls out the page
 * model, and initFragment fills the header, buttons and rows from both. The page model sits inside
 * the autopay page, so when that page is absent most of the screen stays unfilled, while the model
 * alone still keeps initFragment from returning early.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.bill.models.PrepayReviewAutopayModel;
import com.cybemex.mobilefirst.prepay.bill.models.ReviewAutopayPRModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.Map;

/**
 * The autopay review page of the prepay bill flow: the review page's heading and message, the
 * autopay details drawn by ReviewAutopayAdapter (its header row carries the page's title) and its
 * primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class ReviewAutopayBundler extends PrepayBaseFragment {

    private static final String ARG_MODEL = "BUNDLE_REVIEW_AUTOPAY";
    private PrepayReviewAutopayModel model;
    private PrepayPageModel pageModel;

    public static ReviewAutopayBundler newInstance(PrepayReviewAutopayModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        ReviewAutopayBundler fragment = new ReviewAutopayBundler();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // The model travels as a Parcelable, so it must have been written by newInstance under
            // this same key for the lookup to find it.
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                // pageModel stays null when the autopay page or its inner page model is missing,
                // and every later use checks it for null.
                pageModel = model.getAutopayPage() != null ? model.getAutopayPage().getPageModel() : null;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // The page model's type wins; the outer model's type is only the fallback, and null comes
        // back when neither exists.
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
        // Both buttons are bound even without a page model, in which case
        // PrepayPageRows.bindButton receives a null button map.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        // The details list needs both the page model, which the adapter uses for its header row,
        // and the review PR model; if either is missing, no list is added.
        if (pageModel != null && model.getAutopayModuleMap() != null && model.getAutopayModuleMap().getPrModel() != null) {
            ReviewAutopayPRModel review = model.getAutopayModuleMap().getPrModel();
            PrepayPageRows.addList(rows, new ReviewAutopayAdapter(getContext(), pageModel, review, review.getItemList()));
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
