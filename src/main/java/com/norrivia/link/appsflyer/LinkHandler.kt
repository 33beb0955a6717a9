package com.norrivia.link.appsflyer

import app.linking.LinkSource
import io.reactivex.rxjava3.core.Observable

/** Hands out the links the user shares. */
interface LinkHandler : LinkSource {
    val links: Observable<String>
}
