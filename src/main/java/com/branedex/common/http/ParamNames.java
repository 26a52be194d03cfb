/*
 * Field annotation whose value names the parameter for that field; runtime retention lets
 * reflection read it while the program runs.
 */
package com.branedex.common.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明在域上的注解，用于指定参数名称。
 * 这个一定要设置成运行时注解。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    String value();
}
