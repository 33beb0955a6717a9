package network

import android.net.ConnectivityManager

/** A network callback registered with ConnectivityManager (unregistered by SpanActionLambda mode 6). */
open class ConnectivityCallback : ConnectivityManager.NetworkCallback()
