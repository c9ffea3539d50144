/*
 * Wraps a list of section models so the whole list can be parceled as one nested object of the
 * landing model. Its Parcel form is only the typed list: writeTypedList writes it, and the section
 * CREATOR reads it back. equals and hashCode depend on that list alone.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyUsageOverviewSectionsListModel  implements Parcelable {
    /**
     * Package-private, so classes in this package can read it directly. A null list is written as
     * null and read back as null.
     */
    List<LegacyUsageOveviewSectionModel> sections;


    public LegacyUsageOverviewSectionsListModel() {
    }

    protected LegacyUsageOverviewSectionsListModel(Parcel in) {
        // Each element is rebuilt by LegacyUsageOveviewSectionModel.CREATOR, so the amount this
        // read consumes depends on that class's Parcel layout.
        sections = in.createTypedArrayList(LegacyUsageOveviewSectionModel.CREATOR);
    }

    public static final Creator<LegacyUsageOverviewSectionsListModel> CREATOR = new Creator<LegacyUsageOverviewSectionsListModel>() {
        @Override
        public LegacyUsageOverviewSectionsListModel createFromParcel(Parcel in) {
            return new LegacyUsageOverviewSectionsListModel(in);
        }

        @Override
        public LegacyUsageOverviewSectionsListModel[] newArray(int size) {
            return new LegacyUsageOverviewSectionsListModel[size];
        }
    };

    public List<LegacyUsageOveviewSectionModel> getSections() {
        return sections;
    }

    public void setSections(List<LegacyUsageOveviewSectionModel> sections) {
        this.sections = sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sections);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyUsageOverviewSectionsListModel that = (LegacyUsageOverviewSectionsListModel) o;

        return new EqualsBuilder()
                .append(sections, that.sections)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single list that equals compares.
        return new HashCodeBuilder(19, 23)
                .append(sections)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
