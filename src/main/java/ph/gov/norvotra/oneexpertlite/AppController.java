package ph.gov.norvotra.oneexpertlite;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.orm.SugarContext;

/**
 * Starts Sugar ORM for the whole app and hands every screen the same analytics tracker.
 */
public class AppController extends Application {
  private Tracker mTracker;

  @Override
  public void onCreate() {
    super.onCreate();
    SugarContext.init(this);
  }

  public synchronized Tracker getDefaultTracker() {
    if (mTracker == null) {
      mTracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
    }
    return mTracker;
  }
}
