/*
 * Shows one product of the explore zone in one colour variant, taken from the list that
 * newInstance stores in the fragment arguments. onCreateView reads that list, finds the views,
 * builds one circular dot per variant and shows the variant at selectedIndex. Tapping a dot calls
 * showSku with that dot's position, which fills the texts and image and dims every other dot.
 * skuLists is only stored and returned here, never read by the drawing code.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.visitus.models.explorezone.ExploreZoneSkuListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the explore zone pager: a product of the zone in one of its colours (picture, name,
 * subtitle and discount), with a dot per colour below; a tap on a dot shows that colour.
 */
public class ZoneFragmentVzw extends Fragment {

    private static final String ARG_SKU_LIST = "ZONE_SKU_LIST";

    /**
     * Variants of this page's product, read from the arguments. It is null when there were no
     * arguments or the key was absent, and then nothing is drawn.
     */
    private ArrayList<ExploreZoneSkuListModel> skuList;
    private List<List<ExploreZoneSkuListModel>> skuLists;
    /**
     * Position of the shown variant. It starts at 0 and changes only in showSku, so a view rebuilt
     * on the same instance shows the last chosen variant.
     */
    private int selectedIndex;

    private ImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView discountView;
    private LinearLayout colorsLayout;

    /** The colours of one product: each entry is the product in one colour. */
    public static ZoneFragmentVzw newInstance(ArrayList<ExploreZoneSkuListModel> skuList) {
        ZoneFragmentVzw fragment = new ZoneFragmentVzw();
        Bundle args = new Bundle();
        // The list travels as parcelables in the arguments, so a fragment recreated by the system
        // gets the same data.
        args.putParcelableArrayList(ARG_SKU_LIST, skuList);
        fragment.setArguments(args);
        return fragment;
    }

    /** All the products of the zone, as the pager holds them. */
    public void setSkuLists(List<List<ExploreZoneSkuListModel>> skuLists) {
        this.skuLists = skuLists;
    }

    public List<List<ExploreZoneSkuListModel>> getSkuLists() {
        return skuLists;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            skuList = getArguments().getParcelableArrayList(ARG_SKU_LIST);
        }
        View view = inflater.inflate(R.layout.zone_fragment_vzw, container, false);
        imageView = (ImageView) view.findViewById(R.id.zone_sku_image);
        titleView = (TextView) view.findViewById(R.id.zone_sku_title);
        subtitleView = (TextView) view.findViewById(R.id.zone_sku_subtitle);
        discountView = (TextView) view.findViewById(R.id.zone_sku_discount);
        colorsLayout = (LinearLayout) view.findViewById(R.id.zone_sku_colors);
        buildColorDots();
        showSku(selectedIndex);
        return view;
    }

    private void buildColorDots() {
        colorsLayout.removeAllViews();
        // With one variant or none, no dots are added.
        if (skuList == null || skuList.size() < 2) {
            return;
        }
        // 24 dp converted to pixels: at density 2.0 a dot is 48 px wide, with a 12 px margin on
        // each side.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int margin = size / 4;
        for (int i = 0; i < skuList.size(); i++) {
            // Copied to a final local so each listener keeps its own position.
            final int index = i;
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(parseColor(skuList.get(i).getColorCode()));
            // The stroke width is 1 pixel, not dp, so the grey outline stays one pixel wide on
            // every density.
            circle.setStroke(1, Color.GRAY);
            dot.setBackground(circle);
            dot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSku(index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            colorsLayout.addView(dot, params);
        }
    }

    private void showSku(int index) {
        // Missing data or an out-of-range index leaves the current display as it is instead of
        // throwing.
        if (skuList == null || skuList.isEmpty() || index < 0 || index >= skuList.size()) {
            return;
        }
        selectedIndex = index;
        ExploreZoneSkuListModel sku = skuList.get(index);
        setText(titleView, sku.getDeviceTitle());
        setText(subtitleView, sku.getSubtitle());
        // The discount view shows only when the flag is set and the text is non-empty.
        setText(discountView, sku.isDiscountFlag() ? sku.getDiscountText() : null);
        ImageUtils2.loadImage(getContext(), imageView, sku.getImageUrl());
        // Dots match variants by child position, because buildColorDots adds one child per variant
        // in list order. With no dots the loop does nothing.
        for (int i = 0; i < colorsLayout.getChildCount(); i++) {
            colorsLayout.getChildAt(i).setAlpha(i == index ? 1f : 0.5f);
        }
    }

    private static void setText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    private static int parseColor(String colorCode) {
        if (colorCode != null) {
            try {
                // A missing # is added, so FF0000 and #FF0000 both give red. A bare name such as
                // red becomes #red, fails to parse and falls through to light grey.
                return Color.parseColor(colorCode.startsWith("#") ? colorCode : "#" + colorCode);
            } catch (IllegalArgumentException e) {
                // not a colour the platform knows
            }
        }
        // Fallback for a null or unparsable code.
        return Color.LTGRAY;
    }
}
