/*
 * Static helpers that build MixAndMatchBasePageModel objects from three page types, copying page
 * type, heading, presentation style and analytics data. Two of the builders also attach an
 * optional bottom promo and set the progress bar from a percentage given as text.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBasePageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBottomPromoModel;

public final class MixAndMatchModelConverter {

	public static MixAndMatchBasePageModel fromBottomPromoBase(BottomPromoBase bottomPromoBase) {

		MixAndMatchBasePageModel mmModel = new MixAndMatchBasePageModel(bottomPromoBase.getPageType(), bottomPromoBase.getScreenHeading(), bottomPromoBase.getPresentationStyle());
		mmModel.setAnalyticsData(bottomPromoBase.getAnalyticsData());
		ImageLinkCard obPromo = bottomPromoBase.getBottomPromo();
		addBottomPromo(obPromo, mmModel);
		setProgressFromString(bottomPromoBase.getProgressPercent(), mmModel);
		return mmModel;
	}

	public static MixAndMatchBasePageModel fromPlanTransition(PlanTransition planTransition) {
		MixAndMatchBasePageModel mmModel = new MixAndMatchBasePageModel(planTransition.getPageType(), planTransition.getScreenHeading(), planTransition.getPresentationStyle());
		mmModel.setAnalyticsData(planTransition.getAnalyticsData());
		addBottomPromo(planTransition.getBottomPromo(), mmModel);
		setProgressFromString(planTransition.getProgressPercent(), mmModel);
		return mmModel;
	}

	public static MixAndMatchBasePageModel fromBasePage(BasePage4 basePage) {
		MixAndMatchBasePageModel mmModel = new MixAndMatchBasePageModel(basePage.getPageType(), basePage.getScreenHeading(), basePage.getPresentationStyle());
		mmModel.setAnalyticsData(basePage.getAnalyticsData());
		return mmModel;
	}

	/**
	 * A null promo leaves the model without a bottom promo. The action and image URL are set only
	 * when present, while the link text always comes from the description.
	 */
	public static void addBottomPromo(ImageLinkCard obPromo, MixAndMatchBasePageModel mmModel) {

		if (obPromo != null) {
			MixAndMatchBottomPromoModel modelPromo = new MixAndMatchBottomPromoModel();
			if (obPromo.getLink() != null) {
				modelPromo.setAction(SetupActionConverter.buildActionModel(obPromo.getLink()));
			}
			if (obPromo.getImageURL() != null) {
				modelPromo.setImageUrl(obPromo.getImageURL());
			}
			modelPromo.setLinkText(obPromo.getDescription());
			mmModel.setBottomPromo(modelPromo);
		}
	}

	/**
	 * Text with a dot is parsed as a float and truncated, so "42.7" gives 42; text without a dot
	 * must be an integer, so "50" gives 50. The bar is shown only when parsing succeeds. Null,
	 * empty or unparsable text such as "abc" hides it and leaves the percentage untouched.
	 */
	public static void setProgressFromString(String value, MixAndMatchBasePageModel mmModel) {
		if(!TextUtils.isEmpty(value)){
			try{
				if(value.contains(".")){
					mmModel.setProgressPercentage((int)Float.parseFloat(value));
				} else {
					mmModel.setProgressPercentage(Integer.parseInt(value));
				}
				mmModel.setShowProgressBar(true);
			} catch(NumberFormatException nfex){
				mmModel.setShowProgressBar(false);
			}
		} else {
			mmModel.setShowProgressBar(false);
		}
	}
}
