/*
 * A Sugar ORM record for one education entry of a consultant. Gson fills its fields from the JSON
 * keys named in @SerializedName. Through CommonRecord it supplies list display text: the course as
 * title, and the school and graduation year as subtitle. The degree, honors and qualification
 * fields are stored but not shown by these display methods.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

import ph.gov.norvotra.oneexpertlite.R;

public class Education  extends SugarRecord implements Serializable, CommonRecord {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("degree_id")
    private String degreeId;

    @Expose
    @SerializedName("school")
    private String school;

    @Expose
    @SerializedName("honors")
    private String honors;

    @Expose
    @SerializedName("course")
    private String course;

    @Expose
    @SerializedName("year_graduated")
    private String yearGraduated;

    @Expose
    @SerializedName("qualification")
    private String qualification;

    /**
     * This has no JSON annotation, so it is not mapped from the download and is set through
     * setExpertId.
     */
    private Long expertId;

    public String getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public String getDegreeId() {
        return degreeId;
    }

    public void setDegreeId(String degreeId) {
        this.degreeId = degreeId;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getHonors() {
        return honors;
    }

    public void setHonors(String honors) {
        this.honors = honors;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getYearGraduated() {
        return yearGraduated;
    }

    public void setYearGraduated(String yearGraduated) {
        this.yearGraduated = yearGraduated;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    @Override
    public String getTitle() {
        // The title is the course, not the school or degree, so a record with a null course has a
        // null title.
        return course;
    }

    @Override
    public String getSubTitle() {
        // The school and year are joined with one space, and a null part becomes "null": school
        // "UP" with year null gives "UP null".
        return school+" "+yearGraduated;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_education;
    }
}
