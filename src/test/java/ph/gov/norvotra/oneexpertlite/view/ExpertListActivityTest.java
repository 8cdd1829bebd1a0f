/*
 * Exercises the expert list screen. It covers paging of a stored list (20 rows first, the rest
 * after scrolling), the two-character rule for a search from the list, menu sync with its
 * notification and busy and failure dialogs, and the about and exit menu items.
 */
package ph.gov.norvotra.oneexpertlite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.TestHost;
import ph.gov.norvotra.oneexpertlite.model.Expert;

@RunWith(RobolectricTestRunner.class)
public class ExpertListActivityTest {

  @Before
  public void setUp() throws Exception {
    // Clears ExpertDao and NotificationUtil so neither carries state from another test.
    TestHost.resetSingletons();
  }

  /**
   * The count passed here is what the screen reports as "Returned results: count", as the 25 case
   * shows.
   */
  private ExpertListActivity openList(int count) throws Exception {
    return TestHost.start(ExpertListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), count));
  }

  @Test
  public void expertListPages() throws Exception {
    List<String> experts = new ArrayList<>();
    // Added from 24 down to 0, so storage order is the reverse of the screen order the assertions
    // expect, where E00 (id 100) comes first.
    for (int i = 24; i >= 0; i--) {
      // Zero padding gives names E00 to E24, so their text order matches their numeric order.
      experts.add(expert(100 + i, String.format("E%02d", i), "Last", "Title " + i, false));
    }
    TestHost.store(list(experts.toArray(new String[0])));
    ExpertListActivity screen = openList(25);
    RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv_experts);
    // Only the first page of 20 is loaded at first, out of 25 stored.
    TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 20);
    assertEquals("Experts", screen.mToolbar.getTitle());
    assertEquals("Returned results: 25", TestHost.text(screen, R.id.tv_search));
    assertEquals("E00 Last", TestHost.rowText(rows, 0, R.id.tv_name));
    assertEquals("Title 0", TestHost.rowText(rows, 0, R.id.tv_about));
    assertEquals("E19 Last", TestHost.rowText(rows, 19, R.id.tv_name));

    rows.measure(0, 0);
    rows.layout(0, 0, 480, 800);
    // Child 1 is E01; the profile intent carries the whole Expert as a serializable extra.
    rows.getChildAt(1).performClick();
    Intent profile = shadowOf(screen).getNextStartedActivity();
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    assertEquals("E01 Last", ((Expert) profile.getSerializableExtra("norvotra.oneexpertlite.expert")).getFullName());

    // Scrolling far past the end makes the list load the next page, bringing the count from 20 to
    // 25.
    rows.scrollBy(0, 100000);
    TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 25);
    assertEquals("E24 Last", TestHost.rowText(rows, 24, R.id.tv_name));
  }

  @Test
  public void searchFromList() throws Exception {
    ExpertListActivity screen = openList(0);
    EditText search = (EditText) screen.findViewById(R.id.et_search);
    // A one-character term shows the length dialog and starts no activity.
    search.setText("a");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals("The Search Term field must be at least 2 characters in length.", TestHost.dialogMessage());
    assertNull(shadowOf(screen).getNextStartedActivity());

    // Two characters are enough; the term travels to SearchResultActivity as the keyword extra.
    search.setText("ab");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Intent results = shadowOf(screen).getNextStartedActivity();
    assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
    assertEquals("ab", results.getStringExtra("norvotra.oneexpertlite.keyword"));
  }

  @Test
  public void syncFromMenu() throws Exception {
    // The server must be running before the menu sync, which downloads from it.
    MockWebServer server = TestHost.startServer();
    try {
      TestHost.experts = list(expert(5, "Eva", "Tan", "Botany", false), expert(6, "Fe", "Go", "Soil", false));
      ExpertListActivity screen = openList(0);
      NotificationManager notifications = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
      // The first sync posts notification 1092 with a progress maximum of 100.
      shadowOf(screen).clickMenuItem(R.id.item_sync);
      Notification syncing = shadowOf(notifications).getNotification(1092);
      assertEquals(100, syncing.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
      // A second click while the first sync still runs shows "Currently syncing..." instead of
      // starting another download; the request count of 1 below confirms it.
      shadowOf(screen).clickMenuItem(R.id.item_sync);
      assertEquals("Currently syncing...", TestHost.dialogMessage());

      // Completion is read from the notification text, since the sync reports through the
      // notification rather than the screen.
      TestHost.waitFor(() -> "Sync complete.".equals(
          shadowOf(notifications).getNotification(1092).extras.getCharSequence(Notification.EXTRA_TEXT)));
      assertEquals(2, Expert.count(Expert.class));
      assertEquals(1, server.getRequestCount());

      // With the server stopped, a third sync fails and its dialog message starts with "Failed to
      // connect".
      server.shutdown();
      shadowOf(screen).clickMenuItem(R.id.item_sync);
      TestHost.waitFor(() -> TestHost.dialogMessage().startsWith("Failed to connect"));
    } finally {
      server.shutdown();
    }
  }

  @Test
  public void aboutAndExit() throws Exception {
    ExpertListActivity screen = openList(0);
    // The about item starts AboutActivity, whose home button finishes it; the exit item finishes
    // the list screen itself.
    shadowOf(screen).clickMenuItem(R.id.item_about);
    AboutActivity about = TestHost.start(shadowOf(screen).getNextStartedActivity());
    assertEquals("About", about.mToolbar.getTitle());
    shadowOf(about).clickMenuItem(android.R.id.home);
    assertTrue(about.isFinishing());

    shadowOf(screen).clickMenuItem(R.id.item_exit);
    assertTrue(screen.isFinishing());
  }
}
