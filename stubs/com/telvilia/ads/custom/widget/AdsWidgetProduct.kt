// Stand-in for the Telvilia ads SDK (not served on Maven Central): only the members this project calls.
package com.telvilia.ads.custom.widget

interface AdsWidgetProduct {
    var adsProductWidgetModel: AdsProductWidgetModel?
}
