/*
 * Holds two unrelated helpers. One walks a member scope recursively and gathers the nested classes
 * whose direct supertypes are subtypes of a given class. The other runs a bitmap filter task in a
 * coroutine scope. The walk writes into a set the caller owns, so results from recursive or
 * repeated calls build up there in the order they are found.
 */
package app.ui4

import aliases.AliasDescriptorImpl
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.util.GenerateScreenKt
import coroutines.LaunchedTask
import descriptors.ClassDescriptor
import descriptors.ContextSource
import incremental.LookupReason
import scopes.KindFilter
import scope.MemberScope
import toolkit.BitmapFilterTask
import types.TypeRef
import utils.DescriptorUtils
import android.graphics.Bitmap
import java.util.LinkedHashSet

/*
Bodies R8 merged into AppUiUtils that are not the app's: kotlin-reflect's nested class collection
and the RenderScript toolkit's bitmap filter launch. Set apart verbatim; they stay out of the build.
*/
object AppUiUtilsInternals {
    /**
     * Only classifiers are queried from memberScope, and z decides whether the walk descends into
     * each nested class's inner classes. The result comes back through set, not as a return value.
     */
    fun collectNestedClassDescriptors(classDescriptor: ClassDescriptor?, set: LinkedHashSet<Any?>, memberScope: MemberScope, z: Boolean) {
        val descriptorFilter = GenerateScreenKt.defaultQuery(memberScope, KindFilter.classifiers, 2) as Collection<Any?>
        // Entries that are not a ClassDescriptor are passed over without a lookup.
        for (descriptor in descriptorFilter) {
            if (descriptor is ClassDescriptor) {
                var nestedClass: ClassDescriptor? = descriptor
                // Some descriptors must be looked up again by name. A type alias resolves to its
                // target class, and anything else resolves to null and is skipped.
                if (descriptor.needsActualLookup()) {
                    val s = descriptor.name
                    // The lookup is by name in the same scope, and the classifier it finds takes
                    // the place of the descriptor from the query.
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
                // A descriptor whose lookup yields nothing usable is skipped entirely, including
                // the walk into its inner classes.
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
                    // Example: if nested class B extends A, and A is a subtype of the target, then
                    // B is added even though its supertype is not the target itself.
                    if (DescriptorUtils.isSubtypeOf(supertype, classDescriptor.defaultType())) {
                        set.add(nestedClass)
                        break
                    }
                }
                // When z is set, inner classes are searched recursively with the same target and
                // set.
                if (z) {
                    // The depth of the recursion is bounded only by how deeply the classes nest.
                    val memberScope2 = nestedClass.unsubstitutedInnerClassesScope
                    collectNestedClassDescriptors(classDescriptor, set, memberScope2, z)
                }
            }
        }
    }

    /**
     * Both bitmaps go to BitmapFilterTask as given, and nothing here checks their sizes or
     * formats.
     */
    fun runBitmapFilter(scope: CoroutineScope, androidBitmap: Bitmap, outputBitmap: Bitmap): LaunchedTask {
        // Filtering runs asynchronously in scope. The returned task can be joined or cancelled.
        return CoroutineLauncher.start(scope, null, BitmapFilterTask(androidBitmap, outputBitmap, null), 3)
    }
}
