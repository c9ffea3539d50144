/*
 * Holds the add-ons landing screen's response: headings, a message, a list of DeviceInfo11 add-ons
 * and a DeviceLinksHolder header, on top of the BaseResponse state. When the response is handled,
 * buildResponseHandlingEven puts this model in a new AddonsLandingFragment and asks for a fragment
 * replacement. requiresToBeSaveInCache forces caching for one page type and leaves every other
 * page type to the base class. Parceling writes the base state first and then this model's fields,
 * and the Parcel constructor must read them in that same order.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.AddonsLandingFragment;
import unnamed.DeviceInfo11;
import unnamed.DeviceLinksHolder;

public class AddonsLandingModel extends BaseResponse
{

    private String title;
    private String subHeading;
    private String screenHeading;
    private String message;
    /**
     * May be null until setAddOns runs; it is parceled as a JSON string, so the element type on
     * the way back comes from the TypeToken.
     */
    private List<DeviceInfo11> addOns;
    private DeviceLinksHolder headerInfo;

    /**
     * Both strings go unchanged to BaseResponse; every field declared here stays null until its
     * setter runs.
     */
    public AddonsLandingModel( String s, String s1 )
    {
        super( s, s1 );
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle( String title )
    {
        this.title = title;
    }

    public void setSubHeading( String subHeading )
    {
        this.subHeading = subHeading;
    }

    public void setScreenHeading( String screenHeading )
    {
        this.screenHeading = screenHeading;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage( String message )
    {
        this.message = message;
    }

    public List<DeviceInfo11> getAddOns()
    {
        return addOns;
    }

    public void setAddOns( List<DeviceInfo11> addOns )
    {
        this.addOns = addOns;
    }

    public DeviceLinksHolder getHeaderInfo()
    {
        return headerInfo;
    }

    public void setHeaderInfo( DeviceLinksHolder headerInfo )
    {
        this.headerInfo = headerInfo;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven()
    {
        // The fragment is built around this very instance, and the same instance is passed as the
        // event's response.
        return ResponseHandlingEvent.createEventToReplaceFragment( AddonsLandingFragment.newInstance( this ), this );
    }

    @Override public boolean requiresToBeSaveInCache()
    {
        // The comparison ignores case, so "MANAGEDEVICES" also returns true; a null page type
        // makes equalsIgnoreCase return false, and the base class decides.
        if ( "manageDevices".equalsIgnoreCase( getPageType() ) )
        {
            return true;
        }
        return super.requiresToBeSaveInCache();
    }

    /**
     * Parcel constructor used by CREATOR; it hands the parcel to the base response and then reads
     * the fields of this model.
     */
    protected AddonsLandingModel( Parcel in )
    {
        // Base state is read before this model's strings because writeToParcel writes it first;
        // reordering either side shifts every later read.
        super( in );
        title = in.readString();
        subHeading = in.readString();
        screenHeading = in.readString();
        message = in.readString();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DeviceInfo11 objects for each entry.
        addOns = new Gson().fromJson( in.readString(), new TypeToken<List<DeviceInfo11>>() { }.getType() );
        // A plain class literal is enough here because DeviceLinksHolder is not a generic type.
        headerInfo = new Gson().fromJson( in.readString(), DeviceLinksHolder.class );
    }

    @Override public void writeToParcel( Parcel dest, int flags )
    {
        super.writeToParcel( dest, flags );
        dest.writeString( title );
        dest.writeString( subHeading );
        dest.writeString( screenHeading );
        dest.writeString( message );
        // The add-ons and the header links are no Parcelables, so they travel as their JSON.
        dest.writeString( new Gson().toJson( addOns ) );
        dest.writeString( new Gson().toJson( headerInfo ) );
    }

    public static final Parcelable.Creator<AddonsLandingModel> CREATOR = new Parcelable.Creator<AddonsLandingModel>()
    {
        @Override
        public AddonsLandingModel createFromParcel( Parcel parcel )
        {
            return new AddonsLandingModel( parcel );
        }

        @Override public AddonsLandingModel[] newArray( int size )
        {
            return new AddonsLandingModel[size];
        }
    };
}
