/*
 * Shows a storage screen as a fragment whose RecyclerView has two rows. The first row is a summary
 * card listing file groups (duplicates and burst photos, large files, and downloads) with their
 * sizes. The second row has a button that opens the system internal storage settings. newInstance
 * puts the response model into the arguments, onCreate reads it back, and onCreateView fills
 * itemKeys from two file summary strings before attaching the adapter, so the model must exist
 * before any view does. On each bind the adapter reads sizes from the StorageCleaner and
 * BurstPhotoStore singletons, hides every group whose size is zero, and gives each shown group a
 * click handler. That handler opens a detail fragment through EmptyPageFragment by a string key
 * and reports the action through the DeviceHealthController data holder.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstInternalFilesResponseModel;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;

/**
 * Holds the model, the row keys and the root view for one screen instance. The inner adapter reads
 * these fields directly rather than copies of them, so they must be set in onCreate and
 * onCreateView before the list first binds.
 */
public class InternalFilesFragment extends MobileFirstBaseFragment {
    /**
     * Built in onCreate from the host activity. Each row click hands it a prepared
     * FragmentTransaction, a container id and a string key, and it adds the matching detail
     * fragment into that container.
     */
    private EmptyPageFragment fragmentSwitcher;
    /**
     * Assigned in setUpRecyclerView from the inflated layout.
     */
    private RecyclerView recyclerView;
    /**
     * Read from the arguments under the key model in onCreate. Every heading, label, subtitle and
     * button title on the screen is looked up in its maps, so a missing file category entry makes
     * bindItemView throw, and the exception is caught there.
     */
    private DHCMobileFirstInternalFilesResponseModel model;
    /**
     * Inflated in onCreateView and returned to the framework. It stays null if no activity was
     * attached when the view was created, and in that case no list is set up.
     */
    private View rootView;
    /**
     * Row list for the adapter: index 0 holds the files summary string and index 1 the seeStorage
     * summary string. The adapter counts rows from the size of this list, and bindItemView chooses
     * what to bind by matching these strings rather than by position.
     */
    ArrayList<String> itemKeys = new ArrayList<>();

    /**
     * Stores the model as a Parcelable under the key model, which is the same key onCreate reads.
     * Creating the fragment any other way leaves getArguments() null, and onCreate then throws a
     * NullPointerException.
     */
    public static InternalFilesFragment newInstance(
        DHCMobileFirstInternalFilesResponseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("model", model);
        InternalFilesFragment fragment = new InternalFilesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreateView, so model and fragmentSwitcher are ready by the time the adapter
     * first binds. The switcher is built from getActivity() here, once per fragment instance, and
     * every click handler reuses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentSwitcher = new EmptyPageFragment(getActivity());
        model = getArguments().getParcelable("model");
    }

    /**
     * Registers this fragment as the controller's callback target as soon as a context exists.
     * onCreateView registers it again, so the registration is renewed whenever the view is
     * rebuilt.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstInternalFilesFragment");
    }

    /**
     * Only logs the lifecycle step; no views or data are touched here.
     */
    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    /**
     * Records a page view for the internalFiles screen only when isSameTitle returns false for
     * that key and an activity is attached. The data holder is reached through the application
     * context, not the activity, and the call passes null as its second argument.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!DeviceHealthController.getInstance().isSameTitle("internalFiles") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                .trackPageView("internalFiles", null);
        }
        DiagLog.logSelfDebug("onResume");
    }

    /**
     * Only logs. Nothing is saved here, and nothing registered in onAttach or onCreateView is
     * undone.
     */
    @Override
    public void onPause() {
        super.onPause();

        DiagLog.logSelfDebug("onPause");
    }

    /**
     * Only logs. The callback registration made with the controller stays in place after the
     * fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();

        DiagLog.logSelfDebug("onStop");
    }

    /**
     * Does all view work only while an activity is attached. Otherwise nothing is inflated and the
     * current rootView is returned, which is null on first creation. Inside the branch the order
     * matters: the toolbar heading and itemKeys come from the model first, the layout is inflated
     * next, and setUpRecyclerView runs last because it needs a non-null rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (getActivity() != null) {
            // Renews the callback registration made in onAttach, then shows the model's screen
            // heading in the toolbar.
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(),
                model.getScreenHeading());
            // Initialize ui element
            itemKeys = new ArrayList<>();
            // Position 0 gets the files summary and position 1 the seeStorage summary.
            // getItemViewType treats the last position as the button row, so any key added here
            // must keep seeStorage at the end. A fresh list is built on each call, so recreating
            // the view does not double the rows.
            itemKeys.add(model.getFileSummaries().get("files"));
            itemKeys.add(model.getFileSummaries().get("seeStorage"));
            // attachToRoot is false because the framework adds the returned view to container
            // itself; passing container still lets the layout's root parameters resolve.
            rootView = inflater.inflate(R.layout.dhc_mf_tempfile_layout, container,
                false);
            setUpRecyclerView();
        }
        return rootView;
    }

    /**
     * Finds the list inside rootView, gives it a vertical LinearLayoutManager built with the
     * application context, and attaches a new adapter. The adapter reads the outer itemKeys when
     * it counts rows, so itemKeys must already be filled when this runs, as onCreateView arranges.
     */
    private void setUpRecyclerView() {
        if (getActivity() != null && rootView != null) {
            recyclerView = rootView.findViewById(R.id.temp_list_item);
            recyclerView
                .setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
            if (recyclerView != null) {
                recyclerView.setAdapter(new InternalFilesAdapter());
            }
        }

    }

    /**
     * Empty body: a test case passed in leaves this screen unchanged.
     */
    @Override
    public void updateResult(TestCase testCase) {

    }

    /**
     * Empty body: the list is not rebound here, and sizes are read again only when rows are bound.
     */
    public void refreshView() {

    }

    /**
     * Adapter over itemKeys with two view types. It holds no data of its own. Every time a row
     * binds, it reads the outer fragment's itemKeys, model and fragmentSwitcher, plus the
     * StorageCleaner and BurstPhotoStore singletons.
     */
    public class InternalFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Every holder comes from createItemViewHolder, which only makes ItemViewHolder instances,
         * so this cast holds for all rows.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((ItemViewHolder) holder, position);
        }

        /**
         * Delegates to createItemViewHolder so the layout choice per view type stays in one place.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        /**
         * Worked example with the two keys set in onCreateView: position 0 is below 1 and gets
         * type 1, the file summary card; position 1 is not below 1 and gets type 2, the button.
         * With a single key, position 0 would get type 2.
         */
        @Override
        public int getItemViewType(int position) {
            // The last row holds the storage settings button
            if (position < itemKeys.size() - 1) {
                return 1;
            }

            return 2;
        }

        /**
         * Keeps only the row view and caches none of its children, so bindItemView looks up each
         * view by id on every bind.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Returns 2 once onCreateView has filled itemKeys; the value 1 is used only if itemKeys is
         * null.
         */
        @Override
        public int getItemCount() {
            if (itemKeys != null) {
                return itemKeys.size();
            }
            return 1;
        }

        /**
         * Type 1 inflates the file card layout and type 2 the button layout, both without
         * attaching to parent, as RecyclerView expects. For any other type view stays null and the
         * RecyclerView.ViewHolder constructor rejects it with an IllegalArgumentException.
         * getItemViewType only ever returns 1 or 2.
         */
        public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (viewType) {
                case 1:
                    view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dhc_mf_internal_file_layout, parent, false);
                    break;
                case 2:
                    view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dhc_mf_uninstall_button, parent, false);
                    break;

                default:
                    break;
            }
            return new ItemViewHolder(view);
        }

        /**
         * Picks the branch by comparing itemKeys.get(position) with the two summary strings,
         * ignoring case, not by view type. If both summaries were equal ignoring case, the files
         * branch would always win. The whole body sits in a try, so any exception, such as a
         * missing map entry or a view id absent from the row, ends the bind early and leaves the
         * row partly filled. It returns at once with no activity, because getResources() and the
         * click handlers depend on one.
         */
        public void bindItemView(ItemViewHolder holder, int position) {
            try {
                if (getActivity() == null) {
                    return;
                }

                // Summary card row. All labels are set from the info map first; then three
                // sections (duplicates, large files, downloads) are each shown or hidden based on
                // live sizes.
                if (model.getFileSummaries().get("files")
                    .equalsIgnoreCase(itemKeys.get(position))) {
                    MFTextView allFilesTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_category_item_all_title);
                    final MFTextView largeFilesTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_category_item_large_file_title);
                    final MFTextView downloadsFilesTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_category_item_download_title);

                    // Section headings for duplicates, large files and downloads. Each heading is
                    // set to GONE further down when its section total is zero.
                    allFilesTitle
                        .setText(model.getInfoMap().get("allFiles"));
                    largeFilesTitle
                        .setText(model.getInfoMap().get("largeFiles"));
                    downloadsFilesTitle
                        .setText(model.getInfoMap().get("downloads"));

                    MFTextView photoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_photo_category_item_title);
                    MFTextView photoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_photo_category_item_sub_title);
                    // Every category subtitle starts out as the aLotFound text. Each row with a
                    // positive size replaces it with a size line further down, and each row
                    // without one is hidden, so this default ends up only on hidden rows.
                    photoCategoryTitle
                        .setText(model.getInfoMap().get("photos"));
                    photoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView burstPhotoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_burst_photo_category_item_title);
                    MFTextView burstPhotoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_burst_photo_category_item_sub_title);
                    burstPhotoCategoryTitle
                        .setText(model.getInfoMap().get("burstPhotos"));
                    burstPhotoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView videoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_video_category_item_title);
                    MFTextView videoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_video_category_item_sub_title);
                    videoCategoryTitle
                        .setText(model.getInfoMap().get("videos"));
                    videoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView otherCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_other_category_item_title);
                    MFTextView otherCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_other_category_item_sub_title);
                    otherCategoryTitle
                        .setText(model.getInfoMap().get("otherFiles"));
                    otherCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView largePhotoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_large_photo_category_item_title);
                    MFTextView largePhotoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_large_photo_category_item_sub_title);
                    // The large file rows reuse the photos, videos and otherFiles labels. Only the
                    // large files heading above them sets them apart from the duplicate and
                    // download rows.
                    largePhotoCategoryTitle
                        .setText(model.getInfoMap().get("photos"));
                    largePhotoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView largeVideoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_large_video_category_item_title);
                    MFTextView largeVideoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_large_video_category_item_sub_title);
                    largeVideoCategoryTitle
                        .setText(model.getInfoMap().get("videos"));
                    largeVideoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView largeOtherCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_large_other_category_item_title);
                    MFTextView largeOtherCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_large_other_category_item_sub_title);
                    largeOtherCategoryTitle
                        .setText(model.getInfoMap().get("otherFiles"));
                    largeOtherCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView downloadPhotoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_download_file_photo_category_item_title);
                    MFTextView downloadPhotoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_download_file_photo_category_item_sub_title);
                    // The download rows reuse the same three labels under the downloads heading.
                    downloadPhotoCategoryTitle
                        .setText(model.getInfoMap().get("photos"));
                    downloadPhotoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView downloadVideoCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_download_file_video_category_item_title);
                    MFTextView downloadVideoCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_download_file_video_category_item_sub_title);
                    downloadVideoCategoryTitle
                        .setText(model.getInfoMap().get("videos"));
                    downloadVideoCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    MFTextView downloadOtherCategoryTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_download_file_other_category_item_title);
                    MFTextView downloadOtherCategorySubTitle = holder.itemView
                        .findViewById(R.id.dhc_mf_download_file_other_category_item_sub_title);
                    downloadOtherCategoryTitle
                        .setText(model.getInfoMap().get("otherFiles"));
                    downloadOtherCategorySubTitle
                        .setText(model.getInfoMap().get("aLotFound"));

                    // Each row that stays visible reassigns divider, in this order: duplicate
                    // photo, burst, duplicate video, duplicate other, large photo, large video,
                    // large other, download photo, download video, download other. After all three
                    // sections it points at the divider of the last visible row. Example: if only
                    // duplicate videos and large images are positive, divider ends on
                    // large_file_photo_divider.
                    TextView divider = null;
                    // Dividers under the duplicates and large files headings. Each is hidden
                    // together with its section when that section's total is zero; the downloads
                    // section has no such divider.
                    TextView fileDivider = holder.itemView.findViewById(R.id.file_divider);
                    TextView largeFileDivider = holder.itemView.findViewById(R.id.large_file_divider);

                    // Row containers. A row that stays gets a click listener, and a row whose size
                    // is zero is set to GONE, which also removes its own divider from the layout.
                    RelativeLayout photoLayout = holder.itemView
                        .findViewById(R.id.internal_file_photo_layout);
                    RelativeLayout burstPhotoLayout = holder.itemView
                        .findViewById(R.id.internal_file_burst_layout);
                    RelativeLayout videoLayout = holder.itemView
                        .findViewById(R.id.internal_file_video_layout);
                    RelativeLayout otherLayout = holder.itemView
                        .findViewById(R.id.internal_file_other_layout);

                    RelativeLayout largePhotoLayout = holder.itemView
                        .findViewById(R.id.large_file_photo_layout);
                    RelativeLayout largeVideoLayout = holder.itemView
                        .findViewById(R.id.large_file_video_layout);
                    RelativeLayout largeOtherLayout = holder.itemView
                        .findViewById(R.id.large_file_other_layout);

                    RelativeLayout downloadPhotoLayout = holder.itemView
                        .findViewById(R.id.download_file_photo_layout);
                    RelativeLayout downloadVideoLayout = holder.itemView
                        .findViewById(R.id.download_file_video_layout);
                    RelativeLayout downloadOtherLayout = holder.itemView
                        .findViewById(R.id.download_file_other_layout);

                    // Duplicates section test. Example: duplicate images, videos and others all 0
                    // and a burst average of 1500 give a sum of 1500, so the section stays. The
                    // three duplicate rows are then hidden, and the burst row shows only if the
                    // burst photo count is also positive. A sum of 0 hides the heading, the
                    // section divider and all four rows.
                    if (StorageCleaner.getInstance().getDuplicateImagesSize()
                        + StorageCleaner.getInstance().getDuplicateVideosSize()
                        + StorageCleaner.getInstance().getDuplicateOthersSize()
                        + BurstPhotoStore.getInstance().getAverageSize() > 0) {
                        if (StorageCleaner.getInstance().getDuplicateImagesSize() > 0) {
                            divider = holder.itemView.findViewById(R.id.internal_file_photo_divider);
                            MFTextView photoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_photo_category_item_sub_title);
                            // The subtitle is built from two spans. The first is the formatted
                            // size plus a newline in black. The second is the category's first
                            // subtitle in the orange color, appended after it, so the size sits on
                            // the line above the text. SPAN_EXCLUSIVE_EXCLUSIVE keeps the black
                            // color from spreading onto the appended text. A missing category key
                            // or an empty subtitles array throws here and ends the bind in the
                            // catch.
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(StorageCleaner.getInstance()
                                    .getDuplicateImagesSize()) + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            photoSubTitle.setText(content);
                            content = new SpannableString(model.getFileCategories()
                                .get("DHCMobileFirstDuplicatePhotoFiles")
                                .getSubtitles()[0]);
                            content.setSpan(new ForegroundColorSpan(getResources().getColor(
                                R.color.mf_rebrand_subtitle_orange)), 0,
                                content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            photoSubTitle.append(content);
                            // On click: shows the progress spinner, starts a transaction with fade
                            // animations for enter, exit, pop enter and pop exit, puts it on the
                            // back stack as details, and asks fragmentSwitcher to add the
                            // duplicate photo detail by key. The action is then tracked under the
                            // internalFiles screen.
                            photoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeviceHealthController.getInstance()
                                        .showProgressSpinner(getFragmentManager());
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    // Any container id above 0 from DhcMobileFirstManager is used
                                    // as given. An id of 0 or less falls back to
                                    // dhc_mf_main_fragment_layout, and every click handler in this
                                    // method applies the same rule.
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher
                                            .addFragment(DhcMobileFirstManager
                                                    .getInstance().getActivityResId(),
                                                transaction,
                                                "DHCMobileFirstDuplicatePhotoFiles");
                                    } else {
                                        fragmentSwitcher
                                            .addFragment(R.id.dhc_mf_main_fragment_layout,
                                                transaction,
                                                "DHCMobileFirstDuplicatePhotoFiles");
                                    }

                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("duplicate photos",
                                            "internalFiles");
                                }
                            });
                        } else {
                            photoLayout.setVisibility(View.GONE);
                        }

                        // Both the photo count and the average size must be positive. The outer
                        // test used only the average, so a zero count with a positive average
                        // keeps the section but hides this row.
                        if (BurstPhotoStore.getInstance().getPhotoCount() > 0
                            && BurstPhotoStore.getInstance().getAverageSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.internal_file_burst_divider);
                            MFTextView photoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_burst_photo_category_item_sub_title);
                            // The average size is cast to long before formatting, which drops any
                            // fraction.
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(
                                    (long) BurstPhotoStore.getInstance().getAverageSize())
                                    + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            photoSubTitle.setText(content);
                            content = new SpannableString(model.getFileCategories()
                                .get("DHCMobileFirstBurstPhotoEntry")
                                .getSubtitles()[0]);
                            content.setSpan(new ForegroundColorSpan(getResources().getColor(
                                R.color.mf_rebrand_subtitle_orange)), 0,
                                content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            photoSubTitle.append(content);
                            // Same navigation as the duplicate photo row, keyed
                            // DHCMobileFirstBurstPhotoEntry, but no progress spinner is shown
                            // before the transaction.
                            burstPhotoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                .getInstance().getActivityResId(), transaction,
                                            "DHCMobileFirstBurstPhotoEntry");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction,
                                            "DHCMobileFirstBurstPhotoEntry");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("burst photos",
                                            "internalFiles");
                                }
                            });
                        } else {
                            burstPhotoLayout.setVisibility(View.GONE);
                        }

                        // Same two-span subtitle and navigation pattern, using the duplicate video
                        // size and the DHCMobileFirstDuplicateVideoFiles subtitle and key.
                        if (StorageCleaner.getInstance().getDuplicateVideosSize() > 0) {
                            divider = holder.itemView.findViewById(R.id.internal_file_video_divider);
                            MFTextView videoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_video_category_item_sub_title);
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(StorageCleaner.getInstance()
                                    .getDuplicateVideosSize()) + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            videoSubTitle.setText(content);
                            content = new SpannableString(model.getFileCategories()
                                .get("DHCMobileFirstDuplicateVideoFiles")
                                .getSubtitles()[0]);
                            content.setSpan(
                                new ForegroundColorSpan(getResources().getColor(
                                    R.color.mf_rebrand_subtitle_orange)), 0,
                                content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            videoSubTitle.append(content);
                            // Shows the spinner, then adds the duplicate video detail on the
                            // details back stack entry and tracks duplicate videos.
                            videoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeviceHealthController.getInstance()
                                        .showProgressSpinner(getFragmentManager());
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher
                                            .addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),
                                                transaction,
                                                "DHCMobileFirstDuplicateVideoFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(
                                            R.id.dhc_mf_main_fragment_layout, transaction,
                                            "DHCMobileFirstDuplicateVideoFiles");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("duplicate videos",
                                            "internalFiles");
                                }
                            });
                        } else {
                            videoLayout.setVisibility(View.GONE);
                        }

                        // Same pattern for duplicate other files, using the
                        // DHCMobileFirstDuplicateOtherFiles subtitle and key.
                        if (StorageCleaner.getInstance().getDuplicateOthersSize() > 0) {
                            divider = holder.itemView.findViewById(R.id.internal_file_other_divider);
                            MFTextView otherSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_other_category_item_sub_title);
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(StorageCleaner.getInstance()
                                    .getDuplicateOthersSize()) + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            otherSubTitle.setText(content);
                            content = new SpannableString(model.getFileCategories()
                                .get("DHCMobileFirstDuplicateOtherFiles")
                                .getSubtitles()[0]);
                            content.setSpan(
                                new ForegroundColorSpan(getResources().getColor(
                                    R.color.mf_rebrand_subtitle_orange)), 0,
                                content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            otherSubTitle.append(content);
                            // Like the burst row, this handler opens its detail without showing
                            // the progress spinner first.
                            otherLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                .getInstance().getActivityResId(), transaction,
                                            "DHCMobileFirstDuplicateOtherFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction,
                                            "DHCMobileFirstDuplicateOtherFiles");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("duplicate other files",
                                            "internalFiles");
                                }
                            });
                        } else {
                            otherLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A zero total removes the heading, the divider below it and every row of
                        // this section; divider is left unchanged by this path.
                        allFilesTitle.setVisibility(View.GONE);
                        fileDivider.setVisibility(View.GONE);
                        photoLayout.setVisibility(View.GONE);
                        videoLayout.setVisibility(View.GONE);
                        otherLayout.setVisibility(View.GONE);
                        burstPhotoLayout.setVisibility(View.GONE);
                    }

                    // Large files section, shown when the three large sizes add up to more than 0.
                    // The subtitles here are the plain formatted size, with no second span and no
                    // category subtitle text.
                    if (StorageCleaner.getInstance().getLargeImagesSize()
                        + StorageCleaner.getInstance().getLargeVideosSize()
                        + StorageCleaner.getInstance().getLargeOthersSize() > 0) {
                        if (StorageCleaner.getInstance().getLargeImagesSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.large_file_photo_divider);
                            MFTextView photoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_large_photo_category_item_sub_title);
                            photoSubTitle.setText(AppUtils.formatSize(
                                StorageCleaner.getInstance().getLargeImagesSize()));
                            // The target is chosen when the user clicks, from sizes read again at
                            // that moment rather than the values seen at bind. Large images and
                            // large PNGs both positive: the type selection screen, on the
                            // large_details back stack entry. PNG size alone positive: the PNG
                            // list. Otherwise: the general large photo list. Example: images at 40
                            // MB with a PNG size of 0 takes the last branch.
                            largePhotoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (StorageCleaner.getInstance().getLargeImagesSize() > 0
                                        && StorageCleaner.getInstance().getLargePngSize() > 0) {
                                        DeviceHealthController.getInstance()
                                            .showProgressSpinner(getFragmentManager());
                                        FragmentTransaction transaction = getActivity()
                                            .getSupportFragmentManager().beginTransaction();
                                        transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                            R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                            R.anim.dhc_fade_out);
                                        // Only this branch names its back stack entry
                                        // large_details; every other handler uses details.
                                        transaction.addToBackStack("large_details");
                                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                            fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                    .getInstance().getActivityResId(), transaction,
                                                "DHCMobileFirstLargePhotoTypeSelection");
                                        } else {
                                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                                    transaction,
                                                    "DHCMobileFirstLargePhotoTypeSelection");
                                        }
                                        DeviceHealthController.getInstance().getDataHolder(
                                            getActivity().getApplicationContext())
                                            .trackAction("large photos selection",
                                                "internalFiles");
                                    } else if (StorageCleaner.getInstance().getLargePngSize()
                                        > 0) {
                                        // Reached when the PNG size is positive but the large
                                        // image size read at click time is not.
                                        DeviceHealthController.getInstance()
                                            .showProgressSpinner(getFragmentManager());
                                        FragmentTransaction transaction = getActivity()
                                            .getSupportFragmentManager().beginTransaction();
                                        transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                            R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                            R.anim.dhc_fade_out);
                                        transaction.addToBackStack("details");
                                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                            fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                    .getInstance().getActivityResId(), transaction,
                                                "DHCMobileFirstLargePngPhotoFiles");
                                        } else {
                                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                                    transaction,
                                                    "DHCMobileFirstLargePngPhotoFiles");
                                        }
                                        DeviceHealthController.getInstance().getDataHolder(
                                            getActivity().getApplicationContext())
                                            .trackAction("large png photos",
                                                "internalFiles");
                                    } else {
                                        // Neither of the first two cases held, so the general
                                        // large photo list opens.
                                        DeviceHealthController.getInstance()
                                            .showProgressSpinner(getFragmentManager());
                                        FragmentTransaction transaction = getActivity()
                                            .getSupportFragmentManager().beginTransaction();
                                        transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                            R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                            R.anim.dhc_fade_out);
                                        transaction.addToBackStack("details");
                                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                            fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                    .getInstance().getActivityResId(), transaction,
                                                "DHCMobileFirstLargePhotoFiles");
                                        } else {
                                            fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                                    transaction,
                                                    "DHCMobileFirstLargePhotoFiles");
                                        }

                                        DeviceHealthController.getInstance().getDataHolder(
                                            getActivity().getApplicationContext())
                                            .trackAction("large photos",
                                                "internalFiles");
                                    }
                                }
                            });
                        } else {
                            largePhotoLayout.setVisibility(View.GONE);
                        }

                        // Large video row: the subtitle shows the plain formatted size, and the
                        // click handler shows the spinner before opening
                        // DHCMobileFirstLargeVideoFiles.
                        if (StorageCleaner.getInstance().getLargeVideosSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.large_file_video_divider);
                            MFTextView videoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_large_video_category_item_sub_title);
                            videoSubTitle.setText(AppUtils.formatSize(
                                StorageCleaner.getInstance().getLargeVideosSize()));
                            largeVideoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeviceHealthController.getInstance()
                                        .showProgressSpinner(getFragmentManager());
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                .getInstance().getActivityResId(), transaction,
                                            "DHCMobileFirstLargeVideoFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction, "DHCMobileFirstLargeVideoFiles");
                                    }

                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("large videos",
                                            "internalFiles");
                                }
                            });
                        } else {
                            largeVideoLayout.setVisibility(View.GONE);
                        }

                        // Large other row: the subtitle shows the plain formatted size.
                        if (StorageCleaner.getInstance().getLargeOthersSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.large_file_other_divider);
                            MFTextView otherSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_large_other_category_item_sub_title);
                            otherSubTitle.setText(AppUtils.formatSize(
                                StorageCleaner.getInstance().getLargeOthersSize()));
                            // Opens DHCMobileFirstLargeOtherFiles without showing the spinner
                            // first.
                            largeOtherLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher.addFragment(DhcMobileFirstManager
                                                .getInstance().getActivityResId(), transaction,
                                            "DHCMobileFirstLargeOtherFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction,
                                            "DHCMobileFirstLargeOtherFiles");
                                    }

                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("large other files",
                                            "internalFiles");
                                }
                            });
                        } else {
                            largeOtherLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A zero total removes the large files heading, its section divider and
                        // all three rows.
                        largeFilesTitle.setVisibility(View.GONE);
                        largeFileDivider.setVisibility(View.GONE);
                        largePhotoLayout.setVisibility(View.GONE);
                        largeVideoLayout.setVisibility(View.GONE);
                        largeOtherLayout.setVisibility(View.GONE);
                    }

                    // Downloads section, based on the image, video and other file sizes. Each
                    // shown subtitle is the size in black followed by a newline, with no category
                    // subtitle appended after it.
                    if (StorageCleaner.getInstance().getImageFilesSize()
                        + StorageCleaner.getInstance().getVideoFilesSize()
                        + StorageCleaner.getInstance().getOtherFilesSize() > 0) {
                        if (StorageCleaner.getInstance().getImageFilesSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.download_file_photo_divider);
                            MFTextView photoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_download_file_photo_category_item_sub_title);
                            // Example: an image size that formatSize renders as 12 MB yields the
                            // text 12 MB with a trailing newline, all in black.
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(StorageCleaner.getInstance().getImageFilesSize())
                                    + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            photoSubTitle.setText(content);

                            // Shows the spinner, then opens DHCMobileFirstPhotoFiles on the
                            // details back stack entry and tracks download photos.
                            downloadPhotoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeviceHealthController.getInstance()
                                        .showProgressSpinner(getFragmentManager());
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher.addFragment(DhcMobileFirstManager
                                            .getInstance().getActivityResId(), transaction,
                                            "DHCMobileFirstPhotoFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction, "DHCMobileFirstPhotoFiles");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("download photos",
                                            "internalFiles");
                                }
                            });
                        } else {
                            downloadPhotoLayout.setVisibility(View.GONE);
                        }

                        // Download video row, built the same way as the download photo row and
                        // opening DHCMobileFirstVideoFiles.
                        if (StorageCleaner.getInstance().getVideoFilesSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.download_file_video_divider);
                            MFTextView videoSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_download_file_video_category_item_sub_title);
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(StorageCleaner.getInstance().getVideoFilesSize())
                                    + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            videoSubTitle.setText(content);

                            downloadVideoLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DeviceHealthController.getInstance()
                                        .showProgressSpinner(getFragmentManager());
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher
                                            .addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),
                                                transaction,
                                                "DHCMobileFirstVideoFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction, "DHCMobileFirstVideoFiles");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("download videos",
                                            "internalFiles");
                                }
                            });
                        } else {
                            downloadVideoLayout.setVisibility(View.GONE);
                        }

                        // Download other row; its click handler opens DHCMobileFirstOtherFiles
                        // without showing the spinner first.
                        if (StorageCleaner.getInstance().getOtherFilesSize() > 0) {
                            divider = holder.itemView
                                .findViewById(R.id.download_file_other_divider);
                            MFTextView otherSubTitle = holder.itemView
                                .findViewById(R.id.dhc_mf_download_file_other_category_item_sub_title);
                            Spannable content = new SpannableString(
                                AppUtils.formatSize(StorageCleaner.getInstance().getOtherFilesSize())
                                    + "\n");
                            content.setSpan(new ForegroundColorSpan(Color.BLACK), 0, content.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            otherSubTitle.setText(content);

                            downloadOtherLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FragmentTransaction transaction = getActivity()
                                        .getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                                        R.anim.dhc_fade_out);
                                    transaction.addToBackStack("details");
                                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                                        fragmentSwitcher
                                            .addFragment(DhcMobileFirstManager.getInstance().getActivityResId(),
                                                transaction,
                                                "DHCMobileFirstOtherFiles");
                                    } else {
                                        fragmentSwitcher.addFragment(R.id.dhc_mf_main_fragment_layout,
                                            transaction, "DHCMobileFirstOtherFiles");
                                    }
                                    DeviceHealthController.getInstance().getDataHolder(
                                        getActivity().getApplicationContext())
                                        .trackAction("download other files",
                                            "internalFiles");
                                }
                            });
                        } else {
                            downloadOtherLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // No section divider is hidden here, unlike the other two sections,
                        // because the downloads heading has none.
                        downloadsFilesTitle.setVisibility(View.GONE);
                        downloadPhotoLayout.setVisibility(View.GONE);
                        downloadVideoLayout.setVisibility(View.GONE);
                        downloadOtherLayout.setVisibility(View.GONE);
                    }

                    // Hide the divider of the last visible entry
                    if (divider != null) {
                        // divider is still null when every row in all three sections is hidden,
                        // and then no further divider is touched.
                        divider.setVisibility(View.GONE);
                    }
                } else if (model.getFileSummaries().get("seeStorage")
                    .equalsIgnoreCase(itemKeys.get(position))) {
                    // Button row, matched when the key equals the seeStorage summary ignoring
                    // case; its layout comes from view type 2.
                    RoundRectButton tempFilesBtn = holder.itemView
                        .findViewById(R.id.uninstall_button);
                    tempFilesBtn.setText(
                        model.getButtonMap().get("uninstall").getTitle());
                    tempFilesBtn.setText(itemKeys.get(position));
                    // Opens the system internal storage settings through
                    // Settings.ACTION_INTERNAL_STORAGE_SETTINGS, started from the fragment, and
                    // then tracks the see storage action.
                    tempFilesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(
                                Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                            startActivity(intent);
                            DeviceHealthController.getInstance().getDataHolder(
                                getActivity().getApplicationContext())
                                .trackAction("see storage", "internalFiles");
                        }
                    });
                }
            } catch (Exception e) {
                // Logs only the exception message and swallows the exception, so a failed bind
                // leaves the row with whatever was set before the failure and the list keeps
                // running.
                DiagLog.logSelfDebug(e.getMessage());
            }
        }
    }
}
