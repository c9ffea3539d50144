/*
 * Holds the app configuration parsed from JSON by Gson: nested objects for app switches, link
 * strings, flags, shake deal settings, promotions, search trend phrases and device wall tabs, plus
 * lists of carriers and buttons and a network section. Each nested static class maps one JSON
 * object by field name, and callers reach values by chaining getters such as
 * getApp().isLaunchapp(). Any nested object absent from the JSON stays null, so a chain needs a
 * null check at each step, while the two top-level lists start empty.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Config {

    @Expose
    private App app;
    @Expose
    private Links links;
    @Expose
    private Flags flags;
    /**
     * The JSON key is deals, the field name, even though its type is ShakeDeals.
     */
    @Expose
    private ShakeDeals deals;
    @Expose
    private Promotions promotions;
    @Expose
    private Searchtrends searchtrends;
    @Expose
    private Devicewalltabs devicewalltabs;
    @Expose
    private Devicewallfilters devicewallfilters;
    @Expose
    private Zoneextras zoneextras;
    /**
     * carrierList and buttons start as empty lists, so a missing key leaves them empty rather than
     * null.
     */
    @Expose
    private List<PhoneModel> carrierList = new ArrayList<>();
    @Expose
    private List<Button> buttons = new ArrayList<>();
    /**
     * network has a getter but no setter, so outside parsing it keeps whatever Gson gave it, or
     * null.
     */
    @Expose
    private Network network;

    public Network getNetwork() {
        return network;
    }

    public App getApp() {
        return app;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public Flags getFlags() {
        return flags;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    public ShakeDeals getDeals() {
        return deals;
    }

    public void setDeals(ShakeDeals deals) {
        this.deals = deals;
    }

    public Promotions getPromotions() {
        return promotions;
    }

    public void setPromotions(Promotions promotions) {
        this.promotions = promotions;
    }

    public Searchtrends getSearchtrends() {
        return searchtrends;
    }

    public void setSearchtrends(Searchtrends searchtrends) {
        this.searchtrends = searchtrends;
    }

    public Devicewalltabs getDevicewalltabs() {
        return devicewalltabs;
    }

    public void setDevicewalltabs(Devicewalltabs devicewalltabs) {
        this.devicewalltabs = devicewalltabs;
    }

    public Devicewallfilters getDevicewallfilters() {
        return devicewallfilters;
    }

    public void setDevicewallfilters(Devicewallfilters devicewallfilters) {
        this.devicewallfilters = devicewallfilters;
    }

    public Zoneextras getZoneextras() {
        return zoneextras;
    }

    public void setZoneextras(Zoneextras zoneextras) {
        this.zoneextras = zoneextras;
    }

    public List<PhoneModel> getCarrierList() {
        return carrierList;
    }

    public void setCarrierList(List<PhoneModel> carrierList) {
        this.carrierList = carrierList;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    /**
     * Boolean switches of the app; each reads false when its key is missing, since they are
     * primitives.
     */
    public static class App {

        @Expose
        private boolean vzwanalyticsenable;
        @Expose
        private boolean enableshakedeals;
        @Expose
        private boolean shownotificationdismiss;
        @Expose
        private boolean showBubbleNotification;
        /**
         * launchapp and shownotification have getters only, so code can read them but only parsing
         * sets them.
         */
        @Expose
        private boolean launchapp;
        @Expose
        private boolean shownotification;

        public boolean isLaunchapp() {
            return launchapp;
        }

        public boolean isShownotification() {
            return shownotification;
        }

        public boolean isVzwanalyticsenable() {
            return vzwanalyticsenable;
        }

        public void setVzwanalyticsenable(boolean vzwanalyticsenable) {
            this.vzwanalyticsenable = vzwanalyticsenable;
        }

        public boolean isEnableshakedeals() {
            return enableshakedeals;
        }

        public void setEnableshakedeals(boolean enableshakedeals) {
            this.enableshakedeals = enableshakedeals;
        }

        public boolean isShownotificationdismiss() {
            return shownotificationdismiss;
        }

        public void setShownotificationdismiss(boolean shownotificationdismiss) {
            this.shownotificationdismiss = shownotificationdismiss;
        }

        public boolean isShowBubbleNotification() {
            return showBubbleNotification;
        }

        public void setShowBubbleNotification(boolean showBubbleNotification) {
            this.showBubbleNotification = showBubbleNotification;
        }
    }

    /**
     * The four link strings, kept as given; nothing here checks that they are well-formed
     * addresses.
     */
    public static class Links {

        @Expose
        private String searchtypeahead;
        @Expose
        private String searchdevices;
        @Expose
        private String searchaccessories;
        @Expose
        private String vzwanalyticsurl;

        public String getSearchtypeahead() {
            return searchtypeahead;
        }

        public void setSearchtypeahead(String searchtypeahead) {
            this.searchtypeahead = searchtypeahead;
        }

        public String getSearchdevices() {
            return searchdevices;
        }

        public void setSearchdevices(String searchdevices) {
            this.searchdevices = searchdevices;
        }

        public String getSearchaccessories() {
            return searchaccessories;
        }

        public void setSearchaccessories(String searchaccessories) {
            this.searchaccessories = searchaccessories;
        }

        public String getVzwanalyticsurl() {
            return vzwanalyticsurl;
        }

        public void setVzwanalyticsurl(String vzwanalyticsurl) {
            this.vzwanalyticsurl = vzwanalyticsurl;
        }
    }

    /**
     * Two primitive feature flags, both false when absent.
     */
    public static class Flags {

        @Expose
        private boolean voicesearchenabled;
        @Expose
        private boolean useparallelcalls;

        public boolean isVoicesearchenabled() {
            return voicesearchenabled;
        }

        public void setVoicesearchenabled(boolean voicesearchenabled) {
            this.voicesearchenabled = voicesearchenabled;
        }

        public boolean isUseparallelcalls() {
            return useparallelcalls;
        }

        public void setUseparallelcalls(boolean useparallelcalls) {
            this.useparallelcalls = useparallelcalls;
        }
    }

    /**
     * Shake deal settings; both values are strings, so a caller using shakecount or
     * accelerometerthreshold as numbers must parse them and handle a null or non-numeric value.
     */
    public static class ShakeDeals {

        @Expose
        private String shakecount;

        public String getShakecount() {
            return shakecount;
        }

        public void setShakecount(String shakecount) {
            this.shakecount = shakecount;
        }

        /**
         * Declared after the shakecount accessors and read-only: it has a getter but no setter.
         */
        @Expose
        private String accelerometerthreshold;

        public String getAccelerometerthreshold() {
            return accelerometerthreshold;
        }
    }

    /**
     * aom is a list of strings that starts empty when the key is missing.
     */
    public static class Promotions {

        @Expose
        private List<String> aom = new ArrayList<>();

        /**
         * Returns the list itself, so changes by a caller show in the config.
         */
        public List<String> getAom() {
            return aom;
        }

        public void setAom(List<String> aom) {
            this.aom = aom;
        }
    }

    /**
     * Phrases list, empty by default; the getter returns the live list.
     */
    public static class Searchtrends {

        @Expose
        private List<String> phrases = new ArrayList<>();

        public List<String> getPhrases() {
            return phrases;
        }

        public void setPhrases(List<String> phrases) {
            this.phrases = phrases;
        }
    }

    /**
     * Device wall tab settings: a url, the strings nrpp and nrppexplore, and a list of Required_
     * entries.
     */
    public static class Devicewalltabs {

        @Expose
        private String url;
        /**
         * nrpp and nrppexplore arrive as strings; numeric use needs parsing by the caller.
         */
        @Expose
        private String nrpp;
        @Expose
        private String nrppexplore;
        /**
         * Empty by default like the other lists, so iterating it needs no null check when the JSON
         * leaves the key out.
         */
        @Expose
        private List<Required_> required = new ArrayList<>();

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getNrpp() {
            return nrpp;
        }

        public void setNrpp(String nrpp) {
            this.nrpp = nrpp;
        }

        public String getNrppexplore() {
            return nrppexplore;
        }

        public void setNrppexplore(String nrppexplore) {
            this.nrppexplore = nrppexplore;
        }

        public List<Required_> getRequired() {
            return required;
        }

        public void setRequired(List<Required_> required) {
            this.required = required;
        }
    }
}
