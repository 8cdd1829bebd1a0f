/*
 * build makes a new Retrofit instance on every call. Its Gson converter lets the model classes'
 * @Expose and @SerializedName annotations decide how responses map to objects.
 */
package ph.gov.norvotra.oneexpertlite.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ph.gov.norvotra.oneexpertlite.constant.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitBuilder {

    /**
     * Retrofit at BASE_URL whose Gson reads only @Expose fields.
     */
    public static Retrofit build() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setDateFormat(Constant.GSON_FORMAT)
                .create();
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
