package app.flow

/** The content a screen host shows. */
interface ContentView
