/*
 * GORM test entity storing a name and TestEnum value, each column indexed.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class EnumThing {
    String name
    TestEnum en

    static mapping = {
        name index:true
        en index:true
    }

    static transients = []
}
