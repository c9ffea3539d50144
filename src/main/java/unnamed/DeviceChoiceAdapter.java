/*
 * Shows each trade-in device as a row with its name, number, cash-back text, image and a select
 * button. The constructor pads an odd-length list with a placeholder entry, and getView draws that
 * entry fully invisible. Tapping a row or its button runs selectDevice. selectDevice stores the
 * choice in the shared VisitUsSession, builds a log map and passes the device's select-button
 * action to the DeviceSelectionListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.tradein.DeviceDetailModel;

import java.util.HashMap;
import java.util.List;

public class DeviceChoiceAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private Context context;
    private List<DeviceDetailModel> devices;
    private ImageLoader imageLoader;
    private DeviceSelectionListener listener;


    /**
     * Receives the chosen device's id, its model id and its "selectButton" action map. By the time
     * this is called, the action map already carries the log map built in selectDevice.
     */
    public interface DeviceSelectionListener {
        void onDeviceSelected(String deviceId,String modelId, ActionMapModel actionMap);
    }

    public DeviceChoiceAdapter(Context context,
                               List<DeviceDetailModel> devices,  DeviceSelectionListener listener) {

        this.context = context;
        inflater = LayoutInflater.from(context);

        imageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
        // The list is kept by reference, so the placeholder added below also appears in the
        // caller's list. For example, three devices become four entries, and the fourth is named
        // "dummy".
        this.devices = devices;
        // pad with a hidden placeholder to keep an even number of items
        if (this.devices.size() % 2 != 0) {
            DeviceDetailModel deviceDetailModel = new DeviceDetailModel();
            deviceDetailModel.setDisplayName("dummy");
            this.devices.add(deviceDetailModel);
        }
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return devices != null ? devices.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // A view is inflated only when no recycled view is passed in. Otherwise the old view
            // is reused, which is why both branches below set every child's visibility explicitly.
            view = inflater.inflate(AppResources10.Layout2.layout_purchasing_choose_device, null, false);
        }
        final DeviceDetailModel deviceDetail = devices.get(position);
        // Any item whose display name is "dummy", in any letter case, is drawn as the placeholder.
        // Its five child views are made INVISIBLE rather than GONE, so the cell keeps its size and
        // the rows stay aligned.
        if("dummy".equalsIgnoreCase(deviceDetail.getDisplayName())){
            view.findViewById(AppResources10.Id.textView_device_title).setVisibility(View.INVISIBLE);
            view.findViewById(AppResources10.Id.textView_device_mtn).setVisibility(View.INVISIBLE);
            view.findViewById(AppResources10.Id.textView_trade_in_cash_back).setVisibility(View.INVISIBLE);
            view.findViewById(AppResources10.Id.device_image).setVisibility(View.INVISIBLE);
            view.findViewById(AppResources10.Id.trade_in_choose_device_button).setVisibility(View.INVISIBLE);
        }else {
            // Visibility is restored here because a recycled view may come from a placeholder row,
            // or from a row whose button was hidden further down.
            view.findViewById(AppResources10.Id.textView_device_title).setVisibility(View.VISIBLE);
            view.findViewById(AppResources10.Id.textView_device_mtn).setVisibility(View.VISIBLE);
            view.findViewById(AppResources10.Id.textView_trade_in_cash_back).setVisibility(View.VISIBLE);
            view.findViewById(AppResources10.Id.device_image).setVisibility(View.VISIBLE);
            view.findViewById(AppResources10.Id.trade_in_choose_device_button).setVisibility(View.VISIBLE);

            TextView deviceTitle = (TextView) view.findViewById(AppResources10.Id.textView_device_title);
            TextView deviceMtn = (TextView) view.findViewById(AppResources10.Id.textView_device_mtn);
            TextView deviceCashBack = (TextView) view.findViewById(AppResources10.Id.textView_trade_in_cash_back);
            ImageView ivDeviceImage = (ImageView) view.findViewById(AppResources10.Id.device_image);
            RoundRectButton button = (RoundRectButton) view.findViewById(AppResources10.Id.trade_in_choose_device_button);
            LinearLayout row = (LinearLayout) view.findViewById(AppResources10.Id.trade_in_choose_device_item);

            // Listeners are replaced on every bind, so a recycled view acts on the device now at
            // this position, not on the one it showed before.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDevice(deviceDetail);
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDevice(deviceDetail);
                }
            });

            deviceTitle.setText(CommonUtils.notNull(deviceDetail.getDisplayName()));
            deviceMtn.setText(CommonUtils.notNull(deviceDetail.getMtn()));
            // The Volley image listener shows the blueprogressbar drawable while the image loads
            // and a transparent color if the load fails.
            imageLoader.get(deviceDetail.getImageUrl(), ImageLoader.getImageListener(ivDeviceImage,
                    AppResources10.DrawableIds.blueprogressbar, android.R.color.transparent));
            deviceCashBack.setText(CommonUtils.notNull(deviceDetail.getText()));
            // Without a "selectButton" entry the button is hidden, but the row stays clickable. In
            // that case selectDevice still writes to the session but never calls the listener.
            if (deviceDetail.getButtonMap() != null && deviceDetail.getButtonMap().get("selectButton") != null) {
                button.setText(deviceDetail.getButtonMap().get("selectButton").getTitle());
                button.setTag(position);
            } else {
                button.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    /**
     * Writes the device id, model id and display name to the session before notifying the
     * listener, so the listener can read them back. A device without a select button has no
     * action to send, so the listener is not notified.
     */
    private void selectDevice(DeviceDetailModel deviceDetailModel) {
        VisitUsSession.getInstance().setShippingMethod(deviceDetailModel.getDeviceId());
        VisitUsSession.getInstance().setDeliveryDate(deviceDetailModel.getModelId());
        VisitUsSession.getInstance().setServiceLabel(deviceDetailModel.getDisplayName());

        HashMap<String, String> logMap = new HashMap<String, String>();
        logMap.put("vzdl.txn.product.current.tradeIn", deviceDetailModel.getModelId());
        // Keeps only digits and dots. For example, "$150.00 cash back" becomes "150.00". A null
        // getText gives an empty string.
        logMap.put("vzwi.mvmapp.tradeInDevice", deviceDetailModel.getText() != null
                ? deviceDetailModel.getText().replaceAll("[^0-9.]+", "") : "");

        // A missing button map and a missing "selectButton" entry both give null here, which ends
        // the method without a callback. The session writes above have already happened by then.
        ActionMapModel selectedActionMap = deviceDetailModel.getButtonMap() != null
                ? deviceDetailModel.getButtonMap().get("selectButton") : null;
        if (selectedActionMap != null) {
            // The log map is stored on the action map itself, so it travels with the action the
            // listener receives.
            selectedActionMap.setLogMap(logMap);
            listener.onDeviceSelected(deviceDetailModel.getDeviceId(),deviceDetailModel.getModelId(), selectedActionMap);
        }

    }
}
