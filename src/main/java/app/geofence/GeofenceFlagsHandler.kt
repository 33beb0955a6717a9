package app.geofence

import app.log.Logger2
import app.shared.SharedContract
import app.tasks.TaskCompleteListener
import app.tasks.TaskResult
import com.google.android.gms.internal.measurement.G4_2
import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.k_2
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

/**
 * The kind passed in picks which flag zza() reads. Any kind outside 6 to 16 reads the default
 * flag.
 */
class GeofenceFlagsHandler(@JvmField val kind: Int) :
    GeofenceContract, SharedContract, z_2, k_2, TaskCompleteListener {

    companion object {
        /**
         * Binary search over newline-separated, sorted entries in [bytes] for the domain made of
         * [labels] starting at [labelIndex], joined with dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Every entry, the last one included, must end with '\n' and hold at least one byte.
            // Every label from labelIndex on must be non-empty, or indexing throws.
            val wildcardLabel = PublicSuffixDatabase.e
            var low = 0
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Move back to the start of the entry containing mid.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid -= 1
                }
                // When the backward scan reaches -1, the entry starts at offset 0.
                val lineStart = mid + 1

                // Starting at 1 skips the entry's first byte, which is never a newline in a
                // non-empty entry.
                var lineOffset = 1
                while (bytes[lineStart + lineOffset] != '\n'.code.toByte()) {
                    lineOffset += 1
                }
                val lineEnd = lineStart + lineOffset
                val lineLength = lineEnd - lineStart

                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 255 compares bytes as unsigned, so UTF-8 bytes above 127
                        // sort after ASCII instead of going negative.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 255
                    }
                    val byte = bytes[lineStart + lineByteIndex].toInt()
                    compareResult = labelByte - (byte and 255)
                    if (compareResult != 0) {
                        break
                    }
                    lineByteIndex += 1
                    labelByteIndex += 1
                    if (lineByteIndex == lineLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel += 1
                    expectDot = true
                    // The dot takes the next pass. The increment after it turns -1 into 0, so the
                    // next label starts at its first byte.
                    labelByteIndex = -1
                }
                // A positive result means the labels sort after this entry, so the upper half is
                // searched. A negative result means the lower half is searched.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // With an equal prefix, the shorter side sorts first. For labels
                    // "example","com" against the entry "example.co", 1 label byte is left and 0
                    // entry bytes, so the search moves past this entry.
                    val lineBytesLeft = lineLength - lineByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    var index = currentLabel + 1
                    val labelCount = labels.size
                    while (index < labelCount) {
                        labelBytesLeft += labels[index].size
                        index += 1
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            // The entry and the joined labels match byte for byte over their full
                            // length.
                            return String(bytes, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }
    }

    /**
     * Exceptions are logged and not rethrown, so a failure while checking the result never reaches
     * the caller.
     */
    override fun onComplete(task: TaskResult) {
        try {
            if (task.isSuccessful()) {
                Logger2.debug("LocationsCheckGeofence", "New LocationsCheck geo added")
            } else {
                Logger2.debug("LocationsCheckGeofence", "New LocationsCheck geo not added")
            }
        } catch (e: Exception) {
            Logger2.error("LocationsCheckGeofence", e)
        }
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun r(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun zza(): Any? {
        // Each branch calls get() on its holder before reading and casting the flag. A value of
        // another type throws ClassCastException.
        return when (kind) {
            6 -> {
                u4_2.b.get()
                val result = w4_2.e.a() as Boolean
                result
            }
            7 -> {
                u4_2.b.get()
                val result = w4_2.b.a() as Boolean
                result
            }
            8 -> {
                s3_2.b.get()
                val result = u3_2.a.a() as Boolean
                result
            }
            // Narrows Long to Int by dropping the high 32 bits, so 4294967297 becomes 1.
            9 -> {
                f3_2.b.get()
                (h3_2.p.a() as Long).toInt()
            }
            10 -> {
                f3_2.b.get()
                (h3_2.v.a() as Long).toLong()
            }
            11 -> {
                f3_2.b.get()
                (h3_2.k.a() as Long).toLong()
            }
            12 -> {
                f3_2.b.get()
                (h3_2.e.a() as Long).toLong()
            }
            13 -> {
                m3_2.b.get()
                val result = o3_2.b.a() as Boolean
                result
            }
            14 -> {
                f3_2.b.get()
                (h3_2.F.a() as Long).toLong()
            }
            15 -> {
                G4_2.b.get()
                val result = I4_2.a.a() as Boolean
                result
            }
            16 -> {
                f3_2.b.get()
                // This is the only kind that returns a String, and the String may be null.
                h3_2.C.a() as String?
            }
            else -> {
                u4_2.b.get()
                val result = w4_2.g.a() as Boolean
                result
            }
        }
    }
}
