/*
 * Maps "/" to the record list and "/record/<action>" to the search forms.
 */
package db

import grails.artefact.Artefact

@Artefact('UrlMappings')
class UrlMappings {
    static mappings = {
        "/$controller/$action?/$id?"()
        "/"(controller: 'record', action: 'index')
    }
}
