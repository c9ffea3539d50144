/*
 * A RelativeLayout that turns a header type string, taken from the header_type XML attribute or
 * from setHeaderType, into one of several inflated layouts and keeps references to the child views
 * that layout supplies. configureHeader first clears every child and reference. It then switches
 * on the exact string to choose the layout, decide which children to look up, and set which are
 * shown or hidden. The String setters fill the cached views, hide a view when given empty text,
 * and do nothing for a view the current type did not bind. Text must therefore be set after the
 * type, because every reconfigure discards it.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.utils.Utils;

public class MFHeaderView extends RelativeLayout {

    /**
     * Set from XML in initView or by setHeaderType. While it is null, no layout is inflated.
     */
    String headerType;

    /**
     * Each reference is assigned only by the switch case for the current header type and is reset
     * to null on every reconfigure. The String setters use that null to skip views the layout was
     * not asked for.
     */
    MFTextView title, message, message0, subTitle, subMessage, subMessage2, subMessage3, sub_sub_Message;
    RoundRectButton cta_btn;
    RoundRectButton secondaryButton;
    MFTextView subButtonsMessage;
    ImageView imageView;
    View divider;

    /**
     * When built from code there are no attributes, so headerType stays null and the view starts
     * empty until setHeaderType is called.
     */
    public MFHeaderView(Context context) {
        super(context);

        initView(context, null);
    }

    public MFHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MFHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Attributes are read once and the TypedArray is recycled straight after reading. Without
        // attrs, headerType keeps its current value, which is null during construction.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFHeaderType);

            headerType = a.getString(R.styleable.MFHeaderType_header_type);
            a.recycle();
        }

        // Called even when headerType is null, in which case it only clears the view.
        configureHeader(context, headerType);
    }

    private void configureHeader(Context context, String headerType) {

        // Clearing first lets a second call from setHeaderType avoid stacking a new layout on top
        // of the old one. It also drops references to the old layout's views, which the String
        // setters would otherwise keep writing to.
        removeAllViews();
        title = message = message0 = subTitle = subMessage = subMessage2 = subMessage3 = null;
        sub_sub_Message = subButtonsMessage = null;
        cta_btn = secondaryButton = null;
        imageView = null;
        divider = null;

        // No header type set yet: leave the view empty
        if (headerType == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // Matching is an exact, case-sensitive string comparison, so "M_Bil_HEA_002_A" and
        // "M_BIL_HEA_002_A" are different keys. Any string with no case falls to default and
        // leaves the view empty, just like null.
        switch (headerType) {
            case "M_BIL_HEA_003_A":
            case "M_BIL_HEA_003_B":
            case "M_BIL_HEA_003_C":
                // These three use the shared inflateLayout setup, then also bind and show
                // header_image and hide line_divider1.
                inflateLayout(inflater);
                imageView = (ImageView) findViewById(R.id.header_image);
                imageView.setVisibility(VISIBLE);
                findViewById(R.id.line_divider1).setVisibility(GONE);
                break;
            case "M_BIL_HEA_003_E":
            case "M_BIL_HEA_003_G":
            case "M_BIL_HEA_003_I":
            case "M_BIL_HEA_003_K":
            case "M_BIL_HEA_003_J":
            case "M_BIL_HEA_003_F":
                // Same shared setup, but imageView is not bound and stays null, so setImage and
                // setImageUrl do nothing for these types.
                inflateLayout(inflater);
                break;
            case "M_Bil_HEA_002_A":
                // With attachToRoot set to true, the inflated views become children of this view,
                // so the findViewById calls below can find them.
                inflater.inflate(R.layout.mf_header_layout_f, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
                // textBtn is kept in subMessage3. UNDERLINE_TEXT_FLAG is OR-ed into its current
                // paint flags so flags already set are kept.
                subMessage3 = (MFTextView) findViewById(R.id.textBtn);
                subMessage3.setVisibility(VISIBLE);
                subMessage3.setPaintFlags(subMessage3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                break;

            case "M_UBI_HEA_004_C_MSG":
                inflater.inflate(R.layout.mf_header_layout_c_msg, this, true);
                // This case looks up title and message directly rather than through
                // initTitleNMessage, so subTitle and divider stay null.
                title = (MFTextView) findViewById(R.id.title);
                message = (MFTextView) findViewById(R.id.message);
                break;
            case "M_PAY_HEA_001_C":
                inflater.inflate(R.layout.mf_header_layout_prepay_a, this, true);
                initPrepayLayout();
                break;
            case "M_PAY_HEA_002_B":
                inflater.inflate(R.layout.mf_header_layout_prepay_b, this, true);
                initPrepayLayout();
                break;
            case "M_PAY_HEA_004_A":
                inflater.inflate(R.layout.mf_header_layout_prepay_c, this, true);
                initTitleNMessage();
                // Only this case binds secondaryButton. For every other type setSecondaryCTAText
                // is a no-op and getSecondaryCTAButton returns null.
                cta_btn = (RoundRectButton) findViewById(R.id.primary_button);
                secondaryButton = (RoundRectButton) findViewById(R.id.secondary_button);
                break;
            case "M_UBI_HEA_001_B":
            case "M_UBI_HEA_001_A":
                inflater.inflate(R.layout.mf_header_layout_b, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                // message and subMessage are hidden here. setMessage and setSubMessage with
                // non-empty text only set the text and never show a view again, so text given to
                // these types stays hidden.
                message.setVisibility(GONE);
                subMessage.setVisibility(GONE);
                findViewById(R.id.line_divider1).setVisibility(GONE);
                break;
            case "M_BIL_HEA_001_A":
            case "M_BIL_HEA_001_B":
                // Runs the same steps as the case group just below.
                inflater.inflate(R.layout.mf_header_layout_f, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
                break;
            case "M_BIL_HEA_001_I":
            case "M_BIL_HEA_001_H":
            case "M_BIL_HEA_001_G":
            case "M_BIL_HEA_001_F":
            case "M_BIL_HEA_002_G":
            case "M_BIL_HEA_002_B":
                inflater.inflate(R.layout.mf_header_layout_f, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
                break;
            case "M_BIL_HEA_001_E":
                inflater.inflate(R.layout.mf_header_layout_f, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
                subMessage3 = (MFTextView) findViewById(R.id.textBtn);
                subMessage3.setVisibility(VISIBLE);
                subMessage3.setPaintFlags(subMessage3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                break;

            // Example: setHeaderType("M_UBI_HEA_003_A") inflates layout b, binds the title group
            // and hides subMessage. A later setSubMessage("x") then sets the text but the view
            // stays GONE.
            case "M_UBI_HEA_003_A":
                inflater.inflate(R.layout.mf_header_layout_b, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage.setVisibility(GONE);
                break;
            case "M_BIL_HEA_003_D":
            case "M_BIL_HEA_003_H":
                inflater.inflate(R.layout.mf_header_layout_b, this, true);
                initTitleNMessage();
                // The style is applied after inflation, so its text attributes override those the
                // layout gave the title.
                title.setTextAppearance(getContext(), R.style.Bill_Detail_Page_Title_Brand_Refresh);
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage.setVisibility(GONE);
                break;
            case "M_UBI_HEA_003_B":
            case "M_UBI_HEA_003_C":
                inflater.inflate(R.layout.mf_header_layout_b, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
                // Visibility is set here explicitly because the String setters only ever hide
                // these views, never show them.
                subMessage2.setVisibility(VISIBLE);
                break;
            case "M_UBI_HEA_003_F":
            case "M_UBI_HEA_003_E":
            case "M_UBI_HEA_003_D":
                inflater.inflate(R.layout.mf_header_layout_b, this, true);
                initTitleNMessage();
                subMessage = (MFTextView) findViewById(R.id.sub_message);
                subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
                subMessage3 = (MFTextView) findViewById(R.id.sub_message3);
                subMessage2.setVisibility(VISIBLE);
                subMessage3.setVisibility(VISIBLE);
                break;
            case "M_UBI_HEA_004_B":
            case "M_UBI_HEA_004_C":
            case "M_UBI_HEA_004_D":
                // Only title is bound, so every other String setter is a no-op for these types.
                inflater.inflate(R.layout.mf_header_layout_c, this, true);
                title = (MFTextView) findViewById(R.id.title);
                break;
            case "M_UBI_HEA_004_A":
                inflater.inflate(R.layout.mf_header_layout_d, this, true);
                // imageView is bound to bkg_image here, so setImage and setImageUrl act on the
                // background image.
                imageView = (ImageView) findViewById(R.id.bkg_image);
                title = (MFTextView) findViewById(R.id.title);
                break;
            case "M_UBI_HEA_001_LOGIN":
                inflater.inflate(R.layout.mf_header_layout_a_login, this, true);
                initTitleNMessage();
                break;
            case "M_UBI_HEA_002_B":
            case "M_UBI_HEA_002_C":
            case "M_UBI_HEA_002_E":
            case "M_UBI_HEA_002_F":
            case "M_UBI_HEA_002_I":
            case "M_UBI_HEA_002_J":
            case "M_UBI_HEA_002_K":
            case "M_UBI_HEA_002_D":
            case "M_UBI_HEA_002_H":
            case "M_UBI_HEA_002_L":
                inflater.inflate(R.layout.mf_header_layout_a, this, true);
                initTitleNMessage();
                break;
            case "M_BIL_HEA_003_L":
                inflater.inflate(R.layout.mf_header_layout_a, this, true);
                initTitleNMessage();
                sub_sub_Message = (MFTextView) findViewById(R.id.sub_sub_message);
                break;
            case "M_UBI_HEA_004_E":
                inflater.inflate(R.layout.mf_header_layout_h, this, true);
                title = (MFTextView) findViewById(R.id.title);
                break;
            case "M_UBI_HEA_002_A":
            case "M_UBI_HEA_002_G":
                inflater.inflate(R.layout.mf_header_layout_a, this, true);
                initTitleNMessage();
                message.setVisibility(GONE);
                break;
            case "M_BIL_HEA_004":
                inflater.inflate(R.layout.mf_header_layout_e, this, true);
                initTitleNMessage();
                // For this layout cta_btn comes from round_cta, whereas M_PAY_HEA_004_A binds it
                // from primary_button.
                cta_btn = (RoundRectButton) findViewById(R.id.round_cta);
                sub_sub_Message = (MFTextView) findViewById(R.id.sub_sub_message);
                break;
            case "M_DEV_HEA_001_A":
                inflater.inflate(R.layout.mf_header_layout_g, this, true);
                initTitleNMessage();
                cta_btn = (RoundRectButton) findViewById(R.id.round_cta);
                break;
            case "M_SHOP_HEA_003_A":
                inflateShopLayout(inflater);
                break;
            // The view was already cleared above, so an unknown type leaves it empty.
            default:
                break;
        }
    }

    /**
     * Binds the title group plus four more text views used by the prepay layouts. It only searches
     * existing children, so it must run after inflation.
     */
    private void initPrepayLayout() {
        initTitleNMessage();
        message0 = (MFTextView) findViewById(R.id.message0);
        subMessage = (MFTextView) findViewById(R.id.sub_message);
        subMessage2 = (MFTextView) findViewById(R.id.sub_message2);
        subButtonsMessage = (MFTextView) findViewById(R.id.sub_buttons_message);
    }

    /**
     * Looks up the title, subtitle, message and line_divider present in most layouts. This divider
     * is not line_divider1, which some cases hide without keeping a reference.
     */
    private void initTitleNMessage() {
        title = (MFTextView) findViewById(R.id.title);
        subTitle = (MFTextView) findViewById(R.id.sub_title);
        message = (MFTextView) findViewById(R.id.message);
        divider = findViewById(R.id.line_divider);
    }

    /**
     * Inflates layout b, hides subMessage and shows message0. Text for these types then goes
     * through setBillMessage rather than setSubMessage.
     */
    private void inflateLayout(LayoutInflater inflater) {
        inflater.inflate(R.layout.mf_header_layout_b, this, true);
        initTitleNMessage();
        message0 = (MFTextView) findViewById(R.id.message0);
        subMessage = (MFTextView) findViewById(R.id.sub_message);
        subMessage.setVisibility(GONE);
        message0.setVisibility(VISIBLE);
    }

    /**
     * Same steps as inflateLayout but with the shop layout, and it also hides line_divider1.
     */
    private void inflateShopLayout(LayoutInflater inflater) {
        inflater.inflate(R.layout.mf_header_layout_shop_b, this, true);
        initTitleNMessage();
        message0 = (MFTextView) findViewById(R.id.message0);
        subMessage = (MFTextView) findViewById(R.id.sub_message);
        subMessage.setVisibility(GONE);
        message0.setVisibility(VISIBLE);
        findViewById(R.id.line_divider1).setVisibility(GONE);
    }


    /**
     * Unlike most String setters below, title and subtitle are made visible again for non-empty
     * text, so they can be toggled on and off. Both null and "" count as empty under
     * TextUtils.isEmpty.
     */
    public void setTitle(String text) {
        if (title != null) {
            if (!TextUtils.isEmpty(text)) {
                title.setVisibility(VISIBLE);
                title.setText(text);
            } else {
                title.setVisibility(GONE);
            }
        }
    }

    public void setSubTitle(String text) {
        if (subTitle != null) {
            if (!TextUtils.isEmpty(text)) {
                subTitle.setVisibility(VISIBLE);
                subTitle.setText(text);
            } else {
                subTitle.setVisibility(GONE);
            }
        }
    }

    /**
     * Non-empty text only sets the text. Empty text hides the view, and a later non-empty call
     * leaves it hidden until configureHeader rebuilds. The same rule holds for the other String
     * setters below.
     */
    public void setMessage(String text) {
        if (message != null) {
            if (!TextUtils.isEmpty(text)) {
                message.setText(text);
            } else {
                message.setVisibility(GONE);
            }
        }
    }

    /**
     * Writes to message0, which is bound only by the inflateLayout, shop and prepay paths.
     */
    public void setBillMessage(String text) {
        if (message0 != null) {
            if (!TextUtils.isEmpty(text)) {
                message0.setText(text);
            } else {
                message0.setVisibility(GONE);
            }
        }
    }

    public void setSubMessage(String text) {
        if (subMessage != null) {
            if (!TextUtils.isEmpty(text)) {
                subMessage.setText(text);
            } else {
                subMessage.setVisibility(GONE);
            }
        }
    }
    public void setSubMessage2(String text) {
        if (subMessage2 != null) {
            if (!TextUtils.isEmpty(text)) {
                subMessage2.setText(text);
            } else {
                subMessage2.setVisibility(GONE);
            }
        }
    }
    public void setSubMessage3(String text) {
        if (subMessage3 != null) {
            if (!TextUtils.isEmpty(text)) {
                subMessage3.setText(text);
            } else {
                subMessage3.setVisibility(GONE);
            }
        }
    }

    /**
     * cta_btn is bound only for M_PAY_HEA_004_A, M_BIL_HEA_004 and M_DEV_HEA_001_A. For any other
     * type this call does nothing.
     */
    public void setCTAText(String text) {
        if (cta_btn != null) {
            if (!TextUtils.isEmpty(text)) {
                cta_btn.setText(text);
            } else {
                cta_btn.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns null when the current type binds no CTA button.
     */
    public RoundRectButton getCTAButton() {
        return cta_btn;
    }

    public void setSecondaryCTAText(String text) {
        if (secondaryButton != null) {
            if (!TextUtils.isEmpty(text)) {
                secondaryButton.setText(text);
            } else {
                secondaryButton.setVisibility(GONE);
            }
        }
    }

    public RoundRectButton getSecondaryCTAButton() {
        return secondaryButton;
    }

    /**
     * A null drawable hides the view rather than clearing it. A non-null drawable sets the image
     * but, unlike setImageUrl, does not make a hidden view visible again.
     */
    public void setImage(Drawable drawable) {
        if (imageView != null) {
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setVisibility(GONE);
            }
        }
    }

    /**
     * Yields the bound image view, or null when the current type bound none.
     */
    public ImageView getImage() {
        return imageView != null ? imageView : null;
    }

    public String getHeaderType() {
        return headerType;
    }

    /**
     * Stores the type, then rebuilds at once, discarding earlier text, images and any references
     * swapped in through the MFTextView setters. Passing null empties the view.
     */
    public void setHeaderType(String headerType) {
        this.headerType = headerType;
        configureHeader(getContext(), headerType);
    }

    public MFTextView getTitle() {
        return title;
    }

    /**
     * This and the other MFTextView setters below only swap the cached reference. The view is not
     * added to or removed from this layout. Later String setters target the new view until the
     * next configureHeader overwrites it.
     */
    public void setTitle(MFTextView title) {
        this.title = title;
    }

    public MFTextView getMessage0() {
        return message0;
    }

    public void setMessage0(MFTextView message0) {
        this.message0 = message0;
    }

    public MFTextView getMessage() {
        return message;
    }

    public void setMessage(MFTextView message) {
        this.message = message;
    }

    public MFTextView getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(MFTextView subMessage) {
        this.subMessage = subMessage;
    }

    public MFTextView getSubMessage2() {
        return subMessage2;
    }

    public void setSubMessage2(MFTextView subMessage2) {
        this.subMessage2 = subMessage2;
    }

    public MFTextView getSubMessage3() {
        return subMessage3;
    }

    public void setSubMessage3(MFTextView subMessage3) {
        this.subMessage3 = subMessage3;
    }

    /**
     * Non-null only after M_BIL_HEA_003_L or M_BIL_HEA_004 has looked it up.
     */
    public MFTextView getSub_sub_Message() {
        return sub_sub_Message;
    }

    public void setSub_sub_Message(MFTextView sub_sub_Message) {
        this.sub_sub_Message = sub_sub_Message;
    }

    /**
     * Bound only by initPrepayLayout, so it is null for all non-prepay types.
     */
    public MFTextView getSubButtonsMessage() {
        return subButtonsMessage;
    }

    public void setSubButtonsMessage(MFTextView subButtonsMessage) {
        this.subButtonsMessage = subButtonsMessage;
    }

    /**
     * Utils.setImageViewHeight runs before the null check, so the view is resized even when it is
     * then hidden. An empty string is not null, so it still reaches Glide.
     */
    public void setImageUrl(String url) {
        if (imageView != null) {
            Utils.setImageViewHeight(imageView);
            if (url != null) {
                imageView.setVisibility(VISIBLE);
                // Glide loads asynchronously using the URL Utils.buildImageUrl builds from the
                // image-area width, truncated to int, and 0. It shows the progress drawable while
                // loading and the error drawable if the load fails.
                Glide.with(getContext()).load(Utils.buildImageUrl(imageView, url,
                        (int) Utils.getImageAreaWidth(imageView), 0))
                        .placeholder(R.drawable.brand_refresh_progressbar)
                        .error(R.drawable.mf_imageload_error).into(imageView);
            } else {
                imageView.setVisibility(GONE);
            }
        }
    }

    /**
     * Bound by initTitleNMessage. It is null for M_UBI_HEA_004_A, _B, _C, _D, _E and _C_MSG, which
     * skip that call.
     */
    public View getDivider() {
        return divider;
    }

    /**
     * Writes to sub_sub_Message, which only M_BIL_HEA_003_L and M_BIL_HEA_004 bind.
     */
    public void setSubSubMessage(String text) {
        if (sub_sub_Message != null) {
            if (!TextUtils.isEmpty(text)) {
                sub_sub_Message.setText(text);
            } else {
                sub_sub_Message.setVisibility(GONE);
            }
        }
    }
}
