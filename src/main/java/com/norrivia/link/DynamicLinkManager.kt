/*
 * Keeps the most recent dynamic link and the most recent invite link in a private
 * SharedPreferences file. Both are PrefStore-delegated properties, serialized with a Gson that
 * knows the sealed deep link, referral and share parameter types. persistDynamicLink always
 * replaces the last link but replaces the invite only for referral links. An earlier invite can
 * therefore outlive later ordinary links.
 */
package com.norrivia.link

import app.prefs2.PrefStore

import android.content.Context

import com.google.gson.Gson
import com.norrivia.core.gson.RuntimeTypeAdapterFactory
import com.norrivia.core.link.DeepLinkData
import com.norrivia.link.appsflyer.ShareParams

class DynamicLinkManager(context: Context, gson: Gson) : PrefStore(
    context,
    buildGson(gson),
) {

    init {
        sharedPreferences = context.getSharedPreferences("dynamic_link_shared_prefs", Context.MODE_PRIVATE)
    }

    var lastDynamicLink: DynamicLink? by pref()

    var lastInviteLink: DynamicLink? by pref()

    /**
     * A null link clears lastDynamicLink but leaves lastInviteLink untouched. A link counts as an
     * invite when it has rafData or isReferrerInvite2 returns true.
     */
    fun persistDynamicLink(dynamicLink: DynamicLink?) {
        lastDynamicLink = dynamicLink

        if (dynamicLink?.rafData != null) {
            lastInviteLink = dynamicLink
        } else if (dynamicLink?.isReferrerInvite2() == true) {
            lastInviteLink = dynamicLink
        }
    }

    /**
     * Removes promoCode from both stored links and reassigns them; an absent link stays null.
     */
    fun clearStoredPromoCodes() {
        lastDynamicLink = lastDynamicLink?.copy(promoCode = null)
        lastInviteLink = lastInviteLink?.copy(promoCode = null)
    }

    companion object {
        // Registers every sealed subclass of both deep link hierarchies for polymorphic parsing.
        private fun buildGson(gson: Gson): Gson {
            val deepLinkFactory = RuntimeTypeAdapterFactory(DeepLinkData::class.java)
            // sealedSubclasses returns only direct subclasses, so a subclass of a subclass is not
            // registered.
            DeepLinkData::class.sealedSubclasses.forEach { deepLinkFactory.registerSubtype(it.java) }
            val deepLinkGson = gson.newBuilder()
                .registerTypeAdapterFactory(deepLinkFactory)
                .create()

            // Registered on top of deepLinkGson below, so an adapter for the same type added here
            // takes precedence.
            val referralFactory = RuntimeTypeAdapterFactory(DynamicLink.ReferralData.DeepLinkData::class.java)
            DynamicLink.ReferralData.DeepLinkData::class.sealedSubclasses.forEach {
                referralFactory.registerSubtype(it.java)
            }
            // A kept link also holds its OneLink, whose share params are a sealed hierarchy too.
            val shareFactory = RuntimeTypeAdapterFactory(ShareParams::class.java)
            ShareParams::class.sealedSubclasses.forEach { shareFactory.registerSubtype(it.java) }
            // Built from deepLinkGson, so the result parses every hierarchy.
            return deepLinkGson.newBuilder()
                .registerTypeAdapterFactory(referralFactory)
                .registerTypeAdapterFactory(shareFactory)
                .create()
        }
    }
}
