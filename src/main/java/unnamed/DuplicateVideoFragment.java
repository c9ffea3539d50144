/*
 * Shows groups of duplicate videos from StorageCleaner as a list. The first row holds a header, a
 * source picker, a selection picker and a delete button, and each later row shows one group head
 * with its duplicates below it. onCreate and switchSource turn the map from getFilesForSource,
 * keyed by head path, into the files list and a parallel expandedFlags list. ThumbnailTask batches
 * then fill StorageCleaner's thumbnail cache, and the list is redrawn once the last counted task
 * ends. Selection is held in each FileEntry's isCompressed flag, and on delete the marked entries
 * are copied into StorageCleaner's selection maps before a review fragment is added.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
 * Acts as DeviceHealthController's callback fragment, registered in onAttach and again in
 * onCreateView, and navigates through an EmptyPageFragment helper created in onCreate. Head check
 * boxes, group check boxes, duplicate rows and the select picker all write the isCompressed flags,
 * and the delete button state is recomputed from them.
 */
public class DuplicateVideoFragment extends MobileFirstBaseFragment
{
    /**
     * Supplies the visible texts: the toolbar heading, the header title and message, the delete
     * button title, the dropdown labels and the duplicate count template.
     */
    private DHCMobileFirstLeafListFragmentResponseModel
            screenModel;

    private View rootView;
    private ListView listView;
    private DuplicateAdapter adapter;

    /**
     * Group heads, one per map key whose duplicate list is not empty; adapter position p maps to
     * index p - 1 here because position 0 is the header row.
     */
    private ArrayList<FileEntry> files = new ArrayList<>();
    /**
     * Expanded state per head at the same index as files; both lists are cleared and refilled
     * together, so their sizes stay equal.
     */
    private ArrayList<Boolean> expandedFlags = new ArrayList<>();

    /**
     * Index of the first head not yet handed to a ThumbnailTask; equals files.size() once every
     * batch has been handed out.
     */
    private int nextLoadIndex = 0;
    /**
     * Tasks started whose onPostExecute has not yet run; the list is redrawn only when this
     * reaches zero.
     */
    private int runningTaskCount = 0;


    private EmptyPageFragment fragmentNavigator;
    /**
     * Key passed to getFilesForSource; names other than the four platform names fall back to the
     * full duplicate map.
     */
    private String currentSource = "All";
    /**
     * Dropdown entries in order, so a dropdown position indexes straight into this list.
     */
    private ArrayList<String> sourceNames;

    /**
     * Set to false each time the header is rebuilt and to true on the source dropdown's first
     * callback, which is then ignored.
     */
    private boolean sourceSpinnerReady = false;
    /**
     * Position reselected in the source dropdown whenever the header row is rebuilt.
     */
    private int sourceIndex=0;
    /**
     * Selection picker position; 2 is the duplicates-only state that onCreate and switchSource set
     * up directly on the flags.
     */
    private int selectionIndex=2;
    private boolean selectSpinnerReady = false;
    // False while a duplicate row updates the group check box, so the group listener does not reapply it
    private boolean skipCheckPropagation =true;
    /**
     * The adapter made here keeps the field non-null before onCreateView runs; setupListView
     * replaces it with the one actually attached.
     */
    public DuplicateVideoFragment()
    {
        adapter = new DuplicateAdapter();
        sourceNames = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentNavigator = new EmptyPageFragment(getContext());

        Bundle bundle = this.getArguments();
        // The arguments must hold a model under "model"; a missing bundle or model throws here or
        // on the next line.
        screenModel = bundle.getParcelable("model");

        // With no leaf names sourceNames stays empty, and the source dropdown is hidden because it
        // needs more than one entry.
        if (screenModel.getLeafNames().length > 0) {
            // The first leaf name labels the full set; if its text is not "All", choosing it still
            // reaches the full map through the fallback branch of getFilesForSource.
            sourceNames.add(screenModel.getLeafNames()[0]);
            // A platform is offered only when its duplicate set is non-empty, so which source sits
            // at positions after 0 depends on what was found.
            if (StorageCleaner.getInstance().getWhatsappVideosSize() > 0) {
                sourceNames.add("WhatsApp");
            }
            if (StorageCleaner.getInstance().getFacebookVideosSize() > 0) {
                sourceNames.add("Facebook");
            }
            if (StorageCleaner.getInstance().getInstagramVideosSize() > 0) {
                sourceNames.add("Instagram");
            }
            if (StorageCleaner.getInstance().getSnapchatVideosSize() > 0) {
                sourceNames.add("Snapchat");
            }

        }

        currentSource = "All";
        files = new ArrayList<>();

        expandedFlags = new ArrayList<>();

        nextLoadIndex = 0;
        // Keys are head file paths and values the lists of that head's duplicates.
        HashMap<String, ArrayList<FileEntry>> filesMapTemp = getFilesForSource(currentSource);
        Iterator it = filesMapTemp.keySet().iterator();

        while(it.hasNext())
        {
            String key = (String)it.next();
            // Heads are built as new FileEntry objects from the path, so any head flags from an
            // earlier build are not carried over.
            FileEntry file = new FileEntry();
            File f = new File(key);
            file.setFileName(f.getName());
            file.setFilePath(f.getAbsolutePath());
            // File.length returns 0 for a missing file, so such a head is still listed, with size
            // 0.
            file.setFileSize(f.length());
            ArrayList<FileEntry> duplicates = filesMapTemp.get(key);
            // Heads with an empty duplicate list are skipped, so every listed row has a duplicate
            // group to show.
            if(duplicates.size()>0)
            {
                files.add(file);
                expandedFlags.add(false);
            }
            // Marks every duplicate and leaves heads unmarked, the same state applySelection gives
            // for selection 2, which selectionIndex starts at.
            for(int i=0;i<duplicates.size();i++)
            {
                duplicates.get(i).setCompressed(true);
            }
        }

        // Sorting before loadNextThumbnails makes the batch indexes and the row positions refer to
        // the same order.
        StorageCleaner.sortBySizeDesc(files);

        // Runs before any view exists; onPostExecute redraws only once listView is set, and later
        // getView calls read the cache directly.
        loadNextThumbnails();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registers this fragment as the controller's callback target; onCreateView does the same.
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

        if(!DeviceHealthController.getInstance().isSameTitle("duplicateVideo"))
        {
            if(getActivity() != null)
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("duplicateVideo",null);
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
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        // Without an activity rootView is returned as it stands, which is null on the first call.
        if(getActivity() == null)
            return rootView;

        DeviceHealthController.getInstance().setCallbackFragment(this);
        DeviceHealthController.getInstance().updateToolbar(getActivity(), screenModel.getScreenHeading());
        // The layout must hold a ListView with id dhc_mf_item_list, or setupListView returns
        // without attaching an adapter.
        rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);

        setupListView();
        return rootView;
    }

    /**
     * Builds a new DuplicateAdapter on each call and stores it in the field, so onPostExecute and
     * applySelection notify the adapter attached most recently. switchSource calls this to redraw
     * the header and rows for a new source.
     */
    private void setupListView()
    {
        if(getActivity()==null || rootView == null)
            return;

        listView = (ListView)rootView.findViewById(R.id.dhc_mf_item_list);
        if(listView==null)
            return;
        adapter = new DuplicateAdapter();
        listView.setAdapter(adapter);
    }

    // Starts batches of five thumbnails until more than three tasks are running
    private void loadNextThumbnails()
    {
        // With no cache there is nowhere to store bitmaps, so no task starts and runningTaskCount
        // is left unchanged.
        if(StorageCleaner.getInstance().getThumbnailCache() == null)
        {
            return;
        }
        int startIndex, endIndex;

        // Every head has already been handed out, or the list is empty; nothing more to start.
        if(nextLoadIndex == files.size())
        {
            return;
        }

        // Counted before the task starts, so each decrement in onPostExecute pairs with an
        // increment made here or there.
        runningTaskCount++;

        // A batch of five is taken only while more than five heads remain after nextLoadIndex;
        // otherwise the rest goes in one batch. For 12 heads the batches are 0-5, 5-10 and 10-12;
        // for 10 heads 0-5 and 5-10; for 3 heads one batch 0-3.
        if(nextLoadIndex < files.size()-5)
        {
            startIndex = nextLoadIndex;
            nextLoadIndex = startIndex+5;
            endIndex = nextLoadIndex;
        }
        else
        {
            startIndex = nextLoadIndex;
            nextLoadIndex = files.size();
            endIndex = nextLoadIndex;

        }

        ThumbnailTask task = new ThumbnailTask();
        // The pool executor lets batches run in parallel instead of one after another on
        // AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{startIndex, endIndex});


        // Starting from zero running tasks, one call starts at most four: counts 1, 2 and 3
        // recurse and count 4 returns. After that, each finishing task hands out at most one new
        // batch in onPostExecute.
        if(runningTaskCount > 3)
        {
            return;
        }

        loadNextThumbnails();
    }

    /**
     * Row 0 is the header built from screenModel, and rows 1 to files.size() are groups. getView
     * inflates a fresh view on every call, so listeners, check states and expanded child rows are
     * rebuilt from the shared lists each time.
     */
    public class DuplicateAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            // With no groups not even the header row is shown; otherwise one extra row for the
            // header, so three heads give a count of 4.
            if(files == null || files.size()==0)
                return 0;
            else
                return files.size()+1;
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the position itself; row data is read from files by position instead.
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent)
        {
            try
            {
                // Without an activity the recycled view is returned unchanged, which may be null.
                if(getActivity() == null)
                    return convertView;

                if (position == 0) {
                    try {
                        // If the header cannot be inflated, the view passed in is returned instead
                        // of throwing.
                        convertView = LayoutInflater.from(getContext()).inflate(R.layout.dhc_mf_storage_duplicate_top_row_layout, parent, false);
                    } catch (Exception e) {
                        return convertView;
                    }
                    try {
                        MFHeaderView header =(MFHeaderView)((convertView.findViewById(
                                R.id.dhc_mf_storage_file_top).findViewById(
                                R.id.headerMainWithSubtitleNoImage)));

                        // A missing key in any of these maps throws inside this try, and the
                        // header is returned partly filled.
                        header.setTitle(screenModel.getSummaryMap().get("fileToClean"));
                        header.setMessage(screenModel.getDetailMap().get("reviewDuplicateFiles"));
                        header.getDivider().setVisibility(View.GONE);

                        RoundRectButton uninstallButton = (RoundRectButton) convertView.findViewById(R.id.dhc_mf_storage_duplicate_button);
                        uninstallButton.setText(screenModel.getButtonMap().get("delete").getTitle());


                        MFDropDown titleDropDown = (MFDropDown) convertView.findViewById(R.id.dhc_mf_file_source_dropdown);
                        titleDropDown.setLabel(screenModel.getInfoMap().get("fileSource"));
                        // With one source or none the picker is hidden; INVISIBLE keeps its space
                        // in the layout.
                        if(sourceNames.size()>1)
                        {
                            MFDropDownAdapter myadapter = new MFDropDownAdapter(getActivity().getApplicationContext(), sourceNames);
                            titleDropDown.setAdapter(myadapter);
                            titleDropDown.setSelection(sourceIndex);
                            // Reset on each header rebuild so the ignore-first rule in the
                            // listener applies to the newly built dropdown.
                            sourceSpinnerReady = false;
                            titleDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                                @Override
                                public void onItemTappedWhenDisabled(View view) {

                                }

                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    DiagLog.logSelfDebug("itemSelect Position " + position);
                                    // The first callback comes from setSelection, not from the user
                                    if(!sourceSpinnerReady)
                                    {
                                        sourceSpinnerReady = true;
                                        return;
                                    }

                                    // Stored so the next header rebuild reselects this source.
                                    sourceIndex = position;
                                    // Rebuilds the group list for the chosen source and installs a
                                    // new adapter.
                                    switchSource(position);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                        else {
                            titleDropDown.setVisibility(View.INVISIBLE);
                        }

                        MFDropDown selectionDropDown = (MFDropDown) convertView.findViewById(R.id.dhc_mf_select_duplicate_dropdown);
                        selectionDropDown.setLabel(screenModel.getInfoMap().get("select"));
                        final ArrayList<String> userActions = new ArrayList<>();
                        // The action labels come from a string array resource; applySelection maps
                        // positions 0, 1 and 2 to none, all and duplicates only.
                        Collections.addAll(userActions, getResources().getStringArray(R.array.selection_group_array));
                        MFDropDownAdapter adapter1 = new MFDropDownAdapter(getActivity().getApplicationContext(), userActions);
                        selectionDropDown.setAdapter(adapter1);
                        // Restores the last choice after each rebuild; switchSource sets it back
                        // to 2.
                        selectionDropDown.setSelection(selectionIndex);
                        selectSpinnerReady = false;
                        selectionDropDown.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
                            @Override
                            public void onItemTappedWhenDisabled(View view) {
                            }

                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                DiagLog.logSelfDebug("itemSelect Position " + position);
                                if (!selectSpinnerReady) {
                                    selectSpinnerReady = true;
                                    return;
                                }
                                // Saved before applying, because applySelection calls
                                // notifyDataSetChanged and the rebuilt header reads this value.
                                selectionIndex = position;
                                applySelection(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // Sets state 2 as soon as any head or any duplicate is marked and stops
                        // scanning there; otherwise the state ends at 3. With an empty files list
                        // the loop never runs and the state is not set here.
                        if (uninstallButton != null) {
                            for (int i = 0; i < files.size(); i++) {

                                if (files.get(i).isCompressed()) {
                                    uninstallButton.setButtonState(2);
                                    break;
                                } else {
                                    uninstallButton.setButtonState(3);
                                    // A head with no map entry leaves the state at 3 and the scan
                                    // moves on to the next head.
                                    ArrayList<FileEntry> duplicateFiles = getFilesForSource(currentSource).get(files.get(i).getFilePath());
                                    if (duplicateFiles != null && duplicateFiles.size() > 0) {
                                        boolean isSelected = false;
                                        for (int j = 0; j < duplicateFiles.size(); j++) {

                                            if (!duplicateFiles.get(j).isCompressed()) {
                                                uninstallButton.setButtonState(3);
                                            } else {
                                                uninstallButton.setButtonState(2);
                                                isSelected = true;
                                                break;
                                            }
                                        }
                                        if (isSelected) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // Rebuilds StorageCleaner's selection maps from the current flags,
                            // then opens the review screen with callType "videos".
                            uninstallButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Existing maps with entries are cleared in place and others
                                    // are replaced by new empty maps, so either way no earlier
                                    // selection remains in them.
                                    if(StorageCleaner.getInstance().getSelectedFiles()!=null && StorageCleaner.getInstance().getSelectedFiles().size()>0)
                                    {
                                        StorageCleaner.getInstance().getSelectedFiles().clear();
                                    }
                                    else
                                    {
                                        StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());
                                    }

                                    if(StorageCleaner.getInstance().getSelectedPositions()!=null && StorageCleaner.getInstance().getSelectedPositions().size()>0)
                                    {
                                        StorageCleaner.getInstance().getSelectedPositions().clear();
                                    }
                                    else
                                    {
                                        StorageCleaner.getInstance().setSelectedPositions(new HashMap<String, ArrayList<Integer>>());
                                    }
                                    for (int i = 0; i < files.size(); i++) {
                                        // A marked head gets an entry under its own path that
                                        // lists the head first, then each marked duplicate.
                                        if (files.get(i).isCompressed()) {
                                            ArrayList<FileEntry> selectedFilesPath = new ArrayList<>();
                                            ArrayList<Integer> positionSizes = new ArrayList<>();
                                            selectedFilesPath.add(files.get(i));
                                            ArrayList<FileEntry> duplicateFiles = getFilesForSource(currentSource).get(files.get(i).getFilePath());
                                            // Both counts start at 1 for the head; totalSize adds
                                            // one per duplicate and selectedSize one per marked
                                            // duplicate. A marked head with three duplicates, two
                                            // of them marked, gives a list of three entries and
                                            // sizes [4, 3].
                                            int totalSize = 1;
                                            int selectedSize = 1;
                                            for (int j = 0; j < duplicateFiles.size(); j++) {
                                                totalSize++;
                                                if (duplicateFiles.get(j).isCompressed()) {
                                                    selectedSize++;
                                                    selectedFilesPath.add(duplicateFiles.get(j));
                                                }
                                            }
                                            DiagLog.logSelfDebug("selectedFilesPath " + selectedFilesPath.size());
                                            // positionSizes holds two values, the total first and
                                            // the selected count second, in both branches.
                                            positionSizes.add(totalSize);
                                            positionSizes.add(selectedSize);
                                            StorageCleaner.getInstance().getSelectedFiles().put(files.get(i).getFilePath(), selectedFilesPath);
                                            StorageCleaner.getInstance().getSelectedPositions().put(files.get(i).getFilePath(), positionSizes);
                                        } else {
                                            // For an unmarked head only marked duplicates go into
                                            // the list, and selectedSize starts at 0 because the
                                            // head is not counted.
                                            ArrayList<FileEntry> selectedFilesPath = new ArrayList<>();
                                            ArrayList<Integer> positionSizes = new ArrayList<>();
                                            ArrayList<FileEntry> duplicateFiles = getFilesForSource(currentSource).get(files.get(i).getFilePath());
                                            int totalSize = 1;
                                            int selectedSize = 0;
                                            for (int j = 0; j < duplicateFiles.size(); j++) {
                                                totalSize++;
                                                if (duplicateFiles.get(j).isCompressed()) {
                                                    selectedSize++;
                                                    selectedFilesPath.add(duplicateFiles.get(j));
                                                }
                                            }
                                            // Groups with nothing marked get no entry. The entry
                                            // is keyed by the first marked duplicate's path, not
                                            // the head's: with three duplicates of which only the
                                            // second is marked, the key is that duplicate's path,
                                            // the list holds it alone and the sizes are [4, 1].
                                            if (selectedFilesPath.size() > 0) {
                                                DiagLog.logSelfDebug("selectedFilesPath " + selectedFilesPath.size());
                                                positionSizes.add(totalSize);
                                                positionSizes.add(selectedSize);
                                                StorageCleaner.getInstance().getSelectedFiles().put(selectedFilesPath.get(0).getFilePath(), selectedFilesPath);
                                                StorageCleaner.getInstance().getSelectedPositions().put(selectedFilesPath.get(0).getFilePath(), positionSizes);

                                            }
                                        }
                                    }
                                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                    // Added to the back stack under "review", so going back
                                    // returns to this list.
                                    fragmentTransaction.addToBackStack("review");

                                    Bundle bundle = new Bundle();
                                    bundle.putString("callType", "videos");
                                    // A positive container id from DhcMobileFirstManager takes
                                    // precedence; otherwise the fragment goes into
                                    // dhc_mf_main_fragment_layout. The icon click handlers choose
                                    // their container the same way.
                                    if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                        fragmentNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstDuplicateReviewAction");
                                    else
                                        fragmentNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstDuplicateReviewAction");


                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "duplicateVideo");

                                }
                            });
                        }
                    } catch (Exception e) {
                        return convertView;
                    }
                } else {
                    // Position 0 is handled above, so this only rules out positions past the last
                    // head.
                    if (position > 0 && files != null && position < files.size()+1) {
                        // Inflated without a parent on each call, replacing any recycled
                        // convertView.
                        convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_duplicate_image_row_item, null);
                        final RoundRectCheckBox roundRectCheckBox=(RoundRectCheckBox)((convertView.findViewById(R.id.dhc_mf_storage_file_top).findViewById(
                                R.id.dhc_mf_check_box)));

                        final ImageView icon = (ImageView) ((convertView.findViewById(R.id.dhc_mf_storage_file_top)).findViewById(
                                R.id.dhc_mf_app_icon));
                        final MFTextView appName = (MFTextView) ((convertView.findViewById(
                                R.id.dhc_mf_storage_file_top)).findViewById(
                                R.id.dhc_mf_app_title));
                        final MFTextView folderName = (MFTextView) ((convertView.findViewById(
                                R.id.dhc_mf_storage_file_top)).findViewById(
                                R.id.dhc_mf_app_sub_title));

                        final MFTextView duplicateTitle = (MFTextView) ((convertView.findViewById(
                                R.id.dhc_mf_duplicate_title)));


                        // The header row shifts every group by one, so position 3 shows
                        // files.get(2) and uses expandedFlags.get(2).
                        final int fileIndex = position - 1;
                        final FileEntry fileEntry = files.get(fileIndex);
                        // No cache key means either no batch has reached this head yet or no frame
                        // could be read, so the placeholder is shown. A key mapped to null leaves
                        // the icon as inflated.
                        if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(fileEntry.getFilePath())) {
                            icon.setVisibility(View.VISIBLE);
                            icon.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
                        } else if (StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()) != null) {
                            icon.setVisibility(View.VISIBLE);
                            icon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()));
                        }

                        // Opens the item view for the head's own path and name, pushed under the
                        // back stack name "itemView".
                        icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                fragmentTransaction.addToBackStack("itemView");

                                Bundle bundle = new Bundle();
                                bundle.putString("itemType", "video");
                                bundle.putString("itemUrl", fileEntry.getFilePath());
                                bundle.putString("itemName", fileEntry.getFileName());

                                if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                                    fragmentNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstItemView");
                                else
                                    fragmentNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstItemView");

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicateVideo");


                            }
                        });
                        // Shows the name up to the last dot. A name without a dot is shown whole.
                        appName.setText(PathUtils.removeExtension(fileEntry.getFileName()));
                        // Shows the formatted size and the folder label from getFolderLabel on two
                        // lines.
                        folderName.setText(AppUtils.formatSize(fileEntry.getFileSize()) + "\n" + getFolderLabel(fileEntry.getFilePath()));

                        // The listener is attached only after this, so setting the initial state
                        // cannot run it.
                        if (fileEntry.isCompressed()) {
                            roundRectCheckBox.setChecked(true);
                        } else {
                            roundRectCheckBox.setChecked(false);
                        }

                        DiagLog.logSelfDebug("isFileSelected " + fileEntry.isCompressed());

                        roundRectCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RoundRectCheckBox compoundButton, boolean b) {
                                try {
                                    // Flips the stored flag instead of copying b, so the flag and
                                    // the box stay equal only because getView set them equal just
                                    // above.
                                    files.get(fileIndex).setCompressed(!files.get(fileIndex).isCompressed());
                                    DiagLog.logSelfDebug("isFileSelected check_box " + fileEntry.isCompressed());
                                    // A check sets the delete button straight away, and an uncheck
                                    // makes updateButtonState rescan every flag.
                                    updateButtonState(b);
                                } catch (Throwable e) {
                                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                                }

                            }
                        });

                        final RoundRectCheckBox roundRectCheckBox1=(RoundRectCheckBox)((convertView.findViewById(R.id.dhc_mf_duplicate_check_box)));

                        final LinearLayout duplicateItems = (LinearLayout) convertView.findViewById(R.id.duplicate_items);
                        // Looked up by path on every getView, so the row reads the map of the
                        // source that is current now.
                        final ArrayList<FileEntry> duplicateFiles = getFilesForSource(currentSource).get(fileEntry.getFilePath());
                        if (duplicateFiles != null && duplicateFiles.size() > 0) {
                            // The template's "zzz" is replaced by the duplicate count; with 3
                            // duplicates the text carries 3 in that place.
                            duplicateTitle.setText((screenModel.getInfoMap().get("potentialDuplicatesSize")).replace("zzz", "" + duplicateFiles.size()));
                            // The group box is checked only when every duplicate is marked; a
                            // single unmarked duplicate leaves it unchecked.
                            boolean isSelected = true;
                            for (int j = 0; j < duplicateFiles.size(); j++) {

                                if (!duplicateFiles.get(j).isCompressed()) {
                                    isSelected = false;
                                    break;
                                }
                            }
                            if (isSelected) {
                                roundRectCheckBox1.setChecked(true);
                            } else {
                                roundRectCheckBox1.setChecked(false);
                            }


                            ImageView arrow = (ImageView) convertView.findViewById(R.id.dhc_mf_dp_arrow_image);
                            arrow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Expanding rebuilds the child rows from scratch so they show
                                    // the current flags; collapsing removes them.
                                    expandedFlags.set(fileIndex, !expandedFlags.get(fileIndex));
                                    if (expandedFlags.get(fileIndex)) {
                                        duplicateItems.removeAllViews();
                                        addDuplicateRows(duplicateItems, position, fileEntry.getFilePath(), roundRectCheckBox1);
                                    } else {
                                        duplicateItems.removeAllViews();
                                    }
                                }
                            });

                            // Since each getView inflates a new row, an expanded group gets its
                            // child rows added again after every redraw.
                            if (expandedFlags.get(fileIndex)) {
                                duplicateItems.removeAllViews();
                                addDuplicateRows(duplicateItems, position, fileEntry.getFilePath(), roundRectCheckBox1);
                            }


                            roundRectCheckBox1.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RoundRectCheckBox compoundButton, boolean b) {
                                    try {
                                        // True means the user changed this box, and every
                                        // duplicate in the group takes its state. False means a
                                        // child row set the box; only the flag is reset, and the
                                        // duplicates are left as they are.
                                        if(skipCheckPropagation)
                                        {
                                        ArrayList<FileEntry> dupFiles = getFilesForSource(currentSource).get(fileEntry.getFilePath());
                                        for (int i = 0; i < dupFiles.size(); i++) {
                                            getFilesForSource(currentSource).get(fileEntry.getFilePath()).get(i).setCompressed(b);
                                        }
                                        // Open child rows are rebuilt so their boxes match the new
                                        // group state.
                                        if (expandedFlags.get(fileIndex)) {
                                            duplicateItems.removeAllViews();
                                            addDuplicateRows(duplicateItems, position, fileEntry.getFilePath(), roundRectCheckBox1);
                                        }
                                        updateButtonState(b);
                                        } else
                                        {
                                            skipCheckPropagation=true;
                                        }
                                    } catch (Throwable e) {
                                        DiagLog.logSelfDebug("Exception " + e.getMessage());
                                    }
                                }
                            });
                        }
                    }
                }
            }
            catch(Throwable e)
            {
                DiagLog.logSelfDebug("Exception " + e.getMessage());
            }
            return convertView;
        }

    }


    /**
     * Loads thumbnails for heads startIndex up to but not including endIndex of its own copy of
     * files into StorageCleaner's cache. Back on the main thread it hands out the next batch and
     * redraws the list when no counted task is left. Only heads get cached frames here; duplicate
     * rows show the head's bitmap.
     */
    class ThumbnailTask extends AsyncTask<Integer, Integer, Boolean> {

        // Copied on the main thread when the task is created, so a source switch cannot change
        // the list this task reads.
        private final ArrayList<FileEntry> taskFiles = new ArrayList<>(files);

        @Override
        protected Boolean doInBackground(Integer... params) {
            try {
                // params holds the start and end indexes, in that order, with the end excluded.
                int startIndex = params[0];
                int endIndex = params[1];

                // Clamps the batch end to the list copied when the task was created. The batch
                // bounds themselves come from params.
                if(endIndex > taskFiles.size())
                {
                    endIndex = taskFiles.size();
                }

                // A file that fails is logged and skipped, and the rest of the batch still loads.
                // The task returns true.
                for (int i = startIndex; i < endIndex; i++) {
                    // Paths already cached are skipped, so a frame left from an earlier batch or
                    // source is not decoded again.
                    if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(taskFiles.get(i).getFilePath())) {
                        // A new retriever per file, released in finally whether or not a frame was
                        // read.
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(taskFiles.get(i).getFilePath());
                            // Asks for the sync frame at or after 1000 microseconds, one
                            // millisecond into the video.
                            Bitmap image = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                            if (image != null) {
                                // Scales and center-crops the frame to 78 by 48 pixels before
                                // caching it.
                                Bitmap resized =  ThumbnailUtils.extractThumbnail(image, 78, 48);
                                // Nothing is cached when no frame comes back, so the row keeps its
                                // placeholder.
                                StorageCleaner.getInstance().getThumbnailCache().put(taskFiles.get(i).getFilePath(), resized);
                            }
                        } catch (Exception e) {
                            DiagLog.logSelfDebug("Exception " + e.getMessage());
                        } finally {
                            try {
                                retriever.release();
                            } catch (Exception e) {
                                DiagLog.logSelfDebug("Exception " + e.getMessage());
                            }
                        }

                    }
                }

            } catch (Exception e) {

            }
            // Always returns true, so onPostExecute does not depend on the result.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            try {
                // onPostExecute runs on the main thread, where every other change to these
                // counters and to nextLoadIndex is made as well.
                runningTaskCount--;
                // The next batch is handed out while indexes remain. The list is refreshed below
                // only once no counted task remains, so thumbnails appear together rather than per
                // batch.
                if(nextLoadIndex != files.size()) {

                    int startIndex, endIndex;

                    // nextLoadIndex and files are read now, not when this task began; after
                    // switchSource resets them, a finishing task starts handing out the new list
                    // from index 0.
                    startIndex = nextLoadIndex;
                    // Same batch rule as loadNextThumbnails: five heads while more than five
                    // remain, otherwise the rest.
                    if(nextLoadIndex < files.size()-5)
                    {
                        nextLoadIndex = nextLoadIndex + 5;
                        endIndex = nextLoadIndex;
                    }
                    else
                    {
                        nextLoadIndex = files.size();
                        endIndex = nextLoadIndex;
                    }

                    // Counted before execution, so the check below does not redraw while this new
                    // batch is pending.
                    runningTaskCount++;
                    ThumbnailTask task = new ThumbnailTask();
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{startIndex, endIndex});
                }
                if (runningTaskCount == 0) {
                    // The progress spinner is hidden only here or on an exception, not after each
                    // batch.
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    if (listView != null) {

                        // Redraws every row so cached bitmaps replace placeholders; with listView
                        // still null the first getView calls read the cache anyway.
                        adapter.notifyDataSetChanged();
                        DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);


                    }
                }
                DiagLog.logSelfDebug("runningTaskCount " + runningTaskCount);
            } catch (Exception e) {
                // An exception while handing out batches still hides the spinner.
                DeviceHealthController.getInstance().hideProgressSpinner();

            }
        }
    }

    /**
     * Empty body, so test-case results passed from the controller change nothing on this screen.
     */
    @Override
    public void updateResult(TestCase testCase) {

    }

    /**
     * Empty body as well, so a rerun request leaves this screen as it is.
     */
    @Override
    public void reRunTestCase() {

    }

    /**
     * Appends to topLayout one row per duplicate in the group keyed by fileName, which is a head
     * path. Each row's box writes that duplicate's flag, then sets checkBox, the group box, to
     * whether all duplicates are marked. Every caller clears topLayout first, so rows are not
     * doubled.
     */
    public void addDuplicateRows(LinearLayout topLayout, int position, final String fileName, RoundRectCheckBox checkBox) {

        // Read once; the click and check listeners below capture this list.
        final ArrayList<FileEntry> duplicateFiles = getFilesForSource(currentSource).get(fileName);
        if(getActivity()==null)
            return;

        for (int i = 0; i < duplicateFiles.size(); i++) {
            // Inflated with the activity as context and no parent; addView at the end of each pass
            // attaches it.
            final RelativeLayout rowLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_duplicate_row_item, null);

            RoundRectCheckBox checkBox1 = (RoundRectCheckBox) rowLayout.findViewById(R.id.dhc_mf_dp_item_check_box);
            ImageView icon = (ImageView) rowLayout.findViewById(R.id.dhc_mf_dp_item_icon);
            MFTextView title = (MFTextView) rowLayout.findViewById(R.id.dhc_mf_dp_item_title);
            MFTextView subTitle = (MFTextView) rowLayout.findViewById(R.id.dhc_mf_dp_item_sub_title);

            // The initial state is set before the listener is attached, so it does not fire for
            // it.
            if (duplicateFiles.get(i).isCompressed()) {
                checkBox1.setChecked(true);
            } else {
                checkBox1.setChecked(false);
            }

            final int index = i;

            // The lookup uses the head's path, so every duplicate row shows the head's cached
            // frame or the placeholder, not a frame of its own.
            if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(fileName)) {
                icon.setVisibility(View.VISIBLE);
                icon.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
            } else if (StorageCleaner.getInstance().getThumbnailCache().get(fileName) != null) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(fileName));
            }

            // Unlike the thumbnail, the viewer opens the duplicate's own file and name.
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fragmentTransaction.addToBackStack("itemView");

                    Bundle bundle = new Bundle();
                    bundle.putString("itemType", "video");
                    bundle.putString("itemUrl", duplicateFiles.get(index).getFilePath());
                    bundle.putString("itemName", duplicateFiles.get(index).getFileName());

                    if(DhcMobileFirstManager.getInstance().getActivityResId()>0)
                        fragmentNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstItemView");
                    else
                        fragmentNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstItemView");


                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicateVideo");

                }
            });
            title.setText(PathUtils.removeExtension(duplicateFiles.get(i).getFileName()));
            // Only the folder label is shown here, without the size that the head row includes.
            subTitle.setText(getFolderLabel(duplicateFiles.get(i).getFilePath()));

            checkBox1.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RoundRectCheckBox compoundButton, boolean b) {
                    try {
                        // Sets the flag through the captured list and again through a fresh map
                        // lookup, so the list the map holds now is updated as well.
                        duplicateFiles.get(index).setCompressed(b);
                        getFilesForSource(currentSource).get(fileName).get(index).setCompressed(b);
                        boolean isSelected = true;
                        for (int i = 0; i < duplicateFiles.size(); i++) {
                            if (!duplicateFiles.get(i).isCompressed()) {
                                isSelected = false;
                                break;
                            }
                        }
                        // Lowering skipCheckPropagation around setChecked tells the group listener
                        // the change came from a child, so it does not rewrite every duplicate or
                        // rebuild these rows in the middle of this handler. Setting it back
                        // afterwards returns it to true whether or not the group listener ran.
                        skipCheckPropagation=false;
                        checkBox.setChecked(isSelected);
                        skipCheckPropagation=true;
                        // Passes this box's value; an uncheck makes updateButtonState rescan all
                        // flags.
                        updateButtonState(b);
                    } catch (Throwable e) {
                        DiagLog.logSelfDebug("Exception " + e.getMessage());
                    }

                }
            });
            topLayout.addView(rowLayout);

        }

    }

    /**
     * Returns the last two folder names of a path relative to external storage, a single folder
     * name, or the storage root path. For /storage/emulated/0/DCIM/Camera/a.mp4 with root
     * /storage/emulated/0, stripping gives /DCIM/Camera/a.mp4, which splits into four parts, so
     * "DCIM/Camera" is returned.
     */
    private String getFolderLabel(String fileName)
    {
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        // String.replace removes every occurrence of the root string, not only a leading one.
        String filePath = fileName.replace(sdcard, "");
        DiagLog.logSelfDebug(filePath);
        String[] pathComponant = filePath.split("/");
        if(pathComponant!= null) {
            // Three or more parts give the two names just before the file name.
            if(pathComponant.length>2)
                return pathComponant[pathComponant.length - 3] + "/" + pathComponant[pathComponant.length - 2];
            else if(pathComponant.length>1){
                // Two parts: for /a.mp4 the leading slash leaves part 0 empty and the root path is
                // returned, while Movies/a.mp4 returns Movies. A path with no slash at all also
                // returns the root.
                if(!TextUtils.isEmpty(pathComponant[pathComponant.length - 2]))
                    return pathComponant[pathComponant.length - 2];
                else
                    return sdcard+"";
            }
            else
                return sdcard+"";
        }
        else
            return sdcard+"";
    }

    /**
     * Updates the header's delete button after a check box changes and records the check or
     * uncheck. A check sets state 2 directly; an uncheck rescans heads and duplicates the same way
     * getView does. Any exception, such as listView still being null, is logged and swallowed.
     */
    private void updateButtonState(boolean isCheckedBoxChecked)
    {
        try
        {
            // getChildAt counts only rows on screen, so this is the header only while position 0
            // is visible; otherwise the button lookup finds nothing and the button waits for the
            // header's next rebuild.
            View listItem = listView.getChildAt(0);
            DiagLog.logSelfDebug("updateUninstall childView" + listItem);
            if (isCheckedBoxChecked) {

                if (listItem != null) {
                    RoundRectButton uninstallButton = (RoundRectButton)listItem.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    if (uninstallButton != null) {

                        uninstallButton.setButtonState(2);

                    }
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "duplicateVideo");
            } else {

                if (listItem != null) {
                    RoundRectButton uninstallButton = (RoundRectButton)listItem.findViewById(R.id.dhc_mf_storage_duplicate_button);
                    if (uninstallButton != null) {
                        // Shared across heads so the outer loop stops as soon as a marked
                        // duplicate is found.
                        boolean isSelected = false;
                        for (int i = 0; i < files.size(); i++) {
                            if (files.get(i).isCompressed()) {
                                uninstallButton.setButtonState(2);
                                break;
                            } else {
                                uninstallButton.setButtonState(3);
                                    ArrayList<FileEntry> duplicateFiles = getFilesForSource(currentSource).get(files.get(i).getFilePath());
                                    if (duplicateFiles != null && duplicateFiles.size() > 0) {

                                        for (int j = 0; j < duplicateFiles.size(); j++) {

                                            if (!duplicateFiles.get(j).isCompressed()) {
                                                uninstallButton.setButtonState(3);
                                            } else {
                                                uninstallButton.setButtonState(2);
                                                isSelected = true;
                                                break;
                                            }
                                        }
                                        if(isSelected)
                                        {
                                            break;
                                        }
                                    }
                            }
                        }

                    }
                }
                // The action is recorded even when the button could not be reached.
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "duplicateVideo");
            }
        }
        catch(Throwable e)
        {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    /**
     * Applies a picker choice to every head and duplicate of the current source, then redraws. 0
     * clears every flag, 1 marks every flag, and 2 marks only duplicates; other values change no
     * flags but still redraw.
     */
    private void applySelection(int selection)
    {
        if(getActivity()==null)
            return;

        if(selection ==0)
        {
            for(int i=0;i<files.size();i++)
            {
                files.get(i).setCompressed(false);
                ArrayList<FileEntry> duplicateFiles=getFilesForSource(currentSource).get(files.get(i).getFilePath());
                for(int j=0;j<duplicateFiles.size();j++)
                {
                    getFilesForSource(currentSource).get(files.get(i).getFilePath()).get(j).setCompressed(false);
                }
            }
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("none selected", "duplicateVideo");
        } else if(selection ==1)
        {
            for(int i=0;i<files.size();i++)
            {
                files.get(i).setCompressed(true);
                ArrayList<FileEntry> duplicateFiles=getFilesForSource(currentSource).get(files.get(i).getFilePath());
                for(int j=0;j<duplicateFiles.size();j++)
                {
                    getFilesForSource(currentSource).get(files.get(i).getFilePath()).get(j).setCompressed(true);
                }
            }
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("all selected", "duplicateVideo");
        }else if(selection ==2)
        {
            for(int i=0;i<files.size();i++)
            {
                files.get(i).setCompressed(false);
                ArrayList<FileEntry> duplicateFiles=getFilesForSource(currentSource).get(files.get(i).getFilePath());
                for(int j=0;j<duplicateFiles.size();j++)
                {
                    getFilesForSource(currentSource).get(files.get(i).getFilePath()).get(j).setCompressed(true);
                }
            }
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("duplicate selected", "duplicateVideo");
        }
        // Rebuilds the header too, which restores selectionIndex and recomputes the button from
        // the new flags.
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the group list with the chosen source's map and attaches a new adapter. Heads are
     * rebuilt as new FileEntry objects and every duplicate is marked again, the same default as
     * onCreate, so earlier choices in this map are overwritten. Thumbnails for the new list come
     * from the cache or from batches that tasks finishing after this hand out from the reset
     * nextLoadIndex.
     */
    private void switchSource(int position) {
        // Set back to duplicates only, matching the flags set below.
        selectionIndex=2;
        currentSource=sourceNames.get(position);
        if(files==null)
        {
            files=new ArrayList<>();
        }
        else {
            // Both lists are emptied together so their indexes keep matching once refilled.
            files.clear();
        }
        if(expandedFlags==null)
        {
            expandedFlags=new ArrayList<>();
        }
        else {
            expandedFlags.clear();
        }
        // Thumbnail batches restart at the first head of the new list.
        nextLoadIndex=0;
        if(getActivity()!=null)
        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(currentSource + " selected", "duplicateVideo");
        // Built the same way as in onCreate: one head per key whose duplicate list is not empty.
        HashMap<String, ArrayList<FileEntry>> filesMap=getFilesForSource(currentSource);
        Iterator it = filesMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            FileEntry file = new FileEntry();
            File f=new File(key);
            file.setFileName(f.getName());

            file.setFilePath(f.getAbsolutePath());

            file.setFileSize(f.length());
            ArrayList<FileEntry> duplicateFiles=filesMap.get(key);
            if(duplicateFiles.size()>0)
            {
                files.add(file);
                expandedFlags.add(false);
            }
            for(int i=0;i<duplicateFiles.size();i++)
            {
                duplicateFiles.get(i).setCompressed(true);
            }
        }
        // Sorted before the adapter is attached, so row positions follow this order.
        StorageCleaner.sortBySizeDesc(files);
        // The new adapter rebuilds the header, so the source dropdown shows sourceIndex and the
        // picker shows position 2.
        setupListView();
    }

    /**
     * Maps a source name to one of StorageCleaner's duplicate maps, ignoring case. Any other name,
     * including a first dropdown entry whose text is not "All", gets the full duplicate map.
     */
    public HashMap<String, ArrayList<FileEntry>> getFilesForSource(String currentSource) {
        if(currentSource.equalsIgnoreCase("All")) {
            return StorageCleaner.getInstance().getDuplicateVideos();
        } else if(currentSource.equalsIgnoreCase("WhatsApp")) {
            return StorageCleaner.getInstance().getWhatsappVideos();
        } else if(currentSource.equalsIgnoreCase("Facebook")) {
            return StorageCleaner.getInstance().getFacebookVideos();
        } else if(currentSource.equalsIgnoreCase("Instagram")) {
            return StorageCleaner.getInstance().getInstagramVideos();
        } else if(currentSource.equalsIgnoreCase("Snapchat")) {
            return StorageCleaner.getInstance().getSnapchatVideos();
        } else {
            return StorageCleaner.getInstance().getDuplicateVideos();
        }
    }

}
