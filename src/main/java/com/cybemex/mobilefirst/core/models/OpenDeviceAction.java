/*
 * Describes an action of type openDevice with no fields beyond those of Action, built either from
 * plain strings or from a ButtonAction. Parcelling is fully handled by Action, so writeToParcel
 * and the Parcel constructor only delegate.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * OpenDeviceAction class with action type as openDevice
 */
public class OpenDeviceAction extends Action implements Parcelable
{
  //
  // Parcelable
  //
  
  public static final Parcelable.Creator<OpenDeviceAction> CREATOR = new Parcelable.Creator<OpenDeviceAction>()
  {
    @Override
    public OpenDeviceAction createFromParcel( final Parcel in )
    {
      return new OpenDeviceAction( in );
    }
    
    @Override
    public OpenDeviceAction[] newArray( final int size )
    {
      return new OpenDeviceAction[size];
    }
  };
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    // Nothing else is written, which matches the Parcel constructor reading nothing beyond
    // super(in).
    super.writeToParcel(out, flags);
  }
  
  protected OpenDeviceAction( final Parcel in )
  {
    super(in);
  }
  
  public OpenDeviceAction( final String pageType, final String title, final String applicationContext, final String presentationStyle )
  {
    super( "openDevice", pageType, title, applicationContext, presentationStyle );
  }
  
  public OpenDeviceAction( final ButtonAction action )
  {
    // Copies page type, title, application context and presentation style from the button; any
    // other ButtonAction data is not carried over.
    super( "openDevice", action.getPageType(), action.getTitle(),
           action.getApplicationContext(), action.getPresentationStyle() );
  }
  
  @Override
  public void accept( final ActionVisitor visitor )
  {
    visitor.visit( this );
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
