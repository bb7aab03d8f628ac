/*
 * Turns calls on an annotated interface into HTTP requests through a dynamic proxy: getOpenService
 * builds the proxy, and every call reads OpenAPI from the method and ParamAttr from each
 * parameter. URL parameters are percent-encoded into the query string, and the others go into a
 * JSON body that is sent only for POST. The reply is parsed as JSON, and any exception while
 * building, sending or parsing, or a nonzero errcode, becomes a ServiceException.
 */
package com.dingtalk.open.client;

import com.dingtalk.open.client.common.OpenAPI;
import com.dingtalk.open.client.common.ParamAttr;
import com.dingtalk.open.client.common.ServiceException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import org.json.JSONObject;
import org.json.JSONTokener;

/** 按接口上的注解把调用转成HTTP请求 */
public class ServiceFactory {

    private final String address;

    public ServiceFactory(String address) {
        this.address = address;
    }

    public <T> T getOpenService(Class<T> serviceClass) {
        return serviceClass.cast(Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                (proxy, method, args) -> call(method, args)));
    }

    private String call(Method method, Object[] args) throws ServiceException {
        OpenAPI api = method.getAnnotation(OpenAPI.class);
        JSONObject body = new JSONObject();
        JSONObject reply;
        try {
            String url = address + api.uriPath();
            for (int i = 0; i < args.length; i++) {
                ParamAttr attr = method.getParameters()[i].getAnnotation(ParamAttr.class);
                if (attr.location() == ParamAttr.Location.URL) {
                    // The first URL parameter adds "?" and later ones add "&". For example, code
                    // "a&b c" becomes "code=a%26b+c", so the ampersand does not split the query; a
                    // null argument is sent as "null".
                    url += (url.contains("?") ? "&" : "?") + attr.paramKey() + "=" + URLEncoder.encode("" + args[i], "UTF-8");
                } else {
                    body.put(attr.paramKey(), args[i]);
                }
            }
            var connection = new URL(url).openConnection();
            if (api.httpMethod() == OpenAPI.HttpMethod.POST) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
            }
            reply = new JSONObject(new JSONTokener(connection.getInputStream()));
        } catch (Exception e) {
            throw new ServiceException(e.toString());
        }
        // optInt yields 0 when errcode is absent, so replies without it count as success.
        if (reply.optInt("errcode") != 0) {
            throw new ServiceException(reply.toString());
        }
        String key = api.resultJsonKey();
        // An empty key returns the whole reply; a missing key returns an empty string.
        return key.isEmpty() ? reply.toString() : reply.optString(key);
    }
}
