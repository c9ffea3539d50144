package unnamed;

/**
 * Declares no fields, so it parses exactly as PageInfo4 but under its own type.
 */
public class TradeInPage extends PageInfo4 {
}
