/*
 * Named test entity holding a one-to-many association to Child.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Parent implements Serializable {
    private static final long serialVersionUID = 1L

    String name
    /**
     * Starts as an empty set on new instances.
     */
    Set<Child> children = []

    static hasMany = [children: Child]
}
