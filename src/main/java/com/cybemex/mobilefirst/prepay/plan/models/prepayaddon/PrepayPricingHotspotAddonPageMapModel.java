/*
 * Value holder for the hotspot add-on page map, whose single PrepayPageModel field drives
 * equality, hashing, the text form and the Parcel form. equals and hashCode both defer to the page
 * model and both treat null as an ordinary value. So two maps without a page are equal and both
 * hash to 0.
 */
package com.cybemex.mobilefirst.prepay.plan.models.prepayaddon;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page map of the hotspot add-on response: its terms and conditions page, converted to a page
 * model. The page model is null when the response has no terms page.
 */
public class PrepayPricingHotspotAddonPageMapModel implements Parcelable {
    private PrepayPageModel pageModel;

    public PrepayPricingHotspotAddonPageMapModel() {
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also returns false for a null argument and accepts subclasses.
        if (!(other instanceof PrepayPricingHotspotAddonPageMapModel)) return false;
        PrepayPricingHotspotAddonPageMapModel that = (PrepayPricingHotspotAddonPageMapModel) other;
        // A null page equals only another null page; otherwise the page model's own equals
        // decides.
        return pageModel == null ? that.pageModel == null : pageModel.equals(that.pageModel);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a missing page gives 0, otherwise the page model's own hash is used, so
        // equal maps get equal hashes whenever the page model keeps its equals and hashCode in
        // step.
        return pageModel == null ? 0 : pageModel.hashCode();
    }

    @Override
    public String toString() {
        // Concatenation prints the text null when no page is set.
        return "PrepayPricingHotspotAddonPageMapModel(pageModel=" + pageModel + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.pageModel, flags);
    }

    // PARCELABLE
    protected PrepayPricingHotspotAddonPageMapModel(Parcel in) {
        // With a single field, this read only has to match the one write in writeToParcel.
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    /**
     * Rebuilds the map from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<PrepayPricingHotspotAddonPageMapModel> CREATOR = new Parcelable.Creator<PrepayPricingHotspotAddonPageMapModel>() {
        @Override
        public PrepayPricingHotspotAddonPageMapModel createFromParcel(Parcel parcel) {
            return new PrepayPricingHotspotAddonPageMapModel(parcel);
        }

        @Override
        public PrepayPricingHotspotAddonPageMapModel[] newArray(int size) {
            return new PrepayPricingHotspotAddonPageMapModel[size];
        }
    };
}
