/*
 * Card model holding a list of Actions for an order item's additional details. It can pass through
 * an Android Parcel and defines equals, hashCode and toString on that list.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class OrderItemAdditionalDetailCardModel implements Parcelable, CardModel {
    /**
     * The empty ArrayList only lasts until a constructor body runs. Both constructors replace it,
     * so actions can end up null.
     */
    private List<Action> actions = new ArrayList<>();

    public OrderItemAdditionalDetailCardModel(List<Action> actions) {
        this.actions = actions;
    }


    protected OrderItemAdditionalDetailCardModel(Parcel in) {
        // readArrayList returns a new ArrayList whose elements are read back with Action's class
        // loader, or null when writeList was given null.
        actions = in.readArrayList(Action.class.getClassLoader());
    }

    public List<Action> getActions() {
        return actions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each element as a typed value; a null list is written
        // as -1.
        dest.writeList(actions);
    }

    public static final Parcelable.Creator<OrderItemAdditionalDetailCardModel> CREATOR = new Parcelable.Creator<OrderItemAdditionalDetailCardModel>() {
        public OrderItemAdditionalDetailCardModel createFromParcel(Parcel source) {
            return new OrderItemAdditionalDetailCardModel(source);
        }

        public OrderItemAdditionalDetailCardModel[] newArray(int size) {
            return new OrderItemAdditionalDetailCardModel[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderItemAdditionalDetailCardModel that = (OrderItemAdditionalDetailCardModel) o;

        return new EqualsBuilder().append(actions, that.actions).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses only actions, the same field equals compares, so equal cards give equal hashes.
        return new HashCodeBuilder(19, 23).append(actions).toHashCode();
    }

    @Override
    public String toString() {
        // Builds the string by reflection over this instance's fields.
        return ToStringBuilder.reflectionToString(this);
    }
}
