package unnamed;

public interface ImageInputConfig extends ForwardingPreferences {
  OptionConfig.Option2<Integer> INPUT_FORMAT = OptionConfig.Option2.create("camerax.core.imageInput.inputFormat", int.class);
  /**
   * This unboxes the Integer returned by get, so a null there throws NullPointerException.
   */
  default int getInputFormat() {
    return get(INPUT_FORMAT);
  }
}
