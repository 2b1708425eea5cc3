/*
 * Stand-in: what an entity class declares, read by reflection: its persistent properties, its
 * constraints, the connections it lives on, and the validation those constraints make.
 */
package org.grails.datastore.gorm

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

class PersistentEntity {
    private static final Map<Class, PersistentEntity> ENTITIES = new ConcurrentHashMap<>()

    final Class type
    final List<String> properties = []
    final Map<String, Map> constraints
    final Object datasource
    final Collection hasMany

    static PersistentEntity of(Class type) {
        ENTITIES.computeIfAbsent(type) { new PersistentEntity(type) }
    }

    private PersistentEntity(Class type) {
        this.type = type
        constraints = read('constraints')
        datasource = read('mapping').datasource
        hasMany = ((Map) staticValue('hasMany') ?: [:]).keySet()
        List transients = (List) staticValue('transients') ?: []
        for (Class c = type; c != Object; c = c.superclass) {
            c.declaredFields.each { Field f ->
                if (!(f.modifiers & (Modifier.STATIC | Modifier.TRANSIENT)) && !f.synthetic && f.type != Object
                        && !f.name.contains('__') && !(f.name in ['id', 'version'] + transients)) {
                    properties << f.name
                }
            }
        }
    }

    boolean livesOn(String connectionName) {
        datasource == 'ALL' || (datasource ?: 'default') == connectionName
    }

    /**
     * Runs the entity's beforeValidate hook, then checks the given properties, or all, against the
     * entities stored on the connection (by default the first the entity lives on).
     */
    boolean validate(Object entity, List properties, String connectionName) {
        List<Integer> hooks = type.methods.findAll { it.name == 'beforeValidate' }*.parameterCount
        if (1 in hooks && (properties != null || !(0 in hooks))) {
            entity.invokeMethod('beforeValidate', [properties] as Object[])
        } else if (0 in hooks) {
            entity.invokeMethod('beforeValidate', [] as Object[])
        }
        String connection = connectionName ?: (datasource in [null, 'ALL'] ? 'default' : datasource)
        Collection stored = GormEnhancer.datastore ? GormEnhancer.findStaticApi(type, connection).list() : []
        Map<String, String> errors = [:]
        for (String property in (properties ?: this.properties)) {
            String error = check(entity, property, stored)
            if (error) {
                errors[property] = error
            }
        }
        // Errors end up as a plain map of property name to error code, where GORM keeps them in a
        // Spring Errors object.
        entity.errors = errors
        errors.isEmpty()
    }

    /**
     * Only nullable, blank, unique, maxSize and a validator closure are checked; GORM's other
     * constraints, such as min, max, size, inList or matches, are recorded by read but never
     * enforced here, unlike GORM.
     */
    private String check(Object entity, String property, Collection stored) {
        Map c = constraints[property] ?: [:]
        def value = entity[property]
        if (value == null) {
            return c.nullable || property in hasMany ? null : 'nullable'
        }
        if (c.blank == false && value instanceof CharSequence && !value.toString().trim()) {
            return 'blank'
        }
        if (c.unique && stored.any { !it.is(entity) && it[property] == value
                && (!(c.unique instanceof CharSequence) || it[c.unique] == entity[c.unique]) }) {
            return 'unique'
        }
        if (c.maxSize != null && (value instanceof CharSequence || value instanceof Collection) && value.size() > c.maxSize) {
            return 'maxSize.exceeded'
        }
        def result = c.validator ? ((Closure) c.validator).call(value, entity) : null
        if (result == null || result == true) {
            return null
        }
        result == false ? 'validator.invalid' : result instanceof List ? result[0] : result.toString()
    }

    private Object staticValue(String name) {
        for (Class c = type; c != Object; c = c.superclass) {
            Field field = c.declaredFields.find { it.name == name && Modifier.isStatic(it.modifiers) }
            if (field) {
                field.accessible = true
                return field.get(null)
            }
        }
        null
    }

    /**
     * Runs a static closure such as constraints or mapping and records each entry it names, as
     * entry name to its first argument.
     */
    private Map read(String name) {
        Map entries = [:]
        Closure closure = (Closure) staticValue(name)
        if (closure) {
            closure = (Closure) closure.clone()
            closure.delegate = new Recorder(entries: entries)
            closure.resolveStrategy = Closure.DELEGATE_FIRST
            closure.call()
        }
        entries
    }
}

class Recorder {
    Map entries

    def methodMissing(String name, Object args) {
        entries[name] = ((Object[]) args)[0]
        null
    }
}
