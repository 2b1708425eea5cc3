/*
 * Stand-in: hands out the finders and the save and delete of an entity on a named connection of the
 * datastore last created, and refuses a connection the entity does not live on.
 */
package org.grails.datastore.gorm

import groovy.transform.TupleConstructor
import org.grails.datastore.mapping.core.connections.MultipleConnectionSourceCapableDatastore
import org.grails.datastore.mapping.simple.InMemoryConnection
import org.grails.datastore.mapping.transactions.TransactionCapableDatastore
import org.springframework.transaction.PlatformTransactionManager

class GormEnhancer {
    static MultipleConnectionSourceCapableDatastore datastore

    static <D> GormStaticApi<D> findStaticApi(Class<D> type, String connectionName) {
        new GormStaticApi<D>(type, connection(type, connectionName))
    }

    static <D> GormInstanceApi<D> findInstanceApi(Class<D> type, String connectionName) {
        new GormInstanceApi<D>(type, connection(type, connectionName))
    }

    static MultipleConnectionSourceCapableDatastore findSingleDatastore() {
        datastore
    }

    static PlatformTransactionManager findSingleTransactionManager(String connectionName) {
        ((TransactionCapableDatastore) findSingleDatastore().getDatastoreForConnection(connectionName)).transactionManager
    }

    private static InMemoryConnection connection(Class type, String connectionName) {
        if (!PersistentEntity.of(type).livesOn(connectionName)) {
            throw new IllegalArgumentException("${type.simpleName} does not live on connection '$connectionName'")
        }
        (InMemoryConnection) findSingleDatastore().getDatastoreForConnection(connectionName)
    }
}

@TupleConstructor
class GormStaticApi<D> {
    final Class<D> type
    final InMemoryConnection connection

    D get(Serializable id) {
        (D) connection.table(type)[id as Long]
    }

    List<D> list() {
        new ArrayList<D>(connection.table(type).values())
    }

    /**
     * Dynamic finders findBy<Property> (first match or null) and findAllBy<Property> (all matches).
     */
    def methodMissing(String name, Object args) {
        def finder = name =~ /^find(All)?By([A-Z]\w*)$/
        if (!finder.matches()) {
            throw new MissingMethodException(name, getClass(), (Object[]) args)
        }
        String property = finder.group(2).uncapitalize()
        List<D> found = list().findAll { it[property] == ((Object[]) args)[0] }
        finder.group(1) ? found : found ? found[0] : null
    }
}

@TupleConstructor
class GormInstanceApi<D> {
    final Class<D> type
    final InMemoryConnection connection

    /**
     * Validates, then on first save calls beforeInsert where declared and assigns an id. A failed
     * validation returns null, or throws with failOnError.
     */
    D save(D entity, Map params) {
        if (!PersistentEntity.of(type).validate(entity, null, connection.name)) {
            if (params.failOnError) {
                throw new IllegalArgumentException("Validation of ${type.simpleName} failed: " +
                        entity.errors.collect { "$it.key $it.value" }.join(', '))
            }
            return null
        }
        if (entity.id == null) {
            if (entity.respondsTo('beforeInsert')) {
                entity.beforeInsert()
            }
            entity.id = connection.ids.incrementAndGet()
        }
        connection.table(type)[(Long) entity.id] = entity
        entity
    }

    void delete(D entity) {
        connection.table(type).remove(entity.id)
    }
}
