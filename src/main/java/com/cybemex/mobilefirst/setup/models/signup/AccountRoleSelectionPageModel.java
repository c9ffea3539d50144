/*
 * Page data for the account role selection step: the SetupPageModel fields plus a list of
 * AccountRoleDetailsModel entries. The list is set after construction, written after the base
 * fields as a typed list, and rebuilt on read with the entry class's CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class AccountRoleSelectionPageModel extends SetupPageModel{
    List<AccountRoleDetailsModel> roleDetails;

    /**
     * Copies only page type, page header and presentation style from the given page; roleDetails
     * stays null until setRoleDetails is called.
     */
    public AccountRoleSelectionPageModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    public List<AccountRoleDetailsModel> getRoleDetails() {
        return roleDetails;
    }

    public void setRoleDetails(List<AccountRoleDetailsModel> roleDetails) {
        this.roleDetails = roleDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each entry is written through its own writeToParcel; a null list is written as a null
        // marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.roleDetails);
    }

    protected AccountRoleSelectionPageModel(Parcel in) {
        super(in);
        roleDetails = in.createTypedArrayList(AccountRoleDetailsModel.CREATOR);
    }

    public static final Creator<AccountRoleSelectionPageModel> CREATOR = new Creator<AccountRoleSelectionPageModel>() {
        @Override
        public AccountRoleSelectionPageModel createFromParcel(Parcel in) {
            return new AccountRoleSelectionPageModel(in);
        }

        @Override
        public AccountRoleSelectionPageModel[] newArray(int size) {
            return new AccountRoleSelectionPageModel[size];
        }
    };
}
