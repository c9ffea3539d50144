/*
 * Displays one stored item named by the caller's arguments: "photos" items are decoded into an
 * ImageView and any other type is played in a VideoView. onCreateView copies the type, path and
 * name from the arguments and binds right away, and updateResult binds again. Image decoding
 * scales down very large bitmaps and, on failure, falls back to a subsampled decode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;

public class ItemViewFragment extends MobileFirstBaseFragment {

    private DHCMobileFirstFragmentLeafModel model;
    private View rootView;
    /**
     * The next three fields are set from arguments in onCreateView. itemUrl is used as a file path
     * for both image decoding and video playback.
     */
    private String itemType;
    private String itemUrl;
    private String itemName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same precondition as for other screens: the arguments must carry a parcelable "model",
        // or this line throws.
        model = this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_item_view_layout, container, false);
        Bundle args = getArguments();
        // Without itemType or itemName the inflated layout is returned with nothing bound.
        if (args != null && args.getString("itemType") != null && args.getString("itemType") != null && args.getString("itemName") != null) {
            itemType = args.getString("itemType");
            itemUrl = args.getString("itemUrl");
            itemName = args.getString("itemName");
            bindViews();
        }
        return rootView;
    }

    private void bindViews() {
        try {
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
                MFTextView tvFileName = (MFTextView) rootView.findViewById(R.id.fileName);
                tvFileName.setText(itemName);

                // The type match ignores case; any type other than "photos" goes to the video
                // branch.
                if (itemType.equalsIgnoreCase("photos")) {
                    ImageView imageItemView = (ImageView) rootView.findViewById(R.id.imageItemView);
                    try {
                        Bitmap decodeStream = StorageCleaner.decodeBitmapFromPath(itemUrl);
                        float originalWidth = decodeStream.getWidth();
                        float originalHeight = decodeStream.getHeight();

                        // Both sides must exceed the limits. For example, 6000x4500 is resized to
                        // exactly 5000x4000, which ignores the aspect ratio, while 6000x3000 goes
                        // to the else branch and is shown unscaled.
                        if (originalWidth > 5000.0f && originalHeight > 4000.0f) {
                            try {
                                DiagLog.logSelfDebug("Image file size is too big");
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeStream, 5000, 4000, false);
                                imageItemView.setVisibility(View.VISIBLE);
                                imageItemView.setImageBitmap(scaledBitmap);
                            } catch (Throwable t) {
                                DiagLog.logSelfDebug("Image file Throwable exception");
                                Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeStream, 2500, 2000, false);
                                imageItemView.setVisibility(View.VISIBLE);
                                imageItemView.setImageBitmap(scaledBitmap);
                            }

                        } else {
                            imageItemView.setVisibility(View.VISIBLE);
                            imageItemView.setImageBitmap(StorageCleaner.decodeBitmapFromPath(itemUrl));
                        }

                    } catch (Throwable t) {
                        // Fall back to a heavily downsampled decode
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        // A sample size of 8 keeps every eighth pixel on each side, so 4000x3000
                        // decodes to 500x375. If decodeFile fails it returns null and the
                        // ImageView is left without an image.
                        opt.inSampleSize = 8;
                        Bitmap decodeStream = BitmapFactory.decodeFile(itemUrl, opt);
                        imageItemView.setVisibility(View.VISIBLE);
                        imageItemView.setImageBitmap(decodeStream);
                        DiagLog.logSelfDebug("unable to decode image");
                    }
                } else {
                    VideoView videoItemView = (VideoView) rootView.findViewById(R.id.videoItemView);
                    videoItemView.setVisibility(View.VISIBLE);
                    videoItemView.setVideoPath(itemUrl);
                    // Playback starts as soon as the view is bound, and each later bind sets the
                    // path and starts it again.
                    videoItemView.start();
                }
            }

        } catch (Throwable t) {
            // Throwable here also catches a null model or a null itemType, so binding just stops
            // with a log line.
            DiagLog.logSelfDebug("bindViews failed: " + t);
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstDeveloperOptionFragment updateResult");
        // Rebinding decodes the image again, or restarts the video, using the fields stored in
        // onCreateView.
        bindViews();
    }

    @Override
    public void reRunTestCase() {
    }
}
