/*
 * Holds the cost breakdown response: the base code and message plus a page model and a module map,
 * which wraps one cost breakdown module. It travels as a Parcelable. The protected constructor
 * must read the fields in the order writeToParcel writes them: base fields first, then page, then
 * module map. When the response is handled, buildResponseHandlingEven creates a fragment from this
 * model and passes it, together with this response, to
 * ResponseHandlingEvent.createReplaceFragmentEventInBackStack.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayCostBreakdownFragment;

public class PrepayCostBreakdownModel extends BaseResponse {

    /**
     * Page-level data for this response. It may be null; writeParcelable then writes a null
     * marker, and the field reads back as null.
     */
    private PrepayPageModel page;

    /**
     * Cost breakdown module map model.
     */
    private PrepayCostBreakdownModuleMapModel moduleMap;

    /**
     * Constructor take code and message params.
     *
     * @param code    String
     * @param message String
     */
    public PrepayCostBreakdownModel(
            String code, String message) {
        super(code, message);
    }

    /**
     * Get for page object.
     *
     * @return PrepayPageModel
     */
    public PrepayPageModel getPage() {
        return page;
    }

    /**
     * Set for page object.
     *
     * @param page PrepayPageModel
     */
    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    /**
     * Get for moduleMap object.
     *
     * @return PrepayCostBreakdownModuleMapModel
     */

    public PrepayCostBreakdownModuleMapModel getModuleMap() {
        return moduleMap;
    }

    /**
     * Set module map object.
     *
     * @param moduleMap PrepayCostBreakdownModuleMapModel
     */
    public void setModuleMap(PrepayCostBreakdownModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }


    protected PrepayCostBreakdownModel(Parcel in) {
        super(in);
        // Each nested type's class loader is passed so readParcelable can resolve the class name
        // that writeParcelable stored. The page is read before the module map to match the write
        // order.
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayCostBreakdownModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    /**
     * Android rebuilds the response through this static creator, which delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<PrepayCostBreakdownModel> CREATOR = new Parcelable.Creator<PrepayCostBreakdownModel>() {
        @Override
        public PrepayCostBreakdownModel createFromParcel(Parcel in) {
            return new PrepayCostBreakdownModel(in);
        }

        @Override
        public PrepayCostBreakdownModel[] newArray(int size) {
            return new PrepayCostBreakdownModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this very object, and the same object is also handed to the
        // event.
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(PrepayCostBreakdownFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
