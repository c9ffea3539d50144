/*
 * Builds a page with one row for each product feature. Each row shows a feature title and its
 * text, drawn as HTML. One factory method collects titles and texts from an accessory response.
 * Both factory methods put the header, page type and the two lists into the fragment arguments.
 * initFragment reads them back, sets the title and inflates a row for each position that has both
 * a title and a text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryProductDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.DeviceFeatures;

import java.util.ArrayList;

/**
 * The more-features page of a product detail page, opened from a cut description: every feature
 * of the product with its title and its whole description, one row a feature, under the product
 * header.
 */
public class MoreFeaturesPageFactory extends BaseFragment {

    /**
     * Bundle keys; loadFragmentArguments must read with the same keys newInstance writes.
     */
    private static final String KEY_HEADER = "header";
    private static final String KEY_PAGE_TYPE = "pageType";
    private static final String KEY_TITLES = "titles";
    private static final String KEY_TEXTS = "texts";

    private String header;
    private String pageType;
    private ArrayList<String> titles;
    private ArrayList<String> texts;

    /**
     * The accessory's features, each with its title and subtitle, as the accessory pages show them.
     */
    public static MoreFeaturesPageFactory newInstance(AccessoryProductDetailsResponseModel response) {
        // If any level of the features chain is null, both lists stay empty, and the page shows
        // only its title.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        if (response.getPurchasingModules() != null && response.getPurchasingModules().getFeaturesList() != null
                && response.getPurchasingModules().getFeaturesList().getDeviceFeatures() != null) {
            for (DeviceFeatures feature : response.getPurchasingModules().getFeaturesList().getDeviceFeatures()) {
                titles.add(feature.getTitle());
                texts.add(feature.getSubTitle());
            }
        }
        // Titles and texts are added in pairs, so position i of each list belongs to the same
        // feature.
        return newInstance(response.getHeader(), response.getPageType(), titles, texts);
    }

    /**
     * Rows pair titles and texts by position.
     */
    public static MoreFeaturesPageFactory newInstance(String header, String pageType, ArrayList<String> titles, ArrayList<String> texts) {
        MoreFeaturesPageFactory fragment = new MoreFeaturesPageFactory();
        Bundle args = new Bundle();
        // Null values may be stored; getPageType and initFragment handle a null page type and null
        // lists.
        args.putString(KEY_HEADER, header);
        args.putString(KEY_PAGE_TYPE, pageType);
        args.putStringArrayList(KEY_TITLES, titles);
        args.putStringArrayList(KEY_TEXTS, texts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        // The base class gets its own arguments before this class reads its four keys.
        super.loadFragmentArguments();
        if (getArguments() != null) {
            header = getArguments().getString(KEY_HEADER);
            pageType = getArguments().getString(KEY_PAGE_TYPE);
            titles = getArguments().getStringArrayList(KEY_TITLES);
            texts = getArguments().getStringArrayList(KEY_TEXTS);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.more_features_fragment;
    }

    /**
     * Falls back to "moreFeatures" when no page type was passed.
     */
    @Override
    public String getPageType() {
        return pageType != null ? pageType : "moreFeatures";
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        // Reads the arguments here as well, so the fields are set before they are used below.
        loadFragmentArguments();
        setTitle(CommonUtils.notNull(header));
        // With either list missing, only the title is set and no rows are added.
        if (titles == null || texts == null) {
            return;
        }
        ViewGroup rows = (ViewGroup) view.findViewById(R.id.more_features_rows);
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Stops at the shorter list; with three titles and two texts, two rows are drawn.
        for (int i = 0; i < titles.size() && i < texts.size(); i++) {
            // Inflating with attach set to false uses the container's layout params, and addView
            // then adds the row.
            View row = inflater.inflate(R.layout.more_features_row, rows, false);
            ((TextView) row.findViewById(R.id.more_features_row_title)).setText(Html.fromHtml(CommonUtils.notNull(titles.get(i))));
            ((TextView) row.findViewById(R.id.more_features_row_text)).setText(Html.fromHtml(CommonUtils.notNull(texts.get(i))));
            rows.addView(row);
        }
    }
}
