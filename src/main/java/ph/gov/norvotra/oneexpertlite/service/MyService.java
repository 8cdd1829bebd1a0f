/*
 * A background Service that downloads the expert list and saves it, then schedules its own restart
 * with AlarmManager. It serves as its own ExpertDataView, whose UI callbacks do nothing, and as
 * the ExpertDao listener. renderExperts passes the list to ExpertDao.saveExperts, which reports
 * progress and completion back to this service. The alarm is set in onCreate, in each later
 * onStartCommand, and in onDestroy.
 */
package ph.gov.norvotra.oneexpertlite.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.dao.ExpertDao;
import ph.gov.norvotra.oneexpertlite.dataview.ExpertDataView;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.model.ExpertMap;
import ph.gov.norvotra.oneexpertlite.presenter.ExpertPresenter;

public class MyService extends Service implements ExpertDataView,ExpertDao.ExpertDaoListener {

    private ExpertDao expertDao;
    private ExpertPresenter mExpertPresenter;
    /**
     * Lets the first onStartCommand after onCreate skip startAlarm, because onCreate has just set
     * the alarm.
     */
    private boolean isFirstStarted;

   @Override
    public void onCreate() {
        super.onCreate();
        isFirstStarted = true;
        mExpertPresenter = new ExpertPresenter(this);
        expertDao = ExpertDao.getInstance();
       startAlarm();
       Log.d("MyService2","Oncreate command");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MyService2","Onstart command: "+isFirstStarted);
        if(isFirstStarted){
            isFirstStarted=false;
        }else{
            startAlarm();
        }
        mExpertPresenter.getAllExperts();
        // If the process is killed the system does not restart the service, so the next run
        // depends on the pending alarm.
        return START_NOT_STICKY;

    }
    @Override    public IBinder onBind(Intent intent) {
        return null;
    }



    @Override
    public void onDestroy() {
        Log.d("MyService2","Ondestroy command");
        // Sets the alarm again on destroy, so the service is started again even after it has been
        // stopped.
        startAlarm();

    }

    // Schedules this service to be started again in four hours
    private void startAlarm(){



        Log.d("MyService2","start alarm command");

        AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // 1000*60*60*4 = 14,400,000 ms, which fits in an int. The same request code 1001 and the
        // same intent give an equal PendingIntent each time, so each set replaces the earlier
        // alarm instead of adding another.
        alarm.set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + (1000 * 60 * 60 * 4 ),
                PendingIntent.getService(this, 1001, new Intent(this,MyService.class), 0));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object errorMessage) {

    }

    @Override
    public Context getContext() {
        // The service is the Context the presenter uses for its connectivity check.
        return  this;
    }

    @Override
    public void renderExperts(List<ExpertMap> experts) {
        Log.d("MyService2","expert size: "+experts.size());
        // This service is the listener, so the DAO's progress and completion come back through
        // onProgress and onFinish.
        expertDao.saveExperts(experts,this);
    }

    @Override
    public void onProgress(int progress) {
        Log.d("MyService2","on Progress: "+progress);
    }

    @Override
    public void onFinish(List<Expert> experts) {
        Log.d("MyService2","on Progress finished: ");
    }
}
