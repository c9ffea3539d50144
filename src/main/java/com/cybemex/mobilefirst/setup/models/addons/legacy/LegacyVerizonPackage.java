/*
 * Holds a titled group of Feature items together with a heading, a caption and an action.
 * Selection is tracked on the features themselves. getSelectedFeature scans for the first selected
 * one, and clearCurrentSelection and setSelection change it. isSelectable compares the current
 * hashCode with one taken earlier, so a caller can tell whether the state changed since then and a
 * selection exists. Features start empty, are appended by addFeature, and are parcelled between
 * title and heading.
 */
package com.cybemex.mobilefirst.setup.models.addons.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.setup.models.addons.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class LegacyVerizonPackage implements Parcelable {

    public static final Parcelable.Creator<LegacyVerizonPackage> CREATOR = new Parcelable
            .Creator<LegacyVerizonPackage>() {
        @Override
        public LegacyVerizonPackage createFromParcel(Parcel source) {
            return new LegacyVerizonPackage(source);
        }

        @Override
        public LegacyVerizonPackage[] newArray(int size) {
            return new LegacyVerizonPackage[size];
        }

    };

    private final String title;
    /**
     * Mutable internally but exposed read-only by getFeatures. It grows only through addFeature
     * and changes otherwise only through the selection methods.
     */
    private final List<Feature> features;
    private final String heading;
    private final String caption;
    private final LegacyAddOnAction action;

    /**
     * The imageName argument is stored as heading and pageTitle as caption. The feature list
     * starts empty.
     */
    public LegacyVerizonPackage(String title, String imageName, String pageTitle, LegacyAddOnAction action) {
        this.title = title;
        this.heading = imageName;
        this.caption = pageTitle;
        this.action = action;
        this.features = new ArrayList<>();
    }

    protected LegacyVerizonPackage(Parcel in) {
        title = in.readString();
        // Read right after title because writeToParcel writes the list in that position through
        // ParcelableExtensor.
        features = ParcelableExtensor.read(in, Feature.class.getClassLoader());
        heading = in.readString();
        caption = in.readString();
        action = in.readParcelable(LegacyAddOnAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        ParcelableExtensor.write(dest, flags, features);
        dest.writeString(heading);
        dest.writeString(caption);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void addFeature(Feature feature) {
        features.add(feature);
    }

    /**
     * The unmodifiable view blocks changes through the returned list but still reflects later
     * addFeature and selection calls.
     */
    public List<Feature> getFeatures() {
        return Collections.unmodifiableList(features);
    }

    public String getHeading() {
        return heading;
    }

    public String getCaption() {
        return caption;
    }

    public LegacyAddOnAction getAction() {
        return action;
    }

    /**
     * True only when some feature is selected and the current hashCode differs from the given one.
     * For example, if a caller stores hashCode() as 12345 and the hash is still 12345, the result
     * is false even with a selection. If it is now 67890 and a feature is selected, the result is
     * true.
     */
    public boolean isSelectable(int hash) {
        return userHasMadeASelection() && isHashDifferent(hash);
    }

    public boolean userHasMadeASelection() {
        return getSelectedFeature() != null;
    }

    /**
     * Linear scan that returns the first selected feature in list order. Returns null when none is
     * selected or the list is empty.
     */
    public Feature getSelectedFeature() {
        for (Feature feature : features) {
            if (feature.isSelected()) {
                return feature;
            }
        }
        return null;
    }

    /**
     * Clears only the first selected feature, so any others stay selected. With no selection it
     * does nothing.
     */
    public void clearCurrentSelection() {
        if (userHasMadeASelection()) {
            getSelectedFeature().setSelected(false);
        }
    }

    /**
     * position must be between 0 and size minus 1, or List.get throws IndexOutOfBoundsException.
     * Other features keep their state, so callers wanting a single selection call
     * clearCurrentSelection first.
     */
    public void setSelection(int position, boolean value) {
        features.get(position).setSelected(value);
    }

    /**
     * True for position size minus 1. With an empty list only -1 matches.
     */
    public boolean isLastElement(int position) {
        return features.size() - 1 == position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyVerizonPackage that = (LegacyVerizonPackage) o;

        return new EqualsBuilder()
                .append(title, that.title)
                .append(features, that.features)
                .append(heading, that.heading)
                .append(caption, that.caption)
                .append(action, that.action)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // isHashDifferent depends on this combined hash. A change to title, features, heading,
        // caption or action counts as a change only if it alters the hash.
        return new HashCodeBuilder()
                .append(title)
                .append(features)
                .append(heading)
                .append(caption)
                .append(action)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    // True when the current state differs from the state the given hash was taken from.
    private boolean isHashDifferent(int hash) {
        return hashCode() != hash;
    }

}
