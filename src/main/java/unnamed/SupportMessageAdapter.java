/*
 * Drives a chat-style RecyclerView whose rows are the messages in the SupportMessageList2
 * singleton, creating a holder per message type and binding, animating and enabling rows. The
 * adapter registers as that list's listener, so each insertion reaches onItemInserted, which
 * notifies the view, scrolls and then advances the scripted conversation from the newest message's
 * first child: either its conditions run through the search presenter, or its next id is looked up
 * in the support model's message map and posted. getItemViewType stores the row it inspects in
 * currentMessage, which onCreateViewHolder then reads, so the two rely on being called in that
 * order for the same row.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel;
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle;
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The singleton list is both the item list handed to the parent adapter and the source every
 * method here reads positions from, so its listener callbacks are what keep the view notified.
 */
public class SupportMessageAdapter
        extends AtomicDelegateAdapter
        implements SupportMessageList2.MessageListListener {

    /**
     * Holds the message map keyed by id strings and the search parameters; setSupportModel copies
     * it onto the presenter and loadSearchMessage replaces it from the presenter.
     */
    MFSupportModel supportModel;
    SupportSearchPresenter mSupportSearchPresenter;
    /**
     * Last message seen by getItemViewType; onCreateViewHolder decides between a parent-built and
     * a local holder from its type.
     */
    MessageListModel currentMessage;
    /**
     * Dereferenced without null checks when binding parent-built rows, prepending, animating the
     * search layout, building molecule holders and resolving conditions, so it has to be assigned
     * before those paths run.
     */
    public SupportBaseFragment widgetCallback;
    public RecyclerView mRecyclerView;
    /**
     * Highest position animated so far; starting at -1 lets row 0 animate on its first bind.
     */
    int lastAnimatedPosition = -1;
    private boolean scrollLocked;
    /**
     * Last view type number handed out; it starts at 0, so the first id-and-type key gets 1.
     */
    private int viewTypeCounter;
    private HashMap<String, Integer> viewTypeMap = new HashMap<>();
    private LinearLayoutManager layoutManager;
    /**
     * Taken from the presenter's view in the constructor; it carries outgoing messages and actions
     * such as hiding the keypad.
     */
    protected EventBus2 eventBus ;

    public SupportMessageAdapter(
            Context context,
            RecyclerView.ItemAnimator pool,
            LinearLayoutManager layoutManager,
            AnalyticsReporter analyticsReporter,
            SupportBaseFragment fragment) {
        // The raw List cast hands the message singleton to the parent as its items; the form
        // validator comes from the fragment and is null when no fragment is given.
        super(context, (List) SupportMessageList2.getInstance(),
                true, null,
                fragment == null ? null : fragment.formValidator, null);
        // Injection has to come first because it fills mSupportSearchPresenter, which the eventBus
        // assignment below reads.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        // Registering as the list's listener lets the list report insertions and removals through
        // onItemInserted and onItemRemoved.
        SupportMessageList2.getInstance().setListener(this);
        this.layoutManager = layoutManager;
        this.eventBus = mSupportSearchPresenter.supportView.stickyEventBus ;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // The viewType argument does not pick the layout; the type string of currentMessage does,
        // and molecule rows are left to the parent delegate adapter.
        if ("molecule".equals(currentMessage.getType())) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            return createViewHolderFor(parent, currentMessage.getType(), viewType);
        }

    }

    /**
     * Maps a message type string to a layout and holder class; several types share one (condition,
     * link, bot and BOT_ANIMATION all get ChatBotViewHolder with layout_bot), and any unlisted
     * type becomes a user input row.
     */
    private SupportAbstractViewHolder createViewHolderFor(ViewGroup parent,
                                                          String type,
                                                          int viewType) {
        SupportAbstractViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (type) {
            case "molecule":
                holder = new MoleculeViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_molecule_unified, parent, false),
                        widgetCallback.formValidator);
                break;
            case "condition":
            case "link":

                holder = new ChatBotViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_bot, parent, false));
                break;
            case "webview":
            case "webviewScroll":
                holder = new WebViewViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_webview, parent,
                                false),
                        mSupportSearchPresenter, eventBus);
                break;
            case "greetingbot":
                holder = new ChatBotViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_bot_greeting, parent, false));
                break;
            case "bot":
            case "BOT_ANIMATION":
                holder = new ChatBotViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_bot, parent, false));
                break;
            case "userOption":

                holder = new OptionViewHolder2(
                        inflater.inflate(AppResources10.Layout2.layout_chat_option, parent, false));
                break;
            case "users":
            case "hint":

                holder = new OptionViewHolder2(
                        inflater.inflate(AppResources10.Layout2.layout_persistent_option, parent, false));
                break;
            case "verticalHint":
                holder = new VerticalButtonViewHolder(inflater.inflate(
                        AppResources10.Layout2.layout_vertical_hint, parent, false));
                break;
            case "header":
                holder = new SuggestionMenuHeaderViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_chat_header, parent, false));
                break;
            case "chat title":
                holder = new SuggestionMenuHeaderViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_chat_header, parent, false));
                break;
            case "dateheader":
                holder = new SuggestionMenuHeaderViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_header, parent, false));
                break;
            case "launchheader":
                holder = new SuggestionMenuHeaderViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_header, parent, false));
                break;
            // Image and video holders also receive the view type number.
            case "content_media":
                holder = new BleedImageViewHolder(
                        inflater.inflate(AppResources10.Layout2.support_image_layout, parent, false),
                        viewType);
                break;
            case "headlineBleedImage":

                holder = new BleedImageViewHolder(
                        inflater.inflate(AppResources10.Layout2.support_image_layout, parent, false),
                        viewType);
                break;
            case "video_link":
                holder = new VideoViewHolder(
                        inflater.inflate(AppResources10.Layout2.support_video_layout, parent, false),
                        viewType);
                break;
            case "chat_media_content":
                holder = new BarcodeViewHolder(
                        inflater.inflate(AppResources10.Layout2.chat_media_layout, parent, false));
                break;
            case "menu":
            case "chatMenu":
                holder = new TextMenuViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_menu, parent, false));
                break;
            case "miniguide":
                holder = new MiniGuideViewHolder(
                        inflater.inflate(
                                AppResources10.Layout2.layout_support_mini_guide_new, parent, false));
                break;
            case "error_type":
                holder = new ChatHistoryViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_error_view, parent, false),
                        type);
                break;
            case "contentWithImage":
                holder = new ChatContentViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_content, parent, false), type, 0
                );
                break;
            case "content":
            case "contentMenu":
            case "contentChatMenu":
            case "chatContent":
                holder = new ChatContentViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_content, parent, false), type);
                break;
            case "chat":
            case "asyncAgent":
            case "chatlink":
                // Chat agent rows get the customer care background drawable passed into the
                // holder.
                holder = new ChatBotViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_chat_bot, parent, false),
                        MobileFirstApplication.getAppContext().getResources().getDrawable(
                                AppResources10.DrawableIds.chat_customer_care_bg
                        ));
                break;
            case "chatTrans":
            case "chatHistory":
                holder = new ChatHistoryViewHolder(
                        inflater.inflate(AppResources10.Layout2.chat_history_view, parent, false), type);
                break;
            case "carouselbot":
            case "searchbot":
                holder = new SearchBotViewHolder(
                        inflater.inflate(
                                AppResources10.Layout2.layout_support_chat_search_bot_new, parent, false));
                break;
            case "paymentMethodSelection":
                holder = new PaymentSelectionViewHolder(
                        inflater.inflate(
                                AppResources10.Layout2.layout_support_payment_selection, parent, false));
                break;
            case "dynamicForm":
                holder = new FormViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_form, parent, false));
                break;
            case "status":
                holder = new FormViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_form, parent, false));
                break;
            case "multipleRadioBtnSelection":
                holder = new RadioFooterViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_multiple_radiobuttons, parent,
                                false));
                break;
            case "safetyPinForm":
                holder = new FormViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_form, parent, false));
                break;
            case "form":
                holder = new FormViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_form, parent, false));
                break;
            case "collapsibleInfo":
                holder = new ChildListViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_collapsable_form, parent, false));
                break;
            case "comparison":
                holder = new ContentLayoutViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_comparison_view, parent, false));
                break;
            case "checkBoxMenu":
                holder = new CheckBoxViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_support_checkbox_menu, parent, false));
                break;
            case "scrollingForm":
                holder = new ScrollFormViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_chat_scroll_form, parent, false));
                break;
            case "colorPicker":
                holder = new StorageSelectorViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_chatbot_color_picker, parent, false));
                break;
            default:
                // Any type not matched above is shown with the user message layout.
                holder = new UserInputViewHolder(
                        inflater.inflate(AppResources10.Layout2.layout_chat_user, parent, false));
                break;
        }
        return holder;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    public void setSupportModel(MFSupportModel model) {
        // Sharing one model means presenter searches and the lookups here read the same message
        // map.
        this.supportModel = model;
        this.mSupportSearchPresenter.supportModel = this.supportModel;
    }

    /**
     * Looks the message up by its id turned into a string key (57 becomes "57"); a menu-like
     * message first hides the keypad, then it is posted on the bus, and a non-empty searchTerm in
     * the next search parameters starts a text search.
     */
    public void handleMessageSelected(long messageId) {

        MessageListModel msgListModel = supportModel.getModuleModel().getMessageListModelMap()
                .get(messageId + "");

        // nothing is posted while the chat is still running
        if (SupportUtils.isChatEnded()) {
            if (msgListModel != null) {
                if (isMenuType(msgListModel.getType())) {
                    eventBus.postAction(
                            new SupportAction("ACTION_HIDE_KEY_PAD"));
                }
                eventBus.postMessage(msgListModel);
            }
            // The follow-up search runs even when the id matched no message.
            if (supportModel.getModuleModel().getNextSearchParameters() != null) {
                String queryString = supportModel.getModuleModel()
                        .getNextSearchParameters().get("searchTerm");
                if (!TextUtils.isEmpty(queryString)) {
                    mSupportSearchPresenter.searchText(queryString, "text",
                            MobileFirstApplication.getAppContext());
                }
            }
        }
    }

    /**
     * Unlike handleMessageSelected it does not check whether the chat has ended; it adopts the
     * presenter's model first, then looks the id up there and, failing that, in the presenter's
     * current support model.
     */
    public void loadSearchMessage(long messageId) {

        MobileFirstApplication.getLogHandler()
                .d("SupportMessageAdapter", "loadSearchMessage." + messageId);
        supportModel = mSupportSearchPresenter.supportModel;
        MessageListModel msgListModel = mSupportSearchPresenter.supportModel.getModuleModel()
                .getMessageListModelMap().get(messageId + "");

        if (msgListModel == null && mSupportSearchPresenter.currentSupportModel != null) {
            msgListModel = mSupportSearchPresenter.currentSupportModel.getModuleModel()
                    .getMessageListModelMap()
                    .get(messageId + "");
        }

        if (msgListModel != null) {
            if (isMenuType(msgListModel.getType())) {
                eventBus.postAction(
                        new SupportAction("ACTION_HIDE_KEY_PAD"));
            }
            eventBus.postMessage(msgListModel);
        } else {
            // With no message for the id, the presenter sends its pending search instead.
            mSupportSearchPresenter.sendPendingSearch();
        }

        if (supportModel.getModuleModel().getNextSearchParameters() != null) {
            String queryString = supportModel.getModuleModel()
                    .getNextSearchParameters().get("searchTerm");
            if (!TextUtils.isEmpty(queryString)) {
                mSupportSearchPresenter.searchText(queryString, "text",
                        MobileFirstApplication.getAppContext());
            }
        }
    }

    /**
     * Returns the next message id of the last message's first child, or -1 when fewer than two
     * messages exist, the last entry is null or it has no child list; with three messages, index 2
     * is read.
     */
    public long getLastNextMsgId() {
        if (SupportMessageList2.getInstance().size() > 0) {
            int messageIndex = SupportMessageList2.getInstance().size() - 1;
            MessageListModel messageListModel = (MessageListModel) SupportMessageList2
                    .getInstance().get(messageIndex);
            if ((messageListModel != null) && (messageIndex > 0) && (
                    messageListModel.getChildMessageListModelList() != null)) {
                return messageListModel.getChildMessageListModelList().get(0).getNextmsgId();
            }
        }
        return -1;
    }

    // append old message list - on top
    public void prependMessages(List<MessageListModel> itemList) {
        // Null or empty input returns before any notify call.
        if (itemList == null || itemList.size() == 0) {
            return;
        } else {

            if (SupportMessageList2.getInstance().size() > 0) {
                try {
                    // Drops as many trailing items as the list already holds: 10 incoming with 4
                    // shown keeps the first 6. If more are shown than arrive, subList throws, the
                    // exception is ignored and the whole input is kept.
                    itemList = itemList
                            .subList(0, itemList.size() - SupportMessageList2.getInstance().size());
                } catch (Exception e) {
                }

            }
            // Sorting uses MessageListModel's natural order before the batch goes in at the top.
            Collections.sort(itemList);
            SupportMessageList2.getInstance().addAll(0, itemList);
            // One range notification covers every inserted row; the loading bar is hidden
            // afterwards.
            notifyItemRangeInserted(0, itemList.size());
            widgetCallback.progressBar.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return SupportMessageList2.getInstance().size();
    }

    @Override
    public int getItemViewType(int position) {

        // Side effect that onCreateViewHolder depends on: the message for this position becomes
        // currentMessage.
        currentMessage = (MessageListModel) SupportMessageList2.getInstance().get(position);

        if ("molecule".equals(currentMessage.getType())) {
            return super.getItemViewType(position);
        } else {
            // each message id and type pair gets its own view type
            String type = currentMessage.getMsgId() + "-" + currentMessage.getType();

            // Example: 42-bot first gets 1, 43-bot gets 2, and 42-bot again returns 1; entries are
            // never removed, so the map grows with each distinct pair.
            if (viewTypeMap.containsKey(type)) {
                return viewTypeMap.get(type);
            } else {
                viewTypeCounter += 1;
                viewTypeMap.put(type, viewTypeCounter);
                return viewTypeCounter;
            }
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        // Local holders ignore payloads and use the plain bind; parent holders are bound by the
        // parent, then get margins and enabled state adjusted here.
        if (holder instanceof SupportAbstractViewHolder) {
            onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);

            if (holder.itemView != null && SupportMessageList2.getInstance().get(position) != null) {
                // Bot molecule rows with the NULL list item style get message list margins applied
                // to the row view.
                if ((((MessageListModel) SupportMessageList2.getInstance().get(position)).getStyle() == ListItemStyle.NULL)) {
                    if (SupportMessageList2.getInstance().get(position) instanceof BotItemMoleculeModel) {
                        BotMessageMarginApplier messageMarginApplier = new BotMessageMarginApplier();
                        messageMarginApplier.applyMessageListMargins(
                                (MessageListModel) SupportMessageList2.getInstance()
                                        .get(position),
                                (ViewGroup) holder.itemView);
                    }
                }
            }

            MessageListModel messageListModel = (MessageListModel) SupportMessageList2
                    .getInstance().get(position);

            // Rows flagged disableWidgetOnComplete get their children disabled; others are
            // re-enabled, since a recycled view can still carry the disabled state of an earlier
            // row.
            if (messageListModel != null && messageListModel.disableWidgetOnComplete) {
                widgetCallback.disableChildren((ViewGroup) holder.itemView);
            } else {
                if (holder.itemView instanceof ViewGroup) {
                    widgetCallback.enableChildren((ViewGroup) holder.itemView);
                } else {
                    holder.itemView.setEnabled(true);
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SupportAbstractViewHolder) {
            SupportAbstractViewHolder viewHolder = (SupportAbstractViewHolder) holder;
            viewHolder.bindMessage(
                    (MessageListModel) SupportMessageList2.getInstance().get(position));

            // Only rows beyond the furthest one animated so far slide in, so scrolling back or
            // rebinding does not replay it, and rows later prepended at the top are not animated.
            if (position > lastAnimatedPosition) {
                animateItemIn(viewHolder);
                lastAnimatedPosition = position;
            }

            // The async chat flag triggers one chat restart; clearing it after restartChat keeps
            // later binds from restarting again, but only when a presenter exists.
            if (supportModel != null && supportModel.getModuleModel() != null &&
                    supportModel.getModuleModel().isAsyncChat) {
                if (mSupportSearchPresenter != null) {
                    mSupportSearchPresenter.restartChat();
                    supportModel.getModuleModel().isAsyncChat = false;
                }
            }
        }
    }

    private void animateItemIn(SupportAbstractViewHolder viewHolder) {
        // With false, each animation keeps its own interpolator; the row slides up from the bottom
        // and in from the right at the same time.
        AnimationSet animationSet = new AnimationSet(false);
        Animation slideInTop = AnimationUtils.loadAnimation(MobileFirstApplication.getAppContext(),
                AppResources10.Anim.slide_bottom_top_in);
        Animation slideInLeft = AnimationUtils.loadAnimation(MobileFirstApplication.getAppContext(),
                AppResources10.Anim.slide_right_in);
        animationSet.addAnimation(slideInTop);
        animationSet.addAnimation(slideInLeft);
        viewHolder.itemView.startAnimation(animationSet);
    }

    /**
     * Menu-like types are the ones that hide the keypad when posted and whose row is refreshed
     * when a new message follows it.
     */
    public boolean isMenuType(String type) {
        boolean isMenuType;

        switch (type) {
            case "menu":
            case "chatMenu":
            case "contentWithImage":
            case "content":
            case "contentMenu":
            case "contentChatMenu":
            case "chatContent":
            case "hint":
            case "verticalHint":
            case "searchbot":
                isMenuType = true;
                break;
            default:
                isMenuType = false;
        }

        return isMenuType;
    }

    /**
     * True only with a model present and the index at or past its search start index, for example
     * start 5 and index 7.
     */
    public boolean isAfterSearchStart(int index) {
        return this.supportModel != null && this.supportModel.getModuleModel() != null
                && this.supportModel.getModuleModel().getSearchStartIndex() <= index;
    }

    /**
     * Synchronized so concurrent insert callbacks run this sequence one at a time on this adapter.
     */
    @Override
    public synchronized void onItemInserted(final int index, final MessageListModel message) {
        // SupportMessageList2 reports one past the list position, so the new row is at index - 1.
        notifyItemInserted(index - 1);
        if (!scrollLocked) {
            // Unless scrolling is locked, the view jumps to the last row so the newest message
            // shows.
            layoutManager.scrollToPositionWithOffset(SupportMessageList2.getInstance().size() - 1, 0);
        }
        if (message.getChildMessageListModelList() != null) {
            MobileFirstApplication.getLogHandler()
                    .d("SupportMessageAdapter", "Inserted New Elelement : " + message.getType());
        }

        refreshPreviousItem();

        // Non-empty children, a type other than BOT_ANIMATION and an index at or after the search
        // start schedule the search layout to return after twice the first child's animation
        // duration, e.g. 300 becomes 600 ms; new Handler() needs a looper on the calling thread.
        if (message.getChildMessageListModelList() != null
                && message.getChildMessageListModelList().size() > 0
                && !message.getType().equalsIgnoreCase("BOT_ANIMATION")
                && isAfterSearchStart(index)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    widgetCallback.animateSearchLayoutIn();
                }
            }, (long) (message.getChildMessageListModelList().get(0).getAnimationDuration() * 2.0F));
        }

        // Molecule messages do not drive the scripted conversation forward.
        if ("molecule".equals(message.getType())) {
            return;
        }

        // Search content types only evaluate condition maps; all others go through the full next
        // message chain.
        if (!isSearchContentType(message.getType())) {
            handleNextMessage();
        } else {
            handleConditionMessage();
        }
    }

    /**
     * Reads the newest message; if its first child has condition maps the presenter processes
     * them, otherwise user input is re-enabled, and an empty child list does nothing.
     */
    private void handleConditionMessage() {
        MessageListModel messageListModel = (MessageListModel) SupportMessageList2.getInstance()
                .get(SupportMessageList2.getInstance().size() - 1);
        if (!messageListModel.getChildMessageListModelList().isEmpty()) {
            ChildMessageListModel childMessageListModel = messageListModel
                    .getChildMessageListModelList().get(0);
            if (childMessageListModel != null
                    && childMessageListModel.getConditionMapModelArrayList() != null
                    && childMessageListModel.getConditionMapModelArrayList().size() > 0) {
                mSupportSearchPresenter.processConditions(messageListModel, childMessageListModel);
            } else {
                widgetCallback.setInputEnabled(true);
            }
        }
    }

    /**
     * contentWithImage and searchbot are also menu types, so those rows both hide the keypad and
     * take the condition-only path.
     */
    public boolean isSearchContentType(String type) {
        boolean isSearchableType;
        switch (type) {
            case "contentWithImage":
            case "searchbot":
            case "carouselbot":
                isSearchableType = true;
                break;
            default:
                isSearchableType = false;
        }
        return isSearchableType;
    }

    private void refreshPreviousItem() {
        try {
            // size - 2 is the row before the newly added last one; the > 0 check needs at least
            // three messages, e.g. size 5 refreshes row 3 when it is a menu type. Any exception,
            // such as a failed cast, is ignored.
            int previousMessageIndex = SupportMessageList2.getInstance().size() - 2;
            if (previousMessageIndex > 0) {
                MessageListModel msgModel = ((MessageListModel) SupportMessageList2.getInstance()
                        .get(previousMessageIndex));
                if (isMenuType(msgModel.getType())) {
                    notifyItemUpdated(previousMessageIndex);
                }
            }
        } catch (Exception e) {

        }
    }

    private void handleNextMessage() {
        MobileFirstApplication.getLogHandler()
                .d("SupportMessageAdapter", "getNextMessage method");
        // Without a presenter nothing advances, because both condition handling and posting go
        // through it.
        if (this.mSupportSearchPresenter != null) {
            MessageListModel messageListModel = (MessageListModel) SupportMessageList2.getInstance()
                    .get(SupportMessageList2.getInstance().size() - 1);
            ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList() == null
                    || messageListModel.getChildMessageListModelList().isEmpty() ? null
                    : messageListModel.getChildMessageListModelList().get(0);

            if (childMessageListModel != null) {
                long nextMessageId = messageListModel.getChildMessageListModelList().get(0)
                        .getNextmsgId();
                // A named condition resolves its own next id and loads it through
                // loadSearchMessage, which can fall back to the presenter's current model; the
                // other branches load the child's nextmsgId.
                if (!TextUtils.isEmpty(childMessageListModel.getCondition())) {
                    mSupportSearchPresenter.processConditions(messageListModel, childMessageListModel);
                    long nextId = resolveConditionMessageId(messageListModel);
                    loadSearchMessage(nextId);
                } else if (childMessageListModel.getConditionMapModelArrayList() != null
                        && childMessageListModel.getConditionMapModelArrayList().size() > 0) {
                    mSupportSearchPresenter.processConditions(messageListModel, childMessageListModel);
                    loadNextMessage(nextMessageId);
                } else if (childMessageListModel.getConditionMapModel() != null) {
                    // A single condition map is run as an action with an empty second argument
                    // before moving on.
                    mSupportSearchPresenter
                            .handleAction(childMessageListModel, "");
                    loadNextMessage(nextMessageId);
                } else {
                    loadNextMessage(nextMessageId);
                }

                // When the child's state matches the close string resource, transfer buttons are
                // hidden unless the message is marked fromDB.
                if (!TextUtils.isEmpty(childMessageListModel.getState()) && childMessageListModel
                        .getState()
                        .equalsIgnoreCase(
                                MobileFirstApplication.getAppContext()
                                        .getString(AppResources10.FontResources.close))) {
                    if (!messageListModel.fromDB) {
                        mSupportSearchPresenter.supportView.setTransferButtonsVisible(false);
                    }
                }

            }

        }
    }

    /**
     * LOCATION picks the success or failure id by whether location is enabled; the chat start
     * conditions reset the initial messages, set the chat state, record any agent group and return
     * 1; a chatState of 401 or closed hides the chat UI and returns the child's nextmsgId. Every
     * other case, showTranscript included, returns 1.
     */
    private long resolveConditionMessageId(MessageListModel messageListModel) {
        ChildMessageListModel childMessageListModel = messageListModel
                .getChildMessageListModelList().get(0);
        switch (childMessageListModel.getCondition()) {
            case "LOCATION":
                return SupportUtils.isLocationEnabled(MobileFirstApplication.getAppContext())
                        ? childMessageListModel.getSuccessMsgId()
                        : childMessageListModel.getFailureMsgId();
            case "CHAT_INIT_MESSAGE":
            case "STARTCHAT":
            case "CHATASYNCINT":
                // Clearing first leaves exactly one initial message, this child's content.
                ChatSessionState.getInstance().initialMessages.clear();
                ChatSessionState.getInstance().initialMessages.add(childMessageListModel.getContent());
                SupportUtils.setChatState("CHAT_INIT_MESSAGE", eventBus);
                if (childMessageListModel.getAgentGroup() != null) {
                    ChatManager2.agentGroupId = childMessageListModel.getAgentGroup();
                }
                return 1;
            case "showTranscript":
                widgetCallback.setTransferButtonsVisible(true);
                break;

            default:
                if (null != messageListModel.chatState &&
                        (messageListModel.chatState.equals("401") || messageListModel.chatState.equals("closed"))) {
                    mSupportSearchPresenter.supportView.hideChatUi();
                    return childMessageListModel.getNextmsgId();

                }
                break;
        }
        return 1;
    }

    private void loadNextMessage(long messageId) {
        MobileFirstApplication.getLogHandler()
                .d("SupportMessageAdapter", "Next msg ID - " + messageId);
        // Ids of zero or less, a missing model or an id absent from the map post nothing; found
        // messages go out through the presenter rather than the event bus.
        if (messageId > 0 && supportModel != null) {
            MessageListModel msgListModel = supportModel.getModuleModel()
                    .getMessageListModelMap().get(messageId + "");
            if (msgListModel != null) {
                mSupportSearchPresenter.postMessage(msgListModel);
            }
        }
    }

    public void sendPendingChildMessages(final int index) {
        // Needs at least two messages. Iterables.any stops at the first child with a non-empty
        // condition, so only that one is scheduled, and the 1 ms delay moves the work to a later
        // pass of the calling thread's queue.
        if (SupportMessageList2.getInstance().size() > 1) {
            MessageListModel messageListModel = (MessageListModel) SupportMessageList2.getInstance()
                    .get(SupportMessageList2.getInstance().size() - 1);
            Iterables
                    .any(messageListModel.getChildMessageListModelList(),
                            new Predicate<ChildMessageListModel>() {
                                @Override
                                public boolean apply(
                                        final ChildMessageListModel childMessageListModel) {
                                    boolean hasCondition = !TextUtils
                                            .isEmpty(childMessageListModel.getCondition());
                                    if (hasCondition) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only when getLocationErrorCode returns -1 is the
                                                // child's content posted as a user message and the
                                                // presenter's resolved next id loaded.
                                                if (SupportUtils.getLocationErrorCode(MobileFirstApplication
                                                        .getAppContext()) == -1) {
                                                    eventBus.postMessage(MessageFactory
                                                            .createUserMessage(
                                                                    childMessageListModel
                                                                            .getContent()));
                                                    loadSearchMessage(mSupportSearchPresenter
                                                            .resolveNextMessageId(childMessageListModel));
                                                }
                                            }
                                        }, 1);
                                    }
                                    return hasCondition;
                                }
                            });
        }
    }

    @Override
    public void onItemRemoved(int index) {
        // Forwards removals from the message list at the same index.
        notifyItemRemoved(index);
    }

    public void notifyItemUpdated(int index) {
        // Only notifies; the row reads its data again when rebound.
        notifyItemChanged(index);
    }

}
