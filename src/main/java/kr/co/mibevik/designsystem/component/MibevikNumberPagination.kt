package kr.co.mibevik.designsystem.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Sample state with five pages in total and currentPage set to 1.
 */
private val mibevikNumberPaginationLambda1 = @Composable {
            MibevikNumberPagination(
                totalPages = 5,
                currentPage = 1
            )
        }

private val mibevikNumberPaginationLambda2 = @Composable {
        Surface {
            mibevikNumberPaginationLambda1()
        }
    }
