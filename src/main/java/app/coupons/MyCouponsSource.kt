package app.coupons

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Source of the user's coupons: a plain stand-in for the platform's coupon service, which never emits here. */
open class MyCouponsSource {
    val updates: Observable<Any> = PublishSubject.create()
}
