/*
 * Turns server SdkSettings into a ConsentStatus. It picks either the god-mode or the default
 * configuration set and pairs it with the settings version.
 */
package unnamed;

public class ConfigurationEnricher {

  public final Logger4 logger = new Logger4("ConfigurationEnricher");
  public final GodModeProvider godModeProvider;

  public ConfigurationEnricher(PlatformInfo platformInfo, GodModeProvider godModeProvider) {
    this.godModeProvider = godModeProvider;
  }

  public ConsentStatus resolveConfig(SdkSettings serverConfig) {
    int version = serverConfig.getVersion();
    SdkSettings.ConfigSet resolvedChoice;
    // God-mode config is used only when the provider reports it available and the server settings
    // enable it; otherwise the default set is used. The && short-circuits, so getGodMode is not
    // read when the provider is unavailable.
    if (godModeProvider.isAvailable() && serverConfig.getGodMode().isEnabled()) {
      resolvedChoice = serverConfig.getGodModeConfig();
      logger.debug("Godmode configuration being used");
    } else {
      resolvedChoice = serverConfig.getDefaultConfig();
      logger.debug("DefaultConfiguration being used");
    }
    return ConsentStatus.fromResponse(resolvedChoice, version);
  }
}
