/*
 * A network record as the index page prints it: id, outlet, IP, status, owner and notes.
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
