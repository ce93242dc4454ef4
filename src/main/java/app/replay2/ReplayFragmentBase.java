/*
 * Empty Compose Modifier.Node subclass with no behavior of its own.
 */
package app.replay2;

public final class ReplayFragmentBase extends androidx.compose.ui.Modifier.Node {
}
