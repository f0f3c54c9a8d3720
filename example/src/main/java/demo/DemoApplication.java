/*
 * Boots the demo Spring application, prints the resource scan, the servlet context path and the
 * result of calling list on the UserController bean found through ContextKit, then closes the
 * context.
 */
package demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

import puffer.starter.annotation.web.resource.ResAnnotationHandler;
import puffer.starter.util.ContextKit;

@SpringBootApplication
public class DemoApplication {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(DemoApplication.class, args);
        System.out.println("scanRes: " + ResAnnotationHandler.scanRes());
        System.out.println("contextPath: " + ContextKit.contextPath());
        System.out.println("bean: " + ContextKit.getBean(UserController.class).list());
        // Closing comes last so every lookup above runs while the application is still up.
        context.close();
    }
}
