// Library bodies that R8 merged into app.bridge.BridgeHandler, set apart from it verbatim: Coil's
// memory-cache keys and lookups (RealImageLoader, Keyer, StrongMemoryCache), Amplitude's event
// upload over a Firebase-Performance-instrumented connection, kotlin-reflect's descriptor visitor
// and supertype walk, ktor's encoded parameters builder, Firebase Performance's trace metric
// builder, DataStore's replace-file corruption handler, compose text-field selection and the
// EmojiCompat load state, each written against those libraries' internals under obfuscated names.
// Out of the build (see README): the served libraries do this work.
package app.bridge

import android.graphics.Bitmap
import android.graphics.Region
import android.os.Build
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass
import org.json.JSONException

/**
 * One class fills many roles: kind picks the role and delegate holds the object that role works
 * on, cast at each use to the type that role expects. Among the methods, only clear reads kind;
 * the others cast delegate directly, so calling a method on a handler built for another role
 * throws ClassCastException.
 */
open class BridgeHandler(val kind: Int, var delegate: Any?) :
    K4.c_2,
    T6.h_2,
    Q7.n_2<Any?, Unit>,
    N1.c_2<Any?>,
    O2.f_2,
    P8.a_2<Any?>,
    T6.A_2 {

    /**
     * Kind 12 keeps a function as delegate, which j then calls.
     */
    constructor(produceNewData: Function1<*, *>) : this(12, produceNewData)

    /**
     * Each exception is passed to the kind-12 function, and its return value is returned
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j(exception: N1.b_2): Any? {
        return (delegate as Function1<N1.b_2, Any?>).invoke(exception)
    }

    /**
     * Kind 22 wraps an encoded parameters builder that append, names, f0, j0, k and clear work on.
     */
    constructor(encodedParametersBuilder: T6.B_2) : this(22, encodedParametersBuilder)
    /**
     * Kind 5 holds the configuration that upload reads its server zone and api key from.
     */
    constructor(configuration: n3.e_2) : this(5, configuration)
    /**
     * Kind 6 holds the container that m and p bind each descriptor to.
     */
    constructor(container: K7.H_2) : this(6, container)
    /**
     * Builds its own delegate from kind alone. For example, kind 10 gets a counter starting at 0,
     * kind 18 a new b7.a_2 for addDefinition, and any kind not listed gets a new empty Region.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            10 -> AtomicInteger(0)
            18 -> b7.a_2()
            23 -> if (Build.VERSION.SDK_INT >= 28) F4.C_2(17) else F4.D_2(17)
            // Kind 29 has no delegate, so any method that casts delegate to a non-null type throws
            // on it.
            29 -> null
            else -> Region()
        },
    )

    /**
     * Kind 14 keeps only the image loader, which both newCacheKey and getCacheValue read.
     */
    constructor(imageLoader: F2.x_2, service: z4.e_2) : this(14, imageLoader)
    constructor(builder: k.B_2) : this(25, U1.g_2(builder))
    constructor(menu: k.m_2) : this(24, z4.e_2(menu))
    /**
     * Builds the memory-cache key for a request from the (keyer, class) pairs of the image loader.
     * It tries them in order, uses only those whose class matches data, and keeps the first
     * non-null key. With no key it returns null. The request's extras go with the key, and the
     * size is added under coil#size when the list read at T2.h_2.a is non-empty.
     */
    open fun newCacheKey(request: T2.g_2, data: Any, options: T2.n_2, eventListener: F2.g_2): O2.a_2? {
        val extras = request.d
        val keyers = (delegate as F2.x_2).d.c
        val count = keyers.size
        var index = 0
        var key: String? = null
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as M2.a_2
            // A pair whose class doesn't match is skipped, and a null key from a matching keyer
            // moves on to the next pair.
            if ((pair.second as KClass<*>).isInstance(data)) {
                // 0: android resource uris with night-mode bits, 1: file uris with last-modified time, else the uri itself
                key = when (keyer.a) {
                    // Worked number: with uiMode 0x21, masking gives 0x20, so the key reads
                    // "<uri>:32".
                    0 -> {
                        val uri = data as F2.C_2
                        if (uri.c == "android.resource") {
                            val configuration = options.a.resources.configuration
                            "$uri:${configuration.uiMode and 0x30}"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as F2.C_2
                        val scheme = uri.c
                        // Precedence groups this as (scheme set and not file) or e null, so a uri
                        // with no scheme still goes on to the checks below.
                        if (scheme != null && scheme != "file" || uri.e == null) {
                            null
                        } else if (uri.c == "file" && F2.p_2.g(uri).firstOrNull() == "android_asset" ||
                            !(F2.p_2.e(options, T2.h_2.c) as Boolean)
                        ) {
                            null
                        } else {
                            val path = F2.p_2.f(uri)
                            if (path != null) {
                                // The metadata is read for the uri's path, and its g value is
                                // appended: with g = 42 the key is "<uri>-42".
                                val metadata = options.f.s(B5.f_2.e(path))
                                "$uri-${metadata.g}"
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as F2.C_2).a
                }
                if (key != null) {
                    break
                }
            }
            index++
        }
        if (key == null) {
            return null
        }
        // A copy of the extras gets the size, so getCacheValue can later require the same size;
        // the request's own map is left unchanged.
        if (!(F2.p_2.d(request, T2.h_2.a) as List<*>).isEmpty()) {
            val map = extras.toMutableMap()
            map["coil#size"] = options.b.toString()
            return O2.a_2(key, map)
        }
        return O2.a_2(key, extras)
    }

    /**
     * Only for a kind-18 handler, whose delegate the kind constructor creates.
     */
    open fun addDefinition(definition: F4.D_2) {
        j2.a_2.o((delegate as b7.a_2).a(definition))
    }
    /**
     * The selection is updated first, and the handle state stored through o is then Cursor or
     * Selection, chosen from the result of that update.
     */
    open fun updateSelection(coordinates: V0.x_2, position: Long, isStartHandle: Boolean, adjustment: C1.b_2) {
        val handleState = if (Q0.L_2.b(L.W_2.a(delegate as L.W_2, coordinates, position, isStartHandle, false, adjustment, false))) {
            H.Y_2.Cursor
        } else {
            H.Y_2.Selection
        }
        (delegate as L.W_2).o(handleState)
    }
    /**
     * Posts a batch of events to the HTTP upload endpoint and returns H7.H_2.o built from the
     * status and body. The events string is inserted raw as the events value, and diagnostics raw
     * under request_metadata.sdk, so both must already be valid JSON.
     */
    @Throws(IOException::class, JSONException::class)
    open fun upload(events: String, diagnostics: String?): F4.D0_2 {
        val configuration = delegate as n3.e_2
        // Only a server zone equal to EU uses the EU host; every other value goes to the default
        // host.
        val serverUrl = if (configuration.i == E3.e_2.EU) {
            "https://api.eu.amplitude.com/2/httpapi"
        } else {
            "https://api2.amplitude.com/2/httpapi"
        }
        // A bad URL is rethrown as IOException, the one checked failure this method declares
        // besides JSONException.
        val url = try {
            URL(serverUrl)
        } catch (e: MalformedURLException) {
            throw IOException("Attempted to use malformed url: $serverUrl", e)
        }
        // The cast to HttpURLConnection holds because both endpoints are https URLs.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Accept", "application/json")
        connection.doOutput = true
        connection.doInput = true
        // Timeouts are in milliseconds: 15 s to connect and 20 s to read.
        connection.connectTimeout = 15000
        connection.readTimeout = 20000
        val currentTimeMillis = System.currentTimeMillis()
        val apiKey = configuration.a
        // Upload time is written in UTC to the millisecond, with a literal Z suffix. A new
        // formatter per call means no SimpleDateFormat instance is shared between threads.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val builder = StringBuilder()
        // The JSON object is left open here, so the optional request_metadata can be appended
        // before the closing brace.
        builder.append(
            "{\"api_key\":\"$apiKey\",\"client_upload_time\":\"${format.format(Date(currentTimeMillis))}\",\"events\":$events",
        )
        if (diagnostics != null) {
            builder.append(",\"request_metadata\":{\"sdk\":$diagnostics}")
        }
        val body = builder.append("}").toString()
        // Encoded as UTF-8 to match the charset declared in Content-Type.
        val bytes = body.toByteArray(Charsets.UTF_8)
        connection.outputStream.write(bytes, 0, bytes.size)
        connection.outputStream.close()
        // Reading responseCode sends the request and waits for the status. An IOException here, or
        // while writing the body, propagates to the caller instead of becoming 408.
        val responseCode = connection.responseCode
        var inputStream: InputStream? = null
        try {
            // Error responses are read from the error stream.
            val stream: InputStream = try {
                connection.inputStream
            } catch (e: IOException) {
                // With no error stream either, an empty stream stands in, so the body read below
                // yields an empty string.
                connection.errorStream ?: "".byteInputStream()
            }
            inputStream = stream
            val responseBody = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            return H7.H_2.o(responseCode, responseBody)
        } catch (e: IOException) {
            return H7.H_2.o(408, null)
        } finally {
            // Runs on every exit, including both returns, so the stream and connection are
            // released each time.
            inputStream?.close()
            connection.disconnect()
        }
    }

    override fun a(): Any? {
        return (delegate as F4.S1_2).d
    }

    /**
     * Gives 0 for every kind. Likewise, f always gives null, h always false, and i ignores its
     * argument.
     */
    override fun b(): Long {
        return 0L
    }

    override fun c(key: O2.a_2, image: F2.l_2, extras: Map<String, Any>, size: Long) {
        (delegate as P3.z_2).m(key, image, extras, size)
    }

    /**
     * Kind 13 does nothing. Every other kind empties the e map of its T6.B_2 delegate, so a
     * handler whose delegate is of another type throws here.
     */
    override fun clear() {
        when (kind) {
            13 -> {}
            else -> ((delegate as T6.B_2).e as MutableMap<*, *>).clear()
        }
    }

    /**
     * d, l and q all hand off to m, so those descriptor types get the same result.
     */
    override fun d(descriptor: T7.K_2, data: Unit): Any? {
        return m(descriptor, data)
    }

    /**
     * Lists the direct supertypes of a class descriptor that are themselves Q7.f_2 classes, in the
     * order s() gives them. A supertype whose classifier is missing or isn't such a class is
     * dropped.
     */
    override fun e(current: Any?): Iterable<Any?> {
        val classDescriptor = current as Q7.f_2
        val scope = delegate as P7.q_2
        val supertypes = classDescriptor.D().s()
        val result = ArrayList<Q7.f_2>()
        for (supertype in supertypes) {
            val classifier = (supertype as F8.z_2).j0().r()
            var mapped: Q7.f_2? = null
            val superDescriptor = classifier?.a()
            val superClass = if (superDescriptor is Q7.f_2) superDescriptor else null
            if (superClass != null) {
                mapped = scope.f(superClass)
                // When scope.f has no mapping, the supertype class itself is kept.
                if (mapped == null) {
                    mapped = superClass
                }
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    override fun f(key: O2.a_2): O2.b_2? {
        return null
    }

    /**
     * Looks the name up in its encoded form and decodes each value. An absent name gives null.
     */
    override fun f0(name: String): List<String>? {
        val values = (delegate as T6.B_2).f0(T6.b_2.e(name, false))
        return values?.map { T6.b_2.d(it, 0, 0, 11) }
    }

    override fun g(contentType: T6.g_2): Boolean {
        return contentType.h(delegate as T6.g_2)
    }

    override fun h(key: O2.a_2): Boolean {
        return false
    }

    override fun i(size: Long) {}

    /**
     * Names are encoded with false and values with true here and in append. f0 encodes names the
     * same way, so a name stored here is found there.
     */
    override fun j0(name: String, values: List<String>) {
        val encodedName = T6.b_2.e(name, false)
        val encodedValues = values.map { T6.b_2.e(it, true) }
        (delegate as T6.B_2).j0(encodedName, encodedValues)
    }

    override fun k(): Set<Map.Entry<String, List<String>>> {
        return (x9.d_2.w(delegate as T6.B_2) as a7.l_2).k()
    }

    override fun l(descriptor: T7.i, data: Unit): Any? {
        return m(descriptor, data)
    }

    /**
     * Each call makes a new K7.J_2 bound to the kind-6 container, so repeated calls never share an
     * instance.
     */
    override fun m(descriptor: Q7.v_2, data: Unit): Any? {
        return K7.J_2(delegate as K7.H_2, descriptor)
    }

    open fun append(name: String, value: String) {
        val encodedName = T6.b_2.e(name, false)
        val encodedValue = T6.b_2.e(value, true)
        (delegate as T6.B_2).Q0(encodedName, encodedValue)
    }

    @Suppress("UNCHECKED_CAST")
    override fun names(): Set<String> {
        val keys = ((delegate as T6.B_2).e as Map<String, *>).keys
        return keys.map { T6.b_2.d(it, 0, 0, 15) }.toSet()
    }
    /**
     * Chooses a wrapper by var versus val and by how many of J and K are set. For example, a var
     * with only J set counts 1 and gets K7.N, while a val with both set counts 2 and gets K7.i0_2.
     */
    override fun p(descriptor: T7.I_2, data: Unit): Any? {
        val accessorCount = (if (descriptor.J != null) 1 else 0) + (if (descriptor.K != null) 1 else 0)
        val isVar = descriptor.v
        val container = delegate as K7.H_2
        if (isVar) {
            if (accessorCount == 0) {
                return K7.L_2(container, descriptor)
            }
            if (accessorCount == 1) {
                return K7.N(container, descriptor)
            }
            if (accessorCount == 2) {
                return K7.P_2(container, descriptor)
            }
        } else {
            if (accessorCount == 0) {
                return K7.c0_2(container, descriptor)
            }
            if (accessorCount == 1) {
                return K7.f0_2(container, descriptor)
            }
            if (accessorCount == 2) {
                return K7.i0_2(container, descriptor)
            }
        }
        throw K7.v0_2("Unsupported property: $descriptor")
    }

    override fun q(descriptor: T7.J_2, data: Unit): Any? {
        return m(descriptor, data)
    }
    /**
     * Converts a Trace into a U5.A_2 message: its fields, one metric per counter with the
     * counter's current value, each subtrace, the attributes and the non-null sessions.
     */
    open fun build(): U5.A_2 {
        val builder = U5.A_2.N()
        val trace = delegate as Trace
        builder.n(trace.s)
        builder.l(trace.z.d)
        builder.m(trace.z.b(trace.A))
        for (counter in trace.t.values) {
            val metric = counter as N5.c_2
            builder.k(metric.d, metric.e.get())
        }
        val subtraces = trace.w
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces) {
                // Each subtrace goes through a new kind-11 handler, so traces nested to any depth
                // come out nested the same way.
                builder.j(BridgeHandler(11, subtrace as Trace).build())
            }
        }
        val attributes: Map<String, String> = trace.attributes
        // i() is called before each direct write to builder.e below.
        builder.i()
        U5.A_2.y(builder.e as U5.A_2).putAll(attributes)
        val sessions: List<Q5.a_2?>
        // The sessions are copied under trace.v's own lock, so additions from other threads can't
        // change the list while it is read; null entries are dropped.
        synchronized(trace.v) {
            val present = ArrayList<Q5.a_2>()
            for (session in trace.v as List<Q5.a_2?>) {
                if (session != null) {
                    present.add(session)
                }
            }
            sessions = Collections.unmodifiableList(present)
        }
        // If Q5.a_2.b gives null, no sessions are added to the message.
        val perfSessions = Q5.a_2.b(sessions)
        if (perfSessions != null) {
            val sessionList = Arrays.asList(*perfSessions)
            builder.i()
            U5.A_2.A(builder.e as U5.A_2, sessionList)
        }
        return builder.g() as U5.A_2
    }
    /**
     * Only checks that delegate is a T.t_2; a wrong type throws ClassCastException, and nothing
     * else happens.
     */
    open fun requireDelegate() {
        delegate as T.t_2
    }
    /**
     * Returns the cached entry for key only if it suits this request. Reads must be enabled, the
     * entry must be found in the strong cache or else the weak one, and the image must pass the
     * config, size and scale checks below. Any miss or mismatch gives null.
     */
    open fun getCacheValue(request: T2.g_2, key: O2.a_2, size: U2.h_2, scale: U2.g_2): O2.b_2? {
        val readEnabled = request.i.d
        var result: O2.b_2? = null
        if (!readEnabled) {
            return null
        }
        // The memory cache is held in a lazy value; a null cache means there is nothing to look
        // up.
        val memoryCache = (delegate as F2.x_2).a_3.c.value as O2.c_2?
        var cached: O2.b_2?
        if (memoryCache != null) {
            synchronized(memoryCache.c) {
                cached = memoryCache.a.f(key)
                if (cached == null) {
                    // Fall back to the weak cache and prune cleared references.
                    val weakCache = memoryCache.b
                    val entries = (weakCache.c as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    cached = null
                    if (entries != null) {
                        val count = entries.size
                        // The first entry whose image has not been cleared is used.
                        for (index in 0 until count) {
                            val entry = entries[index] as O2.e_2
                            val image = entry.a.get() as F2.l_2?
                            val candidate = if (image != null) O2.b_2(image, entry.b) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // Runs after every weak lookup that found a list, whether or not it was a
                        // hit.
                        weakCache.c()
                    }
                }
                val found = cached
                // An entry whose image reports false from c() is removed from both caches, but it
                // is still kept as the value for the checks below.
                if (found != null && !found.a_3.c()) {
                    synchronized(memoryCache.c) {
                        memoryCache.a.h(key)
                        (memoryCache.b.c as LinkedHashMap<*, *>).remove(key)
                    }
                }
            }
        } else {
            cached = null
        }
        val value = cached
        if (value != null) {
            val image = value.a_3
            val bitmapImage = if (image is F2.a_2) image else null
            if (bitmapImage != null) {
                val config = bitmapImage.a.config
                // A bitmap whose config W4.b_2.y accepts is refused unless the request option read
                // at T2.i.f is true.
                if (W4.b_2.y(config ?: Bitmap.Config.ARGB_8888) && !(F2.p_2.d(request, T2.i.f) as Boolean)) {
                    return result
                }
            }
            // A key built with coil#size in newCacheKey serves only a request whose size string is
            // exactly the same.
            val sizeExtra = key.b["coil#size"] as String?
            if (sizeExtra != null) {
                if (sizeExtra != size.toString()) {
                    return result
                }
            } else {
                val isSampled = (value.b["coil#is_sampled"] as? Boolean) ?: false
                val precision = request.q
                // Without that extra, dimensions are checked only if the entry was sampled, or the
                // size isn't U2.h_2.c and precision isn't INEXACT.
                if (isSampled || size != U2.h_2.c && precision != U2.d_2.INEXACT) {
                    val width = image.width
                    val height = image.height
                    val maxSize = if (image is F2.a_2) {
                        F2.p_2.d(request, T2.h_2.b) as U2.h_2
                    } else {
                        U2.h_2.c
                    }
                    val requestWidth = size.a
                    val maxWidth = maxSize.a
                    // An undefined dimension counts as Int.MAX_VALUE, so each axis targets the
                    // smaller of the requested and maximum sizes.
                    val dstWidth = Math.min(
                        if (requestWidth is U2.a_2) requestWidth.a else Int.MAX_VALUE,
                        if (maxWidth is U2.a_2) maxWidth.a else Int.MAX_VALUE,
                    )
                    val requestHeight = size.b
                    val maxHeight = maxSize.b
                    val dstHeight = Math.min(
                        if (requestHeight is U2.a_2) requestHeight.a else Int.MAX_VALUE,
                        if (maxHeight is U2.a_2) maxHeight.a else Int.MAX_VALUE,
                    )
                    var multiplier = dstWidth.toDouble() / width
                    val heightMultiplier = dstHeight.toDouble() / height
                    // If either target dimension is unbounded, FIT is used in place of the
                    // requested scale.
                    val effectiveScale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else U2.g_2.FIT
                    val difference: Int
                    // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller. For a 100x200
                    // image and a 50x50 target, the ratios are 0.5 and 0.25. Ordinal 0 keeps 0.5
                    // with a width gap of 50, and ordinal 1 keeps 0.25 with a height gap of 150.
                    when (effectiveScale.ordinal) {
                        0 -> if (multiplier > heightMultiplier) {
                            difference = Math.abs(dstWidth - width)
                        } else {
                            difference = Math.abs(dstHeight - height)
                            multiplier = heightMultiplier
                        }
                        1 -> if (multiplier < heightMultiplier) {
                            difference = Math.abs(dstWidth - width)
                        } else {
                            difference = Math.abs(dstHeight - height)
                            multiplier = heightMultiplier
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A gap of 1 pixel or less always passes. Otherwise precision ordinal 0 needs
                    // a ratio of exactly 1.0, and ordinal 1 needs a ratio of 1.0 or less, meaning
                    // the cached image is at least as large as the target.
                    if (difference > 1) {
                        when (precision.ordinal) {
                            0 -> if (multiplier != 1.0) {
                                return result
                            }
                            1 -> if (!(multiplier <= 1.0)) {
                                return result
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            result = value
        }
        return result
    }

    /**
     * If c() of the S1.j_2.a() object is 1, a fixed state of true is returned. Otherwise a new
     * state starting at false is returned, after being registered with h together with this
     * handler.
     */
    open fun loadState(): T.W0_2 {
        val emojiCompat = S1.j_2.a()
        val state: T.W0_2
        if (emojiCompat.c() == 1) {
            state = Y0.m_2(true)
        } else {
            val loaded = T.x_2.w(false)
            emojiCompat.h(Y0.i(loaded, this))
            state = loaded
        }
        return state
    }}
