/*
 * Builds a price breakdown screen from a response that may be a cart response or a review-cart
 * response, branching on its runtime type to get the page model, module map and page type.
 * initFragment fills the header with a title, subtotal and optional message, where text in braces
 * is shown in bold, and shows a learn-more link for two monthly page types. prepareView then
 * inflates a single breakdown group, fills it with device details and line items from
 * getBreakdownDetails, and adds it to the content container. After that it adds one titled section
 * per charges entry from the module map. getBreakdownDetails, getLearnMoreHtml and
 * getLearnMoreAction return null in this class and are protected hooks. Clicks on line-item links
 * go to the presenter, and a BreakdownDoneEvent reloads the response from the cache repository and
 * pops the back stack.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BaseBreakdownDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.BreakdownLineItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PriceBreakdownFragmentPRS extends ShopBaseFragment {

    @Inject
    protected PriceBreakdownPresenterPRS priceBreakdownPresenter;
    @Inject
    CacheRepository cacheRepository;
    @Inject
    PageViewPresenter pageViewPresenter;

    /**
     * Set only through setResponse (from create or onEvent). Every type-based lookup below
     * re-reads it through getResponse.
     */
    private BaseResponse response;
    private ModuleModel module;
    private String screenHeading;
    private String dotRegex = "\\.";

    /**
     * No arguments bundle is written, so the response exists only in the field.
     */
    public static PriceBreakdownFragmentPRS create(CartResponseModelPRS response){
        PriceBreakdownFragmentPRS priceBreakdownFragment  = new PriceBreakdownFragmentPRS();
        priceBreakdownFragment.setResponse(response);
        return priceBreakdownFragment;
    }

    /**
     * A cart response gives its page model and a review-cart response gives its review page. Any
     * other type, or null, gives null.
     */
    protected PageModel getPageModel() {
        if(getResponse() instanceof CartResponseModelPRS) {
            return ((CartResponseModelPRS) getResponse()).getPageModel();
        }else if(getResponse() instanceof ReviewCartResponseModelPRS){
            return ((ReviewCartResponseModelPRS) getResponse()).getReviewPage();
        }
        return null;
    }

    /**
     * Looks the page up by the response's own page type. initFragment tries this first and falls
     * back to getPageModel when it returns null.
     */
    protected PageModel getPageModelForType(){
        PageModel pageModel=null;
        if(getResponse() instanceof CartResponseModelPRS) {
            pageModel = ((CartResponseModelPRS) getResponse()).findPageByType(getResponse().getPageType());
        }
        if(getResponse() instanceof ReviewCartResponseModelPRS) {
            pageModel = ((ReviewCartResponseModelPRS) getResponse()).getPageModel(getResponse().getPageType());
        }
        return pageModel;
    }

    /**
     * Gives null for a response of any other type. getChargesDetails calls through the result
     * without checking it.
     */
    protected CartModuleMapModelPRS getModuleMap() {
        if(getResponse() instanceof CartResponseModelPRS) {
            return ((CartResponseModelPRS) getResponse()).getModuleMap();
        }else if(getResponse() instanceof ReviewCartResponseModelPRS){
            return ((ReviewCartResponseModelPRS) getResponse()).getModuleMap();
        }
        return null;
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Returns "0" when there are no details. initFragment also shows "0" when the details return a
     * null subtotal.
     */
    protected String getSubTotalDue(){
        return getBreakdownDetails() != null ? getBreakdownDetails().getSubTotalDue() : "0";
    }

    /**
     * An empty result hides the header message, because initFragment only shows a non-empty
     * message.
     */
    protected String getMessage() {
        return getBreakdownDetails() != null ? getBreakdownDetails().getMessage() : "";
    }


    protected BaseBreakdownDetailsModelPRS getBreakdownDetails(){ return null; }

    /**
     * Looks up the case-sensitive key "ChangeLocationLink". This differs from the "changeLink" key
     * that populateBreakdown uses for line items.
     */
    protected ActionMapModel getChangeLocationAction(BreakdownLineItemModelPRS lineItem){
        return (lineItem != null && lineItem.getButtonMap() != null) ?
                lineItem.getButtonMap().get("ChangeLocationLink") : null;
    }

    protected String getLearnMoreHtml(){ return null; }

    protected ActionMapModel getLearnMoreAction(){ return null; }


    /**
     * Builds the header first and the breakdown body last, then calls the base initFragment.
     */
    @Override
    public void initFragment(View rootView) {
        View mainContainer = getLayout(ResourceIds5.Layout2.prs_mf2_fragment_shop_price_breakdown, (ViewGroup) rootView);

        PageModel pageModel = getPageModelForType();

        if(pageModel == null){
            pageModel = getPageModel();
        }

        // The title and stored heading change only when the page has a non-null heading.
        if (pageModel != null && pageModel.getScreenHeading() != null) {
            setTitle(pageModel.getScreenHeading());
            setScreenHeading(pageModel.getScreenHeading());
        }

        LinearLayout contentContainer = mainContainer.findViewById(
                ResourceIds5.Id.fragment_shop_price_breakdown_content_container);

        ConstraintLayout headerContainer = mainContainer.findViewById(
                ResourceIds5.Id.fragment_shop_price_breakdown_header);

        MFTextView titleView = headerContainer.findViewById(ResourceIds5.Id.title);
        MFTextView amountView = headerContainer.findViewById(ResourceIds5.Id.amount);
        MFTextView messageView = headerContainer.findViewById(ResourceIds5.Id.message);

        // pageModel is dereferenced here without a check, so one of the two lookups above must
        // find a page.
        titleView.setText(pageModel.getTitle());
        if(getSubTotalDue() != null) {
            amountView.setText(getSubTotalDue());
        }else{
            amountView.setText("0");
        }

        // The link appears only for non-empty HTML on the "monthlyBillBreakdown" or
        // "reviewMonthlyBillBreakdown" page types, compared case-insensitively. With this class's
        // getPageType, a review-cart response yields "reviewDueTodayBreakdown", which matches
        // neither.
        if(!TextUtils.isEmpty(getLearnMoreHtml()) && ("monthlyBillBreakdown".equalsIgnoreCase(getPageType()) || "reviewMonthlyBillBreakdown".equalsIgnoreCase(getPageType()))) {
            TextView tvLearnMore = contentContainer.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_learnMore);
            tvLearnMore.setVisibility(View.VISIBLE);
            // OR-ing the flag adds the underline and keeps the paint flags already set.
            tvLearnMore.setPaintFlags(tvLearnMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvLearnMore.setText(Html.fromHtml(getLearnMoreHtml()));
            tvLearnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is fetched again at click time, and a null action makes the click
                    // do nothing.
                    if(getLearnMoreAction() != null)
                        priceBreakdownPresenter.executeAction(getLearnMoreAction());
                }
            });
        }else{
            contentContainer.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_learnMore).setVisibility(View.GONE);
        }


        if(!TextUtils.isEmpty(getMessage())) {
            messageView.setVisibility(View.VISIBLE);
            // Any "{" sends the message down the bold path. In the other branch, String.valueOf
            // turns the parsed HTML into plain text, so its formatting spans are dropped.
            if(getMessage().contains("{")) {
                applyBoldMessage(messageView);
            }else{
                // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices use the single-argument
                // fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    messageView.setText(String.valueOf(Html.fromHtml(getMessage(), Html.FROM_HTML_MODE_LEGACY)));
                } else {
                    messageView.setText(String.valueOf(Html.fromHtml(getMessage())));
                }
            }
        }

        prepareView(mainContainer);

        super.initFragment(rootView);
    }

    // Text between braces in the message is shown in bold.
    private void applyBoldMessage(MFTextView messageView) {
        // Every brace is replaced, not just matched pairs. "Pay {$10} now" becomes "Pay <b>$10</b>
        // now" with "$10" in bold, and unlike the plain branch the parsed spans are kept.
        String msg = getMessage().replace("{", "<b>").replace("}", "</b>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            messageView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY));
        } else {
            messageView.setText(Html.fromHtml(msg));
        }
    }

    protected void prepareView(View mainContainer) {
        // The group is inflated without being attached. addBreakdownGroup attaches it after
        // filling it, and the same group also holds the charges container.
        ViewGroup breakdownGroup = (ViewGroup) LayoutInflater.from(getActivity()).inflate(ResourceIds5.Layout2.prs_layout_shop_price_breakdown,
                (ViewGroup) mainContainer, false);

        addBreakdownGroup(breakdownGroup, mainContainer);

        // Charges are added into the breakdown group after it has been attached to the content
        // container.
        addChargesSections(breakdownGroup);
    }

    protected void addBreakdownGroup(ViewGroup breakdownGroup, View mainContainer) {
        // The group is filled before it is added to the content container.
        populateBreakdown(breakdownGroup);
        LinearLayout contentContainer = mainContainer.findViewById(
                ResourceIds5.Id.fragment_shop_price_breakdown_content_container);

        contentContainer.addView(breakdownGroup);

    }

    protected void populateBreakdown(View view) {
        // breakdownDetails is dereferenced without a check, so getBreakdownDetails must return
        // non-null by the time this runs.
        BaseBreakdownDetailsModelPRS breakdownDetails = getBreakdownDetails();
        TextView deviceName = view.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_deviceName);
        deviceName.setText(breakdownDetails.getDeviceTitle());

        TextView deviceDesc = view.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_deviceDesc);
        // formatQuantity adds " qty 2" for quantity "2" and nothing when the quantity is null.
        deviceDesc.setText(MfViewHelper.notNull(breakdownDetails.getDeviceColor()) + " "+ MfViewHelper.notNull(breakdownDetails.getDeviceSize()) + formatQuantity(breakdownDetails.getQuantity()));

        // The name, description and divider are hidden only when title, color and size are all
        // empty. A quantity alone does not keep them visible.
        if(MfViewHelper.notNull(breakdownDetails.getDeviceTitle()).length() == 0 && MfViewHelper.notNull(breakdownDetails.getDeviceColor()).length() == 0 && MfViewHelper.notNull(breakdownDetails.getDeviceSize()).length() == 0) {
            view.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_deviceDesc).setVisibility(View.GONE);
            view.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_deviceName).setVisibility(View.GONE);
            view.findViewById(ResourceIds5.Id.fragment_price_breakdown_line2).setVisibility(View.GONE);
        }

        if(breakdownDetails.getLineItems() != null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            // count is the item's index, used to place separators only between items.
            int count = 0;
            LinearLayout container = (LinearLayout) view.findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_container);

            for (BreakdownLineItemModelPRS lineItem : breakdownDetails.getLineItems()) {
                RelativeLayout layout = (RelativeLayout) vi.inflate(ResourceIds5.Layout2.prs_item_shop_price_breakdown_view, container, false);

                TextView label = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_label);
                label.setText(lineItem.getTitle());

                TextView labelDesc = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_label_desc);
                // An empty description hides the view. A description with a strike price is shown
                // as plain spannable text with that part struck through. Any other description is
                // rendered as HTML.
                if(TextUtils.isEmpty(lineItem.getDescription())) {
                    labelDesc.setVisibility(View.GONE);
                }else if(!TextUtils.isEmpty(lineItem.getDescStrikePrice())){
                    String description = lineItem.getDescription();
                    // When the strike price does not occur in the description, nothing is
                    // struck. Only its first occurrence is struck. Example: "Was $20 now
                    // $15" with "$20" strikes characters 4 to 7.
                    int startIndexToBeStriked = description.indexOf(lineItem.getDescStrikePrice());
                    // BufferType.SPANNABLE makes getText return a Spannable, which the next cast
                    // and setSpan need.
                    labelDesc.setText(description, TextView.BufferType.SPANNABLE);
                    Spannable spannableText = (Spannable) labelDesc.getText();
                    if (startIndexToBeStriked >= 0) {
                        spannableText.setSpan(new StrikethroughSpan(), startIndexToBeStriked, startIndexToBeStriked + lineItem.getDescStrikePrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } else if(!TextUtils.isEmpty(lineItem.getDescription())){
                    labelDesc.setText(Html.fromHtml(MfViewHelper.notNull(lineItem.getDescription())));
                } else {
                    labelDesc.setVisibility(View.GONE);
                }

                TextView changeLink = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_label_action);
                // The action is stored as the view's tag and read back in onClick, so the click
                // sends the action that belongs to this row.
                if (lineItem.getButtonMap() != null && lineItem.getButtonMap().get("changeLink") != null) {
                    changeLink.setPaintFlags(changeLink.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
                    changeLink.setVisibility(View.VISIBLE);
                    changeLink.setText(lineItem.getButtonMap().get("changeLink").getTitle());
                    changeLink.setTag(lineItem.getButtonMap().get("changeLink"));
                    changeLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActionMapModel map = (ActionMapModel)v.getTag();
                            priceBreakdownPresenter.executeMonthlyRequest(map);
                        }
                    });
                } else {
                    changeLink.setVisibility(View.GONE);
                }

                TextView value = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_value);
                value.setText(lineItem.getAmount());

                TextView valueDesc = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_value_desc);
                // The strike-through paint flag strikes the whole strike-price text, unlike the
                // partial span used on the description.
                if (!TextUtils.isEmpty(lineItem.getStrikePrice())) {
                    valueDesc.setText(lineItem.getStrikePrice());
                    valueDesc.setPaintFlags(valueDesc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    valueDesc.setVisibility(View.GONE);
                }

                TextView priceText = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_value_subprice);
                // Only null hides the sub-price, so an empty string still leaves the view visible.
                if (lineItem.getSubPriceText() != null){
                    priceText.setText(lineItem.getSubPriceText());
                }else{
                    priceText.setVisibility(View.GONE);
                }

                RecyclerView subLineItemsList = (RecyclerView) layout.findViewById(ResourceIds5.Id.recycler_view_device_sub_line_items);
                // The list may be missing from the inflated layout. It is filled only when it
                // exists and the line item has at least one sub-item, and is otherwise hidden.
                if(subLineItemsList != null && lineItem.getSubLineItemModels() != null && lineItem.getSubLineItemModels().size() > 0){
                    SubLineItemAdapter subLineItemAdapter = new SubLineItemAdapter(lineItem.getSubLineItemModels());
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                    subLineItemsList.setAdapter(subLineItemAdapter);
                    subLineItemsList.setLayoutManager(mLayoutManager);
                    subLineItemsList.requestLayout();
                } else {
                    if (subLineItemsList != null) {
                        subLineItemsList.setVisibility(View.GONE);
                    }
                }

                container.addView(layout);

                // Separators go only between rows: 3 line items get separators after the first and
                // second, none after the last.
                if (count < breakdownDetails.getLineItems().size() -1) {
                    container.addView(vi.inflate(ResourceIds5.Layout2.prs_item_shop_price_breakdown_line_view, container, false));
                }

                count++;
            }
        }
    }

    /**
     * Returns " qty " plus the quantity, or an empty string for null, so it can be appended
     * directly after the size.
     */
    private String formatQuantity(String quantity){
        if(quantity != null){
            return " " + "qty" + " " + quantity;
        }
        return "";
    }

    /**
     * Each charges entry with non-null line items becomes a block with the entry's title, with its
     * placeholder row hidden. Entries whose line items are null add nothing.
     */
    protected void addChargesSections(View additionalChargesView) {
        List<ChargesDetailsModelPRS> chargesDetails = getChargesDetails();
        if (chargesDetails != null && chargesDetails.size() > 0) {
            int count = 0;
            while (count < chargesDetails.size()) {
                if (chargesDetails.get(count).getLineItems() != null) {
                    LinearLayout container = (LinearLayout) additionalChargesView
                            .findViewById(ResourceIds5.Id.fragment_shop_price_breakdown_additional_charges_container);
                    LayoutInflater vi = LayoutInflater.from(getContext());
                    LinearLayout infoContainer = (LinearLayout) vi.inflate(
                            ResourceIds5.Layout2.prs_price_breakdown_charges_container, container, false);
                    RelativeLayout additionalLayout = (RelativeLayout) infoContainer
                            .findViewById(ResourceIds5.Id.placeholder_row);
                    additionalLayout.setVisibility(View.GONE);
                    ((TextView) infoContainer.findViewById(
                            ResourceIds5.Id.fragment_shop_price_breakdown_additional_charges))
                            .setText(chargesDetails.get(count).getTitle());
                    int subCount = 0;
                    // Charge rows show the description as plain text, not HTML, and never show a
                    // strike price or sub-price.
                    for(BreakdownLineItemModelPRS lineItem : chargesDetails.get(count).getLineItems()) {
                        RelativeLayout layout = (RelativeLayout) vi.inflate(ResourceIds5.Layout2.prs_item_shop_price_breakdown_view,
                                infoContainer, false);

                        TextView label = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_label);
                        label.setText(lineItem.getTitle());

                        TextView labelDesc = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_label_desc);
                        if(!TextUtils.isEmpty(lineItem.getDescription())) {
                            labelDesc.setText(lineItem.getDescription());
                        } else{
                            labelDesc.setVisibility(View.GONE);
                        }

                        TextView changeLocationLink = (TextView) layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_label_action);
                        // The link shows only when the line item's button map has a
                        // "ChangeLocationLink" action. The click handler reads that action again
                        // from the map at click time.
                        if (getChangeLocationAction(lineItem) != null){
                            changeLocationLink.setPaintFlags(changeLocationLink.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
                            changeLocationLink.setText(getChangeLocationAction(lineItem).getTitle());
                            changeLocationLink.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    priceBreakdownPresenter.executeDueTodayRequest(lineItem.getButtonMap().get("ChangeLocationLink"));
                                }
                            });
                        } else{
                            changeLocationLink.setVisibility(View.GONE);
                        }

                        TextView value = (TextView)layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_value);
                        value.setText(lineItem.getAmount());

                        ((TextView)layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_value_desc)).setVisibility(View.GONE);
                        ((TextView)layout.findViewById(ResourceIds5.Id.shop_item_price_breakdown_view_value_subprice)).setVisibility(View.GONE);

                        infoContainer.addView(layout);

                        // Uses the same between-rows rule as populateBreakdown, applied within
                        // each charges block.
                        if (subCount < chargesDetails.get(count).getLineItems().size() -1) {
                            infoContainer.addView(vi.inflate(ResourceIds5.Layout2.prs_item_shop_price_breakdown_line_view, container, false));
                        }
                        subCount++;
                    }

                    // Each finished block is added to the additional charges container inside the
                    // breakdown group, in the order of the list.
                    container.addView(infoContainer);
                }
                count++;
            }
        }
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setModule(ModuleModel module) {
        this.module = module;
    }



    protected List<ChargesDetailsModelPRS> getChargesDetails(){
        // Reads the B charges list from the module map found by getModuleMap.
        return getModuleMap().getChargesListB();
    }

    public void onEvent(BreakdownDoneEvent event) {
        // Replaces the response with the cached entry under this tuple key. The back stack is
        // popped only while the fragment is attached to an activity.
        setResponse(cacheRepository.findByKey(new TupleKey("dueTodayBreakdownPRS", "cartDetailsPRS")));
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    @Override
    public void unRegisterEventbus() {

    }

    @Override
    public String getPageType() {
        // A cart response gives the type of the page matched by its own page type, and a
        // review-cart response always gives "reviewDueTodayBreakdown". Any other response gives
        // "".
        String pageType = "";
        if(getResponse() instanceof CartResponseModelPRS) {
            pageType = ((CartResponseModelPRS) getResponse()).findPageByType(getResponse().getPageType()).getPageType();
        }
        pageType = (getResponse() instanceof ReviewCartResponseModelPRS)? "reviewDueTodayBreakdown" : pageType;
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsData = new HashMap<>();
        // The cast requires a CartResponseModelPRS or null. The method copies the page model's
        // string map, or returns an empty map.
        CartResponseModelPRS response = (CartResponseModelPRS) getResponse();
        if (response != null && response.getPageModel() != null) {
            Map<String, String> stringMap = response.getPageModel().getStringMap();
            if (stringMap != null)
                analyticsData.putAll(stringMap);
        }
        return analyticsData;
    }

}
