/*
 * Shows a set of photos as horizontally scrolling cards above a thumbnail strip and lets the user
 * mark photos. It runs in one of two modes, chosen from the name of the top back stack entry. In
 * burst mode the list and the selection count come from BurstPhotoStore. In duplicate mode the
 * list is one current file followed by its duplicates, and the compressed flag of each FileEntry
 * serves as its mark. setupPicker builds everything on each onResume: the image list, two bitmap
 * caches, a TaskQueue for each cache, both adapters, the listeners, and two prefetch tasks. Load
 * tasks fill a cache off the UI thread and then notify the adapter to rebind that position, and
 * each button cancels loading before it hands the marks onward.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.pelvatix.mips.selfdiagnostic.ui.CardLayoutManager;
import com.pelvatix.mips.selfdiagnostic.ui.ThumbLayoutManager;
import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Both adapters, both layout managers and the cards' selection buttons share one imageInfos list.
 * A mark flipped through one view is therefore seen by the others on their next bind.
 */
public class BurstPickerFragment extends MobileFirstBaseFragment {
    // Data
    ArrayList<ImageInfo> imageInfos;
    /**
     * Duplicate mode only. Entry i here matches imageInfos entry i + 1, because imageInfos entry 0
     * is always the current file; the confirm button writes marks back using that offset.
     */
    ArrayList<FileEntry> duplicateList;

    /**
     * Bitmaps are looked up by adapter position through contains and getBitmap. The photo cache is
     * built with the display size after the navigation bar is removed; the thumbnail cache is
     * built with 1 and a scale of 4.0.
     */
    BitmapCache2 photoCache;
    BitmapCache2 thumbnailCache;
    /**
     * Each queue wraps one cache, and its cancel also clears that cache on a background task.
     * setupPicker replaces both queues on every run, because a cancelled queue never starts a task
     * again.
     */
    TaskQueue photoTaskQueue;
    TaskQueue thumbnailTaskQueue;

    // Adapters
    PhotoAdapter photoAdapter;
    ThumbnailAdapter thumbnailAdapter;

    // Layout managers
    ThumbLayoutManager thumbLayoutManager;
    CardLayoutManager cardLayoutManager;

    // Views
    MFRecyclerView photoRecyclerView;
    MFRecyclerView thumbnailRecyclerView;
    MFTextView selectionCountView;
    MFTextView sourceTextView;

    /**
     * Built in onCreate and used by the continue and delete-all buttons to add the review fragment
     * with its arguments.
     */
    private EmptyPageFragment fragmentNavigator;

    View rootView;

    // Dimensions
    int displayHeight;
    int displayWidth;

    // Resources
    public static int BLACK_COLOR = 0xff000000;
    private DHCMobileFirstFragmentLeafModel model;

    // State
    int selectedCount = 0;
    /**
     * setupPicker overwrites this from the back stack. If the top entry is neither "burstEntry"
     * nor "itemView", it keeps its last value, which is true on the first run.
     */
    boolean isBurst = true;                 // The picker can be shown either for a burst group or for duplicate photo deletion

    // IconIds
    int selectedIconRes;
    /**
     * Drawable and color resource ids for a marked card's selection button, set per mode in
     * setupPicker: green with a snapshot icon in burst mode, pumpkin with a warning icon in
     * duplicate mode.
     */
    int selectedBgRes;

    /**
     * Incremented on each photo cache miss in PhotoAdapter. It is static, so every instance shares
     * it, and nothing here resets it.
     */
    static int counter = 0;
    // Tasks
    ThumbnailPrefetchTask thumbPrefetchTask;
    /**
     * These run outside the TaskQueues, so a queue's cap and its cancel do not cover them. Only
     * thumbPrefetchTask is cancelled, by the buttons.
     */
    PhotoPrefetchTask photoPrefetchTask;

    // Listeners
    CardLayoutManager.CardScrollListener cardScrollListener;
    /**
     * These are kept so that setupPicker, which runs on every resume, can remove the previous
     * listener before it adds a new one. Without that, listeners would pile up on the same
     * RecyclerView.
     */
    ChildAttachListener childAttachListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentNavigator = new EmptyPageFragment(getActivity());
        // Requires arguments that hold the leaf model under "model". Titles, the extra-info
        // strings and the button titles used by setupPicker all come from it.
        model = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.dhc_mf_photo_burst_picker, container, false);
        // Only inflates here. All lookup and wiring waits for setupPicker in onResume, so the
        // views are rebuilt each time the fragment comes back to the front.
        return rootView;
    }


    /**
     * Called from onResume, so it runs on every return to this fragment. It picks the mode, builds
     * imageInfos and selectedCount, sizes the caches from the display, attaches adapters and
     * listeners, sets up the buttons for the mode, and then starts both prefetch tasks for the
     * first visible cards.
     */
    private void setupPicker() {

        // Set header
        View headerView = rootView.findViewById(R.id.burst_picker_title).findViewById(R.id.headerMainWithSubtitleNoImage);
        // The title comes from the model's "filesToKeep" entry. Duplicate mode later replaces it
        // with "filesToDelete".
        MFHeaderView mfHeaderView = (MFHeaderView) headerView;
        mfHeaderView.setTitle(model.getTitles().get("filesToKeep"));
        mfHeaderView.setMessage("");

        FragmentManager fm = getFragmentManager();
        DiagLog.logDebug("isBurst","in picker before anything");
        // Reading entry 0 and the top entry requires at least one back stack entry.
        // getBackStackEntryAt throws for an index out of range.
        DiagLog.logDebug("isBurst","in picker: " + fm.getBackStackEntryAt(0).getName());
        if (fm.getBackStackEntryAt(fm.getBackStackEntryCount()-1).getName().equals("burstEntry")) {
            DiagLog.logDebug("isBurst","in picker it's burst");
            isBurst = true;
        } else if (fm.getBackStackEntryAt(fm.getBackStackEntryCount()-1).getName().equals("itemView")) {
            DiagLog.logDebug("isBurst","in picker it's not burst");
            isBurst = false;
        } else {
            DiagLog.logDebug("PickerFragment", "error");
        }
        // When the store reports a finished burst flow, the done flag is cleared and setup stops
        // early. The views keep their previous state, and the next resume builds them fresh.
        if (BurstPhotoStore.getInstance().isDone() && isBurst) {
            BurstPhotoStore.getInstance().setDone(false);
            return;
        }

        // The paused flag is stored as the mode, so it is true in burst mode and false in
        // duplicate mode. The buttons store it again before they navigate.
        BurstPhotoStore.getInstance().setPaused(isBurst);

        Bundle args = getArguments();
        if(args != null) {
            // Deal with cases where burst picker is shown for photo deletion instead
            if (isBurst) {
                imageInfos = BurstPhotoStore.getInstance().getBurstPhotos();
                // The count is restored from the store's flag. When the flag is 0, it is rebuilt
                // from the marks; for example, 3 of 5 images marked and a flag of 0 give a count
                // of 3.
                selectedCount = BurstPhotoStore.getInstance().getFlag();
                selectedIconRes = R.drawable.dhc_mf_snapshot_selected;
                selectedBgRes = R.color.mf_rebrand_ok_green;

                if (selectedCount == 0) {
                    for (ImageInfo imageInfo : imageInfos) {
                        if (imageInfo.isSelected()) {
                            selectedCount++;
                        }
                    }
                }
            } else if (!isBurst) {
                // The count starts at 0 and then grows by one for each file whose compressed flag
                // is set, counting the current file and its duplicates alike.
                isBurst = false;
                selectedCount = 0;
                mfHeaderView.setTitle(model.getTitles().get("filesToDelete"));
                selectedIconRes = R.drawable.white_warning_alert;
                selectedBgRes = R.color.mf_rebrand_warning_pumpkin;
                String type = args.getString("itemType");
                String filePath = args.getString("itemUrl");
                String fileName = args.getString("itemName");
                String sourcePath = args.getString("sourceFolder");
                DiagLog.logDebug("Duplicate","Filepath: "+filePath+", fileName: "+fileName+", sourcePath: "+sourcePath);

                // Any one non-null argument is enough to enter here. The file path is still passed
                // to File below, and the source folder to getImagesBySource.
                if (type != null || filePath != null || fileName != null || sourcePath != null) {
                    imageInfos = new ArrayList<ImageInfo>();
                    FileEntry currentFile = StorageCleaner.getInstance().getCurrentFile();
                    DiagLog.logSelfDebug("file path " + sourcePath);
                    // The map returned for the source folder is keyed by file path. The current
                    // file's path selects its list of duplicates.
                    HashMap<String, ArrayList<FileEntry>> fileAllBySource = getImagesBySource(sourcePath);
                    DiagLog.logSelfDebug("file path " + currentFile.getFilePath());
                    duplicateList = fileAllBySource.get(currentFile.getFilePath());

                    DiagLog.logSelfDebug("fileInfoDtoArrayList size " + duplicateList);

                    // In duplicate mode the compressed flag is read as the mark. The confirm
                    // button writes it back the same way.
                    boolean currentFileSelected = currentFile.isCompressed();
                    if (currentFileSelected) selectedCount++;
                    // This stays 0 if reading the EXIF data throws IOException. If the file has no
                    // orientation tag, getAttributeInt returns ORIENTATION_NORMAL instead.
                    int orientation = 0;
                    try {
                        File f = new File(filePath);
                        orientation = (new ExifInterface(f.getAbsolutePath())).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                    } catch(IOException e) {
                        DiagLog.logError("exif", "get orientation failed" + e);
                    }
                    // The current file always goes first, at index 0. The confirm handler relies
                    // on this order.
                    imageInfos.add(new ImageInfo(filePath, orientation, currentFileSelected));
                    // Each duplicate is appended in list order at index i + 1, and its orientation
                    // is read the same way as the current file's.
                    for (int i = 0; i < duplicateList.size(); i++) {
                        FileEntry f = duplicateList.get(i);
                        boolean selected = f.isCompressed();
                        if (selected) selectedCount++;
                        int o = 0;
                        try {
                            File imgFile = new File(f.getFilePath());
                            o = (new ExifInterface(imgFile.getAbsolutePath())).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL);
                        } catch(IOException e) {
                            DiagLog.logError("exif", "get orientation failed" + e);
                        }

                        imageInfos.add(new ImageInfo(f.getFilePath(), o, selected));
                    }

                    // The flag is kept equal to the count so that the store sees the same number
                    // the label shows.
                    BurstPhotoStore.getInstance().setFlag(selectedCount);
                } else {
                    DiagLog.logDebug("Picker", "error");
                }

            }
        }


        selectionCountView = (MFTextView) rootView.findViewById(R.id.picker_selectionCount);
        // The label is the count followed by the model's "selectedStr" text, and it is rebuilt on
        // every select and deselect.
        selectionCountView.setText(selectedCount + " " + model.getExtraInfo6().get("selectedStr"));

        sourceTextView = (MFTextView) rootView.findViewById(R.id.picker_sourceTextView);
        // Get display info
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);

        View layout = rootView.findViewById(R.id.picker_parent_layout);
        layout.measure(metrics.widthPixels,metrics.heightPixels);
        DiagLog.logDebug("temp","height:"+layout.getMeasuredHeight());
        Resources resources = getResources();
        // getIdentifier returns 0 when the platform has no such dimension. The navigation bar
        // height then stays 0 and the full display height is used.
        int naviId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

        int deviceHeightNavi = 0;
        if (naviId > 0) {
            deviceHeightNavi = resources.getDimensionPixelSize(naviId);
        }
        displayWidth = metrics.widthPixels;
        // The navigation bar height is removed from the usable height. For example, 1920 display
        // pixels minus a 126-pixel bar gives 1794.
        displayHeight = metrics.heightPixels - deviceHeightNavi;

        DiagLog.logDebug("Tablet", "dHeight: " + metrics.heightPixels + ", dWidth: " + metrics.widthPixels);
        // Photo bitmaps are cached at display size. Thumbnails use a separate cache with its scale
        // set to 4.0.
        photoCache = new BitmapCache2(displayWidth, displayHeight, 0);
        thumbnailCache = new BitmapCache2(1);
        thumbnailCache.setScale(4.0F);

        // Task queues for loading photos and thumbnails
        photoTaskQueue = new TaskQueue(photoCache);
        thumbnailTaskQueue = new TaskQueue(thumbnailCache);

        // Get Views
        View fullView = rootView.findViewById(R.id.fullView);
        photoRecyclerView = (MFRecyclerView) rootView.findViewById(R.id.photoCardRecyclerView);
        // With no item animator, the notifyItemChanged calls from load tasks swap in the decoded
        // bitmap without a change animation.
        photoRecyclerView.setItemAnimator(null);
        // The card layout manager receives the image list and the title view. It supplies the
        // visible card count, scroll distances and the current index that the code below depends
        // on.
        cardLayoutManager = new CardLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false, imageInfos);
        // This replaces RecyclerView's own fling handling, so a fling moves by exactly one card.
        photoRecyclerView.setOnFlingListener(new FlingListener());
        cardLayoutManager.setTitleView(sourceTextView);
        photoRecyclerView.setLayoutManager(cardLayoutManager);
        new MySnapHelper();


        // Both adapters wrap the same imageInfos list, so they always report the same item count.
        photoAdapter = new PhotoAdapter(imageInfos);
        photoRecyclerView.setAdapter(photoAdapter);

        // Thumbnail layout stuff
        thumbnailRecyclerView = (MFRecyclerView) rootView.findViewById(R.id.cardThumbnailList);
        // This finds the same view as thumbnailRecyclerView. Both references point at the
        // thumbnail strip.
        MFRecyclerView recyclerView = (MFRecyclerView) rootView.findViewById(R.id.cardThumbnailList);
        thumbnailAdapter = new ThumbnailAdapter(imageInfos);
        thumbLayoutManager = new ThumbLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false, thumbnailAdapter);
        recyclerView.setLayoutManager(thumbLayoutManager);
        recyclerView.setAdapter(thumbnailAdapter);
        // The checkmark shown on the thumbnail for the current card depends on this listener
        // whenever a thumbnail view is attached.
        addChildAttachListener(recyclerView);

        // Hook up listener to adjust thumbnail list whenever the selected card changes
        cardLayoutManager.setThumbLayoutManager(thumbLayoutManager);
        // The scroll listener is an inner instance of the card layout manager that is given the
        // thumbnail adapter. It is swapped in place of any previous one so that resumes add no
        // duplicates.
        CardLayoutManager.CardScrollListener listener = cardLayoutManager.new CardScrollListener(thumbnailAdapter);
        if (cardScrollListener != null) photoRecyclerView.removeOnScrollListener(cardScrollListener);
        cardScrollListener = listener;
        photoRecyclerView.addOnScrollListener(listener);
        // Requires a non-empty image list, since get(0) throws on an empty one. The source label
        // is set only when the first path contains "Camera".
        if (imageInfos.get(0).getFilePath().contains("Camera")){
            sourceTextView.setText((CharSequence) model.getExtraInfo6().get("imageSource"));
        }

        if (isBurst) {
            // Set continue button text and listener
            RoundRectButton continueButton = ((RoundRectButton) rootView.findViewById(R.id.picker_continueButton));
            ((RoundRectButton)rootView.findViewById(R.id.picker_continueButton)).setText(model.getButtonMap().get("continue").getTitle());
            ((RoundRectButton)rootView.findViewById(R.id.picker_continueButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loading is stopped before leaving. The queue cancels also clear both caches
                    // on a background task.
                    thumbPrefetchTask.cancel(true);
                    photoTaskQueue.cancel();
                    thumbnailTaskQueue.cancel();
                    // The store gets the list, the count and the mode, which the review fragment
                    // added below reads back.
                    BurstPhotoStore.getInstance().setBurstPhotos(imageInfos);
                    BurstPhotoStore.getInstance().setFlag(selectedCount);
                    BurstPhotoStore.getInstance().setPaused(isBurst);

                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    ft.addToBackStack("burstPicker");
                    Bundle targetArgs = new Bundle();
                    // "isDeleteAll" is false because the review works on the user's own marks. The
                    // delete-all button sends true instead.
                    targetArgs.putBoolean("isDeleteAll", false);
                    // A positive container id from the manager takes priority; otherwise the
                    // review fragment goes into the default main layout.
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        fragmentNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, targetArgs, "DHCMobileFirstBurstPhotoReviewAndConfirm");
                    } else {
                        fragmentNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, targetArgs, "DHCMobileFirstBurstPhotoReviewAndConfirm");
                    }
                    if(getActivity()!=null){
                        trackPage(getActivity().getApplicationContext(), "burstPhotosPicker",  ((RoundRectButton)v).getText());
                    }
                }
            });

            // Button state follows the count. With 5 images, a count of 0 gives state 3, 1 to 4
            // gives state 2, and 5 gives state 3.
            if (selectedCount > 0 && selectedCount < imageInfos.size()) {
                continueButton.setButtonState(2);
            } else if (selectedCount < 1) {
                continueButton.setButtonState(3);
            } else if (selectedCount == imageInfos.size() && isBurst) {
                continueButton.setButtonState(3);
            }

            // Set Delete button text
            RoundRectButton deleteButton = ((RoundRectButton) rootView.findViewById(R.id.picker_deleteButton));
            ((RoundRectButton)rootView.findViewById(R.id.picker_deleteButton)).setText(model.getButtonMap().get("deleteAll").getTitle());
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This does the same teardown as continue, but it then clears every mark and
                    // sets the count and flag to 0, so the review opens with nothing selected.
                    thumbPrefetchTask.cancel(true);
                    photoTaskQueue.cancel();
                    thumbnailTaskQueue.cancel();
                    BurstPhotoStore.getInstance().setBurstPhotos(imageInfos);
                    BurstPhotoStore.getInstance().setFlag(selectedCount);
                    BurstPhotoStore.getInstance().setPaused(isBurst);
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    ft.addToBackStack("burstReview");
                    Bundle targetArgs = new Bundle();
                    targetArgs.putBoolean("isDeleteAll", true);
                    // set selected to false
                    for (ImageInfo imageInfo : imageInfos) {
                        imageInfo.setSelected(false);
                    }
                    // reset count and flag for review to unselectall state by default
                    selectedCount = 0;
                    // The flag is set again after the reset, so the store holds 0 and not the
                    // count saved three lines above.
                    BurstPhotoStore.getInstance().setFlag(selectedCount);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {

                        fragmentNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, targetArgs, "DHCMobileFirstBurstPhotoReviewAndConfirm");
                    } else {
                        fragmentNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, targetArgs, "DHCMobileFirstBurstPhotoReviewAndConfirm");
                    }
                    if(getActivity()!=null){
                        trackPage(getActivity().getApplicationContext(), "burstPhotosPicker",((RoundRectButton)v).getText());
                    }


                }
            });
        } else {
            ((RoundRectButton)rootView.findViewById(R.id.picker_continueButton)).setVisibility(View.GONE);
            ((RoundRectButton)rootView.findViewById(R.id.picker_deleteButton)).setVisibility(View.GONE);
            rootView.findViewById(R.id.picker_duplicate_continue).setVisibility(View.VISIBLE);
        }
        RoundRectButton duplicateDone = ((RoundRectButton) rootView.findViewById(R.id.picker_duplicate_continue));
        ((RoundRectButton)rootView.findViewById(R.id.picker_duplicate_continue)).setText(model.getButtonMap().get("confirm").getTitle());
        // The confirm handler is attached in both modes. It writes the marks back to the file
        // entries, mapping index 0 to the current file and index i + 1 to duplicateList entry i.
        duplicateDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbPrefetchTask.cancel(true);
                photoTaskQueue.cancel();
                thumbnailTaskQueue.cancel();
                StorageCleaner.getInstance().getCurrentFile().setCompressed(imageInfos.get(0).isSelected());
                for (int i=0; i < duplicateList.size(); i++) {
                    FileEntry duplicate = duplicateList.get(i);
                    duplicate.setCompressed(imageInfos.get(i+1).isSelected());
                }
                // Flag 1 is POP_BACK_STACK_INCLUSIVE. The "itemView" entry is popped along with
                // everything above it, which returns to the screen below the item view.
                getActivity().getSupportFragmentManager().popBackStack("itemView", 1);
                if(getActivity()!=null){
                    trackPage(getActivity().getApplicationContext(), "burstPhotosPicker",  ((RoundRectButton)v).getText());
                }


            }
        });

        DiagLog.logSelfDebug("cardLM visible view count is: " + cardLayoutManager.getVisibleCardCount());
        photoPrefetchTask = new PhotoPrefetchTask();
        // The photo prefetch fills the first min(item count, 10) positions. The visible card count
        // travels in the request, but the prefetch does not use it.
        photoPrefetchTask.execute(new LoadRequest(imageInfos, 0, cardLayoutManager.getVisibleCardCount()));

        thumbPrefetchTask = new ThumbnailPrefetchTask();
        thumbPrefetchTask.execute(new LoadRequest(imageInfos, 0, cardLayoutManager.getVisibleCardCount()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupPicker runs on every resume, so returning from the full image view or the review
        // rebuilds the list, the caches and the adapters.
        setupPicker();
        // The page view is recorded only when the controller's current title is not already
        // "burstPhotosPicker", so repeated resumes do not count it again.
        if (!DeviceHealthController.getInstance().isSameTitle("burstPhotosPicker") && getActivity() != null){
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("burstPhotosPicker", null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Replaces any earlier attach listener on the view before adding the new one. It always
     * returns true.
     */
    boolean addChildAttachListener(MFRecyclerView recyclerView) {
        ChildAttachListener listener = new ChildAttachListener(recyclerView);
        if (childAttachListener != null) recyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
        childAttachListener = listener;
        recyclerView.addOnChildAttachStateChangeListener(listener);
        return true;
    }

    /*
     * Scrolls the photo cards by one card in the direction of the fling
     */

    class FlingListener extends RecyclerView.OnFlingListener {
        /**
         * Moves by one card in the fling's direction. For example, a velocityX of 2500 scrolls by
         * the distance to the next card, -2500 by the distance to the previous one, and -1 to 1 by
         * nothing. Returning true consumes the fling, so RecyclerView adds no fling of its own.
         */
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            DiagLog.logDebug("FLINGLISTENER", "velocity is: " + velocityX);
            int scrollDistance;
            if (velocityX > 1) {
                scrollDistance = cardLayoutManager.getDistanceToNext();
            } else if (velocityX < -1) {
                scrollDistance = cardLayoutManager.getPreviousScrollDistance();
            } else {
                scrollDistance = 0;
            }
            DiagLog.logDebug("FLINGLISTENER", "scroll: " + scrollDistance);
            photoRecyclerView.smoothScrollBy(scrollDistance, 0);
            return true;
        }
    }

    /*
     * Snap helper for the photo cards
     */

    class MySnapHelper extends SnapHelper {
        @Override
        public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
            DiagLog.logDebug("SNAPHELPER", "calculate distance check");
            if (targetView == null) {
                DiagLog.logDebug("SNAPHELPER", "Error, null view");
                return new int[]{0, 0};
            }
            int[] distance = {0, 0};
            CardLayoutManager manager = (CardLayoutManager) layoutManager;
            distance[0] = (!manager.getChildAt(manager.getVisibleCardCount() - 2).equals(targetView)
                    && manager.getChildAt(0).equals(targetView) ? -1 : 1) * manager.getDistanceToNext();
            DiagLog.logDebug("SNAPHELPER", "distX = " + distance[0]);
            return distance;
        }

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            DiagLog.logDebug("SNAPHELPER", "find snapview check");
            return photoRecyclerView.getChildAt(cardLayoutManager.getCurrentIndex() + 1);
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            DiagLog.logDebug("SNAPHELPER", "findtargetsnapposition check");
            CardLayoutManager manager = (CardLayoutManager) layoutManager;
            if (velocityX < 0) {
                int previous = (manager.getCurrentIndex() - 1) % manager.getChildCount();
                return previous < 0 ? previous + manager.getChildCount() : previous;
            }
            return (manager.getCurrentIndex() + 1) % manager.getChildCount();
        }
    }

    /*
     * Listener class to show checkmark icon for currently selected thumbnail
     */

    class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
        /**
         * The RecyclerView is needed to turn an attached child view into its adapter position.
         */
        MFRecyclerView recyclerView;
        ChildAttachListener(MFRecyclerView recycler) {
            this.recyclerView = recycler;
        }
        @Override
        public void onChildViewAttachedToWindow(View view) {

            // A thumbnail gets its checkmark only when it is attached at the adapter's selected
            // position. Any other thumbnail keeps the INVISIBLE state set on detach or bind.
            if (recyclerView.getChildAdapterPosition(view) == thumbnailAdapter.getSelectedPosition()) {
                ImageView checkmark = (ImageView) view.findViewById(R.id.thumbnailPickerCheckImage);
                checkmark.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Hides the checkmark unconditionally; onChildViewAttachedToWindow shows it again for the selected position.
            ImageView checkmark = (ImageView) view.findViewById(R.id.thumbnailPickerCheckImage);
            checkmark.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Binds thumbnails from the thumbnail cache. On a cache miss it queues a load and shows a
     * blank placeholder, and it draws a colored cover over marked images.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter {
        ArrayList<ImageInfo> images;

        /**
         * The position whose pickerCheck is visible. It is changed only through
         * setSelectedPosition, and it starts at 0 so that the first thumbnail is checked.
         */
        int selectedPosition = 0;
        int imageHeight = -1;
        int imageWidth = -1;
        Bitmap currentBitmap;

        public boolean isBurstMode = isBurst;


        public ThumbnailAdapter(ArrayList<ImageInfo> images) {
            this.images = images;
        }

        @Override
        public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            Context context = parent.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View photoView = layoutInflater.inflate(R.layout.photo_thumbnail_picker_view, parent, false);

            return new ThumbnailViewHolder(photoView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
            String filepath = images.get(position).getFilePath();

            // In duplicate mode the marked-image icon is the warning alert instead of the layout's
            // own icon.
            if (!isBurst) {
                holder.selectedCheck.setBackgroundResource(R.drawable.white_warning_alert);
            }

            if (position == selectedPosition) { holder.pickerCheck.setVisibility(View.VISIBLE); }
            else { holder.pickerCheck.setVisibility(View.INVISIBLE); }

            // Try to set the bitmap from cache
            if(!thumbnailCache.contains(position)) {
                DiagLog.logDebug("thumbcache", "missing: " + position);
                ThumbnailLoadTask thumbnailLoadTask = new ThumbnailLoadTask();
                thumbnailTaskQueue.enqueue(thumbnailLoadTask, new LoadRequest(imageInfos, position, cardLayoutManager.getVisibleCardCount()));

                // Get dimensions and set temp bitmap
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageInfos.get(0).getFilePath(), options);
                    imageHeight = options.outHeight;
                    imageWidth = options.outWidth;

                    if (imageHeight > 0 && imageWidth > 0) {
                        // The placeholder is scaled so its height is about 100 pixels. For
                        // example, 4000 wide and 3000 high gives a factor of 30 and a 133 by 100
                        // bitmap, while heights under 200 give a factor of 1.
                        int factor = Math.max(1, imageHeight / 100);
                        imageHeight = imageHeight / factor;
                        imageWidth = imageWidth / factor;
                        currentBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_4444);
                    }
                } catch(Exception e) {
                }
            } else {
                currentBitmap = thumbnailCache.getBitmap(position);
            }

            // A recycled bitmap cannot be drawn, so it is never handed to the ImageView.
            if (currentBitmap != null && !currentBitmap.isRecycled()) {
                holder.thumbnailImage.setImageBitmap(currentBitmap);
            }

            // Marked thumbnails show the check and a 70 percent colored cover: green in burst mode
            // and pumpkin in duplicate mode.
            if (isSelected(position)) {
                holder.selectedCheck.setVisibility(View.VISIBLE);

                if (isBurst) {
                    holder.burstCover.setImageResource(R.color.mf_rebrand_ok_green_70);
                    holder.burstCover.setVisibility(View.VISIBLE);
                } else {
                    holder.burstCover.setImageResource(R.color.mf_rebrand_warning_pumpkin_70);
                    holder.burstCover.setVisibility(View.VISIBLE);
                }
            } else {
                holder.selectedCheck.setVisibility(View.INVISIBLE);
                holder.burstCover.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Flips the mark on the fragment's imageInfos, the same list this adapter holds. The
         * caller must rebind to show the change.
         */
        public void toggleSelection(int position) {
            if (imageInfos.get(position).isSelected()) {
                imageInfos.get(position).setSelected(false);
            } else {
                imageInfos.get(position).setSelected(true);
            }
        }

        public boolean isSelected(int position) {
            return imageInfos.get(position).isSelected();
        }
    }

    @Override
    public void updateResult(TestCase testCase) {

    }

    @Override
    public void reRunTestCase() {

    }


    /**
     * Binds the full cards. Each card is sized to the RecyclerView, and an uncached position shows
     * one shared placeholder until its queued load completes and notifies the item.
     */
    class PhotoAdapter extends RecyclerView.Adapter {
        ArrayList<ImageInfo> images;
        Bitmap photoBitmap = null;
        Bitmap placeholderBitmap = null;
        Bitmap rotatedBitmap;
        int width = 0;
        int height = 0;
        int id = 0;


        public PhotoAdapter(ArrayList<ImageInfo> images) {
            this.images = images;
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            Context context = parent.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View photoView = layoutInflater.inflate(R.layout.photo_photo, parent, false);
            id++;
            return new PhotoViewHolder(photoView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PhotoViewHolder holder = (PhotoViewHolder) viewHolder;

            // The whole bind sits inside one try. Any exception is only logged, and the holder
            // keeps what it showed before.
            try{
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageInfos.get(0).getFilePath(), options);
                int imgWidth = options.outWidth;
                int imgHeight = options.outHeight;
                int orientation = DuplicateFinder.exifToDegrees(images.get(position));
                // A 90 or 270 degree EXIF rotation swaps width and height, so a sideways-stored
                // portrait photo is treated as portrait.
                if(orientation == 90 || orientation == 270){
                    int t = imgWidth;
                    imgWidth = imgHeight;
                    imgHeight = t;
                }
                // Portrait cards are 90 percent of the RecyclerView's height, and others are 90
                // percent of its width; a view 1000 pixels high gives 900. Before layout, both
                // sizes are 0 and the params are left unchanged.
                if (imgHeight > imgWidth && photoRecyclerView.getHeight()>0){
                    int cardSize = (int) (photoRecyclerView.getHeight() * 0.9);
                    holder.cardView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, cardSize));
                    holder.photoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, cardSize));
                    float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
                }else if(photoRecyclerView.getWidth()>0){
                    int cardSize = (int) (photoRecyclerView.getWidth() * 0.9);
                    holder.cardView.setLayoutParams(new FrameLayout.LayoutParams(cardSize, FrameLayout.LayoutParams.WRAP_CONTENT));
                    holder.photoView.setLayoutParams(new FrameLayout.LayoutParams(cardSize, FrameLayout.LayoutParams.WRAP_CONTENT));
                }

                // Try to set bitmap from cache
                if(!photoCache.contains(position)) {
                    counter++;
                    DiagLog.logDebug("photocache", "binding index: " + position + ", at: " + imageInfos.get(position).getFilePath());
                    PhotoLoadTask photoLoadTask = new PhotoLoadTask();
                    photoTaskQueue.enqueue(photoLoadTask, new LoadRequest(imageInfos, position, cardLayoutManager.getVisibleCardCount()));

                    // Get and set dimensions for temp bitmap
                    if (rotatedBitmap == null) {
                        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                        boundsOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(imageInfos.get(0).getFilePath(), boundsOptions);
                        int imageWidth = boundsOptions.outWidth;
                        int imageHeight = boundsOptions.outHeight;
                        Bitmap currentBitmap;

                        int rotation = DuplicateFinder.exifToDegrees(images.get(position));
                        if (rotation == 90 || rotation == 270) {
                            int tmp = imageWidth;
                            imageWidth = imageHeight;
                            imageHeight = tmp;
                        }

                        // Scale so the image fits within half the display height and 80% of the display width
                        float scale = 1;
                        if (imageHeight > displayHeight / 2) {
                            scale = (float) imageHeight / (displayHeight / 2);
                        }
                        if ((float) imageWidth / scale > displayWidth) {
                            float widthRatio = imageWidth / displayWidth;
                            scale = widthRatio * ((float) imageWidth / widthRatio) / (displayWidth * 0.8f);
                        }

                        // Placeholder bitmap at most 200 pixels on its longer side, keeping the unrotated aspect ratio
                        int minPixels = 200;
                        int newWidth, newHeight;
                        if (boundsOptions.outHeight > boundsOptions.outWidth) {
                            newWidth = (int)(minPixels / ((float)boundsOptions.outHeight/(float)boundsOptions.outWidth));
                            newHeight = minPixels;
                            if (newWidth < 1) {
                                newWidth = minPixels;
                                newHeight = minPixels;
                            }
                        } else {
                            newWidth = minPixels;
                            newHeight = (int)(minPixels / ((float)boundsOptions.outWidth/(float)boundsOptions.outHeight));
                            if (newHeight < 1) {
                                newWidth = minPixels;
                                newHeight = minPixels;
                            }

                        }

                        // A blank 4444 bitmap is rotated by the EXIF degrees and shrunk by 1 /
                        // scale through createBitmap with a filtering matrix.
                        currentBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_4444);
                        Matrix m = new Matrix();
                        m.postRotate(rotation);
                        m.postScale(1 / scale, 1 / scale);
                        if (currentBitmap.getWidth() > 0 && currentBitmap.getHeight() > 0)
                            rotatedBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), m, true);
                        // createBitmap can return its source when the matrix changes nothing. The
                        // intermediate is recycled only when it is a separate object, so the
                        // placeholder itself is never recycled here.
                        if (rotatedBitmap != currentBitmap && currentBitmap != null && !currentBitmap.isRecycled())
                            currentBitmap.recycle();
                    }

                    if (rotatedBitmap != null && !rotatedBitmap.isRecycled())
                        holder.photoView.setImageBitmap(rotatedBitmap);

                    if(holder.cardView.getWidth() != 0 && holder.cardView.getHeight() != 0){
                        width = holder.cardView.getWidth();
                        height = holder.cardView.getHeight();
                    }
                } else {
                    // On a hit, the cached bitmap is shown if it has not been recycled, and no
                    // load is queued.
                    photoBitmap = photoCache.getBitmap(position);

                    if (photoBitmap != null && !photoBitmap.isRecycled())
                        holder.photoView.setImageBitmap(photoBitmap);
                }

                // Marked cards use the mode's background color, and unmarked cards use the
                // grayed-out color. Both show the mode's icon.
                if (imageInfos.get(position).isSelected()) {
                    ((ImageView) holder.selectButton.findViewById(R.id.photo_selection_bg)).setImageResource(selectedBgRes);
                    ((ImageView) holder.selectButton.findViewById(R.id.photo_selection_icon)).setImageResource(selectedIconRes);

                } else {
                    ((ImageView) holder.selectButton.findViewById(R.id.photo_selection_bg)).setImageResource(R.color.mf_rebrand_unofficial_grayed_out);
                    ((ImageView) holder.selectButton.findViewById(R.id.photo_selection_icon)).setImageResource(selectedIconRes);
                }
            }catch(Exception e){
                DiagLog.logSelfDebug("Exception in bitmap");
            }

        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    /**
     * Holds the card's views and handles its two buttons: expand opens the full image, and select
     * toggles the mark through the thumbnail layout manager.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView photoView;
        public final View cardView;
        public final ImageButton expandButton;
        public final FrameLayout selectButton;
        public final FrameLayout cardFrame;

        public PhotoViewHolder(View photoView) {
            super(photoView);

            this.photoView = (ImageView) photoView.findViewById(R.id.photoView);
            this.cardView = photoView.findViewById(R.id.cardView);
            this.expandButton = (ImageButton) photoView.findViewById(R.id.expandButton);
            this.selectButton = (FrameLayout) photoView.findViewById(R.id.selectButton);
            // cardFrame and cardView are looked up by the same id, so both refer to one view.
            this.cardFrame = (FrameLayout) photoView.findViewById(R.id.cardView);

            // Set OnClick listeners
            expandButton.setOnClickListener(this);
            selectButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Expand replaces this fragment with the full image view and passes the ImageInfo as a
            // parcelable. Coming back pops "burstFullImage", and onResume rebuilds the picker.
            if (v.getId() == R.id.expandButton) {

                // Expand into full image
                ImageInfo imageInfo = imageInfos.get(getAdapterPosition());

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                fragmentTransaction.addToBackStack("burstFullImage");
                BurstFullImageFragment fullView = new BurstFullImageFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ImageInfo", imageInfo);
                fullView.setArguments(bundle);

                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                    fragmentTransaction.replace(DhcMobileFirstManager.getInstance().getActivityResId(), fullView, "full").commit();

                } else {
                    fragmentTransaction.replace(R.id.dhc_mf_main_fragment_layout, fullView, "full").commit();
                }
                if(getActivity()!=null){
                    trackPage(getActivity().getApplicationContext(), "burstPhotosPicker",  "expand");
                }}
            else if (v.getId() == R.id.selectButton) {
                // The branches below read the mark after this call and treat it as the new state.
                // This call must therefore flip the mark before the count is adjusted.
                thumbLayoutManager.updateThumbnailState(getAdapterPosition());
                if(getActivity()!=null){
                    String selectText;
                    // The tracked action names the new state: "select" when the card is now
                    // marked, "deselect" when it is not.
                    if(imageInfos.get(getAdapterPosition()).isSelected()){
                        selectText="select";
                    }else {
                        selectText="deselect";
                    }
                    trackPage(getActivity().getApplicationContext(), "burstPhotosPicker",  selectText);
                }

                // The count goes up by one for a newly marked card and is mirrored into the store
                // flag. For example, with 5 images, a move from 1 to 2 leaves state 2, while a
                // move from 4 to 5 in burst mode gives state 3.
                if (imageInfos.get(getAdapterPosition()).isSelected()) {
                    selectedCount++;
                    BurstPhotoStore.getInstance().setFlag(selectedCount);
                    RoundRectButton continueButton = (RoundRectButton) rootView.findViewById(R.id.picker_continueButton);
                    if (selectedCount > 0 && selectedCount < imageInfos.size()) {
                        continueButton.setButtonState(2);
                    } else if (selectedCount == imageInfos.size() && isBurst) {
                        continueButton.setButtonState(3);
                    }

                    ((ImageView)selectButton.findViewById(R.id.photo_selection_bg)).setImageResource(selectedBgRes);
                    ((ImageView)selectButton.findViewById(R.id.photo_selection_bg)).invalidate();
                    selectionCountView.setText(selectedCount + " " + model.getExtraInfo6().get("selectedStr"));
                } else {
                    DiagLog.logDebug("Selected", "selected: " + getAdapterPosition() + "? " + imageInfos.get(getAdapterPosition()).isSelected());

                    // The count goes down by one for an unmarked card. Reaching 0 gives state 3,
                    // and any count from 1 to size minus 1 gives state 2.
                    selectedCount--;
                    BurstPhotoStore.getInstance().setFlag(selectedCount);
                    RoundRectButton continueButton = (RoundRectButton) rootView.findViewById(R.id.picker_continueButton);
                    if (selectedCount < 1) {
                        continueButton.setButtonState(3);
                    } else if (selectedCount > 0 && selectedCount < imageInfos.size()) {
                        continueButton.setButtonState(2);
                    }
                    ((ImageView)selectButton.findViewById(R.id.photo_selection_bg)).setImageResource(R.color.mf_rebrand_unofficial_grayed_out);
                    ((ImageView)selectButton.findViewById(R.id.photo_selection_bg)).invalidate();
                    selectionCountView.setText(selectedCount + " " + model.getExtraInfo6().get("selectedStr"));
                }
            }        }
    }

    /**
     * Holds one thumbnail's image and its three overlays. A tap on a thumbnail scrolls the cards
     * to that position.
     */
    class ThumbnailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView thumbnailImage;
        ImageView pickerCheck;
        ImageView selectedCheck;
        ImageView burstCover;

        public ThumbnailViewHolder(View thumbView) {
            super(thumbView);
            this.thumbnailImage = (ImageView) thumbView.findViewById(R.id.thumbnailImageView);
            this.pickerCheck = (ImageView) thumbView.findViewById(R.id.thumbnailPickerCheckImage);
            this.selectedCheck = (ImageView) thumbView.findViewById(R.id.selectedCheck);
            this.burstCover = (ImageView) thumbView.findViewById(R.id.burst_picker_thumbnail_cover);

            thumbView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if(getActivity()!=null){
                trackPage(getActivity().getApplicationContext(), "burstPhotosPicker",  "thumbnail");
            }

            // The target index is set first, so the card layout manager knows where the smooth
            // scroll should end before the scroll begins.
            cardLayoutManager.setTargetIndex(position);
            photoRecyclerView.smoothScrollBy(cardLayoutManager.getScrollDistanceTo(position), 0);
        }
    }

    /*
     * Helper classes & methods
     */

    public class LoadRequest {
        ArrayList<ImageInfo> images;
        int startIndex;
        int count;
        public LoadRequest(ArrayList<ImageInfo> images, int start, int count) {
            this.images = images;
            this.startIndex = start;
            this.count = count;
        }

        public ArrayList<ImageInfo> getImages() {
            return images;
        }
        public int getStartIndex() {
            return startIndex;
        }
        public int getCount() {
            return count;
        }
    }

    /*
     * Task queue class to handle multiple local AsyncTasks.
     * execute() starts the next pending task while fewer than 5 are running and the queue is not cancelled.
     * onTaskFinished() removes the finished task and calls execute() to continue.
     */

    class TaskQueue {
        LinkedList<AsyncTask<LoadRequest, Void, Boolean>> pendingTasks;
        LinkedList<LoadRequest> pendingRequests;
        ArrayList<AsyncTask<LoadRequest, Void, Boolean>> runningTasks;
        boolean isRunning;
        boolean cancelled = false;
        /**
         * Caps concurrent loads at 5. With 7 quick enqueues, 5 start and 2 wait, and each finished
         * task starts one waiting task.
         */
        int maxConcurrent = 5;
        BitmapCache2 cache;

        TaskQueue(BitmapCache2 cache) {
            DiagLog.logSelfDebug("AsyncTaskHandler: construct");
            pendingTasks = new LinkedList<>();
            pendingRequests = new LinkedList<>();
            runningTasks = new ArrayList<>();
            this.cache = cache;
        }

        void enqueue(AsyncTask<LoadRequest, Void, Boolean> task, LoadRequest request) {
            pendingTasks.add(task);
            pendingRequests.add(request);
            DiagLog.logSelfDebug("AsyncTaskHandler: enqueued " + pendingTasks.size());
            // The head task starts at once when fewer than 5 are running and the queue is not
            // cancelled. pendingTasks and pendingRequests are parallel lists: every add and remove
            // must happen on both, in the same order.
            execute();
        }

        void onTaskFinished(AsyncTask<LoadRequest, Void, Boolean> task) {
            runningTasks.remove(task);
            execute();
        }

        /**
         * Starts at most one task per call, the head of both parallel lists. It returns false when
         * nothing is waiting, the cap is reached, or the queue is cancelled.
         */
        boolean execute() {
            DiagLog.logSelfDebug("AsyncTaskHandler: handling" + pendingRequests.size());
            if (pendingRequests.size() > 0 && runningTasks.size() < maxConcurrent && !cancelled) {
                runningTasks.add(pendingTasks.removeFirst());
                runningTasks.get(runningTasks.size() - 1).execute(pendingRequests.removeFirst());
                isRunning = true;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Cancelled tasks get onCancelled instead of onPostExecute, so they never call
         * onTaskFinished. Because cancelled is never reset, this queue starts nothing after this
         * call.
         */
        void cancel() {
            DiagLog.logSelfDebug("AsyncTaskHandler: canceling");
            if (runningTasks != null) {
                DiagLog.logSelfDebug("taskhandler: canceling runningtask");
                for (AsyncTask task : runningTasks) {
                    task.cancel(true);
                }
                cancelled = true;
            }
            pendingTasks.clear();
            pendingRequests.clear();
            if (cache != null) {
                // The cache is cleared on a background task to keep the bitmap cleanup off the UI
                // thread.
                new CacheClearTask().execute(cache);
            }
        }
    }

    /**
     * Fills one photo position. The index is read in doInBackground and used in onPostExecute to
     * notify just that card.
     */
    class PhotoLoadTask extends AsyncTask<LoadRequest, Void, Boolean> {
        int index;
        @Override
        protected void onPostExecute(Boolean result) {
            DiagLog.logSelfDebug("AsyncTaskHandler: in postexecute of photoretriever " + result.toString());
            // A failed load frees its running slot too, or the queue stalls at the cap.
            photoTaskQueue.onTaskFinished(this);
            if (result == true) {
                photoRecyclerView.getAdapter().notifyItemChanged(index);
            }
        }
        @Override
        protected Boolean doInBackground(LoadRequest... params) {
            ArrayList<ImageInfo> photos = params[0].getImages();
            index = params[0].getStartIndex();
            int count = params[0].getCount();
            DiagLog.logSelfDebug("photo asynctask count is: " + count);
            if (this.isCancelled()) {
                DiagLog.logSelfDebug("AsyncTask: isCancelled");
                return false;
            }
            // Returns whether the cache fill succeeded. Only success leads to the item being
            // notified, but either result frees the task's slot in the queue.
            return (photoCache.cacheImageAt(photos, index, count)) ? true : false;
        }
    }

    /**
     * Fills the first photo positions in order and rebinds every card once all of them succeed. It
     * is started directly rather than through the photo queue.
     */
    class PhotoPrefetchTask extends AsyncTask<LoadRequest, Void, Boolean> {
        int index;

        @Override
        protected void onPostExecute(Boolean result) {
            if (result == true) {
                photoAdapter.notifyDataSetChanged();
            }
        }

        @Override
        protected Boolean doInBackground(LoadRequest... params) {
            ArrayList<ImageInfo> photos = params[0].getImages();
            index = params[0].getStartIndex();
            int count = params[0].getCount();

            // Pre-load at most 10 items
            int totalCount = (photoAdapter.getItemCount() >= 5) ? ((photoAdapter.getItemCount() > 10) ? 10 : photoAdapter.getItemCount()) : photoAdapter.getItemCount();

            DiagLog.logDebug("thumbcache", "initialcachesize: " + totalCount);
            for (int i = 0; i < totalCount; i++) {
                DiagLog.logDebug("thumbcache", "working in here? i: " + i);
                // The first failed position ends the loop with false, so later positions stay
                // unfilled and the adapter is not refreshed.
                if (!photoCache.cacheImageAt(photos, i, totalCount)) {
                    DiagLog.logDebug("thumbcache", "failed");
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Fills one thumbnail position through the thumbnail queue and then notifies that thumbnail
     * when the fill succeeded.
     */
    class ThumbnailLoadTask extends AsyncTask<LoadRequest, Void, Boolean> {
        int index;
        @Override
        protected void onPostExecute(Boolean result) {
            DiagLog.logSelfDebug("AsyncTaskHandler: in postexecute of thumbnail retriever " + result.toString());
            // A failed load frees its running slot too, or the queue stalls at the cap.
            thumbnailTaskQueue.onTaskFinished(this);
            if (result == true) {
                thumbnailRecyclerView.getAdapter().notifyItemChanged(index);
            }
        }
        @Override
        protected Boolean doInBackground(LoadRequest... params) {
            ArrayList<ImageInfo> photos = params[0].getImages();
            index = params[0].getStartIndex();
            int count = params[0].getCount();
            DiagLog.logSelfDebug("thumbnail asynctask count is: " + count);
            if (this.isCancelled()) {
                DiagLog.logSelfDebug("AsyncTask: isCancelled");
                return false;
            }
            return (thumbnailCache.cacheImageAt(photos, index, count)) ? true : false;
        }

    }

    /**
     * Works like PhotoPrefetchTask but fills the thumbnail cache and then refreshes the thumbnail
     * adapter.
     */
    class ThumbnailPrefetchTask extends AsyncTask<LoadRequest, Void, Boolean> {
        int index;
        @Override
        protected void onPostExecute(Boolean result) {
            if (result == true) {
                thumbnailAdapter.notifyDataSetChanged();
            }
        }
        @Override
        protected Boolean doInBackground(LoadRequest... params) {
            ArrayList<ImageInfo> photos = params[0].getImages();
            index = params[0].getStartIndex();
            int count = params[0].getCount();

            // Pre-load at most 10 items
            int totalCount = (photoAdapter.getItemCount() >= 5) ? ((photoAdapter.getItemCount() > 10) ? 10 : photoAdapter.getItemCount()) : photoAdapter.getItemCount();
            DiagLog.logDebug("thumbcache", "initialcachesize: " + totalCount);
            for (int i = 0; i < totalCount; i++) {
                DiagLog.logDebug("thumbcache", "working in here? i: " + i);
                if (!thumbnailCache.cacheImageAt(photos, i, totalCount)) {
                    DiagLog.logDebug("thumbcache", "failed");
                    return false;
                }
            }
            return true;
        }

    }


    // Use this to clear cache outside of UI thread
    class CacheClearTask extends AsyncTask<BitmapCache2, Void, Void> {
        /**
         * Only the first argument is used. A null argument is skipped and the task does nothing.
         */
        @Override
        protected Void doInBackground(BitmapCache2... params) {
            if (params[0] != null) {
                DiagLog.logDebug("picker","start cache clear!");
                params[0].clear();
            }
            return null;
        }
    }


    /**
     * Requires a non-null sourcePath, since equalsIgnoreCase is called on it. Five names match
     * without regard to case, such as "whatsapp" for "WhatsApp", and any other value falls back to
     * all duplicate images, the same as "All".
     */
    public HashMap<String, ArrayList<FileEntry>> getImagesBySource(String sourcePath){
        if(sourcePath.equalsIgnoreCase("All")){
            return StorageCleaner.getInstance().getDuplicateImages();
        } else if(sourcePath.equalsIgnoreCase("WhatsApp")){
            return StorageCleaner.getInstance().getWhatsappImages();
        } else if(sourcePath.equalsIgnoreCase("Facebook")){
            return StorageCleaner.getInstance().getFacebookImages();
        } else if(sourcePath.equalsIgnoreCase("Instagram")){
            return StorageCleaner.getInstance().getInstagramImages();
        } else if(sourcePath.equalsIgnoreCase("Snapchat")){
            return StorageCleaner.getInstance().getSnapchatImages();
        } else{
            return StorageCleaner.getInstance().getDuplicateImages();

        }
    }

}
