/*
 * One flat object serves every command: beside cmd it has fields for many operations, and any
 * field left unset stays null, false or 0. Gson writes each field under its own name. Under Gson's
 * default settings, null fields are left out of the output, while the boolean and int fields
 * always appear. The nested Data, Event and Wearable types build the visit report, which getData()
 * creates on first use. A few trade-in and registration fields have setters but no getters, so
 * from Java they are write-only and reach the server only through serialization.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.List;
import java.util.Map;

import com.cybemex.geofencing.smart.model.report.Ap;
import com.cybemex.geofencing.smart.model.report.Search;
import com.cybemex.geofencing.smart.model.report.Storestay;

/**
 * Body of every request to the in-store server; SMARTRequest wraps it under "request".
 */
public class Request {

    @Expose
    private String cmd;
    @Expose
    private String mdn;
    @Expose
    private String uuid;
    @Expose
    private String mvmversion;
    @Expose
    private String appversion;
    @Expose
    private String localtime;
    @Expose
    private String imagesize;
    @Expose
    private Device device;
    /**
     * sessionid and jsessionid are separate keys, and both are also apart from Data's own
     * sessionid; setting one never fills another.
     */
    @Expose
    private String sessionid;
    @Expose
    private String jsessionid;
    @Expose
    private String storeId;
    @Expose
    private String zoneId;
    /**
     * This key is written as lowercase accid, while Iteminfo reads accId; the names differ in
     * case, so Gson treats them as different keys.
     */
    @Expose
    private String accid;
    @Expose
    private Android android;
    /**
     * List fields here start as null, unlike the model classes that start with empty lists, so
     * under default Gson settings a request that never sets them sends no key at all.
     */
    @Expose
    private List<Answers> answers;
    @Expose
    private List<String> ap;
    /**
     * Values are boxed Integer, so an entry may hold null, and assigning such a value to an int
     * throws NullPointerException.
     */
    @Expose
    private Map<String,Integer> apsignal;
    /**
     * This field is primitive, so it is sent as 0 when never set; the JSON carries no difference
     * between an unset count and a real zero.
     */
    @Expose
    private int callSequence;
    @Expose
    private String carrier;
    @Expose
    private String categoryId;
    @Expose
    private String checkinForIspu;
    /**
     * Dates and times throughout, including localtime, startdate and endtime, are plain strings;
     * nothing here parses or formats them, so the caller's text goes out unchanged.
     */
    @Expose
    private String date;
    @Expose
    private String email;
    @Expose
    private String emailId;
    @Expose
    private String enddate;
    @Expose
    private String endtime;
    /**
     * This key is separate from mdn; setting mdn does not fill eventMDN.
     */
    @Expose
    private String eventMDN;
    /**
     * Takes Feedback objects of id and text, and stays null until setFeedback runs.
     */
    @Expose
    private List<Feedback> feedback;
    @Expose
    private String firstName;
    @Expose
    private String fullName;
    @Expose
    private String group;
    @Expose
    private String id;
    @Expose
    private String isStoredCC;
    /**
     * Like manual, prefetch, revisit, scheduleListOnly and savecreditcard, this boolean is always
     * written, as false when never set, whatever the command.
     */
    @Expose
    private boolean iteminfocardonly;
    @Expose
    private String last4DigitCcNumber;
    @Expose
    private String lastName;
    @Expose
    private String location;
    @Expose
    private String make;
    @Expose
    private boolean manual;
    @Expose
    private String model_name;
    @Expose
    private String no;
    @Expose
    private String nrpp;
    /**
     * This field has the same key name as OptIn's optStatus, so a value read there can be passed
     * to setOptStatus unchanged.
     */
    @Expose
    private String optStatus;
    @Expose
    private String paymentType;
    @Expose
    private boolean prefetch;
    @Expose
    private String registrantId;
    @Expose
    private boolean revisit;
    @Expose
    private String salesRepId;
    @Expose
    private String scheduleId;
    @Expose
    private boolean scheduleListOnly;
    /**
     * sku holds one code while skuList holds SkuList entries; they are separate keys, and setting
     * one leaves the other as it is.
     */
    @Expose
    private String sku;
    @Expose
    private List<SkuList> skuList;
    @Expose
    private String smsNotification;
    @Expose
    private String source;
    @Expose
    private String startdate;
    @Expose
    private String starttime;
    @Expose
    private List<Testreport> testreports;
    @Expose
    private String title;
    /**
     * Here type is a list of strings, while Event.type is a single string; the same key name takes
     * two JSON shapes at different levels.
     */
    @Expose
    private List<String> type;
    /**
     * These card, password and zip fields are plain strings stored and sent exactly as set;
     * nothing in this class masks, trims or validates them.
     */
    @Expose
    private String unCardNumber;
    /**
     * Whether a new card should be saved to the account after this payment.
     */
    @Expose
    private boolean savecreditcard;
    @Expose
    private String uncvvNumber;
    @Expose
    private String unexpirationDate;
    @Expose
    private String unpassword;
    @Expose
    private String unzipCode;
    @Expose
    private String upc;
    @Expose
    private String userId;
    @Expose
    private String wearable;
    /**
     * data stays null until getData() or setData() runs, so a request that never touches it sends
     * no data object under default Gson settings.
     */
    @Expose
    private Data data;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMvmversion() {
        return mvmversion;
    }

    public void setMvmversion(String mvmversion) {
        this.mvmversion = mvmversion;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getLocaltime() {
        return localtime;
    }

    public void setLocaltime(String localtime) {
        this.localtime = localtime;
    }

    public String getImagesize() {
        return imagesize;
    }

    public void setImagesize(String imagesize) {
        this.imagesize = imagesize;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getJsessionid() {
        return jsessionid;
    }

    public void setJsessionid(String jsessionid) {
        this.jsessionid = jsessionid;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public Android getAndroid() {
        return android;
    }

    public void setAndroid(Android android) {
        this.android = android;
    }

    /**
     * Returns the stored list itself, or null if none was set, so a caller that wants to add
     * answers must first call setAnswers.
     */
    public List<Answers> getAnswers() {
        return answers;
    }

    /**
     * Like every setter here, it stores the caller's reference without copying, so later changes
     * to that list still show when this request is serialized.
     */
    public void setAnswers(List<Answers> answers) {
        this.answers = answers;
    }

    public List<String> getAp() {
        return ap;
    }

    public void setAp(List<String> ap) {
        this.ap = ap;
    }

    public Map<String,Integer> getApsignal() {
        return apsignal;
    }

    public void setApsignal(Map<String,Integer> apsignal) {
        this.apsignal = apsignal;
    }

    public int getCallSequence() {
        return callSequence;
    }

    public void setCallSequence(int callSequence) {
        this.callSequence = callSequence;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCheckinForIspu() {
        return checkinForIspu;
    }

    public void setCheckinForIspu(String checkinForIspu) {
        this.checkinForIspu = checkinForIspu;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEventMDN() {
        return eventMDN;
    }

    public void setEventMDN(String eventMDN) {
        this.eventMDN = eventMDN;
    }

    public List<Feedback> getFeedback() {
        return feedback;
    }

    public void setFeedback(List<Feedback> feedback) {
        this.feedback = feedback;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsStoredCC() {
        return isStoredCC;
    }

    public void setIsStoredCC(String isStoredCC) {
        this.isStoredCC = isStoredCC;
    }

    public boolean isIteminfocardonly() {
        return iteminfocardonly;
    }

    public void setIteminfocardonly(boolean iteminfocardonly) {
        this.iteminfocardonly = iteminfocardonly;
    }

    public String getLast4DigitCcNumber() {
        return last4DigitCcNumber;
    }

    public void setLast4DigitCcNumber(String last4DigitCcNumber) {
        this.last4DigitCcNumber = last4DigitCcNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public boolean isManual() {
        return manual;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNrpp() {
        return nrpp;
    }

    public void setNrpp(String nrpp) {
        this.nrpp = nrpp;
    }

    public String getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(String optStatus) {
        this.optStatus = optStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }

    public String getRegistrantId() {
        return registrantId;
    }

    public void setRegistrantId(String registrantId) {
        this.registrantId = registrantId;
    }

    public boolean isRevisit() {
        return revisit;
    }

    public void setRevisit(boolean revisit) {
        this.revisit = revisit;
    }

    public String getSalesRepId() {
        return salesRepId;
    }

    public void setSalesRepId(String salesRepId) {
        this.salesRepId = salesRepId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public boolean isScheduleListOnly() {
        return scheduleListOnly;
    }

    public void setScheduleListOnly(boolean scheduleListOnly) {
        this.scheduleListOnly = scheduleListOnly;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public List<SkuList> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuList> skuList) {
        this.skuList = skuList;
    }

    public String getSmsNotification() {
        return smsNotification;
    }

    public void setSmsNotification(String smsNotification) {
        this.smsNotification = smsNotification;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public List<Testreport> getTestreports() {
        return testreports;
    }

    public void setTestreports(List<Testreport> testreports) {
        this.testreports = testreports;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getUnCardNumber() {
        return unCardNumber;
    }

    public void setUnCardNumber(String unCardNumber) {
        this.unCardNumber = unCardNumber;
    }

    public boolean isSavecreditcard() {
        return savecreditcard;
    }

    public void setSavecreditcard(boolean savecreditcard) {
        this.savecreditcard = savecreditcard;
    }

    public String getUncvvNumber() {
        return uncvvNumber;
    }

    public void setUncvvNumber(String uncvvNumber) {
        this.uncvvNumber = uncvvNumber;
    }

    public String getUnexpirationDate() {
        return unexpirationDate;
    }

    public void setUnexpirationDate(String unexpirationDate) {
        this.unexpirationDate = unexpirationDate;
    }

    public String getUnpassword() {
        return unpassword;
    }

    public void setUnpassword(String unpassword) {
        this.unpassword = unpassword;
    }

    public String getUnzipCode() {
        return unzipCode;
    }

    public void setUnzipCode(String unzipCode) {
        this.unzipCode = unzipCode;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWearable() {
        return wearable;
    }

    public void setWearable(String wearable) {
        this.wearable = wearable;
    }

    /**
     * Replaces the report object outright; passing null makes the next getData() build a fresh,
     * empty Data.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Visit report sent on exit: store stay, access points seen, counters and the wearable's own
     * records. Created up front so callers can fill it through getData().
     */
    public Data getData() {
        // Because creation is lazy, even a read-only call puts a data object, with its event and
        // wearable children, into the serialized request.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    /**
     * Groups the visit report; its sessionid, notification and counter are independent of the
     * same-named fields on Request and Wearable.
     */
    public static class Data {

        @Expose
        private String sessionid;
        /**
         * storestay and search are report-package types that start null, so the report carries
         * them only once they are set.
         */
        @Expose
        private Storestay storestay;
        /**
         * The map fields start null, so a report that sets none of them leaves those keys out,
         * while event and wearable, created below, are always present.
         */
        @Expose
        private Map<String,String> notification;
        /**
         * Holds a list of report Ap objects, unlike Request.ap, which holds plain strings.
         */
        @Expose
        private List<Ap> ap;
        /**
         * Counter values are strings, not numbers, so any count must be turned into text before it
         * is put in.
         */
        @Expose
        private Map<String,String> counter;
        @Expose
        private Search search;

        public String getSessionid() {
            return sessionid;
        }

        public void setSessionid(String sessionid) {
            this.sessionid = sessionid;
        }

        public Storestay getStorestay() {
            return storestay;
        }

        public void setStorestay(Storestay storestay) {
            this.storestay = storestay;
        }

        public Map<String,String> getNotification() {
            return notification;
        }

        public void setNotification(Map<String,String> notification) {
            this.notification = notification;
        }

        public List<Ap> getAp() {
            return ap;
        }

        public void setAp(List<Ap> ap) {
            this.ap = ap;
        }

        /**
         * Returns null until setCounter runs, so callers must create the map before putting
         * entries.
         */
        public Map<String,String> getCounter() {
            return counter;
        }

        public void setCounter(Map<String,String> counter) {
            this.counter = counter;
        }

        public Search getSearch() {
            return search;
        }

        public void setSearch(Search search) {
            this.search = search;
        }

        /**
         * event and wearable are built with each Data and offered only through getters, so callers
         * fill them in place. An untouched Event writes as an empty object, because its null type
         * is left out.
         */
        @Expose
        private Event event = new Event();
        @Expose
        private Wearable wearable = new Wearable();

        /**
         * For example, getData().getEvent().setType(t) sets the event type in place, with no
         * setter on Data needed.
         */
        public Event getEvent() {
            return event;
        }

        /**
         * Returns the live Wearable; changes made on it show in the next serialization of this
         * request.
         */
        public Wearable getWearable() {
            return wearable;
        }
    }

    /**
     * Carries one type string for the report; as a static nested class, Data can create it without
     * a Request instance.
     */
    public static class Event {

        @Expose
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds the wearable's own device, notification map and counter map, kept apart from Data's
     * maps; all three are null until set.
     */
    public static class Wearable {

        @Expose
        private Device device;
        @Expose
        private Map<String,String> notification;
        @Expose
        private Map<String,String> counter;

        /**
         * This Device is separate from Request.device; setting one leaves the other null.
         */
        public Device getDevice() {
            return device;
        }

        public void setDevice(Device device) {
            this.device = device;
        }

        public Map<String,String> getNotification() {
            return notification;
        }

        public void setNotification(Map<String,String> notification) {
            this.notification = notification;
        }

        public Map<String,String> getCounter() {
            return counter;
        }

        public void setCounter(Map<String,String> counter) {
            this.counter = counter;
        }
    }

    /** Trade-in quote: the server's model id and the two device codes of the answered device. */
    @Expose
    private String modelid;
    @Expose
    private String code1;
    @Expose
    private String code2;
    /** Trade-in quote: the base amount the questions were asked for. */
    @Expose
    private String amount;
    /** Trade-in quote: this phone's device id. */
    @Expose
    private String deviceID;

    /**
     * These trade-in setters have no matching getters; Gson reads the fields directly when the
     * request is serialized.
     */
    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /** Workshop / appointment registration: the event's title and its category name. */
    @Expose
    private String name;
    @Expose
    private String categoryName;

    /**
     * name is separate from fullName, firstName and lastName above, and categoryName is separate
     * from categoryId; each must be set on its own.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
