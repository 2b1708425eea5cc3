/*
 * Implements a GORM data service for WhereRoutingItem whose queries all run on the 'secondary'
 * connection rather than the default one. Three methods build a DetachedCriteria and rebind it
 * with withConnection before executing it, while findByName goes through the static API registered
 * for that connection. The class-level @Transactional also names 'secondary', so each call runs in
 * a transaction on the same connection its query uses.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.DetachedCriteria
import grails.gorm.services.Service
import grails.gorm.transactions.Transactional
import groovy.transform.CompileDynamic
import groovy.transform.CompileStatic
import org.grails.datastore.gorm.GormEnhancer
import org.grails.datastore.gorm.services.Implemented
import org.grails.datastore.gorm.services.implementers.CountImplementer
import org.grails.datastore.gorm.services.implementers.FindAllImplementer
import org.grails.datastore.gorm.services.implementers.FindAllWhereImplementer
import org.grails.datastore.gorm.services.implementers.FindOneByImplementer

@Service(value = WhereRoutingItem, name = 'whereRoutingItemService')
@CompileStatic
@Transactional(connection = 'secondary')
class WhereRoutingItemServiceImplementation implements WhereRoutingItemService {

    @Override
    @Implemented(by = CountImplementer)
    Number count() {
        DetachedCriteria query = new DetachedCriteria(WhereRoutingItem)
        // The returned criteria is reassigned and used, since that instance is the one bound to
        // 'secondary'.
        query = query.withConnection('secondary')
        return query.count()
    }

    @Override
    @Implemented(by = FindAllWhereImplementer)
    List<WhereRoutingItem> findByMinAmount(Double minAmount) {
        DetachedCriteria query = new DetachedCriteria(WhereRoutingItem)
        query = query.build {
            // The ge bound is inclusive: with minAmount 10.0, an item whose amount is 10.0 is
            // returned.
            ge('amount', minAmount)
        }
        // Rebinding comes after build so that the filtered criteria is the one routed to
        // 'secondary'.
        query = query.withConnection('secondary')
        return query.list()
    }

    /**
     * Runs dynamically because findByName is a dynamic finder resolved at runtime, which static
     * compilation cannot check.
     */
    @Override
    @Implemented(by = FindOneByImplementer)
    @CompileDynamic
    WhereRoutingItem findByName(String name) {
        // Dynamic finder on the static API of the 'secondary' connection
        GormEnhancer.findStaticApi(WhereRoutingItem, 'secondary').findByName(name)
    }

    @Override
    @Implemented(by = FindAllImplementer)
    List<WhereRoutingItem> list() {
        // With no conditions, this lists every WhereRoutingItem on the secondary connection.
        DetachedCriteria query = new DetachedCriteria(WhereRoutingItem)
        query = query.withConnection('secondary')
        return query.list()
    }
}
