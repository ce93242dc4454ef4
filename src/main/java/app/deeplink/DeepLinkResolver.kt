/*
 * Resolves a paywall type from a trial key that either arrives through attribution data or is read
 * back from the preference store. Construction launches LoadTrialKeyTask on scope, which reads
 * fb_trial_key and assigns the result to cachedKey. onAttributionData sets cachedKey directly and
 * launches SaveValueTask to persist the key. resolve only reads cachedKey, so it returns null
 * until one of these paths has set it. Both tasks are coroutine state machines, with label 0 for
 * the first run and 1 for the resumed run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.deeplink

import androidx.datastore.preferences.core.edit
import app.remodel.redesign.PreferenceStore
import app.remodel.redesign.SaveTrialKeyAction as WriteValueTask
import attribution.AttributionData
import attributiondata.AttributionCallback
import com.google.android.gms.internal.measurement.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as z_2
import kotlinx.coroutines.launch
import paywall.PaywallType
import timber.log.Timber

class DeepLinkResolver(
    @JvmField val dataStore: PreferenceStore,
    @JvmField val scope: z_2
) : AttributionCallback {
    /**
     * cachedKey is written by the load task, by onAttributionData and by nothing else, and it is
     * read by resolve.
     */
    @JvmField
    var cachedKey: String? = null

    /**
     * The load is launched, not awaited, so the constructor returns before cachedKey is filled.
     */
    init {
        scope.launch(block = LoadTrialKeyTask(this, null) as suspend z_2.() -> Unit)
    }

    fun resolve(config: c_2): PaywallType? {
        val logger = Timber.Forest
        logger.tag("DEEPLINK")
        logger.d("cachedKey: ${cachedKey}")
        // With no key yet, config is never consulted.
        val key = cachedKey ?: return null
        val s = config.r(key)
        // config.r(key) returning "" or "none" gives null. Any other string, for example "x", goes
        // to PaywallType.fromValue.
        return if (s.isNotEmpty() && s != "none") PaywallType.fromValue(s) else null
    }

    /**
     * Attribution data has arrived: its deep link value is the trial key. The key is kept for
     * [resolve] and stored under fb_trial_key for later starts.
     */
    override fun onAttributionData(data: AttributionData) {
        // Attribution data without a deep link value changes nothing and stores nothing.
        val key = data.deepLinkValue ?: return
        cachedKey = key
        scope.launch(block = SaveValueTask(this, key, null) as suspend z_2.() -> Unit)
    }
}

/**
 * Reads the stored trial key and caches it on the resolver.
 */
class LoadTrialKeyTask(
    @JvmField val resolver: DeepLinkResolver,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var pendingResolver: DeepLinkResolver? = null

    @JvmField
    var label = 0

    /**
     * invoke always creates a fresh task bound to the given continuation and starts it with a Unit
     * success result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as z_2?, p2 as Continuation<*>) as LoadTrialKeyTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope argument is ignored; only the resolver is carried into the new task.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadTrialKeyTask(resolver, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // outcome holds the resumed value on label 1. On label 0 it is replaced by the direct
        // return value of the read.
        var outcome = result.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val target: DeepLinkResolver
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the resolver comes from pendingResolver, which was saved before
            // suspending. getOrThrow then rethrows a failed read.
            target = pendingResolver!!
            result.getOrThrow()
        } else {
            result.getOrThrow()
            target = resolver
            val store = target.dataStore
            pendingResolver = target
            label = 1
            // label is set to 1 before the read starts, so a resumption lands in the state 1
            // branch.
            val value = (suspend { store.getStringValue("fb_trial_key") }).startCoroutineUninterceptedOrReturn(this)
            if (value === suspended) {
                return suspended
            }
            outcome = value
        }
        // The cast to String? lets a null result clear cachedKey.
        target.cachedKey = outcome as String?
        return Unit
    }
}

/**
 * Writes [value] into the resolver's preference store.
 */
class SaveValueTask(
    @JvmField val resolver: DeepLinkResolver,
    @JvmField val value: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as z_2?, p2 as Continuation<*>) as SaveValueTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new task copies value, so a restarted task writes the same string.
        return SaveValueTask(resolver, this.value, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val store = resolver.dataStore
            // label becomes 1 before the edit, so a resumed run only checks the result with
            // getOrThrow.
            label = 1
            val task = WriteValueTask(value)
            val edited = (suspend { store.dataStore.edit(task::invoke) }).startCoroutineUninterceptedOrReturn(this)
            // When the edit suspends, the task returns COROUTINE_SUSPENDED. Otherwise it finishes
            // with Unit right away.
            if ((if (edited !== suspended) Unit else edited) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
