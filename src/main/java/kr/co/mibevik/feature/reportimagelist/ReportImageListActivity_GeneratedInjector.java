/*
 * Contract with one void method that receives a ReportImageListActivity to inject into.
 */
package kr.co.mibevik.feature.reportimagelist;

public interface ReportImageListActivity_GeneratedInjector {
  void injectReportImageListActivity(ReportImageListActivity reportImageListActivity);
}
