package app.component

/** Something that has services handed to it from the container (presenters, controllers). */
interface InjectionAware
