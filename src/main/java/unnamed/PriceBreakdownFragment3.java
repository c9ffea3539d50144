/*
 * Builds a price breakdown screen from a cart or review-cart response: a header with title,
 * subtotal and message, a group of device line items, and a section of additional charges. Every
 * row is inflated from the same item layout, with dividers between rows. The response is set once,
 * through newInstance or setResponse, and each getter branches on its runtime type to reach the
 * page model and module map. initFragment drives the flow: it resolves the page model and fills
 * the header, then prepareView inflates the breakdown group, fills the device rows before
 * attaching it, and fills the charge rows afterwards. Taps on change links are handed to the
 * presenter.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.BreakdownLineItemModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.ChargesDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.GiftCardDetailsModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;

public class PriceBreakdownFragment3 extends ProgressContainerFragment {
  /**
   * Receives the requests fired by the change links on line items; the click listeners read it
   * only when tapped, not while the rows are built.
   */
  protected PriceBreakdownPresenterRetail presenter;

  private BaseResponse response;

  private ModuleModel moduleModel;

  private String separatorPattern;
  /**
   * Copied from the page model in initFragment and applied again as the title by
   * onSetScreenHeading.
   */
  private String screenHeading;

  public PriceBreakdownFragment3() {
    this.separatorPattern = "\\.";
  }

  /**
   * Only a CartResponseModel can be passed here; a ReviewCartResponseModel has to be given through
   * setResponse instead.
   */
  public static PriceBreakdownFragment3 newInstance(CartResponseModel response2) {
    PriceBreakdownFragment3 fragment = new PriceBreakdownFragment3();
    fragment.setResponse(response2);
    return fragment;
  }

  /**
   * Returns the page of a cart or review-cart response, or null for any other response type or
   * when no response has been set, since instanceof is false for null.
   */
  protected PageModel getPageModel() {
    PageModel pageModel = null;
    if (getResponse() instanceof CartResponseModel) {
      CartResponseModel cartResponse = (CartResponseModel) getResponse();
      pageModel = cartResponse.getPage();
    } else if (getResponse() instanceof ReviewCartResponseModel) {
      ReviewCartResponseModel review = (ReviewCartResponseModel) getResponse();
      pageModel = review.getPage();
    }

    return pageModel;
  }

  /**
   * Looks the page up by the response's own page type, with getPageByType for carts and
   * getPageForKey for review carts; initFragment tries this first and falls back to getPageModel
   * when it yields null.
   */
  protected PageModel getPageModelByType() {
    PageModel pageModel = null;
    if (getResponse() instanceof CartResponseModel) {
      CartResponseModel cartResponse = (CartResponseModel) getResponse();
      pageModel = cartResponse.getPageByType(getResponse().getPageType());
    }
    if (getResponse() instanceof ReviewCartResponseModel) {
      ReviewCartResponseModel review = (ReviewCartResponseModel) getResponse();
      pageModel = review.getPageForKey(getResponse().getPageType());
    }
    return pageModel;
  }

  /**
   * Module map that holds the charges and gift card details; null when the response is neither a
   * cart nor a review cart.
   */
  protected CartModuleMapModel getCartModuleMap() {
    CartModuleMapModel moduleMap = null;
    if (getResponse() instanceof CartResponseModel) {
      CartResponseModel cartResponse = (CartResponseModel) getResponse();
      moduleMap = cartResponse.getModuleMap();
    } else if (getResponse() instanceof ReviewCartResponseModel) {
      ReviewCartResponseModel results = (ReviewCartResponseModel) getResponse();
      moduleMap = results.getModuleMap();
    }

    return moduleMap;
  }

  @Override
  public void initFragment(View view) {
    // Both the header and the breakdown group are found inside this layout's content container.
    View mainLayout = getLayout(R.layout.retail_price_breakdown_fragment, (ViewGroup) view);
    PageModel pageModel = getPageModelByType();
    if (pageModel == null) {
      pageModel = getPageModel();
    }
    // The title and the stored heading are set only when a heading exists, so a page without one
    // keeps whatever title was already shown.
    if (pageModel != null && pageModel.getScreenHeading() != null) {
      setTitle(pageModel.getScreenHeading());
      setScreenHeading(pageModel.getScreenHeading());
    }
    LinearLayout containerLayout = (LinearLayout) mainLayout.findViewById(R.id.fragment_price_breakdown_content_container);
    MFHeaderView view1 = (MFHeaderView) containerLayout.findViewById(R.id.fragment_price_breakdown_header);
    view1.setTitle(pageModel.getTitle());
    // A missing subtotal is shown as "0".
    if (getSubTotalDue() != null) {
      view1.setMessage(getSubTotalDue());
    } else {
      view1.setMessage("0");
    }
    // The sub-message is set only for non-empty text, so an empty message leaves the header's
    // sub-message as it was.
    if (!TextUtils.isEmpty(getMessage())) {
      view1.setSubMessage(getMessage());
    }
    prepareView(mainLayout);
    super.initFragment(view);
  }

  protected void prepareView(View view) {
    // Inflated with attachToRoot false, so layout parameters are generated for the parent but the
    // view stays detached until attachBreakdownGroup adds it.
    ViewGroup layout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.layout_price_breakdown_rtl, (ViewGroup) view, false);
    attachBreakdownGroup(layout, view);

    // Additional charges go into the same inflated group, after the device rows and after the
    // group has been attached.
    populateAdditionalCharges(layout);
  }

  /**
   * Device rows are filled while the group is still detached, then the whole group is appended as
   * the last child of the content container.
   */
  protected void attachBreakdownGroup(ViewGroup layout, View mainLayout) {
    populateDeviceDetails(layout);
    ((LinearLayout) mainLayout.findViewById(R.id.fragment_price_breakdown_content_container)).addView(layout);
  }

  /**
   * This and getMessage both read from getBreakdownDetails, which returns null in this class.
   */
  protected String getSubTotalDue() {
    return getBreakdownDetails().getSubTotalDue();
  }

  protected String getMessage() {
    return getBreakdownDetails().getMessage();
  }

  /**
   * Header text for the additional charges section; an empty string when the module map has no
   * charges details.
   */
  protected String getTitle() {
    ChargesDetailsModel charges = getCartModuleMap().getChargesDetails();
    if (charges != null) {
      return charges.getTitle();
    }
    return "";
  }

  /**
   * Header text for the gift card section; an empty string when there are no gift card details.
   */
  protected String getGiftCardTitle() {
    GiftCardDetailsModel giftCardDetailsModel = getCartModuleMap().getGiftCardDetails();
    if (giftCardDetailsModel != null) {
      return giftCardDetailsModel.getTitle();
    }
    return "";
  }

  /**
   * Fills the device header from the breakdown details, for example color "Black", size "64GB" and
   * quantity "2" give "Black 64GB qty 2". It then adds one row per line item to the group's
   * breakdown container. Each row has a title, an optional description (partly struck through when
   * a strike price is given), an optional change link, an amount and an optional struck-out old
   * amount. A null or empty line item list adds no rows.
   */
  protected void populateDeviceDetails(View view) {
    BaseBreakdownDetailsModel details = getBreakdownDetails();
    ((TextView) view.findViewById(R.id.fragment_price_breakdown_deviceName)).setText(Html.fromHtml(CommonUtils.notNull(details.getDeviceTitle())));
    ((TextView) view.findViewById(R.id.fragment_price_breakdown_deviceDesc)).setText(CommonUtils.notNull(details.getDeviceColor()) + " " + CommonUtils.notNull(details.getDeviceSize()) + formatQuantity(details.getQuantity()));
    int numOfItems;
    if (details.getLineItems() != null) {
      LinearLayout container;
      int i;
      BreakdownLineItemModel item;
      LinearLayout item_container;
      TextView titleView;
      TextView descView;
      TextView actionView;
      TextView valueView;
      TextView dueDescView;
      LayoutInflater inflater = LayoutInflater.from(getContext());
      container = (LinearLayout) view.findViewById(R.id.fragment_price_breakdown_container);
      // The size is read once, and both the rows and the dividers are keyed to it.
      numOfItems = details.getLineItems().size();
      for (i = 0; i < numOfItems; i++) {
        item = details.getLineItems().get(i);
        // Inflated without attaching so the row gets layout parameters for the container; it is
        // added at the end of the loop body.
        item_container = (LinearLayout) inflater.inflate(R.layout.item_price_breakdown_view, container, false);
        titleView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label);
        titleView.setText(item.getTitle());
        descView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label_desc);
        // An empty description hides the label; otherwise a non-empty descStrikePrice selects the
        // strikethrough branch.
        if (TextUtils.isEmpty(item.getDescription())) {
          descView.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(item.getDescStrikePrice())) {
          // Strike through the part of the description that holds the old price
          String text = item.getDescription();
          // When the description does not contain the strike price text, nothing is struck.
          int strikethoughtIndex = text.indexOf(item.getDescStrikePrice());
          // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next line
          // depends on.
          descView.setText(text, TextView.BufferType.SPANNABLE);
          Spannable spannable = (Spannable) descView.getText();
          if (strikethoughtIndex >= 0) {
            // Worked example: description "Was $10, now $5" with strike price "$10" gives index 4
            // and a span from 4 to 7, so only "$10" is struck, and only its first occurrence. 0x21
            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not struck.
            spannable.setSpan(new StrikethroughSpan(), strikethoughtIndex, strikethoughtIndex + item.getDescStrikePrice().length(), 0x21);
          }
        } else if (!TextUtils.isEmpty(item.getDescription())) {
          descView.setText(item.getDescription());
        } else {
          descView.setVisibility(View.GONE);
        }

        actionView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label_action);
        // Device rows look up the "changeLink" key, unlike charge and gift card rows, which use
        // "ChangeLocationLink".
        if (item.getButtonMap() != null && item.getButtonMap().get("changeLink") != null) {
          actionView.setVisibility(View.VISIBLE);
          actionView.setText(item.getButtonMap().get("changeLink").getTitle());
          // The action is stored as the view's tag so the listener reads it back from the tapped
          // view instead of capturing the loop variable, which is not final here.
          actionView.setTag(item.getButtonMap().get("changeLink"));
          actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              ActionMapModel actionMapModel = (ActionMapModel) view.getTag();
              // Device rows call requestPageWithSpinnerAgain, while charge and gift card rows call
              // requestPageWithSpinner.
              presenter.requestPageWithSpinnerAgain(actionMapModel);
            }
          });
        } else {
          actionView.setVisibility(View.GONE);
        }
        valueView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_value);
        valueView.setText(item.getAmount());
        dueDescView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_value_desc);
        // The old amount shows only when a strike price exists; otherwise its slot is hidden.
        if (!TextUtils.isEmpty(item.getStrikePrice())) {
          dueDescView.setText(item.getStrikePrice());
          // OR-ing keeps whatever paint flags were already set.
          dueDescView.setPaintFlags(dueDescView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
          dueDescView.setVisibility(View.GONE);
        }
        container.addView(item_container);
        // Dividers go only between rows: three items give item, divider, item, divider, item, with
        // nothing after the last.
        if (i < numOfItems - 1) {
          container.addView(inflater.inflate(R.layout.item_price_breakdown_line_view, container, false));
        }
      }
    }
  }

  /**
   * Worked example: "2" becomes " qty 2", appended straight after the size; null gives an empty
   * string, so no quantity text appears.
   */
  private String formatQuantity(String qty) {
    if (qty != null)
      return " qty " + qty;
    return "";
  }

  /**
   * Hides the two divider lines, the header and the container of the additional charges section
   * together; populateAdditionalCharges calls it when there are no charge line items.
   */
  protected void hideAdditionalCharges(View view) {
    view.findViewById(R.id.fragment_price_breakdown_line8).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_line9).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_additional_charges).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_additional_charges_container).setVisibility(View.GONE);
  }

  /**
   * Hides the gift card section the same way; populateGiftCardCharges calls it when there is no
   * gift card data.
   */
  protected void hideGiftCardRows(View view) {
    view.findViewById(R.id.fragment_gift_card_breakdown_line9).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_gift_card).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_giftCard_breakdown_line9).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_gift_card_container).setVisibility(View.GONE);
  }

  /**
   * Hides the device protection section; populateAdditionalCharges calls it on both of its paths.
   */
  protected void hideDeviceProtectionRows(View view) {
    view.findViewById(R.id.fragment_price_breakdown_line10).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_line11).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_device_protection_plan).setVisibility(View.GONE);
    view.findViewById(R.id.fragment_price_breakdown_device_protection_plan_container).setVisibility(View.GONE);
  }

  protected void populateAdditionalCharges(View view) {
    ChargesDetailsModel charges = getChargesDetails();
    ((TextView) view.findViewById(R.id.fragment_price_breakdown_additional_charges)).setText(getTitle());
    // The section header text is already set at this point, even when the section is hidden next.
    // A missing charges object or a null line item list hides the section, while an empty list
    // keeps it visible with no rows.
    if (charges == null || charges.getLineItems() == null) {
      hideAdditionalCharges(view);
    } else {

      LinearLayout item_container;
      TextView titleView;
      TextView descView;
      TextView actionView;
      TextView valueView;
      TextView dueDescView;
      // Charge rows go into their own container, not the device breakdown container.
      LinearLayout chargeItemContainer = (LinearLayout) view.findViewById(R.id.fragment_price_breakdown_additional_charges_container);
      LinearLayout container = (LinearLayout) view.findViewById(R.id.fragment_price_breakdown_container);

      LayoutInflater inflater = LayoutInflater.from(getContext());

      int numOfItems = charges.getLineItems().size();
      for (int i = 0; i < numOfItems; i++) {
        // Declared final so the click listener below can capture it and look up the
        // "ChangeLocationLink" action when tapped.
        final BreakdownLineItemModel lineItem = charges.getLineItems().get(i);
        item_container = (LinearLayout) inflater.inflate(R.layout.item_price_breakdown_view, chargeItemContainer, false);
        titleView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label);
        titleView.setText(lineItem.getTitle());
        descView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label_desc);
        if (!TextUtils.isEmpty(lineItem.getDescription())) {
          descView.setText(lineItem.getDescription());
        } else {
          descView.setVisibility(View.GONE);
        }
        actionView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label_action);
        // The action's title becomes the link text; the view's visibility is not changed on this
        // path, so it stays as the layout declares it.
        if (findChangeLocationAction(lineItem) != null) {
          actionView.setText(findChangeLocationAction(lineItem).getTitle());
          actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              presenter.requestPageWithSpinner(lineItem.getButtonMap().get("ChangeLocationLink"));

            }
          });
        } else {
          actionView.setVisibility(View.GONE);
        }
        valueView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_value);
        valueView.setText(lineItem.getAmount());
        dueDescView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_value_desc);
        // Charge rows never show a struck-out old amount.
        dueDescView.setVisibility(View.GONE);
        chargeItemContainer.addView(item_container);
        if (i < numOfItems - 1) {
          chargeItemContainer.addView(inflater.inflate(R.layout.item_price_breakdown_line_view, chargeItemContainer, false));
        }
      }
    }
    // Runs whether or not charges exist, so the device protection rows end up hidden on both
    // paths.
    hideDeviceProtectionRows(view);
  }

  /**
   * Fills the gift card section the same way populateAdditionalCharges fills the charges, using
   * its own container and hiding the section when there is no gift card data or line item list.
   * Unlike that method, it leaves the device protection rows as they are.
   */
  protected void populateGiftCardCharges(View view) {
    GiftCardDetailsModel giftCardDetailsModel = getGiftCardDetails();
    ((TextView) view.findViewById(R.id.fragment_price_breakdown_gift_card)).setText(getGiftCardTitle());
    if (giftCardDetailsModel == null || giftCardDetailsModel.getLineItems() == null) {
      hideGiftCardRows(view);
    } else {

      LinearLayout item_container;
      TextView titleView;
      TextView descView;
      TextView actionView;
      TextView valueView;
      TextView dueDescView;
      LinearLayout chargeItemContainer = (LinearLayout) view.findViewById(R.id.fragment_price_breakdown_gift_card_container);

      LayoutInflater inflater = LayoutInflater.from(getContext());

      int numOfItems = giftCardDetailsModel.getLineItems().size();
      for (int i = 0; i < numOfItems; i++) {
        final BreakdownLineItemModel lineItem = giftCardDetailsModel.getLineItems().get(i);
        item_container = (LinearLayout) inflater.inflate(R.layout.item_price_breakdown_view, chargeItemContainer, false);
        titleView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label);
        titleView.setText(lineItem.getTitle());
        descView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label_desc);
        if (!TextUtils.isEmpty(lineItem.getDescription())) {
          descView.setText(lineItem.getDescription());
        } else {
          descView.setVisibility(View.GONE);
        }
        actionView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_label_action);
        if (findChangeLocationAction(lineItem) != null) {
          actionView.setText(findChangeLocationAction(lineItem).getTitle());
          actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              presenter.requestPageWithSpinner(lineItem.getButtonMap().get("ChangeLocationLink"));

            }
          });
        } else {
          actionView.setVisibility(View.GONE);
        }
        valueView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_value);
        valueView.setText(lineItem.getAmount());
        dueDescView = (TextView) item_container.findViewById(R.id.item_price_breakdown_view_value_desc);
        dueDescView.setVisibility(View.GONE);
        chargeItemContainer.addView(item_container);
        if (i < numOfItems - 1) {
          chargeItemContainer.addView(inflater.inflate(R.layout.item_price_breakdown_line_view, chargeItemContainer, false));
        }
      }
    }
  }

  /**
   * Returns the "ChangeLocationLink" action, or null when the item or its button map is missing or
   * the key is absent.
   */
  protected ActionMapModel findChangeLocationAction(BreakdownLineItemModel lineItemModel) {
    if (lineItemModel != null && lineItemModel.getButtonMap() != null) {
      return lineItemModel.getButtonMap().get("ChangeLocationLink");
    }
    return null;
  }

  /**
   * Replaces the response that every getter branches on; onEvent also calls it with the cached
   * breakdown.
   */
  public void setResponse(BaseResponse response) {
    this.response = response;
  }

  public BaseResponse getResponse() {
    return this.response;
  }

  public void setModuleModel(ModuleModel moduleModel) {
    this.moduleModel = moduleModel;
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
  }

  /**
   * Charges details read by populateAdditionalCharges, while getTitle reads the charges title from
   * the module map directly.
   */
  protected ChargesDetailsModel getChargesDetails() {
    return getCartModuleMap().getChargesDetails();
  }

  protected GiftCardDetailsModel getGiftCardDetails() {
    return getCartModuleMap().getGiftCardDetails();
  }

  /**
   * Source of the model behind the subtotal, the message and the device rows; in this class it
   * returns null.
   */
  protected BaseBreakdownDetailsModel getBreakdownDetails() {
    return null;
  }


  // Reloads the cached due-today breakdown and leaves this page
  public void onEvent(PriceBreakdownRefreshEvent event) {
    // Looks up the cached response under the key pair "dueTodayBreakdown" and "cart" and makes it
    // the current response before leaving the page.
    InMemoryBaseResponseDAO dao = new InMemoryBaseResponseDAO();
    BaseResponse response = dao.findByKey(new TupleKey("dueTodayBreakdown", "cart"));
    setResponse(response);
    // Pops only while attached to an activity, since getActivity returns null once the fragment is
    // detached.
    if (getActivity() != null) {
      getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
  }

  @Override
  public void onSetScreenHeading() {
    this.setTitle(getScreenHeading());
  }

  /**
   * The page type follows the response class: "dueTodayBreakdownRtl" for a cart,
   * "reviewDueTodayBreakdownRtl" for a review cart, and an empty string for any other type or no
   * response.
   */
  @Override
  public String getPageType() {
    String pageType = "";
    if (getResponse() instanceof CartResponseModel) {
      pageType = "dueTodayBreakdownRtl";
    }
    if (getResponse() instanceof ReviewCartResponseModel) {
      pageType = "reviewDueTodayBreakdownRtl";
    }
    return pageType;
  }

  @Override
  public void unRegisterEventbus() {

  }

  public String getScreenHeading() {
    return this.screenHeading;
  }

  public void setScreenHeading(String screenHeading2) {
    this.screenHeading = screenHeading2;
  }
}
