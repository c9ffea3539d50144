/*
 * Shows a device page as one RecyclerView list driven by the header model's link list. Every row,
 * including the header row, is one DeviceFgListModel whose item type picks the layout and the bind
 * method. Text rows show a title and a message. Action rows show a line identifier button that
 * either opens a page through the presenter or acts as a switch that sends a marketing preference
 * request. Support rows show an underlined title with an icon and dispatch their action when
 * touched. The header row reads the separate header fields, its call-to-action button reports to
 * the Listener, and updateHeader swaps the model and rebinds every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFSwitchCompact;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceHeaderListModel;
import com.cybemex.mobilefirst.routermanagement.models.MilitaryLineIdentifierButtonModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.List;

public class HeaderAndLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the title, message and call-to-action for the type-0 row; the row list itself is
     * kept separately in links.
     */
    private DeviceHeaderListModel header;
    private DeviceLandingPresenter presenter;
    private Context context;
    /**
     * Taken from header in the constructor and again in updateHeader. Every position, count and
     * view type is read from it, so it must stay in step with header.
     */
    private List<DeviceFgListModel> links;
    /**
     * Called only from the header's call-to-action button.
     */
    Listener listener;

    public HeaderAndLinksAdapter(Context context, DeviceHeaderListModel header, DeviceLandingPresenter presenter,
                                 Listener listener) {
        this.context = context;
        this.header = header;
        this.links = header.getLinks();
        this.presenter = presenter;
        this.listener = listener;
    }

    // View types: 0 header, 1 text row, 2 action row, 4 support footer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, so it is the link model's own item type. Types
        // 1 and 2 inflate the same row layout and differ only in how they are bound.
        if (viewType == 0) {
            return new HeaderViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(AppResources13.Layout2.br_header_container, parent, false));
        } else if (viewType == 2) {
            return new ItemViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(AppResources13.Layout2.mf_list_underline_with_text_arrow, parent, false));
        } else if (viewType == 4) {
            return new SupportViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(AppResources13.Layout2.mf_support_list, parent, false));
        } else if (viewType == 1) {
            return new ItemViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(AppResources13.Layout2.mf_list_underline_with_text_arrow, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type, so each cast matches the holder class that
        // onCreateViewHolder built for that type. The header case ignores its link entry and binds
        // from the header fields, and any other type is left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                bindTextRow((ItemViewHolder) holder, links.get(position));
                break;
            case 2:
                bindActionRow((ItemViewHolder) holder, links.get(position));
                break;
            case 4:
                bindSupportRow((SupportViewHolder) holder, links.get(position));
                break;
            case 0:
                bindHeader((HeaderViewHolder) holder);
                break;

        }
    }

    private void bindTextRow(ItemViewHolder holder, final DeviceFgListModel model) {
        holder.titleView.setText(model.getTitle());
        holder.descView.setText(model.getMessage());
        holder.descView.setVisibility(View.VISIBLE);
        holder.statusView.setVisibility(View.GONE);
        // INVISIBLE keeps the arrow's space in the layout, so text rows stay aligned with action
        // rows that do show it.
        holder.navIcon.setVisibility(View.INVISIBLE);
        // Makes the divider 2 pixels tall with the top margin set in applyDividerParams.
        applyDividerParams(holder.view, 2);
    }

    private void applyDividerParams(View dividerView, int height) {
        // LayoutParams take raw pixels, so the height and the 16 top margin are not scaled by
        // screen density. Any earlier params on the divider are replaced.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        dividerParams.setMargins(0, 16, 0, 0);
        dividerView.setLayoutParams(dividerParams);
    }

    private void bindSupportRow(SupportViewHolder supportHolder, final DeviceFgListModel model) {
        supportHolder.descView.setTextWithVisibility(model.getAction().getTitle());
        // Replaces the text with the linkified title so the underline span and the icon span are
        // drawn.
        supportHolder.descView.setText(linkifyText(supportHolder.descView, model.getAction().getTitle(), true, true), TextView.BufferType.SPANNABLE);
        // Only an action with a page type becomes tappable. Holders are recycled, so the else
        // branch must clear the listeners and clickability a previous support row may have left.
        if (model.getAction().getPageType() != null) {

            supportHolder.descView.setClickable(true);
            supportHolder.descView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Dispatches on touch-down, so the action runs as soon as the finger lands
                        // and not on release.
                        presenter.dispatchAction(model.getAction(), model.getAction().getPageType());
                    }
                    // Consuming the touch-down stops normal click handling, so the click listener
                    // below does not run again on the same tap.
                    return event.getAction() == MotionEvent.ACTION_DOWN;
                }
            });
            // Covers clicks that do not come through a touch, such as a programmatic performClick.
            supportHolder.descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.dispatchAction(model.getAction(), model.getAction().getPageType());
                }
            });
        } else {
            supportHolder.descView.setOnTouchListener(null);
            supportHolder.descView.setOnClickListener(null);
            supportHolder.descView.setClickable(false);
        }
    }

    /**
     * Covers the whole title with a clickable span drawn black and underlined, then appends three
     * spaces covered by an image span of the external link icon. For example, the title "Help"
     * gets the link span over 0..4 and the icon span over 4..7.
     */
    private SpannableStringBuilder linkifyText(MFTextView tv, String title, boolean font, boolean underline) {
        SpannableStringBuilder textWithIcon = new SpannableStringBuilder(title);
        textWithIcon.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.BLACK);

            }

            @Override
            public void onClick(View widget) {
                // Clicks are handled by the text view's own listeners
            }
        }, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable img = context.getResources().getDrawable(AppResources13.Drawable2.external_link_icon);
        // Sizes the icon from the text view's current line height: left 10 and right lineHeight,
        // so its width is lineHeight minus 10 and its height is lineHeight.
        img.setBounds(10, 0, tv.getLineHeight(), tv.getLineHeight());
        int index = textWithIcon.length();
        textWithIcon.append("   ");
        textWithIcon.setSpan(new ImageSpan(img, ImageSpan.ALIGN_BASELINE), index, textWithIcon.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return textWithIcon;
    }


    @Override
    public int getItemCount() {
        // The header row is one of the links, not an extra row, so the count is just the list
        // size.
        return links.size();
    }

    @Override
    public int getItemViewType(int position) {
        return links.get(position).getItemType();
    }


    /**
     * Shared by row types 1 and 2. The views are looked up once when the holder is built and are
     * reused on every bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private MFTextView titleView, descView, statusView;
        private ImageView navIcon;
        private View view;
        private LinearLayout rowContainer;
        private MFSwitchCompact toggle;

        ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (MFTextView) itemView.findViewById(AppResources13.Id.item_name);
            descView = (MFTextView) itemView.findViewById(AppResources13.Id.item_desc);
            statusView = (MFTextView) itemView.findViewById(AppResources13.Id.item_status);
            navIcon = (ImageView) itemView.findViewById(AppResources13.Id.nav_icon);
            view = itemView.findViewById(AppResources13.Id.divider);
            rowContainer = (LinearLayout) itemView.findViewById(AppResources13.Id.rowContainer);
            toggle = (MFSwitchCompact) itemView.findViewById(AppResources13.Id.markt_pref_SwitchView);
        }
    }

    class SupportViewHolder extends RecyclerView.ViewHolder {

        private MFTextView descView;

        SupportViewHolder(View itemView) {
            super(itemView);
            descView = (MFTextView) itemView.findViewById(AppResources13.Id.desc);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        MFHeaderView headerView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = (MFHeaderView) itemView.findViewById(AppResources13.Id.byod_header_view);
        }
    }

    /**
     * The message view is shown only when the button has a message.
     */
    private void bindActionRow(ItemViewHolder holder, final DeviceFgListModel model) {
        holder.titleView.setText(model.getLineIdentifierButton().getTitle());
        holder.statusView.setVisibility(View.GONE);
        if (model.getLineIdentifierButton().getMessage() != null) {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(model.getLineIdentifierButton().getMessage());
        } else {
            holder.descView.setVisibility(View.GONE);
        }

        // A row opens a page only when it has a page type and is not a switch. Otherwise the arrow
        // is hidden and the recycled row's old click listener is removed.
        if (!TextUtils.isEmpty(model.getLineIdentifierButton().getPageType()) && !model.getLineIdentifierButton().isToggle()) {
            holder.navIcon.setVisibility(View.VISIBLE);
            holder.rowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.dispatchAction(model.getLineIdentifierButton(), model.getLineIdentifierButton().getPageType());
                }
            });
        } else {
            holder.navIcon.setVisibility(View.GONE);
            holder.rowContainer.setOnClickListener(null);
        }
        // Runs after the navigation setup, so a switch row can still set its own message and
        // switch visibility.
        bindToggleRow(holder, model);
    }

    private void bindToggleRow(ItemViewHolder holder, final DeviceFgListModel model) {
        if (model.getLineIdentifierButton().isToggle()) {
            holder.toggle.setVisibility(View.VISIBLE);
            holder.descView.setTextWithVisibility(model.getLineIdentifierButton().getMessage());
            // Removed before setTag and setChecked, so binding a recycled switch cannot fire the
            // listener left by the row it showed before.
            holder.toggle.setOnCheckedChangeListener(null);
            // The shared onCheckedListener reads this tag to learn which button the switch belongs
            // to.
            holder.toggle.setTag(model.getLineIdentifierButton());
            if (model.getLineIdentifierButton().isSelected()) {
                holder.toggle.setChecked(true);
            } else {
                holder.toggle.setChecked(false);
            }
            // Attached after setChecked, so the bound checked state sends no request.
            holder.toggle.setOnCheckedChangeListener(onCheckedListener);
        } else {
            holder.toggle.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces both the header and the row list. notifyDataSetChanged then rebinds every row,
     * header included.
     */
    public void updateHeader(DeviceHeaderListModel model) {
        this.header = model;
        this.links = header.getLinks();
        notifyDataSetChanged();
    }

    private void bindHeader(HeaderViewHolder holder) {
        // Called only from the type-0 bind, so header changes show only after a rebind, for
        // example through updateHeader.
        holder.headerView.setTitle(header.getTitle());
        holder.headerView.setMessage(header.getMessage());
        bindCtaButton(header.getOpenPageAction(), holder.headerView.getCTAButton());
    }


    /**
     * One listener instance serves every switch row, and the tag set in bindToggleRow identifies
     * the row.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            MilitaryLineIdentifierButtonModel model = (MilitaryLineIdentifierButtonModel) buttonView.getTag();
            onToggleChanged(isChecked, model);
        }
    };


    private void bindCtaButton(OpenPageAction openPageAction, RoundRectButton ctaBtn) {
        // The button is hidden when there is no action. Otherwise it shows the action's title, but
        // a tap only calls the Listener without passing the action.
        if (openPageAction == null) {
            ctaBtn.setVisibility(View.GONE);
        } else {
            ctaBtn.setVisibility(View.VISIBLE);
            ctaBtn.setText(openPageAction.getTitle());
            ctaBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onActionClicked();
                }
            });
        }
    }

    private void onToggleChanged(boolean isOn, MilitaryLineIdentifierButtonModel model) {
        // Builds a new action from the button's own fields, so the tagged model is not changed.
        OpenPageAction openPageAction = new OpenPageAction(model.getTitle(), model.getPageType(), model.getAppContext(), model.getPresentationStyle());
        // Adds the new state to the title. For example, the title "Offers" switched on becomes
        // "Offers:on".
        openPageAction.setTitle(isOn ? model.getTitle() + ":on" : model.getTitle() + ":off");
        presenter.requestMarketingPreferences(openPageAction, isOn);
    }


    /**
     * Implemented by the screen that owns the adapter to handle the header's call-to-action.
     */
    public interface Listener {
        void onActionClicked();
    }
}
