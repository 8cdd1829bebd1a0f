/*
 * Main screen listing experts page by page, loading the next page as the user scrolls to the
 * bottom. onCreate reads the result count from the intent, starts MyService, then sets up the
 * toolbar, the adapter with its scroll listener, and the search field. setData requests a page
 * from ExpertDao, and the loading flag keeps a second request from starting while one is pending.
 * A search of two or more characters opens SearchResultActivity. The menu opens bookmarks, starts
 * a notification sync, opens About or closes the screen.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import ph.gov.norvotra.oneexpertlite.service.MyService;
import ph.gov.norvotra.oneexpertlite.util.DialogUtil;
import ph.gov.norvotra.oneexpertlite.util.NotificationUtil;
import ph.gov.norvotra.oneexpertlite.util.ProgressBarHandler;
import ph.gov.norvotra.oneexpertlite.view.adapter.ExpertAdapter;

public class ExpertListActivity extends BaseActivity implements ExpertAdapter.ExpertListener {

    /**
     * Extra key written by getCallingIntent and read in onCreate.
     */
    private static final String EXPERT_COUNT = "oneexpertlite.count";

    @Bind(R.id.rv_experts) RecyclerView mRvExperts;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.et_search) EditText mEtSearch;
    @Bind(R.id.tv_search) TextView mTvSearch;
    private ExpertAdapter mAdapter;
    private ProgressBarHandler progressHandler;
    /**
     * The count is only shown in the result label.
     */
    private int count;
    private ExpertDao mExpertDao;
    private LinearLayoutManager mLayoutManager;

    /**
     * Refreshed from the layout manager on each downward scroll.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * True from the start of setData until its onFinish callback runs.
     */
    private boolean loading = false;
    /**
     * Zero-based page passed to getExperts; the first load asks for page 0.
     */
    private int page = 0;


    public static Intent getCallingIntent(Context context, int count) {
        Intent intent = new Intent(context, ExpertListActivity.class);
        intent.putExtra(EXPERT_COUNT, count);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_list);
        ButterKnife.bind(this);
        progressHandler = new ProgressBarHandler(this);

        mExpertDao = ExpertDao.getInstance();
        // Defaults to 0 when the caller left out the extra.
        count = getIntent().getIntExtra(EXPERT_COUNT, 0);

        // MyService is started again each time this activity is created.
        startService(new Intent(this, MyService.class));

        initToolbar();
        initAdapter();
        initField();
    }

    private void initField() {
        mTvSearch.setText("Returned results: " + count);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchquery = mEtSearch.getText().toString();
                    // The raw text is checked, so spaces count; "a" is rejected and "ab" is
                    // accepted.
                    if (searchquery.length() < 2) {
                        DialogUtil.showMessage(getContext(), "The Search Term field must be at least 2 characters in length.");
                    } else {
                        startActivity(SearchResultActivity.getCallingIntent(getContext(), searchquery));
                        handled = true;
                    }
                }
                // Returning false for other actions, or for rejected input, leaves the event to
                // default handling.
                return handled;
            }
        });
    }

    private void initToolbar() {
        mToolbar.setTitle("Experts");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher_round);
    }

    private void initAdapter() {
        mAdapter = new ExpertAdapter(this);
        mLayoutManager = new LinearLayoutManager(this);
        mRvExperts.setLayoutManager(mLayoutManager);
        mRvExperts.setAdapter(mAdapter);
        mRvExperts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger a page load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    Log.v("...", "item loading! " + loading);
                    if (!loading) {
                        // Example: 10 items visible with the first at position 40 and 50 in total
                        // gives 10 + 40 >= 50, so the next page loads.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            Log.v("...", "Last Item Wow !");

                            // reached the end of the list, fetch the next page
                            page++;
                            // The page is advanced before setData, so the request asks for the
                            // following page.
                            setData();
                        }
                    }
                }
            }
        });
        setData();
    }

    private void setData() {
        progressHandler.show();
        // Set before the request so later scroll events do not start another load.
        loading = true;
        mExpertDao.getExperts(new ExpertDao.ExpertDaoListener() {
            @Override
            public void onFinish(List<Expert> experts) {
                loading = false;
                // New experts are added to the existing list rather than replacing it.
                mAdapter.addExperts(experts);
                progressHandler.hide();
            }

            @Override
            public void onProgress(int progress) {

            }
        }, page);
    }

    @Override
    public void onSelect(Expert expert) {
        startActivity(ProfileActivity.getCallingIntent(this, expert));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_expert, menu);
        // The support MenuBuilder is needed to show icons on overflow menu items.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_bookmark:
                startActivity(BookmarkActivity.getCallingIntent(this));
                break;
            case R.id.item_sync:
                // Passes this activity as context, so sync messages appear here.
                NotificationUtil.getInstance(this).syncExperts();
                break;
            case R.id.item_about:
                startActivity(AboutActivity.getCallingIntent(this));
                break;
            case R.id.item_exit:
                finish();
                break;
        }
        // Returns true for any item, so every selection counts as handled.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Expert List Page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
