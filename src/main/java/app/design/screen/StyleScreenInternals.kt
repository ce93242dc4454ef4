/*
 * Emits one layout node that draws painter with contentScale, with the caller's modifier at the
 * front. The change state of each argument is folded into $dirty, dirty2 and dirty3 from changed,
 * changed1 and the composer's h and f results, and $composer.N decides from these whether the body
 * runs. When it runs, defaults are filled in, the modifier chain is built, and a node is created
 * or reused and given the measure policy X_2.a, the local map, the modifier and the key hash.
 * Otherwise only $composer.Q() is called. In both cases a Y_2 holding the arguments is stored as
 * the restart action.
 */
package app.design.screen

import T.l_2
import T.q_2
import T.x_2

import r.X_2
import r.Y_2

/**
 * Library body R8 merged into StyleScreen.kt (StyleScreenKt), set apart verbatim: compose
 * foundation's Image in its compiled form (a Layout node emitted through the composer's internal
 * node calls, with its measure policy r.X_2 and restart lambda r.Y_2). Out of the build; the
 * served compose-foundation Image does this work.
 */
fun StyledImageBox(painter: r0.b_2?, modifier: f0.q_2?, alignment: f0.i?, contentScale: D0.j_2?, alpha: Float, composer: l_2?, changed: Int, changed1: Int) {
    var alpha = alpha
    val `$composer` = composer as q_2
    `$composer`.X(1142754848)
    var `$dirty` = (if (`$composer`.h(painter)) 4 else 2) or changed
    // Bit 4 of changed1 means the caller left modifier at its default, and bit 0x10 does the same
    // for contentScale.
    val modifierDefaulted = changed1 and 4
    var actualModifier: f0.q_2?
    if (modifierDefaulted != 0) {
        // A defaulted argument is marked as static, so it is never compared.
        `$dirty` = `$dirty` or 0x180
        actualModifier = modifier
    } else if ((changed and 0x180) == 0) {
        actualModifier = modifier
        `$dirty` = `$dirty` or if (`$composer`.f(modifier)) 256 else 128
    } else {
        actualModifier = modifier
    }
    var dirty2 = `$dirty` or 0xC00
    val contentScaleDefaulted = changed1 and 0x10
    var actualContentScale: D0.j_2?
    if (contentScaleDefaulted != 0) {
        // This starts from $dirty rather than dirty2, but 0x6C00 already holds the 0xC00 that
        // dirty2 added, so no bit is lost.
        dirty2 = `$dirty` or 0x6C00
        actualContentScale = contentScale
    } else if ((changed and 0x6000) == 0) {
        actualContentScale = contentScale
        dirty2 = dirty2 or if (`$composer`.f(contentScale)) 16384 else 8192
    } else {
        actualContentScale = contentScale
    }
    val dirty3 = dirty2 or 0x1B0000
    val actualAlignment: f0.i?
    if (`$composer`.N(dirty3 and 1, (0x92493 and dirty3) != 599186)) {
        val companion = f0.n_2.b
        if (modifierDefaulted != 0) {
            // Defaults are filled in only on this branch; on the else branch the parameters stay
            // exactly as passed.
            actualModifier = companion
        }
        actualAlignment = f0.d_2.t
        if (contentScaleDefaulted != 0) {
            actualContentScale = D0.i.b
        }
        `$composer`.V(1040583841)
        `$composer`.p(false)
        // The caller's modifier comes first, with P2.g_2.o applied to the chained result.
        val clippedModifier = P2.g_2.o(actualModifier!!.c(companion))
        // Setting alpha here means the restart action below receives 1.0f, not the value passed
        // in.
        alpha = 1.0f
        // The painter is drawn with contentScale at fixed alpha 1.0f.
        val paintedModifier = androidx.compose.ui.draw.a_2.d(clippedModifier, painter, actualContentScale, 1.0f, null, 2)
        val measurePolicy = X_2.a
        // The hash is read once, before the node calls, so the comparison and the write below use
        // the same value.
        val compositeKeyHash = `$composer`.T_3.hashCode()
        val materializedModifier = f0.a_2.d(`$composer`, paintedModifier)
        val localMap = `$composer`.l()
        val factory = F0.h_2.b
        `$composer`.Z()
        // A new node is created with the factory while inserting; otherwise the existing node is
        // reused.
        if (`$composer`.S) {
            `$composer`.k(factory)
        } else {
            `$composer`.j0()
        }
        // The measure policy, local map and materialized modifier are each written through x_2.B
        // with their matching F0.h_2 member, on both the insert path and the reuse path.
        x_2.B(`$composer`, measurePolicy, F0.h_2.e)
        x_2.B(`$composer`, localMap, F0.h_2.d)
        x_2.B(`$composer`, materializedModifier, F0.h_2.c)
        val setCompositeKeyHash = F0.h_2.f
        // The key hash is written on insert or when it differs from the stored one.
        if (`$composer`.S || `$composer`.K() != compositeKeyHash) {
            feedback.h_2.n(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        `$composer`.p(true)
    } else {
        `$composer`.Q()
        actualAlignment = alignment
    }
    // Lets the runtime restart this scope with the same arguments.
    val endRestartGroup = `$composer`.r()
    if (endRestartGroup != null) {
        // A restart therefore re-enters with the resolved modifier, alignment, contentScale and
        // alpha, together with the original changed and changed1.
        endRestartGroup.d = Y_2(painter, actualModifier, actualAlignment, actualContentScale, alpha, changed, changed1)
    }
}
