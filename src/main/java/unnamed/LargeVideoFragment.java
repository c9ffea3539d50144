/*
 * Lists every large video that StorageCleaner reports as a checklist, largest first, with
 * thumbnails and a header row that can mark all or none of them and start deletion. The
 * constructor merges the per-key video lists into fileList, sorts it and launches ThumbnailTask
 * batches that fill the shared thumbnail cache in the background. The last batch to finish hides
 * the progress spinner and refreshes the rows. VideoListAdapter turns fileList into rows, with row
 * 0 as the header and row n showing fileList[n-1]. Each entry's compressed flag serves as its
 * checked state: the checkboxes and the dropdown change it, and the delete button copies the
 * flagged entries into StorageCleaner's selected files before opening the review screen. onCreate
 * must run before onCreateView, because the view reads leafModel.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.HashMap;

public class LargeVideoFragment extends MobileFirstBaseFragment {

    private ListView listView;
    private ListFragmentFactory actionLauncher;
    /**
     * Merged, size-sorted videos shown by the list. Thumbnail batches read it by index from
     * background threads, so reordering it while tasks run would change which files they read.
     */
    private ArrayList<FileEntry> fileList = new ArrayList<>();
    VideoListAdapter videoAdapter = new VideoListAdapter();
    /**
     * Exclusive end index of the last thumbnail batch handed out. It equals fileList.size() once
     * every batch has been dispatched.
     */
    private int loadedCount = 0;
    /**
     * Number of batches that have started but whose onPostExecute has not yet run.
     */
    private int runningTaskCount = 0;
    /**
     * Screen heading, header texts, button titles and dropdown labels, read from the "model"
     * argument in onCreate.
     */
    private DHCMobileFirstLeafListFragmentResponseModel leafModel;
    private View rootView;

    /**
     * Runs at construction, before onCreate, so thumbnail loading starts without waiting for the
     * view.
     */
    public LargeVideoFragment() {
        fileList = new ArrayList<FileEntry>();
        loadedCount = 0;
        selectedSourceIndex = 0;
        sourceSpinnerReady = false;
        // Every map value is merged regardless of its key, so a file listed under two keys would
        // appear twice.
        HashMap<String, ArrayList<FileEntry>> filesMap = StorageCleaner.getInstance().getLargeVideos();
        for (String key : filesMap.keySet()) {
            ArrayList<FileEntry> value = filesMap.get(key);
            for (int i = 0; i < value.size(); i++) {
                fileList.add(value.get(i));
            }
        }

        // Sorting must come before loadThumbnails, because the batches are index ranges into
        // fileList.
        StorageCleaner.sortBySizeDesc(fileList);
        loadThumbnails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must carry a parcelable under "model"; with no arguments at all this line
        // throws a NullPointerException.
        leafModel = (DHCMobileFirstLeafListFragmentResponseModel) getArguments().getParcelable("model");
        // Both click handlers in the adapter use this factory to add fragments into the activity.
        actionLauncher=new ListFragmentFactory(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment as the controller's callback target; onCreateView repeats the
        // registration.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstVideoFilesFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is recorded only when isSameTitle reports false for this screen's key.
        if(!DeviceHealthController.getInstance().isSameTitle("largeVideo")){
            if (getActivity() != null) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("largeVideo", null);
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
        // With no activity nothing is inflated, and rootView keeps its earlier value, which is
        // null on the first call.
        if (getActivity() != null) {

            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
            rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);

            // sourceNames is rebuilt on every view creation, so a recreated view does not append
            // the leaf names twice. Its order gives the positions that applySourceSelection
            // switches on.
            if (sourceNames != null) sourceNames.clear();
            else sourceNames = new ArrayList<>();
            for (int j = 0; j < leafModel.getLeafNames().length; j++) {
                sourceNames.add(leafModel.getLeafNames()[j]);
            }

            setupList();
        }

        return rootView;

    }

    /**
     * Installs a fresh adapter instead of notifying the old one, so every row, including the
     * header and its dropdown, is rebuilt. applySourceSelection relies on this to redraw the
     * checkboxes.
     */
    private void setupList() {
        if (getActivity() != null) {
            if (rootView != null) {
                listView = rootView.findViewById(R.id.dhc_mf_item_list);
                if (listView != null) {
                    videoAdapter = new VideoListAdapter();
                    listView.setAdapter(videoAdapter);
                }
            }

        }
    }

    /**
     * Dropdown position: 0 and 1 clear every entry's flag, and 2 or higher sets every flag.
     */
    private int selectedSourceIndex = 0;
    /**
     * Stays false until the first selection callback from a newly bound dropdown has been
     * swallowed.
     */
    private boolean sourceSpinnerReady = false;
    private ArrayList<String> sourceNames = new ArrayList<>();

    /**
     * Applies the dropdown choice to all entries at once. Example: picking position 2 flags every
     * entry, so each checkbox shows checked and the rebuilt header gives the delete button state
     * 2. Picking 0 or 1 clears all flags, and the button gets state 3.
     */
    private void applySourceSelection() {
        if (fileList != null) {
            if (selectedSourceIndex == 0) {
                for (int f = 0; f < fileList.size(); f++) {
                    fileList.get(f).setCompressed(false);
                }
            } else if (selectedSourceIndex == 1) {
                for (int f = 0; f < fileList.size(); f++) {
                    FileEntry entry = fileList.get(f);
                    entry.setCompressed(false);
                }
            } else {
                for (int f = 0; f < fileList.size(); f++) {
                    FileEntry entry = fileList.get(f);
                    entry.setCompressed(true);
                }

            }

            // Rebuilding also rebuilds the header, which resets sourceSpinnerReady, so the new
            // dropdown's setSelection callback is ignored again.
            setupList();
        }
    }

    // Starts up to four batches of ten thumbnails; further batches are chained from onPostExecute.
    private void loadThumbnails() {
        // Without a cache nothing is queued and loadedCount stays 0. With an empty fileList the
        // loop never runs, so no task starts.
        if (StorageCleaner.getInstance().getThumbnailCache() != null) {
            while (loadedCount != fileList.size()) {
                int startIndex = loadedCount;
                runningTaskCount++;
                // A batch advances by ten unless that would reach the end. Example with 25 files:
                // 0<15 gives [0,10), 10<15 gives [10,20), and 20<15 fails, so the end jumps to 25,
                // giving [20,25). With exactly 20 files, 10<10 fails and the second batch is
                // [10,20).
                if (loadedCount < (fileList.size() - 10)) {
                    loadedCount = loadedCount + 10;
                } else {
                    loadedCount = fileList.size();
                }
                ThumbnailTask thumbTask = new ThumbnailTask();
                thumbTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new Integer[]{startIndex, loadedCount});

                // Example with 45 files: [0,10), [10,20), [20,30) and [30,40) start, the count
                // reaches 4 and the loop stops; the last range is chained from onPostExecute.
                if (runningTaskCount > 3) {
                    break;
                }

            }
        }
    }

    /**
     * Extracts thumbnails for the index range [args[0], args[1]) on the thread pool and stores
     * them in the shared cache keyed by file path. Several instances run at once on ranges that do
     * not overlap.
     */
    class ThumbnailTask extends AsyncTask<Integer, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Integer... args) {

            try {
                int startIndex = args[0];
                int lastIndex = args[1];
                // Clamps the shared end counter; the loop below uses the range passed in args, not
                // loadedCount.
                if (loadedCount > fileList.size()) loadedCount = fileList.size();
                for (int i = startIndex; i < lastIndex; i++) {
                    // Paths already in the cache are skipped. The cache lives in the
                    // StorageCleaner singleton, so thumbnails stored by an earlier load are not
                    // extracted again.
                    if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(fileList.get(i).getFilePath())) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                        retriever.setDataSource(fileList.get(i).getFilePath());
                        // getFrameAtTime takes microseconds, so 1000L asks for the sync frame at
                        // or after 1 ms into the video.
                        Bitmap bitmap = retriever.getFrameAtTime(1000L,
                                MediaMetadataRetriever.OPTION_NEXT_SYNC);
                        if (bitmap != null) {
                            // Scales and center-crops the frame to 78x48 pixels before caching it,
                            // which keeps the cached bitmaps small.
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 78, 48);
                            StorageCleaner.getInstance().
                                    getThumbnailCache().put(fileList.get(i).getFilePath(), bitmap);
                        }
                        } catch (Throwable e) {
                            // A failing file is only logged, and the loop moves on to the next
                            // index.
                            DiagLog.logSelfDebug("Video thumbnail failed " + e.getMessage());
                        } finally {
                            // Releasing in finally frees the retriever whether or not extraction
                            // succeeded.
                            retriever.release();
                        }
                    }
                }
            } catch (Throwable e) {
            }

            // Always returns true; onPostExecute does not use the result.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            try {
                runningTaskCount--;
                // Example with 45 files: when the first of the four initial batches finishes, the
                // count drops to 3 and loadedCount is 40, not 45, so the else branch starts
                // [40,45). The spinner is hidden only after loadedCount reaches 45 and the last
                // running batch returns.
                if (loadedCount == fileList.size() && runningTaskCount == 0) {

                    DeviceHealthController.getInstance().hideProgressSpinner();
                    if (listView != null && videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                        DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
                    }
                } else if (loadedCount != fileList.size()) {
                    int startIndex = loadedCount;
                    // Uses the same ten-file split as loadThumbnails.
                    if (loadedCount < (fileList.size() - 10)) {
                        loadedCount = loadedCount + 10;
                    } else {
                        loadedCount = fileList.size();
                    }
                    runningTaskCount++;
                    ThumbnailTask thumbTask = new ThumbnailTask();
                    thumbTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                            new Integer[]{startIndex, loadedCount});
                }


                if (runningTaskCount == 0) {
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    if (listView != null) {
                        videoAdapter.notifyDataSetChanged();
                        DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
                    }
                }
                DiagLog.logSelfDebug("runningTaskCount " + runningTaskCount);

            } catch (Throwable e) {
            }
        }
    }

    /**
     * Left empty, because this screen does not react to test results.
     */
    @Override
    public void updateResult(TestCase testCase) {

    }

    /**
     * Shows a header at position 0 followed by one row per fileList entry. Rows are inflated anew
     * on every call instead of reusing convertView, so the listeners always bind to the current
     * position.
     */
    public class VideoListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An empty list yields zero rows, so not even the header is shown.
            if (fileList != null && fileList.size() != 0) {
                return fileList.size() + 1;
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the FileEntry.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                if (getActivity() != null) {
                    // Row 0 is the header with the delete button and source dropdown
                    if (position == 0) {
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.dhc_mf_storage_png_top_row_layout, null);
                        convertView.findViewById(R.id.dhc_mf_storage_file_top);

                        MFHeaderView headerView = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
                        headerView.setTitle(leafModel.getSummaryMap().get("fileToOrganize"));
                        headerView.setMessage(leafModel.getDetailMap().get("listLargeFiles"));
                        headerView.getDivider().setVisibility(View.GONE);

                        convertView.findViewById(R.id.dhc_mf_convert_button).setVisibility(View.GONE);
                        RoundRectButton deleteButton = convertView.findViewById(R.id.dhc_mf_delete_button);

                        deleteButton.setText(leafModel.getButtonMap().get("delete").getTitle());
                        // Sets state 2 if any entry is flagged and 3 otherwise; the loop stops at
                        // the first flagged entry.
                        for (int j = 0; j < fileList.size(); j++) {
                            FileEntry entry = fileList.get(j);
                            if (entry.isCompressed()) {
                                deleteButton.setButtonState(2);
                                break;
                            } else {
                                deleteButton.setButtonState(3);
                            }
                        }

                        RelativeLayout fileSourceLayout = convertView.findViewById(R.id.dhc_mf_file_spinner_source_layout);
                        MFDropDown fileSourceDropdown = convertView.findViewById(R.id.dhc_mf_file_source_dropdown);
                        fileSourceDropdown.setLabel(leafModel.getInfoMap().get("select"));
                        // The dropdown appears only when there are at least two files; with a
                        // single file its layout is hidden.
                        if (fileList.size() > 1) {
                            MFDropDownAdapter sourceadapter = new MFDropDownAdapter(getActivity().getApplicationContext(), sourceNames);
                            fileSourceDropdown.setAdapter(sourceadapter);
                            fileSourceDropdown.setSelection(selectedSourceIndex);
                            // Reset every time the header is built, because every rebuild binds a
                            // new dropdown.
                            sourceSpinnerReady = false;

                            fileSourceDropdown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int posi, long id) {
                                    DiagLog.logSelfDebug("itemSelect Position " + posi);
                                    // The first callback comes from setSelection and is ignored
                                    if (!sourceSpinnerReady) {
                                        sourceSpinnerReady = true;
                                    } else {
                                        // Stores the position, then flags or unflags every entry
                                        // and rebuilds the list.
                                        selectedSourceIndex = posi;
                                        applySourceSelection();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }

                                @Override
                                public void onItemTappedWhenDisabled(View view) {

                                }

                            });
                        } else {
                            fileSourceLayout.setVisibility(View.GONE);
                        }

                        deleteButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reuses StorageCleaner's selected-files map after clearing it
                                // when it is non-empty; otherwise it installs a new empty map.
                                // Either way, only this screen's choices are passed on.
                                if (StorageCleaner.getInstance().getSelectedFiles() != null
                                        && StorageCleaner.getInstance().getSelectedFiles().size() > 0) {
                                    StorageCleaner.getInstance().getSelectedFiles().clear();
                                } else {
                                    StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());
                                }
                                for (int j = 0; j < fileList.size(); j++) {
                                    // Each flagged entry goes in under its path with a one-item
                                    // list, so entries with equal paths would leave only one of
                                    // them.
                                    if (fileList.get(j).isCompressed()) {
                                        ArrayList<FileEntry> list = new ArrayList<>();
                                        list.add(fileList.get(j));
                                        StorageCleaner.getInstance().getSelectedFiles().put(fileList.get(j).getFilePath(), list);

                                    }
                                }

                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                        R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                ft.addToBackStack("review");

                                Bundle bundle = new Bundle();
                                bundle.putString("callType", "large_videos");

                                // A positive activity resource id from DhcMobileFirstManager
                                // selects the container; otherwise the default main fragment
                                // layout is used.
                                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                    actionLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, bundle, "DHCMobileFirstReviewAction");
                                } else {
                                    actionLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, bundle, "DHCMobileFirstReviewAction");
                                }

                                DeviceHealthController.getInstance().getDataHolder(getActivity()
                                        .getApplicationContext()).trackAction("delete", "largeVideo");
                            }
                        });

                    } else if ((position > 0) && (fileList != null) && (position <= fileList.size())) {
                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_image_row_item, null);
                        RoundRectCheckBox checkBox = convertView.findViewById(R.id.dhc_mf_check_box);
                        ImageView appImage = convertView.findViewById(R.id.dhc_mf_app_icon);
                        MFTextView appName = convertView.findViewById(R.id.dhc_mf_app_title);
                        MFTextView appSize = convertView.findViewById(R.id.dhc_mf_app_sub_title);

                        // Row n shows fileList[n-1], because row 0 is the header.
                        FileEntry entry = fileList.get(position - 1);
                        // Files not in the cache show the placeholder video drawable. A cached
                        // path whose value is null leaves the image view as it was inflated.
                        if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(entry.getFilePath())) {
                            appImage.setVisibility(View.VISIBLE);
                            appImage.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
                        } else {
                            if (StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()) != null) {
                                appImage.setVisibility(View.VISIBLE);
                                appImage.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().
                                        get(entry.getFilePath()));
                                DiagLog.logSelfDebug("Video Thumb image size " + StorageCleaner.getInstance().getThumbnailCache().
                                        get(entry.getFilePath()).getByteCount());
                            }
                        }
                        appImage.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                        R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                ft.addToBackStack("itemView");
                                Bundle bundle = new Bundle();
                                bundle.putString("itemType", "video");
                                // The item URL passed to the viewer is the local file path.
                                bundle.putString("itemUrl", entry.getFilePath());
                                bundle.putString("itemName", entry.getFileName());
                                // Chooses the container the same way as the delete button does.
                                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                    actionLauncher.addFragmentWithArgs(
                                            DhcMobileFirstManager.getInstance().getActivityResId(), ft, bundle,
                                            "DHCMobileFirstItemView");
                                } else {
                                    actionLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, bundle,
                                            "DHCMobileFirstItemView");
                                }

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "largeVideo");
                            }
                        });
                        appName.setText(entry.getFileName());

                        appSize.setText(AppUtils.formatSize(entry.getFileSize()));

                        // setChecked runs before the listener is attached, so restoring the state
                        // does not toggle the flag.
                        if (entry.isCompressed()) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }

                        DiagLog.logSelfDebug("isFileSelected " + entry.isCompressed());
                        checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                                // Toggles the entry's flag rather than copying isChecked, and
                                // looks the entry up by position.
                                fileList.get(position - 1).setCompressed(!fileList.get(position - 1).isCompressed());
                                DiagLog.logSelfDebug("isFileSelected check_box " + entry.isCompressed());
                                // Child 0 is the first row on screen, which is the header only
                                // when the list is scrolled to the top. The null checks keep a
                                // missing button from throwing, and the header recomputes the
                                // button state whenever it is rebuilt.
                                View view = listView.getChildAt(0);
                                // A newly checked box means at least one entry is flagged, so
                                // state 2 is set without scanning.
                                if (isChecked) {
                                    if (view != null) {
                                        RoundRectButton deleteButton = view.findViewById(R.id.dhc_mf_delete_button);
                                        if (deleteButton != null)
                                            deleteButton.setButtonState(2);
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                                            .trackAction("check box checked", "largeVideo");
                                } else {
                                    // Unchecking may have removed the last flag, so the list is
                                    // rescanned: state 2 if any entry is still flagged, otherwise
                                    // 3.
                                    if (view != null) {
                                        RoundRectButton deleteButton = view.findViewById(R.id.dhc_mf_delete_button);
                                        if (deleteButton != null)
                                            for (int j = 0; j < fileList.size(); j++) {
                                                FileEntry entry = fileList.get(j);
                                                if (entry.isCompressed()) {
                                                    deleteButton.setButtonState(2);
                                                    break;
                                                } else {
                                                    deleteButton.setButtonState(3);
                                                }
                                            }
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                                            .trackAction("check box unchecked", "largeVideo");
                                }
                            }

                        });

                    }

                }
            } catch (Exception e) {
                // Any failure while building a row is only logged, and the partly built view, or
                // the one passed in, is returned.
                DiagLog.logSelfDebug(e.getMessage());
            }
            return convertView;
        }
    }

    /**
     * Left empty, because this screen has no test case to run again.
     */
    @Override
    public void reRunTestCase() {
    }

}
