/*
 * Shows one reward as a Code 128 barcode with a title and an optional redemption message.
 * newInstance packs the response into the arguments bundle, and loadFragmentArguments unpacks it
 * and pulls out the barcode model. initFragment then binds the texts and draws the image from that
 * model. initFragment therefore depends on barcodeModel having been set from the arguments first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.useRewards.detail.RewardBarCodeModel;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardBarCodeResponse;

public class BarcodeTypeRewardFragment extends BaseFragment {
    private RewardBarCodeModel barcodeModel;
    private RewardBarCodeResponse barcodeResponse;

    @Override
    public int getLayout() {
        return R.layout.reward_barcode_type_fragment;
    }

    public static BarcodeTypeRewardFragment newInstance(String flowTitle, RewardBarCodeResponse barcodeResponse) {
        BarcodeTypeRewardFragment barcodeTypeRewardFragment = new BarcodeTypeRewardFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in loadFragmentArguments, or the response cannot be
        // recovered there.
        args.putParcelable("BarcodeResponseBundle", barcodeResponse);
        barcodeTypeRewardFragment.setArguments(args);
        return barcodeTypeRewardFragment;
    }

    @Override
    public void loadFragmentArguments() {
        // When no arguments were set, both barcodeResponse and barcodeModel remain null.
        if (getArguments() != null) {
            barcodeResponse = getArguments().getParcelable("BarcodeResponseBundle");
            barcodeModel = barcodeResponse.getBarCodeModel();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        disableGlobalAnimation();
        bindTitles(view, barcodeModel);
        showBarcodeImage(view, barcodeModel);
    }

    public void showBarcodeImage(View view, RewardBarCodeModel barcodeModel) {
        ImageView barcodeImage = view.findViewById(R.id.barcode_image);
        // A null or empty serial number hides the image, so only a non-empty serial is ever passed
        // to the encoder.
        if (barcodeModel.getSerialNumber() != null && !TextUtils.isEmpty(barcodeModel.getSerialNumber())) {
            // The bitmap spans the computed width, and its fixed height of 100 dp is converted to
            // pixels for the current screen.
            Bitmap bitmap = BarcodeEncoder.encodeCode128(barcodeModel.getSerialNumber(),
                    calculateBarcodeWidth(barcodeImage),
                    DrawableUtils2.convertDpToPixels(100));
            barcodeImage.setImageBitmap(bitmap);
        } else {
            barcodeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Subtracts the left margin twice, treating the right margin as equal to it. A 1080 px wide
     * screen with a 48 px left margin gives 1080 - 96 = 984 px. The cast requires the image's
     * layout params to be LinearLayout ones, otherwise a ClassCastException is thrown.
     */
    private int calculateBarcodeWidth(ImageView barcodeImage) {
        return getContext().getResources().getDisplayMetrics().widthPixels
                - ((LinearLayout.LayoutParams) barcodeImage.getLayoutParams()).leftMargin * 2;
    }

    private void bindTitles(View view, RewardBarCodeModel barcodeModel) {
        MFTextView barcodeTitle = view.findViewById(R.id.barcode_title);
        MFTextView barcodeRedeemMsg = view.findViewById(R.id.barcode_redemtion_msg);
        // The title is set without a check, so it is never hidden here.
        barcodeTitle.setText(barcodeModel.getBarCode());
        // The message view is only ever made visible here. If the text is null or empty, it keeps
        // whatever visibility the layout gives it.
        if (barcodeModel.getImageUrl() != null && !TextUtils.isEmpty(barcodeModel.getImageUrl())) {
            barcodeRedeemMsg.setVisibility(View.VISIBLE);
            barcodeRedeemMsg.setText(barcodeModel.getImageUrl());
        }
    }

    @Override
    public String getPageType() {
        return "BarCodeTypeReward";
    }
}
