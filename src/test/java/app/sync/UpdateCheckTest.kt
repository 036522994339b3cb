package app.sync

import android.net.ConnectivityManager
import android.net.Network
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.net.NetworkCapabilities
import app.update.UpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.Standins

/** H10: the update check finds the release on the update stand-in, downloads it and checks its SHA-256. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpdateCheckTest.DirectNetwork::class])
class UpdateCheckTest {
    /** A network's connections as the JVM opens them (Android's per-network resolver is not in the JVM). */
    @Implements(Network::class)
    class DirectNetwork : ShadowNetwork() {
        @Implementation
        fun openConnection(url: URL, proxy: Proxy): URLConnection = url.openConnection(proxy)
    }

    @Test
    fun aListedHashThatTheBytesDoNotHaveIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        Standins.startAll(context).use { standins ->
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            for (capability in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                    NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) shadowOf(capabilities).addCapability(capability)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            // A Wi-Fi network made in this test (so it has this test's shadow) is the one validated network.
            val wifi = ShadowNetwork.newInstance(7)
            shadowOf(connectivity).addNetwork(wifi, connectivity.activeNetworkInfo)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities)
            val bytes = ByteArray(4096) { it.toByte() }
            val manager = UpdateManager(context)
            fun run(step: () -> Unit): app.update.DownloadState {
                step()
                runBlocking { manager.updateJob!!.join() }
                return manager.downloadState.value
            }
            standins.update.publish("9.0.0", 900, bytes, "0".repeat(64))
            assertEquals("available", run { manager.checkForUpdate() }.status)
            assertEquals("更新包校验失败，请重新下载", run { manager.startDownload() }.error)
            // With the true hash the bytes pass the check and reach the package check, which takes only a signed package.
            standins.update.publish("9.0.0", 900, bytes, null)
            assertEquals("available", run { manager.checkForUpdate() }.status)
            assertEquals("更新包无法识别，请重新下载", run { manager.startDownload() }.error)
        }
    }
}
