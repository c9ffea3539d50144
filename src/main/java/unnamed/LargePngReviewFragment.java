/*
 * Shows the user a review screen for converting large PNG files to JPEG, built from the files
 * currently selected in StorageCleaner. When the view is created, ConvertTask writes a JPEG beside
 * each selected PNG on a background thread and collects the results in convertedFiles.
 * ThumbnailTask batches then fill StorageCleaner's thumbnail cache, and ReviewAdapter lists a
 * header, one row per converted file and a footer with a keep/remove checkbox and cancel/confirm
 * buttons. Those buttons start ConfirmTask, which either deletes the new JPEGs or hands the
 * selection on and moves to the confirmation fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Display list of large png files selected for conversion
 * option to keep/delete original, option to cancel
 */
public class LargePngReviewFragment extends MobileFirstBaseFragment  {

  private View rootView;
  private ListView listView;
  /**
   * Flattened copy of every selected entry, filled once in the constructor and sorted largest
   * first; it is the input to ConvertTask.
   */
  private ArrayList<FileEntry> sourceFiles = new ArrayList<>();
  /**
   * JPEG entries produced by ConvertTask; while this is empty, showList starts a conversion
   * instead of showing the list, and the adapter reports no rows.
   */
  private ArrayList<FileEntry> convertedFiles = new ArrayList<>();
  private ReviewAdapter adapter = new ReviewAdapter();
  /**
   * Exclusive end index of the convertedFiles range already handed to a ThumbnailTask; it only
   * moves forward, in steps of at most 25.
   */
  private int loadedCount =0;
  /**
   * Number of ThumbnailTasks started but not yet finished; it is changed in loadNextThumbnails and
   * in ThumbnailTask.onPostExecute, both of which run on the main thread.
   */
  private int runningTaskCount = 0;
  private DHCMobileFirstFragmentLeafModel leafModel;
  private EmptyPageFragment navigator;
  private String pageType = "";
  /**
   * Mirrors the footer checkbox; true sends action 23 to ConfirmTask on confirm, false sends 27.
   */
  private boolean removeOriginals = true;

  /**
   * Merges the per-key lists of StorageCleaner's selected-files map into one list, so files from
   * every key are converted together.
   */
  public LargePngReviewFragment() {
    sourceFiles = new ArrayList<>();
    HashMap<String, ArrayList<FileEntry>> hashMap = StorageCleaner.getInstance().getSelectedFiles();
    Set<String> set = hashMap.keySet();
    for (String s : set) {
      ArrayList<FileEntry> arrayList = hashMap.get(s);
      for (int i = 0; i < arrayList.size(); i++) {
        sourceFiles.add(arrayList.get(i));
      }
    }
    // Largest files first, so the biggest conversions are attempted first.
    StorageCleaner.sortBySizeDesc(sourceFiles);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navigator = new EmptyPageFragment(getContext());
    // The fragment must be created with a "model" parcelable in its arguments; otherwise
    // getArguments() or the later leafModel calls fail.
    leafModel = getArguments().getParcelable("model");
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registers this fragment as the controller's callback target; onCreateView registers it
    // again.
    DeviceHealthController.getInstance().setCallbackFragment(this);
    DiagLog.logSelfDebug("onAttach DHCMobileFirstReviewActionFragment");
  }

  @Override public void onStart() {
    super.onStart();
    DiagLog.logSelfDebug("onStart");
  }

  @Override public void onResume() {
    super.onResume();
    // Tracks the page view only when the controller reports that the current title differs, so
    // returning to the same screen is not counted twice.
    if(!DeviceHealthController.getInstance().isSameTitle("largePngConvertFileReview")) {
      DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("largePngConvertFileReview",null);
    }
    DiagLog.logSelfDebug("onResume");
  }

  @Override public void onPause() {
    super.onPause();
    DiagLog.logSelfDebug("onPause");
  }

  @Override public void onStop() {
    super.onStop();
    DiagLog.logSelfDebug("onStop");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if(getActivity() != null) {
      // Recomputes the selected total from scratch by summing every selected entry's size, e.g.
      // entries of 3 MB and 5 MB give 8 MB, rather than trusting an earlier value.
      StorageCleaner.getInstance().setSelectedSize(0);
      HashMap<String, ArrayList<FileEntry>> hashMap = StorageCleaner.getInstance().getSelectedFiles();
      Set<String> set = hashMap.keySet();
      for (String s : set) {
        ArrayList<FileEntry> arrayList = hashMap.get(s);
        for (int i = 0; i < arrayList.size(); i++) {
          StorageCleaner.getInstance().setSelectedSize(StorageCleaner.getInstance().getSelectedSize() + arrayList.get(i).getFileSize());
        }
      }

      DeviceHealthController.getInstance().setCallbackFragment(this);
      DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
      rootView = inflater.inflate(R.layout.dhc_mf_unknown_source_layout, container, false);
      // On first creation convertedFiles is empty, so this starts the conversion; on a later view
      // recreation it rebinds the list without converting again.
      showList();
    }
    return rootView;
  }

  /**
   * Does nothing while the fragment is detached or has no view; otherwise it either binds a new
   * adapter or launches ConvertTask behind the progress spinner.
   */
  private void showList() {
    if(getActivity() != null && rootView != null) {
      if (convertedFiles != null && convertedFiles.size() > 0) {
        DeviceHealthController.getInstance().hideProgressSpinner();
        listView = (ListView) rootView.findViewById(R.id.dhc_mf_item_list);
        if (listView != null) {
          adapter = new ReviewAdapter();
          listView.setAdapter(adapter);
        }
      } else {
        DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
        ConvertTask convertTask = new ConvertTask();
        // The two integer arguments are not read by ConvertTask; the thread-pool executor lets
        // conversion run beside other AsyncTasks instead of queuing behind them.
        convertTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0, 0);
      }
    }
  }

  /*
   * Converts a PNG file to a JPEG file next to it.
   * Returns the JPEG file size, or -1 on failure.
   */
  public static long convertPngToJpeg(File scr) {
    FileInputStream imgIn = null;
    FileOutputStream imgOut = null;
    File jpgFile = null;
    try
    {
      // The regex replaces the last extension, so "/pics/a.b.png" becomes "/pics/a.b.jpeg"; a name
      // with no dot stays unchanged, then matches the existing source file, and the method returns
      // -1.
      String toPath = scr.getAbsolutePath().replaceFirst("[.][^.]+$", ".jpeg");
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Decodes to full 32-bit colour with no dithering, so alpha and colour values reach the
      // canvas unchanged before the JPEG encoding.
      options.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
      options.inDither = false;

      jpgFile = new File(toPath);
      // An existing JPEG of that name is left untouched and the file is skipped, so repeated runs
      // over the same selection write nothing new.
      if (jpgFile.exists()) {
        return -1;
      }

      try {
        // If opening the input fails, imgOut is never opened; if only the output fails, imgIn
        // stays open until the finally block closes it.
        imgIn = new FileInputStream(scr);
        imgOut = new FileOutputStream(jpgFile);
      }catch(IOException io){
        DiagLog.logErrorSelf("EncodeUtils"+"i/o exception"+io);
      }
      if (imgIn == null||imgOut == null)
        return -1;

      /* Get ARGB bitmap of the src file */
      Bitmap mark = BitmapFactory.decodeStream(
          imgIn, new Rect(-1, -1, -1, -1), options);

      /* Fill the image with white, then draw the source on top */
      Bitmap mutableBitmap = Bitmap.createBitmap(mark.getWidth(),
          mark.getHeight(), mark.getConfig());
      // The new bitmap has the source's size and config, so the source is drawn at 0,0 with no
      // scaling.
      Canvas c = new Canvas(mutableBitmap);
      // JPEG has no alpha channel, so painting white first makes any transparent PNG area come out
      // white in the output.
      c.drawColor(Color.WHITE);
      c.drawBitmap(mark, 0, 0, null);

      /* Free up the memory */
      mark.recycle();

      /* compress it */
      if(!mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgOut))
      {
        // A failed encode must not leave a partial JPEG; otherwise the exists() check above would
        // skip this file on every later run.
        jpgFile.delete();
        return -1;
      }

      DiagLog.logDebug("savefile", jpgFile.getAbsolutePath());
      DiagLog.logDebug("save file size:", "" + jpgFile.length());

      // The size is read from disk after compressing; ConvertTask treats any value other than -1
      // as success.
      return jpgFile.length();

    }catch(Throwable e){
      // Reached, for example, when decodeStream returns null and getWidth() throws; the output was
      // created only if imgOut is non-null, so only then is the partial file removed.
      if (imgOut != null)
        jpgFile.delete();
      return -1;
    } finally {
      // Each stream is closed in its own try, so a failure closing the input still lets the output
      // be closed.
      try {
        if (imgIn != null)
          imgIn.close();
      } catch (IOException io) {
        DiagLog.logErrorSelf("EncodeUtils"+"i/o exception"+io);
      }
      try {
        if (imgOut != null)
          imgOut.close();
      } catch (IOException io) {
        DiagLog.logErrorSelf("EncodeUtils"+"i/o exception"+io);
      }
    }
  }

  class ConvertTask extends AsyncTask<Integer,Void,Boolean>{

    @Override protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Integer... values) {
      // Reset before the loop so the header shows only this run's total.
      StorageCleaner.getInstance().setFreedSize(0);
      for(int i=0;i<sourceFiles.size();i++){
        File src = new File(sourceFiles.get(i).getFilePath());
        // Runs sequentially on the background thread; a file that fails or already has a JPEG is
        // skipped and adds nothing to convertedFiles.
        long size = convertPngToJpeg(src);
        if(size!=-1) {
          FileEntry fileEntry = new FileEntry();
          // Rebuilds the same ".jpeg" path convertPngToJpeg wrote to, so the entry points at the
          // new JPEG rather than at the source.
          File pngFile = new File(src.getAbsolutePath().replaceFirst("[.][^.]+$", ".jpeg"));
          fileEntry.setFileName(pngFile.getName());
          fileEntry.setFilePath(pngFile.getAbsolutePath());
          fileEntry.setFileSize(pngFile.length());
          convertedFiles.add(fileEntry);
          // Adds each new JPEG's length to the freed size; the header later shows this total.
          StorageCleaner.getInstance().setFreedSize(StorageCleaner.getInstance().getFreedSize() + pngFile.length());
        }
      }
      // Sorted before the list is bound, so rows and thumbnail batches follow the same
      // largest-first order.
      StorageCleaner.sortBySizeDesc(convertedFiles);
      return true;
    }

    protected void onPostExecute(Boolean flag) {
      super.onPostExecute(flag);
      // Thumbnail loading starts before the list is bound; the spinner stays until the last
      // thumbnail batch finishes, unless nothing was converted.
      loadNextThumbnails();
      if (convertedFiles.size() > 0) {
        showList();
      } else {
        DeviceHealthController.getInstance().hideProgressSpinner();
      }
    }
  }

  /**
   * Starts thumbnail batches of up to 25 entries, at most four at once; e.g. 60 entries start
   * tasks for 0–25, 25–50 and 50–60 and then stop, as every entry is covered.
   */
  private void loadNextThumbnails() {
    if(StorageCleaner.getInstance().getThumbnailCache()!=null) {
      // The loop ends when all entries are assigned or when a fourth task has raised
      // runningTaskCount above 3; finished tasks start the rest.
      do {
        // With nothing converted this exits at once and no task starts.
        if (loadedCount == convertedFiles.size()) break;
        runningTaskCount++;
        int start = loadedCount;
        // A full batch of 25 is taken only when more than 25 entries remain; otherwise the batch
        // runs to the end, so 50 entries give 0–25 and then 25–50.
        if (loadedCount < convertedFiles.size() - 25)
          loadedCount = loadedCount + 25;
        else
          loadedCount = convertedFiles.size();

        ThumbnailTask thumbnailTask = new ThumbnailTask();
        thumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, start, loadedCount);
      }
      while (runningTaskCount <= 3);
    }
  }

  class ThumbnailTask extends AsyncTask<Integer, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Integer... params) {
      try {
        // Half-open range [start, end) of convertedFiles to process, fixed when the task was
        // launched.
        int start = params[0];
        int end = params[1];
        // Keeps loadedCount from pointing past the list.
        if (loadedCount > convertedFiles.size())
          loadedCount = convertedFiles.size();
        for (int i = start; i < end; i++) {
          // Entries already in the cache are skipped, so a path is decoded only once across all
          // batches and screens.
          if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(convertedFiles.get(i).getFilePath())) {
            try {
              // Scales and crops the decoded image to a 52 by 36 thumbnail for the row icon.
              Bitmap bitmap = ThumbnailUtils.extractThumbnail(StorageCleaner.decodeBitmap(convertedFiles.get(i)), 52, 36);
              StorageCleaner.getInstance().getThumbnailCache().put(convertedFiles.get(i).getFilePath(), bitmap);
            } catch (Throwable t) {
              try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Fallback when the first decode throws, e.g. on running out of memory: decoding
                // at one eighth of each dimension uses about 1/64 of the pixels.
                options.inSampleSize = 8;
                Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(convertedFiles.get(i).getFilePath(), options), 52, 36);
                StorageCleaner.getInstance().getThumbnailCache().put(convertedFiles.get(i).getFilePath(), bitmap);
                DiagLog.logSelfDebug("unable to decode image");
              } catch (Throwable fallbackError) {
                DiagLog.logSelfDebug("unable to decode image " + fallbackError);
              }
            }
          }
        }
      } catch (Throwable throwable) {
        DiagLog.logSelfDebug("thumbnail task failed " + throwable);
      }
      // Always returns true; per-file failures leave that entry without a cache slot, and its row
      // shows the placeholder.
      return true;
    }

    protected void onPostExecute(Boolean flag) {
      super.onPostExecute(flag);
      // The decrement comes first, so a task that launches its successor leaves the count
      // unchanged.
      runningTaskCount--;
      // Each finishing task chains the next batch of up to 25 while entries remain, which keeps at
      // most four tasks running.
      if (loadedCount != convertedFiles.size()) {
        int start = loadedCount;
        if (loadedCount < convertedFiles.size() - 25)
          loadedCount = loadedCount + 25;
        else
          loadedCount = convertedFiles.size();

        runningTaskCount++;
        ThumbnailTask thumbnailTask = new ThumbnailTask();
        thumbnailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, start, loadedCount);
      }
      // Zero means no batch is pending, so the spinner is removed and rows are redrawn to show the
      // cached thumbnails.
      if (runningTaskCount == 0) {
          DeviceHealthController.getInstance().hideProgressSpinner();
          if (listView != null) {
            adapter.notifyDataSetChanged();
            DiagLog.logSelfDebug("runningTaskCount final " + runningTaskCount);
          }

      }
      DiagLog.logSelfDebug("runningTaskCount " + runningTaskCount);
    }
  }

  /**
   * Runs the user's final choice off the main thread; the integer argument selects the action, and
   * onPostExecute navigates based on the returned value.
   */
  class ConfirmTask extends AsyncTask<Integer,Void,Integer> {
    Context mContext;

    ConfirmTask(Context context){
      mContext = context;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Integer... values) {
      int action = -1;
      // Code 23 (remove originals) passes the selection to StorageCleaner.deleteSelected and skips
      // the JPEG cleanup below.
      if(23 == values[0]){
        StorageCleaner.getInstance().deleteSelected(mContext, values[0]);
        action = values[0];
        return action;
      }
      else if(27 == values[0]){
        // Code 27 (keep originals) does no file work; the JPEGs and sources both stay.
        action = values[0];
        return action;
      }

      // Any other code, as sent by the cancel button with -1, deletes every JPEG made by this
      // screen and returns -1.
      if(convertedFiles!=null&&convertedFiles.size()>0){
        for(int i=0;i<convertedFiles.size();i++){
          File convertedFile = new File(convertedFiles.get(i).getFilePath());
          if(convertedFile.exists()){
            if(convertedFile.delete()){
              DiagLog.logSelfDebug("file deleted");
            }
            else{
              DiagLog.logSelfDebug("file not Deleted");
            }
          }
        }
      }
      return action;
    }

    protected void onPostExecute(Integer actionType) {
      super.onPostExecute(actionType);
      try {
        if(getActivity() != null) {
          // Only 23 and 27 navigate; for -1 nothing is shown, because the cancel button has
          // already gone back.
          if (actionType == 23) {
            DeviceHealthController.getInstance().hideProgressSpinner();
            // Marks test case 27 as acted on and tells StorageCleaner its status changed before
            // the confirmation screen is shown.
            TestCaseManager.getInstance().getTestCaseById(27).setUserTookAction(true);
            StorageCleaner.getInstance().notifyStatusChanged();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
            //Pop the earlier screens off the back stack so the back button doesn't go there
            fragmentManager.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if(fragmentManager.findFragmentByTag("large_details")!=null){
              fragmentManager.popBackStack("large_details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fragmentManager.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("review", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            String fragmentTag = "confirm";
            // The transaction is recorded under "confirm" after the older entries are popped, so
            // going back from the confirmation skips the flow screens.
            ft.addToBackStack(fragmentTag);
            Bundle bundle = new Bundle();
            bundle.putString("callType",pageType);
            // A positive container id from DhcMobileFirstManager takes precedence; otherwise the
            // default layout id hosts the confirmation fragment.
            if(DhcMobileFirstManager.getInstance().getActivityResId()>0){
              navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, bundle, "DHCMobileFirstLargePngPhotoFilesActionConfirm");
            }
            else{
              navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, bundle, "DHCMobileFirstLargePngPhotoFilesActionConfirm");
            }
          } else if(actionType == 27){
            // Same navigation as code 23, but without marking the test case or notifying
            // StorageCleaner.
            DeviceHealthController.getInstance().hideProgressSpinner();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
            //Pop the earlier screens off the back stack so the back button doesn't go there
            fragmentManager.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if(fragmentManager.findFragmentByTag("large_details")!=null){
              fragmentManager.popBackStack("large_details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            fragmentManager.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.popBackStack("review", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            String fragmentTag = "confirm";
            ft.addToBackStack(fragmentTag);
            Bundle bundle = new Bundle();
            bundle.putString("callType",pageType);
            if(DhcMobileFirstManager.getInstance().getActivityResId()>0){
              navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, bundle, "DHCMobileFirstLargePngPhotoFilesActionConfirm");
            }
            else{
              navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, bundle, "DHCMobileFirstLargePngPhotoFilesActionConfirm");
            }
          }
          // Recorded for every result, including -1 from cancel.
          DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("action confirmed","largePngConvertFileReview");
        }
      }catch (Exception e){
      }
    }
  }

  /**
   * Presents convertedFiles with a header at position 0 and a footer at the last position; each
   * call inflates a fresh view, so a recycled header or footer is never reused as a file row.
   */
  public class ReviewAdapter extends BaseAdapter {
    ReviewAdapter() {
    }

    public int getCount() {
      if(convertedFiles != null&&convertedFiles.size()!=0) {
        // Two extra positions for header and footer, e.g. 3 JPEGs give 5: 0 header, 1–3 files, 4
        // footer; with none converted the list is empty.
        return convertedFiles.size() + 2;
      }else{
        return 0;
      }
    }

    public Object getItem(int position) {
      // Returns the position itself; getView does not use it.
      return position;
    }

    public long getItemId(int position) {
      return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
      try {
        if(getActivity() != null) {
          if (position == 0) {
            convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_header_no_image, null);
            MFHeaderView common_header_lay = (MFHeaderView) convertView.findViewById(R.id.headerMainWithSubtitleNoImage);
            common_header_lay.setTitle(leafModel.getTitles().get("changeToJpg"));
            Spannable sb = new SpannableString(AppUtils.formatSize(StorageCleaner.getInstance().getFreedSize()));
            sb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The "zzz" placeholder in the model's subtitle is replaced with the formatted total
            // size of the new JPEGs.
            common_header_lay.setMessage(leafModel.getSubtitles().get("selectFileConvertToJpg").replace("zzz", sb.toString()));
          } else if (position > 0 && convertedFiles != null && position <= convertedFiles.size()) {
            // Positions 1 to size are file rows; every other position past the header falls
            // through to the footer branch.
            DiagLog.logSelfDebug("getView convertView " + convertView + " position " + position);
            convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_large_review_row_item, null);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.dhc_mf_app_icon);
            MFTextView itemName = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_title);
            MFTextView itemSize = (MFTextView) convertView.findViewById(R.id.dhc_mf_app_sub_title);
            // Shifted by one because the header takes position 0.
            final FileEntry entry = convertedFiles.get(position - 1);
            // Before the thumbnail tasks finish, uncached rows show a placeholder drawable; the
            // final notifyDataSetChanged redraws them.
            if (!StorageCleaner.getInstance().getThumbnailCache().containsKey(entry.getFilePath())) {
              imageView.setVisibility(View.VISIBLE);
              imageView.setBackgroundResource(R.drawable.dhc_mf_rec_photo_image);
            } else {
              // A cached path may map to null when the decode produced no bitmap; that row then
              // shows neither a placeholder nor a thumbnail.
              if (StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()) != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(StorageCleaner.getInstance().getThumbnailCache().get(entry.getFilePath()));
              }
            }
            // Tapping the icon opens the item view for this JPEG with its path and name, pushed on
            // the back stack under "itemView".
            imageView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                String fragmentTag = "itemView";
                ft.addToBackStack(fragmentTag);
                Bundle bundle = new Bundle();
                bundle.putString("itemType", "photos");
                bundle.putString("itemUrl", entry.getFilePath());
                bundle.putString("itemName", entry.getFileName());
                if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                  navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, bundle, "DHCMobileFirstItemView");
                } else {
                  navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, bundle, "DHCMobileFirstItemView");
                }
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("item view", "largePngConvertFileReview");
              }
            });
            itemName.setText(entry.getFileName());

            // The model's "reduce" label plus the JPEG's formatted size.
            itemSize.setText(leafModel.getExtraInfo6().get("reduce") + " " + AppUtils.formatSize(entry.getFileSize()));
          } else {
            convertView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dhc_mf_large_confirm_button_item, null);
            MFTextView text = (MFTextView) convertView.findViewById(R.id.dhc_mf_large_cancel_button_title);
            text.setText("removeLargeFilesAfterConversion");
            View footerButtonsView = convertView.findViewById(R.id.buttons_footer);
            RoundRectButton button_left = (RoundRectButton) footerButtonsView.findViewById(R.id.btn_left);
            button_left.setText(leafModel.getButtonMap().get("cancel").getTitle());
            RoundRectButton button_right = (RoundRectButton) footerButtonsView.findViewById(R.id.btn_right);
            button_right.setText(leafModel.getButtonMap().get("confirm").getTitle());
            RoundRectCheckBox keepOrReplace = (RoundRectCheckBox) convertView.findViewById(R.id.dhc_mf_large_check_box);
            // The checkbox is set from removeOriginals on every redraw, so the row always reflects
            // the stored choice.
            if (removeOriginals)
              keepOrReplace.setChecked(true);
            else
              keepOrReplace.setChecked(false);

            keepOrReplace.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(RoundRectCheckBox checkBox, boolean isChecked) {
                // Flips the stored flag rather than copying isChecked, then redraws so the
                // checkbox matches the flag.
                removeOriginals = !removeOriginals;
                adapter.notifyDataSetChanged();
              }
            });

            button_left.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Deletes the new JPEGs in the background and leaves at once; onBackPressed does
                // not wait for the deletion.
                new ConfirmTask(getActivity().getApplicationContext()).execute(-1);
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("cancel", "largePngConvertFileReview");
                getActivity().onBackPressed();
              }
            });
            button_right.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The checkbox state decides the code: 23 removes the originals, 27 keeps them;
                // both show the spinner that ConfirmTask hides.
                if (removeOriginals) {
                  DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
                  new ConfirmTask(getActivity().getApplicationContext()).execute(23);
                  DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("Confirm", "largePngConvertFileReview");
                } else {
                  DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
                  new ConfirmTask(getActivity().getApplicationContext()).execute(27);
                  DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("Confirm", "largePngConvertFileReview");
                }

              }
            });
          }
        }
      }
      catch (Throwable w){
        // Any failure while building a row is logged and the view, possibly null, is returned as
        // it stands.
        DiagLog.logSelfDebug("Exception " +w.getMessage());
      }
      return convertView;
    }
  }

  /**
   * Required by the base fragment; this screen does not react to test results or reruns.
   */
  @Override
  public void updateResult(TestCase testCase) {
  }

  @Override public void reRunTestCase() {
  }
}
