/*
 * Fetches the full expert list for an ExpertDataView. getAllExperts first checks connectivity,
 * then shows loading and sends the Retrofit call asynchronously. On a response it passes the list
 * to renderExperts, and on an empty body or failure it calls showError. The context used for the
 * connectivity check comes from the view at construction.
 */
package ph.gov.norvotra.oneexpertlite.presenter;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.dataview.ExpertDataView;
import ph.gov.norvotra.oneexpertlite.model.ExpertMap;
import ph.gov.norvotra.oneexpertlite.net.NetworkService;
import ph.gov.norvotra.oneexpertlite.net.RetrofitBuilder;
import ph.gov.norvotra.oneexpertlite.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ExpertPresenter  implements Presenter {

    private NetworkService mNetworkService;
    private ExpertDataView mDataView;
    private Context mContext;



    public ExpertPresenter(ExpertDataView dataView) {
        // Each presenter builds its own client and service proxy from RetrofitBuilder.
        Retrofit client = RetrofitBuilder.build();
        mDataView = dataView;
        mContext = mDataView.getContext();
        mNetworkService = client.create(NetworkService.class);
    }

    public void getAllExperts(){
            try {
                // If there is no connection this throws, and the method returns before
                // showLoading, so no hideLoading call is needed on that path.
                CommonUtil.checkNetworkConnection(mContext);
            } catch (NetworkErrorException e) {
                mDataView.showError(e.getMessage());
                return;
            }
            mDataView.showLoading();
            Call<List<ExpertMap>> call = mNetworkService.getAllExperts();
            // enqueue returns at once; exactly one of the two callbacks runs later.
            call.enqueue(new Callback<List<ExpertMap>>() {
                @Override
                public void onResponse(Call<List<ExpertMap>> call, Response<List<ExpertMap>> response) {
                    Log.d("TAG","Response: "+response);
                    // hideLoading comes before the body check, so every showLoading is matched
                    // whether the data is rendered or an error is shown.
                    mDataView.hideLoading();
                    List<ExpertMap> experts = response.body();
                    // An error status has no body, so it is reported like a failed call.
                    if (experts == null) {
                        mDataView.showError(response.code() + " " + response.message());
                        return;
                    }
                    mDataView.renderExperts(experts);
                }

                @Override
                public void onFailure(Call<List<ExpertMap>> call, Throwable t) {
                    Log.d("TAG E","Response E: "+t.getMessage());
                    mDataView.hideLoading();
                    // The Throwable's message can be null, and showError then receives null.
                    mDataView.showError(t.getMessage());
                    t.printStackTrace();
                }
            });


    }

}
