/*
 * Shows duplicate photo groups held by the StorageCleaner singleton as an expandable list, lets
 * the user mark which copies to remove, and passes the marked set to a review screen. Each group
 * is keyed by a file path whose map value lists that file's duplicates, and the per-entry
 * "compressed" flag serves as the selection mark behind every check box. onCreate and
 * switchSourceFolder rebuild one top-level FileEntry per group and mark every duplicate. The
 * adapter draws a header row with source and selection drop-downs and a delete button, then one
 * row per group. ThumbnailLoaderTask instances fill the shared thumbnail cache in ranges of ten
 * rows and refresh the list once the last one finishes.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Holds the group list, its expansion state and the thumbnail scheduling counters, all read and
 * written on the main thread except the cache fills done inside doInBackground.
 */
public class DuplicatePhotosFragment extends MobileFirstBaseFragment {

    /**
     * Looked up again on every setupListAdapter call; updateDeleteButton reads its first visible
     * child to reach the header's delete button.
     */
    private ListView listView;
    /**
     * Used only to push the photo picker and review fragments into a container chosen from
     * DhcMobileFirstManager's resource id.
     */
    private EmptyPageFragment fragmentLauncher;
    /**
     * One entry per duplicate group, built from the source map's keys and passed to
     * StorageCleaner.sortBySizeDesc; adapter position p greater than zero shows fileItems[p - 1].
     */
    private ArrayList<FileEntry> fileItems =  new ArrayList<>();
    /**
     * Index-aligned with fileItems: every add, clear or reset of one is done to the other, because
     * getView reads expandedStates.get(index) for the row it draws.
     */
    private ArrayList<Boolean> expandedStates = new ArrayList<>();
    /**
     * Replaced by each setupListAdapter call; applyGroupSelection and onPostExecute notify
     * whichever instance is current.
     */
    private FileListAdapter listAdapter = new FileListAdapter();
    private DHCMobileFirstLeafListFragmentResponseModel leafListModel;
    /**
     * Index of the first fileItems row not yet given to a thumbnail task; it equals
     * fileItems.size() once every range has been scheduled.
     */
    private int loadedCount = 0;
    /**
     * Count of ThumbnailLoaderTask instances started and not yet posted back; changed only in
     * loadThumbnailBatches and onPostExecute, both on the main thread, and the spinner is hidden
     * when it returns to zero.
     */
    private int runningTaskCount = 0;
    private View rootView;
    /**
     * Label passed to getFilesBySource; every map lookup in the file goes through it, so it must
     * change together with the rebuild of fileItems.
     */
    private String sourceFolder = "All";
    /**
     * Labels for the source drop-down: the model's first leaf name, then each app-specific source
     * whose image size in StorageCleaner is above zero.
     */
    private ArrayList<String> sourceFolders = new ArrayList<>();
    /**
     * False until the initial onItemSelected callback after setSelection has been consumed, so
     * only real user picks reach switchSourceFolder.
     */
    private boolean sourceSelectionReady = false;
    /**
     * Position of the current source in sourceFolders, restored by setSelection each time the
     * header row is rebuilt.
     */
    private int selectedSourceIndex = 0;
    /**
     * Position in selection_group_array; applyGroupSelection treats 0 as none, 1 as all and 2 as
     * duplicates only, and 2 matches the marks onCreate and switchSourceFolder set.
     */
    private int selectedGroupIndex = 2;
    /**
     * Same role as sourceSelectionReady, for the selection drop-down.
     */
    private boolean groupSelectionReady = false;
    /**
     * Cleared by a child row just before it sets the parent box, so the parent listener does not
     * push that value back onto every duplicate.
     */
    private boolean propagateCheck = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the source list and the group list before any view exists; thumbnail loading also
        // starts here, which is why onPostExecute checks listView for null.
        super.onCreate(savedInstanceState);
        fragmentLauncher=new EmptyPageFragment(this.getContext());
        // The arguments must carry a parcelable under "model"; every later use of leafListModel
        // dereferences it directly.
        leafListModel = getArguments().getParcelable("model");
        // With no leaf names sourceFolders stays empty, so the header hides the source drop-down,
        // which is shown only for more than one entry.
        if(leafListModel.getLeafNames().length>0) {
            sourceFolders.add(leafListModel.getLeafNames()[0]);
            if(StorageCleaner.getInstance().getWhatsappImagesSize()>0)
                sourceFolders.add("WhatsApp");
            if(StorageCleaner.getInstance().getFacebookImagesSize()>0)
                sourceFolders.add("Facebook");
            if(StorageCleaner.getInstance().getInstagramImagesSize()>0)
                sourceFolders.add("Instagram");
            if(StorageCleaner.getInstance().getSnapchatImagesSize()>0)
                sourceFolders.add("Snapchat");

        }
        // Starts from the full duplicate set with fresh lists and a zero schedule index, the same
        // state switchSourceFolder sets for another source.
        sourceFolder = "All";
        fileItems = new ArrayList<>();
        expandedStates = new ArrayList<>();
        loadedCount = 0;
        // Keys are file paths and values are the duplicate entries of that file; the key itself
        // becomes the group's top row.
        HashMap<String,ArrayList<FileEntry>> fileMap = getFilesBySource(sourceFolder);
        Set<String> keys = fileMap.keySet();
        for(String key : keys){
            FileEntry fileEntry = new FileEntry();
            // The top entry is built from the key path alone; File.length returns 0 for a path
            // that no longer exists, so such a group sorts as size zero.
            File file = new File(key);
            fileEntry.setFileName(file.getName());
            fileEntry.setFilePath(file.getAbsolutePath());
            fileEntry.setFileSize(file.length());
            ArrayList<FileEntry> duplicateList = fileMap.get(key);
            // Keys whose duplicate list is empty get no row, and fileItems and expandedStates grow
            // together so their indexes stay aligned.
            if(duplicateList.size()>0) {
                fileItems.add(fileEntry);
                expandedStates.add(false);
            }
            // Every duplicate copy is marked, while the group's own entry is a new FileEntry whose
            // flag is not set here; this is the "duplicates only" state that selectedGroupIndex 2
            // stands for.
            for(int a=0;a<duplicateList.size();a++){
                duplicateList.get(a).setCompressed(true);
            }
        }
        // Sorting must happen before loadThumbnailBatches, because the loader tasks take index
        // ranges of this list.
        StorageCleaner.sortBySizeDesc(fileItems);

        loadThumbnailBatches();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set the fragment reference to the singleton instance
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstInternalFilesFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is tracked only when the controller reports a different current title, so
        // returning to this screen is not counted twice.
        if(!DeviceHealthController.getInstance().isSameTitle("duplicatePhoto")) {
            if(getActivity()!=null){
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("duplicatePhoto", null);
            }
        }
        DiagLog.logSelfDebug("onResume");
        try {
            // After the detail screen returns, the current file's flag is copied onto the
            // top-level entry whose path matches case-insensitively, and the adapter is rebuilt so
            // the row shows it; any exception is swallowed.
            if (StorageCleaner.getInstance().getCurrentFile() != null && !TextUtils.isEmpty(StorageCleaner.getInstance().getCurrentFile().getFilePath())) {
                for (int i = 0; i < fileItems.size(); i++) {
                    if (StorageCleaner.getInstance().getCurrentFile().getFilePath().equalsIgnoreCase(fileItems.get(i).getFilePath())) {
                        fileItems.get(i).setCompressed(StorageCleaner.getInstance().getCurrentFile().isCompressed());
                        break;
                    }
                }
                setupListAdapter();
            }
        } catch (Exception ex) {
        }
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
        // Without an activity nothing is inflated and rootView keeps whatever value it had, which
        // may be null.
        if (getActivity() != null) {
            DeviceHealthController.getInstance().setCallbackFragment(this);
            // The toolbar heading comes from the model, so leafListModel must already be set by
            // onCreate.
            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafListModel.getScreenHeading());
            rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
            setupListAdapter();
        }
        return rootView;
    }

    private void setupListAdapter() {
        // A fresh adapter makes every row, including the header, run getView again, which
        // re-creates the drop-down listeners and resets their ready flags.
        if (getActivity() != null && rootView != null) {
            listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
            if (listView != null) {
                listAdapter = new FileListAdapter();
                listView.setAdapter(listAdapter);
            }
        }
    }

    /**
     * Schedules ranges of ten rows starting at loadedCount; nothing is scheduled when
     * StorageCleaner has no thumbnail cache.
     */
    private void loadThumbnailBatches(){
        if(StorageCleaner.getInstance().getThumbnailCache()!=null) {
            while (true) {
                // An empty fileItems breaks on the first pass, so no task starts and
                // runningTaskCount stays zero.
                if (loadedCount == fileItems.size()) {
                    break;
                }
                runningTaskCount++;
                int start = loadedCount;
                // The range end is loadedCount plus ten unless fewer rows remain; with 35 rows
                // this gives [0,10), [10,20), [20,30) and [30,35).
                if (fileItems.size() > loadedCount + 10) {
                    start = loadedCount;
                    loadedCount += 10;
                } else {
                    start = loadedCount;
                    loadedCount = fileItems.size();
                }
                new ThumbnailLoaderTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{start, loadedCount});
                // The loop stops after the fourth task; with 60 rows it starts [0,10) through
                // [30,40) and onPostExecute schedules [40,50) and [50,60).
                if (runningTaskCount > 3)
                    break;
            }
        }
    }

    /**
     * Inflates one child row per duplicate of the group keyed by name into linearLayout; callers
     * clear the layout first so rows are not added twice.
     */
    public void addDuplicateRows(LinearLayout linearLayout, final int position, final String name, final RoundRectCheckBox parentCheckBox){
        // The list is looked up again from the current source map, so the rows reflect flags set
        // by the parent box or by applyGroupSelection.
        final ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(name);
        if(getActivity()!=null){
            for(int i=0;i<duplicateList.size();i++){
                final RelativeLayout rootView = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_duplicate_row_item, null);
                final RoundRectCheckBox checkBox = (RoundRectCheckBox) rootView.findViewById(R.id.dhc_mf_dp_item_check_box);
                ImageView itemIcon = (ImageView) rootView.findViewById(R.id.dhc_mf_dp_item_icon);
                MFTextView itemTitle = (MFTextView) rootView.findViewById(R.id.dhc_mf_dp_item_title);
                MFTextView itemSubTitle = (MFTextView) rootView.findViewById(R.id.dhc_mf_dp_item_sub_title);
                final int index = i;
                // Each child box starts from its duplicate's stored flag; the listener is attached
                // afterwards, so this initial setChecked runs before any listener exists.
                if(duplicateList.get(i).isCompressed()){
                    checkBox.setChecked(true);
                }else{
                    checkBox.setChecked(false);
                }
                // The cache lookup uses the group key, so every child row shows the group's
                // thumbnail or the placeholder; a key cached with a null bitmap leaves the icon as
                // inflated.
                if(!StorageCleaner.getInstance().getThumbnailCache().containsKey(name)){
                    itemIcon.setVisibility(View.VISIBLE);
                    itemIcon.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
                } else if (StorageCleaner.getInstance().getThumbnailCache().get(name) != null) {
                    itemIcon.setVisibility(View.VISIBLE);
                    itemIcon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(name));
                }
                itemIcon.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        // The current file is the group's top entry, found by case-insensitive
                        // path match, while the picker opens on the child's own path and name.
                        for(int i=0;i<fileItems.size();i++){
                            if(name.equalsIgnoreCase(fileItems.get(i).getFilePath())){
                                StorageCleaner.getInstance().setCurrentFile(fileItems.get(i));
                                break;
                            }
                        }
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        transaction.addToBackStack("itemView");
                        Bundle bundle=new Bundle();
                        bundle.putString("itemType","photos");
                        bundle.putString("itemUrl",duplicateList.get(index).getFilePath());
                        bundle.putString("itemName",duplicateList.get(index).getFileName());
                        bundle.putString("sourceFolder",sourceFolder);

                        // A positive activity resource id from DhcMobileFirstManager selects the
                        // container; otherwise the fragment goes into dhc_mf_main_fragment_layout.
                        if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                            fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                        else
                            fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
                    }
                });
                itemTitle.setText(PathUtils.removeExtension(duplicateList.get(index).getFileName()));
                // Shows the last two folder names of the duplicate's path, as built by
                // buildLocationLabel.
                itemSubTitle.setText(buildLocationLabel(duplicateList.get(index).getFilePath()));

                checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox checkBoxView, boolean isChecked) {
                        try {
                            // The flag is set on the captured list and again on the list fetched
                            // from the current source map, then the parent is checked only if
                            // every duplicate is now marked.
                            duplicateList.get(index).setCompressed(isChecked);
                            ArrayList<FileEntry> dList = getFilesBySource(sourceFolder).get(name);
                            dList.get(index).setCompressed(isChecked);
                            boolean isDeduplicate = true;
                            for(int a=0;a<duplicateList.size();a++){
                                if(!duplicateList.get(a).isCompressed()){
                                    isDeduplicate = false;
                                    break;
                                }
                            }
                            // propagateCheck is restored right after setChecked, so it is true
                            // again even when setChecked fires no callback.
                            propagateCheck=false;
                            parentCheckBox.setChecked(isDeduplicate);
                            propagateCheck=true;
                            // Only the new child state reaches updateDeleteButton; on uncheck it
                            // rescans all flags to decide the button state.
                            updateDeleteButton(isChecked);
                        } catch (Throwable e) {
                            DiagLog.logSelfDebug("Duplicate photos Exception " + e.getMessage());
                        }
                    }
                });
                try {
                    // A failure to add one child row is logged and the loop goes on with the next
                    // duplicate.
                    linearLayout.addView(rootView);
                }catch(Exception e){
                    DiagLog.logSelfDebug("Duplicate photo end exception: "+e.getMessage());
                }
            }
        }
    }

    /**
     * Turns a file path into a short folder label; with storage root "/storage/emulated/0",
     * ".../DCIM/Camera/a.jpg" becomes "DCIM/Camera".
     */
    private String buildLocationLabel(String path){
        String str = "";
        String name = "";
        // String.replace removes every occurrence of the storage root, leaving a path that starts
        // with "/" for files under it.
        str = path.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
        DiagLog.logSelfDebug(str);
        String[] pathList = str.split("/");
        if(pathList!=null){
            // With three or more parts the two folders above the file name are joined;
            // "/Pictures/a.jpg" splits into "", "Pictures", "a.jpg" and gives "/Pictures" since
            // the first part is empty.
            if(pathList.length>2){
                name=pathList[pathList.length-3]+"/"+pathList[pathList.length-2];
            }else if(pathList.length>1){
                // For a file directly under the root, "/a.jpg" splits into "" and "a.jpg"; the
                // empty folder part makes the label the storage root path itself.
                if(!TextUtils.isEmpty(pathList[pathList.length-2]))
                    name=pathList[pathList.length-2];
                else name=""+Environment.getExternalStorageDirectory().getAbsolutePath();
            }else{
                name=""+Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        }else{
            name=""+Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return name;
    }

    /**
     * Fills the shared thumbnail cache for the row range [start, end) given to execute, then on
     * the main thread schedules the next range and refreshes the list when no task is left.
     */
    class ThumbnailLoaderTask extends AsyncTask<Integer, Integer, Boolean> {

        // Copy of fileItems taken on the main thread when the task is created.
        private final ArrayList<FileEntry> items = new ArrayList<>(fileItems);

        @Override
        protected Boolean doInBackground(Integer... params) {
            try {
                int i = params[0];
                int endIndex = params[1];
                // The range end is capped at the size of the copied list.
                if (endIndex > items.size())
                    endIndex = items.size();
                while (i < endIndex) {
                    if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(items.get(i).getFilePath())) {
                        try {
                            // Each thumbnail is cropped and scaled by ThumbnailUtils to 52 by 36
                            // pixels and stored under the entry's path, the same key getView and
                            // addDuplicateRows look up.
                            Bitmap bm = ThumbnailUtils.extractThumbnail(StorageCleaner.decodeBitmap(items.get(i)), 52, 36);
                            StorageCleaner.getInstance().getThumbnailCache().put(items.get(i).getFilePath(), bm);
                        } catch (Throwable e) {
                            // Fall back to a subsampled decode when the regular decode fails
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 8 decodes at one eighth of the width and height, one
                            // sixty-fourth of the pixels; if this decode also throws, the outer
                            // catch ends the whole range.
                            options.inSampleSize = 8;
                            Bitmap bm = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(items.get(i).getFilePath(), options), 52, 36);
                            StorageCleaner.getInstance().getThumbnailCache().put(items.get(i).getFilePath(), bm);
                            DiagLog.logSelfDebug("unable to decode image");
                        }
                    }
                    i++;
                }
            } catch (Throwable ex) {
            }
            // The result is true whether or not any decode failed, so onPostExecute never branches
            // on it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Each finishing task starts at most one new range, so the number of running tasks
            // never grows beyond what loadThumbnailBatches started.
            runningTaskCount--;
            // This reads the live fileItems and loadedCount, so after switchSourceFolder resets
            // loadedCount a still-running task goes on scheduling ranges of the new list.
            if (loadedCount != fileItems.size()) {
                int start;
                if (fileItems.size() > loadedCount + 10) {
                    start = loadedCount;
                    loadedCount += 10;
                } else {
                    start = loadedCount;
                    loadedCount = fileItems.size();
                }
                runningTaskCount++;
                new ThumbnailLoaderTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{start, loadedCount});
            }
            // With 60 rows, the first two tasks to finish start [40,50) and [50,60), the next two
            // start nothing, and the spinner hides when the last one posts back.
            if (runningTaskCount == 0) {
                DeviceHealthController.getInstance().hideProgressSpinner();
                if (listView != null) {
                    // notifyDataSetChanged redraws the rows so icons pick up the bitmaps now in
                    // the cache.
                    listAdapter.notifyDataSetChanged();
                    DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
                }
            }
        }
    }

    /**
     * Row 0 is the header; rows 1 to fileItems.size() map to groups, and each getView inflates a
     * new view instead of reusing the recycled one.
     */
    public class FileListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // An empty list yields zero rows, so the header with its drop-downs and delete button
            // is not shown either.
            if (fileItems == null || fileItems.size() == 0)
                return 0;
            return fileItems.size()+1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            final View rootView = view;
            // Row 0 is the header, so list rows are offset by one
            final int index = position - 1;
            try {
                if (getActivity() == null)
                    return rootView;
                if(position==0){
                    view = LayoutInflater.from(getContext()).inflate(R.layout.dhc_mf_storage_duplicate_top_row_layout, null);
                    MFHeaderView headerView = (MFHeaderView) view.findViewById(R.id.dhc_mf_storage_file_top).findViewById(R.id.headerMainWithSubtitleNoImage);
                    headerView.getDivider().setVisibility(View.GONE);
                    // Header title and message come from the model's summary and detail maps under
                    // fixed keys.
                    headerView.setTitle(leafListModel.getSummaryMap().get("fileToClean"));
                    headerView.setMessage(leafListModel.getDetailMap().get("reviewDuplicateFiles"));
                    RoundRectButton deleteRoundRectButton = (RoundRectButton) view.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    MFDropDown sourceDropDown = (MFDropDown) view.findViewById(R.id.dhc_mf_file_source_dropdown);
                    // The source drop-down appears only with more than one source; INVISIBLE keeps
                    // its space in the layout.
                    if(sourceFolders.size()>1) {
                        sourceDropDown.setAdapter(new MFDropDownAdapter(getActivity().getApplicationContext(), sourceFolders));
                        sourceDropDown.setSelection(selectedSourceIndex);
                        // The ready flag is reset on every header rebuild because each new
                        // listener receives its own initial callback.
                        sourceSelectionReady = false;
                        sourceDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                DiagLog.logSelfDebug("itemSelect Position "+position);
                                // The first callback comes from setSelection and is ignored
                                if(!sourceSelectionReady) {
                                    sourceSelectionReady = true;
                                    return;
                                }
                                // The index is stored before switching so the rebuilt header's
                                // setSelection shows the picked source.
                                selectedSourceIndex = position;
                                switchSourceFolder(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }

                            @Override
                            public void onItemTappedWhenDisabled(View view) {

                            }
                        });
                    }else{
                        sourceDropDown.setVisibility(View.INVISIBLE);
                    }
                    MFDropDown selectionDropDown = (MFDropDown) view.findViewById(R.id.dhc_mf_select_duplicate_dropdown);
                    ArrayList<String> options = new ArrayList<>();
                    // The option order in selection_group_array must match the 0, 1 and 2 cases in
                    // applyGroupSelection.
                    Collections.addAll(options, getResources().getStringArray(R.array.selection_group_array));
                    selectionDropDown.setAdapter(new MFDropDownAdapter(getActivity().getApplicationContext(), options));
                    selectionDropDown.setSelection(selectedGroupIndex);
                    groupSelectionReady = false;
                    selectionDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            DiagLog.logSelfDebug("itemSelect Position "+position);
                            // The first callback comes from setSelection and is ignored
                            if(!groupSelectionReady) {
                                groupSelectionReady = true;
                                return;
                            }
                            selectedGroupIndex = position;
                            applyGroupSelection(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }

                        @Override
                        public void onItemTappedWhenDisabled(View view) {

                        }
                    });
                    if (deleteRoundRectButton != null) {
                        // The button gets state 2 as soon as any top entry or duplicate is marked,
                        // otherwise it ends on state 3; the loop stops at the first marked item
                        // found.
                        boolean found = false;
                        for (int i = 0; i < fileItems.size(); i++) {
                            if (fileItems.get(i).isCompressed()) {
                                found = true;
                                deleteRoundRectButton.setButtonState(2);
                                break;
                            } else {
                                deleteRoundRectButton.setButtonState(3);
                                ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(i).getFilePath());
                                if (duplicateList != null && duplicateList.size() > 0) {
                                    for (int j = 0; j < duplicateList.size(); j++) {
                                        if (duplicateList.get(j).isCompressed()) {
                                            found = true;
                                            deleteRoundRectButton.setButtonState(2);
                                            break;
                                        } else {
                                            deleteRoundRectButton.setButtonState(3);
                                        }
                                    }
                                }
                                if (found)
                                    break;
                            }
                        }
                        deleteRoundRectButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each shared map is cleared when it has entries and otherwise
                                // replaced by a new empty map, before being refilled from the
                                // current flags.
                                if(StorageCleaner.getInstance().getSelectedFiles()!=null&&
                                        StorageCleaner.getInstance().getSelectedFiles().size()>0)
                                    StorageCleaner.getInstance().getSelectedFiles().clear();
                                else StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());
                                if(StorageCleaner.getInstance().getSelectedPositions()!=null&&
                                        StorageCleaner.getInstance().getSelectedPositions().size()>0)
                                    StorageCleaner.getInstance().getSelectedPositions().clear();
                                else StorageCleaner.getInstance().setSelectedPositions(new HashMap<String, ArrayList<Integer>>());
                                for(int a=0;a<fileItems.size();a++){
                                    // With the top entry marked, its list holds the top entry and
                                    // the marked duplicates; for three duplicates with two marked,
                                    // files has 3 entries and positions is [4, 3], keyed by the
                                    // top path.
                                    if(fileItems.get(a).isCompressed()){
                                        ArrayList<FileEntry> selectedFilePath = new ArrayList<>();
                                        ArrayList<Integer> positionFilePath = new ArrayList<>();
                                        selectedFilePath.add(fileItems.get(a));
                                        int count = 1;
                                        int selectedFileCount = 1;
                                        ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath());
                                        for(int b=0;b<duplicateList.size();b++){
                                            count++;
                                            if(duplicateList.get(b).isCompressed()) {
                                                selectedFileCount++;
                                                selectedFilePath.add(duplicateList.get(b));
                                            }
                                        }
                                        DiagLog.logSelfDebug("selectedFilesPath "+selectedFilePath.size());
                                        // The first value counts the group's files including the
                                        // top entry, the second counts the files selected.
                                        positionFilePath.add(count);
                                        positionFilePath.add(selectedFileCount);
                                        StorageCleaner.getInstance().getSelectedFiles().put(fileItems.get(a).getFilePath(), selectedFilePath);
                                        StorageCleaner.getInstance().getSelectedPositions().put(fileItems.get(a).getFilePath(), positionFilePath);
                                    }else{
                                        ArrayList<FileEntry> selectedFilePath = new ArrayList<>();
                                        ArrayList<Integer> positionFilePath = new ArrayList<>();
                                        // With the top entry unmarked, count still includes it but
                                        // selectedFileCount does not; three duplicates with one
                                        // marked give positions [4, 1].
                                        int count = 1;
                                        int selectedFileCount = 0;
                                        ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath());
                                        for(int b=0;b<duplicateList.size();b++){
                                            count++;
                                            if(duplicateList.get(b).isCompressed()) {
                                                selectedFileCount++;
                                                selectedFilePath.add(duplicateList.get(b));
                                            }
                                        }
                                        if(selectedFilePath.size()>0) {
                                            positionFilePath.add(count);
                                            positionFilePath.add(selectedFileCount);
                                            DiagLog.logSelfDebug("selectedFilesPath "+selectedFilePath.size());
                                            // These groups are keyed by the first marked
                                            // duplicate's path instead of the top path, and groups
                                            // with nothing marked are left out.
                                            StorageCleaner.getInstance().getSelectedFiles().put(selectedFilePath.get(0).getFilePath(), selectedFilePath);
                                            StorageCleaner.getInstance().getSelectedPositions().put(selectedFilePath.get(0).getFilePath(), positionFilePath);
                                        }
                                    }
                                }
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                // The review fragment reads its input from StorageCleaner's
                                // selected maps filled above; only callType travels in the bundle.
                                transaction.addToBackStack("review");
                                Bundle bundle=new Bundle();
                                bundle.putString("callType","photos");
                                if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                    fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle, "DHCMobileFirstDuplicateReviewAction");
                                else
                                    fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle, "DHCMobileFirstDuplicateReviewAction");
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "duplicatePhoto");
                            }
                        });
                    }

                }else if (position > 0 && fileItems != null && position < fileItems.size()+1) {
                    view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_duplicate_image_row_item, null);
                    View topView = view.findViewById(R.id.dhc_mf_storage_file_top);
                    final RoundRectCheckBox checkBox = (RoundRectCheckBox) topView.findViewById(R.id.dhc_mf_check_box);
                    ImageView appIcon = (ImageView) topView.findViewById(R.id.dhc_mf_app_icon);
                    RelativeLayout itemLayout = (RelativeLayout) topView.findViewById(R.id.dhc_mf_image_row_item_layout);
                    MFTextView appTitle = (MFTextView) topView.findViewById(R.id.dhc_mf_app_title);
                    MFTextView appSubTitle = (MFTextView) topView.findViewById(R.id.dhc_mf_app_sub_title);
                    MFTextView duplicateTitle = (MFTextView) view.findViewById(R.id.dhc_mf_duplicate_title);
                    topView.findViewById(R.id.bottom_line).setVisibility(View.GONE);

                    // index is position minus one, so position 1 draws fileItems[0].
                    final FileEntry entry = fileItems.get(index);
                    // A row with no cache entry shows the placeholder; once a loader task has
                    // stored the bitmap, the next redraw shows it.
                    if(!StorageCleaner.getInstance().getThumbnailCache().containsKey(entry.getFilePath())){
                        appIcon.setVisibility(View.VISIBLE);
                        appIcon.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
                    }else if (StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()) != null) {
                        appIcon.setVisibility(View.VISIBLE);
                        appIcon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()));
                    }
                    // The row layout, the duplicate title and the icon each open the photo picker
                    // for this group's top entry and set it as the current file that onResume
                    // reads back.
                    itemLayout.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view){
                            StorageCleaner.getInstance().setCurrentFile(entry);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            transaction.addToBackStack("itemView");
                            Bundle bundle=new Bundle();
                            bundle.putString("itemType","photos");
                            bundle.putString("itemUrl",entry.getFilePath());
                            bundle.putString("itemName",entry.getFileName());
                            bundle.putString("sourceFolder",sourceFolder);
                            if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                            else
                                fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
                        }
                    });
                    duplicateTitle.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view){
                            StorageCleaner.getInstance().setCurrentFile(entry);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            transaction.addToBackStack("itemView");
                            Bundle bundle=new Bundle();
                            bundle.putString("itemType","photos");
                            bundle.putString("itemUrl",entry.getFilePath());
                            bundle.putString("itemName",entry.getFileName());
                            bundle.putString("sourceFolder",sourceFolder);
                            if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                            else
                                fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
                        }
                    });
                    appIcon.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view){
                            StorageCleaner.getInstance().setCurrentFile(entry);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            transaction.addToBackStack("itemView");
                            Bundle bundle=new Bundle();
                            bundle.putString("itemType","photos");
                            bundle.putString("itemUrl",entry.getFilePath());
                            bundle.putString("itemName",entry.getFileName());
                            bundle.putString("sourceFolder",sourceFolder);
                            if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                            else
                                fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, bundle, "DHCMobileFirstBurstPhotoPicker");
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
                        }
                    });

                    appTitle.setText(PathUtils.removeExtension(entry.getFileName()));
                    // The subtitle puts the formatted size on one line and the folder label from
                    // buildLocationLabel on the next.
                    appSubTitle.setText(AppUtils.formatSize(entry.getFileSize()) + "\n" + buildLocationLabel(entry.getFilePath()));
                    DiagLog.logSelfDebug("getSourceLocation "+buildLocationLabel(entry.getFilePath())+" file path "+entry.getFilePath());
                    if (entry.isCompressed()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    DiagLog.logSelfDebug("isFileSelected " + entry.isCompressed());
                    checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RoundRectCheckBox checkBoxView, boolean isChecked) {
                            try {
                                // The stored flag is inverted from its own value rather than set
                                // from isChecked, while isChecked is what updateDeleteButton
                                // receives.
                                fileItems.get(index).setCompressed(!fileItems.get(index).isCompressed());
                                DiagLog.logSelfDebug("isFileSelected check_box " + entry.isCompressed());
                                updateDeleteButton(isChecked);
                            } catch (Throwable e) {
                                DiagLog.logSelfDebug("Exception " + e.getMessage());
                            }
                        }
                    });

                    final RoundRectCheckBox parentCheckBox = (RoundRectCheckBox) view.findViewById(R.id.dhc_mf_duplicate_check_box);
                    // Rows whose group has no duplicate list, or an empty one, keep the layout's
                    // default title and get no parent box or arrow listeners.
                    final ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(entry.getFilePath());
                    if (duplicateList != null && duplicateList.size() > 0) {
                        // The "zzz" placeholder in the model's template is replaced by the
                        // duplicate count, for example 3.
                        duplicateTitle.setText(leafListModel.getInfoMap().get("potentialDuplicatesSize").replace("zzz", duplicateList.size()+""));
                        // The parent box is set before its listener is attached, so this initial
                        // state does not propagate to the duplicates.
                        boolean isDeduplicate = true;
                        for(int a=0;a<duplicateList.size();a++){
                            if(!duplicateList.get(a).isCompressed()){
                                isDeduplicate = false;
                                break;
                            }
                        }
                        if(isDeduplicate){
                            parentCheckBox.setChecked(true);
                        }else{
                            parentCheckBox.setChecked(false);
                        }
                        final LinearLayout child = (LinearLayout) view.findViewById(R.id.duplicate_items);
                        ImageView expandMore = (ImageView) view.findViewById(R.id.dhc_mf_dp_arrow_image);
                        expandMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggling rebuilds the child rows from the current flags on
                                // expand and removes them on collapse.
                                expandedStates.set(index, !expandedStates.get(index));
                                if (expandedStates.get(index)) {
                                    child.removeAllViews();
                                    addDuplicateRows(child, position, entry.getFilePath(), parentCheckBox);
                                } else {
                                    child.removeAllViews();
                                }
                            }
                        });
                        // Since every getView inflates a new row, an expanded group has its child
                        // rows rebuilt here each time the list redraws.
                        if (expandedStates.get(index)) {
                            child.removeAllViews();
                            addDuplicateRows(child, position, entry.getFilePath(), parentCheckBox);
                        }
                        parentCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox checkBoxView, boolean isChecked) {
                                try {
                                    // Skip propagation when the change came from a child row
                                    if(propagateCheck) {
                                        ArrayList<FileEntry> dList = getFilesBySource(sourceFolder).get(entry.getFilePath());
                                        for(int a=0;a<dList.size();a++){
                                            getFilesBySource(sourceFolder).get(entry.getFilePath()).get(a).setCompressed(isChecked);
                                        }
                                        // Expanded children are redrawn so their boxes show the
                                        // new flags.
                                        if (expandedStates.get(index)) {
                                            child.removeAllViews();
                                            addDuplicateRows(child, position, entry.getFilePath(), parentCheckBox);
                                        }
                                        updateDeleteButton(isChecked);
                                    }else{
                                        // A change coming from a child row only restores the flag,
                                        // without touching the duplicates or the button.
                                        propagateCheck = true;
                                    }
                                } catch (Throwable e) {
                                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                                }
                            }
                        });
                    }
                }
            } catch (Throwable e) {
                DiagLog.logSelfDebug("Exception " + e.getMessage());
            }
            return view;
        }
    }

    /**
     * Sets the delete button from a check box change: checking always enables it, unchecking
     * rescans every flag the same way the header does.
     */
    private void updateDeleteButton(boolean isChecked){
        try {
            // getChildAt returns the first visible child, which is the header row only while the
            // list is scrolled to the top; otherwise the button lookup may find nothing and only
            // tracking runs.
            View view = listView.getChildAt(0);
            DiagLog.logSelfDebug("updateUninstall childView" + view);
            if(isChecked) {
                if (view != null) {
                    RoundRectButton deleteRoundRectButton = (RoundRectButton) view.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    if (deleteRoundRectButton != null) {
                        // Checking also sets the button text to the title of the model's "delete"
                        // button.
                        deleteRoundRectButton.setText(leafListModel.getButtonMap().get("delete").getTitle());
                        deleteRoundRectButton.setButtonState(2);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "duplicatePhoto");
            } else {
                boolean found = false;
                if (view != null) {
                    RoundRectButton deleteRoundRectButton = (RoundRectButton) view.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    if (deleteRoundRectButton != null) {
                        for (int i = 0; i < fileItems.size(); i++) {
                            if (fileItems.get(i).isCompressed()) {
                                found = true;
                                deleteRoundRectButton.setButtonState(2);
                                break;
                            } else {
                                deleteRoundRectButton.setButtonState(3);
                                ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(i).getFilePath());
                                if (duplicateList != null && duplicateList.size() > 0) {
                                    for (int j = 0; j < duplicateList.size(); j++) {
                                        if (duplicateList.get(j).isCompressed()) {
                                            found = true;
                                            deleteRoundRectButton.setButtonState(2);
                                            break;
                                        } else {
                                            deleteRoundRectButton.setButtonState(3);
                                        }
                                    }
                                }
                                if (found)
                                    break;
                            }
                        }
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "duplicatePhoto");
            }
        } catch (Throwable e) {
            // Any failure, including a listView not yet found, is logged and leaves the button as
            // it was.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    /**
     * Applies one of the selection options to the flags of the current source, then redraws the
     * list; positions other than 0, 1 and 2 only redraw.
     */
    private void applyGroupSelection(int position){
        if(getActivity()!=null){
            if (position == 0) {
                for(int a=0;a<fileItems.size();a++) {
                    fileItems.get(a).setCompressed(false);
                    ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath());
                    // Case 0 clears every top entry and every duplicate.
                    for(int b=0;b<duplicateList.size();b++){
                        getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath()).get(b).setCompressed(false);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("none selected", "duplicatePhoto");
            } else if (position == 1) {
                for(int a=0;a<fileItems.size();a++) {
                    fileItems.get(a).setCompressed(true);
                    ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath());
                    // Case 1 marks every top entry and every duplicate.
                    for(int b=0;b<duplicateList.size();b++){
                        getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath()).get(b).setCompressed(true);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("all selected", "duplicatePhoto");
            } else if (position == 2) {
                for(int a=0;a<fileItems.size();a++) {
                    fileItems.get(a).setCompressed(false);
                    ArrayList<FileEntry> duplicateList = getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath());
                    // Case 2 restores the initial state: top entries unmarked, every duplicate
                    // marked.
                    for(int b=0;b<duplicateList.size();b++){
                        getFilesBySource(sourceFolder).get(fileItems.get(a).getFilePath()).get(b).setCompressed(true);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("duplicate selected", "duplicatePhoto");
            }
            // The header is rebuilt by this redraw, and its getView pass recomputes the delete
            // button state from the new flags.
            listAdapter.notifyDataSetChanged();
        }
    }

    private void switchSourceFolder(int position){
        // The selection drop-down goes back to duplicates only, matching the marks set in the loop
        // below.
        selectedGroupIndex = 2;
        sourceFolder = sourceFolders.get(position);
        // The lists are cleared in place; loader tasks already running work on their own copies of
        // the old list.
        if(fileItems==null)
            fileItems = new ArrayList<>();
        else fileItems.clear();
        if(expandedStates==null)
            expandedStates = new ArrayList<>();
        else expandedStates.clear();
        // Resetting loadedCount lets a task still running go on scheduling ranges of the new list
        // from its start, though no new batch is started here.
        loadedCount = 0;
        if(getActivity()!=null){
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(sourceFolder+" selected", "duplicatePhoto");
        }
        // The rebuild repeats onCreate's: fresh top entries, so earlier top-entry marks are
        // dropped, and every duplicate marked.
        HashMap<String,ArrayList<FileEntry>> fileMap = getFilesBySource(sourceFolder);
        Set<String> keys = fileMap.keySet();
        for(String key : keys){
            FileEntry fileEntry = new FileEntry();
            File file = new File(key);
            fileEntry.setFileName(file.getName());
            fileEntry.setFilePath(file.getAbsolutePath());
            fileEntry.setFileSize(file.length());
            ArrayList<FileEntry> duplicateList = fileMap.get(key);
            if(duplicateList.size()>0) {
                fileItems.add(fileEntry);
                expandedStates.add(false);
            }
            for(int a=0;a<duplicateList.size();a++){
                duplicateList.get(a).setCompressed(true);
            }
        }
        StorageCleaner.sortBySizeDesc(fileItems);
        // A new adapter redraws the header with the new source and rows that show cached
        // thumbnails or the placeholder.
        setupListAdapter();
    }

    /**
     * Maps a source label to StorageCleaner's duplicate map, ignoring case; any other label,
     * including the leaf name first in sourceFolders, gets the full duplicate map.
     */
    public HashMap<String,ArrayList<FileEntry>> getFilesBySource(String source){
        if(source.equalsIgnoreCase("All")){
            return StorageCleaner.getInstance().getDuplicateImages();
        }else if(source.equalsIgnoreCase("WhatsApp")){
            return StorageCleaner.getInstance().getWhatsappImages();
        }else if(source.equalsIgnoreCase("Facebook")){
            return StorageCleaner.getInstance().getFacebookImages();
        }else if(source.equalsIgnoreCase("Instagram")){
            return StorageCleaner.getInstance().getInstagramImages();
        }else if(source.equalsIgnoreCase("Snapchat")){
            return StorageCleaner.getInstance().getSnapchatImages();
        }else{
            return StorageCleaner.getInstance().getDuplicateImages();
        }
    }

    @Override
    public void updateResult(TestCase testCase) {

    }

    @Override
    public void reRunTestCase() {

    }
}
