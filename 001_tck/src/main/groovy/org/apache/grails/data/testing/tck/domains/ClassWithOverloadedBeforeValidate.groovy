/*
 * Entity whose two beforeValidate overloads count their own calls and keep the passed property
 * list, so callers can check which overload validation invoked.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class ClassWithOverloadedBeforeValidate implements Serializable {

    def noArgCounter = 0
    def listArgCounter = 0
    def propertiesPassedToBeforeValidate
    String name

    static constraints = {
        name blank: false
    }

    static transients = []

    def beforeValidate() {
        ++noArgCounter
    }

    def beforeValidate(List properties) {
        ++listArgCounter
        // Only the latest list is kept; each call replaces the previous one.
        propertiesPassedToBeforeValidate = properties
        properties
    }
}
