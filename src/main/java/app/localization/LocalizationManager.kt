package app.localization

/** The app's texts under the name the container asks for. */
typealias LocalizationManager = localization.LocalizationManager
