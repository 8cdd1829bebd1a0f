package ph.gov.norvotra.oneexpertlite.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class DialogUtil {

    /**
     * Shows the message in a dialog that an OK button closes. The context must be an activity.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
