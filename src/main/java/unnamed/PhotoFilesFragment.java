/*
 * Lists the large non-PNG images found by StorageCleaner, largest first, under a header row that
 * holds a delete button and a drop-down for bulk selection. The user ticks files and sends the
 * ticked ones on to a review screen. The constructor gathers the files and starts background
 * ThumbnailLoadTasks. Each task fills the shared thumbnail cache for one slice of photoFiles and,
 * when it finishes, starts the next slice until every file is covered. PhotoAdapter reads
 * photoFiles and the cache on every getView, so refreshing the list after the tasks finish shows
 * the real thumbnails. Each FileEntry's compressed flag serves as its selection mark: the check
 * boxes, the drop-down and the delete button all read or write it, and runningTaskCount decides
 * when the progress spinner is hidden.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFDropDownAdapter;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class PhotoFilesFragment extends MobileFirstBaseFragment {
  private View                                   rootView;
  private DHCMobileFirstLeafListFragmentResponseModel model;
  private ListFragmentFactory                     actionNavigator;
  private ListView                               fileListView;
  /**
   * Rows 1 to n display these entries, and background tasks read them by index. After the
   * constructor fills the list, only the entries' flags change.
   */
  private ArrayList<FileEntry>                   photoFiles     = new ArrayList<>();
  private PhotoAdapter                           photoAdapter   = new PhotoAdapter();
  /**
   * Exclusive end of the range already handed to thumbnail tasks; it equals photoFiles.size() once
   * every file has been scheduled.
   */
  private int                                    nextLoadIndex  = 0;
  /**
   * Number of started thumbnail tasks whose onPostExecute has not yet run; the spinner is hidden
   * only when this is 0.
   */
  private int                                    runningTaskCount = 0;
  /**
   * Drop-down position last picked by the user; applySelectionMode turns it into every file's
   * flag.
   */
  private int                                    selectedSourceIndex = 0;
  /**
   * False until the first item-selected callback after the header is built, so that callback is
   * skipped.
   */
  private boolean                                sourceSpinnerReady = false;
  /**
   * Labels for the drop-down, taken from the model's leaf names each time the view is created.
   */
  private ArrayList<String>                      sourceNames    = new ArrayList<String>();
  
  
  /**
   * Runs at construction, before onCreate, so it uses only StorageCleaner and none of the model or
   * activity state.
   */
  public PhotoFilesFragment() {
    
    //Initialising the list for this session
    this.photoFiles = new ArrayList<FileEntry>();
    nextLoadIndex = 0;
    selectedSourceIndex = 0;
    sourceSpinnerReady = false;
    HashMap<String, ArrayList<FileEntry>> imageMap = StorageCleaner.getInstance().getLargeImages();
    Set<String> keys = imageMap.keySet();
    for (Iterator<String> i = keys.iterator(); i.hasNext();) {
      String key = i.next();
      // Files under the key "png", in any letter case, are left out. Every other key's files are
      // added with their flag cleared, so no file starts out selected.
      if (!key.equalsIgnoreCase("png")) {
        ArrayList<FileEntry> fileEntries = imageMap.get(key);
        for (int j = 0; j < fileEntries.size(); j++) {
          fileEntries.get(j).setCompressed(false);
          photoFiles.add(fileEntries.get(j));
        }
      }
    }
    // Sorting first makes the early thumbnail batches, which take indices from 0 upward, cover the
    // largest files at the top of the list.
    StorageCleaner.sortBySizeDesc(photoFiles);
    // Loading starts here, usually before any view exists; onPostExecute checks fileListView
    // before refreshing.
    loadNextThumbnailBatch();
  }
  
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    model = getArguments().getParcelable("model");
    // Used by the delete button and by thumbnail taps to push the review and item-view fragments.
    actionNavigator = new ListFragmentFactory(getActivity());
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    
    DeviceHealthController.getInstance().setCallbackFragment(this);
    
    DiagLog.logSelfDebug("onAttach DHCMobileFirstPhotoFilesFragment");
  }
  
  @Override
  public void onStart() {
    super.onStart();
    DiagLog.logSelfDebug("onStart");
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // The page view is recorded only when isSameTitle returns false for "downloadPhoto" and an
    // activity is present.
    if(!DeviceHealthController.getInstance().isSameTitle("downloadPhoto") && getActivity() != null) { 
      DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("downloadPhoto",null);  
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (getActivity() != null) {
      DeviceHealthController.getInstance().setCallbackFragment(this);
      DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
      
      rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
      // The labels are cleared before refilling, so re-creating the view, for example after coming
      // back from the back stack, does not add the leaf names twice.
      if(this.sourceNames != null){
        this.sourceNames.clear();
      }else{
        this.sourceNames = new ArrayList<String>();
      }
      for (int j = 0; j < model.getLeafNames().length; j++) {
        sourceNames.add(model.getLeafNames()[j]);
      }

      // bindListView also decides whether the spinner can be hidden yet.
      bindListView();
    }
    return rootView;
  }
  
  private void bindListView() {
    // A new adapter is set on every call, so the whole list, header included, is rebuilt from
    // photoFiles and the flags.
    if (getActivity() != null && rootView != null) {
      fileListView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
      if (fileListView != null) {
        photoAdapter = new PhotoAdapter();
        fileListView.setAdapter(photoAdapter);
      }
      // If thumbnail tasks are still running, the spinner stays up, and the last task's
      // onPostExecute hides it.
      if(runningTaskCount == 0){
        DeviceHealthController.getInstance().hideProgressSpinner();
      }
    }
  }
  
  /**
   * Positions 0 and 1 clear every file's flag, and any other position sets it on every file. For
   * example, picking position 2 with 40 files marks all 40. The list is then rebound so the check
   * boxes and the delete button redraw from the flags.
   */
  private void applySelectionMode() {
    if (photoFiles == null) {
      return;
    }
    switch (selectedSourceIndex) {
      case 0:
        for (int i = 0; i < photoFiles.size(); i++) {
          photoFiles.get(i).setCompressed(false);
        }
        break;
      case 1:
        for (int i = 0; i < photoFiles.size(); i++) {
          photoFiles.get(i).setCompressed(false);
        }
        break;
      default:
        for (int i = 0; i < photoFiles.size(); i++) {
          photoFiles.get(i).setCompressed(true);
        }
        break;
    }
    bindListView();
  }
  
  /**
   * Starts thumbnail loading tasks in batches of 25 files, up to four batches at once.
   */
  private void loadNextThumbnailBatch() {
    // Without a thumbnail cache no task is started and runningTaskCount stays 0, so bindListView
    // hides the spinner at once.
    if (StorageCleaner.getInstance().getThumbnailCache() == null) {
      return;
    }
    while (true) {
      if (nextLoadIndex == photoFiles.size()) {
        return; // all done;
      }
      // The count is raised before the task starts so the decrement in its onPostExecute balances
      // it.
      runningTaskCount++;
      int thisLoadIndex = 0;
      // A batch takes 25 files unless 25 or fewer remain, in which case it takes the rest. With 60
      // files the loop starts [0,25), [25,50) and [50,60), then returns because nextLoadIndex
      // equals 60.
      if (nextLoadIndex < photoFiles.size() - 25) {
        thisLoadIndex = nextLoadIndex;
        nextLoadIndex += 25;
      } else {
        thisLoadIndex = nextLoadIndex;
        nextLoadIndex = photoFiles.size();
      }
      ThumbnailLoadTask thumbnailLoadingTask = new ThumbnailLoadTask();
      thumbnailLoadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new Integer[] {thisLoadIndex, nextLoadIndex});
      // The loop stops once four tasks are running. With 200 files it starts [0,25) through
      // [75,100) and leaves the rest to onPostExecute, which starts one new batch for each
      // finished task.
      if (runningTaskCount > 3) {
        return;
      }
    }
    
  }
  
  @Override
  public void updateResult(TestCase test) {
    
  }
  
  @Override
  public void reRunTestCase() {
    
  }

  /**
   * Row 0 is the header; row p shows photoFiles at index p - 1.
   */
  public class PhotoAdapter extends BaseAdapter {
    
    PhotoAdapter() {
      
    }

    @Override
    public int getCount() {
      // One extra row for the header; an empty list shows no rows at all, header included.
      if (photoFiles == null || photoFiles.size() == 0) {
        return 0;
      } else {
        return photoFiles.size() + 1;
      }
    }

    @Override
    public Object getItem(int position) {
      // Returns the position itself, not the FileEntry.
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      try {
        if (getActivity() == null) {
          return convertView;
        }
        if (position == 0) {
          // The header is inflated on every call instead of reusing convertView, so its drop-down
          // and listeners are rebuilt each time.
          convertView = LayoutInflater.from(getContext()).inflate(R.layout.dhc_mf_storage_png_top_row_layout, null);
          
          convertView.findViewById(R.id.dhc_mf_storage_file_top);
          MFHeaderView headerViewTop = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
          // Header texts come from the model's summary and detail maps.
          headerViewTop.setTitle(model.getSummaryMap().get("fileToOrganize"));
          headerViewTop.setMessage(model.getDetailMap().get("reviewLargeFiles"));
          headerViewTop.getDivider().setVisibility(View.GONE);
          
          View convertButtonLayout = convertView.findViewById(R.id.dhc_mf_convert_button);
          convertButtonLayout.setVisibility(View.GONE);
          
          final RoundRectButton deleteButton = (RoundRectButton) convertView.findViewById(R.id.dhc_mf_delete_button);

          deleteButton.setText(model.getButtonMap().get("delete").getTitle());
          // button state 2 while any file is selected, otherwise 3
          for (int i = 0; i < photoFiles.size(); i++) {
            FileEntry file = photoFiles.get(i);
            if (file.isCompressed()) {
              deleteButton.setButtonState(2);
              break;
            } else {
              deleteButton.setButtonState(3);
            }
          }
          
          RelativeLayout spinnerLayout = (RelativeLayout) convertView.findViewById(R.id.dhc_mf_file_spinner_source_layout);
          MFDropDown fileSpinner = (MFDropDown) convertView.findViewById(R.id.dhc_mf_file_source_dropdown);
          
          fileSpinner.setLabel(model.getInfoMap().get("select"));
          // With a single file the drop-down row is hidden and the delete button is the only
          // control.
          if (photoFiles.size() > 1) {
            MFDropDownAdapter sourceAdapter = new MFDropDownAdapter(getActivity().getApplicationContext(), sourceNames);
            
            fileSpinner.setAdapter(sourceAdapter);
            fileSpinner.setSelection(selectedSourceIndex);
            // Cleared on every rebuild, so the callback that comes after this setSelection is
            // skipped. Without that, applySelectionMode would rebind the list, and the rebind
            // would trigger it again.
            sourceSpinnerReady = false;
            fileSpinner.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener() {
              public void onItemSelected(AdapterView<?> parent,
                  View view, int position, long id) {
                DiagLog.logSelfDebug("itemSelect Position "+position);
                // the first callback comes from setSelection and is ignored
                if(!sourceSpinnerReady) {
                  sourceSpinnerReady = true;
                } else {
                  // The pick is stored before applying it, so the rebuilt header reselects the
                  // same position.
                  selectedSourceIndex = position;
                  applySelectionMode();
                }
                
              }

              @Override
              public void onItemTappedWhenDisabled(
                  View view) {
                
              }

              @Override
              public void onNothingSelected(AdapterView<?> parent) {
                
              }
            });
          } else {
            spinnerLayout.setVisibility(View.GONE);
          }
          deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The shared selection map is emptied, or a new one is set. It is then filled with
              // each flagged file under its path, mapped to a one-element list, so 3 ticked files
              // give 3 keys.
              if (StorageCleaner.getInstance().getSelectedFiles() != null
                  && StorageCleaner.getInstance().getSelectedFiles().size() > 0) {
                StorageCleaner.getInstance().getSelectedFiles().clear();
              }else{
                StorageCleaner.getInstance().setSelectedFiles(new HashMap<>());
              }
              for (int i = 0; i < photoFiles.size(); i++) {
                if (photoFiles.get(i).isCompressed()) {
                  ArrayList<FileEntry> tmp = new ArrayList<>();
                  tmp.add(photoFiles.get(i));
                  StorageCleaner.getInstance().getSelectedFiles()
                      .put(photoFiles.get(i).getFilePath(), tmp);
                }
              }
              // Pushes the review fragment with callType "large_photos". It goes into the
              // activity's container when the manager reports a positive id, otherwise into the
              // default main layout.
              FragmentTransaction rt = getActivity().getSupportFragmentManager().beginTransaction();
              rt.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                  R.anim.dhc_fade_in, R.anim.dhc_fade_out);
              rt.addToBackStack("review");
              Bundle bm = new Bundle();
              bm.putString("callType", "large_photos");
              if(DhcMobileFirstManager.getInstance().getActivityResId() > 0){
                actionNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), rt, bm,
                    "DHCMobileFirstReviewAction");
              }else{
                actionNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, rt, bm,
                     "DHCMobileFirstReviewAction");
              }
              DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("delete", "downloadPhoto");
            }
          });
          return convertView;
        } else if (position > 0 && photoFiles != null && position <= photoFiles.size()) {
          DiagLog.logSelfDebug("getView convertView " + convertView + " position " + position);
          convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(
              R.layout.dhc_mf_image_row_item, null);
          final RoundRectCheckBox check_box = (RoundRectCheckBox) convertView
              .findViewById(R.id.dhc_mf_check_box);
          
          ImageView appIconView = (ImageView) convertView.findViewById(R.id.dhc_mf_app_icon);
          MFTextView appTitleView = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_title);
          MFTextView appDataView = (MFTextView) convertView
              .findViewById(R.id.dhc_mf_app_sub_title);
          
          // The header occupies position 0, so file rows are offset by one.
          final int index = position - 1;
          final FileEntry fileEntry = photoFiles.get(index);

          // A path missing from the cache gets the placeholder, and a cached bitmap is shown. If
          // the cache maps the path to null, the icon is left as inflated.
          if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(fileEntry.getFilePath())) {
            appIconView.setVisibility(View.VISIBLE);
            appIconView.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
          } else if (StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()) != null) {
            appIconView.setVisibility(View.VISIBLE);
            appIconView.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()));
            DiagLog.logSelfDebug("Thumb image size " + StorageCleaner.getInstance().getThumbnailCache().get(fileEntry.getFilePath()).getByteCount());
          }
          // Tapping the icon opens the item view with this file's path and name.
          appIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
              ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                  R.anim.dhc_fade_in, R.anim.dhc_fade_out);
              ft.addToBackStack("itemView");
              Bundle bm = new Bundle();
              bm.putString("itemType", "photos");
              bm.putString("itemUrl", fileEntry.getFilePath());
              bm.putString("itemName", fileEntry.getFileName());
              if(DhcMobileFirstManager.getInstance().getActivityResId() > 0){
                actionNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, bm,
                    "DHCMobileFirstItemView");
              }else{
                actionNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, bm,
                     "DHCMobileFirstItemView");
              }
              DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "duplicatePhoto");
            }
          });
          appTitleView.setText(fileEntry.getFileName());
          appDataView.setText(AppUtils.formatSize(fileEntry.getFileSize()));
          if (fileEntry.isCompressed()) {
            check_box.setChecked(true);
          } else {
            check_box.setChecked(false);
          }
          DiagLog.logSelfDebug("isFileSelected " + fileEntry.isCompressed());

          // Attached after setChecked, so the initial state taken from the flag is not reported
          // back through this listener.
          check_box.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundRectCheckBox checkBox,boolean isChecked) {
              try {
                // Flips the entry's flag rather than copying isChecked, using the index captured
                // for this row.
                photoFiles.get(index).setCompressed(
                    !photoFiles.get(index).isCompressed());
                DiagLog.logSelfDebug("isFileSelected check_box "
                    + fileEntry.isCompressed());

                // Child 0 is the first visible row. The delete button is found only when that row
                // is the header; otherwise button is null and its state is left alone.
                View deleteView = fileListView.getChildAt(0);

                // Any tick sets state 2. An untick rescans all files, so the state falls back to 3
                // only when no file is still flagged.
                if (isChecked) {
                  if(deleteView != null){
                    RoundRectButton button = (RoundRectButton) deleteView
                        .findViewById(R.id.dhc_mf_delete_button);
                    if(button != null){
                      button.setButtonState(2);
                    }
                  }
                  DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box checked", "downloadPhoto");
                } else {
                  if(deleteView != null){
                    RoundRectButton button = (RoundRectButton) deleteView
                        .findViewById(R.id.dhc_mf_delete_button);
                    if(button != null){
                      for (int i = 0; i < photoFiles.size(); i++) {
                        FileEntry file = photoFiles.get(i);
                        if (file.isCompressed()) {
                          button.setButtonState(2);
                          break;
                        } else {
                          button.setButtonState(3);
                        }
                      }
                    }
                  }
                  DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("check box unchecked", "downloadPhoto");
                }
              } catch (Throwable t) {
                DiagLog.logSelfDebug("Exception " + t.getMessage());
              }
            }

          });
        }
      } catch (Throwable t) {
        DiagLog.logSelfDebug(t.getMessage());
        DiagLog.logSelfDebug("Exception " + t.getMessage());
      }
      return convertView;
    }
    
  }
  
  /**
   * The params are a [start, end) range of indices into photoFiles. doInBackground runs on the
   * thread pool and onPostExecute on the main thread.
   */
  class ThumbnailLoadTask extends AsyncTask<Integer, Integer, Boolean> {
    
    @Override
    protected Boolean doInBackground(Integer... Params) {
      return  loadThumbnails(Params);
    }
    
    protected Boolean  loadThumbnails(Integer... params) {
      try{
        int startIndex = params[0];
        int endIndex = params[1];
        // Keeps nextLoadIndex from passing the list size before the range is walked.
        if (nextLoadIndex > photoFiles.size()) {
          nextLoadIndex = photoFiles.size();
        }
        for(int i=startIndex; i<endIndex; i++) {
          // Paths already in the cache are skipped, so a file that already has a thumbnail is not
          // decoded again.
          if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(photoFiles.get(i).getFilePath())) {
            try {
              // extractThumbnail scales and center-crops the decoded bitmap to 52 by 36 pixels.
              final Bitmap thumb = ThumbnailUtils.extractThumbnail(StorageCleaner.decodeBitmap(photoFiles.get(i)),52, 36);
              StorageCleaner.getInstance().getThumbnailCache().put(photoFiles.get(i).getFilePath(),thumb);
            }catch(Throwable exception){
              // fall back to a downsampled decode
              BitmapFactory.Options opts = new BitmapFactory.Options();
              // A sample size of 8 decodes at one eighth of the width and height, so a 4000 by
              // 3000 image becomes 500 by 375 before cropping.
              opts.inSampleSize = 8;
              final Bitmap thumb = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(photoFiles.get(i).getFilePath(),opts),52, 36);
              StorageCleaner.getInstance().getThumbnailCache().put(photoFiles.get(i).getFilePath(),thumb);
              DiagLog.logSelfDebug("unable to decode image");
            }
          }
        }
      }catch(Throwable t){
      }
      // The result is true in every case and onPostExecute does not use it; a failure outside the
      // inner catch just ends this batch.
      return true;
    }
    
    @Override
    protected void onPostExecute(Boolean result) {
      super.onPostExecute(result);
      // This task is finished, so its slot is released before deciding whether to start another.
      runningTaskCount--;
      // Once every file has been scheduled, the list is refreshed so the thumbnails cached so far
      // appear, even if other tasks are still running.
      if(nextLoadIndex ==  photoFiles.size()) {
        if (fileListView != null && photoAdapter != null) {
          photoAdapter.notifyDataSetChanged();
          DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
        }
      } else if (nextLoadIndex !=  photoFiles.size()) {
        // Otherwise one replacement batch starts, using the same 25-file rule as
        // loadNextThumbnailBatch, so the number of running tasks stays level.
        runningTaskCount++;
        int startIndex = nextLoadIndex;
        if (nextLoadIndex < photoFiles.size() - 25) {
          nextLoadIndex += 25;
        } else {
          nextLoadIndex = photoFiles.size();
        }
        ThumbnailLoadTask thumbnailLoadingTask = new ThumbnailLoadTask();
        thumbnailLoadingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[] {startIndex, nextLoadIndex});
      }
      // The last finishing task hides the spinner and refreshes the list again, so thumbnails from
      // tasks that finished after the earlier refresh also appear.
      if (runningTaskCount == 0) {
        DeviceHealthController.getInstance().hideProgressSpinner();
        if (fileListView != null) {
          photoAdapter.notifyDataSetChanged();
          DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
        }
      }
      DiagLog.logSelfDebug("runningTaskCount " + runningTaskCount);
    }
    
  }
}
