/*
 * Adds nothing to PrepayPage; it parses a page under a distinct type.
 */
package unnamed;

public class EmptyPagePayload extends PrepayPage
{
}
