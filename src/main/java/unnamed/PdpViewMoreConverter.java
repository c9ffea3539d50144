package unnamed;

/**
 * Converter for the view-more page of a product detail page. The page carries the same product
 * JSON as the product details page (features, pricing, specs), so it is parsed by
 * ProductDetailsConverter into a ProductDetailsResponseModel.
 */
public class PdpViewMoreConverter extends ProductDetailsConverter {
}
