/*
 * Renders each child option of a message as an inflated row inside the root LinearLayout, and
 * routes taps on those rows to the presenter or to the base holder. bindMessage first removes the
 * rows it added on the previous bind, then inflates one row per child using the subclass's
 * getLayoutResId. The kind of view found as text_content picks the rendering: a TextView becomes a
 * tappable text option, a LinearLayout becomes a checkbox row. childViews, selectedModel and
 * skipNotify carry state between binds and clicks. A click sets skipNotify so that the next bind
 * does not repeat the accessibility announcements, and bindMessage clears it again at its end.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;

public abstract class OptionViewHolder extends SupportAbstractViewHolder {

    LinearLayout rootLayout;
    /**
     * Holds only the rows this holder inserted, so the next bind can remove exactly those and
     * leave the layout's own children in place.
     */
    ArrayList<View> childViews = new ArrayList<View>();
    /**
     * Set by onClick and reset at the end of bindMessage, so only the first bind after a tap skips
     * the accessibility announcements.
     */
    public boolean skipNotify = false;
    private final String HTML_URL = "file:///android_asset/htmls/handswipe.html";
    protected int orientation = LinearLayout.VERTICAL;
    /**
     * Set by highlightSelected for "contentOptionWithBorder" rows. bindMessage compares it by
     * content text to put the selected border back after a rebind.
     */
    ChildMessageListModel selectedModel = null;



    public OptionViewHolder(View itemView) {
        super(itemView);
        MobileFirstApplication.getLogHandler().d("SupportAbstractViewHolder", "OptionBaseViewHolder");
        rootLayout = (LinearLayout)itemView.findViewById(R.id.root_view);
        // This call runs during construction, before any subclass field initializers, so an
        // override must not depend on subclass instance fields.
        Drawable background = getBackgroundDrawable();
        if(background != null){
             rootLayout.setBackgroundDrawable(background);
        }
    }

    public Drawable getBackgroundDrawable(){
        return null;
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public void onViewAttached(){
        super.onViewAttached();
        for(View v : childViews){
            v.setEnabled(false);
        }
        try {
            mSupportSearchPresenter.supportHelper.notifyDataSetChanged();
        }catch (IllegalStateException ie){}
    }


    /**
     * Unlike onViewAttached and onViewDetached, this also recurses into rows that are ViewGroups,
     * so nested text and checkboxes change too.
     */
    public void setOptionsEnabled(boolean enable){
        for(View v : childViews){
            if(v instanceof ViewGroup){
                setEnabledRecursive(enable, (ViewGroup)v);
            }else {
                v.setEnabled(enable);
            }
        }
    }

    private void setEnabledRecursive(boolean enable, ViewGroup viewGroup){
        for(int i=0; i< viewGroup.getChildCount(); i++){
            View v = viewGroup.getChildAt(i);
            v.setEnabled(enable);
            if(v instanceof ViewGroup){
                setEnabledRecursive(enable, (ViewGroup) v);
            }
        }
    }

    @Override
    public void onViewDetached(){
        super.onViewDetached();
        for(View v : childViews){
            v.setEnabled(true);
        }
    }

    @Override
    public void bindMessage(final MessageListModel message) {

        this.messageListModel = message;
        // Only the last message in the list gets enabled options; with 5 messages, position 4 is
        // enabled and 0 to 3 are disabled. These calls run before the removal below, so they act
        // on the rows from the previous bind; each new row's state is set further down.
        if(getAdapterPosition() == SupportMessageList2.getInstance().size()-1) {
            onViewDetached();
            setOptionsEnabled(true);
        }else{
            onViewAttached();
            setOptionsEnabled(false);
        }

        for(View v : childViews){
            rootLayout.removeView(v);
        }
        childViews.clear();

        // Reaching here with no child list leaves the root with no option rows, and the header is
        // not updated.
        if(message == null || message.getChildMessageListModelList() == null)
            return;

        updateHeader(message);
        boolean enabled = false;
        for (ChildMessageListModel model : message.getChildMessageListModelList()) {


            // The returned layout decides the branch below. If its text_content is neither a
            // TextView nor a LinearLayout, the row is added with no listener or tag.
            int layoutResId = getLayoutResId(model.childType);

            LayoutInflater mInflater = LayoutInflater.from(mContext);

            final View v = mInflater.inflate(layoutResId, null);
            View contentTv = v.findViewById(R.id.text_content);
            if (contentTv instanceof TextView) {
                TextView methodTv = (TextView) contentTv;


                if (!TextUtils.isEmpty(model.getContent())) {
                    methodTv.setText(model.getContent());
                    if(!skipNotify){
                        AccessibilityHelper.fireEventToNotifyUser(mContext,model.getContent(),getClass().getName());
                    }
                } else {
                    methodTv.setText("");
                }
                if (!TextUtils.isEmpty(model.imageName)) {
                    Drawable image = mContext.getResources().getDrawable(SupportUtils.getDrawableId(mContext, model.imageName));
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set first; a 24×24 image gets bounds of 36×36.
                    image.setBounds(0, 0, (int) (image.getIntrinsicWidth() * 1.5), (int) (image.getIntrinsicHeight() * 1.5));
                    methodTv.setCompoundDrawables(image, null, null, null);
                    if(!(layoutResId == R.layout.text_option)){
                        methodTv.setPadding(0, 0, SupportUtils.dpToPx(mContext, 5), 0);
                    }

                    // The cast assumes the text view's parent is a LinearLayout. Its margins are
                    // zeroed so the icon and text sit flush.
                    LinearLayout.LayoutParams linearLayoutParams =
                            (LinearLayout.LayoutParams) methodTv.getLayoutParams();

                    if (linearLayoutParams != null) {
                        linearLayoutParams.setMargins(0, 0, 0, 0); //left, top, right, bottom
                        methodTv.setLayoutParams(linearLayoutParams);
                    }
                }
                // Both the row and its text view get the listener and the tag, so onClick finds
                // the model whichever of the two receives the tap.
                v.setOnClickListener(this);
                contentTv.setOnClickListener(this);
                contentTv.setTag(model);
                v.setTag(model);

                if(selectedModel!=null){
                    View contentView = v.findViewById(R.id.text_content_layout);
                    if(contentView!=null){
                        // Matching is by content text, so two options with equal text both get the
                        // selected border.
                        if(TextUtils.equals(model.getContent(), selectedModel.getContent()))
                            contentView.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_selected));
                        else
                            contentView.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_unselected));
                    }
                }
            } else if (contentTv instanceof LinearLayout) {

                RoundRectCheckBox checkBox = (RoundRectCheckBox)contentTv.findViewById(R.id.check_box);
                MFTextView methodTv = (MFTextView)contentTv.findViewById(R.id.check_box_text);

                if (!TextUtils.isEmpty(model.getContent())) {
                    methodTv.setText(model.getContent());
                    if(!skipNotify){
                        AccessibilityHelper.fireEventToNotifyUser(mContext,model.getContent(),getClass().getName());
                    }
                } else {
                    methodTv.setText("");
                }

                checkBox.setTag(model);
                // The checkbox starts from the model's stored selection; the listener below writes
                // every change back into that model before calling the hook.
                checkBox.setChecked(model.isSelected());

                checkBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RoundRectCheckBox box, boolean isChecked) {
                        // The model is read from the box's tag. The field of the same name is not
                        // changed by checkbox taps.
                        ChildMessageListModel selectedModel = (ChildMessageListModel)box.getTag();
                        selectedModel.setSelected(box.isChecked());
                        onSelectionChanged();
                    }
                });
            }

            childViews.add(v);

            // With a header and a footer already present (2 children), the insert index is 1, so
            // rows stack in order above the footer. addView treats an index of -1 as append when
            // the root is empty.
            if(isAppendAtEnd()) {
                rootLayout.addView(v);
            }else{
                // insert before the last child of the root layout
                rootLayout.addView(v, (rootLayout.getChildCount()-1));
            }

            // A row is disabled when the message was loaded from the database, or when it may not
            // always be interacted with and is not the last item. Only LinearLayout rows and their
            // direct children are disabled here. enabled records whether any row stayed usable.
            if(message.fromDB || (!message.isCanAlwaysInteractInSession() && getAdapterPosition() != SupportMessageList2.getInstance().size()-1)) {
                if (v instanceof LinearLayout) {
                    LinearLayout ll = (LinearLayout) v;
                    for (int i = 0; i < ll.getChildCount(); i++) {
                        ll.getChildAt(i).setEnabled(false);
                    }
                    v.setEnabled(false);
                }
            }else{
                v.setEnabled(true);
                enabled = true;
            }
        }
        if(skipNotify){
            skipNotify = false;
        }
        // The hand-swipe layout is inflated only for more than 2 options, at least one enabled row
        // and a horizontal root.
        if(message.getChildMessageListModelList().size()>2 &&   enabled && rootLayout.getOrientation() == LinearLayout.HORIZONTAL ){

            LayoutInflater mInflater_ = (LayoutInflater) MobileFirstApplication.getAppContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            LinearLayout v = (LinearLayout) mInflater_.inflate(R.layout.support_hand_swipe, null, false);
        }



    }

    /**
     * Subclasses return false to insert rows before the root's last child instead of at its end.
     */
    public boolean isAppendAtEnd(){
        return true;
    }

    public void onSelectionChanged(){

    }

    @Override
    public void onClick(View v) {
        // Set before dispatch, so the rebind that the actions below may trigger does not repeat
        // the announcements.
        skipNotify = true;
        eventBus.post(new SupportAction("ACTION_HIDE_KEY_PAD"));
        if(v.getTag() != null && v.getTag() instanceof ChildMessageListModel){


            ChildMessageListModel model = (ChildMessageListModel)v.getTag();
            highlightSelected(model, v);
            ActionModel3 callAction = model.getButtonMapJson().get("FeedLink");
            // The comparison is case-sensitive; the isEmpty check guards against a null condition.
            if(!TextUtils.isEmpty(model.getCondition()) && model.getCondition().equals("OPEN LOCATION")){
                ErrorInfo4 errorInfo2 = new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build();
                eventBus.postSticky(errorInfo2);
                SupportUtils.notifyLocationState(mContext, eventBus);
                trackAnalytics(model, callAction);

                mSupportSearchPresenter.handleAction(callAction, null);
            }else if(isSpecialType(model.getChildType()) || callAction != null) {
                super.onClick(v);
            }else {

                // Reached only when callAction is null, so handleAction receives null here.
                ErrorInfo4 errorInfo2 = new ErrorInfo4.Builder2("ACTION_VOICE_CANCEL").build();
                eventBus.postSticky(errorInfo2);

                mSupportSearchPresenter.handleMessageClick(model);
                mSupportSearchPresenter.handleAction(callAction, null);
                trackAnalytics(model, callAction);
            }
            return;
        }
    }

    private void highlightSelected(ChildMessageListModel model, View v){
        // When the tap landed on a text view, the loop maps it back to its row; a tap on the row
        // itself keeps row as v.
        if(!TextUtils.isEmpty(model.childType) && model.childType.equalsIgnoreCase("contentOptionWithBorder")){
            selectedModel = model;
            View row = v;
            for(View option : childViews){
                if(option.findViewById(R.id.text_content) == v)
                    row = option;
            }
            View contentView = row.findViewById(R.id.text_content_layout);
                    contentView.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_selected));

                    // Walks every child of rootLayout, not just childViews, so any child with a
                    // text_content_layout other than the chosen row gets the unselected border.
                    for(int i=0; i<rootLayout.getChildCount(); i++){
                        View child = rootLayout.getChildAt(i);

                        if(child == row)
                            continue;

                        contentView = child.findViewById(R.id.text_content_layout);
                        if(contentView!=null){
                            contentView.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_unselected));
                        }
                    }

        }
    }

    public boolean isSpecialType(String type){
        // A null or empty type counts as special and goes to the base click handling.
        if(TextUtils.isEmpty(type))
            return true;

        switch (type){
            case "menu":
            case "chatMenu":
            case "hint":
            case "users":
            case "contentTitle":
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps a child's type to a layout resource; the layout needs a text_content view for the row
     * to receive clicks.
     */
    public abstract int getLayoutResId(String type) ;


}
