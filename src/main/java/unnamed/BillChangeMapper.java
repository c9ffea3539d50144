/*
 * Maps a bill-changes page, taken from the current bill or a bill history entry, into one of two
 * views. One is a SeeWhyResponse built from the dated change timeline; the other is a
 * BillChangeResponse built from the list of change links. Each view has its own presence check and
 * returns null when its source list is absent, so one page can yield either, both or neither. The
 * see-why view nests each timeline group's items as sub-sections under the group's date, and it
 * can add a flat by-amount list of items of the same shape.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.BillChangeLink;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.BillChangeResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.MonthlySeeWhySection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.MonthlySeeWhySubSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges.SeeWhyResponse;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bill change mapper
 * 
 */
public final class BillChangeMapper {
 

	public static SeeWhyResponse toSeeWhyResponse(BillPageDetails billPageDetails) {
		return buildSeeWhyResponse(billPageDetails.getBillChanges());
	}

	public static SeeWhyResponse toSeeWhyResponse(BillHistoryDetails2 billHistoryDetails) {
		return buildSeeWhyResponse(billHistoryDetails.getBillChanges());
	}
	
	/**
	 * Public so SeeWhyConverter can call it directly with a parsed page; a null page or a missing
	 * timeline returns null.
	 */
	public static SeeWhyResponse buildSeeWhyResponse(BillChangesPage billChangesPage) {
		if (hasSeeWhySections(billChangesPage)) {
			// The guard above ensures the timeline is non-null here, so sections is always a list.
			List<MonthlySeeWhySection> sections = toSeeWhySections(billChangesPage
					.getBillChangesTimeline());
			SeeWhyResponse seeWhyResponse = new SeeWhyResponse(
					billChangesPage.getPageType(),
					billChangesPage.getScreenHeading(),
					billChangesPage.getTitle(), sections);
			seeWhyResponse.setPresentationStyle(billChangesPage.getPresentationStyle());
			if (billChangesPage.getButtonMap() != null && billChangesPage.getButtonMap().getPrimaryButton() != null ) {
				seeWhyResponse.setButtonAction( ActionConverter.toModel(billChangesPage.getButtonMap().getPrimaryButton()));
			}
			// The by-amount list is optional, but the by-date and by-amount labels below are
			// copied whether or not it exists.
			if (billChangesPage.getBillChangesByAmount() != null) {
				seeWhyResponse.setSubSectionsByAmount(toSeeWhySubSections(billChangesPage
						.getBillChangesByAmount()));
			}
			seeWhyResponse.setByDateLabel(billChangesPage.getByDateLabel());
			seeWhyResponse.setByAmountLabel(billChangesPage.getByAmountLabel());
			return seeWhyResponse;
		}
		return null;
	}

	private static List<MonthlySeeWhySection> toSeeWhySections(
			List<ChangeGroup> changeGroups) {
		if (changeGroups == null) {
			return null;
		}

		List<MonthlySeeWhySection> sections = new ArrayList<MonthlySeeWhySection>();
		// One section per timeline group, in the same order; a group whose child list is null gets
		// null sub-sections instead of an empty list.
		for (int i = 0; i < changeGroups.size(); i++) {
			ChangeGroup changeGroup = changeGroups.get(i);
			MonthlySeeWhySection section = new MonthlySeeWhySection(
					changeGroup.getChangeDate(),
					toSeeWhySubSections(changeGroup.getChildItems()));
			sections.add(section);
		}
		return sections;
	}

	private static List<MonthlySeeWhySubSection> toSeeWhySubSections(
			List<ChangeItem> changeItems) {
		if (changeItems == null) {
			return null;
		}

		List<MonthlySeeWhySubSection> subSectionList = new ArrayList<MonthlySeeWhySubSection>();
		for (int i = 0; i < changeItems.size(); i++) {
			ChangeItem item = changeItems.get(i);
			MonthlySeeWhySubSection subSection = new MonthlySeeWhySubSection(
					item.getName(), item.getDifferenceAmount(),
					item.getChangeIndicator(), item.getMessage());
			subSectionList.add(subSection);
		}
		return subSectionList;
	}
	
	/**
	 * Reads the same getBillChanges page as toSeeWhyResponse; which response is produced depends
	 * only on which builder is called.
	 */
	public static BillChangeResponse toBillChangeResponse(BillPageDetails billPageDetails) {
	  return buildBillChangeResponse(billPageDetails.getBillChanges());
  }
	
	public static BillChangeResponse toBillChangeResponse(BillHistoryDetails2 billHistoryDetails) {
    return buildBillChangeResponse(billHistoryDetails.getBillChanges());
  }

  /**
   * Needs only the link list to exist; an empty list gives a response with no links rather than
   * null.
   */
  private static BillChangeResponse buildBillChangeResponse(BillChangesPage billChangesPage) {
    if (hasBillChangeLinks(billChangesPage)) {
      List<BillChangeLink> models = toModel(billChangesPage.getBillChangesObj());
      return new BillChangeResponse(billChangesPage.getPageType(), billChangesPage.getScreenHeading(),
          billChangesPage.getPresentationStyle(), billChangesPage.getTitle(),
          models);
    }

    return null;
  }

  /**
   * Null entries are dropped, so the output can be shorter than the input; for example, [a, null,
   * b] gives two links.
   */
  private static List<BillChangeLink> toModel(List<BillChangeLinkItem> items) {
    List<BillChangeLink> links = new ArrayList<BillChangeLink>();
    for (BillChangeLinkItem billChangeLinkItem : items) {
      if (billChangeLinkItem != null) {
        BillChangeLink link = new BillChangeLink(billChangeLinkItem.getMessage(),
            billChangeLinkItem.getId(), billChangeLinkItem.getName(),
            billChangeLinkItem.getAction(), billChangeLinkItem.getType());
        links.add(link);
      }
    }
    return links;
  }

  protected static boolean hasBillChangeLinks(BillChangesPage billChangesPage) {
    if (billChangesPage == null || billChangesPage.getBillChangesObj() == null) {
      return false;
    }
    return true;
  }


  /**
   * Guards only the timeline; the by-amount list and the button map are checked separately where
   * they are used.
   */
  protected static boolean hasSeeWhySections(BillChangesPage billChangesPage2) {
    if (billChangesPage2 == null
        || billChangesPage2.getBillChangesTimeline() == null) {
      return false;
    }
    return true;
  }	
}
