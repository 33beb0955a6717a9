/*
 * Two ways REST calls can authenticate: cookie or bearer token.
 */
package com.norrivia.core.rest

enum class AuthenticationType {
    COOKIE, BEARER
}
