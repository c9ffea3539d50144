/*
 * Holds one selectable role entry: an id, a display label, an Action and a map of extra string
 * parameters. It flattens itself to and from an Android Parcel so that lists of these entries can
 * travel inside AccountRoleSelectionPageModel. Writing and reading follow one fixed field order:
 * id, label, action, then the map through the ParcelableExtensor helpers.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

public class AccountRoleDetailsModel implements Parcelable{
    String roleId;
    String roleLabel;
    Action action;
    /**
     * Extra string parameters. The public constructor stores whatever map it is given, null
     * included, while the Parcel constructor always starts from a fresh empty HashMap that the
     * reader fills.
     */
    Map<String,String> extraParams;

    public AccountRoleDetailsModel(String roleId, String roleLabel, Action action,Map<String,String> extraParams) {
        this.roleId = roleId;
        this.roleLabel = roleLabel;
        this.action = action;
        this.extraParams = extraParams;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleLabel() {
        return roleLabel;
    }

    public Action getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeString(roleLabel);
        dest.writeParcelable(action, flags);
        ParcelableExtensor.writeStringMapToParcel(dest,flags,extraParams);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing one side without
     * the other shifts every later value.
     */
    protected AccountRoleDetailsModel(Parcel in) {
        roleId = in.readString();
        roleLabel = in.readString();
        // Action's class loader is passed so the parcelled Action type can be resolved when it is
        // rebuilt.
        action = in.readParcelable(Action.class.getClassLoader());
        extraParams = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in,extraParams);
    }

    public static final Creator<AccountRoleDetailsModel> CREATOR = new Creator<AccountRoleDetailsModel>() {
        @Override
        public AccountRoleDetailsModel createFromParcel(Parcel in) {
            return new AccountRoleDetailsModel(in);
        }

        @Override
        public AccountRoleDetailsModel[] newArray(int size) {
            return new AccountRoleDetailsModel[size];
        }
    };
}
