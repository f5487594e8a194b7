package lib.page.core

/**
 * Remote "default_ad_setting" (Gson); the fields are not read in this build.
 */
class DefaultAdConfigure
