/*
 * Response model for a port-in eligibility info page. It extends BaseResponse with a page model
 * and a module map of carrier and account-holder address modules. Handling the response builds a
 * PrepayPortInEligibilityInfoFragment from this model and returns an event that replaces the
 * current fragment on the back stack. It is Parcelable and appends the page and the module map
 * after the BaseResponse fields.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayPortInEligibilityInfoFragment;

public class PrepayPortInEligibilityInfoModel extends BaseResponse
{
    private PrepayPageModel prepayPage;
    private PrepayPortInEligibilityInfoModuleMapModel moduleMap;

    /**
     * Constructor
     * @param statusCode
     * @param message
     */
    public PrepayPortInEligibilityInfoModel(String statusCode, String message)
    {
        // Passes the status code and message to BaseResponse; prepayPage and moduleMap stay null
        // until they are set.
        super(statusCode, message);
    }

    public PrepayPageModel getPrepayPage()
    {
        return prepayPage;
    }

    public void setPrepayPage(PrepayPageModel prepayPage)
    {
        this.prepayPage = prepayPage;
    }

    public PrepayPortInEligibilityInfoModuleMapModel getModuleMap()
    {
        return moduleMap;
    }

    public void setModuleMap(PrepayPortInEligibilityInfoModuleMapModel moduleMap)
    {
        this.moduleMap = moduleMap;
    }

    /**
     * @param in Parcel
     */
    protected PrepayPortInEligibilityInfoModel(Parcel in)
    {
        // super(in) has to consume the BaseResponse fields first so the reads below start at
        // prepayPage and then moduleMap, the order writeToParcel uses.
        super(in);
        prepayPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(PrepayPortInEligibilityInfoModuleMapModel.class.getClassLoader());
    }

    /**
     * writeToParcel for Parcelable
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Writes the page and then the module map; either may be null and will read back as null.
        dest.writeParcelable(prepayPage, flags);
        dest.writeParcelable(moduleMap, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven()
    {
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(PrepayPortInEligibilityInfoFragment.newInstance(this), this);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Parcelable(Parcelable.Creator<PrepayPortInEligibilityInfoModel> CREATOR)
     */
    public static final Parcelable.Creator<PrepayPortInEligibilityInfoModel> CREATOR = new Parcelable.Creator<PrepayPortInEligibilityInfoModel>()
    {
        public PrepayPortInEligibilityInfoModel createFromParcel(Parcel in)
        {
            return new PrepayPortInEligibilityInfoModel(in);
        }

        public PrepayPortInEligibilityInfoModel[] newArray(int size)
        {
            return new PrepayPortInEligibilityInfoModel[size];
        }
    };
}
