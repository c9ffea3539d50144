/*
 * Adapter that shows one reward card per promo from an AR landing model, each in a
 * RewardCardViewHolder. The adapter reads the promo list from the model's module map, inflates a
 * shared card frame, and hands each new holder the dependency map and model. The holder then
 * builds its card through RetailCardFactory on the first bind. Holders subscribe to two event
 * buses while attached and move their card with incoming TiltDelta values. On a detail request a
 * holder either runs the primary button's action through the presenter or publishes a details page
 * model.
 */
package com.cybemex.mobilefirst.inStore.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.inStore.InStoreBarSessionManager;
import com.cybemex.mobilefirst.inStore.model.Ar.ArDetailsPageResponseModel;
import com.cybemex.mobilefirst.inStore.model.Ar.ArLandingPageResponseModel;
import com.cybemex.mobilefirst.inStore.model.Ar.RetailCardContainer;
import com.cybemex.mobilefirst.inStore.model.Ar.RetailCardFactory;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RtlPromoDetailsPage;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.List;
import java.util.Map;

import unnamed.AppResources;
import unnamed.TiltDelta;
import unnamed.ViewPair;
import unnamed.Size2;
import unnamed.ViewPairMover;
import unnamed.EventBus2;

public class RetailArLandingRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = RetailArLandingRecyclerAdapter.class.getSimpleName();
    /**
     * Model read on every bind; updateData replaces it together with parsedPromos, so both always
     * point at the same promo list.
     */
    private ArLandingPageResponseModel mArLandingModel;
    protected Map<String, Object> dependenciesMap;
    protected EventBus2 stickyEventBus;
    protected RetailLandingPresenter mRetailLandingPresenter;
    /**
     * Cached promo list whose size is the item count; the promo bound at a position comes from the
     * same list, reached through mArLandingModel.
     */
    protected List<? extends Promo> parsedPromos;

    public RetailArLandingRecyclerAdapter() {
    }

    /**
     * The map must hold "StickyEventBus" and "RetailPromoPresenter". The promo list is read here
     * and in updateData, and its size becomes the item count.
     */
    public RetailArLandingRecyclerAdapter(ArLandingPageResponseModel mArLandingModel,
            Map<String, Object> dependenciesMap) {
        this.dependenciesMap = dependenciesMap;
        this.stickyEventBus = (EventBus2) dependenciesMap.get("StickyEventBus");
        this.mRetailLandingPresenter =
                (RetailLandingPresenter) dependenciesMap.get("RetailPromoPresenter");
        this.parsedPromos = mArLandingModel.getmArLandingModuleMap().getRtlARPromoDetails()
                .getPromos();
        this.mArLandingModel = mArLandingModel;

    }

    /**
     * Replaces the model used for binding and the promo list used by getItemCount.
     */
    public void updateData(ArLandingPageResponseModel arLandingModel) {
        // Sends no change notification itself. Holders created earlier keep the model they were
        // given at creation, and displayDetail reads that model.
        this.mArLandingModel = arLandingModel;
        this.parsedPromos = arLandingModel.getmArLandingModuleMap().getRtlARPromoDetails()
                .getPromos();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.Layout.reward_card_single_fragment_2, parent, false);
        // Every holder gets the same card type and dependency map. setDependencies also registers
        // the holder on both buses and stores the presenter and model that displayDetail depends
        // on.
        RewardCardViewHolder rewardViewHolder = new RewardCardViewHolder(view, getCardType());
        rewardViewHolder.setDependencies(dependenciesMap, mArLandingModel);
        return rewardViewHolder;
    }

    public int getCardType() {
        return AppResources.Layout.retail_ar_standard_reward_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RewardCardViewHolder) {
            RewardCardViewHolder rewardCardHolder = (RewardCardViewHolder) holder;

            // The promo is fetched through the model on each bind rather than from parsedPromos;
            // the index stays in range because getItemCount counts the same list.
            rewardCardHolder.instantiateCard(
                    mArLandingModel.getmArLandingModuleMap().getRtlARPromoDetails()
                            .getPromos()
                            .get(position));
        }

    }

    @Override
    public int getItemCount() {
        return parsedPromos.size();
    }


    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder at the position
     * it was created for. For example, the holder made for position 3 is only ever rebound at 3.
     * This matters because instantiateCard builds the card view only once per holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /**
     * Holder that builds one card view, answers the card's detail requests through displayDetail,
     * and shifts the card on tilt events.
     */
    static class RewardCardViewHolder extends RecyclerView.ViewHolder implements RetailCardContainer {

        EventBus2 eventBus;
        EventBus2 stickyEventBus;
        Context context;
        /**
         * Null until the first instantiateCard; this guards against building a second card in the
         * same container.
         */
        private View cardView;
        RetailLandingPresenter mRetailLandingPresenter;
        View view;

        Promo rewardCardData;
        private RelativeLayout cardContainer;
        private View cardBorder;
        ArLandingPageResponseModel mArLandingModel;
        private int cardType;

        protected RewardCardViewHolder(View itemView, int cardType) {
            super(itemView);
            this.view = itemView;
            this.context = itemView.getContext();
            this.cardType = cardType;
        }
        /**
         * The map must hold "EventBus" and "StickyEventBus", because both are dereferenced at
         * once. Each registration is checked first, so neither a repeated call nor a later attach
         * registers the holder twice.
         */
        private void setDependencies(Map<String, Object> dependencies, ArLandingPageResponseModel mArLandingModel) {

            this.mRetailLandingPresenter =
                    (RetailLandingPresenter) dependencies.get("RetailPromoPresenter");
            this.eventBus = (EventBus2) dependencies.get("EventBus");
            this.stickyEventBus = (EventBus2) dependencies.get("StickyEventBus");
            this.mArLandingModel = mArLandingModel;
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
            if (!stickyEventBus.isRegistered(this)) {
                stickyEventBus.register(this);
            }
            // Ties bus subscriptions to the window. Detach unregisters the holder from both buses
            // and reattach registers it again, so apart from the registration made just above, the
            // holder is subscribed only while its view is attached.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!eventBus.isRegistered(RewardCardViewHolder.this)) {
                        eventBus.register(RewardCardViewHolder.this);
                    }
                    if (!stickyEventBus.isRegistered(RewardCardViewHolder.this)) {
                        stickyEventBus.register(RewardCardViewHolder.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (eventBus.isRegistered(RewardCardViewHolder.this)) {
                        eventBus.unregister(RewardCardViewHolder.this);
                    }
                    if (stickyEventBus.isRegistered(RewardCardViewHolder.this)) {
                        stickyEventBus.unregister(RewardCardViewHolder.this);
                    }
                }
            });

        }

        private void instantiateCard(Promo rewardCardData) {
            this.rewardCardData = rewardCardData;

            this.cardContainer = (RelativeLayout) view
                    .findViewById(AppResources.Id.rewardCardContainer);
            // Margins are in pixels (left 6, top 20, right 6, bottom 16) and are reapplied on
            // every bind.
            setMargins(cardContainer, 6, 20, 6, 16);

            // Later binds of the same holder only update rewardCardData and the margins; the
            // existing card is kept.
            if (cardView == null) {
                RetailCardFactory carouselCardFactory = new RetailCardFactory();

                carouselCardFactory.setCardType(cardType);
                // The holder is passed as the RetailCardContainer, which exposes getContext and
                // displayDetail.
                cardView = carouselCardFactory.createCardView(rewardCardData, this, cardContainer);
                // The border is looked up inside the container after the card view is created;
                // shakeCard moves it together with the container.
                cardBorder = cardContainer.findViewById(AppResources.Id.leftBorder);

            }
        }
        /**
         * Only views whose layout params support margins are changed; any other view is left as it
         * is, without error.
         */
        private void setMargins (View view, int left, int top, int right, int bottom) {
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                p.setMargins(left, top, right, bottom);
                view.requestLayout();
            }
        }
        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void displayDetail(Promo rewardCardData, Map<String, View> stringViewMap) {
            // A primary button whose page type is "rtlarWin" (in any case) takes the action path.
            // A missing primary button or any other page type falls through to the details page.
            if (rewardCardData.getButtonMap().get("PrimaryButton") !=null && rewardCardData.getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("rtlarWin")) {
                OpenRetailPageAction openRetailPageAction =  InStoreBarSessionManager.convertAction(rewardCardData.getButtonMap().get("PrimaryButton"));
                mRetailLandingPresenter.executeAction(openRetailPageAction);
            } else {
                // The details model carries the details page from the holder's landing model, the
                // selected promo id and the full promo list, and is then published through the
                // presenter.
                RtlPromoDetailsPage pageDestination = mArLandingModel.getmRetailPageMap().getRtlPromoDetails();
                ArDetailsPageResponseModel responseModel = new ArDetailsPageResponseModel(pageDestination.getPageType(), pageDestination.getScreenHeading() );
                responseModel.setmPageType(pageDestination.getPageType());
                responseModel.setmSelectedPromo(rewardCardData.getPromoId());
                responseModel.setRtlPromoDetailsPage(pageDestination) ;
                responseModel.setRtlARPromoDetails(mArLandingModel.getmArLandingModuleMap().getRtlARPromoDetails());
                mRetailLandingPresenter.publishResponseEvent(responseModel);
            }
        }

        /**
         * Before the first instantiateCard, cardContainer and cardBorder are still null and are
         * passed on as null.
         */
        public void onEventMainThread(TiltDelta deltaTilt) {
            shakeCard(deltaTilt, cardContainer, cardBorder);
        }

        private void shakeCard(TiltDelta deltaTilt, RelativeLayout cardContainer, View cardBorder) {
            // Both axes share the same maximum magnitude of 9.80665. A new mover is built for
            // every event and moves the container and border by the event's X and Y deltas.
            Size2 motionMaxMagnitude = new Size2(9.80665F, 9.80665F);
            ViewPair viewToMove = new ViewPair(cardContainer, cardBorder);
            ViewPairMover mover = new ViewPairMover(getContext(), viewToMove, motionMaxMagnitude);
            mover.moveTo(deltaTilt.getDeltaTilt(), deltaTilt.getDeltaTiltY());
        }
    }
}
