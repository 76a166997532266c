/*
 * Serves the index page: all records, sorted by outlet as the outlet parameter says, and the
 * records whose id, IP or outlet equals a search form's value.
 */
package db

import grails.artefact.Artefact

@Artefact('Controller')
class RecordController {
    RecordService recordService

    def index() {
        render view: '/index', model: [records: recordService.list(params.outlet ? [sort: 'outlet', order: params.outlet] : [:])]
    }

    def searchid() {
        results Record.findAllByIid(params.iid)
    }

    def searchip() {
        results Record.findAllByIp(params.ip)
    }

    def searchoutlet() {
        results Record.findAllByOutlet(params.outlet)
    }

    private results(List<Record> rs) {
        render view: '/index', model: [records: recordService.list([:]), rs: rs]
    }
}
