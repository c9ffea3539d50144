package com.cybemex.geofencing.smart.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.ble.BeaconScanner.IBeaconCallback;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

/**
 * Base of the product detail screen. It holds the product state that the screen and its
 * listeners share (the stored product response, the shown and the previous SKU, the launch
 * extras), fades the toolbar title in as the product header scrolls away, slides footer buttons
 * in, and draws one chip per SKU of the product so the user can switch between them. The
 * subclass fills the page itself.
 */
public abstract class ProductDetailActivityHelper extends BaseActivity {

    /** True from the screen's onCreate until it finishes. */
    protected static boolean isActivityCreated;
    /** SKU passed in as JSON by the caller; when set, the page shows it instead of the response. */
    protected static Sku preloadedSku;

    protected ProductDetails pd;
    /** The SKU shown. */
    protected String sku;
    /** The SKU shown before the last chip tap, restored by resetSKU. */
    protected String psku;
    protected String mDefaultStoreId;
    protected String mSiteurl;
    protected ScrollView scrollView;
    /** Length of one step of the loading and footer animations, in milliseconds. */
    protected int animationDuration;
    /** Set once the product card is built; resumes before that do nothing. */
    protected boolean isReadyToResume;
    /** The screen's beacon callback, registered again when the page resumes. */
    protected final IBeaconCallback beaconReceiver = beaconCallback;

    @Override
    protected int getLayoutResource() {
        return R.layout.smart_product_detail;
    }

    /** Replaces the product response the page shows, e.g. after a lookup of another SKU. */
    public void setProductDetails(ProductDetails details) {
        this.pd = details;
    }

    /** Fills the page; animated on first display. */
    public abstract void setPage(boolean isAnimated);

    /** Shows the product data of the current SKU. */
    protected abstract void setProduct();

    /** Sets up the floating cart button. */
    protected abstract void initFab();

    /** Sets up the footer cart button. */
    protected abstract void initControl();

    /**
     * Builds the product card after the page-load animation: the SKU chips, the floating button,
     * then the body is shown and resumes may rebuild the page.
     */
    public void buildProductViewCard(boolean isAnimated) {
        if (animationDuration == 0) {
            animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        }
        buildSkuColors(isAnimated ? 0f : 1f);
        initFab();
        View body = findViewById(R.id.productbody);
        if (body != null) {
            body.setVisibility(View.VISIBLE);
            if (isAnimated) {
                body.setAlpha(0f);
                body.animate().alpha(1f).setDuration(animationDuration).start();
            }
        }
        isReadyToResume = true;
    }

    /**
     * Draws one chip per SKU of the product (the SKU's first picture), marks the shown SKU, and
     * on a tap shows the tapped SKU. The chips start at the given alpha and fade in to full.
     */
    public void buildSkuColors(float alpha) {
        ViewGroup colors = (ViewGroup) findViewById(R.id.viewColor);
        if (colors == null) {
            return;
        }
        colors.removeAllViews();
        List<Sku> skus = null;
        if (preloadedSku == null && pd != null && pd.getResponse() != null) {
            skus = pd.getResponse().getCards().get(0).get(0).getIteminfo().get(0).getSkus();
        }
        if (skus == null) {
            colors.setVisibility(View.GONE);
            return;
        }
        colors.setVisibility(View.VISIBLE);
        int size = getResources().getDimensionPixelSize(R.dimen.smart_sku_chip_size);
        for (final Sku item : skus) {
            ImageView chip = new ImageView(this);
            chip.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            chip.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (item.getItemurl() != null && !item.getItemurl().isEmpty()) {
                Utils.loadImage(chip, item.getItemurl().get(0));
            }
            chip.setContentDescription(item.getItemname());
            chip.setSelected(item.getSku() != null && item.getSku().equals(sku));
            chip.setBackgroundResource(R.drawable.smart_sku_chip_bg);
            chip.setAlpha(alpha);
            chip.animate().alpha(1f).setDuration(animationDuration).start();
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getSku() == null || item.getSku().equals(sku)) {
                        return;
                    }
                    psku = sku;
                    sku = item.getSku();
                    setProduct();
                    buildSkuColors(1f);
                    initControl();
                }
            });
            colors.addView(chip);
        }
    }

    /**
     * Fades the toolbar title in: ratio 0 hides it, 1 shows it fully in the given colour.
     */
    public void setTitleAlpha(float ratio, int color) {
        if (toolbar == null) {
            return;
        }
        TextView title = (TextView) toolbar.findViewById(R.id.toolBarTitle);
        if (title != null) {
            int alpha = Math.round(Math.min(1f, Math.max(0f, ratio)) * 255);
            title.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    /**
     * Shows a footer button by sliding it up from below its place.
     */
    public void setFooter(View footer) {
        if (footer == null) {
            return;
        }
        footer.setVisibility(View.VISIBLE);
        float offset = footer.getHeight() > 0 ? footer.getHeight() : getResources().getDisplayMetrics().density * 80;
        footer.setTranslationY(offset);
        footer.animate().translationY(0f).setDuration(animationDuration).start();
    }
}
