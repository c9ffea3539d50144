/*
 * Collector that reports a per-install device identifier under the DEVICE_ID contract:
 * collectValue goes through readDeviceId, which logs the value, and loadDeviceId reads it from
 * storage or creates it there.
 */
package com.zalbetia.digital.mobilesdk;

import java.util.Locale;
import java.util.UUID;

class DeviceIdCollector extends BaseCollector {

    protected DeviceIdCollector(CollectorManager collectorManager, CollectorSettings collectorSettings) {
        super(collectorManager, collectorSettings);
    }

    @Override
    protected CollectorContract getCollectorContract() {
        return Collectors.CollectorId.DEVICE_ID;
    }

    @Override
    protected Object collectValue() {
        return readDeviceId();
    }

    protected String readDeviceId() {
        String deviceId = loadDeviceId();
        // Locale.US keeps the formatted log text independent of the device locale.
        Logger2.debug(String.format(Locale.US, "Collectors > Device id : %s", deviceId));
        return deviceId;
    }

    // Returns the stored device id, generating and persisting a random one on first use.
    private String loadDeviceId() {
        final Storage storage = StorageProvider.getStorage();
        // Without storage the collector returns null and generates nothing, so a later call with
        // storage present can still create the id.
        if (storage == null) {
            Logger2.error("Storage is null");
            return null;
        }
        String deviceId = storage.getString(Storage.StorageKey.DEVICE_ID, (String) null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            storage.putString(Storage.StorageKey.DEVICE_ID, deviceId);
        }

        return deviceId;
    }

}
