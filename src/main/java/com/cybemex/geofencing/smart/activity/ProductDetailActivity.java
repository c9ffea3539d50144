/*
 * Shows one product SKU in detail: its manufacturer, name, images, stock message, rating and
 * either plan prices or list and sale prices, plus a cart control that can add to the cart, edit
 * the cart entry or buy online. onCreate reads the product response held by the SMARTResponse
 * singleton and the intent extras, then calls setPage. setPage wires the parallax scroll view,
 * sets up the cart control when the response carries dynamic content, and fills the views through
 * setProduct. When the wanted SKU is not in the response, getSku sends two server requests whose
 * replies arrive through one shared response listener, while frame animations cover the stock and
 * price fields. The chosen SKU, the cart button state and the SKUs already requested live in
 * fields, and each listener object is built with this activity.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.comp.viewpager.CustomViewPager;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.Iteminfo;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;
import com.cybemex.hss.mvm.ui.viewpagerindicator.CirclePageIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.paralloid.Parallaxor;
import uk.co.chrisjenx.paralloid.views.ParallaxScrollView;

import unnamed.LoadingBarPreDrawListener;
import unnamed.PageLoadAnimationListener;
import unnamed.ParallaxScrollListener;
import unnamed.FabClickListener;
import unnamed.FabAnimationEndListener;
import unnamed.CartButtonClickListener;
import unnamed.LoadingBarAnimationEndListener;
import unnamed.AddToCartDialogCallback;
import unnamed.ServerResponseListener;
import androidx.appcompat.app.AppCompatActivity;
/**
 * This class is responsible for showing the product information in detail
 */
@SuppressLint("NewApi")
public class ProductDetailActivity extends ProductDetailActivityHelper {
    private final static String TAG = ProductDetailActivity.class
            .getSimpleName();
    private CustomViewPager productViewPager = null;
    PictureFragmentAdapter pictureAdapter;
    /**
     * Set by initFab and initControl by looking up sku in the first item info of the first card.
     * It stays null when no SKU there has that name.
     */
    public Sku selectedSku = null;
    /**
     * Lets onResume skip the rebuild on the first resume, because onCreate has just built the page
     * through setPage.
     */
    boolean resumedOnce = false;

    CirclePageIndicator mIndicator;

    /**
     * Frame animations taken from the backgrounds of the loading images. The show methods start
     * them and the cancel methods stop them.
     */
    private AnimationDrawable loadingAnimation;
    private AnimationDrawable loadingInstockAnimation;
    private AnimationDrawable loadingPricingAnimation;

    private ImageView loadinInstockImg;
    private ImageView loadingPricingImg;
    private ImageView loadinAnimImg;
    private View productTop;
    private ImageView productTopImage;
    /**
     * SKUs already requested while the screen is visible, so getSku never sends the same request
     * twice. onStop and finish clear the list, so the same SKU can be requested again after the
     * screen comes back.
     */
    List<String> requestedSkus = new ArrayList<>();
    /**
     * Hold the two requests built by the latest sendRequestSkuWithColor call, so finish can cancel
     * them.
     */
    ServerRequest firstServerRequest, secondServerRequest;
    /**
     * Outcome of initControl's state selection. Code outside the class reads and changes it
     * through the static accessors below.
     */
    private BUTTON_STATE cartButtonState;

    /**
     * One listener instance gets the replies to both requests. The tags "0" and "1" given to each
     * ServerRequest tell the two apart.
     */
    IServerResponse serverResponseListener = new ServerResponseListener(this);

    /**
     * Raw JSON of a SKU passed in the "skuJson" extra. When present, the page shows that SKU
     * instead of one looked up in the response's item info.
     */
    private String skuJSON;

    ProductDetailsServerRequestHelper productDetailsRequestHelper;

    /**
     * These static accessors take the activity as an argument so other classes can read or set
     * private fields and reach private methods. Example: with a display density of 2.0, 100 px
     * becomes 50 dp.
     */
    public static float convertPxToDp(final ProductDetailActivity activityObj,
            final int pxValue) {
        return activityObj.pxToDp(pxValue);
    }

    public static BUTTON_STATE getCartButtonState(
            final ProductDetailActivity activityObj) {
        return activityObj.cartButtonState;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static ImageView getProductTopImage(
            final ProductDetailActivity activityObj) {
        return activityObj.productTopImage;
    }

    public static View getProductTop(final ProductDetailActivity activityObj) {
        return activityObj.productTop;
    }

    /**
     * Returns the value it has just stored, so a caller can assign and use it in one expression.
     */
    public static ImageView setProductTopImage(
            final ProductDetailActivity activityObj,
            final ImageView productTopImageObj) {
        activityObj.productTopImage = productTopImageObj;
        return activityObj.productTopImage;
    }

    public static BUTTON_STATE setCartButtonState(
            final ProductDetailActivity activityObj, final BUTTON_STATE state) {
        activityObj.cartButtonState = state;
        return activityObj.cartButtonState;
    }

    /**
     * Opens the private add-to-cart dialog flow for code outside the class.
     */
    public static void triggerAddToCartAnimation(
            final ProductDetailActivity activityObj) {
        activityObj.startAddToCartAnimation();
    }

    @Override
    protected String getAnalyticsName() {
        return "ProductDetailScreen";
    }

    @Override
    protected int getLayoutResource() {
        return super.getLayoutResource();
    }

    /**
     * Reads the extras and the shared response before setPage runs, because setPage and setProduct
     * read pd, sku, preloadedSku and the store fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActivityCreated = true;
        pd = SMARTResponse.INSTANCE.getResponse(ProductDetails.class);
        sku = getIntent().getStringExtra("sku");
        skuJSON = getIntent().getStringExtra("skuJson");

        mDefaultStoreId = getIntent().getStringExtra("DefaultStoreId");
        mSiteurl = getIntent().getStringExtra("Weburl");
        // The screen counts as voice-launched exactly when the "DefaultStoreId" extra is present.
        setIsLaunchedFromVoice(mDefaultStoreId != null);

        if (skuJSON != null) {
            Gson gson = new Gson();
            // Gson builds the SKU from the extra. Any quantity in the JSON is then overwritten
            // with zero, so this object never reports stock.
            preloadedSku = gson.fromJson(skuJSON, Sku.class);
            preloadedSku.setInstockqty(0);

            View loadingAnim = findViewById(R.id.loadingbar);
            loadingAnim.setVisibility(View.VISIBLE);
            // Places the loading bar with its top edge at the display height, so it starts below
            // the visible area. The pre-draw listener runs once the view is laid out and about to
            // draw.
            loadingAnim.setY((float) getWindowManager().getDefaultDisplay()
                    .getHeight());
            loadingAnim.getViewTreeObserver().addOnPreDrawListener(
                    new LoadingBarPreDrawListener(this, loadingAnim));
            SmartLogger.i(TAG,
                    "loadingAnim : " + loadingAnim.getWidth() + "  "
                            + loadingAnim.getHeight());
        }
        // Builds the page with the load animation. The request helper is created only after this,
        // which is why onBackPressed checks it for null.
        setPage(true);
        productDetailsRequestHelper = new ProductDetailsServerRequestHelper();
    }

    @Override
    public void setPage(boolean isAnimated) {
        intitScrollView();
        // The cart control is set up here only for dynamic content. Otherwise initControl is left
        // to onResume on later resumes.
        if (SMARTResponse.INSTANCE.getResponse(ProductDetails.class)
                .getResponse().isDynamicContent()) {
            initControl();
        }
        setProduct();

        // With true, the page-load animation plays on the product header and its listener gets the
        // same flag. With false, nothing past setProduct runs here.
        if (isAnimated) {
            if (isAnimated) {
                Animation animation = AnimationUtils.loadAnimation(
                        this.getApplicationContext(),
                        R.anim.produt_detail_page_load);
                animation.setAnimationListener(new PageLoadAnimationListener(
                        this, isAnimated));
                productTop.startAnimation(animation);
            } else {
                buildProductViewCard(isAnimated);
            }
        }
    }

    /**
     * Divides by the display density. For example, 300 px at density 1.5 gives 200 dp.
     */
    private float pxToDp(final int px) {
        return px / getResources().getDisplayMetrics().density;
    }

    private void intitScrollView() {
        scrollView = (ScrollView) findViewById(R.id.scroll_view1);
        productTop = findViewById(R.id.product_details_top);
        // Parallax is wired only when the found scroll view implements Parallaxor. The header is
        // tied to the scroll with factor 0.5, the colour strip is set as the overlaid scroll view,
        // and scroll events go to ParallaxScrollListener.
        if (scrollView instanceof Parallaxor) {
            ((Parallaxor) scrollView).parallaxViewBy(productTop, 0.5f);
            ((ParallaxScrollView) scrollView)
                    .setOverlayedScrollView(findViewById(R.id.skuscolorsScroll));
            ((Parallaxor) scrollView).getParallaxViewController()
                    .setOnScrollListener(new ParallaxScrollListener(this));
        }
    }

    @Override
    protected void initFab() {
        FloatingActionButton buttonFlat = (FloatingActionButton) findViewById(R.id.fab);
        buttonFlat.setResId(R.drawable.add);

        // A preloaded SKU gets no floating button. The else branch at the end hides it.
        if (preloadedSku == null) {
            // Add Buttons to product detail screen
            if (sku == null || sku.equals("")) {
                sku = pd.getResponse().getCards().get(0).get(0)
                        .getIteminfo().get(0).getSkus().get(0).getSku();
            }
            if (pd != null) {
                selectedSku = pd.getResponse().getCards().get(0).get(0)
                        .getIteminfo().get(0).getSkuByName(sku);

                String itemId = null;
                if (selectedSku != null) {
                    itemId = selectedSku.getSku();
                }
                // The tag records the button's mode alongside its icon: "edit" when the SKU is
                // already in the cart, "add" otherwise. The click listener receives this button.
                if (itemId != null && itemId.length() > 0) {
                    if (ShoppingCart.getInstance().isProductInCart(itemId)) {
                        buttonFlat.setImageResource(R.drawable.edit);
                        buttonFlat.setColorStateList(R.drawable.state_color_add_pd);
                        buttonFlat.setTag("edit");
                    } else {
                        buttonFlat.setImageResource(R.drawable.add);
                        buttonFlat.setColorStateList(R.drawable.state_color_add_pd);
                        buttonFlat.setTag("add");
                    }

                }

                // Hidden when the SKU name matched nothing or the SKU has zero stock.
                if (selectedSku == null || selectedSku.getInstockqty() == 0) {
                    findViewById(R.id.fab).setVisibility(View.GONE);
                }
                // This check runs after the hide, so it can bring the button back. Example: a SKU
                // with zero stock and a non-empty link-away is first hidden, then shown again with
                // the buy-online icon and the tag "browser". Launching with both store id and web
                // url does the same for any SKU.
                if ((mDefaultStoreId != null && mSiteurl != null)
                        || (selectedSku != null
                                && selectedSku.getLinkaway() != null && !selectedSku
                                    .getLinkaway().isEmpty())) {
                    buttonFlat.setVisibility(View.VISIBLE);
                    buttonFlat.setImageResource(R.drawable.buyonline);
                    buttonFlat.setColorStateList(R.drawable.state_color_add_pd);
                    buttonFlat.setTag("browser");
                }
            }
            SmartLogger.i(TAG, "Selected SKU :" + sku);
            buttonFlat.setOnClickListener(new FabClickListener(this, buttonFlat));

            View loadingAnim = findViewById(R.id.loadingbar);
            // If the loading bar is still showing, it slides to the display height over three
            // animation durations, and the end listener takes over. Otherwise only an in-stock SKU
            // reaches the footer step.
            if (loadingAnim.getVisibility() == View.VISIBLE) {

                loadingAnim.animate().setDuration(animationDuration * 3)
                        .alpha(1f).setInterpolator(new LinearInterpolator())
                        .y((float) getWindowManager().getDefaultDisplay().getHeight())
                        .setListener(new FabAnimationEndListener(this, loadingAnim))
                        .start();

            } else {
                if (selectedSku != null && selectedSku.getInstockqty() != 0) {
                    String accid = pd.getResponse().getCards().get(0).get(0)
                            .getIteminfo().get(0).getAccId();
                    // An account id starting with "DEV" or "dev" hides the button. Any other id,
                    // including null, passes the button to setFooter.
                    if (accid != null
                            && (accid.startsWith("DEV") || accid
                                    .startsWith("dev"))) {
                        findViewById(R.id.fab).setVisibility(View.GONE);
                    } else {
                        setFooter(findViewById(R.id.fab));
                    }

                }

            }
        } else {
            findViewById(R.id.fab).setVisibility(View.GONE);

        }
    }

    @Override
    protected void initControl() {
        Button btnAddTocart;
        btnAddTocart = (Button) findViewById(R.id.btn_addtoCart);

        if (preloadedSku == null) {
            // Add Buttons to product detail screen
            if (sku == null || sku.equals("")) {
                sku = pd.getResponse().getCards().get(0).get(0)
                        .getIteminfo().get(0).getSkus().get(0).getSku();
            }
            if (pd != null) {
                selectedSku = pd.getResponse().getCards().get(0).get(0)
                        .getIteminfo().get(0).getSkuByName(sku);

                // An unknown SKU hides the footer, marks the state INVISIBLE and returns before
                // any click listener is attached.
                if (selectedSku == null) {
                    findViewById(R.id.footer_btn_addtoCard).setVisibility(
                            View.GONE);
                    cartButtonState = BUTTON_STATE.INVISIBLE;
                    return;
                }
                String itemId = selectedSku.getSku();
                // When the SKU's item id is null or empty, none of the branches run and
                // cartButtonState keeps its previous value.
                if (itemId != null && itemId.length() > 0) {
                    // Being in the cart wins over everything else. A SKU in the cart with zero
                    // stock still shows edit cart.
                    if (ShoppingCart.getInstance().isProductInCart(itemId)) {
                        btnAddTocart.setText(getResources().getString(
                                R.string.button_smart_edit_cart));
                        btnAddTocart
                                .setBackgroundResource(R.drawable.button_selector_secondary);
                        cartButtonState = BUTTON_STATE.EDIT_CART;
                    } else if ((mDefaultStoreId != null && mSiteurl != null)
                            || (selectedSku.getInstockqty() == 0
                                    && selectedSku.getLinkaway() != null && !selectedSku
                                        .getLinkaway().isEmpty())) {
                        btnAddTocart.setText(getResources().getString(
                                R.string.button_smart_buy_online));
                        btnAddTocart
                                .setBackgroundResource(R.drawable.button_selector_primary);
                        cartButtonState = BUTTON_STATE.BUY_ONLINE;
                    } else if (selectedSku.getInstockqty() > 0) {
                        btnAddTocart.setText(getResources().getString(
                                R.string.button_smart_add_to_cart));
                        btnAddTocart
                                .setBackgroundResource(R.drawable.button_selector_primary);
                        cartButtonState = BUTTON_STATE.ADD_TO_CART;

                    } else {
                        // Zero stock with no link-away ends here. The button's text and background
                        // are left as they were.
                        cartButtonState = BUTTON_STATE.INVISIBLE;
                    }

                }
            }

            SmartLogger.i(TAG, "Selected SKU :" + sku);

            btnAddTocart
                    .setOnClickListener(new CartButtonClickListener(this,
                            btnAddTocart));

            View loadingAnim = findViewById(R.id.loadingbar);
            // Same hand-off as in initFab: a visible loading bar slides down and its end listener
            // takes over. Otherwise the footer is shown only for a visible state.
            if (loadingAnim.getVisibility() == View.VISIBLE) {

                loadingAnim.animate().setDuration(animationDuration * 3)
                        .alpha(1f).setInterpolator(new LinearInterpolator())
                        .y((float) getWindowManager().getDefaultDisplay().getHeight())
                        .setListener(new LoadingBarAnimationEndListener(this, loadingAnim))
                        .start();

            } else {
                
                if (cartButtonState != BUTTON_STATE.INVISIBLE) {                    
                   String accid = pd.getResponse().getCards().get(0).get(0)
                            .getIteminfo().get(0).getAccId();
                   // An account id starting with "DEV" or "dev" hides the footer. Other ids pass
                   // it to setFooter.
                   if (accid != null
                            && (accid.startsWith("DEV") || accid
                                    .startsWith("dev"))) {
                        findViewById(R.id.footer_btn_addtoCard).setVisibility(
                                View.GONE);
                   }
                   else {
                       setFooter(findViewById(R.id.footer_btn_addtoCard));
                   }                    
                }
            }
        } else {
            // A preloaded SKU has no cart control.
            findViewById(R.id.footer_btn_addtoCard).setVisibility(View.GONE);
            cartButtonState = BUTTON_STATE.INVISIBLE;
        }
    }

    private void startAddToCartAnimation() {
        // Opens the add-to-cart dialog with code 10 and no title or message.
        // AddToCartDialogCallback handles the result.
        showGeoFencingDialog(10, null, null, new AddToCartDialogCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing runs until isReadyToResume is set.
        if (isReadyToResume) {
            SmartLogger.i(TAG, "SKU : " + sku);
            if (!resumedOnce) {
                resumedOnce = true;
            } else {
                // From the second resume on, the colour swatches and the cart control are rebuilt,
                // so changes to the shared ShoppingCart made while the screen was hidden show up.
                buildSkuColors(1f);
                initControl();
            }
            // Redraws the options menu so its items match the current state.
            invalidateOptionsMenu();

            // Beacon scanning restarts here only when a scanner exists and a scan was already in
            // progress. The receiver is registered before scanning starts.
            if (BeaconScanner.getInstance() != null
                    && SMARTAbstractFragment.isBLEScanningInProgress) {
                BeaconScanner.getInstance().registerReceiver(beaconReceiver);
                BeaconScanner.getInstance().scanLeDevice(true);
            }
        }

    }

    /**
     * Request sku to get detailed info for selected product.
     */
    private void getSku() {

        // The placeholders go up even when the request is skipped as a duplicate. setProduct
        // removes them once it finds the SKU.
        showLoadingImagesAnim();
        // Sends a request only the first time a SKU is asked for in this session, and records it
        // right after sending.
        if (requestedSkus != null) {
            if (!requestedSkus.contains(sku)) {
                sendRequestSkuWithColor(sku, this);
                requestedSkus.add(sku);
            }
        }
    }

    public void sendRequestSkuWithColor(String itemSKU,
            AppCompatActivity activity) {
        // Parallel mode comes from the on-entry config flags and stays off when there is no
        // config.
        boolean isparallel = false;
        if (SMARTResponse.INSTANCE.getOnEntryConfig() != null) {
            isparallel = SMARTResponse.INSTANCE.getOnEntryConfig().getFlags()
                    .isUseparallelcalls();
        }
        final SMARTRequest smartRequest = SMARTRequest.getNewInstance(
                "getOptProductDetailsPageInfo", activity);
        smartRequest.getRequest().setSku(itemSKU);
        // The store id comes from the current store info when available, otherwise from the
        // "DefaultStoreId" extra. With neither, no store id is set.
        if (SMARTResponse.INSTANCE.getStoreInfo() != null) {
            smartRequest.getRequest().setStoreId(
                    SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
        } else if (mDefaultStoreId != null) {
            smartRequest.getRequest().setStoreId(mDefaultStoreId);
        }

        // The first request has call sequence 0, asks only for the item info card and is tagged
        // "0". Both requests hide the progress animation and can be cancelled.
        smartRequest.getRequest().setCallSequence(0);
        smartRequest.getRequest().setIteminfocardonly(true);
        firstServerRequest = new ServerRequest(getSupportFragmentManager(),
                serverResponseListener, "0");
        firstServerRequest.setCancellable(true);
        firstServerRequest.setShowProgressAnimation(false);
        firstServerRequest.setParallel(isparallel);
        // In parallel mode the request runs on AsyncTask's thread pool, so both requests can run
        // at once. Plain execute uses AsyncTask's default executor, which runs tasks one after
        // another.
        if (isparallel) {
            Gson gson = new Gson();

            firstServerRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    "https://api.example/geofencing/instore/doAction/",
                    gson.toJson(smartRequest));
        } else {
            Gson gson = new Gson();

            firstServerRequest.execute(
                    "https://api.example/geofencing/instore/doAction/",
                    gson.toJson(smartRequest));
        }

        // The second request for the same SKU has call sequence 1 and no card-only flag. It gets
        // the same store id rule and the tag "1".
        final SMARTRequest smartRequest2 = SMARTRequest.getNewInstance(
                "getOptProductDetailsPageInfo", activity);
        smartRequest2.getRequest().setSku(itemSKU);
        smartRequest2
                .getRequest()
                .setCallSequence(1);

        if (SMARTResponse.INSTANCE.getStoreInfo() != null) {
            smartRequest2.getRequest().setStoreId(
                    SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
        } else if (mDefaultStoreId != null) {
            smartRequest2.getRequest().setStoreId(mDefaultStoreId);
        }
        secondServerRequest = new ServerRequest(getSupportFragmentManager(),
                serverResponseListener, "1");
        secondServerRequest.setCancellable(true);
        secondServerRequest.setParallel(isparallel);
        secondServerRequest.setShowProgressAnimation(false);
        if (isparallel) {
            Gson gson = new Gson();
            secondServerRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    "https://api.example/geofencing/instore/doAction/",
                    gson.toJson(smartRequest2));
        } else {
            Gson gson = new Gson();
            secondServerRequest.execute(
                    "https://api.example/geofencing/instore/doAction/",
                    gson.toJson(smartRequest2));
        }
    }

    public void resetSKU() {
        // Restores the SKU saved in psku and rebuilds the colour swatches for it.
        sku = psku;
        buildSkuColors(1f);
    }

    @Override
    protected void setProduct() {

        // Formats with at least one integer digit, exactly two decimals and no grouping. For
        // example, 5 becomes "5.00", 0.5 becomes "0.50" and 1234.5 becomes "1234.50".
        DecimalFormat twoDForm = new DecimalFormat("#0.00");
        Sku skuObj = null;
        Iteminfo iteminfo = null;
        TextView header_manufacturer = (TextView) findViewById(R.id.txt_manufacturer);
        TextView txt_in_stock_count = (TextView) findViewById(R.id.txt_in_stock_count);
        TextView productName = (TextView) findViewById(R.id.txt_product_name);
        TextView txt_discounted_price = (TextView) findViewById(R.id.txt_discounted_price);
        TextView txt_actual_price = (TextView) findViewById(R.id.txt_actual_price);
        RatingBar rateBar = (RatingBar) findViewById(R.id.product_rateBar);
        LinearLayout price_layout = (LinearLayout) findViewById(R.id.price_layout);
        LinearLayout actual_Price_layout = (LinearLayout) findViewById(R.id.actual_Price_layout);
        View productbody = findViewById(R.id.productbody);
        ImageView product_image_icon = (ImageView) findViewById(R.id.product_image);
        TextView pd_productName = (TextView) findViewById(R.id.toolBarTitle);
        // A preloaded SKU is shown as-is and iteminfo stays null, which sends it down the list and
        // sale price path. Otherwise the SKU is looked up by name in the first item info of the
        // first card.
        if (preloadedSku != null) {
            skuObj = preloadedSku;
            header_manufacturer.setText(preloadedSku.getManufacturer()
                    .toUpperCase());
        } else {
            iteminfo = pd.getResponse().getCards().get(0).get(0)
                    .getIteminfo().get(0);
            header_manufacturer.setText(iteminfo.getManufacturer().toUpperCase());
            skuObj = pd.getResponse().getCards().get(0).get(0)
                    .getIteminfo().get(0).getSkuByName(sku);
        }
        // A SKU missing from the response triggers the server requests and leaves the page as it
        // is.
        if (skuObj == null) {
            getSku();
        } else {
            // Old image pages are dropped before the pager is wired again.
            if (pictureAdapter != null) {
                pictureAdapter.removeAll();
            }
            // Load images
            initPager();
            // Fields are filled only when the SKU's own name equals sku. A preloaded SKU with
            // another name only gets the adapter refresh at the end.
            if (skuObj.getSku().equals(sku)) {
                List<String> imageUrls = skuObj.getItemurl();
                // The first image URL also serves as the small product icon. An empty list leaves
                // the icon unset.
                if (imageUrls.size() > 0) {
                    String url = imageUrls.get(0);
                    Utils.loadImage(product_image_icon, url);
                }
                cancelLoadingImagesAnim();
                addImages(skuObj.getItemurl());
                // The stock message is skipped when the screen was launched with a default store
                // id.
                if (mDefaultStoreId == null) {
                    txt_in_stock_count.setText(skuObj.getInstockdisplaymsg());
                }
                productName.setText(Html.fromHtml(skuObj.getItemname()));
                productName.setSelected(true);
                pd_productName.setText(Html.fromHtml(skuObj.getItemname()));
                // The toolbar title starts fully transparent, in black.
                setTitleAlpha(0f, Color.BLACK);
            
            if (pd.getResponse().isDynamicContent()) {
                cancelLoadingProductInfoAnim();
                // Plan pricing applies only to SKUs from the response that have plans, since
                // iteminfo is null for a preloaded SKU. Each present plan is shown with its label,
                // and each absent one hides its price and label views.
                if (iteminfo != null && iteminfo.getPlans() != null) {
                    
                   if (iteminfo.getPlans() != null) {
                        price_layout.setVisibility(View.VISIBLE);
                        TextView contract_Price = (TextView) findViewById(R.id.contract_Price);
                        TextView contract_Text = (TextView) findViewById(R.id.contract_Text);
                        TextView edge_Price = (TextView) findViewById(R.id.edge_Price);
                        TextView edge_Text = (TextView) findViewById(R.id.edge_Text);
                        TextView full_Price = (TextView) findViewById(R.id.full_Price);
                        TextView full_Price_Text = (TextView) findViewById(R.id.full_Price_Text);
                        if (iteminfo.getPlans().getTwoYearPrice() != null) {
                            contract_Price.setText("$" + iteminfo.getPlans()
                                    .getTwoYearPrice().getPrice().toString());
                            contract_Text.setText(iteminfo.getPlans()
                                    .getTwoYearPrice().getLabel().toString());

                        } else {
                            contract_Price.setVisibility(View.GONE);
                            contract_Text.setVisibility(View.GONE);
                        }
                        if (iteminfo.getPlans().getEdgeRemainingMonth() != null) {
                            // A real edge price gets a dollar sign and a monthly suffix: "25"
                            // shows as "$25/mo". "N/A" or "NA" in any letter case is shown
                            // unchanged.
                            if (iteminfo.getPlans().getEdgeRemainingMonth()
                                    .getPrice() != null
                                    && !iteminfo.getPlans()
                                            .getEdgeRemainingMonth().getPrice()
                                            .equalsIgnoreCase("N/A")
                                    && !iteminfo.getPlans()
                                    .getEdgeRemainingMonth().getPrice()
                                    .equalsIgnoreCase("NA")) {

                                edge_Price.setText("$"
                                        + iteminfo.getPlans()
                                                .getEdgeRemainingMonth()
                                                .getPrice() + "/mo");
                                edge_Text.setText(iteminfo.getPlans()
                                        .getEdgeRemainingMonth().getLabel()
                                        .toString());
                            } else {
                                edge_Price.setText(iteminfo.getPlans()
                                        .getEdgeRemainingMonth().getPrice());
                                edge_Text.setText(iteminfo.getPlans()
                                        .getEdgeRemainingMonth().getLabel()
                                        .toString());
                            }

                        } else {
                            edge_Price.setVisibility(View.GONE);
                            edge_Text.setVisibility(View.GONE);
                        }
                        if (iteminfo.getPlans().getFullRetailPrice() != null) {
                            // Works like the edge price without the suffix: "649.99" shows as
                            // "$649.99", while "N/A" or "NA" is shown unchanged.
                            if (iteminfo.getPlans().getFullRetailPrice()
                                    .getPrice() != null
                                    && !iteminfo.getPlans().getFullRetailPrice()
                                    .getPrice().equalsIgnoreCase("N/A")
                                    && !iteminfo.getPlans().getFullRetailPrice()
                                    .getPrice().equalsIgnoreCase("NA")) {
                                full_Price.setText("$"
                                        + iteminfo.getPlans()
                                                .getFullRetailPrice().getPrice()
                                                .toString());
                                full_Price_Text.setText(iteminfo.getPlans()
                                        .getFullRetailPrice().getLabel()
                                        .toString());
                            } else {
                                full_Price.setText(iteminfo.getPlans()
                                        .getFullRetailPrice().getPrice());
                                full_Price_Text.setText(iteminfo.getPlans()
                                        .getFullRetailPrice().getLabel()
                                        .toString());
                            }

                        } else {
                            full_Price.setVisibility(View.GONE);
                            full_Price_Text.setVisibility(View.GONE);
                        }
                        // In the plan view the plain list and sale price row is always hidden.
                        actual_Price_layout.setVisibility(View.GONE);
                    }
                } else {
                    // A non-zero original cost shows the list price. Example: cost 19.99 with a
                    // discount above zero shows "$19.99" struck through next to the net price.
                    // With no discount, only "$19.99" shows.
                    if (skuObj.getOriginalcost() != 0) {
                        if (iteminfo == null || iteminfo.getPlans() == null) {
                            price_layout.setVisibility(View.GONE);
                        }
                        actual_Price_layout.setVisibility(View.VISIBLE);
                        txt_actual_price.setText("$"
                                + twoDForm.format(skuObj.getOriginalcost()));
                        // Copying the discounted view's flags first clears any strike-through left
                        // from showing an earlier SKU. The strike is then added only when there is
                        // a discount.
                        txt_actual_price.setPaintFlags(txt_discounted_price
                                .getPaintFlags());
                        txt_discounted_price.setVisibility(View.VISIBLE);
                        if (skuObj.getDiscount() > 0.0) {
                            txt_actual_price.setPaintFlags(txt_discounted_price
                                    .getPaintFlags()
                                    | Paint.STRIKE_THRU_TEXT_FLAG);
                            txt_discounted_price.setText("$"
                                    + twoDForm.format(skuObj.getNetprice()));
                        } else {
                            // INVISIBLE rather than GONE keeps the sale price's space in the row.
                            txt_discounted_price.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        actual_Price_layout.setVisibility(View.GONE);
                    }
                }

            } else {

                // Without dynamic content the stock and price fields stay covered by the loading
                // placeholders.
                showLoadingProductInfoAnim();
            }

            if (this.preloadedSku != null) {
                // The rating must be a numeric string such as "4.5". Float.parseFloat throws
                // NumberFormatException for anything else.
                rateBar.setRating(Float.parseFloat(skuObj.getRating()));
            } else {
                rateBar.setRating(Float.parseFloat(iteminfo.getRating()));
            }
            }
        // Runs only when a SKU was found. initPager has then made sure the adapter exists.
        pictureAdapter.notifyDataSetChanged();
    }
    }  

    private void initPager() {
        // The adapter is made once and reused. The pager gets it again on every call.
        if (pictureAdapter == null) {
            pictureAdapter = new PictureFragmentAdapter(
                    getSupportFragmentManager());
        }
        productViewPager = (CustomViewPager) findViewById(R.id.product_pics1);
        productViewPager.setAdapter(pictureAdapter);
        // The indicator is looked up once, but its fill colour and pager are set on every call.
        if (mIndicator == null) {
            mIndicator = (CirclePageIndicator) findViewById(R.id.pics_indicator);
        }
        mIndicator.setFillColor(getResources().getColor(
                R.color.default_circle_indicator_fill_color_smart));
        mIndicator.setViewPager(productViewPager);

    }

    private void addImages(List<String> imageUrls) {
        // Clears the adapter first, so repeated calls don't add duplicate image pages.
        pictureAdapter.removeAll();
        for (String url : imageUrls) {
            pictureAdapter.addFragment(url);
            SmartLogger.i(TAG, "Image URL addImages" + url);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing lets the same SKUs be requested again when the screen is shown next.
        if (requestedSkus != null) {
            requestedSkus.clear();
        }
    }

    @Override
    public void finish() {
        SmartLogger.i(TAG, "finish...");
        // Cancels both requests with interruption before the activity closes, then resets the
        // preloaded SKU and the created flag.
        if (firstServerRequest != null) {
            firstServerRequest.cancel(true);
        }
        if (secondServerRequest != null) {
            secondServerRequest.cancel(true);
        }
        if (requestedSkus != null) {
            requestedSkus.clear();
        }
        preloadedSku = null;
        isActivityCreated = false;
        super.finish();
        // The fade transition is set right after super.finish so it applies to this close.
        overridePendingTransition(R.anim.gf_fade_in, R.anim.gf_fade_out);
    }

    /**
     * The frame animation must be the ImageView's background, which is cast to AnimationDrawable.
     * Showing it also hides the floating button and covers the product info.
     */
    private void showLoadingImagesAnim() {
        if (loadinAnimImg == null) {
            loadinAnimImg = (ImageView) findViewById(R.id.loadingAnimImg);
        }
        findViewById(R.id.fab).setVisibility(View.GONE);
        loadinAnimImg.setVisibility(View.VISIBLE);
        loadingAnimation = (AnimationDrawable) loadinAnimImg.getBackground();
        loadingAnimation.start();
        showLoadingProductInfoAnim();
    }

    private void cancelLoadingImagesAnim() {

        // Nothing happens to the image placeholder if it was never started. The product info
        // placeholders are cancelled either way.
        if (loadingAnimation != null) {
            if (loadingAnimation.isRunning()) {
                loadingAnimation.stop();
            }
            loadinAnimImg.setVisibility(View.GONE);
        }
        cancelLoadingProductInfoAnim();
    }

    private void showLoadingProductInfoAnim() {
        if (loadinInstockImg == null) {
            loadinInstockImg = (ImageView) findViewById(R.id.loadingInStock);
        }
        if (loadingPricingImg == null) {
            loadingPricingImg = (ImageView) findViewById(R.id.loadingPricing);
        }
        // Hides the floating button, the stock count and both price rows while the in-stock and
        // pricing frame animations run.
        findViewById(R.id.fab).setVisibility(View.GONE);
        loadinInstockImg.setVisibility(View.VISIBLE);
        loadingPricingImg.setVisibility(View.VISIBLE);
        findViewById(R.id.txt_in_stock_count).setVisibility(View.INVISIBLE);
        findViewById(R.id.actual_Price_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.price_layout).setVisibility(View.GONE);
        loadingInstockAnimation = (AnimationDrawable) loadinInstockImg
                .getBackground();
        loadingInstockAnimation.start();
        loadingPricingAnimation = (AnimationDrawable) loadingPricingImg
                .getBackground();
        loadingPricingAnimation.start();
    }

    private void cancelLoadingProductInfoAnim() {
        // The animations are checked only when the in-stock image was found. That image and both
        // animations are assigned together in showLoadingProductInfoAnim. Only the stock count is
        // shown again; setProduct decides the price rows.
        if (loadinInstockImg != null) {

            if (loadingInstockAnimation.isRunning()) {
                loadingInstockAnimation.stop();
            }
            if (loadingPricingAnimation.isRunning()) {
                loadingPricingAnimation.stop();
            }
            loadinInstockImg.setVisibility(View.GONE);
            loadingPricingImg.setVisibility(View.GONE);
            findViewById(R.id.txt_in_stock_count).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the request helper is notified when it exists.
        super.onBackPressed();
        if (productDetailsRequestHelper != null) {
            productDetailsRequestHelper.onBackKey();
        }
    }

    /**
     * Cart control modes chosen by initControl. INVISIBLE means no cart control is shown.
     */
    public enum BUTTON_STATE {
        ADD_TO_CART, EDIT_CART, BUY_ONLINE, INVISIBLE
    }

}
