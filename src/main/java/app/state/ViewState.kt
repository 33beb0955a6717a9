package app.state

import app.geolocation.GeolocationRepository

/** What the home screen's resume check reads: the region check's repository. */
class ViewState(val geolocationRepository: GeolocationRepository)
