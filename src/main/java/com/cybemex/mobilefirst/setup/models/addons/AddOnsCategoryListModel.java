/*
 * Groups add-on rows under string keys for a tabbed category screen, alongside a list of add-on
 * actions, two more actions, footer, message and heading texts, and a key. Rows are stored with
 * putRows and read back through getMap. writeToParcel flattens the map into an entry count
 * followed by key and row-list pairs, and the Parcel constructor rebuilds it in that same order.
 * buildResponseHandlingEven hands the model to AddOnTabFragment.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddOnTabFragment;

public class AddOnsCategoryListModel extends BaseResponse {
    public static final Parcelable.Creator<AddOnsCategoryListModel> CREATOR = new Parcelable.Creator<AddOnsCategoryListModel>() {
        @Override
        public AddOnsCategoryListModel createFromParcel(Parcel in) {
            return new AddOnsCategoryListModel(in);
        }

        @Override
        public AddOnsCategoryListModel[] newArray(int size) {
            return new AddOnsCategoryListModel[size];
        }
    };
    /**
     * Starts empty so that putRows works straight after the three-string constructor. A HashMap
     * keeps no particular order among the keys.
     */
    private Map<String, ArrayList<AddOnsRowModel>> map = new HashMap<>();
    private List<Action> addOns;
    private Action categoryAction;
    private Action secondaryAction;
    private String footerText;
    private String message2;
    private String screenHeading;
    private String key;
    private int count;

    protected AddOnsCategoryListModel(Parcel in) {
        super(in);
        // Reads the action list through ParcelableExtensor at the position its write call uses,
        // right after the base fields.
        addOns = ParcelableExtensor.read(in, Action.class.getClassLoader());
        categoryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        footerText = in.readString();
        message2 = in.readString();
        screenHeading = in.readString();
        // The count says how many key and row-list pairs follow. For example, keys "a" and "b" are
        // written as 2, "a", list, "b", list, and this loop runs twice.
        int size = in.readInt();
        map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String mapKey = in.readString();
            // Each list is rebuilt through AddOnsRowModel.CREATOR, so every row comes back as an
            // AddOnsRowModel.
            ArrayList<AddOnsRowModel> addOnsRowModel = in.createTypedArrayList(AddOnsRowModel.CREATOR);
            map.put(mapKey, addOnsRowModel);
        }
        // key is read last, after the map, matching the writer.
        key = in.readString();
    }

    public AddOnsCategoryListModel(String pageType, String texts, String labels) {
        super(pageType, texts, labels);
    }

    public ArrayList<Action> getAddOns() {
        return (ArrayList<Action>) addOns;
    }

    public void setAddOns(ArrayList<Action> addOns) {
        this.addOns = addOns;
    }

    public Map<String, ArrayList<AddOnsRowModel>> getMap() {
        return map;
    }

    /**
     * Stores the list under key and replaces any list already held under the same key.
     */
    public void putRows(
            String key,
            ArrayList<AddOnsRowModel> addOnsRowModels) {
        map.put(key, addOnsRowModels);
    }

    public Action getCategoryAction() {
        return categoryAction;
    }

    public void setCategoryAction(Action categoryAction) {
        this.categoryAction = categoryAction;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(
                AddOnTabFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, flags, addOns);

        dest.writeParcelable(categoryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(footerText);
        dest.writeString(message2);
        dest.writeString(screenHeading);

        // The size goes first so the reader knows its loop bound before any entries arrive.
        dest.writeInt(map.size());
        for (Map.Entry<String, ArrayList<AddOnsRowModel>> stringArrayListEntry : map.entrySet()) {
            dest.writeString(stringArrayListEntry.getKey());
            // writeTypedList writes each row's own fields without a class name, matching
            // createTypedArrayList on the reading side.
            dest.writeTypedList(stringArrayListEntry.getValue());
        }
        dest.writeString(key);
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the value given to setKey, or the one read from a Parcel.
     */
    public String getKey2() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
