package injection

/**
 * What MainActivity gets injected; the activity's component provides it.
 */
class ActivityDependency
