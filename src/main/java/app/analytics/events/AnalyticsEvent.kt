/*
 * Base class that each event subclass fills with a fixed name and a property map built from its
 * own constructor values.
 */
package app.analytics.events

/**
 * The base of every analytics event: [name] is the event type and the data its properties. A null
 * value stays in the map under its key, so the key is still sent. The trailing [analyticId] is the
 * group each event names (1 welcome and support, 2 onboarding and remodel, 3 FAQ, 4 subscription,
 * 0 when left out); the sinks send only the name and the properties.
 */
open class AnalyticsEvent(
    val name: String,
    data: Map<String, Any?>,
    val analyticId: Int = 0,
) {
    /**
     * The map is kept as given, not copied, so a mutable map changed later changes the event's
     * properties.
     */
    val properties: Map<String, Any?> = data
}
