/*
 * Holds process-wide session state in one lazily created instance: transfer and connection flags,
 * network and hotspot details, logs, and per-category Ok flags. reset returns most session fields
 * to their defaults, refreshes deviceId from DeviceUtils2 and stamps a new timestamp, but it
 * leaves some fields untouched. getMdn, setMdn and isNetworkConnected reach the Context stored by
 * setContext, so setContext must run before any of them. getCategories picks one of three fixed
 * category lists from the running and useFileMode flags.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class GlobalState {
	private static GlobalState instance = null;
	private String receiverType = "Receiver";
	private boolean running = false;
	private boolean wifiEnabled = false;
	private boolean flagU = false;
	private boolean flagV = false;
	private String deviceId = "";
	private String buildVersion = "";
	private Context context;
	private String networkName = "";
	private String connectionType = "";
	private String hotspotSsid = "";
	private String returnedData = "", ipAddress = "", gateway = "", dnsServer = "";
	private String hotspotName = "";
	private String subscriberId = "";
	private String iccId = "";
	private String imei = "";
	private String storeId = "";
	private String location = "";
	private String state = "";
	private String serialNumber = "";
	private boolean ready = false;
	private String otherInfo = "";
	private Long startTime = 0L;
	private String timestamp = "";
	private long bytesSent = 0;
	private String navigationPath = "";
	private boolean active = false;
	private boolean enabled = true;
	private boolean paused = false;
	private boolean isConnected = false;
	private boolean visible = true;
	private static String TAG = "CTGlobal";
	private boolean hotspotOn = false;
	/**
	 * reset restores this default label.
	 */
	private String hotspotLabel = "hotspot wifi";
	private boolean waitForNewDevice = false;
	private boolean failed = false;
	private boolean retry = false;
	private boolean locked = false;
	private boolean dirty = false;
	private boolean stale = false;
	private boolean reconnecting = false;
	private boolean flagE = false;
	private boolean cancelled = false;
	private boolean sentOk = false;
	private boolean tethered = false;
	private boolean useFileMode = false;
	private String hotspotLog = "";
	/**
	 * Defaults: contacts, photos, videos and apps start true; call logs, SMS and documents start
	 * false. Of these, only documentsOk is put back by reset.
	 */
	private boolean contactsOk = true;
	private boolean photosOk = true;
	private boolean videosOk = true;
	private boolean appsOk = true;
	private boolean callLogsOk = false;
	private boolean smsOk = false;
	private boolean documentsOk = false;

	/**
	 * getCategories returns these arrays as they are, not copies, so a caller writing into a
	 * returned array changes what later calls see.
	 */
	private String[] fullCategories = {"Contacts", "Photos", "Videos", "Calendars", "Apps"};
	private String[] basicCategories = {"Contacts", "Calendars"};
	private String[] allCategories = {"Contacts", "Photos", "Videos", "Audio", "Calendars", "Messages", "Call logs", "Documents", "Apps"};


	private boolean complete = false;

	/**
	 * Created on the first call and shared from then on; reset clears state but keeps the same
	 * instance.
	 */
	public static GlobalState getInstance(){
		if (instance == null){
			instance = new GlobalState();
		}
		return instance;
	}

	public boolean isCallLogsOk() {
		return callLogsOk;
	}

	public void setCallLogsOk(boolean callLogsOk) {
		this.callLogsOk = callLogsOk;
	}

	public boolean isSmsOk() {
		return smsOk;
	}

	public void setSmsOk(boolean smsOk) {
		this.smsOk = smsOk;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isReconnecting() {
		return reconnecting;
	}

	public void setReconnecting(boolean reconnecting) {
		this.reconnecting = reconnecting;
	}

	public boolean isTethered() {
		return tethered;
	}

	public void setTethered(boolean tethered) {
		this.tethered = tethered;
	}

	/**
	 * Not every field is restored. complete, bytesSent, context, networkName, hotspotSsid,
	 * subscriberId, enabled, visible, dirty, stale and the category Ok flags other than
	 * documentsOk all keep their values.
	 */
	public void reset(){
		Logger5.d(TAG, "Reset CTGloal Variables.");
		this.navigationPath = "";
		this.ready = false;
		this.running = false;
		this.receiverType = "Receiver";
		this.wifiEnabled = false;
		this.paused = false;
		// deviceId is assigned only here, so it stays empty until the first reset.
		this.deviceId = DeviceUtils2.getDeviceId();
		this.connectionType = "";
		this.ipAddress = "";
		this.gateway = "";
		this.dnsServer = "";
		this.hotspotLabel = "hotspot wifi";
		hotspotName = "";
		documentsOk = false;
		// The reset time is stored as decimal text of milliseconds since the epoch.
		this.timestamp = String.valueOf(System.currentTimeMillis());
		this.otherInfo = "";
		this.hotspotLog = "";
		this.locked = false;
		this.failed = false;
		this.retry = false;
		this.hotspotOn = false;
		this.reconnecting = false;
		this.flagE = false;
		this.tethered = false;
		this.active = false;
		this.cancelled = false;
		this.waitForNewDevice = false;
		this.startTime = 0L;
		this.sentOk = false;
		this.useFileMode = false;
	}

	public boolean isSentOk() {
		return sentOk;
	}

	public void setSentOk(boolean sentOk) {
		this.sentOk = sentOk;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isFailed() {
		return failed;
	}

	public void setFailed(boolean failed) {
		this.failed = failed;
	}

	public void setDirty(boolean d) {
		dirty = d;
	}

	public boolean isStale() {
		return stale;
	}

	public void setStale(boolean stale) {
		this.stale = stale;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public String getNavigationPath() {
		return navigationPath;
	}

	/**
	 * Every page is followed by "->", so appending "Home" and then "Apps" gives "Home->Apps->",
	 * with a trailing arrow.
	 */
	public void appendNavigationPath(String page) {
		navigationPath += page + "->";
	}

	public boolean isReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getState() {
		return state;
	}

	public String getLocation() {
		return location;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getImei() {
		return imei;
	}

	public String getIccId() {
		return iccId;
	}

	/**
	 * Reads the preference key "ctmdn", defaulting to null, through the stored Context rather than
	 * a field. So it needs setContext first, and reset does not clear it.
	 */
	public String getMdn() {
		return CtPreferences.getString2(getInstance().getContext(), "ctmdn", null);
	}

	/**
	 * Writes to the same key that getMdn reads.
	 */
	public void setMdn(String mdn) {
		CtPreferences.putString(getInstance().getContext(), "ctmdn", mdn);
	}

	public String getTimestamp() {
		return timestamp;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long time) {
		this.startTime = time;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean done) {
		this.complete = done;
	}

	public String getBuildVersion() {
		return buildVersion;
	}

	public void setBuildVersion(String buildVersion) {
		this.buildVersion = buildVersion;
	}

	public String getNetworkName() {
		return networkName;
	}

	public void setNetworkName(String networkName) {
		this.networkName = networkName;
	}

	public Context getContext() {		
		return this.context;
	}

	public void setContext(Context context) {
		this.context = context;
	}




	public String getDeviceId(){
		return this.deviceId;
	}



	public String getHotspotSsid() {
		return hotspotSsid;
	}

	public void setHotspotSsid(String hotspotSsid) {
		this.hotspotSsid = hotspotSsid;
	}



	public boolean isWifiEnabled() {
		return wifiEnabled;
	}

	public void setWifiEnabled(boolean flag) {
		this.wifiEnabled = flag;
	}

	public String getReceiverType() {
		return this.receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
	}


	public boolean getRunning(){
		return this.running;
	}

	public void setRunning(boolean running){
		this.running = running;
	}


	public boolean isEnabled(){
		return this.enabled;
	}

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}

	public String getConnectionType() {
		return this.connectionType;
	}

	public void setConnectionType(String type) {
		this.connectionType = type;
	}




	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getGateway() {
		return this.gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getDnsServer() {
		return this.dnsServer;
	}

	public void setDnsServer(String dnsServer) {
		this.dnsServer = dnsServer;
	}


	/**
	 * Trims, then strips one leading and one trailing double quote. For example, a name with
	 * spaces around "Net1" in quotes becomes Net1, while ""x"" keeps one quote on each side. A
	 * null is stored as null, and getHotspotName turns it into an empty string.
	 */
	public void setHotspotName(String name){
		if (name != null) {
			name = name.trim();
			name = name.replaceAll("^\"|\"$", "");
		}
		Logger5.d(TAG, "Hotspot name ="+name);
		this.hotspotName = name;
	}

	public String getHotspotName() {
		return this.hotspotName == null ? "" : hotspotName;
	}


	public String getHotspotLog() {
		return this.hotspotLog == null ? "" : hotspotLog;
	}

	/**
	 * Each entry gets a trailing comma. Past 2040 characters the tail is cut off, so the newest
	 * text is lost: at 2030 characters, appending "abcdefghij" adds 11 to reach 2041, and the trim
	 * to 2040 drops that comma. A null log is ignored.
	 */
	public void appendHotspotLog(String log) {
		if (log != null) {
			hotspotLog += log + ",";

			int len = this.hotspotLog.length();
			if (len > 2040) {
				hotspotLog = hotspotLog.substring(0, 2040);
			}
		}
	}


	public String getSubscriberId() {
		return subscriberId;
	}

	public void setSubscriberId(String subscriberId) {
		this.subscriberId = subscriberId;
	}






	public long getBytesSent() {
		return bytesSent;
	}

	public void setBytesSent(long bytesSent) {
		this.bytesSent = bytesSent;
	}

	/**
	 * Asks ConnectivityManager, through the stored Context, for the Wi-Fi network info only and
	 * returns whether it is connected; mobile data is not considered.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager connManager = (ConnectivityManager)
				GlobalState.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		return mWifi.isConnected();
	}

	public void setHotspotLabel(String label) {
		this.hotspotLabel = label;
	}

	public String getHotspotLabel() {
		return hotspotLabel;
	}

	public boolean isHotspotOn() {
		return this.hotspotOn;
	}

	/**
	 * Also sets waitForNewDevice to the same value; a later setWaitForNewDevice call can change
	 * it.
	 */
	public void setHotspotOn(boolean hotspotOn) {
		this.hotspotOn = hotspotOn;
		this.waitForNewDevice = hotspotOn;
	}

	/**
	 * running wins over useFileMode. Running gives the five-entry list; otherwise file mode gives
	 * the two-entry list; otherwise all nine categories are returned.
	 */
	public String[] getCategories() {
		if (getRunning()) {
			return fullCategories;
		} else if (isUseFileMode()) {
			return basicCategories;
		} else {
			return allCategories;
		}
	}

	public boolean isRetry() {
		return retry;
	}

	public void setRetry(boolean retry) {
		this.retry = retry;
	}



	/**
	 * Logs on every read, so repeated polling shows up in the log.
	 */
	public boolean isWaitForNewDevice() {
		Logger5.d(TAG, "Wait for new device :" + waitForNewDevice);
		return waitForNewDevice;
	}

	public void setWaitForNewDevice(boolean waitForNewDevice) {
		this.waitForNewDevice = waitForNewDevice;
		Logger5.d(TAG, "set is wait for new device :" + waitForNewDevice);
	}

	public String getOtherInfo() {
		return otherInfo;
	}

	public void setOtherInfo(String otherInfo) {
		this.otherInfo = otherInfo;
	}

	public boolean isVideosOk() {
		return videosOk;
	}

	public void setVideosOk(boolean videosOk) {
		this.videosOk = videosOk;
	}


	public boolean isContactsOk() {
		return contactsOk;
	}

	public void setContactsOk(boolean contactsOk) {
		this.contactsOk = contactsOk;
	}


	public boolean isPhotosOk() {
		return photosOk;
	}

	public void setPhotosOk(boolean photosOk) {
		this.photosOk = photosOk;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isAppsOk() {
		return appsOk;
	}

	public void setAppsOk(boolean appsOk) {
		this.appsOk = appsOk;
	}

	public boolean isUseFileMode() {
		return useFileMode;
	}

	public void setUseFileMode(boolean useFileMode) {
		this.useFileMode = useFileMode;
	}

	public boolean isDocumentsOk() {
		return documentsOk;
	}

	public void setDocumentsOk(boolean documentsOk) {
		this.documentsOk = documentsOk;
	}
}
