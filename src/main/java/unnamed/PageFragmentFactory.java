/*
 * Holds one page model, a device protection details or upgrade terms page, and shows its heading
 * as the title and its HTML as tappable text. The factories put the model both in the field and in
 * the argument bundle, so the field serves the first showing. loadFragmentArguments refills the
 * field from the bundle when the fragment is rebuilt without it, and initFragment then reads
 * whichever model is held.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.UpgradeProgramTermsModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.DeviceProtectionDetailsModel;

/**
 * Details page of the shop device protection step: the protection agreement as HTML, with working
 * links, under the page's heading. The upgrade program terms page of a product is shown the same
 * way, with its terms.
 */
public class PageFragmentFactory extends BaseFragment {

    /**
     * Argument key for the model; both factories write it and loadFragmentArguments reads it.
     */
    private static final String KEY_DETAILS = "details";

    /**
     * Null on a fragment the system rebuilt, until loadFragmentArguments reads it back from the
     * arguments.
     */
    private PageModel detailsModel;

    public static PageFragmentFactory newInstance(DeviceProtectionDetailsModel detailsModel) {
        PageFragmentFactory fragment = new PageFragmentFactory();
        Bundle args = new Bundle();
        // The bundle copy lets the model outlive the field when the fragment is recreated.
        args.putParcelable(KEY_DETAILS, detailsModel);
        fragment.setArguments(args);
        fragment.detailsModel = detailsModel;
        return fragment;
    }

    /**
     * The fragment for a page model of the given page type (the model's own page type, which
     * getPageType reports).
     */
    public static PageFragmentFactory getFragmentInstance(PageModel page, String pageType) {
        PageFragmentFactory fragment = new PageFragmentFactory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DETAILS, page);
        fragment.setArguments(args);
        fragment.detailsModel = page;
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // A model already set by a factory wins, so the bundle is read only when the field is
        // empty.
        if (detailsModel == null && getArguments() != null) {
            detailsModel = getArguments().getParcelable(KEY_DETAILS);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.device_protection_details_fragment;
    }

    @Override
    public String getPageType() {
        // With no model yet, the page type falls back to this fixed name.
        return detailsModel != null ? detailsModel.getPageType() : "deviceProtectionDetails";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model, nothing is bound and the title and text keep what the layout gives.
        if (detailsModel == null) {
            return;
        }
        setTitle(detailsModel.getScreenHeading());
        TextView agreement = (TextView) view.findViewById(R.id.device_protection_agreement);
        // Stays null for any PageModel other than the two types below, and the agreement view then
        // keeps its layout text.
        String html = null;
        if (detailsModel instanceof UpgradeProgramTermsModel) {
            html = ((UpgradeProgramTermsModel) detailsModel).getTerms();
        } else if (detailsModel instanceof DeviceProtectionDetailsModel) {
            html = ((DeviceProtectionDetailsModel) detailsModel).getAgreementHtml();
        }
        if (html != null) {
            agreement.setText(Html.fromHtml(html));
            // Without LinkMovementMethod the anchors from Html.fromHtml would show but not respond
            // to taps.
            agreement.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
