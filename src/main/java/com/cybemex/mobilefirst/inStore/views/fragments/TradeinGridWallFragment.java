/*
 * Shows a grid of trade-in-eligible devices from a TradeinResponseModel and sends a tapped device
 * to the trade-in presenter. getInstance stores the model on a field and also parcels it into the
 * arguments. initViews falls back to the arguments when the field is null, as it is when the
 * system recreates the fragment. The same model drives the page type, progress percentage, title
 * and analytics, and the page type "tradeInDeviceDetailsRtl" changes both the reported page type
 * and the analytics payload.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.inStore.model.common.ActionMapModel;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinResponseModel;
import com.cybemex.mobilefirst.inStore.presenters.TradeInPresenter;
import com.cybemex.mobilefirst.inStore.views.adapters.TradeinGridWallAdapter;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppResources10;
import unnamed.RetailBaseFragment;

public class TradeinGridWallFragment extends RetailBaseFragment implements TradeinGridWallAdapter.TradeinClickListener {
    private GridView mGridView;
    private MFTextView mTitleTextView;
    private TradeinResponseModel mShopUpgradeResponseModel;
    /**
     * Package-private so TradeinGridWallFragment_MembersInjector can assign it; onUpgradeClick
     * needs it set.
     */
    TradeInPresenter tradeInPresenter;

    @Override
    public String getPageType() {
        // A missing model, or any page type other than "tradeInDeviceDetailsRtl" in any letter
        // case, yields "eligibleLines"; for example "TRADEINDEVICEDETAILSRTL" still gives
        // "tradeInDeviceDetailsRtl".
        if (this.mShopUpgradeResponseModel == null || !"tradeInDeviceDetailsRtl".equalsIgnoreCase(this.mShopUpgradeResponseModel.getPageType())) {
            return "eligibleLines";
        }
        return "tradeInDeviceDetailsRtl";
    }

    @Override
    public void injectFragment() {
        // getContext() must be non-null here, so injection works only while the fragment is
        // attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    /**
     * The grid is built from the model only when initViews runs, so setting it later does not
     * redraw the grid.
     */
    public void setShopUpgradeResponseModel(TradeinResponseModel shopUpgradeResponseModel) {
        this.mShopUpgradeResponseModel = shopUpgradeResponseModel;
    }

    /**
     * Puts the model in the arguments bundle under "eligibleLines" and also sets it on the field.
     * initViews reads the field, or the bundle when the field is empty.
     */
    public static TradeinGridWallFragment getInstance(TradeinResponseModel ShopUpgradeResponseModel) {
        TradeinGridWallFragment retail = new TradeinGridWallFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("eligibleLines", ShopUpgradeResponseModel);
        retail.setArguments(bundle);
        retail.setShopUpgradeResponseModel(ShopUpgradeResponseModel);
        return retail;
    }

    @Override
    public void initFragment(View view) {
        // The layout is inflated into the given container and bound before the base class's
        // initFragment runs.
        initViews(getLayout(AppResources10.layout.shop_upgrade_layout, (ViewGroup) view));
        super.initFragment(view);
    }

    @Override
    public int getProgressPercentage() {
        // Falls back to the base value when either the model or its page is absent.
        if (this.mShopUpgradeResponseModel == null || this.mShopUpgradeResponseModel.getPage() == null) {
            return super.getProgressPercentage();
        }
        return this.mShopUpgradeResponseModel.getPage().getProgressPercent();
    }

    private void initViews(View layout) {
        // A model set directly takes priority; the bundle is read only when the field is null, and
        // without arguments the model stays null.
        if (this.mShopUpgradeResponseModel == null && getArguments() != null) {
            this.mShopUpgradeResponseModel = (TradeinResponseModel) getArguments().getParcelable("eligibleLines");
        }
        this.mTitleTextView = (MFTextView) layout.findViewById(AppResources10.id.shop_upgrade_title);
        this.mGridView = (GridView) layout.findViewById(AppResources10.id.shop_upgrade_devices_list);
        // With no model or no device list, the title text, adapter and header title are all left
        // unset, and the bare layout shows.
        if (this.mShopUpgradeResponseModel != null && this.mShopUpgradeResponseModel.getmShopUpgradeEligibleDevicesList() != null) {
            this.mTitleTextView.setText(this.mShopUpgradeResponseModel.getmPageTitle());
            TradeinGridWallAdapter TradeinGridWallAdapter = new TradeinGridWallAdapter(getContext(), this.mShopUpgradeResponseModel.getmShopUpgradeEligibleDevicesList(), this);
            // Exactly two devices set the grid's vertical spacing to zero; one or three devices
            // keep the spacing from the layout.
            if (this.mShopUpgradeResponseModel.getmShopUpgradeEligibleDevicesList().size() == 2) {
                this.mGridView.setVerticalSpacing(0);
            }
            this.mGridView.setAdapter(TradeinGridWallAdapter);
            setTitle(this.mShopUpgradeResponseModel.getHeader());
        }
    }

    @Override
    public void onUpgradeClick(String ban, ActionMapModel actionMapModel) {
        // Forwards the ban and action that the adapter reports for the tapped device; the second
        // argument is passed as null.
        this.tradeInPresenter.getTradeInDetails(ban, null, actionMapModel);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> info = new HashMap();
        // A missing model or page type is treated as a non-detail page. Detail pages report a
        // flow-initiated event; other pages report a page name built from the header.
        if (this.mShopUpgradeResponseModel != null && "tradeInDeviceDetailsRtl".equalsIgnoreCase(this.mShopUpgradeResponseModel.getPageType())) {
            info.put("vzdl.events.flowinitiated", Integer.valueOf(1));
        } else {
            // With a null model, string concatenation turns the null header into the text "null",
            // giving "/mf/shop/devices/null".
            info.put("pageName", "/mf/shop/devices/" + (this.mShopUpgradeResponseModel != null ? this.mShopUpgradeResponseModel.getHeader() : null));
        }
        return info;
    }
}
