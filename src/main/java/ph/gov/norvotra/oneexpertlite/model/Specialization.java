/*
 * Holds one specialization row. Gson fills consultantId and specializationName from the server's
 * JSON, while expertId, which Gson skips, ties the row to the Expert whose getSpecializations
 * queries it.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * Sugar ORM table of an expert's specializations.
 */
public class Specialization extends SugarRecord implements Serializable {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("specialization_name")
    private String specializationName;

    /**
     * Must be set before saving, because its expert_id column is Expert's only lookup key.
     */
    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getSpecializationName() {
        return specializationName;
    }

    public void setSpecializationName(String specializationName) {
        this.specializationName = specializationName;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }
}
