/*
 * onCreate must set the content view before ButterKnife.bind so the toolbar exists, and
 * initToolbar must run after binding so mToolbar is not null. The toolbar is titled "About" and
 * shows an up arrow.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

/**
 * Shows the app's name and what it does. Up closes it.
 */
public class AboutActivity extends BaseActivity {

    @Bind(R.id.toolbar) Toolbar mToolbar;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initToolbar();
    }

    private void initToolbar() {
        mToolbar.setTitle("About");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }
}
