package app.account

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The account's status: a plain stand-in for the sign-in platform's account service, which never emits here. */
class AccountStatusRepository : AccountStatusSource {
    val statusUpdates: Observable<Any> = PublishSubject.create()
}
