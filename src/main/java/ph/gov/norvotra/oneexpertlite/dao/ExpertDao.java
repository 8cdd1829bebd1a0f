/*
 * Runs Sugar ORM work for experts on AsyncTask background threads and hands each result to a
 * listener on the main thread. saveExperts turns downloaded ExpertMap entries into Expert rows and
 * child rows (agencies, expertise, specializations, staff and contacts, work, education,
 * publications, projects, trainings, awards), each linked back by expert id, and keeps the
 * bookmark flag of experts already bookmarked. The read paths give a page of 20 sorted by first
 * name, the bookmarked experts, or a keyword search. The one shared instance holds isSaving, so a
 * save requested while another runs is dropped and not queued.
 */
package ph.gov.norvotra.oneexpertlite.dao;

import android.os.AsyncTask;
import android.util.Log;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.model.Agency;
import ph.gov.norvotra.oneexpertlite.model.Award;
import ph.gov.norvotra.oneexpertlite.model.Education;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.ExpertMap;
import ph.gov.norvotra.oneexpertlite.model.Expertise;
import ph.gov.norvotra.oneexpertlite.model.Project;
import ph.gov.norvotra.oneexpertlite.model.Publication;
import ph.gov.norvotra.oneexpertlite.model.Specialization;
import ph.gov.norvotra.oneexpertlite.model.StaffContact;
import ph.gov.norvotra.oneexpertlite.model.StaffDetail;
import ph.gov.norvotra.oneexpertlite.model.Training;
import ph.gov.norvotra.oneexpertlite.model.Work;

public class ExpertDao {
    private static final String TAG = "ExpertDao";
    private static ExpertDao mInstance = null;
    /**
     * True from the moment a save starts until its onPostExecute; while it is true, saveExperts
     * does nothing and that caller's listener is never called.
     */
    private boolean isSaving = false;

    public interface ExpertDaoListener{
        void onFinish(List<Expert> experts);
        void onProgress(int progress);
    }

    private ExpertDao(){

    }

    public static ExpertDao getInstance(){
        if (mInstance == null)
            mInstance = new ExpertDao();
        return mInstance;
    }

    /**
     * Must be called on the main thread, since that is where AsyncTask.execute has to start and
     * where onPostExecute clears isSaving.
     */
    public void saveExperts(List<ExpertMap> experts, ExpertDaoListener expertDaoListener){
        if (!isSaving) {
            isSaving = true;
            new ExpertSaveAsync(experts, expertDaoListener).execute();
        }
    }

    /**
     * page counts from zero: page 0 gives the first 20 experts, and page 2 starts at the 41st.
     */
    public void getExperts(ExpertDaoListener expertDaoListener, int page){
        new ExpertGetAsync(expertDaoListener, page).execute();
    }

    public void searchExperts(ExpertDaoListener listener, String keyword){
        new ExpertSearchAsync(listener, keyword).execute();
    }

    public void getBookmarks(ExpertDaoListener listener){
        new ExpertGetBookmarkAsync(listener).execute();
    }

    /**
     * An inner class, so it reads and clears the outer instance's isSaving flag.
     */
    public class ExpertSaveAsync extends AsyncTask<Void, Void, Integer>{

        private List<ExpertMap> experts = new ArrayList<>();
        private ExpertDaoListener listener;
        private List<Expert> bookmarks;

        public ExpertSaveAsync(List<ExpertMap> experts, ExpertDaoListener listener){
            this.experts = experts;
            this.listener = listener;
            this.bookmarks = new ArrayList<>();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Already set by saveExperts on the calling thread, and cleared in onPostExecute.
            isSaving = true;
            // Bookmarks are read before the loop saves any expert, so isBookmark sees the flags as
            // they stood before this download.
            bookmarks = Expert.find(Expert.class, "is_bookmark = ?", "1");
            // Child rows are rebuilt from the list below, so the old ones go first. Otherwise a
            // shorter list leaves rows past the new ids, still shown under their expert.
            for (Class<?> type : new Class<?>[]{Agency.class, Expertise.class, Specialization.class,
                    StaffDetail.class, StaffContact.class, Work.class, Education.class,
                    Publication.class, Project.class, Training.class, Award.class})
                SugarRecord.deleteAll(type);
            // counter counts saved experts. The other counters start at 1 and run across the whole
            // list, so each child table gets ids 1..n with no clash between experts.
            int counter = 0;
            int staffCounter = 1;
            int contactCounter = 1;
            int agencyCounter = 1;
            int expertiseCounter = 1;
            int specCounter = 1;
            int workCounter = 1;
            int edCounter = 1;
            int pubCounter = 1;
            int projCounter = 1;
            int trainCounter = 1;
            int awardCounter = 1;
            int size = experts.size();
            // progress is reported about 70 times over the whole list
            int div = size/70;
            for (ExpertMap e : experts) {
                Expert expert = new Expert();
                // The row id is the server id, the same value as expertId and as the expertId set
                // on each child row below.
                expert.setId(e.getId());
                expert.setExpertId(e.getId());
                expert.setFirstName(e.getFirstName());
                expert.setLastName(e.getLastName());
                expert.setExpertiseTitle(e.getExpertiseTitle());
                expert.setUserType(e.getUserType());
                expert.setBookmark(isBookmark(e.getId()));
                expert.setEmail(e.getEmail());
                expert.setGender(e.getGender());
                expert.setFilename(e.getFilename());

                Log.d(TAG, "id save: "+expert.getId());

                // Example: if the first expert has two agencies, they take ids 1 and 2, and the
                // next expert's first agency takes 3.
                for (Agency a : e.getAgencies()) {
                    a.setId((long) agencyCounter);
                    a.setExpertId(e.getId());
                    a.save();
                    agencyCounter++;
                }
                for (Expertise exp : e.getExpertise()) {
                    exp.setId((long) expertiseCounter);
                    exp.setExpertId(e.getId());
                    exp.save();
                    expertiseCounter++;
                }
                for (Specialization s : e.getSpecializations()) {
                    s.setId((long) specCounter);
                    s.setExpertId(e.getId());
                    s.save();
                    specCounter++;
                }
                for (StaffDetail sd : e.getStaffDetail()) {
                    // Staff entries without a first name are skipped together with their contacts
                    // and use up no id.
                    if (sd.getFirstName() != null) {
                        sd.setId((long) staffCounter);
                        sd.setExpertId(e.getId());
                        sd.save();

                        for (StaffContact sc : sd.getStaffContact()) {
                            // Contacts take the id just given to their staff row, and ids of their
                            // own that run across the list like the others.
                            sc.setId((long) contactCounter);
                            sc.setStaffId(sd.getId());
                            sc.save();
                            contactCounter++;
                        }
                        staffCounter++;
                    }
                }
                for (Work w : e.getWorkExperience()) {
                    w.setId((long) workCounter);
                    w.setExpertId(e.getId());
                    w.save();
                    workCounter++;
                }
                for (Education ed : e.getEducation()) {
                    ed.setId((long) edCounter);
                    ed.setExpertId(e.getId());
                    ed.save();
                    edCounter++;
                }
                for (Publication pub : e.getPublication()) {
                    pub.setId((long) pubCounter);
                    pub.setExpertId(e.getId());
                    pub.save();
                    pubCounter++;
                }
                for (Project proj : e.getProjects()) {
                    proj.setId((long) projCounter);
                    proj.setExpertId(e.getId());
                    proj.save();
                    projCounter++;
                }
                for (Training t : e.getTrainings()) {
                    t.setId((long) trainCounter);
                    t.setExpertId(e.getId());
                    t.save();
                    trainCounter++;
                }
                for (Award aw : e.getAwards()) {
                    aw.setId((long) awardCounter);
                    aw.setExpertId(e.getId());
                    aw.save();
                    awardCounter++;
                }

                // Saved after its child rows, once every child already carries this expert's id.
                expert.save();
                // Each call passes a step of 1, not a percentage, so the listener has to add up
                // the calls.
                if (div == 0 || counter % div ==0) {
                    listener.onProgress(1);
                }
                counter++;
            }

            return counter;
        }

        private boolean isBookmark(Long expertId){
            for (Expert e : bookmarks){
                if (e.getExpertId().equals(expertId))
                    return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Cleared on the main thread before onFinish, so the listener may start another save
            // from inside onFinish.
            isSaving = false;
            // The listener gets null, not the saved experts, so a caller that wants them reads
            // them back with getExperts.
            listener.onFinish(null);
        }
    }

    public class ExpertGetAsync extends AsyncTask<Void, Void, List<Expert>>{

        private ExpertDaoListener listener;
        private int page;

        public ExpertGetAsync(ExpertDaoListener listener, int page){
            this.listener = listener;
            this.page = page;
        }

        @Override
        protected List<Expert> doInBackground(Void... params) {
            // The offset is built from an int, so the query only changes by page: page 3 gives
            // rows 61 to 80 in first-name order.
            int item = page * 20;
            Log.d(TAG, "item: "+item);
            return Expert.findWithQuery(Expert.class,
                    "Select * from Expert ORDER BY first_name LIMIT 20 OFFSET "+item);
        }

        @Override
        protected void onPostExecute(List<Expert> experts) {
            super.onPostExecute(experts);
            listener.onFinish(experts);
        }
    }

    public class ExpertGetBookmarkAsync extends AsyncTask<Void, Void, List<Expert>>{
        private ExpertDaoListener listener;

        public ExpertGetBookmarkAsync(ExpertDaoListener listener){
            this.listener = listener;
        }

        @Override
        protected List<Expert> doInBackground(Void... params) {
            // The same filter the save uses when it looks up existing bookmarks.
            return Expert.find(Expert.class, "is_bookmark = ?", "1");
        }

        @Override
        protected void onPostExecute(List<Expert> experts) {
            super.onPostExecute(experts);
            listener.onFinish(experts);
        }
    }

    public class ExpertSearchAsync extends AsyncTask<Void,Void,List<Expert>>{
        private ExpertDaoListener listener;
        private List<Expert> results;
        private String keyword;

        public ExpertSearchAsync(ExpertDaoListener listener, String keyword){
            this.listener = listener;
            // Lowercased once here so each comparison in doInBackground is case-insensitive; a
            // null keyword throws here, before the task runs.
            this.keyword = keyword.toLowerCase();
            this.results = new ArrayList<>();
        }

        @Override
        protected List<Expert> doInBackground(Void... params) {
            // Loads every expert and scans its full name, agency names, specialization names and
            // expertise titles for the keyword as a substring.
            List<Expert> es = Expert.listAll(Expert.class);
            for(Expert e : es){
                if (e.getFullName().toLowerCase().contains(keyword))
                    addToResult(e);
                for (Agency a: e.getAgencies()) {
                    if (a.getName().toLowerCase().contains(keyword))
                        addToResult(e);
                }
                for (Specialization s: e.getSpecializations()) {
                    if (s.getSpecializationName().toLowerCase().contains(keyword))
                        addToResult(e);
                }
                for (Expertise exp: e.getExpertise()) {
                    if (exp.getExpertiseTitle().toLowerCase().contains(keyword))
                        addToResult(e);
                }
            }
            return results;
        }

        private void addToResult(Expert e){
            // Skips an expert already in the results, so one that matches in several fields
            // appears once, at the place of its first match.
            if (!isExist(e.getId()))
                results.add(e);
        }

        private boolean isExist(long id){
            for (Expert e : results){
                if (e.getId() == id)
                    return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(List<Expert> experts) {
            super.onPostExecute(experts);
            // Passes the results field, the same list doInBackground returned.
            listener.onFinish(results);
        }
    }


}
