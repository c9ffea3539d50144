/*
 * Response for choosing the account owner line, adding a module map of candidate lines to the base
 * response, whose inherited pageModel field holds the page. Parcelling writes the base fields
 * first and the module map after, and the Parcel constructor reads them back in that order.
 * Handling the response builds an event that replaces the current screen with OwnerLineFragment,
 * created from this response, and keeps it on the back stack.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.OwnerLineFragment;

/**
 * Response of the owner-line selection screen: the page (set through setPageModel and parcelled
 * with the base response) and the module map with the lines to choose from.
 */
public class PrepayAccountSelectOwnerLineModel extends BaseResponse {

    /**
     * Null until setModuleMap or the Parcel constructor fills it; getModuleMap returns it as is.
     */
    private PrepayAccountSelectOwnerLineModuleMapModel moduleMap;

    public PrepayAccountSelectOwnerLineModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected PrepayAccountSelectOwnerLineModel(Parcel in) {
        super(in);
        // Read after super(in) so it lines up with writeToParcel, which writes the module map
        // after the base fields.
        this.moduleMap = in.readParcelable(PrepayAccountSelectOwnerLineModuleMapModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }

    /**
     * The page model typed as a prepay page; null when no page was set.
     */
    @Override
    public PrepayPageModel getPageModel() {
        // The cast throws ClassCastException when the inherited pageModel holds a page that is not
        // a PrepayPageModel.
        return (PrepayPageModel) pageModel;
    }

    public PrepayAccountSelectOwnerLineModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(PrepayAccountSelectOwnerLineModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same response object goes to the fragment factory and to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(OwnerLineFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the response from a Parcel through the protected constructor; newArray yields an
     * array of nulls.
     */
    public static final Parcelable.Creator<PrepayAccountSelectOwnerLineModel> CREATOR = new Parcelable.Creator<PrepayAccountSelectOwnerLineModel>() {
        @Override
        public PrepayAccountSelectOwnerLineModel createFromParcel(Parcel source) {
            return new PrepayAccountSelectOwnerLineModel(source);
        }

        @Override
        public PrepayAccountSelectOwnerLineModel[] newArray(int size) {
            return new PrepayAccountSelectOwnerLineModel[size];
        }
    };
}
