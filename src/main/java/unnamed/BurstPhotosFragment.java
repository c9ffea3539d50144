/*
 * Lists groups of burst photos from BurstPhotoStore in a RecyclerView, with a header at row 0 and
 * one row per group after it, so row r shows group r-1. Thumbnails load lazily: binding a row
 * whose group is not in the shared BitmapCache2 queues a CacheCheckTask through TaskQueue and
 * shows a blank placeholder, and the task refreshes that row once the first image is cached.
 * Tapping a group row stores that group in BurstPhotoStore and opens the picker fragment. onResume
 * resets the store's state and rebuilds the list, and onDestroyView cancels queued and running
 * loads and clears the cache in the background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

public class BurstPhotosFragment extends MobileFirstBaseFragment
{
    private EmptyPageFragment navigator;
    BitmapCache2 imageCache;

    ArrayList<ArrayList<ImageInfo> > batches;
    TaskQueue taskQueue;
    View rootView;
    MFRecyclerView stackRecycler;
    private DHCMobileFirstFragmentLeafModel model;


    /**
     * Tracks thumbnail tasks in parallel lists, so pendingTasks[k] always runs with
     * pendingBatches[k] as its group index.
     */
    class TaskQueue
    {
        LinkedList<AsyncTask<Integer, Void, Boolean>> pendingTasks;
        ArrayList<AsyncTask<Integer, Void, Boolean>> runningTasks;
        LinkedList<Integer> pendingBatches;
        BitmapCache2 cache;
        int maxConcurrent = 5;
        boolean cancelled = false;

        TaskQueue(BitmapCache2 cache)
        {
            DiagLog.logSelfDebug("AsyncTaskHandler: construct");
            pendingTasks = new LinkedList<AsyncTask<Integer, Void, Boolean>>();
            pendingBatches = new LinkedList<Integer>();
            runningTasks = new ArrayList<AsyncTask<Integer, Void, Boolean>>();
            this.cache = cache;
        }

        /**
         * The new task is appended, then the oldest pending task starts at once when fewer than
         * five are tracked as running or at most five are pending. Otherwise the task stays
         * queued.
         */
        void enqueue( AsyncTask<Integer, Void, Boolean> task, Integer i)
        {
            pendingTasks.add(task);
            pendingBatches.add(i);
            DiagLog.logSelfDebug("AsyncTaskHandler: enqueued " + pendingTasks.size());
            if (runningTasks.size() < maxConcurrent || pendingTasks.size() > 0 && pendingTasks.size() < maxConcurrent + 1)
            {
                DiagLog.logSelfDebug("AsyncTaskHandler: it's null, run");
                runningTasks.add(pendingTasks.removeFirst());
                runningTasks.get(runningTasks.size() - 1).execute(pendingBatches.removeFirst());
            }
        }

        /**
         * cancel(true) lets running tasks be interrupted. The pending lists are emptied together
         * so they stay aligned. The cache is cleared on a background thread rather than the UI
         * thread.
         */
        void cancel()
        {
            DiagLog.logSelfDebug("AsyncTaskHandler: canceling");
            if (runningTasks != null)
            {
                DiagLog.logSelfDebug("taskhandler: canceling runningtask");
                for (AsyncTask<Integer, Void, Boolean> runningTask: runningTasks)
                {
                    runningTask.cancel(true);
                }
                cancelled = true;
            }
            pendingTasks.clear();
            pendingBatches.clear();
            if (cache != null)
            {
                new CacheClearTask().execute(cache);
            }
        }
    }

    class CacheClearTask extends AsyncTask<BitmapCache2, Integer, Void>
    {
        @Override
        protected Void doInBackground(BitmapCache2... params)
        {
            if (params[0] != null)
            {
                DiagLog.logDebug("picker", "start cache clear!");
                params[0].clear();
            }
            return null;
        }
    }

    /**
     * Loads the first image of one group into imageCache off the UI thread and refreshes the
     * matching row when that succeeds.
     */
    class CacheCheckTask extends AsyncTask<Integer, Void, Boolean>
    {
        /**
         * Set in the background from the group index and read in onPostExecute; it stays -1 until
         * doInBackground runs.
         */
        int index = -1;

        @Override
        protected Boolean doInBackground(Integer... params)
        {
            index = params[0];
            DiagLog.logDebug("entry", "cache? at: " + index);
            if(imageCache.cacheFirstImage(batches.get(index), params[0]))
            {
                return true;
            }
            else
            {
                return false;
            }
        }

        protected void onPostExecute(Boolean result)
        {
            if (result == true)
            {
                // Adds 1 because row 0 is the header, so group 4 lives at adapter position 5.
                stackRecycler.getAdapter().notifyItemChanged(index + 1);
            }
        }
    }

    /**
     * Only rows of view type 1 look up the child views; the header holder keeps all four fields
     * null, which is why bindBatch skips position 0.
     */
    class BatchViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumbnail;
        public MFTextView infoText;
        public MFTextView sizeText;
        public MFTextView sourceText;

        public BatchViewHolder(View v, int  pos)
        {
            super(v);
            if (pos == 1)
            {
                thumbnail = (ImageView) v.findViewById(R.id.batchThumbnailImageView);
                infoText = (MFTextView) v.findViewById(R.id.batchInfoTextView);
                sizeText = (MFTextView) v.findViewById(R.id.batchSizeTextView);
                sourceText = (MFTextView) v.findViewById(R.id.batchSourceTextView);
            }
        }
    }

    class BatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        ArrayList<ArrayList<ImageInfo> > batches;

        /**
         * Type 0 builds the header from the model's "burstPhotos" title and "burstDetails"
         * subtitle. Every other type inflates a group row with a click handler.
         */
        public BatchViewHolder buildViewHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater;
            View v;

            if (viewType == 0)
            {
                DiagLog.logDebug("batchviewholder", "createviewholder 0 Index is: " + viewType);
                inflater = LayoutInflater.from(parent.getContext());
                v = inflater.inflate(R.layout.dhc_mf_header_no_image, parent, false);
                MFHeaderView headerView = v.findViewById(R.id.headerMainWithSubtitleNoImage);

                headerView.setTitle(model.getTitles().get("burstPhotos"));
                headerView.setMessage(model.getSubtitles().get("burstDetails"));

                // Remove the bottom margin for this particular screen.
                ConstraintLayout constraintLayout = (ConstraintLayout) headerView.findViewById(R.id.relativeLayout2);
                ViewGroup.MarginLayoutParams layoutParams =
                 (ViewGroup.MarginLayoutParams) constraintLayout.getLayoutParams();
                layoutParams.bottomMargin = 0;
                constraintLayout.setLayoutParams(layoutParams);
            }
            else
            {
                inflater = LayoutInflater.from(parent.getContext());
                v = inflater.inflate(R.layout.photo_batch_view, parent, false);
                v.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // The layout position of the tapped row minus 1 gives the group index,
                        // matching the header offset used everywhere else in this adapter.
                        BurstPhotoStore.getInstance().setBurstPhotos(batches.get(stackRecycler.getChildLayoutPosition(view) - 1));
                        DiagLog.logDebug("GetBurstPhotoInfo", "size: " + BurstPhotoStore.getInstance().getBurstPhotos().size());
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        fragmentTransaction.addToBackStack("burstEntry");

                        Bundle data = new Bundle();
                        data.putString("burstMode", "burstMode");
                        // The store is marked paused before the picker fragment is added; onResume
                        // sets it back to false when this list returns to the front.
                        BurstPhotoStore.getInstance().setPaused(true);
                        // A positive container id from DhcMobileFirstManager takes precedence;
                        // otherwise the picker goes into the default main fragment layout.
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0)
                        {
                            navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, data, "DHCMobileFirstBurstPhotoPicker");
                        }
                        else
                        {
                            navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, data, "DHCMobileFirstBurstPhotoPicker");
                        }
                        if (getActivity() != null)
                        {
                            trackPage(getActivity().getApplicationContext(), "burstPhotos", "burstPhotosPicker");
                        }
                    }
                });
            }

            return new BatchViewHolder(v, viewType);
        }

        public BatchAdapter(ArrayList<ArrayList<ImageInfo>> batches)
        {
            this.batches = batches;
        }

        /**
         * Fills one group row from that group's first photo and totals. It expects every group to
         * have at least one photo, since get(0) is read for the date and path.
         */
        public void bindBatch(BatchViewHolder holder, int position)
        {
            if (position > 0)
            {
                SimpleDateFormat dateString = new SimpleDateFormat("MM/dd/yyyy");
                String filepath;
                // getDateModified is treated as milliseconds since the epoch and shown as
                // month/day/year, for example 03/15/2021.
                String date = dateString.format(new Date(batches.get(position-1).get(0).getDateModified()));

                DiagLog.logDebug("DatetakenMS", "MS: " + batches.get(position - 1).get(0).getDateModified());

                holder.infoText.setText(batches.get(position - 1).size() + " " +  model.getExtraInfo6().get("photos") + ", " + date);

                // On a miss the row gets a blank 100x100 placeholder and a cache task. When the
                // task finishes, notifyItemChanged rebinds this row and the else branch then shows
                // the cached bitmap.
                if (!imageCache.contains(position - 1))
                {
                    DiagLog.logDebug("entry", "not here: " + (position - 1));
                    Integer i = new Integer(position - 1);
                    taskQueue.enqueue(new CacheCheckTask(), i);
                    holder.thumbnail.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_4444));
                }
                else
                {
                    holder.thumbnail.setImageBitmap(imageCache.getBitmap(position - 1));
                }
                long size = 0;
                for (int i = 0; i < batches.get(position - 1).size(); i++)
                {
                    // DuplicateFinder stores each photo's byte size in the dateAdded slot.
                    size += batches.get(position - 1).get(i).getDateAdded();
                }
                String sizeStr = "";
                // Integer division truncates: 3,500,000 bytes is over 1,048,576, so it shows
                // "3MB". 2,048 bytes shows "2KB". Totals of 1,024 bytes or less leave the text
                // empty.
                if (size > 1024 * 1024)
                {
                    sizeStr = size / (1024 * 1024) + "MB";
                }
                else if (size > 1024)
                {
                    sizeStr = size / 1024 + "KB";
                }
                holder.sizeText.setText(sizeStr);
                filepath = batches.get(position - 1).get(0).getFilePath();
                // The source label appears only when the first photo's path contains "Camera";
                // otherwise the text is cleared, since recycled holders could still hold it.
                if (filepath.contains("Camera"))
                {
                    holder.sourceText.setText(model.getExtraInfo6().get("imageSource"));
                }
                else
                {
                    holder.sourceText.setText("");
                }
            }
        }

        @Override
        public int getItemViewType(int position)
        {
            if (position == 0)
            {
                return 0;
            }
            else
            {
                return 1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return buildViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            bindBatch((BatchViewHolder)holder, position);
        }

        @Override
        public int getItemCount()
        {
            // One extra item for the header row.
            return batches.size() + 1;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        navigator = new EmptyPageFragment(getActivity());
        model = getArguments().getParcelable("model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
        rootView = inflater.inflate(R.layout.dhc_mf_photo_burst_entry, container, false);
        setupRecycler();
        return rootView;
    }

    /**
     * Runs from both onCreateView and onResume. Each call rereads the groups from the store and
     * replaces imageCache, taskQueue and the adapter, so thumbnails are fetched again after each
     * resume.
     */
    private void setupRecycler()
    {
        batches = BurstPhotoStore.getInstance().getBurstGroups();
        imageCache = new BitmapCache2(1);
        taskQueue = new TaskQueue(imageCache);

        DiagLog.logDebug("SIZE", "size: " + batches.size());
        final BatchAdapter mAdapter = new BatchAdapter(batches);
        stackRecycler = (MFRecyclerView) rootView.findViewById(R.id.stackRecyclerView);
        // With no item animator, notifyItemChanged swaps the placeholder for the thumbnail without
        // a change animation.
        stackRecycler.setItemAnimator(null);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        stackRecycler.setLayoutManager(llm);
        stackRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears what the picker left in the store: the chosen group, the paused and done states,
        // and the flag, before rebuilding the list from the current groups.
        BurstPhotoStore.getInstance().setFlag(0);
        BurstPhotoStore.getInstance().setBurstPhotos(null);
        BurstPhotoStore.getInstance().setPaused(false);
        BurstPhotoStore.getInstance().setDone(false);
        setupRecycler();
        if (!DeviceHealthController.getInstance().isSameTitle("burstPhotos") && getActivity() != null)
        {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("burstPhotos", null);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops thumbnail work for the queue created by the latest setupRecycler call and clears
        // its cache.
        taskQueue.cancel();
    }

    @Override
    public void updateResult(TestCase testCase) {}

    @Override
    public void reRunTestCase() {}
}
