/*
 * Holds three page models used by the manage-devices response: an error model and a primary and a
 * secondary confirmation page. It is Parcelable without a parent class, writing the three objects
 * with writeParcelable and rebuilding them through CREATOR.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayErrorModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class PrepayManageDevicesPageMapModel implements Parcelable
{

    /**
     * Package-private like the other two pages, so classes in this package can set it without the
     * setter.
     */
    PrepayErrorModel errorModel;
    PrepayConfirmationPageModel confirmationPage;
    PrepayConfirmationPageModel secondaryConfirmationPage;

    public PrepayErrorModel getErrorModel()
    {
        return errorModel;
    }

    public void setErrorModel(PrepayErrorModel errorModel)
    {
        this.errorModel = errorModel;
    }

    public PrepayConfirmationPageModel getConfirmationPage()
    {
        return confirmationPage;
    }

    public void setConfirmationPage(PrepayConfirmationPageModel confirmationPage)
    {
        this.confirmationPage = confirmationPage;
    }

    public PrepayConfirmationPageModel getSecondaryConfirmationPage()
    {
        return secondaryConfirmationPage;
    }

    public void setSecondaryConfirmationPage(PrepayConfirmationPageModel secondaryConfirmationPage)
    {
        this.secondaryConfirmationPage = secondaryConfirmationPage;
    }

    /**
     * Leaves all three pages null until the setters run.
     */
    public PrepayManageDevicesPageMapModel()
    {
    }

    /**
     * Reads errorModel, confirmationPage and then secondaryConfirmationPage, matching
     * writeToParcel. The two confirmation pages share one type, so swapping them on only one side
     * would raise no error but would silently exchange the primary and secondary pages.
     */
    public PrepayManageDevicesPageMapModel(Parcel in)
    {
        errorModel = in.readParcelable(PrepayErrorModel.class.getClassLoader());
        confirmationPage = in.readParcelable(PrepayConfirmationPageModel.class.getClassLoader());
        secondaryConfirmationPage = in.readParcelable(PrepayConfirmationPageModel.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Null pages are allowed; writeParcelable writes a marker that readParcelable turns back
        // into null.
        dest.writeParcelable(errorModel, flags);
        dest.writeParcelable(confirmationPage, flags);
        dest.writeParcelable(secondaryConfirmationPage, flags);
    }

    public static final Creator<PrepayManageDevicesPageMapModel> CREATOR = new Creator<PrepayManageDevicesPageMapModel>() {
        @Override
        public PrepayManageDevicesPageMapModel createFromParcel(Parcel in) {
            return new PrepayManageDevicesPageMapModel(in);
        }

        @Override
        public PrepayManageDevicesPageMapModel[] newArray(int size) {
            return new PrepayManageDevicesPageMapModel[size];
        }
    };
}
