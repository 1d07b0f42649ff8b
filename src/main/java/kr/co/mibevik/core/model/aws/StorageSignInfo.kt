/*
 * Holds an access key, secret key and region name as one immutable value.
 */
package kr.co.mibevik.core.model.aws

data class StorageSignInfo(
    val accessKey: String,
    val secretKey: String,
    val regionName: String
)
