/*
 * Turns an appointment-scheduling JSON response into an OrderScheduleDetailModel with a schedule
 * page and a module map. parseOrderScheduleDetail deserializes an AppointmentResponse, maps its
 * page through toSchedulePageModel and maps its module map through toModuleMapModel.
 * toModuleMapModel in turn builds calendar date models, an optional reminder and optional special
 * instructions. The calendar dates arrive from Gson as untyped nested maps, so toDateClientModels
 * walks them by casting to LinkedTreeMap and List and reading fixed keys.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.AvailableDates;
import com.cybemex.mobilefirst.routermanagement.models.AvailableDatesSubModel;
import com.cybemex.mobilefirst.routermanagement.models.DateClientModel;
import com.cybemex.mobilefirst.routermanagement.models.EffectiveDateData;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleDetailModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleModuleMapModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderSchedulePageModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleReminderModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderSplInstructionsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderScheduleDetailConverter implements Converter {

    /**
     * Button-map key for the privacy policy link, read in toSchedulePageModel.
     */
    private static String privacyPolicyLinkKey = "PrivacyPolicyLink";

    @Override
    public BaseResponse convert(String json) {
        return parseOrderScheduleDetail(json);
    }

    public OrderScheduleDetailModel parseOrderScheduleDetail(String jsonString) {

        AppointmentResponse page = JsonSerializationHelper.deserializeObject(AppointmentResponse.class, jsonString);
        AppointmentPage appointmentSchedulePage = page.getPage();
        // This model takes only page type and screen heading; the presentation style goes to the
        // schedule page model instead.
        OrderScheduleDetailModel orderScheduleDetailModel = new OrderScheduleDetailModel(appointmentSchedulePage.getPageType(),appointmentSchedulePage.getScreenHeading());
        orderScheduleDetailModel.setSchedulePage(toSchedulePageModel(appointmentSchedulePage));
        orderScheduleDetailModel.setModuleMap(toModuleMapModel(page.getModuleMap()));

        return orderScheduleDetailModel;
    }

    /**
     * Public and static, so an AppointmentPage can be mapped without a full response. Most page
     * fields are copied into model slots with different names: for instance, the installation time
     * becomes the start label and the disclaimer message becomes the time label. Anyone changing a
     * field should check both sides of each setter.
     */
    public static OrderSchedulePageModel toSchedulePageModel(AppointmentPage appointmentPage) {

        OrderSchedulePageModel orderSchedulePageModel = new OrderSchedulePageModel(appointmentPage.getPageType(),appointmentPage.getScreenHeading(), appointmentPage.getPresentationStyle());
        orderSchedulePageModel.setTitle(appointmentPage.getTitle());
        orderSchedulePageModel.setMessage(appointmentPage.getMessage());
        orderSchedulePageModel.setStartLabel(appointmentPage.getInstallationTime());
        orderSchedulePageModel.setDateFormat(appointmentPage.getDateFormat());
        orderSchedulePageModel.setTimeLabel(appointmentPage.getDisclaimerMsg());
        orderSchedulePageModel.setSubMessage(appointmentPage.getSubMessage());
        orderSchedulePageModel.setDateLabel(appointmentPage.getToday());
        orderSchedulePageModel.setNote(appointmentPage.getScheduledDateFormat());
        orderSchedulePageModel.setEndLabel(appointmentPage.getLastScheduledDate());
        orderSchedulePageModel.setFootnote(appointmentPage.getLastScheduledEndTime());
        orderSchedulePageModel.setHint(appointmentPage.getLastScheduledStartTime());
        orderSchedulePageModel.setBanner(appointmentPage.getOtherSlotStartTime());
        orderSchedulePageModel.setCaption(appointmentPage.getOtherSlotEndTime());
        orderSchedulePageModel.setHelpText(appointmentPage.getEndDate());
        orderSchedulePageModel.setNoteText(appointmentPage.getDays60AdvancedDatesMsg());
        orderSchedulePageModel.setReminderText(appointmentPage.getInstallationDescription());
        orderSchedulePageModel.setTitlePrefix(appointmentPage.getTitlePrefix());
        orderSchedulePageModel.setTitlePostfix(appointmentPage.getTitlePostfix());
        orderSchedulePageModel.setFooterText(appointmentPage.getSubTxtMessage());

        // A null subtitle leaves the model's subtitle unset by this method.
        if(appointmentPage.getSubTitle()!=null)
            orderSchedulePageModel.setSubTitle(appointmentPage.getSubTitle());

        // Both results are cast, so the primary button must convert to an OpenPageAction and the
        // privacy link to an OpenURLAction.
        if(appointmentPage.getButtonMap()!=null&& appointmentPage.getButtonMap().get("PrimaryButton")!=null)
            orderSchedulePageModel.setPageAction((OpenPageAction)SetupActionConverter.toModel(appointmentPage.getButtonMap().get("PrimaryButton")));

        if(appointmentPage.getButtonMap()!=null&& appointmentPage.getButtonMap().get(privacyPolicyLinkKey)!=null)
            orderSchedulePageModel.setUrlAction((OpenURLAction) SetupActionConverter.toModel(appointmentPage.getButtonMap().get(privacyPolicyLinkKey)));

        return orderSchedulePageModel;
    }

    /**
     * Copies instruction text under different names: instruction message as header, placeholder as
     * footer, restriction message as body, sub-message as note and title as link.
     */
    private OrderSplInstructionsModel toSplInstructionsModel(SplInstructionTexts instruction) {

        OrderSplInstructionsModel orderInstruction = new OrderSplInstructionsModel();

        orderInstruction.setHeader(instruction.getInstructionMessage());

        orderInstruction.setFooter(instruction.getPlaceholder());

        orderInstruction.setBody(instruction.getRestrictionMessage());

        orderInstruction.setNote(instruction.getSubMessage());

        orderInstruction.setLink(instruction.getTitle());

        return orderInstruction;
    }

    /**
     * Copies call-me page data into a reminder model. The call-me and text-me flags are nullable
     * Booleans that become false when null. Call-me drives push-enabled and text-me drives
     * email-enabled.
     */
    private OrderScheduleReminderModel toReminderModel(CallMePageData calendar) {

        OrderScheduleReminderModel calendarPage = new OrderScheduleReminderModel();

        calendarPage.setDate(calendar.getCallMeMessage());
        calendarPage.setTime(calendar.getPhoneLabel());
        calendarPage.setRepeat(calendar.getPhoneMessage());
        calendarPage.setFrequency(calendar.getNoChargeMessage());
        calendarPage.setMemo(calendar.getReminderTitle());
        calendarPage.setExtraMemo(calendar.getReminderMessage());
        calendarPage.setLabel(calendar.getTextMeMessage());
        calendarPage.setReminders(calendar.getCommunicationList());

        if (calendar.getCallMe() != null) {
            calendarPage.setPushEnabled(calendar.getCallMe());
        } else {
            calendarPage.setPushEnabled(false);
        }

        if (calendar.getTextMe() != null) {
            calendarPage.setEmailEnabled(calendar.getTextMe());
        } else {
            calendarPage.setEmailEnabled(false);
        }

        return calendarPage;

    }

    /**
     * Requires the module map and its calendar control to be non-null, since calendar dates are
     * converted on every call. The reminder and the instructions are added only when present.
     */
    private OrderScheduleModuleMapModel toModuleMapModel(ModuleMap7 moduleMap) {


        OrderScheduleModuleMapModel moduleMapModel = new OrderScheduleModuleMapModel();

        moduleMapModel.setDates(toDateClientModels(moduleMap.getCalendarControl().getAvailableDates()));

        if (moduleMap.getApptReminder() != null) {
            moduleMapModel.setReminder(toReminderModel(moduleMap.getApptReminder()));
        }

        if (moduleMap.getApptSplInstruction() != null) {
            moduleMapModel.setInstructions(toSplInstructionsModel(moduleMap.getApptSplInstruction()));
        }

        return moduleMapModel;
    }

    /**
     * Converts the raw calendar dates map into date client models.
     *
     * @param dates the raw dates map, keyed by selected date.
     * @return the date client models
     */
    private List<DateClientModel> toDateClientModels(Map<String, Object> dates) {

        // The result is empty rather than null when dates is null.
        List<DateClientModel> clientModels = new ArrayList<DateClientModel>();

        if (dates != null) {

            // Example: {"A": {"B": {"availableSlots": [{"startTime": "s", "endTime": "e",
            // "disabled": false}], "radioList": []}}} yields one DateClientModel with selected
            // date A. It holds one sub-model for B with one slot from s to e and no effective
            // dates set.
            Set<Map.Entry<String, Object>> datesEntries = dates.entrySet();

            for (Map.Entry<String, Object> dateEntry : datesEntries) {

                DateClientModel client = new DateClientModel();

                client.setSelectedDate(dateEntry.getKey());

                List<AvailableDatesSubModel> availableDatesModel = new ArrayList<AvailableDatesSubModel>();

                // Each outer value must be a Gson LinkedTreeMap from inner date key to that date's
                // data; it keeps JSON key order, so the output follows the response order.
                Set<Map.Entry> availableDatesEntries = ((LinkedTreeMap) dateEntry.getValue()).entrySet();

                for (Map.Entry entry : availableDatesEntries) {

                    AvailableDatesSubModel dateModel = new AvailableDatesSubModel();

                    dateModel.setDate((String) entry.getKey());

                    Map value = (LinkedTreeMap) entry.getValue();

                    // Time slots and radio options are two independent lists under the same inner
                    // entry.
                    Object availableTimeObject = value.get("availableSlots");

                    List<AvailableDates> validTimes = new ArrayList<AvailableDates>();

                    // The slot list is set on the date model only when it has at least one slot;
                    // otherwise setAvailableDates is not called.
                    if (availableTimeObject != null && ((List) availableTimeObject).size() > 0) {

                        List availableTimeSlots = (List) availableTimeObject;

                        for (int count = 0; count < availableTimeSlots.size(); count++) {

                            LinkedTreeMap map = (LinkedTreeMap) availableTimeSlots.get(count);

                            AvailableDates availableTime = new AvailableDates();

                            // startTime and endTime must be present, because toString is called on
                            // them; disabled must be a Boolean or absent.
                            availableTime.setStartTime(map.get("startTime").toString());

                            availableTime.setEndTime(map.get("endTime").toString());

                            availableTime.setDisabled((Boolean) map.get("disabled"));

                            validTimes.add(availableTime);
                        }

                        dateModel.setAvailableDates(validTimes);

                    }

                    // Radio options follow the same pattern: setEffectiveDates is called only for
                    // a non-empty list.
                    Object effectiveDateObject = value.get("radioList");
                    List<EffectiveDateData> effectiveDateList = new ArrayList<>();

                    if (effectiveDateObject != null && ((List) effectiveDateObject).size() > 0) {
                        List effectiveDateOptions = (List) effectiveDateObject;

                        for (int count = 0; count < effectiveDateOptions.size(); count++) {

                            LinkedTreeMap map = (LinkedTreeMap) effectiveDateOptions.get(count);

                            EffectiveDateData effectiveDate = new EffectiveDateData();

                            // The option title becomes the effective-date text; disableAction and
                            // selected are copied only when present, while startTime is required.
                            effectiveDate.setEffectiveDate(map.get("title").toString());

                            if (map.get("disableAction") != null) {
                                effectiveDate.setDisableAction((Boolean) map.get("disableAction"));
                            }
                            if(map.get("selected") != null){
                            	effectiveDate.setEnabled((Boolean) map.get("selected"));
                            }

                            effectiveDate.setStartTime(map.get("startTime").toString());

						    effectiveDateList.add(effectiveDate);
                        }

                        dateModel.setEffectiveDates(effectiveDateList);
						
                    }

                    // Added even when both lists were empty, so every inner key yields one
                    // sub-model.
                    availableDatesModel.add(dateModel);


                }

                client.setAvailableDates(availableDatesModel);
                // One client model is produced per outer key.
                clientModels.add(client);

            }
        }

        return clientModels;
    }

}
