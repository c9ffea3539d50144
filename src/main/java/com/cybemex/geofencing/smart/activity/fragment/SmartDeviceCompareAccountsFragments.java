/*
 * Lists the accounts from the cached DeviceCompareAccounts response as cards stacked in a
 * LinearLayout, and finishes the activity when there are none. Tapping a card or its upgrade
 * button reads the phone number shown on that card. It then starts SmartDeviceCompareTabsActivity
 * with zone type 11 and that number, sliding in from the left on API 16 and later.
 * onServerResponse also opens that activity after caching a reply under key 11, and shows an error
 * dialog on failure.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Account;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.devicecompare.DeviceCompareAccounts;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

public class SmartDeviceCompareAccountsFragments extends SMARTAbstractFragment implements ServerRequest.IServerResponse {

    protected static final String TAG = "SmartDeviceCompareAccountsFragments";
    /**
     * Taken from the cache in onCreateView; the DeviceCompareAccounts response must be cached
     * beforehand, since it is dereferenced without a null check.
     */
    private List<Account> mDeviceAccounts;
    private LinearLayout mCardlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.smart_devicecompare_accounts_fragment, container,false);
        MVMViewManager.INSTANCE.setTitle(getResources().getString(R.string.device_compare_title));
        SmartLogger.d("SmartDeviceCompareAccountsFragments: Oncreateview");
        ((com.cybemex.geofencing.smart.activity.BaseActivity) getActivity()).setActionBarIcon(R.drawable.arrow_red_pleft);
        mCardlayout = (LinearLayout)v.findViewById(R.id.card_view_holder);
        mDeviceAccounts = SMARTResponse.INSTANCE.getResponse(DeviceCompareAccounts.class).getResponse().getAccounts();
        // finish only schedules the close, so onCreateView still runs the loop (adding no cards)
        // and returns the view.
        if(mDeviceAccounts.isEmpty()){
            getActivity().finish();
        }
        initDeviceCards();
        return v;
    }

    /**
     * Each account gets its own card, inflated without a parent, filled from the account and added
     * at full width with wrapped height and weight 1.
     */
    private void initDeviceCards() {
        for(Account acc: mDeviceAccounts){
            // Final so the upgrade button's listener can pass this exact card on.
            final VZWCards cardView = (VZWCards) getActivity().getLayoutInflater().inflate(R.layout.card_devicecompare_account_item,null);
            cardView.setDeviceCompareAccountItem(acc, (AppCompatActivity) getActivity());
            // The upgrade button passes the whole card to the card's listener.
            cardView.findViewById(R.id.btn_upgrade_available).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    clickListener.onClick(cardView);
                }
            });
            cardView.setOnClickListener(clickListener);
            LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            mCardlayout.addView(cardView, para);
        }

    }

    /**
     * The view passed in must be a card containing the dc_pnumber text; the upgrade button
     * forwards its card for this reason, instead of passing itself.
     */
    public View.OnClickListener clickListener= new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            String pnumber= ((TextView)v.findViewById(R.id.dc_pnumber)).getText().toString();

            Intent i = new Intent(getActivity(), SmartDeviceCompareTabsActivity.class);
            i.putExtra("ZONE_TYPE",11);
            i.putExtra("Phone_Number",pnumber);
            // ActivityOptions.makeCustomAnimation needs API 16 (JELLY_BEAN); older devices start
            // the activity without the slide animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Bundle bundle = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_left,R.anim.slide_out_left).toBundle();
                getActivity().startActivity(i,bundle);
            }else{
                getActivity().startActivity(i);
            }
        }
    };
    @Override
    @SuppressLint("NewApi")
    public void onServerResponse(String responseData, boolean success,String tag) {
        if (success) {

            SMARTResponse.INSTANCE.putResponse(11, responseData);
            Intent i = new Intent(getActivity(), SmartDeviceCompareTabsActivity.class);
            i.putExtra("ZONE_TYPE",11);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Bundle bundle = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_left,R.anim.slide_out_left).toBundle();
                getActivity().startActivity(i,bundle);
            }else{
                getActivity().startActivity(i);
            }

        } else {

            // If the body does not parse as an Error, or has no inner response, no dialog is
            // shown.
            com.cybemex.geofencing.smart.model.Error errorResp = Utils.load(responseData, com.cybemex.geofencing.smart.model.Error.class);
            if (errorResp != null && errorResp.getResponse() != null) {
                showGeoFencingDialog(0, getResources()
                        .getString(R.string.error_title), errorResp
                        .getResponse().getStatusmessage(), null);
            }

        }

    }

    @Override
    public void onServerCancel() {

    }

    @Override
    protected String getAnalyticsName() {
        // Fixed analytics screen name for the account chooser.
        return "DeviceWallChooseAccountScreen";
    }

}
