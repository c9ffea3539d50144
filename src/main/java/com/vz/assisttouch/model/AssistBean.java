/*
 * Holds one guided-assistance definition as Gson maps it from JSON: a StartAssistance block under
 * the key StartAssistance, a list of Path steps under Path, and a search text. It is Parcelable
 * and hands each child to that child's own parcel code, and it exposes its contents only through
 * getters.
 */
package com.vz.assisttouch.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistBean implements Parcelable {

@SerializedName("StartAssistance")
private StartAssistance startAssistance = null;

@SerializedName("Path")
private List<Path> paths = null;

@SerializedName("searchText")
private String searchText;

protected AssistBean(Parcel in) {
    startAssistance = in.readParcelable(StartAssistance.class.getClassLoader());
    paths = in.createTypedArrayList(Path.CREATOR);
    searchText = in.readString();
}

public static final Creator<AssistBean> CREATOR = new Creator<AssistBean>() {
    @Override
    public AssistBean createFromParcel(Parcel in) {
        return new AssistBean(in);
    }

    @Override
    public AssistBean[] newArray(int size) {
        return new AssistBean[size];
    }
};

public List<Path> getPath() {
    return paths;
}

public StartAssistance getStartAssistance() {
    return startAssistance;
}

public String getSearchText(){
    return searchText;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor: start block, then step list, then text. A null
    // start block or a null list is written as a null marker and reads back as null.
    dest.writeParcelable(startAssistance, 0);
    dest.writeTypedList(paths);
    dest.writeString(searchText);
}
}
