/*
 * Shows the user's bookmarked experts in a list. onCreate binds views, sets up the toolbar, then
 * initAdapter installs the adapter and calls setBookmarks. setBookmarks asks ExpertDao for
 * bookmarks through a callback and switches between the list and an empty-state layout. Selecting
 * an expert opens their profile, and onResume sends a screen view to the analytics tracker.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.AppController;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.dao.ExpertDao;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.util.ProgressBarHandler;
import ph.gov.norvotra.oneexpertlite.view.adapter.ExpertAdapter;

public class BookmarkActivity extends BaseActivity implements ExpertAdapter.ExpertListener {
    private static final String KEYWORD = "norvotra.oneexpertlite.keyword";

    @Bind(R.id.rv_experts) RecyclerView mRvExperts;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.tv_search) TextView mTvSearch;
    @Bind(R.id.rl_empty) RelativeLayout mRlEmpty;

    private ExpertAdapter mAdapter;
    private ProgressBarHandler progressHandler;
    private ExpertDao mExpertDao;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BookmarkActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        // Binding must come before initToolbar and initAdapter, because both use the bound view
        // fields.
        ButterKnife.bind(this);
        progressHandler = new ProgressBarHandler(this);
        mExpertDao = ExpertDao.getInstance();
        initToolbar();
        // initAdapter also starts the bookmark load, so the adapter exists before the callback
        // adds to it.
        initAdapter();
        initField();
    }

    private void initField() {
    }

    private void setBookmarks() {
        // The progress indicator stays up until onFinish hides it.
        progressHandler.show();
        mExpertDao.getBookmarks(new ExpertDao.ExpertDaoListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(List<Expert> experts) {
                progressHandler.hide();
                // An empty result hides the list and shows mRlEmpty instead.
                if (experts.size() == 0) {
                    mRvExperts.setVisibility(View.GONE);
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    // Bookmarks load only from onCreate; onResume does not reload them, so the
                    // list reflects the state when the screen was created.
                    mAdapter.addExperts(experts);
                    mRvExperts.setVisibility(View.VISIBLE);
                    mRlEmpty.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initToolbar() {
        mToolbar.setTitle("Bookmarks");
        setSupportActionBar(mToolbar);
        // The up arrow arrives as android.R.id.home in onOptionsItemSelected, which closes the
        // screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initAdapter() {
        mAdapter = new ExpertAdapter(this);
        mRvExperts.setLayoutManager(new LinearLayoutManager(this));
        mRvExperts.setAdapter(mAdapter);
        setBookmarks();
    }

    @Override
    public void onSelect(Expert expert) {
        startActivity(ProfileActivity.getCallingIntent(this, expert));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for any item, so every menu selection is treated as handled here.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast requires the application class to be AppController.
        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Bookmark Page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
