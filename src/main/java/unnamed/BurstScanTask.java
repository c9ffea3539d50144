/*
 * Background job that fills BurstPhotoStore. On a worker thread it resets the store's info map,
 * gathers near-duplicate groups through DuplicateFinder using the given Context's content
 * resolver, and totals the photos. On the main thread afterwards it marks the store scanned.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class BurstScanTask extends AsyncTask<Context, Void, Void> {

    /**
     * Set in scanBurstPhotos and read again in onPostExecute, so the store is fetched only once
     * per run.
     */
    BurstPhotoStore burstStore;

    @Override
    protected Void doInBackground(Context... contexts) {
        return scanBurstPhotos(contexts);
    }

    protected Void scanBurstPhotos(Context... context) {
        burstStore=BurstPhotoStore.getInstance();
        burstStore.setInfoMap(new HashMap<String, ArrayList<ImageInfo>>());
        int count = 0;
        float avgSize = 0f;
        DuplicateFinder duplicateFinder= DuplicateFinder.getInstance();
        // Only the first Context is used, and it replaces the resolver on the shared
        // DuplicateFinder.
        duplicateFinder.setResolver(context[0].getContentResolver());
        ArrayList<ArrayList<ImageInfo>> burstGroups = duplicateFinder.findNearDuplicates(1000);
        if(burstGroups.size()>0){
            for(ArrayList<ImageInfo> photoGroup:burstGroups){
                // count is the number of photos across all groups; for example, groups of 3 and 2
                // photos give 5.
                count+=photoGroup.size();
                for(ImageInfo photo:photoGroup){
                    avgSize+=photo.getDateAdded();
                }
            }
        }
        burstStore.setBurstGroups(burstGroups);
        burstStore.setPhotoCount(count);
        burstStore.setAverageSize(avgSize);
        return null;
    }
    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs only after the setters above have stored the groups and counts.
        burstStore.setScanned(true);
    }
}
