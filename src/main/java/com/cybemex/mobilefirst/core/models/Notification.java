/*
 * Holds a user-facing message with its type and position, plus an optional string map attached
 * after construction, and moves it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order: message, type, position, then the map.
 * equals and hashCode both use all four fields, so two notifications match only when all four
 * match.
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

public class Notification implements Parcelable
{
  public static final String TOP = "top";
  public static final String POPUP = "Popup";
  private final String userMessage;
  private final String type;
  private final String notificationPosition;
  /**
   * The only mutable field; it is null after the public constructor until setAnalyticsTopAlert is
   * called.
   */
  private Map< String, String > analyticsTopAlert;
  
  /**
   * Android uses this creator to rebuild a Notification, or an array of them, from a Parcel
   * through the protected Parcel constructor.
   */
  public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>()
  {
    @Override
    public Notification createFromParcel( final Parcel i )
    {
      return new Notification( i );
    }
    
    @Override
    public Notification[] newArray( final int size )
    {
      return new Notification[size];
    }
  };
  
  /**
   * Creates an instance of Notification.
   *
   *
   * @param notificationPosition
   *          position of notification
   * @param msg
   *          message of notification
   * @param type
   *          type of notification
   */
  public Notification( final String notificationPosition, final String msg, final String type )
  {
    this.notificationPosition = notificationPosition;
    userMessage = msg;
    this.type = type;
  }
  
  /**
   * Getter for userMessage
   * 
   * @return - userMessage
   */
  public String getUserMessage()
  {
    return userMessage;
  }
  
  /**
   * Getter for type
   *
   * @return - type
   */
  public String getType()
  {
    return type;
  }
  
  /**
  * Getter for notificationPosition
  */
  public String getNotificationPosition()
  {
    return notificationPosition;
  }

  public Map< String, String > getAnalyticsTopAlert()
  {
    return analyticsTopAlert;
  }

  public void setAnalyticsTopAlert( Map< String, String > analyticsTopAlert )
  {
    this.analyticsTopAlert = analyticsTopAlert;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the three strings and then the map; the Parcel constructor reads them back in this same
   * order, so adding a field means changing both places.
   */
  @Override
  public void writeToParcel( final Parcel dest, final int flags )
  {
    dest.writeString( userMessage );
    dest.writeString( type );
    dest.writeString( notificationPosition );
    ParcelableExtensor.writeStringMapToParcel( dest, flags, analyticsTopAlert );
  }
  
  protected Notification( final Parcel in )
  {    
    userMessage = in.readString();
    type = in.readString();
    notificationPosition = in.readString();
    // The map is created before it is filled, so a Notification rebuilt from a parcel always holds
    // a non-null map.
    analyticsTopAlert = new HashMap< String, String >();
    ParcelableExtensor.readStringMapFromParcel( in, analyticsTopAlert );
  }
  
  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj) 
      return true;

    // Comparing runtime classes means a subclass instance is never equal to a plain Notification.
    if( null == obj || getClass() != obj.getClass() )
      return false;

    final Notification rhs = (Notification)obj;
      
    return new EqualsBuilder().append( userMessage, rhs.userMessage )
                    .append( type, rhs.type )
                    .append( notificationPosition, rhs.notificationPosition )
                    .append( analyticsTopAlert, rhs.analyticsTopAlert )
                    .isEquals();
  }
  
  @Override
  public int hashCode()
  {
    // Uses the same four fields as equals, so equal objects get equal hash codes.
    return new HashCodeBuilder().append( userMessage )
                    .append( type )
                    .append( notificationPosition )
                    .append( analyticsTopAlert )
                    .toHashCode();
  }
  
  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this);
  }
}
