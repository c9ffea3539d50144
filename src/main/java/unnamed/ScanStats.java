/*
 * Accumulates per-category counts, byte totals and progress for one scan or transfer run. Most
 * counters only grow: the add methods add to the running value, and no method resets them, so
 * starting over from zero takes a new instance. audio, callLogs, mode, progressIndex and the byte
 * totals are replaced through setters instead. getTotalCount and getProgressPercent derive summary
 * figures from these fields, the second against StorageInfo's total data size.
 */
package unnamed;

import java.util.ArrayList;

public class ScanStats {
	private static String TAG = "foe";
	private int mode = 0;
	private int contacts = 0;
	private int photos = 0;
	private int videos = 0;
	private int calendars = 0;
	private int audio = 0;
	private int messages = 0;
	private int callLogs = 0;
	private int documents = 0;
	private int apps = 0;
	private int unknownCount = 0;

	private int smsCount = 0;
	private int mmsCount = 0;
	private int skipCount = 0;
	private int docCount = 0;
	private int failCount = 0;
	private int appCount = 0;
	private int totalFiles = 0;
	private String description = "";
	private String sizeLabel = "0";
	private String lastPath = "";
	private long totalBytes = 0;
	private long usedBytes = 0;
	private long freeBytes = 0;
	private long extraBytes = 0;
	private boolean finished = false;
	private boolean running = false;
	private int photoScanned = 0;
	private int videoScanned = 0;
	private int audioScanned = 0;
	private int docScanned = 0;
	private int appScanned = 0;
	private int scanErrors = 0;
	private int progressIndex = 0;

	/**
	 * Each instance starts with five empty public lists that callers change directly. No method of
	 * this class reads or writes them.
	 */
	public ArrayList<PathMessage> pendingApps = new ArrayList<PathMessage>();
	public ArrayList<PathMessage> selectedApps = new ArrayList<PathMessage>();
	public ArrayList<PathMessage> allApps = new ArrayList<PathMessage>();
	public ArrayList<PathMessage> checkedApps = new ArrayList<PathMessage>();
	public ArrayList<PathMessage> skippedApps = new ArrayList<PathMessage>();

	public boolean getRunning(){
		return running;
	}

	public void setRunning(boolean run){
		running = run;
	}


	public int getVideos(){
		return videos;
	}

	public int getProgressIndex() {
		return progressIndex;
	}

	public void setProgressIndex(int index){
		progressIndex = index;
	}

	public int getPhotoScanned() {
		return photoScanned;
	}

	public void addPhotoScanned(int count) {
		photoScanned = photoScanned+count;
	}

	public int getVideoScanned() {
		return videoScanned;
	}

	public void addVideoScanned(int count) {
		videoScanned = videoScanned + count;
	}

	public int getAudioScanned() {
		return audioScanned;
	}

	public void addAudioScanned(int count) {
		audioScanned = audioScanned+count;
	}

	public int getDocScanned() {
		return docScanned;
	}

	public void addDocScanned(int count) {
		docScanned = docScanned+count;
	}

	public int getAppScanned() {
		return appScanned;
	}

	public void addAppScanned(int count) {
		appScanned = appScanned +count;
	}

	public long getFreeBytes() {
		return freeBytes;
	}

	public void setFreeBytes(long freeBytes) {
		this.freeBytes = freeBytes;
	}

	public long getUsedBytes() {
		return usedBytes;
	}

	public void setUsedBytes(long usedBytes) {
		this.usedBytes = usedBytes;
	}

	public long getTotalBytes() {
		return totalBytes;
	}

	public void setTotalBytes(long totalBytes) {
		this.totalBytes = totalBytes;
	}

	/**
	 * Sums extraBytes and eleven count fields; audio, callLogs, unknownCount and the scanned
	 * counters are left out. Because extraBytes is a long and comes first, every addition is done
	 * in long arithmetic. For example, 2 extra, 3 contacts and 4 photos give 9.
	 */
	public long getTotalCount() {
		return extraBytes + getContacts() + getSmsCount()
				+getCalendars()+getMmsCount()+getMessages()+getDocCount()+getPhotos()
				+getVideos()+getDocuments()+getAppCount()+getApps();
	}

	/**
	 * Takes an int but adds it into a long, so the running total can go past the int range.
	 */
	public void addExtraBytes(int count){
		extraBytes += count;
	}

	public String getLastPath() {
		return lastPath;
	}

	public void setLastPath(String lastPath) {
		this.lastPath = lastPath;
	}

	public int getSmsCount() {
		return smsCount;
	}

	/**
	 * Adds rather than replaces, so addSmsCount(5) twice gives 10; the other add methods behave
	 * the same way.
	 */
	public void addSmsCount(int smsCount) {
		this.smsCount += smsCount;
	}

	public int getMmsCount() {
		return mmsCount;
	}

	public void addMmsCount(int mmsCount) {
		this.mmsCount += mmsCount;
	}

	public int getDocCount() {
		return docCount;
	}

	public void addDocCount(int docCount) {
		this.docCount += docCount;
	}


	public int getAppCount() {
		return appCount;
	}

	public void addAppCount(int appCount) {
		this.appCount += appCount;
	}

	public int getTotalFiles() {
		return totalFiles;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getContacts() {
		return contacts;
	}

	public void addContacts(int count) {
		contacts += count;
	}

	public int getPhotos() {
		return photos;
	}

	public void addPhotos(int count) {
		this.photos += count;
	}

	public int getCalendars() {
		return calendars;
	}

	public void addCalendars(int count) {
		this.calendars += count;
	}

	public int getAudio() {
		return audio;
	}

	public void setAudio(int audio) {
		this.audio = audio;
	}

	public int getMessages() {
		return messages;
	}

	public void addMessages(int count) {
		this.messages += count;
	}

	public int getCallLogs() {
		return callLogs;
	}

	public void setCallLogs(int callLogs) {
		this.callLogs = callLogs;
	}

	public int getDocuments() {
		return documents;
	}

	public void addDocuments(int documents) {
		this.documents += documents;
	}

	public int getApps() {
		return apps;
	}

	public void addApps(int apps) {
		this.apps += apps;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	
	public String getSizeLabel() {
		return sizeLabel;
	}

	
	/**
	 * Stores the decimal text of the number, so 1048576 becomes "1048576"; the default is "0".
	 */
	public void setSizeLabel(long sizeLabel) {
		this.sizeLabel =String.valueOf(sizeLabel);
	}

	public boolean getFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	// Share of the total data size reached so far, capped at 100; 1 when no total is known.
	public int getProgressPercent() {
		// Example: a total data size of 2000 and totalBytes of 500 give 500*100/2000 = 25, while
		// totalBytes of 2500 is capped at 2000 and gives 100. The multiplication is done in long
		// before the cast to int.
		if (StorageInfo.getTotalDataSize()>0)
			return (int)(((getTotalBytes()>StorageInfo.getTotalDataSize()?
					StorageInfo.getTotalDataSize():getTotalBytes())*100)/StorageInfo.getTotalDataSize());
		else
			return 1;
	}

}
