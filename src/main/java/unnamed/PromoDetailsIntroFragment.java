/*
 * Shows a promotion's intro page from a PromoDetailsModel: a screen title, a header title, an
 * image fetched by URL, one row per intro message, and a primary button. initFragment inflates the
 * layout, caches the views in bindViews and then fills them in bindContent, so views must be bound
 * before content. Clicking the primary button either goes back or hands the page's PrimaryButton
 * action map to the injected actionHandler, along with the current PageSession page type and
 * screen name. Analytics data is a copy of the page's string map.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.multiline.IntroMessageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.promotions.PromoDetailsModel;

import java.util.HashMap;
import java.util.Map;

public class PromoDetailsIntroFragment extends ShopBaseFragment {

    ImageView introImage;

    RoundRectButton secondaryButton;

    RoundRectButton primaryButton;

    LinearLayout rowHolder;

    MFHeaderView headerView;

    ActionMapModel primaryAction;

    private ImageLoader mImageLoader;

    ActionMapPresenter actionHandler;

    private PromoDetailsModel promoDetails;

    public PromoDetailsIntroFragment() {
    }

    /**
     * The model is kept in a field and also put into the arguments under "getStartedPRS", the same
     * string getPageType returns. bindContent reads the field, or the arguments when the field is
     * null; if neither holds a model, no content is bound.
     */
    public static Fragment newInstance(PromoDetailsModel promoDetails) {
        PromoDetailsIntroFragment fragment = new PromoDetailsIntroFragment();
        fragment.setPromoDetails(promoDetails);
        Bundle arguments = new Bundle();
        arguments.putParcelable("getStartedPRS", promoDetails);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void setPromoDetails(PromoDetailsModel promoDetails) {
        this.promoDetails = promoDetails;
    }

    @Override
    public void initFragment(View view) {
        ViewGroup content = (ViewGroup) view;
        View fragmentView = getLayout(ResourceIds5.Layout2.prs_promo_details_intro, content);
        bindViews(fragmentView);
        bindContent(fragmentView);
        super.initFragment(view);
        hideProgressBar();
    }

    @Override
    public String getPageType() {
        return "getStartedPRS";
    }

    private void bindViews(View view) {
        headerView = view.findViewById(ResourceIds5.Id.headerContainer);
        introImage = view.findViewById(ResourceIds5.Id.imageView_Intro);
        primaryButton = view.findViewById(ResourceIds5.Id.btn_right);
        secondaryButton = view.findViewById(ResourceIds5.Id.btn_left);
        // The secondary button is hidden on every bind and nothing below shows it again, so this
        // page has at most one visible button.
        secondaryButton.setVisibility(View.GONE);
        rowHolder = view.findViewById(ResourceIds5.Id.row_holder);
        mImageLoader = ImageLoaderProvider.getInstance(view.getContext()).getImageLoader();
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    protected void bindContent(View fragmentView) {
        // When Android recreates the fragment through the no-argument constructor the field starts
        // null, so the model is recovered from the arguments that newInstance stored.
        if (promoDetails == null && getArguments() != null) {
            promoDetails = getArguments().getParcelable("getStartedPRS");
        }

        if (promoDetails != null) {
            PageModel page = promoDetails.getPage();
            // With a null page the title, header, button and image are all skipped, leaving the
            // primary button with no listener, while intro rows are still added below.
            if (page != null) {
                setTitle(MfViewHelper.notNull(page.getScreenHeading()));
                headerView.setTitle(page.getTitle());
                bindPrimaryButton(page);
                // Volley's listener shows the progress drawable while the request is in flight and
                // the transparent resource if the request fails.
                mImageLoader.get(promoDetails.getImageUrl(), ImageLoader.getImageListener(introImage, ResourceIds5.DrawableRes.pr_shop_blueprogressbar, android.R.color.transparent));
            }

            addIntroRows(fragmentView);
        }

    }

    private void bindPrimaryButton(PageModel page) {
        // The button is wired only when the page has a "PrimaryButton" action map and is hidden
        // otherwise, so clicks reach onPrimaryAction only after primaryAction has been set.
        if (page.getActionMapByName("PrimaryButton") != null) {
            primaryButton.setText(MfViewHelper.notNull(page.getActionMapByName("PrimaryButton").getTitle()));
            primaryButton.setButtonState(2);
            primaryAction = page.getActionMapByName("PrimaryButton");
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPrimaryAction();
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void addIntroRows(View view) {
        // A null list adds no rows; otherwise each message becomes one row appended in list order,
        // so two messages give two rows.
        if (null != promoDetails.getIntroMessages()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final LinearLayout rowHolder = (LinearLayout) view.findViewById(ResourceIds5.Id.row_holder);
            for (IntroMessageModel intro : promoDetails.getIntroMessages()) {
                // Passing the holder as parent with attachToRoot false gives the row the holder's
                // layout params and returns the row itself, which addView then attaches once.
                LinearLayout row = (LinearLayout) layoutInflater.inflate(ResourceIds5.Layout2.prs_multiline_intro_row_item, rowHolder, false);
                TextView text = (TextView) row.findViewById(ResourceIds5.Id.multi_line_row_text);
                TextView title = (TextView) row.findViewById(ResourceIds5.Id.multi_line_header);
                text.setText(intro.getDesc());
                title.setText(intro.getTitle());
                rowHolder.addView(row);
            }
        }
    }

    public void onPrimaryAction() {
        // The comparison ignores case, so "back" or "BACK" pops back instead of calling
        // actionHandler.
        if (primaryAction.getActionType().equalsIgnoreCase("back")) {
            onBackPressed();
        } else {
            actionHandler.executeActionMapPage(PageSession.getInstance().getPageType(), PageSession.getInstance().getScreenName(), primaryAction);
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> analyticsData = new HashMap<String, Object>();
        // The result is an empty map when the model, its page or the string map is null; otherwise
        // it is a new map, so callers can add entries without changing the page's map.
        if (promoDetails != null && promoDetails.getPage() != null) {
            Map<String, String> stringMap = promoDetails.getPage().getStringMap();
            if (stringMap != null) {
                analyticsData.putAll(stringMap);
            }
        }
        return analyticsData;
    }

}
