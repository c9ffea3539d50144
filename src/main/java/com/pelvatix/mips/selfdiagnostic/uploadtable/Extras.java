/*
 * Collects device, app, store and notification-setting values sent with diagnostic and feedback
 * uploads, plus an optional spring-clean snapshot and a list of push identifiers. The string
 * fields start as empty strings, so under Gson's default settings they are written as empty values
 * even when never set. springClean and ALTPUSHIDINFO start null and are left out until assigned.
 * The accessors only read or replace each field and validate nothing.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import unnamed.DeviceIdentifiers;

public class Extras {

    /**
     * With default Gson naming the JSON key matches this field name exactly, upper case included,
     * as for every field below. Renaming a field changes what the server receives.
     */
    @Expose
    private String MDN = "";

    @Expose
    private String IMEI = "";

    @Expose
    private String IMSI = "";

    @Expose
    private String ICCID = "";

    @Expose
    private String MEID = "";

    @Expose
    private String APPVERSION = "";

    @Expose
    private String SRC = "";

    @Expose
    private String STOREID = "";

    @Expose
    private String SIMTYPE = "";

    @Expose
    private String OS = "";

    /**
     * The notification settings are kept as strings, so their time, day and flag formats are
     * decided by whatever code fills them.
     */
    @Expose
    private String Setting_Notification_time = "";

    @Expose
    private String Setting_Notification_Days = "";

    @Expose
    private String Notification_ServerFlag = "";

    @Expose
    private String STORENAME = "";

    /**
     * Null by default. setSpringClean attaches it so the spring-clean state and per-test flags
     * travel in the same payload.
     */
    @Expose
    private SpringClean springClean;

    @Expose
    private String LAUNCH_SOURCE = "";

    @Expose
    private String Setting_Notification_ON = "";

    /**
     * Null by default. The getter returns the same list instance it holds, so changes made through
     * it appear in the next serialization.
     */
    @Expose
    private ArrayList<DeviceIdentifiers> ALTPUSHIDINFO;
    

    public String getICCID() {
        return ICCID;
    }

    public String getMDN() {
        return MDN;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public String getMEID() {
        return MEID;
    }

    public String getAPPVERSION() {
        return APPVERSION;
    }

    public String getSTORENAME() {
        return STORENAME;
    }

    public void setSTORENAME(String STORENAME) {
        this.STORENAME = STORENAME;
    }

    public String getSetting_Notification_ON() {
        return Setting_Notification_ON;
    }

    public void setSetting_Notification_ON(String Setting_Notification_ON) {
        this.Setting_Notification_ON = Setting_Notification_ON;
    }

    public String getSetting_Notification_time() {
        return Setting_Notification_time;
    }

    public void setSetting_Notification_time(String setting_Notification_time) {
        this.Setting_Notification_time = setting_Notification_time;
    }

    public String getSetting_Notification_Days() {
        return Setting_Notification_Days;
    }

    /**
     * Assigns without `this.`. It still targets the field, because the parameter name differs from
     * the field name in case.
     */
    public void setSetting_Notification_Days(String setting_Notification_Days) {
        Setting_Notification_Days = setting_Notification_Days;
    }

    public String getNotification_ServerFlag() {
        return Notification_ServerFlag;
    }

    public void setNotification_ServerFlag(String notification_ServerFlag) {
        Notification_ServerFlag = notification_ServerFlag;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getSIMTYPE() {
        return SIMTYPE;
    }

    public void setSIMTYPE(String SIMTYPE) {
        this.SIMTYPE = SIMTYPE;
    }

    public String getSTOREID() {
        return STOREID;
    }

    public void setSTOREID(String STOREID) {
        this.STOREID = STOREID;
    }

    public String getSRC() {
        return SRC;
    }

    public void setSRC(String SRC) {
        this.SRC = SRC;

    }

    public void setMDN(String MDN) {
        this.MDN = MDN;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;

    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;

    }

    public void setICCID(String ICCID) {
        this.ICCID = ICCID;

    }

    public void setMEID(String MEID) {
        this.MEID = MEID;

    }

    public void setAPPVERSION(String APPVERSION) {
        this.APPVERSION = APPVERSION;

    }

    public String getLAUNCH_SOURCE() {
        return LAUNCH_SOURCE;
    }

    public void setLAUNCH_SOURCE(String LAUNCH_SOURCE) {
        this.LAUNCH_SOURCE = LAUNCH_SOURCE;
    }

    public SpringClean getSpringClean() {
        return springClean;
    }

    public void setSpringClean(SpringClean springClean) {
        this.springClean = springClean;
    }

    public ArrayList<DeviceIdentifiers> getALTPUSHIDINFO() {
        return ALTPUSHIDINFO;
    }

    public void setALTPUSHIDINFO(ArrayList<DeviceIdentifiers> ALTPUSHIDINFO) {
        this.ALTPUSHIDINFO = ALTPUSHIDINFO;
    }


}
