package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cybemex.geofencing.smart.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the product detail picture pager: one page per picture URL, in the order added. After
 * removeAll and new pictures, every page is rebuilt.
 */
public class PictureFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<String> imageUrls = new ArrayList<String>();

    public PictureFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(String imageUrl) {
        imageUrls.add(imageUrl);
    }

    public void removeAll() {
        imageUrls.clear();
    }

    @Override
    public Fragment getItem(int position) {
        return PictureFragment.newInstance(imageUrls.get(position));
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    /** Pages are never kept across data changes, so removed pictures do not linger. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * One picture, loaded from its URL into an image view filling the page.
     */
    public static class PictureFragment extends Fragment {

        private static final String ARG_IMAGE_URL = "imageUrl";

        public static PictureFragment newInstance(String imageUrl) {
            PictureFragment fragment = new PictureFragment();
            Bundle args = new Bundle();
            args.putString(ARG_IMAGE_URL, imageUrl);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = getArguments() != null ? getArguments().getString(ARG_IMAGE_URL) : null;
            if (url != null) {
                Utils.loadImage(imageView, url);
            }
            return imageView;
        }
    }
}
