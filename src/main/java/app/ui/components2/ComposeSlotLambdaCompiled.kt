// The first commit's form of code in ComposeSlotLambda.kt that ComposeSlotLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui.components2

import actions.TabClickAction
import callbacks.ClickLambda
import app.photoui.DialogSingletons
import events.NavTabContent
import events.NavTabState

        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        // Compared by identity with the remembered slot value, so a slot that has never been
        // written is told apart from one holding a stored object.
        val empty = T.k_2.a

                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // Q() is taken only when the 0x11 bits of changed are exactly 16 and z() is true.
                // Otherwise the text is emitted.
                if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(2089805362)
                    composerImpl.p(false)
                    val textStyle = (composerImpl.j(Q.D2_2.a) as Q.C2_2).m
                    val modifier = f0.n_2.b
                    val textAlign = b1.k_2(3)
                    Q.v2_2.b(
                        payload as String, modifier, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0,
                        null, textStyle, composerImpl, 0, 0, 65020
                    )
                }
                return Unit

                val rowScope = receiver as x.c0_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                // When bits 6 are clear, 4 or 2 is added from f(rowScope), so the 0x13 test below
                // always sees those bits set.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as T.q_2).f(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as T.q_2).z()) {
                    composer.Q()
                } else {
                    for (tab in HomeNavTab.entries) {
                        // The cast is inside the loop, so with no entries payload is never
                        // checked.
                        val navState = payload as NavTabState
                        val selected = tab == navState.selectedTab(composer)
                        val composerImpl = composer as T.q_2
                        composerImpl.V(-1625597107)
                        // A new TabClickAction is built only when navState or tab reports a change
                        // or the slot still holds the sentinel. Otherwise the stored one is
                        // reused.
                        val invalid = composerImpl.f(navState) or composerImpl.f(tab)
                        var remembered = composerImpl.K()
                        if (invalid || remembered === empty) {
                            remembered = TabClickAction(22, navState, tab)
                            composerImpl.g0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.p(false)
                        val icon = b0.g_2.d(-577159451, NavTabContent(tab, 0), composerImpl)
                        val label = b0.g_2.d(-1428987928, NavTabContent(tab, 1), composerImpl)
                        val colorSchemeLocal = Q.Q_2.a
                        var selectedIconColor = (composerImpl.j(colorSchemeLocal) as Q.O).i
                        var selectedTextColor = (composerImpl.j(colorSchemeLocal) as Q.O).q
                        var indicatorColor = (composerImpl.j(colorSchemeLocal) as Q.O).h
                        var unselectedIconColor = (composerImpl.j(colorSchemeLocal) as Q.O).s
                        val unselectedTextColor = (composerImpl.j(colorSchemeLocal) as Q.O).s
                        val unspecified = m0.u_2.g
                        val colorScheme = composerImpl.j(colorSchemeLocal) as Q.O
                        var defaultColors = colorScheme.S
                        // Defaults are built once and cached in colorScheme.S. Later tabs and
                        // later calls reuse them until S is cleared.
                        if (defaultColors == null) {
                            S.i.a
                            val defaultSelectedIcon = Q.Q_2.c(colorScheme, 15)
                            val defaultSelectedText = Q.Q_2.c(colorScheme, 18)
                            val defaultIndicator = Q.Q_2.c(colorScheme, 32)
                            val iconColorToken = S.i.e
                            val defaultUnselectedIcon = Q.Q_2.c(colorScheme, iconColorToken)
                            val labelColorToken = S.i.f
                            val defaultUnselectedText = Q.Q_2.c(colorScheme, labelColorToken)
                            // Disabled colors are the unselected icon and label tokens passed
                            // through m0.u_2.b with 0.38f.
                            val defaultDisabledIcon = m0.u_2.b(0.38f, Q.Q_2.c(colorScheme, iconColorToken))
                            val defaultDisabledText = m0.u_2.b(0.38f, Q.Q_2.c(colorScheme, labelColorToken))
                            defaultColors = Q.X0_2(
                                defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon,
                                defaultUnselectedText, defaultDisabledIcon, defaultDisabledText
                            )
                            colorScheme.S = defaultColors
                        }
                        // 16L is the unspecified color: fall back to the cached defaults
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaultColors.a
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaultColors.b
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaultColors.c
                        }
                        if (unselectedIconColor == 16L) {
                            unselectedIconColor = defaultColors.d
                        }
                        // Same fallback as above. Each color left at 16L is replaced by its own
                        // slot in the cached defaults.
                        val unselectedText = if (unselectedTextColor != 16L) unselectedTextColor else defaultColors.e
                        // Both disabled colors use one shared value, so they fall back to the
                        // defaults together or not at all.
                        val disabledIconColor = if (unspecified != 16L) unspecified else defaultColors.f
                        val disabledTextColor = if (unspecified != 16L) unspecified else defaultColors.g
                        // Only the 0xe bits of dirty are forwarded, combined with the fixed
                        // 0x180c00 bits.
                        Q.h1_2.b(
                            rowScope, selected, onClick, icon, null, false, label, false,
                            Q.X0_2(
                                selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                                unselectedText, disabledIconColor, disabledTextColor

                val composer = composerArg as T.l_2
                Q.s_2.a
                val colors = Q.s_2.b(m0.r_2.e(4278221567L), 0L, 0L, 0L, composer, 14)
                val shape = G.e_2.b(12)
                val modifier = androidx.compose.foundation.layout.c_2.b(f0.n_2.b, 32)
                val composerImpl = composer as T.q_2
                composerImpl.V(1997504110)
                val onAction = payload as Function0<*>
                val actionChanged = composerImpl.f(onAction)
                var remembered = composerImpl.K()
                // The ClickLambda is rebuilt when onAction changes or nothing is stored yet. A
                // stable callback keeps the same wrapper.
                if (actionChanged || remembered === empty) {
                    remembered = ClickLambda(21, onAction)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                Q.B1_2.b(
                    onClick, modifier, false, shape, colors, null, null, null, DialogSingletons.buttonContent,
                    composerImpl, 805306416, 484

