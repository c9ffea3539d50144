/*
 * BasePage7 subtype that adds no fields; DeviceIdResponse uses it as its Page type.
 */
package unnamed;

public class DeviceIdPage extends BasePage7 {
}
