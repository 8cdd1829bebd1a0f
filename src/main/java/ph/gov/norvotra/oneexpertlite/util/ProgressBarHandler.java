/*
 * Manages two independent progress indicators for one activity. One is a spinner view, added
 * hidden to the content frame in the constructor and toggled by show and hide. The other is a
 * modal ProgressDialog, made by showProgressDialog and closed by hideProgressDialog.
 */
package ph.gov.norvotra.oneexpertlite.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner laid over the centre of the activity's content, and a progress dialog with a message.
 */
public class ProgressBarHandler {

    private Activity mActivity;
    private ProgressBar mProgressBar;
    private ProgressDialog mProgressDialog;

    /**
     * Casts android.R.id.content to FrameLayout and adds the spinner there, so every new handler
     * adds one more spinner view.
     */
    public ProgressBarHandler(Activity activity) {
        mActivity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mProgressBar = new ProgressBar(activity);
        mProgressBar.setVisibility(View.GONE);
        content.addView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mProgressBar.setVisibility(View.GONE);
    }

    public void showProgressDialog(String message) {
        // Each call shows a new indeterminate dialog and keeps only the latest, which is the one
        // hideProgressDialog dismisses.
        mProgressDialog = ProgressDialog.show(mActivity, null, message, true);
    }

    public void hideProgressDialog() {
        // The check covers a hide before any show. The field is not cleared, so a later hide
        // dismisses the same dialog again.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
