package I5

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers that link handling runs on. */
open class LinkConfig(val background: Scheduler = Schedulers.io())
