/*
 * A Retrofit interface with one GET call that returns the whole expert list, resolved against the
 * client's base URL.
 */
package ph.gov.norvotra.oneexpertlite.net;

import java.util.List;

import ph.gov.norvotra.oneexpertlite.model.ExpertMap;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NetworkService {

    @GET("visitors/download_data_from_website")
    Call<List<ExpertMap>> getAllExperts();

}
