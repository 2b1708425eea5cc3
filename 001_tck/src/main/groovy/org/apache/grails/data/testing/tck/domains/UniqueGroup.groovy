/*
 * Persistent group entity whose name must be unique and indexed, while the description may be
 * null.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity
import groovy.transform.PackageScope

@Entity
class UniqueGroup implements Serializable {

    String name
    String desc

    static constraints = {
        name unique: true, index: true
        desc nullable: true
    }

    /**
     * Empty list, so no declared property is excluded from persistence.
     */
    @PackageScope
    static transients = []
}
