package com.cybemex.geofencing.smart.controller;

import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.cart.CartProduct;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The in-store shopping cart: one entry per SKU with its quantity, kept in the order items were
 * first added. Adding a SKU that is already in the cart sets its quantity.
 */
public class ShoppingCart {

    private static ShoppingCart instance;

    private final List<CartProduct> cartList = new ArrayList<>();

    private ShoppingCart() {
    }

    public static synchronized ShoppingCart getInstance() {
        if (instance == null) {
            instance = new ShoppingCart();
        }
        return instance;
    }

    /**
     * Puts the product in the cart with its quantity, or sets the quantity of the entry with the
     * same SKU. Refuses a quantity below one, or above the stock when the stock is known.
     */
    public synchronized void addProduct(CartProduct product) throws CartException {
        if (product == null || product.getSku() == null || product.getSku().getSku() == null) {
            throw new CartException("This item cannot be added to the cart.");
        }
        int quantity = product.getQuantity();
        if (quantity < 1) {
            throw new CartException("The quantity must be at least 1.");
        }
        int stock = product.getSku().getInstockqty();
        if (stock > 0 && quantity > stock) {
            throw new CartException("Only " + stock + " in stock.");
        }
        CartProduct existing = findProduct(product.getSku().getSku());
        if (existing != null) {
            existing.setQuantity(quantity);
        } else {
            cartList.add(product);
        }
    }

    /** Takes the product's entry out of the cart. */
    public synchronized void removeProduct(CartProduct product) {
        cartList.remove(product);
    }

    public synchronized void clearCart() {
        cartList.clear();
    }

    /** Number of entries (distinct SKUs) in the cart. */
    public synchronized int getCartSize() {
        return cartList.size();
    }

    public synchronized boolean isProductInCart(String sku) {
        return findProduct(sku) != null;
    }

    /** Quantity of the SKU in the cart; 0 when it is not in the cart. */
    public synchronized int getItemQuantity(String sku) {
        CartProduct product = findProduct(sku);
        return product != null ? product.getQuantity() : 0;
    }

    /** A copy of the cart entries, in cart order. */
    public synchronized List<CartProduct> getCartList() {
        return new ArrayList<>(cartList);
    }

    /** The SKUs in the cart, in cart order. */
    public synchronized List<Sku> getProductList() {
        List<Sku> skus = new ArrayList<>();
        for (CartProduct product : cartList) {
            skus.add(product.getSku());
        }
        return skus;
    }

    /** Sum of net price times quantity over the cart, rounded to cents. */
    public synchronized String getCartTotalPrice() {
        BigDecimal total = BigDecimal.ZERO;
        for (CartProduct product : cartList) {
            total = total.add(BigDecimal.valueOf(product.getSku().getNetprice())
                    .multiply(BigDecimal.valueOf(product.getQuantity())));
        }
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private CartProduct findProduct(String sku) {
        if (sku == null) {
            return null;
        }
        for (CartProduct product : cartList) {
            if (product.getSku() != null && sku.equals(product.getSku().getSku())) {
                return product;
            }
        }
        return null;
    }
}
