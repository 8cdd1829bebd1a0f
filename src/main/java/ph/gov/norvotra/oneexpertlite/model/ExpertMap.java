/*
 * Gson builds this object from the server's JSON for one expert. It fills only the @Expose fields
 * under their @SerializedName keys, including ten nested lists whose element types are themselves
 * Sugar entities. Only getters are offered, so nothing outside Gson changes the fields. Every list
 * getter passes through orEmpty, so code walking the children can loop without null checks.
 */
package ph.gov.norvotra.oneexpertlite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One expert as the server sends it, with its child records nested. Not stored; ExpertDao turns it
 * into an Expert and child rows.
 */
public class ExpertMap {

    /**
     * A Long rather than a primitive, so a JSON object without "id" leaves it null instead of
     * zero.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("expertise_title")
    private String expertiseTitle;

    @Expose
    @SerializedName("user_type")
    private String userType;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("filename")
    private String filename;

    @Expose
    @SerializedName("agencies")
    private List<Agency> agencies;

    @Expose
    @SerializedName("expertise")
    private List<Expertise> expertise;

    @Expose
    @SerializedName("specializations")
    private List<Specialization> specializations;

    /**
     * Each StaffDetail also carries its nested staff_contact list, which StaffDetail keeps out of
     * its own table.
     */
    @Expose
    @SerializedName("staff_detail")
    private List<StaffDetail> staffDetail;

    @Expose
    @SerializedName("work_experience")
    private List<Work> workExperience;

    @Expose
    @SerializedName("education")
    private List<Education> education;

    @Expose
    @SerializedName("publication")
    private List<Publication> publication;

    @Expose
    @SerializedName("projects")
    private List<Project> projects;

    @Expose
    @SerializedName("trainings")
    private List<Training> trainings;

    @Expose
    @SerializedName("awards")
    private List<Award> awards;

    public Long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getExpertiseTitle() {
        return expertiseTitle;
    }

    public String getUserType() {
        return userType;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getFilename() {
        return filename;
    }

    public List<Agency> getAgencies() {
        return orEmpty(agencies);
    }

    public List<Expertise> getExpertise() {
        return orEmpty(expertise);
    }

    public List<Specialization> getSpecializations() {
        return orEmpty(specializations);
    }

    public List<StaffDetail> getStaffDetail() {
        return orEmpty(staffDetail);
    }

    public List<Work> getWorkExperience() {
        return orEmpty(workExperience);
    }

    public List<Education> getEducation() {
        return orEmpty(education);
    }

    public List<Publication> getPublication() {
        return orEmpty(publication);
    }

    public List<Project> getProjects() {
        return orEmpty(projects);
    }

    public List<Training> getTrainings() {
        return orEmpty(trainings);
    }

    public List<Award> getAwards() {
        return orEmpty(awards);
    }

    /**
     * A list the server left out arrives as null; callers get an empty list instead.
     */
    static <T> List<T> orEmpty(List<T> list) {
        // A null field yields a new list on each call, and it is not stored back, so anything
        // added to it is lost. A non-null list is returned as the same object, so changes reach
        // this ExpertMap. StaffDetail reuses this helper, which is why it is static and
        // package-visible.
        return list == null ? new ArrayList<T>() : list;
    }
}
