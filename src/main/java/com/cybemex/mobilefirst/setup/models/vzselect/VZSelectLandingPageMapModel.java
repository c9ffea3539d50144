/*
 * Pairs a participation model with a view-detail model and carries both through a Parcel as nested
 * parcelables. writeToParcel writes participation before viewDetail, and the Parcel constructor
 * reads them back in that order using each class's own class loader.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

public class VZSelectLandingPageMapModel implements Parcelable {

    private VZSelectParticipationModel participation;
    private VZSelectViewDetailModel viewDetail;

    public VZSelectLandingPageMapModel(VZSelectParticipationModel participation,
                                       VZSelectViewDetailModel viewDetail) {
        this.participation = participation;
        this.viewDetail = viewDetail;
    }

    public VZSelectParticipationModel getParticipation() {
        return participation;
    }

    public VZSelectViewDetailModel getViewDetail() {
        return viewDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written with its class name; a null one is written as null and
        // comes back as null from readParcelable.
        dest.writeParcelable(participation, flags);
        dest.writeParcelable(viewDetail, flags);
    }

    protected VZSelectLandingPageMapModel(Parcel in) {
        // Passing each model class's loader lets readParcelable find the named class and its
        // CREATOR.
        participation = in.readParcelable(VZSelectParticipationModel.class.getClassLoader());
        viewDetail = in.readParcelable(VZSelectViewDetailModel.class.getClassLoader());
    }

    public static final Creator<VZSelectLandingPageMapModel> CREATOR = new Creator<VZSelectLandingPageMapModel>() {
        @Override
        public VZSelectLandingPageMapModel createFromParcel(Parcel in) {
            return new VZSelectLandingPageMapModel(in);
        }

        @Override
        public VZSelectLandingPageMapModel[] newArray(int size) {
            return new VZSelectLandingPageMapModel[size];
        }
    };
}
