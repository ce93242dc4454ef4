// The first commit's form of code in ComposeHelpers.kt that ComposeHelpers.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.helpers

    viewModel: ResultViewModel?,
    composer: T.l_2,
    changed: Int,

    val composerImpl = composer as T.q_2
    composerImpl.X(-1966473493)
    val dirty = changed or (if (composerImpl.h(onNavigateBack)) 4 else 2) or (if (composerImpl.h(onZoomClick)) 32 else 16) or
        (if (composerImpl.h(onInfoClick)) 256 else 128) or (if (composerImpl.h(onCustomize)) 2048 else 1024) or
        (if (composerImpl.h(onTryThisSetupClick)) 16384 else 8192) or 0x10000
    var resolvedViewModel: ResultViewModel?
    if ((0x12493 and dirty) == 74898 && composerImpl.z()) {
        composerImpl.Q()
        resolvedViewModel = viewModel

        composerImpl.S()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composerImpl.x()) {
            composerImpl.Q()
            defaultsDirty = dirty and 0x70000.inv()
            resolvedViewModel = viewModel
        } else {
            // Default view model from the current ViewModelStoreOwner
            composerImpl.W(1890788296)
            val owner = d2.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.r(owner, composerImpl)
            composerImpl.W(1729797275)
            val extras = if (owner is androidx.lifecycle.k_2) owner.e() else c2.a_2.b
            val created = x0.c_2.M(ResultViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            resolvedViewModel = created as ResultViewModel
            defaultsDirty = dirty and 0x70000.inv()
        }
        composerImpl.q()
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        val analytics = composerImpl.j(LocalAnalyticsLogger) as AnalyticsLogger
        val screenViewModel = resolvedViewModel!!
        val uiState = t3.a_2.X(screenViewModel.uiState, composerImpl)
        composerImpl.V(2037923584)
        var rememberedDialogState = composerImpl.K()
        val empty = T.k_2.a
        // The dialog flag starts false and is remembered with no keys, so it survives
        // recomposition.
        if (rememberedDialogState === empty) {
            rememberedDialogState = T.x_2.w(false)
            composerImpl.g0(rememberedDialogState)
        }
        val showDialog = rememberedDialogState as T.Z_2
        var rememberedSnackbar = ComposeOutlines.endAndStartReplaceGroup(composerImpl, false, 2037925598)
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = b2_2()
            composerImpl.g0(rememberedSnackbar)
        }
        val snackbarHostState = rememberedSnackbar as b2_2
        composerImpl.p(false)

        val messageRes = (uiState.value as ResultUiState).messageRes
        composerImpl.V(2037928412)
        val messageChanged = composerImpl.f(uiState) or composerImpl.h(context) or composerImpl.h(screenViewModel)
        var messageEffect = composerImpl.K()
        if (messageChanged || messageEffect === empty) {
            messageEffect = ShowMessageEffect(uiState, snackbarHostState, context, screenViewModel, null)
            composerImpl.g0(messageEffect)
        }
        composerImpl.p(false)
        // This effect restarts whenever messageRes changes, and likewise the one below for
        // savedFile.
        T.x_2.f(composerImpl, messageRes, messageEffect as Function2<*, *, *>)

        val savedFile = (uiState.value as ResultUiState).savedFile
        composerImpl.V(2037935743)
        val fileChanged = composerImpl.f(uiState) or composerImpl.h(context) or composerImpl.h(screenViewModel)
        var fileEffect = composerImpl.K()
        if (fileChanged || fileEffect === empty) {
            fileEffect = ShareFileEffect(uiState, context, screenViewModel, null)
            composerImpl.g0(fileEffect)
        }
        composerImpl.p(false)
        T.x_2.f(composerImpl, savedFile, fileEffect as Function2<*, *, *>)

        val contract = g.e_2(1)
        composerImpl.V(2037945735)
        val callbackChanged = composerImpl.h(analytics) or composerImpl.h(screenViewModel)
        var resultCallback = composerImpl.K()
        if (callbackChanged || resultCallback === empty) {
            resultCallback = ResultCallbacks(analytics, screenViewModel, showDialog, 0)
            composerImpl.g0(resultCallback)
        }
        composerImpl.p(false)
        val launcher = rememberActivityResultLauncher(contract, resultCallback as Function1<*, *>, composerImpl)

        val options = screenViewModel.options
        val roomType = options.roomType
        composerImpl.V(2037963151)
        val title: String = if (options.remodelType == RemodelType.CUSTOM_STYLE) {
            options.customStyleName ?: ""
        } else {
            J4.b_2.L(composerImpl, 2131624127)
        }
        composerImpl.p(false)
        K1_2.a(DesignSummary(title, options.aiIntervention, options.designStyle, roomType), null, composerImpl, 0)

        val state = uiState.value as ResultUiState
        composerImpl.V(2037978197)
        // The handler is rebuilt when any callback field reports a change, or when analytics, the
        // view model, context or launcher changes.
        val handlerChanged = ((defaultsDirty and 0xe) == 4) or composerImpl.h(analytics) or composerImpl.h(screenViewModel) or
            composerImpl.h(context) or composerImpl.h(launcher) or ((defaultsDirty and 0x70) == 32) or
            ((defaultsDirty and 0x380) == 256) or ((defaultsDirty and 0x1c00) == 2048) or ((defaultsDirty and 0xe000) == 16384)
        var eventHandler = composerImpl.K()
        if (handlerChanged || eventHandler === empty) {
            eventHandler = ResultEventHandler(
                onNavigateBack, analytics, screenViewModel, context, launcher, onZoomClick, onInfoClick, onCustomize,
                onTryThisSetupClick,
            )
            composerImpl.g0(eventHandler)
        }
        composerImpl.p(false)
        t3.a_2.F(state, eventHandler as Function1<*, *>, snackbarHostState, androidx.compose.foundation.layout.c_2.c, composerImpl, 3456)

        if (showDialog.value as Boolean) {
            composerImpl.V(2038162731)
            val contextChanged = composerImpl.h(context)
            var confirmAction = composerImpl.K()
            if (contextChanged || confirmAction === empty) {
                confirmAction = DialogActions(context, showDialog, 1)
                composerImpl.g0(confirmAction)

            var dismissAction = ComposeOutlines.endAndStartReplaceGroup(composerImpl, false, 2038167197)
            if (dismissAction === empty) {
                // The dismiss action is remembered without keys because it only captures
                // showDialog.
                dismissAction = StateActions(showDialog, 6)
                composerImpl.g0(dismissAction)
            }
            composerImpl.p(false)
            B1_2.i(confirmAction as Function0<*>, dismissAction as Function0<*>, null, composerImpl, 48)

    composerImpl.r()?.let {
        // The resolved view model is handed to the restart scope, so recomposition reuses it
        // rather than resolving the default again.
        it.d = ResultScreenRestart(onNavigateBack, onZoomClick, onInfoClick, onCustomize, onTryThisSetupClick, resolvedViewModel, changed)

fun ImagePreviewSurface(image: X2.a_2, fraction: Float, modifier: f0.q_2, composer: T.l_2, changed: Int) {
    val composerImpl = composer as T.q_2
    composerImpl.X(-806506565)
    val dirty = (if (composerImpl.h(image)) 4 else 2) or changed or (if (composerImpl.f(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.z()) {
        composerImpl.Q()
    } else {
        n2_2.a(
            modifier, null, PreviewBackgroundColor, 0L, 0.0f, 0.0f,
            b0.g_2.d(-1931512064, PreviewContent(fraction, image), composerImpl), composerImpl,
            ((dirty shr 6) and 0xe) or 0xc00180, 122,
        )
    }
    composerImpl.r()?.let {
        it.d = PreviewRestart(image, fraction, modifier, changed)

fun OptionChip(changed: Int, composer: T.l_2, modifier: f0.q_2, text: String, onSelect: () -> Unit, selected: Boolean) {
    val composerImpl = composer as T.q_2
    composerImpl.X(1609110078)
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2) or (if (composerImpl.g(selected)) 32 else 16) or
        (if (composerImpl.h(onSelect)) 256 else 128)
    if ((dirty and 0x493) == 1170 && composerImpl.z()) {
        composerImpl.Q()
    } else {
        val shape = G.e_2.b(16)
        val borderWidth = 2f
        val borderColor: Long
        if (selected) {
            composerImpl.V(369927108)
            borderColor = (composerImpl.j(Q.Q_2.a) as Q.O).a
            composerImpl.p(false)
        } else {
            composerImpl.V(369928755)
            borderColor = (composerImpl.j(Q.Q_2.a) as Q.O).J
            composerImpl.p(false)
        }
        val border = p9.v_2.a(borderWidth, borderColor)
        val colorSchemeLocal: X0_2 = Q.Q_2.a
        Q.B1_2.d(
            onSelect, modifier, false, shape,
            Q.B1_2.m((composerImpl.j(colorSchemeLocal) as Q.O).J, (composerImpl.j(colorSchemeLocal) as Q.O).q, composerImpl, 0, 12),
            null, border, b0.g_2.d(-1676680855, OptionChipContent(text, selected, onSelect), composerImpl), composerImpl,
            ((dirty shr 6) and 0xe) or 0x6000030, 164,
        )
    }
    composerImpl.r()?.let {
        it.d = OptionChipRestart(text, selected, onSelect, modifier, changed)

    modifier: f0.q_2,
    composer: T.l_2,
    changed: Int,

    val composerImpl = composer as T.q_2
    composerImpl.X(1574546329)
    val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(description)) 32 else 16) or
        (if (composerImpl.d(imageRes)) 256 else 128) or (if (composerImpl.h(onDismiss)) 2048 else 1024) or
        (if (composerImpl.h(onUpgradeClick)) 16384 else 8192) or 0x30000
    val usedModifier: f0.q_2
    if ((0x12493 and dirty) == 74898 && composerImpl.z()) {
        composerImpl.Q()
        usedModifier = modifier
    } else {
        val baseModifier = f0.n_2.b
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val colorSchemeLocal: X0_2 = Q.Q_2.a
        val scrimModifier = androidx.compose.foundation.a_2.b(
            fillMaxSize, m0.u_2.b(0.6f, (composerImpl.j(colorSchemeLocal) as Q.O).q), m0.r_2.a_3,

        composerImpl.V(25820652)
        val dismissChanged = (dirty and 0x1c00) == 2048
        var tapHandler = composerImpl.K()
        // The tap handler is rebuilt only when the onDismiss field reports a change.
        if (dismissChanged || tapHandler === T.k_2.a) {
            tapHandler = D.i(3, onDismiss)
            composerImpl.g0(tapHandler)
        }
        composerImpl.p(false)
        val outerModifier = z0.A_2.a(scrimModifier, Unit, tapHandler as PointerInputEventHandler)

        // Outer full-screen box
        val outerPolicy = x.p_2.d(f0.d_2.t, false)
        val outerHash = composerImpl.T_3.hashCode()
        val outerLocals = composerImpl.l()
        val outerMaterialized = f0.a_2.d(composerImpl, outerModifier)
        val nodeFactory = F0.h_2.b
        composerImpl.Z()
        // While inserting, the node is created from nodeFactory. Otherwise the existing node is
        // reused.
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = F0.h_2.e
        T.x_2.B(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = F0.h_2.d
        T.x_2.B(composerImpl, outerLocals, setLocals)
        val setCompositeKeyHash = F0.h_2.f
        // The composite key hash is written on insert or when the stored value differs.
        if (composerImpl.S || composerImpl.K() != outerHash) {
            ComposeOutlines.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setCompositeKeyHash)
        }
        val setModifier = F0.h_2.c
        T.x_2.B(composerImpl, outerMaterialized, setModifier)

        // Inner box holding the card and its image
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val innerModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 16f, 0.0f, 2)
        val innerAlignment = f0.d_2.e
        val innerPolicy = x.p_2.d(innerAlignment, false)
        val innerHash = composerImpl.T_3.hashCode()
        val innerLocals = composerImpl.l()
        val innerMaterialized = f0.a_2.d(composerImpl, innerModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        T.x_2.B(composerImpl, innerPolicy, setMeasurePolicy)
        T.x_2.B(composerImpl, innerLocals, setLocals)
        if (composerImpl.S || composerImpl.K() != innerHash) {
            ComposeOutlines.updateCompositeKeyHash(innerHash, composerImpl, innerHash, setCompositeKeyHash)
        }
        T.x_2.B(composerImpl, innerMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        n2_2.a(
            fillMaxWidth, G.e_2.b(32), (composerImpl.j(colorSchemeLocal) as Q.O).J, 0L, 0.0f, 0.0f,
            b0.g_2.d(-139414510, UpgradeDialogContent(title, description, onUpgradeClick, onDismiss), composerImpl), composerImpl,
            12582918, 120,
        )
        pa.a_2.c(
            H7.H_2.K(imageRes, (dirty shr 6) and 0xe, composerImpl),
            boxScope.a(
                androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.k(baseModifier, 111f), 1.0882353f, false),
                    -52f,
                ),
                innerAlignment,
            ),
            null, null, 0.0f, composerImpl, 48, 120,
        )
        // These close the inner and then the outer node group opened by the two Z() calls.
        // Dropping one would leave the composer unbalanced.
        composerImpl.p(true)
        composerImpl.p(true)
        usedModifier = baseModifier
    }
    composerImpl.r()?.let {
        it.d = UpgradeDialogRestart(title, description, imageRes, onDismiss, onUpgradeClick, usedModifier, changed)


fun IconLabel(iconRes: Int, text: String, modifier: f0.q_2, composer: T.l_2, changed: Int) {
    val composerImpl = composer as T.q_2
    composerImpl.X(-816191654)
    val dirty = changed or (if (composerImpl.d(iconRes)) 4 else 2) or (if (composerImpl.f(text)) 32 else 16) or 0x180
    val usedModifier: f0.q_2
    if ((dirty and 0x93) == 146 && composerImpl.z()) {
        composerImpl.Q()
        usedModifier = modifier
    } else {
        val baseModifier = f0.n_2.b
        val verticalAlignment = f0.d_2.z
        val rowPolicy = x.a0_2.a(x.k_2.a, verticalAlignment, composerImpl, 48)
        val rowHash = composerImpl.T_3.hashCode()
        val rowLocals = composerImpl.l()
        val rowMaterialized = f0.a_2.d(composerImpl, baseModifier)
        val nodeFactory = F0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        T.x_2.B(composerImpl, rowPolicy, F0.h_2.e)
        T.x_2.B(composerImpl, rowLocals, F0.h_2.d)
        val setCompositeKeyHash = F0.h_2.f
        // The same rule applies: the hash is written on insert or when it differs.
        if (composerImpl.S || composerImpl.K() != rowHash) {
            ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        T.x_2.B(composerImpl, rowMaterialized, F0.h_2.c)
        val icon = H7.H_2.K(iconRes, dirty and 0xe, composerImpl)
        val colorSchemeLocal: X0_2 = Q.Q_2.a
        Q.l0_2.a(icon, null, null, (composerImpl.j(colorSchemeLocal) as Q.O).a, composerImpl, 48, 4)
        x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, 6f))
        val textStyle = Q0.M.a(
            (composerImpl.j(D2_2.a) as C2_2).i, 0L, v4.a_2.e0(14), null, null, 0L, 0L, null, 16777213,
        )
        val fontWeight = U0.j_2.s
        val textColor = (composerImpl.j(colorSchemeLocal) as Q.O).q
        usedModifier = baseModifier
        v2_2.b(
            text, null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
            ((dirty shr 3) and 0xe) or 0x30000, 0, 65498,
        )
        // This closes the row's node group opened by Z() above.
        composerImpl.p(true)
    }
    composerImpl.r()?.let {
        it.d = IconLabelRestart(iconRes, text, usedModifier, changed, 0)
    }
}
