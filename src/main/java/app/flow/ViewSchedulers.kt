package app.flow

import io.reactivex.rxjava3.core.Scheduler

/** Where a presenter's streams deliver to the view, and where their work runs. */
class ViewSchedulers(val observing: Scheduler, val subscribing: Scheduler)
