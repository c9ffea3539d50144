/*
 * Builds a RecyclerView of mixed row layouts from RowItem2 records that callers assemble with
 * createRow, chain putText, putAction, putConfigurer and the setters on, and then commit with
 * finish, which appends the row to the adapter's rows list. Each row's ViewStyle, or the adapter
 * default, maps to an integer view type through the enum's static lookup. onCreateViewHolder
 * inflates one layout per style, and onBindViewHolder dispatches to one of four holder classes.
 * Each holder fetches its row by position and routes every RowField through bindText, loadImage or
 * bindButton, which hide views whose value is empty or absent. Footer button clicks are passed to
 * actionHandler.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppResources10.DrawableIds;
import unnamed.AppResources10.Id;
import unnamed.AppResources10.Layout2;

/**
 * Rows appear in the order finish was called on them, and each position's style decides both its
 * layout and its holder class.
 */
public class PrepayRecyclerAdapter extends MFRecyclerAdapter {
    /**
     * Used by getItemViewType for any row that never had setRowStyle called.
     */
    private ViewStyle defaultStyle;
    /**
     * Every RowItem2 made by createRow holds this same list and appends itself to it in finish.
     */
    private List<RowItem2> rows;
    /**
     * Receives footer button clicks through onButtonClicked and is assigned only by the
     * two-argument constructor.
     */
    ActionClickListener actionHandler;

    public PrepayRecyclerAdapter(ViewStyle defaultStyle) {
        this.defaultStyle = defaultStyle;
        this.rows = new ArrayList<>();
    }

    public PrepayRecyclerAdapter(ViewStyle defaultStyle, ActionClickListener actionClickListener) {
        this.defaultStyle = defaultStyle;
        this.rows = new ArrayList<>();
        actionHandler = actionClickListener;
    }

    /**
     * The new row is not part of the adapter yet; it is counted only after its finish call adds it
     * to rows.
     */
    public RowItem2 createRow() {
        return new RowItem2(this.rows);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // The style is recovered from the view type, so every constant needs a case here. Seven
        // styles share TextItemViewHolder with different layouts.
        switch (ViewStyle.fromViewType(viewType)) {
            case LIST_ITEM_HEADER:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.prepay_simple_row_item_header, viewGroup, false));
                break;
            case LIST_ITEM_HEADER_TM_DARK:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.prepay_simple_row_item_header_dark_title_message, viewGroup, false));
                break;
            case LIST_ITEM_COMMON:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.mf_prepay_recyclerview_common_item, viewGroup, false));
                break;
            case LIST_ITEM_COMMON_GREY:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.mf_prepay_recyclerview_common_item_grey, viewGroup, false));
                break;
            case LIST_ITEM_COMMON_BOLD:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources10.Layout2.mf_prepay_recyclerview_common__bold_item, viewGroup, false));
                break;
            case LIST_ITEM_PRODUCT:
                holder = new ProductViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.prepay_product_list_item, viewGroup, false));
                break;
            case LIST_ITEM_IMAGE:
                holder = new ImageItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.prepay_item_image, viewGroup, false));
                break;
            case FOOTER_PREPAY:
                holder = new FooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.mf_prepay_recyclerview_common_footer_item, viewGroup, false));
                break;
            case HEADER_PREPAY:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.prepay_header_container, viewGroup, false));
                break;
            case HEADER_PREPAY_ACCOUNT:
                holder = new TextItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(Layout2.prepay_account_header, viewGroup, false));
                break;
            default:
                throw new IllegalArgumentException("Style doesn't exist!");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each cast depends on onCreateViewHolder having built the matching holder class for the
        // same style, so the two switches must stay in step.
        switch (ViewStyle.fromViewType(getItemViewType(i))) {
            case LIST_ITEM_HEADER:
            case LIST_ITEM_HEADER_TM_DARK:
            case LIST_ITEM_COMMON:
            case LIST_ITEM_COMMON_GREY:
            case LIST_ITEM_COMMON_BOLD:
            case HEADER_PREPAY:
            case HEADER_PREPAY_ACCOUNT:
                ((TextItemViewHolder) viewHolder).bind(i);
                break;
            case LIST_ITEM_PRODUCT:
                ((ProductViewHolder) viewHolder).bind(i);
                break;
            case LIST_ITEM_IMAGE:
                ((ImageItemViewHolder) viewHolder).bind(i);
                break;
            case FOOTER_PREPAY:
                ((FooterViewHolder) viewHolder).bind(i);
                break;
            default:
                throw new IllegalArgumentException("Style doesn't exist!");
        }
        super.onBindViewHolder(viewHolder, i);
    }

    @Override
    public int getItemViewType(int position) {
        ViewStyle viewStyle;
        // For example, a row without its own style and a default of LIST_ITEM_COMMON (ordinal 4)
        // yields view type 5.
        if (this.rows.get(position).style != null) {
            viewStyle = this.rows.get(position).style;
        } else {
            viewStyle = this.defaultStyle;
        }
        return viewStyle.getViewType();
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * A null view means the inflated layout lacks that id, so the field is skipped. A span set for
     * this exact field wins over the plain-text map. Otherwise the text goes through toSpannable
     * for superscript tags, and null or empty text hides the view with GONE. The field's
     * TextConfigurer runs last, so it can override both the text and the visibility set here.
     */
    private void bindText(MFTextView textView, RowItem2 rowItem, RowField rowField) {
        if (textView == null) {
            return;
        }

        // Compares enum constants, so the span is used only for the field named in setTitleSpan.
        if (rowItem.spannedText != null && rowItem.spannedText.first == rowField) {
            textView.setText((CharSequence) rowItem.spannedText.second);
            textView.setVisibility(View.VISIBLE);
        } else {
            String text = rowItem.getText(rowField);
            if (!TextUtils.isEmpty(text)) {
                textView.setText(PrepayTextUtils.toSpannable(text));
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        if (rowItem.getConfigurer(rowField) != null) {
            rowItem.getConfigurer(rowField).config(textView);
        }
    }


    /**
     * Behaves like bindText, except the checkbox is shown or hidden together with the text, so a
     * footer without TITLE text also has no checkbox.
     */
    private void bindTextWithCheckBox(RoundRectCheckBox checkBox, MFTextView textView, RowItem2 rowItem, RowField rowField) {
        if (textView == null) {
            return;
        }

        if (rowItem.spannedText != null && rowItem.spannedText.first == rowField) {
            textView.setText((CharSequence) rowItem.spannedText.second);
            textView.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
        } else {
            String text = rowItem.getText(rowField);
            if (!TextUtils.isEmpty(text)) {
                textView.setText(PrepayTextUtils.toSpannable(text));
                textView.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
            }
        }
        if (rowItem.getConfigurer(rowField) != null) {
            rowItem.getConfigurer(rowField).config(textView);
        }
    }


    /**
     * A null or empty URL hides the image with GONE. Otherwise the view is shown before the load
     * starts, and on failure Glide puts the error drawable in place.
     */
    private void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        Glide
                .with(imageView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its own failure handling, which
                        // applies the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ImageLoadHelper.setTagIfAbsent(imageView, url);
                        // Returning false lets Glide still set the drawable into the ImageView.
                        return false;
                    }
                })
                .error(DrawableIds.mf_imageload_error)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * A null action hides the button, but its state and click listener are still set. The listener
     * captures the action as it was at bind time, so a recycled holder picks up the new row's
     * action on its next bind.
     */
    private void bindButton(RoundRectButton roundRectButton, Action action, String state) {
        if (roundRectButton == null) {
            return;
        }
        if (action == null) {
            roundRectButton.setVisibility(View.GONE);
        } else {
            roundRectButton.setVisibility(View.VISIBLE);
            roundRectButton.setText(action.getTitle());
        }

        // Only the literal "PrimaryButton" gives state 2; every other string, including
        // "SecondaryButton", gives state 1.
        if (state.equals("PrimaryButton")) {
            roundRectButton.setButtonState(2);
        } else {
            roundRectButton.setButtonState(1);
        }

        roundRectButton.setOnClickListener(v -> onButtonClicked(roundRectButton, action, v));
    }

    private void onButtonClicked(RoundRectButton button, Action action, View v) {
        actionHandler.onClickAction(button, action);
    }

    /**
     * Serves seven layouts, and each may lack some of these ids; those fields stay null, and
     * bindText and loadImage skip them.
     */
    class TextItemViewHolder extends RecyclerView.ViewHolder {
        private MFTextView additionalMessage;
        private MFTextView additionalMessage2;
        private ImageView arrowRight;
        private ImageView iconImage;
        private MFTextView message;
        private MFTextView rightMessage;
        private MFTextView extraText;
        private ImageView rightImage;
        private MFTextView title;

        TextItemViewHolder(View view) {
            super(view);
            this.title = view.findViewById(Id.title);
            this.message = view.findViewById(Id.message);
            this.rightMessage = view.findViewById(Id.message_right);
            this.extraText = view.findViewById(Id.extra);
            this.arrowRight = view.findViewById(Id.image_arrow_right);
            this.iconImage = view.findViewById(Id.icon);
            this.rightImage = view.findViewById(Id.right_image);
            this.additionalMessage = view.findViewById(Id.message_additional);
            this.additionalMessage2 = view.findViewById(Id.message_additional2);
        }

        private void bind(int i) {
            RowItem2 rowItem = PrepayRecyclerAdapter.this.rows.get(i);
            PrepayRecyclerAdapter.this.bindText(this.title, rowItem, RowField.TITLE);
            PrepayRecyclerAdapter.this.bindText(this.message, rowItem, RowField.MESSAGE);
            PrepayRecyclerAdapter.this.bindText(this.rightMessage, rowItem, RowField.RIGHT_MESSAGE);
            PrepayRecyclerAdapter.this.bindText(this.extraText, rowItem, RowField.EXTRA);
            PrepayRecyclerAdapter.this.loadImage(this.iconImage, rowItem.getText(RowField.ICON_IMAGE_URL));
            PrepayRecyclerAdapter.this.loadImage(this.rightImage, rowItem.getText(RowField.RIGHT_IMAGE_URL));
            PrepayRecyclerAdapter.this.bindText(this.additionalMessage, rowItem, RowField.MESSAGE_ADDITIONAL);
            PrepayRecyclerAdapter.this.bindText(this.additionalMessage2, rowItem, RowField.MESSAGE_ADDITIONAL2);
            // Applied after bindText has run the field's configurer, so any typeface set by a
            // configurer is replaced with bold.
            if (this.additionalMessage != null) {
                this.additionalMessage.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            }
            // The click listener is cleared when absent, so a recycled holder does not keep the
            // previous row's listener. This happens only in layouts that contain the arrow view.
            if (this.arrowRight != null) {
                if (rowItem.onClickListener != null) {
                    this.arrowRight.setVisibility(View.VISIBLE);
                    this.itemView.setOnClickListener(rowItem.onClickListener);
                } else {
                    this.arrowRight.setVisibility(View.GONE);
                    this.itemView.setOnClickListener(null);
                }
            }
            // Runs after every field is bound, so it can override any visibility, text or listener
            // set above.
            if (rowItem.viewConfigurer != null) {
                rowItem.viewConfigurer.config(this.itemView);
            }
        }
    }

    /**
     * Maps TITLE, MESSAGE, EXTRA and ICON_IMAGE_URL to the heading, device name, mdn text and
     * device image of the product layout.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView deviceImage;
        private MFTextView message;
        private MFTextView mdnText;
        private MFTextView title;

        ProductViewHolder(View view) {
            super(view);
            this.title = view.findViewById(Id.item_heading);
            this.message = view.findViewById(Id.item_device_name);
            this.mdnText = view.findViewById(Id.item_mdn);
            this.deviceImage = view.findViewById(Id.item_device_image);
        }

        private void bind(int i) {
            RowItem2 rowItem = PrepayRecyclerAdapter.this.rows.get(i);
            PrepayRecyclerAdapter.this.bindText(this.title, rowItem, RowField.TITLE);
            PrepayRecyclerAdapter.this.bindText(this.message, rowItem, RowField.MESSAGE);
            PrepayRecyclerAdapter.this.bindText(this.mdnText, rowItem, RowField.EXTRA);
            PrepayRecyclerAdapter.this.loadImage(this.deviceImage, rowItem.getText(RowField.ICON_IMAGE_URL));
        }
    }

    class ImageItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private MFTextView title;
        private View dividerLine;

        ImageItemViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(Id.prepay_item_image_View);
            this.title = view.findViewById(Id.title);
            this.dividerLine = view.findViewById(Id.line_divider);
        }

        private void bind(int i) {
            RowItem2 rowItem = PrepayRecyclerAdapter.this.rows.get(i);
            PrepayRecyclerAdapter.this.loadImage(this.imageView, rowItem.getText(RowField.ICON_IMAGE_URL));
            // The check reads the plain-text map, so a TITLE span set alone with setTitleSpan
            // still leaves the title and divider hidden.
            if (!TextUtils.isEmpty(rowItem.getText(RowField.TITLE))) {
                PrepayRecyclerAdapter.this.bindText(this.title, rowItem, RowField.TITLE);
                this.dividerLine.setVisibility(View.VISIBLE);
                return;
            }
            this.title.setVisibility(View.GONE);
            this.dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * The checkbox and agree text follow TITLE, the comment follows MESSAGE, and the left and
     * right buttons take the SECONDARY_BUTTON and PRIMARY_BUTTON actions.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        private RoundRectCheckBox checkBox;
        private MFTextView message;
        private RoundRectButton primaryButton;
        private RoundRectButton secondaryButton;
        private MFTextView title;

        FooterViewHolder(View view) {
            super(view);
            this.checkBox = view.findViewById(Id.autoPayCheckBox);
            this.title = view.findViewById(Id.autoPayAgreeText);
            this.message = view.findViewById(Id.autopay_comment);
            this.secondaryButton = view.findViewById(Id.btn_left);
            this.primaryButton = view.findViewById(Id.btn_right);
        }

        private void bind(int i) {
            RowItem2 rowItem = PrepayRecyclerAdapter.this.rows.get(i);
            PrepayRecyclerAdapter.this.bindTextWithCheckBox(this.checkBox, this.title, rowItem, RowField.TITLE);
            PrepayRecyclerAdapter.this.bindText(this.message, rowItem, RowField.MESSAGE);
            PrepayRecyclerAdapter.this.bindButton(this.secondaryButton, rowItem.getAction(RowField.SECONDARY_BUTTON), "SecondaryButton");
            PrepayRecyclerAdapter.this.bindButton(this.primaryButton, rowItem.getAction(RowField.PRIMARY_BUTTON), "PrimaryButton");
        }
    }

    /**
     * A fluent builder in which every setter returns this. Fields left unset stay null, and each
     * bind method reads null as "hide" or "no behaviour".
     */
    public class RowItem2 {
        private ViewConfigurer viewConfigurer;
        /**
         * Holds only one field-and-span pair per row; a later setTitleSpan call replaces the
         * earlier one.
         */
        private Pair<RowField, SpannableString> spannedText;
        private ViewStyle style;
        private View.OnClickListener onClickListener;
        private List<RowItem2> list;
        private Map<RowField, String> mapping;
        private Map<RowField, TextConfigurer> textConfigurers;
        private Map<RowField, Action> actionMap;

        private RowItem2(List<RowItem2> list) {
            this.list = list;
            this.mapping = new HashMap<>();
            this.textConfigurers = new HashMap<>();
            this.actionMap = new HashMap<>();
        }

        /**
         * A second put for the same field overwrites the first, and a null or empty value hides
         * the bound view, just like an unset field.
         */
        public RowItem2 putText(RowField rowField, String value) {
            this.mapping.put(rowField, value);
            return this;
        }

        public RowItem2 putAction(RowField rowField, Action action) {
            this.actionMap.put(rowField, action);
            return this;
        }

        @Deprecated
        public RowItem2 setTitleSpan(RowField title, SpannableString value) {
            this.spannedText = new Pair<>(title, value);
            return this;
        }

        public RowItem2 putConfigurer(RowField rowField, TextConfigurer textConfigurer) {
            this.textConfigurers.put(rowField, textConfigurer);
            return this;
        }

        public RowItem2 setRowStyle(ViewStyle newStyle) {
            this.style = newStyle;
            return this;
        }

        public RowItem2 setClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public RowItem2 setViewConfigurer(ViewConfigurer viewConfigurer) {
            this.viewConfigurer = viewConfigurer;
            return this;
        }

        String getText(RowField rowField) {
            return this.mapping.get(rowField);
        }

        Action getAction(RowField rowField) {
            return this.actionMap.get(rowField);
        }

        TextConfigurer getConfigurer(RowField rowField) {
            return this.textConfigurers.get(rowField);
        }

        /**
         * Adds the row each time it is called, so calling finish twice shows the same row at two
         * positions.
         */
        public void finish() {
            if (this.list != null) {
                this.list.add(this);
            }
        }
    }

    /**
     * Called by bindText and bindTextWithCheckBox after the text and visibility are set, for the
     * one field it was registered under.
     */
    public interface TextConfigurer {
        void config(MFTextView textView);
    }

    /**
     * Applied to the whole item view, and only by TextItemViewHolder.
     */
    public interface ViewConfigurer {
        void config(View view);
    }

    /**
     * Keys into a row's text, configurer and action maps. Each holder reads only the fields its
     * layout uses.
     */
    public enum RowField {
        TITLE,
        MESSAGE,
        RIGHT_MESSAGE,
        ICON_IMAGE_URL,
        RIGHT_IMAGE_URL,
        EXTRA,
        PRIMARY_BUTTON,
        SECONDARY_BUTTON,
        MESSAGE_ADDITIONAL,
        MESSAGE_ADDITIONAL2
    }

    /**
     * View types come from ordinals, so reordering or inserting constants changes every view type
     * number.
     */
    public enum ViewStyle {
        HEADER_PREPAY,
        HEADER_PREPAY_ACCOUNT,
        LIST_ITEM_HEADER,
        LIST_ITEM_HEADER_TM_DARK,
        LIST_ITEM_COMMON,
        LIST_ITEM_COMMON_BOLD,
        LIST_ITEM_COMMON_GREY,
        LIST_ITEM_PRODUCT,
        LIST_ITEM_IMAGE,
        FOOTER_PREPAY;

        /**
         * Maps a view type number back to its style. A number with no entry yields null.
         */
        private static SparseArray<ViewStyle> viewTypeLookup;
        private int viewType;

        // View types are numbered from 1 in declaration order
        static {
            viewTypeLookup = new SparseArray<>();
            for (ViewStyle style : values()) {
                // For example, FOOTER_PREPAY, at ordinal 9, gets view type 10.
                style.viewType = style.ordinal() + 1;
                viewTypeLookup.put(style.viewType, style);
            }
        }

        private int getViewType() {
            return this.viewType;
        }
        private static ViewStyle fromViewType(int viewType) {
            return viewTypeLookup.get(viewType);
        }
    }
}
