/*
 * Maps the JSON keys SearchButton and GridItemView onto two ButtonAction fields, and this class
 * declares no getters or setters for either field.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class RetailPromoLandingButtonMap {
    @Expose
    @SerializedName("SearchButton")
    private ButtonAction searchButton;

    @Expose
    @SerializedName("GridItemView")
    private ButtonAction gridItemView;



}
