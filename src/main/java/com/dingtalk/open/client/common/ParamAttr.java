/*
 * Runtime-visible parameter annotation naming the parameter's key and whether it goes into the
 * query string or the JSON body.
 */
package com.dingtalk.open.client.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ParamAttr {

    enum Location { URL, JSON_CONTENT }

    Location location();

    String paramKey();
}
