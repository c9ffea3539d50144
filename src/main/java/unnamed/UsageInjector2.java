/*
 * Each public factory reduces its model to three strings (page type, heading and agreement text)
 * and stores them in the fragment's argument bundle. loadFragmentArguments reads them back into
 * fields. getPageType returns the stored type. initFragment uses the heading as both the screen
 * title and the agreement title, and renders the text as HTML. Keeping the values in the arguments
 * lets them outlive the fragment being recreated.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard.AutoPayAgreementModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.AgreementModelPRS;

/**
 * Agreement screen opened from a checkbox link (the autopay agreement when adding a card, an order
 * agreement when reviewing the cart): the page heading as title and the agreement text below.
 */
public class UsageInjector2 extends BaseFragment {

    /**
     * Bundle keys shared by the private factory and loadFragmentArguments; both must use the same
     * names or the fields come back null.
     */
    private static final String KEY_PAGE_TYPE = "pageType";
    private static final String KEY_TITLE = "title";
    private static final String KEY_TEXT = "text";

    private String pageType;
    private String title;
    private String text;

    public static UsageInjector2 newInstance(AutoPayAgreementModel agreement) {
        return newInstance(agreement.getPageType(), agreement.getScreenHeading(), agreement.getAgreementText());
    }

    /**
     * A null page model gives a null page type and title, but the agreement itself must not be
     * null.
     */
    public static UsageInjector2 newInstance(PageModel pageModel, AgreementModelPRS agreement) {
        return newInstance(pageModel != null ? pageModel.getPageType() : null,
                pageModel != null ? pageModel.getScreenHeading() : null, agreement.getAgreementDescription());
    }

    private static UsageInjector2 newInstance(String pageType, String title, String text) {
        UsageInjector2 fragment = new UsageInjector2();
        Bundle args = new Bundle();
        args.putString(KEY_PAGE_TYPE, pageType);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, all three fields stay null.
        if (getArguments() != null) {
            pageType = getArguments().getString(KEY_PAGE_TYPE);
            title = getArguments().getString(KEY_TITLE);
            text = getArguments().getString(KEY_TEXT);
        }
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    protected int getLayout() {
        return R.layout.agreement_text_fragment;
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        setTitle(title);
        ((MFTextView) view.findViewById(R.id.agreementTitle)).setText(title);
        // A null text is skipped, so Html.fromHtml only receives a string and the view keeps what
        // the layout gives it.
        if (text != null) {
            ((MFTextView) view.findViewById(R.id.agreementText)).setText(Html.fromHtml(text));
        }
    }
}
