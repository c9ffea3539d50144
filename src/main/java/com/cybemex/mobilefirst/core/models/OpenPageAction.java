/*
 * Describes an action of type openPage with an optional subAction string on top of Action's state,
 * and serves as the base of OpenPageLinkAction. Its constructors take the title before the page
 * type, the reverse of Action's order. None of them sets subAction, which stays null until the
 * setter or a parcel fills it. Parcelling, equals and hashCode all pair the Action part with
 * subAction.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * OpenPageAction class with action type as openPage
 */
public class OpenPageAction extends Action
{
	public static final Parcelable.Creator<OpenPageAction> CREATOR = new Parcelable.Creator<OpenPageAction>()
			{
		@Override
		public OpenPageAction createFromParcel( final Parcel in )
		{
			return new OpenPageAction( in );
		}

		@Override
		public OpenPageAction[] newArray( final int size )
		{
			return new OpenPageAction[size];
		}
			};

			private String subAction;

			@Override
			public void writeToParcel( final Parcel out, final int flags )
			{
				super.writeToParcel(out, flags);
				// Subclasses append their own fields after this one, so this write must stay
				// directly after the base fields.
				out.writeString( subAction );
			}

			public OpenPageAction( final Parcel in )
			{
				super(in);
				subAction = in.readString();
			}

			@Override
			public boolean equals( final Object obj )
			{
				if( this == obj ) 
					return true;

				// Because of the getClass check, an OpenPageAction never equals an
				// OpenPageLinkAction, even with identical shared fields.
				if( null == obj || getClass() != obj.getClass() )
					return false;

				final OpenPageAction rhs = (OpenPageAction)obj;

				// Requires the base comparison to hold and the subAction values to match.
				return new EqualsBuilder().appendSuper( super.equals( obj ) )
						.append( subAction, rhs.subAction )
						.isEquals();
			}

			@Override
			public int hashCode()
			{
				// Kept in step with equals by hashing the same parts.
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
			public OpenPageAction( final String title, final String pageType )
			{
				super( "openPage", pageType, title );
			}

			/**
			 * Constructor for backward compatibility
			 *
			 * @param title
			 * @param pageType
			 * @param applicationContext
			 */
			@Deprecated
			public OpenPageAction( final String title, final String pageType, final String applicationContext )
			{
				super( "openPage", pageType, title, applicationContext );
			}

			public OpenPageAction( final String title, final String pageType, final String applicationContext, final String presentationStyle )
			{
				super( "openPage", pageType, title, applicationContext, presentationStyle );
			}

			public OpenPageAction( final String title, final String pageType, final String applicationContext, final String presentationStyle, final String imageName )
			{
				super( "openPage", pageType, title, applicationContext, presentationStyle, imageName );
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
