/*
 * Profile of a Card, holding the card's side of its hasOne.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class CardProfile {
    Card card
}
