package app.deeplink

import U8.B_2
import U8.z_2
import app.remodel.redesign.PreferenceStore
import app.storage.WriteValueTask
import com.google.android.gms.internal.measurement.c_2
import paywall.PaywallType

/**
 * Maps the stored trial key to a paywall through a config lookup.
 */
class DeepLinkResolver(
    @JvmField val dataStore: PreferenceStore,
    @JvmField val scope: z_2
) {
    @JvmField
    var cachedKey: String? = null

    init {
        // Loading starts at construction. Until a key is stored, cachedKey stays null and resolve
        // returns null.
        B_2.x(scope, null, LoadTrialKeyTask(this, null), 3)
    }

    fun resolve(config: c_2): PaywallType? {
        val logger = xb.a_2.a
        logger.g("DEEPLINK")
        logger.a("cachedKey: ${cachedKey}")
        val key = cachedKey ?: return null
        val s = config.r(key)
        // An empty value or the literal "none" means no paywall. Any other string goes to
        // PaywallType.fromValue.
        return if (s.isNotEmpty() && s != "none") PaywallType.fromValue(s) else null
    }
}

/**
 * Reads the stored trial key and caches it on the resolver.
 */
class LoadTrialKeyTask(
    @JvmField val resolver: DeepLinkResolver,
    completion: o7.a_2?
) : q7.j_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var pendingResolver: DeepLinkResolver? = null

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (k(p1 as z_2?, p2 as o7.a_2) as LoadTrialKeyTask).p(Unit)
    }

    /**
     * Each launch gets a fresh task bound to the same resolver, so label and pendingResolver are
     * never shared between runs.
     */
    override fun k(value: Any?, completion: o7.a_2): o7.a_2 {
        return LoadTrialKeyTask(resolver, completion)
    }

    override fun p(result: Any?): Any? {
        var outcome = result
        val suspended = p7.a_2.COROUTINE_SUSPENDED
        val state = label
        val target: DeepLinkResolver
        // State 0 is the first run. State 1 resumes after the store read suspended, with result
        // holding the read value. Any other label throws.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = pendingResolver!!
            x9.d_2.F(outcome)
        } else {
            x9.d_2.F(outcome)
            target = resolver
            val store = target.dataStore
            // Saved, with label set, before the read, so that a resumed run in state 1 finishes
            // with the same resolver.
            pendingResolver = target
            label = 1
            val value = store.getStringValue("fb_trial_key", this)
            if (value === suspended) {
                return suspended
            }
            outcome = value
        }
        // A null stored value leaves cachedKey null.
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
    completion: o7.a_2?
) : q7.j_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (k(p1 as z_2?, p2 as o7.a_2) as SaveValueTask).p(Unit)
    }

    override fun k(value: Any?, completion: o7.a_2): o7.a_2 {
        return SaveValueTask(resolver, this.value, completion)
    }

    override fun p(result: Any?): Any? {
        val suspended = p7.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            x9.d_2.F(result)
        } else {
            x9.d_2.F(result)
            val store = resolver.dataStore
            // Set before the edit starts, so a resume lands in state 1 and just returns Unit.
            label = 1
            val task = WriteValueTask(value, null)
            val edited = x9.d_2.x(store.preferences, task, this)
            if ((if (edited !== suspended) Unit else edited) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
