/*
 * Chains proxied SSO and SNS calls: args[1] to args[3] yield the admin info, and args[4] to
 * args[6] yield a token and a persistent code. Its openid and persistent_code fields produce the
 * token for the user-info call, and the method returns the admin info, the code JSON and the user
 * info.
 */
import com.dingtalk.open.client.ServiceFactory;
import com.dingtalk.open.client.api.service.corp.SnsService;
import com.dingtalk.open.client.api.service.corp.SsoService;
import org.json.JSONObject;

/** 示例，参数：地址 corpid corpsecret code appid appsecret tmp_auth_code */
public class Example {

    public static void main(String[] args) throws Exception {
        System.out.println(String.join("\n", signIn(args)));
    }

    static String[] signIn(String... args) throws Exception {
        ServiceFactory factory = new ServiceFactory(args[0]);
        SsoService sso = factory.getOpenService(SsoService.class);
        SnsService sns = factory.getOpenService(SnsService.class);
        String admin = sso.getSSOUserinfo(sso.getSSOToken(args[1], args[2]), args[3]);
        String token = sns.getToken(args[4], args[5]);
        // The reply is parsed here because the next call needs two of its fields.
        JSONObject code = new JSONObject(sns.getPersistentCode(token, args[6]));
        String snsToken = sns.getSnsToken(token, code.getString("openid"), code.getString("persistent_code"));
        return new String[]{admin, code.toString(), sns.getUserInfo(snsToken)};
    }
}
