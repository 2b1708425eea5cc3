/*
 * GORM test entity with one required contact details association that loads lazily.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.annotation.Entity

@Entity
class Patient {

    ContactDetails contactDetails

    static constraints = {
        contactDetails nullable: false
    }

    /**
     * The association loads on first access, not with the patient.
     */
    static mapping = {
        contactDetails lazy: true
    }

}
