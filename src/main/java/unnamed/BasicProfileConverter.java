/*
 * Turns a basic profile JSON response into a BasicProfileModel. The tabbed page gives the title,
 * captions, links and the current tab index. Each tab is turned into an OpenPageAction through
 * SetupActionConverter, keeping its order. Profile info and help are added only when the response
 * has a profile section.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;

import java.util.ArrayList;
import java.util.List;

public class BasicProfileConverter implements Converter{
    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseBasicProfile(jsonResponse);
    }

    public BasicProfileModel parseBasicProfile(String response) {
        BasicProfileResponse basicProfile = JsonHelper.deserializeObject(BasicProfileResponse.class,response);
        return buildBasicProfileModel(basicProfile);
    }

    private BasicProfileModel buildBasicProfileModel(BasicProfileResponse response) {
        TabbedPage4 page = response.getPage();
        BasicProfileModel model = new BasicProfileModel(page.getPageType(), page.getScreenHeading(),
                                                        page.getPresentationStyle());

        model.setTitle(page.getTitle());
        // The tabs have to be non-null, since toOpenPageActions loops over them directly.
        model.setOpenPageActions(toOpenPageActions(page.getTab()));
        model.setCaption(page.getTopMsg());
        model.setSectionTitle(page.getBtmMsgQ());
        model.setDescription(page.getBtmMsgChg());
        // The subtitle reuses the screen heading instead of a field of its own.
        model.setSubtitle(page.getScreenHeading());
        model.setLinks(page.getLinks());
        // The current tab index selects which of the converted tab actions is shown first.
        model.setPageIndex(page.getCurrentTabIndex());
        // Without a profile section, profile info and help keep their defaults.
        if (response.getProfile() != null) {
            model.setProfileInfo(response.getProfile().getProfileInfo());

            model.setProfileHelp(response.getProfile().getProfileHelp());
        }
        return model;
    }

    /**
     * Keeps the order of the tabs; an empty tab list gives an empty action list.
     */
    private List<OpenPageAction> toOpenPageActions(List<ButtonAction> tabs) {
        List<OpenPageAction> list = new ArrayList<>();
        for (ButtonAction tab : tabs) {
            list.add(toOpenPageAction(tab));
        }
        return list;
    }

    /**
     * SetupActionConverter has to return an OpenPageAction for each tab; any other Action type
     * makes this cast throw ClassCastException.
     */
    private OpenPageAction toOpenPageAction(ButtonAction tab) {
        Action action = SetupActionConverter.toModel(tab);
        return (OpenPageAction) action;
    }
}
