/*
 * A network record as the index page prints it: id, outlet, IP, status, owner and notes. The page
 * reads r.Outlet, r.Status, r.Owner and r.Notes, which Groovy resolves to these lower-case
 * properties; Hibernate needs each field named as its property.
 */
package db

import grails.gorm.annotation.Entity

@Entity
class Record {
    String iid
    String outlet
    String ip
    String status
    String owner
    String notes
}
