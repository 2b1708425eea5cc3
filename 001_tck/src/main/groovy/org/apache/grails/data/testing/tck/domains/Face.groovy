/*
 * Owner of a Nose, which belongsTo it.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Face {
    Nose nose
}
