/*
 * Holds the launch answer's page beans in one shared instance, created lazily by getInstance and
 * reused afterwards. Most setters keep a bean in its field and also register it in a page-type map
 * under a fixed key, so the same object is reachable by getter or by key. putPageBean adds further
 * entries to that map. reset empties the fields and the map without replacing the instance, so
 * every holder of the reference sees the cleared state. Several getters are aliases for the same
 * account, support or shop object.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.account.ClearSpotBean;
import com.cybemex.hss.mvm.beans.account.DataMeterInfoBean;
import com.cybemex.hss.mvm.beans.account.MyAccountBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;
import com.cybemex.hss.mvm.beans.shop.ShopInfoBean;
import com.cybemex.hss.mvm.beans.support.CustomerSupportBean;

import java.util.HashMap;
import java.util.List;

import unnamed.LoginNavigator;
import unnamed.PageNode;

public class LaunchAppBean extends PageNode {

    /**
     * Created on the first getInstance call and never replaced; reset clears its contents instead.
     */
    private static LaunchAppBean instance;
    /**
     * Keys under which setters register beans in the page map; the customer support and clear spot
     * setters use literal keys instead.
     */
    public static final String KEY_USER_PROFILE_BEAN = "profileDetailSuccess";
    public static final String KEY_SIDE_NAVIGATION_BEAN = "MainTable";
    public static final String KEY_MY_ACCOUNT_INFO_BEAN = "launchRCApp";

    public static final String KEY_DEVICE_DETAIL_LIST_BEAN = "deviceDetailsList";
    public static final String KEY_SHOP_VERIZON_BEAN = "shopVerizon";

    private DeviceDetailListBean deviceDetailList;
    private ClearSpotBean clearSpot;
    private MyAccountBean myAccount;

    private ShopInfoBean shopInfo;
    private CustomerSupportBean customerSupport;
    private ProfileAndSettingBean profileAndSetting;
    private SideNavigationInfoBean sideNavigationInfo;

    @SerializedName("linkInfoArrayList")
    private List<LinkBean> linkInfoList;

    /**
     * Kept alongside the fields. HashMap accepts null values, so passing null to a registering
     * setter stores null under its key rather than removing the key.
     */
    private HashMap<String, PageNode> hashMap = new HashMap<String, PageNode>();

    private LinkBean link;

    private DataMeterInfoBean dataMeterInfo;

    @SerializedName("serverSSLStatus")
    private boolean serverSslStatus;

    /**
     * Private so that instances come only from getInstance.
     */
    private LaunchAppBean() {
    }

    /** Keeps a page bean under its page type. */
    public void putPageBean(String pageType, PageNode pageBean) {
        // A later call with the same page type replaces the earlier bean.
        hashMap.put(pageType, pageBean);
    }

    public void setDataMeterInfo(DataMeterInfoBean dataMeterInfo) {
        // Kept only in the field; unlike the page setters, it adds nothing to the map.
        this.dataMeterInfo = dataMeterInfo;
    }

    public CustomerSupportBean getCustomerSupport() {
        return customerSupport;
    }

    public void setCustomerSupport(CustomerSupportBean customerSupport) {
        // Registered under a literal key, not one of the KEY_ constants.
        hashMap.put("custSupport", customerSupport);
        this.customerSupport = customerSupport;
    }

    public MyAccountBean getMyAccount() {
        return myAccount;
    }

    /** The account of the launch page, as the landing page reads it. */
    public MyAccountBean getMyAccountBean() {
        return myAccount;
    }

    public CustomerSupportBean getCustomerSupportBean() {
        return customerSupport;
    }

    public ShopInfoBean getShopInfoBean() {
        return shopInfo;
    }

    public SideNavigationInfoBean getSideNavigationInfo() {
        return sideNavigationInfo;
    }

    public void setMyAccount(MyAccountBean myAccount) {

        // The map entry and the field refer to the same object, so changes made through either are
        // visible through both.
        hashMap.put(KEY_MY_ACCOUNT_INFO_BEAN, myAccount);
        this.myAccount = myAccount;
    }

    public void setSideNavigationInfo(SideNavigationInfoBean sideNavigationInfoBean) {

        hashMap.put(KEY_SIDE_NAVIGATION_BEAN, sideNavigationInfoBean);
        this.sideNavigationInfo = sideNavigationInfoBean;
    }

    public DeviceDetailListBean getDeviceDetailList() {
        return deviceDetailList;
    }

    public void setDeviceDetailList(DeviceDetailListBean deviceDetailList) {

        hashMap.put(KEY_DEVICE_DETAIL_LIST_BEAN, deviceDetailList);

        this.deviceDetailList = deviceDetailList;
    }

    public ProfileAndSettingBean getProfileAndSetting() {
        return profileAndSetting;
    }

    public void setProfileAndSetting(ProfileAndSettingBean profileAndSetting) {

        hashMap.put(KEY_USER_PROFILE_BEAN, profileAndSetting);
        this.profileAndSetting = profileAndSetting;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {

        hashMap.put(KEY_SHOP_VERIZON_BEAN, shopInfo);

        this.shopInfo = shopInfo;
    }

    public void setClearSpot(ClearSpotBean clearSpot) {
        hashMap.put("clearspotSessionActivePage", clearSpot);
        this.clearSpot = clearSpot;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    /** The link set by setLink, or null. */
    public LinkBean getLinkBean() {
        return link;
    }

    /**
     * Synchronized so that two threads making the first call at once cannot create two instances.
     */
    public synchronized static LaunchAppBean getInstance() {
        if (instance == null) {
            instance = new LaunchAppBean();
        }
        return instance;
    }

    public String getDeviceMdn() {
        // Returns an empty string when the account or its account info is missing; otherwise the
        // device MDN is passed through LoginNavigator.formatMdn.
        if (myAccount != null && myAccount.getAcctInfo() != null)
            return LoginNavigator.formatMdn(myAccount.getAcctInfo().getDeviceMDN());

        return "";
    }

    public List<LinkBean> getLinkInfoList() {
        return linkInfoList;
    }

    public void setLinkInfoList(List<LinkBean> linkInfoList) {
        this.linkInfoList = linkInfoList;
    }

    public boolean isServerSslStatus() {
        return serverSslStatus;
    }

    /**
     * Empties the launch data, for a fresh launch of the app.
     */
    public void reset() {
        deviceDetailList = null;
        clearSpot = null;
        myAccount = null;
        shopInfo = null;
        customerSupport = null;
        profileAndSetting = null;
        sideNavigationInfo = null;
        linkInfoList = null;
        // Clearing the map matters as well as the fields, because entries added by putPageBean
        // have no field of their own.
        hashMap.clear();
        link = null;
        dataMeterInfo = null;
        // Back to false, the same value a newly created instance starts with.
        serverSslStatus = false;
    }

    /** The launch answer's account page, which the family base and usage screens are shown for. */
    public MyAccountBean getLaunchAppInfo() {
        // getLaunchAppInfo, getLaunchInfo, getMyAccountBean and getMyAccount all end at the same
        // myAccount field.
        return getMyAccountBean();
    }

    public MyAccountBean getLaunchInfo() {
        return getMyAccountBean();
    }
}
