/*
 * Lists the large PNG images that StorageCleaner has collected, largest first, each with a
 * thumbnail and a check box. A header row above them holds delete and convert buttons and a source
 * drop-down. The constructor gathers the "png" entries and clears their compressed flag, which
 * serves here as the selection mark. It then starts ThumbnailTask batches that fill
 * StorageCleaner's shared thumbnail cache; each finished batch starts the next until every file is
 * covered, and the list is then refreshed. Check boxes and the drop-down change the flags. Both
 * buttons copy the flagged entries into StorageCleaner's selected-files map and then add a review
 * fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.fragment.app.FragmentTransaction;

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

public class DhcPhotoFilesFragment extends MobileFirstBaseFragment {
    private View rootView;
    private ListView listView;
    /**
     * Holds the same FileEntry objects as StorageCleaner's large image map, since no copies are
     * made, so setCompressed here changes those shared entries too; background tasks read it by
     * index.
     */
    private ArrayList<FileEntry> fileList;
    private DHCMobileFirstLeafListFragmentResponseModel leafListModel;
    private PhotoListAdapter adapter;
    /**
     * Index of the first file not yet handed to a thumbnail task. It equals fileList.size() once
     * every batch has been started.
     */
    private int nextIndex;
    /**
     * Incremented before each task starts and decremented in onPostExecute; zero means no
     * thumbnail work is pending, which is when the spinner is hidden.
     */
    private int runningTaskCount;
    /**
     * Drop-down position. Positions 0 and 1 clear every flag; any higher position sets every flag.
     */
    private int selectedSourceIndex;
    /**
     * When false, the next onItemSelected only sets it to true and returns. The header row resets
     * it each time it is built, so only a selection after that first callback changes the flags.
     */
    private boolean skipSelectionEvent;
    /**
     * Rebuilt from the model's leaf names in onCreateView, and used as the drop-down's items.
     */
    private ArrayList<String> sourceNames = new ArrayList<>();
    private ListFragmentFactory listFragmentFactory;

    public DhcPhotoFilesFragment() {
        adapter = new PhotoListAdapter();
        fileList = new ArrayList<>();
        this.runningTaskCount = 0;
        nextIndex = 0;
        selectedSourceIndex = 0;
        skipSelectionEvent = false;
        // Keeps only the entries whose key matches "png", ignoring case; every other file type in
        // the cache is skipped.
        HashMap<String, ArrayList<FileEntry>> storageCache = StorageCleaner.getInstance().getLargeImages();
        for (String key : storageCache.keySet()) {
            if (key.equalsIgnoreCase("png")) {
                ArrayList<FileEntry> list = storageCache.get(key);
                for (int j = 0; j < list.size(); j++) {
                    // Clears the flag so that no file starts out selected when the screen opens.
                    list.get(j).setCompressed(false);
                    fileList.add(list.get(j));
                }
            }
        }
        // Sorting before loading means the batches, which follow list order, make thumbnails for
        // the biggest files first.
        StorageCleaner.sortBySizeDesc(fileList);
        // Starts from the constructor, before any view exists. The tasks touch only the cache and
        // the fields, and the list is refreshed only once listView is set.
        loadThumbnails();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.leafListModel = getArguments().getParcelable("model");

        // getActivity() is available here because onCreate follows onAttach.
        listFragmentFactory = new ListFragmentFactory(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstPhotoFilesFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!DeviceHealthController.getInstance().isSameTitle("largePngPhoto")) {
            if(getActivity() != null)
            {
                DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("largePngPhoto", null);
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
        if (getActivity() == null) {
            return rootView;
        }
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DeviceHealthController.getInstance().updateToolbar(getActivity(), this.leafListModel.getScreenHeading());
        this.rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
        // Clearing before refilling keeps a recreated view from listing each source name twice.
        if (this.sourceNames != null) {
            this.sourceNames.clear();
        } else {
            this.sourceNames = new ArrayList<>();
        }
        for (int i = 0; i < leafListModel.getLeafNames().length; i++) {
            sourceNames.add(leafListModel.getLeafNames()[i]);
        }
        this.initViews();
        return this.rootView;
    }

    private void initViews() {
        if (getActivity() == null || rootView == null) {
            return;
        }
        listView = rootView.findViewById(R.id.dhc_mf_item_list);
        if (listView != null) {
            // A fresh adapter makes every row, including the header, rebuild from the current
            // flags; this also resets skipSelectionEvent.
            adapter = new PhotoListAdapter();
            listView.setAdapter(adapter);
        }
        // If thumbnail tasks are still running, the spinner stays up and the last onPostExecute
        // hides it.
        if (runningTaskCount == 0) {
            DeviceHealthController.getInstance().hideProgressSpinner();
        }
    }

    private void applySourceSelection() {
        if (fileList == null) {
            return;
        }

        // Example: choosing position 2 flags every file, so after initViews every check box is
        // checked and the header buttons take state 2.
        if (selectedSourceIndex == 0) {
            for (int i = 0; i < fileList.size(); i++) {
                fileList.get(i).setCompressed(false);
            }
        } else if (selectedSourceIndex == 1) {
            for (int i = 0; i < fileList.size(); i++) {
                fileList.get(i).setCompressed(false);
            }
        } else {
            for (int i = 0; i < fileList.size(); i++) {
                fileList.get(i).setCompressed(true);
            }
        }

        initViews();
    }

    @Override
    public void updateResult(TestCase testCase) {
    }

    @Override
    public void reRunTestCase() {
    }


    // Starts thumbnail tasks in batches of 25 files while no more than 3 tasks are running
    private void loadThumbnails() {
        // Without a cache no task starts and runningTaskCount stays 0, so initViews hides the
        // spinner right away.
        if (StorageCleaner.getInstance().getThumbnailCache() == null) {
            return;
        }

        // The count is tested after it is raised. With 200 files, tasks for 0-25, 25-50, 50-75 and
        // 75-100 start and the loop ends at a count of 4. With 60 files, tasks for 0-25, 25-50 and
        // 50-60 start, and the loop returns once nextIndex reaches 60.
        do {
            if (nextIndex == fileList.size()) {
                return;
            }

            runningTaskCount++;

            int startIndex = nextIndex;
            // Takes 25 more only while more than 25 files remain; otherwise the batch runs to the
            // end. With 60 files and nextIndex 50, 50 < 35 is false, so the last batch is 50-60.
            if (nextIndex < (fileList.size() - 25)) {
                nextIndex += 25;
            } else {
                nextIndex = fileList.size();
            }

            new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, startIndex, nextIndex);
        } while (runningTaskCount <= 3);

    }

    /**
     * Params are a start index and an exclusive end index into fileList. Each file without a cache
     * entry gets a 52x36 thumbnail stored under its file path.
     */
    class ThumbnailTask extends AsyncTask<Integer, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Integer... params) {
            try {
                int startIndex = params[0];
                int endIndex = params[1];
                if (nextIndex > fileList.size()) {
                    nextIndex = fileList.size();
                }

                for (int i = startIndex; i < endIndex; i++) {
                    FileEntry entry = fileList.get(i);
                    // The cache lives in the StorageCleaner singleton, so thumbnails made on an
                    // earlier visit are reused and not decoded again.
                    if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(entry.getFilePath())) {
                        try {
                            // extractThumbnail scales and center-crops the decoded bitmap to
                            // exactly 52x36.
                            Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(StorageCleaner.decodeBitmap(fileList.get(i)), 52, 36);
                            StorageCleaner.getInstance().getThumbnailCache().put(fileList.get(i).getFilePath(), ThumbImage);
                        }catch (Throwable e)
                        {
                            // Any Throwable, including an out-of-memory error, falls back to
                            // decoding at inSampleSize 8, which is 1/8 of the width and height, or
                            // 1/64 of the pixels. If that decode yields nothing, a null entry is
                            // cached, and getView leaves such an icon unchanged.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 8;
                            Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(fileList.get(i).getFilePath(), options), 52, 36);
                            StorageCleaner.getInstance().getThumbnailCache().put(fileList.get(i).getFilePath(), ThumbImage);
                            DiagLog.logSelfDebug("unable to decode image");
                        }

                    }
                }
            } catch (Throwable e) {

            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            // onPostExecute runs on the main thread, so the updates to runningTaskCount never race
            // each other.
            runningTaskCount--;
            // Once every batch has started, the list is refreshed. Otherwise the next batch is
            // started with the same 25-file rule, keeping the number of running tasks the same.
            if (nextIndex == fileList.size()) {
                if (listView != null && adapter != null) {
                    adapter.notifyDataSetChanged();
                    DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
                }
            } else if (nextIndex != fileList.size()) {
                runningTaskCount++;
                int startIndex = nextIndex;
                if (nextIndex < (fileList.size() - 25)) {
                    nextIndex += 25;
                } else {
                    nextIndex = fileList.size();
                }
                new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, startIndex, nextIndex);
            }
            // Only the last task to finish brings the count to zero, so the spinner is hidden
            // once, after all thumbnails are done.
            if (runningTaskCount == 0) {
                DeviceHealthController.getInstance().hideProgressSpinner();
                if (listView != null) {
                    adapter.notifyDataSetChanged();
                    DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
                }
            }
            DiagLog.logSelfDebug("runningTaskCount " + runningTaskCount);
        }
    }

    /**
     * Row 0 is the header and rows 1 to n are the files, so the adapter always reports one row
     * more than the file count.
     */
    public class PhotoListAdapter extends BaseAdapter {

        PhotoListAdapter() {

        }

        @Override
        public int getCount() {
            // An empty list shows no rows at all, not even the header; otherwise, for example, 10
            // files give 11 rows.
            if (fileList == null || fileList.size() == 0) {
                return 0;
            }
            return fileList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // Items are just their positions; rows read fileList directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                if (getActivity() == null) {
                    return convertView;
                }

                // The header is inflated fresh on each call and ignores convertView, so its
                // buttons and drop-down always reflect the current flags.
                if (position == 0) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.dhc_mf_storage_png_top_row_layout, null);
                    View topView = convertView.findViewById(R.id.dhc_mf_storage_file_top);
                    MFHeaderView headerView = topView.findViewById(R.id.headerMainWithSubtitleNoImage);
                    headerView.setTitle(leafListModel.getSummaryMap().get("fileToOrganize"));
                    headerView.setMessage(leafListModel.getDetailMap().get("listLargePngFiles"));
                    headerView.getDivider().setVisibility(View.GONE);
                    RoundRectButton deleteButton = convertView.findViewById(R.id.dhc_mf_delete_button);
                    deleteButton.setText(leafListModel.getButtonMap().get("delete").getTitle());
                    RoundRectButton convertButton = convertView.findViewById(R.id.dhc_mf_convert_button);
                    convertButton.setText(leafListModel.getButtonMap().get("convert").getTitle());
                    // Sets state 2 and stops at the first flagged file; if none is flagged, the
                    // last pass leaves both buttons at state 3.
                    for (int i = 0; i < fileList.size(); i++) {
                        if (fileList.get(i).isCompressed()) {
                            deleteButton.setButtonState(2);
                            convertButton.setButtonState(2);
                            break;
                        } else {
                            deleteButton.setButtonState(3);
                            convertButton.setButtonState(3);
                        }
                    }

                    RelativeLayout dropDownLayout = convertView.findViewById(R.id.dhc_mf_file_spinner_source_layout);
                    MFDropDown sourceDropDown = convertView.findViewById(R.id.dhc_mf_file_source_dropdown);
                    sourceDropDown.setLabel(leafListModel.getInfoMap().get("select"));
                    // With a single file the source drop-down is hidden.
                    if (fileList.size() > 1) {
                        MFDropDownAdapter dropDownAdapter = new MFDropDownAdapter(getActivity().getApplicationContext(), sourceNames);
                        sourceDropDown.setAdapter(dropDownAdapter);
                        sourceDropDown.setSelection(selectedSourceIndex);
                        skipSelectionEvent = false;
                        sourceDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, final int index, long id) {
                                DiagLog.logSelfDebug("itemSelect Position " + index);
                                if (!skipSelectionEvent) {
                                    skipSelectionEvent = true;
                                    return;
                                }
                                selectedSourceIndex = index;
                                applySourceSelection();
                            }
                            @Override
                            public void onItemTappedWhenDisabled(View view) {

                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        dropDownLayout.setVisibility(View.GONE);
                    }

                    convertButton.setVisibility(View.VISIBLE);
                    convertButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Reuses the shared map when it has entries and replaces it otherwise.
                            // Each flagged file is then stored under its path as a one-element
                            // list.
                            if (StorageCleaner.getInstance().getSelectedFiles() != null && StorageCleaner.getInstance().getSelectedFiles().size() > 0) {
                                StorageCleaner.getInstance().getSelectedFiles().clear();
                            } else {
                                StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());

                            }
                            for (int i = 0; i < fileList.size(); i++) {
                                if (fileList.get(i).isCompressed()) {
                                    ArrayList<FileEntry> list = new ArrayList<>();
                                    list.add(fileList.get(i));
                                    StorageCleaner.getInstance().getSelectedFiles().put(fileList.get(i).getFilePath(), list);
                                }
                            }

                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            fragmentTransaction.addToBackStack("review");
                            Bundle bundle = new Bundle();
                            bundle.putString("callType", "large_photos");
                            // Uses the manager's container id when it is positive, and otherwise
                            // the default main fragment layout.
                            if (DhcMobileFirstManager.getInstance().getActivityResId() >0) {
                                // Convert and delete differ only in the fragment tag they pass:
                                // "DHCMobileFirstLargeFileReviewAction" here,
                                // "DHCMobileFirstReviewAction" below.
                                listFragmentFactory.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstLargeFileReviewAction");
                            }else
                            {
                                listFragmentFactory.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstLargeFileReviewAction");
                            }

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "largePngPhoto");

                        }
                    });

                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (StorageCleaner.getInstance().getSelectedFiles() != null && StorageCleaner.getInstance().getSelectedFiles().size() > 0) {
                                StorageCleaner.getInstance().getSelectedFiles().clear();
                            } else {
                                StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());

                            }
                            for (int i = 0; i < fileList.size(); i++) {
                                if (fileList.get(i).isCompressed()) {
                                    ArrayList<FileEntry> list = new ArrayList<>();
                                    list.add(fileList.get(i));
                                    StorageCleaner.getInstance().getSelectedFiles().put(fileList.get(i).getFilePath(), list);
                                }
                            }

                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            fragmentTransaction.addToBackStack("review");
                            Bundle bundle = new Bundle();
                            bundle.putString("callType", "large_photos");
                            if (DhcMobileFirstManager.getInstance().getActivityResId() >0) {
                                listFragmentFactory.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstReviewAction");
                            }else
                            {
                                listFragmentFactory.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstReviewAction");
                            }

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "largePngPhoto");

                        }
                    });
                } else if (position > 0 && fileList != null && position <= fileList.size()) {
                    DiagLog.logSelfDebug("getView convertView " + convertView + " position " + position);
                    convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_image_row_item, null);
                    RoundRectCheckBox checkBox = convertView.findViewById(R.id.dhc_mf_check_box);
                    ImageView appIcon = convertView.findViewById(R.id.dhc_mf_app_icon);
                    MFTextView appTitle = convertView.findViewById(R.id.dhc_mf_app_title);
                    MFTextView appSubTitle = convertView.findViewById(R.id.dhc_mf_app_sub_title);
                    // Turns a list row into a file index, skipping the header; for example, row 1
                    // shows file 0.
                    int _position = position - 1;
                    final int fileIndex = _position;
                    FileEntry fileEntry = fileList.get(_position);

                    // A file not yet in the cache shows the placeholder background. A cached null
                    // leaves the icon as inflated.
                    if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(fileEntry.getFilePath())) {
                        appIcon.setVisibility(View.VISIBLE);
                        appIcon.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
                    } else {
                        if (StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()) != null) {
                            appIcon.setVisibility(View.VISIBLE);
                            appIcon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()));
                            DiagLog.logSelfDebug("Thumb image size " + StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()).getByteCount());
                        }
                    }

                    // Opens the item view for this file, passing its path and name under the
                    // "photos" item type.
                    appIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            fragmentTransaction.addToBackStack("itemView");
                            Bundle bundle = new Bundle();
                            bundle.putString("itemType", "photos");
                            bundle.putString("itemUrl", fileEntry.getFilePath());
                            bundle.putString("itemName", fileEntry.getFileName());
                            if (DhcMobileFirstManager.getInstance().getActivityResId() >0) {
                                listFragmentFactory.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstItemView");
                            }else
                            {
                                listFragmentFactory.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstItemView");
                            }

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "largePngPhoto");
                        }
                    });

                    appTitle.setText(fileEntry.getFileName());
                    appSubTitle.setText(AppUtils.formatSize(fileEntry.getFileSize()));
                    // The check box mirrors the compressed flag, which is the selection mark.
                    if (fileEntry.isCompressed()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    DiagLog.logSelfDebug("isFileSelected " + fileEntry.isCompressed());

                    // The listener is set after setChecked, so setting the initial state cannot
                    // toggle the flag.
                    checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                                                            @Override
                                                            public void onCheckedChanged(RoundRectCheckBox buttonView, boolean isChecked) {
                                                                try {
                                                                    // Toggles the flag rather than copying isChecked, so
                                                                    // the flag follows each change event.
                                                                    fileList.get(fileIndex).setCompressed(!fileList.get(fileIndex).isCompressed());
                                                                    DiagLog.logSelfDebug("isFileSelected check_box " + fileEntry.isCompressed());
                                                                    // Child 0 is the first visible row, which is the
                                                                    // header only when the list is scrolled to the top.
                                                                    // The findViewById null checks cover the case where
                                                                    // a file row is first.
                                                                    View headerView = listView.getChildAt(0);
                                                                    if (isChecked) {
                                                                        if (headerView != null) {
                                                                            RoundRectButton deleteButton = headerView.findViewById(R.id.dhc_mf_delete_button);
                                                                            RoundRectButton convertButton = headerView.findViewById(R.id.dhc_mf_convert_button);

                                                                            if (deleteButton != null) {
                                                                                deleteButton.setButtonState(2);
                                                                                convertButton.setButtonState(2);
                                                                            }
                                                                        }

                                                                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "largePngPhoto");
                                                                    } else {
                                                                        if (headerView != null) {
                                                                            RoundRectButton deleteButton = headerView.findViewById(R.id.dhc_mf_delete_button);
                                                                            RoundRectButton convertButton = headerView.findViewById(R.id.dhc_mf_convert_button);
                                                                            if (deleteButton != null) {
                                                                                // Unchecking may leave other files flagged, so the
                                                                                // same scan as in the header decides between state 2
                                                                                // and state 3.
                                                                                for (int i = 0; i < fileList.size(); i++) {
                                                                                    if (fileList.get(i).isCompressed()) {
                                                                                        deleteButton.setButtonState(2);
                                                                                        convertButton.setButtonState(2);
                                                                                        break;
                                                                                    } else {
                                                                                        deleteButton.setButtonState(3);
                                                                                        convertButton.setButtonState(3);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "largePngPhoto");
                                                                    }
                                                                } catch (Throwable e) {
                                                                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                                                                }
                                                                // Rebuilds all rows, so the header buttons and check
                                                                // boxes are redrawn from the updated flags.
                                                                PhotoListAdapter.this.notifyDataSetChanged();
                                                            }
                                                        }
                    );
                }
            } catch (Throwable e) {
                DiagLog.logSelfDebug(e.getMessage());
                DiagLog.logSelfDebug("Exception " + e.getMessage());
            }
            return convertView;
        }
    }
}
