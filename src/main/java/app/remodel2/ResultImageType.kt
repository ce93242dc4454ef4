/*
 * A plain enum with no data; its ordinal order is FULL_SCALE, then DEFAULT.
 */
package app.remodel2

/**
 * How the result card lays out its image: FULL_SCALE edge to edge, DEFAULT inside the screen's
 * padding.
 */
enum class ResultImageType {
    FULL_SCALE,
    DEFAULT,
}
