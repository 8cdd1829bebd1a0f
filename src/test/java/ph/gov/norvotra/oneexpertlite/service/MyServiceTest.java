/*
 * Starts MyService once against the mock server and checks two things. The service schedules
 * itself again through AlarmManager about four hours ahead. It also downloads and saves the
 * server's single expert with exactly one request.
 */
package ph.gov.norvotra.oneexpertlite.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import android.app.AlarmManager;
import android.content.Context;

import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import ph.gov.norvotra.oneexpertlite.TestHost;
import ph.gov.norvotra.oneexpertlite.model.Expert;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

  @Test
  public void backgroundSync() throws Exception {
    TestHost.resetSingletons();
    MockWebServer server = TestHost.startServer();
    try {
      TestHost.experts = list(expert(3, "Cy", "Uy", "Chemistry", true));
      // Taken before the service is built, so it is the lower bound of the window the alarm must
      // fall in.
      long start = System.currentTimeMillis();
      MyService service = Robolectric.buildService(MyService.class).create().startCommand(0, 1).get();

      AlarmManager alarms = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
      ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
      long fourHours = 4 * 60 * 60 * 1000L;
      // The window runs from start plus 14,400,000 ms to now plus 14,400,000 ms, which bounds the
      // trigger time without a fixed clock.
      assertTrue(alarm.triggerAtTime >= start + fourHours && alarm.triggerAtTime <= System.currentTimeMillis() + fourHours);
      // The alarm's pending intent targets MyService itself, so each run arranges the next one.
      assertEquals(MyService.class.getName(),
          shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

      // The download and save run off the main thread, so waitFor idles the looper until the
      // expert row appears.
      TestHost.waitFor(() -> Expert.count(Expert.class) == 1);
      assertEquals("Chemistry", Expert.findById(Expert.class, 3L).getExpertiseTitle());
      assertEquals(1, server.getRequestCount());
    } finally {
      server.shutdown();
    }
  }
}
