/*
 * Data service for DataServiceRoutingMetric; the datastore hands out its implementation.
 */
package org.apache.grails.data.testing.tck.domains

abstract class DataServiceRoutingMetricService {

    abstract Number count()

    abstract void delete(Serializable id)

    abstract List<DataServiceRoutingMetric> findAllByName(String name)

    abstract DataServiceRoutingMetric findByName(String name)

    abstract DataServiceRoutingMetric get(Serializable id)

    abstract DataServiceRoutingMetric save(DataServiceRoutingMetric metric)
}
