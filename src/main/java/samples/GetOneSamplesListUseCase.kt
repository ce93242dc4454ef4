package samples

/**
 * The dashboard's first sample list (trending styles). Its list is written out in
 * styles.TrendingStylesUpdate, where the dashboard view model's start puts it into the state.
 */
class GetOneSamplesListUseCase
