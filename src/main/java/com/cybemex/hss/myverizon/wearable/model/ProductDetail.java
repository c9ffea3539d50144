package com.cybemex.hss.myverizon.wearable.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Plain data holder. Fields are public, so values may be set without the setters, and nothing is
 * validated: any field may be null.
 */
public class ProductDetail implements Serializable{
    /**
     * Prices, counts and rating are kept as strings exactly as supplied; nothing here parses or
     * checks them.
     */
    public String skuID;
    public String salePrice;
    public String saleText;
    public String reviewCount;
    public String rating;
    /**
     * The array is shared by reference, not copied, both in the setter and the getter.
     */
    public Bitmap[] productImages;
    public String color;
    /**
     * Stays 0 until set, so an unset quantity reads the same as an empty stock.
     */
    public int inStockQty;
    public String textInStock;
    public String colorSkuId;
    public String productName;

    /**
     * Returns the SKU ID of the product
     * @return skuID
     */
    public String getSkuID() {
        return skuID;
    }

    /**
     * Returns the Sales price of phone
     * @return salePrice
     */
    public String getSalePrice() {
        return salePrice;
    }

    /**
     * Returns the sale text.
     * @return saleText
     */
    public String getSaleText() {
        return saleText;
    }

    /**
     * Returns the total number of reviews.
     * @return reviewCount
     */
    public String getReviewCount() {
        return reviewCount;
    }

    /**
     * Returns the customer rating
     * @return rating
     */
    public String getRating() {
        return rating;
    }

    /**
     * Returns the product images.
     * @return product images
     */
    public Bitmap[] getProductImages() {
        // This is the stored array itself, so changing its elements changes this object.
        return productImages;
    }

    /**
     * Returns the product color
     * @return color
     */
    public String getColor() {
        return color;
    }

    /**
     * Returns the quantity available to purchase this product.
     * @return inStockQty
     */
    public int getInStockQty() {
        return inStockQty;
    }

    /**
     * Returns the in-stock text
     * @return text of inStockQty
     */
    public String getTextInStock() {
        return textInStock;
    }

    /**
     * Returns the color SKU id
     * @return color sku id
     */
    public String getColorSkuId() {
        return colorSkuId;
    }

    /**
     * returns Product Name of current phone
     * @return productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * set SKU Id
     * @param skuID
     */
    public void setSkuID(String skuID) {
        this.skuID = skuID;
    }

    /**
     * set current phone sales price.
     * @param salePrice
     */
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Set the sale text.
     * @param saleText
     */
    public void setSaleText(String saleText) {
        this.saleText = saleText;
    }

    /**
     * Set the count of reviews
     * @param reviewCount
     */
    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * Rating of current phone.
     * @param rating
     */
    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Pass the list of bitmaps here
     * @param productImages
     */
    public void setProductImages(Bitmap[] productImages) {
        // Keeps the caller's array; later changes to it by the caller show through here.
        this.productImages = productImages;
    }

    /**
     * Pass the product color
     * @param color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Pass the count of stock available right now
     * @param inStockQty
     */
    public void setInStockQty(int inStockQty) {
        this.inStockQty = inStockQty;
    }

    /**
     * Set the in-stock text
     * @param textInStock
     */
    public void setTextInStock(String textInStock) {
        this.textInStock = textInStock;
    }

    /**
     * Set the color SKU id
     * @param colorSkuId
     */
    public void setColorSkuId(String colorSkuId) {
        this.colorSkuId = colorSkuId;
    }

    /**
     * Pass name of current mobile
     * @param productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }
}
