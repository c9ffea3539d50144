/*
 * A page type that adds nothing to DHCBasePage; it exists so a leaf page can be parcelled and
 * rebuilt as its own type.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("serial")
public class FragmentLeafPage extends DHCBasePage implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Everything is read by DHCBasePage.
     */
    protected FragmentLeafPage(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds FragmentLeafPage rather than a plain DHCBasePage.
     */
    public static final Parcelable.Creator<FragmentLeafPage> CREATOR = new Parcelable.Creator<FragmentLeafPage>() {
        public FragmentLeafPage createFromParcel(Parcel source) {
            return new FragmentLeafPage(source);
        }

        public FragmentLeafPage[] newArray(int size) {
            return new FragmentLeafPage[size];
        }
    };
}
