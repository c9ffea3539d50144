package unnamed;

/**
 * The "intlPlanDetailPRS" page of the prepay features response: a standard page, read with its
 * presentation style and buttons.
 */
public class IntlPlanDetailPage extends BasePage3 {
}
