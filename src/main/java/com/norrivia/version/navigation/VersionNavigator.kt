package com.norrivia.version.navigation

/** Navigation of the version check (the update dialog and the store). */
class VersionNavigator
