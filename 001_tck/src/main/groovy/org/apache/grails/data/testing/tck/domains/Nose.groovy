/*
 * Persisted nose owned by a Face, with the face reference column indexed.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Nose implements Serializable {

    boolean hasFreckles
    Face face

    static belongsTo = [face: Face]

    static mapping = {
        face index: true
    }

    /**
     * Keeps faceId from being mapped as a column.
     */
    static transients = ['faceId']
}
