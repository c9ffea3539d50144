package unnamed;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.BundledItemsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderItemDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderItemDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsLinkModel;

import java.util.List;

public class OrderItemDetailsFragment extends BaseFragment {
    /**
     * Set only in loadFragmentArguments; it is null when no arguments exist, and then getPageType
     * and loadData throw.
     */
    private OrderItemDetailsModel itemDetails;
    private MFHeaderView headerView;
    private ImageView itemImage;
    /**
     * The right button carries the PrimaryButton action and the left one the SecondaryButton
     * action; see setupButtons.
     */
    private RoundRectButton rightButton;
    private RoundRectButton leftButton;
    private LinearListView returnLinksList;
    private MFTextView bundledTitle;
    /**
     * Receives one code-built MFTextView per bundled item, while itemsContainer receives one
     * inflated row per item list entry.
     */
    private LinearLayout bundledMessageContainer;
    private LinearLayout itemsContainer;

    public static OrderItemDetailsFragment newInstance(BaseResponse baseResponse) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        OrderItemDetailsFragment fragment = new OrderItemDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            itemDetails = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.order_item_details_rne_fragment;
    }

    @Override
    public String getPageType() {
        return itemDetails.getPageType();
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        headerView = rootView.findViewById(AppResources10.Id.item_details_header_view);
        itemImage = rootView.findViewById(AppResources10.Id.item_image);
        bundledTitle = rootView.findViewById(AppResources10.Id.bundled_title);
        bundledMessageContainer = rootView.findViewById(AppResources10.Id.bundled_message_container);
        itemsContainer = rootView.findViewById(AppResources10.Id.items_container);
        rightButton = rootView.findViewById(AppResources10.Id.btn_right);
        leftButton = rootView.findViewById(AppResources10.Id.btn_left);
        returnLinksList = rootView.findViewById(AppResources10.Id.return_links_list);
        // loadData runs last because it writes into every view found above.
        loadData();
    }

    private void loadData() {
        headerView.setTitle(itemDetails.getPage().getTitle());
        headerView.setMessage(itemDetails.getPage().getMessage());

        BundledItemsModel bundledItems = itemDetails.getPage().getBundledItems();
        // A null bundledItems hides only the title; a non-null model with an empty or null list
        // shows the title with no rows under it.
        if (bundledItems != null) {
            bundledTitle.setText(bundledItems.getTitle());
            if (bundledItems.getItems() != null && bundledItems.getItems().size() > 0) {
                for (BundledItemsModel.BundledItem item : bundledItems.getItems()) {
                   MFTextView bundledItemView = new MFTextView(getContext());
                    bundledItemView.setTextSize(13);
                    bundledItemView.setMFTypefaceDyamically(getString(AppResources10.Font2.font_dhc_mf_NHaasGroteskDSStd_55Rg));
                    bundledItemView.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.black));
                    bundledItemView.setText(item.getTitle());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The 5 dp bottom margin goes through dpToPx, for example 10 px on a screen
                    // whose xdpi is 320.
                    params.setMargins(0,0,0,(int) dpToPx(5));
                    bundledMessageContainer.addView(bundledItemView, params);
                }
            }

        } else {
            bundledTitle.setVisibility(View.GONE);
        }

        populateItemList();
        FeedViewUtils.loadImageOrError(getContext(), itemImage, itemDetails.getPage().getImageURL());
        // The return list gets an adapter and click listener only when links exist; otherwise it
        // keeps whatever the layout gives it.
        if (itemDetails.getPage().getReturnLinks() != null && itemDetails.getPage().getReturnLinks().size() > 0) {
            returnLinksList.setAdapter(new ReturnLinksAdapter(itemDetails.getPage().getReturnLinks()));
            returnLinksList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                @Override
                public void onItemClick(LinearListView linearListView, View view, int position, long id) {
                    // position indexes the same list given to the adapter, so each click maps to
                    // its own link; a link without an action does nothing.
                    ReturnOrderDetailsLinkModel model = itemDetails.getPage().getReturnLinks().get(position);
                    if (model.getAction() != null) {
                        getBasePresenter().executeAction(model.getAction());
                    }
                }
            });
        }

        setupButtons();
    }

    private void populateItemList() {
        List<OrderItemDetailsPageModel.Item> items = itemDetails.getPage().getItemList();
        if (items != null && items.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (OrderItemDetailsPageModel.Item item : items) {
                // With a null parent the row root's XML layout params are dropped, and addView
                // below gives the row the container's default params.
                View itemLayout = inflater.inflate(AppResources10.Layout2.order_itemdetails_item_layout, null);
                MFTextView title = itemLayout.findViewById(AppResources10.Id.title);
                title.setText(item.getTitle());

                WebView webView = itemLayout.findViewById(AppResources10.Id.message);
                // Four cases: with neither message nor action the WebView is hidden; with both,
                // the text and a link are shown. With only an action, the link is shown after
                // empty text; with only a message, the text is shown without a link.
                if (item.getAction() == null && TextUtils.isEmpty(item.getMessage())) {
                    webView.setVisibility(View.GONE);
                } else {
                    // The returned string is inserted directly into the CSS color declarations in
                    // loadHtmlMessage.
                    String messageColor = CommonUtils.getColorHexForName(item.getMessageColor(), getContext());
                    if (!TextUtils.isEmpty(item.getMessage()) && item.getAction() != null) {
                        loadHtmlMessage(webView, item.getMessage(), messageColor, "left", getContext().getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg), item.getAction());
                    } else if (item.getAction() != null) {
                        // An empty string rather than null, because loadHtmlMessage calls replace
                        // on the message.
                        loadHtmlMessage(webView, "", messageColor, "left", getContext().getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg), item.getAction());
                    } else if (!TextUtils.isEmpty(item.getMessage())) {
                        loadHtmlMessage(webView, item.getMessage(), messageColor, "left", getContext().getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg), null);
                    }
                }
                itemsContainer.addView(itemLayout);
            }
        }
    }

    private void loadHtmlMessage(WebView view, String message, String resourceString, String alignment, String customFont,
                                 final Action action) {
        String linkHyperLink = "";
        String uri = "";
        if (action != null) {
            uri = "mf://" + Uri.encode(action.getTitle());
            linkHyperLink = " <a href=\"" + uri
                    + "\" style=\"text-decoration: none; color: #"+ "0066cc" + "\";> "
                    + action.getTitle() + "</a>";
        }
        // Captured in a final local so both anonymous callbacks can compare against it; it stays
        // empty when there is no action.
        final String linkUrlFinal = uri;
        String headContent = " <head> <style type=\"text/css\">  @font-face {font-family: CustomNormalFont; src: url(\"file:///android_asset/"
                + customFont
                + "\")}" + "body {color: "+ resourceString + ";text-align: " + alignment + " ;margin: 0; padding: 0}"
                + "</style></head>";
        String htmlData = "<html>" + headContent + "<body>" + "   <span style=\"font-family: CustomNormalFont; color: "+ resourceString + "\";>" + message.replace("\n", "<br>") + "</span> " + linkHyperLink + " </body> </html>";
        view.getSettings().setDefaultFontSize(13);
        // Links are intercepted and run as the item's action instead of being loaded
        view.setWebViewClient(new WebViewClient() {
            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // The background is reset to transparent on each intercepted navigation, as it is
                // after loading.
                webView.setBackgroundColor(ResourceUtils2.getColor(webView.getContext(), AppResources10.Color2.transparent));
                if (linkUrlFinal.equals(webResourceRequest.getUrl().toString())) {
                    getBasePresenter().executeAction(action);
                }
                // Returning true for every URL, matched or not, keeps the WebView on the generated
                // page; unmatched URLs are simply dropped.
                return true;
            }

            // String-URL form of the callback, applying the same match-and-run rule so both
            // callback forms behave alike.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.setBackgroundColor(ResourceUtils2.getColor(webView.getContext(), AppResources10.Color2.transparent));
                if (linkUrlFinal.equals(url)) {
                    getBasePresenter().executeAction(action);
                }
                return true;
            }
        });
        String mimeType = null;
        String encoding = null;
        String baseUrl = "file:///android_asset/";
        String historyUrl = mimeType;
        // The base URL is the asset folder so the asset font loads; the history URL is null.
        view.loadDataWithBaseURL(baseUrl, htmlData, "text/html", "UTF-8", historyUrl);
        view.setBackgroundColor(ResourceUtils2.getColor(view.getContext(), AppResources10.Color2.transparent));
    }

    /**
     * A missing action map hides both buttons; a missing PrimaryButton or SecondaryButton key
     * hides only the matching button.
     */
    private void setupButtons() {
        if (itemDetails.getPage().getButtonActionMap() != null) {
            final Action primaryAction = itemDetails.getPage().getButtonActionMap().get("PrimaryButton");
            final Action secondaryAction = itemDetails.getPage().getButtonActionMap().get("SecondaryButton");
            if (primaryAction != null) {
                // Only the primary button is given setButtonState(2); the secondary keeps its
                // layout state.
                rightButton.setButtonState(2);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(primaryAction.getTitle());
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBasePresenter().executeAction(primaryAction);
                    }
                });
            } else {
                rightButton.setVisibility(View.GONE);
            }

            if (secondaryAction != null) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(secondaryAction.getTitle());
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBasePresenter().executeAction(secondaryAction);
                    }
                });
            } else {
                leftButton.setVisibility(View.GONE);
            }
        } else {
            rightButton.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        }
    }

    /**
     * Scales by physical horizontal density, xdpi over the 160 baseline, and rounds to whole
     * pixels: xdpi 480 with dp 5 gives 5 × 3 = 15.
     */
    public float dpToPx(double dp) {
        DisplayMetrics activityMetric = getResources().getDisplayMetrics();
        float pixelsPerMMRatio = activityMetric.xdpi / (float) 160;
        return (float) (Math.round((dp * (double) pixelsPerMMRatio)));
    }
}
