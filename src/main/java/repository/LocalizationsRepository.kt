package repository

import app.config3.JsonMapStore

/** Holds the localized texts: loaded from the downloaded file, else from the bundled asset. */
class LocalizationsRepository(val store: JsonMapStore)
