package ph.gov.norvotra.oneexpertlite;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import ph.gov.norvotra.oneexpertlite.dao.ExpertDao;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.ExpertMap;
import ph.gov.norvotra.oneexpertlite.util.NotificationUtil;

/**
 * Test helper: the expert server as a MockWebServer at the base-address setting, experts as that
 * server sends them, and the looper steps that let the app's background work end.
 */
public class TestHost {
  public static final String DOWNLOAD = "/visitors/download_data_from_website";
  /** What the server answers on the download path; null makes it answer 500. */
  public static volatile String experts = "[]";

  public static MockWebServer startServer() throws Exception {
    MockWebServer server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        if (!DOWNLOAD.equals(request.getPath())) {
          return new MockResponse().setResponseCode(404);
        }
        return experts == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(experts);
      }
    });
    server.start(Integer.getInteger("oneexpertlite.test_port"));
    return server;
  }

  /** One expert as the server sends it; with records, one of each kind and a staff contact. */
  public static String expert(long id, String first, String last, String title, boolean records) {
    String json = "{\"id\":" + id + ",\"first_name\":\"" + first + "\",\"last_name\":\"" + last
        + "\",\"expertise_title\":\"" + title + "\",\"email\":\"" + first.toLowerCase() + "@mail.ph\""
        + ",\"agencies\":[{\"agency_name\":\"" + last + " Agency\"}]"
        + ",\"expertise\":[{\"expertise_title\":\"" + title + "\",\"expertise_desc\":\"On " + title + "\"}]"
        + ",\"specializations\":[{\"specialization_name\":\"" + last + " Studies\"}]";
    if (records) {
      json += ",\"staff_detail\":[{\"first_name\":\"Staff\",\"last_name\":\"" + last
          + "\",\"email\":\"staff@mail.ph\",\"staff_contact\":[{\"contact_type\":\"Mobile\",\"contact_no\":\"0917\"}]}]"
          + ",\"work_experience\":[{\"position\":\"Engineer\",\"company\":\"Works\",\"start_month\":\"1\""
          + ",\"start_year\":\"2010\",\"end_month\":\"13\",\"end_year\":\"\"}]"
          + ",\"education\":[{\"course\":\"BS Physics\",\"school\":\"State U\",\"year_graduated\":\"2005\"}]"
          + ",\"publication\":[{\"article_title\":\"Rain\",\"contributors\":\"" + last + "\",\"volume_issue_pp\":\"1\"}]"
          + ",\"projects\":[{\"project_title\":\"Dams\",\"sponsor\":\"Fund\",\"start_month\":\"2\""
          + ",\"start_year\":\"2011\",\"end_month\":\"3\",\"end_year\":\"2012\"}]"
          + ",\"trainings\":[{\"training_title\":\"Floods\",\"venue\":\"Hall\",\"month\":\"4\",\"year\":\"2013\"}]"
          + ",\"awards\":[{\"award\":\"Medal\",\"award_venue\":\"Manila\",\"year_awarded\":\"2014\"}]";
    }
    return json + "}";
  }

  public static String list(String... experts) {
    return "[" + String.join(",", experts) + "]";
  }

  /** Stores the experts through ExpertDao as a download does, and waits for the save. */
  public static void store(String json) {
    List<ExpertMap> maps = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        .fromJson(json, new TypeToken<List<ExpertMap>>() {}.getType());
    final boolean[] done = {false};
    ExpertDao.getInstance().saveExperts(maps, new ExpertDao.ExpertDaoListener() {
      @Override
      public void onFinish(List<Expert> experts) {
        done[0] = true;
      }

      @Override
      public void onProgress(int progress) {
      }
    });
    waitFor(() -> done[0]);
  }

  /** Runs the main looper until the condition holds, while background threads do their work. */
  public static void waitFor(Callable<Boolean> condition) {
    try {
      for (int i = 0; i < 500; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        if (condition.call()) {
          return;
        }
        Thread.sleep(20);
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    fail("timed out");
  }

  public static Intent waitForStart(Activity activity) {
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Starts the activity an intent names, as the system would. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T start(Intent intent) throws Exception {
    Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** The manifest's launcher intent, as a person's tap on the icon sends it. */
  public static Intent launcher() {
    Context context = RuntimeEnvironment.getApplication();
    return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
  }

  /** The text of one view in the row that the list's own adapter makes for a position. */
  @SuppressWarnings("unchecked")
  public static String rowText(RecyclerView list, int position, int id) {
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    return ((TextView) holder.itemView.findViewById(id)).getText().toString();
  }

  public static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The message of the dialog shown last. */
  public static String dialogMessage() {
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
  }

  /** The app keeps its singletons for the whole run; a test that needs them fresh calls this. */
  public static void resetSingletons() throws Exception {
    for (Class<?> type : new Class<?>[] {ExpertDao.class, NotificationUtil.class}) {
      java.lang.reflect.Field field = type.getDeclaredField("mInstance");
      field.setAccessible(true);
      field.set(null, null);
    }
  }
}
