/*
 * A Sugar ORM record for one publication by a consultant, filled by Gson from the JSON keys named
 * in @SerializedName. Through CommonRecord it supplies display text: the article title as title,
 * and contributors above the volume, issue and page text as a two-line subtitle. The periodical
 * title, year and abstract are stored but not used by these display methods.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;

import java.io.Serializable;

import ph.gov.norvotra.oneexpertlite.R;

public class Publication extends SugarRecord implements Serializable, CommonRecord {

    @Expose
    @SerializedName("consultant_id")
    private String consultantId;

    @Expose
    @SerializedName("article_title")
    private String articleTitle;

    @Expose
    @SerializedName("periodical_title")
    private String periodicalTitle;

    @Expose
    @SerializedName("volume_issue_pp")
    private String volumeIssuePp;

    @Expose
    @SerializedName("contributors")
    private String contributors;

    @Expose
    @SerializedName("year_published")
    private String yearPublished;

    @Expose
    @SerializedName("abstract")
    private String _abstract;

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

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getPeriodicalTitle() {
        return periodicalTitle;
    }

    public void setPeriodicalTitle(String periodicalTitle) {
        this.periodicalTitle = periodicalTitle;
    }

    public String getVolumeIssuePp() {
        return volumeIssuePp;
    }

    public void setVolumeIssuePp(String volumeIssuePp) {
        this.volumeIssuePp = volumeIssuePp;
    }

    public String getContributors() {
        return contributors;
    }

    public void setContributors(String contributors) {
        this.contributors = contributors;
    }

    public String getYearPublished() {
        return yearPublished;
    }

    public void setYearPublished(String yearPublished) {
        this.yearPublished = yearPublished;
    }

    public String getAbstract() {
        return _abstract;
    }

    public void setAbstract(String _abstract) {
        this._abstract = _abstract;
    }

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
    }

    @Override
    public String getTitle() {
        return articleTitle;
    }

    @Override
    public String getSubTitle() {
        // A newline joins the parts, so the subtitle takes two lines, and a null part prints as
        // "null": contributors "A, B" with volumeIssuePp null gives "A, B" then "null".
        return contributors+"\n"+volumeIssuePp;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_publication;
    }
}
