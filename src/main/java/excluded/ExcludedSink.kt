package excluded

/** Marks a sink that a composite AnalyticsTracker leaves out when it fans an event out. */
interface ExcludedSink
