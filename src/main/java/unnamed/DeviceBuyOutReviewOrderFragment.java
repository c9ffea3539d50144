/*
 * Shows the review-order page of a device buy-out. It is built from a parcelable response that
 * carries a page model (a title and a primary button) and a module map (device details and a list
 * of line items). loadFragmentArguments and onLatestResponse both set these two models, and
 * refreshViews binds whichever of them is present, so the screen can be redrawn when a newer
 * response arrives. Line items appear in a RecyclerView whose rows run their "breakDownLink"
 * action through the injected BasePresenter. onResume sets the primary button's state from the
 * disable flag of that button's action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutReviewOrderBaseResponseModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutReviewOrderModuleMapModel;
import com.cybemex.mobilefirst.devicebuyout.models.DeviceBuyOutReviewOrderPageModel;
import com.cybemex.mobilefirst.devicebuyout.models.DevicesModel;
import com.cybemex.mobilefirst.devicebuyout.models.LineItemsModel;

import java.util.ArrayList;

public class DeviceBuyOutReviewOrderFragment extends BaseFragment implements View.OnClickListener {


    DeviceBuyOutReviewOrderBaseResponseModel baseResponseModel;
    DeviceBuyOutReviewOrderPageModel pageModel;
    DeviceBuyOutReviewOrderModuleMapModel moduleMapModel;
    /**
     * Holds the list from the latest module map; setupLineItems builds the adapter from it.
     */
    ArrayList<LineItemsModel> lineItems;

    ImageView deviceImage;
    MFHeaderView headerView;
    MFTextView payOffView;
    MFTextView deviceNameView;
    MFTextView deviceMdnView;
    MFTextView deviceDescriptionView;
    RoundRectButton primaryButton;
    RecyclerView lineItemsRecyclerView;
    ReviewOrderLineItemsAdapter lineItemsAdapter;

    /**
     * Filled by the generated members injector; it runs both the primary action and the line-item
     * actions.
     */
    BasePresenter presenter;


    /**
     * The key must match the one used in loadFragmentArguments and in onLatestResponse.
     */
    public static DeviceBuyOutReviewOrderFragment newInstance(Parcelable deviceBuyOutReviewOrderModel) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("DEVICE_BUYOUT_REVIEW_ORDER_DETAILS", deviceBuyOutReviewOrderModel);

        DeviceBuyOutReviewOrderFragment fragment = new DeviceBuyOutReviewOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void loadFragmentArguments() {

        if (null != getArguments()) {

            baseResponseModel = getArguments().getParcelable("DEVICE_BUYOUT_REVIEW_ORDER_DETAILS");

            if (null != baseResponseModel) {

                pageModel = baseResponseModel.getReviewOrderPage();
                moduleMapModel = baseResponseModel.getModuleMap();
            }
        }

    }


    @Override
    public void initFragment(View rootView) {

        super.initFragment(rootView);

        // No casts are needed here because findViewById is generic and infers each field's type.
        headerView = rootView.findViewById(R.id.headerContainer);
        deviceImage = rootView.findViewById(R.id.device_image);
        deviceMdnView = rootView.findViewById(R.id.device_mdn_text_view);
        deviceNameView = rootView.findViewById(R.id.devicename);
        payOffView = rootView.findViewById(R.id.devicepayoff);
        deviceDescriptionView = rootView.findViewById(R.id.devicedescription);
        lineItemsRecyclerView = rootView.findViewById(R.id.devicepayofflist);
        primaryButton = rootView.findViewById(R.id.btn_right);

        // Every view must be looked up before this call, because refreshViews writes into them.
        refreshViews();
    }


    /**
     * Each part binds on its own. A missing page model leaves the header untouched while the
     * device and line items can still show, and the line items need both the details object and
     * its list.
     */
    private void refreshViews() {

        if (null != pageModel) {
            bindHeader();
        }

        if (null != moduleMapModel) {
            bindDevice();

            if (null != moduleMapModel.getLineItemsDetails() && null != moduleMapModel.getLineItemsDetails().getLineItems()) {

                lineItems = moduleMapModel.getLineItemsDetails().getLineItems();
                setupLineItems();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The button state is set only here and not during binding, so after a response is handled
        // in onLatestResponse the state changes only at the next resume.
        if (null != pageModel && null != pageModel.getButtonMap() && pageModel.getButtonMap().size() > 0) {
            updateButtonState();
        }
    }


    private void setupLineItems() {

        // A null or empty list leaves the RecyclerView without an adapter. A non-empty list
        // replaces any earlier adapter and layout manager each time this runs.
        if (null != lineItems && lineItems.size() > 0) {
            lineItemsAdapter = new ReviewOrderLineItemsAdapter(this, lineItems, new ReviewOrderLineItemsAdapter.ItemClickListener() {
                @Override
                public void onItemClick(LineItemsModel i) {
                    // Rows whose breakDownLink action is flagged as disabled ignore the click; all
                    // other rows pass that action to the presenter.
                    if(!i.getButtonMap().get("breakDownLink").isDisableAction()){
                        presenter.executeAction(i.getButtonMap().get("breakDownLink"));
                    }
                }
            });

            lineItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            lineItemsRecyclerView.setAdapter(lineItemsAdapter);
        }
    }


    private void bindHeader() {

        headerView.setTitle(pageModel.getTitle());
        headerView.setContentDescription(pageModel.getTitle());
        // The listener is attached only when the map has entries, so with an empty map this class
        // leaves the button without a click handler.
        if (null != pageModel.getButtonMap() && pageModel.getButtonMap().size() > 0) {
            primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            primaryButton.setContentDescription(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            primaryButton.setOnClickListener(this);
        }
    }


    private void updateButtonState() {
        // A disabled action gives state 3; any other action gives state 2.
        if(pageModel.getButtonMap().get("PrimaryButton").isDisableAction()){
            primaryButton.setButtonState(3);
        }else
            primaryButton.setButtonState(2);
    }


    private void bindDevice() {

        // Skipped entirely when the device details or the device are missing, which leaves the
        // views with their earlier text.
        if (null != moduleMapModel.getDeviceDetails() && null != moduleMapModel.getDeviceDetails().getDevices()) {

            DevicesModel device = moduleMapModel.getDeviceDetails().getDevices();

            // Each value also becomes its view's content description, so screen readers announce
            // the same text.
            deviceMdnView.setText(device.getDisplayName());
            deviceMdnView.setContentDescription(device.getDisplayName());
            deviceNameView.setText(device.getModelNumber());
            deviceNameView.setContentDescription(device.getModelNumber());
            payOffView.setText(device.getDeviceType());
            payOffView.setContentDescription(device.getDeviceType());
            deviceDescriptionView.setText(device.getDeviceId());
            deviceDescriptionView.setContentDescription(device.getDeviceId());
            ImageLoadHelper.setImageInFragment(deviceImage, device.getImageURL());
        }
    }


    @Override
    public void onClick(View view) {

        // Runs the same map entry whose title labels the button.
        if (view == primaryButton && null != pageModel && null != pageModel.getButtonMap()) {

            presenter.executeAction(pageModel.getButtonMap().get("PrimaryButton"));
        }
    }



    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }



    @Override
    public int getLayout() {

        return R.layout.device_buyout_review_order_fragment;
    }



    @Override
    public String getPageType() {

        // Reads from whichever response was stored last, by loadFragmentArguments or by
        // onLatestResponse.
        return baseResponseModel.getPageType();
    }


    @Override
    public void onLatestResponse(BaseResponse response) {

        // Responses of any other type are ignored.
        if (response instanceof DeviceBuyOutReviewOrderBaseResponseModel) {

            baseResponseModel = (DeviceBuyOutReviewOrderBaseResponseModel) response;

            if (null != baseResponseModel && null != getArguments()) {

                // Writes the new response back into the arguments under the same key. A later
                // loadFragmentArguments, for example after recreation, then reads this newer model
                // instead of the first one.
                getArguments().putParcelable("DEVICE_BUYOUT_REVIEW_ORDER_DETAILS", baseResponseModel);

                pageModel = baseResponseModel.getReviewOrderPage();
                moduleMapModel = baseResponseModel.getModuleMap();

                // Rebinds the header, the device and the line items; the button state still waits
                // for the next onResume.
                refreshViews();
            }
        }
    }
}
