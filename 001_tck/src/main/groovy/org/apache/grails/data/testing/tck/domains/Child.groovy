/*
 * Minimal serializable persistent entity whose only stored property is name.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Child implements Serializable {

    private static final long serialVersionUID = 1L

    String name

    /**
     * An empty list excludes no property, so name stays persisted.
     */
    static transients = []
}
