package ph.gov.norvotra.oneexpertlite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ph.gov.norvotra.oneexpertlite.view.ExpertListActivity;
import ph.gov.norvotra.oneexpertlite.view.MainActivity;

/**
 * The host's part of the start (start.sh): launches the manifest's launcher against the server
 * that the base-address setting names, lets the splash screen download, and prints the list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    MainActivity splash = TestHost.start(TestHost.launcher());
    ExpertListActivity screen = TestHost.start(TestHost.waitForStart(splash));
    RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv_experts);
    TestHost.waitFor(() -> rows.getAdapter().getItemCount() > 0);
    rows.measure(0, 0);
    rows.layout(0, 0, 480, 2000);
    System.out.println(TestHost.text(screen, R.id.tv_search));
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      System.out.println(((TextView) row.findViewById(R.id.tv_name)).getText() + " - "
          + ((TextView) row.findViewById(R.id.tv_about)).getText());
    }
  }
}
