/*
 * Carries a geofence check reply parsed by Gson: an rtlType string, a Link, a Landmark, a category
 * and a type, which can also travel in a Parcel. writeToParcel and the Parcel constructor must
 * walk the five fields in the same order (rtlType, link, landmark, category, type), because adding
 * or moving a field on one side only shifts every later read. Only the landmark is reachable
 * through a getter.
 */
package com.cybemex.mobilefirst.visitus.net.tos.mmgnotification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Link;

public class InFenceCheckResponse implements Parcelable {

    @Expose
    @SerializedName("rtlType")
    private String rtlType;

    @Expose
    @SerializedName("link")
    private Link link;

    @Expose
    @SerializedName("landmark")
    private Landmark landmark;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("type")
    private String type;

    protected InFenceCheckResponse(Parcel in) {
        this.rtlType = in.readString();
        // The class loader of Link is passed so the parcel can find that nested Parcelable's
        // CREATOR when it rebuilds the object; the landmark read below does the same with
        // Landmark.
        this.link = in.readParcelable(Link.class
                .getClassLoader());
        this.landmark = in.readParcelable(Landmark
                .class.getClassLoader());
        this.category = in.readString();
        this.type = in.readString();
    }

    public static final Creator<InFenceCheckResponse> CREATOR = new
            Creator<InFenceCheckResponse>() {
        @Override
        public InFenceCheckResponse createFromParcel(Parcel parcel) {
            return new InFenceCheckResponse(parcel);
        }

        @Override
        public InFenceCheckResponse[] newArray(int size) {
            return new InFenceCheckResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rtlType);
        dest.writeParcelable(this.link, flags);
        dest.writeParcelable(this.landmark, flags);
        dest.writeString(this.category);
        dest.writeString(this.type);
    }

    public Landmark getLandmark() {
        return this.landmark;
    }
}
