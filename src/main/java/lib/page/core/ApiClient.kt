package lib.page.core

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the ad CMS; every call passes a full url, so the base url is never used.
 */
object ApiClient {
    val retrofit: Retrofit by lazy {
        // Retrofit needs a base url even though each call replaces it with @Url.
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val adService: AdService by lazy { retrofit.create(AdService::class.java) }
}
