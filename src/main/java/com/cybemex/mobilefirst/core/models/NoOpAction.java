/*
 * Fixes the action type in both constructors and adds no state of its own, so parceling defers
 * fully to Action.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Action of type "noop".
 */
public class NoOpAction extends Action {

    public NoOpAction( final String title,
            final String message,
            final String url,
                       final String analyticsName ) {
        super( "noop", title, message, url, analyticsName );
    }

    public NoOpAction( final String url ) {
        super( "noop", "", url, "mobileFirstSS", "push" );
    }

    /**
     * Needed so that readParcelable returns a NoOpAction rather than a plain Action.
     */
    public static final Parcelable.Creator< NoOpAction > CREATOR = new Parcelable.Creator< NoOpAction >( ) {
        @Override public NoOpAction createFromParcel( Parcel source ) {
            return new NoOpAction( source );
        }

        @Override public NoOpAction[] newArray( int size ) {
            return new NoOpAction[ size ];
        }
    };

    protected NoOpAction( Parcel parcel ) { super( parcel ); }

    /**
     * Writes only the base state, which is all the Parcel constructor reads back through super.
     */
    @Override public void writeToParcel( Parcel dest, int flags ) {
        super.writeToParcel( dest, flags );
    }

    /**
     * Double dispatch: calling visit with this picks the visitor's overload for NoOpAction.
     */
    @Override
    public void accept( ActionVisitor visitor ) {
        visitor.visit( this );
    }

    @Override
    public int describeContents( ) {
        return 0;
    }
}
