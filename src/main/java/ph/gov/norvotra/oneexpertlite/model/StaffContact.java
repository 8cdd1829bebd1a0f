/*
 * Holds one contact number of a staff member. Gson fills it from an entry in the staff_contact
 * list nested in StaffDetail's JSON, and Sugar stores it as its own row.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Sugar ORM table of a staff member's contact numbers, keyed by the StaffDetail row id.
 */
public class StaffContact extends SugarRecord implements Serializable {

    @Expose
    @SerializedName("contact_type")
    private String contactType;

    @Expose
    @SerializedName("contact_no")
    private String contactNo;

    /**
     * Not exposed to Gson, so it is null until set. There is no expertId here, so a contact
     * reaches its expert only through its StaffDetail.
     */
    private Long staffId;

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }
}
