/*
 * Lists the duplicate groups held in StorageCleaner's selected-files map so the user can confirm
 * deleting them, then runs the deletion and moves on to a confirmation screen. The group keys are
 * copied once, in the constructor, into duplicatePaths, which drives both the list rows and
 * thumbnail loading. onCreateView totals the selected file sizes and binds ItemAdapter. For photos
 * or videos it also starts ThumbnailTask instances that fill StorageCleaner's shared thumbnail
 * cache in blocks and refresh the list when the last one ends. The confirm button starts a
 * DeleteTask, whose completion pops earlier screens off the back stack and opens the confirmation
 * fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.HashMap;

public class DuplicateReviewActionFragment extends MobileFirstBaseFragment {
	
	private View rootView;
	private EmptyPageFragment fragmentLauncher;
	private DHCMobileFirstFragmentLeafModel leafModel;
	/**
	 * Index of the next path not yet handed to a ThumbnailTask; it only grows, in blocks of at
	 * most five, until it equals duplicatePaths.size().
	 */
	private int loadedCount = 0;
	/**
	 * Number of ThumbnailTask instances started whose onPostExecute has not yet run; reaching zero
	 * ends the preload and refreshes the list.
	 */
	private int runningTaskCount = 0;
	
	/**
	 * Holds the keys of the selected-files map in HashMap iteration order; list position i from 1
	 * to size shows duplicatePaths.get(i-1).
	 */
	private ArrayList<String> duplicatePaths = new ArrayList<String>();
	private ListView itemList;
	private ItemAdapter adapter = new ItemAdapter();
	/**
	 * Both start empty so the equalsIgnoreCase checks work when no callType argument is given;
	 * pageType stays empty for any callType other than photos, videos or others.
	 */
	private String callType = "";
	private String pageType = "";

	public DuplicateReviewActionFragment() {
		duplicatePaths = new ArrayList<String>();
		
		// Only the map's keys are kept; each key is used as a file path when thumbnails are built
		// and as the lookup key into getSelectedPositions.
		HashMap<String, ArrayList<FileEntry>> groupMap = StorageCleaner.getInstance().getSelectedFiles();
		for (String key : groupMap.keySet()) {
			duplicatePaths.add(key);
		}
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		fragmentLauncher = new EmptyPageFragment(getContext());
        // The leaf model supplies every title, subtitle and button label used by the adapter, so
        // the arguments are expected to carry a "model" parcelable.
        leafModel = getArguments().getParcelable("model");
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Registers this fragment as the controller's callback target; onCreateView registers it
		// again.
		DeviceHealthController.getInstance().setCallbackFragment(this);
		DiagLog.logSelfDebug("onAttach DHCMobileFirstDuplicateReviewActionFragment");
		
	}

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
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		if(getActivity() != null) {
			
			Bundle b = getArguments();
			// Maps callType, ignoring case, to the page name used for analytics and later passed
			// to the confirmation screen.
			if(b != null && b.getString("callType") != null) {
			    callType = b.getString("callType");
			    if(!TextUtils.isEmpty(callType)) {
			        if(callType.equalsIgnoreCase("photos")) {
			            pageType = "duplicatePhotoReviewAction";
			        }else if(callType.equalsIgnoreCase("videos")) {
			            pageType = "duplicateVideoReviewAction";
			        }else if(callType.equalsIgnoreCase("others")) {
			            pageType = "duplicateOtherFilesReviewAction";
                    }
			        
			    }
			}
			
			// Recomputes the selected size from scratch by resetting it to zero and adding the
			// size of every FileEntry in every group, e.g. groups holding 3 MB + 2 MB and 4 MB
			// give 9 MB; the header row shows this total.
			StorageCleaner.getInstance().setSelectedSize(0);
			HashMap<String,ArrayList<FileEntry>> groupMap = StorageCleaner.getInstance().getSelectedFiles();
			for (String tag : groupMap.keySet()) {
				ArrayList<FileEntry> itemList = groupMap.get(tag);
				for (int i =0; i < itemList.size(); i++) {
					StorageCleaner.getInstance().setSelectedSize(StorageCleaner.getInstance().getSelectedSize() + itemList.get(i).getFileSize());
				}
			}
			
			DeviceHealthController.getInstance().setCallbackFragment(this);
			DeviceHealthController.getInstance().updateToolbar(getActivity(),leafModel.getScreenHeading());
			// The layout is expected to contain R.id.dhc_mf_item_list; without it setupListView
			// leaves itemList null and no adapter is bound.
			rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
			setupListView();
			// Only photo and video pages build thumbnails; other files keep the placeholder icon
			// chosen in getView.
			if(callType.equalsIgnoreCase("photos") || callType.equalsIgnoreCase("videos")) {
			    preloadThumbnails();
			}
			else {
			    /* Do nothing */
			}
			
			// The page view is tracked only when the controller does not report the same title.
			if(DeviceHealthController.getInstance().isSameTitle(pageType)) {
			    /* Do nothing */
			}
			else {
			    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView(pageType, null);
			}
			
		}
		
		// rootView is null when no activity was attached at this point.
		return rootView;
	}

	private void setupListView() {
		if(getActivity() != null) {
			if(rootView != null) {
				
				itemList = (ListView)rootView.findViewById(R.id.dhc_mf_item_list);
				
				if(itemList != null) {
					// A fresh adapter replaces the field-initialised one; ThumbnailTask later
					// calls notifyDataSetChanged on this instance.
					adapter = new ItemAdapter();
					itemList.setAdapter(adapter);
				}
			}
		}
	}
	
	/* Loads thumbnails in blocks of five, starting up to four tasks at once */
	private void preloadThumbnails() {
		
		// When the shared cache is null nothing loads and no spinner appears.
		if(StorageCleaner.getInstance().getThumbnailCache() != null) {
		
    		boolean progressSpin = true;
    		int blockSize = 5;
    		
    		do {
    			// Stops once every path has been handed out; with an empty list this returns
    			// before the spinner is shown.
    			if(loadedCount == duplicatePaths.size()) {
    				return;
    			}
    			
    			if(progressSpin) {
    			    DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
    				progressSpin = false;
    			}
    			
    			// Counted before the task starts so the loop condition sees it; for 30 paths the
    			// loop starts four tasks, for 0-5, 5-10, 10-15 and 15-20, and leaves the rest to
    			// onPostExecute.
    			runningTaskCount++;
    			
    			int startPoint = 0;
    			int endPoint = 0;
    			
    			// Takes a full block of five while more than five paths remain, otherwise all
    			// remaining ones: with 12 paths the blocks are 0-5, 5-10 and 10-12, so three tasks
    			// start and the loop returns on its fourth pass.
    			if(loadedCount < duplicatePaths.size() - blockSize) {
    				startPoint = loadedCount;
    				loadedCount+=blockSize;
    				endPoint = loadedCount;
    			}
    			else {
    				startPoint = loadedCount;
    				loadedCount=duplicatePaths.size();
    				endPoint = loadedCount;
    			}
    			
    			ThumbnailTask task = new ThumbnailTask();
    			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,startPoint,endPoint);
    			
    		} while(runningTaskCount <= 3);
		
		}
		
	}
	
	/**
	 * Builds thumbnails for the path range from the first execute parameter up to but not
	 * including the second and stores them in StorageCleaner's thumbnail cache keyed by path;
	 * onPostExecute, on the main thread, chains the next block so no more tasks run than
	 * preloadThumbnails started.
	 */
	class ThumbnailTask extends AsyncTask<Integer,Void,Boolean> {

		private ThumbnailTask() {
		}

		@Override
		protected Boolean doInBackground(Integer... params) {
			
			try {
				int startPoint = params[0];
				int endPoint = params[1];
				
				// Caps the shared counter at the list size before the range is walked.
				if(loadedCount > duplicatePaths.size()) {
					loadedCount = duplicatePaths.size();
				}
				
				for(int i = startPoint; i < endPoint; i++) {
					
					if(callType.equalsIgnoreCase("photos")) {
						// Paths already in the cache are skipped, so thumbnails built earlier are
						// reused.
						if(!StorageCleaner.getInstance().getThumbnailCache().containsKey(duplicatePaths.get(i))) {
							try {
							    Bitmap bmp = ThumbnailUtils.extractThumbnail(StorageCleaner.decodeBitmapFromPath(duplicatePaths.get(i)), 52, 36);
							    StorageCleaner.getInstance().getThumbnailCache().put(duplicatePaths.get(i), bmp);
							}catch(Throwable t) {
								// Any throwable from the first decode, including errors such as
								// running out of memory, falls back to a plain decode with
								// inSampleSize 8, which reads the image at one eighth of its width
								// and height before making the 52x36 thumbnail.
								BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = 8;
                                Bitmap bmp = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(duplicatePaths.get(i), options), 52, 36);
                                StorageCleaner.getInstance().getThumbnailCache().put(duplicatePaths.get(i), bmp);
                                DiagLog.logSelfDebug("unable to decode image");
							}
						}
					}
					else if(callType.equalsIgnoreCase("videos")) {
						if(!StorageCleaner.getInstance().getThumbnailCache().containsKey(duplicatePaths.get(i))) {
							MediaMetadataRetriever mdr = new MediaMetadataRetriever();
							try {
							mdr.setDataSource(duplicatePaths.get(i));
							// Takes the first sync frame at or after 1000 microseconds and scales
							// it to 78x48; a null frame leaves the path out of the cache, so its
							// row keeps the placeholder icon.
							Bitmap bmp = mdr.getFrameAtTime(1000 * 1, MediaMetadataRetriever.OPTION_NEXT_SYNC);
							
							if(bmp != null) {
							    bmp = ThumbnailUtils.extractThumbnail(bmp, 78, 48);
								StorageCleaner.getInstance().getThumbnailCache().put(duplicatePaths.get(i), bmp);	
							}
							} finally {
								// Releasing in finally frees the retriever even when setDataSource
								// throws for an unreadable file.
								mdr.release();
							}
							
						}
					}
					else {
						/* Do nothing */
					}
				}
				
			}catch(Throwable t) {}
			
			// The outer catch ends the loop at the first path that throws, leaving the rest of
			// that block uncached, and the task still reports true.
			return true;

		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			
			// Runs on the main thread, where preloadThumbnails also changes both counters.
			runningTaskCount--;
			
			if(loadedCount != duplicatePaths.size()){
				
				int startPoint = 0;
				int endPoint = 0;
				int blockSize = 5;

				// While paths remain, this finished task hands out the next block, using the same
				// five-path rule as preloadThumbnails.
				startPoint = loadedCount;
				
				if(loadedCount < duplicatePaths.size() - blockSize) {
					loadedCount+=blockSize;
				}
				else {
					loadedCount=duplicatePaths.size();
				}
				
				endPoint = loadedCount;
				
				// Incremented before the next task starts so the count cannot reach zero while
				// blocks remain.
				runningTaskCount++;
				ThumbnailTask task = new ThumbnailTask();
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,startPoint,endPoint);
				
			}
			else {
				/* Do nothing */
			}
			
			// When the counter reaches zero the spinner is hidden and the list is refreshed to show
			// whatever thumbnails are cached.
			if(runningTaskCount == 0) {
				DeviceHealthController.getInstance().hideProgressSpinner();
				if(itemList != null) {
					adapter.notifyDataSetChanged();
					DiagLog.logSelfDebug("runningTaskCount final "+runningTaskCount);
				}
			}
		}
	}
	
	/**
	 * Turns duplicatePaths into a list of header row, one row per path and a final button row,
	 * reading thumbnails, sizes and selections from StorageCleaner.
	 */
	public class ItemAdapter extends BaseAdapter {
		
		ItemAdapter() {
			
		}
		
		/* One header row, one row per path and one button row */
		@Override
		public int getCount() {
			if(duplicatePaths == null || duplicatePaths.size() == 0) {
				return 0;
			}
			else {
				// For three paths the count is 5: position 0 is the header, 1 to 3 are path rows
				// and 4 is the button row.
				return duplicatePaths.size() + 2;
			}
			
		}

		@Override
		public Object getItem(int i) {
			// Positions serve as both item and id; no data object backs a row.
			return i;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}
		
		@Override
		public View getView(final int i, View view, ViewGroup viewGp) {
			
			try {
				
				// Each call inflates a new layout and ignores the recycled view; without an
				// activity the passed-in view is returned unchanged.
				if(getActivity() != null) {
					if(i == 0) {
						view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_header_no_image, null);
						
						MFHeaderView header = (MFHeaderView)view.findViewById(R.id.headerMainWithSubtitleNoImage);
						header.setTitle(leafModel.getTitles().get("reviewAndConfirm"));
						
						Spannable span = new SpannableString(AppUtils.formatSize(StorageCleaner.getInstance().getSelectedSize()));
						span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						
						// The formatted total selected size replaces the placeholder zzz in the
						// reviewConfirmDeletion subtitle.
						header.setMessage(leafModel.getSubtitles().get("reviewConfirmDeletion").replace("zzz", span.toString()));
					}
					else if(i > 0 && duplicatePaths != null && i <= duplicatePaths.size()) {
						DiagLog.logSelfDebug("getView convertView "+view+" position "+i);
						view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_duplicate_review_action_item_layout, null);
						
						ImageView appIconImg = (ImageView)view.findViewById(R.id.dhc_mf_app_icon);
						ImageView primaryIconImg = (ImageView)view.findViewById(R.id.dhc_mf_primary_icon);
						MFTextView primaryTitle = (MFTextView)view.findViewById(R.id.dhc_mf_primary_file_title);
						MFTextView duplicateTitle = (MFTextView)view.findViewById(R.id.dhc_mf_duplicate_file_title);
						
						if(i == 1) {
							// Hides the divider on the first path row.
							view.findViewById(R.id.review_action_item_divider).setVisibility(View.GONE);
						}
						
						final String path = duplicatePaths.get(i-1);
						
						// A path missing from the cache gets the placeholder drawable for its
						// callType; a path cached with a null bitmap leaves the icon as the layout
						// defines it.
						if(!StorageCleaner.getInstance().getThumbnailCache().containsKey(path)) {

							appIconImg.setVisibility(View.VISIBLE);
							
							if(callType.equalsIgnoreCase("photos")) {
								appIconImg.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
							}
							else if(callType.equalsIgnoreCase("videos")) {
								appIconImg.setBackgroundResource(R.drawable.dhc_mf_rec_video_image);
							}
							else if(callType.equalsIgnoreCase("others")) {
								appIconImg.setBackgroundResource(R.drawable.dhc_mf_rec_otherfile_image);
							}
							else {
								/* Do nothing */
							}
						}
						else {
							
							if(StorageCleaner.getInstance().getThumbnailCache().get(path) != null) {
								appIconImg.setVisibility(View.VISIBLE);
								appIconImg.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(path));
							}
						}
						
						if(callType.equalsIgnoreCase("photos")) {
							// Tapping a photo thumbnail opens the item view fragment for this path
							// under back stack entry itemView, in the manager's container when its
							// id is positive and in the default main layout otherwise.
							appIconImg.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									
									FragmentTransaction fts = getActivity().getSupportFragmentManager().beginTransaction();
									fts.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);	
									fts.addToBackStack("itemView");
									Bundle bundle = new Bundle();
									bundle.putString("itemType", "photos");
									bundle.putString("itemUrl", path);
									bundle.putString("itemName", "");
									
									if(DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
										fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fts, bundle,"DHCMobileFirstItemView");
									}
									else {
										fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fts, bundle,"DHCMobileFirstItemView");
									}
									
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
								}
							});
						}
						else if(callType.equalsIgnoreCase("videos")) {
							
							// Same as the photo case, with itemType videos and the duplicateVideo
							// tracking label.
							appIconImg.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									
									FragmentTransaction fts = getActivity().getSupportFragmentManager().beginTransaction();
									fts.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);	
									fts.addToBackStack("itemView");
									Bundle bundle = new Bundle();
									bundle.putString("itemType", "videos");
									bundle.putString("itemUrl", path);
									bundle.putString("itemName", "");
									
									if(DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
										fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fts, bundle,"DHCMobileFirstItemView");
									}
									else {
										fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fts, bundle,"DHCMobileFirstItemView");
									}
									
									DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicateVideo");
								}
							});
						}
						
						// Only a selected-positions list of exactly two values is read; any other
						// length leaves both indexes at 0, which shows allSelected.
						ArrayList<Integer> retaindList = StorageCleaner.getInstance().getSelectedPositions().get(path);
						int startIndex = 0;
						int endIndex = 0;
						
						if(retaindList.size() == 2) {
							startIndex = retaindList.get(0);
							endIndex = retaindList.get(1);
							
    						if(startIndex != endIndex) {
    							
    							// Orders the pair ascending, e.g. [5, 2] becomes start 2 and end
    							// 5, shown as "2 outOf 5 selectedStr" with 3 remaining instances.
    							if(startIndex > endIndex) {
    								int swapVal = endIndex;
    								endIndex = startIndex;
    								startIndex = swapVal;
    							}
    						}
    						else {
    							endIndex = startIndex;
    						}
						}
						
						if(startIndex == endIndex) {
							primaryTitle.setText(leafModel.getExtraInfo6().get("allSelected"));
						}
						else {
						    primaryIconImg.setVisibility(View.GONE);
							primaryTitle.setText(startIndex +" "+leafModel.getExtraInfo6().get("outOf")+" "+ endIndex + " "+leafModel.getExtraInfo6().get("selectedStr"));
						}
						
						// The remaining count is end minus start, coloured black; in the
						// allSelected case it is 0.
						Spannable span = new SpannableString((endIndex-startIndex)+"");
						span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						
						duplicateTitle.setText(leafModel.getExtraInfo6().get("remainingInstances")+ " ");
						duplicateTitle.append(span);
						
						
					}
					else {
						// The position after the last path row is the cancel and confirm button
						// row.
						view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_confirm_button_item, null);
						
						View subview = view.findViewById(R.id.buttons_footer);
						RoundRectButton cancelBtn = (RoundRectButton)subview.findViewById(R.id.btn_left); // cancel
						cancelBtn.setText(leafModel.getButtonMap().get("cancel").getTitle());
						RoundRectButton yesBtn = (RoundRectButton)subview.findViewById(R.id.btn_right); // confirm
						yesBtn.setText(leafModel.getButtonMap().get("confirm").getTitle());
						
						cancelBtn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("cancel", pageType);
								// Cancel records the action and goes back without deleting
								// anything.
								getActivity().onBackPressed();
							}
						});
						
						yesBtn.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
							    // Shows the spinner, then passes 9, 10 or 11 to DeleteTask
							    // according to callType; for any other callType no task starts.
							    DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
								
								if(callType.equalsIgnoreCase("photos")) {
									new DeleteTask(getActivity().getApplicationContext()).execute(9);
								}
								else if(callType.equalsIgnoreCase("videos")) {
									new DeleteTask(getActivity().getApplicationContext()).execute(10);
								}
								else if(callType.equalsIgnoreCase("others")) {
									new DeleteTask(getActivity().getApplicationContext()).execute(11);
								}
								else {
									/* Do nothing */
								}
							}
						});
					}
					
					
				}
				
			}catch(Throwable t) { DiagLog.logSelfDebug(t.getMessage());
			    DiagLog.logSelfDebug("Exception "+t.getMessage());
			}
			
			// After a caught failure the view returned is whatever was last assigned, the freshly
			// inflated layout or the recycled view passed in.
			return view;
		}
		
	}

	
	/**
	 * Neither callback from the base fragment does anything on this screen.
	 */
	@Override
	public void updateResult(TestCase tc) { }
	
	@Override
	public void retryTest() { }
	
	/**
	 * Deletes the selected files off the main thread using the code passed to execute, then, if
	 * the fragment still has an activity, swaps the review flow for the confirmation screen.
	 */
	class DeleteTask extends AsyncTask<Integer,Void,Integer> {
		
		/**
		 * Application context captured when confirm is tapped, used for the deletion call.
		 */
		Context mContext;
		
		DeleteTask(Context context) {
			mContext = context;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Integer doInBackground(Integer... params) {
                StorageCleaner.getInstance().deleteSelected(mContext,params[0]);
			// Returns the code it was given; onPostExecute does not use it.
			return params[0];
		}

		@Override
		protected void onPostExecute(Integer task) {
			super.onPostExecute(task);
			try {
			    
			    if(getActivity() != null) {
                    // Marks test case 27 as acted on and calls notifyStatusChanged before the
                    // spinner is hidden.
                    TestCaseManager.getInstance().getTestCaseById(27).setUserTookAction(true);
                    StorageCleaner.getInstance().notifyStatusChanged();
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction fts = fm.beginTransaction();
                    fts.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    // Pops earlier screens by back stack name, each inclusively, and pops
                    // large_details only when a fragment with that tag exists; the new transaction
                    // is then recorded under confirm.
                    fm.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    
                    Fragment fragment = fm.findFragmentByTag("large_details");
                    if(fragment != null) {
                    	fm.popBackStack("large_details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    
                    fm.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fm.popBackStack("review", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fts.addToBackStack("confirm");
                    
                    Bundle b = new Bundle();
                    // The confirmation fragment receives pageType, not the raw callType, under the
                    // callType key.
                    b.putString("callType", pageType);
                    
                    if(DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        fragmentLauncher.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fts, b, "DHCMobileFirstActionConfirm");
                    }
                    else {
                        fragmentLauncher.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fts, b, "DHCMobileFirstActionConfirm");
                    }
                    
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("action confirmed", pageType);
			    }
			    
			}catch(Throwable t) {
			    // On failure the error is logged and the spinner hidden so it does not keep
			    // showing.
			    DiagLog.logSelfDebug("Exception "+t.getMessage());
			    DeviceHealthController.getInstance().hideProgressSpinner();
			}
			
		}
	}

}
