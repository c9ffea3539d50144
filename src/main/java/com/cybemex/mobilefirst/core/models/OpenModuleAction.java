/*
 * Describes an action of type openModule naming an intent action, a module name and a map of
 * string extras. The extras map is created with each instance, and callers fill it through the map
 * returned by getIntentExtras, since there is no setter for it. Parcelling writes Action's fields,
 * then intent action, module name and the extras, and the Parcel constructor reads them back in
 * that order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

/**
 * OpenModuleAction class with action type as openModule
 */
public class OpenModuleAction extends Action
{
  public static final Parcelable.Creator<OpenModuleAction> CREATOR = new Parcelable.Creator<OpenModuleAction>()
  {
    @Override
    public OpenModuleAction createFromParcel( final Parcel in )
    {
      return new OpenModuleAction( in );
    }
    
    @Override
    public OpenModuleAction[] newArray( final int size )
    {
      return new OpenModuleAction[size];
    }
  };
  
  protected OpenModuleAction( final Parcel in )
  {
    super(in);
    
    intentAction = in.readString();
    moduleName = in.readString();
    // intentExtras already holds an empty HashMap here, because field initializers run after
    // super(in) and before this line, so the read fills that map.
    ParcelableExtensor.readStringMapFromParcel( in, intentExtras );
  }
  
  private String intentAction;
  
  private String moduleName;
  
  private Map< String, String > intentExtras = new HashMap<String, String>();
  
  public OpenModuleAction( final String title, final String intentAction, final String moduleName ) {
    // Short form: empty page type, application context mobileFirstSS and presentation style push.
    super( "openModule", "", title, "mobileFirstSS", "push" );
    this.intentAction = intentAction;
    this.moduleName = moduleName;
  }

  public OpenModuleAction( final String pageType, final String title, final String applicationContext, final String presentationStyle, final String intentAction, final String moduleName )
  {
    super( "openModule", pageType, title, applicationContext, presentationStyle );
    this.intentAction = intentAction;
    this.moduleName = moduleName;
  }
  
  /**
   * Getter for intentAction
   *
   * @return - intentAction
   */
  public String getIntentAction()
  {
    return intentAction;
  }
  
  /**
   * Setter for intentAction
   *
   * @param intentAction
   */
  public void setIntentAction( final String intentAction )
  {
    this.intentAction = intentAction;
  }
  
  /**
   * Getter for moduleName
   *
   * @return - moduleName
   */
  public String getModuleName()
  {
    return moduleName;
  }
  
  /**
   * Setter for moduleName
   *
   * @param moduleName
   */
  public void setModuleName( final String moduleName )
  {
    this.moduleName = moduleName;
  }
  
  /**
   * Getter for intentExtras
   *
   * @return - intentExtras
   */
  public Map< String, String > getIntentExtras()
  {
    // Returns the live map held by this action, so entries added to it are parcelled with the
    // action.
    return intentExtras;
  }
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    super.writeToParcel(out, flags);

    out.writeString( intentAction );
    out.writeString( moduleName );
    // The map is written last, matching the Parcel constructor's read order.
    ParcelableExtensor.writeStringMapToParcel( out, flags, intentExtras );
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void accept( final ActionVisitor visitor )
  {
    visitor.visit( this );
  }
}
