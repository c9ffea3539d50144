/*
 * Defines the string keys and numeric settings shared by the phone and wearable sides: message
 * paths that start with '/', keys for data maps and extras, action names and connection settings.
 * A message or field is matched only when both sides use exactly the same value.
 */
package com.cybemex.geofencing.smart.utils;

/**
 * Common constants that define a transaction to be carried out between the wearable and its host phone.
 *
 */
public class WearConstant {


    /**
     * Message paths are compared as exact strings, including the leading slash, so a sender and
     * its listener must use the same constant.
     */
    public static final String USER_ON_EXIT_PATH = "/userexit";
    public static final String WEAR_DEVICE_INFO_PATH = "/weardevice";
    public static final String NOTIFICATION_PATH = "/notification";
    public static final String SYNC_DATAMETER_WEARABLE  = "/syncdatameter";
    public static final String DATAMETER_USAGE = "/datameterusage";
    public static final String DATAMETER_STATUS = "/datameterstatus";
    public static final String PROMOTION_PATH = "/promotions";
    public static final String ADD_TO_CART_RESP_PATH = "/promotions_resp";

    public static final String REQUEST_HELP = "/requesthelp";
    public static final String REQUEST_HELP_CANCEL = "/requesthelpcancel";
    public static final String REQUEST_HELP_RESP_PATH = "/requesthelpResponse";

    /**
     * Keys for product fields carried in a message's data map or extras.
     */
    public static final String EXTRA_PRODUCT_DATA = "extra_product_data";
    public static final String EXTRA_INSTOCK = "extra_instock";
    public static final String EXTRA_INSTOCK_QTY = "extra_instock_qty";
    public static final String EXTRA_NET_PRICE = "extra_netprice";
    public static final String EXTRA_IMAGE = "extra_image";
    public static final String EXTRA_SKUID = "extra_skuid";

    public static final String EXTRA_PRODUCT_NAME = "extra_product_name";
    public static final String EXTRA_COLOR = "extra_color";
    public static final String EXTRA_COLOR_SKU = "extra_color_sku";
    /**
     * EXTRA_ADDCART_SKUID and EXTRA_ADDCART_QTY hold the same string as EXTRA_PRODUCT_DATA, so a
     * value put under any one of these three names in a single map replaces a value put under
     * another.
     */
    public static final String EXTRA_ADDCART_SKUID = "extra_product_data";
    public static final String EXTRA_ADDCART_QTY = "extra_product_data";

    /**
     * A package-qualified intent action, unlike the four short action values below it.
     */
    public static final String SHOW_NOTIFICATION = "com.cybemex.geofencing.wearable.SHOW_NOTIFICATION";

    public static final String SEND_NOTIFICATION = "send_notification";
    public static final String DISMISS_NOTIFICATION = "dismiss_notification";
    public static final String ADD_TO_CART = "add_to_cart";
    public static final String GET_HELP = "gethelp";

    /**
     * Keys for notification fields, per-action counters and customer name fields.
     */
    public static final String NOTIFICATION_TITLE = "title";
    public static final String NOTIFICATION_CONTENT = "content";
    public static final String NOTIFICATION_TIMESTAMP = "timestamp";
    public static final String NOTIFICATION_IMAGE = "extra_notification_image";
    public static final String COUNTER_ADD_TO_CART = "addtocart";
    public static final String COUNTER_REQUEST_SPECIALIST = "requesttospecialist";
    public static final String CUSTOMER_NAME = "name";
    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";

    /**
     * Keys for review, rating, sale text and the list of secondary images.
     */
    public static final String EXTRA_REVIEW = "extra_review";
    public static final String EXTRA_RATING = "extra_rating";
    public static final String EXTRA_SALE_TXT = "extra_sale";
    public static final String EXTRA_IMAGE_LIST = "extra_image_secondary";

    // Timeout for making a connection to GoogleApiClient (in seconds).
    public static final int GOOGLE_API_CLIENT_TIMEOUT_S = 10;

    // Minimum percentage of radius that must be inset by when using round screen.
    public static final float WEAR_ROUND_MIN_INSET_PERCENT = 0.08f;

    // Error message when connection to GoogleApiClient has failed.
    public static final String GOOGLE_API_CLIENT_ERROR_MSG = "Failed to connect to GoogleApiClient (error code = %d)";

    public static final String ISREQUEST_SPEC_ENABLED="isreqspec_enabled";
}
