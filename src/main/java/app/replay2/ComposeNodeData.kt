package app.replay2

import java.lang.ref.WeakReference

// Data to keep track of compose node properties
data class ComposeNodeData(
    val modifierHashCodes: ArrayList<Int>,
    val childrenRef: WeakReference<Any>
)
