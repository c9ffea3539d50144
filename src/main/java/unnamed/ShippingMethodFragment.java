/*
 * Lists shipping options from a ShippingMethodResponseModel in a RecyclerView through
 * PricingAdapter, preselects one, and on confirm hands the chosen option to
 * router.submitShippingMethod. newInstance sets the response and also stores it in the arguments
 * under the fixed key "shippingMethod", so initFragment can restore it when the field is null. For
 * the option named "ISPU007", confirm first checks the location permission rationale and may write
 * several values to VisitUsSession instead of navigating. Other options go straight to the router,
 * along with the session's disable-APN flag.
 */
package unnamed;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.shippingmethod.ShippingMethodOptionsItemModel;
import com.cybemex.mobilefirst.visitus.models.shippingmethod.ShippingMethodResponseModel;

import java.util.HashMap;
import java.util.List;

public class ShippingMethodFragment extends ProgressContainerFragment {

    protected RecyclerView recyclerView;

    protected TextView headerView;

    protected RoundRectButton confirmButton;

    protected TextView dueTextView;

    protected TextView dueAmountView;

    /**
     * Receives the confirmed selection in navigateToMethod.
     */
    protected PriceSource4 router;

    PricingAdapter adapter;

    /**
     * Index of the preselected option: 0 unless an option is flagged, and refreshed from the
     * adapter on confirm.
     */
    int selectedPosition = 0;

    private ShippingMethodResponseModel shippingMethodResponse;

    public static ShippingMethodFragment newInstance(ShippingMethodResponseModel shippingMethodResponse) {
        ShippingMethodFragment fragment = new ShippingMethodFragment();
        fragment.setShippingMethodResponse(shippingMethodResponse);
        Bundle bndl = new Bundle();
        // getPageType returns a constant, so the key is "shippingMethod" no matter what the
        // response holds.
        bndl.putParcelable(fragment.getPageType(), shippingMethodResponse);
        fragment.setArguments(bndl);
        return fragment;
    }

    @Override
    public void initFragment(View rootView) {
        View contentView = getLayout(AppResources10.Layout2.fragment_shipping_method_view,(ViewGroup) rootView);
        bindViews(contentView);
        // Restores the response from the arguments when it was not set directly.
        if (shippingMethodResponse == null && getArguments() != null) {
            shippingMethodResponse = getArguments().getParcelable(getPageType());
        }

        // Without a response or page, no adapter is created, so onConfirm returns immediately.
        if(shippingMethodResponse != null && shippingMethodResponse.getPage() != null) {
            setTitle(shippingMethodResponse.getPage().getScreenHeading());
            headerView.setText(shippingMethodResponse.getPage().getTitle());
            // Only the options container is null-checked; the module map itself must be non-null.
            if (shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions() != null) {
                dueAmountView.setText(shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getDisclaimer());
                dueTextView.setText(shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getSubtitle());
            }
            confirmButton.setText(shippingMethodResponse.getPage().getButtonTitleByName("PrimaryButton"));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration mDivider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            recyclerView.addItemDecoration(mDivider);
            // Set selected option.

            if (shippingMethodResponse.getShippingMethodModuleMap()
                    .getShippingMethodOptions() != null &&
                    shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getOptions() != null) {

                // An option whose description equals "true" in any case is preselected, and the
                // last match wins. Example: descriptions "false", "true", "TRUE" give index 2;
                // with no match the index stays 0.
                for (int i = 0; i < shippingMethodResponse.getShippingMethodModuleMap()
                        .getShippingMethodOptions().getOptions().size(); i++) {
                    if (shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getOptions().get(i).getDescription()
                            .equalsIgnoreCase("true")) {
                        selectedPosition = i;
                    }
                }
            }

            // The adapter receives the options container, which may be null, together with the
            // starting index.
            adapter = new PricingAdapter(getContext(),shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions(), selectedPosition);
            recyclerView.setAdapter(adapter);
        }
        super.initFragment(rootView);
    }


    private void bindViews(View contentView) {
        recyclerView = (RecyclerView) contentView.findViewById(AppResources10.Id.shipping_method_recycler_view);
        headerView = (TextView) contentView.findViewById(AppResources10.Id.textView_shipping_method_header);
        confirmButton = (RoundRectButton) contentView.findViewById(AppResources10.Id.shipping_method_btn_right);
        dueAmountView = (TextView)contentView.findViewById(AppResources10.Id.shipping_method_due_price);
        dueTextView = (TextView) contentView.findViewById(AppResources10.Id.shipping_method_due_text);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    public void onConfirm() {
        // Nothing happens until an adapter exists and the response has an options container.
        if (adapter == null || shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions() == null) {
            return;
        }
        // This local shadows the field; both take the adapter's current selection.
        int selectedPosition = ((PricingAdapter)recyclerView.getAdapter()).getSelectedItemPosition();
        List<ShippingMethodOptionsItemModel> itemList = shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getOptions();
        if (itemList != null) {
            this.selectedPosition = adapter.getSelectedItemPosition();
            // When the primary button action exists, its log map is replaced by one holding the
            // link name built from the adapter's prefix, a colon and the result of
            // RetailUtils.toLowerCaseOrNull on the action title.
            Action action = shippingMethodResponse.getPage().getButtonByName("PrimaryButton");
            if(action != null) {
                HashMap<String, String> kvmap = new HashMap<>();
                kvmap.put("vzdl.page.linkName", adapter.getLinkNamePrefix() + ":" + RetailUtils.toLowerCaseOrNull(action.getTitle()));
                action.setLogMap(kvmap);
            }

            // The action may be null here and is passed on as is.
            if ("ISPU007".equalsIgnoreCase(itemList.get(selectedPosition).getName())) {
                checkLocationAndProceed(selectedPosition, itemList, action);
            } else {
                navigateToMethod(selectedPosition, itemList, action, null);
            }
        }
    }

    /**
     * latLng stays null when no last-known location is available. Only the else branch navigates;
     * the rationale branch stores phones, the option name as customer name and the action in the
     * session without calling the router.
     */
    private void checkLocationAndProceed(int selectedPosition, List<ShippingMethodOptionsItemModel> itemList, Action action) {
        LatLng latLng = null;
        if(LocationHelper2.getLastKnownLatLng(getContext())!=null){
            latLng = LocationHelper2.getLastKnownLatLng(getContext());
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
            VisitUsSession.getInstance().setPrimaryPhone(shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getPrimaryPhone());
            VisitUsSession.getInstance().setSecondaryPhone(shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getSecondaryPhone());
            VisitUsSession.getInstance().setCustomerName(itemList.get(selectedPosition).getName());
            VisitUsSession.getInstance().setNextAction(action);
            // When the selected option is null or "false", the response's page type becomes
            // "inStorePickUP" and the disable-APN flag is cleared.
            if("false".equalsIgnoreCase(shippingMethodResponse.getSelectedOption()) || shippingMethodResponse.getSelectedOption() == null ){
                shippingMethodResponse.setPageType("inStorePickUP");
                VisitUsSession.getInstance().setDisableApn(false);
            }
        }else{
            // Only a selected option of "true" sets the flag before navigating; otherwise the flag
            // keeps its current session value.
            if("true".equalsIgnoreCase(shippingMethodResponse.getSelectedOption())){
                VisitUsSession.getInstance().setDisableApn(true);
            }
            navigateToMethod(selectedPosition,itemList,action,latLng);
        }
    }

    /**
     * Passes the options header and footer, the chosen option's name, the location (possibly null)
     * and the session's disable-APN flag, so the flag set in checkLocationAndProceed reaches the
     * router here.
     */
    private void navigateToMethod(int selectedPosition, List<ShippingMethodOptionsItemModel> itemList, Action action,LatLng latLng){
        router.submitShippingMethod(action,shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getHeader(),
                shippingMethodResponse.getShippingMethodModuleMap().getShippingMethodOptions().getFooter(),itemList.get(selectedPosition).getName(),latLng,VisitUsSession.getInstance().isDisableApn());
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
    }

    public void setShippingMethodResponse(ShippingMethodResponseModel shippingMethodResponse) {
        this.shippingMethodResponse = shippingMethodResponse;
    }

    @Override
    public String getPageType() {
        // Fixed value that also serves as the argument key for the saved response.
        return "shippingMethod";
    }

}
