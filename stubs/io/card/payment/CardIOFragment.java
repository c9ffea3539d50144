// Stand-in for io.card.payment.CardIOFragment (card.io): only the members this app calls.
package io.card.payment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Fragment that scans a payment card in a camera preview: it shows the subclass's layout and
 * puts the preview, sized by getPreviewWidth/getPreviewHeight, into its frame. There is no
 * camera or card reader here, so the frame only shows the scan instructions and onCardDetected
 * is never called.
 */
public abstract class CardIOFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract int getFrameLayoutId();

    public abstract boolean isTablet();

    public abstract String getScanInstructions();

    public abstract int getPreviewWidth();

    public abstract int getPreviewHeight();

    public abstract void onCardDetected(Bitmap cardImage, CreditCard card);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        View frame = view.findViewById(getFrameLayoutId());
        if (frame instanceof ViewGroup) {
            float density = getResources().getDisplayMetrics().density;
            TextView preview = new TextView(inflater.getContext());
            preview.setBackgroundColor(Color.BLACK);
            preview.setTextColor(Color.WHITE);
            preview.setGravity(android.view.Gravity.CENTER);
            preview.setText(getScanInstructions());
            ((ViewGroup) frame).addView(preview, new ViewGroup.LayoutParams(
                    Math.round(getPreviewWidth() * density), Math.round(getPreviewHeight() * density)));
        }
        return view;
    }
}
