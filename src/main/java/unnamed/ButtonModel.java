package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideResponse;

/**
 * Mini guide over a full-screen animated background. MiniGuideResponse picks it for a
 * "fullBackgroundGif" background or a "miniGuideMPlusH" page; the slides, page indicator and the
 * background swap per page work as in MiniGuideFragment2.
 */
public class ButtonModel extends MiniGuideFragment2 {

	/**
	 * The response goes under "bundleMiniGuideResponse", the key MiniGuideFragment2 reads back.
	 */
	public static ButtonModel newInstance(MiniGuideResponse miniGuideResponse) {
		Bundle args = new Bundle();
		args.putParcelable("bundleMiniGuideResponse", miniGuideResponse);
		ButtonModel fragment = new ButtonModel();
		fragment.setArguments(args);
		return fragment;
	}
}
