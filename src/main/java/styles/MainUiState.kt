/*
 * Immutable snapshot of the two sample-style lists a screen shows.
 */
package styles

data class MainUiState(val oneSamplesList: List<SampleStyle>, val twoSamplesList: List<SampleStyle>)
