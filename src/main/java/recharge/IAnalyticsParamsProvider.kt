package recharge

/**
 * A page that hands its common analytics parameters (page, subtab, source id) to the events a
 * delegate sends for it.
 */
interface IAnalyticsParamsProvider {
    val params: Map<String, Any>?
}
