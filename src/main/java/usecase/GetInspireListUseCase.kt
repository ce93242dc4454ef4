package usecase

/**
 * The inspire gallery's list. Its examples are written out in app.inspire.InspireViewModel, which
 * takes this use case but builds the list itself.
 */
class GetInspireListUseCase
