/*
 * Extends OpenPageAction with a title prefix and postfix, and is built through a nested Builder
 * because the class constructor is private. newBuilder takes the five values every instance needs,
 * and chained calls set the optional prefix and postfix before build. Parcelling writes the
 * OpenPageAction state, including subAction, and then the prefix and postfix.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OpenPageAction with a title prefix and postfix, created through its Builder
 */
public final class OpenPageLinkAction extends OpenPageAction
{
	public static final Parcelable.Creator<OpenPageLinkAction> CREATOR = new Parcelable.Creator<OpenPageLinkAction>()
			{
		@Override
		public OpenPageLinkAction createFromParcel( final Parcel in )
		{
			return new OpenPageLinkAction( in );
		}

		@Override
		public OpenPageLinkAction[] newArray( final int size )
		{
			return new OpenPageLinkAction[size];
		}
			};

			public static Builder newBuilder( final String pageType, final String title, final String applicationContext, final String presentationStyle, final String imageName ) {
					return new Builder( pageType, title, applicationContext, presentationStyle, imageName );
			}

			/**
			 * Package-private with no setters, so after building only code in this package can
			 * change them.
			 */
			String titlePrefix;
			String titlePostfix;

			private OpenPageLinkAction( final Builder builder ){
					// Title goes first because OpenPageAction's constructor takes the title before
					// the page type.
					super( builder.title, builder.pageType, builder.appContext, builder.presentationStyle, builder.imageName );
					titlePrefix = builder.titlePrefix;
					titlePostfix = builder.titlePostfix;
			}

			public String getTitlePrefix()
			{
				return titlePrefix;
			}

			public String getTitlePostfix()
			{
				return titlePostfix;
			}

			@Override
			public void writeToParcel( final Parcel out, final int flags )
			{
				super.writeToParcel(out, flags);

				out.writeString( titlePrefix );
				out.writeString( titlePostfix );
			}

			protected OpenPageLinkAction( final Parcel in )
			{
				super(in);
				// Read after super(in), which has already consumed the base fields and subAction.
				titlePrefix = in.readString();
				titlePostfix = in.readString();
			}

			@Override
			public int describeContents()
			{
				return 0;
			}

			public static final class Builder
	{
		private String pageType;
		private String title;
		private String appContext;
		private String presentationStyle;
		private String imageName;

		private String titlePrefix;
		private String titlePostfix;

		private Builder( final String pageType, final String title, final String applicationContext, final String presentationStyle, final String imageName ){
			this.pageType = pageType;
			this.title = title;
			this.appContext = applicationContext;
			this.presentationStyle = presentationStyle;
			this.imageName = imageName;
		}

		/**
		 * Returns the same builder so calls chain, as in
		 * newBuilder(...).titlePrefix(a).titlePostfix(b).build(); an unset prefix or postfix stays
		 * null.
		 */
		public Builder titlePrefix( final String titlePrefix ){
			this.titlePrefix = titlePrefix;
			return this;
		}

		public Builder titlePostfix( final String titlePostfix ){
			this.titlePostfix = titlePostfix;
			return this;
		}

		public OpenPageLinkAction build(){
			return new OpenPageLinkAction( this );
		}
	}
}
