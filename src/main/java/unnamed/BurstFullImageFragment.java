/*
 * Shows a single photo full screen, upright according to its EXIF orientation. onCreateView
 * inflates the layout and calls setupImage, which reads the ImageInfo argument, decodes the file
 * and rotates the bitmap before handing it to the ImageView. onResume logs a page view only when
 * the controller's current title differs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.selfdiagnostic.util.ImageInfo;

public class BurstFullImageFragment extends Fragment
{
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.dhc_mf_photo_burst_full_screen, container, false);
        setupImage();
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (!DeviceHealthController.getInstance().isSameTitle("burstPhotosFullImage") && getActivity() != null)
        {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("burstPhotosFullImage", null);
        }
    }

    /**
     * Any failure is caught and logged, and the ImageView keeps its layout default; a null decoded
     * or rotated bitmap returns early in the same way.
     */
    private void setupImage()
    {
        try
        {
            ImageInfo info = getArguments().getParcelable("ImageInfo");
            int rotation = DuplicateFinder.exifToDegrees(info);
            Bitmap bitmap = BitmapUtils.getBitmap(info.getFilePath());
            if (bitmap == null)
            {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // A dimension below 1 falls back to 200 pixels, so after these two checks the
            // condition below always holds.
            if (width < 1)
            {
                width = 200;
            }
            if (height < 1)
            {
                height = 200;
            }
            if (width > 0 && height > 0)
            {
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                if (rotatedBitmap == null)
                {
                    return;
                }
                // Bitmap.createBitmap can hand back the source itself when no rotation is needed,
                // so the original is recycled only when a separate copy exists.
                if (bitmap != rotatedBitmap && bitmap != null
                        && !bitmap.isRecycled())
                {
                    bitmap.recycle();
                }
                ImageView imageView = (ImageView) rootView.findViewById(R.id.dhc_burst_fullScreen_customView);
                imageView.setImageBitmap(rotatedBitmap);
            }
        }
        catch (Exception e)
        {
            DiagLog.logError("BurstFullImage", "Something went wrong" + e);
        }
    }
}
