/*
 * Shows the first child's saved payment methods as a swipeable pager, with dot indicators and up
 * to two footer buttons. When canInteract allows it, bindMessage builds the adapter, the dots and
 * the buttons, and restores the page last selected in this holder. Each page change updates
 * currentPage, moves the selected dot and enables or disables the primary button from that
 * method's flag. The primary button submits a payment request for the current page and the
 * secondary button opens its action without a body. Either tap then disables the item's children,
 * resets both buttons and locks pager touch, so the same item cannot be submitted twice.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.paybill.Payment;
import com.cybemex.mobilefirst.billnpayment.models.paybill.SavedPaymentMethod;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.views.SupportPageViewer;

import java.util.HashMap;
import java.util.List;

public class PaymentSelectionViewHolder extends SupportAbstractViewHolder implements ViewPager.OnPageChangeListener {

    private SupportPageViewer pageViewer;
    private View indicatorContainer;
    private LinearLayout indicatorLayout;
    boolean hasMultiplePayments;
    MessageListModel messageModel;
    /**
     * Both buttons stay null until a bind finds at least one footer action, which is why
     * resetButtonStates and updatePrimaryState check for null.
     */
    private RoundRectButton secondaryButton = null;
    private RoundRectButton primaryButton = null;

    private final int carouselLimit = 10;

    /**
     * -1 means no page has been selected in this holder yet. Submitting and the button update
     * treat it as page 0. The value survives rebinds, so the selection is restored.
     */
    private int currentPage = -1;
    /**
     * The dot at this index is drawn selected when the indicators are rebuilt.
     */
    private final int HOME_INDEX = 0;

    private final String HTML_URL = "file:///android_asset/htmls/handswipe.html";
    ViewGroup rootView;

    public PaymentSelectionViewHolder(View itemView) {
        super(itemView);

        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "PaymentSelectionViewHolder");
        pageViewer = (SupportPageViewer)itemView.findViewById(R.id.support_guideSlidePager);
        // Each holder's pager gets its own generated id instead of the id shared by every inflated
        // copy of the layout.
        pageViewer.setId(View.generateViewId());
        pageViewer.setMinHeight(120);
        pageViewer.setClipToPadding(false);
        indicatorContainer = itemView.findViewById(R.id.support_guideSlideIndicatorLinearLayout);
        rootView = (ViewGroup)itemView;
    }

    @Override
    public void bindMessage(MessageListModel message) {
        // Stored in the field as well, because submitPayment and updateButtonsForPage read the
        // message later, outside this bind.
        final MessageListModel messageModel = this.messageModel = message;
        if (message.getChildMessageListModelList() != null) {
            // Only the first child drives the whole item, so the list is expected to be non-empty.
            final ChildMessageListModel model = message.getChildMessageListModelList().get(0);

            if (model == null)
                return;

            final View view = itemView;

            if (canInteract(message)) {
                sessionRestricted = true;
                pageViewer.setEnabled(true);
                rootView.setEnabled(true);

                updateHeader(message);
                // Dots are shown for two or more methods. With one method, INVISIBLE rather than
                // GONE keeps the space it takes.
                if (model.getSavedPaymentMethod() != null && model.getSavedPaymentMethod().size() > 1) {
                    hasMultiplePayments = true;
                    indicatorContainer.setVisibility(View.VISIBLE);
                } else {
                    indicatorContainer.setVisibility(View.INVISIBLE);
                    hasMultiplePayments = false;
                }
                setupPager(messageModel);
                setupIndicators(view, messageModel);

                view.setTag(model);

                // Restores the page selected before a rebind. Without it, the new adapter would
                // start on page 0 while currentPage still pointed elsewhere.
                if (currentPage > -1) {
                    highlightCarouselItem();
                    pageViewer.setCurrentItem(currentPage);
                }

                setupFooterButtons(model);
                // With currentPage at -1, the buttons reflect the method on page 0.
                updateButtonsForPage(currentPage > -1 ? currentPage : 0);
            }else{
                // The non-interactive last item is left in whatever enabled state it already had;
                // only earlier items are disabled.
                if(getAdapterPosition() != SupportMessageList2.getInstance().size()-1) {
                    rootView.setEnabled(false);
                    pageViewer.setEnabled(false);
                    setChildrenEnabled((ViewGroup) view, false);

                    resetButtonStates();
                }
            }
        }
    }

    private void setupFooterButtons(ChildMessageListModel model) {
        final ActionModel3 primaryAction = model.getButtonMapJson().get("PrimaryButton");
        final ActionModel3 secondaryAction = model.getButtonMapJson().get("SecondaryButton");
        if(primaryAction==null && secondaryAction==null){
            itemView.findViewById(R.id.footerBtnContainer).setVisibility(View.GONE);
        }
        else {
            LinearLayout footerContainer = (LinearLayout) itemView.findViewById(R.id.footerBtnContainer);
            footerContainer.setVisibility(View.VISIBLE);

            secondaryButton = (RoundRectButton) footerContainer.findViewById(R.id.btn_left);
            primaryButton = (RoundRectButton) footerContainer.findViewById(R.id.btn_right);

            if (primaryAction != null) {
                primaryButton.setVisibility(View.VISIBLE);
                // State 2 is the enabled look and state 3 the disabled one, as the mapping in
                // updatePrimaryState shows.
                if(messageModel!=null && canInteract(messageModel))
                    primaryButton.setButtonState(2);


                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitPayment(primaryAction);
                    }
                });
                primaryButton.setText(primaryAction.getTitle());
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            if (secondaryAction != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setOnClickListener(this);
                secondaryButton.setText(secondaryAction.getTitle());
                // This replaces the listener set just above, since a view keeps a single click
                // listener. A secondary tap cancels voice, opens the action with no body, shows
                // the spinner and freezes the item.
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ErrorInfo4 errorInfo2 = new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build();
                        eventBus.postSticky(errorInfo2);
                        openAction(secondaryAction, null);
                        mSupportSearchPresenter.displayProgressSpinner();
                        setChildrenEnabled((ViewGroup) itemView, false);
                        resetButtonStates();
                        pageViewer.setTouchLocked(true);
                    }
                });

            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    public void submitPayment(ActionModel3 primaryAction){
        ErrorInfo4 errorInfo2 = new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build();
        eventBus.postSticky(errorInfo2);
        mSupportSearchPresenter.displayProgressSpinner();
        ChildMessageListModel model = messageModel.getChildMessageListModelList().get(0);
        SavedPaymentPagerAdapter paymentPagerAdapter = (SavedPaymentPagerAdapter)pageViewer.getAdapter();
        // A submit made without any swipe pays with the first saved method.
        if(currentPage<=-1){
            currentPage=0;
        }
        SavedPaymentMethod savedPaymentMethod = model.getSavedPaymentMethod(currentPage);
        Payment payment = new Payment();
        payment.setPaymentMethod(SavedPaymentMethods.toPaymentMethod(savedPaymentMethod));
        // A method's extra parameters do not cross a parcel, and either map is absent in JSON.
        if (savedPaymentMethod.getExtraParameters() != null) {
            if (primaryAction.getExtraParam() == null)
                primaryAction.setExtraParam(new HashMap<String, String>());
            // putAll lets the method's values win over equal keys already in the action's map. The
            // action object itself is changed, so entries persist across later submits.
            primaryAction.getExtraParam().putAll(savedPaymentMethod.getExtraParameters());
        }

        // The request body carries the chosen method. The item is then disabled and the pager
        // locked so a second submit cannot follow.
        openAction(primaryAction, PaymentRequestFactory2.createPaymentDetailsRequest(payment, "SupportDrawer"));
        setChildrenEnabled((ViewGroup) itemView, false);
        resetButtonStates();
        pageViewer.setTouchLocked(true);
    }

    /**
     * Puts both buttons in state 3, the disabled look.
     */
    public void resetButtonStates(){
        if (primaryButton != null)
            primaryButton.setButtonState(3);
        if (secondaryButton != null)
            secondaryButton.setButtonState(3);
    }

    private void updatePrimaryState(boolean disabled){
        if(primaryButton!=null) {
            if(disabled){
                primaryButton.setButtonState(3);
            }else{
                primaryButton.setButtonState(2);
            }
        }
    }

    /**
     * A null action posts and sends nothing, but the buttons are still reset. A non-null action
     * first posts the user's echo of the title and a bot animation. It then sends with the request
     * body when one is given, or with the action's extra parameters otherwise.
     */
    private void openAction(ActionModel3 action, PaymentRequestWrapper request){
        if (action != null) {
            Action offeringAction = new OpenPageAction(action.getTitle(), action.getPageType(), action
                    .getAppContext(), action.getPresentationStyle());
            offeringAction.setExtraParams(action.getExtraParam());

            mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(action.getTitle()));
            mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
            if(request!=null) {
                mSupportSearchPresenter.sendActionWithBody(offeringAction, request);
            }else {
                mSupportSearchPresenter.sendActionWithParams(offeringAction, offeringAction.getExtraParams());
            }
        }
        resetButtonStates();
    }

    /**
     * Adds one dot per saved method, selecting the one at HOME_INDEX. Each dot's tag stores its
     * current drawable id, so its state can be read back from the view.
     */
    private void setupIndicators(View view, MessageListModel message) {
        indicatorLayout = (LinearLayout) view.findViewById(R.id.support_guideSlideIndicatorLinearLayout);

        // removeAllViews clears the dots from the previous bind so they do not pile up.
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();
        }

        if (message != null && message.getChildMessageListModelList() != null) {
            ChildMessageListModel childMessageListModel = message.getChildMessageListModelList().get(0);
            List<SavedPaymentMethod> savePaymentMethods = childMessageListModel.getSavedPaymentMethod();
            if (savePaymentMethods != null) {
                for (int i = 0; i < savePaymentMethods.size(); ++i) {

                    ImageView imageView = new ImageView(mContext);

                    imageView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.spacing_large), 0, 0, 0);
                    if (i == HOME_INDEX) {
                        imageView.setTag(R.drawable.mf_indicator_selected);
                        imageView.setImageResource(R.drawable.mf_indicator_selected);
                    } else {
                        imageView.setTag(R.drawable.mf_indicator_normal);
                        imageView.setImageResource(R.drawable.mf_indicator_normal);
                    }

                    indicatorLayout.addView(imageView);
                }
            }
        }
    }

    /**
     * Marks only the dot at pos as selected, then refreshes the primary button for that method.
     */
    private void updateIndicators(int pos) {
        for (int i = 0; i < indicatorLayout.getChildCount(); ++i) {
            ImageView view = (ImageView) indicatorLayout.getChildAt(i);
            if (view != null) {
                if (i == pos) {
                    view.setTag(R.drawable.mf_indicator_selected);
                    view.setImageResource(R.drawable.mf_indicator_selected);
                } else {
                    view.setTag(R.drawable.mf_indicator_normal);
                    view.setImageResource(R.drawable.mf_indicator_normal);
                }
            }
        }
        updateButtonsForPage(pos);
    }

    private void updateButtonsForPage(int pos){
        ChildMessageListModel childMessageListModel = messageModel.getChildMessageListModelList().get(0);
        SavedPaymentMethod savePaymentMethod = childMessageListModel.getSavedPaymentMethod(pos);
        // A method flagged as disabled turns the primary button to state 3. When no method exists
        // for pos, the button is enabled.
        updatePrimaryState(savePaymentMethod!=null && savePaymentMethod.isDisablePaymentMethod());
    }

    private void setupPager(MessageListModel message) {

        SavedPaymentPagerAdapter adapter = new SavedPaymentPagerAdapter(mSupportSearchPresenter.supportView.getFragmentManager(),
                message.getChildMessageListModelList().get(0));

        pageViewer.setAdapter(adapter);
        // Removing before adding keeps this holder registered once, however many times it is
        // rebound.
        pageViewer.removeOnPageChangeListener(this);
        pageViewer.addOnPageChangeListener(this);

        pageViewer.setClipToPadding(false);

        if (message.getChildMessageListModelList() != null && message.getChildMessageListModelList().get(0) != null) {
            // The offscreen limit equals the method count, so every page stays built; 3 methods
            // give a limit of 3.
            pageViewer.setOffscreenPageLimit(message.getChildMessageListModelList().get(0).getSavedPaymentMethod().size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that a later rebind or submit uses the page the user swiped to.
        currentPage = position;
        updateIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Gives the child at currentPage the selected carousel border and every other child the
     * unselected one. The carousel is looked up inside the pager by the adapter's static id. If a
     * view is missing, the NullPointerException is caught and borders already set stay as they
     * are.
     */
    private void highlightCarouselItem(){

        try{

            ViewGroup carouselLayout = (ViewGroup) pageViewer.findViewById(SearchBotSlidePagerAdapter.carouselId);
            if(pageViewer != null){
                if(carouselLayout==null)
                    return;

                for(int i=0; i< carouselLayout.getChildCount() ; i++){
                    if(i==currentPage) {
                        carouselLayout.getChildAt(currentPage).findViewById(R.id.content_layout_cart)
                                .setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_carousal_selected));
                    }else{
                        carouselLayout.getChildAt(i).findViewById(R.id.content_layout_cart)
                                .setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_carousal_unselected));
                    }
                }
            }
        }catch (NullPointerException ne){

        }
    }
}
