/*
 * Joins the Interactor base class and the AppsFlyerLinkProvider interface in one type. It is built
 * from a context, a LinkConfig, localization, Gson and a ConfigProvider.
 */
package com.norrivia.link.appsflyer

import android.content.Context
import com.norrivia.link.utm.Interactor
import com.google.gson.Gson
import c6.ConfigProvider
import localization.LocalizationManager
import I5.LinkConfig
import java.util.HashMap

class AppsFlyerInitializer(context: Context, rxSchedulers: LinkConfig, localizationManager: LocalizationManager, gson: Gson, configProvider: ConfigProvider) :
    Interactor(),
    AppsFlyerLinkProvider {
    init {
        HashMap<Any, Any>()
    }
}
