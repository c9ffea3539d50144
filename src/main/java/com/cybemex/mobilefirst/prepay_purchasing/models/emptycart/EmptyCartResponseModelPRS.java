/*
 * Holds an empty cart response: a page model and the module map that wraps the cart message,
 * parcelled after the base response fields. When the response is handled,
 * buildResponseHandlingEven forces the push presentation style, then passes this response to a new
 * EmptyCartFragment inside an event that replaces the current fragment and adds it to the back
 * stack without popping.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.emptycart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import unnamed.EmptyCartFragment;

public class EmptyCartResponseModelPRS extends BaseResponse {

    private PageModel pageModel;
    private EmptyCartModuleMapModelPRS moduleMap;

    public EmptyCartResponseModelPRS(String pageType, String presentationStyle,
            String moduleMapId) {
        super(pageType, presentationStyle, moduleMapId);
    }

    public PageModel getPage() {
        return pageModel;
    }

    public void setPage(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Replaces any earlier module map; passing null clears it.
     */
    public void setModuleMap(EmptyCartModuleMapModelPRS grpListModel) {
        this.moduleMap = grpListModel;
    }

    public EmptyCartModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    /**
     * Reads base fields, then page, then module map, the order in which writeToParcel writes them.
     */
    protected EmptyCartResponseModelPRS(Parcel in) {
        super(in);
        pageModel =
                in.readParcelable(PageModel.class.getClassLoader());
        moduleMap =
                in.readParcelable(EmptyCartModuleMapModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<EmptyCartResponseModelPRS> CREATOR =
            new Parcelable.Creator<EmptyCartResponseModelPRS>() {
                @Override
                public EmptyCartResponseModelPRS createFromParcel(Parcel in) {
                    return new EmptyCartResponseModelPRS(in);
                }

                @Override
                public EmptyCartResponseModelPRS[] newArray(int size) {
                    return new EmptyCartResponseModelPRS[size];
                }
            };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // Set on this object before the event is built, so the event and any later reader see push
        // whatever style the server or the Parcel supplied; the change stays on this response.
        setPresentationStyle("push");

        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(EmptyCartFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
