/*
 * Owner of a ChildEntity, which belongsTo it.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class TestEntity {
    ChildEntity child
}
