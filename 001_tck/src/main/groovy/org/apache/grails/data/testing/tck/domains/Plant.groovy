/*
 * Persistent plant entity whose name and patch flag are both indexed.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity
import groovy.transform.PackageScope

@Entity
class Plant implements Serializable {
    String name
    boolean goesInPatch

    static mapping = {
        name index: true
        goesInPatch index: true
    }

    /**
     * An empty transients list excludes no property from persistence.
     */
    @PackageScope
    static transients = []
}
