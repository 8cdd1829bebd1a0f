/*
 * Runs an expert sync as a single instance and shows its progress in one status bar notification.
 * syncExperts builds an ExpertPresenter with this object as its view. The presenter's calls then
 * drive the flow: showLoading posts the notification and renderExperts passes the fetched list to
 * ExpertDao.saveExperts with this as listener. The DAO's onProgress raises the bar and onFinish
 * marks it complete. The isSyncing and mProgress fields carry state between these callbacks, and
 * showError resets both.
 */
package ph.gov.norvotra.oneexpertlite.util;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.dao.ExpertDao;
import ph.gov.norvotra.oneexpertlite.dataview.ExpertDataView;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.ExpertMap;
import ph.gov.norvotra.oneexpertlite.presenter.ExpertPresenter;

public class NotificationUtil implements ExpertDataView, ExpertDao.ExpertDaoListener {

    private static NotificationUtil mInstance;
    /**
     * One fixed id, so every notify replaces the same notification and cancel removes it.
     */
    private static final int ID = 1092;
    private NotificationCompat.Builder mBuilder;

    private Context mContext;
    private NotificationManager mNotifyManager;
    private ExpertDao expertDao;
    private ExpertPresenter mPresenter;

    /**
     * Set by showLoading and cleared by showError and onFinish; syncExperts refuses to start while
     * it is true.
     */
    private boolean isSyncing = false;
    /**
     * Progress on a 0 to 100 scale, built up from the fetch step and the DAO's reported amounts.
     */
    private int mProgress = 0;

    private NotificationUtil() {
    }

    /**
     * The notification manager and builder come from the first caller's context. Each call keeps
     * its own context for messages, so they show on the screen that asked last.
     */
    public static NotificationUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NotificationUtil();
            mInstance.mContext = context;
            mInstance.mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mInstance.mBuilder = new NotificationCompat.Builder(context);
            mInstance.mBuilder.setContentTitle("NorvoTra Lite")
                    .setContentText("Syncing experts...")
                    .setSmallIcon(R.drawable.ic_sync);
            mInstance.expertDao = ExpertDao.getInstance();
        }
        mInstance.mContext = context;
        return mInstance;
    }

    public void syncExperts() {
        if (!isSyncing) {
            // A new presenter is made for each sync, always bound to this single instance as its
            // view.
            mPresenter = new ExpertPresenter(this);
            mPresenter.getAllExperts();
        } else DialogUtil.showMessage(mContext, "Currently syncing...");
    }

    @Override
    public void showLoading() {
        isSyncing = true;
        mBuilder.setContentText("Syncing experts...");
        mBuilder.setProgress(100, 0, false);
        mNotifyManager.notify(ID, mBuilder.build());
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(Object result) {
        isSyncing = false;
        mProgress = 0;
        // The notification is removed and the error is shown as a dialog on the latest caller's
        // context.
        mNotifyManager.cancel(ID);
        DialogUtil.showMessage(mContext, result.toString());
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void renderExperts(List<ExpertMap> experts) {
        // The fetch stage counts for 20 of the 100; the rest comes from the amounts the DAO passes
        // to onProgress while saving.
        mProgress += 20;
        mBuilder.setProgress(100, mProgress, false);
        mNotifyManager.notify(ID, mBuilder.build());
        // Saving reports back through onProgress and onFinish on this same object.
        expertDao.saveExperts(experts, this);
    }

    @Override
    public void onProgress(int progress) {
        // Amounts add up; for example, 20 from the fetch plus two steps of 40 reaches 100.
        mProgress += progress;
        mBuilder.setProgress(100, mProgress, false);
        mNotifyManager.notify(ID, mBuilder.build());
    }

    @Override
    public void onFinish(List<Expert> experts) {
        isSyncing = false;
        mBuilder.setContentText("Sync complete.");
        mProgress = 0;
        // A max and progress of 0 removes the bar, leaving only the completion text.
        mBuilder.setProgress(0, 0, false);
        mNotifyManager.notify(ID, mBuilder.build());
    }
}
