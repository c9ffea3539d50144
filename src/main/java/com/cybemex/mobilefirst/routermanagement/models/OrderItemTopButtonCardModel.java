/*
 * Wraps one Action, the card's button, and carries it through a Parcel as a single nested
 * Parcelable. The class declares only the Parcel constructor, so instances are made through
 * CREATOR.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.CardModel;

public class OrderItemTopButtonCardModel implements Parcelable, CardModel
{
    public static final Parcelable.Creator<OrderItemTopButtonCardModel> CREATOR = new Parcelable.Creator<OrderItemTopButtonCardModel>()
    {
        @Override
        public OrderItemTopButtonCardModel createFromParcel(final Parcel in) {
            return new OrderItemTopButtonCardModel(in);
        }
        
        @Override
        public OrderItemTopButtonCardModel[] newArray(final int size) {
            return new OrderItemTopButtonCardModel[size];
        }
    };
    Action button;
    
    protected OrderItemTopButtonCardModel(final Parcel in) {
        // Passes Action's own class loader so the nested Parcelable can be resolved. A null button
        // written by writeParcelable reads back as null.
        this.button = (Action)in.readParcelable(Action.class.getClassLoader());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.button, flags);
    }
    
    public Action getButton() {
        return this.button;
    }
}
