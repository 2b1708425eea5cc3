/*
 * A persisted test entity with indexed name and code columns, where code defaults to 'DEFAULT'.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity
import groovy.transform.PackageScope

@Entity
class Location implements Serializable {

    String name
    String code = 'DEFAULT'

    static mapping = {
        name index: true
        code index: true
    }

    @PackageScope static transients = []
    /**
     * Joins both fields with " - ", so name "Paris" with the default code gives "Paris - DEFAULT".
     */
    def namedAndCode() {
        "${name} - ${code}"
    }

}
