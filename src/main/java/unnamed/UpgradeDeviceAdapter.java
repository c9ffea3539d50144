/*
 * Builds list rows for devices eligible for an upgrade, each with a name, a monthly figure, an
 * optional bold message, a device image and an action button. The constructor pads an odd-length
 * list with a placeholder named "Dummy", which getView renders as a blank row. Rows whose button
 * title is "Add" show a plus icon instead of a product image. Taps on an enabled button or image
 * go through startUpgradeFlow, which attaches log values to the button's action and hands it, with
 * the device's getMtnToUpgrade value, to the UpgradeListener.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.shopupgrade.ShopUpgradeEligibleDevicesModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter listing the devices eligible for upgrade.
 *
 */
public class UpgradeDeviceAdapter extends BaseAdapter {


  private LayoutInflater mInflater;
  private ImageLoader mImageLoader;
  /**
   * Replaced in the constructor by the caller's list, which is then padded in place.
   */
  private List<ShopUpgradeEligibleDevicesModel> mShopUpgradeEligibleDevicesList = new ArrayList<ShopUpgradeEligibleDevicesModel>();
  private Context mContext;
  private UpgradeListener listener;
  /**
   * Button title that marks an add-a-device row; every comparison against it ignores case.
   */
  private String addLabel = "Add";
  /**
   * Width of the image view as inflated from the layout. It is recorded so that views reused after
   * an Add row can return to it.
   */
  private int mDefaultImageWidth;

  /**
   * Constructor to set the context and Devices list
   */
  public UpgradeDeviceAdapter(
      Context context,
      List<ShopUpgradeEligibleDevicesModel> mShopUpgradeEligibleDevicesList,
      UpgradeListener upgradeListner) {
    this.mShopUpgradeEligibleDevicesList = mShopUpgradeEligibleDevicesList;

    // Pad the list to an even count with a placeholder item
    if (this.mShopUpgradeEligibleDevicesList.size() % 2 != 0) {
      ShopUpgradeEligibleDevicesModel shopUpgradeEligibleDevicesModel = new ShopUpgradeEligibleDevicesModel();
      shopUpgradeEligibleDevicesModel.setNickName("Dummy");
      this.mShopUpgradeEligibleDevicesList.add(shopUpgradeEligibleDevicesModel);
    }

    mInflater = LayoutInflater.from(context);
    mContext = context;
    mImageLoader = ImageLoaderProvider.getInstance(context).getImageLoader();
    this.listener = upgradeListner;
  }

  /*
   * (non-Javadoc)
   *
   * @see android.widget.Adapter#getCount()
   */
  @Override
  public int getCount() {
    // Includes the placeholder when one was added.
    return mShopUpgradeEligibleDevicesList.size();
  }

  /*
   * (non-Javadoc)
   *
   * @see android.widget.Adapter#getItem(int)
   */
  @Override
  public Object getItem(int position) {
    // getView reads items straight from the list, not through getItem, which always returns null.
    return null;
  }

  /*
   * (non-Javadoc)
   *
   * @see android.widget.Adapter#getItemId(int)
   */
  @Override
  public long getItemId(int position) {
    return 0;
  }

  /*
   * (non-Javadoc)
   *
   * @see android.widget.Adapter#getView(int, android.view.View,
   * android.view.ViewGroup)
   */
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    // First let's verify the convertView is not null
    if (convertView == null) {
      // Inflates with no parent. The discount and dropdown views are hidden once here, when the
      // view is created, and nothing later shows them again.
      convertView = mInflater.inflate(R.layout.device_list_adapter_item, null, false);
      mDefaultImageWidth = convertView.findViewById(R.id.device_image).getLayoutParams().width;
      convertView.findViewById(R.id.discount_parent).setVisibility(View.GONE);
      convertView.findViewById(R.id.dropdown_arrow).setVisibility(View.GONE);
      convertView.findViewById(R.id.discount_image).setVisibility(View.GONE);
    }

    final ShopUpgradeEligibleDevicesModel device = mShopUpgradeEligibleDevicesList
        .get(position);
    String text = device.getNickName();
    // Placeholder rows are only hidden, so none of the button map lookups below run for them.
    // INVISIBLE keeps the row's space while showing nothing.
    if ("Dummy".equalsIgnoreCase(text)) {
      convertView.findViewById(R.id.layout_payment).setVisibility(View.INVISIBLE);
      convertView.findViewById(R.id.device_action_button).setVisibility(View.INVISIBLE);
      convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.INVISIBLE);
      convertView.findViewById(R.id.device_image).setVisibility(View.INVISIBLE);
      convertView.findViewById(R.id.device_action_button).setVisibility(View.INVISIBLE);
      convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.INVISIBLE);
      convertView.findViewById(R.id.device_title).setVisibility(View.INVISIBLE);

    } else {
      // A recycled view may come from a placeholder row, so every view hidden there is shown
      // again.
      convertView.findViewById(R.id.layout_payment).setVisibility(View.VISIBLE);
      convertView.findViewById(R.id.device_action_button).setVisibility(View.VISIBLE);
      convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.VISIBLE);
      convertView.findViewById(R.id.device_image).setVisibility(View.VISIBLE);
      convertView.findViewById(R.id.device_action_button).setVisibility(View.VISIBLE);
      convertView.findViewById(R.id.textView_upgrade_detail).setVisibility(View.VISIBLE);
      convertView.findViewById(R.id.device_title).setVisibility(View.VISIBLE);

      TextView deviceTitle = (TextView) convertView.findViewById(R.id.device_title);

      MFTextView monthlyPayment = (MFTextView) convertView
          .findViewById(R.id.monthly_payment);
      monthlyPayment.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);

      final ImageView deviceImage = (ImageView) convertView
          .findViewById(R.id.device_image);

      RoundRectButton button = (RoundRectButton) convertView
          .findViewById(R.id.device_action_button);

      MFTextView deviceText = (MFTextView) convertView
          .findViewById(R.id.textView_upgrade_detail);

      deviceTitle.setText(device.getNickName());
      monthlyPayment.setText(device.getMtnToUpgrade());

      // Null and empty messages both hide the text while keeping its space.
      if (device.getDeviceMessage() != null && !device.getDeviceMessage().equals("")) {
        String message = CommonUtils.toHtmlBold(device.getDeviceMessage());

        deviceText.setText(Html.fromHtml(message));
        deviceText.setVisibility(View.VISIBLE);
      } else {
        deviceText.setVisibility(View.INVISIBLE);
      }


      // The keyed tag holds the image request started for this view's earlier row. Cancelling it
      // stops that image from landing in the wrong row.
      Object previousRequest = deviceImage.getTag(R.id.device_image);
      if (previousRequest instanceof ImageLoader.ImageContainer) {
        ((ImageLoader.ImageContainer) previousRequest).cancelRequest();
      }
      // Every real device needs an UpgradeButton entry. Its title picks either the Add layout or
      // the product-image layout.
      if (addLabel.equalsIgnoreCase(device.getButtonMap().get("UpgradeButton").getTitle())) {
        monthlyPayment.setVisibility(View.INVISIBLE);
        deviceImage.setBackgroundResource(R.drawable.mf_rectangle);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) deviceImage
            .getLayoutParams();
        // The Add tile is widened to 100 dp converted to pixels; the other branch restores
        // mDefaultImageWidth.
        layoutParams.width = Math.round(AppUtils.convertDIPToPixels(mContext, 100));

        deviceImage.setLayoutParams(layoutParams);
        deviceImage.setImageResource(R.drawable.mf_plus_icon);
        deviceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A disabled Add row gets a no-op listener, so a reused view cannot keep an earlier row's
        // handler.
        if (!device.getButtonMap().get("UpgradeButton").isDisabled()) {
          button.setButtonState(1);
          deviceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startUpgradeFlow(device, position);
            }
          });
        } else {
          button.setButtonState(3);
          deviceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
          });
        }
      } else {
        monthlyPayment.setVisibility(View.VISIBLE);
        deviceImage.setBackgroundResource(0);
        deviceImage.getLayoutParams().width = mDefaultImageWidth;
        deviceImage.requestLayout();
        deviceImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = device.getImageUrl();
        // Everything from the first "$" on is dropped, so "a$b" becomes "a" before the format and
        // height parameters are appended.
        if (url.contains("$")) {
          url = url.substring(0, url.indexOf("$"));
        }
        // This unkeyed tag stores the position, and the click handler reads the device back from
        // it.
        deviceImage.setTag(position);

        if (!device.getButtonMap().get("UpgradeButton").isDisabled()) {
          deviceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ShopUpgradeEligibleDevicesModel device = mShopUpgradeEligibleDevicesList
                  .get(Integer.parseInt(v.getTag().toString()));
              startUpgradeFlow(device, position);
            }
          });
        }
        // Requests a PNG with a height of 185 dp in pixels. The parameters are appended directly
        // after whatever the truncated URL ends with.
        url = url + "fmt=png-alpha&hei=" + Math
            .round(AppUtils.convertDIPToPixels(mContext, 185));

        // Volley's image listener shows the progress drawable until the image arrives and a
        // transparent color on error. The returned container is kept so it can be cancelled on
        // reuse.
        deviceImage.setTag(R.id.device_image, mImageLoader.get(url,
            ImageLoader.getImageListener(deviceImage, R.drawable.blueprogressbar,
                android.R.color.transparent)));
      }
      button.setText(device.getButtonMap().get("UpgradeButton").getTitle());
      button.setTag(position);
      button.setVisibility(View.VISIBLE);

      // For disabled rows, the image handler is replaced with a no-op, overriding any handler set
      // above.
      if (device.getButtonMap().get("UpgradeButton").isDisabled()) {
        button.setButtonState(3);
        deviceImage.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });
      } else {
        button.setButtonState(2);
        button.setButtonState(1);
        // The handler finds the device through the position stored in the button's tag just above.
        button.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ShopUpgradeEligibleDevicesModel device = mShopUpgradeEligibleDevicesList
                .get(Integer.parseInt(v.getTag().toString()));
            startUpgradeFlow(device, position);
          }
        });
      }
    }
    return convertView;
  }

  /**
   * Each call builds a fresh log map and sets it on the device's ActionMapModel, replacing any map
   * from an earlier tap.
   */
  private void startUpgradeFlow(ShopUpgradeEligibleDevicesModel device, int position) {
    ActionMapModel actionUrl = device.getButtonMap()
        .get("UpgradeButton");

    Map<String, String> logMap = new HashMap<>();
    // For an Add row this records "=" followed by the device's getMtnToUpgrade value; for any
    // other row it records "=eup".
    logMap.put("vzdl.page.flowName", "=" + getFlowName(position));
    logMap.put("vzdl.page.flowType", "single");
    logMap.put("vzdl.events.flowinitiated", Integer.toString(1));
    actionUrl.setLogMap(logMap);
    listener.onUpgrade(device.getMtnToUpgrade(), actionUrl);
  }


  /**
   * Looks the device up again by position; only the button title decides the result.
   */
  private String getFlowName(int position) {
    ShopUpgradeEligibleDevicesModel device = mShopUpgradeEligibleDevicesList
        .get(position);
    if (addLabel.equalsIgnoreCase(device.getButtonMap().get("UpgradeButton").getTitle())) {
      return device.getMtnToUpgrade();
    }

    return "eup";
  }

  public interface UpgradeListener {
    void onUpgrade(String mtn, ActionMapModel actionUrl);
  }

}
