/*
 * Keeps one shared instance that holds an in-memory list of experts and a stored "updated" flag in
 * private shared preferences. Get it through getInstance before each use, because getInstance is
 * what binds the preferences and editor.
 */
package ph.gov.norvotra.oneexpertlite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.model.Expert;

public class DataManager {
  private static final String TAG = DataManager.class.getName();
  private static final String MAIN_SHARED_PREFERENCES = "norvotra_lite.pref";
  private static final String IS_UPDATED = "norvotra_lite.is_updated";

  private static DataManager instance;
  private SharedPreferences mPreferences;
  private SharedPreferences.Editor mEditor;
  private Context mContext;
  private List<Expert> experts;

  private DataManager() {

  }

  /**
   * Each call reopens the shared instance's preferences and editor from the given context, and
   * keeps only its application context, so no screen is held after it closes.
   */
  public static DataManager getInstance(Context context) {
    if (instance == null) {
      instance = new DataManager();
    }
    instance.mContext = context.getApplicationContext();
    instance.mPreferences = context.getSharedPreferences(MAIN_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    instance.mEditor = instance.mPreferences.edit();
    return instance;
  }

  public void setExperts(List<Expert> experts) {
    // Only the reference is kept, in memory, so later changes to the caller's list show through
    // here, and the list is gone once the process ends.
    this.experts = experts;
  }

  public List<Expert> getExperts() {
    return this.experts;
  }

  public void setUpdated(boolean isUpdated){
    // commit writes before it returns, so a following isUpdated sees the new value.
    mEditor.putBoolean(IS_UPDATED, isUpdated).commit();
  }

  public boolean isUpdated(){
    // Reads false until setUpdated has stored a value.
    return mPreferences.getBoolean(IS_UPDATED, false);
  }

}
