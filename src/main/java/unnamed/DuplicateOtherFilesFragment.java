/*
 * Shows the duplicate "other" files that the StorageCleaner singleton found, grouped by original
 * file, and lets the user choose which copies go on to a review screen. Each duplicates map is
 * keyed by an original file's path and holds that file's copies as FileEntry objects. fileItems
 * gets one entry per key that has at least one copy, sorted by size, and itemExpanded keeps a
 * matching expand flag per index. The compressed flag on each entry is its selection mark:
 * checkboxes, both dropdowns and the delete button read and write it. FileListAdapter draws a
 * header row at position 0, then one row per original whose copies expand inline; picking a source
 * rebuilds the lists and the adapter, and delete copies the marks into StorageCleaner's selected
 * maps before opening the review fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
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
import java.util.Iterator;

/**
 * onCreate must run before onCreateView, since the view code reads leafModel and the lists
 * onCreate fills.
 */
public class DuplicateOtherFilesFragment extends MobileFirstBaseFragment {
    /**
     * Adds the review fragment into a container when the delete button is pressed.
     */
    private FragmentModelFactory actionNavigator;

    private View rootView;
    private ListView fileListView;
    /**
     * Originals, one per duplicates-map key with a non-empty copy list; list row i + 1 shows entry
     * i.
     */
    private ArrayList<FileEntry> fileItems = new ArrayList<FileEntry>();
    /**
     * Expand flag for each original's copies section, kept index-parallel to fileItems; every flag
     * starts false, so sorting fileItems alone does not put the two lists out of step.
     */
    private ArrayList<Boolean> itemExpanded = new ArrayList<Boolean>();
    /**
     * Supplies the toolbar heading, the first source name and the header, label and button texts.
     */
    private DHCMobileFirstLeafListFragmentResponseModel leafModel;
    /**
     * Replaced by setupListView on every rebuild; applySelectionMode refreshes whichever adapter
     * this field holds at the time.
     */
    private FileListAdapter adapter = new FileListAdapter();

    /**
     * Name passed to getDuplicatesFor, matched without regard to case; unknown names fall back to
     * all duplicates.
     */
    private String currentSource = "All";
    private ArrayList<String> sourceNames = new ArrayList<String>();
    /**
     * Reset to false each time the header binds its source dropdown, so the first selection
     * callback, which reports the restored selection, is skipped rather than treated as a user
     * pick.
     */
    private boolean sourceSpinnerInitialized = false;
    /**
     * Index restored into the source dropdown whenever the header row is rebuilt.
     */
    private int sourceSelection = 0;

    /**
     * Mode index for the selection dropdown (see applySelectionMode); starts at 2 because loading
     * a source marks every copy, as mode 2 does.
     */
    private int duplicateSelection = 2;
    private boolean duplicateSpinnerInitialized = false;
    /**
     * True in normal use; addDuplicateRows sets it false only while it syncs an original's
     * all-copies checkbox, so that checkbox's listener does not push the change back onto every
     * copy.
     */
    private boolean suppressCheckChange = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionNavigator = new FragmentModelFactory(getContext());
        // A "model" parcelable is required in the arguments; leafModel is dereferenced just below
        // and throughout the view code.
        leafModel = getArguments().getParcelable("model");

        // Build source names list
        if (leafModel.getLeafNames().length > 0) {
            // The source list is built only when the model names at least one leaf. Its first
            // entry is that leaf name, and each platform is added only if StorageCleaner reports a
            // non-zero size for it. With no leaf names the list stays empty, and the header then
            // hides the source dropdown.
            sourceNames.add(leafModel.getLeafNames()[0]);
            if (StorageCleaner.getInstance().getWhatsappOthersSize() > 0)
                sourceNames.add("WhatsApp");
            if (StorageCleaner.getInstance().getFacebookOthersSize() > 0)
                sourceNames.add("Facebook");
            if (StorageCleaner.getInstance().getInstagramOthersSize() > 0)
                sourceNames.add("Instagram");
            if (StorageCleaner.getInstance().getSnapchatOthersSize() > 0)
                sourceNames.add("Snapchat");
        }

        // Load "All" by default
        currentSource = "All";
        // Same rebuild as in switchSource; change the two together.
        fileItems = new ArrayList<FileEntry>();
        itemExpanded = new ArrayList<Boolean>();
        // Each key is an original's path and its value lists that file's copies.
        HashMap<String, ArrayList<FileEntry>> fileMap = getDuplicatesFor(currentSource);
        Iterator<String> iterator = fileMap.keySet().iterator();
        while (iterator.hasNext()) {
            FileEntry fileEntry = new FileEntry();
            String path = iterator.next();
            // Name, path and size are read from the file on disk; File.length() gives 0 for a file
            // that no longer exists.
            File file = new File(path);
            fileEntry.setFileName(file.getName());
            fileEntry.setFilePath(file.getAbsolutePath());
            fileEntry.setFileSize(file.length());
            ArrayList<FileEntry> pathMap = fileMap.get(path);
            // An original is listed only when it has at least one copy.
            if (pathMap.size() > 0) {
                fileItems.add(fileEntry);
                itemExpanded.add(false);
            }
            // Every copy starts marked, so the screen opens with all duplicates selected and the
            // delete button able to act.
            for (int i = 0; i < pathMap.size(); i++) {
                pathMap.get(i).setCompressed(true);
            }
        }
        StorageCleaner.sortBySizeDesc(fileItems);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering both here and in onCreateView makes this fragment the controller's callback
        // target whenever it attaches or its view is rebuilt.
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
        // The page view is tracked only when the controller does not already report
        // "duplicateOtherFiles" as its title.
        if (!DeviceHealthController.getInstance().isSameTitle("duplicateOtherFiles")) {
            if (getActivity() != null)
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("duplicateOtherFiles", null);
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
    public void updateResult(final TestCase verifyResult) {
    }

    @Override
    public void reRunTestCase() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity nothing is inflated and the stored rootView is returned, which is
        // null on first creation.
        if (getActivity() != null) {
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
            // Must be inflated before setupListView, which looks the list up inside rootView.
            rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
            setupListView();
        }
        return rootView;
    }

    /**
     * Installs a fresh adapter on every call, so the header row and its dropdowns are rebuilt from
     * the saved selection indexes; switchSource relies on this after reloading the lists.
     */
    private void setupListView() {
        if (getActivity() != null && rootView != null) {
            fileListView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
            if (fileListView != null) {
                adapter = new FileListAdapter();
                fileListView.setAdapter(adapter);
            }
        }
    }

    /**
     * Appends one row per copy of path in the current source, so callers clear duplicateLayout
     * first. checkBox is the original's all-copies checkbox, which each row keeps in sync.
     */
    public void addDuplicateRows(LinearLayout duplicateLayout, final int position, final String path, final RoundRectCheckBox checkBox) {
        HashMap<String, ArrayList<FileEntry>> fileMap = getDuplicatesFor(currentSource);
        final ArrayList<FileEntry> pathMap = fileMap.get(path);
        if (getActivity() != null) {
            for (int i = 0; i < pathMap.size(); i++) {
                final int index = i;
                RelativeLayout duplicateRow = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_duplicate_row_item, null);
                RoundRectCheckBox dCheckBox = (RoundRectCheckBox) duplicateRow.findViewById(R.id.dhc_mf_dp_item_check_box);
                ImageView dIcon = (ImageView) duplicateRow.findViewById(R.id.dhc_mf_dp_item_icon);
                MFTextView dTitle = (MFTextView) duplicateRow.findViewById(R.id.dhc_mf_dp_item_title);
                MFTextView dSubTitle = (MFTextView) duplicateRow.findViewById(R.id.dhc_mf_dp_item_sub_title);
                // Each row's checkbox is set before its listener is attached, so building rows
                // changes no marks.
                if (pathMap.get(i).isCompressed()) {
                    dCheckBox.setChecked(true);
                } else {
                    dCheckBox.setChecked(false);
                }
                dIcon.setImageResource(R.drawable.dhc_mf_rec_otherfile_image);
                // Drops the extension, so "report.pdf" shows as "report". A name without a dot is
                // shown whole.
                dTitle.setText(PathUtils.removeExtension(pathMap.get(i).getFileName()));
                dSubTitle.setText(shortenPath(pathMap.get(i).getFilePath()));
                dCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final RoundRectCheckBox rowCheckBox, final boolean isSelectionChecked) {
                        try {
                            pathMap.get(index).setCompressed(isSelectionChecked);
                            ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(path);
                            fileEntries.get(index).setCompressed(isSelectionChecked);
                            // Counts the leading run of marked copies and stops at the first
                            // unmarked one, so count equals the size only when all are marked; for
                            // marks true, true, false the count is 2 of 3 and the all-copies box
                            // is cleared.
                            int count = 0;
                            for (int pos = 0; pos < pathMap.size(); pos++) {
                                if (pathMap.get(pos).isCompressed()) {
                                    count++;
                                } else {
                                    break;
                                }
                            }
                            // With the flag false, the all-copies listener skips applying the new
                            // state to every copy and sets the flag back; setting it true again
                            // afterwards restores it whether or not that listener ran.
                            suppressCheckChange = false;
                            if (count == pathMap.size()) {
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(false);
                            }
                            suppressCheckChange = true;
                            // Recomputes the delete button from all marks, not just this row.
                            updateUninstallState(isSelectionChecked);
                        } catch (Throwable t) {
                            DiagLog.logSelfDebug("Exception " + t.getMessage());
                        }
                    }
                });
                duplicateLayout.addView(duplicateRow);
            }
        }
    }

    /**
     * Strips the external-storage root and keeps the two folders above the file name. With root
     * /storage/emulated/0, "/storage/emulated/0/Download/docs/a.pdf" becomes
     * "/Download/docs/a.pdf", splits into "", "Download", "docs", "a.pdf" and yields
     * "Download/docs".
     */
    private String shortenPath(String path) {
        // replace removes every occurrence of the root string, not only a leading one.
        String shortPath = path.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "");
        DiagLog.logSelfDebug(shortPath);
        String[] pathTokens = shortPath.split("/");
        if (pathTokens != null) {
            // With three tokens the first is empty: "/Download/a.pdf" gives "", "Download",
            // "a.pdf" and so "/Download".
            if (pathTokens.length > 2) {
                shortPath = pathTokens[pathTokens.length - 3] + "/" + pathTokens[pathTokens.length - 2];
            } else if (pathTokens.length > 1) {
                // Two tokens with an empty first one mean a file directly in the root, like
                // "/a.pdf", and the root path itself is shown; a relative "dir/a.pdf" shows "dir".
                if (!TextUtils.isEmpty(pathTokens[pathTokens.length - 2])) {
                    shortPath = pathTokens[pathTokens.length - 2];
                } else {
                    shortPath = "" + Environment.getExternalStorageDirectory().getAbsolutePath();
                }
            } else {
                // A single token, meaning no slash is left after stripping, also falls back to the
                // root path.
                shortPath = "" + Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else {
            shortPath = "" + Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return shortPath;
    }

    /**
     * Puts the delete button in state 2 when anything is marked and state 3 when nothing is, then
     * logs the change. A check can only add a mark, so true sets state 2 at once; an uncheck needs
     * the full scan.
     */
    private void updateUninstallState(boolean isChecked) {
        try {
            // getChildAt counts visible children, so child 0 is the header row holding the delete
            // button only while the list is scrolled to its top.
            View childView = fileListView.getChildAt(0);
            DiagLog.logSelfDebug("updateUninstall childView" + childView);
            if (isChecked) {
                if (childView != null) {
                    RoundRectButton deleteButton = (RoundRectButton) childView.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    if (deleteButton != null) {
                        deleteButton.setButtonState(2);
                    }
                }
                if (getActivity() != null)
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "duplicateOtherFiles");
            } else {
                boolean canClean = false;
                if (childView != null) {
                    RoundRectButton deleteButton = (RoundRectButton) childView.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    if (deleteButton != null) {
                        // Stops at the first marked original or the first original with a marked
                        // copy; state 3 is written along the way and stays only if nothing is
                        // marked. If A has one unmarked copy and B's second copy is marked, the
                        // writes go 3, 3, 3, 3, 2 and the loop ends.
                        for (int i = 0; i < fileItems.size(); i++) {
                            if (fileItems.get(i).isCompressed()) {
                                deleteButton.setButtonState(2);
                                break;
                            } else {
                                deleteButton.setButtonState(3);
                                ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                                if (fileEntries != null && fileEntries.size() > 0) {
                                    for (int pos = 0; pos < fileEntries.size(); pos++) {
                                        if (fileEntries.get(pos).isCompressed()) {
                                            deleteButton.setButtonState(2);
                                            canClean = true;
                                            break;
                                        } else {
                                            deleteButton.setButtonState(3);
                                        }
                                    }
                                }
                            }
                            if (canClean) {
                                break;
                            }
                        }
                    }
                }
                if (getActivity() != null)
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "duplicateOtherFiles");
            }
        } catch (Throwable t) {
            DiagLog.logSelfDebug("Exception " + t.getMessage());
        }
    }

    /**
     * 0 = none selected, 1 = all selected, 2 = duplicate selected
     */
    private void applySelectionMode(int position) {
        // Does nothing while detached. Each copy list is looked up by its original's path, which
        // is a key of the same map fileItems was built from.
        if (getActivity() != null) {
            if (position == 0) {
                for (int i = 0; i < fileItems.size(); i++) {
                    fileItems.get(i).setCompressed(false);
                    ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                    for (int pos = 0; pos < fileEntries.size(); pos++) {
                        ArrayList<FileEntry> fe = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                        fe.get(pos).setCompressed(false);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("none selected", "duplicateOtherFiles");
            } else if (position == 1) {
                for (int i = 0; i < fileItems.size(); i++) {
                    fileItems.get(i).setCompressed(true);
                    ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                    for (int pos = 0; pos < fileEntries.size(); pos++) {
                        ArrayList<FileEntry> fe = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                        fe.get(pos).setCompressed(true);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("all selected", "duplicateOtherFiles");
            } else if (position == 2) {
                // Mode 2 clears each original but marks all its copies, so delete then passes on
                // copies only; loading a source leaves copies in this same marked state.
                for (int i = 0; i < fileItems.size(); i++) {
                    fileItems.get(i).setCompressed(false);
                    ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                    for (int pos = 0; pos < fileEntries.size(); pos++) {
                        ArrayList<FileEntry> fe = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                        fe.get(pos).setCompressed(true);
                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("duplicate selected", "duplicateOtherFiles");
            }
            // Rows are rebuilt from the marks, so every checkbox and the delete button's state
            // follow the new mode.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the lists for the source at position in sourceNames and rebuilds the adapter; the
     * mode returns to 2 because every copy is marked again.
     */
    private void switchSource(int position) {
        duplicateSelection = 2;
        currentSource = sourceNames.get(position);
        // Existing lists are cleared in place, so references already held to them see the new
        // contents.
        if (fileItems == null) {
            fileItems = new ArrayList<FileEntry>();
        } else {
            fileItems.clear();
        }
        if (itemExpanded == null) {
            itemExpanded = new ArrayList<Boolean>();
        } else {
            itemExpanded.clear();
        }
        if (getActivity() != null)
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(currentSource + " selected", "duplicateOtherFiles");
        HashMap<String, ArrayList<FileEntry>> fileMap = getDuplicatesFor(currentSource);
        // Same rebuild as onCreate: one entry per original with copies, all copies marked.
        Iterator<String> iterator = fileMap.keySet().iterator();
        while (iterator.hasNext()) {
            FileEntry fileEntry = new FileEntry();
            String path = iterator.next();
            File file = new File(path);
            fileEntry.setFileName(file.getName());
            fileEntry.setFilePath(file.getAbsolutePath());
            fileEntry.setFileSize(file.length());
            ArrayList<FileEntry> pathMap = fileMap.get(path);
            if (pathMap.size() > 0) {
                fileItems.add(fileEntry);
                itemExpanded.add(false);
            }
            for (int i = 0; i < pathMap.size(); i++) {
                pathMap.get(i).setCompressed(true);
            }
        }
        StorageCleaner.sortBySizeDesc(fileItems);
        // The new adapter rebuilds the header, so both dropdowns reappear at sourceSelection and
        // duplicateSelection and skip their first callback again.
        setupListView();
    }

    /**
     * Maps a source name to the matching StorageCleaner map without regard to case; any other
     * name, including a leaf name that is not one of the four, returns all duplicates. The first
     * dropdown entry therefore shows the full set unless it names a platform.
     */
    public HashMap<String, ArrayList<FileEntry>> getDuplicatesFor(String source) {
        HashMap<String, ArrayList<FileEntry>> duplicates;
        if (source.equalsIgnoreCase("All")) {
            duplicates = StorageCleaner.getInstance().getDuplicateOthers();
        } else if (source.equalsIgnoreCase("WhatsApp")) {
            duplicates = StorageCleaner.getInstance().getWhatsappOthers();
        } else if (source.equalsIgnoreCase("Facebook")) {
            duplicates = StorageCleaner.getInstance().getFacebookOthers();
        } else if (source.equalsIgnoreCase("Instagram")) {
            duplicates = StorageCleaner.getInstance().getInstagramOthers();
        } else if (source.equalsIgnoreCase("Snapchat")) {
            duplicates = StorageCleaner.getInstance().getSnapchatOthers();
        } else {
            duplicates = StorageCleaner.getInstance().getDuplicateOthers();
        }
        return duplicates;
    }

    /**
     * Position 0 is the header; position p > 0 shows fileItems[p - 1].
     */
    public class FileListAdapter extends BaseAdapter {
        FileListAdapter() {
        }

        @Override
        public int getCount() {
            // An empty list shows no rows at all, not even the header with its dropdowns.
            if (fileItems != null && fileItems.size() != 0) {
                return fileItems.size() + 1;
            }
            return 0;
        }

        @Override
        public Object getItem(int i) {
            // The item is just its position; rows read fileItems directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View adapterView, ViewGroup viewGroup) {
            try {
                // Returns the given view unchanged while detached, since inflating needs the
                // activity.
                if (getActivity() == null) {
                    return adapterView;
                }
                // Every call inflates a new view and ignores the recycled one, so listeners and
                // expanded sections are always bound fresh from the fields.
                if (position == 0) {
                    adapterView = (LayoutInflater.from(getContext())).inflate(R.layout.dhc_mf_storage_duplicate_top_row_layout, null);
                    View header = adapterView.findViewById(R.id.dhc_mf_storage_file_top);
                    MFHeaderView headerView = (MFHeaderView) header.findViewById(R.id.headerMainWithSubtitleNoImage);
                    headerView.getDivider().setVisibility(View.GONE);
                    headerView.setTitle(leafModel.getSummaryMap().get("fileToClean"));
                    headerView.setMessage(leafModel.getDetailMap().get("reviewDuplicateFiles"));
                    RoundRectButton deleteButton = (RoundRectButton) adapterView.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    deleteButton.setText(leafModel.getButtonMap().get("delete").getTitle());

                    MFDropDown sourceDropDown = (MFDropDown) adapterView.findViewById(R.id.dhc_mf_file_source_dropdown);
                    // The source dropdown appears only with two or more sources; with fewer it is
                    // made invisible, which keeps its space in the layout.
                    if (sourceNames.size() > 1) {
                        MFDropDownAdapter sourceDropDownAdapter1 = new MFDropDownAdapter(getActivity().getApplicationContext(), sourceNames);
                        sourceDropDown.setAdapter(sourceDropDownAdapter1);
                        // The selection is restored before the listener is set and the initialized
                        // flag cleared, so the callback for this restored selection is swallowed
                        // and only a later pick calls switchSource.
                        sourceDropDown.setSelection(sourceSelection);
                        sourceSpinnerInitialized = false;
                        sourceDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                                       long id) {
                                DiagLog.logSelfDebug("itemSelect Position "
                                        + pos);
                                if (!sourceSpinnerInitialized) {
                                    sourceSpinnerInitialized = true;
                                } else {
                                    // Saved before switching so the rebuilt header shows the new
                                    // pick.
                                    sourceSelection = pos;
                                    switchSource(pos);
                                }
                            }

                            @Override
                            public void onItemTappedWhenDisabled(
                                    View selectedView) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        sourceDropDown.setVisibility(View.INVISIBLE);
                    }

                    MFDropDown duplicateDropDown = (MFDropDown) adapterView.findViewById(R.id.dhc_mf_select_duplicate_dropdown);
                    ArrayList<String> selectionArray = new ArrayList<String>();
                    // Options come from selection_group_array; their indexes are the modes
                    // applySelectionMode takes.
                    Collections.addAll(selectionArray, getResources().getStringArray(R.array.selection_group_array));
                    MFDropDownAdapter duplicateDropDownAdapter = new MFDropDownAdapter(getActivity().getApplicationContext(), selectionArray);
                    duplicateDropDown.setAdapter(duplicateDropDownAdapter);
                    // Same restore-then-skip pattern as the source dropdown, so only a user pick
                    // applies a mode.
                    duplicateDropDown.setSelection(duplicateSelection);
                    duplicateSpinnerInitialized = false;
                    duplicateDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                                   long id) {
                            DiagLog.logSelfDebug("itemSelect Position "
                                    + pos);
                            if (!duplicateSpinnerInitialized) {
                                duplicateSpinnerInitialized = true;
                            } else {
                                duplicateSelection = pos;
                                applySelectionMode(pos);
                            }
                        }

                        @Override
                        public void onItemTappedWhenDisabled(
                                View selectedView) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    // The initial button state uses the same scan as updateUninstallState, state 2
                    // if any original or copy is marked and 3 otherwise; keep the two in step.
                    if (deleteButton != null) {
                        boolean canClean = false;
                        for (int i = 0; i < fileItems.size(); i++) {
                            if (fileItems.get(i).isCompressed()) {
                                deleteButton.setButtonState(2);
                                break;
                            } else {
                                deleteButton.setButtonState(3);
                                ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                                if (fileEntries != null && fileEntries.size() > 0) {
                                    for (int pos = 0; pos < fileEntries.size(); pos++) {
                                        if (fileEntries.get(pos).isCompressed()) {
                                            deleteButton.setButtonState(2);
                                            canClean = true;
                                            break;
                                        } else {
                                            deleteButton.setButtonState(3);
                                        }
                                    }
                                }
                            }
                            if (canClean) {
                                break;
                            }
                        }
                        deleteButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The shared selection maps are emptied or created fresh, so each
                                // press rebuilds them from the current marks alone.
                                if (StorageCleaner.getInstance().getSelectedFiles() != null && StorageCleaner.getInstance().getSelectedFiles().size() > 0) {
                                    StorageCleaner.getInstance().getSelectedFiles().clear();
                                } else {
                                    StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());
                                }
                                if (StorageCleaner.getInstance().getSelectedPositions() != null && StorageCleaner.getInstance().getSelectedPositions().size() > 0) {
                                    StorageCleaner.getInstance().getSelectedPositions().clear();
                                } else {
                                    StorageCleaner.getInstance().setSelectedPositions(new HashMap<String, ArrayList<Integer>>());
                                }
                                // Builds one group per original. A marked original goes first in
                                // its list, keyed by its own path, with counts [1 + copies, 1 +
                                // marked copies]; three copies with two marked give [4, 3].
                                for (int i = 0; i < fileItems.size(); i++) {
                                    if (fileItems.get(i).isCompressed()) {
                                        ArrayList<FileEntry> selectedFilesPath = new ArrayList<FileEntry>();
                                        ArrayList<Integer> selectedPosPath = new ArrayList<Integer>();
                                        int totalFile = 1;
                                        int selectedFiles = 1;
                                        selectedFilesPath.add(fileItems.get(i));
                                        ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                                        for (int pos = 0; pos < fileEntries.size(); pos++) {
                                            totalFile++;
                                            if (fileEntries.get(pos).isCompressed()) {
                                                selectedFiles++;
                                                selectedFilesPath.add(fileEntries.get(pos));
                                            }
                                        }
                                        DiagLog.logSelfDebug("selectedFilesPath " + selectedFilesPath.size());
                                        selectedPosPath.add(totalFile);
                                        selectedPosPath.add(selectedFiles);
                                        StorageCleaner.getInstance().getSelectedFiles().put(fileItems.get(i).getFilePath(), selectedFilesPath);
                                        StorageCleaner.getInstance().getSelectedPositions().put(fileItems.get(i).getFilePath(), selectedPosPath);
                                    } else {
                                        // An unmarked original adds a group only if some copy is
                                        // marked. Its list holds just those copies, its counts are
                                        // [1 + copies, marked copies], and its key is the first
                                        // marked copy's path, not the original's; three copies
                                        // with one marked give [4, 1].
                                        ArrayList<FileEntry> selectedFilesPath = new ArrayList<FileEntry>();
                                        ArrayList<Integer> selectedPosPath = new ArrayList<Integer>();
                                        int totalFile = 1;
                                        int selectedFiles = 0;
                                        ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileItems.get(i).getFilePath());
                                        for (int pos = 0; pos < fileEntries.size(); pos++) {
                                            totalFile++;
                                            if (fileEntries.get(pos).isCompressed()) {
                                                selectedFiles++;
                                                selectedFilesPath.add(fileEntries.get(pos));
                                            }
                                        }
                                        if (selectedFilesPath.size() > 0) {
                                            DiagLog.logSelfDebug("selectedFilesPath " + selectedFilesPath.size());
                                            selectedPosPath.add(totalFile);
                                            selectedPosPath.add(selectedFiles);
                                            StorageCleaner.getInstance().getSelectedFiles().put(selectedFilesPath.get(0).getFilePath(), selectedFilesPath);
                                            StorageCleaner.getInstance().getSelectedPositions().put(selectedFilesPath.get(0).getFilePath(), selectedPosPath);
                                        }
                                    }
                                }
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                // The "review" back-stack entry lets Back return to this list.
                                transaction.addToBackStack("review");
                                Bundle extras = new Bundle();
                                // callType "others" is carried in the extras handed to
                                // addFragmentWithArgs.
                                extras.putString("callType", "others");
                                new DuplicateReviewActionFragment().setArguments(extras);
                                // Uses the container id from DhcMobileFirstManager when it is
                                // positive, else the default main fragment layout.
                                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                    actionNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, extras, "DHCMobileFirstDuplicateReviewAction");
                                } else {
                                    actionNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, extras, "DHCMobileFirstDuplicateReviewAction");
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "duplicateOtherFiles");
                            }
                        });
                    }
                } else if (position > 0 && fileItems != null && position < fileItems.size() + 1) {
                    adapterView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_duplicate_image_row_item, null);
                    View header = adapterView.findViewById(R.id.dhc_mf_storage_file_top);
                    RoundRectCheckBox checkBox = (RoundRectCheckBox) header.findViewById(R.id.dhc_mf_check_box);
                    ImageView appIcon = (ImageView) header.findViewById(R.id.dhc_mf_app_icon);
                    MFTextView appTitle = (MFTextView) header.findViewById(R.id.dhc_mf_app_title);
                    MFTextView appSubTitle = (MFTextView) header.findViewById(R.id.dhc_mf_app_sub_title);
                    MFTextView duplicates = (MFTextView) adapterView.findViewById(R.id.dhc_mf_duplicate_title);
                    // The header occupies position 0, so row position 1 maps to fileItems[0].
                    final int fileIndex = position - 1;
                    final FileEntry fileEntry = fileItems.get(fileIndex);
                    appIcon.setImageResource(R.drawable.dhc_mf_rec_otherfile_image);
                    // Same extension rule as the duplicate rows. A name without a dot is shown
                    // whole.
                    appTitle.setText(PathUtils.removeExtension(fileEntry.getFileName()));
                    // The subtitle stacks the formatted size over the shortened path.
                    appSubTitle.setText(AppUtils.formatSize(fileEntry.getFileSize()) + "\n" + shortenPath(fileEntry.getFilePath()));
                    if (fileEntry.isCompressed()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    DiagLog.logSelfDebug("isFileSelected " + fileEntry.isCompressed());
                    checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isSelectionChecked) {
                            try {
                                // Toggles the stored mark instead of using isSelectionChecked, so
                                // it stays correct only if the listener fires once per real
                                // change; the box was set before this listener was attached, so
                                // binding toggles nothing.
                                fileItems.get(fileIndex).setCompressed(!fileItems.get(fileIndex).isCompressed());
                                DiagLog.logSelfDebug("isFileSelected check_box " + fileEntry.isCompressed());
                                updateUninstallState(isSelectionChecked);
                            } catch (Throwable t) {
                                DiagLog.logSelfDebug("Exception " + t.getMessage());
                            }
                        }
                    });
                    final RoundRectCheckBox duplicateCheckBox = (RoundRectCheckBox) adapterView.findViewById(R.id.dhc_mf_duplicate_check_box);
                    final ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileEntry.getFilePath());
                    // The copies section is filled only for originals that have copies in the
                    // current source.
                    if (fileEntries != null && fileEntries.size() > 0) {
                        // The potentialDuplicatesSize text has its "zzz" placeholder replaced by
                        // the copy count, for example 3.
                        duplicates.setText(leafModel.getInfoMap().get("potentialDuplicatesSize").replace("zzz", "" + fileEntries.size()));
                        // As in addDuplicateRows, the all-copies box is checked only when the
                        // leading run of marked copies covers the whole list; it is set before its
                        // listener is attached.
                        int count = 0;
                        for (int pos = 0; pos < fileEntries.size(); pos++) {
                            if (fileEntries.get(pos).isCompressed()) {
                                count++;
                            } else {
                                break;
                            }
                        }
                        if (count == fileEntries.size()) {
                            duplicateCheckBox.setChecked(true);
                        } else {
                            duplicateCheckBox.setChecked(false);
                        }
                        final LinearLayout itemsLayout = (LinearLayout) adapterView.findViewById(R.id.duplicate_items);
                        final ImageView arrowUp = (ImageView) adapterView.findViewById(R.id.dhc_mf_dp_arrow_image);
                        arrowUp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The expand state lives in itemExpanded because the row view is
                                // rebuilt on every getView; collapsing just clears the area.
                                itemExpanded.set(fileIndex, !itemExpanded.get(fileIndex));
                                if (itemExpanded.get(fileIndex)) {
                                    itemsLayout.removeAllViews();
                                    addDuplicateRows(itemsLayout, position, fileEntry.getFilePath(), duplicateCheckBox);
                                } else {
                                    itemsLayout.removeAllViews();
                                }
                            }
                        });
                        // Restores an expanded section when the row is redrawn.
                        if (itemExpanded.get(fileIndex)) {
                            itemsLayout.removeAllViews();
                            addDuplicateRows(itemsLayout, position, fileEntry.getFilePath(), duplicateCheckBox);
                        }
                        duplicateCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isSelectionChecked) {
                                try {
                                    // A user change (flag true) applies the new state to every
                                    // copy, redraws the expanded copy rows so their checkboxes
                                    // follow, and updates the button; a sync from a copy row (flag
                                    // false) changes no marks and resets the flag.
                                    if (suppressCheckChange) {
                                        ArrayList<FileEntry> fileEntries = getDuplicatesFor(currentSource).get(fileEntry.getFilePath());
                                        for (int i = 0; i < fileEntries.size(); i++) {
                                            ArrayList<FileEntry> fe = getDuplicatesFor(currentSource).get(fileEntry.getFilePath());
                                            fe.get(i).setCompressed(isSelectionChecked);
                                        }
                                        if (itemExpanded.get(fileIndex)) {
                                            itemsLayout.removeAllViews();
                                            addDuplicateRows(itemsLayout, position, fileEntry.getFilePath(), duplicateCheckBox);
                                        }
                                        updateUninstallState(isSelectionChecked);
                                    } else {
                                        suppressCheckChange = true;
                                    }
                                } catch (Throwable t) {
                                    DiagLog.logSelfDebug("Exception " + t.getMessage());
                                }
                            }
                        });
                    }
                }
            } catch (Throwable t) {
                // Any failure while binding is logged, and the view is returned as far as it was
                // built.
                DiagLog.logSelfDebug("Exception " + t.getMessage());
            }
            return adapterView;
        }
    }
}
