package appinfo

/** Version of this build, as the manifest states it. */
object AppVersion {
    const val versionName = "7.8.1"
    const val versionCode = 781
}
