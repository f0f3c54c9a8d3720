/*
 * Gives static code access to Spring's ApplicationContext and Environment. Spring injects both
 * through the Aware callbacks when it creates this component, storing them in static fields. Every
 * static lookup delegates to those fields. Callers must run after that injection; before it, the
 * lookups throw a NullPointerException.
 */
package puffer.starter.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
@Configuration
public class ContextKit implements ApplicationContextAware, EnvironmentAware {
    /**
     * Shared by all callers. A later setApplicationContext call replaces the stored context.
     */
    private static ApplicationContext applicationContext = null;

    public static ApplicationContext getContext() throws BeansException{
        return applicationContext;
    }

    public static Object getBean(String beanName){
        // Spring throws a NoSuchBeanDefinitionException when no bean has this name.
        return applicationContext.getBean(beanName);
    }

    public static<T> T getBean (Class<T> tClass){
        // Lookup by type. Spring throws if no bean matches or if more than one candidate matches.
        return applicationContext.getBean(tClass);
    }

    public static<T> T getBean(String beanName, Class<T> tClass){
        return applicationContext.getBean(beanName,tClass);
    }

    public static boolean contains(String beanName){
        return applicationContext.containsBean(beanName);
    }

    public static boolean isSingle(String beanName){
        return applicationContext.isSingleton(beanName);
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        ContextKit.applicationContext = applicationContext;
    }

    /********
     *
     * EnvironmentAware   实现配置变量获取
     *
     *********/
    private static Environment env = null;
    public static String getProperty(String propertyKey){
        // Returns null when the key is not defined in any property source.
        return env.getProperty(propertyKey);
    }

    public static String contextPath(){
        String property = env.getProperty("server.servlet.context-path");
        // Returns an empty string when the property is unset, so a caller can prefix paths
        // directly. For example, "" + "/api" gives "/api".
        return property == null ? "" : property;
    };

    @Override
    public void setEnvironment(Environment environment) {
        env = environment;
    }

}
