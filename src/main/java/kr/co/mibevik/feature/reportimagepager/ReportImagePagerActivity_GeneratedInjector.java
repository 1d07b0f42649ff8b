/*
 * Interface that a Hilt component implements to inject dependencies into a given
 * ReportImagePagerActivity instance.
 */
package kr.co.mibevik.feature.reportimagepager;

public interface ReportImagePagerActivity_GeneratedInjector {
  void injectReportImagePagerActivity(ReportImagePagerActivity reportImagePagerActivity);
}
