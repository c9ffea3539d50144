package unnamed;

import android.widget.ImageView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Implementations load a url into an ImageView, with the load tied to the state of the given
 * fragment.
 */
public interface ImageLoader {
    /**
     * Load the image specified by the url into the given ImageView
     *
     * @param fgt       the fragment. Will only load the image if this is active
     * @param imageView the ImageView that will be the load's target
     * @param url       the url of the image
     */
    void loadImage(BaseFragment fgt,   ImageView imageView,   String url, int imageResource);
}
