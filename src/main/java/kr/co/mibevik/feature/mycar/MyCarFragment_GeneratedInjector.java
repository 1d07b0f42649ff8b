/*
 * Declares the method an implementing component uses to inject a MyCarFragment's members.
 */
package kr.co.mibevik.feature.mycar;

public interface MyCarFragment_GeneratedInjector {
  void injectMyCarFragment(MyCarFragment myCarFragment);
}
