package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.geofencing.smart.activity.fragment.SmartDeviceCompareAllFragment;
import com.cybemex.geofencing.smart.model.devicecompare.Devicecompare;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;

/**
 * A tapped device of a device wall tab: its product details are looked up by the product id and
 * shown on the product details screen.
 */
public class DeviceItemClickListener implements AdapterView.OnItemClickListener {

	private final SmartDeviceCompareAllFragment fragment;

	public DeviceItemClickListener(SmartDeviceCompareAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof Devicecompare) || fragment.getActivity() == null) {
			return;
		}
		String productId = ((Devicecompare) item).getProductid();
		if (productId == null) {
			return;
		}
		new ProductDetailsServerRequestHelper().sendRequestAccid(productId,
				(AppCompatActivity) fragment.getActivity());
	}
}
