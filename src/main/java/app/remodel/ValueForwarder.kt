/*
 * Forwards a value to the view model by kind: kinds 0 and 2 send an Int to setProgress, and the
 * others send a String to setText. A value of another type throws ClassCastException.
 */
package app.remodel

internal class ValueForwarder(
    private val viewModel: ResultImageViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.setProgress((value as Int))
            1 -> viewModel.setText((value as String))
            2 -> viewModel.setProgress((value as Int))
            else -> viewModel.setText((value as String))
        }
    }
}
