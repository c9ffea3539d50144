/*
 * Lets the user pick one of a product's pricing options from a list and confirm it. The pricing
 * model comes from newInstance and is also saved in the arguments, so populatePricing can restore
 * it after re-creation. The option matching the session's network type is preselected. The
 * purchase button writes the choice back to the session, then either navigates to the gridwall
 * through the presenter or posts a PriceKeyEvent and leaves. presenter and eventBus are filled by
 * PricingFragmentMembersInjector.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PricingFragment extends ProgressContainerFragment {
  RecyclerView recyclerView;
  TextView headerText;
  RoundRectButton purchaseButton;
  Action action;
  /**
   * Tag of the page that opened this one; it is the only entry in the spinner tag list sent with a
   * gridwall navigation.
   */
  String pageTag;
  public EventBus2 eventBus;
  ActionPresenter4 presenter;
  private ProductPricingModel pricingModel;
  private PricingAdapter pricingAdapter;
  private String screenHeading;

  public PricingFragment() {
  }

  public static PricingFragment newInstance(ProductPricingModel productPricingModel, String pageTag) {
    PricingFragment fragment = new PricingFragment();
    fragment.setPricingModel(productPricingModel);
    fragment.setPageTag(pageTag);
    Bundle args = new Bundle();
    // Stored under the page type key "pricing", the same key populatePricing reads when the field
    // is null.
    args.putParcelable(fragment.getPageType(), productPricingModel);
    fragment.setArguments(args);

    return fragment;
  }

  private void setPageTag(String pageTag) {
    this.pageTag = pageTag;
  }

  private void setPricingModel(ProductPricingModel productPricingModel) {
    this.pricingModel = productPricingModel;
  }


  @Override
  public void initFragment(View view) {
    View root = getLayout(R.layout.fragment_purchasing_choose_price, (ViewGroup) view);

    bindViews(root);
    populatePricing();


    super.initFragment(view);

  }

  private void bindViews(View root) {
    recyclerView = (RecyclerView) root.findViewById(R.id.pricing_recycler_view);
    headerText = (TextView) root.findViewById(R.id.textView_pricing_header);
    purchaseButton = (RoundRectButton) root.findViewById(R.id.btn_right);
    purchaseButton.setButtonState(2);
    purchaseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onPurchaseClicked();
      }
    });
    // Only the right-hand purchase button is shown; the left one is hidden.
    root.findViewById(R.id.btn_left).setVisibility(View.GONE);
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.getAppComponent(getContext().getApplicationContext()).inject(this);
  }

  @Override
  public void onBackPressed() {
    goBack();
  }

  private void populatePricing() {


    int selectedCount = 0;
    // The arguments are used only when no model was set directly.
    if (pricingModel == null && getArguments() != null) {
      pricingModel = getArguments().getParcelable(getPageType());
    }
    if (pricingModel != null) {

      if (pricingModel.getPurchasingPageInfo() != null) {
        setTitle(CommonUtils.notNull(pricingModel.getPurchasingPageInfo().getScreenHeading()));
        setScreenHeading(CommonUtils.notNull(pricingModel.getPurchasingPageInfo().getScreenHeading()));
        headerText.setText(CommonUtils.notNull(pricingModel.getPurchasingPageInfo().getTitle()));
        // Without a "PrimaryButton" entry, action stays null, the button keeps its layout text,
        // and a purchase click takes the non-gridwall path.
        if (pricingModel.getPurchasingPageInfo().getButtonActionMap() != null && pricingModel.getPurchasingPageInfo().getButtonActionMap().get("PrimaryButton") != null) {
          action = (Action) pricingModel.getPurchasingPageInfo().getButtonActionMap().get("PrimaryButton");
          purchaseButton.setText(action.getTitle());
        }

      }
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      recyclerView.setLayoutManager(layoutManager);

      ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(getContext(), 1);
      recyclerView.addItemDecoration(dividerItemDecoration);

      // Preselect the last pricing option that matches the one stored in the session
      if (pricingModel.getProductPricingItems() != null) {
        for (int i = 0; i < pricingModel.getProductPricingItems().size(); i++) {
          // Worked example: price notes "A", "B", "a" with session network type "A" end with
          // selectedCount 2, because the match ignores case and later matches overwrite earlier
          // ones; with no match, index 0 stays selected.
          if (pricingModel.getProductPricingItems().get(i).getPriceNote().equalsIgnoreCase(VisitUsSession.getInstance().getNetworkType())) {
            selectedCount = i;
          }
        }
      }

      // The same index goes both to the constructor and to setSelectedPosition.
      pricingAdapter = new PricingAdapter(getContext(), pricingModel, selectedCount);
      pricingAdapter.setSelectedPosition(selectedCount);
      recyclerView.setAdapter(pricingAdapter);
    }

  }


  public void onPurchaseClicked() {
    // Without a selected value, the click does nothing.
    if (pricingAdapter.getSelectedValue() != null) {
      VisitUsSession.getInstance().setRegion(pricingAdapter.getStorage());
      VisitUsSession.getInstance().setNetworkType(pricingAdapter.getSelectedValue());

      if (action != null) {
        Map<String, String> logMap = new HashMap<>();
        // The link name is the adapter's prefix, a colon, and the action title passed through
        // RetailUtils.toLowerCaseOrNull; the map is built fresh on each click.
        logMap.put("vzdl.page.linkName", pricingAdapter.getLinkNamePrefix() + ":" + RetailUtils.toLowerCaseOrNull(action.getTitle()));
        action.setLogMap(logMap);
      }

      // Only an action whose page type is "gridwall" navigates forward, and the session is flagged
      // that the pricing changed.
      if (action != null && StringUtils2.isEqual(action.getPageType(), "gridwall")) {
        VisitUsSession.getInstance().setPricingChanged(true);
        List<String> showSpinnerTags = new ArrayList<>();
        showSpinnerTags.add(pageTag);

        String selectedRegion = "";
        if (pricingAdapter != null)
          selectedRegion = pricingAdapter.getStorage();

        presenter.navigateToGridwall(action, selectedRegion, showSpinnerTags);
      } else {
        // Every other case, including a null action, logs the action and hands the selected value
        // back through a PriceKeyEvent before leaving.
        presenter.logAction(action, getPageType());
        PriceKeyEvent event = new PriceKeyEvent();
        event.setPriceKey(pricingAdapter.getSelectedValue());
        getEventBus().post(event);
        goBack();
      }

    }

  }

  /**
   * A BackNavigationEvent leaves the page the same way as the back key.
   */
  public void onEventMainThread(BackNavigationEvent event) {
    goBack();
  }

  private void goBack() {
    // With more than one back stack entry this fragment is popped at once; otherwise the base back
    // handling runs.
    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
      getActivity().getSupportFragmentManager().popBackStackImmediate();
    } else {
      super.onBackPressed();
    }

    // The DismissEvent is posted 400 ms later through a Handler on the current thread's looper,
    // after navigation has already started.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        eventBus.post(new DismissEvent());
      }
    }, 400);


    // The isRegistered check keeps repeated goBack calls from registering twice; registration is
    // what lets onEventMainThread receive BackNavigationEvent.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }

  }

  @Override
  public Map<String, Object> getAdditionalInfoForAnalytics() {
    Map<String, Object> analyticsInfoMap = new HashMap<>();
    // The path is built from the session's device category, brand and device name, each passed
    // through toLowerCaseOrNull, with gridwall before the name and pricing at the end.
    analyticsInfoMap.put("pageName", "/mf/shop/devices/" + RetailUtils.toLowerCaseOrNull(VisitUsSession.getInstance().getDeviceCategory()) + "/" + RetailUtils.toLowerCaseOrNull(VisitUsSession.getInstance().getDeviceBrand()) + "/gridwall/" + RetailUtils.toLowerCaseOrNull(VisitUsSession.getInstance().getDeviceName()) + "/pricing");
    return analyticsInfoMap;
  }

  public String getScreenHeading() {
    return this.screenHeading;
  }

  public void setScreenHeading(String heading) {
    this.screenHeading = heading;
  }

  @Override
  public void onSetScreenHeading() {
    this.setTitle(getScreenHeading());
  }

  @Override
  public String getPageType() {
    return "pricing";
  }
}
