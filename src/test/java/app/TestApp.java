/*
 * Test application holding the annotated beans the starter tests scan: a controller with two class
 * paths and an explicit parent, a named order controller, and a component that is not a REST
 * controller.
 */
package app;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import puffer.starter.annotation.web.resource.ResC;
import puffer.starter.annotation.web.resource.ResM;

/** A user's app outside puffer.starter: the starter's beans come in through auto-configuration. */
@SpringBootApplication
public class TestApp {

    /**
     * Two class-level paths make the scan report this resource and its annotated method once per
     * path.
     */
    @RestController
    @RequestMapping({"/user", "/member"})
    @ResC(value = "user", parent = "system")
    public static class UserController {
        @RequestMapping("list")
        @ResM("userList")
        public String list() {
            return "list";
        }

        // Carries no @ResM, so the expected scan output leaves it out.
        @RequestMapping("/plain")
        public String plain() {
            return "plain";
        }
    }

    /**
     * The bean name orderController is what the name-based ContextKit lookups use.
     */
    @RestController("orderController")
    @RequestMapping("/order")
    @ResC("order")
    public static class OrderController {
        @RequestMapping("/view")
        @ResM("orderView")
        public String view() {
            return "view";
        }
    }

    @Component
    @ResC("notRest")
    @RequestMapping("/none")
    public static class NotRest {
    }
}
