package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One promotion page that is neither dynamic nor a full image: the promotion's image (tappable to
 * its shop action, as on the image page) with its title and subheading above it and its
 * description and footer below it.
 */
public class PromotionDefaultFragment extends PromotionImageFragment {

    public static PromotionDefaultFragment newInstance(List<LandingPromotionModel> promotions, int position) {
        PromotionDefaultFragment fragment = new PromotionDefaultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("BUNDLE_LANDING_PAGE_PROMOTION_RESPONSE", new ArrayList<>(promotions));
        bundle.putInt("BUNDLE_SELECTED_PAGE", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!(view instanceof LinearLayout) || getArguments() == null) {
            return;
        }
        List<LandingPromotionModel> promotions =
                getArguments().getParcelableArrayList("BUNDLE_LANDING_PAGE_PROMOTION_RESPONSE");
        int position = getArguments().getInt("BUNDLE_SELECTED_PAGE");
        if (promotions == null || position >= promotions.size() || promotions.get(position) == null) {
            return;
        }
        LandingPromotionModel promotion = promotions.get(position);
        LinearLayout page = (LinearLayout) view;
        // The image stays in the middle: the texts above it are inserted before it, in order.
        addText(page, promotion.getSubheading(), 16, 0);
        addText(page, promotion.getTitle(), 22, 0);
        addText(page, promotion.getDesc(), 14, -1);
        addText(page, promotion.getFooter(), 12, -1);
    }

    private void addText(LinearLayout page, String text, int sizeSp, int index) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView textView = new TextView(page.getContext());
        textView.setText(Html.fromHtml(text));
        textView.setTextSize(sizeSp);
        int padding = Math.round(ImageUtils4.convertDIPToPixels(page.getContext(), 16.0F));
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        page.addView(textView, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
