/*
 * Describes an action of type openPanel with no fields beyond Action's, created from plain strings
 * or from a ButtonAction. Action does all the parcelling: writeToParcel and the Parcel constructor
 * only delegate, and accept hands the action to an ActionVisitor.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * OpenPanelAction class with action type as openPanel
 */
public class OpenPanelAction extends Action implements Parcelable
{
  //
  // Parcelable
  //
  
  public static final Parcelable.Creator<OpenPanelAction> CREATOR = new Parcelable.Creator<OpenPanelAction>()
  {
    @Override
    public OpenPanelAction createFromParcel( final Parcel in )
    {
      return new OpenPanelAction( in );
    }
    
    @Override
    public OpenPanelAction[] newArray( final int size )
    {
      return new OpenPanelAction[size];
    }
  };
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    // Nothing extra is written, in step with the Parcel constructor reading only super(in).
    super.writeToParcel(out, flags);
  }
  
  protected OpenPanelAction( final Parcel in )
  {
    super(in);
  }
  
  
  public OpenPanelAction( final String pageType, final String title, final String applicationContext, final String presentationStyle )
  {
    super( "openPanel", pageType, title, applicationContext, presentationStyle );
  }
  
  public OpenPanelAction( final ButtonAction action )
  {
    // Only page type, title, application context and presentation style are taken from the button.
    super( "openPanel", action.getPageType(), action.getTitle(),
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
