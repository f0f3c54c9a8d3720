package puffer.starter.annotation.web.resource;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义Web入口层，类注解。<br/>
 * 用于标注 Controller类文件。<br/>
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResC {
    //资源名
    String value() default "";
    //父资源名，限写资源名。
    String parent() default "";
}
