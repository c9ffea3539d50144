/*
 * Response that carries a FeatureConfirmationViewModel; its only constructor takes a Parcel, so
 * instances come from CREATOR. buildResponseHandlingEven puts the response in a new
 * FeatureConfirmationFragment and asks for a replacement event of the back-stack kind. Parceling
 * writes the BaseResponse state and then the view model, and reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.FeatureConfirmationFragment;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class FeatureConfirmationResponse extends BaseResponse {

    private final FeatureConfirmationViewModel viewModel;

    private FeatureConfirmationResponse( Parcel parcel ) {
        // Base state is read first because writeToParcel writes it first; the view model comes
        // back null if null was written.
        super( parcel );
        viewModel = parcel.readParcelable( FeatureConfirmationViewModel.class.getClassLoader() );
    }

    public FeatureConfirmationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created around this response, and the same response is passed along with
        // the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack( FeatureConfirmationFragment.newInstance( this ), this );
    }

    @Override
    public void writeToParcel( Parcel parcel, int i ) {
        super.writeToParcel( parcel, i );
        parcel.writeParcelable( viewModel, i );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj )
            return true;
        if ( obj == null || getClass() != obj.getClass() )
            return false;

        FeatureConfirmationResponse that = (FeatureConfirmationResponse) obj;

        // Both the base comparison and the view model must match, so two responses with equal view
        // models but different base state are not equal.
        return new EqualsBuilder().appendSuper( super.equals( obj ) ).append( viewModel, that.viewModel ).isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and adds the view model, matching the two parts equals checks.
        return new HashCodeBuilder().appendSuper( super.hashCode() ).append( viewModel ).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString( this );
    }

    public static final Parcelable.Creator<FeatureConfirmationResponse> CREATOR = new Parcelable.Creator<FeatureConfirmationResponse>() {
        @Override
        public FeatureConfirmationResponse createFromParcel( Parcel parcel ) {
            return new FeatureConfirmationResponse( parcel );
        }

        @Override
        public FeatureConfirmationResponse[] newArray( int size ) {
            return new FeatureConfirmationResponse[size];
        }
    };
}
