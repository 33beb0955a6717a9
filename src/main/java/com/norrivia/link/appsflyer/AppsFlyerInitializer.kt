package com.norrivia.link.appsflyer

import android.content.Context
import base.BaseLinkManager
import com.google.gson.b_2
import configuration.ConfigProvider
import deeplink.AppsFlyerLinkProvider
import disposables.DisposableBag
import localization.LocalizationManager
import rx.RxSchedulers
import java.util.HashMap

class AppsFlyerInitializer(context: Context, rxSchedulers: RxSchedulers, localizationManager: LocalizationManager, gson: b_2, configProvider: ConfigProvider) :
    BaseLinkManager(),
    AppsFlyerLinkProvider {
    private val disposables = DisposableBag()

    init {
        HashMap<Any, Any>()
    }
}
