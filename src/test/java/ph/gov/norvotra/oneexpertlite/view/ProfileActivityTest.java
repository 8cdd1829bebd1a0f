/*
 * Stores Ana with every record kind and Ben with none, then opens profiles by id. It checks the
 * header, the nine tab titles, and each tab's rows as their adapters format them. It checks the
 * empty layouts for a record-less expert. It also checks bookmark toggling, which is saved at once
 * and kept when the same list is downloaded again.
 */
package ph.gov.norvotra.oneexpertlite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.TestHost;
import ph.gov.norvotra.oneexpertlite.model.Expert;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
  /**
   * Shared by setUp and by the bookmark test's second store, so both stores carry identical data.
   */
  private static final String EXPERTS = list(expert(1, "Ana", "Cruz", "Hydrology", true),
      expert(2, "Ben", "Diaz", "Geology", false));
  private ProfileActivity screen;

  @Before
  public void setUp() throws Exception {
    TestHost.resetSingletons();
    TestHost.store(EXPERTS);
  }

  /**
   * Loads the stored expert and passes it through the screen's own calling intent.
   */
  private ProfileActivity open(long id) throws Exception {
    Expert expert = Expert.findById(Expert.class, id);
    return TestHost.start(ProfileActivity.getCallingIntent(RuntimeEnvironment.getApplication(), expert));
  }

  /** Shows a tab and returns its fragment's view. */
  private View tab(int position) {
    // Switches without smooth scrolling; FragmentPagerAdapter tags each fragment
    // "android:switcher:pager id:position", so the fragment is found by that tag once the looper
    // has run.
    screen.mViewPager.setCurrentItem(position, false);
    TestHost.waitFor(() -> screen.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position) != null);
    return screen.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
  }

  /** Each row of a tab's list as "title|subtitle", the way its adapter shows it. */
  private String rows(int position, int title, int subtitle) {
    RecyclerView rows = (RecyclerView) tab(position).findViewById(R.id.rv_affiliation);
    StringBuilder text = new StringBuilder();
    // Rows are joined with no separator; every tab used here has a single row.
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      text.append(TestHost.rowText(rows, i, title)).append("|").append(TestHost.rowText(rows, i, subtitle));
    }
    return text.toString();
  }

  @Test
  public void profile() throws Exception {
    screen = open(1);
    assertEquals("Ana Cruz", TestHost.text(screen, R.id.tv_user_name));
    assertEquals("Hydrology", TestHost.text(screen, R.id.tv_title));
    assertEquals("ana@mail.ph", TestHost.text(screen, R.id.tv_office));
    String[] titles = {"Affiliated To", "Contact Details", "Area of Expertise", "Work Experience",
        "Education", "Projects Handled", "Trainings Conducted", "Publication", "Award"};
    TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
    assertEquals(titles.length, tabs.getTabCount());
    for (int i = 0; i < titles.length; i++) {
      assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
    }
    // The agency tab binds only tv_name, so the same id is read for both halves.
    assertEquals("Cruz Agency|Cruz Agency", rows(0, R.id.tv_name, R.id.tv_name));
    assertEquals("Staff Cruz|staff@mail.ph", rows(1, R.id.tv_name, R.id.tv_email));
    assertEquals("Staff Cruz|Mobile: 0917", rows(1, R.id.tv_name, R.id.tv_contact));
    assertEquals("Hydrology|On Hydrology", rows(2, R.id.tv_name, R.id.tv_description));
    // Start month 1 shows as January; end month 13 with an empty end year shows as "Current " with
    // a trailing space.
    assertEquals("Engineer|Works\nJanuary 2010 - Current ", rows(3, R.id.tv_title, R.id.tv_subtitle));
    assertEquals("BS Physics|State U 2005", rows(4, R.id.tv_title, R.id.tv_subtitle));
    // Months 2 and 3 become February and March, with start and end years.
    assertEquals("Dams|Fund\nFebruary 2011 - March 2012", rows(5, R.id.tv_title, R.id.tv_subtitle));
    assertEquals("Floods|Hall\nApril 2013", rows(6, R.id.tv_title, R.id.tv_subtitle));
    // A publication shows its contributors, then volume_issue_pp on the next line.
    assertEquals("Rain|Cruz\n1", rows(7, R.id.tv_title, R.id.tv_subtitle));
    assertEquals("Medal|Manila 2014", rows(8, R.id.tv_title, R.id.tv_subtitle));

    // Ben has no records, so the contact and work tabs show their empty layouts; the work tab uses
    // ic_work_gray and "No data available.".
    screen = open(2);
    assertEquals(View.VISIBLE, tab(1).findViewById(R.id.rl_empty).getVisibility());
    View work = tab(3);
    assertEquals(View.VISIBLE, work.findViewById(R.id.rl_empty).getVisibility());
    assertEquals("No data available.", ((TextView) work.findViewById(R.id.tv_empty)).getText().toString());
    ImageView icon = (ImageView) work.findViewById(R.id.iv_empty);
    assertEquals(R.drawable.ic_work_gray, shadowOf(icon.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void bookmark() throws Exception {
    screen = open(2);
    ImageButton button = (ImageButton) screen.findViewById(R.id.btn_bookmark);
    // The button starts as ic_bookmark; each click saves the flipped flag at once and swaps the
    // icon.
    assertEquals(R.drawable.ic_bookmark, shadowOf(button.getDrawable()).getCreatedFromResId());
    button.performClick();
    assertTrue(Expert.findById(Expert.class, 2L).isBookmark());
    assertEquals(R.drawable.ic_bookmarked, shadowOf(button.getDrawable()).getCreatedFromResId());
    // A condition that is already true idles the main looper once, so posted work settles between
    // clicks.
    TestHost.waitFor(() -> true);
    button.performClick();
    assertFalse(Expert.findById(Expert.class, 2L).isBookmark());
    assertEquals(R.drawable.ic_bookmark, shadowOf(button.getDrawable()).getCreatedFromResId());
    TestHost.waitFor(() -> true);
    // This third click leaves Ben bookmarked again before the re-download.
    button.performClick();

    // Storing the same list again keeps Ben's bookmark, leaves Ana unbookmarked and adds no
    // duplicate experts.
    TestHost.store(EXPERTS);
    assertTrue(Expert.findById(Expert.class, 2L).isBookmark());
    assertFalse(Expert.findById(Expert.class, 1L).isBookmark());
    assertEquals(2, Expert.count(Expert.class));
  }
}
