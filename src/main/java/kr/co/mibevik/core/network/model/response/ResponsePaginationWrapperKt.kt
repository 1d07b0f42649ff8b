/*
 * Converts a paged network response into the domain PaginationWrapper and copies every paging
 * field unchanged.
 */
@file:JvmName("ResponsePaginationWrapperKt")

package kr.co.mibevik.core.network.model.response

import kr.co.mibevik.core.model.paging.PaginationWrapper

/**
 * Only content goes through transform, which is called once on the whole payload, so a list
 * payload means one call, not one per item.
 */
fun <T, R> ResponsePaginationWrapper<T>.toDomain(
    transform: (T) -> R,
): PaginationWrapper<R> = PaginationWrapper(
    content = transform(content),
    totalPages = totalPages,
    totalElements = totalElements,
    isLast = isLast,
    isFirst = isFirst,
    size = size,
    number = number,
    isEmpty = isEmpty,
)
