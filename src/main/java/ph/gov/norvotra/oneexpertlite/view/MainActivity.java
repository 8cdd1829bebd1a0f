/*
 * Splash screen that makes sure experts are stored locally before moving on to ExpertListActivity.
 * On creation it checks the DataManager update flag and the stored Expert count; if either shows
 * nothing is stored it asks ExpertPresenter for all experts, otherwise it goes straight to the
 * list. Downloaded experts arrive through renderExperts, which hands them to ExpertDao for saving
 * with this activity as listener; the DAO's onProgress and onFinish then drive the progress label
 * and the final navigation. showError swaps in the retry panel, whose button restarts the
 * download.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.AppController;
import ph.gov.norvotra.oneexpertlite.DataManager;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.dao.ExpertDao;
import ph.gov.norvotra.oneexpertlite.dataview.ExpertDataView;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.ExpertMap;
import ph.gov.norvotra.oneexpertlite.presenter.ExpertPresenter;

public class MainActivity extends BaseActivity implements ExpertDataView, ExpertDao.ExpertDaoListener {
    @Bind(R.id.loader)
    AVLoadingIndicatorView loader;
    @Bind(R.id.progressBar)
    ProgressBar mProgressbar;
    @Bind(R.id.tv_wait)
    TextView mTvWait;
    @Bind(R.id.ll_failure)
    LinearLayout mLlFailure;

    private ExpertPresenter mPresenter;
    private DataManager mDataManager;
    private ExpertDao expertDao;
    /**
     * Number of experts handed to ExpertListActivity; it is set from the stored count when the
     * download is skipped, or from the downloaded list size in renderExperts.
     */
    private long count;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        mProgressbar.setProgress(0);
        mDataManager = DataManager.getInstance(this);
        loader.show();

        expertDao = ExpertDao.getInstance();

        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new ExpertPresenter(this);
        // Download when the update flag is unset, and also when it is set but the Expert table is
        // empty, so a flagged but empty store is refilled rather than opening an empty list.
        if (!mDataManager.isUpdated()) {
            AppController application = (AppController) getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Download Expert Page");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            mPresenter.getAllExperts();
        } else {
            count = Expert.count(Expert.class);
            if (count == 0) {
                AppController application = (AppController) getApplication();
                Tracker mTracker = application.getDefaultTracker();
                mTracker.setScreenName("Download Expert Page");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                mPresenter.getAllExperts();
            } else
                navigateToExpertList();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object result) {
        updateUI(true);
    }

    /**
     * INVISIBLE keeps the wait text and bar taking up their layout space while the failure panel
     * shows; GONE removes the failure panel entirely on retry.
     */
    private void updateUI(boolean hasError) {
        if (hasError) {
            mTvWait.setVisibility(View.INVISIBLE);
            mProgressbar.setVisibility(View.INVISIBLE);
            mLlFailure.setVisibility(View.VISIBLE);
        } else {
            mTvWait.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.VISIBLE);
            mLlFailure.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_try)
    void tryAgain() {
        updateUI(false);
        mPresenter.getAllExperts();
    }

    @Override
    public void onProgress(int progress) {
        // Increments add up: starting from 0 set in onCreate, renderExperts adds 20 and the label
        // then reads 'Please wait (20%)...'; later DAO reports add on top of that.
        mProgressbar.setProgress(mProgressbar.getProgress() + progress);
        // The label text is set inside runOnUiThread, so it runs on the UI thread whichever thread
        // calls onProgress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTvWait.setText("Please wait (" + mProgressbar.getProgress() + "%)...");
            }
        });
    }

    @Override
    public void onFinish(List<Expert> experts) {
        // The flag is set before leaving so the next launch skips the download, unless the Expert
        // table turns out empty.
        mDataManager.setUpdated(true);
        navigateToExpertList();
    }

    private void navigateToExpertList() {
        // count is narrowed from long to int for the intent, and finish ends the splash so back
        // from the list does not return here.
        startActivity(ExpertListActivity.getCallingIntent(MainActivity.this, (int) count));
        finish();
    }

    @Override
    public void renderExperts(List<ExpertMap> experts) {
        Log.d("MainActivity", "EXPERTS SIZE: " + experts.size());

        onProgress(20);
        count = experts.size();
        expertDao.saveExperts(experts, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {

    }
}
