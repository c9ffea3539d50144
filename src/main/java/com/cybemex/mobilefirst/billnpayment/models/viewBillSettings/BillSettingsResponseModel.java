/*
 * Turns a bill settings response into the bill landing screen with the settings tab selected. The
 * constructor builds a CurrentBillMacroResponse that shares the settings page's bill tabs, and it
 * records the index of the settings tab. buildResponseHandlingEven fills that macro response with
 * this response and a current-bill overview when it has no overview yet. It then returns an event
 * that replaces the current fragment with BillLandingFragment opened at that tab. settingsPageMap,
 * landingPage, settingsPageType and apoDiscountMessage are filled by setters after construction,
 * and every field is parcelled in the order writeToParcel fixes.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillLandingPage;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DataResult;

import java.util.List;

import unnamed.BillLandingFragment;
import unnamed.StringHolder2;

public class BillSettingsResponseModel extends BaseResponse {
    private ManageBillSettingsPage settingsPage;
    private ManageBillSettingsModuleMap settingsModuleMap;
    /**
     * Index of the SettingsTab within settingsPage's bill tabs; it stays 0 when no SettingsTab is
     * present.
     */
    private int tab;
    private ManageBillSettingsPageMap settingsPageMap;
    private BillLandingPage landingPage;
    private String settingsPageType;
    /**
     * The aggregate passed to BillLandingFragment; it is created in the constructor or read from a
     * Parcel, and no setter replaces it.
     */
    private CurrentBillMacroResponse macroResponse;
    private String apoDiscountMessage;

    public BillSettingsResponseModel(String pageType, String presentationStyle, ManageBillSettingsPage settingsPage, ManageBillSettingsModuleMap settingsModuleMap, BusinessError businessError) {
        super(pageType, presentationStyle);
        this.settingsPage = settingsPage;
        this.settingsModuleMap = settingsModuleMap;
        this.businessError = businessError;

        // settingsPage must be non-null here because its bill tabs are read at once; the macro
        // response gets this response's page type and presentation style.
        macroResponse = new CurrentBillMacroResponse(pageType, presentationStyle);
        macroResponse.setBillTabs(settingsPage.getBillTabs());

        // Must run after settingsPage is assigned, because it reads that page's tab list.
        findSettingsTab();
    }

    /**
     * Scans every tab without stopping, so when several SettingsTab entries exist, the last match
     * decides the index. Example: tabs [CurrentBillTab, SettingsTab] set tab to 1; tabs with no
     * SettingsTab leave tab at its default of 0.
     */
    private void findSettingsTab() {
        List<BillTab> billTabs = settingsPage.getBillTabs();
        for (BillTab billTab : billTabs) {
            if (billTab instanceof SettingsTab) {
                this.tab = billTabs.indexOf(billTab);
            }
        }
    }

    public void setSettingsModuleMap(ManageBillSettingsModuleMap settingsModuleMap) {
        this.settingsModuleMap = settingsModuleMap;
    }

    public ManageBillSettingsModuleMap getSettingsModuleMap() {
        return settingsModuleMap;
    }

    public ManageBillSettingsPage getSettingsPage() {
        return settingsPage;
    }

    public int getTab() {
        return tab;
    }

    public void setSettingsPageMap(ManageBillSettingsPageMap settingsPageMap) {
        this.settingsPageMap = settingsPageMap;
    }

    public BillLandingPage getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(BillLandingPage landingPage) {
        this.landingPage = landingPage;
    }

    public String getSettingsPageType() {
        return settingsPageType;
    }

    public void setSettingsPageType(String settingsPageType) {
        this.settingsPageType = settingsPageType;
    }

    public String getApoDiscountMessage() {
        return apoDiscountMessage;
    }

    public void setApoDiscountMessage(String apoDiscountMessage) {
        this.apoDiscountMessage = apoDiscountMessage;
    }

    @Override
    public int describeContents() {
        // Delegates to the base class instead of returning 0 directly, as the other models here
        // do.
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order is base, tab, settingsPage, settingsModuleMap, macroResponse, settingsPageMap,
        // landingPage, settingsPageType, apoDiscountMessage. The Parcel constructor must read this
        // same sequence.
        dest.writeInt(tab);
        dest.writeParcelable(settingsPage, flags);
        dest.writeParcelable(settingsModuleMap, flags);
        dest.writeParcelable(macroResponse, flags);
        dest.writeParcelable(settingsPageMap, flags);
        dest.writeParcelable(landingPage, flags);
        dest.writeString(settingsPageType);
        dest.writeString(apoDiscountMessage);
    }

    protected BillSettingsResponseModel(Parcel in) {
        super(in);
        // Read right after the base fields, in the position writeToParcel gives it.
        tab = in.readInt();
        settingsPage = in.readParcelable(ManageBillSettingsPage.class.getClassLoader());
        settingsModuleMap = in.readParcelable(ManageBillSettingsModuleMap.class.getClassLoader());
        macroResponse = in.readParcelable(CurrentBillMacroResponse.class.getClassLoader());
        settingsPageMap = in.readParcelable(ManageBillSettingsPageMap.class.getClassLoader());
        landingPage = in.readParcelable(BillLandingPage.class.getClassLoader());
        settingsPageType = in.readString();
        apoDiscountMessage = in.readString();
    }

    public static final Creator<BillSettingsResponseModel> CREATOR = new Creator<BillSettingsResponseModel>() {
        @Override
        public BillSettingsResponseModel createFromParcel(Parcel in) {
            return new BillSettingsResponseModel(in);
        }

        @Override
        public BillSettingsResponseModel[] newArray(int size) {
            return new BillSettingsResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // When the macro response already has a bill overview, the setup below is skipped, and
        // only the page type changes before the event is built.
        if (macroResponse.getBillOverview() == null) {
            // Null when no tab is a CurrentBillTab; even then it is stored under "billOverview"
            // below.
            BillResponse fawBillResponse = buildCurrentBillResponse();

            // Stores this response under "billSettings" and the overview under "billOverview" in
            // the macro response's data results, keyed by those strings.
            macroResponse.getDataResults().put("billSettings", DataResult.createDataResult(this));
            macroResponse.getDataResults().put("billOverview", DataResult.createDataResult(fawBillResponse));

            // Changes this response's own presentation style, and this response is then passed as
            // the event payload.
            setPresentationStyle("root");

            // Posts a StringHolder2 carrying "billSettings" on the sticky event bus that the
            // application's dependency graph provides.
            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesStickyEventBus().post(new StringHolder2("billSettings"));
        }

        // Runs on both paths, so once an event has been built this response always reports page
        // type "billOverview".
        setPageType("billOverview");

        // The landing fragment opens at the index that findSettingsTab found.
        return ResponseHandlingEvent.createEventToReplaceFragment(BillLandingFragment.newInstance(macroResponse, tab), this);
    }

    /**
     * Builds a BillResponse from the first CurrentBillTab's page type, title and presentation
     * style and stops at that tab; returns null if no tab is a CurrentBillTab.
     */
    private BillResponse buildCurrentBillResponse() {
        BillResponse fawBillResponse = null;
        for (BillTab tab : settingsPage.getBillTabs()) {
            if (tab instanceof CurrentBillTab) {
                fawBillResponse = new BillResponse(tab.getPageType(), tab.getTitle(), tab.getPresentationStyle());
                break;
            }
        }
        return fawBillResponse;
    }
}
