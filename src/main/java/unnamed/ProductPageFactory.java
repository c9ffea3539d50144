/*
 * Fragment that shows an accessory's full description. newInstance packs the header, title,
 * description and template into the arguments bundle, and initFragment reads them back into
 * fields. It then sets the header as the page title, shows the title as HTML-rendered text, and
 * picks either a WebView or a TextView for the description by template. It reports
 * "AccessoryDetailsDescription" as its page type.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * The full description of an accessory, opened from the accessory hero page: the feature's title
 * and its description under the product header. The "AccessoryPDPHero" page shows the description
 * as an HTML page, as the hero page does; the "AccessoryPDPHeroNonHtml" page shows it as text.
 */
public class ProductPageFactory extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and loadFragmentArguments; both sides must use the same
     * strings or the fields stay null.
     */
    private static final String KEY_HEADER = "header";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_TEMPLATE = "template";

    private String header;
    private String title;
    private String description;
    private String template;

    public static ProductPageFactory newInstance(String header, String title, String description, String template) {
        ProductPageFactory fragment = new ProductPageFactory();
        Bundle args = new Bundle();
        args.putString(KEY_HEADER, header);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_DESCRIPTION, description);
        args.putString(KEY_TEMPLATE, template);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Without arguments, for example when built without newInstance, all four fields stay null
        // and the text branch below shows an empty description.
        if (getArguments() != null) {
            header = getArguments().getString(KEY_HEADER);
            title = getArguments().getString(KEY_TITLE);
            description = getArguments().getString(KEY_DESCRIPTION);
            template = getArguments().getString(KEY_TEMPLATE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.accessory_description_fragment;
    }

    @Override
    public String getPageType() {
        return "AccessoryDetailsDescription";
    }

    @Override
    protected void initFragment(View view) {
        super.initFragment(view);
        // The arguments are read again here, so the fields are filled before any view is set from
        // them.
        loadFragmentArguments();
        setTitle(CommonUtils.notNull(header));
        ((TextView) view.findViewById(R.id.accessory_description_title)).setText(Html.fromHtml(CommonUtils.notNull(title)));
        TextView text = (TextView) view.findViewById(R.id.accessory_description_text);
        WebView web = (WebView) view.findViewById(R.id.accessory_description_web);
        // Only the exact template "AccessoryPDPHero" takes the HTML path;
        // "AccessoryPDPHeroNonHtml", any other value and null all fall to the text branch.
        if ("AccessoryPDPHero".equals(template)) {
            text.setVisibility(View.GONE);
            // With a null description the WebView stays visible but empty.
            if (description != null) {
                // The UTF-8 default encoding and charset in the MIME type let non-ASCII characters
                // in the description display correctly.
                web.getSettings().setDefaultTextEncodingName("UTF-8");
                web.loadData(description, "text/html; charset=utf-8", "UTF-8");
            }
        } else {
            web.setVisibility(View.GONE);
            // Html.fromHtml turns the markup into styled text, so tags are not shown raw.
            text.setText(Html.fromHtml(CommonUtils.notNull(description)));
        }
    }
}
