package mainscreen

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.config.ConfigProvider
import com.norrivia.luckydays.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** Loads the main screen's page, whose URL the config gives, into the activity's WebView. */
class MainViewModel(private val activity: MainActivity) {

    /** The last page the WebView finished loading. */
    var loadedUrl: String? = null
        private set

    fun start() {
        val configProvider = activity.get<ConfigProvider>()
        activity.lifecycleScope.launch {
            // Without a config the page stays empty; the splash screen has already reported the error.
            val url = runCatching { configProvider.observeConfig().first().mainUrl }
                .onFailure { Log.e("MainViewModel", "No config for the main screen", it) }
                .getOrNull() ?: return@launch
            activity.binding.webView.loadUrl(url)
        }
    }

    fun onUrlPageLoaded(url: String?) {
        loadedUrl = url
    }
}
