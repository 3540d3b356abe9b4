package app.startup2

/**
 * The hosts the analytics reports go to (SensorDataInitTask's report URLs), release and test. They
 * are in the reserved `.example` domain, which never resolves: on this machine the setting
 * `yingshi.base_url` points them at the backend stand-in (see the SensorsData stand-in).
 */
class HostConfig {
    companion object {
        val releaseHost: String
            get() = "https://report.yingshi.example"

        val testHost: String
            get() = "https://report-test.yingshi.example"
    }
}
