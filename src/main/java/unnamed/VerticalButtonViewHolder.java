/*
 * Row holder for a set of tappable answer buttons, laid out in a FlexboxLayout when the message is
 * a grid and in a vertical LinearLayout otherwise. Each bind removes the previous buttons,
 * inflates one button per child message, tags it with that message and routes its clicks to this
 * holder. The buttons are enabled only on the newest row of SupportMessageList2, unless the
 * message allows interaction in any row and did not come from the database. childViews holds the
 * buttons from the most recent bind, and onViewAttached, onViewDetached and setChildrenEnabled all
 * act on that list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.util.ArrayList;

/**
 * VerticalButtonViewHolder.
 */


public class VerticalButtonViewHolder extends SupportAbstractViewHolder {


    /**
     * Looked up again on each bind from the vertical container; it stays null until the first
     * bindMessage.
     */
    FlexboxLayout flexboxContainer;
    LinearLayout verticalContainer;
    /**
     * When set, the option whose content equals this model's content gets the selected border and
     * every other option gets the unselected one.
     */
    ChildMessageListModel selectedModel = null;
    /**
     * Set by onClick and cleared at the end of the next bind with child data, so option texts are
     * not announced again by accessibility on a bind that follows a tap.
     */
    public boolean fromClick = false;
    /**
     * Buttons added by the latest bind; they must be kept here so the next bind can remove them
     * from whichever container holds them.
     */
    ArrayList<View> childViews = new ArrayList<>();

    public VerticalButtonViewHolder(View itemView) {
        super(itemView);
        verticalContainer = (LinearLayout) itemView.findViewById(R.id.verticalhint_container);
    }

    @Override
    public int getViewType() {
        return 3;
    }

    /**
     * A ViewGroup entry has every descendant toggled but not itself, while any other view is
     * toggled directly.
     */
    public void setChildrenEnabled(boolean enabled) {
        for (View v : childViews) {
            if (v instanceof ViewGroup) {
                setEnabledRecursive(enabled, (ViewGroup) v);
            } else {
                v.setEnabled(enabled);
            }
        }
    }

    /**
     * Walks depth-first, so nested layouts inside a button are toggled as well as the direct
     * children.
     */
    private void setEnabledRecursive(boolean enable, ViewGroup vGroup) {
        for (int i = 0; i < vGroup.getChildCount(); i++) {
            View v = vGroup.getChildAt(i);
            v.setEnabled(enable);
            if (v instanceof ViewGroup) {
                setEnabledRecursive(enable, (ViewGroup) v);
            }
        }
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        for (View child : childViews) {
            child.setEnabled(false);
        }
        // RecyclerView throws IllegalStateException when it is notified during layout or
        // scrolling, so the refresh is skipped in that case.
        try {
            mSupportSearchPresenter.supportHelper.notifyDataSetChanged();
        } catch (IllegalStateException e) {
            // the adapter may refuse notifications at this point; ignored
        }

    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        for (View child : childViews) {
            child.setEnabled(true);
        }
    }

    @Override
    public void bindMessage(MessageListModel listModel) {
        this.messageListModel = listModel;
        flexboxContainer = (FlexboxLayout) verticalContainer.findViewById(R.id.flexbox_rootview);
        if (messageListModel.isGrid()) {
            flexboxContainer.setVisibility(View.VISIBLE);
        } else {
            flexboxContainer.setVisibility(View.GONE);
        }


        // Only the last row in the message list gets live buttons. The attach and detach hooks are
        // called directly here to apply the matching enabled state to the old buttons before they
        // are removed below.
        if (getAdapterPosition() == SupportMessageList2.getInstance().size() - 1) {
            onViewDetached();
            setChildrenEnabled(true);
        } else {
            onViewAttached();
            setChildrenEnabled(false);
        }
        // Each old button is removed from both containers, because isGrid may have changed since
        // the last bind and removeView does nothing for a view that is not a child.
        for (View child : childViews) {
            verticalContainer.removeView(child);
            flexboxContainer.removeView(child);
        }
        childViews.clear();

        if (messageListModel != null && messageListModel.getChildMessageListModelList() != null) {
            updateHeader(messageListModel);
            for (ChildMessageListModel childMessageListModel : messageListModel.getChildMessageListModelList()) {
                // Inflating with a null parent means the XML layout params are dropped, so params
                // are set explicitly just below.
                View childView = LayoutInflater.from(mContext).inflate(R.layout.layout_vertical_button, null);
                View contentView = childView.findViewById(R.id.text_content);
                MFTextView titleTV = (MFTextView) childView.findViewById(R.id.text_label);
                if (contentView instanceof TextView) {
                    // A titled option fills the row width so the title and text can span it; an
                    // untitled one wraps its content, which lets grid items sit side by side.
                    if (childMessageListModel.getTitleLabel() != null && !childMessageListModel.getTitleLabel().isEmpty()) {
                        childView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        titleTV.setVisibility(View.VISIBLE);
                        titleTV.setText(childMessageListModel.getTitleLabel());

                    } else {
                        childView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        titleTV.setVisibility(View.GONE);
                    }
                    TextView tv = (TextView) contentView;
                    if (!TextUtils.isEmpty(childMessageListModel.getContent())) {
                        tv.setText(childMessageListModel.getContent());
                        if(!fromClick) {
                            AccessibilityHelper.fireEventToNotifyUser(mContext, childMessageListModel.getContent(), getClass().getName());
                        }
                    } else {
                        tv.setText("");
                    }
                    (childView).setOnClickListener(this);
                    contentView.setOnClickListener(this);
                    contentView.setTag(childMessageListModel);
                    childView.setTag(childMessageListModel);

                    View contentContainer = childView.findViewById(R.id.text_content_layout);
                    if (selectedModel != null && contentContainer != null) {
                        if (childMessageListModel.getContent().equals(selectedModel.getContent())) {
                            contentContainer.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_selected));
                        } else {
                            contentContainer.setBackground(mContext.getResources().getDrawable(R.drawable.support_rect_border_unselected));
                        }
                    }

                    childViews.add(childView);
                    if (messageListModel.isGrid()) {
                        flexboxContainer.addView(childView);
                    } else {
                        verticalContainer.addView(childView);
                    }

                    // Disabled when the message was loaded from the database, or when it is not in
                    // the newest row and does not allow interaction throughout the session. Only a
                    // LinearLayout row and its direct children are disabled; deeper descendants
                    // are left as they are.
                    if (messageListModel.fromDB || (!(messageListModel.isCanAlwaysInteractInSession()) && getAdapterPosition() != SupportMessageList2.getInstance().size() - 1)) {
                        if (childView instanceof LinearLayout) {
                            LinearLayout layout = (LinearLayout) childView;
                            for (int i = 0; i < layout.getChildCount(); i++) {
                                layout.getChildAt(i).setEnabled(false);
                            }
                            childView.setEnabled(false);
                        }
                    } else {
                        childView.setEnabled(true);
                    }
                }

            }
            // The click flag covers just one bind; clearing it here lets later binds announce
            // options again.
            if (fromClick) {
                fromClick = false;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the base handler runs, so any rebind that the handler causes sees
        // it and stays silent for accessibility.
        fromClick = true;
        super.onClick(view);
    }

}
