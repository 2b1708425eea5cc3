/*
 * Stand-in: what every entity gets: association ids, validation and the errors it found, as
 * property name to error code.
 */
package org.grails.datastore.gorm

trait GormEntity {
    Map<String, String> errors = [:]

    Serializable getAssociationId(String name) {
        (Serializable) this."$name"?.id
    }

    boolean validate() {
        validate(null)
    }

    boolean validate(List properties) {
        PersistentEntity.of(getClass()).validate(this, properties, null)
    }
}
