/*
 * Carries a Touch ID confirmation page: its two actions, screen text, page-map data and a map of
 * further responses keyed by string. buildResponseHandlingEven wraps a TouchIDConfirmationFragment
 * made from this model in an event that replaces the current fragment. Parceling writes
 * BaseResponse's fields, then the page type, both actions, the screen data and the page-map data,
 * and last the map through ParcelableExtensor; the parcel constructor reads them back in that same
 * order, so any change must be made on both sides.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.TouchIDConfirmationFragment;

public class TouchIDConfirmationModel extends BaseResponse implements Parcelable {

    /**
     * Kept alongside the value handed to the superclass so that getPageType can return this copy;
     * both come from the same constructor argument, and this copy is parcelled on its own after
     * the superclass part.
     */
    private String pageType;
    private Action primaryAction;
    private Action secondaryAction;
    private TouchIDConfirmationScrData screenData;
    private TouchIDPageMapData pageMapData;
    /**
     * Package-private, unlike the other fields; the constructor stores the map it is given as is.
     */
    Map<String,BaseResponse> pageMap;
    public TouchIDConfirmationModel(String pageType, Action primaryAction, Action secondary, TouchIDConfirmationScrData screenData, TouchIDPageMapData pageMapData, Map<String, BaseResponse> pageMap) {
        // An empty heading is passed to BaseResponse because this constructor takes no heading
        // argument.
        super(pageType, "");
        this.pageType = pageType;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondary;
        this.screenData = screenData;
        this.pageMapData = pageMapData;
        this.pageMap = pageMap;
    }

    protected TouchIDConfirmationModel(Parcel in) {
        super(in);
        pageType = in.readString();
        // The loader is what readParcelable uses to resolve the class name that writeParcelable
        // stored; the primary action uses Action's loader and the secondary one OpenPageAction's.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        screenData = in.readParcelable(TouchIDConfirmationScrData.class.getClassLoader());
        pageMapData = in.readParcelable(TouchIDPageMapData.class.getClassLoader());
        // Read last because ParcelableExtensor.write is the last step of writeToParcel; the key
        // and value classes are handed to the helper along with the parcel.
        pageMap = ParcelableExtensor.read(in,String.class,BaseResponse.class);

    }

    public static final Creator<TouchIDConfirmationModel> CREATOR = new Creator() {
        @Override
        public TouchIDConfirmationModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public TouchIDConfirmationModel[] newArray(int size) {
            return newModelArray(size);
        }

        public TouchIDConfirmationModel createModel(Parcel parcel) {
            return new TouchIDConfirmationModel(parcel);
        }

        public TouchIDConfirmationModel[] newModelArray(int size) {
            return new TouchIDConfirmationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(screenData, flags);
        dest.writeParcelable(pageMapData, flags);
        ParcelableExtensor.write(dest, flags, pageMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Replaces the current fragment, using the companion factory of
        // TouchIDConfirmationFragment and handing it this model.
        return ResponseHandlingEvent.createEventToReplaceFragment(TouchIDConfirmationFragment.Companion.newInstance(this), this);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction(){
        return secondaryAction;
    }

    public TouchIDConfirmationScrData getScreenData() {
        return screenData;
    }

    public TouchIDPageMapData getPageMapData() {
        return pageMapData;
    }
    public Map<String,BaseResponse> getPageMap() { return  pageMap; }
}
