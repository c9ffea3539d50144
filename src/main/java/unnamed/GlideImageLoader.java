/*
 * Loads a URL into an ImageView with Glide, using the fragment's context. It shows an error
 * drawable if the load fails and tags the view with the URL once an image arrives.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Implementation of ImageLoader using the Glide library. Will display an error
 * placeholder when the loading of an image fails.
 *
 */
public class GlideImageLoader implements ImageLoader3 {

    @Override
    public void loadImage(final BaseFragment fgt, final ImageView imageView, final String url, int requestCode) {
        // Nothing loads, and the view is left untouched, when the fragment is null or not active.
        if (fgt != null && FragmentUtils.isFragmentActive(fgt)) {
            Context context = fgt.getContext();
            Glide.with(context).load(url)
                    .listener(new RequestListener<Drawable>() {
                                  @Override
                                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                                 DataSource dataSource, boolean isFirstResource) {
                                      // The URL is recorded on the view only after a successful
                                      // load. Returning false lets Glide go on and set the
                                      // drawable into the view.
                                      ImageLoadHelper.setTagIfAbsent(imageView, url);
                                      return false;
                                  }

                                  @Override
                                  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                      // Returning false leaves failure handling to Glide, which
                                      // then shows the error drawable.
                                      return false;
                                  }
                              }
                    )
                    .error(AppResources.drawable.mf_imageload_error)
                    .into(imageView);
        }
    }

}
