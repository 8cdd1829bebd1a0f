/*
 * Holds one training row from the server's JSON, stored by Sugar and matched to its expert through
 * expertId, which is not read from JSON. It feeds CommonAdapter through CommonRecord: the training
 * title is the title, the subtitle is the venue over a month and year, and the icon is the
 * training drawable.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.util.DateUtil;

/**
 * Sugar ORM table of the trainings an expert conducted, shown through CommonRecord by title, with
 * venue and date as the subtitle.
 */
public class Training extends SugarRecord implements Serializable, CommonRecord {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("training_title")
    private String trainingTitle;

    @Expose
    @SerializedName("venue")
    private String venue;

    /**
     * A single month and year, unlike the start and end pairs in Work and Project. The month goes
     * through DateUtil.getMonth before display.
     */
    @Expose
    @SerializedName("month")
    private String month;

    @Expose
    @SerializedName("year")
    private String year;

    /**
     * Gson leaves this null. Set it to the owner's expertId before saving, or Expert.getTrainings
     * will not find the row.
     */
    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getTrainingTitle() {
        return trainingTitle;
    }

    public void setTrainingTitle(String trainingTitle) {
        this.trainingTitle = trainingTitle;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    @Override
    public String getTitle() {
        return trainingTitle;
    }

    /**
     * A null venue or year prints as the text "null" in the subtitle.
     */
    @Override
    public String getSubTitle() {
        // Venue, then month and year on the next line, e.g. "City Hall\nMarch 2015".
        return venue+"\n"+DateUtil.getMonth(month)+" "+year;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_training;
    }
}
