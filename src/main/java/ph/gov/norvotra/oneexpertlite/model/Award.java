/*
 * A Sugar ORM record for one award held by a consultant. Gson fills its fields from the JSON keys
 * named in @SerializedName. Through CommonRecord it supplies list display text: the award text as
 * title, venue and year as subtitle.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

import ph.gov.norvotra.oneexpertlite.R;

public class Award extends SugarRecord implements Serializable, CommonRecord {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("award")
    private String award;

    @Expose
    @SerializedName("award_venue")
    private String awardVenue;

    @Expose
    @SerializedName("year_awarded")
    private String yearAwarded;

    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getAwardVenue() {
        return awardVenue;
    }

    public void setAwardVenue(String awardVenue) {
        this.awardVenue = awardVenue;
    }

    public String getYearAwarded() {
        return yearAwarded;
    }

    public void setYearAwarded(String yearAwarded) {
        this.yearAwarded = yearAwarded;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    @Override
    public String getTitle() {
        return award;
    }

    @Override
    public String getSubTitle() {
        // Plain concatenation turns a null part into the text "null": venue null and year "2010"
        // give "null 2010".
        return awardVenue+" "+yearAwarded;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_award;
    }
}
