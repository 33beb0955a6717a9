package app.common

import app.inbox.ConnectionListener

/** A push-server request's listener that also takes a result value. */
interface Callback : ConnectionListener {
    fun onSuccess(value: Any?)
}
