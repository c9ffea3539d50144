/*
 * Page model for a location services alert that adds a list of action links to the PageModel
 * fields and can be passed through an Android Parcel. Parcelling appends the links after whatever
 * the superclass writes, and the Parcel constructor reads them back in the same order through
 * CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.List;

public class LocationServicesAlertPageModel extends PageModel {

    private List<ActionMapModel> links;

    public LocationServicesAlertPageModel(String title, String pageType) {
        super(title, pageType);
    }

    protected LocationServicesAlertPageModel(Parcel in) {
        super(in);
        // Must run after super(in) so the read position matches writeToParcel; a null list written
        // by writeTypedList comes back as null, not as an empty list.
        links = in.createTypedArrayList(ActionMapModel.CREATOR);
    }

    public static final Creator<LocationServicesAlertPageModel> CREATOR = new Creator<LocationServicesAlertPageModel>() {
        @Override
        public LocationServicesAlertPageModel createFromParcel(Parcel in) {
            return new LocationServicesAlertPageModel(in);
        }

        @Override
        public LocationServicesAlertPageModel[] newArray(int size) {
            return new LocationServicesAlertPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(links);
    }

    /**
     * @return the links
     */
    public List<ActionMapModel> getLinks() {
        return links;
    }

    /**
     * @param links the links to set
     */
    public void setLinks(List<ActionMapModel> links) {
        this.links = links;
    }
}
