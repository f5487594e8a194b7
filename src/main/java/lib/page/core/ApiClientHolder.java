package lib.page.core;

/**
 * Holds the rect ad list api, created on first use from ApiClient's Retrofit.
 */
public final class ApiClientHolder {
    public static final ApiClientHolder instance = new ApiClientHolder();

    private AdListApi adListApi;

    private ApiClientHolder() {
    }

    /**
     * Synchronized so concurrent first calls create one AdListApi, not two; later calls return it.
     */
    public synchronized AdListApi getAdListApi() {
        if (adListApi == null) {
            adListApi = ApiClient.INSTANCE.getRetrofit().create(AdListApi.class);
        }
        return adListApi;
    }
}
