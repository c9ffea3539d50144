/*
 * Response model for an order's process details: a recycler-view setup response plus an optional
 * top-bar notification. When handled, it replaces the current screen with a
 * ViewOrderProcessDetailFragment built from this model. Parceling appends the notification after
 * the superclass data, and equals and hashCode combine the superclass result with that
 * notification.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.SetupRecyclerViewResponseModel;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.List;
import java.util.Map;

import unnamed.SetupItemModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ViewOrdersDetailsModel extends SetupRecyclerViewResponseModel {


    /**
     * The constructor does not set this, so it stays null until setTopBarNotificationModel is
     * called or a parcel restores it.
     */
    private TopBarNotificationModel topBarNotificationModel;


    public ViewOrdersDetailsModel (SetupHeaderModel setupHeaderModel,
                                         SetupPageModel setupPageModel,
                                         List<SetupItemModel> setupItemModelList,
                                         SetupFooterModel setupFooterModel,
                                         BusinessError businessError,
                                         Map<String, BaseResponse> extraParameters ) {

        super(setupHeaderModel, setupPageModel, setupItemModelList, setupFooterModel, businessError, extraParameters);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable stores the class name before the object, so a null notification is written
     * and read back as null.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        super.writeToParcel( dest, flags );
        dest.writeParcelable( topBarNotificationModel, flags );
    }

    /**
     * Passes TopBarNotificationModel's class loader so that, when unparcelling, the class named in
     * the parcel and its CREATOR can be resolved.
     */
    protected ViewOrdersDetailsModel( Parcel in ) {
        super(in);
        topBarNotificationModel = in.readParcelable( TopBarNotificationModel.class.getClassLoader() );
    }

    public static final Creator<ViewOrdersDetailsModel> CREATOR = new Creator<ViewOrdersDetailsModel>( ) {
        @Override
        public ViewOrdersDetailsModel createFromParcel( Parcel source ) {
            return new ViewOrdersDetailsModel( source );
        }

        @Override
        public ViewOrdersDetailsModel[] newArray( int size ) {
            return new ViewOrdersDetailsModel[size];
        }
    };

    public TopBarNotificationModel getTopBarNotificationModel( ) {
        return topBarNotificationModel;
    }

    public void setTopBarNotificationModel( TopBarNotificationModel topBarNotificationModel) {
        this.topBarNotificationModel = topBarNotificationModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven( ){
        return ResponseHandlingEvent.createEventToReplaceFragment(ViewOrderProcessDetailFragment.newInstance(this), this );
    }

    @Override
    public String toString( ) {
        return ToStringBuilder.reflectionToString( this );
    }

    /**
     * The getClass check means an instance of a subclass never equals a plain
     * ViewOrdersDetailsModel; past that, the result combines super.equals with a comparison of the
     * two notifications.
     */
    @Override
    public boolean equals( Object o ) {
        if( this == o ) return true;
        if( o == null || getClass( ) != o.getClass( ) ) return false;

        ViewOrdersDetailsModel that = (ViewOrdersDetailsModel) o;

        return new EqualsBuilder()
                .appendSuper( super.equals( o ) )
                .append( this.topBarNotificationModel, that.topBarNotificationModel )
                .isEquals( );
    }

    /**
     * Uses the same two inputs as equals, the superclass hash and the notification, so that
     * hashing follows what equals compares.
     */
    @Override
    public int hashCode( ) {
        return new HashCodeBuilder()
                .appendSuper( super.hashCode( ) )
                .append( topBarNotificationModel )
                .toHashCode( );
    }
}
