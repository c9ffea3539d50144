package com.cybemex.geofencing.smart.model;

import com.cybemex.geofencing.smart.model.devicecompare.DeviceCompareDevices;
import com.cybemex.geofencing.smart.model.reviews.Reviews;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache of the in-store server replies of the current visit. Each reply is stored as raw JSON in a
 * numbered slot (1 onEntry, 2 product details or cart checkout, 3 stored cards, 5 payment,
 * 6 trade-in questions, 7 trade-in quote, 8 workshop schedule, 9 appointment schedule, 11 device
 * compare accounts, 12 device compare, 13 feedback, 14 workshop registration, 15 deals, 16
 * purchase history) and read back as the model class that belongs to the slot. A slot may serve
 * two classes; the JSON is parsed as whichever is asked for.
 */
public enum SMARTResponse {
    INSTANCE;

    private static final Map<String, Integer> SLOTS = new HashMap<String, Integer>();

    static {
        String p = "com.cybemex.geofencing.smart.model.";
        SLOTS.put(p + "OnEntry", 1);
        SLOTS.put(p + "ProductDetails", 2);
        SLOTS.put(p + "payment.CartCheckout", 2);
        SLOTS.put(p + "payment.StoredCreditCard", 3);
        SLOTS.put(p + "payment.PaymentResponse", 5);
        SLOTS.put(p + "TradeInQuestions", 6);
        SLOTS.put(p + "TradeInQuote", 7);
        SLOTS.put(p + "wrkapt.WrkAptSchedule", 8);
        SLOTS.put(p + "wrkapt.AppointmentSchedule", 9);
        SLOTS.put(p + "devicecompare.DeviceCompareAccounts", 11);
        SLOTS.put(p + "devicecompare.Comparedevice", 12);
        SLOTS.put(p + "CFeedback", 13);
        SLOTS.put(p + "wrkapt.RegisterSuccess", 14);
        SLOTS.put(p + "Deals", 15);
        SLOTS.put(p + "purchasehistory.PurchaseHistory", 16);
        SLOTS.put(p + "vzedge.VZedge", 17);
    }

    private final Map<Integer, String> responses = new HashMap<Integer, String>();
    private final Map<Class<?>, Object> parsed = new HashMap<Class<?>, Object>();
    private final Map<String, DeviceCompareDevices> deviceWall = new HashMap<String, DeviceCompareDevices>();

    /**
     * Stores the JSON of a reply in its slot; models read earlier from that slot are dropped.
     */
    public synchronized void putResponse(int type, String json) {
        responses.put(type, json);
        for (Class<?> cls : new ArrayList<Class<?>>(parsed.keySet())) {
            Integer slot = SLOTS.get(cls.getName());
            if (slot != null && slot == type) {
                parsed.remove(cls);
            }
        }
    }

    /**
     * The reply of the slot that belongs to cls, or null when none was stored or it does not parse.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getResponse(Class<T> cls) {
        Object cached = parsed.get(cls);
        if (cached != null) {
            return (T) cached;
        }
        Integer slot = SLOTS.get(cls.getName());
        String json = slot == null ? null : responses.get(slot);
        if (json == null) {
            return null;
        }
        T model = Utils.load(json, cls);
        if (model != null) {
            parsed.put(cls, model);
        }
        return model;
    }

    public synchronized void removeReponse(Class<?> cls) {
        parsed.remove(cls);
        Integer slot = SLOTS.get(cls.getName());
        if (slot != null) {
            responses.remove(slot);
            for (Class<?> other : new ArrayList<Class<?>>(parsed.keySet())) {
                if (slot.equals(SLOTS.get(other.getName()))) {
                    parsed.remove(other);
                }
            }
        }
    }

    public synchronized void clearAll() {
        responses.clear();
        parsed.clear();
        deviceWall.clear();
    }

    private Response getOnEntryResponse() {
        OnEntry onEntry = getResponse(OnEntry.class);
        return onEntry == null ? null : onEntry.getResponse();
    }

    public Config getOnEntryConfig() {
        Response response = getOnEntryResponse();
        return response == null ? null : response.getConfig();
    }

    public Store getStoreInfo() {
        Response response = getOnEntryResponse();
        return response == null ? null : response.getStore();
    }

    public Customerinfo getOnEntryCustomerInfo() {
        Response response = getOnEntryResponse();
        return response == null ? null : response.getCustomerinfo();
    }

    public List<List<Card>> getOnEntryCards() {
        Response response = getOnEntryResponse();
        return response == null ? null : response.getCards();
    }

    public List<Notification> getNotificationData() {
        Response response = getOnEntryResponse();
        return response == null ? new ArrayList<Notification>() : response.getNotifications();
    }

    /**
     * The zones of the store of this visit; empty before onEntry.
     */
    public List<Zone> getOnEntryZone() {
        Store store = getStoreInfo();
        if (store == null || store.getZones() == null) {
            return new ArrayList<Zone>();
        }
        return store.getZones();
    }

    public Zone getOnEntryZoneById(String zoneid) {
        for (Zone zone : getOnEntryZone()) {
            if (zone.getId() != null && zone.getId().equals(zoneid)) {
                return zone;
            }
        }
        return null;
    }

    /**
     * The zone whose numeric type is the beacon type a scan found.
     */
    public Zone getZoneBasedOnBtype(int btype) {
        for (Zone zone : getOnEntryZone()) {
            try {
                if (zone.getType() != null && Integer.parseInt(zone.getType().trim()) == btype) {
                    return zone;
                }
            } catch (NumberFormatException e) {
                // a zone without a numeric type matches no beacon
            }
        }
        return null;
    }

    /**
     * The cards to show for a zone of this store: the onEntry reply, wrapped as zone details.
     * Null when the store has no such zone.
     */
    public ZoneDetails getZone(String zoneid) {
        if (getOnEntryZoneById(zoneid) == null) {
            return null;
        }
        ZoneDetails details = new ZoneDetails();
        details.setResponse(getOnEntryResponse());
        return details;
    }

    /**
     * Whether the onEntry config lists a button of this type as enabled; false when not listed.
     */
    public boolean getConfigisButtonEnabledForType(String type) {
        Config config = getOnEntryConfig();
        if (config == null || config.getButtons() == null) {
            return false;
        }
        for (Button button : config.getButtons()) {
            if (button.getType() != null && button.getType().equalsIgnoreCase(type)) {
                return button.isEnabled();
            }
        }
        return false;
    }

    public List<Required_> getDeviceWallTabs() {
        Config config = getOnEntryConfig();
        if (config == null || config.getDevicewalltabs() == null || config.getDevicewalltabs().getRequired() == null) {
            return new ArrayList<Required_>();
        }
        return config.getDevicewalltabs().getRequired();
    }

    /**
     * The types of every device wall tab except the "all" tab (type 0).
     */
    public List<String> getDeviceWallAllTypes() {
        List<String> types = new ArrayList<String>();
        for (Required_ tab : getDeviceWallTabs()) {
            if (tab.getType() != null && !"0".equals(tab.getType().trim())) {
                types.add(tab.getType());
            }
        }
        return types;
    }

    public synchronized void putDeviceResponse(String tabTitle, DeviceCompareDevices devices) {
        deviceWall.put(tabTitle, devices);
    }

    public synchronized DeviceCompareDevices getDeviceWallInfo(String tabTitle) {
        return deviceWall.get(tabTitle);
    }

    public synchronized void clearDeviceWallInfo() {
        deviceWall.clear();
    }

    /**
     * The reviews that came with the product details: the first card content holding reviews.
     */
    public Reviews getReviews() {
        for (Content content : getProductContents()) {
            if (content.getReviews() != null) {
                return content.getReviews();
            }
        }
        return null;
    }

    /**
     * The product details card listing the devices the product works with.
     */
    public Card getCompatibilityCard() {
        ProductDetails details = getResponse(ProductDetails.class);
        if (details == null || details.getResponse() == null) {
            return null;
        }
        for (List<Card> group : details.getResponse().getCards()) {
            for (Card card : group) {
                if (card.getContent() == null) {
                    continue;
                }
                for (Content content : card.getContent()) {
                    if (content.getCompatibledevices() != null && !content.getCompatibledevices().isEmpty()) {
                        return card;
                    }
                }
            }
        }
        return null;
    }

    private List<Content> getProductContents() {
        List<Content> contents = new ArrayList<Content>();
        ProductDetails details = getResponse(ProductDetails.class);
        if (details == null || details.getResponse() == null) {
            return contents;
        }
        for (List<Card> group : details.getResponse().getCards()) {
            for (Card card : group) {
                if (card.getContent() != null) {
                    contents.addAll(card.getContent());
                }
            }
        }
        return contents;
    }
}
