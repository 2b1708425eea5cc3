/*
 * Stand-in: a datastore held in memory with named connections, each with its own store and
 * transaction manager. It hands out data services and registers itself with GormEnhancer.
 */
package org.grails.datastore.mapping.simple

import org.grails.datastore.gorm.GormEnhancer
import org.grails.datastore.mapping.core.connections.MultipleConnectionSourceCapableDatastore
import org.grails.datastore.mapping.services.Service
import org.grails.datastore.mapping.transactions.TransactionCapableDatastore
import org.springframework.transaction.PlatformTransactionManager
import org.springframework.transaction.TransactionDefinition
import org.springframework.transaction.support.AbstractPlatformTransactionManager
import org.springframework.transaction.support.DefaultTransactionStatus

import java.util.concurrent.atomic.AtomicLong

class InMemoryDatastore implements MultipleConnectionSourceCapableDatastore {
    private final Map<String, InMemoryConnection> connections = [:]
    private final Map<Class, Object> services = [:]

    InMemoryDatastore(String... connectionNames) {
        connectionNames.each { connections[it] = new InMemoryConnection(this, it) }
        GormEnhancer.datastore = this
    }

    MultipleConnectionSourceCapableDatastore getDatastoreForConnection(String connectionName) {
        connections[connectionName]
    }

    /**
     * Creates the project's <type>Implementation once and gives it this datastore where it has one.
     */
    public <T> T getService(Class<T> type) {
        (T) services.computeIfAbsent(type) {
            def service = Class.forName(type.name + 'Implementation', true, type.classLoader).getDeclaredConstructor().newInstance()
            if (service instanceof Service) {
                service.datastore = this
            }
            service
        }
    }
}

class InMemoryConnection implements TransactionCapableDatastore, MultipleConnectionSourceCapableDatastore {
    final InMemoryDatastore parent
    final String name
    final PlatformTransactionManager transactionManager
    final AtomicLong ids = new AtomicLong()
    private final Map<Class, Map<Long, Object>> store = [:]

    InMemoryConnection(InMemoryDatastore parent, String name) {
        this.parent = parent
        this.name = name
        transactionManager = new InMemoryTransactionManager(name)
    }

    Map<Long, Object> table(Class type) {
        store.computeIfAbsent(type) { new LinkedHashMap<Long, Object>() }
    }

    MultipleConnectionSourceCapableDatastore getDatastoreForConnection(String connectionName) {
        parent.getDatastoreForConnection(connectionName)
    }
}

/**
 * The store keeps no pending work, so beginning, committing and rolling back have nothing to do.
 */
class InMemoryTransactionManager extends AbstractPlatformTransactionManager {
    final String connectionName

    InMemoryTransactionManager(String connectionName) {
        this.connectionName = connectionName
    }

    protected Object doGetTransaction() {
        new Object()
    }

    protected void doBegin(Object transaction, TransactionDefinition definition) {
    }

    protected void doCommit(DefaultTransactionStatus status) {
    }

    protected void doRollback(DefaultTransactionStatus status) {
    }

    String toString() {
        "transaction manager of '$connectionName'"
    }
}
