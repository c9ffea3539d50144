package unnamed;

/**
 * The payment intercept page of the prepay payment landing's page map: a prepay page whose page
 * type, option list and analytics data build the payment mini guide.
 */
public class PaymentInterceptPayload extends HelpInterceptPayload
{
}
