package presentation

import errors.AppError

/** A screen host that shows errors to the user. */
interface ErrorDisplay {
    fun showError(error: AppError)
}
