/*
 * Lists experts matching a keyword and lets the user search again or open a profile. The starting
 * keyword comes from the intent built by getCallingIntent; onCreate sets up the toolbar, then
 * initAdapter attaches an ExpertAdapter to the RecyclerView and runs the first search at once.
 * Each search shows a progress dialog and asks ExpertDao for matches, and the listener's onFinish
 * replaces the adapter's contents, updates the result count and swaps between the list and the
 * empty panel. The toolbar search field starts new searches, and tapping an expert opens
 * ProfileActivity through onSelect.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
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
import ph.gov.norvotra.oneexpertlite.util.DialogUtil;
import ph.gov.norvotra.oneexpertlite.util.ProgressBarHandler;
import ph.gov.norvotra.oneexpertlite.view.adapter.ExpertAdapter;

public class SearchResultActivity extends BaseActivity implements ExpertAdapter.ExpertListener {
    private static final String KEYWORD = "norvotra.oneexpertlite.keyword";

    @Bind(R.id.rv_experts)
    RecyclerView mRvExperts;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    private ExpertDao mExpertDao;
    private ExpertAdapter mAdapter;

    private String keyword;
    private ProgressBarHandler progressHandler;

    public static Intent getCallingIntent(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(KEYWORD, keyword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        progressHandler = new ProgressBarHandler(this);
        mExpertDao = ExpertDao.getInstance();
        // Must be read before initAdapter, which searches with it; progressHandler and mExpertDao
        // above must also exist by then.
        keyword = getIntent().getStringExtra(KEYWORD);

        initToolbar();
        initAdapter();
        initField();
    }

    private void initField() {

    }

    /**
     * The parameter shadows the keyword field, so searches from the toolbar use the typed query
     * while the field keeps the intent's keyword.
     */
    private void searchTopic(String keyword) {
        progressHandler.showProgressDialog("Searching...");
        mExpertDao.searchExperts(new ExpertDao.ExpertDaoListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinish(List<Expert> experts) {
                progressHandler.hideProgressDialog();
                // Old results are cleared first so a new search replaces the list instead of
                // appending to it.
                mAdapter.resetItems();
                initTextSearch(experts.size());
                // An empty result hides the list and shows the empty panel; any match does the
                // reverse.
                if (experts.size() == 0) {
                    mRvExperts.setVisibility(View.GONE);
                    mRlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.addExperts(experts);
                    mRvExperts.setVisibility(View.VISIBLE);
                    mRlEmpty.setVisibility(View.GONE);
                }
            }
        }, keyword);
    }

    private void initToolbar() {
        mToolbar.setTitle("Search Results");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initAdapter() {
        mAdapter = new ExpertAdapter(this);
        mRvExperts.setLayoutManager(new LinearLayoutManager(this));
        mRvExperts.setAdapter(mAdapter);

        // Search topic
        searchTopic(keyword);
    }

    private void initTextSearch(int size) {
        // Singular for zero or one: 0 gives '0 result found.', 1 gives '1 result found.', 2 gives
        // '2 results found.'
        String s = size <= 1 ? size + " result found." : size + " results found.";
        mTvSearch.setText(s);
    }

    @Override
    public void onSelect(Expert expert) {
        startActivity(ProfileActivity.getCallingIntent(SearchResultActivity.this, expert));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        final MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setQueryHint("Search experts/topic");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries shorter than two characters are refused: 'a' shows the message, 'ab'
                // goes through. Returning true marks the submit as handled, so SearchView takes no
                // default action.
                if (query.length() < 2){
                    DialogUtil.showMessage(getContext(), "The Search Term field must be at least 2 characters in length.");
                    return true;
                }
                // The search view is closed and the action item collapsed before searching so the
                // results list is visible again.
                if (!searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                myActionMenuItem.collapseActionView();

                searchTopic(query);
                // Returning false leaves SearchView free to run its default submit handling after
                // the search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone never triggers a search; only submit does.
                return false;
            }
        });
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on each resume, so every return to this screen is counted.
        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Search Result Page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
