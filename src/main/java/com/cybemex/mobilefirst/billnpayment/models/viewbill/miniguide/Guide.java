/*
 * Keeps an ordered list of Slide items plus an expanded flag, and parcels both. Slides are
 * appended with addSlide and read either by position or as the whole list.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

public class Guide implements Parcelable {

    public static final Creator<Guide> CREATOR = new Creator<Guide>() {
        @Override
        public Guide createFromParcel(Parcel in) {
            return new Guide(in);
        }

        @Override
        public Guide[] newArray(int size) {
            return new Guide[size];
        }
    };
    /**
     * getSlides returns this same list rather than a copy, so changes made through it change the
     * guide.
     */
    private final java.util.List<Slide> slides;
    private boolean expanded;

    public Guide() {
        slides = new ArrayList<>();
    }

    private Guide(Parcel parcel) {
        // Pairs with writeTypedList in writeToParcel. The flag is read after the list, matching
        // the write order.
        slides = parcel.createTypedArrayList(Slide.CREATOR);
        expanded = ParcelableExtensor.read(parcel);
    }

    public List<Slide> getSlides() {
        return slides;
    }

    public void addSlide(Slide slide) {
        slides.add(slide);
    }

    /**
     * Throws IndexOutOfBoundsException when index is negative or not below size().
     */
    public Slide getSlide(int index) {
        return slides.get(index);
    }

    public int size() {
        return slides.size();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(slides);
        ParcelableExtensor.write(dest, expanded);
    }

}
