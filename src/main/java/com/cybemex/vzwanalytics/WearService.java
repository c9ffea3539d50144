/*
 * Receives analytics records sent from a paired wearable over the Wearable data layer and replays
 * them into this device's AnalyticsService. Each changed item on the /ana_record path carries a
 * log_type. Type 0 registers a session and builds a record from the watch's device details, type 1
 * logs an activity and type 2 logs an event. For types 1 and 2, values are copied from the nested
 * recored_value map. Items on other paths, items without log_type and items of any other type are
 * ignored, and the service stops itself after the batch.
 */
package com.cybemex.vzwanalytics;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsLog;
import unnamed.AnalyticsRecord;
import unnamed.AnalyticsService;
import unnamed.DeviceInfo17;

public class WearService extends WearableListenerService {
    @Override
    public void onDataChanged(final DataEventBuffer dataEvents) {
        super.onDataChanged(dataEvents);
        // On a wear device the listener returns at once, so only the phone side records anything.
        // The superclass has already seen the buffer.
        if (DeviceInfo17.getInstance(this).isWearDevice())
            return;
        AnalyticsLog.logDebug("WearService", "On Data Changed");
        // The service gets this Service as its context before any record is handled; case 0 checks
        // for it through hasContext.
        AnalyticsService.getInstance().setContext(this);
        for (DataEvent event : dataEvents) {
            DataItem item = event.getDataItem();
            if (item.getUri().getPath().compareTo("/ana_record") == 0) {
                DataMap dataMap = DataMapItem.fromDataItem(item).getDataMap();
                if (dataMap.containsKey("log_type")) {
                    int type = dataMap.getInt("log_type");
                    switch (type) {
                        case 0: {
                            AnalyticsService service = AnalyticsService.getInstance();
                            // A session is registered only when analytics is enabled and a context
                            // is set. Otherwise the item is dropped and nothing is stored.
                            if (service.isAnalyticsEnabled() && service.hasContext()) {
                                String appName = dataMap.getString("Record_app_name");
                                String UUID = dataMap.getString("log_session");
                                String imei = dataMap.getString("dev imei");
                                String osVersion = dataMap.getString("Os version");
                                String firmwareVersion = dataMap.getString("Fw version");
                                String resolution = dataMap.getString("device Res");
                                String ppi = dataMap.getString("Device_PPI");
                                String deviceModel = dataMap.getString("model number");
                                String deviceManufacturer = dataMap.getString("make");
                                appName = service.sanitizeAppName(appName);
                                // The sanitized name is the key in sessionMap, mapped to the
                                // watch's log_session id.
                                service.sessionMap.put(appName, UUID);

                                // The builder gets the device fields sent by the watch, then
                                // builds under the watch's session id and the sanitized app name.
                                // The last two arguments are null.
                                new AnalyticsRecord.AnalyticsRecordBuilder()
                                        .withImei(imei)
                                        .withOsVersion(osVersion)
                                        .withBuildId(firmwareVersion)
                                        .withResolution(resolution)
                                        .withDensity(ppi)
                                        .withModelNumber(deviceModel)
                                        .withMake(deviceManufacturer)
                                        .build(UUID, this, appName, null, null);
                            }
                            break;
                        }
                        case 1:
                            Map<String, Object> activityValueList = new HashMap<String, Object>();
                            // Each call to getDataMap reads recored_value again. If the map is
                            // missing, the value list stays empty and the activity is still
                            // logged.
                            if (dataMap.getDataMap("recored_value") != null) {
                                for (String key : dataMap.getDataMap("recored_value").keySet()) {
                                    // Values are stored as received, whatever their type.
                                    activityValueList.put(key, dataMap.getDataMap("recored_value").get(key));
                                }
                            }
                            String _appName1 = dataMap.getString("Record_app_name");
                            // The app name reaches logActivity as received, without the
                            // sanitizeAppName step that case 0 applies. getBoolean returns false
                            // when "encrypted" is absent.
                            AnalyticsService.getInstance().logActivity(dataMap.getString("actvity_name"), activityValueList, dataMap.getString("Record_app_name"), dataMap.getBoolean("encrypted"));
                            break;
                        case 2:
                            Map<String, Object> eventValueList = new HashMap<String, Object>();
                            if (dataMap.getDataMap("recored_value") != null) {
                                for (String key : dataMap.getDataMap("recored_value").keySet()) {
                                    eventValueList.put(key, dataMap.getDataMap("recored_value").get(key));
                                }
                            }
                            String _appName2 = dataMap.getString("Record_app_name");
                            // Events carry a record type, a name, a numeric type and their
                            // activity name. getInt returns 0 when Event_type is missing.
                            AnalyticsService.getInstance().logEventRecord(dataMap.getString("recored_type"), eventValueList, dataMap.getString("Event_name"), dataMap.getInt("Event_type"), dataMap.getString("actvity_name"), dataMap.getString("Record_app_name"), dataMap.getBoolean("encrypted"));
                            break;
                    }
                }
            }
        }
        // Runs after the whole buffer is processed, even when every item was ignored, but not
        // after the early return on a wear device.
        stopSelf();
    }
}
