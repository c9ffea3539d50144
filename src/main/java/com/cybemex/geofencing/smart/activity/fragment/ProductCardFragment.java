/*
 * Draws one Sku as a card whose layout the Sku's resource id chooses. Three product layouts show
 * the image, name, prices and rating. The main swipe layout shows two headers and a body, and the
 * device wall layout adds a button that opens the compare tabs. Tapping a product card or its
 * Details text sends a product details request, by account id or by sku, then calls the Sku's own
 * click callback if it has one. The model comes from the constructor or from the "param1"
 * argument.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartDeviceCompareTabsActivity;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.utils.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ProductCardFragment extends Fragment {

    /**
     * Argument key under which onCreate looks for a Serializable Sku.
     */
    private static final String ARG_PARAM1 = "param1";

    private Sku model;

    public ProductCardFragment(Sku sModel) {
        model = sModel;
    }

    /**
     * The framework recreates the fragment (rotation, process restore) through this constructor;
     * the Sku is kept on the client only, so such a card has no model.
     */
    public ProductCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are present, the Sku stored in them replaces the one from the
        // constructor.
        if (getArguments() != null) {
            model = (Sku) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated card has no model to draw, so it has no view.
        if (model == null) return null;
        // The model's resource id is both the layout inflated here and the value used below to
        // pick which fields to fill.
        ViewGroup rootView = (ViewGroup) inflater.inflate(model.getResID(), container, false);

        if (R.layout.product_card_layout == model.getResID() || R.layout.swipe_search_card_inner_on_screen_menu_button == model.getResID() || R.layout.swipe_search_card_inner_no_screen_menu_button == model.getResID()) {

            ImageView img = (ImageView) rootView.findViewById(R.id.cardimage);
            TextView availability = (TextView) rootView.findViewById(R.id.instock);
            TextView productFullName = (TextView) rootView.findViewById(R.id.productfullname);
            TextView orgPrice = (TextView) rootView.findViewById(R.id.orgprice);
            TextView discountPrice = (TextView) rootView.findViewById(R.id.discountprice);
            RatingBar ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar);


            // The image loads only when the url list is not empty; the list itself must not be
            // null.
            if (model.getItemurl().size() > 0) {
                Utils.loadImage(img, model.getItemurl().get(0));
            }

            // The root view's tag holds the whole url list.
            rootView.setTag(model.getItemurl());

            availability.setText("Details");
            availability.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getProductDetails(model);
                }
            });


            // Always shows two decimals: 5 becomes "5.00" and 499.5 becomes "499.50".
            NumberFormat numberFormat = new DecimalFormat("#0.00");

            productFullName.setText(Html.fromHtml(model.getItemname()));
            orgPrice.setText("$" + numberFormat.format(model.getOriginalcost()));

            // Show discount only if there is any discount applied
            if (model.getDiscount() > 0) {
                // OR-ing in the flag strikes through the original price and keeps the paint flags
                // already set.
                orgPrice.setPaintFlags(orgPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                discountPrice.setText("$" + numberFormat.format(model.getNetprice()));
            } else {
                discountPrice.setVisibility(View.GONE);
            }

            if(model.getRating() != null && model.getRating().length() > 0) {
                // A rating that is not numeric makes Float.parseFloat throw NumberFormatException.
                float rating = Float.parseFloat(model.getRating());
                ratingBar.setRating(rating);
            } else {
                ratingBar.setVisibility(View.GONE);
            }


            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getProductDetails(model);
                }
            });
        } else if (R.layout.swipe_main_card_inner == model.getResID()) {

            ImageView img = (ImageView) rootView.findViewById(R.id.cardimage);
            TextView header1 = (TextView) rootView.findViewById(R.id.cardheader1);
            TextView header2 = (TextView) rootView.findViewById(R.id.cardheader2);
            TextView body = (TextView) rootView.findViewById(R.id.cardbody);


            // Unlike the product layouts, this one reads the first url without checking the size,
            // so the list must not be empty.
            Utils.loadImage(img, model.getItemurl().get(0));
            header1.setText(model.getItemname());
            header2.setText(model.getManufacturer());
            body.setText(model.getProductname());

        } else if (R.layout.explore_device_wall_main_card == model.getResID()) {

            ImageView img = (ImageView) rootView.findViewById(R.id.devicewallMaincardimage);
            TextView title = (TextView) rootView.findViewById(R.id.wall_card_header);
            TextView subText = (TextView) rootView.findViewById(R.id.wall_card_subheader);
            title.setText(model.getItemname());
            subText.setText(model.getProductname());
            Utils.loadImage(img, model.getItemurl().get(0));
            Button compareButton = (Button) rootView.findViewById(R.id.btnStartComparing);
            compareButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), SmartDeviceCompareTabsActivity.class);
                    startActivity(intent);
                    // Finishes the host activity after starting the compare tabs.
                    getActivity().finish();
                }

            });
        }
        return rootView;
    }


    /**
     * Starts the details request first, then calls the Sku's callback. The host activity must be
     * an AppCompatActivity for the cast to work.
     */
    private void getProductDetails(Sku sku)
    {
        ProductDetailsServerRequestHelper requestHelper = new ProductDetailsServerRequestHelper();
        if(sku.isSearchWithAccId())
            requestHelper.sendRequestAccid(sku.getSku(),(AppCompatActivity) getActivity());
        else
            requestHelper.sendRequestSku(sku,(AppCompatActivity) getActivity());

        if(sku.getOnClickListener()!=null) {
            sku.getOnClickListener().OnClickListener(sku);
        }
    }
}
