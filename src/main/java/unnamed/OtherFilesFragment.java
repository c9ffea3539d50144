/*
 * Lists the entries that StorageCleaner returns from getOtherFiles, flattened into one list and
 * passed through its size sort, with a header row holding a delete button. Each row's checkbox
 * flips the file's compressed flag, which serves as the selection mark. The delete button's state
 * shows whether any file is marked. Tapping delete copies the marked files into StorageCleaner's
 * selected-files map, keyed by path, then adds a review fragment with callType "others" onto the
 * back stack. The files list is shared by the adapter and by every click and check listener, and
 * adapter positions are shifted by one for the header.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class OtherFilesFragment extends MobileFirstBaseFragment {
    private DHCMobileFirstLeafListFragmentResponseModel model;
    private ListFragmentFactory navigator;
    private ListView listView;
    private View rootView;
    /**
     * Filled in the constructor. Row n of the list shows files[n - 1], and the listeners change
     * the flags of these same entries.
     */
    private ArrayList<FileEntry> files = new ArrayList<>();
    /**
     * Replaced with a new adapter each time refreshList runs.
     */
    ItemAdapter adapter = new ItemAdapter();

    /**
     * Runs when the fragment object is created, so the list reflects StorageCleaner's files at
     * that moment. The category keys are dropped: {"a": [f1], "b": [f2, f3]} becomes three entries
     * in one list, which is then passed to sortBySizeDesc.
     */
    public OtherFilesFragment() {
        files = new ArrayList<>();
        final HashMap<String, ArrayList<FileEntry>> classifiedFiles =
                StorageCleaner.getInstance().getOtherFiles();
        Iterator<String> iterator = classifiedFiles.keySet().iterator();

        while (iterator.hasNext()) {
            String cat = iterator.next();
            ArrayList<FileEntry> catFiles = classifiedFiles.get(cat);
            // Each category's list is assumed to be non-null.
            for (int i = 0; i < catFiles.size(); i++) {
                files.add(catFiles.get(i));
            }
        }
        StorageCleaner.sortBySizeDesc(files);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable("model");
        // Built from the activity available at onCreate. It is used later to add the review
        // fragment.
        navigator = new ListFragmentFactory(getActivity());
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        DeviceHealthController.getInstance().setCallbackFragment(OtherFilesFragment.this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstOtherFilesFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!DeviceHealthController.getInstance().isSameTitle("downloadOtherFiles") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("downloadOtherFiles", null);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // When the fragment is detached, it returns whatever rootView already holds, which is null
        // on a first creation.
        if (getActivity() == null) {
            return rootView;
        }
        DeviceHealthController.getInstance().setCallbackFragment(OtherFilesFragment.this);
        DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
        rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
        // Must run after inflation, because refreshList does nothing while rootView is null.
        refreshList();
        return rootView;
    }

    private void refreshList() {
        if (getActivity() == null || rootView == null) {
            return;
        }
        listView = rootView.findViewById(R.id.dhc_mf_item_list);
        if (listView != null) {
            // A fresh adapter makes the list read files again from the start.
            adapter = new ItemAdapter();
            listView.setAdapter(adapter);
        }
    }

    // Row 0 is the header with the delete button, the other rows are the files
    public class ItemAdapter extends BaseAdapter {
        ItemAdapter() {
        }

        @Override
        public int getCount() {
            // With no files, the count is 0, so the header and its delete button are not shown
            // either. Otherwise the count is the number of files plus one, e.g. 3 files give 4
            // rows.
            if (files == null || files.size() == 0) {
                return 0;
            }
            return files.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The position itself serves as both the item and its id.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                if (getActivity() == null) {
                    return convertView;
                }
                if (position == 0) {
                    convertView = LayoutInflater.from(getActivity().getApplicationContext())
                            .inflate(R.layout.dhc_mf_storage_top_row_layout, null);
                    convertView.findViewById(R.id.dhc_mf_storage_file_top);

                    MFHeaderView headerView=convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
                    headerView.setTitle(model.getSummaryMap().get("fileToOrganize"));
                    headerView.setMessage(model.getDetailMap().get("reviewDownloadFolder"));
                    headerView.getDivider().setVisibility(View.GONE);

                    RoundRectButton deleteButton =
                            convertView.findViewById(R.id.dhc_mf_button);
                    deleteButton.setText(model.getButtonMap().get("delete").getTitle());
                    // The state is 2 as soon as a marked file is found, and 3 when none is.
                    // Example: flags [false, true] set 3 and then 2, after which the loop stops.
                    for (int i = 0; i < files.size(); i++) {
                        if (files.get(i).isCompressed()) {
                            deleteButton.setButtonState(2);
                            break;
                        } else {
                            deleteButton.setButtonState(3);
                        }
                    }
                    deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Either way, the selected map is empty before filling: an existing
                            // non-empty map is cleared, and otherwise a new one is installed.
                            if (StorageCleaner.getInstance().getSelectedFiles() != null && StorageCleaner.getInstance().getSelectedFiles().size()>0){
                                StorageCleaner.getInstance().getSelectedFiles().clear();
                            }else {
                                StorageCleaner.getInstance().setSelectedFiles(new HashMap<String, ArrayList<FileEntry>>());
                            }
                            // Each marked file goes in as a one-element list under its path. Two
                            // entries with the same path would leave only the later one.
                            for (int i = 0; i < files.size(); i++) {
                                if (files.get(i).isCompressed()) {
                                    ArrayList<FileEntry> fileEntries = new ArrayList<>();
                                    fileEntries.add(files.get(i));
                                    StorageCleaner.getInstance().getSelectedFiles().put(files.get(i).getFilePath(), fileEntries);
                                }
                            }
                            final FragmentTransaction mFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            mFragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                            // Added to the back stack under "review", so going back returns to
                            // this list.
                            mFragmentTransaction.addToBackStack("review");
                            final Bundle bundle = new Bundle();
                            bundle.putString("callType", "others");
                            // The container comes from the manager's activity resource id when it
                            // is positive. Otherwise the default main fragment layout is used.
                            if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), mFragmentTransaction, bundle,
                                        "DHCMobileFirstReviewAction");
                            } else {
                                navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, mFragmentTransaction,
                                        bundle, "DHCMobileFirstReviewAction");
                            }

                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("delete", "downloadOtherFiles");
                        }
                    });

                    return convertView;
                } else if (position > 0 && files != null && position <= files.size()) {

                    convertView = LayoutInflater.from(getActivity().getApplicationContext())
                            .inflate(R.layout.dhc_mf_image_row_item, null);
                    final RoundRectCheckBox checkBox = convertView.findViewById(R.id.dhc_mf_check_box);
                    ImageView imageView = convertView.findViewById(R.id.dhc_mf_app_icon);
                    MFTextView title = convertView.findViewById(R.id.dhc_mf_app_title);
                    MFTextView subTitle =
                            convertView.findViewById(R.id.dhc_mf_app_sub_title);
                    final int index = position - 1;
                    final FileEntry fileEntry = files.get(index);

                    imageView.setImageResource(R.drawable.dhc_mf_rec_otherfile_image);
                    title.setText(fileEntry.getFileName());
                    subTitle.setText(AppUtils.formatSize(fileEntry.getFileSize()));
                    // The checkbox state is set before the listener is attached, so the initial
                    // state does not trigger a toggle.
                    if (fileEntry.isCompressed()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                    DiagLog.logSelfDebug("isFileSelected " + fileEntry.isCompressed());
                    checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RoundRectCheckBox buttonView,
                                boolean isChecked) {
                            // The flag is flipped rather than set to isChecked. It stays in step
                            // with the box only while each change fires exactly once.
                            files.get(index).setCompressed(!files.get(index).isCompressed());
                            DiagLog.logSelfDebug("isFileSelected check_box " + fileEntry.isCompressed());
                            // The list's first child is searched for the delete button. The null
                            // checks skip the state update when it is not found there.
                            View list_item = listView.getChildAt(0);
                            // Checking a box sets state 2 directly. Unchecking rescans all files,
                            // because other files may still be marked.
                            if (isChecked) {
                                if (list_item != null) {
                                    RoundRectButton deleteButton = list_item.findViewById(R.id.dhc_mf_button);
                                    if (deleteButton != null) {
                                        deleteButton.setButtonState(2);
                                    }
                                }

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("check box checked", "downloadOtherFiles");
                            } else {
                                if (list_item != null) {
                                    RoundRectButton deleteButton = list_item.findViewById(R.id.dhc_mf_button);
                                    if (deleteButton != null) {
                                        for (int i = 0; i < files.size(); i++) {
                                            if (files.get(i).isCompressed()) {
                                                deleteButton.setButtonState(2);
                                                break;
                                            } else {
                                                deleteButton.setButtonState(3);
                                            }
                                        }
                                    }
                                }

                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("check box unchecked", "downloadOtherFiles");
                            }
                        }
                    });
                }

            } catch (Exception e) {
                DiagLog.logSelfDebug(e.getMessage());
            }
            return convertView;
        }
    }

    /**
     * Left empty: this screen is not tied to a test case result.
     */
    @Override
    public void updateResult(TestCase testCase) {
    }

    @Override
    public void reRunTestCase() {
    }
}
