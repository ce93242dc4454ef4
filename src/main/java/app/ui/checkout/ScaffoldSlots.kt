/*
 * Implements one two-argument function whose invoke switches on kind, so a single class supplies
 * several lambda bodies for a paywall screen built on a scaffold-style layout. Kind 3 measures the
 * top bar, snackbar, FAB, bottom bar and main content against the incoming constraints. Along the
 * way it builds a kind 2 instance that turns the window insets and the measured bar sizes into
 * content padding. Kind 1 hands its fields to I1.b, kind 0 draws a selectable option with a
 * gradient badge, and kind 4, kind 5 and any other value forward to animation calls. The six
 * untyped fields hold different things for each kind and are cast only inside the matching branch.
 */
package app.ui.checkout

import A7.s_2
import B.c0_2
import D0.S_2
import D0.f0_2
import D0.r0_2
import Q.C2_2
import Q.D2_2
import Q.G1_2
import Q.I1
import Q.J1_2
import Q.O
import Q.Q_2
import Q.v2_2
import R.C_2
import T.Z_2
import T.l_2
import T.q_2
import c1.m_2
import m0.F_2
import m0.u_2
import animation.E_2
import paywall.IconConstraints
import paywall.PaywallContent
import paywall.PaywallUiState
import x.I_2
import x.W_2
import x.h0_2

class ScaffoldSlots : s_2, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. The first constructor fixes it to 1, the third to 4 and the
     * fourth to 5, while the second takes it from its caller, which is how kind 3 creates a kind 2
     * instance.
     */
    val kind: Int
    /**
     * Read differently per kind: the option index in kind 0 (0 means selected), the top bar height
     * in kind 2, and the FAB position in kind 3. In kinds 4 and 5 it is OR-ed with 1 before being
     * passed on.
     */
    val position: Int
    /**
     * Stays untyped because each kind casts it to its own type. In kind 2 it holds the window
     * insets, and in kind 3 the top bar content.
     */
    val state: Any?
    val insets: Any?
    val fabSlot: Any?
    val onClick: Any?
    val onDismiss: Any?
    val body: Any?

    constructor(
        position: Int,
        state: b0.b_2,
        insets: b0.b_2,
        fabSlot: b0.b_2,
        onClick: b0.b_2,
        onDismiss: C_2,
        body: b0.b_2,
    ) : super(2) {
        // Kind 1 stores its arguments so that invoke can pass them to I1.b in this same order.
        this.kind = 1
        this.position = position
        this.state = state
        this.insets = insets
        this.fabSlot = fabSlot
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.body = body
    }

    /**
     * The parameter order here differs from the field order. Kind 3 relies on it: window insets,
     * scope, top bar placeables, top bar height, bottom bar placeables, bottom bar height, body,
     * then 2.
     */
    constructor(
        state: Any?,
        insets: Any?,
        fabSlot: Any?,
        position: Int,
        onClick: Any?,
        onDismiss: Any?,
        body: Any?,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.state = state
        this.insets = insets
        this.fabSlot = fabSlot
        this.position = position
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.body = body
    }

    constructor(
        state: q.r0_2,
        insets: f0.q_2,
        onClick: Function1<*, *>,
        fabSlot: f0.i,
        onDismiss: Function1<*, *>,
        body: b0.b_2,
        position: Int,
    ) : super(2) {
        // Kind 4 keeps the arguments that its branch later forwards to
        // androidx.compose.animation.a_2.b.
        this.kind = 4
        this.state = state
        this.insets = insets
        this.onClick = onClick
        this.fabSlot = fabSlot
        this.onDismiss = onDismiss
        this.body = body
        this.position = position
    }

    constructor(
        state: q.r0_2,
        insets: Function1<*, *>,
        fabSlot: f0.q_2,
        onClick: E_2,
        onDismiss: p.F_2,
        body: b0.b_2,
        position: Int,
    ) : super(2) {
        this.kind = 5
        this.state = state
        // The Function1 is cast to s_2 here and cast back to Function1 in the else branch, so an
        // argument that is not an s_2 throws ClassCastException at construction.
        this.insets = insets as s_2
        this.fabSlot = fabSlot
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.body = body
        this.position = position
    }

    /**
     * For kinds 0, 1, 2, 4 and 5, p1 is a composer and p2 an int, and the result is Unit. For kind
     * 3, p1 is a measure scope and p2 wraps constraints, and the result is whatever D0.V_2.w
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            // Selectable option with a gradient badge
            0 -> {
                val composer = p1 as l_2
                // The body is skipped, and only Q() runs, when the low two bits of the int equal 2
                // and z() returns true. For example, 6 and 3 is 2, so it may skip, but 1 and 3 is
                // 1, so the full body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).z()) {
                    (composer as q_2).Q()
                } else {
                    (this.state as Z_2).setValue(Unit)
                    val scope = this.insets as i1.g_2
                    scope.c()
                    val composerImpl = composer as q_2
                    composerImpl.V(607101081)
                    // Two references are taken in order. optionRef anchors the option, and
                    // labelRef the badge, whose constraint below is tied to optionRef.
                    val childScope = scope.b().e as i1.g_2
                    val optionRef = childScope.a()
                    val labelRef = childScope.a()
                    composerImpl.V(296773273)
                    var optionConstrain = composerImpl.K()
                    val empty = T.k_2.a
                    // When K() returns the T.k_2.a value, ConstrainLambdas.option is stored with
                    // g0. Otherwise the value K() returned is reused, and no input is checked
                    // because the lambda captures nothing from this instance.
                    if (optionConstrain === empty) {
                        optionConstrain = ConstrainLambdas.option
                        composerImpl.g0(optionConstrain)
                    }
                    val constrainOption = optionConstrain as Function1<*, *>
                    composerImpl.p(false)
                    val optionModifier = androidx.compose.foundation.layout.a_2.m(
                        i1.f_2(optionRef, constrainOption).c(androidx.compose.foundation.layout.c_2.a),
                        0,
                        0.0f,
                        2,
                    )
                    val position = this.position
                    // Only index 0 is drawn as selected, so any other index, negative ones
                    // included, is unselected.
                    val selected = position == 0
                    val alignment = f0.d_2.z
                    val horizontal = 16f
                    val vertical = 14f
                    // W_2 takes start, top, end and bottom, in the same order the kind 2 branch
                    // uses, so this gives 16 on both sides and 14 above and below.
                    val padding = W_2(horizontal, vertical, horizontal, vertical)
                    composerImpl.V(296676924)
                    val onClick = this.onClick as Function1<*, *>
                    // The changed flags from onClick, position and onDismiss are OR-ed together. A
                    // new SelectOptionLambda is built when any of them changed or when K() returns
                    // T.k_2.a, so the stored action carries the current index and callbacks.
                    val changedClick = composerImpl.f(onClick) or composerImpl.d(position)
                    val onDismiss = this.onDismiss as Function1<*, *>
                    val changed = changedClick or composerImpl.f(onDismiss)
                    var clickAction = composerImpl.K()
                    if (changed || clickAction === empty) {
                        clickAction = SelectOptionLambda(position, onClick, onDismiss)
                        composerImpl.g0(clickAction)
                    }
                    val onOptionClick = clickAction as Function0<*>
                    composerImpl.p(false)
                    // body holds the ui state here, and both content slots are built from it with
                    // selectors 13 and 14.
                    val content = this.body as PaywallUiState
                    x4.f_2.g(
                        optionModifier,
                        onOptionClick,
                        b0.g_2.d(484982501, PaywallContent(13, content), composerImpl),
                        b0.g_2.d(-102409242, PaywallContent(14, content), composerImpl),
                        selected,
                        padding,
                        alignment,
                        composerImpl,
                        1772928,
                        0,
                    )
                    val badgeText = J4.b_2.L(composerImpl, 2131623995)
                    val textStyle = (composerImpl.j(D2_2.a) as C2_2).n
                    val colorSchemeLocal = Q_2.a
                    val textColor = (composerImpl.j(colorSchemeLocal) as O).g
                    composerImpl.V(296806193)
                    // The badge constraint depends only on optionRef, so it is rebuilt only when f
                    // reports that optionRef changed, or when nothing is stored yet.
                    val changedRef = composerImpl.f(optionRef)
                    var labelConstrain = composerImpl.K()
                    if (changedRef || labelConstrain === empty) {
                        labelConstrain = IconConstraints(optionRef, 3)
                        composerImpl.g0(labelConstrain)
                    }
                    val constrainLabel = labelConstrain as Function1<*, *>
                    composerImpl.p(false)
                    val labelModifier = i1.f_2(labelRef, constrainLabel)
                    val startColor = (composerImpl.j(colorSchemeLocal) as O).f
                    val endColor = (composerImpl.j(colorSchemeLocal) as O).a
                    // The badge background is a two-stop gradient from the f colour to the a
                    // colour of the same O instance, and the text uses its g colour.
                    val gradientColors = listOf(u_2(startColor), u_2(endColor))
                    v2_2.b(
                        badgeText,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.a(
                                labelModifier,
                                F_2(gradientColors, null, 0L, 9187343241974906880L),
                                G.e_2.b(12),
                                4,
                            ),
                            8,
                            3,
                        ),
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65528,
                    )
                    composerImpl.p(false)
                }
                return Unit
            }

            // Scaffold content
            1 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).z()) {
                    (composer as q_2).Q()
                } else {
                    // Passes the fields in the order the first constructor received them, with the
                    // composer and 0 added.
                    I1.b(
                        this.position,
                        this.state as b0.b_2,
                        this.insets as b0.b_2,
                        this.fabSlot as b0.b_2,
                        this.onClick as b0.b_2,
                        this.onDismiss as C_2,
                        this.body as b0.b_2,
                        composer,
                        0,
                    )
                }
                return Unit
            }

            // Main content with padding for the bars
            2 -> {
                val composer = p1 as l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).z()) {
                    (composer as q_2).Q()
                } else {
                    // The fields are read as kind 3 set them: state is the insets, insets the
                    // scope, fabSlot the top bar placeables, position the top bar height, onClick
                    // the bottom bar placeables and onDismiss the bottom bar height.
                    val measureScope = this.insets as r0_2
                    val insetsPadding = I_2(this.state as h0_2, measureScope)
                    // With no top bar, the top padding comes from the insets' c(). Otherwise it is
                    // f0 of the top bar height, for example f0(56) for a bar of height 56.
                    val top = if ((this.fabSlot as ArrayList<*>).isEmpty()) {
                        insetsPadding.c()
                    } else {
                        measureScope.f0(this.position)
                    }
                    // The bar height is used only when the list is non-empty and the height is
                    // non-null, and otherwise the bottom padding falls back to the insets' a().
                    val bottomBarHeight = if ((this.onClick as ArrayList<*>).isEmpty()) null else this.onDismiss as Int?
                    val bottom = if (bottomBarHeight != null) {
                        measureScope.f0(bottomBarHeight)
                    } else {
                        insetsPadding.a()
                    }
                    // Start and end are resolved with the scope's layout direction, so in
                    // right-to-left layouts the two sides swap.
                    val start = androidx.compose.foundation.layout.a_2.f(insetsPadding, measureScope.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.e(insetsPadding, measureScope.layoutDirection)
                    val contentPadding = W_2(start, top, end, bottom)
                    (this.body as b0.b_2).f(contentPadding, composer, 0)
                }
                return Unit
            }

            // Measures and places the scaffold slots
            3 -> {
                // The slots are measured in a fixed order because later values depend on earlier
                // ones. The FAB and snackbar offsets need the bottom bar height, and the main
                // content needs the top and bottom bar results.
                val scope = p1 as r0_2
                val constraints = (p2 as c1.a_2).a
                val layoutWidth = c1.a_2.h(constraints)
                val layoutHeight = c1.a_2.g(constraints)
                // The top bar, bottom bar and main content are all measured with this one derived
                // constraints value.
                val looseConstraints = c1.a_2.a(constraints, 0, 0, 0, 0, 10)

                val topBarMeasurables = scope.i(J1_2.TopBar, this.state as b0.b_2)
                val topBarPlaceables = ArrayList<f0_2>(topBarMeasurables.size)
                for (index in 0 until topBarMeasurables.size) {
                    topBarPlaceables.add((topBarMeasurables[index] as S_2).b(looseConstraints))
                }
                // This is the largest e among the top bar placeables, or 0 when there is no top
                // bar.
                val topBarHeight = topBarPlaceables.maxByOrNull { it.e }?.e ?: 0

                val windowInsets = this.onClick as h0_2
                val snackbarMeasurables = scope.i(J1_2.Snackbar, this.insets as b0.b_2)
                val snackbarPlaceables = ArrayList<f0_2>(snackbarMeasurables.size)
                for (index in 0 until snackbarMeasurables.size) {
                    // Snackbars are measured with constraints offset by minus the insets' c plus d
                    // horizontally and minus b vertically.
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as S_2).b(
                            c1.b_2.i(
                                -windowInsets.c(scope, scope.layoutDirection) - windowInsets.d(scope, scope.layoutDirection),
                                -windowInsets.b(scope),
                                looseConstraints,
                            ),
                        ),
                    )
                }
                val snackbarHeight = snackbarPlaceables.maxByOrNull { it.e }?.e ?: 0
                val snackbarWidth = snackbarPlaceables.maxByOrNull { it.d }?.d ?: 0

                val fabMeasurables = scope.i(J1_2.Fab, this.fabSlot as b0.b_2)
                val fabPlaceables = ArrayList<f0_2>(fabMeasurables.size)
                for (index in 0 until fabMeasurables.size) {
                    val placeable = (fabMeasurables[index] as S_2).b(
                        c1.b_2.i(
                            -windowInsets.c(scope, scope.layoutDirection) - windowInsets.d(scope, scope.layoutDirection),
                            -windowInsets.b(scope),
                            looseConstraints,
                        ),
                    )
                    // A FAB placeable with zero d or zero e is dropped, so an empty FAB slot
                    // leaves fabPlacement null.
                    val visible = if (placeable.e == 0 || placeable.d == 0) null else placeable
                    if (visible != null) {
                        fabPlaceables.add(visible)
                    }
                }
                val fabPosition = this.position
                val fabPlacement: F1.i?
                if (fabPlaceables.isNotEmpty()) {
                    val fabWidth = fabPlaceables.maxByOrNull { it.d }!!.d
                    val fabHeight = fabPlaceables.maxByOrNull { it.e }!!.e
                    // Position 0 puts the FAB at the start edge, positions 2 and 3 at the end
                    // edge, and any other value centres it. For example, with width 400 and a FAB
                    // 56 wide, centring gives 172; in left-to-right, position 2 gives 400 minus
                    // the margin minus 56.
                    val fabLeft = if (fabPosition == 0) {
                        if (scope.layoutDirection == m_2.Ltr) {
                            scope.G(I1.a)
                        } else {
                            layoutWidth - scope.G(I1.a) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != m_2.Ltr) {
                        scope.G(I1.a)
                    } else {
                        layoutWidth - scope.G(I1.a) - fabWidth
                    }
                    fabPlacement = F1.i(fabLeft, fabWidth, fabHeight)
                } else {
                    fabPlacement = null
                }

                // The bottom bar content in onDismiss is wrapped before being handed to scope.i.
                val bottomBarContent = c0_2(this.onDismiss as b0.b_2, 7, 0.toByte())
                val bottomBarMeasurables = scope.i(J1_2.BottomBar, b0.b_2(-2146438447, true, bottomBarContent))
                val bottomBarPlaceables = ArrayList<f0_2>(bottomBarMeasurables.size)
                for (index in 0 until bottomBarMeasurables.size) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as S_2).b(looseConstraints))
                }
                // This stays null when no bottom bar was measured, which changes the FAB and
                // snackbar offsets below.
                val bottomBarHeight: Int? = bottomBarPlaceables.maxByOrNull { it.e }?.e

                // When there is a bottom bar and the position is not 3, the FAB sits above the
                // bar: bar height plus FAB height plus margin, for example 80 + 56 + margin.
                // Otherwise it measures from the insets' bottom b.
                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.c
                    if (bottomBarHeight != null && fabPosition != 3) {
                        bottomBarHeight + fabHeight + scope.G(I1.a)
                    } else {
                        scope.G(I1.a) + fabHeight + windowInsets.b(scope)
                    }
                } else {
                    null
                }
                // The snackbar stacks above the FAB if there is one, else above the bottom bar,
                // else above the insets' bottom. A snackbar of height 0 gives an offset of 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: windowInsets.b(scope))
                } else {
                    0
                }

                // This kind 2 instance gets the values just measured, so the main content's
                // padding follows the actual bar sizes.
                val content = ScaffoldSlots(
                    this.onClick as h0_2,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    this.body as b0.b_2,
                    2,
                )
                val contentMeasurables = scope.i(J1_2.MainContent, b0.b_2(-1213360416, true, content))
                val contentPlaceables = ArrayList<f0_2>(contentMeasurables.size)
                for (index in 0 until contentMeasurables.size) {
                    contentPlaceables.add((contentMeasurables[index] as S_2).b(looseConstraints))
                }
                // Every measured list, the FAB placement and the computed offsets go into one
                // G1_2, which D0.V_2.w receives together with the full width and height.
                return D0.V_2.w(
                    scope,
                    layoutWidth,
                    layoutHeight,
                    G1_2(
                        contentPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        this.onClick as h0_2,
                        scope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom,
                    ),
                )
            }

            4 -> {
                val composer = p1 as l_2
                // position OR 1 always sets the lowest bit before the value is handed to T.x_2.E.
                val changed = T.x_2.E(this.position or 1)
                androidx.compose.animation.a_2.b(
                    this.state as q.r0_2,
                    this.insets as f0.q_2,
                    this.onClick as Function1<*, *>,
                    this.fabSlot as f0.i,
                    this.onDismiss as Function1<*, *>,
                    this.body as b0.b_2,
                    composer,
                    changed,
                )
                return Unit
            }

            else -> {
                // This branch handles kind 5 and any kind not matched above, and insets is cast
                // back to the Function1 that the fourth constructor received.
                val composer = p1 as l_2
                val changed = T.x_2.E(this.position or 1)
                androidx.compose.animation.b_2.d(
                    this.state as q.r0_2,
                    (this.insets as s_2) as Function1<*, *>,
                    this.fabSlot as f0.q_2,
                    this.onClick as E_2,
                    this.onDismiss as p.F_2,
                    this.body as b0.b_2,
                    composer,
                    changed,
                )
                return Unit
            }
        }
    }
}
