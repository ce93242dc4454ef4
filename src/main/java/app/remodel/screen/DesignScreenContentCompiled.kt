// The first commit's form of code in DesignScreenContent.kt that DesignScreenContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.remodel.screen

import D0.T_2
import Q.B1_2
import Q.C2_2
import Q.D2_2
import Q.O
import Q.Q_2
import Q.v2_2
import Q0.M
import T.X0_2
import T.m0_2
import T.q_2
import T.x_2
import actions.ClickAction
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.google.android.gms.internal.measurement.f2_2
import app.coroutines.ActionLambda
import compare.OffsetFactory
import details.ContextAppFactory
import app.remodel2.ResultImageType
import gallery.GalleryContent
import gallery.GalleryUiState
import images.ComposeHelpers
import info.ResultInfoContent
import app.ui.result.ResultInfoUiState
import app.util.HostUtils
import app.photoui.InstantRemodelUiState
import m0.r_2
import m0.u_2
import media.ImagePreview
import app.util.z_2
import app.paywall.PaywallHelpers
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType
import quiz.QuizStepState
import quiz.ValueAction
import r.C0_2
import app.remodel.ui.ReplaceUiState
import result.ResultAction
import app.remodel.ResultCardUiState
import resultpanel.ScreenActions
import app.ui5.ScreenHelpers
import selection.SelectAction
import theme.AppColors
import theme.AppColorsLocal
import widgets.ComposeKit
import x.V_2
import x.W_2
import x.a0_2
import x.b0_2
import x.c0_2
import x.p_2
import x.v_2
import x.w_2

/**
 * Composable content used by several screens; [variant] picks the content that [f] renders.
 */
class DesignScreenContent : z7.l_2 {
    /**
     * Selects the branch of f. Values 0 to 5 pick the branches below, and any other value, such as
     * 6 or -1, falls to the last branch. It must agree with what holder, data and handler hold,
     * because every branch casts them with as, and a mismatch throws ClassCastException when f
     * runs.
     */
    @JvmField
    val variant: Int

    /**
     * Expected per variant: 0, 2 and 4 take a C0_2; 1 takes an f0.h_2; 3 takes a
     * ResultCardUiState; 5 and the last branch take a z.o_2. handler is cast to Function1 in every
     * branch except 1, which casts it to b0.b_2 like data.
     */
    @JvmField
    val holder: Any?

    @JvmField
    val handler: Function<*>

    /**
     * Expected per variant: 0 a QuizStepState, 1 a b0.b_2, 2 a ReplaceUiState, 3 a List handed to
     * PaywallHelpers.offerList, 4 a ResultInfoUiState, 5 a GalleryUiState, and any other value an
     * InstantRemodelUiState.
     */
    @JvmField
    val data: Any?

    constructor(state: ResultCardUiState, handler: Function1<*, *>, items: List<*>) {
        // Variant 3 keeps the card state in holder and the list in data. Branch 3 casts them that
        // way round, so swapping them fails the casts.
        variant = 3
        holder = state
        this.handler = handler
        // items is kept as given. Branch 3 casts it back to List and passes it to
        // PaywallHelpers.offerList, so an empty list reaches that call unchanged.
        data = items
    }

    /**
     * Draws variant 5 from a GalleryUiState in data and a z.o_2 in holder. An outer box padded by
     * innerPadding holds the list from z_2.c, and after the list comes a second box on a two-stop
     * background that holds the single button.
     */
    private fun renderGallery(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The three arguments arrive untyped. A receiver that is not a V_2, a composer that is not
        // a q_2 or a changedArg that is not a Number throws ClassCastException before anything is
        // emitted.
        val innerPadding = receiver as V_2
        val composer = composerArg as T.l_2
        val changed = (changedArg as Number).toInt()
        val impl = composer as q_2
        // dirty starts as changed and can only gain bits from the receiver check, never lose any.
        var dirty = changed
        // Only when neither bit of 6 is set in changed is bit 4 or 2 added, depending on
        // impl.f(innerPadding). For example, changed 16 becomes 18 when that check is false, and
        // 18 and 0x13 is 18, so the skip test can pass. When the check is true it becomes 20, and
        // 20 and 0x13 is 16, so the body runs.
        if ((changed and 6) == 0) {
            dirty = changed or if (impl.f(innerPadding)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty and 0x13) == 18 && impl.z()) {
            // In this branch impl.Q() is the only call, so the casts of data, handler and holder
            // never run. A variant that does not match its values goes unnoticed until a run
            // reaches the body.
            impl.Q()
        } else {
            val baseModifier = f0.n_2.b
            // innerPadding is applied once, on the outer box, and the list's own contentPadding
            // below comes on top of it, so the list gets both paddings.
            val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, innerPadding)
            val topStart = f0.d_2.d
            val boxPolicy: T_2 = p_2.d(topStart, false)
            val boxHash = x_2.s(composer)
            val boxLocals: m0_2 = impl.l()
            val boxMaterialized = f0.a_2.d(composer, boxModifier)
            // createNode and the four setters read below (setPolicy, setLocals, setHash,
            // setModifier) are reused for the button box, so both nodes are set up by the same
            // steps in the same order.
            val createNode = F0.h_2.b
            // Each Z() here is closed by a later p(true). The button box closes at the first of
            // the two p(true) calls at the end, and this outer box at the second. Keep them
            // matched when moving code between the boxes.
            impl.Z()
            // When impl.S is true, createNode goes to impl.k; otherwise impl.j0 runs instead.
            // Every layout node in this class repeats this test right after its Z().
            if (impl.S) {
                impl.k(createNode)
            } else {
                impl.j0()
            }
            val setPolicy = F0.h_2.e
            x_2.B(composer, boxPolicy, setPolicy)
            val setLocals = F0.h_2.d
            x_2.B(composer, boxLocals, setLocals)
            val setHash = F0.h_2.f
            // The hash goes to ma.h_2.n only when impl.S is true or impl.K() returns a different
            // value; when both are false, that call is skipped.
            if (impl.S || impl.K() != boxHash) {
                ma.h_2.n(boxHash, impl, boxHash, setHash)
            }
            val setModifier = F0.h_2.c
            x_2.B(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val itemSpacing = x.k_2.g(8f)
            val padding = 16f
            // The same padding value of 16 is reused for the button's a_2.m padding, its W_2
            // padding and its shape, so changing it moves all of them together.
            val contentPadding: W_2 = androidx.compose.foundation.layout.a_2.c(padding, padding, 68f, 2)
            impl.V(-185656194)
            // SelectAction captures both galleryState and onEvent, so both feed the invalid flag.
            // A value newly captured by this lambda needs its own check here, or the stored lambda
            // keeps the old value.
            val galleryState = data as GalleryUiState
            val stateChanged = impl.h(galleryState)
            val onEvent = handler as Function1<Any?, Unit>
            // Kotlin's or on Booleans does not stop at the first true value, so both
            // impl.h(galleryState) and impl.f(onEvent) always run, and either one being true
            // rebuilds the lambda.
            val invalid = stateChanged or impl.f(onEvent)
            // The value from impl.K() is reused as long as invalid is false and it is not
            // emptyValue. On the first run it is emptyValue, so a SelectAction is built and handed
            // to impl.g0.
            var cachedContent = impl.K()
            val emptyValue = T.k_2.a
            if (invalid || cachedContent === emptyValue) {
                cachedContent = SelectAction(21, galleryState, onEvent)
                impl.g0(cachedContent)
            }
            // listContent stays the same object across runs while galleryState and onEvent pass
            // their checks, so z_2.c receives an identical lambda each time.
            val listContent = cachedContent as Function1<*, *>
            impl.p(false)
            // holder is cast to z.o_2 only after the list lambda is settled, so a holder of
            // another type throws here with the outer box already opened.
            val listState = holder as z.o_2
            z_2.c(null, listState, contentPadding, itemSpacing, null, null, false, null, listContent, composer, 24960, 489)
            // The button box starts from baseModifier rather than from the padded outer modifier,
            // so innerPadding does not reach it; fillWidth is chained after boxScope.a.
            val bottomModifier = boxScope.a(baseModifier, f0.d_2.w)
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val gradientModifier = bottomModifier.c(fillWidth)
            val colorScheme: X0_2 = Q_2.a
            // Both stops come from field p of the O read through colorScheme, and only the first
            // passes through u_2.b with 0.0f, so the two stops share one source color.
            val transparent = u_2.b(0.0f, (impl.j(colorScheme) as O).p)
            val opaque = (impl.j(colorScheme) as O).p
            // The two stops go to d1.c_2.n with 14, the same call the variant 3 tip boxes make
            // with their black stops.
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                gradientModifier,
                d1.c_2.n(14, listOf(u_2(transparent), u_2(opaque))),
                null,
                6
            )
            val buttonBoxPolicy: T_2 = p_2.d(topStart, false)
            val buttonBoxHash = x_2.s(composer)
            val buttonBoxLocals: m0_2 = impl.l()
            val buttonBoxMaterialized = f0.a_2.d(composer, backgroundModifier)
            impl.Z()
            if (impl.S) {
                impl.k(createNode)
            } else {
                impl.j0()
            }
            x_2.B(composer, buttonBoxPolicy, setPolicy)
            x_2.B(composer, buttonBoxLocals, setLocals)
            if (impl.S || impl.K() != buttonBoxHash) {
                ma.h_2.n(buttonBoxHash, impl, buttonBoxHash, setHash)
            }
            x_2.B(composer, buttonBoxMaterialized, setModifier)
            val buttonModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, padding, 0.0f, 2)
            val verticalPadding = 20f
            // With padding 16 and verticalPadding 20, the values reach W_2 in the order 16, 20,
            // 16, 20, and buttonShape uses 16 too.
            val buttonPadding = W_2(padding, verticalPadding, padding, verticalPadding)
            val buttonShape = G.e_2.b(padding)
            impl.V(432445997)
            val callbackChanged = impl.f(onEvent)
            var cachedClick = impl.K()
            // Only onEvent is checked because ResultAction(15, onEvent) captures nothing else.
            if (callbackChanged || cachedClick === emptyValue) {
                cachedClick = ResultAction(15, onEvent)
                impl.g0(cachedClick)
            }
            val onButtonClick = cachedClick as Function0<*>
            impl.p(false)
            // onButtonClick, the cached ResultAction(15, onEvent), is the only action given to
            // B1_2.b, with GalleryContent.buttonContent passed beside it.
            B1_2.b(onButtonClick, buttonModifier, false, buttonShape, null, null, null, buttonPadding, GalleryContent.buttonContent, composer, 805306416, 372)
            impl.p(true)
            impl.p(true)
        }
        // renderGallery returns Unit on both the skip path and the draw path, and f returns that
        // for variant 5.
        return Unit
    }

    /**
     * The receiver type differs by branch: x.x_2 for 0, c0_2 for 1, V_2 for 2 to 5, and z.a_2 for
     * the last branch. changedArg must be a Number.
     */
    override fun f(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These three values are read once before the when and shared by the branches that need
        // them; branch 1 uses none of them, and renderGallery reads its own copies for variant 5.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val baseModifier = f0.n_2.b
        val emptyValue = T.k_2.a
        // variant is a val set in the constructor, so every call of f on one instance takes the
        // same branch. Example: an instance built with the ResultCardUiState constructor has
        // variant 3 and always draws the result card, while one built with variant 9 always takes
        // the last branch.
        return when (variant) {
            0 -> {
                // Variant 0 draws step.options from a QuizStepState in data through f2_2.h. It
                // opens no layout node, so unlike branches 1 to 4 it has no Z() and p(true) pair.
                val columnScope = receiver as x.x_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as q_2
                var dirty = changed
                if ((6 and changed) == 0) {
                    dirty = changed or if (impl.f(columnScope)) 4 else 2
                }
                // Same skip rule as in renderGallery. For example, dirty 18 may skip, while 19 or
                // 20 always runs the body.
                if ((dirty and 0x13) == 18 && impl.z()) {
                    impl.Q()
                } else {
                    // holder must be a C0_2 here. It goes with true into pa.c_2.n on the column
                    // scope's modifier.
                    val optionsModifier = pa.c_2.n(x.x_2.b(columnScope), holder as C0_2, true)
                    // step is cast after optionsModifier is built, so a holder that is not a C0_2
                    // throws before a wrong data type would.
                    val step = data as QuizStepState
                    impl.V(1908269780)
                    // onEvent and step are cast before the checks run, so a wrong handler or data
                    // type throws even when a cached lambda exists.
                    val onEvent = handler as Function1<Any?, Unit>
                    // OptionSelectAction captures onEvent and step, so a change to either rebuilds
                    // it.
                    val invalid = impl.f(onEvent) or impl.h(step)
                    var cachedSelect = impl.K()
                    if (invalid || cachedSelect === emptyValue) {
                        // A new OptionSelectAction goes to impl.g0 only when invalid is true or
                        // nothing is cached yet; otherwise the stored one, built from an earlier
                        // step, is reused.
                        cachedSelect = OptionSelectAction(onEvent, step, 0)
                        impl.g0(cachedSelect)
                    }
                    val onOptionClick = cachedSelect as Function1<*, *>
                    impl.p(false)
                    // step.options is read on every run that reaches the body, whether or not the
                    // option lambda was rebuilt.
                    f2_2.h(step.options, onOptionClick, optionsModifier, impl, 0)
                }
                Unit
            }
            // Variant 1 emits one full-width row whose policy comes from holder and whose two
            // children are data and handler, both cast to b0.b_2; handler is never called as a
            // function in this branch.
            1 -> {
                val rowScope = receiver as c0_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as q_2
                // No bits are added in this branch. changed 16 can skip, while 17 cannot, because
                // 17 and 0x11 is 17, not 16.
                if ((changed and 0x11) == 16 && impl.z()) {
                    impl.Q()
                } else {
                    // fillWidth is the row's only modifier, so the row gets no innerPadding. The
                    // receiver rowScope is cast but not used after that.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // holder is the f0.h_2 handed to the row policy. data and then handler are
                    // each drawn with typography style h.
                    val rowPolicy: b0_2 = a0_2.a(x.k_2.g, holder as f0.h_2, composer, 6)
                    val rowHash = x_2.s(composer)
                    val rowLocals: m0_2 = impl.l()
                    val rowMaterialized = f0.a_2.d(composer, fillWidth)
                    val createNode = F0.h_2.b
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    // The setters are read inline here, not into locals, but are applied in the
                    // same order as in the other branches: policy, locals, hash, modifier.
                    x_2.B(composer, rowPolicy, F0.h_2.e)
                    x_2.B(composer, rowLocals, F0.h_2.d)
                    val setHash = F0.h_2.f
                    if (impl.S || impl.K() != rowHash) {
                        ma.h_2.n(rowHash, impl, rowHash, setHash)
                    }
                    x_2.B(composer, rowMaterialized, F0.h_2.c)
                    val typography: X0_2 = D2_2.a
                    v2_2.a((impl.j(typography) as C2_2).h, data as b0.b_2, composer, 0)
                    v2_2.a((impl.j(typography) as C2_2).h, handler as b0.b_2, composer, 0)
                    // Closes the row opened by Z() above. Branch 1 opens no V group, so this is
                    // its only closing call.
                    impl.p(true)
                }
                Unit
            }
            // Variant 2 draws the replace form from a ReplaceUiState in data. A box padded by
            // innerPadding and spacing holds a column with the image preview and prompt field, and
            // after the column comes the submit button.
            2 -> {
                val innerPadding = receiver as V_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as q_2
                var dirty = changed
                if ((6 and changed) == 0) {
                    dirty = changed or if (impl.f(innerPadding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && impl.z()) {
                    impl.Q()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, innerPadding)
                    val spacing = 16f
                    // boxModifier starts from the innerPadding result and passes spacing, 16, as
                    // the fourth of its four float values to a_2.o.
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(paddedModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val boxPolicy: T_2 = p_2.d(f0.d_2.d, false)
                    val boxHash = x_2.s(composer)
                    val boxLocals: m0_2 = impl.l()
                    val boxMaterialized = f0.a_2.d(composer, boxModifier)
                    val createNode = F0.h_2.b
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    val setPolicy = F0.h_2.e
                    x_2.B(composer, boxPolicy, setPolicy)
                    val setLocals = F0.h_2.d
                    x_2.B(composer, boxLocals, setLocals)
                    val setHash = F0.h_2.f
                    if (impl.S || impl.K() != boxHash) {
                        ma.h_2.n(boxHash, impl, boxHash, setHash)
                    }
                    val setModifier = F0.h_2.c
                    x_2.B(composer, boxMaterialized, setModifier)
                    // holder must be a C0_2 here. It goes with true into pa.c_2.n, the same call
                    // variants 0 and 4 make on their own modifiers.
                    val columnModifier = pa.c_2.n(baseModifier, holder as C0_2, true)
                    // x.k_2.c with f0.d_2.B is the same arrangement and alignment pair that
                    // variants 3 and 4 give their columns.
                    val columnPolicy: w_2 = v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                    val columnHash = x_2.s(composer)
                    val columnLocals: m0_2 = impl.l()
                    val columnMaterialized = f0.a_2.d(composer, columnModifier)
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    x_2.B(composer, columnPolicy, setPolicy)
                    x_2.B(composer, columnLocals, setLocals)
                    if (impl.S || impl.K() != columnHash) {
                        ma.h_2.n(columnHash, impl, columnHash, setHash)
                    }
                    x_2.B(composer, columnMaterialized, setModifier)
                    // replaceState is cast after both the box and the column are opened, so a
                    // wrong data type throws with those two nodes still open.
                    val replaceState = data as ReplaceUiState
                    // imageUri may be null. It is passed on unchanged to ImagePreview.preview and
                    // is checked again for the submit button's enabled state.
                    val imageUri: Uri? = replaceState.imageUri
                    impl.V(2046205677)
                    // The four preview and prompt callbacks below capture only onEvent, so each is
                    // rebuilt only when that check reports a change. Their first arguments
                    // (ClickAction 8, 9, 10, ValueAction 3) keep them apart.
                    val onEvent = handler as Function1<Any?, Unit>
                    val previewClickChanged = impl.f(onEvent)
                    var cachedPreviewClick = impl.K()
                    if (previewClickChanged || cachedPreviewClick === emptyValue) {
                        cachedPreviewClick = ClickAction(8, onEvent)
                        impl.g0(cachedPreviewClick)
                    }
                    val onPreviewClick = cachedPreviewClick as Function0<*>
                    impl.p(false)
                    impl.V(2046208492)
                    val previewClearChanged = impl.f(onEvent)
                    var cachedPreviewClear = impl.K()
                    if (previewClearChanged || cachedPreviewClear === emptyValue) {
                        cachedPreviewClear = ClickAction(9, onEvent)
                        impl.g0(cachedPreviewClear)
                    }
                    val onPreviewClear = cachedPreviewClear as Function0<*>
                    impl.p(false)
                    impl.V(2046211435)
                    val previewEditChanged = impl.f(onEvent)
                    var cachedPreviewEdit = impl.K()
                    if (previewEditChanged || cachedPreviewEdit === emptyValue) {
                        cachedPreviewEdit = ClickAction(10, onEvent)
                        impl.g0(cachedPreviewEdit)
                    }
                    val onPreviewEdit = cachedPreviewEdit as Function0<*>
                    impl.p(false)
                    // Arguments go by position: the click and clear actions come second and third,
                    // null fourth, previewOverlay fifth and onPreviewEdit sixth. Reordering them
                    // changes which action goes where.
                    ImagePreview.preview(imageUri, onPreviewClick, onPreviewClear, null, replaceState.previewOverlay, onPreviewEdit, 0, 0, 0, 0, null, composer, 0)
                    // A 12 spacer from baseModifier separates the preview from the prompt field
                    // inside the column.
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 12f))
                    impl.V(2046219287)
                    val promptChangeChanged = impl.f(onEvent)
                    var cachedPromptChange = impl.K()
                    if (promptChangeChanged || cachedPromptChange === emptyValue) {
                        cachedPromptChange = ValueAction(3, onEvent)
                        impl.g0(cachedPromptChange)
                    }
                    val onPromptChange = cachedPromptChange as Function1<*, *>
                    impl.p(false)
                    val promptModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, spacing, 0.0f, 2)
                    // The field gets promptInput and the cached ValueAction(3, onEvent).
                    // promptModifier pads it by spacing through a_2.m, as buttonModifier does in
                    // renderGallery.
                    HostUtils.promptField(replaceState.promptInput, onPromptChange, promptModifier, null, composer, 384, 8)
                    // Closes the column, so the submit button built next is emitted in the outer
                    // box rather than in the column.
                    impl.p(true)
                    // submitModifier starts from baseModifier, not from the column's modifier. In
                    // submitEnabled below, && stops early, so with imageUri null the prompt text
                    // is never read.
                    val submitModifier = boxScope.a(baseModifier, f0.d_2.w)
                    // The label and the description read the same string resource. Under the rule
                    // below, a picked image with a prompt of only spaces still leaves the button
                    // disabled.
                    val submitLabel = J4.b_2.L(composer, 2131624085)
                    // Submitting needs a picked image and a non-blank prompt.
                    val submitEnabled = replaceState.imageUri != null && !replaceState.promptInput.a.e.isBlank()
                    val submitDescription = J4.b_2.L(composer, 2131624085)
                    impl.V(-1353123025)
                    val submitChanged = impl.f(onEvent)
                    var cachedSubmit = impl.K()
                    if (submitChanged || cachedSubmit === emptyValue) {
                        // The submit callback uses ClickAction 11, distinct from the preview
                        // callbacks' 8 to 10.
                        cachedSubmit = ClickAction(11, onEvent)
                        impl.g0(cachedSubmit)
                    }
                    val onSubmit = cachedSubmit as Function0<*>
                    impl.p(false)
                    // onSubmit is passed whether or not submitEnabled is true, so the cached
                    // ClickAction(11, onEvent) exists even while the button is disabled.
                    ComposeKit.actionButton(submitLabel, onSubmit, submitModifier, submitEnabled, 2131165345, submitDescription, null, null, null, null, null, null, composer, 0)
                    // Closes the outer box that was opened first in this branch.
                    impl.p(true)
                }
                Unit
            }
            // Variant 3 draws the result card from the ResultCardUiState in holder: a column with
            // one of two image viewers picked by imageType, then a panel that both viewers share.
            3 -> {
                val innerPadding = receiver as V_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as q_2
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or if (impl.f(innerPadding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && impl.z()) {
                    impl.Q()
                } else {
                    // holder is cast before any node is opened, so a wrong holder type throws
                    // before the column starts.
                    val state = holder as ResultCardUiState
                    val imageType = state.imageType
                    // Example: FULL_SCALE gives rootModifier x.c_2.i(baseModifier) and the
                    // full-scale viewer with its 8 spacer. DEFAULT, or any other type, gives the
                    // innerPadding modifier and the compact viewer.
                    val fullScale = ResultImageType.FULL_SCALE
                    // innerPadding is applied only when the image type is not FULL_SCALE. The
                    // full-scale branch passes baseModifier through x.c_2.i instead.
                    val rootModifier = if (imageType == fullScale) x.c_2.i(baseModifier) else androidx.compose.foundation.layout.a_2.j(baseModifier, innerPadding)
                    val verticalArrangement = x.k_2.c
                    val horizontalAlignment = f0.d_2.B
                    val columnPolicy: w_2 = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHash = x_2.s(composer)
                    val columnLocals: m0_2 = impl.l()
                    val columnMaterialized = f0.a_2.d(composer, rootModifier)
                    val createNode = F0.h_2.b
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    val setPolicy = F0.h_2.e
                    x_2.B(composer, columnPolicy, setPolicy)
                    val setLocals = F0.h_2.d
                    x_2.B(composer, columnLocals, setLocals)
                    val setHash = F0.h_2.f
                    if (impl.S || impl.K() != columnHash) {
                        ma.h_2.n(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = F0.h_2.c
                    x_2.B(composer, columnMaterialized, setModifier)
                    val overlayAlignment = f0.d_2.v
                    val contentAlignment = f0.d_2.d
                    // currentType is read from the same state as imageType, so the root modifier
                    // and the viewer below are chosen by the same FULL_SCALE test.
                    val currentType = state.imageType
                    val onEvent = handler as Function1<Any?, Unit>
                    // showTip is compared with == true, so null hides the tip just as false does.
                    // tipDismissed set to true hides it whatever showTip holds.
                    val showTip = state.showTip
                    val tipDismissed = state.tipDismissed
                    // Each branch opens V with its own key and closes it with p(false) as its last
                    // call, so the two branches keep separate groups.
                    if (currentType == fullScale) {
                        impl.V(1303426212)
                        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                        // Both viewer boxes use fillWidth and contentAlignment. They differ only
                        // in the viewer call, its actions and the tip offsets.
                        val viewerPolicy: T_2 = p_2.d(contentAlignment, false)
                        val viewerHash = x_2.s(composer)
                        val viewerLocals: m0_2 = impl.l()
                        val viewerMaterialized = f0.a_2.d(composer, fillWidth)
                        impl.Z()
                        if (impl.S) {
                            impl.k(createNode)
                        } else {
                            impl.j0()
                        }
                        x_2.B(composer, viewerPolicy, setPolicy)
                        x_2.B(composer, viewerLocals, setLocals)
                        if (impl.S || impl.K() != viewerHash) {
                            ma.h_2.n(viewerHash, impl, viewerHash, setHash)
                        }
                        x_2.B(composer, viewerMaterialized, setModifier)
                        // Each of the five actions is cached in its own V group, in the order they
                        // are passed to fullScaleViewer; adding one means a new group with its own
                        // key.
                        impl.V(-1460466520)
                        val firstChanged = impl.f(onEvent)
                        var cachedFirst = impl.K()
                        if (firstChanged || cachedFirst === emptyValue) {
                            // The callbacks of the two branches use distinct first arguments. Full
                            // scale uses ClickAction 21 and 23 to 27. The compact branch uses
                            // ClickAction 28 and 29, ResultAction 0, and ClickAction 22 for its
                            // tip. All of them capture only onEvent, so only that is checked.
                            cachedFirst = ClickAction(21, onEvent)
                            impl.g0(cachedFirst)
                        }
                        val firstViewerAction = cachedFirst as Function0<*>
                        impl.p(false)
                        impl.V(-1460463832)
                        val secondChanged = impl.f(onEvent)
                        var cachedSecond = impl.K()
                        if (secondChanged || cachedSecond === emptyValue) {
                            cachedSecond = ClickAction(23, onEvent)
                            impl.g0(cachedSecond)
                        }
                        val secondViewerAction = cachedSecond as Function0<*>
                        impl.p(false)
                        impl.V(-1460461078)
                        val thirdChanged = impl.f(onEvent)
                        var cachedThird = impl.K()
                        if (thirdChanged || cachedThird === emptyValue) {
                            cachedThird = ClickAction(24, onEvent)
                            impl.g0(cachedThird)
                        }
                        val thirdViewerAction = cachedThird as Function0<*>
                        impl.p(false)
                        impl.V(-1460458295)
                        val fourthChanged = impl.f(onEvent)
                        var cachedFourth = impl.K()
                        if (fourthChanged || cachedFourth === emptyValue) {
                            cachedFourth = ClickAction(25, onEvent)
                            impl.g0(cachedFourth)
                        }
                        val fourthViewerAction = cachedFourth as Function0<*>
                        impl.p(false)
                        impl.V(-1460455543)
                        val fifthChanged = impl.f(onEvent)
                        var cachedFifth = impl.K()
                        if (fifthChanged || cachedFifth === emptyValue) {
                            cachedFifth = ClickAction(26, onEvent)
                            impl.g0(cachedFifth)
                        }
                        val fifthViewerAction = cachedFifth as Function0<*>
                        impl.p(false)
                        // fullScaleViewer gets resultImages and originalImage from the state and
                        // five actions, with null between the third and fourth action.
                        OffsetFactory.fullScaleViewer(state.resultImages, state.originalImage, firstViewerAction, secondViewerAction, thirdViewerAction, null, fourthViewerAction, fifthViewerAction, composer, 0)
                        // The V opened here is closed by the p(false) after the if, so the calls
                        // stay balanced whether or not the tip is drawn.
                        impl.V(-1460451388)
                        // Tip overlay shown until it has been dismissed.
                        if (!tipDismissed && showTip == true) {
                            // Tip offsets differ by branch: 16 and 14 here, and 32 and 16 in the
                            // compact branch. Both use the same corner radius of 24 and the same
                            // 0.7 to 0.5 black stops.
                            val tipModifier = ComposeKit.clipShape(
                                androidx.compose.foundation.layout.a_2.o(boxScope.a(baseModifier, overlayAlignment), 16f, 0.0f, 0.0f, 14f, 6),
                                G.e_2.b(24f)
                            )
                            val black = u_2.b
                            val darker = u_2.b(0.7f, black)
                            val lighter = u_2.b(0.5f, black)
                            val tipBackground = androidx.compose.foundation.a_2.a(
                                tipModifier,
                                d1.c_2.n(14, listOf(u_2(darker), u_2(lighter))),
                                null,
                                6
                            )
                            impl.V(-1460426451)
                            val tipChanged = impl.f(onEvent)
                            var cachedTipClick = impl.K()
                            if (tipChanged || cachedTipClick === emptyValue) {
                                cachedTipClick = ClickAction(27, onEvent)
                                impl.g0(cachedTipClick)
                            }
                            val onTipClick = cachedTipClick as Function0<*>
                            impl.p(false)
                            // onTipClick goes into a_2.e together with tipBackground, and the
                            // result becomes the tip box's modifier, so ClickAction(27, onEvent)
                            // is attached to the tip box itself rather than to its text.
                            val tipClickable = androidx.compose.foundation.a_2.e(tipBackground, null, null, onTipClick, 7)
                            val tipPolicy: T_2 = p_2.d(contentAlignment, false)
                            val tipHash = x_2.s(composer)
                            val tipLocals: m0_2 = impl.l()
                            val tipMaterialized = f0.a_2.d(composer, tipClickable)
                            impl.Z()
                            if (impl.S) {
                                impl.k(createNode)
                            } else {
                                impl.j0()
                            }
                            x_2.B(composer, tipPolicy, setPolicy)
                            x_2.B(composer, tipLocals, setLocals)
                            if (impl.S || impl.K() != tipHash) {
                                ma.h_2.n(tipHash, impl, tipHash, setHash)
                            }
                            x_2.B(composer, tipMaterialized, setModifier)
                            // This text call is repeated argument for argument in the compact
                            // branch, so a change to the tip's string, padding, color or style has
                            // to be made in both places.
                            v2_2.b(
                                J4.b_2.L(composer, 2131624263),
                                androidx.compose.foundation.layout.a_2.l(baseModifier, 12f, 10f),
                                (impl.j(Q_2.a) as O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (impl.j(D2_2.a) as C2_2).n, composer, 48, 0, 65528
                            )
                            // Closes the tip box opened above. It runs only when the tip was
                            // drawn, which matches its Z().
                            impl.p(true)
                        }
                        impl.p(false)
                        // Closes the viewer box, so the 8 spacer after it is a child of the outer
                        // column rather than of the viewer.
                        impl.p(true)
                        // Only the full-scale branch adds the 8 spacer below the viewer.
                        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 8f))
                        // Closes the branch's V group, so nothing from this branch stays open when
                        // the panel starts.
                        impl.p(false)
                    } else {
                        // The compact branch repeats the box, action and tip steps of the
                        // full-scale branch with its own keys and first arguments.
                        impl.V(1305584742)
                        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                        val viewerPolicy: T_2 = p_2.d(contentAlignment, false)
                        val viewerHash = x_2.s(composer)
                        val viewerLocals: m0_2 = impl.l()
                        val viewerMaterialized = f0.a_2.d(composer, fillWidth)
                        impl.Z()
                        if (impl.S) {
                            impl.k(createNode)
                        } else {
                            impl.j0()
                        }
                        x_2.B(composer, viewerPolicy, setPolicy)
                        x_2.B(composer, viewerLocals, setLocals)
                        if (impl.S || impl.K() != viewerHash) {
                            ma.h_2.n(viewerHash, impl, viewerHash, setHash)
                        }
                        x_2.B(composer, viewerMaterialized, setModifier)
                        impl.V(-1460396920)
                        val firstChanged = impl.f(onEvent)
                        var cachedFirst = impl.K()
                        if (firstChanged || cachedFirst === emptyValue) {
                            cachedFirst = ClickAction(28, onEvent)
                            impl.g0(cachedFirst)
                        }
                        val firstViewerAction = cachedFirst as Function0<*>
                        impl.p(false)
                        impl.V(-1460394232)
                        val secondChanged = impl.f(onEvent)
                        var cachedSecond = impl.K()
                        if (secondChanged || cachedSecond === emptyValue) {
                            cachedSecond = ClickAction(29, onEvent)
                            impl.g0(cachedSecond)
                        }
                        val secondViewerAction = cachedSecond as Function0<*>
                        impl.p(false)
                        impl.V(-1460391478)
                        val thirdChanged = impl.f(onEvent)
                        var cachedThird = impl.K()
                        if (thirdChanged || cachedThird === emptyValue) {
                            cachedThird = ResultAction(0, onEvent)
                            impl.g0(cachedThird)
                        }
                        val thirdViewerAction = cachedThird as Function0<*>
                        impl.p(false)
                        // compactViewer gets the same images as fullScaleViewer but only three
                        // actions, with null after the third.
                        ComposeHelpers.compactViewer(state.resultImages, state.originalImage, firstViewerAction, secondViewerAction, thirdViewerAction, null, composer, 0)
                        // As in the full-scale branch, this group opens before the tip check and
                        // closes at the p(false) after it, so the calls balance when the tip is
                        // hidden.
                        impl.V(-1460387292)
                        // Tip overlay shown until it has been dismissed.
                        if (!tipDismissed && showTip == true) {
                            val tipModifier = ComposeKit.clipShape(
                                androidx.compose.foundation.layout.a_2.o(boxScope.a(baseModifier, overlayAlignment), 32f, 0.0f, 0.0f, 16f, 6),
                                G.e_2.b(24f)
                            )
                            val black = u_2.b
                            val darker = u_2.b(0.7f, black)
                            val lighter = u_2.b(0.5f, black)
                            val tipBackground = androidx.compose.foundation.a_2.a(
                                tipModifier,
                                d1.c_2.n(14, listOf(u_2(darker), u_2(lighter))),
                                null,
                                6
                            )
                            impl.V(-1460362355)
                            val tipChanged = impl.f(onEvent)
                            var cachedTipClick = impl.K()
                            if (tipChanged || cachedTipClick === emptyValue) {
                                cachedTipClick = ClickAction(22, onEvent)
                                impl.g0(cachedTipClick)
                            }
                            val onTipClick = cachedTipClick as Function0<*>
                            impl.p(false)
                            // As in the full-scale tip, the action goes into a_2.e with
                            // tipBackground; here it is ClickAction(22, onEvent).
                            val tipClickable = androidx.compose.foundation.a_2.e(tipBackground, null, null, onTipClick, 7)
                            val tipPolicy: T_2 = p_2.d(contentAlignment, false)
                            val tipHash = x_2.s(composer)
                            val tipLocals: m0_2 = impl.l()
                            val tipMaterialized = f0.a_2.d(composer, tipClickable)
                            impl.Z()
                            if (impl.S) {
                                impl.k(createNode)
                            } else {
                                impl.j0()
                            }
                            x_2.B(composer, tipPolicy, setPolicy)
                            x_2.B(composer, tipLocals, setLocals)
                            if (impl.S || impl.K() != tipHash) {
                                ma.h_2.n(tipHash, impl, tipHash, setHash)
                            }
                            x_2.B(composer, tipMaterialized, setModifier)
                            // Same text call as in the full-scale tip; keep the two in step when
                            // changing either one.
                            v2_2.b(
                                J4.b_2.L(composer, 2131624263),
                                androidx.compose.foundation.layout.a_2.l(baseModifier, 12f, 10f),
                                (impl.j(Q_2.a) as O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (impl.j(D2_2.a) as C2_2).n, composer, 48, 0, 65528
                            )
                            impl.p(true)
                        }
                        // These close the tip group, the viewer box and the branch group, in that
                        // order, with no spacer between the viewer and the panel.
                        impl.p(false)
                        impl.p(true)
                        impl.p(false)
                    }
                    // The panel sits after both branches, so the option row, the weighted element,
                    // the offer list and the action bar appear for every image type.
                    val panelModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    // The panel column reuses the outer column's arrangement and alignment, and
                    // panelModifier pads baseModifier through a_2.o with 16 as its second value.
                    val panelPolicy: w_2 = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val panelHash = x_2.s(composer)
                    val panelLocals: m0_2 = impl.l()
                    val panelMaterialized = f0.a_2.d(composer, panelModifier)
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    x_2.B(composer, panelPolicy, setPolicy)
                    x_2.B(composer, panelLocals, setLocals)
                    if (impl.S || impl.K() != panelHash) {
                        ma.h_2.n(panelHash, impl, panelHash, setHash)
                    }
                    x_2.B(composer, panelMaterialized, setModifier)
                    impl.V(-1460336054)
                    val optionChanged = impl.f(onEvent)
                    var cachedOption = impl.K()
                    if (optionChanged || cachedOption === emptyValue) {
                        // ValueAction(4, onEvent) is the option handler. Its first argument keeps
                        // it apart from variant 2's ValueAction(3, ...).
                        cachedOption = ValueAction(4, onEvent)
                        impl.g0(cachedOption)
                    }
                    val onOptionSelected = cachedOption as Function1<*, *>
                    impl.p(false)
                    // state.options is read on every run, while onOptionSelected stays the same
                    // object as long as onEvent passes its check.
                    ScreenHelpers.optionRow(state.options, onOptionSelected, null, composer, 0)
                    if (!(1.0f > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1.0 and fill set to true takes the free
                    // height between the option row and the offer list.
                    x.c_2.b(composer, LayoutWeightElement(G7.p_2.b(1.0f, Float.MAX_VALUE), true))
                    // data is cast only here in branch 3, so a data value that is not a List
                    // throws at this line, after the viewer and option row have already been
                    // emitted.
                    PaywallHelpers.offerList(data as List<*>, null, composer, 0)
                    // actionBar receives the whole state and onEvent directly rather than a cached
                    // lambda.
                    ScreenActions.actionBar(state, onEvent, null, composer, 8)
                    // The first p(true) closes the panel column, and the second closes the outer
                    // column opened at the start of the branch.
                    impl.p(true)
                    impl.p(true)
                }
                Unit
            }
            // Variant 4 draws the info screen from a ResultInfoUiState in data: a column with a
            // clipped image box, then a details column of optional rows, an optional custom prompt
            // and a primary button.
            4 -> {
                val innerPadding = receiver as V_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as q_2
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or if (impl.f(innerPadding)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && impl.z()) {
                    impl.Q()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, innerPadding)
                    val verticalArrangement = x.k_2.c
                    val horizontalAlignment = f0.d_2.B
                    val columnPolicy: w_2 = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnHash = x_2.s(composer)
                    val columnLocals: m0_2 = impl.l()
                    val columnMaterialized = f0.a_2.d(composer, columnModifier)
                    val createNode = F0.h_2.b
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    val setPolicy = F0.h_2.e
                    x_2.B(composer, columnPolicy, setPolicy)
                    val setLocals = F0.h_2.d
                    x_2.B(composer, columnLocals, setLocals)
                    val setHash = F0.h_2.f
                    if (impl.S || impl.K() != columnHash) {
                        ma.h_2.n(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = F0.h_2.c
                    x_2.B(composer, columnMaterialized, setModifier)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // ratioModifier passes 1.3333334f and false to a_2.d on fillWidth; the 16
                    // padding through a_2.m and the 24 shape through clipShape are chained after
                    // it.
                    val ratioModifier = androidx.compose.foundation.layout.a_2.d(fillWidth, 1.3333334f, false)
                    val padding = 16f
                    val clippedModifier = ComposeKit.clipShape(androidx.compose.foundation.layout.a_2.m(ratioModifier, padding, 0.0f, 2), G.e_2.b(24f))
                    impl.V(-155135748)
                    // AppColors is read inside its own V and p(false) pair that caches nothing,
                    // and only imageBackground is taken from it.
                    val appColors = impl.j(AppColorsLocal.localAppColors) as AppColors
                    impl.p(false)
                    // imageBackground is added after clipShape, on the modifier that already
                    // carries the padding and the 24 radius shape.
                    val imageBoxModifier = androidx.compose.foundation.a_2.b(clippedModifier, appColors.imageBackground, r_2.a_3)
                    val topStart = f0.d_2.d
                    val imageBoxPolicy: T_2 = p_2.d(topStart, false)
                    val imageBoxHash = x_2.s(composer)
                    val imageBoxLocals: m0_2 = impl.l()
                    val imageBoxMaterialized = f0.a_2.d(composer, imageBoxModifier)
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    x_2.B(composer, imageBoxPolicy, setPolicy)
                    x_2.B(composer, imageBoxLocals, setLocals)
                    if (impl.S || impl.K() != imageBoxHash) {
                        ma.h_2.n(imageBoxHash, impl, imageBoxHash, setHash)
                    }
                    x_2.B(composer, imageBoxMaterialized, setModifier)
                    // resultInfo is cast only after the column and the image box are opened.
                    val resultInfo = data as ResultInfoUiState
                    val imageUrl = resultInfo.imageUrl
                    val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    impl.V(-412118678)
                    var cachedImageState = impl.K()
                    // ActionLambda(2) captures nothing from the state or handler, so it is stored
                    // once and never rebuilt.
                    if (cachedImageState === emptyValue) {
                        cachedImageState = ActionLambda(2)
                        impl.g0(cachedImageState)
                    }
                    val onImageState = cachedImageState as Function1<*, *>
                    impl.p(false)
                    // imageUrl is passed exactly as the state holds it, together with fillSize and
                    // the cached ActionLambda(2).
                    ComposeHelpers.asyncImage(imageUrl, fillSize, onImageState, composer, 100663728)
                    // Closes the image box, so the details column built next is the outer column's
                    // second child.
                    impl.p(true)
                    val centerAlignment = f0.d_2.C
                    val spacing = 8f
                    // rowsArrangement is built from spacing 8, the same value later given to the
                    // custom prompt title's padding.
                    val rowsArrangement = x.k_2.i(spacing)
                    val detailsModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding)
                    val detailsPolicy: w_2 = v_2.a(rowsArrangement, centerAlignment, composer, 54)
                    val detailsHash = x_2.s(composer)
                    val detailsLocals: m0_2 = impl.l()
                    val detailsMaterialized = f0.a_2.d(composer, detailsModifier)
                    impl.Z()
                    if (impl.S) {
                        impl.k(createNode)
                    } else {
                        impl.j0()
                    }
                    x_2.B(composer, detailsPolicy, setPolicy)
                    x_2.B(composer, detailsLocals, setLocals)
                    if (impl.S || impl.K() != detailsHash) {
                        ma.h_2.n(detailsHash, impl, detailsHash, setHash)
                    }
                    x_2.B(composer, detailsMaterialized, setModifier)
                    // columnScope comes from x.x_2.a rather than from a receiver, and it is used
                    // only for the a(true) call in both custom prompt branches.
                    val columnScope = x.x_2.a
                    val roomType: RoomType? = resultInfo.roomType
                    // A null roomType gives a null key, and the room row is then left out.
                    // designStyle and intervention below follow the same rule.
                    val key: String?
                    if (roomType != null) {
                        // The room's key is shown directly as the row value; only the intervention
                        // row below goes through a string resource.
                        key = roomType.key
                    } else {
                        key = null
                    }
                    // Each optional row has its own V and p(false) pair that runs whether or not
                    // the row is drawn, so the calls stay balanced when a value is null.
                    impl.V(-412107114)
                    if (key != null) {
                        ContextAppFactory.infoRow(J4.b_2.L(composer, 2131624271), key, composer, 0)
                    }
                    impl.p(false)
                    impl.V(-412100357)
                    val designStyle: DesignStyle? = resultInfo.designStyle
                    if (designStyle != null) {
                        // designStyle.key, like the room key, is shown as stored.
                        ContextAppFactory.infoRow(J4.b_2.L(composer, 2131624358), designStyle.key, composer, 0)
                    }
                    impl.p(false)
                    val intervention: AiIntervention? = resultInfo.aiIntervention
                    val labelRes: Number?
                    if (intervention != null) {
                        // labelResId returns a Number. A null intervention skips it, and a
                        // non-null result is turned into an Int and read as a string inside its
                        // own group.
                        labelRes = ComposeKit.labelResId(intervention)
                    } else {
                        labelRes = null
                    }
                    impl.V(-412093085)
                    val interventionLabel: String?
                    if (labelRes == null) {
                        interventionLabel = null
                    } else {
                        interventionLabel = J4.b_2.L(composer, labelRes.toInt())
                    }
                    impl.p(false)
                    impl.V(-412092031)
                    if (interventionLabel != null) {
                        ContextAppFactory.infoRow(J4.b_2.L(composer, 2131623978), interventionLabel, composer, 0)
                    }
                    impl.p(false)
                    val customPrompt = resultInfo.customPrompt
                    // A null or empty customPrompt takes the else branch, which still emits one
                    // element built with the same columnScope.a(true) call. A prompt of only
                    // spaces has length above zero and is shown.
                    if (customPrompt != null && customPrompt.length > 0) {
                        // The two custom prompt branches open V with different keys and each ends
                        // with p(false), so switching between them keeps the calls balanced.
                        impl.V(110317017)
                        // The prompt column's modifier comes from columnScope.a(true), the same
                        // call the empty case passes to x.c_2.b.
                        val promptColumnModifier = columnScope.a(true)
                        val promptColumnPolicy: w_2 = v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                        val promptColumnHash = x_2.s(composer)
                        val promptColumnLocals: m0_2 = impl.l()
                        val promptColumnMaterialized = f0.a_2.d(composer, promptColumnModifier)
                        impl.Z()
                        if (impl.S) {
                            impl.k(createNode)
                        } else {
                            impl.j0()
                        }
                        x_2.B(composer, promptColumnPolicy, setPolicy)
                        x_2.B(composer, promptColumnLocals, setLocals)
                        if (impl.S || impl.K() != promptColumnHash) {
                            ma.h_2.n(promptColumnHash, impl, promptColumnHash, setHash)
                        }
                        x_2.B(composer, promptColumnMaterialized, setModifier)
                        val promptTitle = J4.b_2.L(composer, 2131624244)
                        val typography: X0_2 = D2_2.a
                        val titleStyle: M = (impl.j(typography) as C2_2).h
                        // The title is padded on fillWidth through a_2.o, with spacing 8 and 4
                        // among its values, and uses typography style h, like the two items in
                        // variant 1.
                        v2_2.b(
                            promptTitle, androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0f, spacing, 0.0f, 4f, 5), 0L, 0L, null,
                            0L, b1.k_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020
                        )
                        // This is the only use of holder in variant 4. It goes with true into
                        // pa.c_2.n on fillWidth.
                        val promptBoxModifier = pa.c_2.n(fillWidth, holder as C0_2, true)
                        // The prompt box uses the same topStart alignment as the image box above.
                        val promptBoxPolicy: T_2 = p_2.d(topStart, false)
                        val promptBoxHash = x_2.s(composer)
                        val promptBoxLocals: m0_2 = impl.l()
                        val promptBoxMaterialized = f0.a_2.d(composer, promptBoxModifier)
                        impl.Z()
                        if (impl.S) {
                            impl.k(createNode)
                        } else {
                            impl.j0()
                        }
                        x_2.B(composer, promptBoxPolicy, setPolicy)
                        x_2.B(composer, promptBoxLocals, setLocals)
                        if (impl.S || impl.K() != promptBoxHash) {
                            ma.h_2.n(promptBoxHash, impl, promptBoxHash, setHash)
                        }
                        x_2.B(composer, promptBoxMaterialized, setModifier)
                        // The prompt body uses style j, where the title above uses h.
                        val bodyStyle: M = (impl.j(typography) as C2_2).j
                        // customPrompt is read again from resultInfo here rather than from the
                        // checked local; both come from the same state object.
                        v2_2.b(resultInfo.customPrompt, fillWidth, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532)
                        // These three calls close, in order, the prompt box, the prompt column and
                        // the V group of the non-empty case.
                        impl.p(true)
                        impl.p(true)
                        impl.p(false)
                    } else {
                        impl.V(111309110)
                        x.c_2.b(composer, columnScope.a(true))
                        impl.p(false)
                    }
                    // The button box starts from fillWidth and passes 32 as the second of its four
                    // float values to a_2.o.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(fillWidth, 0.0f, 32f, 0.0f, 0.0f, 13)
                    impl.V(-412044675)
                    // ResultAction(12, onEvent) captures only onEvent, so only that check can
                    // rebuild it.
                    val onEvent = handler as Function1<Any?, Unit>
                    val callbackChanged = impl.f(onEvent)
                    var cachedClick = impl.K()
                    if (callbackChanged || cachedClick === emptyValue) {
                        cachedClick = ResultAction(12, onEvent)
                        impl.g0(cachedClick)
                    }
                    val onPrimaryClick = cachedClick as Function0<*>
                    impl.p(false)
                    // onPrimaryClick, the cached ResultAction(12, onEvent), is the only action in
                    // variant 4, with ResultInfoContent.buttonContent passed beside it.
                    ContextAppFactory.primaryButton(onPrimaryClick, buttonModifier, false, ResultInfoContent.buttonContent, null, null, composer, 3120, 52)
                    // These two close the details column and then the outer column opened at the
                    // start of the branch.
                    impl.p(true)
                    impl.p(true)
                }
                Unit
            }
            // Variant 5 has its body in renderGallery and gets the same three arguments.
            5 -> renderGallery(receiver, composerArg, changedArg)
            else -> {
                // Handles every variant outside 0 to 5. SelectAction(24, ...) captures
                // instantState and onEvent, so both feed the invalid flag.
                val itemScope = receiver as z.a_2
                val composer = composerArg as T.l_2
                val changed = (changedArg as Number).toInt()
                val impl = composer as q_2
                // As in variant 1, no bits come from the receiver. itemScope is cast but never
                // used, so a new receiver alone never forces the body to run.
                if ((changed and 0x11) == 16 && impl.z()) {
                    impl.Q()
                } else {
                    val itemSpacing = x.k_2.g(8f)
                    val contentPadding: W_2 = androidx.compose.foundation.layout.a_2.a(2f, 16f)
                    impl.V(1056477018)
                    val instantState = data as InstantRemodelUiState
                    // The state is checked through impl.f here, while renderGallery checks its
                    // GalleryUiState through impl.h.
                    val stateChanged = impl.f(instantState)
                    val onEvent = handler as Function1<Any?, Unit>
                    // Here too, or runs both checks, and either one being true rebuilds the
                    // SelectAction.
                    val invalid = stateChanged or impl.f(onEvent)
                    var cachedContent = impl.K()
                    if (invalid || cachedContent === emptyValue) {
                        // The first argument 24 keeps this SelectAction apart from renderGallery's
                        // SelectAction(21, ...), which captures a GalleryUiState instead.
                        cachedContent = SelectAction(24, instantState, onEvent)
                        impl.g0(cachedContent)
                    }
                    val rowContent = cachedContent as Function1<*, *>
                    impl.p(false)
                    // holder must be a z.o_2 here, as in renderGallery. The contentPadding built
                    // above comes from a_2.a(2f, 16f) rather than the four-value padding the
                    // gallery uses.
                    z_2.d(null, holder as z.o_2, contentPadding, itemSpacing, null, null, false, null, rowContent, impl, 24960, 489)
                }
                Unit
            }
        }
    }

    /**
     * Variant 4 keeps the info state in data and scrollState in holder. Branch 4 casts holder to
     * C0_2 only for the custom prompt box.
     */
    constructor(resultInfo: ResultInfoUiState, handler: Function1<*, *>, scrollState: C0_2) {
        // Unlike the variant 3 constructor, the state here is stored in data and the C0_2 in
        // holder, and branch 4 casts them that way round.
        variant = 4
        data = resultInfo
        this.handler = handler
        holder = scrollState
    }

    /**
     * Stores the four values without checking them. The caller must pair variant with the types
     * its branch casts to, or f throws ClassCastException instead of drawing.
     */
    constructor(holder: Any?, data: Any?, handler: Function<*>, variant: Int) {
        this.variant = variant
        this.holder = holder
        this.data = data
        // handler is typed Function<*> so it can hold both the Function1 that most branches call
        // and the b0.b_2 that branch 1 draws; a b0.b_2 stored here must therefore also be a
        // Function.
        this.handler = handler
    }
}
