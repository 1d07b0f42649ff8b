/*
 * Declares an empty public class with no fields or methods.
 */
package com.bellemex.milavo;

public class DataBindingInfo {

}
