/*
 * Builds four shared wrapper instances once, when the companion object is initialized, so later
 * changes to BindingResult.enabled do not rebuild them.
 */
package serialization

import config.BindingResult
import app.coroutines.ActionLambda
import factory.FactoryLambda
import app.continuation.TaggedHolder
import support.FactoryWrapper

/**
 * Shared instances, each built in one of two forms depending on [BindingResult.enabled].
 */
internal abstract class SerializerDefaults {
    companion object {
        /**
         * Each pair differs only in its first argument: 11 versus 12 for serializers, 13 versus 14
         * for descriptors. The lambda argument is the same in both forms.
         */
        @JvmField
        val primarySerializer: FactoryWrapper =
            if (BindingResult.enabled) FactoryWrapper(11, ActionLambda(17)) else FactoryWrapper(12, ActionLambda(17))

        @JvmField
        val secondarySerializer: FactoryWrapper =
            if (BindingResult.enabled) FactoryWrapper(11, ActionLambda(18)) else FactoryWrapper(12, ActionLambda(18))

        @JvmField
        val primaryDescriptor: TaggedHolder =
            if (BindingResult.enabled) TaggedHolder(13, FactoryLambda(8)) else TaggedHolder(14, FactoryLambda(8))

        @JvmField
        val secondaryDescriptor: TaggedHolder =
            if (BindingResult.enabled) TaggedHolder(13, FactoryLambda(9)) else TaggedHolder(14, FactoryLambda(9))
    }
}
