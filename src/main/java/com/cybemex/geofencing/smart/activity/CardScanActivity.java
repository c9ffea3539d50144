package com.cybemex.geofencing.smart.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.geofencing.smart.R;

import io.card.payment.CardIOFragment;
import io.card.payment.CreditCard;

/**
 * Scans a payment card for the in-store checkout. A detected card is returned with the card.io
 * result keys ("io.card.payment.capturedCardNumber"); the manual-entry button returns no data, so
 * the caller opens the card form empty.
 */
public class CardScanActivity extends AppCompatActivity {

    public static final String EXTRA_CAPTURED_CARD_NUMBER = "io.card.payment.capturedCardNumber";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_card_scan);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.smartCardScanContainer, new ScanFragment())
                    .commit();
        }
        findViewById(R.id.smartCardScanManual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Sends the scanned number back and closes the scanner.
     */
    void onCardScanned(CreditCard card) {
        Intent data = new Intent();
        data.putExtra(EXTRA_CAPTURED_CARD_NUMBER, card.cardNumber);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * The camera preview of the scanner, filling the screen above the manual-entry button.
     */
    public static class ScanFragment extends CardIOFragment {

        @Override
        public int getLayoutId() {
            return R.layout.smart_card_scan_preview;
        }

        @Override
        public int getFrameLayoutId() {
            return R.id.smartCardScanPreview;
        }

        @Override
        public boolean isTablet() {
            return false;
        }

        @Override
        public String getScanInstructions() {
            return getString(R.string.smart_card_scan_instructions);
        }

        @Override
        public int getPreviewWidth() {
            return 320;
        }

        @Override
        public int getPreviewHeight() {
            return 200;
        }

        @Override
        public void onCardDetected(Bitmap cardImage, CreditCard card) {
            if (getActivity() instanceof CardScanActivity) {
                ((CardScanActivity) getActivity()).onCardScanned(card);
            }
        }
    }
}
