package com.cybemex.hss.myverizon.wearable.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.o;
import com.google.android.gms.common.data.f;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ad;
import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.j;
import com.google.android.gms.wearable.k;
import com.google.android.gms.wearable.s;
import com.google.android.gms.wearable.t;
import com.google.android.gms.wearable.z;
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

public class WearListenerService extends ad {

    private final static String TAG = "WearListenerService";
    n mGoogleApiClient;

    @Override
    public void onCreate() {
        Log.d(TAG, "Wear: onCreate ");

        super.onCreate();
        mGoogleApiClient = new o(this).a(z.l).b();
        mGoogleApiClient.b();
        new a(this).start();
    }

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
            byte[] buf = cipher.doFinal(plainTextBytes);
        return buf;

    }

    @Override
    public void onMessageReceived(s messageEvent) {

        MVMLog.d("PayWatch", "onMessageReceived()" + messageEvent.a());


        if ("/requesthelpResponse".equals(messageEvent.a())) {


            String data = new String(messageEvent.b());
            Log.d(TAG, "response:: " + data);
            if (data != null && data.equalsIgnoreCase("Success")) {
                WearablePreference.saveSpecialistConfirm(getApplicationContext(), true);
            }

        } else if ("/promotions_resp".equals(messageEvent.a())) {
            String data = new String(messageEvent.b());
            WearablePreference.saveItemAddedToCart(getApplicationContext(),Boolean.parseBoolean(data));

        }else if ("/userexit".equals(messageEvent.a())) {
                WearablePreference.clearAll(getApplicationContext());

        } else if ("/datameterstatus".equals(messageEvent.a())) {
            if(messageEvent.b() != null && messageEvent.b().length > 0){
                boolean enabled = ((int)messageEvent.b()[0]) == 1 ? true : false;

                WearablePreference.setDataMeterActivationStatus(
                        getApplicationContext(),
                        enabled
                );

            }
        } else if ("/datameterusage".equals(messageEvent.a())) {
            if(messageEvent.b() != null && messageEvent.b().length > 0){

                WearablePreference.setDataMeterUsageModel(
                        getApplicationContext(),
                        new String(messageEvent.b())
                );

            }
        } else if("viewWatchBill".equals(messageEvent.a()) || "watchPayBill".equals(messageEvent.a())) {
            if(messageEvent.b() != null && messageEvent.b().length > 0) {
                try {
                    String paymentResponse = new String(decrypt(messageEvent.b()));
                    WearablePreference.setPaymentResponse(getApplicationContext(), paymentResponse,messageEvent.a());
                } catch (Exception e) {
                    e.printStackTrace();
                    WearablePreference.setPaymentResponse(getApplicationContext(), "","server issue");
                }
            }
        }else if("server issue".equals(messageEvent.a())||"mdn issue".equals(messageEvent.a())){
            WearablePreference.setPaymentResponse(getApplicationContext(), "",messageEvent.a());
        }
    }

    @Override
    public void onDataChanged(k dataEvents) {
        Log.d(TAG, "Wear: onDataChanged: " + dataEvents);

        for (j event : f.a(dataEvents)) {
            if (event.c() == 1
                    && event.b() != null
                    && "/notification".equals(event.b().b().getPath())) {

                com.google.android.gms.wearable.o dataMapItem = com.google.android.gms.wearable.o.a(event.b());
                String title = (String) dataMapItem.a().a("title");
                String contentText = (String) dataMapItem.a().a("content");
                Asset productAsset = dataMapItem.a().e("extra_notification_image");
                boolean isreqspecenabled = dataMapItem.a().b("isreqspec_enabled");

                String firstName = (String)dataMapItem.a().a("first_name");
                SmartData.INSTANCE.setFirstName(firstName);

                String lastName = (String)dataMapItem.a().a("last_name");
                SmartData.INSTANCE.setLastName(lastName);

                if (productAsset != null) {
                    Bitmap bitmap =loadBitmapFromAsset(productAsset);
                    sendNotification(title,contentText,bitmap,isreqspecenabled);
                } else {
                    Log.d(TAG, "Wear: Asset is NULL");
                }

                WearDeviceInfo deviceInfo = new WearDeviceInfo(getApplicationContext());

                WorkerService.sendWearDeviceInfo(getApplicationContext(),deviceInfo.toString());
            }else if (event.c() == 1
                    && event.b() != null
                    && "/promotions".equals(event.b().b().getPath())) {
                //data from phone
                Log.d(TAG, "Wear: WearConstant.PROMOTION_PATH ");
                com.google.android.gms.wearable.o dataMapItem = com.google.android.gms.wearable.o.a(event.b());
                ArrayList<com.google.android.gms.wearable.n> productDataArrayList = dataMapItem.a().f("extra_product_data");
                if(null != productDataArrayList && productDataArrayList.size() > 0) {
                    ArrayList <ProductDetail> productDetails = new ArrayList<ProductDetail>();
                    ProductDetail productDetail;
                    for (com.google.android.gms.wearable.n dataMap : productDataArrayList) {
                        productDetail = new ProductDetail();
                        productDetail.setProductName(dataMap.d("extra_product_name"));
                        productDetail.setSkuID(dataMap.d("extra_skuid"));
                        productDetail.setTextInStock(dataMap.d("extra_instock"));
                        productDetail.setRating(dataMap.d("extra_rating"));
                        productDetail.setColor(dataMap.d("extra_color"));
                        productDetail.setColorSkuId(dataMap.d("extra_color_sku"));

                        productDetail.setSaleText(dataMap.d("extra_sale"));
                        productDetail.setSalePrice(dataMap.d("extra_netprice"));
                        productDetail.setInStockQty(dataMap.c("extra_instock_qty"));

                        ArrayList<com.google.android.gms.wearable.n> productImageDataArrayList = dataMap.f("extra_image_secondary");

                        int index = 0;
                        Bitmap bitmaps[]= new Bitmap[productImageDataArrayList.size()];
                        for(com.google.android.gms.wearable.n productsImageArray : productImageDataArrayList){
                            Asset productAsset = productsImageArray.e("extra_image");
                            bitmaps[index++] =loadBitmapFromAsset(productAsset);
                        }
                        productDetail.setProductImages(bitmaps);
                        productDetails.add(productDetail);

                    }
                    SmartData.INSTANCE.setProductDetails(productDetails);
                    Log.d(TAG, "Wear: Sending broadcast after receiving product data");
                    sendBroadcast(new Intent("com.cybemex.hss.myverizon.wearable.activity.ACTION_PRODUCT_DATA"));

                }
            }
        }
    }

    private void sendNotification(String title, String contentText, Bitmap productAssetBitmap,boolean isreqspecenabled) {

        WearablePreference.saveInStoreExperience(getApplicationContext(), true);

        Intent intent = new Intent(getApplicationContext(), SmartWearHomeActivity.class);
        intent.putExtra("isreqhelpenabled",isreqspecenabled);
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
        builder.setDeleteIntent(WorkerService.getDismissNotificationIntent(getApplicationContext()));

        Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
        notificationManager.notify(9327, notification);

    }


    public Bitmap loadBitmapFromAsset(Asset asset) {
        if (asset == null) {
            throw new IllegalArgumentException("Asset must be non-null");
        }
        Bitmap bitmap = null;
        if (!mGoogleApiClient.a(30, TimeUnit.MILLISECONDS).b()) {
            return null;
        }

        // Convert asset into a file descriptor and block until it's ready
        InputStream assetInputStream = ((i) z.a.a(
                mGoogleApiClient, asset).a()).c();
        mGoogleApiClient.c();

        if (assetInputStream == null) {
            Log.w(TAG, "Requested an unknown Asset.");
            return null;
        }
        // Decode the stream into a bitmap
        bitmap = BitmapFactory.decodeStream(assetInputStream);

        return bitmap;
    }


    @Override
    public void onPeerDisconnected(t peer) {
        Log.d(TAG, "onPeerDisconnected: " + peer);

        Collection<String> nodes = SharedUtils.getNodes(mGoogleApiClient);
        boolean isConnected = nodes != null && nodes.size() > 0;
        WearablePreference.setWearConnected(getApplicationContext(), isConnected);
    }
   @Override
    public void onPeerConnected(t peer) {
        Log.d(TAG, "onPeerConnected: " + peer);

        WearablePreference.setWearConnected(getApplicationContext(), true);
    }


}
