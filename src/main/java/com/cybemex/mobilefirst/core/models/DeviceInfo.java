/*
 * Describes the device and app environment. The current application, model, operating system,
 * name, time zone and form factor are required; carrier, SDK level, Wi-Fi and SIM details and
 * similar values are optional. The six required values go through the constructor. The optional
 * ones can be set only through the nested DeviceBuilder, whose build method creates the object and
 * then writes its private fields directly. Equality and hash code use the same fourteen fields, so
 * equal objects hash alike; sourceId, sourceServer and smartReturnParams take no part in either.
 */
package com.cybemex.mobilefirst.core.models;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public final class DeviceInfo {

    private Application currentApplication;

    private String carrier;
    private String model;
    private String operatingSystem;
    private String name;
    private String timeZone;
    private String formFactor;

    /**
     * Stays 0 unless the builder sets it.
     */
    private int androidSdk;
    private String operatingSystemVersion;

    private boolean wifiEnabled;

    /**
     * sourceId and sourceServer are set only through the builder and are returned by getters, but
     * they play no part in equality.
     */
    private String sourceId;
    private String sourceServer;
    private String simOperator;
    private String netOperatorCode;
    private boolean noSIMPresent;
    private String googleUserName;
    /**
     * Neither the constructor nor the builder sets this; only setSmartReturnParams fills it, and
     * it is left out of equals and hashCode.
     */
    private Map< String , Object > smartReturnParams;

    /**
     * Sets only the six required values; every optional field keeps its default of null, false or
     * 0.
     */
    public DeviceInfo(final Application currentApplication, final String model
        , final String operatingSystem, final String name, final String timeZone
        ,final String formFactor ) {

        this.currentApplication = currentApplication;
        this.model = model;
        this.operatingSystem = operatingSystem;
        this.name = name;
        this.timeZone = timeZone;
        this.formFactor = formFactor;
    }

    public Application getCurrentApplication() {
        return this.currentApplication;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public String getModel() {
        return this.model;
    }

    public String getOperatingSystem() {
        return this.operatingSystem;
    }

    public String getName() {
        return this.name;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public boolean isWifiEnabled() {
        return this.wifiEnabled;
    }

    public String getFormFactor() {
        return this.formFactor;
    }

    public int getAndroidSdk() {
        return this.androidSdk;
    }

    public String getOperatingSystemVersion() {
        return this.operatingSystemVersion;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceServer() {
        return sourceServer;
    }

    public boolean isnoSIMPresent() {
        return noSIMPresent;
    }

    public String getNetOperatorCode() {
        return netOperatorCode;
    }

    public String getSimOperator() {
        return simOperator;
    }

    public String getGoogleUserName() {
        return googleUserName;
    }

    public Map< String , Object > getSmartReturnParams() {
        return smartReturnParams;
    }

    /**
     * The map reference is stored as given, so later changes to the caller's map show here too.
     */
    public void setSmartReturnParams( Map< String , Object > params){
        this.smartReturnParams = params;
    }

    @Override
    public boolean equals( Object o ) {

        if( this == o ) {
            return true;
        }

        // Exact class match; since the class is final, this amounts to requiring a DeviceInfo.
        if( o == null || getClass() != o.getClass() ) {
            return false;
        }

        DeviceInfo that = (DeviceInfo) o;

        // Compares the same fourteen fields that hashCode uses, which keeps the two methods
        // consistent; a field added to one needs adding to the other.
        return new EqualsBuilder()
                .append( this.wifiEnabled , that.wifiEnabled )
                .append( this.currentApplication , that.currentApplication )
                .append( this.carrier , that.carrier )
                .append( this.model , that.model )
                .append( this.operatingSystem , that.operatingSystem )
                .append( this.name , that.name )
                .append( this.timeZone , that.timeZone )
                .append( this.formFactor , that.formFactor )
                .append( this.operatingSystemVersion , that.operatingSystemVersion )
                .append( this.androidSdk , that.androidSdk )
                .append( this.simOperator , that.simOperator )
                .append( this.netOperatorCode , that.netOperatorCode )
                .append( this.noSIMPresent , that.noSIMPresent )
                .append( this.googleUserName , that.googleUserName)
                .isEquals();

    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append( this.currentApplication)
                .append( this.carrier )
                .append( this.model )
                .append( this.operatingSystem )
                .append( this.name )
                .append( this.timeZone )
                .append( this.wifiEnabled )
                .append( this.formFactor )
                .append( this.operatingSystemVersion )
                .append( this.androidSdk )
                .append( this.simOperator )
                .append( this.netOperatorCode )
                .append( this.noSIMPresent )
                .append( this.googleUserName)
                .toHashCode();
    }

    /**
     * Collects the required values in its constructor and the optional ones through chained
     * setters that each return this builder, then produces a DeviceInfo in build.
     */
    public static class DeviceBuilder implements Builder<DeviceInfo> {

        /**
         * Mirrors the outer fields except smartReturnParams, which has no builder method.
         */
        private Application currentApplication;

        private String carrier;
        private String model;
        private String operatingSystem;
        private String name;
        private String timeZone;
        private String formFactor;

        private int androidSdk;
        private String operatingSystemVersion;

        private boolean wifiEnabled;

        private String sourceId;
        private String sourceServer;
        private String simOperator;
        private String netOperatorCode;
        private boolean noSIMPresent;
        private String googleUserName;

        /**
         * Takes the same six required values as the DeviceInfo constructor and passes them on
         * unchanged in build.
         */
        public DeviceBuilder( final Application currentApplication , final String model ,
                final String operatingSystem , final String name , final String timeZone ,
                final String formFactor ) {
            this.currentApplication = currentApplication;
            this.model = model;
            this.operatingSystem = operatingSystem;
            this.name = name;
            this.timeZone = timeZone;
            this.formFactor = formFactor;
        }

        //Optional values
        public DeviceBuilder wifiEnabled( final boolean wifiEnabled ) {
            this.wifiEnabled = wifiEnabled;
            return this;
        }

        public DeviceBuilder carrier( final String carrier ){
            this.carrier = carrier;
            return this;
        }

        public DeviceBuilder operatingSystemVersion( final String operatingSystemVersion ){
            this.operatingSystemVersion = operatingSystemVersion;
            return this;
        }

        /**
         * Example: androidSdk(28) stores 28; if it is never called, build yields 0.
         */
        public DeviceBuilder androidSdk( final int sdk ) {
            this.androidSdk = sdk;
            return this;
        }

        public DeviceBuilder sourceId( final String sourceId ) {
            this.sourceId = sourceId;
            return this;
        }

        public DeviceBuilder sourceServer( final String sourceServer ) {
            this.sourceServer = sourceServer;
            return this;
        }

        public DeviceBuilder simOperator( final String simOperator ) {
            this.simOperator = simOperator;
            return this;
        }

        public DeviceBuilder netOperatorCode( final String netOperatorCode ) {
            this.netOperatorCode = netOperatorCode;
            return this;
        }

        public DeviceBuilder noSIMPresent( final boolean noSIMPresent ) {
            this.noSIMPresent = noSIMPresent;
            return this;
        }

        public DeviceBuilder googleUserName(final String googleUserName){
            this.googleUserName = googleUserName;
            return this;
        }

        @Override
        public DeviceInfo build() {
            // Makes a new DeviceInfo on every call, so one builder can produce several objects,
            // and later builder changes do not alter objects already built. Example: new
            // DeviceBuilder(app, "m", "os", "n", "tz", "phone").wifiEnabled(true).build() gives
            // wifiEnabled true, carrier null and androidSdk 0.
            DeviceInfo deviceInfo = new DeviceInfo(currentApplication , model , operatingSystem
                    , name , timeZone , formFactor );
            // These direct writes to the outer class's private fields work because the builder is
            // nested inside DeviceInfo; smartReturnParams is not copied and stays null.
            deviceInfo.carrier = this.carrier;
            deviceInfo.wifiEnabled = this.wifiEnabled;
            deviceInfo.operatingSystemVersion = this.operatingSystemVersion;
            deviceInfo.androidSdk = this.androidSdk;
            deviceInfo.sourceId = this.sourceId;
            deviceInfo.sourceServer = this.sourceServer;
            deviceInfo.simOperator = this.simOperator;
            deviceInfo.netOperatorCode = this.netOperatorCode;
            deviceInfo.noSIMPresent = this.noSIMPresent;
            deviceInfo.googleUserName = this.googleUserName;
            return deviceInfo;
        }
    }

}
