/*
 * Stand-in: marker interface of an entity that names its own type.
 */
package grails.gorm

interface Entity<D> {
}
