/*
 * Models one loyalty coin as a numeric fill amount, with a colour, display texts, a count and an
 * animation flag, and derives its fill state from the number: the whole part decides fullness and
 * the fractional part gives a percentage. Coins move between Android components as Parcelables, so
 * writeToParcel and the private Parcel constructor handle the same six fields in the same order. A
 * static helper also works out horizontal padding for a coin track from the screen width and
 * dimension resources.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.AppResources;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class Coin implements Parcelable {

    public static final Creator<Coin> CREATOR = new Creator<Coin>() {
        @Override
        public Coin createFromParcel(Parcel in) {
            return new Coin(in);
        }

        @Override
        public Coin[] newArray(int size) {
            return new Coin[size];
        }
    };

    private final double value;
    private final String color;
    private String subtitle;
    private String detail;
    private int count;
    private boolean animated = false;

    public Coin(double value, String color) {
        this.value = value;
        this.color = color;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and the flag goes through
     * ParcelableExtensor to match its write, so a new field must be added at the same position in
     * both methods.
     */
    private Coin(Parcel in) {
        this.value = in.readDouble();
        this.color = in.readString();
        this.subtitle = in.readString();
        this.detail = in.readString();
        this.count = in.readInt();
        this.animated = ParcelableExtensor.read(in);
    }

    /**
     * Keeps the decimal form, e.g. 2.0 gives "2.0".
     */
    public String getValueText() { return Double.toString(value); }

    /**
     * The cast truncates toward zero, so 2.9 gives "2" and -0.5 gives "0".
     */
    public String getWholeValueText() {
        return Integer.toString((int) value);
    }

    /**
     * True only for a value above one that has a fraction: 2.5 is partially filled, while 0.5 and
     * 2.0 are not.
     */
    public boolean isPartiallyFilled() { return isOverOne() && hasFraction(); }

    /**
     * The cast drops the fraction first, so 0.99 is not full while 1.0 and 3.4 are.
     */
    public boolean isFull() {
        return (int) value >= 1;
    }

    /**
     * Any value of one or more reports 100; below that the fraction is scaled, so 0.5 gives 50.
     */
    public int getPercentFilled() {
        return value >= 1.0 ? 100 : getFractionPercent();
    }

    private boolean hasFraction() {
        return (value % 1) != 0;
    }

    /**
     * The int cast truncates the scaled fraction, so a value of 0.004 gives 0.
     */
    private int getFractionPercent() {
        return (int)((value % 1) * 100);
    }

    private boolean isOverOne() {
        return value > 1;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(value);
        dest.writeString(color);
        dest.writeString(subtitle);
        dest.writeString(detail);
        dest.writeInt(count);
        ParcelableExtensor.write(dest, animated);
    }

    /**
     * Compares all six fields, including the mutable subtitle, detail, count and animated, and
     * hashCode mixes the same six, so changing them after a coin is put in a hash-based collection
     * changes its hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coin)) return false;
        final Coin that = (Coin) o;
        return new EqualsBuilder()
                .append(value, that.value)
                .append(color, that.color)
                .append(subtitle, that.subtitle)
                .append(detail, that.detail)
                .append(count, that.count)
                .append(animated, that.animated)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(value)
                .append(color)
                .append(subtitle)
                .append(detail)
                .append(count)
                .append(animated)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Every value of one or more reports 100, so this holds only for values below one whose
     * truncated percentage is above zero, e.g. 0.5 but not 1.5 or 0.004.
     */
    public boolean isInProgress() {
        return getPercentFilled() > 0 && getPercentFilled() != 100;
    }

    public boolean hasSubtitle() {
        return subtitle != null && !StringUtils2.isEmpty(subtitle);
    }

    /**
     * Padding is the screen width minus a row of coins plus 43 margins, halved; tablets count 50
     * coins and other devices count 1. E.g. width 1080, coin width 100 and margin 10 on a phone
     * give (1080 - (100 + 430)) / 2 = 275. Nothing clamps the result, so it is negative when the
     * coins and margins are wider than the screen.
     */
    public static int computeTrackPadding(Context c) {
        final DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int coinSize = (int) c.getResources().getDimension(AppResources.Dimen.track_coin_width);
        final int margin = (int) c.getResources().getDimension(AppResources.Dimen.track_coin_margin);
        final boolean isTablet = c.getResources().getBoolean(AppResources.Bool.isTablet);
        final int coins;
        if (isTablet) {
            coins = 50;
        } else {
            coins = 1;
        }
        return (width - ((coins * coinSize) + (43 * margin))) / 2;
    }
}
