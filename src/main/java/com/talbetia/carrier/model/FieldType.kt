package com.talbetia.carrier.model

/**
 * Field type
 */
enum class FieldType{
    /**
     * name() and valueOf() use these lowercase identifiers exactly as written.
     */
    plain,
    secure
}
