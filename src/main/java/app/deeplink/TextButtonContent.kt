/*
 * Renders one of five composable bodies, chosen by variant. Variants 0, 3 and 4 and the else
 * branch draw text from J4.b_2.L for a fixed integer, with the color and style fetched through
 * composerImpl.j. Variant 1 places Blocks.ContentBlock with a bottom padding that depends on the
 * receiver, and variant 2 shows a TextBlock for an integer passed as the receiver. Each branch
 * first folds changedArg into a skip test and calls Q() instead of drawing when that test holds
 * and z() is true. The companion holds six shared instances; VARIANT_5 falls to the else branch.
 */
package app.deeplink

import Q.C2_2
import Q.D2_2
import Q.O
import Q.Q_2
import Q.v2_2
import app.ui.blocks.Blocks
import x.u_2

/**
 * variant is fixed at construction. Values other than 0 to 4 all render the else text.
 */
class TextButtonContent(@JvmField val variant: Int) : z7.l_2 {

    companion object {
        @JvmField
        val VARIANT_0 = TextButtonContent(0)

        @JvmField
        val VARIANT_1 = TextButtonContent(1)

        @JvmField
        val VARIANT_2 = TextButtonContent(2)

        @JvmField
        val VARIANT_3 = TextButtonContent(3)

        @JvmField
        val VARIANT_4 = TextButtonContent(4)

        @JvmField
        val VARIANT_5 = TextButtonContent(5)
    }

    /**
     * composerArg must be a T.l_2 that is also a T.q_2, and changedArg must be a Number. receiver
     * is read only by variants 1 and 2. The result is always Unit.
     */
    override fun f(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (variant) {
            0 -> {
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // Nothing changed and the composer may skip: keep the previous content.
                if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    // The text is looked up on every non-skipped pass, and the style comes from
                    // the l field of the value behind D2_2.a.
                    val text = J4.b_2.L(composer, 2131624267)
                    val composerImpl = composer as T.q_2
                    val style = (composerImpl.j(D2_2.a) as C2_2).l
                    // The color comes from the s field of the value behind Q_2.a. The remaining
                    // arguments are defaults except for the style, and the mask 65530 is passed as
                    // given.
                    v2_2.b(
                        text, null, (composerImpl.j(Q_2.a) as O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530
                    )
                }
                return Unit
            }

            1 -> {
                val boxScope = receiver as u_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // If bits 1 and 2 of changed are both clear, 4 is added when f(boxScope) is true,
                // otherwise 2. For example, changed = 16 with f false gives 18, and 18 and 0x13 =
                // 18, which is a skip candidate. With f true it gives 20, and 20 and 0x13 = 16,
                // which draws.
                if (((if ((changed and 6) == 0) (changed or (if ((composer as T.q_2).f(boxScope)) 4 else 2)) else changed) and 0x13) == 18
                    && (composer as T.q_2).z()
                ) {
                    (composer as T.q_2).Q()
                } else {
                    // Taller containers get a larger bottom padding.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                        f0.n_2.b, 0.0f, 0.0f, 0.0f,
                        if (boxScope.a().compareTo(240f) > 0) 34f else 18f, 7
                    )
                    // The padding is set to 34f when a() is above 240, so a() of exactly 240 gets
                    // 18f. It is then passed through b_2.a.b before reaching ContentBlock.
                    Blocks.ContentBlock(androidx.compose.foundation.layout.b_2.a.b(paddedModifier), composer, 0)
                }
                return Unit
            }

            2 -> {
                // In this variant the receiver is an integer, not a scope, and is used both for
                // the change test and for the text lookup.
                val resId = (receiver as Number).toInt()
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // Same folding as variant 1, but d(resId) decides between 4 and 2. For example,
                // changed = 0 with d false gives 2, and 2 and 0x13 = 2, so the block is drawn.
                if (((if ((changed and 6) == 0) (changed or (if ((composer as T.q_2).d(resId)) 4 else 2)) else changed) and 0x13) == 18
                    && (composer as T.q_2).z()
                ) {
                    (composer as T.q_2).Q()
                } else {
                    // The text is looked up from resId on each pass that is not skipped, and only
                    // the text argument is non-null.
                    Blocks.TextBlock(J4.b_2.L(composer, resId), null, null, composer, 0)
                }
                return Unit
            }

            3 -> {
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // Bits 0 and 4 are tested. For example, changed = 16 gives 16, a skip candidate,
                // while changed = 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val text = J4.b_2.L(composer, 2131624471)
                    val composerImpl = composer as T.q_2
                    val style = (composerImpl.j(D2_2.a) as C2_2).l
                    v2_2.b(
                        text, null, (composerImpl.j(Q_2.a) as O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530
                    )
                }
                return Unit
            }

            4 -> {
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // This branch is the same as variant 0 except for the integer passed to J4.b_2.L.
                if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val text = J4.b_2.L(composer, 2131624242)
                    val composerImpl = composer as T.q_2
                    val style = (composerImpl.j(D2_2.a) as C2_2).l
                    v2_2.b(
                        text, null, (composerImpl.j(Q_2.a) as O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530
                    )
                }
                return Unit
            }

            else -> {
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // Reached by VARIANT_5 and by any variant outside 0 to 4, all of which draw the
                // same text.
                if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val text = J4.b_2.L(composer, 2131624014)
                    val composerImpl = composer as T.q_2
                    val style = (composerImpl.j(D2_2.a) as C2_2).l
                    v2_2.b(
                        text, null, (composerImpl.j(Q_2.a) as O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530
                    )
                }
                return Unit
            }
        }
    }
}
