package mainscreen

import com.norrivia.luckydays.main.MainActivity

/** Loads the main screen's page into the activity's WebView. */
class MainViewModel(private val activity: MainActivity) {

    /** The last page the WebView finished loading. */
    var loadedUrl: String? = null
        private set

    fun onUrlPageLoaded(url: String?) {
        loadedUrl = url
    }
}
