/*
 * GORM entity storing a card number with a one-to-one CardProfile declared through hasOne.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.annotation.Entity

@Entity
class Card {
    String cardNumber

    /**
     * With hasOne, the foreign key lives on the CardProfile table rather than Card's.
     */
    static hasOne = [cardProfile: CardProfile]

    CardProfile cardProfile

    static transients = ['cardProfileId']
}
