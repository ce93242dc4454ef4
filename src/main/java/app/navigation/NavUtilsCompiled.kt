// The first commit's form of code in NavUtils.kt that NavUtils.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.navigation

import app.restart.RestartCallback
import app.actions.CompositeCallback
import app.ui.about.ScreenContentLambda
import app.ui.about.ScreenLambdaWrapper
import app.ui5.ComposeHelpers
import com.google.android.gms.internal.measurement.D1_2

    fun setupNavHost(startDestination: NavRoute, mainViewModel: MainViewModel, navigator: f2.H_2, composer: T.l_2, changed: Int) {
        val composer1 = composer as T.q_2
        composer1.X(792605482)
        // Each parameter takes a 3-bit slot holding 4 when it differs and 2 when equal:
        // startDestination at 2/4, mainViewModel at 16/32, navigator at 128/256.
        val dirty = changed or (if (composer1.f(startDestination)) 4 else 2) or
            (if (composer1.h(mainViewModel)) 32 else 16) or (if (composer1.h(navigator)) 256 else 128)
        // 0x93 keeps bit 0 plus the "equal" bit of each slot; 146 is 128+16+2, so the body is
        // skipped only when all three compare equal and bit 0 of changed is clear.
        if ((dirty and 0x93) == 146 && composer1.z()) {
            composer1.Q()
        } else {
            composer1.S()
            if ((changed and 1) != 0 && !composer1.x()) {
                composer1.Q()
            }
            composer1.q()
            val context = composer1.j(LocalContext) as Context
            composer1.V(-130130916)
            val invalid = composer1.h(navigator) or composer1.h(mainViewModel) or composer1.h(context)
            var builder = composer1.K()
            // The builder is rebuilt when navigator, mainViewModel or context differ, or when the
            // slot still holds T.k_2.a.
            if (invalid || builder === T.k_2.a) {
                builder = DispatchFunction(navigator, mainViewModel, context, 5)
                composer1.g0(builder)
            }
            val graphBuilder = builder as Function1<Any?, Unit>
            composer1.p(false)
            D1_2.e(navigator, startDestination, null, null, null, null, null, null, null, graphBuilder, composer1,
                (dirty shr 6 and 0xe) or (dirty shl 3 and 0x70), 2044)
        }
        val scope = composer1.r()
        if (scope != null) {
            // Captures the caller's changed, not dirty, with the same arguments.
            scope.d = RecomposeLambda(startDestination, mainViewModel, navigator, changed, 11)
        }

        val composer1 = composer as T.q_2
        composer1.X(-919639719)
        val modifier1: f0.n_2
        // 0xc00 always sets the modifier slot's 0x400 bit, so modifier never blocks skipping;
        // onDismissRequest's 0x80 bit comes from changed alone.
        if (((changed or (if (composer1.f(selectedOption)) 4 else 2) or (if (composer1.h(onSelectedOption)) 32 else 16) or 0xc00) and 0x493) == 1170
            && composer1.z()
        ) {
            composer1.Q()
            modifier1 = modifier
        } else {
            // The body always uses f0.n_2.b here, not the modifier argument.
            modifier1 = f0.n_2.b
            animation.L_2.b(onDismissRequest, modifier1, null,
                b0.g_2.d(-2105042990, ScreenContentLambda(9, selectedOption, onSelectedOption), composer1), composer1, 3126, 4)
        }
        val scope = composer1.r()
        if (scope != null) {
            scope.d = ScreenLambdaWrapper(selectedOption, onSelectedOption, onDismissRequest, modifier1 as f0.q_2, changed, 7)

    @Suppress("UNCHECKED_CAST")
    fun showInterventionList(
        selectedIndex: Int,
        onSelected: (Int) -> Unit,
        modifier: f0.q_2,
        composer: T.l_2,
        changed: Int,
    ) {
        val composer1 = composer as T.q_2
        composer1.X(-1607314752)
        // Same slot layout as setupNavHost: selectedIndex at 2/4, onSelected at 16/32.
        val dirty = changed or (if (composer1.d(selectedIndex)) 4 else 2) or (if (composer1.h(onSelected)) 32 else 16)
        if ((dirty and 0x93) == 146 && composer1.z()) {
            composer1.Q()
        } else {
            val columnPolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer1, 0)
            val hashCode = java.lang.Long.hashCode(composer1.T_3)
            val localMap = composer1.l()
            val materialized = f0.a_2.d(composer1, modifier)
            val factory = F0.h_2.b
            composer1.Z()
            if (composer1.S) {
                composer1.k(factory)
            } else {
                composer1.j0()

            T.x_2.B(composer1, columnPolicy, F0.h_2.e)
            T.x_2.B(composer1, localMap, F0.h_2.d)
            val setHash = F0.h_2.f
            // The hash is rewritten only when S is set or the stored value differs from hashCode.
            if (composer1.S || composer1.K() != hashCode) {
                ComposeHelpers.applyCompositeKeyHash(hashCode, composer1, hashCode, setHash)
            }
            T.x_2.B(composer1, materialized, F0.h_2.c)
            val title = J4.b_2.L(composer1, R.string.select_call_window)
            val titleStyle = (composer1.j(D2_2.a) as C2_2).g
            val modifierCompanion = f0.n_2.b
            val spacing = 16f
            v2_2.b(title, androidx.compose.foundation.layout.a_2.l(modifierCompanion, spacing, 18f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer1, 48, 0, 65532)
            // Closed by the p(false) after the loop; the column opened by Z is closed by the final
            // p(true).
            composer1.V(-228758323)
            AiIntervention.entries.forEachIndexed { index, intervention ->
                val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val role = N0.h_2(3)
                composer1.V(-2003265915)
                // The row's click lambda is rebuilt when onSelected's slot holds 32 or index
                // differs; 0x70 isolates that slot.
                val invalid = ((dirty and 0x70) == 32) or composer1.d(index)
                var onClick = composer1.K()
                if (invalid || onClick === T.k_2.a) {
                    onClick = Closure(index, 0, onSelected)
                    composer1.g0(onClick)
                }
                val clickAction = onClick as () -> Unit
                composer1.p(false)
                val rowModifier = androidx.compose.foundation.a_2.e(fillWidth, null, role, clickAction, 3)
                val rowPolicy = x.a0_2.a(x.k_2.g(spacing), f0.d_2.z, composer1, 54)
                val rowHash = java.lang.Long.hashCode(composer1.T_3)
                val rowLocalMap = composer1.l()
                val rowMaterialized = f0.a_2.d(composer1, rowModifier)
                val rowFactory = F0.h_2.b
                composer1.Z()
                if (composer1.S) {
                    composer1.k(rowFactory)
                } else {
                    composer1.j0()
                }
                T.x_2.B(composer1, rowPolicy, F0.h_2.e)
                T.x_2.B(composer1, rowLocalMap, F0.h_2.d)
                val setRowHash = F0.h_2.f
                if (composer1.S || composer1.K() != rowHash) {
                    ComposeHelpers.applyCompositeKeyHash(rowHash, composer1, rowHash, setRowHash)
                }
                T.x_2.B(composer1, rowMaterialized, F0.h_2.c)
                // True for exactly one row when selectedIndex lies in 0 until
                // AiIntervention.entries.size, otherwise false for every row.
                z1.a(index == selectedIndex, null, androidx.compose.foundation.layout.a_2.o(modifierCompanion, spacing, 0f, 0f, 0f, 14), false,
                    null, composer1, 432, 56)
                val label = J4.b_2.L(composer1, interventionLabelRes(intervention))
                val verticalPadding = 12f
                v2_2.b(label, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0f, verticalPadding, spacing, verticalPadding, 1), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131068)
                // Closes the row opened by the Z call inside this iteration.
                composer1.p(true)
            }
            composer1.p(false)
            composer1.p(true)
        }
        val scope = composer1.r()
        if (scope != null) {
            scope.d = CompositeCallback(selectedIndex, onSelected, modifier, changed, 1)

    fun showInspireScreen(inspireViewModel: InspireViewModel?, onInspireClicked: (Any?) -> Unit, composer: T.l_2, changed: Int) {
        var viewModel = inspireViewModel
        val composer1 = composer as T.q_2
        composer1.X(-2031657077)
        // The inspireViewModel slot is always 2, so only onInspireClicked and bit 0 of changed
        // decide skipping: 0x13 == 18 needs 16 and 2 set and bit 0 clear.
        val dirty = changed or 2 or (if (composer1.h(onInspireClicked)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer1.z()) {
            composer1.Q()
        } else {
            composer1.S()
            if ((changed and 1) != 0 && !composer1.x()) {
                // On this path the passed inspireViewModel is kept and must be non-null, or the !!
                // below throws.
                composer1.Q()
            } else {
                composer1.W(1890788296)
                // Throws IllegalStateException when no owner is available.
                val owner = d2.a_2.a(composer1)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = a.a_2.r(owner, composer1)
                composer1.W(1729797275)
                val extras = if (owner is androidx.lifecycle.k_2) owner.e() else c2.a_2.b
                val created = x0.c_2.M(InspireViewModel::class.java, owner, factory, extras, composer1)
                composer1.p(false)
                composer1.p(false)
                // Replaces any passed inspireViewModel with the one obtained from the owner.
                viewModel = created as InspireViewModel
            }
            // Clears the inspireViewModel slot; masking with 0x70 then forwards only
            // onInspireClicked's slot, leaving list's slot 0 so showStyleGrid computes it.
            val remaining = dirty and 0xe.inv()
            composer1.q()
            showStyleGrid(t3.a_2.X(viewModel!!.inspireItems, composer1).value as List<*>, onInspireClicked, composer1, remaining and 0x70)
        }
        val scope = composer1.r()
        if (scope != null) {
            scope.d = RestartCallback(changed, 13, viewModel, onInspireClicked)
        }

    @Suppress("UNCHECKED_CAST")
    fun showStyleGrid(list: List<*>, onInspireClicked: (Any?) -> Unit, composer: T.l_2, changed: Int) {
        val composer1 = composer as T.q_2
        composer1.X(249089092)
        // A zero slot from the caller means "unknown", so the parameter is compared here; a
        // nonzero slot is trusted as given.
        var dirty = if ((changed and 6) == 0) {
            (if (composer1.h(list)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer1.h(onInspireClicked)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer1.z()) {
            composer1.Q()
        } else {
            // Holds each n from 0 to 56 with n % 4 equal to 0 or 3.
            val list2 = listOf(
                Integer.valueOf(0),
                Integer.valueOf(3),
                Integer.valueOf(4),
                Integer.valueOf(7),
                Integer.valueOf(8),
                Integer.valueOf(11),
                Integer.valueOf(12),
                Integer.valueOf(15),
                Integer.valueOf(16),
                Integer.valueOf(19),
                Integer.valueOf(20),
                Integer.valueOf(23),
                Integer.valueOf(24),
                Integer.valueOf(27),
                Integer.valueOf(28),
                Integer.valueOf(31),
                Integer.valueOf(32),
                Integer.valueOf(35),
                Integer.valueOf(36),
                Integer.valueOf(39),
                Integer.valueOf(40),
                Integer.valueOf(43),
                Integer.valueOf(44),
                Integer.valueOf(47),
                Integer.valueOf(48),
                Integer.valueOf(51),
                Integer.valueOf(52),
                Integer.valueOf(55),
                Integer.valueOf(56)
            )
            val cells = C.C_2()
            val horizontal = 16f
            val gap = 8f
            val contentPadding = x.W_2(horizontal, gap, horizontal, 45f)
            val spacing = x.k_2.g(gap)
            composer1.V(86284495)
            // list2 is not a key here; it must stay constant, since a changed list2 would not
            // reach a reused lambda.
            val invalid = ((dirty and 0x70) == 32) or composer1.h(list)
            var content = composer1.K()
            if (invalid || content === T.k_2.a) {
                content = DispatchFunction(list, list2, onInspireClicked, 7)
                composer1.g0(content)
            }
            val gridContent = content as Function1<Any?, Unit>
            composer1.p(false)
            x9.d_2.b(cells, null, null, contentPadding, gap, spacing, null, false, null, gridContent, composer1, 1769472)
        }
        val scope = composer1.r()
        if (scope != null) {
            scope.d = RestartLambda(changed, 5, list, onInspireClicked)
        }
    }

    fun getMainAxisPosition(d: D.d_2): Float {
        return if (d.k().e == j0_2.Horizontal) {
            // o() packs two floats in one Long: for bits 0x3F80000040000000, horizontal reads the
            // high half as 1.0f, otherwise the low half gives 2.0f.
            Float.fromBits((d.o() shr 32).toInt())
        } else {
            Float.fromBits((d.o() and 0xffffffffL).toInt())
        }
    }

    /**
     * When p() is true, the result is true for f >= 0; otherwise f is ignored and the result is
     * true when the main-axis position is not positive. NaN yields true in both cases.
     */
    fun canScrollBy(d: D.d_2, f: Float): Boolean {
        d.k()
        val boolean = d.p()
        val E: Float
        if (boolean) {
            E = -f
        } else {
            E = getMainAxisPosition(d)
        }
        return !(E > 0f)

