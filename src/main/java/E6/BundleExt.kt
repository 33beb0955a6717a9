package E6

import android.os.Bundle

/** A Bundle with each entry as a string extra. */
fun Map<String, String?>.toBundle(): Bundle = Bundle().also { bundle ->
    for ((key, value) in this) bundle.putString(key, value)
}
