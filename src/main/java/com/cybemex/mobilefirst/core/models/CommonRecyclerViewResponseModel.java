/*
 * Extends the base response with a flat recycler-view list that starts with the header, then holds
 * the given items, and ends with the footer. The list is parceled after the base state and read
 * back in the same order.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonRecyclerViewResponseModel extends CommonBaseResponseModel {

    private List< CommonRecyclerViewItemModel > recyclerViewItems = new ArrayList<>( );

    public CommonRecyclerViewResponseModel(CommonHeaderModel header, CommonPageModel pageModel,
                                           List<CommonRecyclerViewItemModel> recyclerViewItems,
                                           CommonFooterModel footer, BusinessError businessError,
                                           Map<String , BaseResponse >commonResponses) {
        super(header, pageModel, footer, businessError, commonResponses);
        // Example: two items give a four-entry list, with the header at index 0 and the footer at
        // index 3. A null header or footer becomes a null entry, and a null item list makes addAll
        // throw.
        this.recyclerViewItems.add( header );
        this.recyclerViewItems.addAll(recyclerViewItems);
        this.recyclerViewItems.add( footer );
    }

    public List< CommonRecyclerViewItemModel > getRecyclerViewItems() {
        // Returns the live list, so changes made by callers show up in this model.
        return recyclerViewItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest , int flags ) {
        super.writeToParcel( dest , flags );
        // Each element must be a type that Parcel.writeList can write.
        dest.writeList( this.recyclerViewItems );
    }

    protected CommonRecyclerViewResponseModel( Parcel in ) {
        super( in );
        this.recyclerViewItems = new ArrayList<>( );
        in.readList( this.recyclerViewItems , CommonRecyclerViewItemModel.class.getClassLoader( ) );
    }

    public static final Parcelable.Creator< CommonRecyclerViewResponseModel > CREATOR = new Parcelable.Creator< CommonRecyclerViewResponseModel >( ) {

        @Override
        public CommonRecyclerViewResponseModel createFromParcel( Parcel source ) {
            return new CommonRecyclerViewResponseModel( source );
        }

        @Override
        public CommonRecyclerViewResponseModel[ ] newArray( int size ) {
            return new CommonRecyclerViewResponseModel[ size ];
        }

    };

}
