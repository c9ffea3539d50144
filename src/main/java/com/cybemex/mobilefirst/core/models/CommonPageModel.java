/*
 * Holds a page's type, header and presentation style, plus an optional string-to-string analytics
 * map, and carries them between Android components as a Parcelable. Equality and hash code use the
 * three strings only, so two models with different analytics maps still compare equal and hash
 * alike. Parceling writes the three strings and then the map through ParcelableExtensor. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class CommonPageModel implements Parcelable {

    private String pageType;
    private String pageHeader;
    private String presentationStyle;
    /**
     * Neither public constructor sets this, so it stays null until setAnalyticsData is called. The
     * Parcel constructor always starts it as a new empty HashMap before filling it.
     */
    private Map<String,String> analyticsData;

    /**
     * Copies only the three strings by delegating to the main constructor, so the source's
     * analytics map is not carried over. A null source throws NullPointerException on the first
     * getter call.
     */
    public CommonPageModel( CommonPageModel pageModel ){
        this( pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle() );
    }

    public CommonPageModel(String pageType, String pageHeader, String presentationStyle){
        this.pageType = pageType;
        this.pageHeader = pageHeader;
        this.presentationStyle = presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageHeader() {
        return pageHeader;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public boolean equals( Object o ) {
        if( this == o ) {
            return true;
        }

        if( o == null || ( getClass() != o.getClass() ) ) {
            return false;
        }

        CommonPageModel that = (CommonPageModel) o;
        return new EqualsBuilder()
                .append(  pageType , that.pageType)
                .append( pageHeader , that.pageHeader )
                .append( presentationStyle , that.presentationStyle)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append( pageType )
                .append( pageHeader )
                .append( presentationStyle )
                .toHashCode();
    }

    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString( this );
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPageHeader(String pageHeader) {
        this.pageHeader = pageHeader;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest , int flags ) {
        dest.writeString( this.pageType );
        dest.writeString( this.pageHeader );
        dest.writeString( this.presentationStyle );
        // Must stay after the three strings, because the Parcel constructor reads the map last;
        // moving it would misalign every read.
        ParcelableExtensor.writeStringMapToParcel( dest , flags , this.analyticsData );
    }

    protected CommonPageModel( Parcel in ) {
        this.pageType = in.readString();
        this.pageHeader = in.readString();
        this.presentationStyle = in.readString();
        this.analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel( in , this.analyticsData );
    }

    /**
     * Android uses this creator to rebuild instances from a parcel; it routes to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CommonPageModel> CREATOR = new Parcelable.Creator< CommonPageModel >() {
        @Override
        public CommonPageModel createFromParcel( Parcel source ) {
            return new CommonPageModel( source );
        }

        @Override
        public CommonPageModel[] newArray( int size ) {
            return new CommonPageModel[ size ];
        }
    };
}
