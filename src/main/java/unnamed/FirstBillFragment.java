/*
 * Shows the first-bill interstitial from a FirstBillResponseModel passed as a parcelable argument.
 * initFragment depends on loadFragmentArguments having set firstBillResponse. Without the model or
 * its page model, the layout is left unbound. Otherwise initFragment binds the heading, footer,
 * image and both buttons from the page model. A button tap sends its OpenPageAction to the base
 * presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.firstBill.FirstBillPageModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.firstBill.FirstBillResponseModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * The screen shown before a customer's first bill: a heading, an image, a footer, and primary and
 * secondary buttons that run the page's actions.
 */
public class FirstBillFragment extends BaseFragment {

    private static final String BUNDLE_FIRST_BILL = "BUNDLE_FIRST_BILL";
    private FirstBillResponseModel firstBillResponse;

    public static FirstBillFragment newInstance(FirstBillResponseModel firstBillResponse) {
        Bundle bundle = new Bundle();
        // Keeping the model in the arguments bundle lets loadFragmentArguments read it back,
        // rather than relying on a field set at construction.
        bundle.putParcelable(BUNDLE_FIRST_BILL, firstBillResponse);
        FirstBillFragment fragment = new FirstBillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_first_bill;
    }

    @Override
    public String getPageType() {
        // Until the arguments have been read, the fixed "firstBillInterstitial" page type is
        // reported.
        return firstBillResponse != null ? firstBillResponse.getPageType() : "firstBillInterstitial";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            firstBillResponse = getArguments().getParcelable(BUNDLE_FIRST_BILL);
        }
    }

    /**
     * The image is loaded only when a URL is given; each button is hidden when its action is
     * missing.
     */
    @Override
    public void initFragment(View view) {
        if (firstBillResponse == null || firstBillResponse.getPageModel3() == null) {
            return;
        }
        // The toolbar title comes from the response's header, while the heading text below comes
        // from the page model.
        setTitle(firstBillResponse.getHeader());
        FirstBillPageModel pageModel = firstBillResponse.getPageModel3();
        ((MFTextView) view.findViewById(R.id.firstBillHeading)).setText(pageModel.getHeading());
        ((MFTextView) view.findViewById(R.id.firstBillFooter)).setText(pageModel.getFooter());
        if (pageModel.getImageURL() != null) {
            Glide.with(getContext()).load(pageModel.getImageURL()).into((ImageView) view.findViewById(R.id.firstBillImage));
        }
        // Each button is bound on its own, so a page with only a primary action shows one button
        // and hides the other.
        bindButton((RoundRectButton) view.findViewById(R.id.firstBillPrimaryButton), pageModel.getPrimaryAction());
        bindButton((RoundRectButton) view.findViewById(R.id.firstBillSecondaryButton), pageModel.getSecondaryAction());
    }

    /**
     * A null action hides the button. Otherwise the action's title labels the button, and a click
     * hands the captured action to the presenter.
     */
    private void bindButton(RoundRectButton button, final OpenPageAction action) {
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is fetched on each tap, not captured when the button is bound.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
