/*
 * Labels the source of an incoming link: default, or a push variant.
 */
package com.norrivia.activity.link.model

enum class LinkType {
    DEFAULT,
    FIREBASE_PUSH,
    XP_PUSH
}
