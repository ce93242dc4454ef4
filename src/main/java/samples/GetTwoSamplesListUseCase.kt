package samples

/**
 * The dashboard's second sample list (catalog styles); [variant] is the one the DI passes. Its
 * list is written out in styles.CatalogStylesUpdate, where the dashboard view model's start puts
 * it into the state.
 */
class GetTwoSamplesListUseCase(val variant: Int)
