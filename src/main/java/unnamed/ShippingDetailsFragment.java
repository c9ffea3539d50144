/*
 * Shows shipping details: a header with the page's title and message, then one inflated row per
 * detail. Each row has a title, a message and, when the detail has an action, a clickable action
 * title appended by LinkTextHelper. A click on that title runs the action through the base
 * presenter. Everything is built in initFragment from the ShippingDetailsModel read under
 * BUNDLE_SCREEN_INFO.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ShippingDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ShippingDetailsPageModel;

import java.util.List;

public class ShippingDetailsFragment extends BaseFragment {
    private ShippingDetailsModel shippingDetails;
    private MFHeaderView headerView;
    private LinearLayout detailsContainer;

    public static ShippingDetailsFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        ShippingDetailsFragment fragment = new ShippingDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            shippingDetails = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.shipping_details_rne_fragment;
    }

    @Override
    public String getPageType() {
        // shippingDetails is null when no arguments were set, so this method and initFragment then
        // throw NullPointerException.
        return shippingDetails.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        headerView = rootView.findViewById(AppResources10.Id.shipping_header_view);
        detailsContainer = rootView.findViewById(AppResources10.Id.shipping_details_container);
        headerView.setTitle(shippingDetails.getPage().getTitle());
        headerView.setMessage(shippingDetails.getPage().getMessage());
        List<ShippingDetailsPageModel.Details> ll = shippingDetails.getPage().getDetails();
        // A null or empty details list leaves the container with no rows.
        if (ll != null && ll.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (final ShippingDetailsPageModel.Details details : ll) {
                // With a null parent the row root's XML layout params are dropped, and addView
                // below supplies the container's defaults.
                View view = inflater.inflate(AppResources10.Layout2.ship_details_item_rne_layout, null);
                MFTextView title = view.findViewById(AppResources10.Id.title);
                title.setText(details.getTitle());
                MFTextView message = view.findViewById(AppResources10.Id.message);
                // An empty message keeps the layout's text, and a link can still be appended to it
                // when the detail has an action.
                if (!TextUtils.isEmpty(details.getMessage())) {
                    message.setText(details.getMessage());
                }

                if (details.getAction() != null) {
                    // The link is drawn in black; details is final so each row's callback runs
                    // that row's own action.
                    LinkTextHelper.appendClickable(message, details.getAction().getTitle(), ResourceUtils2.getColor(getContext(), AppResources10.Color2.black), new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            getBasePresenter().executeAction(details.getAction());
                        }
                    });
                }
                detailsContainer.addView(view);
            }
        }

    }
}
