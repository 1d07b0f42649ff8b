/*
 * Three-way callback with one method for each choice: positive, neutral or negative.
 */
package com.bellemex.milavo.util;

public interface PositiveNeutralNegativeInterface {
    void positive();
    void neutral();
    void negative();
}
