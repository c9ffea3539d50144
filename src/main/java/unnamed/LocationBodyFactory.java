package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.cybemex.mobilefirst.core.utils.NetworkUtils;

import java.util.ArrayList;

/**
 * Builds the request bodies that carry the device's position and network state: the device's make,
 * model and OS level with its location (when known), and, for the home feed, whether location
 * services, notifications and Wi-Fi are on.
 */
public final class LocationBodyFactory {

    private LocationBodyFactory() {
    }

    /**
     * @param location        the position to send, or null when none is known
     * @param withDeviceState also send the location-services, notification and Wi-Fi flags
     */
    public static DeviceInfoRequest2 create(Context context, Location location, boolean withDeviceState) {
        DeviceInfoRequest2 request = new DeviceInfoRequest2();
        DeviceInfoRequest2.RequestParams params = request.new RequestParams();
        if (withDeviceState) {
            params.setLocationServiceEnabled(NetworkUtils.isLocationEnabled(context) ? "Y" : "N");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            params.setPushEnabled(notificationManager != null && notificationManager.areNotificationsEnabled());
            params.setWifiEnabled(NetworkUtils.isWifiConnected(context));
        }
        params.setDeviceNetworkInfo(createDeviceNetworkInfo(context, location));
        request.setRequestParams(params);
        return request;
    }

    /**
     * The device part of the body: make, model, OS release and API level, and the location
     * (latitude, longitude, accuracy in whole metres) when one is given.
     */
    public static DeviceNetworkInfo createDeviceNetworkInfo(Context context, Location location) {
        DeviceInfo15 device = new DeviceInfo15();
        device.setMake(Build.MANUFACTURER);
        device.setModel(Build.MODEL);
        device.setFirmwareVersion(Build.VERSION.RELEASE);
        device.setApiLevel(Build.VERSION.SDK_INT);
        if (location != null) {
            DeviceLocation2 deviceLocation = new DeviceLocation2();
            deviceLocation.setLat(location.getLatitude());
            deviceLocation.setLng(location.getLongitude());
            deviceLocation.setAccuracy((int) location.getAccuracy());
            device.setLoc(deviceLocation);
        }
        DeviceNetworkInfo networkInfo = new DeviceNetworkInfo();
        networkInfo.setDevice(device);
        networkInfo.setLteNeighbors(new ArrayList<Object>());
        return networkInfo;
    }
}
