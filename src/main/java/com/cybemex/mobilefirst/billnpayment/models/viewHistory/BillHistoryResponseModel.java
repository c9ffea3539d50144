/*
 * Wraps a bill history page and its entries as a server response and turns it into a screen change
 * that opens the bill landing view. The full constructor picks the index of a settings tab from
 * the page's tabs. Both constructors create a CurrentBillMacroResponse, which
 * buildResponseHandlingEven later fills with the page tabs and with this model as the payment
 * history data result. Extra sections, header details, actions and analytics come in through
 * setters. Only the base response, the history, the page and the tab index are written to a
 * parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.SettingsTab;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DataResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BillLandingFragment;
import unnamed.StringHolder;
import unnamed.StringUtils;

public class BillHistoryResponseModel extends BaseResponse {

    private BillHistoryPage billHistoryPage;
    private BillHistory billHistory;
    /**
     * Index into the page's tab list of the tab the landing fragment opens on; it stays 0 unless
     * selectSettingsTab finds a SettingsTab.
     */
    private int tab = 0;
    private List<HistoryPaymentHeaderDetailModel> paymentHeaderDetails;
    private HistoryDateRangeSectioModel dateRangeSection;
    private List<HistoryPaymentSectionModel> paymentSections;
    private Action primaryAction;
    private Action secondaryAction;
    private Map<String, String> analyticsData;
    /**
     * Lookup that getPaymentSectionsForKey uses to put one chosen section ahead of the full list.
     */
    private HashMap<String, HistoryPaymentSectionModel> paymentSectionsByKey;
    private CurrentBillMacroResponse currentBillMacroResponse;

    public BillHistoryResponseModel(String theme, String aType, BillHistoryPage billHistoryPage,
                                    BillHistory billHistory, BusinessError businessError) {
        super(theme, aType);
        this.billHistoryPage = billHistoryPage;
        this.billHistory = billHistory;
        this.businessError = businessError;
        // Built from the same theme and type as this response, so that buildResponseHandlingEven
        // has a container to fill.
        this.currentBillMacroResponse = new CurrentBillMacroResponse(theme, aType);
        // Needs billHistoryPage and its tab list to be non-null, because selectSettingsTab reads
        // them straight away.
        selectSettingsTab();

    }

    /**
     * Scans every tab and keeps the index of the last SettingsTab found. For example, tabs
     * [CurrentBillTab, SettingsTab, SettingsTab] give 2, and with no SettingsTab the index stays
     * 0. Because indexOf returns the first equal element, two equal tabs map to the earlier index.
     */
    private void selectSettingsTab() {
        List<BillTab> tabs = billHistoryPage.getTabs();
        for (BillTab billTab : tabs) {
            if (billTab instanceof SettingsTab) {
                this.tab = tabs.indexOf(billTab);
            }
        }
    }

    /**
     * Leaves billHistory null and skips selectSettingsTab, so the tab index stays 0.
     */
    public BillHistoryResponseModel(String theme, String aType, BillHistoryPage mBillHistoryPage,
                                    BusinessError mBusinessError) {
        super(theme, aType);
        this.billHistoryPage = mBillHistoryPage;
        this.businessError = mBusinessError;
        this.currentBillMacroResponse = new CurrentBillMacroResponse(theme, aType);


    }

    public int describeContents() {
        return super.describeContents();
    }

    /**
     * The fields filled by setters and the macro response are not written, so a copy read back has
     * them null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.billHistory, flags);
        dest.writeParcelable(this.billHistoryPage, flags);
        dest.writeInt(this.tab);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, after the base class has
     * consumed its own part.
     */
    protected BillHistoryResponseModel(Parcel in) {
        super(in);
        this.billHistory = in.readParcelable(BillHistory.class.getClassLoader());
        this.billHistoryPage = in.readParcelable(BillHistoryPage.class.getClassLoader());
        this.tab = in.readInt();
    }

    public static Parcelable.Creator<BillHistoryResponseModel> CREATOR = new Parcelable.Creator<BillHistoryResponseModel>() {
        @Override
        public BillHistoryResponseModel createFromParcel(Parcel source) {
            return new BillHistoryResponseModel(source);
        }

        @Override
        public BillHistoryResponseModel[] newArray(int size) {
            return new BillHistoryResponseModel[size];
        }
    };

    public BillHistoryPage getBillHistoryPage() {
        return billHistoryPage;

    }

    public BillHistory getBillHistory() {
        return billHistory;
    }

    public int getTab() {
        return tab;
    }

    public List<HistoryPaymentHeaderDetailModel> getPaymentHeaderDetails() {
        return paymentHeaderDetails;
    }

    public void setPaymentHeaderDetails(List<HistoryPaymentHeaderDetailModel> paymentHeaderDetails) {
        this.paymentHeaderDetails = paymentHeaderDetails;
    }

    public HistoryDateRangeSectioModel getDateRangeSection() {
        return dateRangeSection;
    }

    public void setDateRangeSection(HistoryDateRangeSectioModel dateRangeSection) {
        this.dateRangeSection = dateRangeSection;
    }

    public List<HistoryPaymentSectionModel> getPaymentSections() {
        return paymentSections;
    }

    public void setPaymentSections(List<HistoryPaymentSectionModel> paymentSections) {
        this.paymentSections = paymentSections;
    }

    public void setPaymentSectionsByKey(HashMap<String, HistoryPaymentSectionModel> paymentSectionsByKey) {
        this.paymentSectionsByKey = paymentSectionsByKey;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    /**
     * A non-empty key puts the keyed section in front of the full list. For example, key k mapped
     * to A with sections [A, B] gives [A, A, B], and a key missing from the map puts null at the
     * front. An empty key returns the stored section list itself rather than a new list.
     */
    public List<HistoryPaymentSectionModel> getPaymentSectionsForKey(String key) {
        boolean isKeyPresent = StringUtils.isNotEmpty(key);
        if (isKeyPresent) {
            // The section for the given key goes first, followed by all sections
            List<HistoryPaymentSectionModel> updatedPaymentSection = new ArrayList<>();
            updatedPaymentSection.add(paymentSectionsByKey.get(key));
            updatedPaymentSection.addAll(getPaymentSections());
            return updatedPaymentSection;
        }
        return getPaymentSections();
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This is null only for instances rebuilt from a parcel, whose constructor never sets it;
        // in that case only the page type is set before the fragment is created.
        if (currentBillMacroResponse != null) {
            findCurrentBillTabResponse();
            currentBillMacroResponse.setBillTabs(billHistoryPage.getTabs());
            // Stores this model as a data result under the paymentHistory key, the same string
            // posted on the sticky event bus just below.
            currentBillMacroResponse.getDataResults().put("paymentHistory", DataResult.createDataResult(this));
            setPresentationStyle("root");
            MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                    .providesStickyEventBus().post(new StringHolder("paymentHistory"));
        }
        setPageType("billOverview");
        // The fragment receives the macro response and the tab index chosen by selectSettingsTab.
        return ResponseHandlingEvent.createEventToReplaceFragment(BillLandingFragment.newInstance(this.currentBillMacroResponse, tab), this);
    }


    /**
     * Returns a BillResponse built from the page type, title and presentation style of the first
     * CurrentBillTab, or null if the page has none.
     */
    private BillResponse findCurrentBillTabResponse() {
        List<BillTab> billTabs = billHistoryPage.getTabs();
        for (BillTab billTab : billTabs) {
            if (billTab instanceof CurrentBillTab) {

                return new BillResponse(billTab.getPageType(), billTab.getTitle(), billTab.getPresentationStyle());
            }
        }
        return null;
    }

}
