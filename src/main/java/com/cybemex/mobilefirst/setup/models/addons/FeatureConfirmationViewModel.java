/*
 * Holds the text and actions for a feature confirmation screen: tracking id, title, image URL,
 * message, description, primary and secondary Actions, and a map of analytics strings. Its only
 * constructor reads a Parcel, so instances are made through CREATOR, and writeToParcel must keep
 * the constructor's field order. Callers can test hasPrimaryAction and hasSecondaryAction before
 * using an action. getAnalyticsData turns an empty map into null, so one null check covers both
 * the empty and the missing case.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class FeatureConfirmationViewModel implements Parcelable {

    private final String trackingId;
    private final String title;
    private final String imageUrl;
    private final String message;
    private final String description;
    private final Action primaryAction;
    private final Action secondaryAction;
    /**
     * Filled from the parcel and may be null or empty; getAnalyticsData reports both cases as
     * null.
     */
    private Map<String, String> analyticsData;

    protected FeatureConfirmationViewModel( Parcel in ) {
        this.trackingId = in.readString();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.message = in.readString();
        this.description = in.readString();
        this.primaryAction = in.readParcelable( Action.class.getClassLoader() );
        this.secondaryAction = in.readParcelable( Action.class.getClassLoader() );
        // readHashMap returns a raw HashMap built with the String class loader, and it is assigned
        // unchecked to a map of strings.
        this.analyticsData = in.readHashMap( String.class.getClassLoader() );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( trackingId );
        dest.writeString( title );
        dest.writeString( imageUrl );
        dest.writeString( message );
        dest.writeString( description );
        // A null action is written as a null marker and comes back null, which is the case
        // hasPrimaryAction and hasSecondaryAction detect.
        dest.writeParcelable( primaryAction, flags );
        dest.writeParcelable( secondaryAction, flags );
        // A null map is written with size -1, and readHashMap then returns null; otherwise each
        // key and value is written in turn.
        dest.writeMap( analyticsData );
    }

    public static final Parcelable.Creator<FeatureConfirmationViewModel> CREATOR = new Parcelable.Creator<FeatureConfirmationViewModel>() {
        @Override
        public FeatureConfirmationViewModel createFromParcel( Parcel parcel ) {
            return new FeatureConfirmationViewModel( parcel );
        }

        @Override
        public FeatureConfirmationViewModel[] newArray( int size ) {
            return new FeatureConfirmationViewModel[size];
        }
    };

    public String getTrackingId() {
        return trackingId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    public boolean hasPrimaryAction() {
        return primaryAction != null;
    }

    public boolean hasSecondaryAction() {
        return secondaryAction != null;
    }

    public Map<String, String> getAnalyticsData() {
        // Example: a null map and an empty map both give null, while a map with one entry is
        // returned as the same instance.
        return analyticsData != null && analyticsData.size() > 0 ? analyticsData : null;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj )
            return true;

        if ( obj == null || getClass() != obj.getClass() )
            return false;

        FeatureConfirmationViewModel that = (FeatureConfirmationViewModel) obj;

        // All eight fields take part, including imageUrl and the analytics map, and the map is
        // compared entry by entry.
        return new EqualsBuilder().append( trackingId, that.trackingId ).append( title, that.title )
                .append( imageUrl, that.imageUrl ).append( message, that.message )
                .append( description, that.description ).append( primaryAction, that.primaryAction )
                .append( secondaryAction, that.secondaryAction ).append( analyticsData, that.analyticsData ).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder( 17, 37 ).append( trackingId ).append( title ).append( imageUrl )
                .append( message ).append( description ).append( primaryAction ).append( secondaryAction )
                .append( analyticsData ).toHashCode();
    }
}
