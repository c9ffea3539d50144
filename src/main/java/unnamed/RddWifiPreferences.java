/*
 * Reads and writes the wifi data module's persisted settings in one private SharedPreferences
 * file. Each setter opens an editor, writes one key and commits synchronously. Each getter reads
 * one key with its own default, so an unset key shows up as that default: null, 0, false, -1,
 * 30000 or an RddConstants value. Keys are shared only through this class's string literals, and
 * clearPreferences wipes every key at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences.Editor;

public class RddWifiPreferences {

	/**
	 * getEncryptionKey reads this back. Until it is set, or after clearPreferences, the getter
	 * falls back to a constant from RddConstants.
	 */
	public static void setEncryptionKey(Context context, String encryptionKey) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putString("WIFIDATAENCRPTIONKEY", encryptionKey);
		// commit writes synchronously and returns whether the write succeeded. Every setter here
		// ignores that result.
		preferencesEditor.commit();
	}
	public static String getEncryptionKey(Context context) {
		return context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).getString("WIFIDATAENCRPTIONKEY", RddConstants.labyrinthCertificateAlt);
	}
	/**
	 * The id is stored under its own key, apart from the key itself, so either can be replaced
	 * without touching the other. Its getter also falls back to an RddConstants value.
	 */
	public static void setEncryptionKeyId(Context context, String encryptionKeyId) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putString("WIFIDATAENCRPTIONKEYID", encryptionKeyId);
		preferencesEditor.commit();
	}
	public static String getEncryptionKeyId(Context context) {
		return context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).getString("WIFIDATAENCRPTIONKEYID", RddConstants.labyrinthCertVersionAlt);
	}
	/**
	 * Returns null until setRandomDeviceId has stored a value, so callers must handle a missing
	 * id.
	 */
	public static String getRandomDeviceId(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getString(
						"randomdeviceid", null);
	}
	public static void setRandomDeviceId(Context context,
			String randomDeviceId) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putString("randomdeviceid",
				randomDeviceId);
		preferencesEditor.commit();
	}

	/**
	 * Returns null until setEventId has run. The stored id then persists across process restarts
	 * until it is overwritten or the preferences are cleared.
	 */
	public static String getEventId(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getString(
						"eventid", null);
	}
	/**
	 * Unlike setLastKnownSsid, this makes no null check. Per SharedPreferences.Editor.putString, a
	 * null eventId removes the key, so getEventId returns null again.
	 */
	public static void setEventId(Context context, String eventId) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putString("eventid",
				eventId);
		preferencesEditor.commit();
	}
	public static String getLastEvent(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getString(
						"lastevent", null);
	}
	public static void setLastEvent(Context context, String lastEvent) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putString("lastevent",
				lastEvent);
		preferencesEditor.commit();
	}
	
	/**
	 * Defaults to 0, so a caller comparing against the current time sees an unset value as far in
	 * the past.
	 */
	public static long getLastEventTime(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getLong("LASTEVENTTIME", 0l);
	}
	public static void setLastEventTime(Context context, long lastEventTime) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("LASTEVENTTIME",
				lastEventTime);
		preferencesEditor.commit();
	}
	
	/**
	 * Uses the same 0 default as getLastEventTime, so a missing upload time reads as the epoch.
	 */
	public static long getLastUploadTime(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getLong("LASTUPLOADTIME", 0l);
	}
	/**
	 * Overwrites the previous upload time. Nothing here compares the new value with the old one.
	 */
	public static void setLastUploadTime(Context context, long lastUploadTime) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("LASTUPLOADTIME", lastUploadTime);
		preferencesEditor.commit();
	}
	
	public static boolean isUserPresent(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getBoolean("USERPRESENT", false);
	}
	public static void setUserPresent(Context context, boolean userPresent) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putBoolean("USERPRESENT", userPresent);
		preferencesEditor.commit();
	}
	
	/**
	 * Defaults to -1 rather than 0, so a count that was never set differs from one stored as 0.
	 */
	public static int getThroughputAlarmCount(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getInt("THROUGHPUTALARMCOUNT", -1);
	}
	public static void setThroughputAlarmCount(Context context, int count) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putInt("THROUGHPUTALARMCOUNT", count);
		preferencesEditor.commit();
	}
	
	/**
	 * The flag is kept apart from the count, and changing one leaves the other as stored.
	 */
	public static boolean isThroughputAlarmActive(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getBoolean("THROUGHPUTALARMACTIVE", false);
	}
	public static void setThroughputAlarmActive(Context context, boolean active) {
		Editor preferencesEditor = context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).edit();
		preferencesEditor.putBoolean("THROUGHPUTALARMACTIVE", active);
		preferencesEditor.commit();
	}
	/**
	 * A null ssid is ignored rather than stored, so the previous value survives. Short of
	 * clearPreferences, only clearLastKnownSsid removes it.
	 */
	public static void setLastKnownSsid(Context context, String ssid) {
		if(ssid!=null){
			Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
			preferencesEditor.putString("LASTKNOWNSSID", ssid);
			preferencesEditor.commit();
		}
	}
	public static String getLastKnownSsid(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getString(
						"LASTKNOWNSSID", null);
	}
	public static void clearLastKnownSsid(Context context)
	 {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.remove("LASTKNOWNSSID");
		preferencesEditor.commit();
	 }
	/**
	 * Null is handled the same way as in setLastKnownSsid: a null bssid keeps the stored value.
	 */
	public static void setLastKnownBssid(Context context, String bssid) {
		if(bssid!=null){
			Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
			preferencesEditor.putString("LASTKNOWNBSSID", bssid);
			preferencesEditor.commit();
		}
	}
	public static String getLastKnownBssid(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getString(
						"LASTKNOWNBSSID", null);
	}
	public static void clearLastKnownBssid(Context context)
	 {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.remove("LASTKNOWNBSSID");
		preferencesEditor.commit();
	 }
	public static void setRxSnapshot(Context context, long rxSnapshot) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("RXSNAPSHOT", rxSnapshot);
		preferencesEditor.commit();
	}
	/**
	 * Returns -1 when no snapshot was stored, which differs from a stored 0.
	 */
	public static long getRxSnapshot(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getLong(
						"RXSNAPSHOT", -1l);
	}
	public static void setTxSnapshot(Context context, long txSnapshot) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("TXSNAPSHOT", txSnapshot);
		preferencesEditor.commit();
	}
	/**
	 * Uses the same -1 default as getRxSnapshot, so both snapshots report unset the same way.
	 */
	public static long getTxSnapshot(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getLong(
						"TXSNAPSHOT", -1l);
	}
	public static void setConnectTime(Context context, long connectTime) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("CONNECTTIME", connectTime);
		preferencesEditor.commit();
	}
	/**
	 * Defaults to -1, so a cleared or never-set connect time can be told apart from any stored
	 * value of 0 or more.
	 */
	public static long getConnectTime(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getLong(
						"CONNECTTIME", -1);
	}
	/**
	 * Removes the key, after which getConnectTime returns -1 again.
	 */
	public static void clearConnectTime(Context context)
	 {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.remove("CONNECTTIME");
		preferencesEditor.commit();
	 }
	public static void setRddWifiHash(Context context, String hashCode) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putString("RDDWIFIHASH", hashCode);
		preferencesEditor.commit();
	}
	/**
	 * Returns null when no hash was stored or after clearRddWifiHash has removed it.
	 */
	public static String getRddWifiHash(Context context) {
		return context.getSharedPreferences(
				"RDDWifiDataPreferences",
				Context.MODE_PRIVATE).getString(
						"RDDWIFIHASH", null);
	}
	public static void clearRddWifiHash(Context context)
	 {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.remove("RDDWIFIHASH");
		preferencesEditor.commit();
	 }
	 /**
	  * Writes under DATAUSAGEUPLOADTIME, a key separate from LASTUPLOADTIME, so it does not change
	  * what getLastUploadTime returns.
	  */
	 public static void setDataUsageUploadTime(Context context, long lastDataUsageUpload) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("DATAUSAGEUPLOADTIME",lastDataUsageUpload);
		preferencesEditor.commit();
	}
	 /**
	  * Removes every key in the file, so afterwards each getter returns its default. For example,
	  * the snapshots return -1 and the encryption key and id return their RddConstants fallbacks.
	  */
	 public static void clearPreferences(Context context){
		 Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences", Context.MODE_PRIVATE).edit();
		 preferencesEditor.clear();
		 preferencesEditor.commit();
		 Logger.debug("WifiDB preferences has been cleared");
	 }
	 
	 public static void setWaitTime(Context context, long waitTime) {
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences",Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("WAITTIME", waitTime);
		preferencesEditor.commit();
	}
	/**
	 * Defaults to 30000 when unset, and logs every value it returns.
	 */
	public static long getWaitTime(Context context) {
		long waitTime = context.getSharedPreferences("RDDWifiDataPreferences",Context.MODE_PRIVATE).getLong("WAITTIME", 30000l);
		Logger.debug("RDD_WifiData","Returning wait time for wifi location: "+waitTime);
		return waitTime;
	}
	public static void setStatus(Context context,int status){
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences",Context.MODE_PRIVATE).edit();
		preferencesEditor.putInt("STATUS", status);
		preferencesEditor.commit();
	}
	/**
	 * Defaults to 0 when no status was stored.
	 */
	public static int getStatus(Context context){
		return context.getSharedPreferences("RDDWifiDataPreferences",Context.MODE_PRIVATE).getInt("STATUS", 0);
	}
	public static long getCheckDate(Context context){
		return context.getSharedPreferences("RDDWifiDataPreferences",Context.MODE_PRIVATE).getLong("CHECKDATE", 0l);
	}
	/**
	 * Stores the given value under CHECKDATE, and getCheckDate returns 0 until this has run.
	 */
	public static void setCheckDate(Context context, long savedchecksum){
		Editor preferencesEditor = context.getSharedPreferences("RDDWifiDataPreferences",Context.MODE_PRIVATE).edit();
		preferencesEditor.putLong("CHECKDATE", savedchecksum);
		preferencesEditor.commit();
	}
	
}
