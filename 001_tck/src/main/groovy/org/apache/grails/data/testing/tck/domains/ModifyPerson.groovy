/*
 * Persisted test entity with an indexed name column that its insert hook overwrites.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity
import groovy.transform.PackageScope

@Entity
class ModifyPerson implements Serializable {

    String name

    static mapping = {
        name index:true
    }

    @PackageScope
    static transients = []

    def beforeInsert() {
        // Runs before the insert, so any name set beforehand is replaced and saved as 'Fred'.
        name = 'Fred'
    }
}
