/*
 * Persistent test entity storing a name and an org.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class GroupWithin implements Serializable {

    String name
    String org

    /**
     * Names may repeat across orgs but not within one.
     */
    static constraints = {
        name unique: 'org', index: true
        org index: true
    }

    static transients = []
}
