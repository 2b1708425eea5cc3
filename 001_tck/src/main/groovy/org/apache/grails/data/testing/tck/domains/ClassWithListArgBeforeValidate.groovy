/*
 * Persistent entity requiring a non-blank name, whose beforeValidate hook takes a List, counts its
 * calls and records the list it received.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class ClassWithListArgBeforeValidate implements Serializable {

    def listArgCounter = 0
    def propertiesPassedToBeforeValidate

    String name

    static constraints = {
        name blank: false
    }

    static transients = []

    def beforeValidate(List properties) {
        listArgCounter++
        propertiesPassedToBeforeValidate = properties
        // Hands back the same list it received.
        properties
    }
}
