/*
 * Holds one project row that Gson fills from the server and Sugar stores. It presents the row
 * through CommonRecord so CommonAdapter can list it beside work and training rows. getTitle gives
 * the project title, and getSubTitle joins the sponsor with a start and end period whose months
 * pass through DateUtil.getMonth. getIcon picks the project drawable. expertId is the only field
 * not read from JSON, and it links the row to its expert.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.util.DateUtil;

/**
 * Sugar ORM table of the projects an expert handled, shown through CommonRecord by title, with
 * sponsor and period as the subtitle.
 */
public class Project extends SugarRecord implements Serializable, CommonRecord {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("project_title")
    private String projectTitle;

    @Expose
    @SerializedName("sponsor")
    private String sponsor;

    /**
     * Month and year arrive as separate strings. getSubTitle only concatenates them, so no date
     * parsing or validation happens in this class.
     */
    @Expose
    @SerializedName("start_month")
    private String startMonth;

    @Expose
    @SerializedName("start_year")
    private String startYear;

    @Expose
    @SerializedName("end_month")
    private String endMonth;

    @Expose
    @SerializedName("end_year")
    private String endYear;

    /**
     * Not in the JSON. It must equal the owning Expert's expertId for Expert.getProjects to return
     * this row.
     */
    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    @Override
    public String getTitle() {
        return projectTitle;
    }

    /**
     * Null parts print as "null" through concatenation. For example, sponsor "S" with years "2010"
     * and "2012" gives "S\n<start month> 2010 - <end month> 2012", with each month as
     * DateUtil.getMonth returns it.
     */
    @Override
    public String getSubTitle() {
        // Sponsor, then the period on the next line, as in Work.
        return sponsor+"\n"+DateUtil.getMonth(startMonth)+" "+startYear+" - "
                +DateUtil.getMonth(endMonth)+" "+endYear;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_project;
    }
}
