/*
 * Describes an action of type openDiagnostic with an optional subAction string on top of Action's
 * state. Several constructors cover callers with fewer arguments. None of them sets subAction, so
 * it stays null until setSubAction is called or a parcel supplies it. equals, hashCode and
 * parcelling each combine the Action part with subAction.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * OpenDiagnosticAction class with action type as openDiagnostic
 */
public class OpenDiagnosticAction extends Action
{
  public static final Parcelable.Creator<OpenDiagnosticAction> CREATOR = new Parcelable.Creator<OpenDiagnosticAction>()
  {
    @Override
    public OpenDiagnosticAction createFromParcel( final Parcel in )
    {
      return new OpenDiagnosticAction( in );
    }
    
    @Override
    public OpenDiagnosticAction[] newArray( final int size )
    {
      return new OpenDiagnosticAction[size];
    }
  };
  
  private String subAction;
  
  @Override
  public void writeToParcel( final Parcel out, final int flags )
  {
    super.writeToParcel(out, flags);
    // Appended after the base fields, matching the read order in the Parcel constructor.
    out.writeString( subAction );
  }
  
  public OpenDiagnosticAction( final Parcel in )
  {
    super(in);
    subAction = in.readString();
  }
  
  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj ) 
      return true;

    // The getClass check keeps a subclass instance from ever equalling an OpenDiagnosticAction.
    if( null == obj || getClass() != obj.getClass() )
      return false;

    final OpenDiagnosticAction rhs = (OpenDiagnosticAction)obj;
      
    // Both the Action-level comparison and subAction must agree; two actions with identical base
    // state are still unequal if one has subAction null and the other a set value.
    return new EqualsBuilder().appendSuper( super.equals( obj ) )
                    .append( subAction, rhs.subAction )
                    .isEquals();
  }
  
  @Override
  public int hashCode()
  {
    // Combines the Action hash with subAction, in step with equals.
    return new HashCodeBuilder().appendSuper( super.hashCode() )
                    .append( subAction )
                    .toHashCode();
  }
  
  /**
   * Constructor for backward compatibility
   *
   * @param title
   * @param pageType
   */
  @Deprecated
  public OpenDiagnosticAction( final String title, final String pageType )
  {
    // Note the argument order: title comes first here, but Action receives the page type before
    // the title.
    super( "openDiagnostic", pageType, title );
  }
  
  /**
   * Constructor for backward compatibility
   *
   * @param title
   * @param pageType
   * @param applicationContext
   */
  @Deprecated
  public OpenDiagnosticAction( final String title, final String pageType, final String applicationContext )
  {
    super( "openDiagnostic", pageType, title, applicationContext );
  }
    
  public OpenDiagnosticAction( final String title, final String pageType, final String applicationContext, final String presentationStyle )
  {
    super( "openDiagnostic", pageType, title, applicationContext, presentationStyle );
  }
  
  public OpenDiagnosticAction( final String title, final String pageType, final String applicationContext, final String presentationStyle, final String imageName )
  {
    super( "openDiagnostic", pageType, title, applicationContext, presentationStyle, imageName );
  }
  
  public String getSubAction()
  {
    return subAction;
  }
  
  public void setSubAction( final String subAction )
  {
    this.subAction = subAction;
  }
  
  @Override
  public void accept( final ActionVisitor visitor )
  {
    visitor.visit( this );
  }
}
