/*
 * Runs one of several blocking jobs, chosen by kind, and returns its result as Any. The payload
 * must be the object that job expects, or the cast throws ClassCastException. Kind 0 builds the
 * OkHttpClient for LazyNetworkSource, kind 1 fetches a push token from HmsInstanceId, kind 2
 * allocates an alarm id from WorkDatabase preferences and kind 3 parses a Lottie composition. Any
 * other kind awaits a Firebase Installations id. Callers such as LazyNetworkSource run it on a
 * background scheduler.
 */
package app.services

import androidx.work.impl.WorkDatabase

import com.airbnb.lottie.LottieCompositionFactory
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.norrivia.vendor.notifications.HuaweiPushService

import com.google.android.gms.tasks.Tasks
import okhttp3.OkHttpClient

import interceptors.NetworkInterceptor

import androidx.work.impl.model.Preference

import util.Durations

import work.WorkAction

import java.io.ByteArrayInputStream
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class TaskCallable(
    private val kind: Int,
    private val payload: Any,
) : Callable<Any> {

    @Throws(FirebaseInstallationsException::class, ApiException::class)
    override fun call(): Any {
        var result: Any
        when(kind) {
            0 -> {
                val cacheSource = payload as LazyNetworkSource
                result = OkHttpClient.Builder().apply {
                    addInterceptor(NetworkInterceptor(cacheSource.connectivityManager))
                    connectTimeout(Durations.toTimeoutMillis(TimeUnit.SECONDS), TimeUnit.MILLISECONDS)
                    readTimeout(Durations.toTimeoutMillis(TimeUnit.SECONDS), TimeUnit.MILLISECONDS)
                    writeTimeout(Durations.toTimeoutMillis(TimeUnit.SECONDS), TimeUnit.MILLISECONDS)
                    // The cache and the second interceptor receive the same DiskCache instance,
                    // since getCache returns the one it created first.
                    cache(cacheSource.getCache())
                    addInterceptor(NetworkInterceptor(cacheSource.getCache()))
                }.build()
            }

            // Hands out the current alarm id and stores the next one, wrapping at Int.MAX_VALUE.
            2 -> {
                val constructor = payload as WorkAction
                val database = constructor.target as WorkDatabase
                // A missing preference yields 0. For example, a stored 41 returns 41 and stores
                // 42, and a stored 2147483647 returns that value and stores 0.
                val currentId = database.preferenceDao().getLongValue("next_alarm_manager_id")?.toInt() ?: 0
                result = currentId
                database.preferenceDao().insertPreference(Preference("next_alarm_manager_id", if (currentId != 0x7fffffff) (currentId + 1).toLong() else 0L))
            }

            3 -> {
                val stream = payload as ByteArrayInputStream
                result = LottieCompositionFactory.fromJsonInputStreamSync(stream, null as String?)
            }

            1-> {
                val hcmManager = payload as HuaweiPushService

                val appId = AGConnectServicesConfig.fromContext(hcmManager.applicationContext)
                    .getString("client/app_id")

                result = HmsInstanceId.getInstance(hcmManager.applicationContext).getToken(appId, "HCM")
            }


            else -> {
                // Tasks.await blocks until the id task finishes and throws if it is called on the
                // main thread.
                result = Tasks.await((payload as FirebaseInstallations).id)
            }
        }

        return result
    }
}
