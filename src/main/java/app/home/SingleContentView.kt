package app.home

import app.flow.ContentView

/** The content of a host that shows one screen. */
interface SingleContentView : ContentView
