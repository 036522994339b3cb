package app.update

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.sync.UpdateCheckTest
import com.belvalin.AppDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.Standins

/** H10 from the start: the about screen's update row checks (up to date, a failed check, a newer release), downloads, and
 *  refuses a package whose SHA-256 differs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpdateCheckTest.DirectNetwork::class], qualifiers = "w1280dp-h800dp")
class UpdateScreenTest {
    @Test
    fun checkDownloadAndRefuseAMismatch() {
        val context = RuntimeEnvironment.getApplication()
        Standins.startAll(context).use { standins ->
            val bytes = ByteArray(4096) { it.toByte() }
            // the manifest's version (1) is the installed one: a release of the same code is not newer
            standins.update.publish("1.0.0", 1, bytes, null)
            val app = AppDriver.launchPast("仅离线使用")
            app.click("Back")
            app.clickLabel("C")
            app.click("About")
            // the update check asks for a validated Wi-Fi network
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            for (capability in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                    NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) shadowOf(capabilities).addCapability(capability)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            val wifi = ShadowNetwork.newInstance(7)
            shadowOf(connectivity).addNetwork(wifi, connectivity.activeNetworkInfo)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities)
            app.click("检查更新")
            app.waitFor("当前已是最新版本")
            // a check that fails offers the check again, not a download
            standins.update.publish("9.0", 900, bytes, null)
            app.click("检查更新")
            app.waitFor("更新信息无效，请稍后重试")
            standins.update.publish("9.0.0", 900, bytes, "0".repeat(64))
            app.click("检查更新")
            app.waitFor("发现新版本 9.0.0")
            app.click("下载并更新")
            app.waitFor("更新包校验失败，请重新下载")
        }
    }
}
