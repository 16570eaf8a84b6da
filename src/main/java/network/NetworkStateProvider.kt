/*
 * Answers connectivity on demand by asking the system's ConnectivityManager on each call rather
 * than keeping a callback.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network, as ConnectivityManager reports it.
 */
class NetworkStateProvider(private val context: Context) {

    fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, which compares as not connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
