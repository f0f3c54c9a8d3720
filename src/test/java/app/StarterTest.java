/*
 * Spring Boot integration tests of the starter against TestApp's beans, run with context path /api
 * and a puffer.greeting property. One test checks the controller and method lists that
 * ResAnnotationHandler.scanRes builds, another the bean, property and context-path lookups of
 * ContextKit. The last starts a second, non-web context with no context path and expects
 * ContextKit to report an empty one.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.annotation.DirtiesContext;

import puffer.starter.annotation.web.resource.ResAnnotationHandler;
import puffer.starter.util.ContextKit;

@SpringBootTest(properties = {"server.servlet.context-path=/api", "puffer.greeting=hello"})
class StarterTest {

    // Copies each scanned HashMap with Map.copyOf and collects them into a set, so the comparisons
    // ignore list order; Map.copyOf throws if any value is null.
    private static Set<Map<String, Object>> entries(List<HashMap<String, Object>> list) {
        return list.stream().map(Map::copyOf).collect(Collectors.toSet());
    }

    @Test
    void scanResListsControllersAndMethods() {
        HashMap<String, ArrayList<HashMap<String, Object>>> res = ResAnnotationHandler.scanRes();
        // The controller mapped to /user and /member yields one cList entry per path; @ResC
        // without parent reports its own name as parentName, as "order" shows; NotRest, a plain
        // @Component, has no entry.
        assertEquals(Set.of(
                Map.of("name", "user", "parentName", "system", "url", "/user"),
                Map.of("name", "user", "parentName", "system", "url", "/member"),
                Map.of("name", "order", "parentName", "order", "url", "/order")), entries(res.get("cList")));
        // Method urls join the class path and the method path, so "list" under /member becomes
        // /member/list; the /plain handler without @ResM is absent.
        assertEquals(Set.of(
                Map.of("url", "/user/list", "name", "userList", "parentName", "user", "parentUrl", "/user"),
                Map.of("url", "/member/list", "name", "userList", "parentName", "user", "parentUrl", "/member"),
                Map.of("url", "/order/view", "name", "orderView", "parentName", "order", "parentUrl", "/order")), entries(res.get("mList")));
    }

    @Test
    void contextKitReachesBeansAndSettings() {
        TestApp.OrderController byType = ContextKit.getBean(TestApp.OrderController.class);
        // Lookup by type, by name, and by name with type must all return the same singleton
        // instance.
        assertSame(byType, ContextKit.getBean("orderController"));
        assertSame(byType, ContextKit.getBean("orderController", TestApp.OrderController.class));
        assertTrue(ContextKit.contains("orderController"));
        assertFalse(ContextKit.contains("missing"));
        assertTrue(ContextKit.isSingle("orderController"));
        assertEquals("hello", ContextKit.getProperty("puffer.greeting"));
        assertEquals("/api", ContextKit.contextPath());
    }

    // After the inner run, ContextKit reports the new context's empty context path instead of
    // /api, so the cached test context is marked dirty rather than reused by later tests.
    @Test
    @DirtiesContext(methodMode = DirtiesContext.MethodMode.AFTER_METHOD)
    void contextPathIsEmptyWhenUnset() {
        try (ConfigurableApplicationContext ignored = new SpringApplicationBuilder(TestApp.class).web(WebApplicationType.NONE).run()) {
            assertEquals("", ContextKit.contextPath());
        }
    }
}
