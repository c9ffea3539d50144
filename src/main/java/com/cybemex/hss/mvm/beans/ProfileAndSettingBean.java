/*
 * Holds profile data read from JSON: an account number, a list of contact info entries and a
 * billing address. Also declares key strings for profile detail blocks, a link map and a state
 * list.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.profile.BillAddrInfoBean;
import com.cybemex.hss.mvm.beans.profile.ContactInfoVOBean;

import java.util.ArrayList;

import unnamed.PageNode;

public class ProfileAndSettingBean extends PageNode {
    public static final String KEY_LINK_MAP = "linkMap";
    public static final String KEY_PROFILE_DTL_BLOCK1 = "profileDetailBlock1";
    public static final String KEY_PROFILE_DTL_BLOCK2 = "profileDetailBlock2";
    public static final String KEY_PROFILE_DTL_BLOCK3 = "profileDetailBlock3";
    public static final String KEY_STATE_LIST = "stList";

    @SerializedName("acctNo")
    private String accountNumber = "";

    @SerializedName("contactInfoVO")
    private ArrayList<ContactInfoVOBean> contactInfoList;

    @SerializedName("BillAddr")
    private BillAddrInfoBean billAddrInfo = null;

    public ArrayList<ContactInfoVOBean> getContactInfoList() {
        return contactInfoList;
    }

    public void setContactInfo(ContactInfoVOBean contactInfoVOBeen) {
        // Replaces the whole contact list with a new list holding only the given entry, so earlier
        // entries are dropped; a null argument gives a one-element list containing null.
        ArrayList<ContactInfoVOBean> contactVOBeanList = contactInfoList;

        contactInfoList = new ArrayList<ContactInfoVOBean>();

        contactInfoList.add(contactInfoVOBeen);
    }
}
