/*
 * Models the MEBB screen back-click event: a match count, a match id list and a name, plus six
 * optional metadata strings. The seen-mask constructor requires all nine low bits (mask 511),
 * checked against MebbScreenBackClickSerializer's descriptor, before asserting matchIdList and
 * name non-null. Because matchCount is a primitive Int, the check is attached to it without a null
 * assertion.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

data class MEBBScreenBackClickEvent(val matchCount: Int, val matchIdList: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
    companion object;
    // The seen mask is checked before any field is set.
    constructor(seen: Int, matchCount: Int, matchIdList: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        matchCount.also { if (511 != (511 and seen)) throwMissingFieldException(seen, 511, MebbScreenBackClickSerializer.descriptor) },
        matchIdList!!, name!!, action, category, label, destinations, applicablePlatforms, owner
    )

    /**
     * The printed prefix is MEBBScreenBackClick.
     */
    override fun toString(): String =
        "MEBBScreenBackClick(matchCount=$matchCount, matchIdList=$matchIdList, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
