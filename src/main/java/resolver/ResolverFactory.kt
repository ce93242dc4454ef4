package resolver

/**
 * Holds the object that made it; the replay context reads its session replay from here.
 */
class ResolverFactory(val owner: Any)
