package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Highway implements Serializable {

    Boolean bypassed
    String name


    /**
     * Asks the datastore to index both persisted properties.
     */
    static mapping = {
        bypassed index: true
        name index: true
    }
    /**
     * Empty list, so no property is excluded from persistence.
     */
    static transients = []
}
