/*
 * Holds one whole server reply as deserialized by Gson. It covers status code and message, session
 * and identity values, the command name, and per-feature payloads such as cards, content items,
 * orders, device-comparison data, appointments and phone model lists. Every member except
 * getCardByID and getCardByName is a plain getter or setter over one field. Those two walk the
 * nested cards groups to pick a single card. Lists start empty and workshop and appointment start
 * as fresh objects, so a reply missing those keys still yields non-null values for them; the other
 * object fields stay null until set.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import com.cybemex.geofencing.smart.model.devicecompare.CompareDeviceDatum;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.model.devicecompare.Key;
import com.cybemex.geofencing.smart.model.devicecompare.RatingThreshHold;
import com.cybemex.geofencing.smart.model.purchasehistory.Order;
import com.cybemex.geofencing.smart.model.wrkapt.Location;
import com.cybemex.geofencing.smart.model.wrkapt.RegisteredAppt;
import com.cybemex.geofencing.smart.model.wrkapt.ScheduleItem;

import java.util.ArrayList;
import java.util.List;

public class Response {

    @Expose
    private String sessionid;
    @Expose
    private String registrantID;
    @Expose
    private String scheduleID;
    @Expose
    private String cmd;
    @Expose
    private Store store;
    @Expose
    private Config config;
    @Expose
    private Welcomebanner welcomebanner;
    @Expose
    private String mdn;
    @Expose
    private String statuscode;
    /**
     * Cards arrive as an outer list of groups, each group a list of cards. The lookup methods scan
     * the groups in order, and the cards within each group in order, and stop at the first match.
     */
    @Expose
    private List<List<Card>> cards = new ArrayList<List<Card>>();
    @Expose
    private Customerinfo customerinfo;
    @Expose
    private List<Notification> notifications = new ArrayList<Notification>();
    @Expose
    private String statusmessage;
    /**
     * Primitive and initialized to 0, so a reply without this key reads as no delay.
     */
    @Expose
    private int checkinafterdelay = 0;
    /**
     * Workshop and appointment start as new objects so callers can read them without a null check
     * when the reply omits them. Store, config, quote, optIn and the other object fields have no
     * default and remain null.
     */
    @Expose
    private Workshop workshop = new Workshop();
    @Expose
    private Appointment appointment = new Appointment();
    @Expose
    private Ispu ispu;
    @Expose
    private List<Content> content = new ArrayList<Content>();
    @Expose
    private Quote quote;
    @Expose
    private OptIn optIn;

    @Expose
    private List<Question> questions = new ArrayList<>();

    /**
     * Boxed Long, so it is null when the reply omits it, and unboxing it then throws
     * NullPointerException.
     */
    @Expose
    private Long storeCurrentTime;
    @Expose
    private List<ScheduleItem> scheduleItem = new ArrayList<>();
    @Expose
    private List<Location> location = new ArrayList<>();

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public Long getStoreCurrentTime() {
        return storeCurrentTime;
    }

    public void setStoreCurrentTime(Long storeCurrentTime) {
        this.storeCurrentTime = storeCurrentTime;
    }

    public List<ScheduleItem> getScheduleItem() {
        return scheduleItem;
    }

    public void setScheduleItem(List<ScheduleItem> scheduleItem) {
        this.scheduleItem = scheduleItem;
    }

    public List<Location> getLocation() {
        return location;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public String getRegistrantID() {
        return registrantID;
    }

    public void setRegistrantID(String registrantID) {
        this.registrantID = registrantID;
    }

    public String getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    @Expose
    private List<Account> accounts = new ArrayList<Account>();

    public List<Account> getAccounts() {
        return accounts;
    }


    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    @Expose
    private List<Devicecompare> devices = new ArrayList<Devicecompare>();


    public List<Devicecompare> getDevices() {
        return devices;
    }


    public void setDevices(List<Devicecompare> devices) {
        this.devices = devices;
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
     * @return The store
     */
    public Store getStore() {
        return store;
    }

    /**
     * @param store The store
     */
    public void setStore(Store store) {
        this.store = store;
    }

    /**
     * @return The config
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
     * @return The welcomebanner
     */
    public Welcomebanner getWelcomebanner() {
        return welcomebanner;
    }

    /**
     * @param welcomebanner The welcomebanner
     */
    public void setWelcomebanner(Welcomebanner welcomebanner) {
        this.welcomebanner = welcomebanner;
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

    /**
     * @return The cards
     */
    public List<List<Card>> getCards() {
        return cards;
    }

    /**
     * @param cards The cards
     */
    public void setCards(List<List<Card>> cards) {
        this.cards = cards;
    }

    /**
     * @return The customerinfo
     */
    public Customerinfo getCustomerinfo() {
        return customerinfo;
    }

    /**
     * @param customerinfo The customerinfo
     */
    public void setCustomerinfo(Customerinfo customerinfo) {
        this.customerinfo = customerinfo;
    }

    /**
     * Compares the intValue of each card's boxed id with cardid and returns the first equal card,
     * or null when none matches. For groups [[id 3, id 7], [id 7]], looking up 7 returns the card
     * in the first group. A card with a null id throws NullPointerException once the scan reaches
     * it, as does a null group or a null cards list.
     */
    public Card getCardByID(int cardid) {
        for (List<Card> cardsArray : cards) {
            for (Card card : cardsArray) {
                if (card.getCardid().intValue() == cardid) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same scan but matches with case-sensitive equals on the card name, so "Deals" does
     * not find "deals". A null argument matches nothing, while a card whose name is null throws
     * when the scan reaches it.
     */
    public Card getCardByName(String cardName) {
        for (List<Card> cardsArray : cards) {
            for (Card card : cardsArray) {
                if (card.getCardname().equals(cardName)) {
                    return card;
                }
            }
        }
        return null;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public String getStatusmessage() {
        return statusmessage;
    }

    public void setStatusmessage(String statusmessage) {
        this.statusmessage = statusmessage;
    }

    public int getCheckinafterdelay() {
        return checkinafterdelay;
    }

    public void setCheckinafterdelay(int checkinafterdelay) {
        this.checkinafterdelay = checkinafterdelay;
    }

    public Workshop getWorkshop() {
        return workshop;
    }

    public void setWorkshop(Workshop workshop) {
        this.workshop = workshop;
    }

    public Appointment getAppointment() {
        return appointment;
    }

    public void setAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public Ispu getIspu() {
        return ispu;
    }

    public void setIspu(Ispu ispu) {
        this.ispu = ispu;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public Quote getQuote() {
        return quote;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public OptIn getOptIn() {
        return optIn;
    }

    public void setOptIn(OptIn optIn) {
        this.optIn = optIn;
    }


    /**
     * Both flags are false when the reply omits them.
     */
    @Expose
    private boolean staticContent;
    @Expose
    private boolean dynamicContent;
    @Expose
    private RegisteredAppt registeredAppt;
    /**
     * makeList, modelsList and phoneModels are three independent lists that each start empty. None
     * is derived from another, and this class does not keep them consistent.
     */
    @Expose
    private List<PhoneModel> makeList = new ArrayList<>();
    @Expose
    private String carrier;
    @Expose
    private List<PhoneModel> modelsList = new ArrayList<>();
    @Expose
    private List<PhoneModel> phoneModels = new ArrayList<>();
    @Expose
    private String make;

    public boolean isStaticContent() {
        return staticContent;
    }

    public void setStaticContent(boolean staticContent) {
        this.staticContent = staticContent;
    }

    public boolean isDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(boolean dynamicContent) {
        this.dynamicContent = dynamicContent;
    }


    public RegisteredAppt getRegisteredAppt() {
        return registeredAppt;
    }

    public void setRegisteredAppt(RegisteredAppt registeredAppt) {
        this.registeredAppt = registeredAppt;
    }

    public List<PhoneModel> getMakeList() {
        return makeList;
    }

    public void setMakeList(List<PhoneModel> makeList) {
        this.makeList = makeList;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public List<PhoneModel> getModelsList() {
        return modelsList;
    }

    public void setModelsList(List<PhoneModel> modelsList) {
        this.modelsList = modelsList;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public List<PhoneModel> getPhoneModels() {
        return phoneModels;
    }

    public void setPhoneModels(List<PhoneModel> phoneModels) {
        this.phoneModels = phoneModels;
    }

    @Expose
    private List<Order> orders = new ArrayList<Order>();
    @Expose
    private List<Key> keys = new ArrayList<Key>();
    @Expose
    private List<CompareDeviceDatum> compareDeviceData = new ArrayList<CompareDeviceDatum>();
    @Expose
    private List<RatingThreshHold> ratingThreshHolds = new ArrayList<RatingThreshHold>();

    /** Stored-card reply of the checkout sign-in: how many saved cards the account holds. */
    @Expose
    private Integer storedCcInfoListCount = 0;

    /**
     * There is no setter, so this count changes only through deserialization. It is 0, not null,
     * when the reply omits it.
     */
    public Integer getStoredCcInfoListCount() {
        return storedCcInfoListCount;
    }

    /**
     * Getter only: the list starts empty and is filled only by deserialization.
     */
    public List<RatingThreshHold> getRatingThreshHolds() {
        return ratingThreshHolds;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public List<Key> getKeys() {
        return keys;
    }

    public void setKeys(List<Key> keys) {
        this.keys = keys;
    }

    public List<CompareDeviceDatum> getCompareDeviceData() {
        return compareDeviceData;
    }

    public void setCompareDeviceData(List<CompareDeviceDatum> compareDeviceData) {
        this.compareDeviceData = compareDeviceData;
    }
}
