/*
 * Backs the explore-sizes plan screen on a BaseResponse, with public heading, help text,
 * disclaimer, button label, page model, empty-cart alert page and plan list, plus package-private
 * size and action maps. Setters fill these after construction, and buildResponseHandlingEven hands
 * the object to ExploreSizePlanFragment in an event that places it in the back stack without
 * popping. When the object is parceled, the base state and the plan list are the only parts
 * written and read.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;
import java.util.List;

import unnamed.ExploreSizePlanFragment;

public class ActivateDeviceMixMatchExploreSizesResponseModel extends BaseResponse {

    public String heading;
    public  String helpText;
    public  String disclaimer;
    public String buttonLabel;
    public PageModel page;
    public ActivateDeviceEmptyCartAlertPageModel emptyCartAlertPage;
    public List<ActivateDevicePlansData> plans;
    /**
     * The two maps have no access modifier, so code in this package can read them directly;
     * sizeMap has only a setter here.
     */
    HashMap<String,String> sizeMap;
    HashMap<String,Action> actionMap;

    public ActivateDeviceMixMatchExploreSizesResponseModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    public void setSizeMap(HashMap<String, String> sizeMap) {
        this.sizeMap = sizeMap;
    }

    public List<ActivateDevicePlansData> getPlans() {
        return plans;
    }

    public void setPlans(List<ActivateDevicePlansData> plans) {
        this.plans = plans;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    /**
     * The plan list follows the base state, and the Parcel constructor reads it back from that
     * same slot, so any field added here must also be read there in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(plans);
    }

    protected ActivateDeviceMixMatchExploreSizesResponseModel(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so plans may be null
        // after unparceling, and every other field keeps its default.
        this.plans =  in.createTypedArrayList(ActivateDevicePlansData.CREATOR);
    }

    public HashMap<String, Action> getActionMap() {
        return actionMap;
    }

    public void setActionMap(HashMap<String, Action> actionMap) {
        this.actionMap = actionMap;
    }


    public static final Parcelable.Creator<ActivateDeviceMixMatchExploreSizesResponseModel> CREATOR = new Parcelable.Creator<ActivateDeviceMixMatchExploreSizesResponseModel>() {
        @Override
        public ActivateDeviceMixMatchExploreSizesResponseModel createFromParcel(Parcel source) {
            return new ActivateDeviceMixMatchExploreSizesResponseModel(source);
        }

        @Override
        public ActivateDeviceMixMatchExploreSizesResponseModel[] newArray(int size) {
            return new ActivateDeviceMixMatchExploreSizesResponseModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public ActivateDeviceEmptyCartAlertPageModel getEmptyCartAlertPage() {
        return emptyCartAlertPage;
    }

    public void setEmptyCartAlertPage(ActivateDeviceEmptyCartAlertPageModel emptyCartAlertPage) {
        this.emptyCartAlertPage = emptyCartAlertPage;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        ExploreSizePlanFragment fragment = ExploreSizePlanFragment.newInstance(this);
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(fragment,this);
    }
}
