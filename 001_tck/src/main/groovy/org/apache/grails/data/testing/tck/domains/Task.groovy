/*
 * Self-referencing GORM entity: a named task links to one Task and holds many Tasks.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Task implements Serializable {
    String name
    Task task
    static hasMany = [tasks: Task]
    /**
     * Adds a database index on the name column.
     */
    static mapping = {
        name index:true
    }

    static transients = ['taskId']
}
