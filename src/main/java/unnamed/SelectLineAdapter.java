/*
 * Shows a list of selectable lines as single-choice radio rows for a ListView-style adapter.
 * getView reuses or inflates a row and keeps a SelectLineViewHolder as the row's tag. It binds
 * nickname, MDN, device name and an optional link, then styles disabled rows and checks the radio
 * only at selectedPosition. Tapping an enabled row records its position and reports it, with an
 * accessibility label, to the OnLineSelectListener, while tapping the link reports the link's
 * device product id. setSelectedPosition also marks the models and redraws the list through
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;

import java.util.List;

/**
 * Contains the elements in select lines pages
 *
 */
public class SelectLineAdapter extends BaseAdapter {
    /**
     * Backing models; a model's index in this list is both its item id and the value getItem
     * returns.
     */
    private List<SelectLineLinks> list;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Index of the checked row, -1 when none; updateRadio compares it with each row's position.
     */
    private int selectedPosition = -1;
    /**
     * Receives selection and link clicks; selectItem skips its callback when this is null.
     */
    private OnLineSelectListener listener;

    /**
     * Creates adapter instance with lists containing links for each view
     */
    public SelectLineAdapter(List<SelectLineLinks> list, Context context, OnLineSelectListener listener) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    /**
     * Get number of elements in the list
     */
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position itself as the item
     */
    @Override
    public Object getItem(int position) {
        // The position itself, boxed as an Integer, is the item, so callers get no model object
        // here.
        return position;
    }

    /**
     * Shows the text, or hides the view when there is none
     */
    private void setTextOrHide(final MFTextView textview, final String text) {
        // Only null hides the view; an empty string still shows it, with no text.
        if (text == null) {
            textview.setVisibility(LinearLayout.GONE);
        } else {
            textview.setText(text);
            textview.setVisibility(LinearLayout.VISIBLE);
        }
    }

    /**
     * Binds the view link
     */
    private void bindLink(final int position,
                          final MFTextView linkView, final OpenPageAction openPageAction) {
        if (openPageAction == null) {
            linkView.setVisibility(LinearLayout.GONE);
        } else {
            // The device product id goes into both the hint and the tag, and the click handler
            // reads the tag again, so the listener receives that id.
            linkView.setHint(openPageAction.getDeviceProdId());
            linkView.setTag(openPageAction.getDeviceProdId());
            linkView.setVisibility(LinearLayout.VISIBLE);
            // LinkMovementMethod lets the clickable span on the title receive touches.
            linkView.setMovementMethod(LinkMovementMethod.getInstance());
            // The text is cleared before LinkTextHelper.appendClickable adds the title in the
            // style-guide black color.
            linkView.setText("");
            LinkTextHelper.appendClickable(linkView, openPageAction.getTitle(), context.getResources().getColor(R.color.mf_styleguide_black), new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    // Sends the tag, which is the device product id set above, not the page action
                    // itself.
                    listener.onLinkClicked(linkView.getTag());
                }
            });
        }

    }

    /**
     * Get view for the particular item
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        final SelectLineViewHolder finalHolder;
        // A non-null convertView is a recycled row that already carries its holder as the tag, set
        // when it was first inflated.
        if (convertView != null) {
            /**Reuse the ViewHolder stored on the recycled view**/
            finalHolder = (SelectLineViewHolder) vi.getTag();
        } else {
            /**Inflate View**/
            vi = inflater.inflate(R.layout.fragment_suspend_lost_inflater, parent, false);
            finalHolder = new SelectLineViewHolder(vi);
            /**Store the ViewHolder on the view for reuse**/
            vi.setTag(finalHolder);
            // The id is set only when a row is inflated, so a recycled row keeps the position it
            // was created for.
            vi.setId(position);
        }
        /**Bind values for the views**/
        bindNickname(finalHolder, position);
        bindMdn(finalHolder, position);
        bindDeviceName(finalHolder, position);
        bindTellMore(finalHolder, position);
        /**Set Custom styling for the views**/
        applyDisabledStyle(finalHolder, position);
        // Disabled lines get their text views faded, and enabled lines get full opacity back,
        // which matters when a row is recycled from a disabled line.
        setChildrenAlpha(finalHolder.container, !list.get(position).isDisabled());
        // Built once per bind and captured by the click handler, so the label reported on
        // selection matches the data bound here.
        final String label = buildAccessibilityLabel(list.get(position));
        updateRadio(position, finalHolder.checkMark);
        finalHolder.checkboxRow.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButtonView(finalHolder.checkMark.isEnabled(), finalHolder.checkMark.isChecked(), label));
        finalHolder.checkboxRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's content description is refreshed from the radio's current enabled and
                // checked state before any selection change is made.
                if (list != null && list.get(position) != null) {
                    finalHolder.checkboxRow.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButtonView(finalHolder.checkMark.isEnabled(), finalHolder.checkMark.isChecked(), label));
                }
                // Disabled lines stop here, so they never become selected and the listener never
                // hears of them.
                if (list.get(position).isDisabled()) {
                    return;
                }
                selectItem(position, label);
            }
        });
        return vi;
    }

    /**
     * Set the alpha value for each text view except the tell-me-more link
     */
    private void setChildrenAlpha(ViewGroup viewGroup, boolean setVisible) {
        // Only direct MFTextView children are changed: alpha 1.0 when enabled and 0.5 when
        // disabled, while the tell-me-more link, matched by id, keeps its alpha.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof MFTextView && viewGroup.getChildAt(i).getId() != R.id.tv_labelmessage_tellmemore) {
                if (setVisible) {
                    ((MFTextView) viewGroup.getChildAt(i)).setAlpha(1.0f);
                } else {
                    ((MFTextView) viewGroup.getChildAt(i)).setAlpha(0.5f);
                }
            }
        }
    }

    /**
     * Builds accessibility label for all the values
     * <p>
     * Nick name, MDN, device name and link title used
     */
    private String buildAccessibilityLabel(SelectLineLinks selectLineLinks) {
        // Each present part is followed by a space and the link title ends the label, so nickname
        // "Home" and MDN "555" with no device name or link yield "Home 555 ".
        StringBuffer accessibilityLabel = new StringBuffer();
        if (selectLineLinks.getNickName() != null) {
            accessibilityLabel.append(selectLineLinks.getNickName());
            accessibilityLabel.append(" ");
        }
        if (selectLineLinks.getMdn() != null) {
            accessibilityLabel.append(selectLineLinks.getMdn());
            accessibilityLabel.append(" ");
        }
        if (selectLineLinks.getDeviceName() != null) {
            accessibilityLabel.append(selectLineLinks.getDeviceName());
            accessibilityLabel.append(" ");
        }
        if (selectLineLinks.getOpenPageAction() != null && selectLineLinks.getOpenPageAction().getTitle() != null) {
            accessibilityLabel.append(selectLineLinks.getOpenPageAction().getTitle());
        }
        return accessibilityLabel.toString();
    }

    /**
     * Bind nick name value
     */
    private void bindNickname(SelectLineViewHolder finalHolder, int position) {
        // A null nickname hides the view; otherwise setTextOrHide shows it with the text, and the
        // mdn and device name binders follow the same rule.
        if (list.get(position).getNickName() != null) {
            setTextOrHide(finalHolder.nicknameView, list.get(position).getNickName());
        } else {
            finalHolder.nicknameView.setVisibility(MFTextView.GONE);
        }
    }

    /**
     * Bind mdn value
     */
    private void bindMdn(SelectLineViewHolder finalHolder, int position) {
        if (list.get(position).getMdn() != null) {
            setTextOrHide(finalHolder.mdnView, list.get(position).getMdn());
        } else {
            finalHolder.mdnView.setVisibility(MFTextView.GONE);
        }
    }

    /**
     * Bind device name value
     */
    private void bindDeviceName(SelectLineViewHolder finalHolder, int position) {
        if (list.get(position).getDeviceName() != null) {
            setTextOrHide(finalHolder.deviceNameView, list.get(position).getDeviceName());
        } else {
            finalHolder.deviceNameView.setVisibility(MFTextView.GONE);
        }
    }

    /**
     * Bind links with values
     */
    private void bindTellMore(SelectLineViewHolder finalHolder, int position) {
        // Without a page action the link view is hidden; otherwise bindLink shows the action's
        // title as a clickable link.
        if (list.get(position).getOpenPageAction() != null) {
            bindLink(position, finalHolder.tellMoreView, list.get(position).getOpenPageAction());
        } else {
            finalHolder.tellMoreView.setVisibility(LinearLayout.GONE);
        }
    }

    /**
     * Apply styles for widdgets on pages if it not selectable
     */
    private void applyDisabledStyle(SelectLineViewHolder finalHolder, int position) {
        // A disabled line gets a gray, non-editable, disabled and non-clickable radio; the other
        // branch turns editing and the enabled state back on for rows recycled from a disabled
        // line.
        if (list.get(position).isDisabled()) {
            finalHolder.checkMark.setEditable(false);
            finalHolder.checkMark.setCircleColor(R.color.mf_styleguide_bggray2);
            finalHolder.checkMark.invalidate();
            finalHolder.checkMark.setEnabled(false);
            finalHolder.checkMark.setClickable(false);
        } else {
            finalHolder.checkMark.setEditable(true);
            finalHolder.checkMark.setEnabled(true);
            finalHolder.checkMark.invalidate();
        }
    }

    /**
     * Checks the radio box only for the selected position
     */
    private void updateRadio(int position, CircleRadioBox radioBox) {
        // The radio itself never takes clicks; the whole row's click listener in getView handles
        // selection instead.
        radioBox.setClickable(false);
        if (selectedPosition == position) {
            radioBox.setChecked(true);
        } else {
            radioBox.setChecked(false);
        }
    }

    /**
     * Set selected item
     */
    private void selectItem(int position, String AccessibilityLabel) {
        // Tapping the already selected row does nothing, so the listener hears only of changes;
        // the radios are redrawn only when getView runs again, for example after
        // setSelectedPosition.
        if (selectedPosition != position) {
            this.selectedPosition = position;
            if (listener != null) {
                listener.onLineSelected(this.selectedPosition, AccessibilityLabel);
            }
        }
    }

    /**
     * Set selected line model
     */
    public void setSelectedPosition(int position) {
        // Each model's selected flag becomes true only at the given position and false elsewhere;
        // for a position outside 0 to size minus 1 every flag is cleared while selectedPosition
        // still takes that value.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(position).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        selectedPosition = position;
        // Redraws the visible rows so updateRadio checks the new position and unchecks the old
        // one.
        notifyDataSetChanged();
    }

    /**
     * Get Id of view
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * View holder to contains view items
     */
    public class SelectLineViewHolder {
        private MFTextView nicknameView;
        private MFTextView mdnView;
        private MFTextView deviceNameView;
        private MFTextView tellMoreView;
        private LinearLayout checkboxRow;
        private LinearLayout container;
        private CircleRadioBox checkMark;

        /**
         * Looks up the row's views once per inflated row, so getView only rebinds them on reuse.
         */
        public SelectLineViewHolder(View view) {
            /**Label Views**/
            nicknameView = (MFTextView) view.findViewById(R.id.tv_label_keep_billing);
            mdnView = (MFTextView) view.findViewById(R.id.tv_labelmessage_keep_billing);
            deviceNameView = (MFTextView) view.findViewById(R.id.tv_message_DeviceName);
            tellMoreView = (MFTextView) view.findViewById(R.id.tv_labelmessage_tellmemore);
            /**Other UI Views**/
            checkboxRow = (LinearLayout) view.findViewById(R.id.linearlayout_keepbilling);
            container = (LinearLayout) view.findViewById(R.id.linearcontainer);
            checkMark = (CircleRadioBox) view.findViewById(R.id.check_mark_keepbilling);
            /**Set Visibility for Device name text view**/
            deviceNameView.setVisibility(LinearLayout.VISIBLE);
        }
    }

    /**
     * Listener for line selection and link click
     */
    public interface OnLineSelectListener {
        /**
         * Receives the newly selected position and the accessibility label built for that line.
         */
        void onLineSelected(int selectedPostion, String label);

        /**
         * Receives the tag of the clicked link view, which bindLink sets to the device product id.
         */
        void onLinkClicked(Object data);
    }

}
