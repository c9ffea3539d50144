/*
 * Gathers every image file that StorageCleaner groups by key into one flat list, clears each
 * entry's compressed flag (this screen uses it as the selection mark) and orders the list with
 * StorageCleaner.sortBySizeDesc. The list is then shown with a header row whose button sends the
 * selected files to a review screen. Thumbnails are decoded off the main thread in batches of up
 * to 25 into StorageCleaner's shared thumbnail cache. loadedCount marks the next unscheduled index
 * and runningTaskCount the batches in flight; both are shared between the launcher and each task's
 * completion. When the last batch finishes, the spinner is hidden and the list redrawn so rows
 * pick up their cached thumbnails.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.HashMap;

public class PhotoFilesFragment2 extends MobileFirstBaseFragment {

    private DHCMobileFirstLeafListFragmentResponseModel model;
    private View rootView;
    /**
     * Flat list of all image entries. List position p shows entry p-1, and each entry's compressed
     * flag is the selection state read by the header button and by the delete click.
     */
    private ArrayList<FileEntry> mediaFiles = new ArrayList<>();

    private ListView listView;
    private PhotoGridAdapter adapter = new PhotoGridAdapter();
    /**
     * Created in onCreate from the activity and used by the click handlers to push the review and
     * item-view fragments.
     */
    private ListFragmentFactory router;
/**
 * Index of the first file not yet handed to a thumbnail batch; it equals mediaFiles.size() once
 * every file is scheduled.
 */
private int loadedCount = 0;
  /**
   * Thumbnail batches started but not yet finished. It changes only in loadThumbnailBatch and
   * onPostExecute, and falling to zero is the signal to hide the spinner and refresh the list.
   */
  private int runningTaskCount = 0;



    public PhotoFilesFragment2() {
        super();
mediaFiles = new ArrayList<>();

        loadedCount = 0;
        // Each key maps to a list of entries; the grouping is dropped here and every entry goes
        // into one list.
        HashMap<String, ArrayList<FileEntry>> imageFiles = StorageCleaner.getInstance().getImageFiles();
        for (String key : imageFiles.keySet()) {
           ArrayList<FileEntry> fileList = imageFiles.get(key);
            for (int i = 0; i < fileList.size(); i++) {
                // Every entry starts unselected, so a flag left on these shared entries from
                // earlier does not carry into this screen.
                fileList.get(i).setCompressed(false);
                mediaFiles.add(fileList.get(i));
            }

        }

        StorageCleaner.sortBySizeDesc(mediaFiles);

        // Decoding starts during construction, before any view exists. Results land in the shared
        // cache and are shown once the last batch calls notifyDataSetChanged.
        loadThumbnailBatch();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must hold a parcelable under "model". It supplies the heading, the header
        // texts and the button title used later.
        model = getArguments().getParcelable("model");

        router = new ListFragmentFactory(getActivity());

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Registers this fragment as the controller's callback target; onCreateView registers it
        // again.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        DiagLog.logSelfDebug("onAttach " + "DHCMobileFirstPhotoFilesFragment");
    }

    @Override
    public void onStart() {
        super.onStart();

        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page-view tracking is skipped when the controller's isSameTitle check matches
        // "downloadPhoto".
        if (!DeviceHealthController.getInstance().isSameTitle("downloadPhoto")) {
            if (getActivity() != null) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("downloadPhoto", null);
            }
        }

        DiagLog.logSelfDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();

        DiagLog.logSelfDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();

        DiagLog.logSelfDebug("onStop");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity nothing is inflated, and rootView is returned unchanged, which is
        // null on first creation.
        if (getActivity() != null) {
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());

            rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);

            setupListView();
        }
        return rootView;
    }

    private void setupListView() {
        if (getActivity() != null && rootView != null) {
            listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
            if (listView != null) {
                // A fresh adapter replaces the one made at field initialisation, so the list is
                // bound anew on every view creation.
                adapter = new PhotoGridAdapter();
                listView.setAdapter(adapter);
            }
            // The spinner is hidden here only if no batch is running: either all batches finished
            // before the view existed, or none started because the cache was null. Otherwise the
            // last finishing batch hides it.
            if (runningTaskCount == 0) {
                DeviceHealthController.getInstance().hideProgressSpinner();

            }
        }
    }

    /**
     * Adapts mediaFiles to the list, with a header at position 0 and one row per file after it.
     * Each header or file row is inflated anew and its listeners are bound again.
     */
    public class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Example: 10 files give 11 rows. With no files the count is 0, so the header and its
            // button are not shown either.
            if (mediaFiles != null && mediaFiles.size() != 0) {
                // one extra row for the header
                return mediaFiles.size() + 1;
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a file entry.
            return position;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup container) {
            try {
                if (getActivity() != null) {


                    if (position == 0) {

                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_storage_top_row_layout, null);

                        convertView.findViewById(R.id.dhc_mf_storage_file_top);
                        MFHeaderView headerView = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);

                        // The header title and message come from the model's summary and detail
                        // maps under fixed keys.
                        headerView.setTitle(model.getSummaryMap().get("fileToOrganize"));
                        headerView.setMessage(model.getDetailMap().get("reviewDownloadFolder"));
                        headerView.getDivider().setVisibility(View.GONE);

                        final RoundRectButton btn = (RoundRectButton) convertView.findViewById(R.id.dhc_mf_button);

                        btn.setText(model.getButtonMap().get("delete").getTitle());

                        // state 2 while any file is selected, otherwise state 3
                        for (int pos = 0; pos < mediaFiles.size(); pos++) {
                            // The loop writes state 3 for each unselected file until it meets a
                            // selected one. With files [no, no, yes] it sets 3, then 3, then 2 and
                            // stops.
                            if(mediaFiles.get(pos).isCompressed()) {
                                btn.setButtonState(2);
                                break;
                            }else {
                                btn.setButtonState(3);
                            }
                        }


                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
// The shared selected-files map is cleared when it has entries and otherwise replaced by a new
// empty map, so the review screen sees only this click's selection.
if(StorageCleaner.getInstance().getSelectedFiles()!=null && StorageCleaner.getInstance().getSelectedFiles().size()>0){
    StorageCleaner.getInstance().getSelectedFiles().clear();
}else{
    StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());
}

for(int i=0; i<mediaFiles.size();i++){
    // Each selected file becomes its own single-entry list keyed by its path, so entries with
    // equal paths overwrite one another.
    if(mediaFiles.get(i).isCompressed()) {
        ArrayList<FileEntry> filelist = new ArrayList<>();
        filelist.add(mediaFiles.get(i));
        StorageCleaner.getInstance().getSelectedFiles().put(mediaFiles.get(i).getFilePath(), filelist);
    }

}

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                // The fragment is added to the back stack as "review", so back
                                // returns to this list.
                                transaction.addToBackStack("review");
                                Bundle bundle = new Bundle();
                                bundle.putString("callType", "photos");
                                // A positive container id from DhcMobileFirstManager is used when
                                // set; otherwise the fragment goes into the default main layout.
                                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                    router.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle,
                                            "DHCMobileFirstReviewAction");
                                } else {
                                    router.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle,
                                            "DHCMobileFirstReviewAction");
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "downloadPhoto");


                            }
                        });
                    } else if (position > 0 && mediaFiles != null && position <= mediaFiles.size()) {
                        DiagLog.logSelfDebug("getView " + "convertView " + convertView + " position " + position);

                            // A new row is inflated each time; the convertView passed in by the
                            // list is not reused.
                            convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_image_row_item, null);
                        final RoundRectCheckBox check_box = (RoundRectCheckBox) convertView.findViewById(R.id.dhc_mf_check_box);


                        final ImageView app_icon = (ImageView) convertView.findViewById(R.id.dhc_mf_app_icon);
                        MFTextView app_title = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_title);
                        MFTextView sub_title = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_sub_title);
 // Positions are offset by the header, so position 1 shows mediaFiles[0].
 final int fileIndex= position-1;
                        final FileEntry entry = mediaFiles.get(fileIndex);

                        // With no cache entry yet, the batch covering this file hasn't finished,
                        // so a placeholder background is shown. A cache entry that holds null
                        // leaves the icon as inflated.
                        if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(entry.getFilePath())) {
                            app_icon.setVisibility(View.VISIBLE);
                            app_icon.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
                        } else {

                            if (StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()) != null) {
                                app_icon.setVisibility(View.VISIBLE);
                                app_icon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()));
                                DiagLog.logSelfDebug("Thumb image size " + StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()).getByteCount());
                            }
                        }

                        // Tapping the icon opens the item view for this file, passing its path and
                        // name under "itemUrl" and "itemName". The "itemView" back-stack entry
                        // brings the user back here.
                        app_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                transaction.addToBackStack("itemView");

                                Bundle bundle = new Bundle();
                                bundle.putString("itemType", "photos");
                                bundle.putString("itemUrl", entry.getFilePath());
                                bundle.putString("itemName", entry.getFileName());
                                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                    router.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle,
                                            "DHCMobileFirstItemView");
                                } else {
                                    router.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle,
                                            "DHCMobileFirstItemView");
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "downloadPhoto");

                            }
                        });

                        app_title.setText(entry.getFileName());


                        sub_title.setText(AppUtils.formatSize(entry.getFileSize()));

                        // The check box is set before its listener is attached, so this initial
                        // state does not trigger the toggle below.
                        if (entry.isCompressed()) {
                            check_box.setChecked(true);
                        } else {
                            check_box.setChecked(false);
                        }

                        DiagLog.logSelfDebug("isFileSelected " + entry.isCompressed());

                        check_box.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                                try {
                                    // Toggles the selection flag of the file this row was bound
                                    // to; fileIndex is fixed when the row is created.
                                    mediaFiles.get(fileIndex).setCompressed(!mediaFiles.get(fileIndex).isCompressed());
                                    DiagLog.logSelfDebug("isFileSelected check_box " + entry.isCompressed());
                                    // The header button is looked up in the list's first visible
                                    // child. When that view holds no dhc_mf_button, the update is
                                    // skipped, and the button is recomputed the next time getView
                                    // rebuilds the header.
                                    View convertV = listView.getChildAt(0);
                                    // Checking a box means at least one file is selected, so state
                                    // 2 is set directly; unchecking has to rescan all files.
                                    if (isChecked) {


                                        if (convertV != null) {
                                            RoundRectButton button = (RoundRectButton) convertV.findViewById(R.id.dhc_mf_button);
                                            if (button != null) {
                                                button.setButtonState(2);
                                            }
                                        }

                                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "downloadPhoto");


                                    } else {

                                        if (convertV != null) {
                                            RoundRectButton button = (RoundRectButton) convertV.findViewById(R.id.dhc_mf_button);
                                            if (button != null) {
                                                for (int pos = 0; pos < mediaFiles.size(); pos++) {
                                                    if(mediaFiles.get(pos).isCompressed()) {
                                                        button.setButtonState(2);
                                                        break;
                                                    }else {
                                                        button.setButtonState(3);
                                                    }
                                                }
                                            }
                                        }

                                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "downloadPhoto");

                                    }

                                } catch (Throwable e) {
                                    // Failures in the toggle are logged and not rethrown.
                                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                                }


                            }
                        });





                    }
                }
            } catch (Throwable e) {
                // A failure while building a row is logged. The convertView reached so far is
                // returned, which is either the one passed in or a partly bound new row.
                DiagLog.logSelfDebug(e.getMessage());
                DiagLog.logSelfDebug("Exception " + e.getMessage());
            }
            return convertView;
        }

    }

    /**
     * Schedules the first batches. Each pass hands out up to 25 files and increments
     * runningTaskCount, and passes continue until four batches run or all files are scheduled.
     * Example with 120 files: [0,25), [25,50), [50,75) and [75,100) start here, and onPostExecute
     * later schedules [100,120).
     */
    private void loadThumbnailBatch() {

        // With no shared cache nothing is scheduled, runningTaskCount stays 0, and setupListView
        // hides the spinner.
        if(StorageCleaner.getInstance().getThumbnailCache()!=null) {
            do {
                // Returns once every file is scheduled; with an empty list this happens on the
                // first pass.
                if (loadedCount == mediaFiles.size()) {
                    return;
                }
                runningTaskCount++;
                int startIndex;
                int endIndex;

                // A full batch of 25 is taken only while more than 25 files remain; otherwise the
                // rest go into one last batch. For example, 30 files give [0,25) and then [25,30).
                if (loadedCount < (mediaFiles.size() - 25)) {
                    startIndex = loadedCount;
                    loadedCount = startIndex + 25;
                    endIndex = loadedCount;
                } else {
                    startIndex = loadedCount;
                    loadedCount = mediaFiles.size();
                    endIndex = loadedCount;
                }


                // Runs on the shared thread pool, so batches decode in parallel rather than one
                // after another on AsyncTask's serial default executor.
                new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, startIndex, endIndex);

            } while (runningTaskCount <= 3);
        }

    }



    /**
     * Decodes thumbnails for the files in [start, end) on a pool thread. Then, in onPostExecute,
     * it chains the next batch and, if it was the last one running, finishes loading.
     */
    class ThumbnailTask extends AsyncTask<Integer, Void, Boolean> {

        private ThumbnailTask() {

        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            return loadThumbnails(params);
        }

        /**
         * Takes the start and end indexes as params[0] and params[1]; files already in the cache
         * are skipped.
         */
        protected Boolean loadThumbnails(Integer... params) {
            try {
                int startIndex = params[0];
                int endIndex = params[1];


                // Caps loadedCount at the list size before decoding.
                if (loadedCount > mediaFiles.size()) {
                    loadedCount = mediaFiles.size();
                }
                for (int index = startIndex; index < endIndex; index++) {
                    if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(mediaFiles.get(index).getFilePath())) {
                        try {
                            // StorageCleaner decodes the image, ThumbnailUtils centre-crops it to
                            // 52 by 36, and the thumbnail is cached under the file path.
                            Bitmap originalImage = StorageCleaner.decodeBitmap(mediaFiles.get(index));
                            Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(originalImage, 52, 36);
                            StorageCleaner.getInstance().getThumbnailCache().put(mediaFiles.get(index).getFilePath(), thumbnailImage);
                        } catch (Throwable throwable) {
                            // If that decode throws, the file is decoded again with inSampleSize
                            // 8, which is one eighth of its width and height, or 1/64 of the
                            // pixels.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 8;
                            Bitmap originalImage = BitmapFactory.decodeFile(mediaFiles.get(index).getFilePath(), options);
                            Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(originalImage, 52, 36);
                            StorageCleaner.getInstance().getThumbnailCache().put(mediaFiles.get(index).getFilePath(), thumbnailImage);
                            DiagLog.logSelfDebug("unable to decode image");
                        }
                    }
                }
            } catch (Throwable throwable) {

            }
            // The method returns true even when the outer catch ended the batch early. An
            // exception from the fallback decode lands there and skips the rest of this batch's
            // files.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // This batch is done. If files remain, exactly one new batch replaces it, so the
            // number in flight never grows here.
            runningTaskCount--;
            if (loadedCount != mediaFiles.size()) {
                int startIndex = loadedCount;
                // Same split as loadThumbnailBatch: 25 files while more than 25 remain, otherwise
                // the remainder.
                if (loadedCount < (mediaFiles.size() - 25)) {
                    loadedCount = loadedCount + 25;
                } else {
                    loadedCount = mediaFiles.size();
                }
                runningTaskCount++;
                new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, startIndex, loadedCount);

            }

            // Zero means no batch is left running. Only then is the spinner hidden and the list
            // refreshed, so rows swap their placeholders for cached thumbnails.
            if (runningTaskCount == 0) {
                DeviceHealthController.getInstance().hideProgressSpinner();
                // The list may not exist yet if decoding finished before onCreateView;
                // setupListView then binds a fresh adapter that reads the cache directly.
                if ( listView != null ) {
                    adapter.notifyDataSetChanged();
                    DiagLog.logSelfDebug("runningTaskCount final "+runningTaskCount);
                }
            }

            DiagLog.logSelfDebug("runningTaskCount "+runningTaskCount);

        }
    }


    /**
     * Left empty, as is reRunTestCase, so these controller callbacks have no effect on this
     * screen.
     */
    @Override
    public void updateResult(final TestCase item) {
    }

    @Override
    public void reRunTestCase() {

    }
}
