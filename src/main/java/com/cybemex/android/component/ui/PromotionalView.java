/*
 * Builds a promotion banner by inflating a layout that holds an image and a text view, then adding
 * it as a child of this LinearLayout. At construction it sets the text color and the background
 * color, either from XML attributes or from white-on-black defaults. Callers then fill in the
 * text, an optional trailing action link and an optional remote image. The stored text color is
 * reused later, so the action link matches the text it is appended to.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.utils.SpannableTextUtils;

public class PromotionalView extends LinearLayout
{
    private ImageView promotionalImageView;
    private MFTextView promotionalTextView;
    private int promotionalBackgroundColor;
    private int promotionalTextColor;

    public PromotionalView(Context context)
    {
        super(context);
        initView(null);
    }

    public PromotionalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(attrs);
    }

    public PromotionalView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PromotionalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attributeSet)
    {
        // The layout is inflated without a parent, so its root's own XML layout attributes are not
        // applied, and addView gives it default layout params.
        View mView = inflate(getContext(), R.layout.promotional_item_layout, null);
        promotionalImageView = (ImageView)mView.findViewById(R.id.promotionalImageView);
        promotionalTextView = (MFTextView)mView.findViewById(R.id.promotionalTextView);
        addView(mView);
        if (attributeSet != null)
        {
            // Both default-style arguments are 0, so only attributes set on the tag or in its
            // style are read; any that are missing fall back to black and white.
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.PromotionalView, 0, 0);

            try
            {
                promotionalBackgroundColor = typedArray.getColor(R.styleable.PromotionalView_promotion_background, Color.parseColor("#000000"));
                promotionalTextColor = typedArray.getColor(R.styleable.PromotionalView_promotion_text_color, Color.parseColor("#FFFFFF"));
            }
            finally
            {
                // Recycling in finally returns the TypedArray even if reading a color throws.
                typedArray.recycle();
            }
            promotionalTextView.setTextColor(promotionalTextColor);
            this.setBackgroundColor(promotionalBackgroundColor);
        }
        else
        {
            // Without attributes the defaults are stored and applied to the text color and the
            // background.
            promotionalTextColor = Color.parseColor("#FFFFFF");
            promotionalBackgroundColor = Color.parseColor("#000000");
            promotionalTextView.setTextColor(promotionalTextColor);
            this.setBackgroundColor(promotionalBackgroundColor);
        }
    }

    public void setPromotionalImage(String imageUrl)
    {
        // A null or empty URL leaves the image view's visibility and content as they were.
        if(!TextUtils.isEmpty(imageUrl)){
            promotionalImageView.setVisibility(View.VISIBLE);
            // Query parameters are appended to the URL, so "…/img" is requested as
            // "…/img?fmt=png-alpha&hei=12". The placeholder shows while the image loads, and the
            // error drawable replaces it if the load fails.
            Glide.with(getContext())
                    .load(imageUrl+"?fmt=png-alpha&hei=12")
                    .placeholder(R.drawable.oval_circle_small_white).error(R.drawable.mf_imageload_error).into(promotionalImageView);
        }
    }

    public void setPromotionalText(String textToDisplay)
    {
        promotionalTextView.setText(textToDisplay);
    }

    public void setPromotionalTextWithAction(String textToDisplay, String actionButtonText, SpannableTextUtils.ClickableLinkCallback clickableLinkCallback)
    {
        promotionalTextView.setText(textToDisplay);
        // This must come after setText, because a later setText would replace the appended link.
        // The link takes the color stored at construction, so changing the text view's color
        // afterwards does not recolor it.
        SpannableTextUtils.appendLinkAtEnd(promotionalTextView, actionButtonText, promotionalTextColor, clickableLinkCallback);
    }

    public MFTextView getPromotionalTextView()
    {
        return promotionalTextView;
    }

    public ImageView getPromotionalImageView()
    {
        return promotionalImageView;
    }
}
