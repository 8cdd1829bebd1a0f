package ph.gov.norvotra.oneexpertlite.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

/**
 * Parent of every screen. getContext() also fulfils DataView for the screens that are views.
 */
public class BaseActivity extends AppCompatActivity {

    public Context getContext() {
        return this;
    }
}
