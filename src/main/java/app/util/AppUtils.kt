/*
 * Holds static helpers in the AppUtils companion. They parse HTTP date and cache headers into
 * cache entries and 304 responses, read streams through pooled buffers, bridge tasks and
 * coroutines, size collections, map Kotlin classes to Java types, run device-feature checks and
 * start downloads. Data mostly passes through single calls, but buildCacheEntry relies on
 * parseHttpDate, callUndeliveredElement on addSuppressedException, and canUseGoogleServices on the
 * feature checks. Those checks share the nullable companion flags as a compute-once cache. The
 * abstract members leave future, waiter and listener updates, client building and
 * certificate-chain cleaning to subclasses.
 */
package app.util

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.ClientOptions
import app.api.ConnectionFailureListener
import app.api.ConnectionListener
import app.apiclient.ApiClient
import app.apiclient.ClientConfig
import app.bytes.BufferPool
import app.bytes.PooledStream
import app.collections.BuildingSet
import app.compat.SuppressedReflection
import app.context.ContextHolder
import app.di.Qualifier
import app.download.RequestQueue
import app.errors.UndeliveredElementFailure
import app.futures.PendingFuture
import app.futures.PendingFutureListener
import app.futures.PendingFutureWaiter
import app.linkutils.AppState
import app.linkutils.DownloadRequest
import app.network.Header
import app.network.HttpLog
import app.network.HttpRequest
import app.network.NetworkResponse
import app.platform.AndroidSdk
import app.reflect.getJavaName
import app.sizing.CollectionSizing
import app.taskawait.DirectExecutor
import app.taskawait.ResumeOnComplete
import app.taskrunner.ExecutorListener
import app.taskrunner.TaskState
import app.tasks.Session
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.A3_2
import com.google.android.gms.internal.ads.eD
import com.google.android.gms.internal.ads.j3_2
import com.google.android.gms.internal.ads.mD
import com.google.android.gms.internal.ads.nD
import com.google.android.gms.internal.ads.s3_2
import com.google.android.gms.internal.ads.wb
import com.google.android.material.snackbar.Snackbar
import com.ixnodex.videoplayer.hd.R
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AppUtils {
    companion object {
        /**
         * A null flag means the check has not run yet. Once set by its check method, the value is
         * reused for the life of the process.
         */
        @JvmField var cachedWatchFlag: Boolean? = null
        @JvmField var cachedCnGoogleFlag: Boolean? = null
        @JvmField var cachedServicesUpdaterFlag: Boolean? = null
        @JvmField var cachedFeatureFlag: Boolean? = null
        @JvmField var cachedDeviceFlag: Boolean? = null
        @JvmField var cachedSystemFlag: Boolean? = null

        /**
         * The first string must be as long as the second or one character longer; any other
         * difference throws. For example, "ace" and "bd" give "abcde".
         */
        @JvmStatic fun interleave(a: String, b: String): String {
            val s = a.length - b.length
            // Characters alternate starting with a. When a has the extra character, the guard on
            // b.length skips b for the last index.
            if (s in 0..1) return buildString(a.length + b.length) { for (i in a.indices) { this.append(a[i]); if (b.length > i) this.append(b[i]) } }
            throw IllegalArgumentException("Invalid input received")
        }

        /**
         * Zero and one element use the library's empty and singleton sets. Larger inputs keep
         * first-occurrence order, and duplicates collapse, so (1, 1, 2) gives a set of two.
         */
        @JvmStatic fun setOfElements(vararg elements: Any?): Set<Any?> = when (elements.size) {
            0 -> emptySet()
            1 -> Collections.singleton(elements[0])
            else -> LinkedHashSet<Any?>(CollectionSizing.mapCapacity(elements.size)).apply { for (element in elements) add(element) }
        }

        /** Maps a zero-based index to its one-based value; any other index gives 1. */
        @JvmStatic fun valueForIndex(num: Int): Int {
            for (value in intArrayOf(1, 2, 3)) { if (value - 1 == num) return value }
            return 1
        }

        /**
         * The parser uses a US locale with GMT as the zone, and the result is epoch milliseconds.
         * A new formatter on each call means none is shared between calls. On a ParseException the
         * result is 0; A3_2.b is called for inputs other than "0" and "-1", and A3_2.a for those
         * two.
         */
        @JvmStatic fun parseHttpDate(date: String): Long { return try { SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply { this.timeZone = TimeZone.getTimeZone("GMT") }.parse(date)!!.time } catch (e: ParseException) { if (date != "0" && date != "-1") A3_2.b("Unable to parse dateStr: %s, falling back to 0", date) else A3_2.a("Unable to parse dateStr: %s, falling back to 0", date); 0L } }

        /**
         * The context is read only on the first call; after that, a null context is accepted
         * because the cached flag answers.
         */
        @JvmStatic fun isCnGoogleDevice(context: Context?): Boolean { if (cachedCnGoogleFlag == null) cachedCnGoogleFlag = context!!.packageManager.hasSystemFeature("cn.google"); return cachedCnGoogleFlag!! }

        /**
         * The method returns null when the response has no headers or Cache-Control contains
         * no-cache or no-store. Times are in milliseconds, taken from the current clock plus
         * header values.
         */
        @JvmStatic fun buildCacheEntry(networkResponse: s3_2): j3_2? {
            val currentTimeMillis = System.currentTimeMillis()
            val headers = networkResponse.c ?: return null
            val dateHeader = headers["Date"] as String?
            val dateTimestamp = if (dateHeader != null) { parseHttpDate(dateHeader) } else { 0L }
            val cacheControl = headers["Cache-Control"] as String?
            var hasCacheControl = false
            var revalidate = false
            var maxAge = 0L
            var stale = 0L
            if (cacheControl != null) {
                for (part in cacheControl.split(",")) {
                    // The trim drops spaces and control characters, so " max-age=60" still
                    // matches.
                    val trimmedPart = part.trim { it <= ' ' }
                    if (trimmedPart == "no-cache" || trimmedPart == "no-store") return null
                    // Malformed numbers are ignored and leave the previous value.
                    if (trimmedPart.startsWith("max-age=")) {
                        // The substring offsets 8 and 23 are the lengths of the "max-age=" and
                        // "stale-while-revalidate=" prefixes.
                        try { maxAge = trimmedPart.substring(8).toLong() } catch (e: Exception) {}
                    } else if (trimmedPart.startsWith("stale-while-revalidate=")) {
                        try { stale = trimmedPart.substring(23).toLong() } catch (e: Exception) {}
                    } else if (trimmedPart == "must-revalidate" || trimmedPart == "proxy-revalidate") {
                        revalidate = true
                    }
                }
                // Any Cache-Control header takes priority over Expires below, even one without
                // max-age, which then gives a soft TTL equal to now.
                hasCacheControl = true
            }
            val expiresHeader = headers["Expires"] as String?
            val expiresTimestamp = if (expiresHeader != null) { parseHttpDate(expiresHeader) } else { 0L }
            val lastModifiedHeader = headers["Last-Modified"] as String?
            val lastModifiedTimestamp = if (lastModifiedHeader != null) { parseHttpDate(lastModifiedHeader) } else { 0L }
            val etag = headers["ETag"] as String?
            val softTtl: Long
            val ttl: Long
            if (hasCacheControl) {
                // For "max-age=60, stale-while-revalidate=30" at time T, softTtl is T+60000 and
                // ttl is T+90000. With must-revalidate, ttl stays at T+60000.
                softTtl = currentTimeMillis + maxAge * 1000L
                ttl = if (revalidate) softTtl else stale * 1000L + softTtl
            } else if (dateTimestamp > 0L && expiresTimestamp >= dateTimestamp) {
                softTtl = currentTimeMillis + (expiresTimestamp - dateTimestamp)
                ttl = softTtl
            } else {
                softTtl = 0L
                ttl = 0L
            }
            val cacheResult = j3_2()
            cacheResult.a = networkResponse.b
            cacheResult.b = etag
            cacheResult.f = softTtl
            cacheResult.e = ttl
            cacheResult.c = dateTimestamp
            cacheResult.d = lastModifiedTimestamp
            cacheResult.g = headers
            cacheResult.h = networkResponse.d
            return cacheResult }

        /**
         * A false checker throws the wb built by wb.a with the message and a null second argument.
         */
        @JvmStatic @Throws(wb::class) fun requireTrue(message: String, checker: Boolean) { if (!checker) throw wb.a(message, null) }

        /**
         * If the context has no Job element, a fresh Job is added, so the holder's context always
         * carries one. A null source throws.
         */
        @JvmStatic fun ensureJobContext(source: CoroutineContext?): ContextHolder { return ContextHolder(if (source!![Job] == null) source.plus(Job()) else source) }

        @JvmStatic fun addSuppressedException(first: Throwable, second: Throwable) {
            // Throwable.addSuppressed rejects suppressing an exception into itself, so the same
            // instance is ignored.
            if (first !== second) {
                val sdkVersion = AndroidSdk.version
                // Below SDK 19 the suppressed exception goes through a reflected method, and
                // nothing is added if that method is absent. An unknown version (null) takes the
                // direct call.
                if (sdkVersion != null && sdkVersion < 19) {
                    val method = SuppressedReflection.addSuppressed
                    if (method != null) method.invoke(first, second)
                } else first.addSuppressed(second)
            }
        }

        /**
         * For a finished task, the checks run in order: a stored exception is rethrown first, then
         * cancellation becomes a CancellationException, and only then is the result returned.
         * Otherwise the coroutine suspends and a listener runs on DirectExecutor to resume it.
         * flushIfComplete runs after the listener is queued so a task that finished in between can
         * still reach it.
         */
        @JvmStatic suspend fun awaitTask(task: TaskState): Any? = if (task.isComplete()) { val exception = task.getException(); if (exception != null) throw exception else if (task.canceled) throw CancellationException("Task $task was cancelled normally.") else task.getResult() } else { suspendCancellableCoroutine<Any?> { continuation -> task.listenerQueue.add(ExecutorListener(DirectExecutor.INSTANCE, ResumeOnComplete(continuation))); task.flushIfComplete() } }

        @JvmStatic fun buildMap(set: BuildingSet): BuildingSet {
            val backing = set.backing
            // checkMutable runs before readOnly is set, so a backing store that is already
            // read-only fails here.
            backing.checkMutable()
            backing.readOnly = true
            // An empty set is replaced by the shared EMPTY instance; otherwise the same set, now
            // read-only, is returned.
            return if (backing.length <= 0) BuildingSet.EMPTY else set
        }

        /**
         * Pass the returned value into the next call to gather handler failures across elements.
         * The first failure is wrapped in a new UndeliveredElementFailure, and later ones are
         * added as suppressed to it.
         */
        @JvmStatic fun callUndeliveredElement(callback: (Any?) -> Unit, element: Any?, accumulator: UndeliveredElementFailure?): UndeliveredElementFailure? { try { callback(element) } catch (throwable: Throwable) { if (accumulator == null || accumulator.cause === throwable) return UndeliveredElementFailure("Exception in undelivered element handler for $element", throwable); addSuppressedException(accumulator, throwable) }; return accumulator }

        /**
         * A null handler gives null. Proxy requires clazz to be an interface, and the proxy
         * implements only that interface, loaded by AppUtils' class loader.
         */
        @JvmStatic fun createProxy(clazz: Class<*>, handler: InvocationHandler?): Any? = handler?.let { receiver -> clazz.cast(Proxy.newProxyInstance(AppUtils::class.java.classLoader, arrayOf<Class<*>>(clazz), receiver)) }

        /**
         * Growth is old + old/2 + 1; if that is still short, the size jumps to the next power of
         * two at or above minCapacity. For (10, 12): 16. For (4, 20): 7 is too small, so
         * highestOneBit(19) shl 1 gives 32. An overflow to a negative number is capped at
         * Int.MAX_VALUE.
         */
        @JvmStatic fun growCapacity(minGrowth: Int, minCapacity: Int): Int = if (minCapacity >= 0) { var growCapacity = minGrowth + (minGrowth shr 1) + 1; if (growCapacity < minCapacity) growCapacity = Integer.highestOneBit(minCapacity - 1) shl 1; if (growCapacity < 0) Int.MAX_VALUE else growCapacity } else throw AssertionError("cannot store more than MAX_VALUE elements")

        @JvmStatic fun startDownload(url: String, activity: AppCompatActivity, listener: (() -> Any?)?) {
            val endpoints = mapOf(
                "tiktok" to "${AppState.serverUrl}ttdownloader",
                "facebook" to "${AppState.serverUrl}fbdownloader",
                "fb" to "${AppState.serverUrl}fbdownloader",
                "Instagram" to "${AppState.serverUrl}instadownloader",
                "dai" to "${AppState.serverUrl}dailydownloader",
                "pin" to "${AppState.serverUrl}pinterestdownloader",
                "snackvideo" to "${AppState.serverUrl}snackdownloader"
            )
            // The last platform key found in the URL decides the endpoint.
            var endpoint: String? = null
            // mapOf keeps insertion order, and keys match as case-insensitive substrings anywhere
            // in the URL.
            for ((key, value) in endpoints) {
                if (url.contains(key, ignoreCase = true)) endpoint = value
            }
            if (endpoint != null) {
                // A duration of -1 is Snackbar.LENGTH_SHORT; the unsupported-platform message at 0
                // uses LENGTH_LONG.
                Snackbar.make(activity.findViewById<View>(android.R.id.content), activity.getString(R.string.fetching_download_url), -1).show()
                // The original URL is sent as the "url" parameter. DownloadRequest, set as the
                // callback, carries the URL, activity and listener to the response handling.
                val builder = d_2.E(endpoint); builder.params["url"] = url; builder.flags = 2; val request = builder.build(); val touchRunnable = DownloadRequest(url, activity, listener); request.priority = 1; request.callback = touchRunnable; RequestQueue.getInstance().addRequest(request)
            } else {
                Snackbar.make(activity.findViewById<View>(android.R.id.content), activity.getString(R.string.unsupported_platform), 0).show()
            }
        }

        /**
         * Primitive classes are replaced by their wrapper types, so Int::class gives Integer and
         * not int; other classes pass through. A KClass that is not a
         * ClassBasedDeclarationContainer fails the cast.
         */
        @JvmStatic fun getJavaObjectType(clazz: KClass<*>): Class<*> { val type = (clazz as ClassBasedDeclarationContainer).jClass; return if (type.isPrimitive) { when (type.name) { "double" -> java.lang.Double::class.java; "float" -> java.lang.Float::class.java; "long" -> java.lang.Long::class.java; "int" -> Integer::class.java; "short" -> java.lang.Short::class.java; "byte" -> java.lang.Byte::class.java; "boolean" -> java.lang.Boolean::class.java; "char" -> Character::class.java; "void" -> java.lang.Void::class.java; else -> type } } else type }

        /**
         * Response headers come first. Cached headers are appended only if their name, compared
         * case-insensitively, is not already present, so a cached "ETag" is dropped when "etag"
         * arrived. The entry's header list is used when present; otherwise its header map is used.
         * Without a cache entry, the 304 has no body.
         */
        @JvmStatic fun notModifiedResponse(request: HttpRequest, notModifiedDuration: Long, headers: List<Header>): NetworkResponse { val cacheEntry = request.cacheEntry ?: return NetworkResponse(304, null, true, notModifiedDuration, headers); val headerNames = TreeSet(String.CASE_INSENSITIVE_ORDER); if (headers.isNotEmpty()) for (header in headers) headerNames.add(header.name); val mergedHeaders = ArrayList(headers); val cacheHeaders = cacheEntry.headers; if (cacheHeaders != null) { if (cacheHeaders.isNotEmpty()) for (header in cacheEntry.headers) if (!headerNames.contains(header.name)) mergedHeaders.add(header) } else { if (cacheEntry.responseHeaders.isNotEmpty()) for ((key, value) in cacheEntry.responseHeaders) if (!headerNames.contains(key)) mergedHeaders.add(Header(key, value)) }; return NetworkResponse(304, cacheEntry.data, true, notModifiedDuration, mergedHeaders) }

        /**
         * The key has the form javaName:qualifierValue:scope, using the scope's string form. A
         * null qualifier leaves nothing between the two colons.
         */
        @JvmStatic fun getInstanceKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String { val name = qualifier?.value; return "${clazz.getJavaName()}:${name ?: ""}:$scopeQualifier" }

        /**
         * Reads 1024-byte chunks from a pooled buffer until read returns -1. The result is taken
         * before the finally block closes the input, returns the buffer to the pool and closes
         * responseBuffer. A failure to close the input is only logged.
         */
        @JvmStatic @Throws(IOException::class) fun readStreamFully(inputStream: InputStream, expectedBufferSize: Int, byteArrayPool: BufferPool): ByteArray { val responseBuffer = PooledStream(byteArrayPool, expectedBufferSize); var buffer: ByteArray? = null; try { buffer = byteArrayPool.get(1024); while (true) { val bytesRead = inputStream.read(buffer); if (bytesRead == -1) return responseBuffer.toByteArray(); responseBuffer.write(buffer, 0, bytesRead) } } finally { try { inputStream.close() } catch (e: IOException) { HttpLog.error("Error occurred when closing InputStream") }; byteArrayPool.returnBuf(buffer); responseBuffer.close() } }

        /**
         * Both system features must be present, and the answer is cached after the first call.
         */
        @JvmStatic fun hasGoogleServicesUpdater(context: Context?): Boolean { if (cachedServicesUpdaterFlag == null) { val packageManager = context!!.packageManager; cachedServicesUpdaterFlag = packageManager.hasSystemFeature("com.google.android.feature.services_updater") && packageManager.hasSystemFeature("cn.google.services") }; return cachedServicesUpdaterFlag!! }

        /**
         * The context is dereferenced before the cache check, so a null context throws even when
         * the flag is already cached.
         */
        @JvmStatic fun isWatchDevice(context: Context?): Boolean { val packageManager = context!!.packageManager; if (cachedWatchFlag == null) cachedWatchFlag = packageManager.hasSystemFeature("android.hardware.type.watch"); return cachedWatchFlag!! }

        /**
         * The result needs the cn.google feature, and it is false only in a session that is debug
         * and not release.
         */
        @JvmStatic fun canUseGoogleServices(context: Context?): Boolean { isWatchDevice(context); return isCnGoogleDevice(context) && (!Session.isDebug() || Session.isRelease()) }

        /**
         * The response is logged when logging is on or the lifetime exceeds 3000, so slow
         * responses appear even with logging off. A null payload prints its size as "null".
         */
        @JvmStatic fun logHttpResponse(httpResult: Long, body: HttpRequest, responsePayload: ByteArray?, statusCode: Int) { if (HttpLog.enabled || httpResult > 3000L) HttpLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", body, httpResult, responsePayload?.size ?: "null", statusCode, body.retryPolicy.retryCount) }
    }

    abstract fun findViewById(id: Int): View?

    abstract fun hasView(): Boolean

    abstract fun putNext(waiter: PendingFutureWaiter?, next: PendingFutureWaiter?)

    abstract fun putThread(waiter: PendingFutureWaiter?, thread: Thread?)

    abstract fun takeListeners(future: nD?): eD?

    abstract fun takeWaiters(future: nD?): mD?

    abstract fun putNextWaiter(waiter: mD?, next: mD?)

    abstract fun putWaiterThread(waiter: mD?, thread: Thread?)

    abstract fun compareAndSetListeners(future: nD?, expect: eD?, update: eD?): Boolean

    abstract fun compareAndSetValue(future: nD?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: nD?, expect: mD?, update: mD?): Boolean

    abstract fun derive(value: Any?): AppUtils

    abstract fun buildClient(context: Context, looper: Looper, settings: ClientConfig, options: ClientOptions, connectedListener: ConnectionListener, failedListener: ConnectionFailureListener): ApiClient

    /**
     * These three take the same roles for PendingFuture, PendingFutureListener and
     * PendingFutureWaiter as the compareAndSet methods above do for nD, eD and mD.
     */
    abstract fun casListeners(future: PendingFuture?, expect: PendingFutureListener?, update: PendingFutureListener?): Boolean

    abstract fun casValue(future: PendingFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: PendingFuture?, expect: PendingFutureWaiter?, update: PendingFutureWaiter?): Boolean

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanCertificateChain(hostname: String, chain: List<Any?>): List<Any?>
}
