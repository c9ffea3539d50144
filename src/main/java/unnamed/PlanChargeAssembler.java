/*
 * Builds PlanChargeDetail or SharedPlanDetails view models from plan-charge pages drawn from a
 * bill, a bill-history record or a plan envelope. The public methods differ only in which page
 * they pick. buildPlanChargeDetail and buildSharedPlanDetails copy the same fields through their
 * own builders, and both return null when the page or its details object is missing. Sections flow
 * through buildPlanChargeSections, buildPlanCharges and buildPlanCharge. An entry's add-ons become
 * PlanDevice title and amount pairs.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanCharge;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeDetail;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanChargeSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.PlanDevice;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.SharedPlanDetails;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter that takes bill data and assembles a view model.
 */
public final class PlanChargeAssembler {

    public static PlanChargeDetail toPlanChargeDetailFromPlan(ChargeEnvelope planCharges) {
        return buildPlanChargeDetail(planCharges.getPlanDetailsPage());
    }

    public static PlanChargeDetail toPlanChargeDetailFromPlanSecondary(ChargeEnvelope planCharges) {
        return buildPlanChargeDetail(planCharges.getAlternatePlanDetailsPage());
    }

    public static PlanChargeDetail toPlanChargeDetailFromLegacy(BillHistoryDetails2 billPomo) {
        return buildPlanChargeDetail(billPomo.getPlanChargeDetailsHistory());
    }

    public static PlanChargeDetail toPlanChargeDetailFromBill(BillPageDetails billPomo) {
        return buildPlanChargeDetail(billPomo.getPlanChargeDetails());
    }

    public static PlanChargeDetail toPlanChargeDetailFromPlanPrimary(ChargeEnvelope planCharges) {
        return buildPlanChargeDetail(planCharges.getPlanChargeDetails());
    }

    public static PlanChargeDetail toPlanChargeDetailFromLegacySecondary(BillHistoryDetails2 billPomo) {
        return buildPlanChargeDetail(billPomo.getFiveGHomeDetailsPage());
    }

    public static PlanChargeDetail toPlanChargeDetailFromBillSecondary(BillPageDetails billPomo) {
        return buildPlanChargeDetail(billPomo.getFiveGHomeDetailsPage());
    }

    public static PlanChargeDetail toPlanChargeDetailFromLegacyTertiary(BillHistoryDetails2 billPomo) {
        return buildPlanChargeDetail(billPomo.getFiveGVoiceDetailsPage());
    }

    public static PlanChargeDetail toPlanChargeDetailFromBillTertiary(BillPageDetails billPomo) {
        return buildPlanChargeDetail(billPomo.getFiveGVoiceDetailsPage());
    }

    public static SharedPlanDetails toSharedPlanDetailsFromBill(BillPageDetails billPomo) {
        return buildSharedPlanDetails(billPomo.getSharedPlanDetails());
    }

    public static SharedPlanDetails toSharedPlanDetailsFromPlan(ChargeEnvelope planCharges) {
        return buildSharedPlanDetails(planCharges.getSharedPlanDetails());
    }

    /**
     * Header fields are always set. Action, sections, caption, sub-message, notes and image URL
     * are each set only when their source is non-null, so the builder keeps its defaults
     * otherwise. collapsed always takes the plan-with-image flag.
     */
    private static PlanChargeDetail buildPlanChargeDetail(PlanChargePage planChargePage) {
        PlanChargeDetail response = null;

        if (hasPlanChargeData(planChargePage)) {
            PlanChargeDetails planChargeDetails = planChargePage.getPlanChargeDetailsObj();
            PlanChargeDetail.PlanChargeDetailBuilder builder =
                    new PlanChargeDetail.PlanChargeDetailBuilder(planChargePage.getPageType(), planChargePage.getScreenHeading());
            builder.title(planChargeDetails.getTitle())
                    .amount(planChargeDetails.getAmount())
                    .imageName(planChargeDetails.getImageName())
                    .message(planChargeDetails.getMessage())
                    .explanations(toPlanExplanations(planChargeDetails))
                    .presentationStyle(planChargePage.getPresentationStyle());
            if (planChargePage.getButtonMap() != null) {
                // The secondary button is converted whenever a button map exists, even if that
                // button itself is null; ActionConverter receives it as is.
                builder.action(ActionConverter.buildModel(planChargePage.getButtonMap().getSecondaryButton()));
            }
            if (planChargeDetails.getSections() != null) {
                builder.sections(buildPlanChargeSections(planChargeDetails.getSections()));
            }
            // Field names shift here: the image colour becomes the caption, and below, the
            // sub-message explanation becomes notes.
            if (planChargeDetails.getImageColor() != null) {
                builder.caption(planChargeDetails.getImageColor());
            }
            if (planChargeDetails.getSubMessage() != null) {
                builder.subMessage(planChargeDetails.getSubMessage());
            }
            if (planChargeDetails.getSubMessageExplanation() != null) {
                builder.notes(planChargeDetails.getSubMessageExplanation());
            }
            if (planChargeDetails.getImgUrl() != null) {
                builder.imgURL(planChargeDetails.getImgUrl());
            }

            builder.collapsed(planChargeDetails.isPlanWithImage());

            response = builder.build();
        }

        return response;
    }

    /**
     * Same steps and field mapping as buildPlanChargeDetail, producing the shared-plan type
     * instead. The two methods must be edited together to keep the same mapping.
     */
    private static SharedPlanDetails buildSharedPlanDetails(PlanChargePage planChargePage) {
        SharedPlanDetails response = null;

        if (hasPlanChargeData(planChargePage)) {
            PlanChargeDetails planChargeDetails = planChargePage.getPlanChargeDetailsObj();
            SharedPlanDetails.SharedPlanDetailsBuilder builder =
                    new SharedPlanDetails.SharedPlanDetailsBuilder(planChargePage.getPageType(), planChargePage.getScreenHeading());
            builder.title(planChargeDetails.getTitle())
                    .amount(planChargeDetails.getAmount())
                    .imageName(planChargeDetails.getImageName())
                    .message(planChargeDetails.getMessage())
                    .explanations(toPlanExplanations(planChargeDetails))
                    .presentationStyle(planChargePage.getPresentationStyle());
            if (planChargePage.getButtonMap() != null) {
                builder.action(ActionConverter.buildModel(planChargePage.getButtonMap().getSecondaryButton()));
            }
            if (planChargeDetails.getSections() != null) {
                builder.sections(buildPlanChargeSections(planChargeDetails.getSections()));
            }
            if (planChargeDetails.getImageColor() != null) {
                builder.caption(planChargeDetails.getImageColor());
            }
            if (planChargeDetails.getSubMessage() != null) {
                builder.subMessage(planChargeDetails.getSubMessage());
            }
            if (planChargeDetails.getSubMessageExplanation() != null) {
                builder.notes(planChargeDetails.getSubMessageExplanation());
            }
            if (planChargeDetails.getImgUrl() != null) {
                builder.imgURL(planChargeDetails.getImgUrl());
            }

            builder.collapsed(planChargeDetails.isPlanWithImage());

            response = builder.build();
        }

        return response;
    }

    /**
     * True only when both the page and its details object exist. Both builders rely on it before
     * reading the details.
     */
    protected static boolean hasPlanChargeData(PlanChargePage planChargePage) {
        return planChargePage != null && planChargePage.getPlanChargeDetailsObj() != null;
    }

    private static ChangeExplanations toPlanExplanations(final PlanChargeDetails planChargeDetails) {
        return new ChangeExplanations(planChargeDetails.getChangeExplanationMsg1(),
                planChargeDetails.getChangeExplanationMsg2(), planChargeDetails.getChangeExplanationMsg3());
    }

    /**
     * Maps one entry. Discount text becomes description, prorated becomes highlighted, discount
     * total becomes status, and the undiscounted total becomes subtitle.
     */
    private static PlanCharge buildPlanCharge(SectionDetail planDetail) {
        PlanCharge.PlanChargeBuilder builder =
                new PlanCharge.PlanChargeBuilder(planDetail.getTitle());
        builder.date(planDetail.getDateRange()).description(planDetail.getDiscountText())
                .imageName(planDetail.getImageName())
                .highlighted(planDetail.isProrated())
                .amount(planDetail.getSectionTotal())
                .status(planDetail.getDiscountTotal())
                .subtitle(planDetail.getSectionTotalWithoutDisc());
        if (planDetail.getPrimaryButton() != null) {
            // The cast requires the converted primary button to be an OpenPageAction; any other
            // action type throws ClassCastException.
            builder.pageAction((OpenPageAction) SetupActionConverter.toModel(planDetail.getPrimaryButton()));
        }
        // Devices are set only for a non-empty add-on list, so an empty list leaves the builder
        // default rather than an empty device list.
        if (planDetail.getAddonList() != null && ! planDetail.getAddonList().isEmpty()) {
            builder.devices(buildPlanDevices(planDetail.getAddonList()));
        }
        if (planDetail.getRemainingBalTxt() != null) {
            builder.footer(planDetail.getRemainingBalTxt());
        }

        return builder.build();
    }

    /**
     * Precondition: a non-null list, which buildPlanCharge ensures; order is kept.
     */
    private static List<PlanDevice> buildPlanDevices(final List<AmountSummary> amountSummaryList) {
        List<PlanDevice> planDeviceList = new ArrayList<PlanDevice>();
        for (AmountSummary amountSummary : amountSummaryList) {
            planDeviceList.add(new PlanDevice(amountSummary.getTitle(), amountSummary.getAmount()));
        }

        return planDeviceList;
    }

    private static PlanChargeSection buildPlanChargeSection(final Section2 bsection) {
        return new PlanChargeSection(buildPlanCharges(bsection.getSectionDetailList()), bsection.getSectionHdg());
    }

    /**
     * Precondition: a non-null list, checked by both builders before the call. Section order is
     * kept.
     */
    private static List<PlanChargeSection> buildPlanChargeSections(final List<Section2> bsectionList) {
        List<PlanChargeSection> planChargeSectionList = new ArrayList<PlanChargeSection>();

        for (Section2 sec : bsectionList) {
            planChargeSectionList.add(buildPlanChargeSection(sec));
        }

        return planChargeSectionList;
    }

    /**
     * A null entry list passes through as null to the PlanChargeSection constructor.
     */
    private static List<PlanCharge> buildPlanCharges(final List<SectionDetail> planDetails) {
        if (planDetails == null) {
            return null;
        }

        List<PlanCharge> planCharges = new ArrayList<PlanCharge>();
        for (SectionDetail planDetail : planDetails) {
            planCharges.add(buildPlanCharge(planDetail));
        }

        return planCharges;
    }
}
