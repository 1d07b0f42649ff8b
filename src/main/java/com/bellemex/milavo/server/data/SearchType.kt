/*
 * Lists the search kinds; only product-name search is defined here.
 */
package com.bellemex.milavo.server.data

enum class SearchType {
    PRODUCT_NAME
}
