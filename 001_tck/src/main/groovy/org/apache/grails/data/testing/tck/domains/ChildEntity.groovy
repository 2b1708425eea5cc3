/*
 * Persisted domain entity with a database-indexed name, owned by TestEntity.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class ChildEntity {
    String name
    static mapping = {
        name index: true
    }
    static belongsTo = [TestEntity]
    static transients = []
}
