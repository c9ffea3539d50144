/*
 * Feed card that renders the feed model's tracking code as a barcode image sized to the screen
 * width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;

public class BarcodeHolder2 extends BaseFeedCard {

    private ImageView barcodeView;
    private FeedModel feedModel6;

    public BarcodeHolder2(BaseFragment baseFragment, View rootFeedView) {
        super(baseFragment, rootFeedView);
    }


    @Override
    public void initLayout(View feedLayoutView) {
        feedModel6 = getFeedModel();
        barcodeView = (ImageView) feedLayoutView.findViewById(R.id.layout_feed_type_headline_barcode_image);
        // Width is the screen width truncated to an int. Height is a fixed 30 dp converted to
        // pixels, so the barcode scales with density but not with card width.
        Bitmap bitmap = RetailUtils.createBarcodeBitmap(feedModel6.getTrackingCode(), (int) getScreenWidth(), DrawableUtils2.convertDpToPixels(30));
        barcodeView.setImageBitmap(bitmap);
    }

}
