package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

/**
 * Class is about to save primitive info related to Image.
 */
public class ImageBean extends PageNode {
    
    // attribute for product name
    @SerializedName("productName")
    private String productName = "";
    
    // attribute for path of the img(Mini)
    @SerializedName("imagePathMini")
    private String miniImagePath = "";
    
    // attribute for path of the img(Small)
    @SerializedName("imagePathSmall")
    private String smallImagePath = "";
    
    // attribute for path of the img(Medium)
    @SerializedName("imagePathMedium")
    private String mediumImagePath = "";
    
    // attribute for path of the img(Large)
    @SerializedName("imagePathLarge")
    private String largeImagePath = "";
    
}
