/*
 * Shows the burst photos from BurstPhotoStore split into two horizontal thumbnail strips: selected
 * photos to keep and unselected photos to delete. Each strip has its own ThumbnailAdapter,
 * BitmapCache2 and TaskQueue. Binding a row whose bitmap is not cached queues a ThumbnailLoadTask,
 * shows a shared blank placeholder, and refreshes the strip when the load succeeds. Next cancels
 * both queues, deletes the delete list, adds the bytes freed to the store's totals and opens a
 * confirmation page. Back pops the back stack. onCreate must run first because initViews reads the
 * leafModel it sets.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.LinkedList;

public class PhotoBurstReviewFragment extends MobileFirstBaseFragment
{

    View rootView;
    ThumbnailAdapter keepAdapter;
    ThumbnailAdapter deleteAdapter;
    /**
     * Filled in initViews. Each burst photo lands in exactly one of these two lists, in store
     * order, and each list is handed by reference to its adapter.
     */
    ArrayList<ImageInfo> deleteImages;
    ArrayList<ImageInfo> keepImages;
    /**
     * Comes from the "isDeleteAll" argument and is forced to true when no photo is kept. Adapters
     * read it on every bind to shrink the selection badge.
     */
    boolean isDeleteAll = false;
    /**
     * Each queue is built on the cache of its own strip, so cancelling one queue clears only that
     * strip's cache.
     */
    TaskQueue keepQueue;
    TaskQueue deleteQueue;
    private DHCMobileFirstFragmentLeafModel leafModel;
    BitmapCache2 keepCache;
    BitmapCache2 deleteCache;

    private EmptyPageFragment emptyPageFragment;

    /**
     * Runs before onCreateView, so leafModel is ready when initViews reads titles, texts and
     * button labels from it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used only as a helper that adds the confirmation fragment after a successful delete.
        emptyPageFragment = new EmptyPageFragment(getActivity());
        leafModel = getArguments().getParcelable("model");
    }

    /**
     * Overridden with an empty body, so result updates sent to this page do nothing.
     */
    @Override
    public void updateResult(TestCase testResult) {

    }

    /**
     * Also empty, so a rerun request does nothing on this page.
     */
    @Override
    public void reRunTestCase() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before initViews runs, because every view lookup there goes through rootView.
        rootView = inflater.inflate(R.layout.dhc_mf_photo_burst_confirm_and_review, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the page view only when the controller reports that its current title is not
        // this page's title.
        if(!DeviceHealthController.getInstance().isSameTitle("burstPhotoReviewAction")) {
            if(getActivity()!=null) {
                Context applicationContext = getActivity().getApplicationContext();
                DeviceHealthController.getInstance().getDataHolder(applicationContext).trackPageView("burstPhotoReviewAction", null);
            }
        }
    }

    private void initViews()
    {
        // When the store is already done, nothing below runs. The layout then shows with no
        // adapters, texts or button listeners, and the queue and cache fields stay unset.
        if(BurstPhotoStore.getInstance().isDone()){
            DiagLog.logDebug("done", "done in confirm and review");
            return;
        }
        // Each strip gets a cache and a queue bound to that same cache. The queue passes the cache
        // to CacheClearTask when it is cancelled.
        keepCache = new BitmapCache2(1);
        deleteCache = new BitmapCache2(1);
        deleteQueue = new TaskQueue(deleteCache);
        keepQueue = new TaskQueue(keepCache);



        Bundle bundle = getArguments();
        if (bundle == null) {
           DiagLog.logDebug("confirandreview", "really null?");
        }

        // Bundle.getBoolean returns false when the key is absent, so a missing argument means
        // normal mode unless the check below forces delete-all.
        isDeleteAll = bundle.getBoolean("isDeleteAll");
        DiagLog.logSelfDebug("isdeleteall at the top: " + isDeleteAll);
        isDeleteAll = isDeleteAll ? true : false;
        ArrayList<ImageInfo> images;

        keepImages = new ArrayList<ImageInfo>();
        deleteImages = new ArrayList<ImageInfo>();

        images = BurstPhotoStore.getInstance().getBurstPhotos();


        // A selected photo is one the user chose to keep. Everything else becomes a deletion
        // candidate.
        for (ImageInfo image : images) {
            if(image.isSelected())
                keepImages.add(image);
            else
                deleteImages.add(image);

        }



        // With nothing selected the page switches to delete-all mode whatever the argument said.
        // For example, four burst photos with none selected hide the keep strip and show the
        // "deleteAll" text with no count.
        if(keepImages.size() < 1){
            isDeleteAll = true;
        }


        // Title and message are looked up by key in the leaf model's maps.
        MFHeaderView header = (MFHeaderView) rootView.findViewById(R.id.dhc_mf_burst_confirm_and_review_header);
        header.setTitle(leafModel.getTitles().get("reviewAndConfirm"));
        header.setMessage(leafModel.getSubtitles().get("reviewConfirmDeletion1"));

        MFRecyclerView keepRecyclerView = (MFRecyclerView) rootView.findViewById(R.id.dhc_photo_burst_toKeepRecyclerView);
        MFRecyclerView deleteRecyclerView = (MFRecyclerView) rootView.findViewById(R.id.dhc_photo_burst_toDelRecyclerView);

        final MFTextView keepPhotosTextView = (MFTextView) rootView.findViewById(R.id.keepPhotosTextView);
        final MFTextView deletePhotosTextView = (MFTextView) rootView.findViewById(R.id.deletePhotosTextView);

        keepAdapter = new ThumbnailAdapter(keepImages, keepAdapter, keepCache, keepQueue, true);
        deleteAdapter = new ThumbnailAdapter(deleteImages, deleteAdapter, deleteCache, deleteQueue, false);

        // A horizontal layout that is not reversed, so the first image of each list appears at the
        // left.
        LinearLayoutManager keepLayoutManager = new LinearLayoutManager(getContext(),
                OrientationHelper.HORIZONTAL, false);

        keepRecyclerView.setLayoutManager(keepLayoutManager);
        keepRecyclerView.setAdapter(keepAdapter);

        // The template's "zzz" marker is replaced with the keep count. With 3 kept photos, every
        // "zzz" in the text becomes "3".
        String text = leafModel.getExtraInfo6().get("keepPhotos");
        String replstr = "" + keepImages.size() + "";
        text = text.replace("zzz", replstr);
        keepPhotosTextView.setText(text);

        // In delete-all mode the whole keep section is hidden, even though its adapter is still
        // attached.
        if(isDeleteAll)
            rootView.findViewById(R.id.dhc_mf_burst_review_keep_list).setVisibility(View.GONE);

        LinearLayoutManager deleteLayoutManager = new LinearLayoutManager(getContext(),
                OrientationHelper.HORIZONTAL, false);

        deleteRecyclerView.setLayoutManager(deleteLayoutManager);
        deleteRecyclerView.setAdapter(deleteAdapter);

        String delText = "";
        // Delete-all uses a fixed text with no count. Otherwise the delete count replaces "zzz" in
        // the same way as for the keep text.
        if(isDeleteAll){
            delText = leafModel.getExtraInfo6().get("deleteAll");
        } else {
            delText = leafModel.getExtraInfo6().get("deletePhotos");
            replstr = "" + deleteImages.size() + "";
            delText = delText.replace("zzz", replstr);
        }
        deletePhotosTextView.setText(delText);

        // Both buttons are found inside the footer view, not directly in rootView.
        View buttonfooter = rootView.findViewById(R.id.buttons_footer);
        RoundRectButton nextButton = (RoundRectButton) buttonfooter.findViewById(R.id.btn_right);
        nextButton.setText(leafModel.getButtonMap().get("next").getTitle());
        // The button is put into state 2 when shown, and the click handler below moves it to state
        // 3.
        if(nextButton.getButtonState() != 2) {
            nextButton.setButtonState(2);
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try{
                    ((RoundRectButton) view).setButtonState(3);

                    DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());

                    // Cancelling runs before the delete. It stops the running loads, drops the
                    // pending ones and clears both caches in the background, so no new thumbnail
                    // load starts while files are being removed.
                    keepQueue.cancel();
                    deleteQueue.cancel();
                    ContentResolver resolver = getActivity().getContentResolver();

                    // Only a positive result moves on to the confirmation page. Zero or less just
                    // hides the spinner, leaving the user on this page with the button in state 3.
                    long itemsSaved = DuplicateFinder.deleteImages(getActivity().getApplicationContext(), resolver, deleteImages);


                    if (itemsSaved > 0) {
                        deleteAdapter.notifyDataSetChanged();

                        // The running total grows by the number of photos chosen for deletion
                        // once the delete call reports bytes freed.
                        int total = BurstPhotoStore.getInstance().getTotalCount();
                        total += deleteImages.size();
                        BurstPhotoStore.getInstance().setTotalCount(total);

                        // Total size grows and average size shrinks by the same byte count. For
                        // example, a total of 1000 and an average of 500 with 300 bytes freed
                        // become 1300 and 200.
                        float totalSize = BurstPhotoStore.getInstance().getTotalSize();
                        totalSize += itemsSaved;
                        BurstPhotoStore.getInstance().setTotalSize(totalSize);
                        float avgSize = BurstPhotoStore.getInstance().getAverageSize();
                        avgSize -= itemsSaved;
                        BurstPhotoStore.getInstance().setAverageSize(avgSize);
                        StorageCleaner.getInstance().notifyStatusChanged();
                        // Fade animations are set for both entering and popping. The transaction
                        // is added to the back stack under "burstReview", so going back from the
                        // confirmation page returns here.
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        transaction.addToBackStack("burstReview");

                        BurstPhotoStore.getInstance().setTotalSize(totalSize);
                        Bundle b = new Bundle();
                        // The confirmation page receives the freed byte count under "bytesSaved".
                        b.putLong("bytesSaved", itemsSaved);
                        // The confirmation page is placed in the activity's own container when the
                        // manager reports a positive resource id, and in the default main layout
                        // otherwise.
                        if(DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                            emptyPageFragment.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), transaction, b, "DHCMobileFirstBurstPhotoActionConfirmed");
                        else
                        emptyPageFragment.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, transaction, b, "DHCMobileFirstBurstPhotoActionConfirmed");
                    } else {
                        DeviceHealthController.getInstance().hideProgressSpinner();
                    }
                }catch (IndexOutOfBoundsException e){
                    DiagLog.logError(getClass().toString(), e+"");
                }
                // The confirm action is tracked whether or not anything was deleted, as long as
                // the fragment is still attached.
                if(getActivity()!=null) {
                    Context applicationContext = getActivity().getApplicationContext();
                    trackPage(applicationContext, "burstPhotoReviewAction", "action confirmed");
                }
            }
        });

        // The label comes from the "back" entry of the button map. A click tracks the button's
        // text and then pops the back stack synchronously.
        RoundRectButton backButton = (RoundRectButton) buttonfooter.findViewById(R.id.btn_left);
        backButton = (RoundRectButton) buttonfooter.findViewById(R.id.btn_left);
        backButton.setText(leafModel.getButtonMap().get("back").getTitle());
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(getActivity()!=null) {
                    Context applicationContext = getActivity().getApplicationContext();
                    trackPage(applicationContext, "burstPhotoReviewAction", ((RoundRectButton) v).getText());
                }
                getFragmentManager().popBackStackImmediate();
            }
        });

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Carries everything one load needs: the list, the adapter to refresh, the cache to fill, and
     * a window of count images starting at startIndex.
     */
    public class LoadParams
    {
        ArrayList<ImageInfo> images;
        ThumbnailAdapter adapter;
        BitmapCache2 cache;
        int startIndex;
        int count;

        public LoadParams(ArrayList<ImageInfo> images, ThumbnailAdapter adapter, BitmapCache2 cache, int startIndex, int count)
        {
            this.images = images;
            this.adapter = adapter;
            this.cache = cache;
            this.startIndex = startIndex;
            this.count = count;
        }

        public ArrayList<ImageInfo> getImages()
        {
            return this.images;
        }

        public ThumbnailAdapter getAdapter()
        {
            return this.adapter;
        }

        public BitmapCache2 getCache()
        {
            return this.cache;
        }

        public int getStartIndex()
        {
            return this.startIndex;
        }

        public int getCount()
        {
            return this.count;
        }
    }

    /**
     * Fills the cache off the main thread. The fields are set in doInBackground and read in
     * onPostExecute, which AsyncTask runs on the main thread after the background work.
     */
    class ThumbnailLoadTask extends AsyncTask<LoadParams, Void, Boolean>
    {
        ArrayList<ImageInfo> images;
        ThumbnailAdapter adapter;
        BitmapCache2 cache;
        int index;

        @Override
        protected Boolean doInBackground(LoadParams... params)
        {
           return loadImages(params);
        }

        protected Boolean loadImages(LoadParams... params){

            // A task cancelled before it starts returns without touching the cache. AsyncTask then
            // calls onCancelled instead of onPostExecute.
            if(isCancelled()){
                return false;
            }
            images = params[0].getImages();
            adapter = params[0].getAdapter();
            cache = params[0].getCache();
            index = params[0].getStartIndex();
            int count = params[0].getCount();

            // The cache's own success flag decides whether the strip gets refreshed.
            boolean success = cache.cacheImageAt(images, index, count);
            if(!success)
            {
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean updateAdapter)
        {

            // On success the task first frees its slot in the queue, which may start the next
            // pending load. It then rebinds the strip so that rows now in the cache show their
            // real bitmaps.
            if(updateAdapter == true) {
                DiagLog.logDebug("working in async?", "current cache size: " + cache.getCacheSize());
                adapter.getTaskQueue().onTaskFinished(this);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds each row either to its cached bitmap or to a shared placeholder. Every cache miss
     * queues a load, and the badge color depends on the strip.
     */
    class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailHolder>
    {
        ArrayList<ImageInfo> images;
        ThumbnailAdapter owner;
        /**
         * The placeholder is built once per adapter, sized from the first uncached image that gets
         * bound, and reused for every later uncached row.
         */
        Bitmap thumbnail;
        BitmapCache2 cache;
        TaskQueue taskQueue;
        boolean isKeepMode;

        public ThumbnailAdapter(ArrayList<ImageInfo> toBeDisplayed, ThumbnailAdapter owner, BitmapCache2 cache, TaskQueue queue, boolean keepMode){
            images = toBeDisplayed;
            this.owner = owner;
            this.cache = cache;
            this.taskQueue = queue;
            isKeepMode = keepMode;
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
           return inflateViewHolder(parent, viewType);
        }

        public ThumbnailHolder inflateViewHolder(ViewGroup parent, int viewType){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.photo_thumbnail_view, parent, false);
            return new ThumbnailHolder(view);
        }

        public void onBindViewHolder(ThumbnailHolder holder, int position)
        {
           bindThumbnail(holder, position);
        }


        /**
         * On a miss, a new task is queued with this position as start and 5 as count, so one load
         * asks the cache for a run of images beginning here. Binding position 7, for example,
         * queues start 7 and count 5.
         */
        public void bindThumbnail(ThumbnailHolder holder, final int position)
        {
            try {
                if (!cache.contains(position)) {
                    ThumbnailLoadTask task = new ThumbnailLoadTask();
                    taskQueue.enqueue(task, new LoadParams(images, this, cache, position, 5));


                    if (thumbnail == null) {

                        // Blank placeholder, rotated by the image's EXIF orientation and scaled to 100dp
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile allocates no pixels and only
                        // fills outWidth and outHeight. These are -1 when the file cannot be
                        // decoded, which the checks below catch.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(images.get(position).getFilePath(), options);
                        int originalWidth = options.outWidth;
                        int originalHeight = options.outHeight;
                        int orientationDegrees = 0;
                        float scale = 1;





                        // The scale makes the edge that ends up vertical after rotation 100dp
                        // tall. Example: a 4000x3000 image at density 2.0 gives 100dp = 200px.
                        // With 0 degrees, scale = 3000 / 200 = 15, giving about 267x200. With 90
                        // degrees the 4000 edge turns vertical, so scale = 20 and the result is
                        // 150x200.
                        // Bitmap.createBitmap rejects sizes of zero or less, so unreadable bounds
                        // fall back to a 200x200 blank.
                        if(originalWidth < 1)
                        {
                            originalWidth = 200;
                        }
                        if(originalHeight < 1)
                        {
                            originalHeight = 200;
                        }
                        orientationDegrees = DuplicateFinder.exifToDegrees(images.get(position));
                        if(orientationDegrees == 90 || orientationDegrees == 270){
                            scale = originalWidth / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                        }else{
                            scale = originalHeight / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                        }
                        // A blank bitmap at the image's full size. Only its dimensions matter,
                        // since the rotation and scale below produce the thumbnail-sized
                        // placeholder.
                        Bitmap pic = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_4444);

                        Matrix matrix = new Matrix();

                        matrix.postRotate(orientationDegrees);
                        matrix.postScale(1 / scale, 1 / scale);

                        if ((pic.getWidth() > 0) && (pic.getHeight() > 0)) {
                            // The filter flag is true, so bilinear filtering is used while
                            // rotating and downscaling.
                            thumbnail = pic.createBitmap(pic, 0, 0, pic.getWidth(), pic.getHeight(), matrix, true);

                        }
                        // pic is recycled only when createBitmap returned a different bitmap,
                        // because recycling a bitmap that is being displayed would break it.
                        if(thumbnail != pic) {
                            if (pic != null && !pic.isRecycled()) {
                                pic.recycle();
                            }
                        }

                    }

                    if(thumbnail != null){
                        holder.thumbnailView.setImageBitmap(thumbnail);
                    }
            } else {

                    // Cache hit: the cached bitmap is shown and no task is queued.
                    holder.thumbnailView.setImageBitmap(cache.getBitmap(position));
                }

                // Keep rows get a green background with a selected icon, and delete rows get a
                // warning color with an alert icon. The choice depends only on which adapter binds
                // the row.
                if (isKeepMode) {
                    holder.selectionBackground.setBackgroundResource(R.color.mf_rebrand_ok_green);
                    holder.selectionIcon.setImageResource(R.drawable.dhc_mf_snapshot_selected);
                } else {
                    holder.selectionBackground.setBackgroundResource(R.color.mf_rebrand_warning_pumpkin);
                    holder.selectionIcon.setImageResource(R.drawable.white_warning_alert);
                }

                DiagLog.logSelfDebug("this is isdeleteall's value: " + isDeleteAll);
                // In delete-all mode the badge is resized to 35dp square and the icon to 19dp
                // square. applyDimension returns a float that the cast truncates, so at density
                // 1.5 the sizes are 52px and 28px.
                if (isDeleteAll) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.selectButton.getLayoutParams();
                    DiagLog.logSelfDebug("it's in deleteall, change layoutparams");
                    FrameLayout.LayoutParams backgroundLP = (FrameLayout.LayoutParams) holder.selectionBackground.getLayoutParams();
                    if(backgroundLP == null)
                        DiagLog.logErrorSelf("backgroundLP is null");
                    backgroundLP.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
                    backgroundLP.width = backgroundLP.height;
                    holder.selectionBackground.setLayoutParams(backgroundLP);
                    FrameLayout.LayoutParams iconLP = (FrameLayout.LayoutParams) holder.selectionIcon.getLayoutParams();
                    if(iconLP == null)
                        DiagLog.logErrorSelf("iconLP is null");
                    iconLP.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, getResources().getDisplayMetrics());
                    iconLP.width = iconLP.height;
                    holder.selectionIcon.setLayoutParams(iconLP);
                }

            }catch(Exception e)
            {
                DiagLog.logSelfDebug("Exception");
            }

        }

        @Override
        public int getItemCount()
        {
            // The count follows the list handed in at construction, which this class never
            // changes.
            return images.size();
        }

        TaskQueue getTaskQueue(){
            return this.taskQueue;
        }
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class ThumbnailHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumbnailView;
        public ImageView selectionIcon;
        public ImageView selectionBackground;
        public FrameLayout selectButton;

        public ThumbnailHolder(View itemView)
        {
            super(itemView);
            thumbnailView = (ImageView) itemView.findViewById(R.id.thumbnailImageView);
            selectionBackground = (ImageView) itemView.findViewById(R.id.review_photo_selection_bg);
            selectionIcon = (ImageView) itemView.findViewById(R.id.review_photo_selection_icon);
            selectButton = (FrameLayout) itemView.findViewById(R.id.selectButton);
        }
    }


    // Queues thumbnail load tasks and starts the next one as running ones finish
    class TaskQueue{
        /**
         * pendingTasks and pendingParams are parallel lists: entry i of one belongs to entry i of
         * the other. Every add, removal and clear here touches both together.
         */
        LinkedList<AsyncTask<LoadParams, Void, Boolean>> pendingTasks;
        LinkedList<LoadParams> pendingParams;
        /**
         * Holds started tasks until onTaskFinished removes them. cancel walks this list to stop
         * them.
         */
        ArrayList<AsyncTask<LoadParams, Void, Boolean>> runningTasks;
        boolean isRunning;
        /**
         * Once cancel sets this, execute starts no further tasks from the queue.
         */
        boolean cancelled = false;
        BitmapCache2 cache;

        TaskQueue(BitmapCache2 cache){
            DiagLog.logSelfDebug("AsyncTaskHandler: construct");
            pendingTasks = new LinkedList<AsyncTask<LoadParams, Void, Boolean>>();
            pendingParams = new LinkedList<LoadParams>();
            runningTasks = new ArrayList<AsyncTask<LoadParams, Void, Boolean>>();
            this.cache = cache;
        }

        void enqueue(AsyncTask<LoadParams, Void, Boolean> loadTask, LoadParams params){
            pendingTasks.add(loadTask);
            pendingParams.add(params);
            DiagLog.logSelfDebug("AsyncTaskHandler: enqueued " + pendingTasks.size());
            // The new task is already added, so the size check is always true. The oldest pending
            // task therefore starts when fewer than 5 are running or at most 5 are pending. With 5
            // running and 3 pending a sixth task starts, while with 5 running and 6 pending
            // nothing starts.
            if(runningTasks.size() < 5 || (pendingTasks.size() > 0 && pendingTasks.size() < 6)) {
                DiagLog.logSelfDebug("AsyncTaskHandler: it's null, run");
                runningTasks.add(pendingTasks.removeFirst());
                runningTasks.get(runningTasks.size() - 1).execute(pendingParams.removeFirst());
            }
        }

        /**
         * Starts the oldest pending task only when fewer than 5 are running and the queue was not
         * cancelled, and reports whether it started one. Each finished task triggers at most one
         * start through this method.
         */
        boolean execute(){
            DiagLog.logSelfDebug("AsyncTaskHandler: handling"  + pendingParams.size());
            if(pendingParams.size() > 0 && runningTasks.size() < 5 && !cancelled){
                runningTasks.add(pendingTasks.removeFirst());
                runningTasks.get(runningTasks.size() - 1).execute(pendingParams.removeFirst());
                isRunning = true;
                return true;
            }

            return false;
        }

        /**
         * Frees the finished task's slot and then tries to start the next pending task.
         */
        void onTaskFinished(AsyncTask<LoadParams, Void, Boolean> task){
            runningTasks.remove(task);
            execute();
        }


        /**
         * cancel(true) also interrupts tasks that are mid-run. After that no queued load can
         * start, and clearing the cache happens on a background thread through CacheClearTask.
         */
        void cancel(){
            DiagLog.logSelfDebug("AsyncTaskHandler: canceling");
            if((runningTasks) != null){
                DiagLog.logSelfDebug("taskhandler: canceling runningtask");
                for(AsyncTask<LoadParams, Void, Boolean> task: runningTasks){
                    DiagLog.logSelfDebug("cancelling task");
                    task.cancel(true);
                }
                cancelled = true;
            }
            pendingTasks.clear();
            pendingParams.clear();
            if(cache!=null) {
                CacheClearTask cacheClearTask = new CacheClearTask();
                cacheClearTask.execute(cache);
            }
        }
    }

    /**
     * Clears the first cache it is given in the background. Any further arguments are ignored, and
     * a null first argument does nothing.
     */
    class CacheClearTask extends AsyncTask<BitmapCache2, Void, Void>{


        @Override
        protected Void doInBackground(BitmapCache2... bitmapCache2s)
        {
            return clearCache(bitmapCache2s);
        }

        protected Void clearCache(BitmapCache2... bitmapCache2s)
        {
            if(bitmapCache2s[0]!=null) {
                DiagLog.logDebug("confirmandreview", "start clearing caches!");
                bitmapCache2s[0].clear();
            }
            return null;
        }
    }
}
