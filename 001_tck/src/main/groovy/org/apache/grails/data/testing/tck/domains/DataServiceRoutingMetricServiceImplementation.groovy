/*
 * Implements the DataServiceRoutingMetric data service so that every count, lookup, delete and
 * save goes to the 'secondary' datastore connection. Each method works through a GormEnhancer
 * static or instance API, or a DetachedCriteria, fetched for that connection by name, rather than
 * the entity's default routing. The methods share no state and need no call order.
 */
package org.apache.grails.data.testing.tck.domains

import grails.gorm.DetachedCriteria
import grails.gorm.services.Service
import grails.gorm.transactions.Transactional

import org.grails.datastore.gorm.GormEnhancer

@Service(value = DataServiceRoutingMetric, name = 'dataServiceRoutingMetricService')
@Transactional(connection = 'secondary')
class DataServiceRoutingMetricServiceImplementation extends DataServiceRoutingMetricService {

    @Override
    Number count() {
        DetachedCriteria<DataServiceRoutingMetric> query = new DetachedCriteria<DataServiceRoutingMetric>(DataServiceRoutingMetric)
        // The returned criteria is kept because it is the one bound to 'secondary'; counting on
        // the original would not use it.
        query = query.withConnection('secondary')
        query.count()
    }

    @Override
    void delete(Serializable id) {
        DataServiceRoutingMetric obj = GormEnhancer.findStaticApi(DataServiceRoutingMetric, 'secondary').get(id)
        // An id with no matching row makes delete a silent no-op instead of an error.
        if (obj != null) {
            GormEnhancer.findInstanceApi(DataServiceRoutingMetric, 'secondary').delete(obj)
        }
    }

    @Override
    List<DataServiceRoutingMetric> findAllByName(String name) {
        GormEnhancer.findStaticApi(DataServiceRoutingMetric, 'secondary').findAllByName(name)
    }

    @Override
    DataServiceRoutingMetric findByName(String name) {
        GormEnhancer.findStaticApi(DataServiceRoutingMetric, 'secondary').findByName(name)
    }

    @Override
    DataServiceRoutingMetric get(Serializable id) {
        return GormEnhancer.findStaticApi(DataServiceRoutingMetric, 'secondary').get(id)
    }

    // Runs in the secondary connection's transaction and saves through it
    @Override
    @Transactional(connection = 'secondary')
    DataServiceRoutingMetric save(DataServiceRoutingMetric metric) {
        // With failOnError, a validation failure throws instead of returning null.
        GormEnhancer.findInstanceApi(DataServiceRoutingMetric, 'secondary').save(metric, [failOnError: true])
    }
}
