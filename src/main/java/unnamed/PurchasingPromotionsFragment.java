/*
 * Shows a promotions screen built from a PromotionsResponseModel handed in through newInstance.
 * When the base class calls initFragment, the layout is inflated, the views are bound and
 * populateContent fills the header, the offer list and up to two buttons from the model's page
 * data, then posts a cart event if the model carries a cart item count. Button taps go to the
 * injected presenter, while actions on an offer row come back through performAction and go to the
 * cart presenter with that offer's SKU. Incoming CartEvent objects update the cart count held in
 * the model.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.CartEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;
import com.cybemex.mobilefirst.visitus.models.promotions.PromotionsResponseModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import java.util.HashMap;

public class PurchasingPromotionsFragment extends ProgressContainerFragment implements PurchasingPromotionAdapter.PromotionActionListener {
    private MFTextView headerText, subHeaderText;

    private RecyclerView recyclerView;
    private RoundRectButton primaryButton, secondaryButton;

    BasePresenter presenter;
    ViewCartPresenterRetail viewCartPresenter;
    /**
     * Name of the page button looked up with getButtonByName and sent along with the cart event.
     */
    private static String LINK = "cartIconLink";

    private PromotionsResponseModel promotionsModel;

    private PurchasingPromotionAdapter adapter;
    private Action action;
    private Action secondaryAction;
    HomeActivity homeActivity;

    /**
     * The model is only kept in a field, and the methods below check it for null, giving an empty
     * page type or skipping setup when none was set.
     */
    public static Fragment newInstance(PromotionsResponseModel promotionsModel) {
        PurchasingPromotionsFragment frag = new PurchasingPromotionsFragment();
        frag.setPromotionsModel(promotionsModel);
        return frag;
    }

    private void setPromotionsModel(PromotionsResponseModel promotionsModel) {
        this.promotionsModel = promotionsModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity or this cast throws ClassCastException; the reference is
        // later passed to executeAccessoryAction.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void initFragment(View view) {
        ViewGroup vg = (ViewGroup) view;
        // Views are bound and filled from the model before super.initFragment runs.
        bindViews(getLayout(R.layout.fragment_purchasing_promotions, vg));
        super.initFragment(view);
    }

    @Override
    public String getPageType() {
        String pageType = "";
        if (promotionsModel != null) {
            pageType = promotionsModel.getPageType();
        }
        return pageType;
    }

    @Override
    public void injectFragment() {
        // This class never assigns presenter or viewCartPresenter itself; both are used later, in
        // button clicks and in performAction.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
                .inject(this);
    }

    private void bindViews(View vg) {
        headerText = (MFTextView) vg.findViewById(R.id.tv_header);
        subHeaderText = (MFTextView) vg.findViewById(R.id.tv_subHeader);
        recyclerView = (RecyclerView) vg.findViewById(R.id.promotions_recycler_view);
        primaryButton = (RoundRectButton) vg.findViewById(R.id.btn_right);
        secondaryButton = (RoundRectButton) vg.findViewById(R.id.btn_left);
        // populateContent reads the view fields, so it has to run after every findViewById above.
        populateContent();
    }

    private void populateContent() {
        if (promotionsModel != null) {
            if (promotionsModel.getPage() != null) {
                headerText.setText(promotionsModel.getPage().getTitle());
                subHeaderText.setText(promotionsModel.getPage().getSubTitle());
            }
            // Without offers the list gets no layout manager or adapter and shows nothing.
            if (promotionsModel.getOffers() != null) {
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                // 1 = vertical orientation
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                // Passing this as the listener is what routes row actions back into performAction.
                adapter = new PurchasingPromotionAdapter(getContext(), promotionsModel.getOffers(), this, presenter);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
            setupButtons();
            // The event is sent only when both the cart and its item count are present; without a
            // page, the link button passed is null.
            if (promotionsModel.getCart() != null && promotionsModel.getCart().getItemCount() != null)
                RetailUtils.sendCartEvent(getEventBus(), promotionsModel.getCart(),
                        promotionsModel.getPage() != null ? promotionsModel.getPage().getButtonByName(LINK) : null);
        }
    }

    private void setupButtons(){
        setupPrimaryButton();
        setupSecondaryButton();
    }

    private void setupPrimaryButton(){
        // When there is no page or no button named PrimaryButton, the button is hidden instead of
        // being left with its layout defaults.
        if(promotionsModel.getPage() != null && promotionsModel.getPage().getButtonByName("PrimaryButton")!= null){
            primaryButton.setText(CommonUtils.notNull(promotionsModel.getPage().getButtonByName("PrimaryButton").getTitle()));
            primaryButton.setButtonState(2);
            // Stored in a field so the click listener reads the action at tap time.
            action = promotionsModel.getPage().getButtonByName("PrimaryButton");
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.executeAction(action);
                }
            });
        }else
            primaryButton.setVisibility(View.GONE);
    }

    private void setupSecondaryButton(){
        if(promotionsModel.getPage() != null && promotionsModel.getPage().getButtonByName("SecondaryButton")!= null){
            secondaryButton.setText(CommonUtils.notNull(promotionsModel.getPage().getButtonByName("SecondaryButton").getTitle()));
            // Without a SecondaryButton entry the button is hidden, so the listener below is only
            // attached when an action exists.
            secondaryAction = promotionsModel.getPage().getButtonByName("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(secondaryAction != null){
                        presenter.executeAction(secondaryAction);
                    }
                }
            });
        }else
            secondaryButton.setVisibility(View.GONE);
    }

    @Override
    public void onSetScreenHeading() {
        // The title is changed only when the model and its page both exist.
        if (promotionsModel != null) {
            if (promotionsModel.getPage() != null)
                setTitle(promotionsModel.getPage().getScreenHeading());
        }
    }

    @Override
    public void performAction(Action action, String skuId, String skuName) {
        if (action != null) {
            HashMap<String, String> linkMap = new HashMap<>();
            linkMap.put("vzdl.page.linkName", skuName + ":" + action.getTitle());
            action.setLogMap(linkMap);
            AccessorySkuRequest accessorySkuRequest = new AccessorySkuRequest(skuId);
            viewCartPresenter.executeAccessoryAction(action, accessorySkuRequest, homeActivity);
        }

    }

    /**
     * Stores the event's count as its string form, so a count of 3 becomes "3"; the screen is not
     * redrawn and no new cart event is sent.
     */
    public void onEventMainThread(CartEvent cartItemCount) {
        if (cartItemCount != null && promotionsModel != null) {
            if (promotionsModel.getCart() != null) {
                promotionsModel.getCart().setItemCount(String.valueOf(cartItemCount.getItemCount()));
            }
        }
    }

    @Override
    public void unRegisterEventbus() {
    }
}
