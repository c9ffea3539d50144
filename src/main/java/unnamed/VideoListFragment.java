/*
 * Lists every video file known to StorageCleaner in a scrolling list with a header row, lets the
 * user tick files, and passes the ticked ones to a review screen. The constructor merges the
 * per-folder map into videoFiles, sorts it, and starts background thumbnail work at once, before
 * the fragment has any view. ThumbnailTask instances then chain through onPostExecute: each one
 * schedules the next batch of up to ten files, and the adapter is refreshed when all batches are
 * handed out or all tasks have ended. Thumbnails live in StorageCleaner's shared cache, keyed by
 * file path, which getView reads on every bind. The isCompressed flag on each FileEntry is the
 * selection state shared by the row check boxes, the header's delete button state and the
 * selected-files map built on delete.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class VideoListFragment extends MobileFirstBaseFragment {
	private View rootView;
	private ListView listView;
	private DHCMobileFirstLeafListFragmentResponseModel leafModel;
	private ListFragmentFactory navigator;
	/**
	 * Its order fixes both the index ranges given to thumbnail tasks and the row order, with list
	 * position p showing element p - 1.
	 */
	private ArrayList<FileEntry> videoFiles = new ArrayList<FileEntry>();	
	/**
	 * Created with the instance so onPostExecute has an adapter even before a view exists;
	 * initListView replaces it with the one bound to the ListView.
	 */
	VideoListAdapter adapter = new VideoListAdapter();
	/**
	 * loadedCount is the end index of the files already handed to a ThumbnailTask; it equals
	 * videoFiles.size() once every batch is scheduled. runningTaskCount counts ThumbnailTasks
	 * that have not finished.
	 */
	private int loadedCount = 0;
	private int runningTaskCount = 0;
	
	public VideoListFragment() {

		videoFiles = new ArrayList<FileEntry>();
		loadedCount = 0;

		// Files from all folders go into one flat list, so folder grouping is lost; the HashMap's
		// iteration order does not matter because the list is sorted afterwards.
		HashMap<String, ArrayList<FileEntry>> tempMap = StorageCleaner.getInstance().getVideoFiles();
		Iterator<String> folderNames = tempMap.keySet().iterator();
		while (folderNames.hasNext()) {
			String folderName = folderNames.next();
			ArrayList<FileEntry> files = tempMap.get(folderName);
			for (int j = 0; j < files.size(); j++){
				videoFiles.add(files.get(j));
			}
		}
		// Sorting must happen before any task starts, because tasks address files by index range
		// into this list.
		StorageCleaner.sortBySizeDesc(videoFiles);
		// Runs from the constructor, so thumbnail work begins when the fragment object is created,
		// not when it is shown.
		startThumbnailLoading();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must carry a parcelable under "model"; onCreateView and getView read the
		// heading, titles and button labels from it.
		leafModel = ((DHCMobileFirstLeafListFragmentResponseModel) getArguments()
				.getParcelable("model"));
		navigator = new ListFragmentFactory(getActivity());
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Give the DeviceHealthController instance our reference
		DeviceHealthController.getInstance().setCallbackFragment(this);
		DiagLog.logSelfDebug("onAttach DHCMobileFirstVideoFilesFragment");
	}

	@Override
	public void onStart() {
		super.onStart();
		DiagLog.logSelfDebug("onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page view is tracked only when isSameTitle("downloadVideo") is false and an activity
		// exists to supply the application context.
		if (!DeviceHealthController.getInstance().isSameTitle("downloadVideo")  && getActivity() != null) {
			DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("downloadVideo", null);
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
		// Without an activity nothing is inflated, and the current rootView, null on first
		// creation, is returned.
		if (getActivity() != null) {
			DeviceHealthController.getInstance().setCallbackFragment(this);
			DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
			rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container,
					false);
			initListView();
		}
		return rootView;
	}	
	/**
	 * Binds a fresh adapter that reads videoFiles directly, so rows already show thumbnails cached
	 * by tasks that finished before the view existed.
	 */
	private void initListView() {
		if (getActivity() != null && rootView != null) {
			listView = (ListView) rootView
					.findViewById(R.id.dhc_mf_item_list);
			if (listView != null) {
				
				adapter = new VideoListAdapter();
				listView.setAdapter(adapter);
			}
		}
	}

		
	/**
	 * Hands out consecutive index ranges of at most ten files, each to its own ThumbnailTask on
	 * the shared thread pool. It stops when every file is scheduled or once more than three tasks
	 * are running, so at most four start here. For 25 files: [0,10) leaves loadedCount at 10; 10 <
	 * 15 gives [10,20); 20 < 15 fails, so the last task gets [20,25). For 50 files four tasks
	 * cover [0,40) and onPostExecute schedules the rest. With no files nothing starts.
	 */
	private void startThumbnailLoading() {
		// Without a thumbnail cache no task is started at all.
		if (StorageCleaner.getInstance().getThumbnailCache() != null) {
			while (true) {
				if (loadedCount == videoFiles.size()) {
					break;
				} else {
					++runningTaskCount;
					int startIndex;
					// The else branch also takes exactly ten remaining files: when loadedCount
					// equals size - 10 the final batch still ends at size.
					if (loadedCount < videoFiles.size() - 10){
						startIndex = loadedCount;
						loadedCount = startIndex + 10;
					} else {
						startIndex = loadedCount;
						loadedCount = videoFiles.size();
					}
					new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, startIndex, loadedCount);
				}
				if (runningTaskCount > 3)
					break;
			}
		}
	}

	@Override
	public void updateResult(TestCase tc) {
		
	}


	@Override
	public void reRunTestCase() {
	}

	/**
	 * Params are a start and end index into videoFiles; the background step fills the cache for
	 * that range, and onPostExecute on the main thread updates the counters and continues the
	 * chain.
	 */
	class ThumbnailTask extends AsyncTask<Integer, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Integer... params) {

			return generateThumbnails(params);
		}

		protected Boolean generateThumbnails(Integer... params) {
			try {
				int start = params[0];
				int end = params[1];

				if (loadedCount > videoFiles.size())
					loadedCount = videoFiles.size();

				for (int i = start; i < end; i++) {
					// A file whose path already has a cache entry is skipped, so thumbnails from
					// an earlier pass are reused.
					if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(videoFiles.get(i).getFilePath())){
						MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
						try {
						mediaMetadataRetriever.setDataSource(videoFiles.get(i).getFilePath());
						// getFrameAtTime takes microseconds, so 1000 asks for the first sync frame
						// at or after one millisecond; a null frame leaves the file without a
						// cache entry and its row keeps the placeholder.
						Bitmap frame = mediaMetadataRetriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC);
						if (frame != null) {
							// extractThumbnail scales and centre-crops the frame to 78 by 48
							// pixels, and only this small bitmap goes into the cache.
							Bitmap thumb = ThumbnailUtils.extractThumbnail(frame, 78, 48);
							StorageCleaner.getInstance().getThumbnailCache().put(videoFiles.get(i).getFilePath(), thumb);
						}
						} finally {
							// In finally so the retriever is released even when setDataSource or
							// frame extraction throws.
							mediaMetadataRetriever.release();
						}
					}
				}
			} catch (Throwable e) {
			}

			// A Throwable ends the loop early and leaves the rest of the range without thumbnails,
			// yet true is still returned so onPostExecute keeps scheduling batches.
			return true;
		}

		/**
		 * Runs on the main thread after each batch. It decrements runningTaskCount, refreshes the
		 * list if every file has been handed out, and otherwise schedules the next batch of up to
		 * ten. The number of running tasks therefore stays level until the files run out, and the
		 * progress spinner is hidden when it reaches zero.
		 */
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			try {
				runningTaskCount--;
				if (loadedCount == videoFiles.size()) {
	                    if (listView != null && adapter != null)
	                    {
	                            adapter.notifyDataSetChanged();
	                            DiagLog.logSelfDebug("runningTaskCount final "  + runningTaskCount);
	                    }
				}
				else if (loadedCount != videoFiles.size()) {
					// Counted before the new task starts so runningTaskCount cannot reach zero
					// while batches remain; with 50 files the first task to finish drops the count
					// to 3, takes [40,50) and brings it back to 4.
					++runningTaskCount;
					int startIndex = loadedCount;
					if (loadedCount < videoFiles.size() - 10){
						loadedCount = loadedCount + 10;
					} else {
						loadedCount = videoFiles.size();
					}
					new ThumbnailTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, startIndex, loadedCount);
				}
				// Zero only once the last task finishes, since every scheduling step adds one
				// before its task can end.
				if (runningTaskCount == 0) {
					DeviceHealthController.getInstance().hideProgressSpinner();
	                    if (listView != null)
	                    {	                            
	                            adapter.notifyDataSetChanged();
	                            DiagLog.logSelfDebug("runningTaskCount final "  + runningTaskCount);
	                    }
				}
	            DiagLog.logSelfDebug("runningTaskCount " + runningTaskCount);		
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Row 0 is a header holding the delete button; row p, for p from 1 to the list size, shows
	 * videoFiles[p - 1]. getView inflates a new view on every call instead of reusing convertView,
	 * so listeners always bind to the current position.
	 */
	public class VideoListAdapter extends BaseAdapter {

		VideoListAdapter() {

		}

		@Override
		public int getCount() {

			// An empty list shows no rows, not even the header; otherwise one extra row is counted
			// for the header, so 25 files give 26 rows.
			if (videoFiles != null && videoFiles.size() != 0) {
				return videoFiles.size() + 1;
			}

			else {
				return 0;
			}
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
		public View getView(int position, View convertView, ViewGroup parent) {

			try {
				if (getActivity() != null) {
					if (position == 0) {
						convertView = LayoutInflater
								.from(getActivity().getApplicationContext())
								.inflate(R.layout.dhc_mf_storage_top_row_layout,
										null);
						convertView
								.findViewById(R.id.dhc_mf_storage_file_top);

						MFHeaderView headerView = (MFHeaderView) convertView
								.findViewById(R.id.headerMainWithSubtitleNoImage);
						headerView.setTitle(leafModel.getSummaryMap()
								.get("fileToOrganize"));
						headerView.setMessage(leafModel
								.getDetailMap().get("reviewDownloadFolder"));
						headerView.getDivider().setVisibility(View.GONE);

						RoundRectButton deleteButton = (RoundRectButton) convertView
								.findViewById(R.id.dhc_mf_button);
						deleteButton.setText(leafModel.getButtonMap()
								.get("delete").getTitle());
						// The button ends in state 2 as soon as any file has isCompressed set,
						// otherwise in 3 after the last file; getCount only reaches this row with
						// at least one file, so a state is always set.
						for (int i = 0; i < videoFiles.size(); i++) {
							if (videoFiles.get(i).isCompressed()) {
								deleteButton
										.setButtonState(2);
								break;
							} else
								deleteButton
										.setButtonState(3);
						}
						deleteButton.setOnClickListener(new View.OnClickListener() {

							// Rebuilds StorageCleaner's selected-files map from scratch: a
							// non-empty map is cleared in place, otherwise a new empty map is
							// installed. Each file with isCompressed set is then added under its
							// path as a one-element list.
							public void onClick(View view) {
								if(StorageCleaner.getInstance().getSelectedFiles()!=null && StorageCleaner.getInstance().getSelectedFiles().size()>0)
								{
									StorageCleaner.getInstance()
											.getSelectedFiles().clear();
						
								}
								else
								{
									StorageCleaner.getInstance()
									.setSelectedFiles(
									new HashMap<String, ArrayList<FileEntry>>());
								}
							
								for (int i = 0; i < videoFiles.size(); i++) {
									if (videoFiles.get(i).isCompressed()) {
										ArrayList<FileEntry> fileEntry = new ArrayList<FileEntry>();
										fileEntry.add(videoFiles.get(i));
										StorageCleaner
												.getInstance()
												.getSelectedFiles()
												.put(videoFiles.get(i)
														.getFilePath(),
														fileEntry);

									}
								}

								FragmentTransaction fragmentTransaction = getActivity()
										.getSupportFragmentManager()
										.beginTransaction();
								fragmentTransaction.setCustomAnimations(
										R.anim.dhc_fade_in, R.anim.dhc_fade_out,
										R.anim.dhc_fade_in,
										R.anim.dhc_fade_out);
								fragmentTransaction.addToBackStack("review");
								Bundle bundle = new Bundle();
								// The review screen gets "callType" = "videos". It is placed in
								// DhcMobileFirstManager's container id when that id is positive,
								// else in the main fragment layout, and goes on the back stack as
								// "review".
								bundle.putString("callType", "videos");
								if (DhcMobileFirstManager.getInstance()
										.getActivityResId() > 0) {
									navigator
											.addFragmentWithArgs(
													DhcMobileFirstManager
															.getInstance()
															.getActivityResId(),
													fragmentTransaction,
													bundle,
													"DHCMobileFirstReviewAction");
								} else {
									navigator
											.addFragmentWithArgs(
													R.id.dhc_mf_main_fragment_layout,
													fragmentTransaction,
													bundle,
													"DHCMobileFirstReviewAction");
								}
								//Track the Delete Button
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("delete", "downloadVideo");
							}
						});
					} else if (position > 0 && videoFiles != null
							&& position <= videoFiles.size()) {
						convertView = LayoutInflater
								.from(getActivity().getApplicationContext())
								.inflate(R.layout.dhc_mf_image_row_item, null);
						RoundRectCheckBox checkBox = (RoundRectCheckBox) convertView
								.findViewById(R.id.dhc_mf_check_box);
						ImageView imageIcon = (ImageView) convertView
								.findViewById(R.id.dhc_mf_app_icon);
						MFTextView titleTextView = (MFTextView) convertView
								.findViewById(R.id.dhc_mf_app_title);
						MFTextView subTitleTextView = (MFTextView) convertView
								.findViewById(R.id.dhc_mf_app_sub_title);
						// Captured by the listeners below; the list index is position - 1 because
						// row 0 is the header.
						final int finalPosition = position;
						final FileEntry videoHolder = videoFiles
								.get(finalPosition - 1);
						// No cache entry, because the file has not been processed yet or no frame
						// came out, shows the placeholder drawable; a later notifyDataSetChanged
						// rebinds the row after the cache fills.
						if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(videoHolder.getFilePath())) {
							imageIcon.setVisibility(View.VISIBLE);
							imageIcon
							.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
						}
						else{
							// A cached null value leaves the icon unchanged.
							if (StorageCleaner.getInstance()
									.getThumbnailCache().get(videoHolder.getFilePath())!=null){
								imageIcon.setVisibility(View.VISIBLE);
								imageIcon
								.setImageBitmap(StorageCleaner
										.getInstance()
										.getThumbnailCache()
										.get(videoHolder
												.getFilePath()));
								DiagLog.logSelfDebug("Video Thumb image size " + StorageCleaner
										.getInstance()
										.getThumbnailCache()
										.get(videoHolder
												.getFilePath()).getByteCount());
							}

						}
						// Opens the item view with type "video" and this file's path and name,
						// choosing the container the same way as the delete button, on the back
						// stack as "itemView".
						imageIcon.setOnClickListener(new View.OnClickListener() {

							public void onClick(View view) {
								FragmentTransaction fragmentTransaction = getActivity()
										.getSupportFragmentManager()
										.beginTransaction();
								fragmentTransaction.setCustomAnimations(
										R.anim.dhc_fade_in, R.anim.dhc_fade_out,
										R.anim.dhc_fade_in,
										R.anim.dhc_fade_out);
								fragmentTransaction.addToBackStack("itemView");
								Bundle bundle = new Bundle();
								bundle.putString("itemType", "video");
								bundle.putString("itemUrl",
										videoHolder.getFilePath());
								bundle.putString("itemName",
										videoHolder.getFileName());
								ItemViewFragment itemViewFragment = new ItemViewFragment();
								itemViewFragment.setArguments(bundle);
								if (DhcMobileFirstManager.getInstance()
										.getActivityResId() > 0) {
									navigator
											.addFragmentWithArgs(
													DhcMobileFirstManager
															.getInstance()
															.getActivityResId(),
													fragmentTransaction,
													bundle,
													"DHCMobileFirstItemView");
								} else {
									navigator
											.addFragmentWithArgs(
													R.id.dhc_mf_main_fragment_layout,
													fragmentTransaction,
													bundle,
													"DHCMobileFirstItemView");
								}
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("item view", "downloadVideo");
							}
						});
						titleTextView.setText(videoHolder.getFileName());
						subTitleTextView.setText(AppUtils
								.formatSize(videoHolder.getFileSize()));

						// The box mirrors isCompressed, the selection flag that the delete button
						// and the selected-files map read.
						if (videoHolder.isCompressed()) {
							checkBox.setChecked(true);
						} else {
							checkBox.setChecked(false);
						}
						DiagLog.logSelfDebug("isFileSelected "
								+ videoHolder.isCompressed());
						checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {

							public void onCheckedChanged(RoundRectCheckBox view,
									boolean ischecked) {
								// Flips the file's flag instead of copying ischecked; the header
								// button state is then recomputed below.
								videoFiles.get(finalPosition - 1).setCompressed(
										!videoFiles.get(finalPosition - 1)
												.isCompressed());
								DiagLog.logSelfDebug("isFileSelected check_box "
										+ videoHolder.isCompressed());
								// getChildAt(0) is the first visible child of the ListView, which
								// is the header row while the list is scrolled to the top; the
								// null checks skip the update when no view or button is found.
								View deleteTextView = listView.getChildAt(0);
								if (ischecked) {
									// toggle delete button

									if (deleteTextView != null) {
										RoundRectButton delete = (RoundRectButton) deleteTextView
												.findViewById(R.id.dhc_mf_button);
										if (delete != null) {
											delete.setButtonState(2);
										}
									}
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("check box checked", "downloadVideo");
								} else {
									// On uncheck the button keeps state 2 if any other file is
									// still flagged, else it becomes 3, using the same scan as the
									// header row.
									if (deleteTextView != null) {
										RoundRectButton delete = (RoundRectButton) deleteTextView
												.findViewById(R.id.dhc_mf_button);
										if (delete != null) {
											for (int i = 0; i < videoFiles
													.size(); i++) {
												if (videoFiles.get(i)
														.isCompressed()) {
													delete.setButtonState(2);
													break;
												} else
													delete.setButtonState(3);
											}
										}
									}
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackEvent("check box unchecked", "downloadVideo");
								}
							}
						});

					}

				}
			} catch (Exception e) {
				// Any exception while binding is logged, and the row view, possibly only partly
				// filled, is still returned.
				DiagLog.logSelfDebug(e.getMessage());
			}
			return convertView;
		}
	}
}
