package com.norrivia.link.appsflyer

/** What the app's DI hands out for AppsFlyer: AppsFlyerInitializer. */
interface AppsFlyerLinkProvider
