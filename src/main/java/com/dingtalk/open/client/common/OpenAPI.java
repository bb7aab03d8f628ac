/*
 * Runtime-visible method annotation giving the HTTP verb, the path appended to the base address
 * and the reply key to return.
 */
package com.dingtalk.open.client.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OpenAPI {

    enum HttpMethod { GET, POST }

    HttpMethod httpMethod();

    String uriPath();

    String resultJsonKey() default "";
}
