/*
 * Gathers standalone helpers: error builders for JSON encoding and decoding, a validated JSON
 * configuration builder, handling for failures in undelivered-element handlers, DataStore and
 * lifecycle scope creation, argument checks, a hash mixer, a depth-first node walker and a channel
 * send that does not drop values. The JSON error builders share abbreviateInput, which keeps long
 * input readable in messages. The object also acts as an ad bid callback. On success or failure it
 * attaches the outcome to the shared rewarded ad under its own key and then asks that ad to load,
 * so loading happens either way.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.support

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.Serializer
import androidx.datastore.core.SingleProcessDataStore
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.internalScopeRef

import app.fetch.StringHelpers
import app.ui.AdManager

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.tiklike.app.R
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange

import java.io.File

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.internal.AbstractJsonLexer
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

import td.q_2

object CoreHelpers : DTBAdCallback {
    /**
     * Starts as null, and no method here assigns it.
     */
    @JvmField
    var instance: CoreHelpers? = null

    /**
     * Height comes first, so index 0 is the max height percent attribute and index 1 is the max
     * width percent attribute.
     */
    @JvmField
    val sizeAttrIds = intArrayOf(
        R.attr.maxHeightPct,
        R.attr.maxWidthPct
    )

    /**
     * Passing -1 as the position makes abbreviateInput show only the tail of long output.
     */
    fun unexpectedSpecialFloat(output: String, value: Number): JsonEncodingException {
        return JsonEncodingException(
            "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                    "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                    "Current output: ${abbreviateInput(
                        -1,
                        output
                    )}"
        )
    }

    fun invalidMapKeyError(keyDescriptor: SerialDescriptor): JsonEncodingException {
        return JsonEncodingException(
            "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
                    "It should have either primitive or enum kind, but its kind is '${keyDescriptor.kind}'.\n" +
                    "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
        )
    }

    /**
     * Starts from the default Json settings and lets action change them. It then checks that array
     * polymorphism keeps the default "type" discriminator, and that a custom indent is used only
     * with pretty printing and holds only whitespace characters. Any violation throws
     * IllegalArgumentException before a configuration is built.
     */
    fun buildJsonConfig(action: (JsonBuilder) -> Unit): q_2 {
        val builder = JsonBuilder(Json.Default)
        action.invoke(builder)
        require(!builder.useArrayPolymorphism || builder.classDiscriminator == "type") { "Class discriminator should not be specified when array polymorphism is specified" }
        val printMode = builder.prettyPrint
        val prettyPrintIndent = builder.prettyPrintIndent
        if (!printMode) {
            // With pretty printing off, the indent must stay the four-space default, so setting it
            // to "\t" alone fails here.
            require(prettyPrintIndent == "    ") { "Indent should not be specified when default printing mode is used" }
        } else if (prettyPrintIndent != "    ") {
            // A pretty indent of "\t" passes, while "--" fails because of the dashes.
            require(prettyPrintIndent.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }) { "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent" }
        }
        // Arguments are positional and most are adjacent booleans, so the order must match the
        // JsonConfiguration constructor or settings would swap without a compile error.
        return q_2(
            JsonConfiguration(
                builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls,
                builder.prettyPrintIndent, builder.coerceInputValues, builder.useArrayPolymorphism,
                builder.classDiscriminator, builder.allowSpecialFloatingPointValues, builder.useAlternativeNames
            ),
            builder.serializersModule
        )
    }

    fun jsonDecodingError(offset: Int, message: String): JsonDecodingException {
        // A negative offset means no position is known, so the message is used as is; offset 12
        // yields "Unexpected JSON token at offset 12: ...".
        val text = if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message
        return JsonDecodingException(text)
    }

    fun jsonDecodingErrorAt(input: CharSequence, offset: Int, message: String): JsonDecodingException {
        // The input excerpt is added to the message first, and the offset prefix goes in front of
        // both.
        val text = "$message\nJSON input: ${abbreviateInput(offset, input)}"
        return jsonDecodingError(offset, text)
    }

    @OptIn(InternalCoroutinesApi::class)
    fun handleUndelivered(h: (Any?) -> Unit, value: Any?, context: CoroutineContext) {
        // Runs the handler with no earlier exception, so anything returned can only come from a
        // failure inside it; a successful handler reports nothing.
        val exception = callUndeliveredHandler(h, value, null) ?: return
        handleCoroutineException(context, exception)
    }

    /**
     * If the handler succeeds, the given exception comes back unchanged, null included. If it
     * throws, the cause is added as suppressed to the existing exception and that exception is
     * returned. The exception is not reused when there is none or when the cause is already its
     * cause.
     */
    fun callUndeliveredHandler(h: (Any?) -> Unit, value: Any?, exception: UndeliveredElementException?): UndeliveredElementException? {
        return try {
            h.invoke(value)
            exception
        } catch (cause: Throwable) {
            if (exception != null && exception.cause !== cause) {
                exception.addSuppressed(cause)
                return exception
            }
            // Also reached when the thrown cause is the existing exception's own cause, so a new
            // exception is returned instead of suppressing a duplicate.
            UndeliveredElementException(StringHelpers.concat("Exception in undelivered element handler for ", value), cause)
        }
    }

    /**
     * Builds a single-process store with a no-op corruption handler, and runs all migrations
     * through one initializer. The default scope uses the IO dispatcher with a SupervisorJob, so
     * one failed child does not cancel the others.
     */
    fun createDataStore(
        serializer: Serializer<Any?>,
        migrations: List<DataMigration<Any?>> = emptyList(),
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
        produceFile: () -> File
    ): SingleProcessDataStore<Any?> {
        val corruptionHandler = NoOpCorruptionHandler<Any?>()
        val migrationInitializer = DataMigrationInitializer.getInitializer(migrations)
        // produceFile is handed over as a function and is not called here.
        return SingleProcessDataStore(produceFile, serializer, listOf(migrationInitializer), corruptionHandler, scope)
    }

    /**
     * Returns the scope already stored on the lifecycle. Otherwise it creates one on the immediate
     * main dispatcher and publishes it with compare-and-set, so concurrent callers end up with the
     * same instance.
     */
    fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScopeImpl {
        val lifecycle = this.lifecycle
        val atomicRef = lifecycle.internalScopeRef
        var newScope: LifecycleCoroutineScopeImpl
        do {
            val scope = atomicRef.get() as LifecycleCoroutineScopeImpl?
            if (scope != null) {
                return scope
            }
            newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob().plus(Dispatchers.Main.immediate))
            // Publish the new scope unless another thread stored one first
            var stored: Boolean
            // Spins until this thread either stores its scope or sees another scope already
            // present. In that second case the outer loop reads and returns the other scope, and
            // newScope is dropped without being registered.
            while (true) {
                if (atomicRef.compareAndSet(null, newScope)) {
                    stored = true
                    break
                }
                if (atomicRef.get() != null) {
                    stored = false
                    break
                }
            }
        } while (!stored)
        // Only the thread whose scope was stored gets here, so each stored scope is registered
        // once.
        newScope.register()
        return newScope
    }

    fun requireTrue(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException("Must be true")
        }
    }

    /**
     * Input shorter than 200 characters comes back whole. With position -1 the last 60 characters
     * are kept behind a "....." marker. Otherwise 30 characters on each side of the position are
     * kept, with "....." on any side that was cut. A 500-character input at position 100 gives
     * "....." plus characters 70 to 129 plus ".....".
     */
    fun abbreviateInput(errorPos: Int, input: CharSequence): CharSequence {
        val truncated = "....."
        if (input.length < 200) {
            return input
        }
        if (errorPos == -1) {
            val start = input.length - 60
            // The length is at least 200 here, so start is at least 140.
            return if (start > 0) {
                truncated + input.subSequence(start, input.length).toString()
            } else {
                input
            }
        }
        val from = errorPos - 30
        val to = errorPos + 30
        // A window start of exactly 0 counts as uncut, so position 30 gets no leading marker.
        val prefix = if (from > 0) truncated else ""
        val suffix = if (to < input.length) truncated else ""
        val beginSafe = if (from < 0) 0 else from
        val endSafe = if (to > input.length) input.length else to
        return StringBuilder(prefix).append(input.subSequence(beginSafe, endSafe).toString()).append(suffix).toString()
    }

    /**
     * Null and the empty string both fail, while a string of spaces passes because only the length
     * is checked.
     */
    fun requireNonEmpty(value: String?) {
        val message = "String must not be empty"
        if (value == null || value.length == 0) {
            throw IllegalArgumentException(message)
        }
    }

    fun requireNonEmptyWithMessage(value: String?, message: String) {
        if (value == null || value.length == 0) {
            throw IllegalArgumentException(message)
        }
    }

    fun requireNonNull(value: Any?) {
        val message = "Object must not be null"
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    fun requireNonNullWithMessage(value: Any?, message: String) {
        // Kotlin's require also throws IllegalArgumentException, so this matches requireNonNull
        // with a message chosen by the caller.
        require(value != null) { message }
    }

    // Scrambles the bits of an int hash code
    fun mixHash(value: Int): Int {
        // Multiplies, rotates the 32-bit result left by 15 bits, then multiplies again. Overflow
        // wraps as in all Int arithmetic, so every input yields a valid Int.
        val mixed = (value * -862048943).rotateLeft(15)
        return mixed * 461845907
    }

    fun throwSpecialFloat(reader: AbstractJsonLexer, result: Number) {
        reader.fail(
            "Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
            hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
        )
    }

    // Depth-first walk that reports each node on entry and again on exit
    fun traverseNodes(visitor: NodeVisitor, root: Node) {
        // Needs no recursion or stack. It descends into the first child; from a leaf it climbs
        // through parents until one has a next sibling, calling tail for each node it leaves.
        // Depth counts levels below root.
        var node: Node? = root
        var depth = 0
        while (node != null) {
            visitor.head(node, depth)
            if (node.childNodeSize() > 0) {
                node = node.childNodes().get(0)
                ++depth
            } else {
                // The depth > 0 test stops the climb at root even when root has siblings, so the
                // walk never leaves the given subtree.
                while (node!!.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth)
                    node = node.parentNode()
                    --depth
                }
                visitor.tail(node!!, depth)
                // The walk ends once root itself has been exited, so a childless root gets only
                // head and then tail.
                if (node === root) {
                    break
                }
                node = node.nextSibling()
            }
        }
    }

    fun applyVolumeChange(channel: SendChannel<VolumeSettingsChange>, change: VolumeSettingsChange) {
        val sendResult = channel.trySend(change)
        // Fall back to a blocking send when the immediate send failed
        if (sendResult.isFailure) {
            // runBlocking holds the calling thread until the channel accepts the value, so a full
            // channel stalls the caller instead of losing the change; a closed channel makes send
            // throw.
            runBlocking(EmptyCoroutineContext) { channel.send(change) }
        }
    }

    /**
     * Uses the same text as unexpectedSpecialFloat with the key added, and returns it as a string
     * rather than an exception.
     */
    fun unexpectedSpecialFloatWithKey(result: Number, key: String, output: String): String {
        return "Unexpected special floating-point value $result with key $key. By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${abbreviateInput(-1, output)}"
    }

    override fun onFailure(adError: AdError) {
        // Each callback uses its own extra key before loading; when no rewarded ad is set, both
        // calls do nothing.
        AdManager.rewardedAd?.setLocalExtraParameter("amazon_ad_error", adError)
        AdManager.rewardedAd?.loadAd()
    }

    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        AdManager.rewardedAd?.setLocalExtraParameter("amazon_ad_response", dtbAdResponse)
        AdManager.rewardedAd?.loadAd()
    }
}
