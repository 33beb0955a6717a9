/*
 * Names three socket states: connected, disconnected and error.
 */
package com.norrivia.core.socket.client.models

enum class SocketStatusType {
    CONNECTED,
    DISCONNECTED,
    ERROR,
}
