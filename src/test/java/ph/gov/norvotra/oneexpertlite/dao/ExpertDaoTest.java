/*
 * Checks that saving a downloaded expert list through ExpertDao keeps child rows (agencies, staff,
 * staff contacts) numbered across the whole list, with no duplicates when the same list is saved
 * twice. It also checks that a later list without one expert's records drops those rows and
 * renumbers the rest.
 */
package ph.gov.norvotra.oneexpertlite.dao;

import static org.junit.Assert.assertEquals;
import static ph.gov.norvotra.oneexpertlite.TestHost.expert;
import static ph.gov.norvotra.oneexpertlite.TestHost.list;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ph.gov.norvotra.oneexpertlite.TestHost;
import ph.gov.norvotra.oneexpertlite.model.Agency;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.StaffContact;
import ph.gov.norvotra.oneexpertlite.model.StaffDetail;

@RunWith(RobolectricTestRunner.class)
public class ExpertDaoTest {

  @Test
  public void saveIdsAcrossTheList() throws Exception {
    TestHost.resetSingletons();
    // Removes the staff member's first name from expert 8's JSON, so that staff record is the one
    // the save leaves out.
    String nameless = expert(8, "Gil", "Sy", "Optics", true).replace("\"first_name\":\"Staff\",", "");
    String experts = list(expert(5, "Eva", "Tan", "Botany", true), nameless, expert(9, "Hal", "Ong", "Soil", true));
    // Storing the same list twice shows that a repeat save replaces rows rather than adding to
    // them: three agencies, not six.
    TestHost.store(experts);
    TestHost.store(experts);

    assertEquals(3, Agency.count(Agency.class));
    // Agency id 2 belongs to the second expert in the list, id 8, so child ids follow list order.
    assertEquals(Long.valueOf(8), Agency.findById(Agency.class, 2L).getExpertId());
    // The staff without a first name is not stored, so the third expert's staff takes id 2.
    assertEquals(2, StaffDetail.count(StaffDetail.class));
    assertEquals(Long.valueOf(9), StaffDetail.findById(StaffDetail.class, 2L).getExpertId());
    assertEquals(2, StaffContact.count(StaffContact.class));
    // Both contacts carry the number 0917; the second one found hangs off staff id 2, the third
    // expert's staff.
    assertEquals(Long.valueOf(2), StaffContact.find(StaffContact.class, "contact_no = ?", "0917").get(1).getStaffId());

    // The first expert's records are gone from a later list, so the others' rows move down.
    TestHost.store(list(expert(5, "Eva", "Tan", "Botany", false), nameless, expert(9, "Hal", "Ong", "Soil", true)));
    assertEquals(1, Expert.findById(Expert.class, 9L).getWorkExperience().size());
    assertEquals(1, StaffDetail.count(StaffDetail.class));
    assertEquals(1, StaffContact.count(StaffContact.class));
  }
}
