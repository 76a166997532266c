/*
 * Starts the application as a Grails app: class loading sets the main class name and the dev
 * support agent, main flags a standalone run before launching, and packageNames limits artefact
 * scanning to db.
 */
package db

import grails.boot.GrailsApp
import grails.boot.config.GrailsAutoConfiguration
import grails.dev.Support
import grails.util.BuildSettings
import org.springframework.boot.autoconfigure.EnableAutoConfiguration
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration
import org.springframework.web.servlet.config.annotation.EnableWebMvc

@EnableWebMvc
@EnableAutoConfiguration(exclude = [DataSourceAutoConfiguration, HibernateJpaAutoConfiguration])
class Application extends GrailsAutoConfiguration {
    static {
        System.setProperty(BuildSettings.MAIN_CLASS_NAME, 'db.Application')
        Support.enableAgentIfNotPresent(Application)
    }

    static void main(String[] args) {
        System.setProperty("grails.env.standalone","true")
        GrailsApp.run Application, args
    }

    @Override
    Collection<String> packageNames() {
        ['db']
    }
}
