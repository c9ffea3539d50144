/*
 * Converts a service-transfer page's tabs into a base page model. Each tab becomes one action in
 * tab order, and the tab whose action leads to the subclass's own page type, given by
 * getTransferPageType, is marked as the current page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.servicetransfer.BaseServiceTransferPageModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseServiceTransferConverter implements Converter {

	/**
	 * Returns null for a null page; a page without tabs still gets an empty action list.
	 */
	protected BaseServiceTransferPageModel toBaseServiceTransfer(
			FaqPage3 page) {
		if(page == null){
			return null;
		}
		List<Action> actions = new ArrayList<>();
		BaseServiceTransferPageModel basePageModel = new BaseServiceTransferPageModel(
				page.getPageType(), page.getScreenHeading(),
				page.getTitle(), page.getPresentationStyle());

		if (page.getTab() != null) {
			for (int i = 0; i < page.getTab().size(); i++) {
				Action action = ConverterUtils2
						.toAction(page.getTab().get(i));
				// If several tabs match, the last one wins. For example, tabs landing, lineSelect
				// and review with the type serviceTransferReview give current page 2. With no
				// match, setCurrentPage is never called.
				if (action.getPageType().equals(getTransferPageType())) {
					basePageModel.setCurrentPage(i);
				}
				actions.add(action);
			}
		}
		basePageModel.setActions(actions);
		return basePageModel;
	}

	protected abstract String getTransferPageType();
}
