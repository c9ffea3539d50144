/*
 * Response model for the suspend-services confirmation step: it carries a services page and a
 * top-bar notification, exposes the services page as its page model, and turns itself into an
 * event that shows a confirmation fragment. Writing to and reading from a Parcel both go parent
 * fields, then servicesPage, then topBarNotification, and both sides must keep this order. CREATOR
 * rebuilds an instance through the protected Parcel constructor, while the public constructor sets
 * only page type and title and leaves both fields null until their setters run.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.ConfirmationFragmentFactory;

public class PrepaySuspendServicesConfirmationModel extends BaseResponse{


    private PrepaySuspendServicesPageModel servicesPage;
    private PrepayTopBarNotificationModel topBarNotification;

    @Override
    public PageModel getPageModel() {
        return getServicesPage();
    }

    protected PrepaySuspendServicesConfirmationModel(Parcel in) {
        super(in);
        // Each readParcelable takes the class loader of the declared type so the stored class name
        // can be resolved; a null written by writeParcelable reads back as null.
        servicesPage = in.readParcelable(PrepaySuspendServicesPageModel.class.getClassLoader());
        topBarNotification = in.readParcelable(PrepayTopBarNotificationModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepaySuspendServicesConfirmationModel> CREATOR = new Parcelable.Creator<PrepaySuspendServicesConfirmationModel>() {
        @Override
        public PrepaySuspendServicesConfirmationModel createFromParcel(Parcel source) {
            return new PrepaySuspendServicesConfirmationModel(source);
        }

        @Override
        public PrepaySuspendServicesConfirmationModel[] newArray(int size) {
            return new PrepaySuspendServicesConfirmationModel[size];
        }
    };

    public PrepaySuspendServicesConfirmationModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepaySuspendServicesPageModel getServicesPage() {
        return servicesPage;
    }

    public void setServicesPage(PrepaySuspendServicesPageModel servicesPage) {
        this.servicesPage = servicesPage;
    }

    public PrepayTopBarNotificationModel getTopBarNotification() {
        return topBarNotification;
    }

    public void setTopBarNotification(PrepayTopBarNotificationModel topBarNotification) {
        this.topBarNotification = topBarNotification;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(servicesPage,flags);
        dest.writeParcelable(topBarNotification,flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this model through ConfirmationFragmentFactory, then hands both
        // the fragment and this model to createReplaceFragmentEventInBackStack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ConfirmationFragmentFactory.create(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
