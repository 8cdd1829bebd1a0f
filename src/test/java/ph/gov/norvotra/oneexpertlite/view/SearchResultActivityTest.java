/*
 * Runs searches over three stored experts, first from the keyword extra and then through the
 * toolbar's SearchView. The results show that matching ignores case and reaches agency and
 * specialization names. "Z AG" finds "Cruz Agency" and "Diaz Agency", and "s stu" finds only
 * "Reyes Studies". The empty result, the length dialog and the home button are checked too.
 */
package ph.gov.norvotra.oneexpertlite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.TestHost;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
  private SearchResultActivity screen;
  private RecyclerView rows;

  @Before
  public void setUp() throws Exception {
    TestHost.resetSingletons();
    TestHost.store(list(expert(1, "Ana", "Cruz", "Hydrology", false),
        expert(2, "Ben", "Diaz", "Geology", false), expert(3, "Carla", "Reyes", "Urban Hydrology", false)));
  }

  /** Waits for the search that the screen started to end, and returns the names it lists. */
  private String results() {
    // The latest dialog is the search's progress dialog; its closing marks the end of the search.
    Dialog progress = ShadowDialog.getLatestDialog();
    TestHost.waitFor(() -> !progress.isShowing());
    // The summary line comes first, followed by each listed name.
    StringBuilder names = new StringBuilder(TestHost.text(screen, R.id.tv_search));
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      names.append(" ").append(TestHost.rowText(rows, i, R.id.tv_name));
    }
    return names.toString();
  }

  private String search(SearchView searchView, String query) {
    // The view must be expanded before setQuery with submit true runs the search.
    searchView.setIconified(false);
    searchView.setQuery(query, true);
    return results();
  }

  @Test
  public void searchResults() throws Exception {
    screen = TestHost.start(SearchResultActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "CRUZ"));
    rows = (RecyclerView) screen.findViewById(R.id.rv_experts);
    assertEquals("1 result found. Ana Cruz", results());

    TestHost.waitFor(() -> screen.mToolbar.getMenu().findItem(R.id.action_search) != null);
    SearchView searchView = (SearchView) screen.mToolbar.getMenu().findItem(R.id.action_search).getActionView();
    assertEquals("2 results found. Ana Cruz Carla Reyes", search(searchView, "hydro"));
    assertEquals("2 results found. Ana Cruz Ben Diaz", search(searchView, "Z AG"));
    assertEquals("1 result found. Carla Reyes", search(searchView, "s stu"));
    assertEquals(View.VISIBLE, rows.getVisibility());
    // No match gives "0 result found.", hides the list and shows the empty layout.
    assertEquals("0 result found.", search(searchView, "zzz"));
    assertEquals(View.GONE, rows.getVisibility());
    assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty).getVisibility());

    // A one-character query shows the length dialog instead of searching.
    searchView.setQuery("b", true);
    assertEquals("The Search Term field must be at least 2 characters in length.", TestHost.dialogMessage());

    // The home button finishes the results screen.
    shadowOf(screen).clickMenuItem(android.R.id.home);
    assertTrue(screen.isFinishing());
  }
}
