/*
 * Logs at debug level whether a geofence task succeeded, under a fixed tag; if checking the task
 * throws, the exception is logged and not rethrown. As an object constructor, it returns a new
 * ConcurrentHashMap on every call. The companion's binarySearch uses no instance state: it finds a
 * dotted name in a sorted, newline-separated byte table by comparing raw bytes, and builds a
 * string only for the entry that matches.
 */
package app.geofence

import app.log.Logger
import app.shared.SharedContract
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

/**
 * Logs the result of adding the location geofence.
 */
class GeofenceFlagsHandler(@JvmField val kind: Int) :
    GeofenceContract, SharedContract, ObjectConstructor<Any>, OnCompleteListener<Void> {

    companion object {
        /**
         * Binary search over newline-separated, sorted entries in [bytes] for the domain made of
         * [labels] starting at [labelIndex], joined with dots. Returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets rather than entry indices; each round moves mid back
            // to the start of an entry. Every entry, including the last, must end with a newline,
            // or the scan below runs past the array.
            var low = 0
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Move back to the start of the entry containing mid.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid -= 1
                }
                val lineStart = mid + 1

                // Starts at 1, so each entry is assumed to hold at least one byte before its
                // newline.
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
                // Steps through the target name and the entry together, putting a dot between
                // labels; bytes are compared as unsigned values, so the table must be sorted in
                // unsigned byte order.
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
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
                    // Set to -1 because the dot comparison also advances this index, which leaves
                    // it at 0 for the next label's first byte.
                    labelByteIndex = -1
                }
                // A positive difference means the target sorts after this entry, so the search
                // resumes past its newline; a negative one falls through and drops the upper half.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // Every compared byte matched, so the remaining lengths decide: labels ["b",
                    // "c"] against "b.c" leave 0 bytes on each side and return the entry; more
                    // label bytes left search later, fewer search earlier.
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

    override fun onComplete(task: Task<Void>) {
        try {
            if (task.isSuccessful()) {
                Logger.debug("LocationsCheckGeofence", "New LocationsCheck geo added")
            } else {
                Logger.debug("LocationsCheckGeofence", "New LocationsCheck geo not added")
            }
        } catch (e: Exception) {
            Logger.logException("LocationsCheckGeofence", e)
        }
    }

    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }
}
