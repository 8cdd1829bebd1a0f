/*
 * Opens the bookmarks screen over two stored experts. With none bookmarked, only the empty layout
 * shows. After one expert is bookmarked and saved, a fresh screen lists only that expert, and
 * clicking the row opens the profile screen.
 */
package ph.gov.norvotra.oneexpertlite.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.TestHost;
import ph.gov.norvotra.oneexpertlite.model.Expert;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

  @Before
  public void setUp() throws Exception {
    // Singletons are cleared first so ExpertDao is created anew for this test's database.
    TestHost.resetSingletons();
    // Both experts are stored without records; neither starts out bookmarked.
    TestHost.store(list(expert(1, "Ana", "Cruz", "Hydrology", false), expert(2, "Ben", "Diaz", "Geology", false)));
  }

  @Test
  public void bookmarksScreen() throws Exception {
    BookmarkActivity empty = TestHost.start(BookmarkActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
    // The list loads asynchronously, so the test waits until the empty layout becomes visible
    // rather than checking at once.
    TestHost.waitFor(() -> empty.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, empty.findViewById(R.id.rv_experts).getVisibility());

    // The bookmark flag is saved on the stored row before a new screen is started, so the second
    // screen loads it.
    Expert ben = Expert.findById(Expert.class, 2L);
    ben.setBookmark(true);
    ben.save();
    BookmarkActivity screen = TestHost.start(BookmarkActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
    RecyclerView rows = (RecyclerView) screen.findViewById(R.id.rv_experts);
    TestHost.waitFor(() -> rows.getAdapter().getItemCount() == 1);
    assertEquals("Ben Diaz", TestHost.rowText(rows, 0, R.id.tv_name));
    assertEquals(View.GONE, screen.findViewById(R.id.rl_empty).getVisibility());

    // Measuring and laying out in a 480 by 800 box makes the RecyclerView create real child views,
    // which performClick needs; rowText only binds a detached holder.
    rows.measure(0, 0);
    rows.layout(0, 0, 480, 800);
    rows.getChildAt(0).performClick();
    Intent profile = shadowOf(screen).getNextStartedActivity();
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
  }
}
