/*
 * Describes an action of type openMobileIDSDK with an optional subAction string on top of Action's
 * state. Neither string constructor sets subAction, so it is null until setSubAction is called or
 * a parcel supplies it. Parcelling, equals and hashCode each pair the Action part with subAction.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * OpenMobileIDAction class with action type as openMobileIDSDK
 */
public class OpenMobileIDAction extends Action
{
	public static final Parcelable.Creator<OpenMobileIDAction> CREATOR = new Parcelable.Creator<OpenMobileIDAction>()
			{
		@Override
		public OpenMobileIDAction createFromParcel( final Parcel in )
		{
			return new OpenMobileIDAction( in );
		}

		@Override
		public OpenMobileIDAction[] newArray( final int size )
		{
			return new OpenMobileIDAction[size];
		}
			};

			private String subAction;

			@Override
			public void writeToParcel( final Parcel out, final int flags )
			{
				super.writeToParcel(out, flags);
				// Written after the base fields so the Parcel constructor can read it after
				// super(in).
				out.writeString( subAction );
			}

			public OpenMobileIDAction( final Parcel in )
			{
				super(in);
				subAction = in.readString();
			}

			@Override
			public boolean equals( final Object obj )
			{
				if( this == obj ) 
					return true;

				// Only the exact class matches; a subclass instance is never equal.
				if( null == obj || getClass() != obj.getClass() )
					return false;

				final OpenMobileIDAction rhs = (OpenMobileIDAction)obj;

				// Equal only when Action's own equals holds and both subAction values match.
				return new EqualsBuilder().appendSuper( super.equals( obj ) )
						.append( subAction, rhs.subAction )
						.isEquals();
			}

			@Override
			public int hashCode()
			{
				// Mixes subAction into the Action hash so equal actions hash alike.
				return new HashCodeBuilder().appendSuper( super.hashCode() )
						.append( subAction )
						.toHashCode();
			}

			public OpenMobileIDAction( final String title, final String pageType, final String applicationContext, final String presentationStyle )
			{
				// Title comes first in this signature, but Action takes the page type first.
				super( "openMobileIDSDK", pageType, title, applicationContext, presentationStyle );
			}

			public OpenMobileIDAction( final String title, final String pageType, final String applicationContext, final String presentationStyle, final String imageName )
			{
				super( "openMobileIDSDK", pageType, title, applicationContext, presentationStyle, imageName );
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
