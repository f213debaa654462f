/*
 * Runtime-retained field annotation that attaches a description and a TYPE to a route constant.
 * Each TYPE carries an int code, which getCode returns.
 */
package com.obriren.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由说明：标在 ARouterConfig 的路由常量上，初始化时通过反射读取写入路由表
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ARouterDes {

    /**
     * 路由描述
     */
    String aRouterDes();

    /**
     * 路由类型
     */
    TYPE aRouterType();

    /**
     * code 即路由表中的 type：0 打开activity（1 H5、2 提示信息由服务器配置下发），其他按原路径跳转
     */
    enum TYPE {
        ACTIVITY(0),
        /**
         * FRAGMENT's code, 3, is none of 0, 1 or 2.
         */
        FRAGMENT(3);

        private final int code;

        TYPE(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
