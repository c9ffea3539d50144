/*
 * Binds a support-chat carousel message to a ViewPager of child cards, with a page indicator and
 * up to four footer buttons built from the message's button map. Paging, the adapter and the
 * footer are set up only while canInteract holds; otherwise every row except the last in the
 * message list has its views disabled. A card tap either runs that card's own action at once, when
 * there is no primary button, or toggles the current page's index in selectedItems. That index
 * list drives the card highlights and the primary button state, and it supplies the search terms
 * and feed-link params sent when a footer button fires. selectedPosition and selectedItems survive
 * a rebind of the same model object and are reset when a different model arrives.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.views.SupportPageViewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchBotViewHolder extends SupportAbstractViewHolder implements ViewPager.OnPageChangeListener, SearchBotSlidePagerAdapter.ContentClickListener, SearchBotSlidePagerAdapter.OptionClickListener {
    private final int HOME_INDEX = 0;
    /**
     * Index of the indicator dot drawn as selected whenever the dots are rebuilt, so a fresh card
     * always shows its first dot as current.
     */
    private final int DEFAULT_INDEX = 0;
    GifAnimationView swipeHandGif;
    MessageListModel messageModel;
    ViewGroup rootView;
    private LinearLayout indicatorLayout;
    /**
     * Page last reported by onPageSelected; -1 means no page change has been seen since the last
     * reset, and onContentClick treats that as page 0.
     */
    private int selectedPosition = -1;
    private RoundRectButton secondaryButton = null;
    private RoundRectButton primaryButton = null;
    private RoundRectButton middleButton = null;
    private RoundRectButton fourButton = null;
    /**
     * True when the message has more than one child card; written in bindMessage.
     */
    boolean hasMultipleItems;
    private final String HTML_URL = "file:///android_asset/htmls/handswipe.html";
    /**
     * Holds the "n/total" counter and arrow images used when there are more than five cards.
     */
    private final View arrowIndicatorContainer;
    /**
     * Container for the dot indicators used for two to five cards.
     */
    private final View barIndicatorContainer;
    private SupportPageViewer pager;
    /**
     * Card indices chosen while a primary button exists, kept in tap order; they are boxed
     * Integers, so removal uses Integer.valueOf to remove by value rather than by list position.
     */
    private ArrayList<Integer> selectedItems = new ArrayList<>();
    private View indicatorContainer;
    private AppCompatImageView leftArrow;
    private AppCompatImageView rightArrow;


    public SearchBotViewHolder(View itemView) {
        super(itemView);
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "SearchBotViewHolder");
        pager = (SupportPageViewer) itemView.findViewById(AppResources10.Id.support_guideSlidePager);
        // With clipping off, neighbouring pages may draw into the pager's padding and peek in at
        // its edges.
        pager.setClipToPadding(false);
        indicatorContainer = itemView.findViewById(AppResources10.Id.support_guideSlideIndicatorLinearLayout);
        arrowIndicatorContainer = itemView.findViewById(AppResources10.Id.arrow_indicator_container);
        barIndicatorContainer = itemView.findViewById(AppResources10.Id.bar_indicator_container);
        leftArrow = (AppCompatImageView)itemView.findViewById(AppResources10.Id.left_arrow);
        rightArrow = (AppCompatImageView)itemView.findViewById(AppResources10.Id.right_arrow);

        // The item view is kept as a ViewGroup so onViewAttached can walk and disable its
        // children.
        rootView = (ViewGroup) itemView;
    }

    @Override
    public void bindMessage(MessageListModel listItem) {
        // Compared by reference: rebinding the same model object keeps the selection and page,
        // while any other object starts with no selection.
        if (messageModel != listItem) {
            selectedItems.clear();
            selectedPosition = -1;
        }
        messageModel = listItem;
        // With no child cards there is nothing to show, and the views keep whatever state they had
        // before.
        if (messageModel.getChildMessageListModelList() == null || messageModel.getChildMessageListModelList().size() <= 0)
            return;

        ChildMessageListModel model = messageModel.getChildMessageListModelList().get(0);
        if (model == null)
            return;

        // Interactive branch: hide the keypad, set the inherited sessionRestricted flag and unlock
        // the pager before the carousel is rebuilt.
        if (this.canInteract(listItem)) {
            eventBus.postAction(new SupportAction("ACTION_HIDE_KEY_PAD"));
            sessionRestricted = true;
            pager.setEnabled(true);
            pager.setTouchLocked(false);

            if(!TextUtils.isEmpty(messageModel.getSubtype()) && messageModel.getSubtype().equalsIgnoreCase("googleSearch")) {
                // The googleSearch subtype gets a minimum pager height of 100 pixels.
                pager.setMinimumHeight(100);
            }
            rootView.setEnabled(true);

            // Update Header for this card
            updateHeader(listItem);

            // Indicator choice by child count: one card shows no indicator, two to five show the
            // dot row, six or more show the counter with arrows. For example, seven cards give the
            // arrows and a counter starting at "1/7".
            if (messageModel.getChildMessageListModelList().size() <= 1) {
                indicatorContainer.setVisibility(View.INVISIBLE);
                arrowIndicatorContainer.setVisibility(View.GONE);
                hasMultipleItems = false;
            } else {
                hasMultipleItems = true;
                if (messageModel.getChildMessageListModelList().size() <= 5) {
                    indicatorContainer.setVisibility(View.VISIBLE);
                    arrowIndicatorContainer.setVisibility(View.GONE);
                    barIndicatorContainer.setVisibility(View.VISIBLE);
                } else {
                    indicatorContainer.setVisibility(View.GONE);
                    barIndicatorContainer.setVisibility(View.GONE);
                    arrowIndicatorContainer.setVisibility(View.VISIBLE);
                    ((AppCompatImageView)arrowIndicatorContainer.findViewById(AppResources10.Id.left_indicator_arrow)).setImageResource(AppResources10.DrawableIds.ic_left_arrow);
                    ((AppCompatImageView)arrowIndicatorContainer.findViewById(AppResources10.Id.right_indicator_arrow)).setImageResource(AppResources10.DrawableIds.ic_right_arrow);
                }
            }

            // initialize home slide browser
            setupCarousel(listItem);
            // The dots are rebuilt on every bind, so the indicator restarts at the first page even
            // when selectedPosition was kept.
            buildIndicators(itemView, listItem);
            itemView.setTag(model);
            // Must run before the check below, because setupFooterButtons decides whether
            // primaryButton is null, and that choice picks direct-action mode or selection mode.
            setupFooterButtons();

            // Direct mode (single-select and no primary button): a page kept from an earlier bind
            // of the same model gets its highlight and pager position back. Selection mode only
            // refreshes the primary button from selectedItems; its highlights are reapplied in the
            // runnable posted by setupCarousel.
            if(!listItem.isMultiSelection() && primaryButton == null) {
                if (selectedPosition > -1) {
                    highlightSelectedCard();
                    pager.setCurrentItem(selectedPosition);
                }
            } else {
                updateButtonState();
            }
        } else {

            // A non-interactive card is left as bound when it is the last row in the message list;
            // any earlier row has its root, pager and child views disabled and its button states
            // reset.
            if(getAdapterPosition() != SupportMessageList2.getInstance().size()-1) {
                MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "SearchBotViewHolder--- Disable ");
                rootView.setEnabled(false);
                pager.setEnabled(false);
                onViewAttached();
                resetButtonStates();
            }
        }
    }

    @Override
    public void onViewAttached() {
        // Disables two levels only: the root's direct children, and the direct children of any
        // that are ViewGroups. Deeper descendants keep their enabled state.
        if (itemView == null)
            return;

        for (int i = 0; i < rootView.getChildCount(); i++)
            if (rootView.getChildAt(i) instanceof ViewGroup) {
                ViewGroup childView = (ViewGroup) rootView.getChildAt(i);
                disableChildren(childView);
            } else
                rootView.getChildAt(i).setEnabled(false);
    }

    private void disableChildren(ViewGroup root) {
        for (int j = 0; j < root.getChildCount(); j++)
            root.getChildAt(j).setEnabled(false);
    }

    /**
     * Counter mode writes "1/N" and leaves the dot row untouched. Dot mode clears the layout and
     * adds one ImageView per child card.
     */
    private void buildIndicators(View view, MessageListModel messageListModel) {
        if (messageListModel.getChildMessageListModelList().size() > 5) {
            ((MFTextView)arrowIndicatorContainer.findViewById(AppResources10.Id.count_indicator)).setText("1/"+messageListModel.getChildMessageListModelList().size());
        } else {

            indicatorLayout = (LinearLayout) view.findViewById(AppResources10.Id.support_guideSlideIndicatorLinearLayout);

            if (indicatorLayout != null)
                indicatorLayout.removeAllViews();

            if (messageListModel == null || messageListModel.getChildMessageListModelList() == null)
                return;

            for (int i = 0; i < messageListModel.getChildMessageListModelList().size(); i++) {
                ImageView indicatorImageView = new ImageView(mContext);
                // Left padding only, which spaces each dot from the one before it.
                indicatorImageView.setPadding(mContext.getResources().getDimensionPixelSize(AppResources10.Dimen.spacing_large), 0, 0, 0);
                if (i == DEFAULT_INDEX) {
                    // The tag records which drawable is shown, so a dot's state can be read back
                    // without inspecting the image.
                    indicatorImageView.setTag(AppResources10.DrawableIds.mf_indicator_selected);
                    indicatorImageView.setImageResource(AppResources10.DrawableIds.mf_indicator_selected);
                } else {
                    indicatorImageView.setTag(AppResources10.DrawableIds.mf_indicator_normal);
                    indicatorImageView.setImageResource(AppResources10.DrawableIds.mf_indicator_normal);
                }
                indicatorLayout.addView(indicatorImageView);
            }
        }

    }

    /**
     * position is zero-based, and the counter shows position + 1; for example, page index 2 of 7
     * shows "3/7". In dot mode this relies on indicatorLayout having been set by buildIndicators,
     * and only the dot at position is drawn as selected.
     */
    private void updateIndicator(int position) {

        if (messageModel.getChildMessageListModelList().size() > 5) {
            ((MFTextView)arrowIndicatorContainer.findViewById(AppResources10.Id.count_indicator)).setText((position+1)+"/"+messageModel.getChildMessageListModelList().size());
        } else {

            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                ImageView indicatorView = (ImageView) indicatorLayout.getChildAt(i);
                if (indicatorView != null) {
                    if (i == position) {
                        indicatorView.setTag(AppResources10.DrawableIds.mf_indicator_selected);
                        indicatorView.setImageResource(AppResources10.DrawableIds.mf_indicator_selected);
                    } else {
                        indicatorView.setTag(AppResources10.DrawableIds.mf_indicator_normal);
                        indicatorView.setImageResource(AppResources10.DrawableIds.mf_indicator_normal);
                    }
                }
            }
        }
    }

    private void setupCarousel(MessageListModel messageList) {
        // A new adapter is built on every bind, and this holder is registered for both content
        // taps and option taps.
        SearchBotSlidePagerAdapter homeSlideBrowserPageAdapter = new SearchBotSlidePagerAdapter(messageList, mContext,this);
        homeSlideBrowserPageAdapter.setContentClickListener(this);
        homeSlideBrowserPageAdapter.setOptionClickListener(this);
        pager.setPageMargin(DrawableUtils2.convertDpToPixels(0));

        // An offscreen limit equal to the card count keeps every page instantiated, so the
        // highlight and option methods, which reach cards by child index, find each card view.
        if (messageList.getChildMessageListModelList() != null)
            pager.setOffscreenPageLimit(messageList.getChildMessageListModelList().size());

        pager.setAdapter(homeSlideBrowserPageAdapter);
        // Removing before adding keeps this holder from being registered twice when the same pager
        // is rebound.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // Only the right arrow is turned on here, as the pager starts on its first page;
        // onPageSelected adjusts both arrows as pages change.
        if(messageList.getChildMessageListModelList().size()>1){
            rightArrow.setVisibility(View.VISIBLE);
        } else{
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }

        // Posted so that it runs after the new adapter's pages have been attached; in selection
        // mode this reapplies the borders for indices kept in selectedItems.
        pager.post(new Runnable() {
            @Override
            public void run() {
                if(canInteract(messageList) && (messageList.isMultiSelection() || primaryButton != null) ) {
                    highlightSelectedCards();
                }
            }
        });
    }


    @Override
    public void onPageScrolled(final int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {

        // Records the page that a later content tap will toggle or act on.
        selectedPosition = position;

        if(messageModel.getChildMessageListModelList().size()>1) {
            // First page hides the left arrow and last page hides the right arrow; a middle page
            // shows both. Each branch changes only the arrows it names.
            if (position == 0) {
                leftArrow.setVisibility(View.GONE);
            } else if(position == messageModel.getChildMessageListModelList().size()-1) {
                rightArrow.setVisibility(View.GONE);
            } else {
                leftArrow.setVisibility(View.VISIBLE);
                rightArrow.setVisibility(View.VISIBLE);
            }

        } else {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
        }

        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onContentClick(ChildMessageListModel messageListModel) {
        // Taps count only for a live card: not loaded from storage, either allowed to interact for
        // the whole session or the last row in the list, and with its pager still enabled.
        if((messageModel.fromDB == false && (messageModel.isCanAlwaysInteractInSession() || getAdapterPosition()== SupportMessageList2.getInstance().size()-1)) && pager.isEnabled()) {
            // No page change has been reported yet, so the tap is taken to be on the first page.
            if (selectedPosition < 0)
                selectedPosition = 0;

            if(messageListModel.getDisable())
                return;

            // Selection mode toggles the current page index, not an index taken from the tapped
            // model. Single-select clears the list first, so it holds at most one entry. For
            // example, with multi-select and [0, 2], a tap on page 2 leaves [0]; with
            // single-select and [0], a tap on page 3 gives [3].
            if(primaryButton != null) {

                if (selectedItems.contains(selectedPosition)) {
                    selectedItems.remove(Integer.valueOf(selectedPosition));
                } else {
                    if(!messageModel.isMultiSelection())
                        selectedItems.clear();
                    selectedItems.add(selectedPosition);
                }
                highlightSelectedCards();
                updateButtonState();

            } else {
                // Direct mode hides both swipe hints, locks the pager so the user can no longer
                // swipe, highlights the current page and hands the tapped card to
                // performButtonAction.
                itemView.findViewById(AppResources10.Id.support_swipeHand).setVisibility(View.GONE);
                if (swipeHandGif != null)
                    swipeHandGif.setVisibility(View.GONE);

                pager.setTouchLocked(true);
                highlightSelectedCard();

                performButtonAction(messageListModel);
            }
        }
    }

    /**
     * The footer stays hidden unless at least one of the four button keys has an action. The
     * button fields are cleared first and set only in that case; primaryButton stays null without
     * a primary action, and a non-null primaryButton is what switches taps into selection mode.
     */
    private void setupFooterButtons() {
        final RelativeLayout footerBtnContainer = (RelativeLayout)itemView.findViewById(AppResources10.Id.footerBtnContainer);
        footerBtnContainer.setVisibility(View.GONE);
        secondaryButton = null;
        primaryButton = null;
        middleButton = null;
        fourButton = null;

        if(messageModel.getButtonMapJson() != null) {
            // Each footer button is read from its own key in the message's button map; a missing
            // key leaves its action null.
            final ActionModel3 primaryAction = messageModel.getButtonMapJson().get("PrimaryButton");
            final ActionModel3 secondaryAction = messageModel.getButtonMapJson().get("SecondaryButton");
            final ActionModel3 optionalAction = messageModel.getButtonMapJson().get("OptionalButton");
            final ActionModel3 additionalAction = messageModel.getButtonMapJson().get("AdditionalButton");

            if (primaryAction != null || secondaryAction != null || optionalAction != null || additionalAction != null) {
                footerBtnContainer.setVisibility(View.VISIBLE);
                secondaryButton = (RoundRectButton) footerBtnContainer.findViewById(AppResources10.Id.btn_left);
                primaryButton = (RoundRectButton) footerBtnContainer.findViewById(AppResources10.Id.btn_right);
                middleButton = (RoundRectButton) footerBtnContainer.findViewById(AppResources10.Id.btn_middle);
                fourButton = (RoundRectButton) footerBtnContainer.findViewById(AppResources10.Id.btn_four);

                if (primaryAction != null) {
                    primaryButton.setVisibility(View.VISIBLE);
                    // A nonClickable message starts the primary button in state 1, otherwise in
                    // state 3; updateButtonState may change this later.
                    if (messageModel.nonClickable) {
                        primaryButton.setButtonState(1);
                    } else {
                        primaryButton.setButtonState(3);
                    }
                    primaryButton.setText(primaryAction.getTitle());
                    primaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            eventBus.postEvent(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
                            performAction(primaryAction, true);
                        }
                    });
                } else {
                    primaryButton.setVisibility(View.GONE);
                    // Nulling the field after hiding the button keeps the holder in direct-action
                    // mode for the rest of this bind.
                    primaryButton = null;
                }

                if (optionalAction != null) {
                    middleButton.setVisibility(View.VISIBLE);
                    middleButton.setButtonState(1);
                    middleButton.setText(optionalAction.getTitle());
                    middleButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            performAction(optionalAction, false);
                        }
                    });
                } else {
                    middleButton.setVisibility(View.GONE);
                }

                if (additionalAction != null) {
                    fourButton.setVisibility(View.VISIBLE);
                    fourButton.setButtonState(1);
                    fourButton.setText(additionalAction.getTitle());
                    fourButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            performAction(additionalAction, false);
                        }
                    });
                } else {
                    fourButton.setVisibility(View.GONE);
                }


                if (secondaryAction != null ) {
                    secondaryButton.setVisibility(View.VISIBLE);
                    // Only the secondary button is explicitly re-enabled here, since
                    // onViewAttached may have disabled it on an earlier bind.
                    secondaryButton.setEnabled(true);
                    secondaryButton.setButtonState(1);

                    secondaryButton.setText(secondaryAction.getTitle());
                    secondaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            performAction(secondaryAction, false);
                        }
                    });
                } else {
                    secondaryButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Method invoked on click of button action for carousel
     *
     * @param actionModel
     */
    private void performAction(ActionModel3 actionModel, boolean isPrimary) {

        if(actionModel != null) {
            OpenPageAction homepageAction = new OpenPageAction(actionModel.getTitle(),actionModel.getPageType(),actionModel.getAppContext(),actionModel.getPresentationStyle());
            eventBus.postEvent(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
            // The button title is echoed into the chat as a user message, followed by a bot
            // animation message.
            mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(actionModel.getTitle()));
            mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
            // Direct mode runs the page action with a copy of the button's extra params. Selection
            // mode sends a SearchRequest2 carrying the button's own searchTerm and, for the
            // primary button only, the selected cards' search terms and feed links; other buttons
            // send null feed links.
            if(!messageModel.isMultiSelection() && primaryButton == null) {
                mSupportSearchPresenter.executeAction(homepageAction, buildExtraParams(actionModel));
            } else {
                String searchTerm = null;
                if(actionModel.getExtraParam() != null && actionModel.getExtraParam().containsKey("searchTerm")) {
                    searchTerm = actionModel.getExtraParam().get("searchTerm");
                }
                SearchRequest2 searchRequest = new SearchRequest2(MobileFirstApplication.getAppContext());
                searchRequest.setSearchTerm(searchTerm);
                if(isPrimary) {
                    searchRequest.setSearchTerms(collectSearchTerms());
                }
                searchRequest.setFeedLinkParams(isPrimary?collectFeedLinks():null);
                mSupportSearchPresenter.sendActionRequest(homepageAction, searchRequest);
            }

            // After any button action, the selection is cleared, the pager is locked, the views
            // are disabled and the button states are reset.
            selectedItems.clear();
            pager.setTouchLocked(true);
            onViewAttached();
            resetButtonStates();
        }

    }

    /**
     * Walks selectedItems in tap order, skipping indices past the end of the list and null cards,
     * and takes the searchTerm from each card's FeedLink action. A FeedLink without a searchTerm
     * adds a null entry, and a card without a FeedLink adds nothing. For example, with [2, 0],
     * where card 2's FeedLink has searchTerm "a" and card 0 has no FeedLink, the result is ["a"].
     */
    private ArrayList<String> collectSearchTerms() {
        ArrayList<String> mSelectedSearchTerms = new ArrayList<>();


        if (messageModel == null || selectedItems.size() <= 0 || messageModel.getChildMessageListModelList() == null)
            return mSelectedSearchTerms;

        for (int index : selectedItems) {

            if (index >= messageModel.getChildMessageListModelList().size())
                continue;

            if (messageModel.getChildMessageListModelList().get(index) == null)
                continue;

            ChildMessageListModel childMessageList = messageModel.getChildMessageListModelList().get(index);
            ActionModel3 feedLinkAction = null;
            if (childMessageList.getButtonMapJson() != null && childMessageList.getButtonMapJson().containsKey("FeedLink"))
                feedLinkAction = childMessageList.getButtonMapJson().get("FeedLink");
            if (feedLinkAction != null) {
                String searchString = null;
                if(feedLinkAction.getExtraParam() != null && feedLinkAction.getExtraParam().containsKey("searchTerm")) {
                    searchString = feedLinkAction.getExtraParam().get("searchTerm");
                }
                mSelectedSearchTerms.add(searchString);
            }
        }

        return mSelectedSearchTerms;
    }
    /**
     * Method to return a map of extra params from the buttonAction model
     *
     * @param buttonAction
     * @return
     */
    private HashMap<String, String> buildExtraParams(ActionModel3 buttonAction) {
        // Returns a copy of the extra params, or null when the action has none.
        return buttonAction.hasExtraParam() ? new HashMap<>(buttonAction.getExtraParam()) : null;
    }

    /**
     * Method to construct list of feedLinks on multi selection in carousel
     *
     * @return
     */
    private ArrayList<HashMap<String, String>> collectFeedLinks() {
        ArrayList<HashMap<String, String>> multiSelectFeedLink = new ArrayList<>();

        // With no selection, a nonClickable message falls back to the card on the current page and
        // sends its FeedLink extras, when present, as a one-entry list; otherwise the list is
        // empty.
        if (messageModel == null || selectedItems.size() <= 0 || messageModel.getChildMessageListModelList() == null) {
            if(messageModel.nonClickable && pager != null) {
                ChildMessageListModel childMessageList = messageModel.getChildMessageListModelList().get(pager.getCurrentItem());
                ActionModel3 feedLinkAction = null;
                Map<String, ActionModel3> buttonMap = childMessageList.getButtonMapJson();
                if(buttonMap != null && buttonMap.containsKey("FeedLink") && buttonMap.get("FeedLink").hasExtraParam()) {
                    feedLinkAction = childMessageList.getButtonMapJson().get("FeedLink");
                    multiSelectFeedLink.add(new HashMap<String, String>(feedLinkAction.getExtraParam()));
                }
            }

            return multiSelectFeedLink;
        }

        // Each selected index in range adds a copy of its card's FeedLink extra params, but only
        // when the FeedLink exists and has params, so the list can be shorter than the selection.
        for (int index : selectedItems) {

            if (index >= messageModel.getChildMessageListModelList().size())
                continue;

            ChildMessageListModel childMessageList = messageModel.getChildMessageListModelList().get(index);
            ActionModel3 feedLinkAction = null;

            Map<String, ActionModel3> buttonMap = childMessageList.getButtonMapJson();
            if(buttonMap != null && buttonMap.containsKey("FeedLink") && buttonMap.get("FeedLink").hasExtraParam()) {
                feedLinkAction = childMessageList.getButtonMapJson().get("FeedLink");
                multiSelectFeedLink.add(new HashMap<String, String>(feedLinkAction.getExtraParam()));
            }
        }

        return multiSelectFeedLink;
    }

    /**
     * Puts the primary, secondary and middle buttons into state 3, skipping any that this bind
     * left null; the fourth button is not changed.
     */
    public void resetButtonStates() {

        if(primaryButton != null) {
            primaryButton.setButtonState(3);
        }

        if(secondaryButton != null) {
            secondaryButton.setButtonState(3);
        }

        if(middleButton != null) {
            middleButton.setButtonState(3);
        }

    }

    /**
     * A nonClickable message keeps the primary button in state 1; otherwise it is in state 2 while
     * any card is selected and in state 3 when none is.
     */
    private void updateButtonState() {

        if (primaryButton != null) {
            if(messageModel.nonClickable) {
                primaryButton.setButtonState(1);
            } else {
                if (selectedItems.size() > 0) {
                    primaryButton.setButtonState(2);
                } else {
                    primaryButton.setButtonState(3);
                }
            }
        }
    }

    /**
     * Single-select highlight: the card at selectedPosition gets the selected border and the
     * others get the unselected one. Cards are reached by child index in the adapter's carousel
     * container, and a NullPointerException is swallowed, leaving any cards not yet updated as
     * they were.
     */
    private void highlightSelectedCard() {
        try {
            ViewGroup carouselContainer = (ViewGroup) pager.findViewById(SearchBotSlidePagerAdapter.carouselId);
            if (pager != null && carouselContainer != null) {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if (i == selectedPosition) {
                        carouselContainer.getChildAt(selectedPosition).findViewById(AppResources10.Id.content_layout_cart).setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_border_carousal_selected));
                    } else {
                        carouselContainer.getChildAt(i).findViewById(AppResources10.Id.content_layout_cart).setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_border_carousal_unselected));
                    }
                }
            }
        } catch (NullPointerException ex) {

        }

    }
    /**
     * Multi-select highlight: each card whose index is in selectedItems gets the selected border,
     * and all the others get the unselected one. It walks the cards the same way as
     * highlightSelectedCard.
     */
    private void highlightSelectedCards() {
        try {
            ViewGroup carouselContainer = (ViewGroup) pager.findViewById(SearchBotSlidePagerAdapter.carouselId);
            if (pager != null && carouselContainer != null) {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if(selectedItems.size() > 0 && selectedItems.contains(i)) {
                        carouselContainer.getChildAt(i).findViewById(AppResources10.Id.content_layout_cart).setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_border_carousal_selected));
                    } else {
                        carouselContainer.getChildAt(i).findViewById(AppResources10.Id.content_layout_cart).setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_border_carousal_unselected));
                    }
                }
            }
        } catch (NullPointerException ex) {

        }

    }

    @Override
    public void onOptionClick(int pos) {
        try {
            if(!pager.isEnabled())
                return;
            ViewGroup carouselContainer = (ViewGroup) pager.findViewById(SearchBotSlidePagerAdapter.carouselId);
            if (pager != null && carouselContainer != null) {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View view = carouselContainer.getChildAt(i);
                    LinearLayout contentLayout = (LinearLayout) view.findViewById(AppResources10.Id.content_layout_cart);
                    LinearLayout expandingLayout = (LinearLayout) view.findViewById(AppResources10.Id.content_option_layout);
                    if(i == pos) {
                        if (expandingLayout.getVisibility() != View.VISIBLE) {
                            expandingLayout.setVisibility(View.VISIBLE);
                            contentLayout.findViewById(AppResources10.Id.divider).setVisibility(View.VISIBLE);

                            ExpandCollapseUtil.animateExpand(expandingLayout, 100);
                        }
                        contentLayout.setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_border_carousal_selected));
                    } else {
                        if (expandingLayout.getVisibility() == View.VISIBLE) {
                            expandingLayout.setVisibility(View.GONE);
                            contentLayout.findViewById(AppResources10.Id.divider).setVisibility(View.GONE);

                            ExpandCollapseUtil.animateCollpase(expandingLayout, 100);

                            contentLayout.setBackground(mContext.getResources().getDrawable(AppResources10.DrawableIds.support_rect_border_carousal_unselected));
                        }
                    }
                }
            }
        }catch (NullPointerException ne){}
    }
}
