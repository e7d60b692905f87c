/* Shared by the ad stand-ins (neither vendor's code): how their ads answer a load. */
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class StandInLoad {
    public static final String NO_NETWORK = "No network connection";

    private StandInLoad() {
    }

    /** Runs loaded later on the main looper when the device has a connected active network, else failed. */
    public static void answer(final Context context, final Runnable loaded, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                (network != null && network.isConnected() ? loaded : failed).run();
            }
        });
    }
}
