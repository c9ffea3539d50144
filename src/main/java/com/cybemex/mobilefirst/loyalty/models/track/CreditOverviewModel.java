/*
 * Bundles a header, an action and a list of coins for the credit overview screen and passes them
 * through a Parcel. All three fields are final. They are set by the public constructor, or
 * restored by the Parcel constructor in the order they are written. The class defines no equality
 * of its own, so two models are equal only when they are the same instance.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.loyalty.models.Coin;

import java.util.List;

public class CreditOverviewModel implements Parcelable {
    private final Header header;
    private final Action action;
    private final List<Coin> coins;

    public CreditOverviewModel(Header header, Action action, List<Coin> coins) {
        this.header = header;
        this.action = action;
        this.coins = coins;
    }

    public Header getHeader() {
        return header;
    }

    public Action getAction() {
        return action;
    }

    public List<Coin> getCoins() {
        return coins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.header, flags);
        dest.writeParcelable(this.action, flags);
        // writeList records each element's type along with its value. That lets readArrayList
        // rebuild the elements when given Coin's class loader.
        dest.writeList(this.coins);
    }

    protected CreditOverviewModel(Parcel in) {
        this.header = in.readParcelable(Header.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        // readArrayList returns a raw ArrayList, which is assigned to List<Coin> without a type
        // check. The elements come back as whatever types writeList recorded.
        this.coins = in.readArrayList(Coin.class.getClassLoader());
    }

    public static final Creator<CreditOverviewModel> CREATOR =
            new Parcelable.Creator<CreditOverviewModel>() {
                @Override
                public CreditOverviewModel createFromParcel(Parcel source) {
                    return new CreditOverviewModel(source);
                }

                @Override
                public CreditOverviewModel[] newArray(int size) {
                    return new CreditOverviewModel[size];
                }
            };
}
