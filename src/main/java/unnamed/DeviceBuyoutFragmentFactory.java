/*
 * fragmentFor stores the response as a parcelable argument, loadFragmentArguments reads it back,
 * and initFragment fills the info page layout from it. Until a response is loaded, the page type
 * falls back to "deviceBuyoutInfo".
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges.DeviceBuyoutDetailsResponse;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Explains a device buyout charge on the bill: a title, the explanation text and one button that
 * runs the page's action.
 */
public class DeviceBuyoutFragmentFactory extends BaseFragment {

    /**
     * Argument key shared by fragmentFor and loadFragmentArguments.
     */
    private static final String BUNDLE_BUYOUT_DETAILS = "BUNDLE_BUYOUT_DETAILS";
    private DeviceBuyoutDetailsResponse buyoutDetails;

    public static DeviceBuyoutFragmentFactory fragmentFor(DeviceBuyoutDetailsResponse buyoutDetails) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_BUYOUT_DETAILS, buyoutDetails);
        DeviceBuyoutFragmentFactory fragment = new DeviceBuyoutFragmentFactory();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.bill_info_page;
    }

    @Override
    public String getPageType() {
        // The fallback gives a non-null page type before arguments are loaded or when none were
        // given.
        return buyoutDetails != null ? buyoutDetails.getPageType() : "deviceBuyoutInfo";
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            buyoutDetails = getArguments().getParcelable(BUNDLE_BUYOUT_DETAILS);
        }
    }

    /**
     * The message may hold HTML markup. The button is hidden when there is no action.
     */
    @Override
    public void initFragment(View view) {
        // With no response the views keep their layout defaults, the button included.
        if (buyoutDetails == null) {
            return;
        }
        setTitle(buyoutDetails.getHeader());
        ((MFHeaderView) view.findViewById(R.id.billInfoHeader)).setTitle(buyoutDetails.getTitle());
        // A null message leaves the message view as it was.
        if (buyoutDetails.getMessage() != null) {
            ((MFTextView) view.findViewById(R.id.billInfoMessage)).setText(Html.fromHtml(buyoutDetails.getMessage()));
        }
        RoundRectButton button = (RoundRectButton) view.findViewById(R.id.billInfoButton);
        // Declared final so the click listener below can capture it.
        final Action action = buyoutDetails.getAction();
        if (action == null) {
            button.setVisibility(View.GONE);
            // Nothing is left to bind once the button is hidden.
            return;
        }
        button.setText(action.getTitle());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base presenter runs the action captured when the page was bound.
                getBasePresenter().executeAction(action);
            }
        });
    }
}
