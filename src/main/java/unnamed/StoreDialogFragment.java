package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceStoreAddressModel;

/**
 * Pop-up of one store picked on the in-store pickup map: its name, address, zip code and
 * distance, with a button that asks for the store's details page. The listener hears that button
 * and the dialog closing.
 */
public class StoreDialogFragment extends DialogFragment {

    /** Told when the store's details are asked for, and when the dialog goes away. */
    public interface StoreDialogListener {
        void onDialogDismissed();

        void onStoreDetailsRequested(String storeId);
    }

    private ActivateDeviceAvailableStoreModel store;
    private StoreDialogListener listener;

    /**
     * The store and listener are kept in fields only, so a dialog recreated by the system shows
     * nothing and closes.
     */
    public static StoreDialogFragment newInstance(ActivateDeviceAvailableStoreModel store, StoreDialogListener listener) {
        StoreDialogFragment fragment = new StoreDialogFragment();
        fragment.store = store;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_dialog_fragment, container, false);
        if (store == null) {
            dismissAllowingStateLoss();
            return view;
        }
        setText(view, R.id.store_dialog_name, store.getStoreName());
        ActivateDeviceStoreAddressModel address = store.getStoreAddress();
        if (address != null) {
            String line = CommonUtils.notNull(address.getAddress1());
            if (!TextUtils.isEmpty(address.getCity())) {
                line = line.isEmpty() ? address.getCity() : line + ", " + address.getCity();
            }
            setText(view, R.id.store_dialog_address, line);
        } else {
            setText(view, R.id.store_dialog_address, null);
        }
        setText(view, R.id.store_dialog_timings, store.getStoreZipCode());
        setText(view, R.id.store_dialog_distance, store.getDistance());
        view.findViewById(R.id.store_dialog_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStoreDetailsRequested(store.getStoreId());
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismissed();
        }
    }

    private static void setText(View root, int id, String text) {
        TextView view = (TextView) root.findViewById(id);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }
}
