package com.dingtalk.open.client.api.service.corp;

import com.dingtalk.open.client.common.OpenAPI;
import com.dingtalk.open.client.common.OpenService;
import com.dingtalk.open.client.common.ParamAttr;
import com.dingtalk.open.client.common.ServiceException;

/**
 * Sso的相关接口
 */
@OpenService
public interface SsoService {

    /**
     * 获取Token
     *
     * @throws ServiceException
     */
    @OpenAPI(httpMethod = OpenAPI.HttpMethod.GET, uriPath = "/sso/gettoken", resultJsonKey = "access_token")
    String getSSOToken(@ParamAttr(location = ParamAttr.Location.URL, paramKey = "corpid") String corpid,
                       @ParamAttr(location = ParamAttr.Location.URL, paramKey = "corpsecret") String corpsecret) throws ServiceException;

    /**
     * 获取管理员信息
     *
     * @throws ServiceException
     */
    @OpenAPI(httpMethod = OpenAPI.HttpMethod.GET, uriPath = "/sso/getuserinfo")
    String getSSOUserinfo(@ParamAttr(location = ParamAttr.Location.URL, paramKey = "access_token") String accessToken,
                          @ParamAttr(location = ParamAttr.Location.URL, paramKey = "code") String code) throws ServiceException;
}
