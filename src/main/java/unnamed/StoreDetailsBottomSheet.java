/*
 * Shows one store's name, first address line, wait time, distance and favorite mark in a
 * bottom-sheet dialog without dimming the screen behind it, and reports taps back through a
 * listener. newInstance puts the model and listener on the fragment before it is shown.
 * onCreateView inflates the layout, and onViewCreated then binds the views, wires two click
 * handlers and fills the text from the model. Tapping the underlined results link dismisses the
 * dialog and calls onSeeAllResults. Tapping the details area only hides the dialog and passes the
 * store's id to onStoreSelected.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreAddressModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.StoreModel;

public class StoreDetailsBottomSheet extends BottomSheetDialogFragment {
    private static final String TAG = "srp";

    StoreModel storeModel;
    MFTextView storeNameView, storeAddressView, storeTimingsView, storeDistanceView, seeAllResultsView;
    LinearLayout storeDetailsLayout;
    ImageView favoriteImageView;

    private StoreDetailsListener listener;

    /**
     * Callback the host supplies to learn which of the two taps happened; each call is made after
     * the dialog has been dismissed or hidden.
     */
    public interface StoreDetailsListener {
        void onSeeAllResults();
        void onStoreSelected(String storeId);
    }

    /**
     * Model and listener are held only in fields; setValues and both click handlers check for null
     * before using them.
     */
    public static StoreDetailsBottomSheet newInstance(StoreModel storeModel, StoreDetailsListener listener) {
        StoreDetailsBottomSheet storeDetailsBottomSheet = new StoreDetailsBottomSheet();
        storeDetailsBottomSheet.setStoreAndListener(storeModel, listener);
        return storeDetailsBottomSheet;
    }


    private void setStoreAndListener(StoreModel storeModel, StoreDetailsListener listener) {
        this.storeModel = storeModel;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();

        // A dimAmount of 0 keeps FLAG_DIM_BEHIND set but makes the dim fully transparent, so the
        // screen behind the sheet stays at full brightness.
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.locate_store_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }


    private void bindViews(View view) {
        storeNameView = view.findViewById(R.id.tv_store_name);
        storeAddressView = view.findViewById(R.id.tv_store_address);
        storeTimingsView = view.findViewById(R.id.tv_store_timings);
        storeDistanceView = view.findViewById(R.id.tv_store_distance);

        seeAllResultsView = view.findViewById(R.id.tv_seeAllResults);
        // ORs in the underline bit so the text's existing paint flags stay set.
        seeAllResultsView.setPaintFlags(seeAllResultsView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        storeDetailsLayout = view.findViewById(R.id.layout_store_details);
        favoriteImageView = view.findViewById(R.id.image_favorite);
        // Listeners and values are set only after every findViewById above, since both read these
        // fields.
        setClickListeners();
        setValues();
    }


    private void setClickListeners() {
        seeAllResultsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss removes the dialog for good, unlike hide() in the details handler.
                getDialog().dismiss();
                if (listener != null) {
                    listener.onSeeAllResults();
                }
            }
        });
        storeDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide() keeps the dialog alive but invisible; the store id is sent only when both
                // the listener and the model are present.
                getDialog().hide();
                if (listener != null && storeModel != null) {
                    listener.onStoreSelected(storeModel.getStoreId());
                }
            }
        });
    }


    private void setValues() {
        // With no model, every view keeps what the layout defines.
        if (storeModel != null) {
            storeNameView.setText(CommonUtils.notNull(storeModel.getStoreName()));
            StoreAddressModel storeAddress = storeModel.getStoreAddress();
            // A missing address object removes the address line from the layout rather than
            // showing empty text.
            if (storeAddress != null) {
                storeAddressView.setText(CommonUtils.notNull(storeModel.getStoreAddress().getAddress1()));
            } else {
                storeAddressView.setVisibility(View.GONE);
            }
            storeTimingsView.setText(CommonUtils.notNull(storeModel.getWaitTime()));
            storeDistanceView.setText(CommonUtils.notNull(storeModel.getDistance()));
            // The favorite icon shows only when the store is flagged; GONE also frees its space.
            favoriteImageView.setVisibility(storeModel.getIsFavorite() ? View.VISIBLE : View.GONE);
        }
    }
}
