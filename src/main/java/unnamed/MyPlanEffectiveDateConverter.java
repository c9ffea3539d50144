/*
 * Converts an effective-date selection page from JSON into a MyPlanEfectiveDateModel.
 * parseMyPlanEffectiveDate deserializes the response and passes its page to toModel. toModel fills
 * a builder with text, a list of effective-date options and the primary button action. setProgress
 * then decides whether a progress bar shows and at what percent. setProgress is public and static,
 * so callers can also use it on its own.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.EffectiveDateData;
import com.cybemex.mobilefirst.routermanagement.models.MyPlanEfectiveDateModel;

import java.util.ArrayList;
import java.util.List;

public class MyPlanEffectiveDateConverter implements Converter {

	@Override
	public BaseResponse convert (String json){
		return parseMyPlanEffectiveDate(json);
	}

	public MyPlanEfectiveDateModel parseMyPlanEffectiveDate(String jsonString) {
		EffectiveDateResponse effectiveDateResponse = JsonSerializationHelper.deserializeObject(EffectiveDateResponse.class, jsonString);
		// Only the page is passed on to build the model.
		return toModel(effectiveDateResponse.getPage());

	}
	
	/**
	 * Yields null when the page has no button map; otherwise the primary button is converted.
	 */
	private static Action getPrimaryAction(EffectiveDateSelectionPage carrierEffectiveDatePageDTO) {
		return carrierEffectiveDatePageDTO.getButtonMap() != null ?
				SetupActionConverter.toModel(carrierEffectiveDatePageDTO.getButtonMap().getPrimaryButton()) : null;
	}
	
	private MyPlanEfectiveDateModel toModel(EffectiveDateSelectionPage carrierEffectiveDatePageDTO) {

		MyPlanEfectiveDateModel model = MyPlanEfectiveDateModel.builder(carrierEffectiveDatePageDTO.getPageType(),
				carrierEffectiveDatePageDTO.getScreenHeading(), carrierEffectiveDatePageDTO.getPresentationStyle())
				.title(carrierEffectiveDatePageDTO.getTitle())
				.message(carrierEffectiveDatePageDTO.getMessage())
				.screenHeading(carrierEffectiveDatePageDTO.getScreenHeading())
				.effectiveDates(toEffectiveDateList(carrierEffectiveDatePageDTO.getEffectiveDateOptions(), carrierEffectiveDatePageDTO.getPageType()))
				.action(getPrimaryAction(carrierEffectiveDatePageDTO))
				.build();

		setProgress(carrierEffectiveDatePageDTO.getProgressPercent(), model);
		return model;
	}
	
	/**
	 * Returns an empty list, never null, when no options are given. Each option's link becomes its
	 * action, and its additional message, when present, becomes the footer.
	 */
	private static List<EffectiveDateData> toEffectiveDateList(List<EffectiveDateOption> list, String pageType)
	   {
	     List<EffectiveDateData> effectiveDateList = new ArrayList<>();
	     if (list != null) {
	    	for (EffectiveDateOption option : list) {
	         EffectiveDateData effectiveDateItem = new EffectiveDateData(option.getId(), option.getEffectiveDate(), option.getMessage());
	         if (option.getAdditionalMsg() != null) {
	           effectiveDateItem.setFooter(option.getAdditionalMsg());
	         }
	         // The enabled state comes from pre-selection only on the volumeSettingsInfo page,
	         // matched case-insensitively; pageType must be non-null whenever the list has items.
	         if(pageType.equalsIgnoreCase("volumeSettingsInfo")){
	        	 effectiveDateItem.setEnabled(option.isPreSelected());
	         }
	         effectiveDateItem.setAction(SetupActionConverter.toModel(option.getLink()));
	         effectiveDateList.add(effectiveDateItem);
	       }
	     } 
	     return effectiveDateList;
	   }
	
	/**
	 * A value with a dot is parsed as a float and truncated, so "42.7" gives 42, while "42" parses
	 * straight to an int. Text that fails to parse, such as "abc", hides the bar, and so does null
	 * or empty text; only a successful parse shows it.
	 */
	public static void setProgress(String progressPercent, MyPlanEfectiveDateModel planEfectiveDateModel) {
		if (!TextUtils.isEmpty(progressPercent)) {
			try {
				if (progressPercent.contains(".")) {
					planEfectiveDateModel.setProgressPercent((int) Float.parseFloat(progressPercent));
				} else {
					planEfectiveDateModel.setProgressPercent(Integer.parseInt(progressPercent));
				}
				planEfectiveDateModel.setShowProgressBar(true);
			} catch (NumberFormatException e) {
				planEfectiveDateModel.setShowProgressBar(false);
			}
		} else {
			planEfectiveDateModel.setShowProgressBar(false);
		}
	}

}
