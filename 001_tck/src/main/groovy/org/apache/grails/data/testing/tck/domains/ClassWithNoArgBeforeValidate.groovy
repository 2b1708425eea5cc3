/*
 * Test entity that counts calls to its no-argument beforeValidate hook and requires a non-blank
 * name.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class ClassWithNoArgBeforeValidate implements Serializable {
    /**
     * Starts at zero and only beforeValidate increments it.
     */
    def noArgCounter = 0
    String name
    static constraints = {
        name blank: false
    }
    static transients = []
    def beforeValidate() {
        ++noArgCounter
    }
}
