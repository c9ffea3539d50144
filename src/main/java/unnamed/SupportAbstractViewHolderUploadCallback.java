/*
 * Shows the holder's presenter spinner, uploads the file at the given URL string with
 * UploadFileTask, and hides the spinner once the task reports completion.
 */
package unnamed;

import android.net.Uri;

import com.cybemex.mobilefirst.mfsupport.views.SupportBottomSheetDialogFragment;

public class SupportAbstractViewHolderUploadCallback implements SupportBottomSheetDialogFragment.UploadCallbackListener {

    /**
     * Must be assigned before onUploadCallback runs, since its presenter is used at once; nothing
     * in this class sets it.
     */
    SupportAbstractViewHolder holder;

    @Override
    public void onUploadCallback(String url) {
        holder.mSupportSearchPresenter.displayProgressSpinner();
        // upload the selected file to the server
        UploadFileTask uploadFileTask = new UploadFileTask(new UploadFileTask.Callback() {
            @Override
            public void onUploadComplete(String uploadingFileId) {
                holder.mSupportSearchPresenter.hideProgressSpinner();
            }
        });
        uploadFileTask.execute(Uri.parse(url));
    }
}
