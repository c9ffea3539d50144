/*
 * Shows a fixed list of drawable resources as ViewPager pages, one cropped full-size ImageView per
 * page. Views are created on demand and removed when the pager drops them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of an image carousel: one full-size image per drawable resource.
 */
public class ImageCarouselAdapter extends PagerAdapter {

    /**
     * A private copy, so later changes to the caller's list cannot change getCount behind the
     * pager's back.
     */
    private final List<Integer> imageResIds = new ArrayList<Integer>();

    public ImageCarouselAdapter(List<Integer> imageResIds) {
        // A null list gives an empty carousel.
        if (imageResIds != null) {
            this.imageResIds.addAll(imageResIds);
        }
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageResIds.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem added, since that view is also the key.
        container.removeView((View) object);
    }
}
