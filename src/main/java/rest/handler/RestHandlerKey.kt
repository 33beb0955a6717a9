/*
 * Wraps one string, and data class equality and hashing use key.
 */
package rest.handler

data class RestHandlerKey(val key: String)
