/*
 * Builds the pages of a scan guide pager from a list of scan code modules, with one inflated page
 * per module. Each page shows an optional image loaded from a URL, an optional hand swipe
 * animation and an optional text line. The page view itself is the key object: it is added to the
 * container in instantiateItem, matched by identity in isViewFromObject and removed in
 * destroyItem.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterScanCodeModuleModel;

import java.util.ArrayList;
import java.util.List;

public class ScanGuidePagerAdapter extends PagerAdapter {
  private Context context;
  private List<PrepayEnterScanCodeModuleModel> modules;
  private ImageLoader imageLoader;

  public ScanGuidePagerAdapter(Context context, List<PrepayEnterScanCodeModuleModel> modules) {
    this.context = context;
    this.modules = modules;
    // A null list is replaced with an empty one, so getCount returns 0 instead of failing.
    if (this.modules == null) {
      this.modules = new ArrayList<PrepayEnterScanCodeModuleModel>();
    }
  }

  @Override
  public int getCount() {
    return modules.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = LayoutInflater.from(context).inflate(AppResources10.Layout2.scan_device_mini_guide_page, container, false);
    PrepayEnterScanCodeModuleModel successItem = modules.get(position);
    if (successItem.getImageUrl() != null) {
      ImageView successImage = (ImageView) view.findViewById(AppResources10.Id.suggestion_image);
      // The loader is fetched only for pages that have an image URL; pages without one keep the
      // layout's default image.
      imageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
      imageLoader.get(successItem.getImageUrl(), ImageLoader.getImageListener(successImage, AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
    }

    GifAnimationView gifView = (GifAnimationView) view.findViewById(AppResources10.Id.gifanimationview);
    // Enabled modules play the hand swipe animation from a bundled asset page; disabled ones hide
    // the animation view.
    if (successItem.isEnabled()) {
      gifView.setVisibility(View.VISIBLE);
      gifView.setHtmlURL("file:///android_asset/htmls/handswipe.html");
      gifView.playAnimation();
    } else {
      gifView.setVisibility(View.GONE);
    }

    MFTextView textView = (MFTextView) view.findViewById(AppResources10.Id.text_content);
    String paraitemText = successItem.getTitle();
    if (paraitemText != null) {
      textView.setVisibility(View.VISIBLE);
      textView.setText(paraitemText);
    } else {
      textView.setVisibility(View.GONE);
    }
    // The page is attached here, and the same view is returned as the key that destroyItem later
    // removes.
    container.addView(view);

    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
