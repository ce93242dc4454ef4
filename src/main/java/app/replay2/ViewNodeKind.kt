/*
 * Capture kinds as an enum, whose ordinals follow declaration order, so a constant inserted here
 * shifts the ordinals after it.
 */
package app.replay2

/**
 * How a view was captured, which decides how long its cached snapshot stays valid: a view group's
 * background for its measured duration, a plain view until it is dirty, texture and surface views
 * for a second.
 */
internal enum class ViewNodeKind {
    VIEW_GROUP,
    BASIC_VIEW,
    TEXTURE_VIEW,
    SURFACE_VIEW,
}

// ViewSnapshot names the same kind this way.
internal typealias AttachableDelegate = ViewNodeKind
