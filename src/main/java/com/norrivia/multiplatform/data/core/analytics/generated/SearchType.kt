/*
 * Serializable search types covering gaming, social profiles, events, results, competitions, teams
 * and players, plus an unspecified constant; every value string equals its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class SearchType(val value: String) {
    SEARCH_TYPE_UNSPECIFIED("SEARCH_TYPE_UNSPECIFIED"),
    SEARCH_TYPE_GAMING("SEARCH_TYPE_GAMING"),
    SEARCH_TYPE_SOCIAL_PROFILE("SEARCH_TYPE_SOCIAL_PROFILE"),
    SEARCH_TYPE_EVENT("SEARCH_TYPE_EVENT"),
    SEARCH_TYPE_RESULTS("SEARCH_TYPE_RESULTS"),
    SEARCH_TYPE_COMPETITION("SEARCH_TYPE_COMPETITION"),
    SEARCH_TYPE_TEAM("SEARCH_TYPE_TEAM"),
    SEARCH_TYPE_PLAYER("SEARCH_TYPE_PLAYER"),
    ;
}
