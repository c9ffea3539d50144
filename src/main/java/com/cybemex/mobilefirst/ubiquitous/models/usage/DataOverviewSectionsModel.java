/*
 * Carries a list of data sections together with a business error and moves both through a Parcel,
 * the error first and the list second.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.List;

public class DataOverviewSectionsModel implements Parcelable {
    private BusinessError businessError;
    private List<MyDataSection> sections;

    public DataOverviewSectionsModel() {
    }

    /**
     * Reads in write order. readArrayList rebuilds each section with MyDataSection's class loader,
     * and a list written as null comes back as null.
     */
    public DataOverviewSectionsModel(Parcel in) {
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        sections = in.readArrayList(MyDataSection.class.getClassLoader());
    }

    public static final Creator<DataOverviewSectionsModel> CREATOR = new Creator<DataOverviewSectionsModel>() {
        @Override
        public DataOverviewSectionsModel createFromParcel(Parcel in) {
            return new DataOverviewSectionsModel(in);
        }

        @Override
        public DataOverviewSectionsModel[] newArray(int size) {
            return new DataOverviewSectionsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(businessError, flags);
        // writeList stores each section with its class name, so the read side rebuilds each one
        // through that class's CREATOR.
        dest.writeList(sections);
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public List<MyDataSection> getSections() {
        return sections;
    }

    public void setSections(List<MyDataSection> sections) {
        this.sections = sections;
    }
}
