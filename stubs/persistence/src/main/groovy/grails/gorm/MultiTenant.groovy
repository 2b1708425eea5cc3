/*
 * Stand-in: marker of an entity kept per tenant; the caller sets its tenantId.
 */
package grails.gorm

interface MultiTenant<D> {
}
