/*
 * Turns an owner-line-select response into a TransLineSelectModel holding the page text, the
 * progress, the primary and secondary buttons, and a fixed three-row list. The rows come from a
 * chain of calls. buildHeaderLinks adds an empty header row, buildLineLinks appends the line
 * details from the module map's LineInfo entry, and buildOwnerLinks appends the owner details from
 * its OwnerInfo entry. The list therefore always holds types 0, 1 and 2 in that order. Buttons on
 * the page and on each module become OpenPageAction objects carrying their extra parameters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OwnerLineSelectConverter extends BaseServiceTransferConverter {
    /**
     * Row type codes written into SelectLineLinks for the header, line and owner rows.
     */
    private final int typeHeader = 0;
    private final int typeLineInfo = 1;
    private final int typeOwnerInfo = 2;
    /**
     * Module-map keys. The map must contain both, because each module looked up with them is read
     * without a null check.
     */
    private final String ownerInfoKey = "OwnerInfo";
    private final String lineInfoKey = "LineInfo";

    @Override
    public BaseResponse convert(String jsonString) {
        return toOwnerLineSelect(jsonString);
    }
    
    public TransLineSelectModel toOwnerLineSelect(String jsonString){
        RavenEnvelope ownerEnv = JsonHelper.deserializeObject(RavenEnvelope.class,jsonString);
        ModuleListPage ownerPage= ownerEnv.getPage();
        TransLineSelectModel m = new TransLineSelectModel(ownerPage.getPageType(),ownerPage.getScreenHeading());
        m.setTitle(ownerPage.getTitle());
        m.setParentPage(ownerPage.getParentPageType());
        m.setMessage(ownerPage.getMessage());
        m.setProgressPercent(ownerPage.getProgressPercent());
        // The page's button map and both of its buttons must be present, since toOpenPageAction
        // reads their fields directly.
        m.setSecondaryAction(toOpenPageAction(ownerPage.getButtonMap().getSecondaryButton()));
        m.setPrimaryAction(toOpenPageAction(ownerPage.getButtonMap().getPrimaryButton()));
        m.setLinks(buildHeaderLinks(ownerEnv.getModuleMap(), ownerPage.getModuleList()));
        return m;
    }
    private Action toOpenPageAction(ButtonActionWithExtraParams action) {
        OpenPageAction openPageAction = new OpenPageAction(
                action.getTitle(), action.getPageType(), action.getApplicationContext(),
                action.getPresentationStyle());
        openPageAction.setExtraParams(action.getExtraParameters());
        return openPageAction; 

      }
    private List<SelectLineLinks> buildHeaderLinks(
            Map<String, ContactPage3> moduleMap, List<String> moduleList) {
        List<SelectLineLinks> links= new ArrayList<>();
        SelectLineLinks head= new SelectLineLinks();
        head.setType(typeHeader);
        links.add(head);
        return buildLineLinks(moduleMap, links);
    }

    private List<SelectLineLinks> buildLineLinks(
            Map<String, ContactPage3> moduleMap, List<SelectLineLinks> links) {
        ContactPage3 cPage= moduleMap.get(lineInfoKey);
        SelectLineLinks info= new SelectLineLinks(); 
        info.setType(typeLineInfo);
        info.setDescription(cPage.getSectionHeading());
        info.setDeviceName(cPage.getDeviceName());
        info.setScreenHeading(cPage.getNickName());
        info.setImgName(cPage.getImageURL());
        info.setMdn(cPage.getMdn());
        info.setDeviceName(cPage.getDeviceName());
        info.setLinkText(cPage.getMessage());
        info.setActionUrl(cPage.getDescription());
        info.setActionTitle(cPage.getDescriptionColor());
        // A link is attached only when the button map has entries. In that case one entry must be
        // keyed Link, ignoring case, because copyAsOpenPage reads the action that findActionByKey
        // returns.
        if(cPage.getButtonActionMap() != null && cPage.getButtonActionMap().size() > 0){
            OpenPageAction action = copyAsOpenPage(findActionByKey(cPage.getButtonActionMap(),"Link"));
            info.setOpenPageAction(action);
        }
        links.add(info);
        return buildOwnerLinks(moduleMap, links);
    }

    private List<SelectLineLinks> buildOwnerLinks(
            Map<String, ContactPage3> moduleMap, List<SelectLineLinks> links) {
        ContactPage3 cPage= moduleMap.get(ownerInfoKey);
        
        SelectLineLinks info= new SelectLineLinks(); 
        info.setType(typeOwnerInfo);
        info.setDescription(cPage.getSectionHeading());
        info.setDeviceName(cPage.getEmail());
        // The name is first and last name joined by one space, so Ana and Li give "Ana Li". A null
        // part shows up as the text null.
        info.setScreenHeading(cPage.getFirstName()+" " +cPage.getLastName());
        if(cPage.getButtonActionMap() != null && cPage.getButtonActionMap().size() > 0){
            OpenPageAction action = copyAsOpenPage(findActionByKey(cPage.getButtonActionMap(),"Link"));
            info.setOpenPageAction(action);
        }
        links.add(info);
        return links;
    }

    private Action findActionByKey(Map<String, ButtonActionWithExtraParams> actionMap,
            String key) {
        for (Map.Entry<String, ButtonActionWithExtraParams> e : actionMap.entrySet()) {
            // The match ignores case, so link or LINK also qualify. The first matching entry in
            // the map's iteration order is returned, and null if none matches.
            if(key.equalsIgnoreCase(e.getKey())){
               return toOpenPageAction(e.getValue());
            }
        }
        return null;
    }

    private OpenPageAction copyAsOpenPage(Action action) {
        // Builds a new OpenPageAction from the given action's title, page type, context,
        // presentation style and extra parameters.
        OpenPageAction link= new OpenPageAction(action.getTitle(), action.getPageType(),action.getAppContext(), action.getPresentationStyle());
        link.setExtraParams(action.getExtraParams());
        return link;
    }

    @Override
    protected String getTransferPageType() {
     // Read only by the inherited toBaseServiceTransfer, which this converter does not call.
     return "serviceTransferReview";
    }
}
