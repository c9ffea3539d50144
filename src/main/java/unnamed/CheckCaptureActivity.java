/*
 * Launches the camera once and turns its reply into this activity's result. The picture is handed
 * over through a static field instead of the result intent, so the caller should read
 * CheckScanningActivity.capturedBitmap only after an OK result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cybemex.hss.mvm.scan.CheckScanningActivity;

/**
 * Takes the picture of a check for the check scanner: the camera's picture is left in
 * CheckScanningActivity.capturedBitmap and the result is OK; with no picture it is cancelled.
 */
public class CheckCaptureActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launching only on a fresh start keeps a recreated activity from opening a second camera
        // while the first reply is still due.
        if (savedInstanceState == null) {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app can take pictures, the activity ends at once as cancelled.
            if (capture.resolveActivity(getPackageManager()) == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            startActivityForResult(capture, REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap picture = null;
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // With no output file requested, the camera returns only a small thumbnail, under the
            // "data" extra.
            picture = (Bitmap) data.getExtras().get("data");
        }
        if (picture != null) {
            CheckScanningActivity.capturedBitmap = picture;
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
