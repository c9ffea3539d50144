/*
 * Shows one product from the shared SmartData list: background image, name, sale text, price,
 * rating, stock text and color swatch. When the list already has entries, onCreate renders entry 0
 * at once. Otherwise it shows a progress view and registers a ProductDataReceiver for
 * ACTION_PRODUCT_DATA. Tapping the color picker launches ProductColorSelectionActivity for a
 * result, and the returned index re-renders through initUI. Image and add-to-cart taps go to
 * separate listener classes that are given this activity.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.model.ProductDetail;
import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizontabletlte.R;

public class ProductDetailActivity extends BaseActivity {

    private static final String TAG = "ProductDetailActivity";
    private TextView mProductName;
    private TextView mInStock;
    private TextView mSaleText;
    private TextView mSalePrice;
    private RatingBar mRatingBar;
    public static final String EXTRA_SELECTED_INDEX = "selected_index";
    public static final String ACTION_PRODUCT_DATA = "com.cybemex.hss.myverizon.wearable.activity.ACTION_PRODUCT_DATA";
    private BoxInsetLayout boxInsetLayout;
    public static final int PICK_COLOR_REQUEST = 1;
    public static final String COLOR_SELECTION = "selected_color";

    /**
     * Last color index returned by the picker; starts at 0, matching the entry onCreate renders
     * first.
     */
    int mIndex = 0;

    /**
     * Created at construction with this activity, and registered only when no product data exists
     * yet.
     */
    private BroadcastReceiver mMessageReceiver = new ProductDataReceiver(this);


    /**
     * Called when product data is available.
     */
    final void initUI(final ProductDetail productDetail) {

        boxInsetLayout = (BoxInsetLayout) findViewById(R.id.product_image);
        // Uses the first image, so a product with a null or empty image array throws here.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), productDetail.getProductImages()[0]);
        boxInsetLayout.setBackground(bitmapDrawable);
        boxInsetLayout.setOnClickListener(new ProductImageClickListener(this));

        mProductName = (TextView) findViewById(R.id.txtProductName);
        mProductName.setText(productDetail.getProductName());

        mSaleText = (TextView) findViewById(R.id.txtSaleText);
        mSaleText.setText(productDetail.getSaleText());

        mSalePrice = (TextView) findViewById(R.id.txtNetPrice);
        mSalePrice.setText(productDetail.getSalePrice());

        mRatingBar = (RatingBar) findViewById(R.id.ratingBar);
        // The rating is a string parsed as a float: "4.5" gives 4.5 stars, and a non-numeric value
        // throws NumberFormatException.
        if(productDetail.getRating() != null)
            mRatingBar.setRating(Float.parseFloat(productDetail.getRating()));
        else
            mRatingBar.setRating(0);

        mInStock = (TextView) findViewById(R.id.textViewStock);
        mInStock.setText(productDetail.getTextInStock());
        View addCart = findViewById(R.id.view_addtocart);

        // A stock quantity of 0 or less hides add-to-cart; otherwise the listener receives this
        // product.
        if(productDetail.getInStockQty() <= 0){
            addCart.setVisibility(View.GONE);
        }
        else {
            addCart.setOnClickListener(new AddToCartClickListener(this, productDetail));
        }
        View viewDetailView = findViewById(R.id.view_colorPicker);
        viewDetailView.setOnClickListener(new ColorPickerClickListener(this));
        View colorView = findViewById(R.id.viewColor);
        // Color.parseColor needs a form such as "#RRGGBB". A null or empty color leaves the swatch
        // background unchanged.
        if(!(productDetail.getColor()==null) && !(productDetail.getColor().isEmpty()))
            colorView.setBackgroundColor(Color.parseColor(productDetail.getColor()));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View progressLoading = findViewById(R.id.progressLoading);
        // For example, a list of 3 products renders index 0 and returns without registering the
        // receiver.
        if (SmartData.INSTANCE.getProductDetails() != null && SmartData.INSTANCE.getProductDetails().size()>0) {
            progressLoading.setVisibility(View.GONE);
            initUI(SmartData.INSTANCE.getProductDetails().get(0));
            return;
        }
        else {
            // The receiver listens for product data only on this path, and the progress view stays
            // visible until something renders.
            registerReceiver(mMessageReceiver, new IntentFilter(ACTION_PRODUCT_DATA));
            progressLoading.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        Log.d(TAG,"onActivityResult--> "+requestCode);
        // Only the color picker's result is handled. The confirmation screen's request code 33
        // falls through unhandled.
        if(requestCode==PICK_COLOR_REQUEST){
            if(resultCode==Activity.RESULT_OK){
                if(data!=null){
                    // Defaults to 0 if the extra is absent, which re-renders the first product.
                    mIndex = data.getIntExtra(COLOR_SELECTION, 0);
                    Log.d(TAG,"onActivityResult--> Selected Index ***** "+mIndex);
                    initUI(SmartData.INSTANCE.getProductDetails().get(mIndex));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    final void showConfirmationAnimation(int animationType) {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, animationType);
        intent.putExtra(ConfirmationActivity.EXTRA_MESSAGE,
                getString(R.string.added_to_cart));
        // Request code 33 is not PICK_COLOR_REQUEST, so onActivityResult ignores the confirmation
        // result.
        startActivityForResult(intent, 33);
    }

    final void startColorPickerActivity(){
        Intent intent = new Intent(this, ProductColorSelectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The picked index arrives in onActivityResult under PICK_COLOR_REQUEST.
        startActivityForResult(intent, PICK_COLOR_REQUEST);
    }



}
