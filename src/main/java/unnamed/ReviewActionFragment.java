/*
 * Lists the files chosen for deletion, shows their total size, and deletes them once the user
 * confirms. The constructor flattens StorageCleaner's selected-files map into a single list sorted
 * by size, largest first; onCreateView derives an analytics page name from the "callType"
 * argument, recomputes the total selected size and binds ReviewListAdapter. The adapter draws a
 * header row, one row per file and a row of cancel and confirm buttons. Confirm shows a spinner
 * and starts ConfirmDeleteTask, which deletes in the background and then pops earlier back-stack
 * entries and opens the confirmation fragment. The StorageCleaner singleton holds the shared
 * selection, size and thumbnail cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewActionFragment extends MobileFirstBaseFragment {
    /**
     * Created in onCreate from the activity; opens the item view and the confirmation fragment.
     */
    private ListFragmentFactory launcher;
    private DHCMobileFirstLeafListFragmentResponseModel leafListModel;
    /**
     * The entries gathered when the fragment was constructed; the adapter's row count and order
     * come from this list, not from the live map.
     */
    private ArrayList<FileEntry> selectedFiles = new ArrayList<>();
    private ListView listView;
    private ReviewListAdapter reviewListAdapter = new ReviewListAdapter();
    private View rootView;
    /**
     * callType is read from the arguments in onCreateView; pageType is the page name derived from
     * it and stays "" when callType matches no known value.
     */
    private String callType = "";
    private String pageType = "";
    public ReviewActionFragment() {
        super();
        selectedFiles = new ArrayList<>();
        HashMap<String, ArrayList<FileEntry>> sfiles = StorageCleaner.getInstance().getSelectedFiles();
        // Merges every key's list into one list; for example {a: [x 5 MB, y 1 MB], b: [z 3 MB]}
        // becomes [x, z, y] after the sort.
        for(String key:sfiles.keySet())
        {
            ArrayList<FileEntry> items = sfiles.get(key);
            for (int i = 0; i < items.size(); i++) {
                selectedFiles.add(items.get(i));
            }
        }
        StorageCleaner.sortBySizeDesc(selectedFiles);
    }

    /**
     * Create the fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments carrying a "model" parcelable, which supplies the heading, summary,
        // detail and button maps.
        leafListModel = getArguments().getParcelable("model");
        // Needs the activity, so it is built here rather than in the constructor.
        launcher = new ListFragmentFactory(getActivity());
    }

    /**
     * Registers this fragment for callbacks from the controller.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstReviewActionFragment");
    }

    /**
     * When it is start showing
     */
    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Create the View
     *
     * @param inflater           Layout inflater service.
     * @param container          Root view to inflate the layout.
     * @param savedInstanceState State of the activity.
     * @return View that is rendered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no activity, nothing is set up and the still-null rootView is returned.
        if (getActivity() != null) {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getString("callType") != null) {
                callType = bundle.getString("callType");
                if (!TextUtils.isEmpty(callType)) {
                    // The match ignores case; each known callType maps to one page name that is
                    // used for page-view and action tracking.
                    if (callType.equalsIgnoreCase("photos")) {
                        pageType = "downloadPhotoReviewAction";
                    } else if (callType.equalsIgnoreCase("videos")) {
                        pageType = "downloadVideoReviewAction";
                    } else if (callType.equalsIgnoreCase("others")) {
                        pageType = "downloadOtherFilesReviewAction";
                    } else if(callType.equalsIgnoreCase("large_photos")){
                        pageType = "largePhotoReviewAction";
                    } else if(callType.equalsIgnoreCase("large_videos")){
                        pageType = "largeVideoReviewAction";
                    } else if(callType.equalsIgnoreCase("large_others")){
                        pageType = "largeOtherFilesReviewAction";
                    }
                }
            }

            // Resets the shared total to 0 and then adds every selected file's size, so entries of
            // 1,000 and 2,500 bytes leave 3,500.
            StorageCleaner.getInstance().setSelectedSize(0);
            HashMap<String, ArrayList<FileEntry>> files = StorageCleaner.getInstance().getSelectedFiles();
            for(String key:files.keySet())
            {
                ArrayList<FileEntry> entries = files.get(key);
                for(int i =0; i < entries.size();i++)
                    StorageCleaner.getInstance().setSelectedSize(StorageCleaner.getInstance().getSelectedSize()+entries.get(i).getFileSize());
            }
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafListModel.getScreenHeading());
            // The list view with id dhc_mf_item_list is looked up inside this layout by
            // bindListView.
            rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
            bindListView();
            // The page view is tracked only when the controller reports a title other than
            // pageType.
            if(!DeviceHealthController.getInstance().isSameTitle(pageType)){
                DHCDataHolder dataHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                dataHolder.trackPageView(pageType,null);
            }
        }
        return rootView;
    }

    private void bindListView() {
        if (getActivity() != null && rootView != null) {
            listView = rootView.findViewById(R.id.dhc_mf_item_list);
            if (listView != null) {
                // A new adapter is made on each bind, replacing the one created with the field.
                reviewListAdapter = new ReviewListAdapter();
                listView.setAdapter(reviewListAdapter);
            }
        }
    }

    /**
     * Row layout for n files: position 0 is the header, positions 1 to n are files, and position n
     * + 1 is the button row.
     */
    public class ReviewListAdapter extends BaseAdapter {

        ReviewListAdapter() {
        }

        @Override
        public int getCount() {
            // one header row, one row per file and one button row
            if (selectedFiles == null || selectedFiles.size() == 0) {
                // With nothing selected there are no rows at all, so the header and buttons are
                // not shown either.
                return 0;
            } else {
                return selectedFiles.size() + 2;
            }
        }

        @Override
        public Object getItem(int position) {
            // The position itself serves as both item and id; rows are identified only by index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every branch inflates a fresh layout, so convertView is returned unchanged only when
            // there is no activity or when a failure occurs before inflation.
            View view = convertView;
            try {
                if (getActivity() != null) {
                    if (position == 0) {
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_header_no_image, null);
                        MFHeaderView mainHeaderView = view.findViewById(
                                R.id.headerMainWithSubtitleNoImage);
                        // Title comes from the summary map key "reviewAndConfirm" and the message
                        // from the detail map key "confirmDeletion".
                        mainHeaderView.setTitle(leafListModel.getSummaryMap().get("reviewAndConfirm"));
                        String headerText = AppUtils.formatSize(StorageCleaner.getInstance().getSelectedSize());
                        Spannable sb = new SpannableString(headerText);
                        sb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mainHeaderView.setMessage(leafListModel.getDetailMap().get("confirmDeletion"));
                    }
                    else if (position > 0 && selectedFiles != null && position <= selectedFiles.size()) {
                        DiagLog.logSelfDebug("getView convertView " + convertView + " position " + position);
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_review_row_item, null);
                        ImageView imgIcon = view.findViewById(R.id.dhc_mf_app_icon);
                        MFTextView txtName = view.findViewById(R.id.dhc_mf_app_title);
                        MFTextView txtSize = view.findViewById(R.id.dhc_mf_app_sub_title);
                        FileEntry selectedItem = selectedFiles.get(position - 1);
                        // Without a cached thumbnail for the path, a placeholder matching callType
                        // is set as the background; a cached null value leaves the icon as the
                        // layout defines it.
                        if(!StorageCleaner.getInstance().getThumbnailCache().containsKey(selectedItem.getFilePath())){
                            imgIcon.setVisibility(View.VISIBLE);
                            if(callType.equalsIgnoreCase("photos")){
                                imgIcon.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
                            }else if(callType.equalsIgnoreCase("videos")){
                                imgIcon.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
                            }else if(callType.equalsIgnoreCase("others")){
                                imgIcon.setBackgroundResource(R.drawable.dhc_mf_rec_otherfile_image);
                            }else if(callType.equalsIgnoreCase("large_photos")){
                                imgIcon.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
                            }else if(callType.equalsIgnoreCase("large_videos")){
                                imgIcon.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
                            }else if(callType.equalsIgnoreCase("large_others")){
                                imgIcon.setBackgroundResource(R.drawable.dhc_mf_rec_otherfile_image);
                            }
                        }else{
                            if(StorageCleaner.getInstance().getThumbnailCache().get(selectedItem.getFilePath()) != null){
                                imgIcon.setVisibility(View.VISIBLE);
                                imgIcon.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(selectedItem.getFilePath()));
                            }
                        }
                        // Only the "photos" and "videos" call types make the icon open an item
                        // view; the other types get no click handler.
                        if(callType.equalsIgnoreCase("photos")){
                            //photos
                            imgIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                            R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                    // The item view goes on the back stack under "itemView", so
                                    // back returns to this list.
                                    fragmentTransaction.addToBackStack("itemView");
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("itemType","photos");
                                    mBundle.putString("itemUrl", selectedItem.getFilePath());
                                    mBundle.putString("itemName", selectedItem.getFileName());
                                    // A positive activity resource id from DhcMobileFirstManager
                                    // picks the container; otherwise the default
                                    // dhc_mf_main_fragment_layout is used.
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        launcher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, mBundle,"DHCMobileFirstItemView");
                                    } else {
                                        launcher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, mBundle, "DHCMobileFirstItemView");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
                                }
                            });
                        }else if(callType.equalsIgnoreCase("videos")){
                            //videos
                            imgIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                            R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                                    fragmentTransaction.addToBackStack("itemView");
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("itemType","videos");
                                    mBundle.putString("itemUrl", selectedItem.getFilePath());
                                    mBundle.putString("itemName", selectedItem.getFileName());
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        launcher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, mBundle,"DHCMobileFirstItemView");
                                    } else {
                                        launcher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, mBundle, "DHCMobileFirstItemView");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicateVideo");
                                }
                            });
                        }

                        txtName.setText(selectedItem.getFileName());
                        txtSize.setText(AppUtils.formatSize(selectedItem.getFileSize()));
                        // The size text is followed by a new line holding the file's shortened
                        // folder path.
                        txtSize.append("\n" + shortenPath(selectedItem.getFilePath()));
                    } else {
                        // Any position past the last file, normally n + 1, becomes the button row.
                        view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_confirm_button_item, null);
                        View buttonLayout = view.findViewById(R.id.buttons_footer);
                        RoundRectButton btnLeft = buttonLayout.findViewById(R.id.btn_left);
                        // The button map must hold "cancel" and "confirm" entries; a missing one
                        // throws, and the catch below returns the row with its labels unset.
                        btnLeft.setText(leafListModel.getButtonMap().get("cancel").getTitle());
                        RoundRectButton btnRight = buttonLayout.findViewById(R.id.btn_right);
                        btnRight.setText(leafListModel.getButtonMap().get("confirm").getTitle());

                        btnLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("cancel", pageType);
                                // Cancel only tracks the action and goes back; the selection in
                                // StorageCleaner is left as it is.
                                getActivity().onBackPressed();
                            }
                        });

                        btnRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The spinner shown here is hidden in showConfirmation once the
                                // deletion finishes and the activity is still present.
                                DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
                                // Each known callType passes its own numeric type code to the
                                // task, which hands it to StorageCleaner.deleteSelected.
                                if(callType.equalsIgnoreCase("photos")){
                                    //photos
                                    new ConfirmDeleteTask(getActivity().getApplicationContext()).execute(12);
                                }else if(callType.equalsIgnoreCase("videos")){
                                    //videos
                                    new ConfirmDeleteTask(getActivity().getApplicationContext()).execute(13);
                                }else if(callType.equalsIgnoreCase("others")){
                                    //Others
                                    new ConfirmDeleteTask(getActivity().getApplicationContext()).execute(14);
                                }else if(callType.equalsIgnoreCase("large_photos")){
                                    //large photo
                                    new ConfirmDeleteTask(getActivity().getApplicationContext()).execute(23);
                                }else if(callType.equalsIgnoreCase("large_videos")){
                                    //large Videos
                                    new ConfirmDeleteTask(getActivity().getApplicationContext()).execute(24);
                                }else if(callType.equalsIgnoreCase("large_others")){
                                    //Large Others
                                    new ConfirmDeleteTask(getActivity().getApplicationContext()).execute(25);
                                }
                            }
                        });

                    }
                }
            } catch (Throwable t) {
                // Throwable is caught so that a failure while binding a row is logged instead of
                // propagating from the list.
                DiagLog.logSelfDebug("Exception " + t.getMessage());
            }
            return view;
        }
    }

    /**
     * Ask update from the controller and update the screen.
     *
     * @param event Test case.
     */
    @Override
    public void updateResult(TestCase event) {

    }

    @Override
    public void reRunTestCase() {

    }

    /**
     * Strips the external-storage root and keeps the two folders above the file;
     * "/DCIM/Camera/a.jpg" splits into ["", "DCIM", "Camera", "a.jpg"] and yields "DCIM/Camera".
     */
    private String shortenPath(String fullPath){
        // A path outside the external-storage root is not shortened by this replace and is split
        // in full.
        String sPath = fullPath.replace(Environment.getExternalStorageDirectory().getAbsolutePath(),"");
        String[] segments = sPath.split("/");
        if(segments != null){
            if(segments.length > 2){
                return segments[segments.length - 3] + "/" + segments[segments.length - 2];
            }else if(segments.length > 1) {
                // With two segments, as in "/a.jpg" split into ["", "a.jpg"], the first segment is
                // empty, so the storage root path is returned instead.
                if(!TextUtils.isEmpty(segments[segments.length - 2])){
                    return segments[segments.length - 2];
                }
                return ""+Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        }
        // Reached when the split yields fewer than two segments.
        return ""+Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Carries the type code in as the parameter and back as the result, so the post-execute step
     * knows which type was deleted.
     */
    class ConfirmDeleteTask extends AsyncTask<Integer, Integer, Integer> {

        /**
         * The application context passed in by the confirm handler; it is used for the deletion.
         */
        Context mContext;

        ConfirmDeleteTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Integer... filesType) {
            // Runs on a background thread, so the deletion does not block the UI.
            return deleteFiles(filesType);
        }

        protected Integer deleteFiles(Integer... filesType) {
            // Only the first argument is used; extra codes passed to execute are ignored.
            StorageCleaner.getInstance().deleteSelected(mContext, filesType[0]);
            return filesType[0];
        }

        @Override
        protected void onPostExecute(Integer filesType) {
            // Runs on the main thread after the deletion, so fragment transactions are allowed
            // here.
            showConfirmation(filesType);

        }

        protected void showConfirmation(Integer filesType) {
            super.onPostExecute(filesType);
            try {
                // If the fragment lost its activity during the deletion, nothing below runs,
                // including hiding the spinner.
                if (getActivity() != null) {
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    // Marks test case 27 as acted upon before StorageCleaner notifies listeners of
                    // the changed status.
                    TestCase testCase = TestCaseManager.getInstance().getTestCaseById(27);
                    testCase.setUserTookAction(true);
                    StorageCleaner.getInstance().notifyStatusChanged();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                            R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    // Flag 1 equals FragmentManager.POP_BACK_STACK_INCLUSIVE, so each named entry
                    // and everything above it is popped; "large_details" is popped only when a
                    // fragment with that tag exists.
                    fragmentManager.popBackStack("details", 1);
                    if (fragmentManager.findFragmentByTag("large_details") != null) {
                        fragmentManager.popBackStack("large_details", 1);
                    }
                    fragmentManager.popBackStack("internal", 1);
                    fragmentManager.popBackStack("review", 1);
                    // The confirmation screen is added under "confirm" on top of what remains
                    // after the pops.
                    fragmentTransaction.addToBackStack("confirm");
                    Bundle mBundle = new Bundle();
                    // The confirmation fragment receives pageType, not the raw callType, under the
                    // "callType" key.
                    mBundle.putString("callType", pageType);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        launcher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, mBundle, "DHCMobileFirstActionConfirm");
                    } else {
                        launcher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, mBundle, "DHCMobileFirstActionConfirm");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("action confirmed", pageType);
                }
            }catch (Exception e){
                // Failures while switching screens are logged as errors; the spinner may already
                // be hidden at that point.
                DiagLog.logError("exception", e.getLocalizedMessage());
            }
        }
    }

}
