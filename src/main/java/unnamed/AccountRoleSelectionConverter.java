/*
 * Turns a JSON page string into an AccountRoleSelectionModel. The string is deserialized into a
 * WrenEnvelope, and its page feeds the setup page model, the header and the footer. Each link on
 * the page becomes one role entry, and the response info and page map are converted alongside.
 * convert only delegates to convertAccountRoleSelection, so callers through the Converter
 * interface get the same model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleDetailsModel;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleSelectionModel;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleSelectionPageModel;

import java.util.ArrayList;
import java.util.List;

public class AccountRoleSelectionConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertAccountRoleSelection(pageData);
	}

	public AccountRoleSelectionModel convertAccountRoleSelection(String pageData) {
		ArrayList<AccountRoleDetailsModel> roles;

        // Every later step reads from this one envelope, and response.getPage() is used without a
        // null check, so the JSON must carry a page.
        WrenEnvelope response = JsonHelper.deserializeObject(WrenEnvelope.class, pageData);
        AccountRoleSelectionPageModel accountRolePage = new AccountRoleSelectionPageModel(
                SetupModelMapper.toSetupPageModel(response.getPage()));

        AccountRoleDetailsModel accountRoleDetailsModel = null;
        // The list is created even when the page has no links, so the page model always receives a
        // list, empty rather than null; a page with three links yields three roles in link order.
        roles = new ArrayList<AccountRoleDetailsModel>();
        List<ExtraParamsAction> list = response.getPage().getLinks();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ExtraParamsAction extraParamsAction = list.get(i);
                // Each role holds the link's title and message, the link converted to an action,
                // and the link's extra parameters passed through as they are.
                accountRoleDetailsModel = new AccountRoleDetailsModel(extraParamsAction.getTitle(),
                        extraParamsAction.getMsg(), SetupActionConverter.toModel(extraParamsAction), extraParamsAction.getExtraParameters());
                roles.add(accountRoleDetailsModel);
            }
        }
        accountRolePage.setRoleDetails(roles);

        AccountRoleSelectionModel accountRoleSelectionModel = new AccountRoleSelectionModel(
                SetupModelMapper.toHeaderModel(response.getPage()), accountRolePage,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return accountRoleSelectionModel;
	}
}
