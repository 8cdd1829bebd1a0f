/*
 * Holds one agency row. Gson fills the three @Expose fields from the server's JSON. expertId is
 * not exposed, so it stays null until it is set outside this class, and it is the value
 * Expert.getAgencies matches on.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Sugar ORM table of the agencies an expert is affiliated to. The logo is a file name relative to
 * Constant.BASE_IMAGE_AGENCY.
 */
public class Agency extends SugarRecord implements Serializable {

    /**
     * The server's consultant_id, kept as a string. Child lookups in Expert do not use it.
     */
    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("agency_name")
    private String name;

    @Expose
    @SerializedName("agency_logo")
    private String logo;

    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }
}
