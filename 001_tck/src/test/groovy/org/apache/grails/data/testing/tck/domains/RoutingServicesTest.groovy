/*
 * The four routing data services, as the datastore hands them out, keep their work on 'secondary'.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.DetachedCriteria
import org.grails.datastore.gorm.GormEnhancer
import org.grails.datastore.mapping.simple.InMemoryDatastore
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

import static org.junit.jupiter.api.Assertions.assertThrows

class RoutingServicesTest {

    InMemoryDatastore datastore

    @BeforeEach
    void createDatastore() {
        // A fresh datastore per test, so every connection starts with empty tables and a new id
        // counter.
        datastore = new InMemoryDatastore('default', 'secondary')
    }

    @Test
    void metricServiceWorksOnSecondaryAndRefusesBlankName() {
        DataServiceRoutingMetricService service = datastore.getService(DataServiceRoutingMetricService)
        def pen = service.save(new DataServiceRoutingMetric(tenantId: 't', name: 'pen', amount: 3))
        service.save(new DataServiceRoutingMetric(tenantId: 't', name: 'pen', amount: 4))

        assert service.get(pen.id).is(pen)
        // Tables keep insertion order, so findByName gives the first metric saved, with amount 3,
        // and findAllByName lists 3 then 4.
        assert service.findByName('pen').amount == 3
        assert service.findAllByName('pen')*.amount == [3, 4]
        assert service.count() == 2
        // Deleting an id that is not stored does nothing and throws nothing; the count below
        // confirms that only pen went.
        service.delete(99)
        service.delete(pen.id)
        assert service.count() == 1 && service.get(pen.id) == null

        def refused = assertThrows(IllegalArgumentException) {
            service.save(new DataServiceRoutingMetric(tenantId: 't', name: ' ', amount: 1))
        }
        // A name of one space counts as blank, since blank is checked after trimming; the message
        // names the property and its error code.
        assert refused.message == 'Validation of DataServiceRoutingMetric failed: name blank'
        // The metric does not live on 'default', so both the static API there and a criteria on
        // its default connection refuse it.
        assertThrows(IllegalArgumentException) { GormEnhancer.findStaticApi(DataServiceRoutingMetric, 'default') }
        assertThrows(IllegalArgumentException) { new DetachedCriteria(DataServiceRoutingMetric).count() }
    }

    @Test
    void productDataServiceDeletesAndGivesSecondaryTransactionManager() {
        DataServiceRoutingProductDataService service = datastore.getService(DataServiceRoutingProductDataService)
        def pen = service.save(new DataServiceRoutingProduct(name: 'pen', amount: 3))
        def ink = service.save(new DataServiceRoutingProduct(name: 'ink', amount: 12))

        assert service.findByName('ink').is(ink) && service.findAllByName('pen') == [pen]
        assert service.delete(pen.id).is(pen)
        assert service.delete(pen.id) == null
        service.deleteProduct(ink.id)
        assert service.count() == 0 && service.get(ink.id) == null

        service.save(new DataServiceRoutingProduct(name: 'lamp', amount: 10))
        // The product may live on 'default', yet the criteria there counts 0 although lamp was
        // just saved, which shows the service saved it on 'secondary'.
        assert new DetachedCriteria(DataServiceRoutingProduct).count() == 0
        def secondary = datastore.getDatastoreForConnection('secondary').transactionManager
        assert service.transactionManager.is(secondary)
        // Even an implementation built directly, with no datastore handed to it by getService,
        // gives the secondary connection's manager.
        assert new DataServiceRoutingProductDataServiceImplementation().transactionManager.is(secondary)
    }

    @Test
    void productServiceSavesProductFromNameAndAmount() {
        DataServiceRoutingProductService service = datastore.getService(DataServiceRoutingProductService)
        def pen = service.saveProduct('pen', 3)
        service.save(new DataServiceRoutingProduct(name: 'ink', amount: 12))

        assert service.findByName('pen').amount == 3 && service.get(pen.id).is(pen)
        assert service.count() == 2
        assert service.delete(pen.id).is(pen)
        service.deleteProduct(service.findByName('ink').id)
        assert service.findAllByName('ink') == [] && service.count() == 0
        assertThrows(IllegalArgumentException) { service.saveProduct('', 1) }
    }

    @Test
    void whereServiceFindsByInclusiveMinimumOnSecondary() {
        WhereRoutingItemService service = datastore.getService(WhereRoutingItemService)
        def secondary = GormEnhancer.findInstanceApi(WhereRoutingItem, 'secondary')
        // WhereRoutingItemService has no save, so items go in through the instance APIs: three on
        // 'secondary', and desk on 'default', which the service must not see.
        [pen: 3d, ink: 12d, lamp: 10d].each { name, amount -> secondary.save(new WhereRoutingItem(name: name, amount: amount), [:]) }
        GormEnhancer.findInstanceApi(WhereRoutingItem, 'default').save(new WhereRoutingItem(name: 'desk', amount: 50d), [:])

        assert service.count() == 3
        // The minimum is inclusive: ink at 12 and lamp at exactly 10 qualify and pen at 3 does
        // not, listed in insertion order.
        assert service.findByMinAmount(10d)*.name == ['ink', 'lamp']
        assert service.findByName('lamp').amount == 10d && service.findByName('desk') == null
        assert service.list()*.name == ['pen', 'ink', 'lamp']

        def all = new DetachedCriteria(WhereRoutingItem)
        all.build { ge('amount', 100d) }
        // build returns a new criteria and leaves 'all' without conditions, so the ge is not
        // applied here; the count is of every item on 'default', which holds only desk.
        assert all.count() == 1
    }
}
