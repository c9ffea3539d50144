package unnamed;

/**
 * Converter for the in-store add-to-bag answer. Adding an item to the bag answers with the updated
 * bag, which is the retail cart page, so it is parsed by CartConverter into a CartResponseModel.
 */
public class AddBagConverter extends CartConverter {
}
