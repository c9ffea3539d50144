/*
 * Holds a next-bill page response and turns it into a navigation event that opens one of two
 * billing screens. The constructor builds a fresh bill macro response from the page type and
 * title. When the session store reports resumed, it also copies the landing page's bill tabs into
 * that macro response and picks the starting tab. buildResponseHandlingEven then stores this
 * model, and on the landing path a derived current-bill response, as data results inside the macro
 * response, and hands the macro response and the chosen tab index to the new fragment. Parcel
 * writing and reading share one fixed field order so the model can be rebuilt on the other side.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.CurrentBillTab;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.NextBillTab;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BillLandingFragment;
import unnamed.CurrentBillFragment3;
import unnamed.SessionStore2;
import unnamed.StringHolder;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class NextBillResponseModel extends BaseResponse {
    /**
     * Created in the public constructor rather than passed in; the fragments receive it together
     * with tab, and the data results added here travel inside it.
     */
    private CurrentBillMacroResponse macroResponse;
    private NextBillLandingPage landingPage;
    /**
     * Index into the landing page's bill tabs; it stays 0 unless selectDefaultTab or setTab
     * changes it.
     */
    private int tab;
    /**
     * Starts as an empty map so writeToParcel can take its size; the parcel constructor replaces
     * it with a map presized to the stored count.
     */
    private Map<String, BaseResponse> responses = new HashMap<>();
    private HelperMiniGuide miniGuide;

    /**
     * Not written to the parcel and not compared in equals or hashCode, so an instance rebuilt
     * from a parcel has it null.
     */
    private Map<String, String> analyticsData;

    /**
     * Like analyticsData, it is outside the parcel format and outside equals and hashCode, so it
     * is null after unparcelling.
     */
    private HashMap<String, NetworkOutageDialogModel> outageDialogs;

    public NextBillResponseModel(String pageType, String pageTitle, String pagePresentationStyle,
            NextBillLandingPage landingPage, BusinessError businessError) {
        super(pageType, pageTitle, pagePresentationStyle);
        this.businessError = businessError;
        this.landingPage = landingPage;
        this.macroResponse = new CurrentBillMacroResponse(pageType, pageTitle);
        // landingPage is dereferenced only in this branch, so it must be non-null when the session
        // is resumed. Otherwise tab stays 0, and the macro response gets no tabs until the landing
        // path of buildResponseHandlingEven sets them.
        if (SessionStore2.getInstance().isResumed()) {
            selectDefaultTab();
            macroResponse.setBillTabs(landingPage.getBillTabs());
        }
    }

    // First-bill pages open on the first tab, all others on the next-bill tab.
    private void selectDefaultTab() {
        // The page type is tested inside the loop, so a firstBill page stops on the first element.
        // For any other page with tabs [CurrentBillTab, NextBillTab], the loop stops at the second
        // tab and tab becomes 1. With no NextBillTab, or with an empty list, tab keeps its earlier
        // value.
        List<BillTab> tabs = landingPage.getBillTabs();
        for (BillTab tab : tabs) {
            if (getPageType().equalsIgnoreCase("firstBill")) {
                this.tab = tabs.indexOf(tab);
                break;
            } else if (tab instanceof NextBillTab) {
                this.tab = tabs.indexOf(tab);
                break;
            }
        }
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The branch depends on whether the session store reports the FAB as visible.
        ResponseHandlingEvent rHE;
        if (SessionStore2.getInstance().isFabVisible()) {
            // On this path the model is stored under the firstBill key, and the page type and
            // presentation style are left unchanged.
            addDataResult("firstBill", this);
            rHE = ResponseHandlingEvent
                    .createEventToReplaceFragment(CurrentBillFragment3.newInstance(macroResponse, tab),
                            this);
        } else {
            // With a null macro response, no data results and no sticky event are produced, but
            // the page type still changes and the landing fragment is still created from that null
            // value.
            if (macroResponse != null) {
                // Null when no tab is a CurrentBillTab; it is stored as the billOverview result
                // either way.
                BillResponse currentBillResponse = buildCurrentBillResponse();
                // The tabs are copied again here because the constructor copies them only when the
                // session was resumed.
                macroResponse.setBillTabs(landingPage.getBillTabs());
                macroResponse.getDataResults().put("nextBill",
                        DataResult.createDataResult(this));
                macroResponse.getDataResults().put("billOverview",
                        DataResult.createDataResult(currentBillResponse));
                // Presentation style and page type are changed on this object, which is also the
                // model stored under nextBill and the response passed with the event.
                setPresentationStyle("root");
                // Posts a sticky StringHolder carrying nextBill on the application's sticky event
                // bus, so a subscriber that registers later still receives it.
                MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext())
                        .providesStickyEventBus().postSticky(new StringHolder("nextBill"));
            }
            setPageType("billOverview");
            rHE = ResponseHandlingEvent
                    .createEventToReplaceFragment(BillLandingFragment.newInstance(macroResponse, tab), this);
        }
        return rHE;
    }

    public NextBillLandingPage getLandingPage() {
        return landingPage;
    }

    public CurrentBillMacroResponse getMacroResponse() {
        return macroResponse;
    }

    public Map<String, BaseResponse> getResponses() {
        return responses;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }

    public HelperMiniGuide getMiniGuide() {
        return miniGuide;
    }

    /**
     * Wraps the response in a DataResult and stores it in the macro response's results under
     * resultKey, replacing any earlier entry with that key. macroResponse must be non-null.
     */
    public <R extends BaseResponse> void addDataResult(String resultKey, R response) {
        macroResponse.getDataResults().put(resultKey, DataResult.createDataResult(response));
    }

    public HashMap<String, NetworkOutageDialogModel> getOutageDialogs() {
        return outageDialogs;
    }

    public void setOutageDialogs(HashMap<String, NetworkOutageDialogModel> outageDialogs) {
        this.outageDialogs = outageDialogs;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public static final Parcelable.Creator<NextBillResponseModel> CREATOR = new Parcelable.Creator<NextBillResponseModel>() {
        @Override
        public NextBillResponseModel createFromParcel(Parcel p) {
            return new NextBillResponseModel(p);
        }

        @Override
        public NextBillResponseModel[] newArray(int size) {
            return new NextBillResponseModel[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them: base fields, landing page,
     * macro response, a count followed by that many key/response pairs, tab, then mini guide.
     * Reordering either side makes every later field read from the wrong position.
     */
    protected NextBillResponseModel(Parcel p) {
        super(p);
        landingPage = p.readParcelable(NextBillLandingPage.class.getClassLoader());
        macroResponse = p.readParcelable((CurrentBillMacroResponse.class.getClassLoader()));
        int len = p.readInt();
        responses = new HashMap<>(len);
        for (int i = 0; i < len; i++) {
            responses.put(p.readString(), (BaseResponse) p
                    .readParcelable(BaseResponse.class.getClassLoader()));
        }
        tab = p.readInt();
        miniGuide = p.readParcelable(HelperMiniGuide.class.getClassLoader());
    }

    @Override
    public boolean equals(final Object obj) {
        // Because the classes must match exactly, an instance of a subclass is never equal to an
        // instance of this class.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        final NextBillResponseModel models = (NextBillResponseModel) obj;
        // Compares the same five fields that hashCode combines, so equal objects produce equal
        // hash codes.
        return new EqualsBuilder()
                .append(landingPage, models.landingPage)
                .append(macroResponse, models.macroResponse)
                .append(responses, models.responses)
                .append(tab, models.tab)
                .append(miniGuide, models.miniGuide)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(landingPage)
                .append(macroResponse)
                .append(responses)
                .append(tab)
                .append(miniGuide)
                .toHashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(landingPage, flags);
        dest.writeParcelable(macroResponse, flags);
        // Example: with two responses this writes the count 2, then key1, response1, key2,
        // response2, and the reader loops twice to rebuild the map. Iteration order does not
        // matter because entries are put back by key.
        dest.writeInt(responses.size());
        for (Map.Entry<String, BaseResponse> baseResponse : responses.entrySet()) {
            dest.writeString(baseResponse.getKey());
            dest.writeParcelable(baseResponse.getValue(), flags);
        }
        dest.writeInt(tab);
        dest.writeParcelable(miniGuide, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the response from the page type, title and presentation style of the first
     * CurrentBillTab in list order, or returns null if there is none.
     */
    private BillResponse buildCurrentBillResponse() {
        List<BillTab> billTabs = landingPage.getBillTabs();
        for (BillTab billTab : billTabs) {
            if (billTab instanceof CurrentBillTab) {
                return new BillResponse(billTab.getPageType(),
                        billTab.getTitle(),
                        billTab.getPresentationStyle());
            }
        }
        return null;
    }
}
