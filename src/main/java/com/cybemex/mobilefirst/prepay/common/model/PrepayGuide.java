/*
 * Holds an ordered list of slide models and an enabled flag, and carries both across an Android
 * Parcel. Callers build it with the no-arg constructor and addSlide, then read slides back by
 * index. The parcel constructor and writeToParcel must keep slides first and the flag second.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("common-java:DuplicatedBlocks")
public class PrepayGuide implements Parcelable {

    /**
     * Final, and created in both constructors, so addSlide, getSlide and size need no null check
     * on a guide built here.
     */
    private final List<PrepaySlideModel> slides;
    private boolean enabled;

    public PrepayGuide() {
        this.slides = new ArrayList<>();
    }

    private PrepayGuide(Parcel in) {
        slides = in.createTypedArrayList(PrepaySlideModel.CREATOR);
        // ParcelableExtensor.read must stay paired with the ParcelableExtensor.write call in
        // writeToParcel, in the same slot after the slide list.
        enabled = ParcelableExtensor.read(in);
    }

    public void addSlide(PrepaySlideModel slide) {
        slides.add(slide);
    }

    /**
     * Delegates to List.get, so any position outside 0 to size()-1 throws; with three slides,
     * getSlide(3) fails.
     */
    public PrepaySlideModel getSlide(int position) {
        return slides.get(position);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change this guide.
     */
    public List<PrepaySlideModel> getSlides() {
        return this.slides;
    }

    public int size() {
        return slides.size();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(slides);
        ParcelableExtensor.write(dest, enabled);
    }

    public static final Creator<PrepayGuide> CREATOR = new Creator<PrepayGuide>() {
        @Override
        public PrepayGuide createFromParcel(Parcel in) {
            return new PrepayGuide(in);
        }

        @Override
        public PrepayGuide[] newArray(int size) {
            return new PrepayGuide[size];
        }
    };
}
