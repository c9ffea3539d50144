/*
 * Describes an action of type openAppUsage that carries one integer, a day count, on top of the
 * state kept by Action. It parcels by letting Action write its fields first and then appending the
 * count, and it hands itself to an ActionVisitor through accept.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Open App Usage web service action. ActionType=openAppUsage.
 */
public class OpenAppUsageAction extends Action
{
  //
  // Parcelable
  //
  
  public static final Parcelable.Creator<OpenAppUsageAction> CREATOR = new Parcelable.Creator<OpenAppUsageAction>()
  {
    @Override
    public OpenAppUsageAction createFromParcel( final Parcel in )
    {
      return new OpenAppUsageAction( in );
    }
    
    @Override
    public OpenAppUsageAction[] newArray( final int size )
    {
      return new OpenAppUsageAction[size];
    }
  };
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    // The base fields must come first because the Parcel constructor calls super(in) before
    // reading the count.
    super.writeToParcel(out, flags);

    out.writeInt( androidAppUsageDayCount );
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  protected OpenAppUsageAction( final Parcel in )
  {
    super(in);
    androidAppUsageDayCount = in.readInt();
  }
  
 private int androidAppUsageDayCount;
  
  public OpenAppUsageAction( final String pageType, final String title, final String applicationContext, final String presentationStyle, final int androidAppUsageDayCount )
  {
    // The action type string is fixed here, so callers supply only page type, title, context and
    // presentation values.
    super( "openAppUsage", pageType, title, applicationContext, presentationStyle );
    this.androidAppUsageDayCount = androidAppUsageDayCount;
  }
  
  /**
   * Getter for app usage day count
   *
   * @return - androidAppUsageDayCount
   */
  public int getAndroidAppUsageDayCount()
  {
    return androidAppUsageDayCount;
  }
  
  /**
   * Setter for app usage day count
   *
   * @param androidAppUsageDayCount
   */
  public void setAndroidAppUsageDayCount( final int androidAppUsageDayCount )
  {
    this.androidAppUsageDayCount = androidAppUsageDayCount;
  }
  
  @Override
  public void accept( final ActionVisitor visitor )
  {
    // Double dispatch: the visitor runs its visit overload for OpenAppUsageAction.
    visitor.visit( this );
  }
}
