package unnamed;

/**
 * Bus event posted when an accessory page finds a promo applied; the promo itself is kept in
 * VisitUsSession.
 */
public class PromoAppliedEvent {
}
