package unnamed;

/**
 * Converter for the eligible lines check that a retail feed card starts. Its answer is the same
 * eligible device list as the shop upgrade pages, so it is parsed by ShopUpgradeConverter into a
 * ShopUpgradeResponseModel.
 */
public class EligibleDeviceConverter extends ShopUpgradeConverter {
}
