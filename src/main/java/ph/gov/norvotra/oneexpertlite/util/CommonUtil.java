package ph.gov.norvotra.oneexpertlite.util;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtil {

    /**
     * Throws when no network is connected, with a message that can be shown as it is.
     */
    public static void checkNetworkConnection(Context context) throws NetworkErrorException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            throw new NetworkErrorException("No internet connection. Please check your network and try again.");
        }
    }
}
