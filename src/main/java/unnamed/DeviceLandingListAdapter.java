/*
 * Renders a list of DeviceFgListModel rows for the device landing screens, where each row's
 * getItemType picks one of six view types. onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder hands the row's model to the matching bind method. Header rows read
 * whichever landing model the constructor stored instead. Clicks go back to the
 * DeviceLandingPresenter as dispatchAction with a page type, as executeAction, or as
 * publishResponseEvent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingNetworkModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListHeaderModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgListModel;
import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.List;

public class DeviceLandingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Codes compared with DeviceFgListModel.getItemType(). A row whose type is none of these gets
     * a null holder from onCreateViewHolder.
     */
    private static final int ITEM_HEADER_TYPE = 0;
    private static final int ITEM_TEXT_TYPE = 1;
    private static final int ITEM_STATUS_TYPE = 2;
    private static final int ITEM_FOOTER_TYPE = 3;
    private static final int ITEM_DESC_TYPE = 4;
    private static final int ITEM_DISABLED_TYPE = 5;
    private DeviceFgLandingNetworkModel networkModel;
    private DeviceFgLandingSmartDeviceModel smartDeviceModel;
    private DeviceFiveGLandingSmartDeviceModel fiveGSmartDeviceModel;
    private DeviceFgListHeaderModel headerModel;
    private DeviceLandingPresenter presenter;
    List<DeviceFgListModel> links;
    private Context context;

    public DeviceLandingListAdapter(Context context, DeviceFgLandingNetworkModel networkModel, DeviceLandingPresenter presenter) {
        this.context = context;
        this.networkModel = networkModel;
        links = networkModel.getLinks();
        this.presenter = presenter;
    }
    /**
     * No Context is stored here, but linkifyText reads context to load its icon, so description
     * rows need one of the constructors that take a Context.
     */
    public DeviceLandingListAdapter(DeviceFgLandingSmartDeviceModel smartDeviceModel,DeviceLandingPresenter presenter) {
        this.smartDeviceModel = smartDeviceModel;
        links = smartDeviceModel.getLinks();
        this.presenter = presenter;
    }
    /**
     * Rows come from the device group at position, so one adapter shows a single group. The header
     * text and button come from headerModel, not from the five-G model itself.
     */
    public DeviceLandingListAdapter(Context context, DeviceFiveGLandingSmartDeviceModel smartDeviceModel,
                                    DeviceLandingPresenter presenter, DeviceFgListHeaderModel headerModel, int position) {
        this.context = context;
        this.fiveGSmartDeviceModel = smartDeviceModel;
        links = smartDeviceModel.getDeviceGroups().get(position);
        this.headerModel = headerModel;
        this.presenter = presenter;
    }

    /**
     * No landing model is stored, so only rows that need nothing beyond their own
     * DeviceFgListModel bind from this constructor; bindHeader and bindTitleLink read the model
     * fields.
     */
    public DeviceLandingListAdapter(Context context, List<DeviceFgListModel> links, DeviceLandingPresenter presenter) {
        this.context = context;
        this.links = links;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return viewType == ITEM_HEADER_TYPE ? new HeaderViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.br_header_container, viewGroup, false)) :
                viewType == ITEM_TEXT_TYPE ? new ListItemViewHolder(
                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mf_list_underline_with_text_arrow, viewGroup, false)) :
                        viewType == ITEM_STATUS_TYPE ? new ListItemViewHolder(
                                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mf_list_underline_with_text_arrow, viewGroup, false)) :
                                viewType == ITEM_FOOTER_TYPE ? new FooterViewHolder(
                                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_wps_cta_item_layout, viewGroup, false)) :
                                        viewType == ITEM_DESC_TYPE ? new DescViewHolder(
                                                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mf_support_list, viewGroup, false)) :
                                                viewType == ITEM_DISABLED_TYPE ? new ListItemViewHolder(
                                                        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mf_sub_tab_list_underline_with_text_arrow, viewGroup, false)) :
                                                        null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case ITEM_HEADER_TYPE:
                bindHeader((HeaderViewHolder)holder);
                break;
            case ITEM_TEXT_TYPE:
                bindTextRow((ListItemViewHolder)holder,links.get(position));
                break;
            case ITEM_STATUS_TYPE:
                bindStatusRow((ListItemViewHolder)holder,links.get(position));
                break;
            case ITEM_FOOTER_TYPE:
                bindFooterHolder((FooterViewHolder)holder,links.get(position),position);
                break;
            case ITEM_DESC_TYPE:
                bindDescRow((DescViewHolder)holder,links.get(position));
                break;
            case ITEM_DISABLED_TYPE:
                bindDisabledRow((ListItemViewHolder)holder,links.get(position));
                break;
        }
    }

    private void bindFooterHolder(FooterViewHolder footerViewHolder, DeviceFgListModel model,int position) {
        // Only the footer at index 1 hides its top divider; at index 0, or 2 and above, it is
        // shown. Both branches set it, so a recycled holder is reset.
        if(position == 1){
            footerViewHolder.dividerTop.setVisibility(View.GONE);
        }else{
            footerViewHolder.dividerTop.setVisibility(View.VISIBLE);
        }
        // Title and message are set only when non-empty, so a recycled holder keeps the text of
        // its earlier row if the new model leaves either one blank.
        if(!TextUtils.isEmpty(model.getTitle())){
            footerViewHolder.headerView.setTitle(model.getTitle());
        }
        if(!TextUtils.isEmpty(model.getMessage())){
            footerViewHolder.headerView.setMessage(model.getMessage());
        }
        // The button is hidden when there is no page action. When it is shown, its clicks reach
        // FooterViewHolder.onClick, which runs the action of the row now at this holder's
        // position.
        if(model.getPageAction()!=null){
            footerViewHolder.headerView.getCTAButton().setText(model.getPageAction().getTitle());
            footerViewHolder.headerView.getCTAButton().setVisibility(View.VISIBLE);
        }else{
            footerViewHolder.headerView.getCTAButton().setVisibility(View.GONE);
        }
    }

    private void bindStatusRow(ListItemViewHolder listItemViewHolder, final DeviceFgListModel model) {
        // getPageAction must be non-null for status rows, since the name, status and accessibility
        // text all come from it.
        listItemViewHolder.nameView.setText(model.getPageAction().getTitle());
        listItemViewHolder.statusView.setText(model.getPageAction().getSubAction());
        listItemViewHolder.statusView.setFocusable(true);
        listItemViewHolder.statusView.setFocusableInTouchMode(true);
        listItemViewHolder.statusView.setContentDescription(model.getPageAction().getSubAction());
        listItemViewHolder.statusView.setImportantForAccessibility  (View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        listItemViewHolder.descView.setVisibility(View.GONE);
        // A row is inert when its action is disabled or has no page type. The arrow is hidden and
        // any listener from an earlier binding is removed. Otherwise a tap dispatches the action
        // with its page type to the presenter.
        if(model.getPageAction().isDisableAction() || model.getPageAction().getPageType() == null){
            listItemViewHolder.navIcon.setVisibility(View.INVISIBLE);
            listItemViewHolder.rowContainer.setOnClickListener(null);
        }else {
            if(model.getPageAction().getPageType() !=null){
                listItemViewHolder.rowContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.dispatchAction(model.getPageAction(),model.getPageAction().getPageType());
                    }
                });
            }
        }
        setDividerMargin(listItemViewHolder.view,1);
    }

    private void bindDisabledRow(ListItemViewHolder listItemViewHolder, final DeviceFgListModel model) {
        // Unlike bindStatusRow, the visible status text is the action's message, while the
        // accessibility description still uses the sub-action.
        listItemViewHolder.nameView.setText(model.getPageAction().getTitle());
        listItemViewHolder.statusView.setText(model.getPageAction().getMessage());
        listItemViewHolder.statusView.setFocusable(true);
        listItemViewHolder.statusView.setFocusableInTouchMode(true);
        listItemViewHolder.statusView.setContentDescription(model.getPageAction().getSubAction());
        listItemViewHolder.statusView.setImportantForAccessibility  (View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        listItemViewHolder.descView.setVisibility(View.GONE);
        // Same inert rule as status rows, but the whole row is also faded to 60% opacity; enabled
        // rows set no alpha here.
        if(model.getPageAction().isDisableAction() || model.getPageAction().getPageType() == null){
            listItemViewHolder.navIcon.setVisibility(View.INVISIBLE);
            listItemViewHolder.itemView.setAlpha(0.6f);
            listItemViewHolder.rowContainer.setOnClickListener(null);
        }else {
            if(model.getPageAction().getPageType() !=null){
                listItemViewHolder.rowContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.dispatchAction(model.getPageAction(),model.getPageAction().getPageType());
                    }
                });
            }
        }
        setDividerMargin(listItemViewHolder.view,1);
    }

    private void bindTextRow(ListItemViewHolder listItemViewHolder, DeviceFgListModel model) {
        listItemViewHolder.nameView.setText(model.getTitle());
        // Text rows take title and message from the row model itself rather than its page action.
        // They show an 18sp name, no status and a hidden arrow, set no click listener, and get a
        // 2-pixel divider.
        listItemViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        listItemViewHolder.descView.setText(model.getMessage());
        listItemViewHolder.descView.setVisibility(View.VISIBLE);
        listItemViewHolder.statusView.setVisibility(View.GONE);
        listItemViewHolder.navIcon.setVisibility(View.INVISIBLE);
        setDividerMargin(listItemViewHolder.view,2);
    }

    private void bindDescRow(DescViewHolder descViewHolder, final DeviceFgListModel model) {
        // The linkified text set on the next line replaces this text. Both use the action's title,
        // so getAction must be non-null.
        descViewHolder.descView.setTextWithVisibility(model.getAction().getTitle());
        descViewHolder.descView.setText(linkifyText(descViewHolder.descView, model.getAction().getTitle(), true, true), TextView.BufferType.SPANNABLE);
        // Without a page type the text is still styled as a link but nothing is dispatched on
        // touch, because the span's onClick in linkifyText is empty.
        if (model.getAction().getPageType() != null) {
            descViewHolder.descView
                    .setClickable(true);
            // ACTION_DOWN is consumed after the dispatch, so the click listener does not run for
            // the same touch. Other touch events are left unconsumed.
            descViewHolder.descView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        presenter.dispatchAction(model.getAction(), model.getAction().getPageType());
                        return true;
                    }
                    return false;
                }
            });
            // A click that does not start with a touch, such as performClick from an accessibility
            // service, reaches only this listener and dispatches the same action.
            descViewHolder.descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.dispatchAction(model.getAction(),model.getAction().getPageType());
                }
            });
        }
    }

    /**
     * Returns value with all of its characters styled as a black underlined link, followed by an
     * external-link icon. value must be non-null and non-empty, because the link span is
     * SPAN_EXCLUSIVE_EXCLUSIVE and SpannableStringBuilder rejects such spans at zero length.
     */
    private SpannableStringBuilder linkifyText(MFTextView textView,final String value, boolean linkifyTarget,boolean newTab) {
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        // The span only changes how the text is drawn. Its onClick does nothing, and taps are
        // handled by the listeners set in bindDescRow.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(Color.BLACK);
            }
        };

        int start = 0;
        int end = value.length();

        builder.setSpan(clickableSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Drawable ImgDrawable = context.getResources().getDrawable(R.drawable.external_link_icon);
        // Bounds are in pixels. With a line height of 48 the icon spans x 10 to 48 and y 0 to 48,
        // so it is 38 wide, one line tall, and offset 10 from the text.
        ImgDrawable.setBounds(10, 0, textView.getLineHeight(), textView.getLineHeight());

        // trailing external-link icon
        int len = builder.length();
        // The three spaces give the ImageSpan a range to replace. For "Learn more" (length 10) the
        // icon covers characters 10 to 13 and is drawn once in their place.
        builder.append("   ");
        builder.setSpan(new ImageSpan(ImgDrawable, ImageSpan.ALIGN_BASELINE), len, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * linkAction only decides whether the link is set. The prefix, title and postfix are read from
     * networkModel's own link action, and tapping the link passes networkModel's tell-me-more data
     * to presenter.showTellMeMore, so networkModel must be set.
     */
    protected void bindTitleLink(MFTextView title, final Action linkAction) {
        if (linkAction != null) {
            ClickableTextUtils.setLinkText(networkModel.getLinkAction().getTitlePrefix(), networkModel.getLinkAction().getTitle(), networkModel.getLinkAction().getTitlePostfix(), title.getContext().getResources().getColor(R.color.mf_styleguide_black), title,
                    new ClickableTextUtils.LinkClickListener() {
                        @Override
                        public void onClick() {
                            presenter.showTellMeMore(networkModel.getTellMeMore());
                        }
                    });
        }
    }

    /**
     * Replaces the divider's layout params with full-width LinearLayout params of the given height
     * and a top margin of 16. Both values are raw pixels, not density-scaled.
     */
    private void setDividerMargin(View view, int height) {
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        dividerParams.setMargins(0, 16, 0, 0);
        view.setLayoutParams(dividerParams);
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row model decides its own view type, and the value must be one of the six ITEM_
        // codes above.
        return links.get(position).getItemType();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        MFHeaderView headerView;

        HeaderViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.byod_header_view);
        }
    }

    class ListItemViewHolder extends RecyclerView.ViewHolder {
        private MFTextView nameView, descView, statusView;
        private ImageView navIcon;
        /**
         * Holds the view found by R.id.divider, not the row's root view; setDividerMargin resizes
         * it.
         */
        private View view;
        private LinearLayout rowContainer;

        ListItemViewHolder(final View view) {
            super(view);
            nameView = view.findViewById(R.id.item_name);
            descView = view.findViewById(R.id.item_desc);
            statusView = view.findViewById(R.id.item_status);
            navIcon = (ImageView) view.findViewById(R.id.nav_icon);
            this.view = view.findViewById(R.id.divider);
            rowContainer = (LinearLayout)view.findViewById(R.id.rowContainer);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MFHeaderView headerView;
        View dividerTop;

        FooterViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.footer_view);
            // The holder is its own CTA listener, registered once at creation. The row is looked
            // up at click time through getAdapterPosition, so a recycled holder acts on the row it
            // now shows.
            dividerTop = view.findViewById(R.id.line_divider_top);
            headerView.getCTAButton().setOnClickListener(this);
            if (headerView.findViewById(R.id.line_divider) != null) {
                headerView.findViewById(R.id.line_divider).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            if(v == headerView.getCTAButton()){
                presenter.executeAction(links.get(getAdapterPosition()).getPageAction());
            }
        }
    }

    class DescViewHolder extends RecyclerView.ViewHolder {
        private MFTextView descView;

        DescViewHolder(final View view) {
            super(view);
            descView = view.findViewById(R.id.desc);
        }
    }

    private void bindHeader(HeaderViewHolder holder) {
        // Model precedence is the smart-device model first, then the five-G model, and otherwise
        // the network model.
        if(smartDeviceModel!=null){
            holder.headerView.setTitle(smartDeviceModel.getTitle());
            holder.headerView.setMessage(smartDeviceModel.getMessage());
            bindButton(smartDeviceModel.getPageAction(), holder.headerView.getCTAButton(), false);
        }else if(fiveGSmartDeviceModel!=null){
            // The five-G branch takes all header text and the button from headerModel. If the
            // message is null, no message is set at all.
            holder.headerView.setTitle(headerModel.getTitle());
            if(headerModel.getMessage()!=null){
                if(headerModel.getSubtitle()!=null){
                    // Joining the Html.fromHtml results into a String keeps only their plain text,
                    // so HTML styling in the subtitle and message is lost. The only style left is
                    // the footnote color on the subtitle and its line separator. For example, the
                    // subtitle "Paused" with a one-character separator gives a colored range from
                    // 0 to 7.
                    String textStart = Html.fromHtml(headerModel.getSubtitle())+System.lineSeparator();
                    Spanned spannable = Html.fromHtml(headerModel.getMessage());
                    SpannableString finalText =  new SpannableString(textStart+spannable);
                    // footnote must be a color string that Color.parseColor accepts, such as
                    // "#RRGGBB", or binding throws IllegalArgumentException.
                    finalText.setSpan(new ForegroundColorSpan(Color.parseColor(headerModel.getFootnote())),0,textStart.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.headerView.getMessage().setText(finalText,TextView.BufferType.SPANNABLE);
                }else{
                    holder.headerView.setMessage(headerModel.getMessage());
                }
            }
            bindButton(headerModel.getPageAction(), holder.headerView.getCTAButton(), false);
        }else{
            holder.headerView.setTitle(networkModel.getTitle());
            holder.headerView.setMessage(networkModel.getMessage());
            // When a link action exists, the header's message view is passed to bindTitleLink to
            // carry the link text, then made visible.
            if (networkModel != null && networkModel.getLinkAction() != null) {
                MFTextView mfMessage = holder.headerView.getMessage();
                bindTitleLink(mfMessage, networkModel.getLinkAction());
                mfMessage.setVisibility(View.VISIBLE);
                holder.headerView.setMessage(mfMessage);
            }
            // Only one action becomes the header button: secondary comes first and is drawn in
            // button state 2, then tertiary, then the primary page action.
            if(networkModel.getSecondaryPageAction()!=null){
                bindButton(networkModel.getSecondaryPageAction(),holder.headerView.getCTAButton(),true);
            }else if(networkModel.getTertiaryPageAction()!=null){
                bindButton(networkModel.getTertiaryPageAction(), holder.headerView.getCTAButton(), false);
            }else{
                bindButton(networkModel.getPageAction(), holder.headerView.getCTAButton(), false);
            }
        }

    }

    /**
     * A null action returns early and leaves the button's previous text and listener as they were.
     * Otherwise the button gets state 1, or state 2 when secondary, and a listener that holds this
     * action.
     */
    private void bindButton(final OpenPageAction pageAction, final RoundRectButton button, boolean secondary) {
        if(pageAction == null){
            return;
        }
        button.setText(pageAction.getTitle());
        button.setButtonState(1);
        if(secondary){
            button.setButtonState(2);
        }
        button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A page type of createParentalDeviceGroup, in any letter case, publishes
                        // the five-G model's nickname model instead of running the action, and
                        // does nothing when no five-G model is set. Every other type goes to
                        // executeAction. getPageType must be non-null here.
                        if(pageAction!=null && pageAction.getPageType().equalsIgnoreCase("createParentalDeviceGroup")){
                            if(fiveGSmartDeviceModel!=null){
                                presenter.publishResponseEvent(fiveGSmartDeviceModel.getNickNameModel());
                            }
                        }else
                            presenter.executeAction(pageAction);
                    }
                });
    }
}
