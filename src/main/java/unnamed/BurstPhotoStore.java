/*
 * Holds the results of a burst-photo scan in one shared instance, so screens can read them after
 * the background work ends. startScan launches a BurstScanTask on the thread-pool executor. That
 * task replaces the info map, takes near-duplicate groups from DuplicateFinder, writes the groups,
 * the photo count and a summed value through the setters, and then sets the scanned flag on the
 * main thread. Until a scan finishes, the groups stay null and the counts stay zero, so readers
 * should check isScanned first.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;

import java.util.ArrayList;
import java.util.Map;

public class BurstPhotoStore {
    private ArrayList<ArrayList<ImageInfo>> burstGroups;
    private ArrayList<ImageInfo>burstPhotos;
    private int photoCount;
    private int totalCount;
    private float size;
    /**
     * False until a BurstScanTask's onPostExecute runs; startScan does not set it back to false.
     */
    private boolean scanned=false;
    private float totalSize;
    private boolean paused;
    private int flag;
    private boolean done;

    public Map<String, ArrayList<ImageInfo>> getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(Map<String, ArrayList<ImageInfo>> infoMap) {
        // The previous map is emptied in place before it is replaced, so any holder of the old
        // reference sees it become empty.
        if(this.infoMap!=null){
            this.infoMap.clear();
        }
        this.infoMap = infoMap;
    }

    private Map<String,ArrayList<ImageInfo>>infoMap;
    private static BurstPhotoStore instance;


    private BurstPhotoStore() {
    }

    public static BurstPhotoStore getInstance() {
        // Created lazily on the first call; every later call returns the same object.
        if (instance == null) {
            instance = new BurstPhotoStore();
            DiagLog.logDebug("getburstphotoinfo","it's null but why");
        }

        return instance;
    }

    public ArrayList<ArrayList<ImageInfo>> getBurstGroups() {
        return burstGroups;
    }

    public void setBurstGroups(ArrayList<ArrayList<ImageInfo>> burstGroups) {
        this.burstGroups = burstGroups;
    }

    public ArrayList<ImageInfo> getBurstPhotos() {
        return burstPhotos;
    }

    public void setBurstPhotos(ArrayList<ImageInfo> burstPhotos) {
        this.burstPhotos = burstPhotos;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getAverageSize() {
        return size;
    }

    public void setAverageSize(float size) {
        this.size = size;
    }
    public boolean isScanned() {
        return scanned;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public float getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(float totalSize) {
        this.totalSize = totalSize;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
    public void setPaused(boolean paused){
        this.paused =paused;

    }
    public void startScan(Context context){
        // Each call builds a fresh task, because an AsyncTask can execute only once; the Context
        // goes in as the task's single parameter.
        BurstScanTask burstScanTask=new BurstScanTask();
        burstScanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }
}
