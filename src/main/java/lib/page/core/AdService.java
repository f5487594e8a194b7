package lib.page.core;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Fetches the ad list from the full CMS url.
 */
public interface AdService {
    @GET
    Call<AdsModels> fetchAdList(@Url String url);
}
