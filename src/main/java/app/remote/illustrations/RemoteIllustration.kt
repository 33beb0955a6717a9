/*
 * Wraps one illustration's name string as a value compared by that name.
 */
package app.remote.illustrations

data class RemoteIllustration(val name: String)
