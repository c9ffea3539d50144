package unnamed;

/**
 * Declares no fields, so it parses exactly as BasePage3 but under its own type.
 */
public class TradeInPage extends BasePage3 {
}
