package ph.gov.norvotra.oneexpertlite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    server = TestHost.startServer();
  }

  @After
  public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test
  public void firstRunDownload() throws Exception {
    TestHost.experts = list(expert(7, "Ana", "Cruz", "Hydrology", true),
        expert(9, "Ben", "Diaz", "Geology", true));
    MainActivity splash = TestHost.start(TestHost.launcher());

    ExpertListActivity screen = TestHost.start(TestHost.waitForStart(splash));
    assertEquals("Please wait (22%)...", ((TextView) splash.findViewById(R.id.tv_wait)).getText().toString());
    assertTrue(splash.isFinishing());
    RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv_experts);
    TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    rows.measure(0, 0);
    rows.layout(0, 0, 480, 800);
    assertEquals("Returned results: 2", ((TextView) screen.findViewById(R.id.tv_search)).getText().toString());
    assertEquals("Ana Cruz", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    assertEquals("Ben Diaz", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

    List<Expert> stored = Expert.listAll(Expert.class);
    assertEquals(2, stored.size());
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
    assertEquals(1, server.getRequestCount());
  }
}
