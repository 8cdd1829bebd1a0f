/*
 * Stores one expert's profile fields and loads its child rows on demand. Each child getter runs a
 * Sugar query on the expert_id column using this object's expertId, so the lists are read from the
 * database on every call and are empty when no row matches. getFullName and getPhotoUrl derive
 * display values from the stored fields without touching the database. setBookmark changes only
 * this object until Sugar's save is called on it.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.constant.Constant;

/**
 * Sugar ORM table of the stored experts, built from ExpertMap by ExpertDao and never parsed from
 * JSON. Child rows are found by expertId, not by the row id, which is lost when an Expert passes
 * through an Intent.
 */
public class Expert extends SugarRecord implements Serializable {

    /**
     * The key that child rows share in their own expertId. findChildren passes it through
     * String.valueOf, so a null here becomes the text "null" in the query.
     */
    private Long expertId;
    private String firstName;
    private String lastName;
    private String expertiseTitle;
    private String userType;
    private String email;
    private String gender;
    /**
     * A bare file name; getPhotoUrl adds the base path.
     */
    private String filename;
    private boolean isBookmark;

    public Long getExpertId() {
        return expertId;
    }

    public void setExpertId(Long expertId) {
        this.expertId = expertId;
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

    public String getExpertiseTitle() {
        return expertiseTitle;
    }

    public void setExpertiseTitle(String expertiseTitle) {
        this.expertiseTitle = expertiseTitle;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }

    /**
     * Joins the two parts with one space, and a null part prints as "null". For example, first "A"
     * with last null gives "A null".
     */
    public String getFullName() {
        return firstName+" "+lastName;
    }

    /**
     * Null when the expert has no photo file.
     */
    public String getPhotoUrl() {
        // An empty name is handled like null, so callers see a single case for both.
        if (filename == null || filename.isEmpty())
            return null;
        // Plain concatenation, so BASE_IMAGE_USER must already end with whatever separator the
        // file name needs. For example, base plus "x.jpg" is the whole URL.
        return Constant.BASE_IMAGE_USER+filename;
    }

    /**
     * None of the child getters below caches its list; each call runs a new query.
     */
    public List<Agency> getAgencies() {
        return findChildren(Agency.class);
    }

    public List<Expertise> getExpertise() {
        return findChildren(Expertise.class);
    }

    public List<Specialization> getSpecializations() {
        return findChildren(Specialization.class);
    }

    public List<StaffDetail> getStaffDetail() {
        return findChildren(StaffDetail.class);
    }

    public List<Work> getWorkExperience() {
        return findChildren(Work.class);
    }

    public List<Education> getEducation() {
        return findChildren(Education.class);
    }

    public List<Project> getProjects() {
        return findChildren(Project.class);
    }

    public List<Training> getTrainings() {
        return findChildren(Training.class);
    }

    public List<Publication> getPublications() {
        return findChildren(Publication.class);
    }

    public List<Award> getAwards() {
        return findChildren(Award.class);
    }

    /**
     * Sugar returns an ArrayList, which RecordFragment relies on.
     */
    private <T> List<T> findChildren(Class<T> type) {
        // Sugar maps every child's expertId field to expert_id, so this one WHERE clause serves
        // all ten child types. The id goes in as a bind argument, not spliced into the SQL.
        return SugarRecord.find(type, "expert_id = ?", String.valueOf(expertId));
    }
}
