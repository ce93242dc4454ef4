// The first commit's form of code in StyleScreen.kt that StyleScreen.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.design.screen


import analytics.RemodelTypeEvent
import analytics.ScreenEvent

import T.W0_2
import T.Z_2
import T.k_2
import T.l_2
import T.q_2
import T.x_2

/**
 * Composes the all-styles screen for a ComposeNodeProcessor view model. Unless the pass keeps the
 * caller's arguments, the view model comes from the ViewModelStoreOwner in scope, through a
 * factory and creation extras chosen by the owner's type. The view model's uiStateFlow is read
 * into a holder whose value must be a StyleDetailUiState. That state, a list state and one
 * remembered event callback go to StyleScreenContent.StyleDetailContent. The callback is built by
 * B5.i from both navigation lambdas, the view model and the state holder.
 */
@Suppress("UNCHECKED_CAST")
fun StyleDetailScreen(modifier: f0.n_2?, onNavigateBack: () -> Unit, onApplySelectedStyle: (Int) -> Unit, viewModel: ComposeNodeProcessor?, composer: l_2?, changed: Int) {
    var modifier = modifier
    var actualViewModel = viewModel
    val `$composer` = composer as q_2
    `$composer`.X(-842476448)
    // Bit flags recording which arguments changed since the last composition.
    var `$dirty` = changed or 6 or (if (`$composer`.h(onNavigateBack)) 32 else 16) or (if (`$composer`.h(onApplySelectedStyle)) 256 else 128) or 1024
    // The body is skipped only when every masked change bit matches the unchanged pattern and z
    // reports that skipping is allowed.
    if ((`$dirty` and 0x493) == 1170 && `$composer`.z()) {
        // Worked example for the skip test: with changed 0 and h false for both lambdas, $dirty is
        // 6 or 16 or 128 or 1024, which is 1174. 1174 and 0x493 gives 1170, so z alone decides. If
        // h is true for onNavigateBack, 32 takes the place of 16, the masked value falls to 1154
        // and the body runs.
        `$composer`.Q()
    } else {
        `$composer`.S()
        // Bit 1 of changed marks a default-argument pass where x reports false, so the caller's
        // view model is kept.
        if ((changed and 1) != 0 && !`$composer`.x()) {
            // On this path actualViewModel stays whatever the caller passed. It has to be
            // non-null, because the uiStateFlow read below applies !! to it.
            `$composer`.Q()
            // Clears the view model's change bits (0x1C00, the fourth parameter), so they take no
            // part in the later invalidation checks.
            `$dirty` = `$dirty` and 0x1C00.inv()
        } else {
            modifier = f0.n_2.b
            `$composer`.W(1890788296)
            val owner = d2.a_2.a(`$composer`)
            // A view model cannot be resolved without a ViewModelStoreOwner in scope, so
            // composition fails here with that message.
            check(owner != null) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = a.a_2.r(owner, `$composer`)
            `$composer`.W(1729797275)
            // Owners that supply default creation extras pass them to the factory; any other owner
            // gets the fallback extras.
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                c2.a_2.b
            }
            val model = x0.c_2.M(ComposeNodeProcessor::class.java, owner, factory, creationExtras, `$composer`)
            `$composer`.p(false)
            `$composer`.p(false)
            actualViewModel = model as ComposeNodeProcessor
            `$dirty` = `$dirty` and 0x1C00.inv()
        }
        `$composer`.q()
        // uiState is a holder over the flow. Its value is cast to StyleDetailUiState two lines
        // down, so a flow value of any other type throws ClassCastException there, before
        // StyleDetailContent is called.
        val uiState = t3.a_2.X(actualViewModel!!.uiStateFlow, `$composer`)
        val listState = z.q_2.a(0, 3, `$composer`)
        val state = uiState.value as StyleDetailUiState
        `$composer`.V(-315916587)
        // The callback is rebuilt when onNavigateBack (0x70), onApplySelectedStyle (0x380), the
        // state holder or the view model changes.
        val invalid = ((`$dirty` and 0x70) == 32) or `$composer`.f(uiState) or ((`$dirty` and 0x380) == 256) or `$composer`.h(actualViewModel)
        var rememberedValue = `$composer`.K()
        // k_2.a is the marker for "nothing remembered yet" at this slot.
        if (invalid || rememberedValue === k_2.a) {
            // Worked example: when h reported onApplySelectedStyle changed, $dirty and 0x380 is
            // 256, and a new callback is built even if the state holder and view model are
            // unchanged. When h reported no change, that group holds 128 and does not force a
            // rebuild.
            val callback = B5.i(onNavigateBack, actualViewModel, uiState, onApplySelectedStyle, 6)
            `$composer`.g0(callback)
            rememberedValue = callback
        }
        // Kotlin checks only that the stored value is a one-argument function. The argument and
        // result types go unchecked under this function's @Suppress, so a mismatched value fails
        // only when onEvent is called.
        val onEvent = rememberedValue as Function1<Any?, Unit>
        `$composer`.p(false)
        StyleScreenContent.StyleDetailContent(state, listState, onEvent, modifier, `$composer`, 3072)
    }
    // Lets the runtime restart this scope with the same arguments.
    val endRestartGroup = `$composer`.r()
    if (endRestartGroup != null) {
        endRestartGroup.d = Ea.k_2(modifier, onNavigateBack, onApplySelectedStyle, actualViewModel, changed, 5)
    }
}

/**
 * Composes the exterior style selection screen for an ExteriorRedesignViewModel, resolved as in
 * StyleDetailScreen when the pass does not keep the caller's arguments. Each pass derives the
 * feedback sheet's state from uiStateFlow and reads the "selectedStyleKey" and
 * "showStopReasonSheet" results from the current back stack entry. Its handlers and three flags
 * that start false (limit dialog, image dialog, stop-reason sheet) live in remembered slots. It
 * then calls StyleScreenContent.StyleSelectionContent. After that, only while their flags hold, it
 * shows the limit dialog, ImagePickerDialog and the f2_2.d call that takes the feedback sheet
 * state.
 */
@Suppress("UNCHECKED_CAST")
fun StyleSelectionScreen(navController: H_2, onGenerate: (String) -> Unit, onNavigateBack: () -> Unit, onNavigateAllStyle: (Int) -> Unit, onNavigateToPaywall: () -> Unit, modifier: f0.n_2?, viewModel: ExteriorRedesignViewModel?, composer: l_2?, changed: Int) {
    var modifier = modifier
    var actualViewModel = viewModel
    val `$composer` = composer as q_2
    `$composer`.X(1990305904)
    // Bit flags recording which arguments changed since the last composition.
    var `$dirty` = changed or (if (`$composer`.h(navController)) 4 else 2) or (if (`$composer`.h(onGenerate)) 32 else 16) or (if (`$composer`.h(onNavigateBack)) 256 else 128) or (if (`$composer`.h(onNavigateAllStyle)) 2048 else 1024) or (if (`$composer`.h(onNavigateToPaywall)) 16384 else 8192) or 0xB0000
    // Same skip rule as the detail screen, with a mask that covers all seven parameters.
    if ((0x92493 and `$dirty`) == 599186 && `$composer`.z()) {
        // Worked example for the skip test: with changed 0 and h false for all five lambdas,
        // $dirty is 2 or 16 or 128 or 1024 or 8192 or 0xB0000, which is 730258. 730258 and 0x92493
        // gives 599186, so z alone decides. A lambda that h reports as changed sets the bit one
        // place higher instead (4 rather than 2, 32 rather than 16, and so on). The mask drops
        // that bit, so the body runs.
        `$composer`.Q()
    } else {
        `$composer`.S()
        // Bit 1 of changed marks a default-argument pass where z2 reports false, so the caller's
        // view model is kept and nothing is resolved again.
        if ((changed and 1) != 0 && !`$composer`.x()) {
            // This path keeps the caller's view model, which then has to be non-null for the !! on
            // uiStateFlow below.
            `$composer`.Q()
            // The view model's change bits (0x380000, the seventh parameter) are cleared because
            // they are not tracked past this point.
            `$dirty` = `$dirty` and 0x380000.inv()
        } else {
            modifier = f0.n_2.b
            `$composer`.W(1890788296)
            val owner = d2.a_2.a(`$composer`)
            check(owner != null) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val factory = a.a_2.r(owner, `$composer`)
            `$composer`.W(1729797275)
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                c2.a_2.b
            }
            val model = x0.c_2.M(ExteriorRedesignViewModel::class.java, owner, factory, creationExtras, `$composer`)
            `$composer`.p(false)
            `$composer`.p(false)
            actualViewModel = model as ExteriorRedesignViewModel
            `$dirty` = `$dirty` and 0x380000.inv()
        }
        `$composer`.q()
        // Every uiState2.value below is cast to ExteriorRedesignUiState where it is used, so a
        // value of another type fails at the first cast. The handlers are given the holder itself,
        // not a value.
        val uiState2 = t3.a_2.X(actualViewModel!!.uiStateFlow, `$composer`)
        `$composer`.V(1559521637)
        var rememberedValue = `$composer`.K()
        val empty = k_2.a
        if (rememberedValue === empty) {
            // The flags made with x_2.w(false) here and below have no invalidation test. Each is
            // created only while its slot holds the marker, starts false and is reused on every
            // later pass.
            rememberedValue = x_2.w(false)
            `$composer`.g0(rememberedValue)
        }
        // showLimitDialog2 is read by the limit-dialog block below and is passed to Pa.e_2 and to
        // both Pa.f_2 dismiss handlers.
        val showLimitDialog2 = rememberedValue as Z_2
        `$composer`.p(false)
        // The event sink comes from the composition locals; the handlers built below are rebuilt
        // when it changes.
        val eventSink = `$composer`.j(AppLocals.LocalEventSink) as EventSink
        `$composer`.V(1559525317)
        var rememberedValue1 = `$composer`.K()
        if (rememberedValue1 === empty) {
            rememberedValue1 = x_2.w(false)
            `$composer`.g0(rememberedValue1)
        }
        // showImageDialog2 decides whether ImagePickerDialog is called. It is passed to Ma.g_2
        // with selectors 9 and 8 and to Pa.j_2.
        val showImageDialog2 = rememberedValue1 as Z_2
        `$composer`.p(false)
        // context is part of the invalidation test for the image-result, activity-result, confirm
        // and submit handlers, so a new context rebuilds each of them.
        val context = `$composer`.j(LocalContext) as Context
        // photoSource2 is a second holder, over photoSourceFlow. Only the content's event handler,
        // Pa.e_2, takes it, and that handler is rebuilt when it changes.
        val photoSource2 = t3.a_2.X(actualViewModel.photoSourceFlow, `$composer`)
        val listState = z.q_2.a(0, 3, `$composer`)
        val selectedIndex = (uiState2.value as ExteriorRedesignUiState).selectedStyleIndex
        val lastIndex = (uiState2.value as ExteriorRedesignUiState).styles.lastIndex
        // True only when a style is selected and it is the final entry in styles; with an empty
        // list lastIndex is -1, which no selected index can match.
        val isLastStyleSelected = if (selectedIndex == null || selectedIndex != lastIndex) {
            false
        } else {
            true
        }
        // Whitespace-only feedback counts as empty, so it cannot unlock submission for the last
        // style.
        val hasFeedbackText = (uiState2.value as ExteriorRedesignUiState).feedbackText.trim().length > 0
        val feedbackSheetTitle = J4.b_2.L(`$composer`, 2131624505)
        `$composer`.V(1559543965)
        val styles = (uiState2.value as ExteriorRedesignUiState).styles
        // One string per style resource id, kept in the same order as styles so that selected
        // indices match.
        val styleNames = ArrayList<String>(styles.size)
        for (number in styles) {
            styleNames.add(J4.b_2.L(`$composer`, number))
        }
        `$composer`.p(false)
        val selectedStyleIndex = (uiState2.value as ExteriorRedesignUiState).selectedStyleIndex
        val feedbackText = (uiState2.value as ExteriorRedesignUiState).feedbackText
        // The last style needs a written description before the feedback can be sent.
        val canSubmit = if ((uiState2.value as ExteriorRedesignUiState).selectedStyleIndex == null) false else if (isLastStyleSelected) hasFeedbackText else true
        // Worked example: with four styles (lastIndex 3), index 3 selected and feedback of two
        // spaces, canSubmit is false; with the text "porch" it is true. With index 1 selected,
        // canSubmit is true whatever the text. With no selection, it is false.
        val feedbackSheetState2 = FeedbackSheetState(feedbackSheetTitle, styleNames, selectedStyleIndex, feedbackText, canSubmit)
        `$composer`.V(1559554806)
        // Only h on the view model can force a rebuild, so exterior.f_2 gets a new effect block
        // only when h reports the view model changed.
        val invalid = `$composer`.h(actualViewModel)
        var rememberedValue2 = `$composer`.K()
        if (invalid || rememberedValue2 === empty) {
            rememberedValue2 = exterior.f_2(actualViewModel, null)
            `$composer`.g0(rememberedValue2)
        }
        // As with every function cast in this body, only the arity is checked here. The parameter
        // types stay unchecked under the @Suppress.
        val startEffect = rememberedValue2 as Function2<Any?, Any?, Any?>
        `$composer`.p(false)
        // Keyed on Unit, so the key never changes after this call first enters composition.
        x_2.f(`$composer`, Unit, startEffect)
        `$composer`.V(1559557637)
        var rememberedValue3 = `$composer`.K()
        if (rememberedValue3 === empty) {
            rememberedValue3 = x_2.w(false)
            `$composer`.g0(rememberedValue3)
        }
        // isStopReasonSheetOpen2 is separate from showStopReasonSheet2. It is passed to
        // exterior.g_2 here and to Pa.e_2 for the content's events. The sheet at the end is shown
        // only from showStopReasonSheet2, which is the back stack value or its fallback.
        val isStopReasonSheetOpen2 = rememberedValue3 as Z_2
        `$composer`.p(false)
        `$composer`.V(1559559634)
        val invalid2 = `$composer`.h(actualViewModel)
        var rememberedValue4 = `$composer`.K()
        if (invalid2 || rememberedValue4 === empty) {
            rememberedValue4 = exterior.g_2(actualViewModel, isStopReasonSheetOpen2, null)
            `$composer`.g0(rememberedValue4)
        }
        val stopReasonEffect = rememberedValue4 as Function2<Any?, Any?, Any?>
        `$composer`.p(false)
        // Keyed on Unit like the start effect; it receives the sheet-open state it is meant to
        // change.
        x_2.f(`$composer`, Unit, stopReasonEffect)
        // Both results come from the same saved state under different keys: "selectedStyleKey"
        // with a null default, and "showStopReasonSheet" with a false default.
        val navBackStackEntry = navController.h()
        // Another destination can leave a result under "selectedStyleKey" in this back stack
        // entry's saved state; the flow is null when there is no current entry.
        val selectedStyleFlow = navBackStackEntry?.h()?.getStateFlow<String?>("selectedStyleKey", null)
        `$composer`.V(1559567616)
        // Without an entry, selectedStyle2 is null and so is selectedStyle further down. That is
        // the same effect key as an entry that holds no result, so the selected-style effect
        // cannot tell the two cases apart.
        val selectedStyle2 = if (selectedStyleFlow == null) null else t3.a_2.X(selectedStyleFlow, `$composer`)
        `$composer`.p(false)
        val navBackStackEntry2 = navController.h()
        val showStopReasonFlow = navBackStackEntry2?.h()?.getStateFlow("showStopReasonSheet", false)
        `$composer`.V(1559574208)
        var showStopReasonSheet2: W0_2? = if (showStopReasonFlow == null) null else t3.a_2.X(showStopReasonFlow, `$composer`)
        `$composer`.p(false)
        `$composer`.V(1559569751)
        // With no back stack entry, a remembered false state is used so that showStopReasonSheet2
        // is never null when read further down.
        if (showStopReasonSheet2 == null) {
            `$composer`.V(1559575269)
            var rememberedValue5 = `$composer`.K()
            if (rememberedValue5 === empty) {
                rememberedValue5 = x_2.w(false)
                `$composer`.g0(rememberedValue5)
            }
            showStopReasonSheet2 = rememberedValue5 as Z_2
            `$composer`.p(false)
        }
        `$composer`.p(false)
        `$composer`.V(1559579015)
        // The image-result handler is rebuilt when the view model, the event sink, the state
        // holder or the context changes. The activity-result handler further down is rebuilt for
        // the same four.
        val invalid3 = `$composer`.h(actualViewModel) or `$composer`.h(eventSink) or `$composer`.f(uiState2) or `$composer`.h(context)
        var rememberedValue6 = `$composer`.K()
        if (invalid3 || rememberedValue6 === empty) {
            rememberedValue6 = exterior.c_2(actualViewModel, eventSink, context, uiState2)
            `$composer`.g0(rememberedValue6)
        }
        val onImageResult = rememberedValue6 as Function1<Any?, Unit>
        var rememberedValue7 = feedback.h_2.f(`$composer`, false, 1559603163)
        if (rememberedValue7 === empty) {
            // onShowImageDialog depends only on the remembered image-dialog flag, so it has no
            // invalidation test and is built once.
            rememberedValue7 = Ma.g_2(showImageDialog2, 9)
            `$composer`.g0(rememberedValue7)
        }
        val onShowImageDialog = rememberedValue7 as Function0<Unit>
        `$composer`.p(false)
        `$composer`.V(1559593931)
        val invalid4 = `$composer`.h(eventSink) or `$composer`.f(uiState2)
        var rememberedValue8 = `$composer`.K()
        if (invalid4 || rememberedValue8 === empty) {
            rememberedValue8 = Pa.c_2(eventSink, uiState2, 1)
            `$composer`.g0(rememberedValue8)
        }
        val onImageEvent = rememberedValue8 as Function2<Any?, Any?, Unit>
        `$composer`.p(false)
        // imageBoxState2 is built from the three image handlers above, and it is one of the inputs
        // that rebuild the content's event handler.
        val imageBoxState2 = ImagePicker.rememberImageBoxState(onImageResult, onShowImageDialog, onImageEvent, `$composer`)
        val contract = g.e_2(0)
        `$composer`.V(1559608846)
        val invalid5 = `$composer`.h(eventSink) or `$composer`.f(uiState2) or `$composer`.h(context) or `$composer`.h(actualViewModel)
        var rememberedValue9 = `$composer`.K()
        if (invalid5 || rememberedValue9 === empty) {
            rememberedValue9 = exterior.c_2(eventSink, context, actualViewModel, uiState2)
            `$composer`.g0(rememberedValue9)
        }
        val onActivityResult = rememberedValue9 as Function1<Any?, Unit>
        `$composer`.p(false)
        // launcher joins the contract with onActivityResult. Like imageBoxState2, it is passed to
        // Pa.e_2 and forces that handler to be rebuilt when it changes.
        val launcher = u0_2.G(contract, onActivityResult, `$composer`)
        val selectedStyle = if (selectedStyle2 != null) selectedStyle2.value as String? else null
        `$composer`.V(1559652714)
        // The selected-style effect block is rebuilt when the result holder, the view model, the
        // list state or the nav controller changes. exterior.h_2 gets all four, and its list state
        // is the same one StyleSelectionContent receives.
        val invalid6 = `$composer`.f(selectedStyle2) or `$composer`.h(actualViewModel) or `$composer`.f(listState) or `$composer`.h(navController)
        var rememberedValue10 = `$composer`.K()
        if (invalid6 || rememberedValue10 === empty) {
            rememberedValue10 = exterior.h_2(selectedStyle2, actualViewModel, listState, navController, null)
            `$composer`.g0(rememberedValue10)
        }
        val selectedStyleEffect = rememberedValue10 as Function2<Any?, Any?, Any?>
        `$composer`.p(false)
        // Keyed on selectedStyle, so this effect starts again whenever a different style key
        // arrives, and also when it is cleared back to null.
        x_2.f(`$composer`, selectedStyle, selectedStyleEffect)
        // K1_2.a is called on every pass that is not skipped, each time with a new ScreenEvent
        // built from the current baseSource and remodelType. The sheet block below makes the same
        // call with a RemodelTypeEvent, but only while the sheet is shown.
        K1_2.a(ScreenEvent((uiState2.value as ExteriorRedesignUiState).baseSource, (uiState2.value as ExteriorRedesignUiState).remodelType), null, `$composer`, 0)
        val uiState = uiState2.value as ExteriorRedesignUiState
        `$composer`.V(1559674540)
        // The dirty-bit tests pick out onGenerate (0x70), onNavigateBack (0x380) and
        // onNavigateAllStyle (0x1C00), so a new lambda from the caller rebuilds the handler.
        val invalid7 = `$composer`.h(imageBoxState2) or `$composer`.h(launcher) or `$composer`.f(uiState2) or `$composer`.h(actualViewModel) or ((`$dirty` and 0x70) == 32) or `$composer`.f(photoSource2) or `$composer`.h(eventSink) or
                ((`$dirty` and 0x380) == 256) or ((`$dirty` and 0x1C00) == 2048)
        var rememberedValue11 = `$composer`.K()
        if (invalid7 || rememberedValue11 === empty) {
            // Pa.e_2 takes the most inputs of any handler here: the image box state, the launcher,
            // the view model, the sink, three of the caller's lambdas, the state holder, the
            // stop-reason and limit flags, and the photo source. onNavigateToPaywall is not among
            // them, and its bits 0xE000 are absent from this test. Only the limit dialog's upgrade
            // handlers use it.
            rememberedValue11 = Pa.e_2(imageBoxState2, launcher, actualViewModel, eventSink, onNavigateBack, onNavigateAllStyle, uiState2, isStopReasonSheetOpen2, showLimitDialog2, onGenerate, photoSource2)
            `$composer`.g0(rememberedValue11)
        }
        val onEvent = rememberedValue11 as Function1<Any?, Unit>
        `$composer`.p(false)
        StyleScreenContent.StyleSelectionContent(uiState, onEvent, modifier, listState, `$composer`, 384)
        `$composer`.V(1559770476)
        // The limit dialog shows only while the flag is set and the counter is non-null; a null
        // counter shows nothing even with the flag on.
        if (showLimitDialog2.value as Boolean) {
            val freeGenerations = (uiState2.value as ExteriorRedesignUiState).freeGenerationCounter
            if (freeGenerations != null) {
                // A positive counter picks the dialog that shows the remaining count; zero or a
                // negative value picks the other texts and icon.
                if (freeGenerations > 0) {
                    `$composer`.V(-1823372371)
                    val counter = (uiState2.value as ExteriorRedesignUiState).freeGenerationCounter
                    val description2 = J4.b_2.K(2131623942, arrayOf<Any>(counter ?: 0), `$composer`)
                    val title2 = J4.b_2.L(`$composer`, 2131624105)
                    `$composer`.V(633931234)
                    val invalid8 = `$composer`.h(eventSink) or `$composer`.f(uiState2)
                    var rememberedValue12 = `$composer`.K()
                    if (invalid8 || rememberedValue12 === empty) {
                        // Each branch builds its own pair of handlers with its own selectors:
                        // Pa.f_2 with 4 and Pa.g_2 with 2 here, and 5 and 3 in the other branch.
                        // So the dismiss and upgrade calls differ between a positive counter and
                        // one of zero or less.
                        rememberedValue12 = Pa.f_2(eventSink, showLimitDialog2, uiState2, 4)
                        `$composer`.g0(rememberedValue12)
                    }
                    val onDismiss = rememberedValue12 as Function0<Unit>
                    `$composer`.p(false)
                    `$composer`.V(633949661)
                    // Bits 0xE000 belong to onNavigateToPaywall, the fifth parameter; the value
                    // 16384 means the caller reported it as changed.
                    val paywallChanged = (`$dirty` and 0xE000) == 16384
                    // Worked example: if h reported onNavigateToPaywall changed, that group of
                    // $dirty holds 16384 and the upgrade handler is built again. If h reported no
                    // change, the group holds 8192, and the old handler stays unless the sink or
                    // the state holder changed.
                    val invalid9 = `$composer`.h(eventSink) or paywallChanged or `$composer`.f(uiState2)
                    var rememberedValue13 = `$composer`.K()
                    if (invalid9 || rememberedValue13 === empty) {
                        rememberedValue13 = Pa.g_2(onNavigateToPaywall, eventSink, uiState2, 2)
                        `$composer`.g0(rememberedValue13)
                    }
                    val onUpgrade = rememberedValue13 as Function0<Unit>
                    `$composer`.p(false)
                    u0_2.g(description2, title2, 2131165338, onDismiss, onUpgrade, null, `$composer`, 0)
                    `$composer`.p(false)
                } else {
                    `$composer`.V(-1821858703)
                    val description2 = J4.b_2.L(`$composer`, 2131624211)
                    val title2 = J4.b_2.L(`$composer`, 2131624511)
                    `$composer`.V(633976550)
                    val invalid8 = `$composer`.h(eventSink) or `$composer`.f(uiState2)
                    var rememberedValue12 = `$composer`.K()
                    if (invalid8 || rememberedValue12 === empty) {
                        rememberedValue12 = Pa.f_2(eventSink, showLimitDialog2, uiState2, 5)
                        `$composer`.g0(rememberedValue12)
                    }
                    val onDismiss = rememberedValue12 as Function0<Unit>
                    `$composer`.p(false)
                    `$composer`.V(633995265)
                    val paywallChanged = (`$dirty` and 0xE000) == 16384
                    val invalid9 = `$composer`.h(eventSink) or paywallChanged or `$composer`.f(uiState2)
                    var rememberedValue13 = `$composer`.K()
                    if (invalid9 || rememberedValue13 === empty) {
                        rememberedValue13 = Pa.g_2(onNavigateToPaywall, eventSink, uiState2, 3)
                        `$composer`.g0(rememberedValue13)
                    }
                    val onUpgrade = rememberedValue13 as Function0<Unit>
                    `$composer`.p(false)
                    u0_2.g(description2, title2, 2131165332, onDismiss, onUpgrade, null, `$composer`, 0)
                    `$composer`.p(false)
                }
            }
        }
        `$composer`.p(false)
        `$composer`.V(1559866507)
        if (showImageDialog2.value as Boolean) {
            `$composer`.V(1559869462)
            // The confirm handler depends only on the context. The dismiss handler, Ma.g_2 with
            // selector 8, has no invalidation test and is built once, like onShowImageDialog.
            val invalid10 = `$composer`.h(context)
            var rememberedValue14 = `$composer`.K()
            if (invalid10 || rememberedValue14 === empty) {
                rememberedValue14 = Pa.j_2(context, showImageDialog2, 3)
                `$composer`.g0(rememberedValue14)
            }
            val onConfirm = rememberedValue14 as Function0<Unit>
            var rememberedValue15 = feedback.h_2.f(`$composer`, false, 1559874148)
            if (rememberedValue15 === empty) {
                rememberedValue15 = Ma.g_2(showImageDialog2, 8)
                `$composer`.g0(rememberedValue15)
            }
            val onDismiss = rememberedValue15 as Function0<Unit>
            `$composer`.p(false)
            ImagePicker.ImagePickerDialog(onConfirm, onDismiss, null, `$composer`, 48)
        }
        `$composer`.p(false)
        // The sheet follows the back stack's "showStopReasonSheet" value, or the remembered false
        // fallback when there is no entry. The fallback is passed to no handler here, so without
        // an entry the sheet is not shown.
        if (showStopReasonSheet2.value as Boolean) {
            K1_2.a(RemodelTypeEvent((uiState2.value as ExteriorRedesignUiState).remodelType), null, `$composer`, 0)
            // Which sheet screen is shown follows the view model's state on each recomposition.
            val sheetScreen = (uiState2.value as ExteriorRedesignUiState).feedbackSheetScreen
            `$composer`.V(1559888615)
            // onDismissSheet, built by Ea.i with selector 20, is rebuilt when the nav controller
            // or the view model changes.
            val invalid13 = `$composer`.h(navController) or `$composer`.h(actualViewModel)
            var rememberedValue16 = `$composer`.K()
            if (invalid13 || rememberedValue16 === empty) {
                rememberedValue16 = Ea.i(20, navController, actualViewModel)
                `$composer`.g0(rememberedValue16)
            }
            val onDismissSheet = rememberedValue16 as Function0<Unit>
            `$composer`.p(false)
            `$composer`.V(1559896725)
            val invalid15 = `$composer`.h(actualViewModel)
            var rememberedValue17 = `$composer`.K()
            if (invalid15 || rememberedValue17 === empty) {
                rememberedValue17 = exterior.d_2(actualViewModel, 0)
                `$composer`.g0(rememberedValue17)
            }
            val onFirstSheetEvent = rememberedValue17 as Function1<Any?, Unit>
            `$composer`.p(false)
            `$composer`.V(1559899281)
            val invalid16 = `$composer`.h(actualViewModel)
            var rememberedValue18 = `$composer`.K()
            if (invalid16 || rememberedValue18 === empty) {
                rememberedValue18 = exterior.d_2(actualViewModel, 1)
                `$composer`.g0(rememberedValue18)
            }
            // The second sheet handler differs from the first only in the selector value 1 passed
            // to d_2.
            val onSecondSheetEvent = rememberedValue18 as Function1<Any?, Unit>
            `$composer`.p(false)
            `$composer`.V(1559903470)
            // onSubmit is rebuilt when the state holder, the context, the sink or the view model
            // changes. Fa.e_2 also gets the selector 2.
            val invalid17 = `$composer`.f(uiState2) or `$composer`.h(context) or `$composer`.h(eventSink) or `$composer`.h(actualViewModel)
            var rememberedValue19 = `$composer`.K()
            if (invalid17 || rememberedValue19 === empty) {
                rememberedValue19 = Fa.e_2(eventSink, actualViewModel, uiState2, context, 2)
                `$composer`.g0(rememberedValue19)
            }
            val onSubmit = rememberedValue19 as Function0<Unit>
            `$composer`.p(false)
            // feedbackSheetState2 is built fresh on every pass from the current state, so the
            // title, style names, selection, feedback text and canSubmit given here match
            // uiState2's value in this pass.
            f2_2.d(feedbackSheetState2, sheetScreen, onDismissSheet, onFirstSheetEvent, onSecondSheetEvent, onSubmit, null, true, `$composer`, 12582920, 64)
        }
    }
    `$composer`.r()
}

