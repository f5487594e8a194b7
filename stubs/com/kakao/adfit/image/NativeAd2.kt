// Stand-in for Kakao AdFit (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.image

class NativeAd2(
    val mediaContent: MediaContent?,
    val mainImage: ImageInfo?,
    val icon: ImageInfo?,
) {
    interface MediaContent

    class ImageInfo(val url: String) : MediaContent

    class VideoInfo(val thumbnail: ImageInfo?) : MediaContent
}
