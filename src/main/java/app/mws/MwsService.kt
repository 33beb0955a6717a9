package app.mws

/** MWS service (a container type key). */
interface MwsService
