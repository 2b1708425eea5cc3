/*
 * Persisted GORM entity with one phone number, required and unique across stored records.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.annotation.Entity

@Entity
class ContactDetails {

    String phoneNumber

    static constraints = {
        phoneNumber(nullable: false, unique: true)
    }

    static transients = []
}
