package app.facade

/** The home screen's services in one (a container type key). */
interface HomeFacade
