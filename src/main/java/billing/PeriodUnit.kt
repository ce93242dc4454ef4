/*
 * Units run from largest to smallest, so ordinals 0 to 3 follow size.
 */
package billing

/**
 * The unit of a [Period]. DAY keeps ordinal 3, which paywall/EnumSwitchMaps writes its DAY case
 * under.
 */
enum class PeriodUnit {
  YEAR,
  MONTH,
  WEEK,
  DAY,

  /** A period that could not be parsed. */
  UNKNOWN
}
