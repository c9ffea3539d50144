/*
 * Builds the screen model for international call usage from a CallWorldPage: four heading strings
 * plus one IntlCallWorldModel for each CallWorldUsage entry. It passes a null error to
 * BaseResponse. Parcelling writes the base state, the four strings and the list in a fixed order,
 * and the Parcel constructor reads them in the same order. equals and hashCode cover the four
 * strings and the list.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallWorldPage;
import unnamed.CallWorldUsage;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class IntlCallWorldDetailsModel extends BaseResponse {

    private String header, message, title, screenHeading;

    private List<IntlCallWorldModel> worlds;

    public IntlCallWorldDetailsModel(CallWorldPage callWorldPage, PageModel pageModel) {
        super(pageModel, null);

        // header takes the page's disclaimer text, and getHeader3 returns it.
        header = callWorldPage.getDisclaimerTxt();
        message = callWorldPage.getMessage();
        title = callWorldPage.getTitle();
        screenHeading = callWorldPage.getScreenHeading();

        // The list is created before the check, so after this constructor worlds is empty rather
        // than null when the page has no entries.
        worlds = new ArrayList<>();

        // Skips conversion when the call-world list is null or empty. Otherwise each entry becomes
        // one IntlCallWorldModel in source order; for example, three usages give three models.
        if (callWorldPage.getCallWorld() != null && !callWorldPage.getCallWorld().isEmpty()) {
            for (CallWorldUsage callWorldUsage : callWorldPage.getCallWorld()) {
                worlds.add(new IntlCallWorldModel(callWorldUsage));
            }
        }
    }

    /**
     * Reads in the order writeToParcel writes: base state, header, message, title, screenHeading,
     * then the list.
     */
    protected IntlCallWorldDetailsModel(Parcel in) {
        super(in);
        header = in.readString();
        message = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        // An instance built from a CallWorldPage always writes a non-null list, so the copy gets a
        // list back, possibly an empty one.
        worlds = in.createTypedArrayList(IntlCallWorldModel.CREATOR);
    }

    public static final Creator<IntlCallWorldDetailsModel> CREATOR = new Creator<IntlCallWorldDetailsModel>() {
        @Override
        public IntlCallWorldDetailsModel createFromParcel(Parcel in) {
            return new IntlCallWorldDetailsModel(in);
        }

        @Override
        public IntlCallWorldDetailsModel[] newArray(int size) {
            return new IntlCallWorldDetailsModel[size];
        }
    };

    public String getHeader3() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public List<IntlCallWorldModel> getWorlds() {
        return worlds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(header);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeTypedList(worlds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntlCallWorldDetailsModel that = (IntlCallWorldDetailsModel) o;

        // Compares the four strings and the worlds list. The list comparison uses
        // IntlCallWorldModel.equals on each element in order.
        return new EqualsBuilder()
                .append(header, that.header)
                .append(message, that.message)
                .append(title, that.title)
                .append(screenHeading, that.screenHeading)
                .append(worlds, that.worlds)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return new HashCodeBuilder(19, 23)
                .append(header)
                .append(message)
                .append(title)
                .append(screenHeading)
                .append(worlds)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
