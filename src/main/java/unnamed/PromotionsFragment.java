/*
 * Shows a promotions page from a PromotionsResponseModelPRS: header and subheader text, a vertical
 * list of offers with dividers through PromotionAdapter, up to two buttons that run page actions
 * through the injected presenter, and a cart count posted to the event bus. The response is held
 * only in a field; initFragment inflates the layout, and bindViews looks up the views and then
 * calls bindPromotions, which fills everything in one pass. CartEvent callbacks keep the stored
 * cart count in step with later changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.models.promotions.PromotionsResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;

import java.util.HashMap;
import java.util.Map;

public class PromotionsFragment extends ShopBaseFragment implements PromotionAdapter.PromotionListener {

    /**
     * Name of the page action map that is sent with the cart event as the cart icon link.
     */
    private static String LINK = "cartIconLink";
    private MFTextView headerText,subHeaderText;
    private RecyclerView recyclerView;
    private RoundRectButton primaryButton ,secondaryButton;
    private PromotionAdapter adapter;
    private PromotionsResponseModelPRS promotionsResponse;
    private Action action,secondaryAction;
    ViewCartPresenterPRS viewCartPresenter;
    BasePresenter presenter;

    public PromotionsFragment() {
    }

    /**
     * Unlike the intro fragment, the response is not put into the arguments, so it exists only on
     * this instance.
     */
    public static Fragment newInstance(PromotionsResponseModelPRS promotionsResponse) {
        PromotionsFragment fragment = new PromotionsFragment();
        fragment.setPromotionsResponse(promotionsResponse);
        return fragment;
    }

    private void setPromotionsResponse(PromotionsResponseModelPRS promotionsResponse) {
        this.promotionsResponse = promotionsResponse;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initFragment(View view) {
        ViewGroup content = (ViewGroup) view;
        View fragmentView = getLayout(ResourceIds5.Layout2.pr_shop_fragment_purchasing_promotions, content);
        bindViews(fragmentView);
        super.initFragment(view);
    }

    @Override
    public String getPageType() {
        // With no response the page type is an empty string rather than null.
        return promotionsResponse != null ? promotionsResponse.getPageType() : "";
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    private void bindViews(View fragmentView) {
        headerText = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.tv_header);
        subHeaderText = (MFTextView) fragmentView.findViewById(ResourceIds5.Id.tv_subHeader);

        recyclerView = (RecyclerView) fragmentView.findViewById(ResourceIds5.Id.promotions_recycler_view);
        primaryButton = (RoundRectButton) fragmentView.findViewById(ResourceIds5.Id.btn_right);
        secondaryButton = (RoundRectButton) fragmentView.findViewById(ResourceIds5.Id.btn_left);
        // Content is bound from inside bindViews, so every view field must be looked up above this
        // call.
        bindPromotions();
    }

    private void bindPromotions() {
        if (promotionsResponse != null) {
            if (promotionsResponse.getPage() != null) {
                headerText.setText(promotionsResponse.getPage().getTitle());
                subHeaderText.setText(promotionsResponse.getPage().getSubTitle());
            }

            // Without offers no adapter or layout manager is set, and the list shows nothing.
            if (promotionsResponse.getOffers() != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                ListDividerDecoration dividerDecoration = new ListDividerDecoration(getContext(), LinearLayoutManager.VERTICAL);
                // presenter is handed to the adapter here, so it must already be injected when the
                // views are bound.
                adapter = new PromotionAdapter(getContext(), promotionsResponse.getOffers(), this, presenter);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(dividerDecoration);
            }
            bindButtons();

            // The count is sent only when both the cart and its count string exist;
            // Integer.valueOf turns "3" into 3 and throws NumberFormatException for a non-numeric
            // string, and the link is null when the page is missing.
            if (promotionsResponse.getCart() != null && promotionsResponse.getCart().getCartCount() != null) {
                ProductDetailUtils.postCartEvent(getEventBus(), Integer.valueOf(promotionsResponse.getCart().getCartCount()),
                        promotionsResponse.getPage() != null ? promotionsResponse.getPage().getActionMapByName(LINK) : null);
            }
        }
    }

    /**
     * Callback from PromotionAdapter.PromotionListener, with an empty body, so the fragment itself
     * takes no step when it fires.
     */
    @Override
    public void onPrimaryAction(Action action, String pageType, String linkName) {
    }

    @Override
    public void onSetScreenHeading() {
        // The title is left unchanged when there is no response or page.
        if (promotionsResponse != null && promotionsResponse.getPage() != null) {
            setTitle(promotionsResponse.getPage().getScreenHeading());
        }
    }



    private void bindButtons() {
        bindPrimaryButton();
        bindSecondaryButton();
    }

    private void bindPrimaryButton() {
        // A missing page or "PrimaryButton" action map hides the button; otherwise the map is
        // stored in action, and presenter runs it on click.
        if (promotionsResponse.getPage() != null && promotionsResponse.getPage().getActionMapByName("PrimaryButton") != null) {
            primaryButton.setText(MfViewHelper.notNull(promotionsResponse.getPage().getActionMapByName("PrimaryButton").getTitle()));
            primaryButton.setButtonState(2);
            action = promotionsResponse.getPage().getActionMapByName("PrimaryButton");
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.executeAction(action);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void bindSecondaryButton() {
        // Follows the same rule as the primary button for a "SecondaryButton" map, except that the
        // button state is not changed.
        if (promotionsResponse.getPage() != null && promotionsResponse.getPage().getActionMapByName("SecondaryButton") != null) {
            secondaryButton.setText(MfViewHelper.notNull(promotionsResponse.getPage().getActionMapByName("SecondaryButton").getTitle()));
            secondaryAction = promotionsResponse.getPage().getActionMapByName("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secondaryAction != null) {
                        presenter.executeAction(secondaryAction);
                    }
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * The empty override does not call super, so the ShopBaseFragment implementation never runs.
     */
    @Override
    public void unRegisterEventbus() {
    }

    public void onEventMainThread(CartEvent event) {
        // Only the stored count string changes, e.g. an item count of 4 becomes "4"; no view is
        // redrawn here.
        if (event != null && promotionsResponse != null && promotionsResponse.getCart() != null) {
            promotionsResponse.getCart().setCartCount(String.valueOf(event.getItemCount()));
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> analyticsData = new HashMap<String, Object>();
        // The result is an empty map unless both the page and its string map exist; in that case
        // the entries are copied into a new map.
        if (promotionsResponse != null && promotionsResponse.getPage() != null) {
            Map<String, String> stringMap = promotionsResponse.getPage().getStringMap();
            if (stringMap != null) {
                analyticsData.putAll(stringMap);
            }
        }
        return analyticsData;
    }
}
