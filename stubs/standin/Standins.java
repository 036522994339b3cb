// Starts the stand-in servers on 127.0.0.1 (outside code, see each class) and points the app's own settings at them:
// the account screen's site field (the "plugin-market" preference site-url) names the account server, the tablet is
// paired with the computer that runs it (device-connection.json: its address, certificate pin and device token, as a
// pairing through the link stores them), and the update check reads the update server from the "update" preference.
// Plain HTTPS clients of this JVM accept the stand-ins' certificate, and the device key store stand-in is installed. The start command and the tests call startAll.
package standin;

import android.content.Context;
import app.lesson.DeviceConnection;
import app.lesson.DeviceConnectionStore;
import org.json.JSONObject;

public final class Standins implements AutoCloseable {
    public final AccountServer account;
    public final ComputerServer computer;
    public final UpdateServer update;

    private Standins(AccountServer account, ComputerServer computer, UpdateServer update) {
        this.account = account;
        this.computer = computer;
        this.update = update;
    }

    /** Starts the servers and writes the settings; paired false leaves the tablet unpaired (the pairing link pairs it). */
    public static Standins startAll(Context context, boolean paired) throws Exception {
        DeviceKeyStore.install();
        Https.trustOnThisMachine();
        AccountServer account = new AccountServer();
        ComputerServer computer = new ComputerServer(account);
        UpdateServer update = new UpdateServer();
        context.getSharedPreferences("plugin-market", 0).edit().putString("site-url", account.origin).commit();
        context.getSharedPreferences("update", 0).edit().putString("server", update.origin).commit();
        if (paired) {
            JSONObject device = computer.pairDevice();
            new DeviceConnectionStore(context).write(new DeviceConnection(device.getString("address"), device.getString("pin"),
                    device.getString("id"), device.getString("token"), device.getString("name")));
        }
        System.out.println("[Standins] account and computer " + account.origin + " (pin " + account.certPin + "), update "
                + update.origin + "; pairing link " + computer.pairingLink());
        return new Standins(account, computer, update);
    }

    public static Standins startAll(Context context) throws Exception {
        return startAll(context, true);
    }

    @Override
    public void close() {
        account.close();
        update.close();
    }
}
