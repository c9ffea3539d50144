/*
 * Declares an integer input-format option and a default getter reading it through the inherited
 * get.
 */
package unnamed;

public interface ImageInputConfig extends ForwardingPreferences {
  Config2.Option2<Integer> INPUT_FORMAT = Config2.Option2.create("camerax.core.imageInput.inputFormat", int.class);
  default int getInputFormat() {
    return get(INPUT_FORMAT);
  }
}
