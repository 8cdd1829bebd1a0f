/*
 * Holds one staff member of an expert. Gson fills the name, email, address and the nested
 * staffContact list, and Sugar stores every field except that list. The contacts therefore live
 * only on the object Gson built. A StaffDetail read back from the database has a null list, which
 * getStaffContact turns into an empty one. expertId is not in the JSON and links the row to
 * Expert.getStaffDetail.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import java.io.Serializable;
import java.util.List;

/**
 * Sugar ORM table of an expert's staff. The contacts are not a column; they are stored as
 * StaffContact rows keyed by this row's id.
 */
public class StaffDetail extends SugarRecord implements Serializable {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("staff_contact")
    @Ignore
    private List<StaffContact> staffContact;

    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An empty list when the server sent no contacts.
     */
    public List<StaffContact> getStaffContact() {
        return ExpertMap.orEmpty(staffContact);
    }

    /**
     * Replaces the in-memory list only; no StaffContact rows are written or removed here.
     */
    public void setStaffContact(List<StaffContact> staffContact) {
        this.staffContact = staffContact;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }
}
