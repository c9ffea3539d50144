/*
 * Describes an action of type call that carries a phone number and a flag for whether to place the
 * call, plus a title prefix and postfix. Parcelling writes Action's fields, then the number, then
 * the flag as one byte. createClone rebuilds the action under a new page type and copies the base
 * state and the dialer fields onto it.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OpenDialerAction class with action type as call
 */
public class OpenDialerAction extends Action
{
  public static final Parcelable.Creator<OpenDialerAction> CREATOR = new Parcelable.Creator<OpenDialerAction>()
  {
    @Override
    public OpenDialerAction createFromParcel( final Parcel in )
    {
      return new OpenDialerAction( in );
    }
    
    @Override
    public OpenDialerAction[] newArray( final int size )
    {
      return new OpenDialerAction[size];
    }
  };
  
  /**
   * Reads in the same order writeToParcel writes: base fields, number, then flag.
   */
  protected OpenDialerAction( final Parcel in )
  {
    super(in);

    callNumber = in.readString();
    // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
    makeCallEnabled = ( in.readByte() != 0 );
  }
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    super.writeToParcel(out, flags);

    out.writeString( callNumber );
    // The flag travels as a single byte, 1 for true and 0 for false.
    out.writeByte( ( byte ) ( makeCallEnabled ? 1 : 0 ) );
  }
  
  private String titlePrefix;
  private String titlePostfix;
  
  private String callNumber; 
  
  /**
   * Starts false; no constructor changes it, so only setMakeCall or reading from a parcel sets it.
   */
  private boolean makeCallEnabled = false;
  
  /**
   * Constructor for backward compatibility
   *
   * @param pageType
   * @param title
   * @param callNumber
   */
  @Deprecated
  public OpenDialerAction( final String pageType, final String title, final String callNumber )
  {
    super( "call", pageType, title );
    this.callNumber = callNumber;
  }
  
  /**
   * Constructor for backward compatibility
   *
   * @param pageType
   * @param title
   * @param applicationContext
   * @param callNumber
   */
  @Deprecated
  public OpenDialerAction( final String pageType, final String title, final String applicationContext, final String callNumber )
  {
    super( "call", pageType, title, applicationContext );
    this.callNumber = callNumber;
  }
  
  public OpenDialerAction( final String pageType, final String title, final String applicationContext, final String callNumber, final String presentationStyle )
  {
    super( "call", pageType, title, applicationContext, presentationStyle );
    this.callNumber = callNumber;
  }
  
  /**
   * copyDescription is passed where the page type goes, so the clone differs in page type while
   * title, application context, number and presentation style come from this action.
   */
  @Override
  public Action createClone( final String copyDescription )
  {
    final Action newInstance = new OpenDialerAction( copyDescription, title, appContext, callNumber, presentationStyle);
    // Base state that the constructor does not take is copied through setters one field at a time;
    // a new Action field needs its own line here to be cloned.
    newInstance.setActive( active );
    newInstance.setImageName( imageName );
    newInstance.setLogMap( logMap );
    newInstance.setExtraInfo( extraInfo );
    newInstance.setMessage( message );
    newInstance.setIsFromSignIn( isFromSignIn );
    newInstance.setSelectedMTN( selectedMTN );
    newInstance.setExtraParams( extraParams );
    
    ( (OpenDialerAction)newInstance ).setCallNumber( callNumber );
    ( (OpenDialerAction)newInstance ).setMakeCall( makeCallEnabled );
    
    return newInstance;
  }
  
  /**
   * Getter for titlePrifix
   *
   * @return - titlePrifix
   */
  public String getTitlePrefix()
  {
    return titlePrefix;
  }
  
  /**
   * Setter for titlePrifix
   *
   * @param titlePrifix
   */
  public void setTitlePrefix( final String titlePrifix )
  {
    this.titlePrefix = titlePrifix;
  }
  
  /**
   * Getter for titlePostfix
   *
   * @return - titlePostfix
   */
  public String getTitlePostfix()
  {
    return titlePostfix;
  }
  
  /**
   * Setter for titlePostfix
   *
   * @param titlePostfix
   */
  public void setTitlePostfix( final String titlePostfix )
  {
    this.titlePostfix = titlePostfix;
  }
  
  /**
   * Getter for callNumber
   *
   * @return - callNumber
   */
  public String getCallNumber()
  {
    return callNumber;
  }
  
  /**
   * Setter for callNumber
   *
   * @param callNumber
   */
  public void setCallNumber( final String callNumber )
  {
    this.callNumber = callNumber;
  }
  
  @Override
  public void accept( final ActionVisitor visitor )
  {
    visitor.visit( this );
  }
  
  /**
   * @return the makeCall
   */
  public boolean makeCall()
  {
    return makeCallEnabled;
  }
  
  /**
   * @param makeCall the makeCall to set
   */
  public void setMakeCall( boolean makeCall )
  {
    this.makeCallEnabled = makeCall;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
}
