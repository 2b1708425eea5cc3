/*
 * Stand-in: a query of one entity on one connection ('default' unless rebound). withConnection and
 * build each return a new criteria and leave this one unchanged.
 */
package grails.gorm

import org.grails.datastore.gorm.GormEnhancer

class DetachedCriteria<T> {
    final Class<T> targetClass
    final String connectionName
    final List<Closure<Boolean>> criteria

    DetachedCriteria(Class<T> targetClass, String connectionName = 'default', List<Closure<Boolean>> criteria = []) {
        this.targetClass = targetClass
        this.connectionName = connectionName
        this.criteria = new ArrayList<Closure<Boolean>>(criteria)
    }

    DetachedCriteria<T> withConnection(String name) {
        new DetachedCriteria<T>(targetClass, name, criteria)
    }

    DetachedCriteria<T> build(@DelegatesTo(value = DetachedCriteria, strategy = Closure.DELEGATE_FIRST) Closure callable) {
        DetachedCriteria<T> copy = new DetachedCriteria<T>(targetClass, connectionName, criteria)
        Closure conditions = (Closure) callable.clone()
        conditions.delegate = copy
        conditions.resolveStrategy = Closure.DELEGATE_FIRST
        conditions.call()
        copy
    }

    /**
     * Keeps the entities whose property is greater than or equal to the value.
     */
    DetachedCriteria<T> ge(String property, Object value) {
        criteria << { T item -> item[property] >= value }
        this
    }

    Number count() {
        list().size()
    }

    List list() {
        GormEnhancer.findStaticApi(targetClass, connectionName).list().findAll { T item -> criteria.every { it(item) } }
    }
}
