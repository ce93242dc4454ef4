// Library bodies that R8 merged into app.continuation.TaggedHolder, set apart from it verbatim:
// the Room connection lock, SavedStateRegistry restore/save, Firebase Remote Config rollouts,
// Crashlytics, kotlin-reflect name resolving, Moshi options, the constraint-layout anchors and the
// kotlinx-serialization caches, written against those libraries' internals under obfuscated names.
// Out of the build (see README): the served libraries do this work.
package app.continuation

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import billing.ConnectionFailed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import failures.BillingException
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass
import kotlin.reflect.KType

import mappers.toBillingException
import org.json.JSONException
import org.json.JSONObject

import store.PurchaseRepository

class TaggedHolder : c0.i, I4.f_2, l8.e_2, x2.b_2, InstallReferrerStateListener, OnCompleteListener<Any?> {

    override fun a(index: Int): String {
        val string = (payload as j8.L_2).e.get(index) as String
        return string
    }

    /** Opens a connection to [fileName] while holding the database's exclusive lock. */
    override fun b(fileName: String): x2.a_2 {
        val connectionManager = secondary as n2.w_2
        var path = fileName
        if (path != ":memory:") {
            path = connectionManager.c.a.getDatabasePath(path).absolutePath!!
        }
        // The file-level lock is requested only for an on-disk database and only when both flags a
        // and b on the connection manager are false; ":memory:" has no file to lock.
        val exclusiveLock = o2.a_2(path, !connectionManager.a && !connectionManager.b && path != ":memory:")
        val onLocked = Ca.a_2(connectionManager, this, path, 6)
        val onLockError = A6.N(12, path)
        val threadLock = exclusiveLock.a
        // The thread lock is taken before the file lock and released after it, in the outer
        // finally, so the two are released in reverse order.
        threadLock.lock()
        val fileLock = exclusiveLock.b
        var locked = false
        try {
            fileLock?.lock()
            locked = true
            try {
                return onLocked.invoke() as x2.a_2
            } finally {
                // Releases the file lock taken above.
                if (fileLock != null) {
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // The channel is cleared even if close throws, so a later lock() on
                            // this holder opens a fresh channel instead of returning early.
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Once the file lock is held, any failure comes from opening the connection and is
            // rethrown unchanged; only a failure while acquiring the lock goes to onLockError.
            if (locked) {
                throw t
            }
            onLockError.invoke(t)
            // onLockError is expected to throw; reaching this line is an error.
            throw NullPointerException()
        } finally {
            threadLock.unlock()
        }
    }

    override fun c(index: Int): Boolean {
        return traverseIds(index).third
    }

    override fun d(owner: c0.b_2, value: Any?): Any? {
        return (payload as (c0.b_2, Any?) -> Any?)(owner, value)
    }

    override fun e(index: Int): String {
        val segments = traverseIds(index)
        val packageSegments = segments.first
        val className = segments.second.joinToString(".")
        // Packages join with "/" and classes with ".", e.g. ["kotlin","collections"] and
        // ["Map","Entry"] give "kotlin/collections/Map.Entry"; with no package the result is
        // "Map.Entry".
        return if (!packageSegments.isEmpty()) packageSegments.joinToString("/") + "/" + className else className
    }

    /** Registers the JVM signature of function [name], configured by [block]. */
    fun registerFunction(name: String, block: (g8.m_2) -> Unit) {
        val signatures = (secondary as P2.r_2).a
        val builder = g8.m_2(this, name)
        block(builder)
        val parameters = builder.b as ArrayList<Pair<*, *>>
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.c.first as String
        val functionName = builder.a
        val descriptor = functionName + "(" +
                parameterTypes.joinToString("", transform = h8.q_2.d as (String) -> CharSequence) + ")" +
                (if (returnType.length > 1) "L$returnType;" else returnType)
        val internalName = payload as String
        // Keys look like "Owner.name(params)ret"; registering the same signature twice replaces
        // the earlier entry.
        val signature = "$internalName.$descriptor"
        val returnInfo = builder.c.second as g8.p_2?
        val parameterInfos = parameters.map { it.second as g8.p_2? }
        signatures.put(signature, g8.k_2(returnInfo, parameterInfos))
    }

    /** Returns the cached result of computing a serializer for [key] with [types], computing it once. */
    fun get(key: KClass<Any>, types: ArrayList<KType>): Result<h9.a_2?> {
        when (tag) {
            13 -> {
                val reference = (secondary as l9.r_2).get(key.java) as l9.U_2
                val current = reference.a.get()
                val entry = (if (current == null) reference.a(l9.q_2()) else current) as l9.a0_2
                // The cache key is the whole list of wrapped types, so one class with different
                // type arguments gets separate entries.
                val wrappedTypes = types.map { l9.L_2(it) }
                val results = entry.a as ConcurrentHashMap<List<l9.L_2>, Result<h9.a_2?>>
                // Failures are cached as well: runCatching stores the exception, so a failed
                // lookup is returned on every later call and never retried.
                return results.getOrPut(wrappedTypes) {
                    // Under contention the function may run more than once for the same key; only
                    // the first stored result is kept and returned.
                    runCatching { (payload as (KClass<Any>, List<KType>) -> h9.a_2?)(key, types) }
                }
            }
            else -> {
                val entries = secondary as ConcurrentHashMap<Class<*>, l9.a0_2>
                val entry = entries.getOrPut(key.java) { l9.a0_2() }
                val wrappedTypes = types.map { l9.L_2(it) }
                val results = entry.a as ConcurrentHashMap<List<l9.L_2>, Result<h9.a_2?>>
                return results.getOrPut(wrappedTypes) {
                    runCatching { (payload as (KClass<Any>, List<KType>) -> h9.a_2?)(key, types) }
                }
            }
        }
    }

    @Throws(W5.f_2::class)
    fun getRolloutsState(configContainer: X5.f_2): a6.d_2 {
        val rolloutsMetadata = configContainer.g
        val templateVersion = configContainer.f
        val rolloutAssignments = HashSet<a6.e_2>()
        var index = 0
        while (index < rolloutsMetadata.length()) {
            try {
                val rollout = rolloutsMetadata.getJSONObject(index)
                val rolloutId = rollout.getString("rolloutId")
                val affectedParameterKeys = rollout.getJSONArray("affectedParameterKeys")
                // Only the first affected key is used; the others are dropped after this warning.
                if (affectedParameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedParameterKeys
                        )
                    )
                }
                // An empty key array gives "" as the parameter key.
                val parameterKey = affectedParameterKeys.optString(0, "")
                val activeConfigs = (payload as X5.d_2).c()
                var defaultValue: String? = null
                var parameterValue: String?
                if (activeConfigs != null) {
                    // Lookup order is the active config, then the default config, then "": a key
                    // missing from both yields an empty value.
                    parameterValue = try {
                        activeConfigs.b.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                if (parameterValue == null) {
                    val defaultConfigs = (secondary as X5.d_2).c()
                    if (defaultConfigs != null) {
                        try {
                            defaultValue = defaultConfigs.b.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    parameterValue = if (defaultValue != null) defaultValue else ""
                }
                a6.e_2.a
                val builder = a6.b_2()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = parameterValue
                builder.e = templateVersion
                builder.f = (builder.f.toInt() or 1).toByte()
                rolloutAssignments.add(builder.a())
                index++
            } catch (e: JSONException) {
                // A JSONException in any rollout, such as a missing variantId, aborts the whole
                // state; no partial set is returned.
                throw W5.f_2("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return a6.d_2(rolloutAssignments)
    }

    fun getString(name: String): String? {
        val packageName = secondary as String
        val resources = payload as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 for an unknown name, so null is returned instead of letting
        // getString throw.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    fun observePurchases(): N1.u_2 {
        val flow = (payload as PurchaseRepository).purchaseUpdates().flowOn(secondary as CoroutineDispatcher)
        return N1.u_2(6, flow)
    }

    /** Takes an exclusive lock on the lock file, creating it if needed. */
    @Throws(IOException::class)
    fun lock() {
        val lockFilename = payload as String
        // A held channel means the lock is already taken, so repeated calls return without locking
        // again.
        if ((secondary as FileChannel?) != null) {
            return
        }
        try {
            val file = File(lockFilename)
            val parentFile = file.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
            }
            val channel = FileOutputStream(file).channel
            // The channel is stored before locking so the catch block can close it if lock()
            // throws.
            secondary = channel
            channel?.lock()
            return
        } catch (t: Throwable) {
            val channel = secondary as FileChannel?
            channel?.close()
            secondary = null
            // Every failure, including an IOException, is rethrown as IllegalStateException, and
            // the holder is left with no channel.
            throw IllegalStateException("Unable to lock file: '$lockFilename'.", t)
        }
    }

    fun onBillingServiceDisconnected() {

        if (connection.reconnecting.compareAndSet(false, true)) {

                val logger = xb.a_2.a
                logger.g("Billing")
                logger.j("Max reconnection attempts reached")

    fun onBillingSetupFinished(billingResult: P3.h_2) {

        if (billingResult.a == 0) {

            connection.scope.launch { connection.queryPurchases() }

            BillingException.CODE
            val error = billingResult.toBillingException()
            val failed = ConnectionFailed(error)

    }

    /**
     * The entry is removed whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        ((secondary as b5.c_2).i as MutableMap<Any?, Any?>).remove(payload as I4.g_2)
        val e = task.exception
        if (e != null) {
            xb.a_2.a.c(e)
        }
    }

    fun performRestore(savedState: Bundle?) {
        val registry = payload as w2.a_2
        if (!registry.e) {
            registry.a()
        }
        val lifecycleOwner = registry.a
        // Restore must happen before the owner reaches STARTED, and only once.
        if (lifecycleOwner.g().c.a(androidx.lifecycle.p_2.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is " + lifecycleOwner.g().c)
        }
        if (registry.g) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        var restoredState: Bundle? = null
        // A null bundle, or one without the key, still marks the registry as restored, with no
        // state.
        if (savedState != null) {
            if (savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                restoredState = p0.q_2.i("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
            }
        }
        registry.f = restoredState
        registry.g = true
    }

    override fun q(value: Any?): Task<*> {
        when (tag) {
            10 -> {
                val send = value as Boolean
                val controller = secondary as j5.n_2
                val task: Task<*>
                // false deletes every cached report; true sends them.
                if (!send) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    val filter = j5.n_2.r
                    for (file in p5.b_2.k((controller.g.c as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }
                    val reportStore = (controller.m.b as p5.a_2).b
                    p5.a_2.a(p5.b_2.k((reportStore.e as File).listFiles()))
                    p5.a_2.a(p5.b_2.k((reportStore.f as File).listFiles()))
                    p5.a_2.a(p5.b_2.k((reportStore.g as File).listFiles()))
                    controller.q.b(null)
                    task = Tasks.forResult(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    val arbiter = controller.b
                    if (!send) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (arbiter.i as I4.g_2).b(null)
                    val executor = controller.e.a
                    task = (payload as I4.p_2).m(executor, b5.d_2(21, this))
                }
                return task
            }
            else -> {
                // get() blocks the calling thread until the submitted work finishes.
                val settingsJson = (payload as k5.d_2).c.d.submit(I2.z_2(4, this)).get() as JSONObject?
                var writer: FileWriter? = null
                // Null settings leave the cache untouched but still return a completed task.
                if (settingsJson != null) {
                    val settingsController = secondary as B8.l_2
                    val settings = (settingsController.c as n9.j_2).z(settingsJson)
                    val expiresAt = settings.c
                    val cachedSettings = settingsController.e as n9.j_2
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
                    }
                    try {
                        // The expiry is added to the JSON before writing, so the cached copy
                        // carries it.
                        settingsJson.put("expires_at", expiresAt)
                        writer = FileWriter(cachedSettings.e as File)
                        writer.write(settingsJson.toString())
                        writer.flush()
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
                    } finally {
                        j5.h_2.b(writer, "Failed to close settings writer.")
                    }
                    B8.l_2.e(settingsJson, "Loaded settings: ")
                    val instanceIdentifier = (settingsController.b as r5.d_2).f
                    val editor = (settingsController.a as Context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                    editor.putString("existing_instance_identifier", instanceIdentifier)
                    editor.apply()
                    (settingsController.h as AtomicReference<Any?>).set(settings)
                    ((settingsController.i as AtomicReference<*>).get() as I4.g_2).b(settings)
                }
                return Tasks.forResult(null)
            }
        }
    }

    fun performSave(outBundle: Bundle) {
        val registry = payload as w2.a_2
        val bundle = a.a_2.q(*arrayOf<Pair<String, Any?>>())
        val restoredState = registry.f
        if (restoredState != null) {
            // Restored state is copied first, so entries whose providers never registered survive
            // another save; a registered provider with the same key overwrites its entry.
            bundle.putAll(restoredState)
        }
        // The providers map is iterated under registry.c so registrations cannot change it
        // mid-save.
        synchronized(registry.c) {
            for (entry in (registry.d as Map<*, *>).entries) {
                val key = entry.key as String
                val savedState = (entry.value as u2.d_2).a()
                bundle.putBundle(key, savedState)
            }
        }
        // An empty result adds no key to outBundle.
        if (!bundle.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /** Walks the qualified name chain from [startIndex] to its root. */
    fun traverseIds(startIndex: Int): Triple<List<String>, List<String>, Boolean> {
        var index = startIndex
        val packageSegments = LinkedList<String>()
        val classSegments = LinkedList<String>()
        var local = false
        // -1 marks the root of the chain.
        while (index != -1) {
            val qualifiedName = (secondary as j8.K_2).e.get(index) as j8.J_2
            val shortName = (payload as j8.L_2).e.get(qualifiedName.s) as String
            val kind = qualifiedName.t!!
            val ordinal = kind.ordinal
            // Ordinals 0 and 2 add class segments and ordinal 1 adds a package segment; ordinal 2
            // also flags the name as local.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // addFirst is used because the walk goes from leaf to root, which leaves
                        // both lists in root-first order.
                        classSegments.addFirst(shortName)
                        local = true
                    }
                } else {
                    packageSegments.addFirst(shortName)
                }
            } else {
                classSegments.addFirst(shortName)
            }
            index = qualifiedName.i
        }
        return Triple(packageSegments, classSegments, local)
    }

    /** Writes the pending extension fields whose number is below [end]. */
    fun writeUntil(end: Int, output: S0.f_2) {
        while (true) {
            val next = secondary as Map.Entry<*, *>?
            if (next == null || (next.key as p8.m_2).d >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as p8.m_2
            val value = (secondary as Map.Entry<*, *>).value
            p8.i.c
            val fieldType = descriptor.e
            val repeated = descriptor.i
            val number = descriptor.d
            // Each element of a repeated field gets its own tag.
            if (repeated) {
                for (element in value as List<*>) {
                    if (fieldType == p8.L_2.GROUP) {
                        val group = element as p8.b_2
                        // Wire types 3 and 4 open and close a group.
                        output.K(number, 3)
                        group.f(output)
                        output.K(number, 4)
                        continue
                    }
                    // fieldType.e is the wire type written in the tag.
                    output.K(number, fieldType.e)
                    p8.i.k(output, fieldType, element)
                }
            } else if (fieldType == p8.L_2.GROUP) {
                val group = value as p8.b_2
                output.K(number, 3)
                group.f(output)
                output.K(number, 4)
            } else {
                output.K(number, fieldType.e)
                p8.i.k(output, fieldType, value)
            }
            val iterator = payload as Iterator<*>
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * swapped only selects this overload; arguments are stored as given.
     */
    constructor(tag: Int, secondary: Any?, payload: Any?, swapped: Boolean) {
        this.tag = tag
        this.secondary = secondary
        this.payload = payload
    }

    constructor(context: Context) {
        tag = 20
        q4.A_2.g(context)
        val resources = context.resources
        payload = resources
        // The package name comes from a fixed resource id, so getString looks names up in that
        // package.
        secondary = resources.getResourcePackageName(2131624030)
    }

    constructor(ioDispatcher: CoroutineDispatcher, purchases: PurchaseRepository) {

    }

    constructor(strings: j8.L_2, qualifiedNames: j8.K_2) {
        tag = 12
        payload = strings
        secondary = qualifiedNames
    }


    constructor(registry: w2.a_2) {
        tag = 26
        payload = registry
        secondary = b5.c_2(registry)
    }

    constructor(filename: String) {
        tag = 17
        // The lock file sits beside the target, e.g. "app.db" gives "app.db.lck".
        payload = "$filename.lck"
    }

    /**
     * The third argument is not stored.
     */
    constructor(primary: D.d_2, companion: D.p_2, ignored: D.F_2) {
        tag = 25
        payload = primary
        secondary = companion
    }

    constructor(connectionManager: n2.w_2?, actual: x2.b_2) {
        tag = 15
        secondary = connectionManager
        payload = actual
    }

    constructor(index: Int, container: m1.f_2) {
        tag = 8
        payload = container
        var anchorName = "top"
        // 0 maps to "top" and 1 to "bottom"; any other index is logged and falls back to "top".
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                anchorName = "bottom"
            }
        }
        secondary = anchorName
    }

    constructor(tag: Int, compute: (KClass<Any>, List<KType>) -> h9.a_2?) {
        this.tag = tag
        // Tag 14 keeps a plain per-class map; any other tag uses l9.r_2, which get() reads only
        // when the tag is 13.
        when (tag) {
            14 -> {
                payload = compute
                secondary = ConcurrentHashMap<Class<*>, l9.a0_2>()
            }
            else -> {
                payload = compute
                secondary = l9.r_2()
            }
        }
    }

    constructor(registry: P2.r_2?, className: String) {
        tag = 6
        secondary = registry
        payload = className
    }

    constructor(colors: ArrayList<Int>, offsets: ArrayList<Float>) {
        tag = 27
        val size = colors.size
        payload = IntArray(size)
        secondary = FloatArray(size)
        // Size follows colors; offsets must have at least that many elements, or this throws
        // IndexOutOfBoundsException.
        for (index in 0 until size) {
            (payload as IntArray)[index] = colors[index]
            (secondary as FloatArray)[index] = offsets[index]
        }
    }

    constructor(startColor: Int, endColor: Int) {
        tag = 27
        payload = intArrayOf(startColor, endColor)
        // Two colors are placed at the ends of the gradient.
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        tag = 27
        payload = intArrayOf(startColor, centerColor, endColor)
        // The center color sits exactly halfway.
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(message: p8.l_2) {
        tag = 19
        val iterator = message.d.a.entries.iterator()
        payload = iterator
        // An empty extension map leaves secondary null, so writeUntil writes nothing.
        if (iterator.hasNext()) {
            secondary = iterator.next()
        }
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            11 -> {
                payload = AtomicInteger()
                secondary = AtomicInteger()
            }
            24 -> {
                payload = A0.c_2(0)
                secondary = A0.c_2(0)
            }
        }
    }

    companion object {
        /** Links the anchor held by [anchorable] to [anchor] without margins. */
        @JvmStatic
        fun linkTo(anchorable: TaggedHolder, anchor: i1.c_2) {
            val margin = 0f
            val goneMargin = 0f
            val index = anchor.b
            var anchorName = "top"
            if (index != 0) {
                if (index != 1) {
                    Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                } else {
                    anchorName = "bottom"
                }
            }
            // Constraint layout: anchor id, anchor name, margin, gone margin.
            val constraint: m1.b_2 = m1.a_2(CharArray(0))
            constraint.n(m1.h_2.n(anchor.a.toString()))
            constraint.n(m1.h_2.n(anchorName))
            constraint.n(m1.e_2(margin))
            constraint.n(m1.e_2(goneMargin))
            (anchorable.payload as m1.f_2).I(anchorable.secondary as String, constraint)
        }

        /** Builds options from [strings], each encoded as a quoted JSON string without its opening quote. */
        @JvmStatic
        fun of(vararg strings: String): TaggedHolder {
            try {
                val byteStrings = arrayOfNulls<D9.l_2>(strings.size)
                val buffer = D9.i()
                for (index in strings.indices) {
                    val value = strings[index]
                    val replacements = i3.a_2.t
                    // 34 is the double-quote character, written before and after each escaped
                    // value.
                    buffer.q0(34)
                    val length = value.length
                    var last = 0
                    for (position in 0 until length) {
                        val c = value[position]
                        val replacement: String
                        // ASCII characters are escaped only when the table has an entry; the rest
                        // are copied in runs.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < position) {
                            buffer.u0(value, last, position)
                        }
                        buffer.t0(replacement)
                        last = position + 1
                    }
                    if (last < length) {
                        buffer.u0(value, last, length)
                    }
                    buffer.q0(34)
                    buffer.L()
                    byteStrings[index] = buffer.Q(buffer.e)
                }
                // Copying the names means later changes to the caller's array do not affect the
                // result.
                val names = strings.clone()
                D9.x_2.s
                return TaggedHolder(9, names, D9.b_2.g(byteStrings))
            } catch (e: IOException) {
                // An IOException is not expected here, so it is rethrown as an AssertionError.
                throw AssertionError(e)
            }
        }
    }

