// The first commit's form of code in AppUiUtils.kt that AppUiUtils.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui4

import aliases.AliasDescriptorImpl
import animation.ComposeHelpersKt
import composition.CompositeKeyHelpers
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import coroutines.LaunchedTask
import descriptors.ClassDescriptor
import descriptors.ContextSource
import incremental.LookupReason

import lambda.ComposableLambdas
import layout.Arrangement
import layout.BoxAlignment
import layout.RowPolicies
import material.RadioButtonKt
import app.dispatch.Scaffold
import material.SheetStates
import app.dispatch.Theme
import app.dispatch.TypographyLocal
import node.ComposeHelpers
import notifications.NotificationManagerWrapper
import app.util.GenerateScreenKt
import resources.UiHelpers
import roomlist.RoomTypeListLambda
import runtime.Composer
import runtime.Composer2
import runtime.ComposerImpl
import runtime.ComposerUtils
import scopes.KindFilter
import scope.MemberScope
import app.design.screen.DesignScreensKt
import selection.RoomTypeClickLambda
import semantics.SemanticRole
import app.ui.about.ScreenContentLambda
import app.ui.about.ScreenLambdaWrapper
import toolkit.BitmapFilterTask
import types.TypeRef
import ui.Alignments
import ui.Modifier
import ui.ModifierBox
import ui.ModifierMaterializer
import utils.DescriptorUtils
import androidx.compose.foundation.layout.FillElement

    fun showRoomTypeDialog(selectedOption: RoomType, onSelectedOption: Function1<Any?, Any?>, onDismissRequest: Function0<Any?>, modifier: ModifierBox?, composer: Composer2?, i1: Int) {
        var composer = composer as ComposerImpl
        composer.startRestartGroup(987893787)
        // Each parameter has a flag slot: 4 means changed and 2 means unchanged. For the lambda
        // slot the values are 32 and 16.
        var i = i1 or (if (composer.changed(selectedOption)) 4 else 2) or (if (composer.changedInstance(onSelectedOption)) 32 else 16) or 3072
        var modifier = modifier
        // The body is skipped only when the masked flags report no change and the composer allows
        // skipping.
        if ((i and 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The caller's modifier is replaced with Default, and the restart block below captures
            // this replaced value.
            modifier = ModifierBox.Default
            ComposeHelpersKt.ModalSheet(onDismissRequest, modifier, SheetStates.rememberState(0, 3, composer), ComposableLambdas.composableLambda(1506286292, ScreenContentLambda(10, selectedOption, onSelectedOption), composer), composer, 3126, 0)
        }
        val sr = composer.endRestartGroup()
        if (sr != null) {
            // The registered block reruns this function with the same arguments when the scope is
            // invalidated.
            sr.block = ScreenLambdaWrapper(selectedOption, onSelectedOption, onDismissRequest, modifier, i1, 8)

    fun roomTypeList(i1: Int, function: Function1<Any?, Any?>, modifier: Modifier, composer: Composer2?, i2: Int) {
        val composer = composer as ComposerImpl
        composer.startRestartGroup(954837120)
        val i = i2 or (if (composer.changedInt(i1)) 4 else 2) or (if (composer.changedInstance(function)) 32 else 16)
        // Recomposition is skipped only when neither the selected index nor the callback changed.
        if ((i and 147).toLong() == 146L && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val scrollState = DesignScreensKt.rememberScrollState(composer)
            val columnPolicy = BoxAlignment.columnMeasurePolicy(Arrangement.top, Alignments.columnHorizontal, composer, 0)
            val l = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap = composer.currentLocalMap()
            val composableOpcodeS = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = ComposeHelpers.nodeFactory
            // Three layout nodes are nested here: the outer column, the scrolling column, and one
            // row per RoomType. The three endGroup(true) calls close them innermost first.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()

            ComposerUtils.setNodeProperty(composer, columnPolicy, ComposeHelpers.setMeasurePolicy)
            ComposerUtils.setNodeProperty(composer, localMap, ComposeHelpers.setLocalMap)
            // The composite key hash is written on insertion or when the remembered hash differs,
            // so an unchanged node is not rewritten.
            if (composer.inserting || !(composer.rememberedValue() == Integer.valueOf(l))) {
                CompositeKeyHelpers.setKeyHash(l, composer, l, ComposeHelpers.setCompositeKeyHash)
            }
            ComposerUtils.setNodeProperty(composer, composableOpcodeS, ComposeHelpers.setModifier)
            val s = UiHelpers.stringResourceById(composer, 2131624272)
            val typography = (composer.consume(TypographyLocal.local) as Theme).titleStyle
            Scaffold.text(s, androidx.compose.foundation.layout.a_2.l(ModifierBox.Default, 16f, 18), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography, composer, 48, 0, 65532)
            val modifierVerticalScrollBoolean = DesignScreensKt.verticalScroll(ModifierBox.Default, scrollState, true)
            val columnPolicy2 = BoxAlignment.columnMeasurePolicy(Arrangement.top, Alignments.columnHorizontal, composer, 0)
            val l2 = java.lang.Long.hashCode(composer.compoundKeyHash)
            val localMap2 = composer.currentLocalMap()
            val composableOpcodeS2 = ModifierMaterializer.materialize(composer, modifierVerticalScrollBoolean)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUtils.setNodeProperty(composer, columnPolicy2, ComposeHelpers.setMeasurePolicy)
            ComposerUtils.setNodeProperty(composer, localMap2, ComposeHelpers.setLocalMap)
            if (composer.inserting || !(composer.rememberedValue() == Integer.valueOf(l2))) {
                CompositeKeyHelpers.setKeyHash(l2, composer, l2, ComposeHelpers.setCompositeKeyHash)
            }
            ComposerUtils.setNodeProperty(composer, composableOpcodeS2, ComposeHelpers.setModifier)
            composer.startReplaceGroup(-293771426)
            RoomType.entries.forEachIndexed { index, roomType ->
                val fillElement: FillElement = androidx.compose.foundation.layout.c_2.a
                val drawable = SemanticRole(3)
                composer.startReplaceGroup(-75637426)
                // (i and 112) == 32 means the callback instance changed. The click lambda is
                // rebuilt then, or when this row's index changed.
                val changed = ((i and 112) == 32) or composer.changedInt(index)
                var value = composer.rememberedValue()
                if (changed || value == Composer.Empty) {
                    value = RoomTypeClickLambda(index, 1, function)
                    composer.updateRememberedValue(value)
                }
                composer.endGroup(false)
                val rowClickableSemantics = androidx.compose.foundation.a_2.e(fillElement, null, drawable, value as Function0<Any?>, 3)
                val row = RowPolicies.measurePolicy(Arrangement.spacedBy(16f), Alignments.rowVertical, composer, 54)
                val l3 = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap3 = composer.currentLocalMap()
                val composableOpcodeS3 = ModifierMaterializer.materialize(composer, rowClickableSemantics)
                val nodeFactory2 = ComposeHelpers.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory2)
                } else {
                    composer.useNode()
                }
                ComposerUtils.setNodeProperty(composer, row, ComposeHelpers.setMeasurePolicy)
                ComposerUtils.setNodeProperty(composer, localMap3, ComposeHelpers.setLocalMap)
                if (composer.inserting || !(composer.rememberedValue() == Integer.valueOf(l3))) {
                    CompositeKeyHelpers.setKeyHash(l3, composer, l3, ComposeHelpers.setCompositeKeyHash)
                }
                ComposerUtils.setNodeProperty(composer, composableOpcodeS3, ComposeHelpers.setModifier)
                // The radio button is checked only for the entry whose ordinal equals i1.
                RadioButtonKt.radioButton(index == i1, null, androidx.compose.foundation.layout.a_2.o(ModifierBox.Default, 16f, 0.0f, 0.0f, 0.0f, 14), false, null, composer, 432, 56)
                val label = UiHelpers.stringResourceById(composer, OffsetFactory.labelRes(roomType))
                Scaffold.text(label, androidx.compose.foundation.layout.a_2.o(ModifierBox.Default, 0.0f, 12f, 16f, 12f, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                // Closes the row node that startReusableNode opened for this entry.
                composer.endGroup(true)
            }
            composer.endGroup(false)
            composer.endGroup(true)
            composer.endGroup(true)
        }
        val sr = composer.endRestartGroup()
        if (sr != null) {
            sr.block = RoomTypeListLambda(i1, function, modifier, i2, 2)

    }

    fun collectNestedClassDescriptors(classDescriptor: ClassDescriptor?, set: LinkedHashSet<Any?>, memberScope: MemberScope, z: Boolean) {
        val descriptorFilter = GenerateScreenKt.defaultQuery(memberScope, KindFilter.classifiers, 2) as Collection<Any?>
        for (descriptor in descriptorFilter) {
            if (descriptor is ClassDescriptor) {
                var nestedClass: ClassDescriptor? = descriptor
                // Some descriptors must be looked up again by name. A type alias resolves to its
                // target class, and anything else resolves to null and is skipped.
                if (descriptor.needsActualLookup()) {
                    val s = descriptor.name
                    val contributedClasfier = memberScope.findClassifier(s, LookupReason.WHEN_GET_ALL_DESCRIPTORS)
                    if (contributedClasfier is ClassDescriptor) {
                        nestedClass = contributedClasfier
                    } else {
                        val lazyJavaClassDescriptor: ClassDescriptor?
                        if (contributedClasfier is ContextSource) {
                            lazyJavaClassDescriptor = (contributedClasfier as AliasDescriptorImpl).targetClass()
                        } else {
                            lazyJavaClassDescriptor = null
                        }
                        nestedClass = lazyJavaClassDescriptor
                    }
                }
                if (nestedClass == null) continue
                // classDescriptor is checked only after a nested class is found, so an empty scope
                // never throws on null.
                if (classDescriptor == null) {
                    DescriptorUtils.reportNull(27)
                    throw NullPointerException()
                }
                // A nested class is added once if any of its direct supertypes is a subtype of
                // classDescriptor's type. LinkedHashSet keeps first-found order and ignores
                // duplicates.
                for (supertype in nestedClass.typeConstructor().supertypes() as Collection<TypeRef>) {
                    if (DescriptorUtils.isSubtypeOf(supertype, classDescriptor.defaultType())) {
                        set.add(nestedClass)
                        break
                    }
                }
                // When z is set, inner classes are searched recursively with the same target and
                // set.
                if (z) {
                    val memberScope2 = nestedClass.unsubstitutedInnerClassesScope
                    collectNestedClassDescriptors(classDescriptor, set, memberScope2, z)
                }
            }
        }

    fun runBitmapFilter(scope: CoroutineScope, androidBitmap: Bitmap, outputBitmap: Bitmap): LaunchedTask {
        // Filtering runs asynchronously in scope. The returned task can be joined or cancelled.
        return CoroutineLauncher.start(scope, null, BitmapFilterTask(androidBitmap, outputBitmap, null), 3)
    }


