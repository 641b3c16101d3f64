// Stand-in for the connectivity checker library's receiver (obfuscated c.d.a.a.a.g_2): tells its listeners whether the device is online.
package c.d.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class g_2 extends BroadcastReceiver {
    private final List<h> listeners = new ArrayList<>();

    public void a(h listener) {
        listeners.add(listener);
    }

    public void b(h listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        for (h listener : new ArrayList<>(listeners)) {
            listener.a(connected);
        }
    }
}
