/*
 * A Sugar ORM record for one area of expertise of a consultant, filled by Gson from the JSON keys
 * in @SerializedName. Unlike the other model records here it does not implement CommonRecord, so
 * it has no title, subtitle or icon methods.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

public class Expertise extends SugarRecord implements Serializable {

    /**
     * The approval flag stays a String exactly as received; no code here turns it into a boolean.
     */
    @Expose
    @SerializedName("is_approved")
    private String isApproved;

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("expertise_title")
    private String expertiseTitle;

    @Expose
    @SerializedName("expertise_desc")
    private String expertiseDesc;

    /**
     * This has no JSON annotation, so it is not mapped to a key and is set through setExpertId.
     */
    private Long expertId;

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    public String getExpertiseTitle() {
        return expertiseTitle;
    }

    public void setExpertiseTitle(String expertiseTitle) {
        this.expertiseTitle = expertiseTitle;
    }

    public String getExpertiseDesc() {
        return expertiseDesc;
    }

    public void setExpertiseDesc(String expertiseDesc) {
        this.expertiseDesc = expertiseDesc;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }
}
