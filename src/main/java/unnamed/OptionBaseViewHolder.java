/*
 * Builds a list of tappable option rows for a support chat message and drives its optional footer
 * buttons. bindMessage inflates one row per child model using the subclass's getLayoutForType,
 * then fills in text, bolding, image, size and selection background. Rows are enabled only for the
 * message that is last in SupportMessageList2, or for one that may always be interacted with in
 * the session. Row taps go through onClick, which updates the single or multi selection and then
 * routes to the presenter, a location check or the inherited click handler. The footer's primary
 * and secondary buttons post a user message and an action request built from the selection.
 * Selection state lives in selectedChildModels and selectedChildModel and survives rebinding, so
 * backgrounds are restored from it.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.collect.Collections2;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

public abstract class OptionBaseViewHolder extends SupportAbstractViewHolder {

    LinearLayout rootLayout;

    /**
     * Set when a row tap is passed to the inherited handler. While it is true, the next bind skips
     * the accessibility announcements of row text, and that bind then clears it.
     */
    public boolean hasClickedChild = false;
    /**
     * Rows added to rootLayout by the latest bind. They are kept so the next bind can remove
     * exactly these and leave the layout's other children in place.
     */
    ArrayList<View> childViews = new ArrayList<>();
    /**
     * Multi-selection picks in tap order. handleChildClick toggles them, and they are read for the
     * footer state, the backgrounds and the search terms.
     */
    ArrayList<ChildMessageListModel> selectedChildModels = new ArrayList<>();
    /**
     * Single-selection pick; it is replaced on each tap and is not cleared in this class.
     */
    ChildMessageListModel selectedChildModel = null;
    private RoundRectButton secondaryButton;
    private RoundRectButton primaryButton;
    private LinearLayout footerContainer;


    public OptionBaseViewHolder(View itemView) {
        super(itemView);
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "OptionBaseViewHolder");
        rootLayout = itemView.findViewById(R.id.root_view);
        footerContainer = itemView.findViewById(R.id.footerBtnContainer);
    }

    protected int orientation = LinearLayout.VERTICAL;

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        for (View view : childViews) {
            view.setEnabled(false);
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        for (View view : childViews) {
            view.setEnabled(true);
        }
    }


    /**
     * Puts an image at the start of the label as a compound drawable. An empty url does nothing.
     * Otherwise the type code returned by ImageLoadHelper picks the path, and any code other than
     * the two handled leaves the label unchanged.
     */
    public static void setImageFromUrl(final TextView lblText, final String url) {
        if (StringUtils2.isEmpty(url)) {
            MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "ImageUrl is empty return");
            return;
        }
        switch (ImageLoadHelper.getMFImageType(url)) {
            case 1001:


                // Code 1001 loads the url asynchronously with Glide and shows the error
                // placeholder until the result arrives.
                Glide.with(lblText.getContext()).load(url)
                        .placeholder(R.drawable.mf_imageload_error)
                        .into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(Object resource,  Transition transition) {
                                applyDrawable((Drawable) resource, transition);
                            }

                            public void applyDrawable(Drawable loadedDrawable,  Transition<? super Drawable> transition) {
                                // The width limit is a dimension resource in pixels. Example with
                                // a limit of 48 px: a 200x100 image has ratio 0.5 and is drawn at
                                // 48x24, while a 40x20 image, or any image when the limit is not
                                // positive, keeps its own size.
                                int maxWidth =  lblText.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_left);
                                float originalWidth = loadedDrawable.getIntrinsicWidth();
                                float originalHeight = loadedDrawable.getIntrinsicHeight();
                                float ratio = originalHeight/originalWidth;
                                float ratioWidth = originalWidth;
                                float ratioHeight = originalHeight;

                                // Scale down to the maximum width, keeping the aspect ratio
                                if (maxWidth > 0 && loadedDrawable.getIntrinsicWidth() > maxWidth) {
                                    ratioWidth  = maxWidth;
                                    ratioHeight = ratioWidth * ratio;
                                }

                                // Bounds must be set before setCompoundDrawables, which draws the
                                // drawable at those bounds. The casts drop fractions, so 33.6
                                // becomes 33.
                                loadedDrawable.setBounds(0, 0, (int) ratioWidth, (int) ratioHeight);
                                lblText.setCompoundDrawables(loadedDrawable, null, null, null);
                            }
                        });
                break;
            case 1002:
                // Code 1002 resolves url as the name of a local drawable resource and draws it at
                // 1.5 times its intrinsic size; for example, 20x20 becomes 30x30.
                Drawable drawable = lblText.getContext().getResources().getDrawable(SupportUtils.getDrawableId(lblText.getContext(), url));
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 1.5), (int) (drawable.getIntrinsicHeight() * 1.5)); //set the image size here
                lblText.setCompoundDrawables(drawable, null, null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindMessage(MessageListModel listEntries) {
        // Stored first because onClick, the footer buttons and getSelectedContents all read this
        // field.
        messageListModel = listEntries;
        // Only the message at the end of the shared list stays interactive. It re-enables its rows
        // and sets the primary button from the current selection, while any older message disables
        // its rows and puts both buttons in state 3. These loops act on the rows from the previous
        // bind, before those rows are removed below.
        if (getAdapterPosition() == SupportMessageList2.getInstance().size() - 1) {
            onViewDetached();
            updatePrimaryButtonState();
        } else {
            onViewAttached();
            resetButtonStates();
        }
        // Removing only the tracked rows leaves the header and any other views in rootLayout
        // untouched.
        for (View view : childViews) {
            rootLayout.removeView(view);
        }
        childViews.clear();
        if (listEntries != null && listEntries.getChildMessageListModelList() != null) {
            // The header is filled before the rows, and the selected contents are computed once
            // for the whole loop.
            updateHeader(listEntries);
            ArrayList<String> selectedContents = getSelectedContents();
            for (ChildMessageListModel childEntry : listEntries.getChildMessageListModelList()) {
                int layoutResId = getLayoutForType(childEntry.childType);
                View rowView = LayoutInflater.from(mContext).inflate(layoutResId, null);
                View view = rowView.findViewById(R.id.text_content);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    if (!TextUtils.isEmpty(childEntry.getContent())) {
                        textView.setText(childEntry.getContent());
                        if(!hasClickedChild){
                            // Each row's text is announced for accessibility unless this bind
                            // follows a row tap.
                            AccessibilityHelper.fireEventToNotifyUser(mContext, childEntry.getContent(), this.getClass().getName());

                        }

                    } else {
                        textView.setText("");
                    }
                    try{
                        // Conditions are processed only for the newest message. Any exception
                        // thrown there is swallowed, so the row is still built.
                        if(getAdapterPosition() == SupportMessageList2.getInstance().size() - 1){
                            mSupportSearchPresenter.processConditions(listEntries, childEntry);
                        }
                    }catch (Exception ignored){}
                    SpannableStringBuilder content = new SpannableStringBuilder(textView.getText().toString());
                    // The model's location and length are passed as the span's start and end
                    // offsets into the row text.
                    content.setSpan(new StyleSpan(Typeface.BOLD), childEntry.getLocation(), childEntry.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(content);

                    if (!TextUtils.isEmpty(childEntry.imageName)) {
                        setImageFromUrl(textView, childEntry.imageName);
                        // Rows with an image lose the text's margins. Layouts other than
                        // text_option also get 10 dp of right padding.
                        if (layoutResId != R.layout.text_option) {
                            textView.setPadding(0, 0, SupportUtils.dpToPx(mContext, 10), 0);
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        if (params != null) {
                            params.setMargins(0, 0, 0, 0);
                            textView.setLayoutParams(params);
                        }
                    } else {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        // Without an image, a positive model height sets the text height in dp;
                        // zero or negative keeps the inflated height.
                        if (params != null && childEntry.getHeight() > 0) {
                            params.height = SupportUtils.dpToPx(mContext, childEntry.getHeight());
                            textView.setLayoutParams(params);
                        }
                    }
                    // The row itself is the click target and carries its model as the tag, which
                    // onClick reads back.
                    rowView.setOnClickListener(this);
                    rowView.setTag(childEntry);
                    View textContentlayout = rowView.findViewById(R.id.text_content_layout);
                    if (textContentlayout != null) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textContentlayout.getLayoutParams();
                        // Width -1 keeps the inflated width. Any other value sets the width to 0
                        // so the weight sizes the row: 0 gives weight 0.5, half of a sibling with
                        // weight 1, and 1 gives weight 1. Other values keep the inflated weight.
                        if (childEntry.getWidth() != -1) {
                            params.width = 0;
                            if (childEntry.getWidth() == 0) {
                                params.weight = .5f;
                            } else if (childEntry.getWidth() == 1) {
                                params.weight = 1f;
                            }
                            textContentlayout.setLayoutParams(params);
                        }
                        // Selection backgrounds are drawn only for older messages, so a finished
                        // choice stays visible. The last message keeps its inflated background.
                        if (getAdapterPosition() != SupportMessageList2.getInstance().size() - 1 ) {
                            applyChildBackground(childEntry, textContentlayout, selectedContents);
                        }
                    }
                }
                childViews.add(rowView);
                // Subclasses may return false to insert each row before the layout's last child,
                // which keeps that child at the bottom. For example, with a header and a trailing
                // view, the rows go between them.
                if (shouldAppendChild()) {
                    rootLayout.addView(rowView);
                } else {
                    rootLayout.addView(rowView, rootLayout.getChildCount() - 1);
                }
                // Runs for every row and reads the same message each time, so the footer is
                // configured once the loop finishes.
                setupFooterButtons(footerContainer, messageListModel);
                // A row and its direct children are disabled when the message was loaded from the
                // database, or when it is neither always interactive in the session nor the last
                // message. For example, a live message two places from the end is disabled unless
                // its session flag is set.
                if (listEntries.fromDB || !(listEntries.isCanAlwaysInteractInSession()|| getAdapterPosition() == SupportMessageList2.getInstance().size() - 1)) {
                    rowView.setEnabled(false);
                    if(rowView instanceof LinearLayout){
                        LinearLayout linearLayout = (LinearLayout)rowView;
                        for(int i =0;i<linearLayout.getChildCount();i++){
                            linearLayout.getChildAt(i).setEnabled(false);
                        }
                    }
                } else {
                    rowView.setEnabled(true);
                }
            }
            // Clearing the flag here makes the announcement suppression apply to one bind only.
            if (hasClickedChild) {
                hasClickedChild = false;
            }
        }

    }

    private void applyChildBackground(ChildMessageListModel childMessageListModel, View textContentlayout, ArrayList<String> selectedContents) {
        // The comparison is on lower-cased content, so any row whose text matches a selected one
        // ignoring case is shown as selected, including duplicates.
        if (childMessageListModel.getContent() != null && selectedContents.contains(childMessageListModel.getContent().toLowerCase())) {
            textContentlayout.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_selected));
        } else {
            textContentlayout.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_unselected));
        }
    }

    public abstract int getLayoutForType(String childType);

    @Override
    public int getViewType() {
        return 3;
    }

    public boolean shouldAppendChild() {
        return true;
    }


    /**
     * Returns early with the footer untouched when there is no container, no button map, or
     * neither a PrimaryButton nor a SecondaryButton entry. Otherwise the footer is shown, and each
     * button is shown or hidden by whether its entry exists.
     */
    private void setupFooterButtons(LinearLayout footerContainer, MessageListModel messageListModel) {

        if (footerContainer == null || messageListModel.getButtonMapJson() == null) {
            return;
        }
        final ActionModel3 primaryButtonModel = messageListModel.getButtonMapJson().get("PrimaryButton");
        final ActionModel3 secondaryButtonModel = messageListModel.getButtonMapJson().get("SecondaryButton");
        if (primaryButtonModel != null || secondaryButtonModel != null) {
            footerContainer.setVisibility(View.VISIBLE);
            secondaryButton = footerContainer.findViewById(R.id.btn_left);
            primaryButton = footerContainer.findViewById(R.id.btn_right);

        } else {
            return;
        }
        if (primaryButtonModel != null) {
            primaryButton.setVisibility(View.VISIBLE);
            // The primary button starts in state 2 when something is multi-selected and in state 3
            // otherwise. updatePrimaryButtonState keeps it in step as taps change the selection.
            updatePrimaryButtonState();
            primaryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Both buttons cancel voice input and show the bot animation before the
                    // action. handleButtonAction posts another animation message after the user's
                    // message.
                    eventBus.postSticky(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
                    mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
                    handleButtonAction(primaryButtonModel,true);
                    }

            });
            primaryButton.setText(primaryButtonModel.getTitle());
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        if (secondaryButtonModel != null) {
            secondaryButton.setVisibility(View.VISIBLE);
            // The secondary button is enabled in state 1, whatever the selection.
            secondaryButton.setButtonState(1);
            secondaryButton.setEnabled(true);
            secondaryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    eventBus.postSticky(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
                    mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
                   handleButtonAction(secondaryButtonModel,false);
                }
            });
            secondaryButton.setText(secondaryButtonModel.getTitle());
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Echoes the button title as the user's message, then sends the action. Afterwards the rows
     * are disabled and both buttons reset, so the message cannot be answered twice.
     */
    private void handleButtonAction(ActionModel3 buttonModel, boolean primary) {
        if(buttonModel==null){
            return;
        }

        OpenPageAction action = new OpenPageAction(buttonModel.getTitle(), buttonModel.getPageType(),
                buttonModel.getAppContext(), buttonModel.getPresentationStyle());

        mSupportSearchPresenter.postMessage(MessageFactory.createUserMessage(buttonModel.getTitle()));
        mSupportSearchPresenter.postMessage(MessageFactory.createBotAnimationMessage());
        // Once setupFooterButtons has found a primary button view, this branch is taken even for
        // single-selection messages. The secondary button sends only its own searchTerm, while the
        // primary also sends the terms of all multi-selected rows.
        if (messageListModel.isMultiSelection() || primaryButton !=null) { // Multiselection or footer buttons: send the search terms in a request
            String searchTerm = null;
            if (buttonModel.getExtraParam() != null &&
                    buttonModel.getExtraParam().containsKey("searchTerm")) {
                searchTerm = buttonModel.getExtraParam().get("searchTerm");
            }
            SearchRequest2 searchRequest = new SearchRequest2(MobileFirstApplication.getAppContext());
            searchRequest.setSearchTerm(searchTerm);
            if (primary)
                searchRequest.setSearchTerms(collectSelectedSearchTerms());
            mSupportSearchPresenter.sendActionRequest(action, searchRequest);
        } else {
            // Otherwise the action carries a copy of the button's extra params, or null when it
            // has none.
            mSupportSearchPresenter.sendActionWithParams(action, getSearchParams(buttonModel));
        }
        onViewAttached();
        resetButtonStates();

    }

    public void resetButtonStates() {
        if (primaryButton != null) {
            primaryButton.setButtonState(3);
        }
        if (secondaryButton != null) {
            secondaryButton.setButtonState(3);
        }
    }

    /**
     * Returns a new map, so the presenter cannot change the model's map through it.
     */
    private HashMap<String, String> getSearchParams(ActionModel3 buttonModel) {
        if (buttonModel.hasExtraParam()) {
            return new HashMap<>(buttonModel.getExtraParam());
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // The keypad is hidden on every click, even one that is not on an option row.
        eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
        if (v.getTag() != null && v.getTag() instanceof ChildMessageListModel) {
            ChildMessageListModel childEntry = (ChildMessageListModel) v.getTag();
            // The selection is updated before routing, so the highlight changes even when the tap
            // also sends a request.
            handleChildClick(childEntry, v);
            ActionModel3 feedLink = childEntry.getButtonMapJson().get("FeedLink");
            // Routing order: an "OPEN LOCATION" condition checks the location state. Otherwise a
            // non-static row with no FeedLink is handed to the presenter as a message click.
            // Otherwise, in single selection only, the inherited handler runs. In multi-selection,
            // a tap on a static or linked row only toggles the selection.
            if (!TextUtils.isEmpty(childEntry.getCondition()) && childEntry.getCondition().equals("OPEN LOCATION")) {
                SupportUtils.notifyLocationState(mContext, eventBus);
                eventBus.postSticky(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
                trackAnalytics(childEntry, feedLink);
            } else if (!isStaticChildType(childEntry.getChildType()) && feedLink == null) {
                eventBus.postSticky(new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build());
                mSupportSearchPresenter.handleMessageClick(childEntry);
                trackAnalytics(childEntry, feedLink);
            } else if (!messageListModel.isMultiSelection()) {
                hasClickedChild = true;
                super.onClick(v);
            }
        }
    }

    private void handleChildClick(ChildMessageListModel childEntry, View v) {
        // Only rows of type contentOptionWithBorder, matched ignoring case, take part in
        // selection.
        if (!TextUtils.isEmpty(childEntry.childType) && childEntry.childType
                .equalsIgnoreCase("contentOptionWithBorder")) {
            if (messageListModel.isMultiSelection()) {
                // In multi-selection a tap toggles the row, so tapping the same row twice leaves
                // it unselected and, with no other picks, returns the primary button to state 3.
                if (selectedChildModels.contains(childEntry)) {
                    selectedChildModels.remove(childEntry);
                    v.findViewById(R.id.text_content_layout).setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_unselected));
                } else {
                    selectedChildModels.add(childEntry);
                    v.findViewById(R.id.text_content_layout).setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_selected));
                }
                updatePrimaryButtonState();
            } else {
                selectedChildModel = childEntry;
                v.findViewById(R.id.text_content_layout).setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_selected));
                // In single selection every other row with a content layout is reset to
                // unselected, so only the tapped row looks selected.
                for (int i = 0; i < rootLayout.getChildCount(); i++) {
                    View view = rootLayout.getChildAt(i);
                    if (view != v) {
                        if (view.findViewById(R.id.text_content_layout) != null) {
                            view.findViewById(R.id.text_content_layout).setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_unselected));
                        }
                    }
                }
            }
        }
    }

    private void updatePrimaryButtonState() {
        if (primaryButton != null) {
            if (selectedChildModels.size() > 0) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }
        }
    }

    private ArrayList<String> collectSelectedSearchTerms() {
        ArrayList<String> terms = new ArrayList<>();
        if (selectedChildModels != null && selectedChildModels.size() > 0) {
            for (ChildMessageListModel model : selectedChildModels) {
                // Selected rows without a FeedLink add nothing, while a FeedLink without a
                // searchTerm adds null. For example, three picks, two of them linked and one of
                // those lacking a term, give [term, null].
                ActionModel3 feedLink = model.getButtonMapJson().containsKey("FeedLink") ? model.getButtonMapJson().get("FeedLink") : null;
                if (feedLink != null) {
                    terms.add(feedLink.getExtraParam() != null && feedLink.getExtraParam().containsKey("searchTerm") ? feedLink.getExtraParam().get("searchTerm") : null);
                }
            }
        }
        return terms;
    }

    public boolean isStaticChildType(String childType) {
        // Empty or null types count as static, as do the five listed types; any other type, such
        // as contentOptionWithBorder, does not.
        if (TextUtils.isEmpty(childType)) {
            return true;
        }
        switch (childType) {
            case "menu":
            case "chatMenu":
            case "hint":
            case "users":
            case "contentTitle":
                return true;
        }
        return false;
    }

    private ArrayList<String> getSelectedContents() {
        ArrayList<String> selectedContents = new ArrayList<>();
        // Multi-selection with picks returns every pick's lower-cased content, with null content
        // becoming "", and both SDK branches give the same list. In every other case, including
        // multi-selection with no picks, the single pick's content is returned, or an empty list
        // if there is none.
        if (messageListModel.isMultiSelection() && selectedChildModels.size() > 0) {
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N)         {
                selectedContents = selectedChildModels.stream().map((item)->{
                    return item.getContent()!=null ? item.getContent().toLowerCase():"";}).collect(Collectors.toCollection(ArrayList::new));
            }else {
                selectedContents = new ArrayList<>(Collections2.transform(selectedChildModels,
                        child -> child.getContent() != null ? child.getContent().toLowerCase() : ""));
            }
        } else if (selectedChildModel != null) {
            selectedContents.add(selectedChildModel.getContent() != null ? selectedChildModel.getContent().toLowerCase() :"");
        }
        return selectedContents;
    }
}
