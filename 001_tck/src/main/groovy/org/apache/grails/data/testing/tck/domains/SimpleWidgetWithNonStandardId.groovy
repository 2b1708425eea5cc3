/*
 * Test entity whose database identifier is the myIdentifier property rather than id.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class SimpleWidgetWithNonStandardId implements Serializable {
    Long myIdentifier
    String name
    static mapping = {
        id name: 'myIdentifier'
    }
    /**
     * Empty, so no property is excluded from persistence.
     */
    static transients = []

}
