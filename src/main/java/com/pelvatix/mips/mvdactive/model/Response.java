package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Response body shared by all commands. Each command fills only its own fields, so the others stay
 * at their defaults: lists start empty and object or string fields start null. A JSON null also
 * replaces a list with null. The getters return the live lists, not copies.
 */
public class Response {

    @Expose
    private String mdn;
    @Expose
    private String sessionid;
    /**
     * The singular field name is the JSON key Gson matches, while the accessors use the plural
     * getDamageQuestionnaires and setDamageQuestionnaires.
     */
    @Expose
    private List<DamageQuestionnaire> damageQuestionnaire = new ArrayList<DamageQuestionnaire>();
    @Expose
    private Config config;
    /**
     * A boxed Integer, so an absent value reads as null, and unboxing it into an int then throws
     * NullPointerException.
     */
    @Expose
    private Integer signalstrength;

    /**
     * The status code is kept as text, so callers compare strings, not numbers.
     */
    @Expose
    private String statuscode;
    @Expose
    private List<String> ssid = new ArrayList<String>();
    /**
     * makeList has a getter but no setter, so only deserialization or changes to the returned list
     * alter it.
     */
    @Expose
    private List<MVDActivePhoneModel> makeList = new ArrayList<MVDActivePhoneModel>();
    @Expose
    private List<MVDActivePhoneModel> modelsList = new ArrayList<MVDActivePhoneModel>();
    @Expose
    private List<MVDActivePhoneModel> phoneModels = new ArrayList<MVDActivePhoneModel>();

    /**
     * The JSON key is "carriersList", while the accessors are named getCarrierList and
     * setCarrierList.
     */
    @Expose
    private List<MVDActivePhoneModel> carriersList = new ArrayList<MVDActivePhoneModel>();
    @Expose
    private List<Content> content = new ArrayList<Content>();
    @Expose
    private String cmd;
    @Expose
    private Store store;
    @Expose
    private List<TestcaseServerConfurationList> testCaseList = new ArrayList<TestcaseServerConfurationList>();
    @Expose
    private StoreDetail storeDetails;

    @Expose
    private String txnid;

    /**
     * The JSON key follows the field name "tokenDetails", not the getTokendetails accessor
     * spelling.
     */
    @Expose
    private TokenDetails tokenDetails;

    @Expose
    private String deviceImei;

    @Expose
    private List<MVDActiveMemogroup> memogroup = new ArrayList<MVDActiveMemogroup>();

    @Expose
    private List<MVDActiveTestcasegroup> testcasegroup = new ArrayList<MVDActiveTestcasegroup>();


    /**
     * @return the testcasegroup
     */
    public List<MVDActiveTestcasegroup> getTestcasegroup() {
        return testcasegroup;
    }

    /**
     * @param testcasegroup
     *        the testcasegroup to set
     */
    public void setTestcasegroup(List<MVDActiveTestcasegroup> testcasegroup) {
        this.testcasegroup = testcasegroup;
    }

    /**
     * @return The memogroup
     */
    public List<MVDActiveMemogroup> getMemogroup() {
        return memogroup;
    }

    /**
     * @param memogroup
     *        The memogroup
     */
    public void setMemogroup(List<MVDActiveMemogroup> memogroup) {
        this.memogroup = memogroup;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    /**
     * @return config The config
     */
    public Config getConfig() {
        return config;
    }

    /**
     * @param config The config
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * @return tokendetails The tokendetails
     */
    public TokenDetails getTokendetails() {
        return tokenDetails;
    }

    /**
     * @param tokendetails The tokendetails
     */
    public void setTokendetails(TokenDetails tokendetails) {
        this.tokenDetails = tokendetails;
    }

    /**
     * @return testCaseList The testCaseList
     */
    public List<TestcaseServerConfurationList> getTestCaseList() {
        return testCaseList;
    }

    /**
     * @param testCaseList The testCaseList
     */
    public void setTestCaseList(List<TestcaseServerConfurationList> testCaseList) {
        this.testCaseList = testCaseList;
    }

    /**
     * @return The storeDetails
     */
    public StoreDetail getStoreDetails() {
        return storeDetails;
    }

    /**
     * @param storeDetails The storeDetails
     */
    public void setStoreDetails(StoreDetail storeDetails) {
        this.storeDetails = storeDetails;
    }

    /**
     * @return The damageQuestionnaires
     */
    public List<DamageQuestionnaire> getDamageQuestionnaires() {
        return damageQuestionnaire;
    }

    /**
     * @param damageQuestionnaires The damageQuestionnaires
     */
    public void setDamageQuestionnaires(List<DamageQuestionnaire> damageQuestionnaires) {
        this.damageQuestionnaire = damageQuestionnaires;
    }

    /**
     * @return The carriersList
     */
    public List<MVDActivePhoneModel> getCarrierList() {
        return carriersList;
    }

    /**
     * @param carrierList The carriersList
     */
    public void setCarrierList(List<MVDActivePhoneModel> carrierList) {
        this.carriersList = carrierList;
    }

    /**
     * @return The store
     */
    public Store getStore() {
        return store;
    }

    /**
     * @param store the store
     */
    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * @return The signalstrength
     */
    public Integer getSignalstrength() {
        return signalstrength;
    }

    /**
     * @param signalstrength The signalstrength
     */
    public void setSignalstrength(Integer signalstrength) {
        this.signalstrength = signalstrength;
    }

    /**
     * @return The ssid
     */
    public List<String> getSsid() {
        return ssid;
    }

    /**
     * @return The makeList
     */
    public List<MVDActivePhoneModel> getMakeList() {
        return makeList;
    }

    /**
     * @return The getPhoneModels
     */
    public List<MVDActivePhoneModel> getPhoneModels() {
        return phoneModels;
    }

    /**
     * @param getPhoneModels The getPhoneModels
     */
    public void setPhoneModels(List<MVDActivePhoneModel> getPhoneModels) {
        this.phoneModels = getPhoneModels;
    }

    /**
     * @return The modelsList
     */
    public List<MVDActivePhoneModel> getModelsList() {
        return modelsList;
    }

    /**
     * @param modelsList The modelsList
     */
    public void setModelsList(List<MVDActivePhoneModel> modelsList) {
        this.modelsList = modelsList;
    }

    /**
     * @param ssid The ssid
     */
    public void setSsid(List<String> ssid) {
        this.ssid = ssid;
    }

    /**
     * @return The sessionid
     */
    public String getSessionid() {
        return sessionid;
    }

    /**
     * @param sessionid The sessionid
     */
    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * @return The txnid
     */
    public String getTxnid() {
        return txnid;
    }

    /**
     * @param txnId The txnid
     */
    public void setTxnid(String txnId) {
        this.txnid = txnId;
    }

    /**
     * @return The mdn
     */
    public String getMdn() {
        return mdn;
    }

    /**
     * @param mdn The mdn
     */
    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    /**
     * @return The content
     */
    public List<Content> getContent() {
        return content;
    }

    /**
     * @param content The content
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * @return The cmd
     */
    public String getCmd() {
        return cmd;
    }

    /**
     * @param cmd The cmd
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * @return The statuscode
     */
    public String getStatuscode() {
        return statuscode;
    }

    /**
     * @param statuscode The statuscode
     */
    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

}
