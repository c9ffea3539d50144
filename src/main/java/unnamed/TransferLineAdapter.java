/*
 * Shows a transfer line request screen as one RecyclerView list whose entries choose their own row
 * kind: a header filled from the screen model, line rows with device details, and a footer with
 * the screen's buttons. getItemViewType returns each entry's type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches on the holder class. Button taps are handled
 * inside the holders. The secondary action goes to the OnActionRequestListener, while the primary
 * action and any page action stored in a button's tag go to the ActionExecutor3, both shared by
 * every holder through the enclosing adapter.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

import java.util.List;

public class TransferLineAdapter extends MFRecyclerAdapter {

    /**
     * Entry types as returned by SelectLineLinks.getType; 0 and 2 pick header and footer, and any
     * other value, not only 1, gets the line layout.
     */
    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;
    private final int viewTypeFooter = 2;
    private List<SelectLineLinks> lines;
    private Context mContext;
    private ImageLoader mImageLoader;
    /**
     * Runs the primary action and the page actions behind the line and footer call-to-action
     * buttons.
     */
    private ActionExecutor3 actionExecutor;
    /**
     * Receives the secondary action from the footer's left button.
     */
    private OnActionRequestListener actionListener;
    /**
     * Screen model supplying the header title and message and the footer's primary and secondary
     * actions.
     */
    private TransLineSelectModel model;

    public TransferLineAdapter(Context mContext, ActionExecutor3 actionExecutor, List<SelectLineLinks> lines, TransLineSelectModel model, OnActionRequestListener onActionRequestListener) {
        this.mContext = mContext;
        this.actionExecutor = actionExecutor;
        this.lines = lines;
        this.model = model;
        // Fetches remote device images for line rows.
        this.mImageLoader = ImageLoaderProvider.getInstance(this.mContext).getImageLoader();
        this.actionListener = onActionRequestListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than header or footer falls through to the line layout.
        if (viewType == viewTypeHeader) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.transfer_line_request_header_container, parent, false);
            return new HeaderViewHolder(v);
        } else if (viewType == viewTypeFooter) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.transfer_line_request_footer_item, parent, false);
            return new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.mf_list_item_with_device, parent, false);
            return new LineViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the entry at that position, so a header or footer row
        // exists only if the list holds an entry of that type.
        return lines.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header ignores its own list entry and shows the model's title and message.
            headerViewHolder.headerView.setTitle(model.getTitle());
            headerViewHolder.headerView.setMessage(model.getMessage());
        } else if (holder instanceof LineViewHolder) {
            SelectLineLinks singleLine = getLine(position);
            LineViewHolder lineViewHolder = (LineViewHolder) holder;
            // These four fields are always made visible, so a null value leaves an empty view
            // rather than hiding it.
            lineViewHolder.descriptionView.setVisibility(LinearLayout.VISIBLE);
            lineViewHolder.descriptionView.setText(singleLine.getDescription());
            lineViewHolder.headingView.setVisibility(LinearLayout.VISIBLE);
            lineViewHolder.headingView.setText(singleLine.getScreenHeading());
            lineViewHolder.mdnView.setVisibility(LinearLayout.VISIBLE);
            lineViewHolder.mdnView.setText(singleLine.getMdn());
            lineViewHolder.deviceNameView.setVisibility(LinearLayout.VISIBLE);
            lineViewHolder.deviceNameView.setText(singleLine.getDeviceName());
            if (singleLine.getOpenPageAction() != null) {
                lineViewHolder.ctaButton.setVisibility(LinearLayout.VISIBLE);
                lineViewHolder.ctaButton.setText(singleLine.getOpenPageAction().getTitle());
                // The action is kept as the button's tag for LineViewHolder.onClick, which runs it
                // only if it is an OpenPageAction.
                lineViewHolder.ctaButton.setTag(singleLine.getOpenPageAction());
            } else {
                lineViewHolder.ctaButton.setVisibility(LinearLayout.GONE);
            }
            if (singleLine.getLineMessage() != null) {
                lineViewHolder.messageView.setVisibility(LinearLayout.VISIBLE);
                lineViewHolder.messageView.setText(singleLine.getLineMessage());
            } else {
                lineViewHolder.messageView.setVisibility(LinearLayout.GONE);
            }
            if (singleLine.getJustKidsDescription() != null) {
                lineViewHolder.justKidsView.setVisibility(LinearLayout.VISIBLE);
                lineViewHolder.justKidsView.setText(singleLine.getJustKidsDescription());
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot parse.
                if (singleLine.getJustKidsTextColor() != null) {
                    lineViewHolder.justKidsView.setTextColor(Color.parseColor(singleLine.getJustKidsTextColor()));
                } else {
                    // Restores the colors captured when the holder was created, so a recycled row
                    // does not keep another line's custom color.
                    lineViewHolder.justKidsView.setTextColor(lineViewHolder.justKidsDefaultColors);
                }
            } else {
                lineViewHolder.justKidsView.setVisibility(LinearLayout.GONE);
            }
            // Only names starting with "http", which includes "https", are fetched, with the width
            // parameter from CommonUtils appended; phone_art shows while loading and on error, and
            // any other name gets the same placeholder directly.
            if (singleLine.getImgName() != null && singleLine.getImgName().startsWith("http")) {
                mImageLoader.get(singleLine.getImgName() + CommonUtils.getWidthParamSixth(mContext), ImageLoader.getImageListener(lineViewHolder.deviceImage, R.drawable.phone_art, R.drawable.phone_art));
            } else {
                setPlaceholderImage(lineViewHolder.deviceImage);
            }
            // The device image is kept out of focus and accessibility, so screen readers move over
            // the text fields only.
            lineViewHolder.deviceImage.setFocusable(false);
            lineViewHolder.deviceImage.setFocusableInTouchMode(false);
            lineViewHolder.deviceImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder, position);
        }
        // Reached for every holder type, after the type-specific binding.
        super.onBindViewHolder(holder, position);
    }

    private void bindFooter(RecyclerView.ViewHolder holder, int position) {
        // The footer takes its texts from its own list entry: description as header, screen
        // heading as title, device name as message.
        SelectLineLinks singleLine = getLine(position);
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        footerViewHolder.headerView.setText(singleLine.getDescription());
        footerViewHolder.titleView.setVisibility(LinearLayout.VISIBLE);
        footerViewHolder.titleView.setText(singleLine.getScreenHeading());
        footerViewHolder.messageView.setVisibility(LinearLayout.VISIBLE);
        footerViewHolder.messageView.setText(singleLine.getDeviceName());
        if (singleLine.getOpenPageAction() != null) {
            footerViewHolder.ctaButton.setVisibility(LinearLayout.VISIBLE);
            footerViewHolder.ctaButton.setText(singleLine.getOpenPageAction().getTitle());
            footerViewHolder.ctaButton.setTag(singleLine.getOpenPageAction());
        } else {
            footerViewHolder.ctaButton.setVisibility(LinearLayout.GONE);
        }
        // The primary and secondary buttons depend on the model, not the entry, and are hidden
        // when the matching action is null; onClick reads the actions from the model again rather
        // than from these tags.
        if (model.getPrimaryAction() != null) {
            footerViewHolder.primaryButton.setVisibility(LinearLayout.VISIBLE);
            footerViewHolder.primaryButton.setText(model.getPrimaryAction().getTitle());
            footerViewHolder.primaryButton.setTag(model.getPrimaryAction());
        } else {
            footerViewHolder.primaryButton.setVisibility(LinearLayout.GONE);
        }
        if (model.getSecondaryAction() != null) {
            footerViewHolder.secondaryButton.setVisibility(LinearLayout.VISIBLE);
            footerViewHolder.secondaryButton.setText(model.getSecondaryAction().getTitle());
            footerViewHolder.secondaryButton.setTag(model.getSecondaryAction());
        } else {
            footerViewHolder.secondaryButton.setVisibility(LinearLayout.GONE);
        }
    }

    private void setPlaceholderImage(ImageView imageView) {
        imageView.setImageResource(R.drawable.phone_art);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, header and footer included, since they all live in the same list.
        return lines.size();
    }

    private SelectLineLinks getLine(int position) {
        return lines.get(position);
    }

    public interface OnActionRequestListener {
        void onActionRequested(Action action);
    }

    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFHeaderView headerView;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = (MFHeaderView) itemView.findViewById(R.id.headerContainer);

        }
    }

    final class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout parentView;
        private MFTextView headerView;
        private MFTextView titleView;
        private MFTextView messageView;
        private RoundRectButton ctaButton;
        private RoundRectButton secondaryButton;
        private RoundRectButton primaryButton;

        private FooterViewHolder(View itemView) {
            super(itemView);
            parentView = (LinearLayout) itemView.findViewById(R.id.header_footer_parent_view);
            headerView = (MFTextView) itemView.findViewById(R.id.textView_tos_header);
            titleView = (MFTextView) itemView.findViewById(R.id.text_title);
            messageView = (MFTextView) itemView.findViewById(R.id.text_message);
            ctaButton = (RoundRectButton) itemView.findViewById(R.id.round_cta);
            secondaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
            primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
            primaryButton.setButtonState(2);
            // The holder itself handles all three buttons and tells them apart by view id in
            // onClick.
            ctaButton.setOnClickListener(this);
            primaryButton.setOnClickListener(this);
            secondaryButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_left) {
                //do secondary click
                if (model.getSecondaryAction() != null) {
                    // The secondary action is set to the push presentation style before it goes to
                    // the listener, which must be non-null here.
                    Action secondary = model.getSecondaryAction();
                    secondary.setPresentationStyle("push");
                    actionListener.onActionRequested(secondary);
                }
            } else if (view.getId() == R.id.btn_right) {
                //do primary click
                Action primary = model.getPrimaryAction();
                // The right button is visible only when bindFooter found a primary action, which
                // is then set to push and run by the executor.
                primary.setPresentationStyle("push");
                actionExecutor.executeAction(primary);
            } else if (view.getId() == R.id.round_cta) {
                // Only a tag that is an OpenPageAction, as set by bindFooter, is run; a missing
                // tag does nothing.
                if (view.getTag() != null && view.getTag() instanceof OpenPageAction) {
                    OpenPageAction pageAction = (OpenPageAction) view.getTag();
                    actionExecutor.executeAction(pageAction);
                }
            }
        }
    }

    final class LineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView deviceImage;
        private MFTextView descriptionView;
        private MFTextView headingView;
        private MFTextView deviceNameView;
        private MFTextView mdnView;
        private MFTextView messageView;
        private MFTextView justKidsView;
        private ColorStateList justKidsDefaultColors;
        private RoundRectButton ctaButton;

        private LineViewHolder(final View itemView) {
            super(itemView);
            deviceImage = (ImageView) itemView.findViewById(R.id.item_device_image);
            descriptionView = (MFTextView) itemView.findViewById(R.id.item_description);
            headingView = (MFTextView) itemView.findViewById(R.id.item_heading);
            deviceNameView = (MFTextView) itemView.findViewById(R.id.item_device_name);
            mdnView = (MFTextView) itemView.findViewById(R.id.item_mdn);
            messageView = (MFTextView) itemView.findViewById(R.id.item_message);
            justKidsView = (MFTextView) itemView.findViewById(R.id.item_justkids_desc);
            // The default text colors are captured before any binding so that lines without a
            // custom color can restore them.
            justKidsDefaultColors = justKidsView.getTextColors();
            ctaButton = (RoundRectButton) itemView.findViewById(R.id.item_cta);
            // Only the call-to-action button is wired to the holder; the row's other views take no
            // clicks here.
            ctaButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Same rule as the footer's call-to-action: only an OpenPageAction tag is run.
            if (view.getTag() != null && view.getTag() instanceof OpenPageAction) {
                OpenPageAction pageAction = (OpenPageAction) view.getTag();
                actionExecutor.executeAction(pageAction);
            }
        }
    }
}
