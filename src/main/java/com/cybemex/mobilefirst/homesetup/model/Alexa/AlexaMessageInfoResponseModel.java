/*
 * Cached server response for an informational screen. It carries a page model, an Alexa module map
 * of products and an open-URL action, all set after construction. It reports deep cache mode and
 * asks to be saved in the cache, and it builds an event that shows AlexaMessageInfoFragment on the
 * back stack without popping. When parcelled, it writes the superclass fields, then the page
 * model, URL action and module map; the Parcel constructor reads those three back in the same
 * order.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.homesetup.model.common.PageModel;

import java.util.HashMap;

import unnamed.AlexaMessageInfoFragment;

public class AlexaMessageInfoResponseModel extends BaseResponse {

    PageModel pageModel;

    private AlexaModuleMapModel moduleMap;

    OpenURLAction openUrlAction;

    private HashMap<String,String> attributeMap;


    public HashMap<String, String> getAttributeMap() {
        return attributeMap;
    }

    public void setAttributeMap(HashMap<String, String> attributeMap) {
        this.attributeMap = attributeMap;
    }


    public AlexaMessageInfoResponseModel(String pageType, String status) {
        super(pageType, status);
    }


    /**
     * Reports CacheMode.DEEP to the BaseResponse caching logic, which defines what that mode does.
     */
    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public void setModuleMap(AlexaModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public OpenURLAction  getOpenUrlAction() {
        return openUrlAction;
    }

    public void setOpenUrlAction(OpenURLAction openUrlAction) {
        this.openUrlAction = openUrlAction;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }



    /**
     * Uses the no-pop variant of the back-stack replace event, unlike the MAC address model. This
     * model is passed both to the fragment factory and as the event's response.
     */
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AlexaMessageInfoFragment.newInstance(this), this);
    }
    /**
     * openUrlAction is written before moduleMap, and the Parcel constructor reads pageModel,
     * openUrlAction, moduleMap in that order. If either side is reordered, a field is filled from
     * another type's bytes.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeParcelable(this.openUrlAction, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AlexaMessageInfoResponseModel(Parcel in) {
        super(in);
        this.pageModel = in.readParcelable(PageModel.class.getClassLoader());
        this.openUrlAction =  in.readParcelable(OpenURLAction.class.getClassLoader());
        this.moduleMap = in.readParcelable(AlexaModuleMapModel.class.getClassLoader());
    }

    public static final Creator<AlexaMessageInfoResponseModel> CREATOR = new Creator<AlexaMessageInfoResponseModel>() {
        @Override
        public AlexaMessageInfoResponseModel createFromParcel(Parcel source) {
            return new AlexaMessageInfoResponseModel(source);
        }

        @Override
        public AlexaMessageInfoResponseModel[] newArray(int size) {
            return new AlexaMessageInfoResponseModel[size];
        }
    };
}
