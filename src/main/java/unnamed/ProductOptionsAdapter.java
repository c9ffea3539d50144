/*
 * Drives a RecyclerView of radio-style option rows whose data and behavior depend on the mode
 * string set by the constructor: product pricing items, shipping methods, port-in items or feature
 * items. getCount and dispatchBind both switch on mode to choose a count method and a bind method.
 * bindOptionViewHolder then applies the shared checked state, accessibility text and drop-down
 * visibility. Tapping a row moves selectedPosition, redraws every row and records the chosen
 * value, SKU or price, which the screen later reads through the getters. In the port-in and
 * features modes the adapter also sets the state of the continue button passed in by the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.events.GenericEvent;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.features.AddNewILDListItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.price.DevicePrice;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.ShippingMethodOptionsItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod.ShippingMethodOptionsModelPRS;

import java.util.List;

public class ProductOptionsAdapter extends RecyclerView.Adapter<ProductOptionsAdapter.OptionViewHolder> {

  List<DevicePrice> devicePrices;
  List<PortInItemModel> portInItems;
  List<AddNewILDListItemModelPRS> featureItems;
  private final int highlightColor = Color.rgb(0, 102, 204);
  Context context;
  /**
   * Index of the checked row; -1 means no row is checked, which is where the port-in and features
   * constructors start.
   */
  private int selectedPosition = 0;
  /**
   * Selects which list, count method and bind method apply; each constructor overwrites this
   * default.
   */
  private String mode = "pricing";
  private ShippingMethodOptionsModelPRS shippingOptions;
  private List<ProductPricingItemModel> pricingItems;
  private String colorCode = "#cd040b";
  private String borderColor = "#cd040b";
  private String selectedValue;
  private String selectedSkuId;

  private String selectedPrice;
  /**
   * Rebuilt by each mode's bind method for the row being bound and appended to that row's radio
   * button content description right afterward, so it only describes that row.
   */
  private StringBuilder summary;
  private ArrayAdapter<String> spinnerAdapter;
  private String portInValue;
  BasePresenter presenter;
  private RoundRectButton continueButton;
  private List<AddNewILDListItemModelPRS> featureChoices;
  protected EventBus2 eventBus;
  /**
   * Filled by the shipping drop-down listener with the chosen item text and the id at the same
   * index in the option's drop-down id list.
   */
  String spinnerValue, id;


  @Override
  public void onBindViewHolder(OptionViewHolder holder, int position) {
    bindOptionViewHolder(holder, position);
  }

  @Override
  public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public class OptionViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout itemContainer;
    public CircleRadioBox radioButton;
    public TextView headerText;
    public TextView descriptionText;
    public TextView moreInfoText;
    public TextView linkText;
    public MFTextView mailInRebateText;
    public MFTextView strikeOffText;
    public MFDropDown spinner;

    public OptionViewHolder(View itemView) {
      super(itemView);
      mailInRebateText = (MFTextView) itemView.findViewById(ResourceIds5.Id.textView_mailInRebate);
      radioButton = (CircleRadioBox) itemView.findViewById(ResourceIds5.Id.radio_button_recycler_item);
      headerText = (MFTextView) itemView.findViewById(ResourceIds5.Id.textView_header_recycler_item);
      descriptionText = (MFTextView) itemView.findViewById(ResourceIds5.Id.textView_description_recycler_item);
      linkText = (MFTextView) itemView.findViewById(ResourceIds5.Id.textView_link_to_statics);
      linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      moreInfoText = (MFTextView) itemView.findViewById(
          ResourceIds5.Id.textView_moreInfo_recycler_item);
      strikeOffText = (MFTextView) itemView.findViewById(
          ResourceIds5.Id.textView_columnOneStrikeOff);
      spinner=(MFDropDown)itemView.findViewById(ResourceIds5.Id.sdd_picker);
      strikeOffText.setPaintFlags(strikeOffText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      itemContainer = (LinearLayout) itemView.findViewById(ResourceIds5.Id.recyclerView_item);
      itemContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          select();
        }
      });
      radioButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          select();
        }
      });
    }

    public void select() {
      // A click can arrive while the holder has no adapter position; NO_POSITION is -1 and would
      // be out of range for the lists indexed below.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      selectedPosition = getAdapterPosition();
      // Redraws all rows so the previously checked row is cleared and the new one is checked.
      notifyDataSetChanged();
      // Pricing modes read the price and SKU from devicePrices and report them to the analytics
      // manager; other modes store their value through updateSelection.
      if (mode.equals("pricing") || mode.equals("alwaysEligibleDownPaymentLink")) {
        AnalyticsManager2.getInstance().setSkuId(devicePrices.get(selectedPosition).getSkuId());
        AnalyticsManager2.getInstance().setPrice(devicePrices.get(selectedPosition).getPrice());
        selectedPrice = devicePrices.get(selectedPosition).getPrice();
        selectedValue = CommonUtils.notNull(devicePrices.get(selectedPosition).getLabel());
      } else {
        updateSelection(selectedPosition);
      }
      // Checks the tapped radio at once and sets the continue button to state 2, the same state
      // bindFeatures uses when a selection exists.
      if(mode.equalsIgnoreCase("portIn")||mode.equalsIgnoreCase("features")){
        radioButton.setChecked(true);
        continueButton.setButtonState(2);
      }
    }
  }

  /**
   * Pricing-page mode preselects the item at selectedPosition, caches its title, price and SKU,
   * hands the SKU to analytics, then registers on the event bus.
   */
  public ProductOptionsAdapter(Context context, ProductPricingModel model,
      int selectedPosition) {

    this.context = context;
    this.selectedPosition = selectedPosition;
    pricingItems = model.getProductPricingItems();
    if (pricingItems != null) {
      // When pricingItems is non-null, selectedPosition must be a valid index, since get is called
      // without a range check.
      selectedValue = CommonUtils.notNull(pricingItems.get(selectedPosition).getTitle());

      selectedPrice = CommonUtils.notNull(pricingItems.get(selectedPosition).getPrice());

      selectedSkuId = pricingItems.get(selectedPosition).getSkuId();
      AnalyticsManager2.getInstance().setProductSkuId(selectedSkuId);
    }

    mode = "pdp_pricing";
    registerForEvents();

  }

  public ProductOptionsAdapter(Context context, ShippingMethodOptionsModelPRS options,
      int selectedPosition) {

    this.context = context;
    this.selectedPosition = selectedPosition;
    shippingOptions = options;
    mode = "shippingMethod";
    // Caches the preselected option's title only when the options, their list and the entry at
    // selectedPosition are all present.
    if (options != null && options.getShippingOptions() != null && options.getShippingOptions().get(selectedPosition) != null) {
      selectedValue = options.getShippingOptions().get(selectedPosition).getShippingTitle();
    }

  }

  /**
   * Port-in mode starts with no row checked; the continue button is kept so that a later selection
   * can change its state.
   */
  public ProductOptionsAdapter(Context context, List<PortInItemModel> portInItems,
      RoundRectButton continueButton) {
    this.context = context;
    this.portInItems = portInItems;
    this.continueButton = continueButton;
    selectedPosition = -1;
    mode = "portIn";
  }

  /**
   * Features mode preselects the last item whose balanceDue equals "true", ignoring case. For
   * balanceDue values "false", "true" and "TRUE" the loop ends with selectedPosition 2; if none
   * match, it stays -1.
   */
  public ProductOptionsAdapter(Context context, List<AddNewILDListItemModelPRS> featureItems,
      RoundRectButton continueButton, List<AddNewILDListItemModelPRS> featureChoices) {
    this.context = context;
    this.featureItems = featureItems;
    this.continueButton = continueButton;
    selectedPosition = -1;
    for (int i = 0; i < featureItems.size(); i++) {
      if (StringUtils.isNotEmpty(featureItems.get(i).getBalanceDue())) {
        if ((featureItems.get(i).getBalanceDue()).equalsIgnoreCase("true")) {
          selectedPosition = i;
        }
      }
    }
    mode = "features";
    this.featureChoices = featureChoices;
    // Runs the same injection as registerForEvents but does not register the adapter on the event
    // bus.
    InjectorLocator.fromContext(context.getApplicationContext()).inject97(this);
  }

  /**
   * Injection runs first because eventBus is used right after it; the isRegistered check keeps a
   * second call from registering the adapter twice.
   */
  private void registerForEvents() {
    InjectorLocator.fromContext(context.getApplicationContext()).inject97(this);
    if(!eventBus.isRegistered(this)){
      eventBus.register(this);
    }
  }

  /*
          Create view holder for each row item in list
         */
  public OptionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(ResourceIds5.Layout2.pr_shop_recycler_view_items, parent, false);
    return new OptionViewHolder(itemView);
  }

  /*
  Binds view holder for each row item in list
 */
  public void bindOptionViewHolder(OptionViewHolder holder, int position) {
    // Mode-specific binding runs first because it rebuilds summary, which the content descriptions
    // below read.
    dispatchBind(holder, position);
    holder.radioButton.setTag(position);
    resetColors();
    if (position == selectedPosition) {

      holder.radioButton.setChecked(true);
      // For the checked row, the description is the radio_button string, then the checked string,
      // then a space and the row's summary text.
      holder.radioButton.setContentDescription(
          context.getString(ResourceIds5.FontRes.radio_button) + context
              .getString(ResourceIds5.FontRes.checked) + " " + summary);
      // The shipping drop-down shows only under the checked row, and only when that option's
      // showDropDown flag is true; every other row hides it.
      if (isOptionFlagged(position)) {
        holder.spinner.setVisibility(View.VISIBLE);
      }else{
        holder.spinner.setVisibility(View.GONE);
      }
    } else {
      holder.radioButton.setChecked(false);
      holder.radioButton.setContentDescription(
          context.getString(ResourceIds5.FontRes.radio_button) + context
              .getString(ResourceIds5.FontRes.unchecked)
          + " " + summary);
      holder.spinner.setVisibility(View.GONE);
    }
  }


  @Override
  public int getItemCount() {
    return getCount();
  }


/*
  Check conditions and dispatch items to bind
 */
  private void dispatchBind(OptionViewHolder holder, int position) {
    // Modes such as tradeIn or upgradeDetails reach bind methods with empty bodies, and an unknown
    // mode binds nothing.
    switch (mode) {
      case "pricing":
        bindPricing(holder, position);
        break;
      case "tradeIn":
        bindTradeIn(holder, position);
        break;
      case "tradeInCredit":
        bindTradeInCredit(holder, position);
        break;
      case "alwaysEligibleDownPaymentLink":
        bindPricing(holder, position);
        break;
      case "upgradeDetails":
        bindUpgradeDetails(holder, position);
        break;
      case "shippingMethod":
        bindShippingMethod(holder, position);
        break;
      case "pdp_pricing":
        bindPdpPricing(holder, position);
        break;
      case "portIn":
        bindPortIn(holder, position);
        break;
      case "features":
        bindFeatures(holder, position);
        break;
      default:

        break;
    }
  }

  private void bindPortIn(OptionViewHolder holder, int position) {

    summary = new StringBuilder();
    // Fields are filled only when the item and its title exist; otherwise the holder keeps its
    // earlier contents.
    if(portInItems != null && portInItems.get(position) != null && portInItems.get(position).getTitle() != null){

      // An empty title hides the header and an empty description hides the description, so summary
      // includes only the visible parts.
      if(!portInItems.get(position).getTitle().equals("")){
        holder.headerText.setText(portInItems.get(position).getTitle());
        holder.headerText.setVisibility(View.VISIBLE);
        summary.append(portInItems.get(position).getTitle());
      }else{
        holder.headerText.setVisibility(View.GONE);
      }
      if(!TextUtils.isEmpty(portInItems.get(position).getDesc())){
        holder.descriptionText.setText(portInItems.get(position).getDesc());
        holder.descriptionText.setVisibility(View.VISIBLE);
        summary.append(portInItems.get(position).getDesc());
      }else{
        holder.descriptionText.setVisibility(View.GONE);
      }
     holder.moreInfoText.setVisibility(View.GONE);

    }
  }


  /*
  Bind for mode "features"
 */
  private void bindFeatures(OptionViewHolder holder, final int index) {

    summary = new StringBuilder();
    if(featureItems != null && featureItems.get(index) != null && featureItems.get(index).getTitle() != null){

      if(!featureItems.get(index).getTitle().equals("")){
        holder.headerText.setText(featureItems.get(index).getTitle());
        holder.headerText.setVisibility(View.VISIBLE);
        summary.append(featureItems.get(index).getTitle());
      }else{
        holder.headerText.setVisibility(View.GONE);
      }
      if(!TextUtils.isEmpty(featureItems.get(index).getDescription())){
        holder.descriptionText.setText(featureItems.get(index).getDescription());
        holder.descriptionText.setVisibility(View.VISIBLE);
        summary.append(featureItems.get(index).getDescription());
      }else{
        holder.descriptionText.setVisibility(View.GONE);
      }
      // The plan-details link appears only when the item's button map has an entry for that key,
      // and that entry's title becomes the link text.
      if(featureItems.get(index).getButtonMap().get(MfConstants.SEE_PLAN_DETAILS_LINK)!=null){
        holder.linkText.setText(featureItems.get(index).getButtonMap().get(MfConstants.SEE_PLAN_DETAILS_LINK).getTitle());
        holder.linkText.setVisibility(View.VISIBLE);
       // The click uses the index captured at bind time to pick a plan-details module from
       // featureChoices, a list indexed alongside featureItems, and passes it to the presenter.
       holder.linkText.setOnClickListener(new View.OnClickListener()
       {
         @Override
         public void onClick(View v)
         {
        presenter.publishResponseEvent(featureChoices.get(index).getPlanDetailModule());
         }
       });
      } else {
        holder.linkText.setVisibility(View.GONE);
      }
      // Recomputed on every bind: state 2 when some row is selected and this row's index is within
      // featureChoices, otherwise state 3, so the last bound row decides the button's state.
      if(selectedPosition>=0 && index<featureChoices.size()){
        continueButton.setButtonState(2);
      }else{
        continueButton.setButtonState(3);
      }
      holder.moreInfoText.setVisibility(View.GONE);

    }
  }

  /*
    Bind for mode "shippingMethod"
   */
  private void bindShippingMethod(final OptionViewHolder holder, final int position) {
    summary = new StringBuilder();
    if (shippingOptions != null && shippingOptions.getShippingOptions() != null) {

      holder.headerText.setText(shippingOptions.getShippingOptions().get(position).getShippingTitle());
      summary.append(shippingOptions.getShippingOptions().get(position).getShippingTitle());
      holder.descriptionText.setText(shippingOptions.getShippingOptions().get(position).getShippingDescription());
      summary.append(shippingOptions.getShippingOptions().get(position).getShippingDescription());

      // A new ArrayAdapter over the option's drop-down values is attached each time a flagged row
      // with values is bound.
      if (isOptionFlagged(position) && shippingOptions.getShippingOptions().get(position).getDropDownValues()!=null) {
        spinnerAdapter=
            new ArrayAdapter<>(context, ResourceIds5.Layout2.pr_shop_spinner_list_item,
                shippingOptions.getShippingOptions().get(position).getDropDownValues());
        holder.spinner.setAdapter(spinnerAdapter);
        holder.spinner.setOnItemSelectedListener(new MFDropDown.OnItemSelectedListener()
        {
          @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
          {
            spinnerValue=holder.spinner.getSelectedItem().toString();
            // Drop-down ids are read at the spinner's selected position, so the id list must line
            // up index for index with the values list.
            id=shippingOptions.getShippingOptions().get(position).getDropDownIds().get(holder.spinner.getSelectedItemPosition());
          }

          @Override public void onNothingSelected(AdapterView<?> adapterView)
          {

          }

          @Override public void onItemTappedWhenDisabled(View view)
          {

          }
        });

      }


    }
  }

  private boolean isOptionFlagged(int position) {
    // True only when the entry at position has showDropDown equal to "true", ignoring case; a
    // missing options object, list or flag gives false.
    return shippingOptions != null && shippingOptions.getShippingOptions() != null
        && shippingOptions.getShippingOptions().get(position).getShowDropDown() != null && "true"
        .equalsIgnoreCase(shippingOptions.getShippingOptions().get(position).getShowDropDown());
  }

  private void bindPricing(OptionViewHolder holder, int position) {

   }

  private void bindPdpPricing(OptionViewHolder holder, int position) {
    summary = new StringBuilder();
    if (pricingItems != null) {

      // The displayed text goes through CommonUtils.notNull, while summary receives the raw title
      // and subtitle.
      holder.headerText.setText(CommonUtils.notNull(pricingItems.get(position).getTitle()));
      summary.append(pricingItems.get(position).getTitle());

      holder.descriptionText
          .setText(CommonUtils.notNull(pricingItems.get(position).getSubTitle()));
      summary.append(pricingItems.get(position).getSubTitle());
    }
  }


/*
  Determine count of items based on mode
 */
  private int getCount() {
    // An unknown mode falls through to the default and reports zero rows.
    int count = 0;
    switch (mode) {
      case "pricing":
        count = countPricing();
        break;
      case "tradeIn":
        count = countTradeIn();
        break;
      case "tradeInCredit":
        count = countTradeInCredit();
        break;
      case "alwaysEligibleDownPaymentLink":
        count = countPricing();
        break;
      case "upgradeDetails":
        count = countUpgradeDetails();
        break;
      case "shippingMethod":
        count = countShippingMethods();
        break;
      case "pdp_pricing":
        count = countPdpPricing();
        break;
      case "portIn":
        count = countPortIn();
        break;
      case "features":
        count = countFeatures();
        break;
      default:
        break;
    }
    return count;
  }


/*
  Counts and returns size for mode "tradeInCredit"
 */
  private int countTradeInCredit() {
     return 0;
  }

/*
  Counts and returns size for mode "tradeIn"
 */
  private int countTradeIn() {
     return 0;
  }

/*
  Counts and returns size for mode "pricing"
 */
  private int countPricing() {
    return devicePrices != null ? devicePrices.size() : 0;
  }


  /*
  Counts and returns size for mode "upgradeDetails"
 */
  private int countUpgradeDetails() {
    return 0;
  }

  /*
    Bind for mode "upgradeDetails"
   */
  private void bindUpgradeDetails(OptionViewHolder holder, int position) {
  }


  /*
    Bind for mode "tradeIn"
   */
  private void bindTradeIn(OptionViewHolder holder, int position) {

  }

  /*
    Bind for mode "tradeInCredit"
   */
  private void bindTradeInCredit(OptionViewHolder holder, int position) {


  }


/*
  Resets colors
 */
  private void resetColors() {
    colorCode = "#cd040b";
    borderColor = "#cd040b";

  }

  /*
  Returns count for mode "shippingMethod"
 */
  private int countShippingMethods() {

    // Zero when the options object holds no list.
    return shippingOptions.getShippingOptions() != null ? shippingOptions.getShippingOptions().size() : 0;
  }

  /*
    Returns count for mode "portIn"
   */
    private int countPortIn() {
    return portInItems!=null?portInItems.size():0;
    }

/*
  Returns count for mode "features"
 */

    private int countFeatures() {
    return featureItems!=null?featureItems.size():0;
    }

/*
    Returns count for mode "pdp_pricing"
   */
  private int countPdpPricing() {
    return pricingItems != null ? pricingItems.size() : 0;
  }

  /**
   * Public entry that select uses for non-pricing modes; it delegates to updateSelectedValue.
   */
  public void updateSelection(int position) {
    updateSelectedValue(position);
  }

  /**
   * Only the shipping and port-in modes store a value here: shipping stores the option title and
   * port-in stores the item's value, read later through getSelectedValue and getPortInValue.
   */
  private void updateSelectedValue(int position) {
    if (mode.equals("shippingMethod")) {
      selectedValue = shippingOptions.getShippingOptions().get(position).getShippingTitle();

    } else if (mode.equals("portIn")) {
      portInValue = portInItems.get(position).getValue();
    }

  }

  /*
   Return the value for mode "portIn"
 */

  public String getPortInValue() {
    return portInValue;
  }


  /**
   * Returns -1 when no row is checked in port-in or features mode.
   */
  public int getSelectedItemPosition(){
    return selectedPosition;
  }

  public String getSelectedValue()
  {
    // Lowercases the stored value, so a title "Express" comes back as "express"; null stays null.
    return selectedValue!=null?selectedValue.toLowerCase():null;
  }

  public String getSelectedSkuId()
  {
    return selectedSkuId;
  }

  public String getSelectedPrice(){
    return selectedPrice;
  }
  public String getId(){
    return id;
  }
  public String getSpinnerValue(){
    return spinnerValue;
  }

  public void onEventMainThread(GenericEvent event) {

  }


}
