/*
 * Builds a catalogue of web entry points from Spring beans and their handler methods. A bean
 * marked with ResC that is also a RestController and has a class-level RequestMapping becomes a
 * controller entry. Its declared methods that carry both RequestMapping and ResM become method
 * entries. Spring calls setApplicationContext when it creates this configuration bean and stores
 * the context in a static field, which the static scanRes then reads. scanRes therefore only works
 * after that injection has happened.
 */
package puffer.starter.annotation.web.resource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 针对，Web入口层API资源注解的扫描解析后封装，方法：{@link #scanRes}
 */
@Configuration
public class ResAnnotationHandler implements ApplicationContextAware {

    /**
     * Static so that scanRes can run without an instance. It stays null until Spring injects the
     * context.
     */
    private static ApplicationContext context = null;

    //获取容纳当前类对象的 容器对象。
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        context = applicationContext;
    }

    /**
     * Web入口层，Controller扫描解析(指定{@code @ResC:}标记的类) <br/>
     * 同时，Web入口层，Method扫描解析(指定{@code @ResM:}标记的方法) <br/>
     * @return HashMap结构：<br/>
     *     Key=cList；Value = ArrayList<HashMap<String,Object>> _cList (Controller列表，Key包括：name、parentName、url)<br/>
     *     Key=mList；Value =  ArrayList<HashMap<String,Object>> _mList(method列表，Key包括：url、name、parentName、parentUrl)<br/>
     */
    public static synchronized HashMap<String, ArrayList<HashMap<String,Object>>> scanRes(){
        //类列表
        ArrayList<HashMap<String,Object>> cList = new ArrayList<>();
        //方法列表
        ArrayList<HashMap<String,Object>> mList = new ArrayList<>();

        // If the context has not been injected yet, this dereference throws a
        // NullPointerException.
        for (Object bean : context.getBeansWithAnnotation(ResC.class).values()) {
            Class<?> aClass = bean.getClass();

            // findAnnotation also searches superclasses and interfaces, so annotations declared
            // higher in the type hierarchy of the runtime class are still found.
            ResC resC = AnnotationUtils.findAnnotation(aClass, ResC.class);
            RestController restController = AnnotationUtils.findAnnotation(aClass, RestController.class);
            RequestMapping controllerMapping = AnnotationUtils.findAnnotation(aClass, RequestMapping.class);

            // A bean marked ResC but lacking RestController or a class-level RequestMapping is
            // skipped silently.
            if (resC != null && restController != null && controllerMapping != null) {

                // Each controller path gets its own entry and its own method scan. A controller
                // mapped to {"/a","/b"} lists each qualifying method twice, once under each path.
                // An empty mapping array produces no entries.
                for (String cUrl : controllerMapping.value()) {
                    HashMap<String, Object> moduleEntity = new HashMap<>();
                    moduleEntity.put("name",resC.value());
                    moduleEntity.put("parentName", resC.parent());
                    // A top-level controller, whose parent is the default empty string, names
                    // itself as its parent.
                    if(resC.parent().equals("")){
                        moduleEntity.put("parentName", resC.value());
                    }

                    moduleEntity.put("url", cUrl);
                    cList.add(moduleEntity);

                    // getDeclaredMethods excludes inherited methods, so endpoints declared only in
                    // a superclass are not listed.
                    Method[] declaredMethods = aClass.getDeclaredMethods();
                    for (Method method : declaredMethods) {
                        RequestMapping requestMapping = AnnotationUtils.findAnnotation(method, RequestMapping.class);
                        ResM resMethod = AnnotationUtils.findAnnotation(method, ResM.class);
                        //生成方法资源
                        if (requestMapping != null && resMethod != null) {
                            for (String methodValue : requestMapping.value()) {
                                // Joined as Spring joins them, e.g. "/user" + "/list" and
                                // "/user" + "list" both give "/user/list".
                                String methodPath = new AntPathMatcher().combine(cUrl, methodValue);
                                HashMap<String, Object> resEntity = new HashMap<>();
                                resEntity.put("url",methodPath);
                                resEntity.put("name",resMethod.value());
                                // For a method entry, the parent is the controller's own name, not
                                // the controller's ResC parent.
                                resEntity.put("parentName",resC.value());
                                resEntity.put("parentUrl",cUrl);
                                mList.add(resEntity);
                            }
                        }
                    }

                }
            }
        }

        // New lists are built on every call. Because scanRes is synchronized, concurrent scans run
        // one after another.
        HashMap<String, ArrayList<HashMap<String, Object>>> scanRes = new HashMap<>();
        scanRes.put("cList",cList);
        scanRes.put("mList",mList);
        return scanRes;
    }
}
