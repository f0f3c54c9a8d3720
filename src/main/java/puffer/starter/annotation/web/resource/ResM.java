/*
 * Marks a handler method inside a ResC controller. Its value becomes the method entry's name when
 * ResAnnotationHandler.scanRes also finds RequestMapping on that method.
 */
package puffer.starter.annotation.web.resource;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义Web入口层，方法注解。<br/>
 * 用于标注 Controller类内部，实际的入口方法。配合 标注Controller{@link ResC}使用。<br/>
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResM {
    String value() default "";
}
