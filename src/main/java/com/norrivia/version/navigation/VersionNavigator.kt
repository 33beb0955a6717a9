package com.norrivia.version.navigation

import app.config2.NavigationRouter

/** Navigation of the version check (the update dialog and the store). */
class VersionNavigator : NavigationRouter
