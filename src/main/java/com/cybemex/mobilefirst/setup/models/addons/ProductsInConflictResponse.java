/*
 * Response wrapping a ProductsInConflictViewModel together with the BaseResponse page type,
 * message and screen name. It can be built directly or rebuilt from a Parcel through CREATOR.
 * writeToParcel writes the base state and then the view model, and the private constructor reads
 * them back in that order. buildResponseHandlingEven puts the response in a new
 * ProductsInConflictFragment and asks for a fragment replacement, while equals and hashCode
 * combine the base state with the view model.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ProductsInConflictFragment;
import unnamed.ToStringHelper;

public final class ProductsInConflictResponse extends BaseResponse {

    private final ProductsInConflictViewModel viewModel;

    /**
     * Instantiates a new products in conflict response.
     *
     * @param pageType
     *            the page type
     * @param message
     *            the message
     * @param screenName
     *            the screen name
     * @param viewModel
     *            the view model
     */
    public ProductsInConflictResponse( String pageType, String message, String screenName,
            ProductsInConflictViewModel viewModel ) {
        // The three strings go to BaseResponse; the view model is stored as given, null included.
        super( pageType, message, screenName );
        this.viewModel = viewModel;
    }

    private ProductsInConflictResponse( Parcel parcel ) {
        super( parcel );
        // The view model's class loader lets the parcel find its CREATOR; a null that was written
        // comes back null.
        viewModel = parcel.readParcelable( ProductsInConflictViewModel.class.getClassLoader() );
    }

    /**
     * Gets the view model.
     *
     * @return the view model
     */
    public ProductsInConflictViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // Base state goes first, because the Parcel constructor runs super(parcel) before it reads
        // the view model.
        super.writeToParcel( parcel, flags );
        parcel.writeParcelable( viewModel, flags );
    }

    @Override
    public boolean equals( Object obj ) {

        if ( this == obj )
            return true;

        if ( obj == null || getClass() != obj.getClass() )
            return false;

        ProductsInConflictResponse that = (ProductsInConflictResponse) obj;

        // Both the base comparison and the view model must match; equal view models alone are not
        // enough.
        return new EqualsBuilder().appendSuper( super.equals( obj ) )
                .append( viewModel, that.viewModel ).isEquals();
    }

    @Override
    public int hashCode() {
        // The base hash goes in first, then the view model, the same two parts equals checks.
        return new HashCodeBuilder()
                .appendSuper( super.hashCode() )
                .append( viewModel ).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString( this );
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built around this response, and the event carries the same instance.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                ProductsInConflictFragment.newInstance( this ),
                this );
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProductsInConflictResponse> CREATOR = new Parcelable.Creator<ProductsInConflictResponse>() {
        @Override
        public ProductsInConflictResponse createFromParcel( Parcel parcel ) {
            return new ProductsInConflictResponse( parcel );
        }

        @Override
        public ProductsInConflictResponse[] newArray( int size ) {
            return new ProductsInConflictResponse[size];
        }
    };
}
