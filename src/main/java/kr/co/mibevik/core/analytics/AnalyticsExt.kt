/*
 * Extension functions that build named analytics events for service sections, service items, home
 * contents and product impressions, then send them through AnalyticsHelper.logEvent. Each one puts
 * label first and then appends each optional argument, in argument order, only when it is
 * non-null, so absent values never appear as keys.
 */
package kr.co.mibevik.core.analytics

fun AnalyticsHelper.logServiceSectionShow(
  label: String,
  code: String? = null,
  from: String? = null,
) {
  // For logServiceSectionShow("banner", from = "home"), the list becomes label=banner, from=home,
  // with no code entry.
  val param = mutableListOf(
    AnalyticsEvent.Param("label", label),
  )

  code?.let {
    param.add(AnalyticsEvent.Param("code", it))
  }
  from?.let {
    param.add(AnalyticsEvent.Param("from", it))
  }

  logEvent(AnalyticsEvent("service_section_show", param))
}

fun AnalyticsHelper.logServiceSectionClick(
  label: String,
  code: String? = null,
  from: String? = null,
) {
  val param = mutableListOf(
    AnalyticsEvent.Param("label", label),
  )

  code?.let {
    param.add(AnalyticsEvent.Param("code", it))
  }
  from?.let {
    param.add(AnalyticsEvent.Param("from", it))
  }

  logEvent(AnalyticsEvent("service_section_click", param))
}

/**
 * Item events carry title and type where section events carry from.
 */
fun AnalyticsHelper.logServiceItemShow(
  label: String,
  code: String? = null,
  title: String? = null,
  type: String? = null,
) {
  val param = mutableListOf(
    AnalyticsEvent.Param("label", label),
  )
  code?.let {
    param.add(AnalyticsEvent.Param("code", it))
  }
  title?.let {
    param.add(AnalyticsEvent.Param("title", it))
  }
  type?.let {
    param.add(AnalyticsEvent.Param("type", it))
  }

  logEvent(AnalyticsEvent("service_item_show", param))
}

fun AnalyticsHelper.logServiceItemClick(
  label: String,
  code: String? = null,
  title: String? = null,
  type: String? = null,
) {
  val param = mutableListOf(
    AnalyticsEvent.Param("label", label),
  )
  code?.let {
    param.add(AnalyticsEvent.Param("code", it))
  }
  title?.let {
    param.add(AnalyticsEvent.Param("title", it))
  }
  type?.let {
    param.add(AnalyticsEvent.Param("type", it))
  }

  logEvent(AnalyticsEvent("service_item_click", param))
}

/**
 * Sends only the label.
 */
fun AnalyticsHelper.logServiceHomeContentsClick(
  label: String,
) {
  val param = mutableListOf(
    AnalyticsEvent.Param("label", label),
  )

  logEvent(AnalyticsEvent("service_home_contents_click", param))
}

/**
 * Every optional argument here must be passed explicitly, but a null is still skipped.
 */
fun AnalyticsHelper.logProductShow(
  label: String,
  title: String?,
  code: String?,
  type: String?,
  from: String?,
) {
  val params = mutableListOf(
    AnalyticsEvent.Param("label", label),
  )

  title?.let {
    params.add(
      AnalyticsEvent.Param("title", it),
    )
  }
  code?.let {
    params.add(
      AnalyticsEvent.Param("code", it),
    )
  }
  type?.let {
    params.add(
      AnalyticsEvent.Param("type", it),
    )
  }
  from?.let {
    params.add(
      AnalyticsEvent.Param("from", it),
    )
  }

  logEvent(AnalyticsEvent("product_show", params))
}
