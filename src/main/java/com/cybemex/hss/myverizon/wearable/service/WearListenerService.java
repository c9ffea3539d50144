/*
 * Receives messages and data items from the paired device and turns them into local state and UI.
 * Message paths set the session flags and data meter values in WearablePreference, or open
 * PaymentActivity with a decrypted bill reply or an error label. A "/notification" item posts the
 * promo notification and stores the user's name in SmartData. A "/promotions" item builds the
 * product list, loads its images and broadcasts ACTION_PRODUCT_DATA. The Wearable API client
 * created in onCreate is shared by image loading and peer checks, and peer connect and disconnect
 * events keep the wear-connected flag current.
 */
package com.cybemex.hss.myverizon.wearable.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.cybemex.hss.myverizon.wearable.activity.ProductDetailActivity;
import com.cybemex.hss.myverizon.wearable.activity.RequestHelpActivity;
import com.cybemex.hss.myverizon.wearable.activity.SmartWearHomeActivity;
import com.cybemex.hss.myverizon.wearable.model.ProductDetail;
import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizon.wearable.model.WearDeviceInfo;
import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizon.wearable.shared.SharedUtils;
import com.cybemex.hss.myverizontabletlte.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class WearListenerService extends WearableListenerService {

    private final static String TAG = "WearListenerService";
    /**
     * Created and connected in onCreate and disconnected in onDestroy; loadBitmapFromAsset and
     * onPeerDisconnected rely on it in between.
     */
    GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate() {
        Log.d(TAG, "Wear: onCreate ");

        super.onCreate();
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        // connect() returns at once, so the connection may still be pending when the first image
        // load waits briefly on it.
        mGoogleApiClient.connect();
        new ConnectionCheckThread(this).start();
    }

    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Decrypts a Triple-DES payload using a key built from the ASCII bytes of a fixed string;
     * DESedeKeySpec needs at least 24 bytes or throws InvalidKeyException. Passing only the
     * algorithm name to Cipher.getInstance selects the provider's default mode and padding, so the
     * sender must encrypt the same way. A wrong key or corrupt data makes doFinal throw
     * BadPaddingException or IllegalBlockSizeException.
     */
    private static byte[] decrypt(byte[] raw)
            throws UnsupportedEncodingException,InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{

            byte[] keyBytes = "REPLACE_WITH_24_BYTE_KEY".getBytes("ASCII");
            DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            SecretKey key = keyFactory.generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DESede");

            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] plainTextBytes = raw;
        return cipher.doFinal(plainTextBytes);

    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        MVMLog.d("PayWatch", "onMessageReceived()" + messageEvent.getPath());


        if ("/requesthelpResponse".equals(messageEvent.getPath())) {


            String data = new String(messageEvent.getData());
            Log.d(TAG, "response:: " + data);
            // Only a reply of "Success", in any letter case, confirms the specialist request; any
            // other reply leaves the stored flag unchanged.
            if (data != null && data.equalsIgnoreCase("Success")) {
                WearablePreference.saveSpecialistConfirm(getApplicationContext(), true);
            }

        } else if ("/promotions_resp".equals(messageEvent.getPath())) {
            String data = new String(messageEvent.getData());
            // Boolean.parseBoolean gives true only for "true" in any case. Any other payload,
            // including an empty one, stores false.
            WearablePreference.saveItemAddedToCart(getApplicationContext(),Boolean.parseBoolean(data));

        }else if ("/userexit".equals(messageEvent.getPath())) {
                // Resets the session flags and removes the promo notification.
                WearablePreference.clearAll(getApplicationContext());

        } else if ("/datameterstatus".equals(messageEvent.getPath())) {
            if(messageEvent.getData() != null && messageEvent.getData().length > 0){
                // Only a first byte of exactly 1 enables the meter. A 0 or any other value
                // disables it, which also deletes the stored usage model, and an empty payload is
                // ignored.
                boolean enabled = ((int)messageEvent.getData()[0]) == 1 ? true : false;

                WearablePreference.setDataMeterActivationStatus(
                        getApplicationContext(),
                        enabled
                );

            }
        } else if ("/datameterusage".equals(messageEvent.getPath())) {
            if(messageEvent.getData() != null && messageEvent.getData().length > 0){

                // The payload is stored as text without checking that it is JSON;
                // getDataMeterUsageModel later returns null if it is not.
                WearablePreference.setDataMeterUsageModel(
                        getApplicationContext(),
                        new String(messageEvent.getData())
                );

            }
        } else if("viewWatchBill".equals(messageEvent.getPath()) || "watchPayBill".equals(messageEvent.getPath())) {
            // Both bill paths carry an encrypted payload. The decrypted text goes to
            // PaymentActivity with the message path as its key, and an empty payload is ignored.
            if(messageEvent.getData() != null && messageEvent.getData().length > 0) {
                try {
                    String paymentResponse = new String(decrypt(messageEvent.getData()));
                    WearablePreference.setPaymentResponse(getApplicationContext(), paymentResponse,messageEvent.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    WearablePreference.setPaymentResponse(getApplicationContext(), "","server issue");
                }
            }
        }else if("server issue".equals(messageEvent.getPath())||"mdn issue".equals(messageEvent.getPath())){
            // These error paths carry no payload, so the path itself is passed on as the label.
            WearablePreference.setPaymentResponse(getApplicationContext(), "",messageEvent.getPath());
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        Log.d(TAG, "Wear: onDataChanged: " + dataEvents);

        // freezeIterable copies each event so it stays usable once the buffer is released after
        // this callback returns.
        for (DataEvent event : FreezableUtils.freezeIterable(dataEvents)) {
            if (event.getType() == DataEvent.TYPE_CHANGED
                    && event.getDataItem() != null
                    && "/notification".equals(event.getDataItem().getUri().getPath())) {

                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                // The name fields are stored in SmartData even when the image is missing and no
                // notification is shown.
                String title = (String) dataMapItem.getDataMap().get("title");
                String contentText = (String) dataMapItem.getDataMap().get("content");
                Asset productAsset = dataMapItem.getDataMap().getAsset("extra_notification_image");
                boolean isreqspecenabled = dataMapItem.getDataMap().getBoolean("isreqspec_enabled");

                String firstName = (String)dataMapItem.getDataMap().get("first_name");
                SmartData.INSTANCE.setFirstName(firstName);

                String lastName = (String)dataMapItem.getDataMap().get("last_name");
                SmartData.INSTANCE.setLastName(lastName);

                // Without an image asset no notification is posted, but the names and device info
                // are still handled.
                if (productAsset != null) {
                    Bitmap bitmap =loadBitmapFromAsset(productAsset);
                    sendNotification(title,contentText,bitmap,isreqspecenabled);
                } else {
                    Log.d(TAG, "Wear: Asset is NULL");
                }

                WearDeviceInfo deviceInfo = new WearDeviceInfo(getApplicationContext());

                // Sends this device's info back after every "/notification" item, whether or not a
                // notification was shown.
                WorkerService.sendWearDeviceInfo(getApplicationContext(),deviceInfo.toString());
            }else if (event.getType() == DataEvent.TYPE_CHANGED
                    && event.getDataItem() != null
                    && "/promotions".equals(event.getDataItem().getUri().getPath())) {
                //data from phone
                Log.d(TAG, "Wear: WearConstant.PROMOTION_PATH ");
                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                ArrayList<DataMap> productDataArrayList = dataMapItem.getDataMap().getDataMapArrayList("extra_product_data");
                // A missing or empty product list leaves SmartData unchanged and sends no
                // broadcast.
                if(null != productDataArrayList && productDataArrayList.size() > 0) {
                    ArrayList <ProductDetail> productDetails = new ArrayList<ProductDetail>();
                    ProductDetail productDetail;
                    for (DataMap dataMap : productDataArrayList) {
                        productDetail = new ProductDetail();
                        productDetail.setProductName(dataMap.getString("extra_product_name"));
                        productDetail.setSkuID(dataMap.getString("extra_skuid"));
                        productDetail.setTextInStock(dataMap.getString("extra_instock"));
                        productDetail.setRating(dataMap.getString("extra_rating"));
                        productDetail.setColor(dataMap.getString("extra_color"));
                        productDetail.setColorSkuId(dataMap.getString("extra_color_sku"));

                        productDetail.setSaleText(dataMap.getString("extra_sale"));
                        productDetail.setSalePrice(dataMap.getString("extra_netprice"));
                        productDetail.setInStockQty(dataMap.getInt("extra_instock_qty"));

                        ArrayList<DataMap> productImageDataArrayList = dataMap.getDataMapArrayList("extra_image_secondary");

                        int index = 0;
                        // The array is sized from the secondary image list, so that list must be
                        // present. An image that fails to load leaves a null slot, and an entry
                        // with no "extra_image" asset makes loadBitmapFromAsset throw.
                        Bitmap bitmaps[]= new Bitmap[productImageDataArrayList.size()];
                        for(DataMap productsImageArray : productImageDataArrayList){
                            Asset productAsset = productsImageArray.getAsset("extra_image");
                            bitmaps[index++] =loadBitmapFromAsset(productAsset);
                        }
                        productDetail.setProductImages(bitmaps);
                        productDetails.add(productDetail);

                    }
                    // The list is stored before the broadcast, so receivers that read SmartData
                    // see the new products.
                    SmartData.INSTANCE.setProductDetails(productDetails);
                    Log.d(TAG, "Wear: Sending broadcast after receiving product data");
                    sendBroadcast(new Intent("com.cybemex.hss.myverizon.wearable.activity.ACTION_PRODUCT_DATA"));

                }
            }
        }
    }

    /**
     * Marks the user as in the store, then builds the promo notification. Tapping it opens
     * SmartWearHomeActivity, the promo action opens ProductDetailActivity, and a request-help
     * action is added only when enabled.
     */
    private void sendNotification(String title, String contentText, Bitmap productAssetBitmap,boolean isreqspecenabled) {

        WearablePreference.saveInStoreExperience(getApplicationContext(), true);

        Intent intent = new Intent(getApplicationContext(), SmartWearHomeActivity.class);
        intent.putExtra("isreqhelpenabled",isreqspecenabled);
        // All three PendingIntents use request code 0 but target different activities, so they
        // stay distinct. FLAG_UPDATE_CURRENT makes a reused intent carry the latest
        // isreqhelpenabled extra.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Intent slideIntent = new Intent(getApplicationContext(), ProductDetailActivity.class);
        PendingIntent slideShowPendIntent = PendingIntent
                .getActivity(getApplicationContext(), 0, slideIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

       Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.my_verizon_icon)
                .setLargeIcon(productAssetBitmap)
                .setContentTitle(title)
               .setContentText(contentText)
                .setContentIntent(pendingIntent)
               .addAction(R.drawable.btn_large_promo, getApplicationContext().getString(R.string.promo), slideShowPendIntent);

        if (isreqspecenabled) {
            Intent reqHelpIntent = new Intent(getApplicationContext(), RequestHelpActivity.class);
            PendingIntent reqHelpPendIntent = PendingIntent
                    .getActivity(getApplicationContext(), 0, reqHelpIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.btn_large_assistance, getApplicationContext().getString(R.string.req_help), reqHelpPendIntent);
        }
        // Dismissing the notification fires the intent supplied by WorkerService.
        builder.setDeleteIntent(WorkerService.getDismissNotificationIntent(getApplicationContext()));

        Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        // Posting under the fixed ID 9327 replaces any earlier promo notification, and clearAll
        // cancels this same ID.
        notificationManager.notify(9327, notification);

    }


    /**
     * Blocks the calling thread, first up to 30 milliseconds for the shared client and then until
     * the asset's file descriptor is ready. Returns null when the client is not connected in time,
     * when the asset is unknown, or when BitmapFactory cannot decode the stream.
     */
    public Bitmap loadBitmapFromAsset(Asset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }
        Bitmap bitmap = null;
        // Allowing only 30 milliseconds means a client still connecting from onCreate makes this
        // return null without loading the image.
        if (!mGoogleApiClient.blockingConnect(30, TimeUnit.MILLISECONDS).isSuccess()) {
            return null;
        }

        // Convert asset into a file descriptor and block until it's ready
        InputStream assetInputStream = Wearable.DataApi.getFdForAsset(
                mGoogleApiClient, asset).await().getInputStream();

        if (assetInputStream == null) {
            Log.w(TAG, "Requested an unknown Asset.");
            return null;
        }
        // Decode the stream into a bitmap
        try {
            bitmap = BitmapFactory.decodeStream(assetInputStream);
        } finally {
            // The stream is closed whether decoding succeeds or throws; a failure to close is only
            // logged.
            try {
                assetInputStream.close();
            } catch (IOException e) {
                Log.w(TAG, "Failed to close asset stream.", e);
            }
        }

        return bitmap;
    }


    @Override
    public void onPeerDisconnected(Node peer) {
        Log.d(TAG, "onPeerDisconnected: " + peer);

        // Checks the remaining nodes instead of assuming a disconnect, because another node may
        // still be connected; a null or empty list stores false.
        Collection<String> nodes = SharedUtils.getNodes(mGoogleApiClient);
        boolean isConnected = nodes != null && nodes.size() > 0;
        WearablePreference.setWearConnected(getApplicationContext(), isConnected);
    }
   @Override
    public void onPeerConnected(Node peer) {
        Log.d(TAG, "onPeerConnected: " + peer);

        // Any newly connected peer means at least one node is reachable, so the flag is set to
        // true without a node lookup.
        WearablePreference.setWearConnected(getApplicationContext(), true);
    }


}
