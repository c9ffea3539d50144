/*
 * A card item model holding a list of actions, built either directly from a list or from a Parcel.
 * equals and hashCode both look only at that list, so two cards with equal action lists compare
 * equal and hash alike. toString delegates to ToStringHelper's reflection-based output.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringHelper;

public class OrderItemAdditionalDetailCardModel implements
        Parcelable, SetupItemModel {

    /**
     * Both constructors replace this initial empty list. Afterwards the field holds the very list
     * passed in or read from the parcel, and getActions returns that same reference.
     */
    private List<Action> actions = new ArrayList<>();

    protected OrderItemAdditionalDetailCardModel(Parcel in) {
        // readArrayList builds a new list and uses the Action class loader to rebuild the elements
        // that writeList wrote.
        this.actions = in.readArrayList(Action.class.getClassLoader());
    }

    public OrderItemAdditionalDetailCardModel(List<Action> actions) {
        this.actions = actions;
    }


    public List<Action> getActions() {
        return actions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(this.actions);
    }

    public static final Creator<OrderItemAdditionalDetailCardModel> CREATOR = new Creator<OrderItemAdditionalDetailCardModel>() {
        public OrderItemAdditionalDetailCardModel createOrderItemAdditionalDetailCardModel(
                Parcel in) {
            return new OrderItemAdditionalDetailCardModel(in);
        }

        public OrderItemAdditionalDetailCardModel[] newOrderItemAdditionalDetailCardModelArray(
                int size) {
            return new OrderItemAdditionalDetailCardModel[size];
        }

        @Override
        public OrderItemAdditionalDetailCardModel createFromParcel(Parcel in) {
            return createOrderItemAdditionalDetailCardModel(in);
        }

        @Override
        public OrderItemAdditionalDetailCardModel[] newArray(int size) {
            return newOrderItemAdditionalDetailCardModelArray(size);
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final OrderItemAdditionalDetailCardModel lob = (OrderItemAdditionalDetailCardModel) o;

        return new EqualsBuilder()
                .append(actions, lob.actions)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Both seeds go to the HashCodeBuilder. Because only actions is appended, objects equal
        // under equals get the same hash.
        final int prime = 19;
        final int result = 23;

        return new HashCodeBuilder(prime, result)
                .append(actions)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

}
