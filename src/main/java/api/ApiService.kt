package api

import app.network.ClientSourceInterceptor
import app.network.NetworkClient
import app.network.NetworkConfig
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backend client: the app's HTTP client with the client-source interceptor, at the configured URL. */
class ApiService(
    networkClient: NetworkClient,
    interceptor: ClientSourceInterceptor,
    gson: Gson,
    config: NetworkConfig,
) : BackendApi by Retrofit.Builder()
    .baseUrl(config.baseUrl)
    .client(networkClient.newBuilder().addInterceptor(interceptor).build())
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()
    .create(BackendApi::class.java)
