/*
 * Describes an action of type openInMaps that carries a map location string on top of Action's
 * state. A short constructor fills in fixed defaults for the other Action values, and parcelling
 * appends the location after the base fields.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OpenInMap web service action
 */
public class OpenInMapAction extends Action
{
  public static final Parcelable.Creator<OpenInMapAction> CREATOR = new Parcelable.Creator<OpenInMapAction>()
  {
    @Override
    public OpenInMapAction createFromParcel( final Parcel in )
    {
      return new OpenInMapAction( in );
    }
    
    @Override
    public OpenInMapAction[] newArray( final int size )
    {
      return new OpenInMapAction[size];
    }
  };
  
  /**
   * Has no setter, so it is fixed by the constructor or the parcel.
   */
  private String mapLocation;
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    super.writeToParcel(out, flags);
    out.writeString( mapLocation );
  }
  
  public OpenInMapAction( final String pageType, final String title, final String applicationContext, final String presentationStyle, final String mapLocation )
  {
    super( "openInMaps", pageType, title, applicationContext, presentationStyle );
    this.mapLocation = mapLocation;
  }

  public OpenInMapAction( final String title, final String mapLocation )
  {
    // Defaults: empty page type, application context mobileFirstSS and presentation style push.
    super( "openInMaps", "", title, "mobileFirstSS", "push" );
    this.mapLocation = mapLocation;
  }

  /**
   * Getter for mapLocation
   *
   * @return - mapLocation
   */
  public String getMapLocation()
  {
    return mapLocation;
  }

  /**
   * Reads the location after super(in), mirroring writeToParcel.
   */
  protected OpenInMapAction( final Parcel in )
  {
    super(in);
    mapLocation = in.readString();
  }
  
  @Override
  public void accept( final ActionVisitor visitor )
  {
    // Lets the visitor pick its OpenInMapAction overload.
    visitor.visit( this );
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
