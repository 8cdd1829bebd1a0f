/*
 * Shows one expert's profile: a collapsing header with name, title, photo and email, a bookmark
 * toggle, and a tabbed pager of detail fragments. The Expert arrives as a serializable intent
 * extra built by getCallingIntent, and onCreate reads it before setting up the toolbar, header
 * fields and pager, all of which read mExpert. Toggling the bookmark saves the expert and
 * refreshes the button icon, and each resume sends a 'Profile Page' screen view to analytics.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ph.gov.norvotra.oneexpertlite.AppController;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.util.PhotoUtil;
import ph.gov.norvotra.oneexpertlite.view.adapter.ViewPagerAdapter;
import ph.gov.norvotra.oneexpertlite.view.fragment.AffiliationFragment;
import ph.gov.norvotra.oneexpertlite.view.fragment.ContactFragment;
import ph.gov.norvotra.oneexpertlite.view.fragment.ExpertiseFragment;
import ph.gov.norvotra.oneexpertlite.view.fragment.RecordFragment;

public class ProfileActivity extends BaseActivity {
    private static String EXPERT = "norvotra.oneexpertlite.expert";

    @Bind(R.id.tv_user_name)
    TextView tvName;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_office)
    TextView tvOffice;
    @Bind(R.id.iv_expert)
    ImageView ivExpert;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingLayout;
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.btn_bookmark)
    ImageButton mBtnBookmark;

    private Expert mExpert;
    private ViewPagerAdapter mAdapter;

    /**
     * onCreate requires this extra, since it reads mExpert straight away to log its id and fill
     * the screen.
     */
    public static Intent getCallingIntent(Context context, Expert expert) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXPERT, expert);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        mExpert = (Expert) getIntent().getSerializableExtra(EXPERT);
        Log.d("SELECTED EXPERT", "id: "+mExpert.getId());

        initActionBar();
        initField();
        initPager();
    }

    private void initField() {
        tvName.setText(mExpert.getFullName());
        tvTitle.setText(mExpert.getExpertiseTitle());
        PhotoUtil.loadImage(this, ivExpert, mExpert.getPhotoUrl());
        // The office view is filled with the expert's email address.
        tvOffice.setText(mExpert.getEmail());
        updateBookmark();
    }

    @OnClick(R.id.btn_bookmark)
    void clickBookmark() {
        // The expert id is copied into id before saving, so the saved record carries that id; the
        // flag is then inverted and persisted, and the icon redrawn from the new value.
        mExpert.setId(mExpert.getExpertId());
        mExpert.setBookmark(!mExpert.isBookmark());
        mExpert.save();
        updateBookmark();
    }

    private void updateBookmark() {
        // Filled icon when bookmarked, outline otherwise; runs on first display and after each
        // toggle.
        if (mExpert.isBookmark()) {
            mBtnBookmark.setImageResource(R.drawable.ic_bookmarked);
        } else {
            mBtnBookmark.setImageResource(R.drawable.ic_bookmark);
        }
    }

    private void initActionBar() {
        // An empty title keeps the toolbar blank while the header is expanded; the offset listener
        // fills it in once the header has nearly collapsed.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and kept, with -1 marking
                // it as not yet known.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when fully expanded down to minus the scroll range
                // when collapsed, so the sum is the distance left to collapse; with a range of
                // 500, an offset of -420 leaves 80, which shows name and title, while -300 leaves
                // 200, which blanks them.
                if (scrollRange + verticalOffset <= 100) {
                    mToolbar.setTitle(mExpert.getFullName());
                    mToolbar.setSubtitle(mExpert.getExpertiseTitle());
                    isShow = true;
                } else if (isShow) {
                    mToolbar.setTitle(" ");
                    mToolbar.setSubtitle(" ");
                    isShow = false;
                }
            }
        });
    }

    private void initPager() {
        // Tabs follow add order. One RecordFragment class serves the last six tabs, each with its
        // own record type next to its title.
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mAdapter.addFragment(AffiliationFragment.newInstance(mExpert), "Affiliated To");
        mAdapter.addFragment(ContactFragment.newInstance(mExpert), "Contact Details");
        mAdapter.addFragment(ExpertiseFragment.newInstance(mExpert), "Area of Expertise");
        mAdapter.addFragment(RecordFragment.newInstance(mExpert, RecordFragment.WORK), "Work Experience");
        mAdapter.addFragment(RecordFragment.newInstance(mExpert, RecordFragment.EDUCATION), "Education");
        mAdapter.addFragment(RecordFragment.newInstance(mExpert, RecordFragment.PROJECT), "Projects Handled");
        mAdapter.addFragment(RecordFragment.newInstance(mExpert, RecordFragment.TRAINING), "Trainings Conducted");
        mAdapter.addFragment(RecordFragment.newInstance(mExpert, RecordFragment.PUBLICATION), "Publication");
        mAdapter.addFragment(RecordFragment.newInstance(mExpert, RecordFragment.AWARD), "Award");
        // The adapter is set before setupWithViewPager so the tab layout builds its tabs from the
        // already populated pages.
        mViewPager.setAdapter(mAdapter);
        mTabs.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is acted on, closing the screen; true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on each resume, so returning from another screen counts as another view.
        AppController application = (AppController) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Profile Page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
