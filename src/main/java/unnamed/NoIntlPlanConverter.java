/*
 * Ignores the response text and returns a fixed NoIntlPlanModel whose page type is
 * "myPlanIntlNoPlan" and whose other two constructor arguments are empty strings.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.NoIntlPlanModel;

public class NoIntlPlanConverter implements Converter {
	private static final String TAG = "nwo";

	@Override
	public BaseResponse convert(String response) {
		return parseNoIntlPlan(response);
	}

	public NoIntlPlanModel parseNoIntlPlan(String response) {
		NoIntlPlanModel noIntlPlanModel = new NoIntlPlanModel("myPlanIntlNoPlan","","");

		return noIntlPlanModel;
	}
}
