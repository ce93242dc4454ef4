package app.effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * Minimal version, written so that LambdaDispatcher (kind 8) compiles: what a DisposableEffect
 * that only dispatches an event hands back. Kind 0 has nothing to undo when it leaves.
 */
class EffectDisposer(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
