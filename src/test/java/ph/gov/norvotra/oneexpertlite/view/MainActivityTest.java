/*
 * Launches the app through its launcher intent into the splash MainActivity, which hands over to
 * the expert list. On a first run the splash downloads from the mock server and saves every record
 * kind. It then sets DataManager's updated flag, which a later launch checks to skip the network.
 * It also covers failure when there is no network, when the server is down, and when the server
 * answers 500; each time the Try button retries.
 */
package ph.gov.norvotra.oneexpertlite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;
import static ph.gov.norvotra.oneexpertlite.TestHost.text;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ph.gov.norvotra.oneexpertlite.DataManager;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.TestHost;
import ph.gov.norvotra.oneexpertlite.model.Agency;
import ph.gov.norvotra.oneexpertlite.model.Award;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.StaffContact;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MockWebServer server;

  @Before
  public void setUp() throws Exception {
    TestHost.resetSingletons();
    // Each test gets its own server on the test port; tearDown stops it again.
    server = TestHost.startServer();
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test
  public void firstRunDownload() throws Exception {
    // Both experts come with records, one of each kind.
    TestHost.experts = list(expert(7, "Ana", "Cruz", "Hydrology", true),
        expert(9, "Ben", "Diaz", "Geology", true));
    MainActivity splash = TestHost.start(TestHost.launcher());

    ExpertListActivity screen = TestHost.start(TestHost.waitForStart(splash));
    // For this two-expert list the splash's last shown progress is 22%, and the splash finishes
    // itself once the list starts.
    assertEquals("Please wait (22%)...", text(splash, R.id.tv_wait));
    assertTrue(splash.isFinishing());
    RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv_experts);
    TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    assertEquals("Returned results: 2", text(screen, R.id.tv_search));
    assertEquals("Ana Cruz", TestHost.rowText(rows, 0, R.id.tv_name));
    assertEquals("Ben Diaz", TestHost.rowText(rows, 1, R.id.tv_name));

    // Each expert contributes one row of each kind, so agencies, staff contacts and awards each
    // count 2.
    assertEquals(2, Expert.count(Expert.class));
    Expert ben = Expert.findById(Expert.class, 9L);
    assertEquals("Geology", ben.getExpertiseTitle());
    assertEquals("Diaz Agency", ben.getAgencies().get(0).getName());
    assertEquals("Diaz Studies", ben.getSpecializations().get(0).getSpecializationName());
    assertEquals("Diaz", ben.getStaffDetail().get(0).getLastName());
    assertEquals("Engineer", ben.getWorkExperience().get(0).getTitle());
    assertEquals("BS Physics", ben.getEducation().get(0).getTitle());
    assertEquals("Rain", ben.getPublications().get(0).getTitle());
    assertEquals("Dams", ben.getProjects().get(0).getTitle());
    assertEquals("Floods", ben.getTrainings().get(0).getTitle());
    assertEquals("Medal", ben.getAwards().get(0).getTitle());
    assertEquals(2, Agency.count(Agency.class));
    assertEquals(2, StaffContact.count(StaffContact.class));
    assertEquals(2, Award.count(Award.class));
    // A successful first download sets the updated flag that laterLaunch sets by hand.
    assertTrue(DataManager.getInstance(splash).isUpdated());
    assertEquals(1, server.getRequestCount());
  }

  @Test
  public void laterLaunch() throws Exception {
    // Stored data plus the updated flag make the splash go straight to the list with no request to
    // the server.
    TestHost.store(list(expert(1, "Ana", "Cruz", "Hydrology", false),
        expert(2, "Ben", "Diaz", "Geology", false), expert(3, "Carla", "Reyes", "Botany", false)));
    DataManager.getInstance(RuntimeEnvironment.getApplication()).setUpdated(true);

    MainActivity splash = TestHost.start(TestHost.launcher());

    ExpertListActivity screen = TestHost.start(TestHost.waitForStart(splash));
    assertEquals("Returned results: 3", text(screen, R.id.tv_search));
    assertEquals(0, server.getRequestCount());
  }

  @Test
  public void downloadFailure() throws Exception {
    ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo connected = connectivity.getActiveNetworkInfo();
    // With no active network, the splash shows the failure layout and hides the wait text before
    // any request is made.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    MainActivity splash = TestHost.start(TestHost.launcher());
    View failure = splash.findViewById(R.id.ll_failure);
    assertEquals(View.VISIBLE, failure.getVisibility());
    assertEquals(View.INVISIBLE, splash.findViewById(R.id.tv_wait).getVisibility());

    // Connected again, but the server is down.
    shadowOf(connectivity).setActiveNetworkInfo(connected);
    server.shutdown();
    // Try hides the failure layout at once (GONE), then shows it again when the connection fails.
    splash.findViewById(R.id.btn_try).performClick();
    assertEquals(View.GONE, failure.getVisibility());
    TestHost.waitFor(() -> failure.getVisibility() == View.VISIBLE);

    // Up again, but answering with an error status and no list.
    server = TestHost.startServer();
    // A null body makes the server answer 500, so the retry fails on status rather than
    // connection.
    TestHost.experts = null;
    splash.findViewById(R.id.btn_try).performClick();
    assertEquals(View.GONE, failure.getVisibility());
    TestHost.waitFor(() -> failure.getVisibility() == View.VISIBLE);

    // With a valid one-expert list the retry succeeds and the splash starts the list.
    TestHost.experts = list(expert(4, "Dan", "Lim", "Physics", false));
    splash.findViewById(R.id.btn_try).performClick();
    ExpertListActivity screen = TestHost.start(TestHost.waitForStart(splash));
    assertEquals("Returned results: 1", text(screen, R.id.tv_search));
  }
}
