/*
 * Persistent test entity with one name property; toString shows its id, or "(unsaved)" before
 * saving.
 */
package org.apache.grails.data.testing.tck.domains

import grails.persistence.Entity

@Entity
class Simples implements Serializable{

  static transients = []

  String name

  String toString() {
    // By Groovy truth, a null or zero id prints "(unsaved)".
    return "org.apache.grails.data.testing.tck.domains.Simples : ${id ? id : '(unsaved)'}"
  }
}
