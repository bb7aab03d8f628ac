package com.dingtalk.open.client.api.service.corp;

import com.dingtalk.open.client.common.OpenAPI;
import com.dingtalk.open.client.common.OpenService;
import com.dingtalk.open.client.common.ParamAttr;
import com.dingtalk.open.client.common.ServiceException;

/**
 * Sns服务接口
 *
 */
@OpenService
public interface SnsService {

    /**
     * 获得access_token
     *
     * @param appid     创建扫码授权应用时生成的appid
     * @param appsecret 创建扫码授权应用时生成的appsecret
     * @return access_token
     * @throws ServiceException
     */
    @OpenAPI(httpMethod = OpenAPI.HttpMethod.GET, uriPath = "/sns/gettoken", resultJsonKey = "access_token")
    String getToken(@ParamAttr(location = ParamAttr.Location.URL, paramKey = "appid") String appid,
                    @ParamAttr(location = ParamAttr.Location.URL, paramKey = "appsecret") String appsecret) throws ServiceException;

    /**
     * 获取用户授权的持久授权码
     *
     * @param accessToken  通过getToken获取的access_token参数
     * @param tmpAuthCode 用户临时授权码
     * @return 返回的json
     * @throws ServiceException
     */
    @OpenAPI(httpMethod = OpenAPI.HttpMethod.POST, uriPath = "/sns/get_persistent_code")
    String getPersistentCode(@ParamAttr(location = ParamAttr.Location.URL, paramKey = "access_token") String accessToken,
                             @ParamAttr(location = ParamAttr.Location.JSON_CONTENT, paramKey = "tmp_auth_code") String tmpAuthCode) throws ServiceException;

    /**
     * 获得授权用户的sns_token
     *
     * @param accessToken    access_token
     * @param openid        用户钉钉授权后的唯一标识Openid
     * @param persistentCode 用户授权后的持久授权码
     * @return 响应中access_token字段的值
     * @throws ServiceException
     */
    @OpenAPI(httpMethod = OpenAPI.HttpMethod.POST, uriPath = "/sns/get_sns_token", resultJsonKey = "access_token")
    String getSnsToken(@ParamAttr(location = ParamAttr.Location.URL, paramKey = "access_token") String accessToken,
                       @ParamAttr(location = ParamAttr.Location.JSON_CONTENT, paramKey = "openid") String openid,
                       @ParamAttr(location = ParamAttr.Location.JSON_CONTENT, paramKey = "persistent_code") String persistentCode) throws ServiceException;

    /**
     * 获取用户信息
     *
     * @param snsToken 获取的sns_token
     * @return 用户信息json
     * @throws ServiceException
     */
    @OpenAPI(httpMethod = OpenAPI.HttpMethod.GET, uriPath = "/sns/getuserinfo")
    String getUserInfo(@ParamAttr(location = ParamAttr.Location.URL, paramKey = "sns_token") String snsToken) throws ServiceException;

}
