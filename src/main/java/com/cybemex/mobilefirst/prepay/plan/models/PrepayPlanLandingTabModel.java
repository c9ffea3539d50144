/*
 * Acts as a BaseResponse for a tab on the plan landing screen. It keeps its page model, a tab
 * name, a flag and a map of further responses keyed by name. getPageModel hands the stored
 * PrepayPageModel to the base machinery. buildResponseHandlingEven picks which fragment to push
 * from whether the page's tab value is empty. Parcelling writes the base fields, then tabName,
 * responseMap, planSelected and prepayPage, and the Parcel constructor reads them in that order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;

import unnamed.PrepayChangePlanFragment;
import unnamed.PrepayHotspotLandingFragment;

public class PrepayPlanLandingTabModel extends BaseResponse {

    private PrepayPageModel prepayPage;
    private String tabName;
    private boolean planSelected ;

    /**
     * Returns the live map, not a copy, so callers can add or remove entries directly.
     */
    public HashMap<String, BaseResponse> getResponseMap() {
        return responseMap;
    }

    /**
     * Starts as an empty HashMap so lookups on a freshly constructed object work before anything
     * is stored. After unparcelling, it is whatever readHashMap returned.
     */
    private HashMap<String, BaseResponse> responseMap = new HashMap<>();

    @Override
    public PageModel getPageModel() {
        return this.getPrepayPage();
    }

    /**
     * After the base fields it reads tabName, responseMap, planSelected, then prepayPage, the same
     * order writeToParcel writes them.
     */
    protected PrepayPlanLandingTabModel(Parcel parcel) {
        super(parcel);
        tabName = parcel.readString();
        responseMap = parcel.readHashMap(BaseResponse.class.getClassLoader());
        // writeValue boxes the boolean. Comparing with Boolean.TRUE maps a null or non-Boolean
        // value to false instead of throwing.
        planSelected = Boolean.TRUE.equals(parcel.readValue(Boolean.class.getClassLoader()));
        prepayPage = (PrepayPageModel) parcel.readValue(PrepayPageModel.class.getClassLoader());
    }

    public PrepayPlanLandingTabModel(String pageType, String pageTitle, String deviceType) {
        super(pageType, pageTitle, deviceType);
    }

    public PrepayPageModel getPrepayPage() {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage) {
        this.prepayPage = prepayPage;
    }



    /**
     * Returns null when the key is absent, because HashMap.get does.
     */
    public BaseResponse getResponse(String key) {
        return getResponseMap().get(key);
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // An empty tab value sends the user to PrepayChangePlanFragment, built from the response
        // stored under "myCurrentPlanPR". Any other value opens PrepayHotspotLandingFragment with
        // this whole model. Both fragments go through a back-stack replace.
        if(prepayPage.getTab().isEmpty()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayChangePlanFragment.newInstance(getResponseMap().get("myCurrentPlanPR")), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayHotspotLandingFragment.newInstance(this), this);
        }
    }

    public static final Parcelable.Creator<PrepayPlanLandingTabModel> CREATOR = new Parcelable.Creator<PrepayPlanLandingTabModel>() {
        public PrepayPlanLandingTabModel createFromParcel(Parcel parcel) {
            return new PrepayPlanLandingTabModel(parcel);
        }

        public PrepayPlanLandingTabModel[] newArray(int size) {
            return new PrepayPlanLandingTabModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tabName);
        dest.writeMap(responseMap);
        // Written with writeValue so that readValue in the constructor can restore it with its
        // type tag.
        dest.writeValue(planSelected);
        dest.writeValue(prepayPage);
    }
}
