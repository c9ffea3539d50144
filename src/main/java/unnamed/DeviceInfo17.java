/*
 * A single shared instance that gathers device and telephony details for analytics: phone number,
 * device id, operator names, country, GMT offset and device type. Most getters first check
 * READ_PHONE_STATE through PermissionUtils3 and return "N/A" when it is missing or a call throws,
 * while getMDN and getImei fall back to other sources instead. The static isCarrierDevice check
 * needs both the SIM MCC-MNC to be in a fixed list and the network country to be US.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DeviceInfo17 {
	private static DeviceInfo17 instance = null;
	private Context mContext = null;
	private String deviceType;

	/**
	 * Only the first call's context is kept; later calls return the same instance whatever context
	 * they pass. deviceType is read once from the "deviceType" preference, and "Phone" is used
	 * when the preference is absent or the read throws.
	 */
	public static DeviceInfo17 getInstance(Context ctx){
		if (instance == null){
			instance = new DeviceInfo17();
			instance.mContext = ctx;
			try{
				instance.deviceType = PreferenceStore5.getInstance(ctx).getString("deviceType", "Phone");	
			}
			catch (Exception e) {
				instance.deviceType = "Phone";
			}			
		}
		return instance;
	}
	
	/**
	 * Sources are tried in order: the SIM line number (with permission and only if not empty),
	 * then the signed MDN from AnalyticsService, then DeviceUtils5's temporary MDN. Any exception
	 * along the way gives "N/A".
	 */
	public String getMDN() {
        try{
          if(PermissionUtils3.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)){
        	  try {
                  TelephonyManager tMgr =(TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
                  String mPhoneNumber = tMgr.getLine1Number();
                  if(!TextUtils.isEmpty(mPhoneNumber)) {
                      return mPhoneNumber;
                  }
              }catch(Exception e) {
              }        	  
          }
          if(AnalyticsService.getInstance().loadSignedMdn()!=null){
            return AnalyticsService.getInstance().loadSignedMdn();
          }
          return DeviceUtils5.getTempMdn(mContext);
        }catch(Exception e){
          return "N/A";
        }
	}
	
	/**
	 * With the permission, the telephony device id is returned as is, and may be null; without the
	 * permission or on an exception, the UUID from DeviceUtils5 is used.
	 */
	public String getImei() {
        try {
              if(PermissionUtils3.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)){
                  TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                  return telephonyManager.getDeviceId();
              }else{
                //return uuid
                return DeviceUtils5.getUuid(mContext); 
              }          
          } catch (Exception e) {
            return DeviceUtils5.getUuid(mContext);
          }
	}
	
	public String getNetworkOperatorName(){
		try{
		  if(PermissionUtils3.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)){
		    TelephonyManager tel = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		    return tel.getNetworkOperatorName();		
		  }else{
		    return "N/A"; 
		  }
		}catch(Exception e){
		  return "N/A";
		}
	}
	
	public String getSimOperatorName(){
		try{
		    if(PermissionUtils3.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)){
		        TelephonyManager tel = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		        return tel.getSimOperatorName();        
		    }else{
		      return "N/A"; 
		    }
		}catch(Exception e){
		  return "N/A";
		}
	}
	
	public String getCountryCode(){
	  try{
		    if(PermissionUtils3.checkPermission(mContext, Manifest.permission.READ_PHONE_STATE)){
		      TelephonyManager tel = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		      // A null ISO code throws here and is caught as "N/A"; otherwise "us" becomes "US".
		      return tel.getSimCountryIso().toUpperCase();        
		    }else{
		      return "N/A";  
		    }
	  }catch(Exception e){
	    return "N/A";
	  }
	}
	
	/**
	 * Returns false when the SIM code is empty, not in the list, or when reading it throws.
	 */
	private static boolean isCarrierSim(Context ctx) {
		boolean isCarrierSim = false;
		try {
			// get The SIM MCC-MNC
			String simMccmnc = DeviceUtils5.getSIMMCCMNC(ctx);
			// check the SIM MCC-MNC against the known carrier list
			AnalyticsLog.logDebug("DeviceUtils", "mccmnc : " + simMccmnc);
			// The SIM code must equal one whole entry of the '#'-separated list.
			if (!simMccmnc.isEmpty()
					&& Arrays.asList("311480#311489#311270".split("#")).contains(simMccmnc)) {
				isCarrierSim = true;
			}
		} catch (Exception ex) {
			AnalyticsLog.logDebug("DeviceUtils",
					"Exception in isMCCMNCAcme() : " + ex.getMessage());
		}
		return isCarrierSim;
	}
	
    /**
     * Uses the offset at the current moment, so daylight saving time is included. For -14400000 ms
     * the hours are 4 and the minutes 0, giving "GMT-04:00"; for 19800000 ms it is 5 hours and 330
     * % 60 = 30 minutes, giving "GMT+05:30".
     */
    public String getGmtOffset(){
      try{
        TimeZone tz = TimeZone.getDefault();
      
        GregorianCalendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(System.currentTimeMillis());
      
        // abs is applied after / and %, so -12600000 ms gives -3 and -210 % 60 = -30, which become
        // "03:30" before the sign is added.
        String offset = String.format("%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        offset = "GMT" + (offsetInMillis >= 0 ? "+" : "-") + offset;
        return offset;
      }catch(Exception e){
        return "N/A";
      }
    }
	
	public boolean isWearDevice(){
	  // Matches "wear" in any letter case, so "Wear" or "WEAR" also count.
	  return deviceType.equalsIgnoreCase("wear");
	}
	
	public String getSIMMCCMNC(Context ctx){
	  return DeviceUtils5.getSIMMCCMNC(ctx);
	}
	
	public String getNetworkMCCMNC(Context ctx){
      return DeviceUtils5.getNetworkMCCMNC(ctx);
    }
	
	public boolean hasTelephony(Context ctx){
	  return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
	}
	
	/**
	 * isCarrierSim is checked first; when it is false, the network country is never read.
	 */
	public static boolean isCarrierDevice(Context ctx) {
		boolean smBMccMnc = false;
		try {
					// the SIM MCC-MNC must be in the carrier list
					// and the network country must be US
					if (isCarrierSim(ctx) && isUsNetworkCountry(ctx)) {
						AnalyticsLog.logDebug("DeviceUtils",
								"isSIMOperatorNameAcme : true");
						smBMccMnc = true;
					}
		} catch (Exception ex) {
			AnalyticsLog.logDebug("DeviceUtils",
					"Exception: isAcmeDeviceAndSim : " + ex.getMessage());
		}
		AnalyticsLog.logDebug("DeviceUtils", "isAcmeDeviceAndSim Flag: "
				+ smBMccMnc);
		return smBMccMnc;
	}
	
	private static boolean isUsNetworkCountry(Context ctx) {
		boolean isUsNetworkCountry = false;
		try {
			// get the device network country ISO
			String networkCountryISO = "NOT_RETRIVABLE";
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
						
			if (tm!=null){
				networkCountryISO = tm.getNetworkCountryIso();
			}
			if (networkCountryISO != null) {
				networkCountryISO = networkCountryISO.toUpperCase();
			}
			AnalyticsLog.logDebug("DeviceUtils", "country ISO : " + networkCountryISO);
			// check the device network country ISO is US or not
			if (networkCountryISO != null && "US".equals(networkCountryISO)) {
				isUsNetworkCountry = true;
			}
		} catch (Throwable ex) {
			AnalyticsLog.logDebug("DeviceUtils", "Exception in Getting Network Country ISO: " + ex.getMessage());
		}
		return isUsNetworkCountry;
	}
}
