/*
 * Persisted test entity holding one name, mapped without a version column.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

/**
 * Domain class with versioning disabled.
 */
@Entity
class OptLockNotVersioned {
    String name

    static transients = []

    /**
     * Without a version column, updates carry no optimistic-lock version check.
     */
    static mapping = {
        version false
    }

}
