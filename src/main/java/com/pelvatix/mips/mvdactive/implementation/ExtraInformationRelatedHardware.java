/*
 * Builds a short text description of one piece of hardware, chosen by the test id given to the
 * constructor. It can describe a sensor's name, power, resolution and vendor, or the first
 * camera's picture size with zoom and video snapshot support. It can also list Wi-Fi features or
 * Bluetooth LE offload features. Each supported feature adds one line ending in a newline. An id
 * matching no case, such as the no-argument constructor's default of 0, gives an empty string.
 */
package com.pelvatix.mips.mvdactive.implementation;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;

public class ExtraInformationRelatedHardware {
 /**
  * Selects the branch in Information; stays 0 when built with the no-argument constructor.
  */
 private int testcaseId;
 
 public ExtraInformationRelatedHardware()
 {
     
 }
 public ExtraInformationRelatedHardware(int type)
 {
  testcaseId = type;
 } 
 public String Information(Context con)
 {
  String str ="";
  switch(testcaseId)
   {
    case 3:
    case 4:
    case 5:
    case 6:
    case 34:
     SensorManager mSensorManager = (SensorManager) con.getSystemService(Context.SENSOR_SERVICE);
     Sensor result = null;
     // Each id in this group picks one sensor type: 3 light, 4 magnetic field, 5 accelerometer, 6
     // proximity, 34 pressure.
     if(testcaseId == 3)
      {
       result = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
      }
     if(testcaseId == 5)
     {
      result = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
     }
     if(testcaseId == 4)
     { 
       result =  mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
     }
     if(testcaseId == 34)
     {
       result = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
     }
     if(testcaseId == 6)
     { 
      result = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
     }
     // getDefaultSensor returns null when the device lacks that sensor, which leaves the empty
     // string.
     if (result != null)
     {
      str = result.getName()+"\n"+"Power:"+result.getPower()+"mA"+ "\n"+"Resolution:"+result.getResolution()+"\n"+"Vendor: "+ result.getVendor();
     }
     break;
    case 16:
    case 19:
    case 20:
     Camera camera =null;
     try 
     {
      camera = Camera.open(0);
      Camera.Parameters param = camera.getParameters();
      Camera.Size  size = param.getPictureSize();
      // Height comes first, then width: a picture size 4000 wide and 3000 high shows as "Pixel:
      // 3000X4000".
      str = "Pixel: "+size.height+"X"+size.width+"\n";
      if(param.isZoomSupported())
      {
       str = str+ "Supports ZOOM"+"\n";
      }
      if(param.isVideoSnapshotSupported())
      {
       str = str+ "Supports VideoSnapshot"+"\n";
      }
      camera.release();
      
      

     } 
     catch (Exception e) 
     {
      // Any exception while opening or reading the camera turns the whole description into an
      // empty string.
      str = "";
     }
     break;
    case 8: // Wlan
     WifiManager mWifiManager = (WifiManager) con.getSystemService(Context.WIFI_SERVICE);
     // Each Wi-Fi capability check adds its own line, so the result lists only what the device
     // reports as supported.
     if(mWifiManager.is5GHzBandSupported())
     {
      str = str+"Support 5GHz band"+"\n";
     }
    
     if(mWifiManager.isDeviceToApRttSupported())
     {
      str = str+ "Support Device To AP-RTT "+"\n";
     } 
     
     if(mWifiManager.isEnhancedPowerReportingSupported())
     {
      str = str+"Support advance power/performance counter"+"\n";
     }
     
     if(mWifiManager.isP2pSupported())
     {
      str = str+"Support Wifi-Direct"+"\n";
     }
     
     if(mWifiManager.isTdlsSupported())
     {
      str = str+"Support Tunnel Direct Link"+"\n";
     }
     
     break;
    case 9:
     BluetoothAdapter mBluetoothAdapter1 = BluetoothAdapter.getDefaultAdapter();
     if(mBluetoothAdapter1.isMultipleAdvertisementSupported())
     {
      str = str+"multi advertisement is supported "+"\n";
     }
     
     if(mBluetoothAdapter1.isOffloadedFilteringSupported())
     {
      str = str+"on-chip filtering"+"\n";
     }
     
     if(mBluetoothAdapter1.isOffloadedScanBatchingSupported())
     {
      str = str+"on-chip scan batching"+"\n";
     }
     break;
   } 
  return str;
 }
 
 
 
}
